/*
 * Routes log calls so that each one is dropped unless BuildConfigUtils.isDebuggable() returns
 * true. When it is true, d, e, i, v and w forward the caller tag and text to the matching FS log
 * call, and wtf goes to Android's Log.wtf instead.
 */
package com.OBRERIO.traderonline.util;

import android.util.Log;

import com.fullstory.FS;

import java.util.Map;

public class DWSLog {
    public static void d(String caller, String message) {
        if (BuildConfigUtils.isDebuggable()){
            FS.log_d(caller,message);
        }
    }

    public static void e(String caller, String message) {
        if (BuildConfigUtils.isDebuggable()){
            FS.log_e(caller,message);
        }
    }


    public static void i(String caller, String message) {
        if (BuildConfigUtils.isDebuggable()){
            FS.log_i(caller,message);
        }
    }

    public static void i(String caller, Map<String, String> theseDetails) {
        if (BuildConfigUtils.isDebuggable()){
            // The map is logged as its toString() text, so it must be non-null when debuggable.
            FS.log_i(caller,theseDetails.toString());
        }
    }

    public static void v(String caller, String message) {
        if (BuildConfigUtils.isDebuggable()){
            FS.log_v(caller,message);
        }
    }

    public static void w(String caller, String message) {
        if (BuildConfigUtils.isDebuggable()){
            FS.log_w(caller,message);
        }
    }

    public static void wtf(String caller, String message) {
        if (BuildConfigUtils.isDebuggable()){
            Log.wtf(caller,message);
        }
    }
}
