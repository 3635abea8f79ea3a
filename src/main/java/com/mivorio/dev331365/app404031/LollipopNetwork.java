/*
 * Ad network that stays switched off: isEnabled, show and fillView all return false and
 * getLayoutId returns 0, and none of them touch the activity or views they are given.
 */
package com.mivorio.dev331365.app404031;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class LollipopNetwork extends AdNetwork {
    @Override
    protected final boolean isEnabled() {
        return false;
    }

    @Override
    public final boolean show(Activity activity, ViewGroup viewGroup, AdPosition adPosition) {
        return false;
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    protected final boolean fillView(Activity activity, View view) {
        return false;
    }
}
