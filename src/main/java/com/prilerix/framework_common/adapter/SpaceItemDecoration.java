/*
 * Adds spacing around RecyclerView items: every item gets top, right and bottom spacing, and only
 * the item at adapter position 0 also gets left spacing.
 */
package com.prilerix.framework_common.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    int spacing;

    public SpaceItemDecoration(int spacing){
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.top = spacing;
        outRect.right = spacing;
        outRect.bottom = spacing;
        // A view whose adapter position is NO_POSITION (-1), such as one being removed, gets no
        // left spacing.
        if(parent.getChildAdapterPosition(view)==0){
            outRect.left = spacing;
        }
    }
}
