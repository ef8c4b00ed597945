/*
 * Maps each string name to a distinct int identifier held as a public static final constant, so
 * other code can refer to a string by a fixed number instead of by its text. There are no methods,
 * instances or mutable state. All 161 values share the upper half 0x7f0c, and their lower halves
 * run from 0x0000 to 0x00a0 with no gaps, in the same order as the names are listed. Each value
 * appears exactly once, so a value identifies one entry, and two constants are equal only when
 * they are the same entry.
 */
package cn.dalrorix.bookshare;

/**
 * Declared final so it cannot be subclassed. Its whole content is the table of values below, which
 * is read directly through the class name.
 */
public final class R$string {
    /**
     * Numbering starts here at 0x7f0c0000. The names are ordered by character code, so every name
     * that begins with an uppercase letter sorts before the lowercase ones. That is why these
     * fourteen entries take slots 0x0000 through 0x000d.
     */
    public static final int UMAppUpdate = 0x7f0c0000;
    public static final int UMBreak_Network = 0x7f0c0001;
    public static final int UMDialog_InstallAPK = 0x7f0c0002;
    public static final int UMGprsCondition = 0x7f0c0003;
    public static final int UMIgnore = 0x7f0c0004;
    public static final int UMNewVersion = 0x7f0c0005;
    public static final int UMNotNow = 0x7f0c0006;
    public static final int UMTargetSize = 0x7f0c0007;
    public static final int UMToast_IsUpdating = 0x7f0c0008;
    public static final int UMUpdateCheck = 0x7f0c0009;
    public static final int UMUpdateContent = 0x7f0c000a;
    public static final int UMUpdateNow = 0x7f0c000b;
    public static final int UMUpdateSize = 0x7f0c000c;
    public static final int UMUpdateTitle = 0x7f0c000d;
    /**
     * This is the first lowercase name. It gets 0x7f0c000e, which is 14, the slot just after the
     * fourteen uppercase entries.
     */
    public static final int abc_action_bar_home_description = 0x7f0c000e;
    public static final int abc_action_bar_home_description_format = 0x7f0c000f;
    public static final int abc_action_bar_home_subtitle_description_format = 0x7f0c0010;
    public static final int abc_action_bar_up_description = 0x7f0c0011;
    public static final int abc_action_menu_overflow_description = 0x7f0c0012;
    public static final int abc_action_mode_done = 0x7f0c0013;
    public static final int abc_activity_chooser_view_see_all = 0x7f0c0014;
    public static final int abc_activitychooserview_choose_application = 0x7f0c0015;
    public static final int abc_searchview_description_clear = 0x7f0c0016;
    public static final int abc_searchview_description_query = 0x7f0c0017;
    public static final int abc_searchview_description_search = 0x7f0c0018;
    public static final int abc_searchview_description_submit = 0x7f0c0019;
    public static final int abc_searchview_description_voice = 0x7f0c001a;
    public static final int abc_shareactionprovider_share_with = 0x7f0c001b;
    public static final int abc_shareactionprovider_share_with_application = 0x7f0c001c;
    public static final int abc_toolbar_collapse_description = 0x7f0c001d;
    /**
     * The abc_ block covers 0x000e through 0x001d, sixteen entries in all, so the next name lands
     * on 0x001e. Names that share a prefix sort together and so occupy one unbroken run of values.
     */
    public static final int action_settings = 0x7f0c001e;
    public static final int alipay = 0x7f0c001f;
    /**
     * A name followed by its _client_inavailable variant always sits in adjacent slots, because
     * the shorter name is a prefix of the longer one and sorts first. For example, alipay is
     * 0x001f and alipay_client_inavailable is 0x0020.
     */
    public static final int alipay_client_inavailable = 0x7f0c0020;
    public static final int app_name = 0x7f0c0021;
    public static final int baidutieba = 0x7f0c0022;
    public static final int baidutieba_client_inavailable = 0x7f0c0023;
    public static final int bluetooth = 0x7f0c0024;
    public static final int cancel = 0x7f0c0025;
    public static final int douban = 0x7f0c0026;
    public static final int dropbox = 0x7f0c0027;
    public static final int email = 0x7f0c0028;
    public static final int evernote = 0x7f0c0029;
    public static final int facebook = 0x7f0c002a;
    public static final int facebookmessenger = 0x7f0c002b;
    public static final int finish = 0x7f0c002c;
    public static final int flickr = 0x7f0c002d;
    public static final int foursquare = 0x7f0c002e;
    public static final int google_plus_client_inavailable = 0x7f0c002f;
    public static final int googleplus = 0x7f0c0030;
    /**
     * A value says nothing about the string it names. Only the pairing of name and number in this
     * table links the two.
     */
    public static final int groupId_value = 0x7f0c0031;
    public static final int hello_world = 0x7f0c0032;
    public static final int instagram = 0x7f0c0033;
    public static final int instagram_client_inavailable = 0x7f0c0034;
    public static final int instapager_email_or_password_incorrect = 0x7f0c0035;
    public static final int instapager_login_html = 0x7f0c0036;
    public static final int instapaper = 0x7f0c0037;
    public static final int instapaper_email = 0x7f0c0038;
    public static final int instapaper_login = 0x7f0c0039;
    public static final int instapaper_logining = 0x7f0c003a;
    public static final int instapaper_pwd = 0x7f0c003b;
    public static final int kaixin = 0x7f0c003c;
    public static final int kakaostory = 0x7f0c003d;
    public static final int kakaostory_client_inavailable = 0x7f0c003e;
    public static final int kakaotalk = 0x7f0c003f;
    public static final int kakaotalk_client_inavailable = 0x7f0c0040;
    public static final int label_feedback_string = 0x7f0c0041;
    public static final int laiwang = 0x7f0c0042;
    public static final int laiwang_client_inavailable = 0x7f0c0043;
    public static final int laiwangmoments = 0x7f0c0044;
    public static final int line = 0x7f0c0045;
    public static final int line_client_inavailable = 0x7f0c0046;
    public static final int linkedin = 0x7f0c0047;
    public static final int list_friends = 0x7f0c0048;
    public static final int message_press_back_exit = 0x7f0c0049;
    public static final int mingdao = 0x7f0c004a;
    public static final int mingdao_share_content = 0x7f0c004b;
    public static final int multi_share = 0x7f0c004c;
    public static final int neteasemicroblog = 0x7f0c004d;
    public static final int network_error = 0x7f0c004e;
    public static final int pinterest = 0x7f0c004f;
    public static final int pinterest_client_inavailable = 0x7f0c0050;
    public static final int pocket = 0x7f0c0051;
    public static final int prompt_agreement = 0x7f0c0052;
    public static final int pull_to_refresh = 0x7f0c0053;
    public static final int qq = 0x7f0c0054;
    public static final int qq_client_inavailable = 0x7f0c0055;
    public static final int qzone = 0x7f0c0056;
    public static final int refreshing = 0x7f0c0057;
    public static final int release_to_refresh = 0x7f0c0058;
    public static final int renren = 0x7f0c0059;
    public static final int scan_text = 0x7f0c005a;
    public static final int select_a_friend = 0x7f0c005b;
    public static final int select_one_plat_at_least = 0x7f0c005c;
    public static final int shake2share = 0x7f0c005d;
    public static final int share = 0x7f0c005e;
    public static final int share_canceled = 0x7f0c005f;
    public static final int share_completed = 0x7f0c0060;
    public static final int share_failed = 0x7f0c0061;
    public static final int share_to = 0x7f0c0062;
    public static final int share_to_baidutieba = 0x7f0c0063;
    public static final int share_to_mingdao = 0x7f0c0064;
    public static final int share_to_qq = 0x7f0c0065;
    public static final int share_to_qzone = 0x7f0c0066;
    public static final int share_to_qzone_default = 0x7f0c0067;
    public static final int sharing = 0x7f0c0068;
    public static final int shortmessage = 0x7f0c0069;
    public static final int sinaweibo = 0x7f0c006a;
    public static final int sohumicroblog = 0x7f0c006b;
    public static final int sohusuishenkan = 0x7f0c006c;
    /**
     * The ssdk_recomm_ run spans 0x006d through 0x007d, seventeen entries. Inserting a new name
     * inside it would break the gap-free rule unless every later value were moved up by one.
     */
    public static final int ssdk_recomm_app_friends_title = 0x7f0c006d;
    public static final int ssdk_recomm_click_for_more = 0x7f0c006e;
    public static final int ssdk_recomm_close = 0x7f0c006f;
    public static final int ssdk_recomm_download = 0x7f0c0070;
    public static final int ssdk_recomm_friends_sharing = 0x7f0c0071;
    public static final int ssdk_recomm_share_before_date = 0x7f0c0072;
    public static final int ssdk_recomm_share_before_hour = 0x7f0c0073;
    public static final int ssdk_recomm_share_before_minute = 0x7f0c0074;
    public static final int ssdk_recomm_share_before_second = 0x7f0c0075;
    public static final int ssdk_recomm_share_completed = 0x7f0c0076;
    public static final int ssdk_recomm_share_failed = 0x7f0c0077;
    public static final int ssdk_recomm_share_msg_link = 0x7f0c0078;
    public static final int ssdk_recomm_share_share_to_another_plats = 0x7f0c0079;
    public static final int ssdk_recomm_share_to = 0x7f0c007a;
    public static final int ssdk_recomm_today_news = 0x7f0c007b;
    public static final int ssdk_recomm_view_count = 0x7f0c007c;
    public static final int ssdk_recomm_webpage_def_title = 0x7f0c007d;
    /**
     * Lowercase letters keep ordering the table by character code, so
     * tb_munion_tip_download_prefix at 0x007e falls between the ssdk_ and tencentweibo entries.
     */
    public static final int tb_munion_tip_download_prefix = 0x7f0c007e;
    public static final int tencentweibo = 0x7f0c007f;
    public static final int tumblr = 0x7f0c0080;
    public static final int twitter = 0x7f0c0081;
    /**
     * Java treats these fields as constant variables and copies their values into every class that
     * reads them at build time. A changed number here therefore reaches other classes only once
     * they are rebuilt as well.
     */
    public static final int umeng_common_action_cancel = 0x7f0c0082;
    public static final int umeng_common_action_continue = 0x7f0c0083;
    public static final int umeng_common_action_info_exist = 0x7f0c0084;
    public static final int umeng_common_action_pause = 0x7f0c0085;
    public static final int umeng_common_download_failed = 0x7f0c0086;
    public static final int umeng_common_download_finish = 0x7f0c0087;
    public static final int umeng_common_download_notification_prefix = 0x7f0c0088;
    public static final int umeng_common_icon = 0x7f0c0089;
    public static final int umeng_common_info_interrupt = 0x7f0c008a;
    public static final int umeng_common_network_break_alert = 0x7f0c008b;
    public static final int umeng_common_patch_finish = 0x7f0c008c;
    public static final int umeng_common_pause_notification_prefix = 0x7f0c008d;
    public static final int umeng_common_silent_download_finish = 0x7f0c008e;
    public static final int umeng_common_start_download_notification = 0x7f0c008f;
    public static final int umeng_common_start_patch_notification = 0x7f0c0090;
    /**
     * use_login_button (0x0091) sorts before userId_value (0x0092). After the shared "use", the
     * underscore (code 0x5F) is lower than 'r' (code 0x72).
     */
    public static final int use_login_button = 0x7f0c0091;
    public static final int userId_value = 0x7f0c0092;
    public static final int vkontakte = 0x7f0c0093;
    public static final int website = 0x7f0c0094;
    /**
     * wechat, wechat_client_inavailable, wechatfavorite and wechatmoments take 0x0095 through
     * 0x0098 in that order. An underscore sorts below every lowercase letter, so the underscore
     * variant comes before the longer plain names.
     */
    public static final int wechat = 0x7f0c0095;
    public static final int wechat_client_inavailable = 0x7f0c0096;
    public static final int wechatfavorite = 0x7f0c0097;
    public static final int wechatmoments = 0x7f0c0098;
    public static final int weibo_oauth_regiseter = 0x7f0c0099;
    public static final int weibo_upload_content = 0x7f0c009a;
    /**
     * The same underscore rule places whatsapp_client_inavailable at 0x009c, directly after
     * whatsapp at 0x009b.
     */
    public static final int whatsapp = 0x7f0c009b;
    public static final int whatsapp_client_inavailable = 0x7f0c009c;
    public static final int yixin = 0x7f0c009d;
    public static final int yixin_client_inavailable = 0x7f0c009e;
    public static final int yixinmoments = 0x7f0c009f;
    /**
     * This is the last entry. 0x00a0 is 160, and counting from 0 that gives 161 constants, so the
     * next value in the sequence would be 0x7f0c00a1.
     */
    public static final int youdao = 0x7f0c00a0;
}
