/*
 * Turns the fragment's book list into list rows that show the cover, name, author, description,
 * loan status and a recommended marker. Each row's delete and recommend controls get a click
 * listener tied to that row's position. The adapter keeps no copy of the books and reads
 * fragment.books on every call, so changes the fragment makes to that list show on the next
 * redraw. Recommendation state is computed up front into checkMap, keyed by position.
 */
package cn.dalrorix.bookshare.ui;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.util.Logger;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.HashMap;
import java.util.Map;

public class MyBooksFragment$MyBooksListAdapter
  extends BaseAdapter
{
  final MyBooksFragment fragment;
  private LayoutInflater inflater;
  Map<Integer, Boolean> checkMap;

  public MyBooksFragment$MyBooksListAdapter(MyBooksFragment fragment)
  {
    this.fragment = fragment;
    this.inflater = LayoutInflater.from(fragment.getActivity());
    this.checkMap = new HashMap();
    configCheckMap();
  }

  public void configCheckMap()
  {
    // Only the flags "0" and "1" add an entry, so a book with any other flag has no key for its
    // position.
    for (int i = 0; i < fragment.books.size(); i++)
    {
      if ("0".equals(fragment.books.get(i).getRecommendFlag())) {
        this.checkMap.put(Integer.valueOf(i), Boolean.valueOf(false));
      }
      else if ("1".equals(fragment.books.get(i).getRecommendFlag())) {
        this.checkMap.put(Integer.valueOf(i), Boolean.valueOf(true));
      }
      Logger.d("haha", fragment.books.get(i).getRecommendFlag() + i);
      Logger.d("haha", this.checkMap.get(Integer.valueOf(i)).toString() + i);
    }
  }

  public Map<Integer, Boolean> getCheckMap() {
    return this.checkMap;
  }

  /**
   * Besides reporting the size, an empty list makes the placeholder text visible; the text asks
   * the user to tap the top-right '+' to enter a paper book.
   */
  public int getCount() {
    if (fragment.books.size() == 0) {
      fragment.textView.setVisibility(View.VISIBLE);
      fragment.textView.setText("请点击右上角的‘+’，录入您的纸质书");
    }
    return fragment.books.size();
  }

  public Object getItem(int position) {
    return fragment.books.get(position);
  }

  public long getItemId(int position) {
    return position;
  }

  public View getView(int position, View convertView, ViewGroup parent) {
    MyBooksFragment$MyBooksListAdapter$ViewHolder holder;
    // A null convertView means there is no row to reuse, so one is inflated and given a new holder
    // as its tag; otherwise the tag already holds that row's holder.
    if (convertView == null) {
      convertView = this.inflater.inflate(R.layout.book_list_item, null);
      holder = new MyBooksFragment$MyBooksListAdapter$ViewHolder(this, convertView);
      convertView.setTag(holder);
    }
    else {
      holder = (MyBooksFragment$MyBooksListAdapter$ViewHolder)convertView.getTag();
    }

    // Loading, empty-URI and failed covers all show the app icon. RGB_565 stores 2 bytes per pixel
    // instead of 4, so a 200x300 cover takes about 120 KB rather than 240 KB. Resetting before
    // loading keeps a recycled row from showing the previous book's cover.
    DisplayImageOptions options = new DisplayImageOptions.Builder()
      .showImageOnLoading(R.drawable.icon_app)
      .showImageForEmptyUri(R.drawable.icon_app)
      .showImageOnFail(R.drawable.icon_app)
      .cacheInMemory(true)
      .cacheOnDisc(true)
      .considerExifParams(true)
      .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
      .bitmapConfig(Bitmap.Config.RGB_565)
      .resetViewBeforeLoading(true)
      .displayer(new FadeInBitmapDisplayer(100))
      .build();

    ImageLoader.getInstance().displayImage(fragment.books.get(position).getBookCover(), holder.networkImageView, options);
    holder.bookNameTv.setText(fragment.books.get(position).getBookName());
    holder.authorNameTv.setText(fragment.books.get(position).getAuthorName());
    holder.bookDescTv.setText(fragment.books.get(position).getBookDesc());

    // Status codes map to labels: "1" is normal, "2" is lent out and "3" is borrowed.
    if (fragment.books.get(position).getBookStatus().equals("1"))
      holder.bookStatusTv.setText("正常");
    else if (fragment.books.get(position).getBookStatus().equals("2"))
      holder.bookStatusTv.setText("借出");
    else if (fragment.books.get(position).getBookStatus().equals("3")) {
      holder.bookStatusTv.setText("借入");
    }
    Logger.d("haha", this.checkMap.toString());
    // A recommended book shows the badge and the filled icon. Otherwise GONE removes the badge
    // from the layout, while INVISIBLE lets the two icons swap and keep their space.
    if ((this.checkMap != null) && (this.checkMap.get(Integer.valueOf(position)).booleanValue())) {
      holder.recommendIv.setVisibility(View.VISIBLE);
      holder.recommend.setVisibility(View.VISIBLE);
      holder.noRecommend.setVisibility(View.INVISIBLE);
    } else {
      holder.recommendIv.setVisibility(View.GONE);
      holder.recommend.setVisibility(View.INVISIBLE);
      holder.noRecommend.setVisibility(View.VISIBLE);
    }
    Logger.d("MyBooksFragment", this.checkMap.toString());

    // Each bind creates a new listener that captures this row's holder and current position,
    // replacing the one a recycled row carried for its old position.
    MyBooksBookItemClickListener listener = new MyBooksBookItemClickListener(this, holder, position);
    holder.deleteTv.setOnClickListener(listener);
    holder.recommendLayout.setOnClickListener(listener);

    return convertView;
  }

  public void remove(int position) {
    fragment.books.remove(position);
    Logger.d(MyBooksFragment.class.getSimpleName(), String.valueOf(position));
  }
}
