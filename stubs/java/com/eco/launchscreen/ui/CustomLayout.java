// Stand-in for the maker's launch-screen SDK (com.eco.launchscreen): a custom launch-screen layout,
// its progress bar and the callback for the end of its timer.
package com.eco.launchscreen.ui;

import android.content.Context;

public abstract class CustomLayout {

    protected final Context context;
    protected final int layoutRes;
    protected final int progressBarId;

    public CustomLayout(Context context, int layoutRes, int progressBarId) {
        this.context = context;
        this.layoutRes = layoutRes;
        this.progressBarId = progressBarId;
    }

    public abstract void onMaxTimerArrived(long time);
}
