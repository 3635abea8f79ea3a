/*
 * Mirrors WebView page loads onto Custompage201094: a load start sets showProgressOnMenu and calls
 * showProgress, and a finish clears the flag and calls hideProgress.
 */
package com.mivorio.dev331365.app404031;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows progress in the Refresh item of Custompage201094 while a page loads.
 */
final class Custompage201094WebViewClient extends WebViewClient {

    final Custompage201094 page;

    Custompage201094WebViewClient(Custompage201094 custompage201094) {
        this.page = custompage201094;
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
