/*
 * Mirrors WebView page loads onto Custompage201093: a load start sets showProgressOnMenu and calls
 * showProgress, and a finish clears the flag and calls hideProgress.
 */
package com.mivorio.dev331365.app404031;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows progress in the Refresh item of Custompage201093 while a page loads.
 */
final class Custompage201093WebViewClient extends WebViewClient {

    final Custompage201093 page;

    Custompage201093WebViewClient(Custompage201093 custompage201093) {
        this.page = custompage201093;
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
