/*
 * Carries a freshly loaded icon from the worker thread to the request's callback. It is posted
 * through the loader's handler, so delivery happens on that handler's thread rather than on the
 * worker.
 */
package com.mivorio.dev331365.app404031;

import android.graphics.drawable.Drawable;

final class DrawableReadyRunnable implements Runnable {

    final IconWorker worker;

    final IconRequest request;

    final Drawable drawable;

    DrawableReadyRunnable(IconWorker iconWorker, IconRequest iconRequest, Drawable drawable) {
        this.worker = iconWorker;
        this.request = iconRequest;
        this.drawable = drawable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // With no callback the icon stays cached only, and a later request can pick it up from the
        // cache.
        if (this.request.callback != null) {
            this.request.callback.onDrawableLoaded(this.drawable);
        }
    }
}
