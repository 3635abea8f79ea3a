/*
 * DrawableCache backed by Picasso's LruCache, which stores bitmaps under the decimal string of the
 * index. Bitmap drawables are stored as their bitmap. Other drawables are first drawn into a new
 * ARGB_8888 bitmap at their intrinsic size. Reads wrap the bitmap in a new BitmapDrawable using
 * the weakly held context's resources.
 */
package com.mivorio.dev331365.app404031;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

public final class LruDrawableCache implements DrawableCache {

    private WeakReference<Context> contextRef = null;

    private final LruCache cache;

    public LruDrawableCache(Context context) {
        this.cache = new LruCache(context);
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public final Drawable get(int index) {
        // Index 7 is looked up under the key "7", the same key put uses.
        Bitmap bitmap = this.cache.get(Integer.toString(index));
        Context context = this.contextRef != null ? this.contextRef.get() : null;
        Resources resources = context != null ? context.getResources() : null;
        // Returns null if the bitmap is absent or the context has been collected, even when the
        // bitmap is cached.
        if (bitmap == null || resources == null) {
            return null;
        }
        return new BitmapDrawable(resources, bitmap);
    }

    @Override
    public final void put(int index, Drawable drawable) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int intrinsicWidth = drawable.getIntrinsicWidth();
            // Drawables with no intrinsic size report -1 or 0, so each side is forced to at least
            // 1; width -1 and height 48 give a 1 by 48 bitmap.
            if (intrinsicWidth <= 0) {
                intrinsicWidth = 1;
            }
            int intrinsicHeight = drawable.getIntrinsicHeight();
            bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight > 0 ? intrinsicHeight : 1, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Setting bounds to the canvas size makes the drawable fill the whole bitmap.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        if (bitmap != null) {
            this.cache.set(Integer.toString(index), bitmap);
        }
    }

    @Override
    public final boolean contains(int index) {
        // An entry that has been evicted makes this false, so IconWorker will decode the icon
        // again.
        return this.cache.get(Integer.toString(index)) != null;
    }
}
