// Stand-in for the maker's launch-screen SDK (com.eco.launchscreen). There is no SDK launch screen
// here: it takes the custom layout and shows nothing.
package com.eco.launchscreen;

import com.eco.launchscreen.ui.CustomLayout;

public final class LaunchScreenManager {

    private LaunchScreenManager() {
    }

    public static void setCustomFragment(CustomLayout layout) {
    }
}
