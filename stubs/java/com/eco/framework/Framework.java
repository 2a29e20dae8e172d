// Stand-in for the maker's SDK entry point (com.eco.framework). Not the real SDK: it only records
// what SsdApplication hands it, so the app starts without the maker's services.
package com.eco.framework;

import android.util.Log;

import com.eco.rxbase.Wrapper;

public final class Framework {

    private Framework() {
    }

    public static void init(String appJson, Class<? extends Wrapper>[] integrations) {
        Log.i("Framework", "init with " + integrations.length + " integrations");
    }
}
