/*
 * Handles one page of a friend's books. The reply is parsed into a MyBooksResponse stored on the
 * activity. On status 200 its books are appended to the activity's list, the refresh direction is
 * chosen from the page size, and the adapter is notified; other codes step the page back and show
 * the server's message.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.model.MyBooksResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.json.JSONObject;

class BooksResponseListener
    implements Response.Listener<JSONObject> {
  final FriendsHomePageActivity activity;

  BooksResponseListener(FriendsHomePageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(JSONObject response) {
    Logger.d("FriendsHomePageActivity", response.toString());
    this.activity.swipyRefreshLayout.setRefreshing(false);
    this.activity.dismissProgressDialog();
    this.activity.booksResponse = JsonParser.getObject(response.toString(), MyBooksResponse.class);
    ResponseStatus status = this.activity.booksResponse.getStatus();
    if (status.getCode() == 200) {
      // This appends rather than replaces: FriendsRefreshListener clears the list before a top
      // refresh, so later pages build up.
      for (int i = 0; i < this.activity.booksResponse.getBooks().size(); i++) {
        this.activity.books.add(this.activity.booksResponse.getBooks().get(i));
      }
      // A short page is taken as the last one. With 7 books only top pulls are allowed; with
      // exactly 20, bottom pulls stay on so the next page can be requested.
      if (this.activity.booksResponse.getBooks().size() < 20) {
        this.activity.swipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
      } else {
        this.activity.swipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
      }
      this.activity.adapter.notifyDataSetChanged();
      // The adapter is attached to the list only on the first page; later pages only notify it.
      if (this.activity.page == 1) {
        this.activity.mListView.setAdapter(this.activity.adapter);
      }
    } else {
      // The page that failed is asked for again by the next pull from the bottom.
      if (this.activity.page > 1) {
        this.activity.page--;
      }
      ToastUtils.showLong(this.activity, status.getMessage());
      Logger.d("FriendsHomePageActivity", status.getMessage());
    }
  }
}
