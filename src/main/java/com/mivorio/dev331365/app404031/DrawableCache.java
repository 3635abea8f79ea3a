/*
 * Store of drawables keyed by integer index. It is implemented by LruDrawableCache, and the icon
 * worker uses it to skip reloading icons it already has.
 */
package com.mivorio.dev331365.app404031;

import android.graphics.drawable.Drawable;

public interface DrawableCache {
    void put(int index, Drawable drawable);

    boolean contains(int index);

    Drawable get(int index);
}
