/*
 * Turns a pull on the book list into a load. A pull from the top restarts at page 1, and any other
 * direction asks for the next page.
 */
package cn.dalrorix.bookshare.ui;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

class MyBooksFragmentRefreshListener implements com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout.OnRefreshListener {
    final MyBooksFragment fragment;

    MyBooksFragmentRefreshListener(MyBooksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            // Example: after pages 1 to 3 are loaded, a top pull sets page to 1 and clears books
            // so the reload does not append duplicates, while a bottom pull sets page to 4.
            fragment.page = 1;
            fragment.books.clear();
            fragment.loadBooks();
        } else {
            fragment.page++;
            fragment.loadBooks();
        }
    }
}
