/*
 * Adds spacing around RecyclerView grid items from their adapter position. landscapeSpacing is
 * shared across the spanCount columns so that every gap between adjacent columns equals it.
 * includeEdge chooses whether the outer left and right edges and the first row's top also get
 * spacing. An optional header at position 0 is left without offsets and excluded from the grid
 * maths.
 */
package com.solviza.www.car.owner.utils;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    //列数
    private int spanCount;
    //     两个item之间的水平距离span和垂直距离span
    private int landscapeSpacing;
    private int portraitSpacing;
    private int color;
    private boolean hasHeader;
    private boolean includeEdge;
    /**
     * A single row of any length (a horizontal list): each item gets space on its right.
     */
    public SpaceItemDecoration(int space) {
        // With spanCount at Integer.MAX_VALUE each position is its own column, so for ordinary
        // positions left works out to 0, right to the full space, and top stays unset.
        this(Integer.MAX_VALUE, space, 0, false, false, 0);
    }

/**
 * landscapeSpacing is the gap between columns, portraitSpacing the gap between rows.
 */
public SpaceItemDecoration(int spanCount,int landscapeSpacing,int portraitSpacing,boolean includeEdge,boolean hasHeader,int color)
{
    this.spanCount = spanCount;
    this.landscapeSpacing = landscapeSpacing;
    this.portraitSpacing = portraitSpacing;
    this.hasHeader = hasHeader;
    this.color = color;
    this.includeEdge = includeEdge;
}

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (hasHeader) {
            // The header gets no offsets, and later positions shift down by one so the grid starts
            // at the first real item.
            if (position < 1) {
                return;
            } else {
                position--;
            }
        }
        int column = position % spanCount;
        if (includeEdge) {
            // For n=3 and s=30 the columns get left/right 30/10, 20/20 and 10/30. Any two
            // neighbours sum to 30, and both outer edges are 30.
            outRect.left = landscapeSpacing - column * landscapeSpacing / spanCount;
            outRect.right = (column + 1) * landscapeSpacing / spanCount;
            if (position < spanCount) {
                // Only the first row gets top space, and every item gets bottom space, so every
                // row gap and the outer top and bottom all equal portraitSpacing.
                outRect.top = portraitSpacing;
            }
            outRect.bottom = portraitSpacing;
        } else {
            // For n=3 and s=30 the columns get left/right 0/20, 10/10 and 20/0. The inner gaps are
            // 30 and the outer edges 0.
            outRect.left = column * landscapeSpacing / spanCount;
            outRect.right = landscapeSpacing - (column + 1) * landscapeSpacing / spanCount;
            // Rows after the first get top space only, so there is no spacing above the first row
            // or below the last.
            if (position >= spanCount) {
                outRect.top = portraitSpacing;
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
    }
}
