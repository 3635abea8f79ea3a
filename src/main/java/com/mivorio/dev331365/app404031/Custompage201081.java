/*
 * Shows one page in a WebView under a Sherlock action bar, with an ad area and activity tracking.
 * onCreate configures the WebView, then picks its content: a navigation extra appended to an asset
 * path, else the saved instance state, else a URL from a string resource. The lifecycle callbacks
 * keep the ad manager, the WebView and the cookie sync in step, pausing and resuming them in
 * mirrored order. The back key walks the WebView history before leaving the screen, and the
 * refresh menu item reloads the page.
 */
package com.mivorio.dev331365.app404031;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Custompage201081 extends SherlockActivity {

    
    /**
     * Static, so one loader is shared by every instance of this activity; onCreate uses it for the
     * home button icon.
     */
    private static IconLoader2 iconLoader = new IconLoader2();
    /**
     * Null until onCreateOptionsMenu finds the refresh item, which is why showProgress and
     * hideProgress check it first.
     */
    private MenuItem refreshItem;
    /**
     * -1 marks the mode as not yet read; onCreate fills it from ActionBarHelper and onStart
     * reapplies it.
     */
    int actionBarTheme = -1;
    WebView webView;

    /**
     * Invokes a no-argument WebView method by name via reflection; methods that are
     * missing or fail are ignored.
     * @param name Method to invoke.
     */
    private void invokeWebViewMethod(String name) {
        // webView stays null until onCreate assigns it, so a call made earlier does nothing.
        if (webView != null) {
            try {
                // getMethod finds only public methods with no arguments; if WebView lacks one, the
                // NoSuchMethodException is dropped and nothing runs.
                Method method = WebView.class.getMethod(name);
                method.invoke(webView);
            } catch (NoSuchMethodException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
        }
    }

    /**
     * Swaps the refresh item's view for the indeterminate progress layout; before the menu is
     * built this does nothing.
     */
    protected final void showProgress() {
        if (refreshItem != null)
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
    }

    protected final void hideProgress() {
        // A null action view puts the refresh item's normal icon back.
        if (refreshItem != null)
            refreshItem.setActionView(null);
    }

    private int pendingIndex = -1;
    boolean titleVisible = false;
    /**
     * When true, onCreateOptionsMenu shows the spinner as soon as the refresh item is found.
     */
    boolean showProgressOnMenu = false;
    boolean geolocationEnabled = false;
    /**
     * This one flag sets built-in zoom controls, zoom support, overview mode and the wide viewport
     * together in onCreate.
     */
    private boolean webViewZoomControls = true;
 
    @Override
    public void onBackPressed() {
      // Ads hear of the back press before super runs, since super may finish the activity.
      AdManager.onActivityBackPressed(this);  
      super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.custompage201081);

        // The navigation mode is read only while the field still holds -1.
        if (actionBarTheme == -1) {
            actionBarTheme = ActionBarHelper.getNavigationMode(this);
        }

        ActionBar ab = getSupportActionBar();
        // getSupportActionBar can return null, so the icon and navigation mode are set only when
        // an action bar exists.
        if (ab != null) {
            ActionBarHelper.setupHomeButton(ab, false, iconLoader.loadIcon(this, "button_grid"));            
            ActionBarHelper.applyNavigationMode(this, ab, actionBarTheme);
        }
        // Created here because onPause and onResume fetch the sync manager with getInstance.
        CookieSyncManager.createInstance(this);  

        // onKeyDown and onSaveInstanceState use webView without a null check, so this lookup must
        // find the view.
        webView = (WebView) findViewById(R.id.webView1);
        webView.setWebChromeClient(new ChromeClient201081(this)); 
        if (geolocationEnabled) {
          webView.getSettings().setGeolocationEnabled(true);
        }        
        webView.setWebViewClient(new WebViewClient201081(this)); 
        webView.getSettings().setJavaScriptEnabled(true); 
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // Built from the package name; for a package com.example.app the path is
        // /data/data/com.example.app/databases/.
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
        // PluginState exists only from API level 8, so it is set only when SDK_INT is above 7.
        if (android.os.Build.VERSION.SDK_INT > 7) {
          webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        webView.getSettings().setBuiltInZoomControls(webViewZoomControls);
        webView.getSettings().setSupportZoom(webViewZoomControls);
        webView.getSettings().setLoadWithOverviewMode(webViewZoomControls); 
        webView.getSettings().setUseWideViewPort(webViewZoomControls); 
        webView.setDownloadListener(new PageDownloadListener(this));
        // getStringExtra returns null when the extra is absent, so url can end up null, empty or a
        // page path.
        String url = "";
        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra("com.mivorio.dev331365.app404031.NAVIGATION_PAGE");
        }
        if ((url != null) && !url.equals("")) {
            url = "file:///android_asset/Custompage201081" + url;
            webView.loadUrl(url);
        }
        else if (savedInstanceState != null) { 
            webView.restoreState(savedInstanceState);
        }
        else {
            // With neither an extra nor saved state, the start URL comes from a string resource.
            webView.loadUrl(getString(R.string.Custompage201081_webview_content));
        }

        AdManager.addAdView(this, (LinearLayout) findViewById(R.id.contentLayout), AdPosition.NONE);      

        TrackingHelper.trackActivity(this);
    }
    
    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        switch(id) {
        // Dialog id 0 comes from DialogFactory; every other id goes to the superclass.
        case 0:
            dialog = DialogFactory.createDialog(this);
            break;
        default:
            dialog = super.onCreateDialog(id);
            break;
        }
        return dialog;
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getSupportMenuInflater();
        // Both menus are inflated into the same menu before the refresh item is looked up, so it
        // may come from either resource.
        inflater.inflate(R.menu.webview_options_menu, menu);
        inflater.inflate(R.menu.default_options_menu, menu);
        refreshItem = menu.findItem(R.id.refresh);
        if (showProgressOnMenu)
            showProgress();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        AdManager.onActivityDestroy(this);
        super.onDestroy();
    }
     
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean l_Return;

        // While the WebView has history, back goes one page back and consumes the key; otherwise
        // the key gets the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            l_Return = true;
        } else {
            l_Return = super.onKeyDown(keyCode, event);
        }
        return l_Return;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returnbool = true;
        switch (item.getItemId()) {
        // Reloads the current page and leaves returnbool true, marking the item handled.
        case R.id.refresh:
            if (webView != null) {
                webView.reload();
            }
            break;
        default:
            // Other items go to ActionBarHelper first and reach the superclass only when it
            // returns false.
            returnbool = ActionBarHelper.handleOptionsItem(this, item);
            if (!returnbool)
                returnbool = super.onOptionsItemSelected(item);
            break;
        }

        return returnbool;
    }
    
    @Override
    protected void onPause() {
        // Ads pause before super, then the WebView and cookie sync stop; onResume runs the same
        // steps in reverse order.
        AdManager.onActivityPause(this);
        super.onPause();
        invokeWebViewMethod("onPause");
        CookieSyncManager cookieSync = CookieSyncManager.getInstance();
        cookieSync.stopSync();
    }
    
    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        // Only delegates, so a dialog from onCreateDialog is shown as built.
        super.onPrepareDialog(id, dialog);
    }

    @Override
    protected void onResume() {
        super.onResume();
        invokeWebViewMethod("onResume");
        CookieSyncManager cookieSync = CookieSyncManager.getInstance();
        cookieSync.startSync();
        AdManager.onActivityResume(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) { 
        super.onSaveInstanceState(outState);
        // The WebView state is stored here too. It is read back in onCreate when no navigation
        // extra is present.
        webView.saveState(outState);
    } 

    @Override
    protected void onStart() {
        super.onStart();
        AdManager.onActivityStart(this);
        // Reapplies the stored navigation mode on every start.
        ActionBarHelper.restoreNavigationMode(getSupportActionBar(), actionBarTheme);
    }
    
    @Override
    protected void onStop() {
        super.onStop();
        AdManager.onActivityStop(this);
    }   

}
