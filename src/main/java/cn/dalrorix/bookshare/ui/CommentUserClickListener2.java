/*
 * Opens FriendsHomePageActivity for the author of the comment in one row of the book details
 * comments list. Each row gets its own listener, which holds the adapter and that row's position.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;
import android.view.View;

class CommentUserClickListener2 implements View.OnClickListener {
    final MyBooksDetailsActivity$MyBooksCommentsListAdapter adapter;
    /**
     * Fixed when the listener is built, and used as an index into adapter.activity.comments, so it
     * must still be in range when the click happens.
     */
    final int position;

    CommentUserClickListener2(MyBooksDetailsActivity$MyBooksCommentsListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
       Intent intent = new Intent(adapter.activity, FriendsHomePageActivity.class);
       // The id is read from comments, every loaded page, which the row position indexes.
       intent.putExtra("destUserId", adapter.activity.comments.get(position).getCommentUserId());
       adapter.activity.startActivity(intent);

    }
}
