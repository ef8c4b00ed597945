/*
 * Opens the detail screen for a book tapped in the group's book list, passing that book's sharer
 * id and book id as extras.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class GroupBookItemClickListener implements AdapterView.OnItemClickListener {
    final GroupInfoActivity activity;

    GroupBookItemClickListener(GroupInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, FriendsBooksDetailActivity.class);
        // The tapped position is shifted down by one, so the row at position 1 opens books.get(0).
        // Both extras are read from that same entry.
        intent.putExtra("destUserId", activity.books.get(position - 1).getShareUserId());
        intent.putExtra("bookId", activity.books.get(position - 1).getBookId());
        activity.startActivity(intent);
    }
}
