// Stand-in for the maker's launch-screen SDK (com.eco.launchscreen). There is no SDK launch screen
// here: it keeps the custom layout it is given.
package com.eco.launchscreen;

import com.eco.launchscreen.ui.CustomLayout;

public final class LaunchScreenManager {

    private static CustomLayout customLayout;

    private LaunchScreenManager() {
    }

    public static void setCustomFragment(CustomLayout layout) {
        customLayout = layout;
    }
}
