/*
 * Holds one found book as strings in public fields with getters only, so values are set on the
 * fields directly. BookAdapter draws a row from it: cover, name, author, description, sharer's
 * name and areaInfo go into views, and a recommendFlag of exactly "1" shows the recommend mark.
 */
package cn.dalrorix.bookshare.model;

/**
 * A book of another user, found by search or by position. areaInfo names the owner's place.
 */
public class NearbyBook {

    public String areaInfo;
    public String authorName;
    public String bookCover;
    public String bookDesc;
    public String bookId;
    public String bookName;
    public String recommendFlag;
    public String shareUserId;
    public String shareUserName;

    public String getAreaInfo() {
        return areaInfo;
    }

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

    public String getRecommendFlag() {
        return recommendFlag;
    }

    public String getShareUserId() {
        return shareUserId;
    }

    public String getShareUserName() {
        return shareUserName;
    }
}
