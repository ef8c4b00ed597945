/*
 * Feeds a RecyclerView with three sections in this order: the fragment's groupItems, friendItems
 * and recommendItems. Each section gets a sticky header through StickyHeaderAdapter. Every method
 * maps a flat position onto one of the three lists using their current sizes, so a list must not
 * change size without the adapter being notified. Tapping a row opens a group, a friend or a
 * recommended group through a click listener that keeps this adapter and the row position.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.ui.decoration.StickyHeaderAdapter;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class FriendsControlAdapter extends RecyclerView.Adapter<ItemViewHolder> implements
		StickyHeaderAdapter<HeaderViewHolder> {

	private LayoutInflater inflater;
	/**
	 * Holds the three lists; the adapter reads their sizes and items anew on every call.
	 */
	final FriendsControlFragment fragment;

	public FriendsControlAdapter(FriendsControlFragment fragment, Context context) {
		super();
		this.fragment = fragment;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * Rows that share a header id are grouped under one header: groups get 0, friends get 2 and
	 * recommended groups get 3.
	 */
	@Override
	public long getHeaderId(int position) {
		if (position < fragment.groupItems.size()) {
			// A position below the group count divided by that count is always 0, for example 2 /
			// 3 = 0.
			return position / fragment.groupItems.size();
		}
		if (position >= fragment.groupItems.size()
				&& position < fragment.groupItems.size() + fragment.friendItems.size()) {
			return 2;
		}
		if (position >= fragment.groupItems.size() + fragment.friendItems.size()
				&& position < fragment.groupItems.size() + fragment.friendItems.size()
						+ fragment.recommendItems.size()) {
			return 3;
		}
		// Positions past the last row also map to 0.
		return 0;
	}

	@Override
	public int getItemCount() {
		return fragment.groupItems.size() + fragment.friendItems.size() + fragment.recommendItems.size();
	}

	/**
	 * Only the first row of a section gets a title. With 2 groups and 3 friends, position 0 gets
	 * the group title, 2 the friend title and 5 the recommended title. With no groups, position 0
	 * equals the group count and takes the friend title when there are friends.
	 */
	@Override
	public void onBindHeaderViewHolder(HeaderViewHolder holder, int position) {
		if (position == 0 && fragment.groupItems.size() != 0) {
			holder.titleView.setText("我的群");
		} else if (position == fragment.groupItems.size() && fragment.friendItems.size() != 0) {
			holder.titleView.setText("我的好友");
		} else if (position == fragment.groupItems.size() + fragment.friendItems.size()) {
			holder.titleView.setText("推荐群");
		}
	}

	@Override
	public void onBindViewHolder(ItemViewHolder holder, int position) {
		// Index example with 2 groups, 3 friends and 4 recommended: positions 0-1 are groups, 2-4
		// read friendItems.get(position - 2) and 5-8 read recommendItems.get(position - 5).
		if (position < fragment.groupItems.size()) {
			holder.nameView.setText(fragment.groupItems.get(position).getGroupName());
			holder.countView.setText("(" + fragment.groupItems.get(position).getShareNum() + ")");
			// Set on every bind, since a recycled holder may come from another section.
			holder.avatarView.setVisibility(View.VISIBLE);
			holder.avatarView.setImageResource(R.drawable.avatardefault);
			// A new listener is made on each bind, holding the position of this bind.
			holder.itemLayout.setOnClickListener(new GroupItemClickListener(this, position));
		} else if (position >= fragment.groupItems.size()
				&& position < fragment.groupItems.size() + fragment.friendItems.size()) {
			holder.nameView.setText(fragment.friendItems.get(position - fragment.groupItems.size()).getNickName());
			holder.countView.setText("");
			// Options are built on each bind: a stub image while loading, for an empty URI and on
			// failure, memory and disk caching, RGB_565 bitmaps and a 100 ms fade-in.
			DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_stub)
					.showImageForEmptyUri(R.drawable.ic_stub).showImageOnFail(R.drawable.ic_stub).cacheInMemory(true)
					.cacheOnDisc(true).considerExifParams(true).imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
					.bitmapConfig(Bitmap.Config.RGB_565).resetViewBeforeLoading(true)
					.displayer(new FadeInBitmapDisplayer(100)).build();
			ImageLoader.getInstance().displayImage(
					fragment.friendItems.get(position - fragment.groupItems.size()).getHeadSculpture(),
					holder.avatarView, options);
			holder.itemLayout.setOnClickListener(new FriendItemClickListener(this, position));
		} else if (position >= fragment.groupItems.size() + fragment.friendItems.size()
				&& position < fragment.groupItems.size() + fragment.friendItems.size() + fragment.recommendItems.size()) {
			holder.nameView.setText(fragment.recommendItems.get(
					position - fragment.groupItems.size() - fragment.friendItems.size()).getGroupName());
			holder.countView.setText("("
					+ fragment.recommendItems.get(position - fragment.groupItems.size() - fragment.friendItems.size())
							.getShareNum() + ")");
			holder.avatarView.setVisibility(View.VISIBLE);
			holder.avatarView.setImageResource(R.drawable.avatardefault);
			holder.itemLayout.setOnClickListener(new RecommendGroupClickListener(this, position));
		}
	}

	@Override
	public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
		// Inflated with attachToRoot false, so the parent is used only for layout parameters.
		View view = inflater.inflate(R.layout.header_test, parent, false);
		return new HeaderViewHolder(this, view);
	}

	@Override
	public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = inflater.inflate(R.layout.item_test, parent, false);
		return new ItemViewHolder(this, view);
	}
}
