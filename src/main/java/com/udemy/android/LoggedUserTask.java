/*
 * Looks up the signed-in user off the main thread and routes the splash screen by the result: a
 * failed lookup opens the login activity, and a found user is stored on the application before the
 * main activity opens.
 */
package com.udemy.android;

import android.os.AsyncTask;

import com.udemy.android.dao.model.User;
import com.udemy.android.helper.L;

import retrofit.RetrofitError;

public class LoggedUserTask extends AsyncTask<Void, Void, User> {
    final SplashActivity activity;

    public LoggedUserTask(SplashRunnable runnable, SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    protected User doInBackground(Void... params) {
        try {
            // getMe is a blocking Retrofit call, so it runs here; an error status such as 401
            // arrives as a RetrofitError and becomes null.
            return activity.application.api.getMe();
        } catch (RetrofitError e) {
            L.e(e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(User user) {
        if (user == null) {
            SplashActivity.openLoginFlow(activity);
        } else {
            activity.application.user = user;
            SplashActivity.openGuestFlow(activity);
        }
    }
}
