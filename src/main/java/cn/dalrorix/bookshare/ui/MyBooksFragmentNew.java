/*
 * Shows the signed-in user's books grouped by category, under a title bar whose avatar opens the
 * profile and whose plus icon opens an add menu. onCreateView binds the views, builds the add menu
 * and sets the pull-to-refresh listener. It then loads the avatar, either from the cached "header"
 * entry or by fetching the user index, and requests the grouped book list. Each network call
 * builds a URL from platform, version, device id and user id, shows the progress dialog and hands
 * the reply to listener objects that receive this fragment. The sections list is shared with the
 * row holders, which index into it by section and position, and onActivityResult patches or
 * reloads it when screens started with codes 1000 to 1002 return.
 */
package cn.dalrorix.bookshare.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.cache.DataCache;
import cn.dalrorix.bookshare.model.BookCategory;
import cn.dalrorix.bookshare.model.MyBooksNewResponse;
import cn.dalrorix.bookshare.model.ProfileResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.ui.action.ActionItem;
import cn.dalrorix.bookshare.ui.action.ActionMenu;
import cn.dalrorix.bookshare.util.AlertDialogBuilder;
import cn.dalrorix.bookshare.util.HttpRequests;
import cn.dalrorix.bookshare.util.JsonUtils;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.utils.RoundImageView;
import cn.dalrorix.bookshare.util.ToastUtils;
import cn.dalrorix.bookshare.util.UrlBuilder;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class MyBooksFragmentNew extends BaseFragment {
    @Bind(R.id.title_left) RoundImageView titleLeft;
    @Bind(R.id.title_center) TextView titleCenter;
    @Bind(R.id.title_right) ImageView titleRight;
    @Bind(R.id.my_book_list) RecyclerView mList;
    @Bind(R.id.text) TextView textView;
    @Bind(R.id.swipyrefreshlayout) SwipyRefreshLayout swipyRefreshLayout;

    private BookShareApp app;
    MyBooksNewResponse myBooksResponse;
    /**
     * Indexed first by section, then by book position, by row clicks and by result intents. Those
     * indices are valid only against the contents this list held when the rows were rendered.
     */
    List<BookCategory> sections = new ArrayList<BookCategory>();

    BookListAdapter listAdapter;
    int pageIndex = 0;
    int pageNumber = 0;

    /**
     * Created in onCreateView; add shows it, so add relies on the view having been created.
     */
    private ActionMenu actionPopup;

    ProfileResponse profileResponse;

    /**
     * Assigned in onCreateView before loadProfile reads the header entry from it.
     */
    DataCache dataCache;

    /**
     * 实例化
     *
     * @return MyBooksFragmentNew
     */
    public static MyBooksFragmentNew newInstance() {
        return new MyBooksFragmentNew();
    }

    @OnClick(R.id.title_right)
    public void add(View v) {
        // When getUserId_2 returns "3", the login prompt replaces the add menu.
        if ("3".equals(BookShareApp.getInstance().getUserId_2())) {
            showAlertDialog();
        } else {
            actionPopup.show(v);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful return for request code 1000 or 1001 reloads the whole list from the
        // server.
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            loadMyBooks();
        }
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            loadMyBooks();
        }
        // The detail result carries the row's section and pos, with -1 as the default when an
        // extra is absent. Both must be set before that one book's recommend flag is changed and
        // the adapter is redrawn, with no network call.
        if (resultCode == Activity.RESULT_OK && requestCode == 1002) {
            int pos = data.getIntExtra("pos",-1);
            int section = data.getIntExtra("section",-1);
            String recommendFlag = data.getStringExtra("recommendFlag");
            if (section != -1 && pos != -1) {
                sections.get(section).getBooks().get(pos).setRecommendFlag(recommendFlag);
                listAdapter.notifyDataSetChanged();
            }
        }
        // For the detail screen, result code 100 triggers a full reload, while 101 patches only
        // that book's status, using the same -1 guard as above.
        if (resultCode == 100 && requestCode == 1002) {
            loadMyBooks();
        }
        if (resultCode == 101 && requestCode == 1002) {
            int pos = data.getIntExtra("pos", -1);
            int section = data.getIntExtra("section", -1);
            String bookStatus = data.getStringExtra("bookStatus");
            if (section != -1 && pos != -1) {
                sections.get(section).getBooks().get(pos).setBookStatus(bookStatus);
                listAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_my_books_new, container, false);
        // Binding has to come first, because the title setup below writes through the bound
        // fields.
        ButterKnife.bind(this, v);
        app = BookShareApp.getInstance();
        titleCenter.setText("我的书房");
        titleCenter.setVisibility(View.VISIBLE);
        titleRight.setImageResource(R.drawable.ic_add);
        titleRight.setVisibility(View.VISIBLE);

        // Must be set before loadProfile, which reads the cached header from it.
        dataCache = DataCache.get(getActivity());

        // The menu must exist before setupActionMenu adds its items.
        actionPopup = new ActionMenu(getActivity(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setupActionMenu();
        // 设置下拉刷新监听器
        swipyRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        // Both calls may show the progress dialog. loadProfile goes to the network only when the
        // cache has no header entry.
        loadProfile();
        loadMyBooks();
        return v;
    }

    private void setupActionMenu() {
        // Three entries are added in this order: add a book by search, add a book by scanning a
        // code, and share the study. ActionItemClickListener receives this fragment to act on a
        // choice.
        actionPopup.addAction(new ActionItem(getActivity(), "搜索加书", R.drawable.ic_action_search_book));
        actionPopup.addAction(new ActionItem(getActivity(), "扫码加书", R.drawable.ic_action_scan_qr));
        actionPopup.addAction(new ActionItem(getActivity(), "晒书房", R.drawable.ic_action_book_share));
        actionPopup.setItemOnClickListener(new ActionItemClickListener(this));
    }

    /**
     * 使用onPause()和onResume()两个函数来分别记录页面停留时间
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MyBooksFragmentNew"); // 统计页面
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MyBooksFragmentNew"); // 统计页面
    }

    /**
     * 删除书籍
     * @param bookId 书籍ID
     * @param section
     * @param pos
     */
    final void deleteBook(String bookId, int section, int pos) {
        // With an empty user id nothing is sent and no dialog appears.
        String userId = app.getUserId_2();
        if (!TextUtils.isEmpty(userId)) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("platform", BookShareApp.getInstance().platform);
            params.put("ver", BookShareApp.getInstance().versionName);
            params.put("deviceid", BookShareApp.getInstance().deviceId);
            params.put("userId", userId);
            params.put("bookId", bookId);
            String url = UrlBuilder.getUrl("/api/v1/book/del", params);
            Logger.d("MyBooksFragmentNew", url);
            // The dialog is not closed here; that is left to the listeners.
            showProgressDialog();
            // section and pos travel with DeleteSuccessListener, so the reply can be tied back to
            // the tapped row.
            HttpRequests.sendJsonObjectRequest(getActivity(), url, null, new DeleteSuccessListener(this, section, pos), new DeleteErrorListener(this));
        }
    }

    /**
     * Same request shape as deleteBook without bookId, sent to the list-by-categories endpoint. An
     * empty user id skips the request and leaves sections as it is.
     */
    final void loadMyBooks() {
        String userId = BookShareApp.getInstance().getUserId_2();
        if (!TextUtils.isEmpty(userId)) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("platform", BookShareApp.getInstance().platform);
            params.put("ver", BookShareApp.getInstance().versionName);
            params.put("deviceid", BookShareApp.getInstance().deviceId);
            params.put("userId", userId);
            String url = UrlBuilder.getUrl("/api/v1/book/listbycats", params);
            Logger.d("MyBooksFragmentNew", url);
            showProgressDialog();
            HttpRequests.sendJsonObjectRequest(getActivity(), url, null, new ListSuccessListener(this), new ListErrorListener(this));
        }
    }

    final void loadProfile() {
        // A cached header JSON spares a network call; without one, loadUserIndex requests it from
        // the server.
        JSONObject jsonObject = dataCache.getAsJSONObject("header");
        if (jsonObject == null) {
            loadUserIndex();
        } else {
            profileResponse = JsonUtils.getObject(jsonObject.toString(), ProfileResponse.class);
            ResponseStatus status = profileResponse.getStatus();
            // Only status code 200 loads the avatar; any other code shows the server message as a
            // long toast and logs it.
            if (status.getCode() == 200) {
                // The head drawable stands in while loading, for an empty URL and on failure.
                // RoundedBitmapDisplayer(20) rounds the avatar's corners with a 20-pixel radius.
                DisplayImageOptions options = new DisplayImageOptions.Builder()
                        .showImageOnLoading(R.drawable.head)
                        .showImageForEmptyUri(R.drawable.head)
                        .showImageOnFail(R.drawable.head)
                        .cacheInMemory(true)
                        .cacheOnDisc(true)
                        .considerExifParams(true)
                        .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                        .bitmapConfig(Bitmap.Config.RGB_565)
                        .resetViewBeforeLoading(true)
                        .displayer(new RoundedBitmapDisplayer(20))
                        .build();
                ImageLoader.getInstance().displayImage(profileResponse.getUser().getHeadSculpture(), titleLeft, options);
            } else {
                ToastUtils.showLong(getActivity(), status.getMessage());
                Logger.d("MyBooksFragmentNew", status.getMessage());
            }
        }
    }

    private void loadUserIndex() {
        String userId = BookShareApp.getInstance().getUserId_2();
        // As in the other requests, an empty user id sends nothing.
        if (!TextUtils.isEmpty(userId)) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("platform", BookShareApp.getInstance().platform);
            params.put("ver", BookShareApp.getInstance().versionName);
            params.put("deviceid", BookShareApp.getInstance().deviceId);
            params.put("userId", userId);
            String url = UrlBuilder.getUrl("/api/v1/user/index", params);
            Logger.d("MyBooksFragmentNew", url);
            showProgressDialog();
            HttpRequests.sendJsonObjectRequest(getActivity(), url, null, new IndexSuccessListener(this), new IndexErrorListener(this));
        }
    }

    @OnClick(R.id.title_left)
    public void profile(View view) {
        Intent intent = new Intent(getActivity(), ProfileActivity.class);
        startActivity(intent);
    }

    /**
     * 提示用户先登录
     */
    public void showAlertDialog() {
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(getActivity());
        dialogBuilder.setMessage("您需要先登录");

        // Cancel sits on the positive button and login on the negative one; each listener gets
        // this fragment.
        dialogBuilder.setPositiveButton("取消", new CancelClickListener(this));
        dialogBuilder.setNegativeButton("登录", new LoginClickListener(this));
        dialogBuilder.create().show();
    }

    /**
     * 显示分享面板，引导用户分享
     */
    public void showShare() {
        // Every share field is read from profileResponse, so this must run only after a profile
        // has been loaded into it.
        ShareSDK.initSDK(getActivity());
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题，印象笔记、邮箱、信息、微信、人人网和QQ空间使用
        oks.setTitle(profileResponse.getShare().getShareTitle());
        // titleUrl是标题的网络链接，QQ和QQ空间等使用
        oks.setTitleUrl(profileResponse.getShare().getShareUrl());
        // text是分享文本，所有平台都需要这个字段
        oks.setText(profileResponse.getShare().getShareInfo());
        oks.setDialogMode();
        // url仅在微信（包括好友和朋友圈）中使用
        oks.setUrl(profileResponse.getShare().getShareUrl());
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite("多近借书");
        // siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl(profileResponse.getShare().getShareUrl());
        oks.setImageUrl(profileResponse.getShare().getSharePic());
        // 启动分享GUI
        oks.show(getActivity());
        // The progress dialog is closed once the share panel is shown.
        dismissProgressDialog();
    }
}
