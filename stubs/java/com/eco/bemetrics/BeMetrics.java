// Stand-in for the maker's metrics integration (com.eco.bemetrics): only the type SsdApplication names.
package com.eco.bemetrics;

import com.eco.rxbase.Wrapper;

public class BeMetrics extends Wrapper {
}
