package com.mivorio.dev331365.app404031;

import android.content.Context;

/**
 * Holds no state; every value is read from resources on each call.
 */
public final class AdSettings {
    /**
     * Whether a banner at the top or bottom slides out after a while; read from R.bool.ad_auto_hide.
     */
    public static boolean isAutoHideEnabled(Context context) {
        return context.getResources().getBoolean(R.bool.ad_auto_hide);
    }
}
