/*
 * Opens MyBooksDetailsActivity for the tapped row and passes that book's id as the "bookId" extra.
 * The position indexes fragment.books, so the list's rows must line up with that list.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class MyBooksItemClickListener implements AdapterView.OnItemClickListener {
    final MyBooksFragment fragment;

    MyBooksItemClickListener(MyBooksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Intent intent = new Intent(fragment.getActivity(), MyBooksDetailsActivity.class);
        intent.putExtra("bookId", fragment.books.get(position).getBookId());
        fragment.startActivity(intent);
    }
}
