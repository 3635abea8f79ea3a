/*
 * Shows one page of the app in a WebView inside an action bar activity. At creation it loads an
 * asset page named by an intent extra, else restores a saved bundle, else loads a default URL from
 * string resources. onCreate sets up the action bar, cookie syncing and the WebView. The lifecycle
 * callbacks then report each stage to AdManager, pause and resume the WebView and cookie syncing,
 * and save the page history so a later onCreate can restore it. Back walks the page history before
 * leaving, and the menu's refresh item reloads the page.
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

public class Custompage201103 extends SherlockActivity {
	/**
	 * Navigation mode for the action bar, where -1 means not read yet. onCreate fetches it once
	 * from ActionBarHelper, and onStart reapplies the stored value each time the activity starts.
	 */
	int actionBarTheme = -1;
	
	private int actionBarMode = -1;
	boolean pendingFlag = false;
	
	/**
	 * When this is true at menu creation, the refresh item starts out showing the progress view.
	 */
	boolean progressVisible = false;
	/**
	 * Read only in onCreate, so changing it later has no effect on a WebView that is already set
	 * up.
	 */
	boolean geolocationEnabled = false;
	/**
	 * One loader shared by all instances of this activity; here it only loads the home button
	 * icon.
	 */
	private static IconLoader2 iconHelper = new IconLoader2();
/**
 * Drives the four zoom and viewport settings together, so one flag switches zoom support, zoom
 * controls, overview mode and wide viewport as a set.
 */
private boolean zoomEnabled = true;
WebView webView;

public Custompage201103() {
	}

// Calls a no-argument WebView method by name; does nothing if it is missing or fails
private void invokeWebViewMethod(String methodName) {
	if (webView != null) {
		try {
			// getMethod finds only public methods, inherited ones included.
			Method m = WebView.class.getMethod(methodName);
			m.invoke(webView);
		} catch (NoSuchMethodException e) {
			// Ignore
		} catch (IllegalAccessException e) {
			// Ignore
		} catch (InvocationTargetException e) {
			// Ignore
		}
	}
}
	
	/**
	 * Set in onCreateOptionsMenu and null until the menu exists, which is why both progress
	 * helpers check it first.
	 */
	private MenuItem refreshItem;
	
	/**
	 * Calling this before the menu is built does nothing; progressVisible carries the request into
	 * menu creation instead.
	 */
	protected final void showRefreshProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	protected final void hideRefreshProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}
	
	
	@Override
	public void onBackPressed() {
        // Ads see the back press before the default handling, which may finish the activity.
        AdManager.onActivityBackPressed(this);
		super.onBackPressed();
	}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage201103);
								
		// Setup ActionBar
		if (actionBarTheme == -1) {
			actionBarTheme = ActionBarHelper.getNavigationMode(this);
		}

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
					// Both steps are skipped when getSupportActionBar returns null.
					ActionBarHelper.setupHomeButton(actionBar, false, iconHelper.loadIcon(this, "button_grid"));
					ActionBarHelper.applyNavigationMode(this, actionBar, actionBarTheme);
		}
		
		// The manager must exist before onResume and onPause call getInstance, and both run after
		// onCreate.
		CookieSyncManager.createInstance(this);
			
		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new Custompage201103ChromeClient(this, (byte) 0));
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		
		webView.setWebViewClient(new Custompage201103WebViewClient(this, (byte) 0));
	
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);		
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
        // Builds the app's private databases folder from the package name; for example, package
        // a.b gives /data/data/a.b/databases/.
        String databasePath = "/data/data/" + getPackageName() + "/databases/";
		webView.getSettings().setDatabasePath(databasePath);
		webView.getSettings().setDomStorageEnabled(true);
		// setPluginState exists only above API level 7, so older devices skip the call.
		if (Build.VERSION.SDK_INT > 7) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		webView.setDownloadListener(new PageDownloadListener(this));
		
		// getStringExtra returns null when the extra is absent, so the check below covers both
		// null and empty.
		String page = "";
		
       
        Intent intent = this.getIntent();
        
        if (intent != null) {
        	page = intent.getStringExtra("com.mivorio.dev331365.app404031.NAVIGATION_PAGE");
        }
        
		if (page != null && !page.equals("")) {
			String url = "file:///android_asset/" + "Custompage201103" + page;
			webView.loadUrl(url);
		} else {
			if (savedInstanceState != null) {
				webView.restoreState(savedInstanceState);
			} else {
				webView.loadUrl(getString(R.string.Custompage201103_webview_content));
			}
		}		
        		
      // The ad view is added to the content layout after the page load has started.
      AdManager.addAdView(this, (LinearLayout) findViewById(R.id.contentLayout), AdPosition.NONE); 
		
		TrackingHelper.trackActivity(this);
		
	}
    
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		
		// Dialog id 0 comes from DialogFactory; other ids fall back to the platform.
		switch(id) {
		case 0:
			dialog = DialogFactory.createDialog(this);
			break;
		default:
			dialog = super.onCreateDialog(id);
		}
		   
		return dialog;
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater inflater = getSupportMenuInflater();
	    inflater.inflate(R.menu.webview_options_menu, menu);
	    inflater.inflate(R.menu.default_options_menu, menu);
	    
	    // Both menu files are inflated before this lookup, so the refresh item may come from
	    // either one.
	    refreshItem = menu.findItem(R.id.refresh);
	    if (progressVisible) {
	    	showRefreshProgress();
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
	 // Check if the key event was the Back button and if there's history
	    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
	        webView.goBack();
	        return true;
	    }
	 // If it wasn't the Back key or there's no web page history, bubble up to the default
	 // system behavior (probably exit the activity)
	    return super.onKeyDown(keyCode, event);
	}
	   
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Starts true, so refresh and any item that ActionBarHelper handles count as consumed;
		// only unhandled items take the superclass result.
		boolean retval = true;
		
		switch (item.getItemId()) {
		case R.id.refresh:
			if (webView != null) {
				webView.reload();
			}
			break;
		default:
			if (!ActionBarHelper.handleOptionsItem(this, item)) {
					retval = super.onOptionsItemSelected(item);
			}

		}
		
			
		return retval;
	}
		
	@Override
	protected void onPause() {
		// Ads pause first, then the activity, then the WebView, and cookie syncing stops last;
		// onResume runs the same steps in reverse.
		AdManager.onActivityPause(this);
		
		super.onPause();
		
		invokeWebViewMethod("onPause");
			
		CookieSyncManager.getInstance().stopSync();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
			    
		invokeWebViewMethod("onResume");
		
	    CookieSyncManager.getInstance().startSync();
		AdManager.onActivityResume(this);
		
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Writes the WebView history into the bundle that onCreate restores from when no page
		// extra is given.
		webView.saveState(outState);
	}
	

	@Override
	protected void onStart() {
    	super.onStart();
    	AdManager.onActivityStart(this);
    	ActionBar actionBar = getSupportActionBar();
    	ActionBarHelper.restoreNavigationMode(actionBar, actionBarTheme);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
    	AdManager.onActivityStop(this);
	}
	
}
