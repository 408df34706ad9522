/*
 * Logs a throwable at error level under the tag "L", using its text as the message and attaching
 * its stack trace.
 */
package com.udemy.android.helper;

import android.util.Log;

public class L {
    public static void e(Throwable throwable) {
        Log.e("L", throwable.toString(), throwable);
    }
}
