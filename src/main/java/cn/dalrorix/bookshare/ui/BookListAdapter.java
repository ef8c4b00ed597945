/*
 * Flattens fragment.sections into one list: getItemCount adds up the book counts of the sections,
 * and onBindViewHolder maps a flat position back to a section and an index inside it. Both read
 * sections at call time, so they always see the current lists.
 */
package cn.dalrorix.bookshare.ui;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.model.Book;

/**
 * Shows the books of every category in fragment.sections as one list, section after section.
 */
class BookListAdapter extends RecyclerView.Adapter<MyBooksFragmentNew$CountItemViewHolder> {
    final MyBooksFragmentNew fragment;

    BookListAdapter(MyBooksFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public MyBooksFragmentNew$CountItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyBooksFragmentNew$CountItemViewHolder(fragment,
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_book, parent, false));
    }

    @Override
    public void onBindViewHolder(MyBooksFragmentNew$CountItemViewHolder holder, int position) {
        // Finds the section holding this row, then the book's index inside it.
        int section = 0;
        // Example: sections of 3 and 2 books, position 4: 4 >= 3, so position becomes 1 in section
        // 1; 1 < 2 ends the loop, giving the second book of the second section. Empty sections are
        // stepped over the same way.
        while (position >= fragment.sections.get(section).getBooks().size()) {
            position -= fragment.sections.get(section).getBooks().size();
            section++;
        }
        Book book = fragment.sections.get(section).getBooks().get(position);
        // Here position is already the index inside the section, not the flat position the adapter
        // was given.
        holder.render(book.getBookName(), book.getAuthorName(), book.getBookDesc(), book.getBookStatus(),
                book.getBookCover(), book.getRecommendFlag(), book.getBookId(), position, section);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < fragment.sections.size(); i++) {
            count += fragment.sections.get(i).getBooks().size();
        }
        return count;
    }
}
