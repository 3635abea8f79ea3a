/*
 * Mirrors WebView page loads onto Custompage201098: a load start sets progressOnMenu and calls
 * showLoading, and a finish clears the flag and calls hideLoading.
 */
package com.mivorio.dev331365.app404031;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows progress in the Refresh item of Custompage201098 while a page loads.
 */
final class Page201098WebViewClient extends WebViewClient {

    final Custompage201098 page;

    private Page201098WebViewClient(Custompage201098 custompage201098) {
        this.page = custompage201098;
    }

    /**
     * Package-level entry point that hands the page on to the private constructor, which stores
     * it.
     */
    Page201098WebViewClient(Custompage201098 custompage201098, byte b2) {
        this(custompage201098);
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The flag is set before showLoading runs, so it already reads true during that call.
        this.page.progressOnMenu = true;
        this.page.showLoading();
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView view, String url) {
        this.page.progressOnMenu = false;
        this.page.hideLoading();
    }
}
