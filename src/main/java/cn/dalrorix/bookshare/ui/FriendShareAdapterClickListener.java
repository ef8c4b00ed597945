/*
 * Toggles the collect and praise marks of one row in the friends' book list. Each instance holds a
 * row's ViewHolder and the position it was bound for. A click on the collect or praise layout
 * swaps which of that pair's two icons is visible. It then sends the matching request through the
 * fragment and records the new state for that position in the adapter's collectStates or
 * praiseStates map.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import cn.dalrorix.bookshare.BookShareApp;

class FriendShareAdapterClickListener implements View.OnClickListener {
    final FriendShareFragment.FriendShareAdapter adapter;
    final FriendShareFragment.FriendShareAdapter.ViewHolder holder;
    final int position;

    FriendShareAdapterClickListener(FriendShareFragment.FriendShareAdapter adapter, FriendShareFragment.FriendShareAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View buttonView) {
        // The two checks are separate ifs, so a click on any other view does nothing.
        if (buttonView == holder.collectLayout) {
            // When the app's second user id equals "3", no request is sent and the icons stay as
            // they are; only the fragment's alert dialog is shown.
            if ("3".equals(BookShareApp.getInstance().getUserId_2())) {
                adapter.fragment.showAlertDialog();
            } else if (holder.noCollect.getVisibility() == View.VISIBLE) {
                holder.collect.setVisibility(View.VISIBLE);
                holder.noCollect.setVisibility(View.INVISIBLE);
                // The book id is read from fragment.books at the position captured when this
                // listener was built, so that list must still hold the row.
                adapter.fragment.collectBook(adapter.fragment.books.get(position).getBookId());
                adapter.collectStates.put(position, true);
            } else {
                holder.collect.setVisibility(View.INVISIBLE);
                holder.noCollect.setVisibility(View.VISIBLE);
                adapter.fragment.cancelCollect(adapter.fragment.books.get(position).getBookId());
                adapter.collectStates.put(position, false);
            }
        }
        if (buttonView == holder.praiseLayout) {
            if ("3".equals(BookShareApp.getInstance().getUserId_2())) {
                adapter.fragment.showAlertDialog();
            } else if (holder.noPraise.getVisibility() == View.VISIBLE) {
                holder.praise.setVisibility(View.VISIBLE);
                holder.noPraise.setVisibility(View.INVISIBLE);
                adapter.fragment.praiseBook(adapter.fragment.books.get(position).getBookId());
                adapter.praiseStates.put(position, true);
            } else {
                holder.praise.setVisibility(View.INVISIBLE);
                holder.noPraise.setVisibility(View.VISIBLE);
                adapter.fragment.cancelPraise(adapter.fragment.books.get(position).getBookId());
                adapter.praiseStates.put(position, false);
            }
        }
    }
}
