/*
 * Reply for a user profile that can arrive in either of two shapes. The v1 shape fills user,
 * share, friendFlag and the four counts collectNum, inNum, outNum and shareNum; the v2 shape fills
 * userId and the counts myBook, lendOut, collect and borrowIn. Every count is a String, and the v2
 * fields have getters but no setters, so they can only be set by writing the fields directly.
 */
package cn.dalrorix.bookshare.model;

public class ProfileResponse extends BaseResponse {

    public String collectNum;

    public String friendFlag;

    public String inNum;

    public String outNum;

    public ShareInfo share;

    public String shareNum;

    public UserBrief user;
    /**
     * The v2 reply: the user's number and the counts myBook (shared), lendOut, collect, borrowIn.
     */
    public String userId;
    /**
     * Each v2 count is text, so any comparison with a v1 count requires parsing. Nothing here maps
     * one shape onto the other, so a caller reading both must check which set is non-null.
     */
    public String myBook;
    public String lendOut;
    public String collect;
    public String borrowIn;

    public String getCollectNum() {
        return collectNum;
    }

    public String getFriendFlag() {
        return friendFlag;
    }

    public String getInNum() {
        return inNum;
    }

    public String getOutNum() {
        return outNum;
    }

    public ShareInfo getShare() {
        return share;
    }

    public String getShareNum() {
        return shareNum;
    }

    public UserBrief getUser() {
        return user;
    }

    public void setCollectNum(String collectNum) {
        this.collectNum = collectNum;
    }

    public void setFriendFlag(String friendFlag) {
        this.friendFlag = friendFlag;
    }

    public void setInNum(String inNum) {
        this.inNum = inNum;
    }

    public void setOutNum(String outNum) {
        this.outNum = outNum;
    }

    public void setShare(ShareInfo share) {
        this.share = share;
    }

    public void setShareNum(String shareNum) {
        this.shareNum = shareNum;
    }

    public void setUser(UserBrief user) {
        this.user = user;
    }

    public String getUserId() {
        return userId;
    }

    public String getMyBook() {
        return myBook;
    }

    public String getLendOut() {
        return lendOut;
    }

    public String getCollect() {
        return collect;
    }

    public String getBorrowIn() {
        return borrowIn;
    }
}
