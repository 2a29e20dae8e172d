/*
 * Application subclass that passes a JSON configuration string and a list of integration wrapper
 * classes to Framework.init once, when the class is loaded, which is before attachBaseContext and
 * onCreate run. On each process start it then installs MultiDex as the base context is attached
 * and registers shared activity and component callbacks in onCreate.
 */
package com.quatadex.advancedmetalcalculator;

import android.content.Context;

import androidx.multidex.MultiDex;

import com.eco.amplitude.AmplitudeAdapter;
import com.eco.appgalleryupdatehandler.AppGalleryUpdateManager;
import com.eco.bemetrics.BeMetrics;
import com.eco.framework.Framework;
import com.eco.gdpr.GDPRManager;
import com.eco.rxbase.ActivityCallback;
import com.eco.rxbase.ComponentCallback;
import com.eco.rxbase.Wrapper;

public class SsdApplication extends App {

    /**
     * Configuration string passed unchanged to Framework.init in the static initializer; no other
     * code in this class reads it.
     */
    static String appJson = "{\"orientation\":\"portrait\",\"inner_id\":\"android.578093.appgallery\",\"build_name\":\"1.0.0\",\"platform\":\"android\",\"gdpr_support\":\"default\",\"auth_gdpr\":false,\"company_id\":52,\"public_api_key\":\"YOUR_PUBLIC_API_KEY\",\"main_privacy_domain\":\"https://privacy-cn.vendor.example/api/v3/privacy/\",\"reserve_privacy_domain\":\"https://privacy-cn.vendor.example/api/v3/privacy/\",\"build_tech_version\":8,\"main_analytics_domain\":\"https://bh-cn.vendor.example/receiver/api/v2/events\",\"reserve_analytics_domain\":\"https://bh-cn.vendor.example/receiver/api/v2/events\",\"versions\":{\"rxbase\":\"2.6.1\",\"sadmanager\":\"5.4.13\",\"acsconfig\":\"1.2.7\",\"adfactory\":\"2.4.4\",\"crosspromovideo\":\"2.1.6\",\"crosspromofs\":\"3.3.13\",\"crosspromonative\":\"2.3.0\",\"crosspromohtml\":\"1.0.0\",\"standardbannerbase\":\"2.2.6\",\"crosspromobanner\":\"2.1.5\",\"launchscreen\":\"6.0.8\",\"internalfs\":\"1.2.1\",\"analytic-base\":\"3.4.2\",\"amplitude\":\"1.2.2\",\"bemetrics-nogoogleproduct\":\"3.5.1\",\"framework-full\":\"5.7.26\",\"appgalleryupdatehandler\":\"0.0.4\",\"gdpr\":\"3.3.3\",\"sadpurchase-appgallery\":\"3.3.1\"},\"AmplitudeID\":\"YOUR_AMPLITUDE_API_KEY\",\"InnerID\":\"android.578093.appgallery\",\"project_type\":\"native\"}";

    static Class<? extends Wrapper>[] integrationClass;

    static {
        // The assignment inside the argument list stores the array in integrationClass and passes
        // that same array on in one step; it runs once per class load, before any instance exists.
        Framework.init(appJson, integrationClass = new Class[]{AmplitudeAdapter.class, BeMetrics.class, AppGalleryUpdateManager.class, GDPRManager.class}
        );

    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Registered after super.onCreate so they are in place before any activity of the app is
        // created; the component callbacks receive configuration and memory notifications.
        registerActivityLifecycleCallbacks(new ActivityCallback());
        registerComponentCallbacks(new ComponentCallback());
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install needs the base context that super.attachBaseContext has just set, so
        // this order matters; it loads the secondary dex files before onCreate runs code that may
        // live in them.
        MultiDex.install(this);
    }
}
