/*
 * Mirrors WebView page loads onto Custompage201100: a load start sets progressOnMenu and calls
 * showLoading, and a finish clears the flag and calls hideLoading.
 */
package com.mivorio.dev331365.app404031;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows progress in the Refresh item of Custompage201100 while a page loads.
 */
final class Page201100WebViewClient extends WebViewClient {

    final Custompage201100 page;

    private Page201100WebViewClient(Custompage201100 custompage201100) {
        this.page = custompage201100;
    }

    /**
     * Package-level entry point that hands the page on to the private constructor, which stores
     * it.
     */
    Page201100WebViewClient(Custompage201100 custompage201100, byte b2) {
        this(custompage201100);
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
