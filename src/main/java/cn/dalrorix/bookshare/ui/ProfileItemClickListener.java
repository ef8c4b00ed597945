package cn.dalrorix.bookshare.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.dalrorix.bookshare.model.ProfileBook;

/**
 * Opens the tapped book: a collected book is someone else's (CollectDetailActivity), the shared,
 * lent and borrowed ones are shown as the user's own (MyBooksDetailsActivity).
 */
class ProfileItemClickListener implements AdapterView.OnItemClickListener {
    final ProfileBooksActivity activity;
    final String url;

    ProfileItemClickListener(ProfileBooksActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ProfileBook book = activity.books.get(position);
        Intent intent;
        if (url.endsWith("/collect")) {
            intent = new Intent(activity, CollectDetailActivity.class);
            intent.putExtra("destUserId", book.getShareUserId());
        } else {
            intent = new Intent(activity, MyBooksDetailsActivity.class);
        }
        intent.putExtra("bookId", book.getBookId());
        activity.startActivityForResult(intent, 1000);
    }
}
