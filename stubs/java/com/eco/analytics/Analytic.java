// Stand-in for the maker's analytics SDK (com.eco.analytics). Nothing is sent anywhere: each event
// and its parameters are written to the log (Logcat), so a run shows what the app reports.
package com.eco.analytics;

import android.util.Log;

import java.util.Map;

public final class Analytic {

    private static final LoggerApi LOGGER_API = new LoggerApi();

    private Analytic() {
    }

    public static LoggerApi getLoggerApi() {
        return LOGGER_API;
    }

    public static final class LoggerApi {

        public void logEvent(String event) {
            Log.i("Analytic", event);
        }

        public void logEvent(String event, Map<String, Object> parameters) {
            Log.i("Analytic", event + " " + parameters);
        }
    }
}
