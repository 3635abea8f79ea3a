/*
 * Mirrors WebView page loads onto Custompage201097: a load start sets showProgressOnMenu and calls
 * showProgress, and a finish clears the flag and calls hideProgress.
 */
package com.mivorio.dev331365.app404031;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows progress in the Refresh item of Custompage201097 while a page loads.
 */
final class Custompage201097WebViewClient extends WebViewClient {

    final Custompage201097 page;

    Custompage201097WebViewClient(Custompage201097 custompage201097) {
        this.page = custompage201097;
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
