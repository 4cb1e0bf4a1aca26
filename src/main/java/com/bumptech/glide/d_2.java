package com.bumptech.glide;

import android.content.res.Resources;

/**
 * The spacing and corner size the lists and icons use: 8dp, in pixels.
 */
public final class d_2 {
    private d_2() {
    }

    public static int v() {
        return (int) (8 * Resources.getSystem().getDisplayMetrics().density);
    }
}
