/*
 * Shows a paged list of books shared by the user's friends, lets the user collect, praise or undo
 * either on each row, and lets the user share their own profile. Each server call follows one
 * pattern: read the user id, do nothing if it is empty, put the common platform, version and
 * device parameters together with the call's own ones into a map, build the URL, show the progress
 * dialog, and send a JSON request with a pair of response and error listeners that each hold this
 * fragment. The books list and the page counter are shared state: loadData clears and resets them,
 * and FriendShareAdapter reads books directly rather than copying it. Loading waits until the view
 * has been created and the fragment is visible.
 */
package cn.dalrorix.bookshare.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.model.FriendBook;
import cn.dalrorix.bookshare.model.FriendsBooksResponse;
import cn.dalrorix.bookshare.model.ProfileResponse;
import cn.dalrorix.bookshare.util.AlertDialogBuilder;
import cn.dalrorix.bookshare.util.HttpRequests;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.UrlBuilder;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 好友分享的Fragment
 */
public class FriendShareFragment extends LazyFragment {

    /**
     * Tag for the Logger calls that print each request URL.
     */
    private static final String TAG = "FriendShareFragment";
    /**
     * These five fields are assigned by FriendShareFragment$$ViewBinder when ButterKnife.bind runs
     * in onCreateView, and nulled by its unbind.
     */
    @Bind(R.id.listview_friendshare_fragment)
    ListView mListView;
    @Bind(R.id.sharelayout_fragment)
    LinearLayout shareLayout;
    @Bind(R.id.sharebtn_fragment)
    TextView shareBtn;
    @Bind(R.id.swipyrefreshlayout_friendshare_fragment)
    SwipyRefreshLayout swipyRefreshLayout;
    @Bind(R.id.textview_friendshare)
    TextView textView;
    /**
     * Page number sent by loadFriendBooks; 1 is the first page, and loadData puts it back to 1
     * before each full reload.
     */
    int page = 1;
    /**
     * Rows shown by the list; the adapter reads this same list for its count, items and flags.
     */
    List<FriendBook> books = new ArrayList<>();
    /**
     * Assigned in onCreateView; loadFriendBooks reads the user id through it, so it must be set
     * before the first load.
     */
    private BookShareApp app;
    /**
     * Stays false until onCreateView has bound the views, so a loadData call made earlier returns
     * without touching mListView or sending a request.
     */
    private boolean viewReady;
    FriendShareAdapter adapter;
    FriendsBooksResponse friendsBooks;
    /**
     * showShare calls getShare() on this, so it has to hold a response before showShare runs.
     */
    ProfileResponse profile;


    public FriendShareFragment() {
    }

    static FriendShareFragment newInstance() {
        return new FriendShareFragment();
    }

    /*
    处理收藏
     */
    final void collectBook(String bookid) {
        // check user is login
        String userId = BookShareApp.getInstance().getUserId_2();
        // Without a logged-in user id the method returns without showing the dialog or sending
        // anything; the same guard opens every request method below.
        if (!TextUtils.isEmpty(userId)) {
            // construct api

            Map<String, String> params = new HashMap<>();
            // Platform, version and device id go on every request built in this fragment, ahead of
            // the call-specific userId and bookId.
            params.put("platform", BookShareApp.getInstance().platform);
            params.put("ver", BookShareApp.getInstance().versionName);
            params.put("deviceid", BookShareApp.getInstance().deviceId);
            params.put("userId", userId);
            params.put("bookId", bookid);
            // Example: for book id "42" the map holds five keys, platform, ver, deviceid, userId
            // and bookId, which are passed to UrlBuilder.getUrl together with the collect path.
            String url = UrlBuilder.getUrl("/api/v1/book/collect", params);
            Logger.d(TAG, url);

            showProgressDialog();
            // The outcome goes to two listener objects that each receive this fragment, so results
            // are handled through the fragment rather than in this method.
            HttpRequests.sendJsonObjectRequest(this.getActivity(), url, null,
                    new FriendShareActionStatusListener(this),
                    new FriendShareActionErrorListener(this));
        }
    }

    /*
    取消收藏
     */
    final void cancelCollect(String bookid) {
        // 先check user
        final String userId = BookShareApp.getInstance().getUserId_2();
        if (!TextUtils.isEmpty(userId)) {
            // construct api
            Map<String, String> params = new HashMap<>();
            params.put("platform", BookShareApp.getInstance().platform);
            params.put("ver", BookShareApp.getInstance().versionName);
            params.put("deviceid", BookShareApp.getInstance().deviceId);
            params.put("userId", userId);
            params.put("bookId", bookid);
            // Same parameters as collectBook; only the path and the listener pair differ.
            String url = UrlBuilder.getUrl("/api/v1/book/collect/cancel", params);
            Logger.d(TAG, url);

            showProgressDialog();

            HttpRequests.sendJsonObjectRequest(this.getActivity(), url, null,
                    new FriendShareCollectStatusListener(this),
                    new FriendShareNetErrorListener(this));
        }
    }

    /*
    点赞
     */
    final void praiseBook(String bookid) {
        // check user is login
        final String userId = BookShareApp.getInstance().getUserId_2();
        if (!TextUtils.isEmpty(userId)) {
            // construct api
            Map<String, String> params = new HashMap<>();
            params.put("platform", BookShareApp.getInstance().platform);
            params.put("ver", BookShareApp.getInstance().versionName);
            params.put("deviceid", BookShareApp.getInstance().deviceId);
            params.put("userId", userId);
            params.put("bookId", bookid);
            // Built like the collect requests, but on the praise path.
            String url = UrlBuilder.getUrl("/api/v1/book/praise", params);
            Logger.d(TAG, url);

            showProgressDialog();
            HttpRequests.sendJsonObjectRequest(this.getActivity(),
                    url, null,
                    new FriendShareToastStatusListener(this),
                    new FriendShareErrorListener(this));
        }
    }

    /*
    取消点赞
     */
    final void cancelPraise(String bookid) {
        // 先check user
        final String userId = BookShareApp.getInstance().getUserId_2();
        if (!TextUtils.isEmpty(userId)) {
            // construct api
            Map<String, String> params = new HashMap<>();
            params.put("platform", BookShareApp.getInstance().platform);
            params.put("ver", BookShareApp.getInstance().versionName);
            params.put("deviceid", BookShareApp.getInstance().deviceId);
            params.put("userId", userId);
            params.put("bookId", bookid);
            String url = UrlBuilder.getUrl("/api/v1/book/praise/cancel", params);
            Logger.d(TAG, url);

            showProgressDialog();
            HttpRequests.sendJsonObjectRequest(this.getActivity(),
                    url, null,
                    new FriendShareStatusListener(this),
                    new FriendShareFetchErrorListener(this));
        }
    }

    /*
    获取一页好友的分享book
     */
    final void loadFriendBooks() {

        // check
        final String userId = app.getUserId_2();
        // Reads the id through the app field, which onCreateView sets from
        // BookShareApp.getInstance(), so this method needs onCreateView to have run first.
        if (!TextUtils.isEmpty(userId)) {

            // 配组url参数
            Map<String, String> params = new HashMap<>();
            // 通用参数
            params.put("platform", BookShareApp.getInstance().platform);
            params.put("ver", BookShareApp.getInstance().versionName);
            params.put("deviceid", BookShareApp.getInstance().deviceId);
            // #--自己的账户--#//
            params.put("userId", userId);
            // Example: right after loadData, page is 1, so the request asks for page "1" with
            // "page.size" "20", the first twenty shared books.
            params.put("page", String.valueOf(page));
            params.put("page.size", String.valueOf(20));

            // 配置url
            String url = UrlBuilder.getUrl(
                    "/api/v1/book/list/friends", params);
            Logger.d(TAG, url);

            // show dialog
            showProgressDialog();
            HttpRequests.sendJsonObjectRequest(this.getActivity(), url, null,
                    new FriendShareBooksResponseListener(this),
                    new FriendShareRefreshErrorListener(this));
        }

    }

    /*
    分享要获取user的shareInfo
     */
    final void loadUserProfile() {
        // check
        final String userId = BookShareApp.getInstance().getUserId_2();
        // Asks for the user's own profile; showShare later reads its share title, link, text and
        // picture from the profile field.
        if (!TextUtils.isEmpty(userId)) {

            // 配组url参数
            Map<String, String> params = new HashMap<>();
            // 通用参数
            params.put("platform", BookShareApp.getInstance().platform);
            params.put("ver", BookShareApp.getInstance().versionName);
            params.put("deviceid", BookShareApp.getInstance().deviceId);
            // #--自己的账户--#//
            params.put("userId", userId);

            // 配置url
            String url = UrlBuilder.getUrl(
                    "/api/v1/user/index", params);
            Logger.d(TAG, url);

            // show dialog
            showProgressDialog();
            HttpRequests.sendJsonObjectRequest(this.getActivity(), url, null,
                    new FriendShareProfileListener(this),
                    new FriendShareRequestErrorListener(this));
        }
    }

    /*
    处理fragment的缓存加载
     */
    @Override
    protected void loadData() {
        // Both conditions are needed: viewReady keeps unbound views from being used, and the
        // inherited userVisible flag holds the request back until the fragment is shown.
        if (!viewReady || !userVisible) {
            return;
        }

        Logger.d("0915", "ddd");

        // 一定要清空
        books.clear();
        page = 1;
        loadFriendBooks();
    }

    /**
     * ・　onCreateView
     * 　　-> viewReady = true
     * 　　　　-> loadData
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_friend_share, container, false);
        // Binding has to come before swipyRefreshLayout and mListView are used below, because
        // ButterKnife fills those fields here.
        ButterKnife.bind(this, view);
        // Must be set before loadData, because loadFriendBooks reads the user id through it.
        app = BookShareApp.getInstance();
        // reg refresh listener
        swipyRefreshLayout.setOnRefreshListener(new FriendShareRefreshListener(this));
        // Set before loadData so that its guard lets the first load through when the fragment is
        // already visible.
        viewReady = true;
        // load data
        loadData();

        mListView.setOnItemClickListener(new FriendShareBookItemClickListener(this));
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name matches the one passed to onPageStart in onResume, so the analytics start
        // and end events pair up.
        MobclickAgent.onPageEnd("FriendShareFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("FriendShareFragment");
    }

    public void showAlertDialog() {
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(getActivity());
        alertDialogBuilder.setMessage("您需要先登录");
        // The positive button, labelled 取消, is wired to the dismiss listener; the negative button,
        // labelled 登录, is wired to the login redirect listener.
        alertDialogBuilder.setPositiveButton("取消", new FriendShareDialogDismissListener(this));
        alertDialogBuilder.setNegativeButton("登录", new FriendShareLoginRedirectListener(this));
        alertDialogBuilder.create().show();
    }

    public void showShare() {
        // The SDK is initialised with the host activity before the OnekeyShare panel is built and
        // shown.
        ShareSDK.initSDK(getActivity());
        OnekeyShare oks = new OnekeyShare();
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题，微信、
        // QQ和QQ空间等平台使用
        oks.setTitle(profile.getShare().getShareTitle());

        // titleUrl QQ和QQ空间跳转链接
        oks.setTitleUrl(profile.getShare().getShareUrl());
        // text是分享文本，所有平台都需要这个字段
        oks.setText(profile.getShare().getShareInfo());

        //不调用这个则分享面板还是多行显示
        oks.setDialogMode();

        // The single share URL from the profile is used for titleUrl, url and siteUrl, so one
        // value sets every link in the share.
        oks.setUrl(profile.getShare().getShareUrl());

        // site是分享此内容的网站名称，仅在QQ空间使用
        //固定参数
        oks.setSite("多近借书");
        oks.setSiteUrl(profile.getShare().getShareUrl());

        oks.setImageUrl(profile.getShare().getSharePic());

        oks.show(getActivity());
    }

    /**
     * Adapter over fragment.books; it keeps per-position collect and praise states in two maps
     * built from each book's "0"/"1" flags, and getView uses them to pick which icon of each pair
     * is shown.
     */
    public static class FriendShareAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        /**
         * Keyed by list position: true for flag "1", false for "0".
         */
        Map<Integer, Boolean> collectStates;
        Map<Integer, Boolean> praiseStates;
        final FriendShareFragment fragment;

        public FriendShareAdapter(FriendShareFragment fragment) {
            super();
            this.fragment = fragment;
            // Takes the fragment's activity, so the adapter has to be created while the fragment
            // is attached.
            this.inflater = LayoutInflater.from(fragment.getActivity());
            collectStates = new HashMap<>();
            praiseStates = new HashMap<>();
            configCheckCollectMap();
            configCheckPraiseMap();
        }

        public void configCheckCollectMap() {
            // Starting at the map's current size fills only positions not yet recorded; e.g. with
            // 20 entries and 40 books, positions 20 to 39 are added and 0 to 19 keep the states
            // they already hold.
            for (int i = collectStates.size(); i < fragment.books.size(); i++) {
                // A flag other than "0" or "1" adds no entry for that position.
                if ("0".equals(fragment.books.get(i).getCollectFlag())) {
                    collectStates.put(i, false);
                } else if ("1".equals(fragment.books.get(i).getCollectFlag())) {
                    collectStates.put(i, true);
                }
            }
        }

        public void configCheckPraiseMap() {
            for (int i = praiseStates.size(); i < fragment.books.size(); i++) {
                if ("0".equals(fragment.books.get(i).getPraiseFlag())) {
                    praiseStates.put(i, false);
                } else if ("1".equals(fragment.books.get(i).getPraiseFlag())) {
                    praiseStates.put(i, true);
                }
            }
        }

        @Override
        public int getCount() {
            // The count comes straight from the shared list, so the adapter never holds its own
            // copy of the rows.
            return fragment.books.size();
        }

        @Override
        public Object getItem(int position) {
            return fragment.books.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are list positions, so they change when the list is cleared and refilled.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row is inflated and its holder stored as the view tag only when no recycled
            // view is offered; otherwise the holder comes back from the tag, so the views are
            // looked up once per inflated row.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.lixian_borrow_book_list_item, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // default_book is shown while loading, for an empty URI and on failure; images are
            // cached in memory and on disk, stretched exactly to the view, decoded as RGB_565 and
            // faded in over 100 ms, and resetting the view first keeps a recycled row from showing
            // the previous book's cover while the new one loads.
            DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.default_book)
                    .showImageForEmptyUri(R.drawable.default_book)
                    .showImageOnFail(R.drawable.default_book)
                    .cacheInMemory(true)
                    .cacheOnDisc(true)
                    .considerExifParams(true)
                    .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .resetViewBeforeLoading(true)
                    .displayer(new FadeInBitmapDisplayer(100))
                    .build();

            ImageLoader.getInstance().displayImage(fragment.books.get(position).getBookCover(), holder.networkImageView, imageOptions);

            holder.bookNameTv.setText(fragment.books.get(position).getBookName());

            holder.authorNameTv.setText(fragment.books.get(position).getAuthorName());

            holder.bookDescTv.setText(fragment.books.get(position).getBookDesc());
            holder.shareNickNameTv.setText(fragment.books.get(position).getShareUserName());

            // "0" hides the recommend icon and frees its space; "1" shows it.
            if ("0".equals(fragment.books.get(position).getRecommendFlag())) {
                holder.recommendIv.setVisibility(View.GONE);
            } else if ("1".equals(fragment.books.get(position).getRecommendFlag())) {
                holder.recommendIv.setVisibility(View.VISIBLE);
            }

            Logger.d("hehe",collectStates.toString());

            // A true state shows the collect icon and hides noCollect, otherwise the reverse;
            // INVISIBLE keeps each icon's layout space, so the row does not shift when they swap.
            if (collectStates != null && collectStates.get(position)) {
                holder.collect.setVisibility(View.VISIBLE);
                holder.noCollect.setVisibility(View.INVISIBLE);
            } else {
                holder.collect.setVisibility(View.INVISIBLE);
                holder.noCollect.setVisibility(View.VISIBLE);
            }

            // Same choice for the praise pair, taken from praiseStates.
            if (praiseStates != null && praiseStates.get(position)) {
                holder.praise.setVisibility(View.VISIBLE);
                holder.noPraise.setVisibility(View.INVISIBLE);
            } else {
                holder.praise.setVisibility(View.INVISIBLE);
                holder.noPraise.setVisibility(View.VISIBLE);
            }

            // One listener per bind serves both collectLayout and praiseLayout; it receives the
            // adapter, this holder and the current position, so a recycled row acts on the book it
            // now shows.
            FriendShareAdapterClickListener clickListener = new FriendShareAdapterClickListener(this, holder, position);
            holder.collectLayout.setOnClickListener(clickListener);
            holder.praiseLayout.setOnClickListener(clickListener);
            return convertView;

        }

        /**
         * Holds one row's views; adapter keeps the enclosing adapter instance.
         */
        class ViewHolder {
            final FriendShareAdapter adapter;
            @Bind(R.id.networkImageView)
            ImageView networkImageView;
            @Bind(R.id.bookNameTv)
            TextView bookNameTv;
            @Bind(R.id.authorNameTv)
            TextView authorNameTv;
            @Bind(R.id.bookDescTv)
            TextView bookDescTv;
            @Bind(R.id.collect)
            ImageView collect;
            @Bind(R.id.noCollect)
            ImageView noCollect;
            @Bind(R.id.collectLayout)
            RelativeLayout collectLayout;
            @Bind(R.id.praise)
            ImageView praise;
            @Bind(R.id.noPraise)
            ImageView noPraise;
            @Bind(R.id.praiseLayout)
            RelativeLayout praiseLayout;
            @Bind(R.id.recommendIv)
            ImageView recommendIv;
            @Bind(R.id.shareNickNameTv)
            TextView shareNickNameTv;

            public ViewHolder(View view) {
                this.adapter = FriendShareAdapter.this;
                // ButterKnife fills the annotated fields from the row view here; every field is a
                // required view, so the row layout must contain all twelve ids.
                ButterKnife.bind(this, view);
            }
        }
    }
}
