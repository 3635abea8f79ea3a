/*
 * Keeps Custompage201082's showProgressOnMenu flag and progress indicator in step with WebView
 * loads. A start sets the flag and calls showProgress; a finish clears it and calls hideProgress.
 */
package com.mivorio.dev331365.app404031;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows progress in the Refresh item of Custompage201082 while a page loads.
 */
final class WebViewClient201082 extends WebViewClient {

    final Custompage201082 page;

    WebViewClient201082(Custompage201082 custompage201082) {
        this.page = custompage201082;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The flag stays set after this call, so a menu built while the load runs can still show
        // progress.
        this.page.showProgressOnMenu = true;
        this.page.showProgress();
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView view, String url) {
        this.page.showProgressOnMenu = false;
        this.page.hideProgress();
    }
}
