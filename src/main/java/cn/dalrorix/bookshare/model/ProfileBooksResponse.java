/*
 * Carries one page of a profile's book list: the ProfileBook entries, the currentPage number, and
 * the strings inNum, outNum, shareNum and bookCount. Status handling comes from BaseResponse.
 */
package cn.dalrorix.bookshare.model;

import java.util.List;

public class ProfileBooksResponse extends BaseResponse{
    public String inNum;
    public String outNum;
    public String shareNum;
    public String bookCount;
    /**
     * This is the only numeric field; bookCount and the counts above are strings, so any caller
     * doing arithmetic on them must parse them first.
     */
    public int currentPage;
    public List<ProfileBook>books;

    public String getBookCount() {
        return bookCount;
    }

    public List<ProfileBook> getBooks() {
        return books;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public String getInNum() {
        return inNum;
    }

    public String getOutNum() {
        return outNum;
    }

    public String getShareNum() {
        return shareNum;
    }

    public void setBookCount(String bookCount) {
        this.bookCount = bookCount;
    }

    public void setBooks(List<ProfileBook> books) {
        this.books = books;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setInNum(String inNum) {
        this.inNum = inNum;
    }

    public void setOutNum(String outNum) {
        this.outNum = outNum;
    }

    public void setShareNum(String shareNum) {
        this.shareNum = shareNum;
    }
}
