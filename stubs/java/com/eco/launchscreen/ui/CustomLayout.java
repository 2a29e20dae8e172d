// Stand-in for the maker's launch-screen SDK (com.eco.launchscreen): a custom launch-screen layout,
// its progress bar and the callback for the end of its timer.
package com.eco.launchscreen.ui;

import android.content.Context;

public abstract class CustomLayout {

    public CustomLayout(Context context, int layoutRes, int progressBarId) {
    }

    public abstract void onMaxTimerArrived(long time);
}
