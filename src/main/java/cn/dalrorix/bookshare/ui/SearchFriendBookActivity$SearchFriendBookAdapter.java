/*
 * Feeds the search result list from the activity's books field. getCount and getItem read that
 * list on every call, so the list shows its current contents after notifyDataSetChanged. getView
 * reuses a row and its holder when one is passed back, then fills the cover through Universal
 * Image Loader and sets the texts and badge from the book at that position.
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

    public class SearchFriendBookActivity$SearchFriendBookAdapter extends BaseAdapter {
        /**
         * Taken once from the activity in the constructor and used to inflate every new row.
         */
        private LayoutInflater inflater;

        final SearchFriendBookActivity activity;

        public SearchFriendBookActivity$SearchFriendBookAdapter(SearchFriendBookActivity activity) {
            this.activity = activity;
            this.inflater = LayoutInflater.from(activity);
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
            // The position itself serves as the id, so a book's id changes whenever items before
            // it are added or removed.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SearchFriendBookActivity$SearchFriendBookAdapter$ViewHolder holder = null;
            // A new row gets its holder stored as the tag, and a recycled row returns it from the
            // tag. The cast therefore relies on every row having come through this branch.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_search_book, null);
                holder = new SearchFriendBookActivity$SearchFriendBookAdapter$ViewHolder(this, convertView);
                convertView.setTag(holder);
            } else {
                holder = (SearchFriendBookActivity$SearchFriendBookAdapter$ViewHolder) convertView.getTag();
            }

            int defaultImg = R.drawable.bookshare_default_img;
            // Loading, empty-URI and failure all show the default cover. Images are cached in
            // memory and on disk, and RGB_565 keeps 2 bytes per pixel instead of 4.
            // resetViewBeforeLoading clears a recycled row's old cover before the new one arrives,
            // and the fade-in lasts 100 ms.
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(defaultImg)
                    .showImageForEmptyUri(defaultImg)
                    .showImageOnFail(defaultImg)
                    .cacheInMemory(true)
                    .cacheOnDisc(true)
                    .considerExifParams(true)
                    .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .resetViewBeforeLoading(true)
                    .displayer(new FadeInBitmapDisplayer(100))
                    .build();

            ImageLoader.getInstance().displayImage(activity.books.get(position).getBookCover(), holder.networkImageView, options);
            holder.bookNameTv.setText(activity.books.get(position).getBookName());
            holder.authorNameTv.setText(activity.books.get(position).getAuthorName());
            holder.bookDescTv.setText(activity.books.get(position).getBookDesc());
            holder.shareNickNameTv.setText(activity.books.get(position).getShareUserName());

            // Only "0" hides and only "1" shows the badge; any other value, null included, leaves
            // whatever visibility the recycled row last had.
            if ("0".equals(activity.books.get(position).getRecommendFlag())) {
                holder.recommendIv.setVisibility(View.GONE);
            } else if ("1".equals(activity.books.get(position).getRecommendFlag())) {
                holder.recommendIv.setVisibility(View.VISIBLE);
            }
            holder.positionTv.setText(activity.books.get(position).getAreaInfo());
            return convertView;
        }

    }
