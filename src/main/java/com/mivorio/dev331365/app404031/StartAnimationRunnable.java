/*
 * Starts an animation on a view when run, typically after a Handler delay. It holds the view
 * weakly so the pending post does not keep the view alive. It skips the animation if the view is
 * gone, the animation is null, or the view's visibility is GONE.
 */
package com.mivorio.dev331365.app404031;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class StartAnimationRunnable implements Runnable {

    private final WeakReference<View> viewRef;

    private final Animation animation;

    public StartAnimationRunnable(View view, Animation animation) {
        this.viewRef = new WeakReference<>(view);
        this.animation = animation;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View view = this.viewRef.get();
        // A hidden view is not animated.
        if (view == null || this.animation == null || view.getVisibility() == View.GONE) {
            return;
        }
        view.startAnimation(this.animation);
    }
}
