/*
 * Reply that wraps a single MessageMineUser, with the inherited status fields.
 */
package cn.dalrorix.bookshare.model;

public class MessageMineResponse extends BaseResponse {

    public MessageMineUser user;

    public MessageMineUser getUser() {
        return user;
    }

    public void setUser(MessageMineUser user) {
        this.user = user;
    }
}
