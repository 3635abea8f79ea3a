/*
 * Delivers an icon that the cache already holds to the request's callback. IconWorker posts it to
 * the loader's handler, so the callback runs on that handler's thread.
 */
package com.mivorio.dev331365.app404031;

import android.graphics.drawable.Drawable;

final class CachedDrawableRunnable implements Runnable {

    final IconWorker worker;

    final IconRequest request;

    CachedDrawableRunnable(IconWorker iconWorker, IconRequest iconRequest) {
        this.worker = iconWorker;
        this.request = iconRequest;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Drawable drawable;
        // The cache is read again at run time; if the entry was evicted after the worker checked
        // it, or there is no callback, nothing is delivered.
        if (this.request.callback == null || (drawable = this.worker.loader.cache.get(this.request.index)) == null) {
            return;
        }
        this.request.callback.onDrawableLoaded(drawable);
    }
}
