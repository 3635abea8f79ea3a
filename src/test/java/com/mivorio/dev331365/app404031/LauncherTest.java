/*
 * Robolectric tests of the launcher grid and its icon loading. The grid lists the twenty-one pages
 * in PagesTest order, and icons arrive asynchronously in their cells. A tap opens a page only
 * after its interstitial closes, and an unknown class name does nothing. IconLoader and
 * ImageViewDrawableCallback skip out-of-range indexes, serve cached icons and ignore cells reused
 * for another index.
 */
package com.mivorio.dev331365.app404031;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /**
     * visible() attaches and lays out the grid, so getChildAt returns cells.
     */
    private static Activity000 launcher() {
        return Robolectric.buildActivity(Activity000.class).setup().visible().get();
    }

    /** Lets the loader's worker thread finish, then runs what it posted to the main thread. */
    private static void drain(IconLoader loader) throws InterruptedException {
        // join waits at most 5 seconds and does not fail if the thread is still running.
        loader.thread.join(5000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theGridListsTheTwentyOnePages() {
        GridView grid = (GridView) launcher().findViewById(R.id.grid);
        assertEquals(21, grid.getAdapter().getCount());
        for (int i = 0; i < PagesTest.PAGES.length; i++) {
            // Item i reads "Page " plus PAGES[i], for example Page 201079 at position 0.
            assertEquals("Page " + PagesTest.PAGES[i], grid.getAdapter().getItem(i));
        }
    }

    @Test
    public void anIconArrivesInItsCell() throws InterruptedException {
        Activity000 activity = launcher();
        ImageView icon = (ImageView) ((GridView) activity.findViewById(R.id.grid)).getChildAt(2).findViewById(R.id.icon);
        // Polls up to 50 times at 100 ms, about 5 seconds in all, idling the main looper each time
        // because the icon is set from there.
        for (int i = 0; i < 50 && icon.getDrawable() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(icon.getDrawable());
        // The icon view must also carry no tag once its drawable is set.
        assertNull(icon.getTag());
    }

    @Test
    public void aTapOpensThePageOnlyOnceTheInterstitialIsClosed() {
        Activity000 activity = launcher();
        GridView grid = (GridView) activity.findViewById(R.id.grid);
        // Position 5 is PAGES[5], which is 201089, so Custompage201089 is the class expected
        // below.
        grid.performItemClick(grid.getChildAt(5), 5, 5);
        // While the interstitial shows, nothing has been started.
        assertNull(shadowOf(activity).getNextStartedActivity());

        AlertDialog interstitial = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(interstitial.isShowing());
        interstitial.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Custompage201089.class.getName(), intent.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void anUnknownClassStartsNothing() {
        Activity000 activity = launcher();
        ActivityLauncher.launchByName(activity, "Custompage000000", "None");
        // No dialog and no start: an unknown name stops before the interstitial.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theLoaderSkipsAnIndexPastTheArrayAndServesACachedIndexFromTheCache() throws InterruptedException {
        LruDrawableCache cache = new LruDrawableCache(RuntimeEnvironment.getApplication());
        cache.put(0, new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(),
                Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888)));
        IconLoader loader = new IconLoader(cache, RuntimeEnvironment.getApplication());
        final List<Drawable> delivered = new ArrayList<>();

        // Index 21 is one past the last of the 21 entries, 0 to 20, so nothing is delivered.
        loader.loadIcon(21, delivered::add);
        drain(loader);
        assertTrue(delivered.isEmpty());

        loader.loadIcon(0, delivered::add);
        drain(loader);
        assertEquals(1, delivered.size());
        assertEquals(3, delivered.get(0).getIntrinsicWidth());
    }

    @Test
    public void aCellWhoseTagChangedIsLeftAlone() throws InterruptedException {
        IconLoader loader = new IconLoader(new LruDrawableCache(RuntimeEnvironment.getApplication()), RuntimeEnvironment.getApplication());
        ImageView icon = new ImageView(RuntimeEnvironment.getApplication());
        icon.setTag(4);
        loader.loadIcon(4, new ImageViewDrawableCallback(icon, 4));
        // Changing the tag from 4 to 7 before draining stands for a cell reused for another index;
        // the callback made for 4 must leave that cell untouched.
        icon.setTag(7);
        drain(loader);
        assertNull(icon.getDrawable());
        assertEquals(7, icon.getTag());
    }
}
