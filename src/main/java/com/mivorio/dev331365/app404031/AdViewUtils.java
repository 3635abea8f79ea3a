package com.mivorio.dev331365.app404031;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class AdViewUtils {
    /**
     * Inflates the layout into the given view and returns the inflated view, or null when the view
     * is no ViewGroup.
     */
    public static View inflateInto(View view, int layoutId) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        // With attachToRoot false, inflate returns the new view itself, sized by the parent's
        // layout params, and addView attaches it exactly once.
        View inflated = LayoutInflater.from(view.getContext()).inflate(layoutId, viewGroup, false);
        viewGroup.addView(inflated);
        return inflated;
    }
}
