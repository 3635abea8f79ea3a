/*
 * Sets a loaded drawable on an ImageView only while the view's tag still equals the Integer this
 * callback was created with. A view whose tag has since changed keeps its current image.
 */
package com.mivorio.dev331365.app404031;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageViewDrawableCallback implements DrawableCallback {

    /**
     * A soft reference means the callback does not keep the view alive; if the view has been
     * cleared, the drawable is discarded.
     */
    private final SoftReference<ImageView> imageViewRef;

    private final int expectedTag;

    public ImageViewDrawableCallback(ImageView imageView, int expectedTag) {
        this.imageViewRef = new SoftReference<>(imageView);
        this.expectedTag = expectedTag;
    }

    @Override
    public final void onDrawableLoaded(Drawable drawable) {
        ImageView imageView = this.imageViewRef.get();
        if (imageView != null) {
            Object tag = imageView.getTag();
            // A missing or non-Integer tag means the view is not waiting for this icon.
            if (tag == null || !(tag instanceof Integer)) {
                return;
            }
            if (((Integer) tag).intValue() == this.expectedTag) {
                // Clearing the tag makes any later delivery for the same tag a no-op.
                imageView.setTag(null);
                imageView.setImageDrawable(drawable);
            }
        }
    }
}
