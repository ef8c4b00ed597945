/*
 * Item-click handler for the collected-books list. It opens CollectDetailActivity with the clicked
 * book's share-user id as destUserId and its book id as bookId.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class CollectBookClickListener implements AdapterView.OnItemClickListener{

	final CollectBooksFragment fragment;
	
	 CollectBookClickListener(CollectBooksFragment fragment) {
		 this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(fragment.getActivity(),CollectDetailActivity.class);
		// position indexes fragment.books directly, so the list's rows must line up one-to-one
		// with that list.
		intent.putExtra("destUserId", fragment.books.get(position).getShareUserId());
		intent.putExtra("bookId", fragment.books.get(position).getBookId());
		fragment.startActivity(intent);
	}

}
