/*
 * Carries the four parts of a share (picture, detail text, page address and title) as public
 * strings with a getter and setter each; no value is validated or formatted here.
 */
package cn.dalrorix.bookshare.model;

/**
 * 分享内容
 */
public class ShareInfo {

	//图像URL
	public String sharePic;
	//分享详细信息
	public String shareInfo;
	//分享内容的网页地址-url
	public String shareUrl;
	//分享标题
	public String shareTitle;
	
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
