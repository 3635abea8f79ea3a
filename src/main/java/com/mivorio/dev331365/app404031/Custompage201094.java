/*
 * Shows one WebView page. onCreate sets up the action bar, this page's chrome client and web view
 * client, a download listener, and the JavaScript, storage and zoom settings, then loads a page
 * from the launching intent, from saved state or from a string resource. The lifecycle callbacks
 * report each stage to AdManager and pause or resume the WebView and cookie syncing along with the
 * activity. The webView field is set only in onCreate, and the callbacks that use it without a
 * null check depend on onCreate having run first. The refresh menu item captured when the options
 * menu is built is the item that showProgress and hideProgress change.
 */
package com.mivorio.dev331365.app404031;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Custompage201094 extends SherlockActivity {

    /**
     * Static, so all instances of this activity share it; each onCreate uses it once to load the
     * home button icon.
     */
    private static IconLoader2 iconLoader = new IconLoader2();
    /**
     * -1 means no navigation mode has been chosen yet; onCreate then asks ActionBarHelper for one,
     * and onStart applies whatever value is held here again.
     */
    int actionBarStyle = -1;
    private int navigationIndex = -1;

    /**
     * Null until onCreateOptionsMenu runs, so showProgress and hideProgress do nothing before the
     * menu exists.
     */
    private MenuItem refreshItem;

    /**
     * Invokes the no-argument {@link WebView} method with the given name on
     * {@link #webView}, ignoring any failure.
     */
    private void invokeWebViewMethod(String methodName) {
        if(webView != null) {
            try {
                // getMethod finds only public methods, so if the running WebView has no public
                // method by that name, the NoSuchMethodException is caught and the call is
                // skipped; access failures and exceptions thrown inside the method are caught the
                // same way.
                WebView.class.getMethod(methodName).invoke(webView);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            }
        }
    }

    /**
     * Shows progress in action bar.
     */
    protected final void showProgress() {
        if(refreshItem != null) {
            // Puts an indeterminate progress layout in place of the refresh icon; hideProgress
            // brings the icon back by clearing the action view.
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }

    /**
     * Hides progress in action bar.
     */
    protected final void hideProgress() {
        if(refreshItem != null) {
            refreshItem.setActionView(null);
        }
    }

    WebView webView;
    boolean pendingRefresh = false;
    /**
     * If this is already true when the menu is built, onCreateOptionsMenu shows the spinner at
     * once, which covers progress that was requested before refreshItem existed.
     */
    boolean showProgressOnMenu = false;
    boolean geolocationEnabled = false;
    private boolean zoomEnabled = true;

    @Override
    public void onBackPressed() {
        // The back key gets here only when onKeyDown did not consume it, that is, when the WebView
        // has no earlier page to go back to.
        AdManager.onActivityBackPressed(this);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custompage201094);

        if (actionBarStyle == -1) {
            actionBarStyle = ActionBarHelper.getNavigationMode(this);
        }

        ActionBar actionbar = getSupportActionBar();
        if (actionbar != null) {
            // The home button and navigation mode are set up only when an action bar is available.
            ActionBarHelper.setupHomeButton(actionbar, false, iconLoader.loadIcon(this, "button_grid"));
            ActionBarHelper.applyNavigationMode(this, actionbar, actionBarStyle);
        }

        //Time to setup the webview
        CookieSyncManager.createInstance(this);
        webView = (WebView) findViewById(R.id.webView1);

        WebChromeClient webChromeClient = new Custompage201094ChromeClient(this);

        webView.setWebChromeClient(webChromeClient);

        if (geolocationEnabled) {
            webView.getSettings().setGeolocationEnabled(true);
        }

        WebViewClient webViewClient = new Custompage201094WebViewClient(this);
        webView.setWebViewClient(webViewClient);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // Stores the WebView's databases in the app's private data folder, for example
        // /data/data/<package>/databases/.
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
        // The plugin state setting exists from API level 8 on, so older platforms skip it.
        if (Build.VERSION.SDK_INT > 7) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }

        // One flag controls all four zoom and viewport settings, so setting zoomEnabled to false
        // turns off zoom controls and also the wide viewport and overview layout.
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);

        DownloadListener downloadListener = new PageDownloadListener(this);
        webView.setDownloadListener(downloadListener);

        // Get the URL to load either from the intent to view the page, or from the webview config
        String url = "";

        // Order of choice: a page named in the intent comes first, even when saved state exists;
        // then the saved WebView history; then the default content string.
        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra("com.mivorio.dev331365.app404031.NAVIGATION_PAGE");
        }

        // Load the URL in the web view
        if (url != null && !url.equals("")) {
            url = "file:///android_asset/Custompage201094" + url;
            webView.loadUrl(url);
        } else if(savedInstanceState != null) {
            // Restores the history and current page that onSaveInstanceState wrote into this same
            // bundle.
            webView.restoreState(savedInstanceState);
        } else {
            url = getString(R.string.Custompage201094_webview_content);
            webView.loadUrl(url);
        }

        AdManager.addAdView(this, (LinearLayout) findViewById(R.id.contentLayout), AdPosition.NONE);

        TrackingHelper.trackActivity(this);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;

        switch(id) {
            case 0:
                // Dialog id 0 is built by DialogFactory; any other id is left to the platform
                // default.
                dialog = DialogFactory.createDialog(this);
                break;
            default:
                dialog = super.onCreateDialog(id);
        }

        return dialog;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, menu);
        inflater.inflate(R.menu.default_options_menu, menu);
        // Kept so showProgress and hideProgress can change this item's action view later; the
        // refresh id comes from one of the two menus inflated above.
        refreshItem = menu.findItem(R.id.refresh);
        if(showProgressOnMenu) {
            showProgress();
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        AdManager.onActivityDestroy(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView's own history and reports the key as handled, so
        // the activity closes only when no earlier page remains.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;

        switch (item.getItemId()) {
            case R.id.refresh:
                if(webView != null) {
                    webView.reload();
                }

                break;

            default:
                // Items the helper does not handle go to the superclass, and its return value is
                // passed back.
                if(!ActionBarHelper.handleOptionsItem(this, item)) {
                    result = super.onOptionsItemSelected(item);
                }

                break;
        }

        return result;
    }


    @Override
    protected void onPause() {
        // AdManager is told before the superclass pause; in onResume it is told last.
        AdManager.onActivityPause(this);
        super.onPause();
        // Pauses the WebView through reflection, then stops cookie syncing while the activity is
        // in the background.
        invokeWebViewMethod("onPause");
        CookieSyncManager.getInstance().stopSync();
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
    }

    @Override
    protected void onResume() {
        super.onResume();
        invokeWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();
        AdManager.onActivityResume(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Writes the WebView history into the bundle so that onCreate can restore it when the
        // intent names no page.
        webView.saveState(bundle);
    }

    @Override
    protected void onStart() {
        super.onStart();
        AdManager.onActivityStart(this);
        ActionBar actionbar = getSupportActionBar();
        // Applies the stored navigation mode again each time the activity becomes visible.
        ActionBarHelper.restoreNavigationMode(actionbar, actionBarStyle);
    }

    @Override
    protected void onStop() {
        super.onStop();
        AdManager.onActivityStop(this);
    }

}
