/*
 * Reply holding the users found by a friend search as a list of ShareUser items, null if never
 * set.
 */
package cn.dalrorix.bookshare.model;

import java.util.List;

public class SearchFriendsResponse extends BaseResponse {

    public List<ShareUser> friends;

    public List<ShareUser> getFriends() {
        return friends;
    }

    public void setFriends(List<ShareUser> friends) {
        this.friends = friends;
    }
}
