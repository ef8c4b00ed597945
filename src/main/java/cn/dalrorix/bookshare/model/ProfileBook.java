/*
 * Holds one listed book as strings in public fields with getters only, so values are set on the
 * fields directly. Next to the shelf book's fields it carries shareUserId and has no bindCode.
 */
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
}
