/*
 * Reply carrying one page of a friend's books as FriendBook items, along with the page number.
 */
package cn.dalrorix.bookshare.model;

import java.util.List;

public class FriendsBooksResponse extends BaseResponse {

    public List<FriendBook> books;

    /**
     * If never set, currentPage stays 0, the Java default for an int field.
     */
    public int currentPage;

    public List<FriendBook> getBooks() {
        return books;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setBooks(List<FriendBook> books) {
        this.books = books;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }
}
