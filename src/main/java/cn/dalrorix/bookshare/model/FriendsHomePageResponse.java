/*
 * Reply for a friend's home page: the friend's profile as a FriendUser plus four counts and a
 * relation flag, all kept as Strings, with the base reply's status fields inherited.
 */
package cn.dalrorix.bookshare.model;

public class FriendsHomePageResponse extends BaseResponse {

    public String collectNum;

    public String friendFlag;

    /**
     * inNum and outNum are counts held as text; a caller that compares or sums them must parse
     * each and cope with null.
     */
    public String inNum;

    public String outNum;

    public String shareNum;

    public FriendUser user;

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

    public String getShareNum() {
        return shareNum;
    }

    public FriendUser getUser() {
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

    public void setShareNum(String shareNum) {
        this.shareNum = shareNum;
    }

    public void setUser(FriendUser user) {
        this.user = user;
    }
}
