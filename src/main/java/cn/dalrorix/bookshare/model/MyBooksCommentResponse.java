/*
 * Reply holding one page of BookComment items with the page number and total.
 */
package cn.dalrorix.bookshare.model;

import java.util.List;

public class MyBooksCommentResponse extends BaseResponse {

    public List<BookComment> comments;

    /**
     * Unlike the int currentPage in MyBooksResponse, currentPage and total here are Strings, so a
     * caller doing paging math must parse both.
     */
    public String currentPage;

    public String total;

    public List<BookComment> getComments() {
        return comments;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public String getTotal() {
        return total;
    }

    public void setComments(List<BookComment> comments) {
        this.comments = comments;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
