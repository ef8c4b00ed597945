/*
 * Popup menu that lists ActionItems in a ListView and shows itself below an anchor view. addAction
 * and cleanAction edit the actions list and set actionsChanged; show rebuilds the list adapter
 * only when that flag is set, then places the window from the screen width and the anchor's bottom
 * edge. A tap goes through PopupItemClickListener, which dismisses the window and forwards the
 * item to the ActionClickListener set with setItemOnClickListener.
 */
package cn.dalrorix.bookshare.ui.popup;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.util.ScreenUtils;

import java.util.ArrayList;

public class ActionPopupWindow extends PopupWindow
{

    /**
     * Package-private so ActionListAdapter and PopupItemClickListener can read the entries
     * directly.
     */
    ArrayList<ActionItem> actions = new ArrayList<>();
    /**
     * 上下文
     */
    Context context;
    /**
     * 标志列表是否需要刷新
     */
    private boolean actionsChanged;
    /**
     * ListView对象
     */
    private ListView listView;
    /**
     * 消息响应接口
     */
    ActionClickListener itemClickListener;
    /**
     * popup 与 window的间隔
     */
    protected final int margin = 10;
    /**
     * 屏幕宽度高度
     */
    private int screenWidth, screenHeight;
    /**
     * 锚点视图在屏幕上的区域
     */
    private Rect anchorRect = new Rect();
    /**
     * Reused buffer for getLocationOnScreen, so each show allocates no new array.
     */
    private final int[] location = new int[2];
    /**
     * 显示窗口时使用的gravity
     */
    private int gravity = 0;

    public ActionPopupWindow(Context context)
    {
        // Both sizes default to WRAP_CONTENT, so the values stored by setWidth and setHeight are
        // -2.
        this(context, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public ActionPopupWindow(Context context, int width, int height)
    {
        this.context = context;
        // 设置窗口聚焦
        setFocusable(true);
        setTouchable(true);
        // Touches outside close the popup; on older platform versions this depends on the
        // background drawable set below.
        setOutsideTouchable(true);
        // 计算屏幕宽度、高度
        screenWidth = ScreenUtils.getScreenWidth(this.context);
        screenHeight = ScreenUtils.getScreenHeight(this.context);
        // 设置宽度、高度
        setWidth(width);
        setHeight(height);
        // 设置背景
        setBackgroundDrawable(new BitmapDrawable());
        // 加载布局文件
        setContentView(LayoutInflater.from(this.context).inflate(
                R.layout.action_popup_window, null));
        // Must run after setContentView, because it looks up popup_listView inside the content
        // view.
        initListView(); // 初始化listview
    }

    /**
     * ListView初始化
     */
    private void initListView()
    {
        listView = (ListView)getContentView().findViewById(R.id.popup_listView);
        listView.setOnItemClickListener(new PopupItemClickListener(this));
    }

    /**
     * 刷新界面
     */
    private void refreshAdapter()
    {
        // A new adapter is created on each refresh, and the flag is cleared so the next show skips
        // this until the list changes again.
        actionsChanged = false;
        ListAdapter adapter = new ActionListAdapter(this);
        listView.setAdapter(adapter);
    }

    /**
     * 增加到title窗口中
     */
    public void addAction(ActionItem action)
    {
        // Null items are ignored and do not mark the list as changed.
        if (action != null)
        {
            actions.add(action);
            actionsChanged = true;
        }
    }

    /**
     * 清除title列表
     */
    public void cleanAction()
    {
        // Clearing an already empty list leaves the flag untouched, so it causes no refresh.
        if (!actions.isEmpty())
        {
            actions.clear();
            actionsChanged = true;
        }
    }

    /**
     * 根据位置得到对应的title
     * 
     * @param position
     *            索引
     */
    public ActionItem getAction(int position)
    {
        // Out-of-range positions give null instead of throwing.
        if (position < 0 || position >= actions.size())
            return null;
        return actions.get(position);
    }

    /**
     * 设置点击监听
     */
    public void setItemOnClickListener(ActionClickListener listener)
    {
        itemClickListener = listener;
    }

    /**
     * 显示窗口
     */
    public void show(View anchor)
    {
        int x, y;
        anchor.getLocationOnScreen(location);
        anchorRect.set(location[0], location[1], location[0] + anchor.getWidth(),
                location[1] + anchor.getHeight());
        // actionsChanged starts false, so if no action was ever added the ListView never gets an
        // adapter and stays empty.
        if (actionsChanged)
        {
            refreshAdapter();
        }
        // With screen width 1080 and popup width 400, x is 1080 - 10 - 200 = 870; with
        // WRAP_CONTENT, getWidth returns -2, so x is 1069.
        x = screenWidth - margin - getWidth() / 2;
        // The popup's top is placed margin (10) pixels below the anchor's bottom edge on screen.
        y = anchorRect.bottom + margin;
        showAtLocation(anchor, gravity, x, y);
    }
}
