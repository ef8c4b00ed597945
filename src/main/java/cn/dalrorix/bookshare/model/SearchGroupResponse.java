/*
 * Reply holding the groups found by a search as a list of GroupInfo items.
 */
package cn.dalrorix.bookshare.model;

import java.util.List;

public class SearchGroupResponse extends BaseResponse {

    public List<GroupInfo> groups;

    public List<GroupInfo> getGroups() {
        return groups;
    }

    public void setGroups(List<GroupInfo> groups) {
        this.groups = groups;
    }
}
