/*
 * Sends an asynchronous visit request whose result goes to a SetupVisitCallback.
 * updateVisitRefreshTimer first removes everything pending on the one static main-looper handler.
 * It then schedules a fresh job 30*60*1000 = 1,800,000 ms (thirty minutes) ahead, so only the
 * latest refresh stays pending.
 */
package com.udemy.android.job;

import android.os.*;

import com.udemy.android.UdemyApplication;

public class SetupVisitJob implements Runnable {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public final UdemyApplication application;

    public SetupVisitJob(UdemyApplication application) {
        this.application = application;
    }

    @Override
    public void run() {
        application.api.createVisit(new SetupVisitCallback(this));
    }

    public static void updateVisitRefreshTimer(UdemyApplication application) {
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new SetupVisitJob(application), 30 * 60 * 1000);
    }
}
