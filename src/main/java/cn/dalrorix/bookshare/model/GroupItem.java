/*
 * Holds one group in a list with the same nine String fields as GroupDetail. It is a separate type
 * that does not implement Serializable, so it cannot go through Java serialization, and moving a
 * group between the two classes means copying each field.
 */
package cn.dalrorix.bookshare.model;

public class GroupItem {

    public String groupDesc;

    public String groupId;

    public String groupName;

    public String groupType;

    public String hxGroupId;

    /**
     * school and schoolClass are free text, set independently of each other.
     */
    public String school;

    public String schoolClass;

    /**
     * shareNum is a count kept as text; any numeric use needs a parse that handles null.
     */
    public String shareNum;

    public String showId;

    public String getGroupDesc() {
        return groupDesc;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getHxGroupId() {
        return hxGroupId;
    }

    public String getSchool() {
        return school;
    }

    public String getSchoolClass() {
        return schoolClass;
    }

    public String getShareNum() {
        return shareNum;
    }

    public String getShowId() {
        return showId;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setHxGroupId(String hxGroupId) {
        this.hxGroupId = hxGroupId;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public void setSchoolClass(String schoolClass) {
        this.schoolClass = schoolClass;
    }

    public void setShareNum(String shareNum) {
        this.shareNum = shareNum;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }
}
