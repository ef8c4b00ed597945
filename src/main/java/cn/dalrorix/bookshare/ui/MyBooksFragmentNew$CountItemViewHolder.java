/*
 * Holds one book row of the fragment's list and fills it. render sets the text fields, picks a
 * status label and the visibility of the recommend icon, loads the cover through ImageLoader and
 * attaches two click handlers. Those handlers capture section and pos and look them up in the
 * fragment's sections list only when tapped. A tap therefore finds the right book only while that
 * list keeps the layout it had when the row was rendered. The detail screen is started with
 * request code 1002, which the fragment's onActivityResult handles, and the delete view hands off
 * to the fragment's deleteBook.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.model.Book;
import cn.dalrorix.bookshare.util.JsonUtils;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import org.json.JSONObject;

public class MyBooksFragmentNew$CountItemViewHolder extends RecyclerView.ViewHolder {
  @Bind(R.id.iv_cover)
  ImageView networkImageView;
  @Bind(R.id.my_name)
  TextView bookNameTv;
  @Bind(R.id.my_desc)
  TextView authorNameTv;
  @Bind(R.id.status_book_tv)
  TextView bookDescTv;
  @Bind(R.id.mine_delete)
  TextView deleteTv;
  @Bind(R.id.book_tui)
  ImageView recommendIv;
  @Bind(R.id.book_status_tv)
  TextView bookStatusTv;
  @Bind(R.id.item_layout)
  LinearLayout itemLayout;
  /**
   * Owning fragment: its sections list, its activity and its startActivityForResult are used by
   * the click handlers.
   */
  final MyBooksFragmentNew fragment;

  public MyBooksFragmentNew$CountItemViewHolder(MyBooksFragmentNew fragment, View view) {
    super(view);
    this.fragment = fragment;
    // Must run before render, because render uses every bound field.
    ButterKnife.bind(this, view);
  }

  public void render(final String bookName, final String authorName, final String bookDesc,
      final String bookStatus, final String bookImage, final String recommendFlag,
      final String bookId, final int pos, final int section) {
    bookNameTv.setText(bookName);
    bookDescTv.setText(bookDesc);

    // equals is called on bookStatus, so it must not be null; "1", "2" and "3" each map to one
    // fixed label: normal, lent out, borrowed in.
    if (bookStatus.equals("1")) {
      bookStatusTv.setText("正常");
    } else if (bookStatus.equals("2")) {
      bookStatusTv.setText("借出");
    } else if (bookStatus.equals("3")) {
      bookStatusTv.setText("借入");
    }
    // The constant comes first, so a null recommendFlag matches neither branch instead of
    // throwing.
    if ("1".equals(recommendFlag)) {
      recommendIv.setVisibility(View.VISIBLE);
    } else if ("0".equals(recommendFlag)) {
      recommendIv.setVisibility(View.INVISIBLE);
    }

    authorNameTv.setText(authorName);
    // The default cover is shown while loading, for an empty URI and on failure. RGB_565 halves
    // bitmap memory compared with ARGB_8888, and memory and disc caching spare a reload when rows
    // scroll back into view.
    DisplayImageOptions options = new DisplayImageOptions.Builder()
        .showImageOnLoading(R.drawable.default_book_cover)
        .showImageForEmptyUri(R.drawable.default_book_cover)
        .showImageOnFail(R.drawable.default_book_cover)
        .cacheInMemory(true)
        .cacheOnDisc(true)
        .considerExifParams(true)
        .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
        .bitmapConfig(Bitmap.Config.RGB_565)
        .resetViewBeforeLoading(true)
        .displayer(new FadeInBitmapDisplayer(100))
        .build();
    ImageLoader.getInstance().displayImage(bookImage, networkImageView, options);
    //跳转到详情
    itemLayout.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // The book is fetched from sections at tap time, not captured at render. bookDesc is
            // stored as its bind code before the book is serialized to JSON for the detail screen.
            Book book = fragment.sections.get(section).getBooks().get(pos);
            book.setBindCode(bookDesc);
            JSONObject jsonObject = JsonUtils.getJSONObject(book);
            Intent intent = new Intent(fragment.getActivity(), MyBooksDetailsActivity.class);
            Bundle b = new Bundle();
            // section and pos go along with the book; for code 1002, onActivityResult reads extras
            // under the same keys from the result to patch that one book.
            b.putString("bookId", bookId);
            b.putInt("pos", pos);
            b.putInt("section", section);
            b.putString("type", "my_books");
            b.putString("book", jsonObject.toString());
            intent.putExtras(b);
            fragment.startActivityForResult(intent, 1002);
          }
        }

    );

    deleteTv.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Deleting goes through the fragment, which passes section and pos on to its success
            // listener.
            fragment.deleteBook(bookId, section, pos);
          }
        }
    );
  }
}
