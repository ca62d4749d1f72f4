/*
 * Shows a web page full screen: the title comes from the EXTRA_TITLE extra, and a WebView built in
 * code loads the EXTRA_URL extra.
 */
package com.fenlatro.volume_bootster;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the page of the EXTRA_URL extra, titled with EXTRA_TITLE.
 */
public class WebActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("EXTRA_TITLE"));
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("EXTRA_URL"));
    }
}
