package com.mivorio.dev331365.app404031;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Looks up the pages' action bar icons by drawable name.
 */
public final class IconLoader2 {
    /**
     * The drawable resource of that name, or null when there is none.
     */
    public Drawable loadIcon(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        // getIdentifier returns 0 when this package has no drawable of that name.
        if (id == 0) {
            return null;
        }
        return context.getResources().getDrawable(id);
    }
}
