/*
 * Opens the detail screen for the tapped book, passing the sharer's user id, the book id and the
 * group id as extras.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class GroupShareItemClickListener implements AdapterView.OnItemClickListener {
    final GroupShareFragment fragment;

    GroupShareItemClickListener(GroupShareFragment groupShareFragment) {
        this.fragment = groupShareFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent(this.fragment.getActivity(), GroupShareDetailActivity.class);
        // position indexes the fragment's books list directly, so the list rows must stay in the
        // same order as that list.
        intent.putExtra("destUserId", this.fragment.books.get(position).getShareUserId());
        intent.putExtra("bookId", this.fragment.books.get(position).getBookId());
        intent.putExtra("groupId", this.fragment.books.get(position).getGroupId());
        this.fragment.startActivity(intent);
    }
}
