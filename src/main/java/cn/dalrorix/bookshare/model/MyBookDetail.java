/*
 * Holds the full record of one of the user's own books; MyBooksDetailsResponse carries it with its
 * tags. It keeps ten of the fifteen fields found in FriendBookDetail and leaves out collectFlag,
 * praiseFlag, groupId, groupName and shareUserName. Every value is a String passed through
 * unchanged.
 */
package cn.dalrorix.bookshare.model;

public class MyBookDetail {

    public String authorName;

    public String bookCover;

    public String bookDesc;

    public String bookId;

    public String bookName;

    public String bookStatus;

    /**
     * collectNum is a count stored as text; parse it before arithmetic and treat null as unset.
     */
    public String collectNum;

    public String publisher;

    /**
     * recommendFlag is the only flag kept here and is a String, so checks on it are string
     * comparisons.
     */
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

    public String getCollectNum() {
        return collectNum;
    }

    public String getPublisher() {
        return publisher;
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

    public void setCollectNum(String collectNum) {
        this.collectNum = collectNum;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setRecommendFlag(String recommendFlag) {
        this.recommendFlag = recommendFlag;
    }

    public void setShareUserId(String shareUserId) {
        this.shareUserId = shareUserId;
    }
}
