package cn.dalrorix.bookshare.model;

import java.util.List;

/**
 * One category of my shelf: its name (cat) and its books.
 */
public class BookCategory {

    public String cat;
    public List<Book> books;

    public String getCat() {
        return cat;
    }

    public List<Book> getBooks() {
        return books;
    }
}
