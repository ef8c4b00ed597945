/*
 * Handles taps on the collect and praise toggles of one row in the group-share list. Each toggle
 * is shown as a pair of views, and a tap swaps which one is visible. It then asks the fragment to
 * send the matching request (collect or cancelCollect, praise or cancelPraise) for the book at
 * this row. The new state is written to the adapter's collectMap or praiseMap, keyed by position.
 * When the app's user id equals "3", neither toggle changes and the fragment's alert dialog is
 * shown instead.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import cn.dalrorix.bookshare.BookShareApp;

class GroupShareClickListener implements View.OnClickListener{

    final GroupShareFragment.GroupShareAdapter adapter;
    final GroupShareFragment.GroupShareAdapter.ViewHolder holder;
    /**
     * Row index captured when the listener was built. It is used both to pick the book from the
     * fragment's books list and as the map key, so it must still match that list's order when the
     * tap arrives.
     */
    final int position;

    GroupShareClickListener(GroupShareFragment.GroupShareAdapter adapter, GroupShareFragment.GroupShareAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;

    }

    @Override
    public void onClick(View v) {
        // The two plain if checks compare the tapped view with the holder's layouts by identity,
        // so one instance can serve as the listener for both layouts.
        if (v == holder.collectLayout) {
            if ("3".equals(BookShareApp.getInstance().getUserId_2())) {
                adapter.swipeRefreshFragment.showAlertDialog();
            } else {
                // The current state is read from the visible view. If noCollect is visible the
                // book is not collected yet, so this tap collects it; otherwise the tap cancels.
                if (holder.noCollect.getVisibility() == View.VISIBLE) {
                    holder.collect.setVisibility(View.VISIBLE);
                    holder.noCollect.setVisibility(View.INVISIBLE);
                    adapter.swipeRefreshFragment.collectBook(adapter.swipeRefreshFragment.books.get(position).getBookId());
                    adapter.collectMap.put(position, true);
                } else {
                    holder.collect.setVisibility(View.INVISIBLE);
                    holder.noCollect.setVisibility(View.VISIBLE);
                    adapter.swipeRefreshFragment.cancelCollect(adapter.swipeRefreshFragment.books.get(position).getBookId());
                    adapter.collectMap.put(position, false);
                }
            }
        }


        if (v == holder.praiseLayout) {
            if ("3".equals(BookShareApp.getInstance().getUserId_2())) {
                adapter.swipeRefreshFragment.showAlertDialog();
            } else {
                // Same toggle rule as for collect: noPraise visible means this tap praises,
                // otherwise it cancels the praise.
                if (holder.noPraise.getVisibility() == View.VISIBLE) {
                    holder.praise.setVisibility(View.VISIBLE);
                    holder.noPraise.setVisibility(View.INVISIBLE);
                    adapter.swipeRefreshFragment.praiseBook(adapter.swipeRefreshFragment.books.get(position).getBookId());
                    adapter.praiseMap.put(position, true);
                } else {
                    holder.praise.setVisibility(View.INVISIBLE);
                    holder.noPraise.setVisibility(View.VISIBLE);
                    adapter.swipeRefreshFragment.cancelPraise(adapter.swipeRefreshFragment.books.get(position).getBookId());
                    adapter.praiseMap.put(position, false);
                }
            }
        }

    }


}
