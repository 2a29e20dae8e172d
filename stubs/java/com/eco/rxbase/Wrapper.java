// Stand-in for the maker's SDK (com.eco.rxbase): the base type of the integrations that
// SsdApplication passes to Framework.init.
package com.eco.rxbase;

public abstract class Wrapper {
}
