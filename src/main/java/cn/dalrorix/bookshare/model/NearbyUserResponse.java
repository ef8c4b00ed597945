/*
 * Wraps a server reply whose payload is a list of NearbyUser entries, on top of BaseResponse's
 * status fields.
 */
package cn.dalrorix.bookshare.model;

import java.util.List;

public class NearbyUserResponse extends BaseResponse{
    public List<NearbyUser>users;

    public List<NearbyUser> getUsers() {
        return users;
    }

    public void setUsers(List<NearbyUser> users) {
        this.users = users;
    }
}
