/*
 * Displays a web page in a WebView, taken from an intent extra naming a bundled asset file, else
 * from saved WebView state, else from a string resource used as a URL. onCreate prepares the
 * action bar, the WebView clients and settings, a download listener, an ad view and tracking.
 * Start, resume, pause, stop, destroy and back presses are handed to AdManager, and pause and
 * resume also reach the WebView by reflection. Cookie sync runs between onResume and onPause,
 * relying on onCreate having created the CookieSyncManager. A menu refresh item reloads the page,
 * and the back key steps through WebView history before leaving.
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

public class Custompage201099 extends SherlockActivity {

    /**
     * Being static, this loader is shared by all instances of the activity; it is used only for
     * the home button icon.
     */
    private static IconLoader2 iconLoader = new IconLoader2();

    /**
     * -1 means the mode has not been resolved; onCreate asks ActionBarHelper for it and onStart
     * applies it again on each start.
     */
    int navigationMode = -1;
    
	WebView webView;
	
	/**
	 * Null until onCreateOptionsMenu runs, which makes showLoading and hideLoading no-ops before
	 * the menu is built.
	 */
	private MenuItem refreshItem;
	
	private int pendingMode = -1;
	boolean busy = false;
	/**
	 * If true, the refresh item shows the progress view as soon as onCreateOptionsMenu builds the
	 * menu.
	 */
	boolean progressOnMenu = false;	
	/**
	 * Checked once in onCreate; only a true value turns geolocation on, and false keeps the
	 * WebView default.
	 */
	boolean geolocationEnabled = false;	
	/**
	 * Controls all four zoom and viewport settings in onCreate at once, so they always match each
	 * other.
	 */
	private boolean zoomEnabled = true;	

    // Calls a no-argument WebView method by name, ignoring it if unavailable.
    private void invokeWebViewMethod(String methodName) {
    	if (webView!=null) {
        	try {
        		// getMethod looks up public methods including inherited ones; a missing method,
        		// refused access or an exception from inside the called method is swallowed so the
        		// lifecycle callback continues. Nothing is called while webView is null.
        		WebView.class.getMethod(methodName).invoke(webView);
        	} catch ( NoSuchMethodException e ) {
        	} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
    	}
    	
    }

    protected final void showLoading() {
    	if (refreshItem!=null) {
    		// Replaces the refresh item's icon with an indeterminate progress layout; hideLoading
    		// sets null to restore the normal item.
    		refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
    	}
    }
    
    protected final void hideLoading() {
    	if (refreshItem!=null) {
    		refreshItem.setActionView(null);
    	}
    }

	@Override
	public void onBackPressed() {
		// AdManager hears of the press before super.onBackPressed, which may finish the activity.
		AdManager.onActivityBackPressed(this); 
		super.onBackPressed();
	
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custompage201099);

        // Only filled while still -1, keeping any mode set before onCreate.
        if (navigationMode == -1) {
        	navigationMode = ActionBarHelper.getNavigationMode(this);        	
        }
        final ActionBar actionbar = getSupportActionBar();
        if (actionbar != null) {
	        ActionBarHelper.setupHomeButton(actionbar, false, iconLoader.loadIcon(this, "button_grid"));
	        ActionBarHelper.applyNavigationMode(this, actionbar, navigationMode);
	    }
		// Has to happen before onPause and onResume use CookieSyncManager.getInstance().
		CookieSyncManager.createInstance(this);
		
		webView = (WebView) findViewById(R.id.webView1);
		Page201099ChromeClient webChromeClient = new Page201099ChromeClient(this, (byte) 0);
		webView.setWebChromeClient(webChromeClient);
		
		if (geolocationEnabled) {
		    webView.getSettings().setGeolocationEnabled(true);
		}
	  
  		
  		Page201099WebViewClient webViewClient = new Page201099WebViewClient(this, (byte) 0);
  		webView.setWebViewClient(webViewClient);
  		// Pages get JavaScript, automatic window opening, local databases and DOM storage.
  		webView.getSettings().setJavaScriptEnabled(true);
  		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
  		webView.getSettings().setLightTouchEnabled(true);
  		webView.getSettings().setDatabaseEnabled(true);
  		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
  		webView.getSettings().setDomStorageEnabled(true);
  		// WebSettings.PluginState is available from API level 8, so earlier platforms skip this
  		// call.
  		if(Build.VERSION.SDK_INT > 7) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON); 
  		}

  		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
  		webView.getSettings().setSupportZoom(zoomEnabled);
  		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled); 
	
	
  		webView.setDownloadListener(new PageDownloadListener(this));
  				
		String pageUrl = "";
		Intent intent = getIntent();
		if (null!=intent) {
			// The extra is null when absent, so the test below checks for null as well as the
			// empty string.
			pageUrl = intent.getStringExtra("com.mivorio.dev331365.app404031.NAVIGATION_PAGE");
		}
		if (pageUrl!=null && !pageUrl.equals("")) {
			pageUrl = "file:///android_asset/Custompage201099" + pageUrl;
			webView.loadUrl(pageUrl);
		} else {
			// Saved state is restored only when no page was requested, so an intent page takes
			// priority over restored history.
			if (savedInstanceState!=null) {
				webView.restoreState(savedInstanceState);
			} else {
				// With no requested page and no saved state, the string resource is loaded as the
				// URL.
				webView.loadUrl(getString(R.string.Custompage201099_webview_content));
			}
		}
	    // Placed after WebView setup; the ad view goes into the content layout with
	    // AdPosition.NONE.
	    AdManager.addAdView(this, (LinearLayout)findViewById(R.id.contentLayout), AdPosition.NONE);
	    TrackingHelper.trackActivity(this);
    }
    
  @Override
  protected Dialog onCreateDialog(int id) {
    Dialog dialog;
    switch (id) {
      // Id 0 is created here; any other id goes to the superclass.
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
    MenuInflater menuInflater = getSupportMenuInflater();
    // Both menu resources fill the same Menu, and the refresh item is found only after both are
    // inflated.
    menuInflater.inflate(R.menu.webview_options_menu, menu);
    menuInflater.inflate(R.menu.default_options_menu, menu);
    refreshItem = menu.findItem(R.id.refresh);
    if (progressOnMenu) {
	    showLoading();    	    	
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
  	boolean result = false;
  	// The back key is consumed while the WebView can go back; once history is empty it falls to
  	// default handling, which can close the activity.
  	if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
  		webView.goBack();
  		result = true;
  	} else {
  		result = super.onKeyDown(keyCode, event);
  	}
  	return result;
  }
  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem) {
    // Refresh counts as handled even if there is no WebView to reload.
    boolean result = true;
    switch (menuItem.getItemId()) {
      case R.id.refresh: {
      	if (webView!=null) {
      		webView.reload();
      	}
        break;
      }
      default: {
        // False is returned only when neither ActionBarHelper nor the superclass takes the item.
        if (!ActionBarHelper.handleOptionsItem(this, menuItem) && !super.onOptionsItemSelected(menuItem)) {
        	result = false;
        }
        break;
      }
    }
    return result;
  }
    
  @Override
  protected void onPause() {
    // Sequence: AdManager, then the activity, then the WebView by reflection, then cookie sync
    // stops.
    AdManager.onActivityPause(this);
    super.onPause();    
    invokeWebViewMethod("onPause");

    CookieSyncManager.getInstance().stopSync();
  }

  @Override
  protected void onPrepareDialog(final int id, final Dialog dialog) {
    super.onPrepareDialog(id, dialog);
  }
  
  @Override
  protected void onResume() {
    // The reverse of onPause: the activity first, then the WebView and cookie sync, with AdManager
    // last.
    super.onResume();
    invokeWebViewMethod("onResume");
    CookieSyncManager.getInstance().startSync();
    AdManager.onActivityResume(this);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
	super.onSaveInstanceState(outState);
	// Stores the WebView history in the bundle that onCreate restores when there is no page extra.
	webView.saveState(outState);
  }
  @Override
  protected void onStart() {
    super.onStart();
    AdManager.onActivityStart(this);
    final ActionBar actionbar = getSupportActionBar();
    // Applies the mode from onCreate again on every start, including when the activity returns to
    // view.
    ActionBarHelper.restoreNavigationMode(actionbar, navigationMode);
  }
  @Override
  protected void onStop() {
    super.onStop();
    AdManager.onActivityStop(this);
  }
}
