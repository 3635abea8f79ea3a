package com.mivorio.dev331365.app404031;

import android.graphics.drawable.Drawable;

/**
 * Receives a drawable once it is loaded; the icon worker's posted runnables call it.
 */
public interface DrawableCallback {
    void onDrawableLoaded(Drawable drawable);
}
