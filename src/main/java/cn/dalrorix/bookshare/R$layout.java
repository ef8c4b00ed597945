/*
 * Names each layout with a public static final int constant. The 107 fields are listed
 * alphabetically, and unlike R$id their values also rise by exactly one per line, from 0x7f030000
 * to 0x7f03006a. The low 16 bits of a value therefore give its position in this list, counting
 * from zero. There is no state and no call order: every field is an independent constant that
 * other classes read by name.
 */
package cn.dalrorix.bookshare;

/**
 * All values here share the upper half 0x7f03, while every value in R$id has 0x7f0a, so no layout
 * number can equal a view identifier from that class.
 */
public final class R$layout {
    /**
     * The abc_ fields take the first 22 values, 0x0000 to 0x0015. The base 0x7f030000 is
     * 2130903040 in decimal, which is the number to subtract when matching a printed value back to
     * a line here.
     */
    public static final int abc_action_bar_title_item = 0x7f030000;
    public static final int abc_action_bar_up_container = 0x7f030001;
    public static final int abc_action_bar_view_list_nav_layout = 0x7f030002;
    public static final int abc_action_menu_item_layout = 0x7f030003;
    public static final int abc_action_menu_layout = 0x7f030004;
    public static final int abc_action_mode_bar = 0x7f030005;
    public static final int abc_action_mode_close_item_material = 0x7f030006;
    public static final int abc_activity_chooser_view = 0x7f030007;
    public static final int abc_activity_chooser_view_list_item = 0x7f030008;
    public static final int abc_expanded_menu_layout = 0x7f030009;
    public static final int abc_list_menu_item_checkbox = 0x7f03000a;
    public static final int abc_list_menu_item_icon = 0x7f03000b;
    public static final int abc_list_menu_item_layout = 0x7f03000c;
    public static final int abc_list_menu_item_radio = 0x7f03000d;
    public static final int abc_popup_menu_item_layout = 0x7f03000e;
    public static final int abc_screen_content_include = 0x7f03000f;
    public static final int abc_screen_simple = 0x7f030010;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f030011;
    public static final int abc_screen_toolbar = 0x7f030012;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f030013;
    public static final int abc_search_view = 0x7f030014;
    public static final int abc_simple_dropdown_hint = 0x7f030015;
    /**
     * activity_about through activity_viewpager take 33 consecutive values, 0x0016 to 0x0036. For
     * example, activity_main is 0x0027: 0x27 − 0x16 = 17, so it is the 18th of them.
     */
    public static final int activity_about = 0x7f030016;
    public static final int activity_add_book_modify = 0x7f030017;
    public static final int activity_add_comment = 0x7f030018;
    public static final int activity_borrow_req = 0x7f030019;
    public static final int activity_capture = 0x7f03001a;
    public static final int activity_chat = 0x7f03001b;
    public static final int activity_create_group_detail = 0x7f03001c;
    public static final int activity_create_group_type = 0x7f03001d;
    public static final int activity_feedback = 0x7f03001e;
    public static final int activity_forget_pwd_setnewpwd = 0x7f03001f;
    public static final int activity_forget_pwd_username = 0x7f030020;
    public static final int activity_forget_pwd_validate = 0x7f030021;
    public static final int activity_friend_group = 0x7f030022;
    public static final int activity_friends_home_page = 0x7f030023;
    public static final int activity_group_info = 0x7f030024;
    public static final int activity_help = 0x7f030025;
    public static final int activity_login = 0x7f030026;
    public static final int activity_main = 0x7f030027;
    public static final int activity_modify_book_status = 0x7f030028;
    public static final int activity_modify_password = 0x7f030029;
    public static final int activity_mybooks_details = 0x7f03002a;
    public static final int activity_profile_detail = 0x7f03002b;
    public static final int activity_protocol = 0x7f03002c;
    public static final int activity_register_password = 0x7f03002d;
    public static final int activity_register_phone = 0x7f03002e;
    public static final int activity_scan_result = 0x7f03002f;
    public static final int activity_search = 0x7f030030;
    public static final int activity_search_book = 0x7f030031;
    public static final int activity_search_book_modify = 0x7f030032;
    public static final int activity_setting = 0x7f030033;
    public static final int activity_splash = 0x7f030034;
    public static final int activity_title = 0x7f030035;
    public static final int activity_viewpager = 0x7f030036;
    public static final int alert_dialog = 0x7f030037;
    public static final int common_loading_dialog = 0x7f030038;
    public static final int dialog_normal_layout = 0x7f030039;
    public static final int dialog_register_layout = 0x7f03003a;
    /**
     * fragment_1 to fragment_4 hold 0x003b to 0x003e, in the same order as their numeric suffixes.
     */
    public static final int fragment_1 = 0x7f03003b;
    public static final int fragment_2 = 0x7f03003c;
    public static final int fragment_3 = 0x7f03003d;
    public static final int fragment_4 = 0x7f03003e;
    public static final int fragment_collect_books = 0x7f03003f;
    public static final int fragment_friend_share = 0x7f030040;
    public static final int fragment_friends_books = 0x7f030041;
    public static final int fragment_friends_control = 0x7f030042;
    public static final int fragment_group_share = 0x7f030043;
    public static final int fragment_my_books = 0x7f030044;
    public static final int fragment_new_message = 0x7f030045;
    public static final int fragment_profile = 0x7f030046;
    public static final int friends_home_page_header = 0x7f030047;
    public static final int friendsbooks_detail_header = 0x7f030048;
    public static final int group_info_header = 0x7f030049;
    public static final int header_test = 0x7f03004a;
    public static final int item_test = 0x7f03004b;
    /**
     * The thirteen listitem_ fields run from 0x004c to 0x0058. mybooks_detail_header follows at
     * 0x0059, and the three row_ fields take 0x005a to 0x005c.
     */
    public static final int listitem_expendlist_child = 0x7f03004c;
    public static final int listitem_expendlist_group = 0x7f03004d;
    public static final int listitem_friend_books = 0x7f03004e;
    public static final int listitem_friend_home_page = 0x7f03004f;
    public static final int listitem_group_header = 0x7f030050;
    public static final int listitem_group_info = 0x7f030051;
    public static final int listitem_group_info_book = 0x7f030052;
    public static final int listitem_group_info_friend = 0x7f030053;
    public static final int listitem_message = 0x7f030054;
    public static final int listitem_mybooks = 0x7f030055;
    public static final int listitem_mybooks_comment = 0x7f030056;
    public static final int listitem_search_friend = 0x7f030057;
    public static final int listitem_search_result = 0x7f030058;
    public static final int mybooks_detail_header = 0x7f030059;
    public static final int row_chat_history = 0x7f03005a;
    public static final int row_received_message = 0x7f03005b;
    public static final int row_sent_message = 0x7f03005c;
    public static final int select_pic_layout = 0x7f03005d;
    public static final int skyblue_editpage = 0x7f03005e;
    public static final int skyblue_editpage_at_layout = 0x7f03005f;
    public static final int skyblue_editpage_inc_image_layout = 0x7f030060;
    public static final int skyblue_share_actionbar = 0x7f030061;
    public static final int skyblue_share_platform_list = 0x7f030062;
    public static final int skyblue_share_platform_list_item = 0x7f030063;
    public static final int support_simple_spinner_dropdown_item = 0x7f030064;
    public static final int tb_munion_aditem = 0x7f030065;
    public static final int tb_munion_adview = 0x7f030066;
    public static final int title_popup = 0x7f030067;
    /**
     * This top_title_bar is 0x7f030068, unrelated to R$id.top_title_bar (0x7f0a0060), even though
     * the two share a name.
     */
    public static final int top_title_bar = 0x7f030068;
    public static final int umeng_common_download_notification = 0x7f030069;
    /**
     * This is the last and largest value, 0x7f03006a, whose low bits are 106. That matches 107
     * fields counted from zero.
     */
    public static final int umeng_update_dialog = 0x7f03006a;
}
