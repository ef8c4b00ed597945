/*
 * Handles taps on one row's collect and praise areas in the collected-books list. Each tap swaps
 * the row's two icons and sends the matching collect/cancel or praise/cancel call through the
 * fragment for the book at this row's position. It then records the new state in the adapter's
 * collectFlags or praiseFlags under that position. The guest account gets the fragment's alert
 * dialog instead.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import cn.dalrorix.bookshare.BookShareApp;

class CollectBooksItemClickListener implements View.OnClickListener {
    final CollectBooksFragment.CollectBooksAdapter adapter;
    final CollectBooksFragment.CollectBooksAdapter.ViewHolder holder;
    /**
     * This is an index into fragment.books, and it must still match the row when the tap lands, or
     * the wrong book id is sent.
     */
    final int position;

    CollectBooksItemClickListener(CollectBooksFragment.CollectBooksAdapter adapter,
            CollectBooksFragment.CollectBooksAdapter.ViewHolder viewHolder, int i) {
        this.adapter = adapter;
        this.holder = viewHolder;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        if (v == this.holder.collectLayout) {
            // user id "3" is the guest account
            if ("3".equals(BookShareApp.getInstance().getUserId_2())) {
                this.adapter.fragment.showAlertDialog();
            } else if (this.holder.noCollect.getVisibility() == 0) {
                this.holder.collect.setVisibility(0);
                this.holder.noCollect.setVisibility(4);
                this.adapter.fragment.collectBook(this.adapter.fragment.books.get(this.position).getBookId());
                this.adapter.collectFlags.put(this.position, true);
            } else {
                this.holder.collect.setVisibility(4);
                this.holder.noCollect.setVisibility(0);
                this.adapter.fragment.cancelCollect(this.adapter.fragment.books.get(this.position).getBookId());
                this.adapter.collectFlags.put(this.position, false);
            }
        }
        // This is a separate if rather than an else, but a view equals at most one of the two
        // layouts, so at most one branch runs per tap.
        if (v == this.holder.praiseLayout) {
            if ("3".equals(BookShareApp.getInstance().getUserId_2())) {
                this.adapter.fragment.showAlertDialog();
            } else if (this.holder.noPraise.getVisibility() == 0) {
                this.holder.praise.setVisibility(0);
                this.holder.noPraise.setVisibility(4);
                this.adapter.fragment.praiseBook(this.adapter.fragment.books.get(this.position).getBookId());
                this.adapter.praiseFlags.put(this.position, true);
            } else {
                this.holder.praise.setVisibility(4);
                this.holder.noPraise.setVisibility(0);
                this.adapter.fragment.cancelPraise(this.adapter.fragment.books.get(this.position).getBookId());
                this.adapter.praiseFlags.put(this.position, false);
            }
        }
    }
}
