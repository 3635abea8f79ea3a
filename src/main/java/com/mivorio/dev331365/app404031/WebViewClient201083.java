/*
 * Keeps Custompage201083's showProgressOnMenu flag and progress indicator in step with WebView
 * loads. onPageStarted sets the flag and shows progress; onPageFinished clears it and hides
 * progress.
 */
package com.mivorio.dev331365.app404031;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows progress in the Refresh item of Custompage201083 while a page loads.
 */
final class WebViewClient201083 extends WebViewClient {

    final Custompage201083 page;

    WebViewClient201083(Custompage201083 custompage201083) {
        this.page = custompage201083;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The flag outlives this call, so a menu created after the load began can still show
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
