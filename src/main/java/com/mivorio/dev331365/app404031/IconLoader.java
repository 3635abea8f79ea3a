/*
 * Loads icons from a resource array in the background and hands them to callbacks on the thread
 * that built the loader. Requests go into a shared queue. A single IconWorker drains that queue on
 * its own thread, using the cache to skip icons already decoded. The context and the TypedArray
 * are held weakly; the worker reobtains the array through reloadIcons if it has been collected.
 */
package com.mivorio.dev331365.app404031;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class IconLoader {
    /**
     * Created on the constructing thread, so the loaded-icon runnables run on that thread's
     * Looper.
     */
    final Handler handler = new Handler();
    final IconWorker worker = new IconWorker(this, (byte) 0);
    WeakReference<Context> contextRef = null;
    WeakReference<TypedArray> iconsRef = null;
    private int iconsArrayId = 0;
    /**
     * A Thread can be started only once, so loadIcon replaces it with a new one whenever its state
     * is no longer NEW.
     */
    Thread thread = new Thread(worker);
    final DrawableCache cache;
    final ArrayList<IconRequest> queue;

    IconLoader(DrawableCache drawableCache, Context context) {
        this.cache = drawableCache;
        this.queue = new ArrayList<>();
        this.iconsArrayId = R.array.activity_000_icons;
        this.contextRef = new WeakReference<>(context);
        Resources resources = context.getResources();
        if (resources != null) {
            // A TypedArray from obtainTypedArray has to be recycled after use; recycleIcons does
            // that for whichever array is currently referenced.
            this.iconsRef = new WeakReference<>(resources.obtainTypedArray(R.array.activity_000_icons));
        }
    }

    /**
     * Queues the icon at index for the callback. The worker drains the queue under its own lock and
     * ends once it is empty, so a request that finds the queue empty starts a new thread.
     */
    final void loadIcon(int index, DrawableCallback callback) {
        IconRequest request = new IconRequest(this, (byte) 0);
        request.index = index;
        request.callback = callback;
        synchronized (this.worker) {
            this.queue.add(request);
            if (this.queue.size() == 1) {
                if (this.thread.getState() != Thread.State.NEW) {
                    this.thread = new Thread(this.worker);
                }
                this.thread.start();
            }
        }
    }

    /**
     * Recycles only if the weakly held array is still reachable. A collected array needs nothing
     * done.
     */
    public final void recycleIcons() {
        if (this.iconsRef != null) {
            TypedArray typedArray = this.iconsRef.get();
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
    }

    /**
     * Recycling first and then obtaining a new array from the stored id keeps a single live array
     * per loader.
     */
    public final void reloadIcons(Resources resources) {
        recycleIcons();
        if (resources != null) {
            this.iconsRef = new WeakReference<>(resources.obtainTypedArray(this.iconsArrayId));
        }
    }
}
