// Stand-in for the maker's ad SDK (com.eco.sadmanager). No ad network: it shows no ads and only logs
// the status the app sets.
package com.eco.sadmanager;

import android.util.Log;

import com.eco.sadmanager.support.SAdManagerStatus;

public final class SadManager {

    private SadManager() {
    }

    public static void setAdStatus(SAdManagerStatus status) {
        Log.i("SadManager", "ad status " + status);
    }
}
