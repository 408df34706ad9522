/*
 * Splash screen that reads the "allowGuestStart" extra on every resume, with true as the default,
 * and posts a SplashRunnable to run one second later; the static open methods, which
 * LoggedUserTask calls, start the main or login activity and finish the caller.
 */
package com.udemy.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

public class SplashActivity extends Activity {
    public UdemyApplication application = UdemyApplication.getInstance();
    public boolean allowGuestStart;
    private boolean visible;

    public static class MainActivity extends Activity {
    }

    public static class LoginActivity extends Activity {
    }

    @Override
    protected void onResume() {
        super.onResume();
        visible = true;
        allowGuestStart = getIntent().getBooleanExtra("allowGuestStart", true);
        // Handler() binds to the calling thread's looper, which is the main thread here, and each
        // resume posts one more runnable.
        new Handler().postDelayed(new SplashRunnable(this), 1000);
    }

    @Override
    protected void onPause() {
        visible = false;
        super.onPause();
    }

    public boolean isVisible() {
        return visible;
    }

    public static void openGuestFlow(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing drops the splash from the back stack, so Back does not return to it.
        activity.finish();
    }

    public static void openLoginFlow(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
    }
}
