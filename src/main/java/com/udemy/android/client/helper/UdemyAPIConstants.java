/*
 * Holds the bearer token, which UdemyAPIRequestInterceptor sends as the Authorization header
 * whenever it is non-null.
 */
package com.udemy.android.client.helper;

public class UdemyAPIConstants {
    public static String bearerToken;
}
