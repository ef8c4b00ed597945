/*
 * Backs the search result list with the books in the activity's searchResult, reading that object
 * on every call instead of keeping a copy. getView reuses rows through the holder stored in each
 * row's tag and loads the cover asynchronously with a placeholder. It fills title, authors,
 * summary, publisher and tags, using "无" where a value is missing. Both row buttons share one
 * listener built from the holder, position and joined strings.
 */
package cn.dalrorix.bookshare.ui;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.dalrorix.bookshare.R;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class SearchBookActivity$SearchBooksResultListAdapter extends BaseAdapter {
  final SearchBookActivity activity;
  private LayoutInflater inflater;

  public SearchBookActivity$SearchBooksResultListAdapter(SearchBookActivity activity) {
    this.activity = activity;
    inflater = LayoutInflater.from(activity);
  }

  /**
   * Requires activity.searchResult to be non-null, as does every method here that reads it.
   */
  @Override public int getCount() {
    return activity.searchResult.getBooks().size();
  }

  @Override public Object getItem(int position) {
    return activity.searchResult.getBooks().get(position);
  }

  /**
   * The position doubles as the id, so ids only stay tied to a book while the list keeps its
   * order.
   */
  @Override public long getItemId(int position) {
    return position;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    SearchBookActivity$SearchBooksResultListAdapter$ViewHolder holder;
    View _v = convertView;
    // A null convertView means there is no row to recycle, so a fresh one is inflated and its
    // holder stored in the tag. Otherwise the tag already holds that row's holder.
    if (_v == null) {
      _v = inflater.inflate(R.layout.search_book_item, null);
      holder = new SearchBookActivity$SearchBooksResultListAdapter$ViewHolder(this, _v);
      _v.setTag(holder);
    } else {
      holder = (SearchBookActivity$SearchBooksResultListAdapter$ViewHolder) _v.getTag();
    }
    // Rebuilt for every row. Resetting the view before loading keeps a recycled row from showing
    // the previous book's cover.
    DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.book_not_available_small)
        .showImageForEmptyUri(R.drawable.book_not_available_small).showImageOnFail(R.drawable.book_not_available_small)
        .cacheInMemory(true).cacheOnDisc(true).considerExifParams(true)
        .imageScaleType(ImageScaleType.EXACTLY_STRETCHED).bitmapConfig(Bitmap.Config.RGB_565)
        .resetViewBeforeLoading(true).displayer(new FadeInBitmapDisplayer(100)).build();
    ImageLoader.getInstance()
        .displayImage(activity.searchResult.getBooks().get(position).getImage(), holder.networkImageView, options);
    holder.bookNameTv.setText(activity.searchResult.getBooks().get(position).getTitle());
    String _author = "";
    // Authors are joined with "/" and the trailing slash is cut, so ["A", "B"] builds "A/B/" and
    // becomes "A/B". The size check also keeps substring from being called with -1.
    if (activity.searchResult.getBooks().get(position).getAuthor().size() > 0) {
      StringBuilder sb = new StringBuilder();
      for (int i = 0; i < activity.searchResult.getBooks().get(position).getAuthor().size(); i++) {
        sb.append(activity.searchResult.getBooks().get(position).getAuthor().get(i) + "/");
      }
      _author = sb.substring(0, sb.length() - 1);
    } else {
      _author = "无";
    }
    holder.authorNameTv.setText(_author);
    String _bookDesc = activity.searchResult.getBooks().get(position).getSummary();
    // TextUtils.isEmpty treats null and "" alike, so both show "无".
    if (TextUtils.isEmpty(_bookDesc)) {
      _bookDesc = "无";
      holder.bookDescTv.setText(_bookDesc);
    } else {
      holder.bookDescTv.setText(activity.searchResult.getBooks().get(position)
          .getSummary());
    }
    String _bookPublisher = activity.searchResult.getBooks().get(position).getPublisher();
    if (TextUtils.isEmpty(_bookPublisher)) {
      _bookPublisher = "无";
      holder.publisherTv.setText(_bookPublisher);
    } else {
      holder.publisherTv.setText(activity.searchResult
          .getBooks().get(position).getPublisher());
    }
    String _bookTags = "";
    // Tag names are joined like authors: "novel" and "classic" give "novel/classic".
    if (activity.searchResult.getBooks().get(position).getTags().size() > 0) {
      StringBuilder sb = new StringBuilder();
      for (int i = 0; i < activity.searchResult.getBooks().get(position)
          .getTags().size(); i++) {
        sb.append(activity.searchResult
            .getBooks().get(position).getTags().get(i).getName() + "/");
      }
      _bookTags = sb.substring(0, sb.length() - 1);
    } else {
      _bookTags = "无";
    }
    holder.tagsTv.setText(_bookTags);
    // 编辑按钮和加入按钮共用的单击事件
    final String authorName = _author;
    final String tags = _bookTags;
    SearchBookItemClickListener listener = new SearchBookItemClickListener(SearchBookActivity$SearchBooksResultListAdapter.this
        , holder, position, authorName, tags);
    holder.modifyTv.setOnClickListener(listener);
    holder.addTv.setOnClickListener(listener);
    return _v;
  }
}
