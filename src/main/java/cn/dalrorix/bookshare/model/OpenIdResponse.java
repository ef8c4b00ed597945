/*
 * Reply that adds a single openid string to the inherited status fields.
 */
package cn.dalrorix.bookshare.model;

public class OpenIdResponse extends BaseResponse {

    public String openid;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
