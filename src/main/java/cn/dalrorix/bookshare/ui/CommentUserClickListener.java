/*
 * Opens FriendsHomePageActivity for the author of one comment, passing that author's id as
 * destUserId.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;
import android.view.View;

class CommentUserClickListener implements View.OnClickListener {
    final FriendsBooksDetailActivity$MyBooksCommentsListAdapter adapter;
    final int position;

    CommentUserClickListener(FriendsBooksDetailActivity$MyBooksCommentsListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, FriendsHomePageActivity.class);
        // The position is fixed when the listener is made, but the comment is looked up in
        // activity.comments at click time.
        intent.putExtra("destUserId", adapter.activity.comments.get(position).getCommentUserId());
        adapter.activity.startActivity(intent);
    }
}
