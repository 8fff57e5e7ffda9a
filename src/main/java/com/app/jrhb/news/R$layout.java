package com.app.jrhb.news;

/**
 * Layout resource constants with type byte 0x03. Entries run from 0x0000 to 0x0049, 74 in all, and
 * each name takes the next entry in alphabetical order: activity_aboutus_layout is entry 0 and
 * xlistview_header is entry 73. Like the id constants, these are compile-time constants copied
 * into the classes that reference them.
 */
public final class R$layout {

    public static final int activity_aboutus_layout=0x7f030000;

    public static final int activity_account_setting_layout=0x7f030001;

    public static final int activity_add_people=0x7f030002;

    public static final int activity_bind_iphone_layout=0x7f030003;

    public static final int activity_comment_list=0x7f030004;

    public static final int activity_content_textsize=0x7f030005;

    public static final int activity_feedback_layout=0x7f030006;

    public static final int activity_find_psw1_layout=0x7f030007;

    public static final int activity_find_psw_layout=0x7f030008;

    public static final int activity_home_layout=0x7f030009;

    public static final int activity_login_layout=0x7f03000a;

    public static final int activity_me_livelihood=0x7f03000b;

    public static final int activity_mycollect_layout=0x7f03000c;

    public static final int activity_nav_layout=0x7f03000d;

    public static final int activity_newdetail_layout=0x7f03000e;

    public static final int activity_people_livelihood=0x7f03000f;

    public static final int activity_post_layout=0x7f030010;

    public static final int activity_register_layout=0x7f030011;

    public static final int activity_register_new_layout=0x7f030012;

    public static final int activity_searchnewlist_layout=0x7f030013;

    public static final int activity_sex_layout=0x7f030014;

    public static final int activity_show_pic=0x7f030015;

    public static final int activity_web_layout=0x7f030016;

    public static final int comment_detail_select=0x7f030017;

    public static final int comment_sub_floor=0x7f030018;

    public static final int common_pager_image=0x7f030019;

    public static final int data_dialog=0x7f03001a;

    public static final int dialog_common=0x7f03001b;

    public static final int dialog_layout=0x7f03001c;

    public static final int edittext_delete_item=0x7f03001d;

    public static final int fragmain_viewpager=0x7f03001e;

    public static final int fragment_affairs_layout=0x7f03001f;

    public static final int fragment_base=0x7f030020;

    public static final int fragment_find_layout=0x7f030021;

    public static final int fragment_home_layout=0x7f030022;

    public static final int fragment_live_layout=0x7f030023;

    public static final int fragment_me_layout=0x7f030024;

    public static final int fragment_newlist_layout=0x7f030025;

    /**
     * This name sorts right after fragment_newlist_layout and takes the next entry, 0x0026 versus
     * 0x0025.
     */
    public static final int fragment_newlist_layout1=0x7f030026;

    public static final int fragment_news_layout=0x7f030027;

    public static final int fragment_server_layout=0x7f030028;

    public static final int fragment_vod_layout=0x7f030029;

    public static final int grid_item=0x7f03002a;

    public static final int include_viewpager=0x7f03002b;

    public static final int item_affairs_layout=0x7f03002c;

    public static final int item_comment=0x7f03002d;

    public static final int item_image_viewpager=0x7f03002e;

    public static final int item_list_checked=0x7f03002f;

    public static final int item_live_layout=0x7f030030;

    public static final int item_newdetail_layout=0x7f030031;

    public static final int item_nodata_layout=0x7f030032;

    public static final int item_text_newstype1_layout=0x7f030033;

    public static final int item_text_newstype_layout=0x7f030034;

    public static final int item_vod_text_newstype_layout=0x7f030035;

    public static final int layout_classic_refresh=0x7f030036;

    public static final int layout_rotate_refresh=0x7f030037;

    public static final int left_drawer_fragment=0x7f030038;

    public static final int load_more=0x7f030039;

    public static final int more_detail_select=0x7f03003a;

    public static final int nav_search_layout=0x7f03003b;

    public static final int picture_select=0x7f03003c;

    public static final int popup_newtype_layout=0x7f03003d;

    public static final int popup_vodnewtype_layout=0x7f03003e;

    public static final int progressbar_layout=0x7f03003f;

    public static final int pull_to_refresh_header_horizontal=0x7f030040;

    public static final int pull_to_refresh_header_vertical=0x7f030041;

    public static final int refresh_head=0x7f030042;

    public static final int reply_layout=0x7f030043;

    public static final int right_drawer_fragment=0x7f030044;

    /**
     * This is layout 0x7f030045, while the id with the same name is 0x7f070186. Both are plain
     * int, so mixing them up compiles.
     */
    public static final int slidingmenumain=0x7f030045;

    public static final int thrid_login_item=0x7f030046;

    public static final int vod_pager_layout=0x7f030047;

    public static final int xlistview_footer=0x7f030048;

    public static final int xlistview_header=0x7f030049;
}
