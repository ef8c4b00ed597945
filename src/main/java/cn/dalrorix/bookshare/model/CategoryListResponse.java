/*
 * Carries a server reply holding a list of Category entries plus the strings inNum, outNum and
 * shareNum; ModifyCategoryActivity fills it through JsonParseUtils.parse and reads only getCats(),
 * while the status check comes from BaseResponse.
 */
package cn.dalrorix.bookshare.model;

import java.util.List;

public class CategoryListResponse extends BaseResponse{
    public List<Category>cats;
    public String inNum;
    public String outNum;
    public String shareNum;

    public List<Category> getCats() {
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

    public void setCats(List<Category> cats) {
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
