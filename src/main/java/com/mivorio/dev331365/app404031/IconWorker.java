/*
 * Runnable that drains the loader's request queue on a background thread. Each request is answered
 * from the cache when an entry exists. Otherwise the icon is decoded from the TypedArray, cached,
 * and posted back through the loader's handler. It ends once the queue is empty; loadIcon starts a
 * new thread for the next batch.
 */
package com.mivorio.dev331365.app404031;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class IconWorker implements Runnable {

    final IconLoader loader;

    private IconWorker(IconLoader iconLoader) {
        this.loader = iconLoader;
    }

    IconWorker(IconLoader iconLoader, byte b2) {
        this(iconLoader);
    }

    @Override // java.lang.Runnable
    public final void run() {
        // This is the same lock loadIcon takes. Because it is held for the whole drain, a loadIcon
        // call made meanwhile waits until the queue is empty and then starts a fresh thread.
        synchronized (this) {
            while (true) {
                if (this.loader.queue.size() <= 0) {
                    break;
                }
                IconRequest request = this.loader.queue.remove(0);
                if (request != null) {
                    // The icon is decoded when the cache has no entry or the entry reads back as
                    // null; otherwise the cached path below is used.
                    if (!this.loader.cache.contains(request.index) || this.loader.cache.get(request.index) == null) {
                        Context context = this.loader.contextRef != null ? this.loader.contextRef.get() : null;
                        TypedArray typedArray = this.loader.iconsRef != null ? this.loader.iconsRef.get() : null;
                        // The weakly held array may have been collected. If the context is still
                        // alive, reloadIcons obtains a new array from its resources.
                        if (typedArray == null && context != null) {
                            this.loader.reloadIcons(context.getResources());
                            if (this.loader.iconsRef != null) {
                                typedArray = this.loader.iconsRef.get();
                            }
                        }
                        // Out-of-range indexes are skipped without any callback; with an array of
                        // length 10, index 10 or -1 gets no icon.
                        if (context != null && typedArray != null && request != null && request.index >= 0 && request.index < 16777215 && request.index < typedArray.length()) {
                            try {
                                Drawable drawable = typedArray.getDrawable(request.index);
                                if (drawable != null) {
                                    this.loader.cache.put(request.index, drawable);
                                    this.loader.handler.post(new DrawableReadyRunnable(this, request, drawable));
                                }
                            } catch (Resources.NotFoundException ignored) {
                            }
                        }
                    } else {
                        this.loader.handler.post(new CachedDrawableRunnable(this, request));
                    }
                }
            }
        }
    }
}
