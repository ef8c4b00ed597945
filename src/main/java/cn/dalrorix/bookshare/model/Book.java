/*
 * Holds one shelf book as strings in public fields that can be read or set directly as well as
 * through the accessors; unset fields stay null. BookListAdapter reads the name, author,
 * description, status, cover, recommend flag and id through the getters to draw each row of the
 * shelf list.
 */
package cn.dalrorix.bookshare.model;

/**
 * A book of my shelf as listed by category (book/listbycats). bindCode carries the
 * description the row passes on to the detail screen.
 */
public class Book {

    public String authorName;
    /**
     * This field has a setter but no getter, so readers take the public field itself.
     */
    public String bindCode;
    public String bookCover;
    public String bookDesc;
    public String bookId;
    public String bookName;
    public String bookStatus;
    public String recommendFlag;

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

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setBindCode(String bindCode) {
        this.bindCode = bindCode;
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
}
