/*
 * The system display density is used, so no Context is needed.
 */
package app.ui;

import android.content.res.Resources;

/**
 * The spacing and corner size the lists and icons use: 8dp, in pixels.
 */
public final class Dimensions {
    private Dimensions() {
    }

    public static int spacingPx() {
        // The cast truncates: a density of 2.75 gives 22 px.
        return (int) (8 * Resources.getSystem().getDisplayMetrics().density);
    }
}
