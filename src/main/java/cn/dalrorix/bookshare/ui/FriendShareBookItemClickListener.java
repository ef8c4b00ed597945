/*
 * Opens FriendsBooksDetailActivity for the tapped row. The sharer's user id goes in as
 * "destUserId" and the book id as "bookId"; both are read from the fragment's books list at the
 * clicked position.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class FriendShareBookItemClickListener implements AdapterView.OnItemClickListener {
    final FriendShareFragment fragment;

    FriendShareBookItemClickListener(FriendShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(fragment.getActivity(), FriendsBooksDetailActivity.class);
        intent.putExtra("destUserId", this.fragment.books.get(position).getShareUserId());
        intent.putExtra("bookId", this.fragment.books.get(position).getBookId());
        fragment.startActivity(intent);
    }
}
