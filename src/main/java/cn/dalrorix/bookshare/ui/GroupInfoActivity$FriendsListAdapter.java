/*
 * Feeds the member list inside the group header. Count and items read the activity's friends field
 * on every call, so nothing is copied here. getView reuses a passed-back row through the holder in
 * its tag or inflates a new one, then loads the member's picture and sets the nickname.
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

public class GroupInfoActivity$FriendsListAdapter extends BaseAdapter {
    final GroupInfoActivity activity;
    private LayoutInflater inflater;

    public GroupInfoActivity$FriendsListAdapter(GroupInfoActivity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return activity.friends.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.friends.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so row 0 has id 0 whatever member it holds.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GroupInfoActivity$FriendsListAdapter$ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_friend, null);
            holder = new GroupInfoActivity$FriendsListAdapter$ViewHolder(this, convertView);
            // Only newly inflated rows get a tag, and it is always this holder type, which the
            // cast below relies on.
            convertView.setTag(holder);

        } else {
            holder = (GroupInfoActivity$FriendsListAdapter$ViewHolder) convertView.getTag();

        }

        // The options are built anew for each row, with the same settings the book list uses.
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

        // The picture URL comes from getHeadSculpture. With view reset enabled, a reused row drops
        // the previous member's picture before this one loads.
        ImageLoader.getInstance().displayImage(
                activity.friends.get(position)
                        .getHeadSculpture(), holder.headPicIv, options);

        holder.nameTv.setText(activity.friends.get(position).getNickName());

        return convertView;

    }
}
