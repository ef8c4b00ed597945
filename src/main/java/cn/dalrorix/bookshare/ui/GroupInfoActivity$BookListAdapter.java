/*
 * Feeds GroupInfoActivity's book list. Count and items come straight from the activity's books
 * field, so whatever list that field holds at call time decides the rows. getView reuses a row the
 * list passes back or inflates a new one, keeping its holder in the tag. It then fills the cover,
 * name, author, description and recommend badge for the position.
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

public class GroupInfoActivity$BookListAdapter extends BaseAdapter {
    final GroupInfoActivity activity;
    private LayoutInflater inflater;

    public GroupInfoActivity$BookListAdapter(GroupInfoActivity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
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
        // The id is just the position, so ids follow row order rather than a particular book; for
        // example, the fourth row has id 3.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GroupInfoActivity$BookListAdapter$ViewHolder holder;
        if (convertView == null) {
            // 通过LayoutInflater将xml中定义的布局解析出来。
            convertView = inflater.inflate(R.layout.item_group_book, null);
            holder = new GroupInfoActivity$BookListAdapter$ViewHolder(this, convertView);

            // The tag is set only here, so a recycled row's tag is always this holder type and the
            // cast in the else branch holds.
            convertView.setTag(holder);

        } else {
            holder = (GroupInfoActivity$BookListAdapter$ViewHolder) convertView.getTag();

        }


        // The options are rebuilt on every call. Because the view is reset before loading, a
        // recycled row does not keep showing the previous book's cover while the new one loads.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.ic_launcher) // 设置图片下载期间显示的图片
                .showImageForEmptyUri(R.mipmap.ic_launcher) // 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.mipmap.ic_launcher) // 设置图片加载或解码过程中发生错误显示的图片
                .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
                .cacheOnDisc(true) // 设置下载的图片是否缓存在SD卡中
                .considerExifParams(true) // 是否考虑JPEG图像EXIF参数（旋转，翻转）
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)// 设置图片以如何的编码方式显示
                .bitmapConfig(Bitmap.Config.RGB_565)// 设置图片的解码类型
                .resetViewBeforeLoading(true)// 设置图片在下载前是否重置，复位
                .displayer(new FadeInBitmapDisplayer(100))// 是否图片加载好后渐入的动画时间
                .build();

        ImageLoader.getInstance().displayImage(
                activity.books.get(position).getBookCover(), holder.bookCoverIv, options);

        holder.bookNameTv.setText(activity.books.get(position)
                .getBookName());
        holder.authorNameTv.setText(activity.books.get(position)
                .getAuthorName());
        holder.bookDescTv.setText(activity.books.get(position)
                .getBookDesc());
        // Only "0" hides the badge and only "1" shows it. Any other flag, null included, keeps the
        // visibility the recycled row last had.
        if ("0".equals(activity.books.get(position)
                .getRecommendFlag())) {
            holder.recommendIv.setVisibility(View.GONE);
        } else if ("1".equals(activity.books.get(position)
                .getRecommendFlag())) {
            holder.recommendIv.setVisibility(View.VISIBLE);
        }
        return convertView;

    }

}
