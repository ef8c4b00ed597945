/*
 * Reply for one group: the group itself, a joined flag and share content. resultObj holds the same
 * group when the reply comes in the v2 shape, and since it has no getter or setter, code reads and
 * writes that field directly.
 */
package cn.dalrorix.bookshare.model;

public class GroupInfoResponse extends BaseResponse {

    public GroupDetail group;

    public String joinedFlag;

    public ShareContent share;
    /**
     * The same group in the v2 reply shape.
     */
    public GroupDetail resultObj;

    public GroupDetail getGroup() {
        return group;
    }

    public String getJoinedFlag() {
        return joinedFlag;
    }

    public ShareContent getShare() {
        return share;
    }

    public void setGroup(GroupDetail group) {
        this.group = group;
    }

    public void setJoinedFlag(String joinedFlag) {
        this.joinedFlag = joinedFlag;
    }

    public void setShare(ShareContent share) {
        this.share = share;
    }
}
