// Stand-in for ShareSDK's sign-in platform (QQ, Wechat): showUser answers with the identity of PlatformDb.
package cn.sharesdk.framework;

import java.util.HashMap;

public class Platform {
	public static final int ACTION_USER_INFOR = 8;
	private final String name;
	private PlatformActionListener listener;

	Platform(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public PlatformDb getDb() {
		return new PlatformDb(name);
	}

	public void setPlatformActionListener(PlatformActionListener listener) {
		this.listener = listener;
	}

	public void SSOSetting(boolean disable) {
		// There is no platform client to sign in through here.
	}

	/** Calls back on a background thread: onComplete with the user's fields, or onError where no identity is set. */
	public void showUser(String account) {
		new Thread(new Runnable() {
			public void run() {
				PlatformDb db = getDb();
				if (db.getUserId() == null) {
					listener.onError(Platform.this, ACTION_USER_INFOR, new IllegalStateException("no " + name + " identity: set sharesdk." + name + ".userId"));
					return;
				}
				HashMap<String, Object> user = new HashMap<String, Object>();
				user.put("nickname", db.getUserName());
				user.put("icon", db.getUserIcon());
				listener.onComplete(Platform.this, ACTION_USER_INFOR, user);
			}
		}).start();
	}
}
