// Stand-in for the maker's SDK (com.eco.rxbase): the component callbacks SsdApplication registers.
package com.eco.rxbase;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.util.Log;

public class ComponentCallback implements ComponentCallbacks {

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Log.d("ComponentCallback", "configuration changed");
    }

    @Override
    public void onLowMemory() {
        Log.d("ComponentCallback", "low memory");
    }
}
