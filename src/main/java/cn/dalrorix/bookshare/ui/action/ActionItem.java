/*
 * Holds one action menu entry, an icon and a title, which ActionMenuAdapter draws as a text row
 * with the icon on its left.
 */
package cn.dalrorix.bookshare.ui.action;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ActionItem {
    
    public Drawable icon;
    public CharSequence title;
    
    /**
     * Both title and icon are looked up by resource id in the context's resources.
     */
    public ActionItem(Context context, int titleId, int iconId) {
        this.title = context.getResources().getText(titleId);
        this.icon = context.getResources().getDrawable(iconId);
    }
    
    public ActionItem(Context context, CharSequence title, int iconId) {
        this.title = title;
        this.icon = context.getResources().getDrawable(iconId);
    }
    
    public ActionItem(Drawable icon, CharSequence title) {
        this.icon = icon;
        this.title = title;
    }
}
