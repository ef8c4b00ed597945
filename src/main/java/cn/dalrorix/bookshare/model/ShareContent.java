/*
 * Holds what a share needs (text, picture, title and link) as four Strings with pass-through
 * accessors. It is Serializable, and GroupInfoResponse carries it as share.
 */
package cn.dalrorix.bookshare.model;

public class ShareContent implements java.io.Serializable {

    public String shareInfo;

    public String sharePic;

    public String shareTitle;

    /**
     * shareUrl is stored as given; no URL check or encoding happens here.
     */
    public String shareUrl;

    public String getShareInfo() {
        return shareInfo;
    }

    public String getSharePic() {
        return sharePic;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareInfo(String shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
