// Stand-in for FullStory (session analytics, a service): plain. Its logging hooks write to the
// Android log, its image, web view and OkHttp hooks pass straight through to the framework.
package com.fullstory;

import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import okhttp3.OkHttpClient;

public final class FS {
    private FS() {
    }

    public static void log_d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void log_e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void log_i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void log_v(String tag, String message) {
        Log.v(tag, message);
    }

    public static void log_w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void Resources_setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public static void trackWebView(WebView webView) {
    }

    public static void setWebViewClient(WebView webView, WebViewClient client) {
        webView.setWebViewClient(client);
    }

    /**
     * Adds no interceptor, so no request is captured; FullStory's hook adds its own interceptors
     * to the builder.
     */
    public static void okhttp_addInterceptors(OkHttpClient.Builder builder) {
    }
}
