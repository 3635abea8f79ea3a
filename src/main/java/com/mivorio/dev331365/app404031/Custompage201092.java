/*
 * Hosts a single web page in a WebView inside an action-bar activity. onCreate selects the page in
 * this order: an intent extra naming an asset page, then saved WebView state, then a default URL
 * from a string resource. onCreate has to run before the other callbacks, because it assigns
 * webView and creates the CookieSyncManager used later by onPause and onResume. The back key steps
 * back through WebView history before leaving, and the Refresh item reloads. The start, resume,
 * pause, stop and destroy callbacks each also notify AdManager.
 */
package com.mivorio.dev331365.app404031;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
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

public class Custompage201092 extends SherlockActivity {
    /**
     * -1 means unread; onCreate stores the mode from ActionBarHelper here, and onStart reapplies
     * it.
     */
    int actionBarStyle = -1;
    /**
     * Assigned in onCreate. onKeyDown and onSaveInstanceState use it without checking for null, so
     * they assume onCreate has already run.
     */
    WebView webView;	
    /**
     * Stays null until the options menu is built, so the show and hide methods guard against that.
     */
    private MenuItem refreshMenuItem;
    private static IconLoader2 gridIconLoader = new IconLoader2();
	private int defaultIndex = -1;

	boolean pageLoadedFlag = false;
	boolean showProgressFlag = false;
	boolean geolocationEnabled = false;
	/**
	 * With its default of true, onCreate enables built-in zoom controls, zoom support, overview
	 * mode and wide viewport together.
	 */
	private boolean zoomEnabled = true;
	
	// Calls a no-argument WebView method by name, ignoring any failure
	private void invokeWebViewMethod(String methodName) {
        if (webView != null) {
        	try {
        		// getMethod sees only public methods. When the running WebView has no such method,
        		// NoSuchMethodException is swallowed and the call does nothing. Exceptions raised
        		// inside the method arrive as InvocationTargetException and are ignored.
        		Method method = WebView.class.getMethod(methodName);
        		method.invoke(webView);
        	} catch (NoSuchMethodException e) {
        	} catch (IllegalAccessException e) {
        	} catch (InvocationTargetException e) {
        	}
        }
    }

    protected final void showRefreshProgress() {
		if (refreshMenuItem != null) {
			// Swaps the item's icon for the indeterminate progress layout; hideRefreshProgress
			// puts it back by passing null.
			refreshMenuItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	protected final void hideRefreshProgress() {
		if (refreshMenuItem != null) {
			refreshMenuItem.setActionView(null);
		}
	}


    // Override back button
    @Override
    public void onBackPressed() {
		AdManager.onActivityBackPressed(this);
	    super.onBackPressed();
    }

    // On create method
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custompage201092);

        if (actionBarStyle == -1) {
	        actionBarStyle = ActionBarHelper.getNavigationMode(this);
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
	        ActionBarHelper.setupHomeButton(actionBar, false, gridIconLoader.loadIcon(this, "button_grid"));
        	ActionBarHelper.applyNavigationMode(this, actionBar, actionBarStyle);
        }

        //Enable cookies
	    CookieSyncManager.createInstance(this);

	    webView = (WebView) findViewById(R.id.webView1);
        webView.setWebChromeClient(new Custompage201092ChromeClient(this, (byte) 0));

        if (geolocationEnabled) {
        	webView.getSettings().setGeolocationEnabled(true);
        }

        webView.setWebViewClient(new Custompage201092WebViewClient(this, (byte) 0));
        
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        webView.getSettings().setLightTouchEnabled(true);
        // Enable database
        webView.getSettings().setDatabaseEnabled(true);
        // For example, package "com.mivorio.dev331365.app404031" gives
        // "/data/data/com.mivorio.dev331365.app404031/databases/".
        String databasePath = "/data/data/" + this.getPackageName()+ "/databases/";
        webView.getSettings().setDatabasePath(databasePath);
        webView.getSettings().setDomStorageEnabled(true);
                        
        // PluginState was introduced in API level 8, so the setting applies on 8 and newer and is
        // skipped on 7 and older.
        if (Build.VERSION.SDK_INT > 7) {
        	webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);
        
        webView.setDownloadListener(new PageDownloadListener(this));
        
        // getStringExtra yields null for a missing extra, so the following check handles null as
        // well as the empty string.
        String navigationPage = "";
        Intent intent = getIntent();
		if (intent != null) {
	    	navigationPage = intent.getStringExtra("com.mivorio.dev331365.app404031.NAVIGATION_PAGE");
		}

		if ((navigationPage != null) && (!navigationPage.equals(""))) {
			//  Webview page is passed in, so load that page
    		String pageUrl = "file:///android_asset/Custompage201092" + navigationPage;
			webView.loadUrl(pageUrl);
        } else
        if (savedInstanceState != null) {
        	// Restore saved web view state
        	webView.restoreState(savedInstanceState);
        } else {
        	// No webview page is passed in, so load default webview page
        	webView.loadUrl(getString(R.string.Custompage201092_webview_content));
        }
       
		// Unless contentLayout is a LinearLayout in this layout, the cast throws
		// ClassCastException.
		AdManager.addAdView(this, (LinearLayout) findViewById(R.id.contentLayout), AdPosition.NONE);
		
		TrackingHelper.trackActivity(this);
    }

    // Create modal dialog
    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = null;
        switch(id) {
        case 0:
            dialog = DialogFactory.createDialog(this);
        break;
        default:
            dialog = super.onCreateDialog(id);
        }

        return dialog;
    }

    // Create menu for web view
   @Override
   public boolean onCreateOptionsMenu(Menu menu)
   {
       MenuInflater inflater = getSupportMenuInflater();
       inflater.inflate(R.menu.webview_options_menu, menu);
	   inflater.inflate(R.menu.default_options_menu, menu);

	   // Found only after both inflations, so either menu can declare the item; the result is null
	   // if neither does. Any spinner requested before the menu existed is displayed here.
	   refreshMenuItem = menu.findItem(R.id.refresh);
		if (showProgressFlag) {
			showRefreshProgress();
		}

       return super.onCreateOptionsMenu(menu);
   }

    // Destroy method
    @Override
    protected void onDestroy() {
    	AdManager.onActivityDestroy(this);
    	super.onDestroy();
    }

    // Override onKeyDown to move back one web visited page
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only when the WebView has history does back go one page back and consume the key;
        // otherwise the default handling runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    // Handle option menu selections
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Refresh yields true even with a null webView. Any other item is offered first to
		// ActionBarHelper and then to super, and false results only when neither handles it.
		boolean result = true;
		switch (item.getItemId()) {
		case (R.id.refresh):
			if (webView != null) {
				webView.reload();
			}
			break;
		default:
			if (ActionBarHelper.handleOptionsItem(this, item) || super.onOptionsItemSelected(item)) {
				break;
			}
			result = false;
		}
		return result;
    }

    // Override onPause to pause the web view and stop cookie sync
    @Override
    protected void onPause() {
    	AdManager.onActivityPause(this);
    	super.onPause();
        invokeWebViewMethod("onPause");
        // getInstance works only after the createInstance call in onCreate. Syncing stops while
        // paused and restarts in onResume.
        CookieSyncManager.getInstance().stopSync();
    }

    // Handle prepare modal dialog
    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
    }

    // Override onResume to resume the web view and restart cookie sync
    @Override
    protected void onResume() {
        super.onResume();
        invokeWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();
        AdManager.onActivityResume(this);
    }

    // Save instance state for web view
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    	super.onSaveInstanceState(outState);
    	// History is written into the bundle that onCreate restores from, but only when no page
    	// extra is passed.
    	webView.saveState(outState);
    }

    // On start method
    @Override
    protected void onStart() {
        super.onStart();
		AdManager.onActivityStart(this);
		// Restores the navigation mode recorded in onCreate on each start.
		ActionBarHelper.restoreNavigationMode(getSupportActionBar(), actionBarStyle);
    }

    // On stop method
    @Override
    protected void onStop() {
    	super.onStop();
		AdManager.onActivityStop(this);
    }

}
