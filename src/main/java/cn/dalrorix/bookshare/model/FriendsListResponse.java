/*
 * Reply holding the list of Friend entries; the list is null if never set, not empty.
 */
package cn.dalrorix.bookshare.model;

import java.util.List;

public class FriendsListResponse extends BaseResponse {

    public List<Friend> friends;

    public List<Friend> getFriends() {
        return friends;
    }

    public void setFriends(List<Friend> friends) {
        this.friends = friends;
    }
}
