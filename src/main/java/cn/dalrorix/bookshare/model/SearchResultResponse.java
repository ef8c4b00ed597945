package cn.dalrorix.bookshare.model;

import java.util.List;

/**
 * Douban keyword search reply: the books found.
 */
public class SearchResultResponse {

    public List<BookDetail> books;

    public List<BookDetail> getBooks() {
        return books;
    }
}
