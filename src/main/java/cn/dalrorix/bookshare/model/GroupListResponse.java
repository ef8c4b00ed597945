/*
 * Reply holding a list of GroupItem entries; the list stays null when never set.
 */
package cn.dalrorix.bookshare.model;

import java.util.List;

public class GroupListResponse extends BaseResponse {

    public List<GroupItem> groups;

    public List<GroupItem> getGroups() {
        return groups;
    }

    public void setGroups(List<GroupItem> groups) {
        this.groups = groups;
    }
}
