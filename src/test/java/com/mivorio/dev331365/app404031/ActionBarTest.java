/*
 * Robolectric tests for the pages' action bar and related helpers. They check that the home item
 * starts the launcher only after an interstitial closes, that About shows the app name and
 * version, and that an unhandled item returns false. They also check that the navigation mode is
 * set on create and reset on start, that icons resolve by resource name, and that creating a page
 * logs a screen view.
 */
package com.mivorio.dev331365.app404031;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.actionbarsherlock.app.ActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ActionBarTest {

    @Test
    public void homeGoesToTheLauncherBehindTheInterstitial() {
        Custompage201095 page = Robolectric.buildActivity(Custompage201095.class).setup().get();
        // True means the page handled home; no activity has started yet because the interstitial
        // dialog comes first.
        assertTrue(shadowOf(page).clickMenuItem(android.R.id.home));
        assertNull(shadowOf(page).getNextStartedActivity());

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Closing the dialog runs its dismiss listener from a main-looper message, so the looper
        // is idled before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(Activity000.class.getName(), intent.getComponent().getClassName());
        // Masking checks only that CLEAR_TOP is set, whatever other flags the intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void aboutShowsTheVersionNameAndAnUnknownItemIsLeftToTheSuperclass() {
        Custompage201104 page = Robolectric.buildActivity(Custompage201104.class).setup().get();
        assertTrue(shadowOf(page).clickMenuItem(R.id.about));
        AlertDialog about = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        assertEquals("App 404031", shadowOf(about).getTitle().toString());
        // The title is the app name and the message is the version name.
        assertEquals("1.0", ((ShadowAlertDialog) shadowOf(about)).getMessage().toString());

        // An item the page does not handle returns false and starts nothing.
        assertFalse(shadowOf(page).clickMenuItem(R.id.grid));
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void theNavigationModeIsAppliedOnCreateAndAgainOnStart() {
        ActivityController<Custompage201098> controller = Robolectric.buildActivity(Custompage201098.class).create();
        ActionBar actionBar = controller.get().getSupportActionBar();
        // After create() alone, both the page's field and the action bar already hold standard
        // mode.
        assertEquals(ActionBar.NAVIGATION_MODE_STANDARD, controller.get().navigationMode);
        assertEquals(ActionBar.NAVIGATION_MODE_STANDARD, actionBar.getNavigationMode());
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        // Tabs set between create and start are replaced by standard mode again in start.
        controller.start();
        assertEquals(ActionBar.NAVIGATION_MODE_STANDARD, actionBar.getNavigationMode());
    }

    @Test
    public void theHomeIconIsLookedUpByName() {
        IconLoader2 loader = new IconLoader2();
        assertNotNull(loader.loadIcon(RuntimeEnvironment.getApplication(), "button_grid"));
        // An unknown name yields null, not an exception.
        assertNull(loader.loadIcon(RuntimeEnvironment.getApplication(), "no_such_icon"));
    }

    @Test
    public void creatingAPageLogsItsScreenView() {
        Robolectric.buildActivity(Custompage201082.class).setup();
        assertEquals("screen view: " + Custompage201082.class.getName(), ShadowLog.getLogsForTag("TrackingHelper").get(0).msg);
    }
}
