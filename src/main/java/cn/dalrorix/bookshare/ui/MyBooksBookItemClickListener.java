/*
 * Handles taps on the delete control and on the recommend toggle inside one row of the user's book
 * list. Each instance is built for one row with its adapter, view holder and position, and onClick
 * compares the tapped view with the holder's views to pick the action. Both actions show the
 * fragment's alert dialog instead when getUserId_2() returns "3". Delete sends a request, drops
 * the row and rebuilds checkMap so the remaining rows keep their flags. Recommend flips the row's
 * visible state, sends the matching request and stores the new flag in checkMap.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.util.Logger;

import java.util.HashMap;
import java.util.Map;

class MyBooksBookItemClickListener implements View.OnClickListener {
    final MyBooksFragment$MyBooksListAdapter adapter;
    final MyBooksFragment$MyBooksListAdapter$ViewHolder holder;
    final int position;

    MyBooksBookItemClickListener(MyBooksFragment$MyBooksListAdapter adapter, MyBooksFragment$MyBooksListAdapter$ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {


        if (v == holder.deleteTv) {

            if ("3".equals(BookShareApp.getInstance().getUserId_2())) {
                adapter.fragment.showAlertDialog();
            } else {

                // Row count before the removal.
                int count = adapter.fragment.adapter.getCount();
                Map<Integer, Boolean> temp = new HashMap<>();

                //备份原先的 checkMap
                for (int i = 0; i < adapter.fragment.adapter.getCheckMap().size(); i++) {
                    // The old flags are copied before any change, so the shift below can still
                    // read the values that sat after position.
                    temp.put(i, adapter.checkMap.get(i));
                }
                //调整checkMap数据，删除position位置的数据，并将后面的数据往前移
                adapter.fragment.adapter.getCheckMap().remove(position);

                // The book id is taken from fragment.books at the tapped position.
                adapter.fragment.deleteBook(adapter.fragment.books.get(position).getBookId());
                adapter.fragment.adapter.remove(position);

                int shiftedPosition = position - (count - adapter.fragment.adapter.getCount());

                adapter.checkMap.clear();
                //重新写入前几位的数据
                for (int i = 0; i < position; i++) {
                    adapter.checkMap.put(i, temp.get(i));
                }
                //写入删除位置后几位的数据
                for (int i = position; i < temp.size() - 1; i++) {
                    adapter.checkMap.put(i, temp.get(i + 1));
                }
                Logger.d("haha", temp.toString());
                Logger.d("haha", adapter.checkMap.toString());
                adapter.fragment.adapter.notifyDataSetChanged();
                // Setting the adapter again makes the ListView discard its current row views and
                // build them again from the shifted flags.
                adapter.fragment.mListView.setAdapter(adapter.fragment.adapter);
            }
        }

        if (v == holder.recommendLayout) {

            if ("3".equals(BookShareApp.getInstance().getUserId_2())) {
                adapter.fragment.showAlertDialog();
            } else {


                // The current state is read from the label that is visible: a visible noRecommend
                // means the book is not yet recommended, so this tap recommends it.
                if (holder.noRecommend.getVisibility() == View.VISIBLE) {
                    holder.recommend.setVisibility(View.VISIBLE);
                    holder.noRecommend.setVisibility(View.INVISIBLE);
                    adapter.fragment.recommendBook(adapter.fragment.books.get(position).getBookId());
                    holder.recommendIv.setVisibility(View.VISIBLE);
                    // Keeps checkMap at this position in step with the state now shown in the row.
                    adapter.checkMap.put(position, true);
                } else {
                    holder.recommend.setVisibility(View.INVISIBLE);
                    holder.noRecommend.setVisibility(View.VISIBLE);
                    adapter.fragment.cancelRecommend(adapter.fragment.books.get(position).getBookId());
                    holder.recommendIv.setVisibility(View.GONE);
                    adapter.checkMap.put(position, false);
                }
            }

        }
    }
}
