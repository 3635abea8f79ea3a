/*
 * Mirrors WebView page loads onto Custompage201095: a load start sets showProgressOnMenu and calls
 * showProgress, and a finish clears the flag and calls hideProgress.
 */
package com.mivorio.dev331365.app404031;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows progress in the Refresh item of Custompage201095 while a page loads.
 */
final class Custompage201095WebViewClient extends WebViewClient {

    final Custompage201095 page;

    Custompage201095WebViewClient(Custompage201095 custompage201095) {
        this.page = custompage201095;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The flag is set before showProgress runs, so it already reads true during that call.
        this.page.showProgressOnMenu = true;
        this.page.showProgress();
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView view, String url) {
        this.page.showProgressOnMenu = false;
        this.page.hideProgress();
    }
}
