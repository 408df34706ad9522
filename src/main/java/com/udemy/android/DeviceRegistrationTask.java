/*
 * Registers this device for push events: builds the device parameters for the current user's id,
 * adds the given token, stores the token in the "UserInfo" preferences, then sends the payload
 * under the given event name. Any throwable in these steps is logged, so run never throws to the
 * thread running it.
 */
package com.udemy.android;

import android.content.Context;
import android.content.SharedPreferences;

import com.udemy.android.helper.AnalyticsHelper;
import com.udemy.android.helper.L;

import org.json.JSONObject;

public class DeviceRegistrationTask implements Runnable {
    final UdemyApplication application;
    final String deviceToken;
    final String eventName;

    public DeviceRegistrationTask(UdemyApplication application, String deviceToken, String eventName) {
        this.application = application;
        this.deviceToken = deviceToken;
        this.eventName = eventName;
    }

    @Override
    public void run() {
        try {
            // With no user, or a user without an id, userId stays null and getDeviceParameters is
            // called with null.
            String userId = UdemyApplication.getUser(application) != null && UdemyApplication.getUser(application).getId() != null ? UdemyApplication.getUser(application).getId().toString() : null;
            JSONObject versionObject = AnalyticsHelper.getDeviceParameters(userId);
            versionObject.put("deviceToken", deviceToken);

            SharedPreferences preferences = application.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
            // commit() writes synchronously, so the token is on disk before the event is sent.
            preferences.edit().putString("com.udemy.android.sa.whiteboardSeo.device_token", deviceToken).commit();

            UdemyApplication.sendDeviceEvent(application, eventName, versionObject);
        } catch (Throwable e) {
            L.e(e);
        }
    }
}
