/*
 * Draws section headers for a RecyclerView whose adapter implements StickyHeaderAdapter, keeping
 * the current section's header pinned at the top. getItemOffsets opens a header-high gap above the
 * first item of each section (position 0, or a header id different from the previous item's), and
 * onDrawOver paints the header into that gap. The topmost visible child always gets a header,
 * placed by getHeaderOffset so it sticks at the top and is pushed up by the next section's header.
 * Header views are created, bound, measured and laid out once per header id and kept in
 * headerCache until clearHeaderCache is called.
 */
package cn.dalrorix.bookshare.ui.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class StickyHeaderDecoration extends RecyclerView.ItemDecoration
{

    private StickyHeaderAdapter adapter;
    // 缓存headerView用于复用
    private Map<Long, RecyclerView.ViewHolder> headerCache;


    public StickyHeaderDecoration(StickyHeaderAdapter adapter)
    {
        this.adapter = adapter;
        headerCache = new HashMap<>();
    }

    /**
     * 计算Header的偏移
     */
    private int getHeaderOffset(RecyclerView context, View view, View header, int position, int
            layoutPosition)
    {
        // The header sits directly above the item, in the gap getItemOffsets reserved: an item top
        // of 120 with a 40 px header gives 80.
        int offset = view.getTop() - header.getHeight();
        // 处理吸顶效果
        if (layoutPosition == 0)
        {
            int count = context.getChildCount();
            long currentId = adapter.getHeaderId(position);
            // Looks for the first following visible child that starts a new section; the child at
            // layout index i is taken to be adapter position position + i.
            for (int i = 1; i < count; i++)
            {
                long nextId = adapter.getHeaderId(position + i);
                if (nextId != currentId)
                {
                    View next = context.getChildAt(i);
                    int top = next.getTop();
                    int height = header.getHeight();
                    // This may create and cache the next section's header just to learn its
                    // height.
                    RecyclerView.ViewHolder nextHolder = getHeaderView(context, position + i);
                    int nextHeight = nextHolder.itemView.getHeight();
                    // The next item's top includes its own header gap, so extra is how far the
                    // next header's top sits below the pinned header's bottom. With next top 70,
                    // header 40 and next header 40, extra is -10, and the pinned header is drawn
                    // 10 px above the top, sliding out.
                    int extra = top - (height + nextHeight);
                    if (extra < 0)
                    {
                        return extra;
                    }
                    break;
                }
            }
            // When no push-up applies, the header stays at its natural place, clamped to 0: an
            // item top of 20 with a 40 px header gives -20, so it pins at 0.
            return Math.max(0, offset);
        }

        return offset;
    }

    /**
     * 获取header 对应的viewholder
     */
    private RecyclerView.ViewHolder getHeaderView(RecyclerView parent, int itemPosition)
    {
        // The cache is keyed by header id, so all items of a section share one holder, bound with
        // the first position that asked for it.
        long key = adapter.getHeaderId(itemPosition);
        if (headerCache.containsKey(key))
        {
            return headerCache.get(key);
        }

        RecyclerView.ViewHolder holder = adapter.onCreateHeaderViewHolder(parent);
        View header = holder.itemView;
        // 初始化headerView的内容
        adapter.onBindHeaderViewHolder(holder, itemPosition);
        // The width is forced to the RecyclerView's width while the height is left free, so the
        // header takes its natural height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec
                .EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec
                .UNSPECIFIED);

        // 测量child的尺寸
        int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() +
                parent.getPaddingRight(), header.getLayoutParams().width);
        int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() +
                parent.getPaddingBottom(), header.getLayoutParams().height);

        header.measure(childWidthSpec, childHeightSpec);

        // 子视图的位置
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());

        headerCache.put(key, holder);

        return holder;
    }

    // 判断是否为头部位置
    private boolean isHeaderPosition(int itemPosition)
    {
        // Position 0 always starts a section; any other position starts one when its header id
        // differs from the one before.
        if (itemPosition == 0)
            return true;
        long currentId = adapter.getHeaderId(itemPosition);
        long previousId = adapter.getHeaderId(itemPosition - 1);
        if (currentId != previousId)
            return true;
        else
            return false;
    }

    /**
     * Call this after header data changes: cached headers are never rebound, so new content shows
     * only once they are rebuilt.
     */
    public void clearHeaderCache()
    {
        headerCache.clear();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        int itemPosition = parent.getChildAdapterPosition(view);
        int headerHeight = 0;
        if (isHeaderPosition(itemPosition))
        {
            // 获取headerview
            RecyclerView.ViewHolder holder = getHeaderView(parent, itemPosition);
            View header = holder.itemView;
            // The height is valid here because getHeaderView has already measured and laid out the
            // header.
            headerHeight = header.getHeight();
        }
        // 给itemview预留header高度
        outRect.set(0, headerHeight, 0, 0);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state)
    {
        int count = parent.getChildCount();
        for (int layoutPosition = 0; layoutPosition < count; layoutPosition++)
        {
            View view = parent.getChildAt(layoutPosition);
            // 获取每个item的position
            int itemPosition = parent.getChildAdapterPosition(view);
            // Layout index 0 is the topmost visible child, which gets a header even in
            // mid-section; that is the sticky header.
            if (layoutPosition == 0 || isHeaderPosition(itemPosition))
            {
                // 获取headerview
                RecyclerView.ViewHolder holder = getHeaderView(parent, itemPosition);
                View header = holder.itemView;

                c.save();
                int left = view.getLeft();
                int top = getHeaderOffset(parent, view, header, itemPosition, layoutPosition);
                // Translating the canvas puts the header, laid out at 0,0, at the item's left edge
                // and the offset computed above.
                c.translate(left, top);
                header.draw(c);
                c.restore();
            }
        }
    }

}
