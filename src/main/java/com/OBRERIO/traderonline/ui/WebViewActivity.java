/*
 * Opens a single page in an embedded web view: the caller supplies the URL through IntentBuilder,
 * the only place the private extra key is written, and onCreate reads it back and loads it.
 */
package com.OBRERIO.traderonline.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebViewClient;

import com.OBRERIO.traderonline.databinding.ActivityWebviewBinding;
import com.OBRERIO.traderonline.ui.base.BaseActivity;

/**
 * Shows one web page (terms of use, refund policy) inside the app. Build its intent with
 * IntentBuilder.
 */
public class WebViewActivity extends BaseActivity {
    private static final String EXTRA_URL = "url";

    public static class IntentBuilder {
        /**
         * One Intent per builder; each url call replaces the extra, and build returns that same
         * instance.
         */
        private final Intent intent;

        public IntentBuilder(Context context) {
            intent = new Intent(context, WebViewActivity.class);
        }

        public IntentBuilder url(String url) {
            intent.putExtra(EXTRA_URL, url);
            return this;
        }

        public Intent build() {
            return intent;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWebviewBinding binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Links inside the page stay in this view.
        binding.webview.setWebViewClient(new WebViewClient());
        binding.webview.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
