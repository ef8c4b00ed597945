/*
 * Holds one nearby user as strings in public fields with getters only, so values are set on the
 * fields directly; unset ones stay null.
 */
package cn.dalrorix.bookshare.model;

/**
 * A user near the requester; areaInfo names the place.
 */
public class NearbyUser {

    public String areaInfo;
    public String headSculpture;
    public String nickName;
    public String showId;
    public String userId;

    public String getAreaInfo() {
        return areaInfo;
    }

    public String getHeadSculpture() {
        return headSculpture;
    }

    public String getNickName() {
        return nickName;
    }

    public String getShowId() {
        return showId;
    }

    public String getUserId() {
        return userId;
    }
}
