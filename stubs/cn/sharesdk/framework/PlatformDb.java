// Stand-in for ShareSDK's store of a signed-in platform user: the system properties
// sharesdk.<platform>.userId, .userName, .userIcon and .token (platform QQ or Wechat).
package cn.sharesdk.framework;

public class PlatformDb {
	private final String prefix;

	PlatformDb(String platform) {
		prefix = "sharesdk." + platform + ".";
	}

	public String getUserId() {
		return System.getProperty(prefix + "userId");
	}

	public String getUserName() {
		return System.getProperty(prefix + "userName");
	}

	public String getUserIcon() {
		return System.getProperty(prefix + "userIcon");
	}

	public String getToken() {
		return System.getProperty(prefix + "token");
	}
}
