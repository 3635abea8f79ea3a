/*
 * Base class for the ad networks: a subclass supplies a layout id, an enabled check and a fillView
 * step. show combines them to inflate, fill and attach an ad view. When the ad sits at the top or
 * bottom and AdSettings allows auto-hide, show also schedules the view to slide off-screen later.
 * listener and isFallback are package fields that AdFallbackManager sets when it uses a network as
 * a fallback. The lifecycle hooks do nothing by default.
 */
package com.mivorio.dev331365.app404031;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class AdNetwork {
    AdNetworkListener listener;
    boolean isFallback = false;
    private boolean active = false;

    protected abstract boolean fillView(Activity activity, View view);

    protected abstract int getLayoutId();

    protected abstract boolean isEnabled();

    protected void onCreate(Activity activity) {
    }

    protected void onPause(Activity activity) {
    }

    protected void onResume(Activity activity) {
    }

    /**
     * Returns false, and adds nothing, when the activity or group is null, the network is
     * disabled, or no view could be inflated. Otherwise it returns true once the view is added.
     */
    public boolean show(Activity activity, ViewGroup viewGroup, AdPosition adPosition) {
        View view;
        if (activity == null || viewGroup == null) {
            return false;
        }
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        int layoutId = getLayoutId();
        if (!isEnabled() || layoutInflater == null) {
            view = null;
        } else {
            // Inflating with a null root means the layout's root layout params are not applied by
            // the inflater itself; addView below supplies default params from the group.
            view = layoutInflater.inflate(layoutId, null);
            if (view != null) {
                // The boolean from fillView is not checked; the view is added whether or not
                // filling succeeded.
                fillView(activity, view);
            }
        }
        if (view == null) {
            return false;
        }
        viewGroup.addView(view);
        // After 20 seconds the ad slides out of the screen in the direction of its edge
        switch (adPosition) {
            case UP:
                if (AdSettings.isAutoHideEnabled(activity)) {
                    // new Handler() binds to the calling thread's Looper, so show must run on a
                    // thread that has one, such as the main thread, or the constructor throws.
                    Handler handler = new Handler();
                    // Y goes from 0 to -1, moving the ad up by its own height.
                    TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
                    animation.setDuration(500L);
                    // A factor of 1.0 gives a quadratic ease-in, so the slide starts slowly and
                    // leaves at full speed within the 500 ms.
                    animation.setInterpolator(new AccelerateInterpolator(1.0f));
                    animation.setAnimationListener(new HideOnAnimationEnd(view));
                    // The slide starts 20000 ms after show returns. The runnable holds the view
                    // only weakly and skips views that are gone.
                    handler.postDelayed(new StartAnimationRunnable(view, animation), 20000L);
                    break;
                }
                break;
            case DOWN:
                if (AdSettings.isAutoHideEnabled(activity)) {
                    Handler handler = new Handler();
                    // Y goes from 0 to +1 of the view's own height, sliding a bottom ad down off
                    // the edge.
                    TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
                    animation.setDuration(500L);
                    animation.setInterpolator(new AccelerateInterpolator(1.0f));
                    animation.setAnimationListener(new HideOnAnimationEnd(view));
                    handler.postDelayed(new StartAnimationRunnable(view, animation), 20000L);
                    break;
                }
                break;
            // Ads in any other position stay in place with no scheduled hide.
            default:
                break;
        }
        return true;
    }
}
