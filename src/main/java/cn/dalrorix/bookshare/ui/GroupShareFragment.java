/*
 * Shows a pull-to-refresh list of books shared in the user's groups and lets the user collect or
 * praise each one. loadData and the refresh listener clear books, set page to 1 and call
 * loadBooks. GroupShareFragmentLoadListener then fills books from the reply and installs a fresh
 * GroupShareAdapter. A click on a row's collect or praise area flips the icon and the adapter's
 * map entry, then calls one of four request methods; an "ok" status from those clears books and
 * loads again. Every request shows the progress dialog first, every listener dismisses it, and
 * every error listener then opens the login prompt.
 */
package cn.dalrorix.bookshare.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.model.FriendBook;
import cn.dalrorix.bookshare.model.FriendsBooksResponse;
import cn.dalrorix.bookshare.util.AlertDialogBuilder;
import cn.dalrorix.bookshare.util.HttpRequests;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.UrlBuilder;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tab that lists books shared in the user's groups. It loads only once the view exists and the tab
 * is visible (see loadData). Collect and praise flip the row at once; a failed reply is toasted.
 */
public class GroupShareFragment extends LazyFragment {

    @Bind(R.id.mList)
    ListView mListView;

    /**
     * Page number that loadBooks sends. loadData and the refresh listener reset it to 1 before
     * each fresh load.
     */
    int page = 1;

    /**
     * Rows in list order. A row's index here is also its key in the adapter's maps and the
     * position the click listeners use.
     */
    List<FriendBook> books = new ArrayList<FriendBook>();

    /**
     * Replaced by a new instance after every successful load, which rebuilds the collect and
     * praise maps from the new flags.
     */
    GroupShareAdapter adapter;

    /**
     * Assigned in onCreateView before loadData runs, because loadBooks reads the user id through
     * it.
     */
    private BookShareApp app;

    FriendsBooksResponse friendsBooksResponse;

    @Bind(R.id.swipyRefreshLayout)
    SwipyRefreshLayout swipyRefreshLayout;

    /**
     * Empty-state hint that the adapter's getCount shows or hides.
     */
    @Bind(R.id.textView)
    TextView textView;
    /**
     * Becomes true in onCreateView once the views are bound. loadData checks it, so a visibility
     * change that arrives before the view exists sends no request.
     */
    private boolean viewCreated;


    /**
     * Creates the fragment with no argument bundle; everything it needs comes from the app
     * singleton.
     */
    static GroupShareFragment newInstance() {
        GroupShareFragment f = new GroupShareFragment();
        return f;
    }

    /**
     * Reply handler for collecting a book. Only the status "ok" discards the rows and reloads
     * them, so the flags come from the server again; any other status only dismisses the dialog.
     */
    class GroupShareFragmentResultListener implements Response.Listener<JSONObject> {
        @Override
        public void onResponse(JSONObject response) {
            Logger.d("GroupShareFragmentResultListener", response.toString());
            dismissProgressDialog();
            // optString returns an empty string when status is absent, so a reply without it
            // counts as not "ok".
            String result = response.optString("status");
            if ("ok".equals(result)) {
                // The clear has to come before loadBooks because the load listener appends.
                // Without it, the reloaded rows would follow the old ones.
                books.clear();
                loadBooks();
            }
        }
    }

    /**
     * Any failed collect request, whatever the cause, dismisses the dialog and opens the login
     * prompt from showAlertDialog.
     */
    class GroupShareFragmentActionErrorListener implements Response.ErrorListener {
        @Override
        public void onErrorResponse(VolleyError error) {
            Logger.d("GroupShareFragmentActionErrorListener", error.toString());
            dismissProgressDialog();
            showAlertDialog();
        }
    }

    /**
     * Asks the server to collect bookId for the current user. The path and the platform, ver,
     * deviceid, userId and bookId values go to UrlBuilder.getUrl. With an empty user id nothing is
     * sent and no progress dialog appears, but the click that called this has already flipped the
     * row.
     */
    final void collectBook(String bookId) {
        String userId = BookShareApp.getInstance().getUserId_2();
        if (!TextUtils.isEmpty(userId)) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("platform", BookShareApp.getInstance().platform);
            params.put("ver", BookShareApp.getInstance().versionName);
            params.put("deviceid", BookShareApp.getInstance().deviceId);
            params.put("userId", userId);
            params.put("bookId", bookId);
            String url = UrlBuilder.getUrl("/api/v1/book/collect", params);
            Logger.d("GroupShareFragment", url);
            // Shown just before sending; the reply or error listener for this request dismisses
            // it.
            showProgressDialog();
            HttpRequests.sendJsonObjectRequest(getActivity(), url, null,
                    new cn.dalrorix.bookshare.ui.GroupShareFragmentResultListener(this),
                    new cn.dalrorix.bookshare.ui.GroupShareFragmentActionErrorListener(this));
        }
    }

    /**
     * Reply handler for cancelling a collect. It follows the same rule: reload on "ok", otherwise
     * only dismiss the dialog.
     */
    class GroupShareFragmentActionListener implements Response.Listener<JSONObject> {
        @Override
        public void onResponse(JSONObject response) {
            Logger.d("GroupShareFragmentActionListener", response.toString());
            dismissProgressDialog();
            String result = response.optString("status");
            if ("ok".equals(result)) {
                books.clear();
                loadBooks();
            }
        }
    }

    /**
     * Error handler for cancelling a collect; like the others, it ends in the login prompt.
     */
    class GroupShareFragmentOperationErrorListener implements Response.ErrorListener {
        @Override
        public void onErrorResponse(VolleyError error) {
            Logger.d("GroupShareFragmentOperationErrorListener", error.toString());
            dismissProgressDialog();
            showAlertDialog();
        }
    }

    /**
     * Sends the same parameters as collectBook to the collect-cancel path. An empty user id again
     * sends nothing.
     */
    final void cancelCollect(String bookId) {
        String userId = BookShareApp.getInstance().getUserId_2();
        if (!TextUtils.isEmpty(userId)) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("platform", BookShareApp.getInstance().platform);
            params.put("ver", BookShareApp.getInstance().versionName);
            params.put("deviceid", BookShareApp.getInstance().deviceId);
            params.put("userId", userId);
            params.put("bookId", bookId);
            String url = UrlBuilder.getUrl("/api/v1/book/collect/cancel", params);
            Logger.d("GroupShareFragment", url);
            showProgressDialog();
            HttpRequests.sendJsonObjectRequest(getActivity(), url, null,
                    new cn.dalrorix.bookshare.ui.GroupShareFragmentActionListener(this),
                    new cn.dalrorix.bookshare.ui.GroupShareFragmentOperationErrorListener(this));
        }
    }

    /**
     * Reply handler for praising, with the same reload-on-"ok" rule.
     */
    class GroupShareFragmentOperationListener implements Response.Listener<JSONObject> {
        @Override
        public void onResponse(JSONObject response) {
            Logger.d("GroupShareFragmentOperationListener", response.toString());
            dismissProgressDialog();
            String result = response.optString("status");
            if ("ok".equals(result)) {
                books.clear();
                loadBooks();
            }
        }
    }

    /**
     * Error handler for praising: it dismisses the dialog and opens the login prompt.
     */
    class GroupShareFragmentErrorListener implements Response.ErrorListener {
        @Override
        public void onErrorResponse(VolleyError error) {
            Logger.d("GroupShareFragmentErrorListener", error.toString());
            dismissProgressDialog();
            showAlertDialog();
        }
    }

    /**
     * Sends the same parameters as collectBook to the praise path.
     */
    final void praiseBook(String bookId) {
        String userId = BookShareApp.getInstance().getUserId_2();
        if (!TextUtils.isEmpty(userId)) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("platform", BookShareApp.getInstance().platform);
            params.put("ver", BookShareApp.getInstance().versionName);
            params.put("deviceid", BookShareApp.getInstance().deviceId);
            params.put("userId", userId);
            params.put("bookId", bookId);
            String url = UrlBuilder.getUrl("/api/v1/book/praise", params);
            Logger.d("GroupShareFragment", url);
            showProgressDialog();
            HttpRequests.sendJsonObjectRequest(getActivity(), url, null,
                    new cn.dalrorix.bookshare.ui.GroupShareFragmentOperationListener(this),
                    new cn.dalrorix.bookshare.ui.GroupShareFragmentErrorListener(this));
        }
    }

    /**
     * Reply handler for cancelling a praise, again reloading only on "ok".
     */
    class GroupShareFragmentStatusListener implements Response.Listener<JSONObject> {
        @Override
        public void onResponse(JSONObject response) {
            Logger.d("GroupShareFragmentStatusListener", response.toString());
            dismissProgressDialog();
            String result = response.optString("status");
            if ("ok".equals(result)) {
                books.clear();
                loadBooks();
            }
        }
    }

    /**
     * Error handler for cancelling a praise; it also opens the login prompt.
     */
    class GroupShareFragmentFailureListener implements Response.ErrorListener {
        @Override
        public void onErrorResponse(VolleyError error) {
            Logger.d("GroupShareFragmentFailureListener", error.toString());
            dismissProgressDialog();
            showAlertDialog();
        }
    }

    /**
     * Sends the praise-cancel request with the same parameters. An empty user id again sends
     * nothing.
     */
    final void cancelPraise(String bookId) {
        String userId = BookShareApp.getInstance().getUserId_2();
        if (!TextUtils.isEmpty(userId)) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("platform", BookShareApp.getInstance().platform);
            params.put("ver", BookShareApp.getInstance().versionName);
            params.put("deviceid", BookShareApp.getInstance().deviceId);
            params.put("userId", userId);
            params.put("bookId", bookId);
            String url = UrlBuilder.getUrl("/api/v1/book/praise/cancel", params);
            Logger.d("GroupShareFragment", url);
            showProgressDialog();
            HttpRequests.sendJsonObjectRequest(getActivity(), url, null,
                    new cn.dalrorix.bookshare.ui.GroupShareFragmentStatusListener(this),
                    new cn.dalrorix.bookshare.ui.GroupShareFragmentFailureListener(this));
        }
    }

    /**
     * Expects the response to carry a "dic" object with a "page" array. optJSONObject and
     * optJSONArray return null when a key is absent, and the reply is then ignored. Missing
     * fields in an entry become empty strings.
     */
    class GroupShareFragmentLoadListener implements Response.Listener<JSONObject> {
        @Override
        public void onResponse(JSONObject response) {
            Logger.d("GroupShareFragmentLoadListener", response.toString());
            dismissProgressDialog();
            JSONObject jsonObject = response.optJSONObject("dic");
            JSONArray array = jsonObject == null ? null : jsonObject.optJSONArray("page");
            if (array == null) {
                return;
            }
            // Each entry becomes one FriendBook appended to books. For example, with books cleared
            // and two entries in the reply, books ends up with indexes 0 and 1.
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject1 = array.optJSONObject(i);
                FriendBook recommendBook = new FriendBook();
                recommendBook.setAuthorName(jsonObject1.optString("authorName"));
                recommendBook.setBookCover(jsonObject1.optString("bookCover"));
                recommendBook.setBookName(jsonObject1.optString("bookName"));
                recommendBook.setCollectFlag(jsonObject1.optString("collectFlag"));
                recommendBook.setPraiseFlag(jsonObject1.optString("praiseFlag"));
                recommendBook.setBookDesc(jsonObject1.optString("bookDesc"));
                recommendBook.setBookId(jsonObject1.optString("bookId"));
                recommendBook.setGroupName(jsonObject1.optString("groupName"));
                recommendBook.setShareUserName(jsonObject1.optString("shareUserName"));
                recommendBook.setRecommendFlag(jsonObject1.optString("recommendFlag"));
                books.add(recommendBook);
            }
            // A new adapter reads its maps from the rows just filled. Reusing the old one would
            // keep maps sized for the previous rows, because the configCheck methods only add
            // entries past the current map size.
            adapter = new GroupShareAdapter();
            // Sets the refresh listener again, replacing the one from onCreateView with one of the
            // same kind.
            swipyRefreshLayout.setOnRefreshListener(new GroupShareFragmentRefreshListener());
            mListView.setAdapter(adapter);
        }
    }

    /**
     * A failed list load dismisses the dialog and opens the login prompt. books is left as the
     * caller cleared it.
     */
    class GroupShareFragmentLoadErrorListener implements Response.ErrorListener {
        @Override
        public void onErrorResponse(VolleyError error) {
            Logger.d("GroupShareFragmentLoadErrorListener", error.toString());
            dismissProgressDialog();
            showAlertDialog();
        }
    }

    /**
     * Requests one page of group books for the current page. It needs app to be set, which
     * onCreateView does, and a non-empty user id; without an id nothing is sent.
     */
    final void loadBooks() {
        String userId = app.getUserId_2();
        if (!TextUtils.isEmpty(userId)) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("platform", BookShareApp.getInstance().platform);
            params.put("ver", BookShareApp.getInstance().versionName);
            params.put("deviceid", BookShareApp.getInstance().deviceId);
            params.put("userId", userId);
            params.put("page", String.valueOf(page));
            // The page size is fixed at 20 rows.
            params.put("page.size", String.valueOf(20));
            String url = UrlBuilder.getUrl("/api/v1/book/list/group", params);
            Logger.d("GroupShareFragment", url);
            showProgressDialog();
            HttpRequests.sendJsonObjectRequest(getActivity(), url, null,
                    new cn.dalrorix.bookshare.ui.GroupShareFragmentLoadListener(this),
                    new cn.dalrorix.bookshare.ui.GroupShareFragmentLoadErrorListener(this));
        }
    }

    /**
     * Runs from onCreateView and from LazyFragment's visibility hook. It reloads only when the
     * view exists and the tab is visible, so whichever of the two happens last starts the load.
     */
    @Override
    protected void loadData() {
        if (viewCreated && userVisible) {
            books.clear();
            page = 1;
            loadBooks();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_group_share, container, false);
        // Binding must come first, because the refresh layout and list fields stay null until
        // ButterKnife fills them.
        ButterKnife.bind(this, view);
        app = BookShareApp.getInstance();
        swipyRefreshLayout.setOnRefreshListener(new cn.dalrorix.bookshare.ui.GroupShareFragmentRefreshListener(this));
        // Set before loadData so that, if the tab was already marked visible, this call passes the
        // guard and loads.
        viewCreated = true;
        loadData();

        // Row clicks open the detail screen. The collect and praise areas inside a row have their
        // own listeners, which getView sets.
        mListView.setOnItemClickListener(new cn.dalrorix.bookshare.ui.GroupShareItemClickListener(this));
        return view;
    }


    /**
     * Ends the analytics page that onResume started under the same name.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("GroupShareFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("GroupShareFragment");
    }

    /**
     * Used for the button labelled cancel; it only closes the dialog.
     */
    class DialogDismissListener implements DialogInterface.OnClickListener{
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }
    /**
     * Opens LoginActivity and finishes the hosting activity.
     */
    class LoginDialogClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int i) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), LoginActivity.class);
            startActivity(intent);
            getActivity().finish();
        }
    }
    /**
     * Asks the user to log in first. The positive button carries the cancel label and only
     * dismisses; the negative button carries the login label and opens LoginActivity. Every error
     * listener in this fragment calls this, whatever the error was.
     */
    public void showAlertDialog() {
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(
                getActivity());
        alertDialogBuilder.setMessage("您需要先登录");
        alertDialogBuilder.setPositiveButton("取消",
                new DialogDismissListener());
        alertDialogBuilder.setNegativeButton("登录", new LoginDialogClickListener());
        // 创建并显示AlertDialog
        alertDialogBuilder.create().show();
    }

    /**
     * A pull in either direction does the same full reload from page 1; the direction is not read.
     */
    class GroupShareFragmentRefreshListener implements SwipyRefreshLayout.OnRefreshListener {
        @Override
        public void onRefresh(SwipyRefreshLayoutDirection direction) {
            books.clear();
            page = 1;
            loadBooks();
        }
    }


    /**
     * Uses the clicked position as the index into books and passes that row's fields to
     * GroupShareDetailActivity. The author goes under the "auther" key and collectFlag goes under
     * "status".
     */
    class GroupShareItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), GroupShareDetailActivity.class);
            intent.putExtra("bookName", books.get(i).getBookName());
            intent.putExtra("bookDesc", books.get(i).getBookDesc());
            intent.putExtra("bookCover", books.get(i).getBookCover());
            intent.putExtra("bookId", books.get(i).getBookId());
            intent.putExtra("auther", books.get(i).getAuthorName());
            intent.putExtra("status", books.get(i).getCollectFlag());
            startActivity(intent);

        }
    }

    /**
     * collectMap and praiseMap hold each row's state by position, read from the "0"/"1" flags when
     * the adapter is built or a page is added. A click flips a row's entry before the server
     * answers.
     */
    public class GroupShareAdapter extends BaseAdapter {

        private LayoutInflater inflater;

        Map<Integer, Boolean> collectMap;
        Map<Integer, Boolean> praiseMap;
        final GroupShareFragment swipeRefreshFragment = GroupShareFragment.this;

        /**
         * Builds both maps at once from the current books, so the adapter has to be created after
         * books is filled.
         */
        public GroupShareAdapter() {
            inflater = LayoutInflater.from(getActivity());
            collectMap = new HashMap<>();
            praiseMap = new HashMap<>();
            configCheckCollectMap();
            configCheckPraiseMap();
        }
        /**
         * Adds the rows not yet in the map. Only the flags "0" and "1" create an entry. getView and
         * the click listener unbox the entry, so each book needs one of these two values.
         */
        public void configCheckCollectMap() {
            // Starting at the map's size adds only rows not seen yet. For example, with 20 entries
            // and 40 books, positions 20 to 39 are read; flags "1" and "0" at positions 20 and 21
            // give 20=true and 21=false.
            for (int i=collectMap.size(); i<books.size(); i++) {
                if("0".equals(books.get(i).getCollectFlag())){
                    collectMap.put(i, false);
                }
                else if("1".equals(books.get(i).getCollectFlag())){
                    collectMap.put(i, true);
                }
                Logger.d("hehe",collectMap.toString());
            }
        }

        /**
         * Same scheme as configCheckCollectMap, applied to praiseFlag.
         */
        public void configCheckPraiseMap() {
            for (int i=praiseMap.size(); i<books.size(); i++) {
                if("0".equals(books.get(i).getPraiseFlag())){
                    praiseMap.put(i, false);
                }
                else if("1".equals(books.get(i).getPraiseFlag())){
                    praiseMap.put(i, true);
                }
            }
        }

        /**
         * Besides the count, this shows the empty-state hint when the list is empty and hides it otherwise.
         */
        @Override
        public int getCount() {
            if(0==books.size()) {
                textView.setVisibility(View.VISIBLE);
                textView.setText("加入群，就能看到附近很多书");
            } else {
                textView.setVisibility(View.GONE);
            }
            return books.size();
        }

        @Override
        public Object getItem(int i) {
            return books.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * When convertView is passed in, reuses it and its ViewHolder through the view tag. It
         * inflates and binds only when there is no view to reuse.
         */
        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            ViewHolder holder;

            if (convertView == null) {
                convertView = inflater.inflate(R.layout.share_request_item, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Rebuilt on every call. Covers show the placeholder while loading, for an empty URI
            // and on failure, and are cached in memory and on disk.
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.cover) // 设置图片下载期间显示的图片
                    .showImageForEmptyUri(R.drawable.cover) // 设置图片Uri为空或是错误的时候显示的图片
                    .showImageOnFail(R.drawable.cover) // 设置图片加载或解码过程中发生错误显示的图片

                    .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
                    .cacheOnDisc(true) // 设置下载的图片是否缓存在SD卡中

                    .considerExifParams(true) // 是否考虑JPEG图像EXIF参数（旋转，翻转）
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                    .bitmapConfig(Bitmap.Config.RGB_565)// 设置图片的解码类型
                    .resetViewBeforeLoading(true)// 设置图片在下载前是否重置，复位
                    .displayer(new FadeInBitmapDisplayer(100))// 是否图片加载好后渐入的动画时间
                    .build(); // 构建完成
            ImageLoader.getInstance().displayImage(books.get(i).getBookCover(), holder.networkImageView, options);

            holder.bookNameTv.setText(books.get(i).getBookName());
            holder.authorNameTv.setText(books.get(i).getAuthorName());
            holder.bookDescTv.setText(books.get(i).getBookDesc());
            holder.shareNickNameTv.setText(books.get(i).getShareUserName());
            holder.shareNameTv.setText(books.get(i).getGroupName());
            // Only the flags "0" and "1" change the recommend badge's visibility.
            if("0".equals(books.get(i).getRecommendFlag())){
                holder.recommendIv.setVisibility(View.GONE);
            }
            else if("1".equals(books.get(i).getRecommendFlag())){
                holder.recommendIv.setVisibility(View.VISIBLE);
            }
            Logger.d("hehe", collectMap.toString());
            // The icons follow the map rather than the book's flag, so a click's local flip stays
            // visible until the reload builds a new adapter.
            if(collectMap!=null && collectMap.get(i)) {
                //收藏
                holder.collect.setVisibility(View.VISIBLE);
                holder.noCollect.setVisibility(View.INVISIBLE);
            }
            else {
                holder.collect.setVisibility(View.INVISIBLE);
                holder.noCollect.setVisibility(View.VISIBLE);
            }
            if(praiseMap!=null && praiseMap.get(i)) {
                holder.praise.setVisibility(View.VISIBLE);//已赞
                holder.noPraise.setVisibility(View.INVISIBLE);
            }
            else {
                holder.praise.setVisibility(View.INVISIBLE);//未赞
                holder.noPraise.setVisibility(View.VISIBLE);
            }
            // A new listener is made on every call because a recycled row view shows another
            // position. It carries this row's position and holder, so a click acts on the book now
            // shown.
            GroupShareClickListener listener = new GroupShareClickListener(holder, i);
            holder.collectLayout.setOnClickListener(listener);
            holder.praiseLayout.setOnClickListener(listener);
            return convertView;
        }
        /**
         * Holds one row's views, which the constructor binds from the row root through
         * ButterKnife.
         */
        class ViewHolder {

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
            @Bind(R.id.shareNameTv)
            TextView shareNameTv;

            public ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

        /**
         * Flips the icons and the map entry first, then sends the request.
         */
        class GroupShareClickListener implements View.OnClickListener {

            GroupShareAdapter.ViewHolder holder;
            int position;

            public GroupShareClickListener(GroupShareAdapter.ViewHolder holder, int position) {
                this.holder = holder;
                this.position = position;
            }

            @Override
            public void onClick(View v) {

                // The clicked view's id picks the action; any other id does nothing.
                switch (v.getId()) {
                    case R.id.collect_layout:
                        // Reads the current state from the map. For example, true at position 3
                        // hides the filled icon, stores false and sends cancelCollect with the
                        // bookId of books[3].
                        if(collectMap.get(position)) {
                            holder.collect.setVisibility(View.INVISIBLE);
                            holder.noCollect.setVisibility(View.VISIBLE);
                            collectMap.put(position, false);
                            cancelCollect(books.get(position).getBookId());
                        }
                        else {
                            holder.collect.setVisibility(View.VISIBLE);
                            holder.noCollect.setVisibility(View.INVISIBLE);
                            collectMap.put(position, true);
                            collectBook(books.get(position).getBookId());
                        }
                        break;
                    case R.id.praise_layout:
                        // Same flip for praise: true leads to cancelPraise and false leads to
                        // praiseBook.
                        if(praiseMap.get(position)) {
                            holder.praise.setVisibility(View.INVISIBLE);
                            holder.noPraise.setVisibility(View.VISIBLE);
                            praiseMap.put(position, false);
                            cancelPraise(books.get(position).getBookId());
                        }
                        else {
                            holder.praise.setVisibility(View.VISIBLE);
                            holder.noPraise.setVisibility(View.INVISIBLE);
                            praiseMap.put(position, true);
                            praiseBook(books.get(position).getBookId());
                        }
                        break;
                }
            }
        }
    }
}
