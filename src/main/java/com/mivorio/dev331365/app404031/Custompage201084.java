/*
 * Presents one page in a WebView beneath a Sherlock action bar, together with an ad area and
 * activity tracking. onCreate prepares the WebView and loads either a navigation extra joined to
 * an asset path, or the saved instance state, or a URL from a string resource, in that order of
 * preference. Lifecycle callbacks keep the ad manager, the WebView and cookie syncing aligned,
 * pausing and resuming them in mirrored order. Back moves through WebView history before exiting,
 * and the refresh menu item reloads the page.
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

public class Custompage201084 extends SherlockActivity {

    
    /**
     * Static and shared across all instances of this activity; onCreate takes the home button icon
     * from it.
     */
    private static IconLoader2 iconLoader = new IconLoader2();
    /**
     * Stays null until onCreateOptionsMenu locates the refresh item, so both progress helpers
     * guard against null.
     */
    private MenuItem refreshItem;
    /**
     * -1 signals an unread mode; onCreate loads it and onStart reapplies it.
     */
    int actionBarTheme = -1;
    WebView webView;

    /**
     * Invokes a no-argument WebView method by name via reflection; methods that are
     * missing or fail are ignored.
     * @param name Method to invoke.
     */
    private void invokeWebViewMethod(String name) {
        // Skipped while webView is still null, which is the case before onCreate.
        if (webView != null) {
            try {
                // Only public methods without arguments match; a missing method causes an
                // exception that is silently caught.
                Method method = WebView.class.getMethod(name);
                method.invoke(webView);
            } catch (NoSuchMethodException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
        }
    }

    /**
     * Displays the indeterminate progress layout on the refresh item; does nothing before the menu
     * is built.
     */
    protected final void showProgress() {
        if (refreshItem != null)
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
    }

    protected final void hideProgress() {
        // A null action view brings back the refresh item's standard icon.
        if (refreshItem != null)
            refreshItem.setActionView(null);
    }

    private int pendingIndex = -1;
    boolean titleVisible = false;
    /**
     * If true, onCreateOptionsMenu shows progress immediately once the refresh item is found.
     */
    boolean showProgressOnMenu = false;
    boolean geolocationEnabled = false;
    /**
     * One switch for built-in zoom controls, zoom support, overview mode and wide viewport, all
     * set in onCreate.
     */
    private boolean webViewZoomControls = true;
 
    @Override
    public void onBackPressed() {
      // Ads are told first, because super may finish the activity.
      AdManager.onActivityBackPressed(this);  
      super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.custompage201084);

        // Only fetched while the field holds -1.
        if (actionBarTheme == -1) {
            actionBarTheme = ActionBarHelper.getNavigationMode(this);
        }

        ActionBar ab = getSupportActionBar();
        // getSupportActionBar may return null; icon and navigation mode are applied only when an
        // action bar is present.
        if (ab != null) {
            ActionBarHelper.setupHomeButton(ab, false, iconLoader.loadIcon(this, "button_grid"));            
            ActionBarHelper.applyNavigationMode(this, ab, actionBarTheme);
        }
        // Created here so the getInstance calls in onPause and onResume find an instance.
        CookieSyncManager.createInstance(this);  

        // Later callbacks such as onKeyDown and onSaveInstanceState use webView unchecked, so this
        // view must be found.
        webView = (WebView) findViewById(R.id.webView1);
        webView.setWebChromeClient(new ChromeClient201084(this)); 
        if (geolocationEnabled) {
          webView.getSettings().setGeolocationEnabled(true);
        }        
        webView.setWebViewClient(new WebViewClient201084(this)); 
        webView.getSettings().setJavaScriptEnabled(true); 
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // Uses the package name; com.example.app would give /data/data/com.example.app/databases/.
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
        // PluginState is only present from API level 8, so SDK_INT must exceed 7.
        if (android.os.Build.VERSION.SDK_INT > 7) {
          webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        webView.getSettings().setBuiltInZoomControls(webViewZoomControls);
        webView.getSettings().setSupportZoom(webViewZoomControls);
        webView.getSettings().setLoadWithOverviewMode(webViewZoomControls); 
        webView.getSettings().setUseWideViewPort(webViewZoomControls); 
        webView.setDownloadListener(new PageDownloadListener(this));
        // getStringExtra yields null when the extra is missing; afterwards url is null, empty or a
        // path.
        String url = "";
        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra("com.mivorio.dev331365.app404031.NAVIGATION_PAGE");
        }
        if ((url != null) && !url.equals("")) {
            url = "file:///android_asset/Custompage201084" + url;
            webView.loadUrl(url);
        }
        else if (savedInstanceState != null) { 
            webView.restoreState(savedInstanceState);
        }
        else {
            // Reached only without an extra or saved state.
            webView.loadUrl(getString(R.string.Custompage201084_webview_content));
        }

        AdManager.addAdView(this, (LinearLayout) findViewById(R.id.contentLayout), AdPosition.NONE);      

        TrackingHelper.trackActivity(this);
    }
    
    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        switch(id) {
        // Id 0 comes from DialogFactory; other ids use the superclass.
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
        // Both resources inflate into one menu before the refresh lookup, so the item may come
        // from either.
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

        // With history available, back steps one page back and consumes the key; otherwise default
        // handling runs.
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
        // Reloads the current page; returnbool remains true, so the item is handled.
        case R.id.refresh:
            if (webView != null) {
                webView.reload();
            }
            break;
        default:
            // Other items go to ActionBarHelper, falling back to super only if it returns false.
            returnbool = ActionBarHelper.handleOptionsItem(this, item);
            if (!returnbool)
                returnbool = super.onOptionsItemSelected(item);
            break;
        }

        return returnbool;
    }
    
    @Override
    protected void onPause() {
        // Ads pause before super, then the WebView and cookie sync stop; onResume uses the
        // opposite order.
        AdManager.onActivityPause(this);
        super.onPause();
        invokeWebViewMethod("onPause");
        CookieSyncManager cookieSync = CookieSyncManager.getInstance();
        cookieSync.stopSync();
    }
    
    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        // Delegates only; dialogs from onCreateDialog appear as built.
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
        // Relies on onCreate having set webView, as there is no null check.
        webView.saveState(outState);
    } 

    @Override
    protected void onStart() {
        super.onStart();
        AdManager.onActivityStart(this);
        // Reapplies the navigation mode from onCreate on each start.
        ActionBarHelper.restoreNavigationMode(getSupportActionBar(), actionBarTheme);
    }
    
    @Override
    protected void onStop() {
        super.onStop();
        AdManager.onActivityStop(this);
    }   

}
