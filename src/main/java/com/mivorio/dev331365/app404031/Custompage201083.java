/*
 * Renders one page in a WebView below a Sherlock action bar, with an ad area and activity
 * tracking. onCreate configures the WebView and selects its content from, in order, a navigation
 * extra added to an asset path, the saved instance state, and a URL from a string resource.
 * Lifecycle callbacks coordinate the ad manager, the WebView and cookie syncing, pausing and
 * resuming them in mirrored sequence. The back key moves through WebView history before the screen
 * closes, and the refresh menu item reloads the page.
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

public class Custompage201083 extends SherlockActivity {

    
    /**
     * One static loader serves every instance of this activity and provides the home button icon
     * in onCreate.
     */
    private static IconLoader2 iconLoader = new IconLoader2();
    /**
     * Holds the refresh item once onCreateOptionsMenu runs; null before that, so the progress
     * helpers test it.
     */
    private MenuItem refreshItem;
    /**
     * -1 stands for a mode not yet read; onCreate reads it and onStart restores it.
     */
    int actionBarTheme = -1;
    WebView webView;

    /**
     * Invokes a no-argument WebView method by name via reflection; methods that are
     * missing or fail are ignored.
     * @param name Method to invoke.
     */
    private void invokeWebViewMethod(String name) {
        // The field is null until onCreate sets it, and then this does nothing.
        if (webView != null) {
            try {
                // getMethod sees only public no-argument methods; when WebView has none by that
                // name the exception is ignored.
                Method method = WebView.class.getMethod(name);
                method.invoke(webView);
            } catch (NoSuchMethodException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
        }
    }

    /**
     * Puts the indeterminate progress layout on the refresh item; a no-op while no menu exists.
     */
    protected final void showProgress() {
        if (refreshItem != null)
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
    }

    protected final void hideProgress() {
        // Passing null returns the refresh item to its normal icon.
        if (refreshItem != null)
            refreshItem.setActionView(null);
    }

    private int pendingIndex = -1;
    boolean titleVisible = false;
    /**
     * When true, the spinner appears as soon as onCreateOptionsMenu finds the refresh item.
     */
    boolean showProgressOnMenu = false;
    boolean geolocationEnabled = false;
    /**
     * Sets built-in zoom controls, zoom support, overview mode and wide viewport together during
     * onCreate.
     */
    private boolean webViewZoomControls = true;
 
    @Override
    public void onBackPressed() {
      // Ads are informed before super, which may finish the activity.
      AdManager.onActivityBackPressed(this);  
      super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.custompage201083);

        // The mode is fetched only while the field is still -1.
        if (actionBarTheme == -1) {
            actionBarTheme = ActionBarHelper.getNavigationMode(this);
        }

        ActionBar ab = getSupportActionBar();
        // With no action bar, getSupportActionBar returns null and the icon and mode steps are
        // skipped.
        if (ab != null) {
            ActionBarHelper.setupHomeButton(ab, false, iconLoader.loadIcon(this, "button_grid"));            
            ActionBarHelper.applyNavigationMode(this, ab, actionBarTheme);
        }
        // Must exist before onPause and onResume call getInstance.
        CookieSyncManager.createInstance(this);  

        // onKeyDown and onSaveInstanceState use webView with no null check, so the layout must
        // contain this view.
        webView = (WebView) findViewById(R.id.webView1);
        webView.setWebChromeClient(new ChromeClient201083(this)); 
        if (geolocationEnabled) {
          webView.getSettings().setGeolocationEnabled(true);
        }        
        webView.setWebViewClient(new WebViewClient201083(this)); 
        webView.getSettings().setJavaScriptEnabled(true); 
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // Derived from the package name; for com.example.app the path becomes
        // /data/data/com.example.app/databases/.
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
        // Only API level 8 and above have PluginState, so the call is guarded by SDK_INT above 7.
        if (android.os.Build.VERSION.SDK_INT > 7) {
          webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        webView.getSettings().setBuiltInZoomControls(webViewZoomControls);
        webView.getSettings().setSupportZoom(webViewZoomControls);
        webView.getSettings().setLoadWithOverviewMode(webViewZoomControls); 
        webView.getSettings().setUseWideViewPort(webViewZoomControls); 
        webView.setDownloadListener(new PageDownloadListener(this));
        // A missing extra makes getStringExtra return null, so url may be null, empty or a path.
        String url = "";
        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra("com.mivorio.dev331365.app404031.NAVIGATION_PAGE");
        }
        if ((url != null) && !url.equals("")) {
            url = "file:///android_asset/Custompage201083" + url;
            webView.loadUrl(url);
        }
        else if (savedInstanceState != null) { 
            webView.restoreState(savedInstanceState);
        }
        else {
            // Fallback when there is no extra and no saved state.
            webView.loadUrl(getString(R.string.Custompage201083_webview_content));
        }

        AdManager.addAdView(this, (LinearLayout) findViewById(R.id.contentLayout), AdPosition.NONE);      

        TrackingHelper.trackActivity(this);
    }
    
    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        switch(id) {
        // DialogFactory builds id 0; any other id is handed to super.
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
        // Two resources fill one menu, and the refresh item is looked up after both, so either can
        // supply it.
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

        // While history exists, back goes one page back and the key is consumed; with none,
        // default handling takes over.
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
        // Reloads the page and keeps returnbool true to mark the item handled.
        case R.id.refresh:
            if (webView != null) {
                webView.reload();
            }
            break;
        default:
            // Unknown items try ActionBarHelper, then the superclass if the helper returns false.
            returnbool = ActionBarHelper.handleOptionsItem(this, item);
            if (!returnbool)
                returnbool = super.onOptionsItemSelected(item);
            break;
        }

        return returnbool;
    }
    
    @Override
    protected void onPause() {
        // Ads pause first, then super, the WebView and cookie sync; onResume performs these in
        // reverse.
        AdManager.onActivityPause(this);
        super.onPause();
        invokeWebViewMethod("onPause");
        CookieSyncManager cookieSync = CookieSyncManager.getInstance();
        cookieSync.stopSync();
    }
    
    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        // Just delegates, leaving dialogs from onCreateDialog unchanged.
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
        // No null check here; onCreate must already have assigned webView.
        webView.saveState(outState);
    } 

    @Override
    protected void onStart() {
        super.onStart();
        AdManager.onActivityStart(this);
        // Each start reapplies the navigation mode read in onCreate.
        ActionBarHelper.restoreNavigationMode(getSupportActionBar(), actionBarTheme);
    }
    
    @Override
    protected void onStop() {
        super.onStop();
        AdManager.onActivityStop(this);
    }   

}
