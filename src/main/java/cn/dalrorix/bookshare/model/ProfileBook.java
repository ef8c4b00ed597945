package cn.dalrorix.bookshare.model;

/**
 * A book of the shared / borrowed-in / lent-out / collected lists of the profile screen.
 */
public class ProfileBook {

    public String authorName;
    public String bookCover;
    public String bookDesc;
    public String bookId;
    public String bookName;
    public String bookStatus;
    public String recommendFlag;
    public String shareUserId;

    public String getAuthorName() {
        return authorName;
    }

    public String getBookCover() {
        return bookCover;
    }

    public String getBookDesc() {
        return bookDesc;
    }

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getBookStatus() {
        return bookStatus;
    }

    public String getRecommendFlag() {
        return recommendFlag;
    }

    public String getShareUserId() {
        return shareUserId;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setBookCover(String bookCover) {
        this.bookCover = bookCover;
    }

    public void setBookDesc(String bookDesc) {
        this.bookDesc = bookDesc;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookStatus(String bookStatus) {
        this.bookStatus = bookStatus;
    }

    public void setRecommendFlag(String recommendFlag) {
        this.recommendFlag = recommendFlag;
    }

    public void setShareUserId(String shareUserId) {
        this.shareUserId = shareUserId;
    }
}
