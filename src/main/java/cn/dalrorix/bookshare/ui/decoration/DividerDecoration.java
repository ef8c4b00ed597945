/*
 * Draws a black divider line under each visible RecyclerView child. getItemOffsets reserves
 * dividerHeight pixels below every item, including the last, and onDrawOver paints a rectangle as
 * wide as the child into that gap after the children have been drawn, so the line sits on top of
 * them.
 */
package cn.dalrorix.bookshare.ui.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

public class DividerDecoration extends RecyclerView.ItemDecoration
{

    private int dividerHeight;
    private Paint paint;

    public DividerDecoration(Context context)
    {
        // Converting 1 with COMPLEX_UNIT_PX returns 1 unchanged, so the divider is one physical
        // pixel thick on any screen density.
        dividerHeight = (int) TypedValue.applyDimension(TypedValue
                .COMPLEX_UNIT_PX, 1, context.getResources().getDisplayMetrics());
        paint = new Paint();
        paint.setColor(Color.BLACK);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State
            state)
    {
        // Only the bottom offset is set, which pushes the next item down by exactly the divider's
        // height.
        outRect.set(0, 0, 0, dividerHeight);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state)
    {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++)
        {
            View view = parent.getChildAt(i);

            // The line is drawn in the gap reserved below each child, outside the child.
            int top = view.getBottom();
            int bottom = top + dividerHeight;
            // Left and right come from the child's own bounds, so the line spans the child, not
            // the full width of the RecyclerView.
            int left = view.getLeft();
            int right = view.getRight();
            c.save();
            c.drawRect(left, top, right, bottom, paint);
            c.restore();
        }
    }

}
