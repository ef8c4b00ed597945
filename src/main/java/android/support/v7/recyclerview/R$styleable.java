/*
 * Pairs an attribute id array with constant indices into it, so code reading styled values can
 * find each attribute by its position.
 */
package android.support.v7.recyclerview;

public final class R$styleable
{
    /**
     * Index constants below are positions in this array; RecyclerView_spanCount 3 selects
     * 2130772019.
     */
    public static final int[] RecyclerView = {
        16842948, 16842993, 2130772018, 2130772019, 2130772020, 2130772021
    };
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_android_descendantFocusability = 1;
    public static final int RecyclerView_layoutManager = 2;
    /**
     * Constants are declared out of array order: reverseLayout is index 4 and spanCount index 3,
     * matching the array.
     */
    public static final int RecyclerView_reverseLayout = 4;
    public static final int RecyclerView_spanCount = 3;
    public static final int RecyclerView_stackFromEnd = 5;
}
