/*
 * Robolectric tests run across all twenty-one page activities, plus some single-page checks. For
 * each page they verify the URL it loads at start, from the NAVIGATION_PAGE extra and from saved
 * state. They check that its WebViewClient shows a progress spinner in the window during a load,
 * including a load begun before the menu exists. They also check that its chrome client doubles
 * the database quota and grants geolocation only with the flag. Single pages cover Refresh, Back
 * and downloads. Page classes are found by name, so a page number in PAGES without a matching
 * class fails with ClassNotFoundException.
 */
package com.mivorio.dev331365.app404031;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    /**
     * The page numbers in grid order; LauncherTest checks the launcher's labels against this
     * array.
     */
    static final String[] PAGES = {"201079", "201081", "201082", "201083", "201084", "201089", "201090", "201091",
            "201092", "201093", "201094", "201095", "201097", "201098", "201099", "201100", "201101", "201102",
            "201103", "201104", "201105"};

    static Class<? extends Activity> pageClass(String page) throws ClassNotFoundException {
        return Class.forName("com.mivorio.dev331365.app404031.Custompage" + page).asSubclass(Activity.class);
    }

    static ShadowWebView webView(Activity activity) {
        // Every page is expected to keep its WebView under the id webView1.
        return shadowOf((WebView) activity.findViewById(R.id.webView1));
    }

    /** Whether a progress spinner is shown in the activity's window, as the Refresh item's view. */
    static boolean showsProgress(View view) {
        // isShown is true only if the view and all its ancestors are visible and it is attached,
        // so a hidden spinner does not count. The search is depth-first and stops at the first
        // match.
        if (view instanceof ProgressBar && view.isShown()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsProgress(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void eachPageLoadsItsPageExtraOrSavedState() throws Exception {
        for (String page : PAGES) {
            Class<? extends Activity> cls = pageClass(page);
            Activity activity = Robolectric.buildActivity(cls).setup().get();
            assertEquals(page, "file:///android_asset/Custompage" + page + "/index.html", webView(activity).getLastLoadedUrl());

            // The extra is appended to the asset folder, so /index.html#top gives
            // .../Custompage201079/index.html#top.
            Intent intent = new Intent().putExtra("com.mivorio.dev331365.app404031.NAVIGATION_PAGE", "/index.html#top");
            activity = Robolectric.buildActivity(cls, intent).setup().get();
            assertEquals(page, "file:///android_asset/Custompage" + page + "/index.html#top", webView(activity).getLastLoadedUrl());

            Bundle saved = new Bundle();
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls).setup();
            // A second entry is pushed before saving, and the restored page must reload it rather
            // than index.html.
            webView(controller.get()).pushEntryToHistory("file:///android_asset/Custompage" + page + "/second.html");
            controller.saveInstanceState(saved);
            assertNotNull(page, saved.getBundle("android:viewHierarchyState"));
            activity = Robolectric.buildActivity(cls).setup(saved).get();
            assertEquals(page, "file:///android_asset/Custompage" + page + "/second.html", webView(activity).getLastLoadedUrl());
        }
    }

    @Test
    public void eachPageShowsProgressWhileLoadingAndReplaysItOnTheMenu() throws Exception {
        for (String page : PAGES) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(pageClass(page)).setup().visible();
            Activity activity = controller.get();
            View decor = activity.getWindow().getDecorView();
            WebView webView = (WebView) activity.findViewById(R.id.webView1);
            // The client is called directly, so no real load takes place.
            shadowOf(webView).getWebViewClient().onPageStarted(webView, "file:///x", null);
            assertTrue(page, showsProgress(decor));
            shadowOf(webView).getWebViewClient().onPageFinished(webView, "file:///x");
            assertFalse(page, showsProgress(decor));

            // Started before the menu exists: the menu shows it when it is built.
            controller = Robolectric.buildActivity(pageClass(page)).create();
            webView = (WebView) controller.get().findViewById(R.id.webView1);
            shadowOf(webView).getWebViewClient().onPageStarted(webView, "file:///x", null);
            // The rest of the lifecycle builds the menu, and progress must show without a second
            // onPageStarted.
            controller.start().postCreate(null).resume().visible();
            assertTrue(page, showsProgress(controller.get().getWindow().getDecorView()));
        }
    }

    @Test
    public void eachChromeClientDoublesTheQuotaAndGrantsGeolocationOnlyWithTheFlag() throws Exception {
        for (String page : PAGES) {
            Activity activity = Robolectric.buildActivity(pageClass(page)).setup().get();
            WebChromeClient client = webView(activity).getWebChromeClient();
            final long[] quota = new long[1];
            client.onExceededDatabaseQuota("u", "db", 1, 5000, 100000, newQuota -> quota[0] = newQuota);
            // An estimated size of 5000 doubles to 10000, while the quota of 1 and the total of
            // 100000 play no part.
            assertEquals(page, 10000, quota[0]);

            final List<String> granted = new ArrayList<>();
            client.onGeolocationPermissionsShowPrompt("file://", (origin, allow, retain) -> granted.add(origin + allow + retain));
            // Without the flag the callback is never called.
            assertTrue(page, granted.isEmpty());
            // getDeclaredField looks only at the page class itself, so each page must declare
            // geolocationEnabled, and without setAccessible the field must not be private.
            activity.getClass().getDeclaredField("geolocationEnabled").setBoolean(activity, true);
            client.onGeolocationPermissionsShowPrompt("file://", (origin, allow, retain) -> granted.add(origin + allow + retain));
            assertEquals(page, "[file://truefalse]", granted.toString());
        }
    }

    @Test
    public void refreshReloadsThePage() {
        Custompage201093 activity = Robolectric.buildActivity(Custompage201093.class).setup().get();
        assertTrue(shadowOf(activity).clickMenuItem(R.id.refresh));
        // One Refresh click gives exactly one reload.
        assertEquals(1, webView(activity).getReloadInvocations());
    }

    @Test
    public void backGoesBackInThePageFirstThenLeavesThePage() {
        Custompage201102 activity = Robolectric.buildActivity(Custompage201102.class).setup().get();
        webView(activity).pushEntryToHistory("file:///android_asset/Custompage201102/index.html");
        webView(activity).pushEntryToHistory("file:///android_asset/Custompage201102/second.html");
        pressBack(activity);
        // With two history entries, the first Back goes back once and the page stays open.
        assertEquals(1, webView(activity).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        pressBack(activity);
        assertEquals(1, webView(activity).getGoBackInvocations());
        // The second Back makes no further goBack call and finishes the page.
        assertTrue(activity.isFinishing());
    }

    private static void pressBack(Activity activity) {
        // Both a down and an up event are sent, as for a real key press.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void aDownloadIsViewed() {
        Custompage201098 activity = Robolectric.buildActivity(Custompage201098.class).setup().get();
        webView(activity).getDownloadListener().onDownloadStart("http://localhost/file.pdf", "agent", "", "application/pdf", 10);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The intent carries the download URL unchanged as its data.
        assertEquals("http://localhost/file.pdf", intent.getDataString());
    }
}
