/*
 * Holds the label of one popup menu entry, either read from a string resource through a Context or
 * given directly.
 */
package cn.dalrorix.bookshare.ui.popup;

import android.content.Context;

/**
 * 弹窗内容对象
 */

public class ActionItem
{

    /**
     * 定义文本对象
     */
    public CharSequence text;


    public ActionItem(Context ctx, int titleId)
    {
        // getText returns a CharSequence, so styled spans in the resource string are kept.
        text = ctx.getResources().getText(titleId);
    }

    public ActionItem(Context ctx, CharSequence title)
    {
        text = title;
    }

    public ActionItem(CharSequence title)
    {
        text = title;
    }

}
