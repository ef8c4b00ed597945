/*
 * Shows the current user's collected books in a ListView, fetched twenty per page from the
 * collect-list endpoint, with a pull-to-refresh layout and item clicks passed to listener classes.
 * Every network call takes one path: read the user id, stop if it is empty, build a URL from
 * platform, version, device id and call-specific parameters, show the progress dialog, then send a
 * JSON request whose success and error listeners each receive this fragment. Books build up in the
 * shared books list and page counter, which loadData resets. CollectBooksAdapter reads that list
 * and keeps per-position collect and praise flags, which pick the visible icon of each pair.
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
 * userVisible, checked in loadData, is inherited from LazyFragment, as this class declares no such
 * field.
 */
public class CollectBooksFragment extends LazyFragment {

	/**
	 * Set by CollectBooksFragment$$ViewBinder during ButterKnife.bind in onCreateView, and null
	 * before that.
	 */
	@Bind(R.id.list_view) ListView mListView;
	@Bind(R.id.swipe_refresh_layout) SwipyRefreshLayout swipyRefreshLayout;
	
	/**
	 * Package-private static factory with no arguments, so only code in this package can create
	 * the fragment through it.
	 */
	static CollectBooksFragment newInstance() {
        return new CollectBooksFragment();
	}
	
	CollectBooksAdapter adapter;
	FriendsBooksResponse response;
	private BookShareApp app;
	
	/**
	 * One-based page number sent as the page parameter; loadData resets it to 1 before each fresh
	 * load.
	 */
	int page = 1;
	
	/**
	 * Shared with CollectBooksAdapter: getCount, getItem and getView index into this list, and the
	 * flag maps are built from it by position.
	 */
	List<FriendBook> books = new ArrayList<FriendBook>();
	/**
	 * Set in onCreateView just before its first loadData call; until then loadData does nothing.
	 */
	private boolean viewCreated;
	
	/**
	 * Requests page number page of the user's collected books. With an empty user id it returns
	 * before the progress dialog or any request. The reply goes to
	 * CollectBooksFetchSuccessListener, so this method neither advances page nor adds to books.
	 */
	final void loadCollectBooks() {
		// Reads the app field, which onCreateView assigns, so this must run after onCreateView.
		String userId = app.getUserId_2();
		
		if (!TextUtils.isEmpty(userId)) {
			
			// These three common entries are built the same way by collectBook, cancelCollect,
			// praiseBook and cancelPraise.
			HashMap<String, String> paramsMap = new HashMap<String, String>();
			paramsMap.put("platform", BookShareApp.getInstance().platform);
			paramsMap.put("ver", BookShareApp.getInstance().versionName);
			paramsMap.put("deviceid", BookShareApp.getInstance().deviceId);
			
			paramsMap.put("userId", userId);
			paramsMap.put("page", String.valueOf(page));
			// The page size is fixed at 20, so page 3 asks for the third block of twenty.
			paramsMap.put("page.size", String.valueOf(20));
			
			String url = UrlBuilder.getUrl("/api/v1/book/list/collect", paramsMap);
			Logger.d("CollectBooksFragment", url);
			
			showProgressDialog();
			
			HttpRequests.sendJsonObjectRequest(getActivity(), url,
					null, new CollectBooksFetchSuccessListener(this), new CollectBooksRefreshErrorListener(this));
		}
	}
	
	// Loads only once the view exists and the fragment is visible to the user.
	@Override
	protected void loadData() {
		// Both flags must hold. Because onCreateView sets viewCreated and then calls this, a
		// fragment that is created but not yet visible loads nothing until loadData runs again.
		if (viewCreated && userVisible) {
			// Clearing books and setting page back to 1 turns every load that passes the guard
			// into a fresh reload from the first page, not an append.
			books.clear();
			page = 1;
			loadCollectBooks();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_collect_books, container, false);
		// Must come before setOnRefreshListener, since swipyRefreshLayout stays null until
		// binding.
		ButterKnife.bind(this, view);
		// Assigned before loadData below, because loadData can reach loadCollectBooks, which reads
		// app.
		app = BookShareApp.getInstance();
		
		swipyRefreshLayout.setOnRefreshListener(new CollectBooksRefreshListener(this));
		// viewCreated has to be true before this first loadData call, or its guard would skip the
		// load.
		viewCreated = true;
		loadData();
		
		mListView.setOnItemClickListener(new CollectBookClickListener(this));
		
		return view;
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// onPageEnd and onPageStart use the same page name, so Umeng analytics pairs the resume
		// and pause of this screen.
		MobclickAgent.onPageEnd("CollectBooksFragment");
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("CollectBooksFragment");
	}

	/**
	 * Tells the user they must log in first. The positive button is labelled cancel and is handled
	 * by DismissDialogListener; the negative button is labelled login and is handled by
	 * LoginRedirectListener.
	 */
	public void showAlertDialog() {
		AlertDialogBuilder builder = new AlertDialogBuilder(getActivity());
		builder.setMessage("您需要先登录");

		builder.setPositiveButton("取消", new DismissDialogListener(
				this));
		builder.setNegativeButton("登录", new LoginRedirectListener(
				this));
		builder.create().show();

	}

	/**
	 * Marks bookId as collected for the current user. Like the other three toggles, it sends
	 * nothing without a user id, and it pairs its own success and error listener classes.
	 */
	final void collectBook(String bookId) {
		// Reads the user id through BookShareApp.getInstance(), not the app field, so this call
		// does not depend on onCreateView having run.
		String userId = BookShareApp.getInstance().getUserId_2();

		if (!TextUtils.isEmpty(userId)) {
			HashMap<String, String> paramsMap = new HashMap<String, String>();
			paramsMap.put("platform",
					BookShareApp.getInstance().platform);
			paramsMap.put("ver",
					BookShareApp.getInstance().versionName);
			paramsMap.put("deviceid",
					BookShareApp.getInstance().deviceId);

			paramsMap.put("userId", userId);
			paramsMap.put("bookId", bookId);

			String url = UrlBuilder.getUrl("/api/v1/book/collect", paramsMap);
			Logger.d("CollectBooksFragment", url);

			showProgressDialog();

			HttpRequests.sendJsonObjectRequest(
					getActivity(), url, null,
					new CollectBooksStatusResponseListener(this),
					new CollectBooksDismissErrorListener(
							this));
		}

	}

	/**
	 * Builds the same request as collectBook; only the cancel endpoint and the listener classes
	 * differ.
	 */
	final void cancelCollect(String bookId) {
		String userId = BookShareApp.getInstance().getUserId_2();

		if (!TextUtils.isEmpty(userId)) {
			HashMap<String, String> paramsMap = new HashMap<String, String>();
			paramsMap.put("platform",
					BookShareApp.getInstance().platform);
			paramsMap.put("ver",
					BookShareApp.getInstance().versionName);
			paramsMap.put("deviceid",
					BookShareApp.getInstance().deviceId);

			paramsMap.put("userId", userId);
			paramsMap.put("bookId", bookId);

			String url = UrlBuilder.getUrl("/api/v1/book/collect/cancel", paramsMap);
			Logger.d("CollectBooksFragment", url);

			showProgressDialog();

			HttpRequests.sendJsonObjectRequest(
					getActivity(), url, null,
					new CollectBooksStatusAckListener(this),
					new CollectBooksProgressErrorListener(
							this));
		}

	}

	/**
	 * Builds the same request as collectBook against the praise endpoint, with its own listener
	 * pair.
	 */
	final void praiseBook(String bookId) {
		String userId = BookShareApp.getInstance().getUserId_2();

		if (!TextUtils.isEmpty(userId)) {
			HashMap<String, String> paramsMap = new HashMap<String, String>();
			paramsMap.put("platform",
					BookShareApp.getInstance().platform);
			paramsMap.put("ver",
					BookShareApp.getInstance().versionName);
			paramsMap.put("deviceid",
					BookShareApp.getInstance().deviceId);

			paramsMap.put("userId", userId);
			paramsMap.put("bookId", bookId);

			String url = UrlBuilder.getUrl("/api/v1/book/praise", paramsMap);
			Logger.d("CollectBooksFragment", url);

			showProgressDialog();

			HttpRequests.sendJsonObjectRequest(
					getActivity(), url, null,
					new CollectBooksStatusReplyListener(this),
					new CollectBooksLoadErrorListener(this));
		}

	}

	/**
	 * Mirrors praiseBook against the praise-cancel endpoint, with its own listener pair.
	 */
	final void cancelPraise(String bookId) {
		String userId = BookShareApp.getInstance().getUserId_2();

		if (!TextUtils.isEmpty(userId)) {
			HashMap<String, String> paramsMap = new HashMap<String, String>();
			paramsMap.put("platform",
					BookShareApp.getInstance().platform);
			paramsMap.put("ver",
					BookShareApp.getInstance().versionName);
			paramsMap.put("deviceid",
					BookShareApp.getInstance().deviceId);

			paramsMap.put("userId", userId);
			paramsMap.put("bookId", bookId);

			String url = UrlBuilder.getUrl("/api/v1/book/praise/cancel", paramsMap);
			Logger.d("CollectBooksFragment", url);

			showProgressDialog();

			HttpRequests.sendJsonObjectRequest(
					getActivity(), url, null,
					new CollectBooksResponseListener(this),
					new CollectBooksRequestErrorListener(
							this));
		}

	}

	/**
	 * Adapter over fragment.books. The flag maps are keyed by row position; each later page adds
	 * the entries of its own rows.
	 */
	public static class CollectBooksAdapter extends BaseAdapter {
		/**
		 * Supplies the books list that every adapter method reads, and the Activity used for the
		 * inflater.
		 */
		final CollectBooksFragment fragment;
		
		private LayoutInflater inflater;
		/**
		 * getView reads the entry for its own position, not the book's flag, so these maps decide
		 * which icon a row shows.
		 */
		Map<Integer, Boolean> collectFlags;
		Map<Integer, Boolean> praiseFlags;

		public CollectBooksAdapter(CollectBooksFragment fragment) {
			this.fragment = fragment;
			// LayoutInflater.from needs a Context, so the adapter must be built while the fragment
			// has an Activity.
			inflater = LayoutInflater.from(fragment.getActivity());
			collectFlags = new HashMap<Integer, Boolean>();
			praiseFlags = new HashMap<Integer, Boolean>();
			configCheckCollectMap();
			configCheckPraiseMap();
		}

		public void configCheckCollectMap() {
			
			// Starts at the map's current size, so it scans only rows added since the last call:
			// with 20 books mapped and 40 now loaded, i runs from 20 to 39. A flag other than "0"
			// or "1" adds no entry, which leaves the size short, so the next call starts lower and
			// rescans from there.
			for (int i = collectFlags.size(); i < fragment.books.size(); i++) {
				if ("0".equals(fragment.books.get(i).getCollectFlag())) {
					collectFlags.put(i, false);
				} else if ("1".equals(fragment.books.get(i).getCollectFlag())) {
					collectFlags.put(i, true);
				}
			}
		}

		public void configCheckPraiseMap() {
			
			// The same incremental scan as configCheckCollectMap, using the praise flag.
			for (int i = praiseFlags.size(); i < fragment.books.size(); i++) {
				if ("0".equals(fragment.books.get(i).getPraiseFlag())) {
					praiseFlags.put(i, false);
				} else if ("1".equals(fragment.books.get(i).getPraiseFlag())) {
					praiseFlags.put(i, true);
				}
			}
		}

		@Override
		public int getCount() {
			return fragment.books.size();
		}

		@Override
		public Object getItem(int position) {
			return fragment.books.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The row id is the position itself, so ids follow list order, not book identity.
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder;
			// Inflates item_book only when no recycled view is offered. The ViewHolder stored in
			// the tag carries the row's bound views, so a recycled row skips the lookups.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.item_book, null);
				viewHolder = new ViewHolder(this, convertView);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}

			// Built anew on every getView call. Loading, empty-URI and failure states all show
			// ic_default_image, and images are cached in memory and on disk, decoded as RGB_565
			// and faded in over 100 ms. resetViewBeforeLoading clears a recycled row's old cover
			// before the new one arrives.
			DisplayImageOptions options = new DisplayImageOptions.Builder()
					.showImageOnLoading(R.drawable.ic_default_image)
					.showImageForEmptyUri(R.drawable.ic_default_image)
					.showImageOnFail(R.drawable.ic_default_image)
					.cacheInMemory(true).cacheOnDisc(true)
					.considerExifParams(true)
					.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
					.bitmapConfig(Bitmap.Config.RGB_565).resetViewBeforeLoading(true)
					.displayer(new FadeInBitmapDisplayer(100)).build();
			ImageLoader.getInstance().displayImage(fragment.books.get(position).getBookCover(), viewHolder.networkImageView,
					options);

			viewHolder.bookNameTv.setText(fragment.books.get(position).getBookName());
			viewHolder.authorNameTv.setText(fragment.books.get(position).getAuthorName());
			viewHolder.bookDescTv.setText(fragment.books.get(position).getBookDesc());
			viewHolder.shareNickNameTv.setText(fragment.books.get(position).getShareUserName());

			// Only "0" and "1" change visibility; any other value keeps whatever visibility a
			// recycled row last had.
			if ("0".equals(fragment.books.get(position).getRecommendFlag())) {
				viewHolder.recommendIv.setVisibility(View.GONE);
			} else if ("1".equals(fragment.books.get(position).getRecommendFlag())) {
				viewHolder.recommendIv.setVisibility(View.VISIBLE);
			}

			// A true entry shows collect and makes noCollect INVISIBLE, not GONE, so both icons
			// keep their space and the row layout does not shift when toggled.
			if (collectFlags != null && collectFlags.get(position)) {
				viewHolder.collect.setVisibility(View.VISIBLE);
				viewHolder.noCollect.setVisibility(View.INVISIBLE);
			} else {
				viewHolder.collect.setVisibility(View.INVISIBLE);
				viewHolder.noCollect.setVisibility(View.VISIBLE);
			}

			if (praiseFlags != null && praiseFlags.get(position)) {
				viewHolder.praise.setVisibility(View.VISIBLE);
				viewHolder.noPraise.setVisibility(View.INVISIBLE);
			} else {
				viewHolder.praise.setVisibility(View.INVISIBLE);
				viewHolder.noPraise.setVisibility(View.VISIBLE);
			}

			// One listener handles both the collect and the praise toggle of this row.
			CollectBooksItemClickListener clickListener = new CollectBooksItemClickListener(this, viewHolder, position);
			// A new listener carrying this position replaces the one from the row's earlier use,
			// so taps act on the book now shown.
			viewHolder.collectLayout.setOnClickListener(clickListener);
			viewHolder.praiseLayout.setOnClickListener(clickListener);

			return convertView;
		}

		/**
		 * Keeps its adapter alongside the row's bound views; binding runs once, in the
		 * constructor, through the generated ViewHolder$$ViewBinder.
		 */
		static class ViewHolder {

			final CollectBooksAdapter adapter;
			
			@Bind(R.id.image) ImageView networkImageView;
			@Bind(R.id.book_name) TextView bookNameTv;
			@Bind(R.id.author_name) TextView authorNameTv;
			@Bind(R.id.book_desc_tv) TextView bookDescTv;
			@Bind(R.id.collect_book_iv) ImageView collect;
		    @Bind(R.id.no_collect_book_iv) ImageView noCollect;
		    @Bind(R.id.collect_book_layout) RelativeLayout collectLayout;
		    @Bind(R.id.praise_book_iv) ImageView praise;
		    @Bind(R.id.no_praise_book_iv) ImageView noPraise;
		    @Bind(R.id.praise_book_layout) RelativeLayout praiseLayout;
		    @Bind(R.id.recommend_iv) ImageView recommendIv;
		    @Bind(R.id.share_nick_name_tv) TextView shareNickNameTv;
			
			public ViewHolder(CollectBooksAdapter paramAdapter, View paramView) {
				adapter = paramAdapter;
				// Runs before the holder is returned to getView, which writes to these fields
				// straight after.
				ButterKnife.bind(this, paramView);
			}
		}
	}
		
}
