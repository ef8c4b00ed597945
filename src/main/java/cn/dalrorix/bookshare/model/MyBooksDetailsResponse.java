/*
 * Reply holding one of the user's own books in full plus a list of MyBookTag items, beside the
 * inherited status fields.
 */
package cn.dalrorix.bookshare.model;

import java.util.List;

public class MyBooksDetailsResponse extends BaseResponse {

    public MyBookDetail book;

    public List<MyBookTag> tags;

    public MyBookDetail getBook() {
        return book;
    }

    public List<MyBookTag> getTags() {
        return tags;
    }

    public void setBook(MyBookDetail book) {
        this.book = book;
    }

    public void setTags(List<MyBookTag> tags) {
        this.tags = tags;
    }
}
