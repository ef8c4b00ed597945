/*
 * Gives each view identifier a name as a public static final int constant, in one top-level class
 * whose name contains '$', so Java source reaches it as R$id. Every value here shares the upper
 * half 0x7f0a, and only the low 16 bits differ. All values are positive, because the top byte 0x7f
 * is below 0x80. The fields are listed alphabetically by name, not by value, so about_version_code
 * at 0x7f0a000a sits among entries in the 0x50s. No field reads another, and there is no shared
 * state or call order: each constant stands alone.
 */
package cn.dalrorix.bookshare;

/**
 * Every field is a compile-time constant, so Java copies its value into each class that reads it.
 * Changing a value here reaches those classes only after they are rebuilt as well.
 */
public final class R$id {
    /**
     * Worked number for matching a value printed in decimal: the shared base 0x7f0a0000 is
     * 2131361792, so about_image_icon (0x7f0a0055) is 2131361792 + 85 = 2131361877.
     */
    public static final int about_image_icon=0x7f0a0055;
    public static final int about_text_title=0x7f0a0056;
    public static final int about_text_version=0x7f0a0057;
    /**
     * The low bits here are 0x000a (10), while the three fields above hold 0x55 to 0x57 (85 to
     * 87). Code must therefore never assume that adjacent fields hold adjacent values.
     */
    public static final int about_version_code=0x7f0a000a;
    public static final int action_bar=0x7f0a0047;
    /**
     * This field holds the lowest value in the class, 0x7f0a0000. The low bits 0x0000 to 0x0009 go
     * to this field, action_bar_spinner, action_menu_divider, action_menu_presenter, home,
     * item_touch_helper_previous_elevation, progress_circular, progress_horizontal,
     * split_action_bar and up, spread across the alphabet.
     */
    public static final int action_bar_activity_content=0x7f0a0000;
    public static final int action_bar_container=0x7f0a0046;
    public static final int action_bar_root=0x7f0a0042;
    public static final int action_bar_spinner=0x7f0a0001;
    public static final int action_bar_subtitle=0x7f0a0035;
    public static final int action_bar_title=0x7f0a0034;
    public static final int action_context_bar=0x7f0a0048;
    public static final int action_menu_divider=0x7f0a0002;
    public static final int action_menu_presenter=0x7f0a0003;
    public static final int action_mode_bar=0x7f0a0044;
    public static final int action_mode_bar_stub=0x7f0a0043;
    public static final int action_mode_close_button=0x7f0a0036;
    /**
     * This field holds the highest value in the class, 0x7f0a0184, which is 388 in the low bits.
     * The range 0x0000 to 0x0184 gives 389 possible values, the same count as the fields declared
     * here.
     */
    public static final int action_settings=0x7f0a0184;
    public static final int actionbarLayout=0x7f0a0158;
    public static final int activity_chooser_view_content=0x7f0a0037;
    public static final int ad_image=0x7f0a016d;
    public static final int add_comment=0x7f0a0110;
    public static final int add_del_friends=0x7f0a00fb;
    public static final int add_friends=0x7f0a0139;
    public static final int agree_refuse_layout=0x7f0a006f;
    public static final int agreement=0x7f0a00c0;
    public static final int agreement_layout=0x7f0a006d;
    public static final int agreement_or_refused=0x7f0a006e;
    public static final int alert_message=0x7f0a00d5;
    /**
     * always, collapseActionView, ifRoom, never and withText take the consecutive values 0x0027 to
     * 0x002b. They lie inside an unbroken run of 26 short names, from listMode at 0x001a up to
     * rect at 0x0033.
     */
    public static final int always=0x7f0a0027;
    public static final int atDescTextView=0x7f0a0164;
    public static final int atLayout=0x7f0a015f;
    public static final int atTextView=0x7f0a0163;
    public static final int author_name=0x7f0a005b;
    /**
     * auto_focus (0x000b) starts a consecutive run that ends at webview (0x0019). In between,
     * decode, decode_failed, decode_succeeded, encode_failed, encode_succeeded, gridview,
     * launch_product_query, quit, restart_preview, return_scan_result, the two
     * search_book_contents fields and split fill 0x000c through 0x0018.
     */
    public static final int auto_focus=0x7f0a000b;
    public static final int avatar=0x7f0a0149;
    public static final int avatar_container=0x7f0a0148;
    public static final int backImageView=0x7f0a0167;
    public static final int beginning=0x7f0a0024;
    public static final int book=0x7f0a0092;
    public static final int book_cover=0x7f0a0059;
    public static final int book_desc=0x7f0a005e;
    public static final int book_layout=0x7f0a006a;
    public static final int book_list=0x7f0a008d;
    public static final int book_name=0x7f0a005a;
    public static final int book_status=0x7f0a012f;
    public static final int borrow=0x7f0a006b;
    public static final int both=0x7f0a002e;
    public static final int bottom=0x7f0a002f;
    /**
     * The btn_ fields are scattered from btn_add at 0x005f to btn_pick_photo at 0x0157, so a
     * shared prefix says nothing about value ranges. btn_refuse (0x0070) even sits one below
     * btn_agree (0x0071).
     */
    public static final int btn_add=0x7f0a005f;
    public static final int btn_agree=0x7f0a0071;
    public static final int btn_cancel=0x7f0a00b1;
    public static final int btn_chat=0x7f0a0114;
    public static final int btn_complete=0x7f0a0083;
    public static final int btn_get_validate=0x7f0a0085;
    public static final int btn_login=0x7f0a0096;
    public static final int btn_logout=0x7f0a00fa;
    public static final int btn_modify=0x7f0a00ca;
    public static final int btn_modify_complete=0x7f0a00b4;
    public static final int btn_next=0x7f0a0089;
    public static final int btn_normal=0x7f0a00af;
    public static final int btn_out=0x7f0a00b0;
    public static final int btn_pick_photo=0x7f0a0157;
    public static final int btn_refuse=0x7f0a0070;
    public static final int btn_take_photo=0x7f0a0156;
    public static final int button_back=0x7f0a00d2;
    /**
     * The six chat_ fields fill 0x0075 to 0x007a without a gap, but not in name order.
     * chat_bar_bottom is first at 0x0075, while chat_all_emoji, first alphabetically, is 0x0079.
     */
    public static final int chat_all_emoji=0x7f0a0079;
    public static final int chat_bar_bottom=0x7f0a0075;
    public static final int chat_btn_send=0x7f0a0078;
    public static final int chat_et_message=0x7f0a0076;
    public static final int chat_ib_emoji=0x7f0a0077;
    public static final int chat_layout=0x7f0a0113;
    public static final int chat_lv_messages=0x7f0a007a;
    public static final int checkbox=0x7f0a003f;
    public static final int checkedImageView=0x7f0a016c;
    public static final int circle=0x7f0a0032;
    public static final int closeImageView=0x7f0a015c;
    public static final int collapseActionView=0x7f0a0028;
    public static final int collect=0x7f0a010a;
    public static final int collect_books_list=0x7f0a00e0;
    public static final int collect_books_tv=0x7f0a00e7;
    public static final int collect_layout=0x7f0a0108;
    public static final int collect_num=0x7f0a00f4;
    public static final int comment_content=0x7f0a0064;
    public static final int comment_time=0x7f0a0135;
    public static final int comment_username=0x7f0a0134;
    public static final int content=0x7f0a00db;
    public static final int cover_layout=0x7f0a0058;
    public static final int create=0x7f0a00da;
    public static final int create_group_detail_group_desc=0x7f0a007e;
    public static final int create_group_detail_group_name=0x7f0a007b;
    public static final int create_group_detail_school=0x7f0a007d;
    public static final int cursor=0x7f0a00e8;
    public static final int decode=0x7f0a000c;
    public static final int decode_failed=0x7f0a000d;
    public static final int decode_succeeded=0x7f0a000e;
    public static final int decor_content_parent=0x7f0a0045;
    public static final int default_activity_button=0x7f0a003a;
    public static final int delete=0x7f0a0131;
    public static final int dialog=0x7f0a002c;
    public static final int dialog_layout=0x7f0a00ae;
    public static final int disableHome=0x7f0a001d;
    public static final int divider=0x7f0a015d;
    public static final int dq_dialog_progress_bar=0x7f0a00d7;
    public static final int dropdown=0x7f0a002d;
    public static final int edit=0x7f0a00d6;
    public static final int edit_query=0x7f0a0049;
    public static final int encode_failed=0x7f0a000f;
    public static final int encode_succeeded=0x7f0a0010;
    public static final int end=0x7f0a0025;
    public static final int et_validate=0x7f0a0087;
    public static final int expand_activities_button=0x7f0a0038;
    public static final int expanded_menu=0x7f0a003e;
    public static final int feedback_content=0x7f0a0081;
    public static final int forget_pwd=0x7f0a0098;
    public static final int forget_pwd_user_name=0x7f0a0084;
    public static final int friend_layout=0x7f0a0065;
    public static final int friend_share_list=0x7f0a008c;
    public static final int friend_share_tv=0x7f0a00e5;
    public static final int friends_list=0x7f0a0117;
    public static final int friendsbooks_borrow=0x7f0a0107;
    public static final int friendsbooks_collect_num=0x7f0a010b;
    public static final int friendsbooks_comment_num=0x7f0a010f;
    public static final int friendsbooks_detail_author_name=0x7f0a0100;
    public static final int friendsbooks_detail_book_name=0x7f0a00ff;
    public static final int friendsbooks_detail_book_status=0x7f0a0106;
    public static final int friendsbooks_detail_bookdesc=0x7f0a0105;
    public static final int friendsbooks_detail_publisher=0x7f0a0101;
    public static final int friendsbooks_detail_share_name=0x7f0a0104;
    public static final int friendsbooks_detail_tags=0x7f0a0102;
    public static final int get=0x7f0a0088;
    /**
     * gridView (0x0169) and gridview (0x0011) are two separate fields, because Java names are
     * case-sensitive. Writing one in place of the other still compiles, but it yields a different
     * value.
     */
    public static final int gridView=0x7f0a0169;
    public static final int gridview=0x7f0a0011;
    public static final int group_desc=0x7f0a00d9;
    public static final int group_name=0x7f0a00d8;
    public static final int group_share_list=0x7f0a00ea;
    public static final int group_share_tv=0x7f0a00e6;
    public static final int hScrollView=0x7f0a0161;
    public static final int head=0x7f0a0066;
    public static final int head_image_view=0x7f0a0122;
    public static final int head_view=0x7f0a00b7;
    public static final int header=0x7f0a0119;
    public static final int help_lv_replies=0x7f0a0090;
    public static final int help_swipe_refresh=0x7f0a008f;
    public static final int home=0x7f0a0004;
    public static final int homeAsUp=0x7f0a001e;
    public static final int icon=0x7f0a003c;
    public static final int icon_layout=0x7f0a00b6;
    public static final int ifRoom=0x7f0a0029;
    public static final int image=0x7f0a0039;
    public static final int imageRemoveBtn=0x7f0a0166;
    public static final int imageView=0x7f0a0165;
    public static final int image_view=0x7f0a00fd;
    public static final int imagesLinearLayout=0x7f0a0162;
    public static final int in=0x7f0a0069;
    public static final int in_2=0x7f0a006c;
    public static final int in_num=0x7f0a00f5;
    public static final int include1=0x7f0a0074;
    public static final int item=0x7f0a0115;
    public static final int item_touch_helper_previous_elevation=0x7f0a0005;
    public static final int iv_head=0x7f0a0136;
    public static final int iv_userhead=0x7f0a014f;
    public static final int launch_product_query=0x7f0a0012;
    public static final int layout=0x7f0a00c3;
    public static final int layout1=0x7f0a0123;
    public static final int layout2=0x7f0a0124;
    public static final int layout_normal=0x7f0a007f;
    public static final int layout_school=0x7f0a007c;
    public static final int layout_student=0x7f0a0080;
    public static final int list=0x7f0a008a;
    public static final int listMode=0x7f0a001a;
    public static final int list_item=0x7f0a003b;
    public static final int list_item_child_ll=0x7f0a011c;
    public static final int list_item_group_rl=0x7f0a011e;
    public static final int list_item_layout=0x7f0a0147;
    public static final int listitem_expendlist_child_tv=0x7f0a011d;
    public static final int listitem_expendlist_group_tv=0x7f0a008e;
    public static final int loading=0x7f0a0171;
    public static final int login_clear=0x7f0a0094;
    public static final int login_layout_phone_number=0x7f0a0086;
    public static final int login_password=0x7f0a0095;
    public static final int login_user_name=0x7f0a0093;
    public static final int logoImageView=0x7f0a016a;
    public static final int mainRelLayout=0x7f0a0159;
    /**
     * main_pagers and the sixteen main_tab_ fields below it fill the seventeen values 0x009d to
     * 0x00ad with no gap. For example, main_tab_bar is 0x009e, and main_tab_my_books, listed
     * further down, is 0x009f.
     */
    public static final int main_pagers=0x7f0a009d;
    public static final int main_tab_bar=0x7f0a009e;
    public static final int main_tab_find_icon=0x7f0a00a0;
    public static final int main_tab_find_text=0x7f0a00a1;
    public static final int main_tab_friend_control=0x7f0a00a5;
    public static final int main_tab_friend_control_icon=0x7f0a00a6;
    public static final int main_tab_friend_control_text=0x7f0a00a7;
    public static final int main_tab_friends_books=0x7f0a00a2;
    public static final int main_tab_invest_icon=0x7f0a00a3;
    public static final int main_tab_invest_text=0x7f0a00a4;
    public static final int main_tab_message=0x7f0a00a8;
    public static final int main_tab_message_icon=0x7f0a00a9;
    public static final int main_tab_mine_text=0x7f0a00aa;
    public static final int main_tab_my_books=0x7f0a009f;
    public static final int main_tab_profile=0x7f0a00ab;
    public static final int main_tab_profile_icon=0x7f0a00ac;
    public static final int main_tab_profile_text=0x7f0a00ad;
    public static final int main_title_bar=0x7f0a00e4;
    public static final int message=0x7f0a00dc;
    public static final int middle=0x7f0a0026;
    public static final int modify_confirm_new_pwd=0x7f0a00b3;
    public static final int modify_new_pwd=0x7f0a00b2;
    /**
     * msg_tv_timestamp through msg_send_pb fill the ten values 0x0125 to 0x012e. The received
     * fields come first numerically: msg_received is 0x0126 and msg_send is 0x012a.
     */
    public static final int msg_received=0x7f0a0126;
    public static final int msg_received_iv_head=0x7f0a0127;
    public static final int msg_received_tv_content=0x7f0a0128;
    public static final int msg_received_tv_name=0x7f0a0129;
    public static final int msg_send=0x7f0a012a;
    public static final int msg_send_iv_head=0x7f0a012b;
    public static final int msg_send_iv_msg_status=0x7f0a012d;
    public static final int msg_send_pb=0x7f0a012e;
    public static final int msg_send_tv_content=0x7f0a012c;
    /**
     * msg_state (0x014d), msg_status (0x0152) and msg_send_iv_msg_status (0x012d) are three
     * distinct values despite their similar names.
     */
    public static final int msg_state=0x7f0a014d;
    public static final int msg_status=0x7f0a0152;
    public static final int msg_tv_timestamp=0x7f0a0125;
    public static final int my_books_list=0x7f0a00ec;
    public static final int mybooks_comment_list=0x7f0a00b5;
    public static final int mybooks_comment_num=0x7f0a0146;
    /**
     * The mybooks_detail_ fields from 0x013f run in this order: book name, author, publisher,
     * tags, description, status and collectNum, then mybooks_comment_num at 0x0146. The
     * friendsbooks_detail_ fields from 0x00ff follow the same first four steps, then add
     * share_type and share_name before the description.
     */
    public static final int mybooks_detail_author_name=0x7f0a0140;
    public static final int mybooks_detail_book_name=0x7f0a013f;
    public static final int mybooks_detail_book_status=0x7f0a0144;
    public static final int mybooks_detail_bookdesc=0x7f0a0143;
    public static final int mybooks_detail_collectNum=0x7f0a0145;
    public static final int mybooks_detail_publisher=0x7f0a0141;
    public static final int mybooks_detail_tags=0x7f0a0142;
    public static final int name=0x7f0a011a;
    public static final int nameTextView=0x7f0a016b;
    public static final int negativeButton=0x7f0a00de;
    public static final int network_image_view=0x7f0a00c4;
    public static final int never=0x7f0a002a;
    public static final int nick_layout=0x7f0a0133;
    public static final int nick_name=0x7f0a0067;
    public static final int no_collect=0x7f0a0109;
    public static final int no_praise=0x7f0a010d;
    public static final int no_recommend=0x7f0a0132;
    public static final int none=0x7f0a001f;
    public static final int normal=0x7f0a001b;
    public static final int num=0x7f0a011b;
    public static final int okImageView=0x7f0a0168;
    public static final int out_num=0x7f0a00f3;
    public static final int pb_sending=0x7f0a0155;
    public static final int positiveButton=0x7f0a00dd;
    public static final int praise=0x7f0a010e;
    public static final int praise_layout=0x7f0a010c;
    public static final int preview_view=0x7f0a0072;
    public static final int profile_about=0x7f0a00f9;
    public static final int profile_detail_company=0x7f0a00bd;
    public static final int profile_detail_nickname=0x7f0a00b8;
    public static final int profile_detail_school=0x7f0a00bb;
    public static final int profile_detail_school_class=0x7f0a00bc;
    public static final int profile_detail_user_desc=0x7f0a00ba;
    public static final int profile_detail_user_id=0x7f0a00b9;
    public static final int profile_feedback=0x7f0a00f8;
    public static final int profile_modify_pwd=0x7f0a00f7;
    public static final int profile_setting=0x7f0a00f6;
    public static final int progress_circular=0x7f0a0006;
    public static final int progress_frame=0x7f0a016f;
    public static final int progress_horizontal=0x7f0a0007;
    public static final int promoter_frame=0x7f0a016e;
    public static final int publisher=0x7f0a005c;
    public static final int qq_login=0x7f0a009a;
    public static final int qq_login_layout=0x7f0a0099;
    public static final int quit=0x7f0a0013;
    public static final int radio=0x7f0a0041;
    public static final int recommend=0x7f0a00fe;
    public static final int recommend_iv=0x7f0a011f;
    public static final int recommend_layout=0x7f0a0130;
    public static final int rect=0x7f0a0033;
    public static final int red_point=0x7f0a0068;
    public static final int register=0x7f0a0097;
    public static final int register_phone=0x7f0a00c1;
    public static final int register_verification=0x7f0a00c2;
    public static final int req_status=0x7f0a014c;
    public static final int reset_pwd=0x7f0a0082;
    public static final int restart_preview=0x7f0a0014;
    public static final int return_scan_result=0x7f0a0015;
    public static final int root=0x7f0a00eb;
    public static final int scan_result_author_name=0x7f0a00c6;
    public static final int scan_result_book_name=0x7f0a00c5;
    public static final int scan_result_bookdesc=0x7f0a00c9;
    public static final int scan_result_publisher=0x7f0a00c7;
    public static final int scan_result_tags=0x7f0a00c8;
    public static final int school=0x7f0a0112;
    public static final int search=0x7f0a00cb;
    /**
     * search_bar (0x004a) through search_voice_btn (0x0054), together with submit_area at 0x0052,
     * form one unbroken block of eleven values. This block is apart from search, search_btn,
     * search_book and the search lists at 0x00cb to 0x00d0.
     */
    public static final int search_badge=0x7f0a004b;
    public static final int search_bar=0x7f0a004a;
    public static final int search_book=0x7f0a00cf;
    public static final int search_book_contents_failed=0x7f0a0016;
    public static final int search_book_contents_succeeded=0x7f0a0017;
    public static final int search_books_list=0x7f0a00d0;
    public static final int search_btn=0x7f0a00cc;
    /**
     * search_button (0x004c) and search_btn (0x00cc) differ by one word but hold unrelated values,
     * 0x80 (128) apart.
     */
    public static final int search_button=0x7f0a004c;
    public static final int search_close_btn=0x7f0a0051;
    public static final int search_edit_frame=0x7f0a004d;
    public static final int search_friends_list=0x7f0a00cd;
    public static final int search_go_btn=0x7f0a0053;
    public static final int search_groups_list=0x7f0a00ce;
    public static final int search_mag_icon=0x7f0a004e;
    public static final int search_plate=0x7f0a004f;
    /**
     * search_result_book_name at 0x013a through search_result_bookdesc at 0x013e follow the
     * scan_result_ fields at 0x00c5 to 0x00c9 step for step: book name, author, publisher, tags,
     * description.
     */
    public static final int search_result_author_name=0x7f0a013b;
    public static final int search_result_book_name=0x7f0a013a;
    public static final int search_result_bookdesc=0x7f0a013e;
    public static final int search_result_publisher=0x7f0a013c;
    public static final int search_result_tags=0x7f0a013d;
    public static final int search_src_text=0x7f0a0050;
    public static final int search_voice_btn=0x7f0a0054;
    public static final int send_message=0x7f0a00fc;
    public static final int set_password=0x7f0a00bf;
    public static final int share_btn=0x7f0a00e3;
    public static final int share_layout=0x7f0a00e1;
    public static final int share_name=0x7f0a0120;
    public static final int share_nickname=0x7f0a0121;
    public static final int share_num=0x7f0a00f2;
    public static final int share_type=0x7f0a0103;
    public static final int shortcut=0x7f0a0040;
    public static final int showCustom=0x7f0a0020;
    public static final int showHome=0x7f0a0021;
    public static final int showTitle=0x7f0a0022;
    public static final int show_id=0x7f0a0111;
    public static final int split=0x7f0a0018;
    public static final int split_action_bar=0x7f0a0008;
    public static final int status_msg=0x7f0a0170;
    public static final int submit_area=0x7f0a0052;
    public static final int swipe_refresh=0x7f0a008b;
    public static final int switch_btn=0x7f0a00d1;
    public static final int tabMode=0x7f0a001c;
    public static final int tags=0x7f0a005d;
    public static final int text=0x7f0a00e2;
    public static final int textCounterTextView=0x7f0a0160;
    public static final int textEditText=0x7f0a015e;
    public static final int text_view=0x7f0a0116;
    public static final int text_view2=0x7f0a0118;
    public static final int textview_title=0x7f0a00d3;
    public static final int time=0x7f0a014b;
    public static final int timestamp=0x7f0a014e;
    public static final int title=0x7f0a003d;
    public static final int titleEditText=0x7f0a015b;
    public static final int titleLayout=0x7f0a015a;
    public static final int title_bar_center=0x7f0a0062;
    public static final int title_bar_left=0x7f0a0061;
    public static final int title_bar_right=0x7f0a0063;
    public static final int title_list=0x7f0a0172;
    public static final int top=0x7f0a0030;
    public static final int top_layout=0x7f0a0173;
    /**
     * This top_title_bar is 0x7f0a0060, a different number from the field of the same name in
     * R$layout (0x7f030068). Which one is meant depends only on the class the name is read from.
     */
    public static final int top_title_bar=0x7f0a0060;
    public static final int tvInNew=0x7f0a00df;
    public static final int tv_ack=0x7f0a0153;
    public static final int tv_chatcontent=0x7f0a0150;
    public static final int tv_delivered=0x7f0a0154;
    public static final int tv_nickname=0x7f0a0137;
    /**
     * tv_user_id (0x0138) and tv_userid (0x0151) are separate fields whose names differ only by an
     * underscore.
     */
    public static final int tv_user_id=0x7f0a0138;
    public static final int tv_userid=0x7f0a0151;
    /**
     * The sixteen fields from umeng_common_icon_view to umeng_update_wifi_indicator fill 0x0174 to
     * 0x0183 with no gap. Only action_settings, at 0x0184, lies above them.
     */
    public static final int umeng_common_icon_view=0x7f0a0174;
    public static final int umeng_common_notification=0x7f0a0178;
    public static final int umeng_common_notification_controller=0x7f0a0175;
    public static final int umeng_common_progress_bar=0x7f0a017b;
    public static final int umeng_common_progress_text=0x7f0a017a;
    public static final int umeng_common_rich_notification_cancel=0x7f0a0177;
    public static final int umeng_common_rich_notification_continue=0x7f0a0176;
    public static final int umeng_common_title=0x7f0a0179;
    public static final int umeng_update_content=0x7f0a017f;
    public static final int umeng_update_frame=0x7f0a017c;
    public static final int umeng_update_id_cancel=0x7f0a0182;
    public static final int umeng_update_id_check=0x7f0a0180;
    public static final int umeng_update_id_close=0x7f0a017e;
    public static final int umeng_update_id_ignore=0x7f0a0183;
    public static final int umeng_update_id_ok=0x7f0a0181;
    public static final int umeng_update_wifi_indicator=0x7f0a017d;
    public static final int unread_msg_number=0x7f0a014a;
    public static final int up=0x7f0a0009;
    public static final int useLogo=0x7f0a0023;
    public static final int user_desc=0x7f0a00f1;
    public static final int user_iv_head=0x7f0a00ee;
    public static final int user_profile_detail=0x7f0a00ed;
    public static final int user_tv_nickname=0x7f0a00ef;
    public static final int user_tv_user_id=0x7f0a00f0;
    public static final int viewfinder_view=0x7f0a0073;
    public static final int viewpager=0x7f0a00e9;
    public static final int visitor_login=0x7f0a0091;
    public static final int vp_activity=0x7f0a00d4;
    public static final int webview=0x7f0a0019;
    public static final int webview_protocol=0x7f0a00be;
    public static final int weixin_login=0x7f0a009c;
    public static final int weixin_login_layout=0x7f0a009b;
    public static final int withText=0x7f0a002b;
    /**
     * wrap_content is the last field alphabetically, but its value 0x0031 sits in the low run
     * between top (0x0030) and circle (0x0032).
     */
    public static final int wrap_content=0x7f0a0031;
}
