/*
 * Stand-in for the LeadBolt ad SDK's banner, which no registry serves. It shows no ads: it puts a
 * plain placeholder (one solid colour and the word "Ad") into the container and reports it loaded.
 */
package com.leadbolt.ads;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public final class AdBanner {
    /**
     * Fills the container with the placeholder banner; returns true, as the banner is loaded.
     */
    public static boolean load(ViewGroup container) {
        TextView banner = new TextView(container.getContext());
        banner.setText("Ad");
        banner.setGravity(Gravity.CENTER);
        banner.setTextColor(Color.BLACK);
        banner.setBackgroundColor(Color.rgb(255, 193, 7));
        int height = (int) (50 * container.getResources().getDisplayMetrics().density);
        container.addView(banner, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return true;
    }
}
