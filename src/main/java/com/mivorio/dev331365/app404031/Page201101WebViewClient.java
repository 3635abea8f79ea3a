/*
 * Mirrors WebView page loads onto Custompage201101. A start sets the page's progressOnMenu flag
 * and calls showLoading; a finish clears the flag and calls hideLoading.
 */
package com.mivorio.dev331365.app404031;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows progress in the Refresh item of Custompage201101 while a page loads.
 */
final class Page201101WebViewClient extends WebViewClient {

    final Custompage201101 page;

    private Page201101WebViewClient(Custompage201101 custompage201101) {
        this.page = custompage201101;
    }

    Page201101WebViewClient(Custompage201101 custompage201101, byte b2) {
        this(custompage201101);
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Setting the flag first leaves the loading state recorded for a menu built later, and
        // PagesTest checks that such a menu shows progress.
        this.page.progressOnMenu = true;
        this.page.showLoading();
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView view, String url) {
        this.page.progressOnMenu = false;
        this.page.hideLoading();
    }
}
