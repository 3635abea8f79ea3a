/*
 * Holds one icon request: the index into the icons array, the callback to notify, and the loader
 * that created it.
 */
package com.mivorio.dev331365.app404031;

final class IconRequest {

    final IconLoader loader;

    public DrawableCallback callback;

    public int index;

    private IconRequest(IconLoader iconLoader) {
        this.loader = iconLoader;
    }

    IconRequest(IconLoader iconLoader, byte b2) {
        this(iconLoader);
    }
}
