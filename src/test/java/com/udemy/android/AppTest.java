/*
 * Robolectric tests of the app against an ApiServer that is started once on port 8099 and knows
 * bearer token "known" as user 42. They cover the landscape title bar for each lecture type,
 * splash routing by guest flag and token, the visit setup at start, and the registration
 * broadcast. await drives the asynchronous parts.
 */
package com.udemy.android;

import android.content.Intent;
import android.view.MotionEvent;

import com.google.gson.Gson;
import com.udemy.android.dao.model.Visit;
import com.udemy.android.job.*;
import com.udemy.android.lecture.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubs.ApiServer;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    static ApiServer server;
    UdemyApplication app = UdemyApplication.getInstance();

    @BeforeClass
    public static void startApi() throws Exception {
        server = new ApiServer("8099", "known=42");
    }

    /**
     * Reads a "UserInfo" preference under the app's key prefix; for example, "visit" reads
     * "com.udemy.android.sa.whiteboardSeo.visit", and an unset key gives null.
     */
    String pref(String key) {
        return app.getSharedPreferences("UserInfo", 0).getString("com.udemy.android.sa.whiteboardSeo." + key, null);
    }

    /**
     * Polls up to 100 times, each time sleeping 50 ms and then running main-looper tasks due
     * within the next second. Because the clock advances one second per pass, the splash's 1000 ms
     * runnable runs on the first pass. The test fails if the condition is still false at the end.
     */
    static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void landscapeLectureTitleComesBackOnTap() {
        RuntimeEnvironment.setQualifiers("land");
        for (String type : new String[]{"Article", "PDF", "Video", "VideoMashup"}) {
            var fragment = (LectureFragment) Robolectric.buildActivity(LectureActivity.class, new Intent().putExtra("title", "Intro")
                    .putExtra("fragment", "com.udemy.android.lecture." + type + "LectureFragment")).setup().get()
                    .getFragmentManager().findFragmentById(android.R.id.content);
            var bar = fragment.mLectureActionBarBg;
            // The bar must be hidden before the DOWN and still hidden after it, so it may only
            // appear from the UP onward; the looper is idled after each event so that posted work
            // runs.
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                assertFalse(bar.isShown());
                fragment.getView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
                ShadowLooper.idleMainLooper();
            }
            assertTrue(bar.isShown() && "Intro".contentEquals(bar.getText()));
            assertTrue(!(fragment instanceof VideoLectureFragment video) || video.controller.isShowing());
        }
    }

    boolean splashOpensMain(Intent intent) throws Exception {
        var activity = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        await(activity::isFinishing);
        // The nested class's binary name ends in "$MainActivity"; a LoginActivity start gives
        // false.
        return Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName().endsWith("$MainActivity");
    }

    @Test
    public void splashOpensMainForGuestsAndKnownTokensElseLogin() throws Exception {
        assertTrue(splashOpensMain(new Intent()));
        assertFalse(splashOpensMain(new Intent().putExtra("allowGuestStart", false)));
        String token = "com.udemy.android.sa.whiteboardSeo.user.bearer_token";
        // Expects a token the server knows to lead to main and load user 42, and an unknown token,
        // which the server answers with 401, to lead to login.
        app.addToSharedPref(token, "known");
        assertTrue(splashOpensMain(new Intent()));
        assertEquals(42L, (long) UdemyApplication.getUser(app).getId());
        app.addToSharedPref(token, "unknown");
        assertFalse(splashOpensMain(new Intent()));
    }

    @Test
    public void startSetsUpAVisitAndOnlyAHashBringsTheCountry() throws Exception {
        await(() -> pref("visit") != null && pref("visitor") != null);
        for (String hash : new String[]{" ", "h"}) {
            // Gson parses this lenient JSON with single quotes and a bare DE. A blank hash " "
            // must leave country unset, while "h" must store "DE".
            new SetupVisitCallback(new SetupVisitJob(app)).handleVisit(new Gson().fromJson("{hash:'" + hash + "',country:{id:DE}}", Visit.class), null);
            assertEquals(hash.isBlank() ? null : "DE", pref("country"));
        }
    }

    @Test
    public void registrationBroadcastStoresAndSendsTheToken() throws Exception {
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.REGISTRATION")
                .putExtra("registration_id", "device-1").setPackage(app.getPackageName()));
        await(() -> !server.events.isEmpty());
        // The server records each event as its name, a space and the body, so this expects a
        // "register" event whose JSON carries the device token.
        assertTrue(server.events.get(0).matches("register \\{.*\"deviceToken\":\"device-1\".*"));
        assertEquals("device-1", pref("device_token"));
    }
}
