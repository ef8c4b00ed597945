package android.support.v7.recyclerview;

/**
 * Each id here must equal its entry in R$styleable.RecyclerView, e.g. layoutManager at index 2.
 */
public final class R$attr
{
    public static final int layoutManager = 2130772018;
    public static final int reverseLayout = 2130772020;
    public static final int spanCount = 2130772019;
    public static final int stackFromEnd = 2130772021;
}
