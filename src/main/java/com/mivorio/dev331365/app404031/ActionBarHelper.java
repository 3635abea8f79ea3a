package com.mivorio.dev331365.app404031;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

/**
 * Action bar set-up and the menu items every page shares: home and About.
 */
public final class ActionBarHelper {

    /**
     * The navigation mode the pages use, read from R.integer.action_bar_navigation_mode.
     */
    public static int getNavigationMode(Context context) {
        // The value is passed straight to setNavigationMode, so it must be one of the action bar's
        // navigation mode constants.
        return context.getResources().getInteger(R.integer.action_bar_navigation_mode);
    }

    /**
     * The home button is always enabled. homeAsUp only toggles the up caret, and a null icon keeps
     * whatever icon the bar already has.
     */
    public static void setupHomeButton(ActionBar actionBar, boolean homeAsUp, Drawable icon) {
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
        if (icon != null) {
            actionBar.setIcon(icon);
        }
    }

    public static void applyNavigationMode(Activity activity, ActionBar actionBar, int navigationMode) {
        actionBar.setNavigationMode(navigationMode);
    }

    /**
     * A null action bar is skipped, so callers can pass getSupportActionBar() without checking it.
     */
    public static void restoreNavigationMode(ActionBar actionBar, int navigationMode) {
        if (actionBar != null) {
            actionBar.setNavigationMode(navigationMode);
        }
    }

    /**
     * Home goes back to the launcher behind the interstitial, About opens dialog 0; any other item
     * is left to the caller.
     */
    public static boolean handleOptionsItem(Activity activity, MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent intent = new Intent(activity, Activity000.class);
                // CLEAR_TOP reuses a launcher already in the task and finishes the activities
                // above it, instead of stacking another grid.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ActivityLauncher.launch(activity, intent);
                return true;
            case R.id.about:
                // Dialog id 0 must be built by the calling activity's onCreateDialog.
                activity.showDialog(0);
                return true;
            default:
                return false;
        }
    }
}
