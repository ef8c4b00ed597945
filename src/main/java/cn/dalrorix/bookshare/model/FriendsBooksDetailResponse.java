/*
 * Reply holding one friend's book in full plus its tag list, on top of the status and success
 * fields inherited from BaseResponse.
 */
package cn.dalrorix.bookshare.model;

import java.util.List;

public class FriendsBooksDetailResponse extends BaseResponse {

    public FriendBookDetail book;

    public List<BookTag> tags;

    public FriendBookDetail getBook() {
        return book;
    }

    public List<BookTag> getTags() {
        return tags;
    }

    public void setBook(FriendBookDetail book) {
        this.book = book;
    }

    public void setTags(List<BookTag> tags) {
        this.tags = tags;
    }
}
