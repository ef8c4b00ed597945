/*
 * Feeds a ListView from the activity's books list, which it reads directly on every call, so the
 * adapter keeps no copy. getView reuses rows through a ViewHolder stored in the view tag, loads
 * the cover with Universal Image Loader and fills the name, author, description and recommend
 * marker.
 */
package cn.dalrorix.bookshare.ui;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.dalrorix.bookshare.R;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class FriendsHomePageActivity$FriendsShareListAdapter extends BaseAdapter {

    final FriendsHomePageActivity activity;

    private LayoutInflater inflater;

    public FriendsHomePageActivity$FriendsShareListAdapter(FriendsHomePageActivity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {

        // Reads the activity's list live; after that list changes, the ListView must be told
        // through notifyDataSetChanged.
        return activity.books.size();
    }

    @Override
    public Object getItem(int position) {

        return activity.books.get(position);
    }

    @Override
    public long getItemId(int id) {
        // Uses the position itself as the id, so ids do not stay stable when the list changes.
        return id;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        FriendsHomePageActivity$FriendsShareListAdapter$ViewHolder viewHolder;
        if (view == null) {
            // Inflated without a parent, so the row's root layout parameters are not resolved
            // against a parent here.
            view = inflater.inflate(R.layout.item_friends_book, null);
            viewHolder = new FriendsHomePageActivity$FriendsShareListAdapter$ViewHolder(this, view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (FriendsHomePageActivity$FriendsShareListAdapter$ViewHolder) view.getTag();
        }

        // Options are rebuilt on every call. The book placeholder shows while loading, for an
        // empty URI and on failure. Images are cached in memory and on disk, stretched exactly to
        // the view, decoded as RGB_565 and faded in over 100 ms. A recycled view is reset before
        // loading so it does not keep showing the previous cover.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.bg_item_book)
                .showImageForEmptyUri(R.mipmap.bg_item_book)
                .showImageOnFail(R.mipmap.bg_item_book)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .resetViewBeforeLoading(true)
                .displayer(new FadeInBitmapDisplayer(100))
                .build();
        ImageLoader.getInstance().displayImage(activity.books.get(i).getBookCover(), viewHolder.headViewIv, options);

        viewHolder.bookNameTv.setText(activity.books.get(i).getBookName());
        viewHolder.authorNameTv.setText(activity.books.get(i).getAuthorName());
        viewHolder.bookDescTv.setText(activity.books.get(i).getBookDesc());
        // Only "0" hides and "1" shows the marker; any other value leaves whatever visibility a
        // recycled row already had.
        if ("0".equals(activity.books.get(i).getRecommendFlag())) {
            viewHolder.recommendIv.setVisibility(View.GONE);
        } else if ("1".equals(activity.books.get(i).getRecommendFlag())) {
            viewHolder.recommendIv.setVisibility(View.VISIBLE);
        }
        return view;
    }
}
