/*
 * Animation listener that takes a view out of the layout when its animation finishes; start and
 * repeat events are ignored.
 */
package com.mivorio.dev331365.app404031;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the view once its slide-out animation has ended.
 */
final class HideOnAnimationEnd implements Animation.AnimationListener {

    private final View view;

    HideOnAnimationEnd(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // GONE rather than INVISIBLE, so the view also gives up its layout space.
        this.view.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
