/*
 * Chooses where the splash screen goes, but only while the activity is visible. With no stored
 * bearer token it clears the API token and logged-in email, then opens the guest or the login
 * flow. With a token it installs the token and stored email, then starts LoggedUserTask with this
 * runnable and the activity.
 */
package com.udemy.android;

import android.content.Context;
import android.content.SharedPreferences;

import com.udemy.android.client.helper.UdemyAPIConstants;

public class SplashRunnable implements Runnable {
    final SplashActivity activity;

    public SplashRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isVisible()) {
            SharedPreferences prefs = UdemyApplication.getInstance().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);

            String tempToken = prefs.getString("com.udemy.android.sa.whiteboardSeo.user.bearer_token", null);
            // The choice rests on whether the key exists, not on tempToken.
            if (!prefs.contains("com.udemy.android.sa.whiteboardSeo.user.bearer_token")) {
                UdemyAPIConstants.bearerToken = null;
                activity.application.mLoggedUserEmail = null;

                // Guest flow needs all three: guest start allowed, no deep-link flag asking for a
                // logged-in user (missing counts as false), and not the UFB app. For example, with
                // guests allowed but the flag set, the login flow opens.
                if (activity.allowGuestStart && !prefs.getBoolean("deeplink_needs_logged_in_user", false)
                        && !activity.application.isUfbApp()) {
                    SplashActivity.openGuestFlow(activity);
                } else {
                    SplashActivity.openLoginFlow(activity);
                }
            } else {
                UdemyAPIConstants.bearerToken = tempToken;
                activity.application.mLoggedUserEmail = prefs.getString("com.udemy.android.sa.whiteboardSeo.user.logged_in_user_email", null);

                new LoggedUserTask(this, activity).execute();
            }
        }
    }


}
