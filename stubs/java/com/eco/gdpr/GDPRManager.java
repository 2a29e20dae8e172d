// Stand-in for the maker's consent integration (com.eco.gdpr): only the type SsdApplication names.
package com.eco.gdpr;

import com.eco.rxbase.Wrapper;

public class GDPRManager extends Wrapper {
}
