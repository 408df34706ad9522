/*
 * Application object that, in onCreate, records itself as the static instance, builds the Retrofit
 * client, and starts a first visit request through SetupVisitJob. Every request from that client
 * passes through UdemyAPIRequestInterceptor. It also holds the signed-in user and writes strings
 * into the "UserInfo" preferences file, which LectureFragment and the tests also use. getInstance
 * returns null until onCreate has run.
 */
package com.udemy.android;

import android.app.Application;
import android.content.*;

import com.udemy.android.client.helper.UdemyAPIRequestInterceptor;
import com.udemy.android.dao.model.*;
import com.udemy.android.job.SetupVisitJob;

import org.json.JSONObject;

import retrofit.*;
import retrofit.http.*;
import retrofit.mime.TypedString;

public class UdemyApplication extends Application {
    private static UdemyApplication instance;

    public String mLoggedUserEmail;
    public Api api;
    public User user;

    /**
     * In Retrofit 1, createVisit takes a callback and so runs asynchronously, while getMe and
     * sendDeviceEvent block the calling thread and must be called off the main thread.
     */
    public interface Api {
        @POST("/visits")
        void createVisit(Callback<Visit> callback);

        @GET("/users/me")
        User getMe();

        @POST("/device-events/{name}")
        Object sendDeviceEvent(@Path("name") String eventName, @Body TypedString json);
    }

    public static class RegistrationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // onReceive runs on the main thread, so the registration work starts on its own
            // thread; the cast requires this class to be the app's Application.
            new Thread(new DeviceRegistrationTask((UdemyApplication) context.getApplicationContext(),
                    intent.getStringExtra("registration_id"), "register")).start();
        }
    }

    public static UdemyApplication getInstance() {
        return instance;
    }

    public static User getUser(UdemyApplication application) {
        return application.user;
    }

    public boolean isUfbApp() {
        return getResources().getBoolean(R.bool.is_ufb_app);
    }

    public void addToSharedPref(String key, String value) {
        getSharedPreferences("UserInfo", MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static void sendDeviceEvent(UdemyApplication application, String eventName, JSONObject json) {
        application.api.sendDeviceEvent(eventName, new TypedString(json.toString()));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        api = new RestAdapter.Builder().setEndpoint(getString(R.string.api_endpoint))
                .setRequestInterceptor(new UdemyAPIRequestInterceptor()).build().create(Api.class);
        new SetupVisitJob(this).run();
    }
}
