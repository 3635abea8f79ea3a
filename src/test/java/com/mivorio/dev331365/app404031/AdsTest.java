/*
 * Robolectric tests of ad placement on a page. The page's layout holds the web view followed by a
 * banner reading Ad. A LeadBolt banner at an edge position is hidden after twenty seconds, while
 * one at NONE stays. A disabled Chartboost network adds nothing, and AdFallbackManager's shared
 * fallback index rises on failure and resets on load.
 */
package com.mivorio.dev331365.app404031;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * The web view and the banners are all children of this layout.
     */
    private static LinearLayout contentLayout(Custompage201081 page) {
        return (LinearLayout) page.findViewById(R.id.contentLayout);
    }

    @Test
    public void aPageShowsTheBannerBelowItsWebView() {
        LinearLayout layout = contentLayout(Robolectric.buildActivity(Custompage201081.class).setup().get());
        assertEquals(2, layout.getChildCount());
        assertEquals(R.id.webView1, layout.getChildAt(0).getId());
        // The banner sits inside a container at index 1, as that container's first child.
        TextView banner = (TextView) ((ViewGroup) layout.getChildAt(1)).getChildAt(0);
        assertEquals("Ad", banner.getText().toString());
    }

    @Test
    public void aBannerAtAnEdgeSlidesOutAfterTwentySecondsAndOneInPlaceStays() {
        for (AdPosition position : AdPosition.values()) {
            // A fresh page on each pass keeps the layout at its two starting children, so the new
            // banner lands at index 2.
            Custompage201081 page = Robolectric.buildActivity(Custompage201081.class).setup().visible().get();
            LeadBoltNetwork network = new LeadBoltNetwork();
            network.listener = new AdFallbackManager();
            assertTrue(network.show(page, contentLayout(page), position));
            View banner = contentLayout(page).getChildAt(2);

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(19900));
            assertEquals(position.name(), View.VISIBLE, banner.getVisibility());
            // At 19900 ms the banner is still visible; another 700 ms, 20600 ms in all, passes the
            // twenty-second mark.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
            assertEquals(position.name(), position == AdPosition.NONE ? View.VISIBLE : View.GONE, banner.getVisibility());
        }
    }

    @Test
    public void aDisabledNetworkShowsNothing() {
        Custompage201081 page = Robolectric.buildActivity(Custompage201081.class).setup().get();
        assertFalse(new ChartboostNetwork().show(page, contentLayout(page), AdPosition.DOWN));
        assertEquals(2, contentLayout(page).getChildCount());
    }

    @Test
    public void aFailureAdvancesTheFallbackIndexAndALoadResetsIt() throws Exception {
        Custompage201081 page = Robolectric.buildActivity(Custompage201081.class).setup().get();
        Field index = AdFallbackManager.class.getDeclaredField("currentFallbackIndex");
        index.setAccessible(true);
        // The field is private and static, shared by every manager, so it is reset to 0 by
        // reflection first.
        index.setInt(null, 0);
        AdFallbackManager manager = new AdFallbackManager();
        manager.onAdFailed(page, contentLayout(page));
        manager.onAdFailed(page, contentLayout(page));
        // Two failures starting from 0 give 2.
        assertEquals(2, index.getInt(null));
        manager.onAdLoaded();
        assertEquals(0, index.getInt(null));
    }
}
