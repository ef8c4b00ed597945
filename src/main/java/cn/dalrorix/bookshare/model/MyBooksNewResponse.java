/*
 * Carries a server reply with the same inNum, outNum and shareNum strings as CategoryListResponse,
 * but its list holds BookCategory entries instead of Category. Each value can be read or set
 * through either the public field or its accessor, and status handling comes from BaseResponse.
 */
package cn.dalrorix.bookshare.model;

import java.util.List;

public class MyBooksNewResponse extends BaseResponse{
    public String inNum;
    public String shareNum;
    public String outNum;
    public List<BookCategory> cats;

    public List<BookCategory> getCats() {
        return cats;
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

    public void setCats(List<BookCategory> cats) {
        this.cats = cats;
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
