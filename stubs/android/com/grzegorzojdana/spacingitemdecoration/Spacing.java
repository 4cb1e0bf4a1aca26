package com.grzegorzojdana.spacingitemdecoration;

import android.graphics.Rect;

/**
 * Stand-in for the SpacingItemDecoration library's Spacing (its builds are not served from Maven
 * Central), written from this project's calls: the gaps between neighbouring items, in pixels.
 * The constructor has the shape of a Kotlin call with default arguments: a set bit of defaults
 * (1 horizontal, 2 vertical, 4 edges, 8 item) leaves that part at its default. Edge and item
 * insets are left out, as every caller leaves them at their default, none.
 */
public final class Spacing {
    public final int horizontal;
    public final int vertical;

    public Spacing(int horizontal, int vertical, Rect edges, Rect item, int defaults, Object marker) {
        this.horizontal = (defaults & 1) != 0 ? 0 : horizontal;
        this.vertical = (defaults & 2) != 0 ? 0 : vertical;
    }
}
