/*
 * Adapts the activity's users list to the nearby-user ListView, reading that list straight from
 * the activity on every call instead of keeping a copy. getView reuses a recycled row when one is
 * offered and recovers its holder from the view tag; otherwise it inflates a new row and stores a
 * fresh holder as that tag. Each row then loads the avatar through the image loader, fills the
 * nickname, formatted id and area text, and attaches a click listener that carries the row
 * position.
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

public class NearbyUserActivity$FriendsListAdapter extends BaseAdapter {

  final NearbyUserActivity activity;

  private LayoutInflater inflater;

  public NearbyUserActivity$FriendsListAdapter(NearbyUserActivity activity) {
    this.activity = activity;
    this.inflater = LayoutInflater.from(this.activity);
  }

  public int getCount() {
    return this.activity.users.size();
  }

  public Object getItem(int position) {
    return this.activity.users.get(position);
  }

  /**
   * The position doubles as the id, so ids move whenever the list order changes.
   */
  public long getItemId(int position) {
    return position;
  }

  public View getView(int position, View convertView, ViewGroup parent) {
    NearbyUserActivity$FriendsListAdapter$ViewHolder holder;
    // A null convertView means no row is available for recycling; the tag set in this branch is
    // what the else branch reads back.
    if (convertView == null) {
      // With a null parent, the layout params of the row's root are not applied against the list.
      convertView = this.inflater.inflate(R.layout.user_item, null);
      holder = new NearbyUserActivity$FriendsListAdapter$ViewHolder(this, convertView);
      convertView.setTag(holder);
    } else {
      holder = (NearbyUserActivity$FriendsListAdapter$ViewHolder) convertView.getTag();
    }
    // Options are rebuilt for every row: one placeholder for loading, empty URL and failure,
    // memory and disk caching, EXIF orientation, RGB_565 at two bytes per pixel instead of four,
    // and a 100 ms fade-in. Resetting before loading keeps a recycled row from showing the
    // previous user's avatar.
    DisplayImageOptions options = new DisplayImageOptions.Builder()
        .showImageOnLoading(R.drawable.sap)
        .showImageForEmptyUri(R.drawable.sap)
        .showImageOnFail(R.drawable.sap)
        .cacheInMemory(true)
        .cacheOnDisc(true)
        .considerExifParams(true)
        .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
        .bitmapConfig(Bitmap.Config.RGB_565)
        .resetViewBeforeLoading(true)
        .displayer(new FadeInBitmapDisplayer(100))
        .build();
    ImageLoader.getInstance().displayImage(this.activity.users.get(position).getHeadSculpture(),
        holder.headIv, options);
    holder.nickNameTv.setText(this.activity.users.get(position).getNickName());
    // The string resource is a format string whose argument is the user's show id.
    holder.userIdTv.setText(this.activity.getString(R.string.user_id,
        this.activity.users.get(position).getShowId()));
    holder.positionTv.setText(this.activity.users.get(position).getAreaInfo());
    // A new listener is attached on every call so a recycled row carries its current position, not
    // the one it was first created for.
    holder.layout.setOnClickListener(new UserItemClickListener(this, position));
    return convertView;
  }
}
