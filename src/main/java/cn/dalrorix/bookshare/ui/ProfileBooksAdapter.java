/*
 * ListView adapter that reads ProfileBooksActivity's books list on each call, so appending to that
 * list and notifying is enough to show new rows. Recycled views keep their ViewHolder in the tag,
 * and each bind reloads the cover and sets the text fields.
 */
package cn.dalrorix.bookshare.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.model.ProfileBook;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Rows of ProfileBooksActivity, read live from activity.books.
 */
class ProfileBooksAdapter extends BaseAdapter {
    final ProfileBooksActivity activity;

    ProfileBooksAdapter(ProfileBooksActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.books.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.books.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_profile_book, parent, false);
            convertView.setTag(new ProfileBooksActivity$ViewHolder(activity, convertView));
        }
        ProfileBooksActivity$ViewHolder holder = (ProfileBooksActivity$ViewHolder) convertView.getTag();
        ProfileBook book = activity.books.get(position);
        // resetViewBeforeLoading clears a recycled row's old cover while this one loads; the
        // default cover shows while loading, for an empty URI and on failure.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.default_book_cover)
                .showImageForEmptyUri(R.drawable.default_book_cover)
                .showImageOnFail(R.drawable.default_book_cover)
                .resetViewBeforeLoading(true)
                .build();
        ImageLoader.getInstance().displayImage(book.getBookCover(), holder.networkImageView, options);
        holder.bookNameTv.setText(book.getBookName());
        holder.authorNameTv.setText(book.getAuthorName());
        holder.bookDescTv.setText(book.getBookDesc());
        // Any flag other than "1", null included, hides the icon, which also undoes a VISIBLE left
        // on a recycled row.
        holder.recommendIv.setVisibility("1".equals(book.getRecommendFlag()) ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
