/*
 * Holds process-wide state: a static instance, screen size, a list of open activities and a
 * UserPrefs wrapper through which login, chat account, location and status values are read and
 * written. onCreate sets up the image loader, reads screen size, package version and device id,
 * then starts Easemob chat with a notification click listener and a message notify listener, and
 * turns off notifications for every group id in the local group ring table. The chat listeners
 * read platform, version, device id and user id back from this object, and keep the latest friend
 * or group info response and the message DAO in its package-visible fields. exit finishes each
 * tracked activity and then ends the process.
 */
package cn.dalrorix.bookshare;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import cn.dalrorix.bookshare.im.BorrowMessageDao;
import cn.dalrorix.bookshare.im.GroupRing;
import cn.dalrorix.bookshare.im.GroupRingDao;
import cn.dalrorix.bookshare.im.MessageDbHelper;
import cn.dalrorix.bookshare.model.GroupInfoResponse;
import cn.dalrorix.bookshare.model.MessageResponse;
import cn.dalrorix.bookshare.prefs.UserPrefs;

import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMChatOptions;
import com.easemob.chat.OnMessageNotifyListener;
import com.easemob.chat.OnNotificationClickListener;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class BookShareApp extends Application {

	/**
	 * Set at the start of onCreate and null before it, so getInstance and the listeners that read
	 * this field directly need the application to have been created.
	 */
	static BookShareApp instance;
	private DisplayMetrics displayMetrics;
	/**
	 * Copied once in onCreate from the display metrics; nothing here updates them afterwards.
	 */
	private int screenHeight, screenWidth;
	/**
	 * Filled by addActivity and walked by exit; finished entries are pruned only when another
	 * activity is added.
	 */
	private List<Activity> activityList = new LinkedList<Activity>();
	/**
	 * Overwritten by FriendInfoListener and GroupInfoListener with each parsed reply, so they hold
	 * only the most recent response.
	 */
	MessageResponse friendInfo;
	GroupInfoResponse groupInfo;
	private UserPrefs userPrefs;

	public BookShareApp() {
		super();
	}

	/**
	 * Neither this nor the Context constructor runs onCreate, so instance and userPrefs stay unset
	 * until onCreate is called.
	 */
	public BookShareApp(Instrumentation instrumentation) {
		super();
		attachBaseContext(instrumentation.getTargetContext());
	}

	public BookShareApp(Context ctx) {
		super();
		attachBaseContext(ctx);
	}

	/**
	 * Caps in-memory images at 480x800 and the memory cache at 2 MB, stores files under imageDir
	 * with MD5 names, uses 3 threads below normal priority, serves the newest request first, and
	 * gives downloads a 5 s connect and 30 s read timeout; it must run before any image is
	 * displayed.
	 */
	private void initImageLoader(Context context) {
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				context)
				.memoryCacheExtraOptions(480, 800)
				.discCacheExtraOptions(480, 800, Bitmap.CompressFormat.JPEG, 75, null)
				.threadPoolSize(3)
				.threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory()
				.memoryCacheSize(2 * 1024 * 1024)
				.discCacheSize(50 * 1024 * 1024)
				.discCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.discCacheFileCount(100)
				.discCache(new UnlimitedDiscCache(new File(imageDir)))
				.defaultDisplayImageOptions(DisplayImageOptions.createSimple())
				.imageDownloader(
						new BaseImageDownloader(context, 5 * 1000, 30 * 1000))
				.writeDebugLogs()
				.build();

		ImageLoader.getInstance().init(config);
	}

	public static BookShareApp getInstance() {
		return instance;
	}

	public String versionName = "";
	public String platform = "android";
	public String deviceId = "";
	/**
	 * Set when a book was added, so a shelf can reload.
	 */
	public boolean refreshBook;
	/**
	 * Holds the singleton from construction, but it only works once initImageLoader has run in
	 * onCreate.
	 */
	public ImageLoader imageLoader = ImageLoader.getInstance();
	private TelephonyManager tm;
	private PackageInfo localPackageInfo;
	/**
	 * Resolved once, when the class loads.
	 */
	public static final String sdCardDir = Environment
			.getExternalStorageDirectory().toString();
	/**
	 * If sdCardDir is "/sdcard", this is "/sdcard/bookshare/images/", with a trailing separator.
	 */
	public static final String imageDir = sdCardDir + File.separator
			+ "bookshare" + File.separator + "images" + File.separator;

	/**
	 * Replaced by ChatNotifyListener with a new DAO on every incoming message; the info listeners
	 * use whichever DAO is here when their reply arrives.
	 */
	BorrowMessageDao messageStore;

	/**
	 * 消息接收处理
	 */
	protected OnMessageNotifyListener createMessageNotifyListener() {
		// Besides giving the notification text, the listener starts the server lookup that stores
		// the message row.
		return new ChatNotifyListener(this);
	}

	/**
	 * 将Activity放入集合，统一关闭
	 */
	public void addActivity(Activity activity) {
		// Activities that are already finishing are dropped from the list before each add.
		for (Iterator<Activity> it = activityList.iterator(); it.hasNext();) {
			if (it.next().isFinishing())
				it.remove();
		}
		activityList.add(activity);
	}

	protected OnNotificationClickListener createNotificationClickListener() {
		return new NotificationClickListener(this);
	}

	// 关闭数据库
	public void closeDB() {
		// Closes the database of the shared MessageDbHelper singleton.
		MessageDbHelper instance2 = MessageDbHelper.getInstance(this);
		instance2.closeDB();
	}

	/**
	 * Exceptions while finishing activities are printed and ignored; the finally block still
	 * reports the kill to Umeng and calls System.exit(0), so the process ends either way.
	 */
	public void exit() {
		try {
			for (Activity activity : activityList) {
				if (activity != null)
					activity.finish();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			MobclickAgent.onKillProcess(this);
			System.exit(0);
		}
	}

	public int getHeigth() {
		return screenHeight;
	}

	/**
	 * This getter and the user-prefs getters and setters below all go through userPrefs, which is
	 * null until onCreate runs.
	 */
	public String getHxUserName() {

		return userPrefs.getHxUserName();
	}

	public String getHxUserPwd() {

		return userPrefs.getHxUserPwd();
	}

	public String getSharedPreLoginName() {

		return userPrefs.getSharedPreLoginName();
	}

	public String getSharedPreLoginPwd() {

		return userPrefs.getSharedPreLoginPwd();
	}

	public String getSysMsgStatus() {
		return userPrefs.getSysMsgStatus();
	}

	/**
	 * The info requests send this stored id as their userId parameter.
	 */
	public String getUserId_2() {

		return userPrefs.getUserId();
	}

	public String getLatitude() {
		return userPrefs.getLatitude();
	}

	public String getLongitude() {
		return userPrefs.getLongitude();
	}

	public int getWidth() {
		return screenWidth;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Assigned first because later steps, such as the GroupRingDao built below, are passed
		// this static instance.
		BookShareApp.instance = this;
		// initImageLoader
		this.initImageLoader(this);
		// getScreenSize
		this.displayMetrics = this.getResources().getDisplayMetrics();
		this.screenHeight = this.displayMetrics.heightPixels;
		this.screenWidth = this.displayMetrics.widthPixels;

		// 初始化shoredPreferences
		userPrefs = new UserPrefs(this);

		// 获得包管理器
		try {
			// Flags 0 asks only for basic package data, which is enough for versionName.
			localPackageInfo = getPackageManager().getPackageInfo(
					this.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e2) {
			e2.printStackTrace();
		}
		tm = (TelephonyManager) this.getBaseContext().getSystemService(
				Context.TELEPHONY_SERVICE);
		this.versionName = this.localPackageInfo.versionName;
		this.deviceId = tm.getDeviceId();

		// init easemob
		EMChat.getInstance().init(this);

		// 初始化easemob的基础配置和相关参数

		EMChatOptions options = EMChatManager.getInstance().getChatOptions();
		options.setOnNotificationClickListener(createNotificationClickListener());
		options.setNotifyText(createMessageNotifyListener());
		options.setNotifyBySoundAndVibrate(true);
		options.setNoticeBySound(true);
		options.setShowNotificationInBackgroud(true);// 在后台显示通知

		EMChat.getInstance().setDebugMode(false);
		// 取得所有groupid
		final List<String> gids = new ArrayList<String>();
		GroupRingDao groupDao = new GroupRingDao(instance);
		// Collects the chat group id of each stored GroupRing; two rows give a list of two ids,
		// and an empty table gives an empty list.
		for (int i = 0; i < groupDao.getGroupRingList().size(); i++) {
			gids.add(((GroupRing) groupDao.getGroupRingList().get(i)).getHxGroupId());
		}
		// Group messages from any group in the list raise no notification.
		EMChatManager.getInstance().getChatOptions()
				.setGroupsOfNotificationDisabled(gids);
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		// Only a request; the runtime may ignore it.
		System.gc();
	}

	/**
	 * The channel id is only stored; nothing in this class reads it back.
	 */
	public void setChannelId(String channelId) {
		userPrefs.setChannelId(channelId);
	}

	public void setHxUserName(String hxUserName) {
		userPrefs.setHxUserName(hxUserName);
	}

	public void setHxUserPwd(String hxUserPwd) {
		userPrefs.setHxUserPwd(hxUserPwd);
	}

	public void setSharedPreLoginName(String sharedPreLoginName) {
		userPrefs.setSharedPreLoginName(sharedPreLoginName);
		// The message store is one file per login name: the next use opens this user's.
		closeDB();
	}

	public void setSharedPreLoginPwd(String sharedPreLoginPwd) {
		userPrefs.setSharedPreLoginPwd(sharedPreLoginPwd);
	}

	public void setSysMsgStatus(String sysMsgStatus) {
		userPrefs.setSysMsgStatus(sysMsgStatus);
	}

	public void setUserId(String userId) {
		userPrefs.setUserId(userId);
	}

}
