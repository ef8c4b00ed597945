/*
 * Reply holding a page of BookInfo items and its page number.
 */
package cn.dalrorix.bookshare.model;

import java.util.List;

public class MyBooksResponse extends BaseResponse {

    public List<BookInfo> books;

    /**
     * As an int, currentPage reads 0 when never set.
     */
    public int currentPage;

    public List<BookInfo> getBooks() {
        return books;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setBooks(List<BookInfo> books) {
        this.books = books;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }
}
