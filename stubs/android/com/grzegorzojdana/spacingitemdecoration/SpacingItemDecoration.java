package com.grzegorzojdana.spacingitemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the SpacingItemDecoration library's decoration (see Spacing): puts the vertical gap
 * between rows and shares the horizontal gap between the columns of a grid.
 */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final Spacing spacing;

    public SpacingItemDecoration(Spacing spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int columns = 1;
        int column = 0;
        int span = 1;
        int row = position;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) parent.getLayoutManager();
            columns = grid.getSpanCount();
            column = grid.getSpanSizeLookup().getSpanIndex(position, columns);
            span = grid.getSpanSizeLookup().getSpanSize(position);
            row = grid.getSpanSizeLookup().getSpanGroupIndex(position, columns);
        }
        outRect.set(spacing.horizontal * column / columns, row > 0 ? spacing.vertical : 0,
                spacing.horizontal - spacing.horizontal * (column + span) / columns, 0);
    }
}
