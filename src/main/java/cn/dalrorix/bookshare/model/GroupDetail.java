/*
 * Holds the full description of one group as nine String fields with pass-through accessors. It is
 * Serializable, unlike the matching GroupItem, so it can travel wherever Java serialization is
 * used. GroupInfoResponse carries it twice, as group and as resultObj.
 */
package cn.dalrorix.bookshare.model;

/**
 * With no serialVersionUID declared, Java derives one from the class structure, so adding or
 * removing a field changes the identity of the serialized form.
 */
public class GroupDetail implements java.io.Serializable {

    public String groupDesc;

    public String groupId;

    public String groupName;

    public String groupType;

    /**
     * hxGroupId is a separate identifier from groupId; nothing here links the two.
     */
    public String hxGroupId;

    public String school;

    public String schoolClass;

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
