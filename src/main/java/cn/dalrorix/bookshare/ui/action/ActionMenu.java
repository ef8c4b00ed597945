/*
 * A popup window that lists ActionItem entries in a ListView and passes the tapped one to an
 * OnItemClickListener. Adding or clearing entries marks the menu dirty, and a new adapter is
 * attached only when show is called on a dirty menu. show places the popup just below the anchor
 * view, toward the screen's right edge.
 */
package cn.dalrorix.bookshare.ui.action;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ListView;
import android.widget.PopupWindow;

import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.util.ScreenUtils;

import java.util.ArrayList;

public class ActionMenu extends PopupWindow {
    
    Context context;
    ArrayList<ActionItem> actions = new ArrayList<ActionItem>();
    private int screenHeight;
    private int screenWidth;
    protected final int spacing = 10;
    /**
     * Set when the actions list changes and cleared when setupAdapter attaches a new adapter.
     */
    private boolean dirty;
    private ListView listView;
    private Rect anchorRect = new Rect();
    private final int[] location = new int[2];
    private int gravity = 0;
    
    public ActionMenu(Context context) {
        this(context, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }
    
    public ActionMenu(Context context, int width, int height) {
        this.context = context;
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        screenWidth = ScreenUtils.getScreenWidth(this.context);
        screenHeight = ScreenUtils.getScreenHeight(this.context);
        setWidth(width);
        setHeight(height);
        // A background drawable is set so that touches outside the popup and the back key can
        // dismiss it.
        setBackgroundDrawable(new BitmapDrawable());
        setContentView(LayoutInflater.from(this.context).inflate(R.layout.u_popup_action_item, null));
        setupListView();
    }
    
    private void setupListView() {
        listView = (ListView) getContentView().findViewById(R.id.action_list);
        listView.setOnItemClickListener(new ActionMenuItemClickListener(this));
    }
    
    private void setupAdapter() {
        this.dirty = false;
        listView.setAdapter(new ActionMenuAdapter(this));
    }
    
    public void addAction(ActionItem action) {
        if (action != null) {
            actions.add(action);
            dirty = true;
        }
    }
    
    public void cleanAction() {
        if (!actions.isEmpty()) {
            actions.clear();
            dirty = true;
        }
    }
    
    /**
     * Returns null instead of throwing for a position outside the list, such as -1 or a value
     * equal to the size.
     */
    public ActionItem getAction(int position) {
        return (position >= 0 && position < actions.size()) ? actions.get(position) : null;
    }
    
    OnItemClickListener itemClickListener;
    
    public void setItemOnClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }
    
    public void show(View anchor) {
        anchor.getLocationOnScreen(location);
        anchorRect.set(location[0], location[1], location[0] + anchor.getWidth(), location[1] + anchor.getHeight());
        if (dirty) {
            setupAdapter();
        }
        // The x offset is the screen width minus the spacing minus half the popup width; for a
        // 1080-pixel screen and a width of 300 that is 1080 - 10 - 150 = 920, and y is the
        // anchor's bottom plus 10.
        showAtLocation(anchor, gravity, screenWidth - spacing - getWidth() / 2, anchorRect.bottom + spacing);
    }
}
