/*
 * Two static helpers that are inverses of each other: requestString encodes and responseString
 * decodes.
 */
package com.belnorex.base.network;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The wire encoding of the app's form protocol: the request's JSON goes out in the field req as
 * Base64 of its UTF-8 bytes, and the reply comes back the same way.
 */
public class NetWorkStringUtil {

    public static String requestString(String json) {
        // NO_WRAP keeps the result on one line; for example "{}" becomes "e30=".
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String responseString(String body) {
        // Base64.decode throws IllegalArgumentException on text that is not valid Base64.
        return new String(Base64.decode(body, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
