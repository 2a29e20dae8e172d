// Stand-in for the maker's analytics integration (com.eco.amplitude): only the type SsdApplication names.
package com.eco.amplitude;

import com.eco.rxbase.Wrapper;

public class AmplitudeAdapter extends Wrapper {
}
