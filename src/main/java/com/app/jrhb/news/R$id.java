package com.app.jrhb.news;

/**
 * Identifier constants for views and other id resources. Each value packs three fields: the top
 * byte 0x7f is the package, the next byte 0x07 is the id type shared by every field here, and the
 * low 16 bits are the entry index. Every field is static final int with a literal initializer, so
 * Java treats it as a compile-time constant. Referencing classes copy the number into their own
 * code, so a changed value here does not reach a class until that class is recompiled. These
 * constants can also be used as switch case labels.
 */
public final class R$id {
    /**
     * Worked example: 0x7f07008c splits into package 0x7f, type 0x07 and entry 0x008c, which is
     * 140 in decimal. Fields in this file are ordered alphabetically by name, not by entry, so
     * neighbouring fields need not have neighbouring values.
     */
    public static final int BigImage=0x7f07008c;
    public static final int ED_password=0x7f070044;
    public static final int ED_password_again=0x7f070083;
    public static final int ED_phone=0x7f070039;
    public static final int ED_psd=0x7f07005a;
    public static final int ED_search=0x7f070168;
    public static final int ED_userName=0x7f070059;
    /**
     * Java names are case-sensitive, so ListView here, listView and listview further down are
     * three distinct ids: 0x7f0700ff, 0x7f07006f and 0x7f070064. Picking the wrong spelling still
     * compiles and refers to a different id.
     */
    public static final int ListView=0x7f0700ff;
    public static final int aboutus_layout=0x7f070109;
    public static final int add_bottom=0x7f070031;
    public static final int add_pirture=0x7f070032;
    public static final int add_vidio=0x7f070034;
    public static final int add_voice=0x7f070033;
    public static final int again_login=0x7f07014f;
    public static final int air_quality_tv=0x7f070112;
    public static final int app_ver=0x7f07001d;
    public static final int bad_information_reporting_tv=0x7f070129;
    public static final int best_version=0x7f070185;
    public static final int bind_btn=0x7f07003c;
    public static final int birthday_account_iv=0x7f07002e;
    public static final int birthday_account_tv=0x7f07002f;
    public static final int birthday_layout=0x7f07002d;
    /**
     * Short generic names such as both, disabled, manualOnly, left, right and none are ordinary id
     * entries between 0x0008 and 0x0017. They share one namespace with the view ids, so a new
     * field with any of these names is a duplicate declaration and fails to compile.
     */
    public static final int both=0x7f070008;
    public static final int bottom_layout=0x7f070061;
    public static final int btn_dialog_common_left=0x7f0700a0;
    public static final int btn_dialog_common_right=0x7f0700a2;
    public static final int cache_num=0x7f070108;
    public static final int camera=0x7f070169;
    /**
     * can_content_view, can_refresh_header and can_refresh_footer hold entries 0x0005, 0x0006 and
     * 0x0007. Alphabetical listing puts footer before header, which has no bearing on their
     * values.
     */
    public static final int can_content_view=0x7f070005;
    public static final int can_refresh_footer=0x7f070007;
    public static final int can_refresh_header=0x7f070006;
    public static final int cancel=0x7f070166;
    public static final int cancel_iv=0x7f07008e;
    public static final int cbLoopViewPager=0x7f070140;
    public static final int cb_item_tag=0x7f070003;
    public static final int chageBtn=0x7f070082;
    public static final int checkedTextview=0x7f07014a;
    public static final int circle=0x7f070011;
    public static final int classic=0x7f070018;
    public static final int clean_cache_layout=0x7f070107;
    public static final int close_pop=0x7f07016c;
    public static final int cm_author=0x7f070144;
    public static final int cm_avatar=0x7f070143;
    public static final int cm_content=0x7f070147;
    public static final int cm_date=0x7f070145;
    public static final int cm_floorView=0x7f070146;
    public static final int code=0x7f070080;
    public static final int codeIv=0x7f070081;
    public static final int code_Btn=0x7f07003b;
    public static final int commentList=0x7f07003d;
    public static final int comment_ET=0x7f070090;
    public static final int comment_bottom=0x7f07003e;
    public static final int comment_like_tv=0x7f07006b;
    public static final int comment_num_tv=0x7f070040;
    public static final int comment_share_tv=0x7f07006c;
    public static final int comment_tv=0x7f07003f;
    public static final int content=0x7f070042;
    public static final int contentET=0x7f070038;
    public static final int contentList=0x7f070041;
    public static final int content_container=0x7f0700fc;
    public static final int date_picker=0x7f070098;
    public static final int descriptionTv=0x7f07014d;
    public static final int dialog_message=0x7f0700a4;
    public static final int dialog_title=0x7f0700a3;
    public static final int disabled=0x7f070009;
    public static final int disclose_server_tv=0x7f070114;
    public static final int divider_dialog_common_bottom=0x7f0700a1;
    public static final int dragGridView=0x7f07016d;
    public static final int email=0x7f070043;
    public static final int email_iv=0x7f070022;
    public static final int email_layout=0x7f070021;
    public static final int email_tv=0x7f070023;
    public static final int et_forget_title2=0x7f07003a;
    public static final int et_text=0x7f0700a5;
    public static final int exit_btn=0x7f070030;
    public static final int fl_inner=0x7f070173;
    public static final int flip=0x7f07000f;
    public static final int forget_pwd_btn=0x7f07005d;
    public static final int fragmain_viewpage=0x7f0700a7;
    public static final int fullscreen=0x7f070015;
    public static final int girdView=0x7f0700fd;
    /**
     * This is entry 0x0000, the lowest in this type; webview and scrollview follow at 0x0001 and
     * 0x0002. girdView just above is a separate field with its own value, 0x7f0700fd.
     */
    public static final int gridview=0x7f070000;
    public static final int has_tip=0x7f07016b;
    public static final int headIcon_layout=0x7f070027;
    public static final int head_bg_layout=0x7f070100;
    public static final int head_icon_iv=0x7f070028;
    public static final int head_icon_tv=0x7f070029;
    public static final int head_iv1=0x7f070101;
    public static final int head_view=0x7f070178;
    public static final int header_container=0x7f0700fb;
    public static final int hide_pb=0x7f070097;
    public static final int hide_sub_floor_content=0x7f070095;
    public static final int hide_text=0x7f070096;
    public static final int home_left_aboutus_layout=0x7f070158;
    public static final int home_left_home_layout=0x7f070156;
    public static final int home_left_post_layout=0x7f070157;
    public static final int home_right_clean_layout=0x7f070181;
    public static final int home_right_search_layout=0x7f070180;
    public static final int home_right_version_layout=0x7f070183;
    public static final int ib_nav_black=0x7f070065;
    public static final int icon_iv=0x7f07014b;
    public static final int icon_pic=0x7f07014c;
    public static final int im_nav_message=0x7f070069;
    public static final int imageLayout=0x7f070078;
    public static final int imageView1=0x7f070079;
    public static final int imagelist=0x7f07014e;
    public static final int indicator=0x7f07010b;
    public static final int iphone_iv=0x7f07001f;
    public static final int iphone_layout=0x7f07001e;
    public static final int iphone_tv=0x7f070020;
    public static final int item_image=0x7f07013e;
    public static final int item_layout=0x7f070142;
    /**
     * item_layout1 through item_layout81 occupy the contiguous entries 0x00aa to 0x00fa, so
     * item_layoutN equals 0x7f0700a9 + N. For example, item_layout10 is 0x7f0700a9 + 10 =
     * 0x7f0700b3. Sorting by name puts item_layout10 ahead of item_layout2 in this listing without
     * changing either value.
     */
    public static final int item_layout1=0x7f0700aa;
    public static final int item_layout10=0x7f0700b3;
    public static final int item_layout11=0x7f0700b4;
    public static final int item_layout12=0x7f0700b5;
    public static final int item_layout13=0x7f0700b6;
    public static final int item_layout14=0x7f0700b7;
    public static final int item_layout15=0x7f0700b8;
    public static final int item_layout16=0x7f0700b9;
    public static final int item_layout17=0x7f0700ba;
    public static final int item_layout18=0x7f0700bb;
    public static final int item_layout19=0x7f0700bc;
    public static final int item_layout2=0x7f0700ab;
    public static final int item_layout20=0x7f0700bd;
    public static final int item_layout21=0x7f0700be;
    public static final int item_layout22=0x7f0700bf;
    public static final int item_layout23=0x7f0700c0;
    public static final int item_layout24=0x7f0700c1;
    public static final int item_layout25=0x7f0700c2;
    public static final int item_layout26=0x7f0700c3;
    public static final int item_layout27=0x7f0700c4;
    public static final int item_layout28=0x7f0700c5;
    public static final int item_layout29=0x7f0700c6;
    public static final int item_layout3=0x7f0700ac;
    public static final int item_layout30=0x7f0700c7;
    public static final int item_layout31=0x7f0700c8;
    public static final int item_layout32=0x7f0700c9;
    public static final int item_layout33=0x7f0700ca;
    public static final int item_layout34=0x7f0700cb;
    public static final int item_layout35=0x7f0700cc;
    public static final int item_layout36=0x7f0700cd;
    public static final int item_layout37=0x7f0700ce;
    public static final int item_layout38=0x7f0700cf;
    public static final int item_layout39=0x7f0700d0;
    public static final int item_layout4=0x7f0700ad;
    public static final int item_layout40=0x7f0700d1;
    public static final int item_layout41=0x7f0700d2;
    public static final int item_layout42=0x7f0700d3;
    public static final int item_layout43=0x7f0700d4;
    public static final int item_layout44=0x7f0700d5;
    public static final int item_layout45=0x7f0700d6;
    public static final int item_layout46=0x7f0700d7;
    public static final int item_layout47=0x7f0700d8;
    public static final int item_layout48=0x7f0700d9;
    public static final int item_layout49=0x7f0700da;
    public static final int item_layout5=0x7f0700ae;
    public static final int item_layout50=0x7f0700db;
    public static final int item_layout51=0x7f0700dc;
    public static final int item_layout52=0x7f0700dd;
    public static final int item_layout53=0x7f0700de;
    public static final int item_layout54=0x7f0700df;
    public static final int item_layout55=0x7f0700e0;
    public static final int item_layout56=0x7f0700e1;
    public static final int item_layout57=0x7f0700e2;
    public static final int item_layout58=0x7f0700e3;
    public static final int item_layout59=0x7f0700e4;
    public static final int item_layout6=0x7f0700af;
    public static final int item_layout60=0x7f0700e5;
    public static final int item_layout61=0x7f0700e6;
    public static final int item_layout62=0x7f0700e7;
    public static final int item_layout63=0x7f0700e8;
    public static final int item_layout64=0x7f0700e9;
    public static final int item_layout65=0x7f0700ea;
    public static final int item_layout66=0x7f0700eb;
    public static final int item_layout67=0x7f0700ec;
    public static final int item_layout68=0x7f0700ed;
    public static final int item_layout69=0x7f0700ee;
    public static final int item_layout7=0x7f0700b0;
    public static final int item_layout70=0x7f0700ef;
    public static final int item_layout71=0x7f0700f0;
    public static final int item_layout72=0x7f0700f1;
    public static final int item_layout73=0x7f0700f2;
    public static final int item_layout74=0x7f0700f3;
    public static final int item_layout75=0x7f0700f4;
    public static final int item_layout76=0x7f0700f5;
    public static final int item_layout77=0x7f0700f6;
    public static final int item_layout78=0x7f0700f7;
    public static final int item_layout79=0x7f0700f8;
    public static final int item_layout8=0x7f0700b1;
    public static final int item_layout80=0x7f0700f9;
    public static final int item_layout81=0x7f0700fa;
    public static final int item_layout9=0x7f0700b2;
    public static final int item_text=0x7f07013f;
    public static final int ivArrow=0x7f070151;
    public static final int ivRotate=0x7f070154;
    public static final int iv_delete=0x7f0700a6;
    public static final int iv_find=0x7f070053;
    public static final int iv_home=0x7f07004a;
    public static final int iv_live=0x7f07004d;
    public static final int iv_my=0x7f070056;
    public static final int iv_nav_title=0x7f070068;
    public static final int iv_vod=0x7f070050;
    public static final int layout=0x7f07008a;
    public static final int leadProgressBar=0x7f07008b;
    public static final int left=0x7f070013;
    public static final int left_layout=0x7f070155;
    public static final int left_logo=0x7f07015a;
    public static final int left_logo_layout=0x7f070159;
    public static final int left_logo_title=0x7f07015b;
    public static final int listLayout=0x7f07018b;
    public static final int listView=0x7f07006f;
    public static final int listview=0x7f070064;
    public static final int ll_bottom=0x7f070048;
    public static final int ll_find=0x7f070052;
    public static final int ll_home=0x7f070049;
    public static final int ll_live=0x7f07004c;
    public static final int ll_my=0x7f070055;
    public static final int ll_qq=0x7f07018a;
    public static final int ll_sina=0x7f070188;
    public static final int ll_vod=0x7f07004f;
    public static final int ll_wechat=0x7f070189;
    public static final int llayout_dialog_common_bottom=0x7f07009f;
    public static final int llayout_dialog_common_content=0x7f07009c;
    public static final int loPageTurningPoint=0x7f070141;
    public static final int load_in_wifi=0x7f070106;
    public static final int load_inwifi_layout=0x7f070105;
    public static final int loading_icon=0x7f07015e;
    public static final int loadmore_progressBar=0x7f070161;
    public static final int loadmore_view=0x7f07015c;
    public static final int loadstate_iv=0x7f070160;
    public static final int loadstate_tv=0x7f07015f;
    public static final int local_tv=0x7f07010e;
    public static final int login_btn=0x7f07005b;
    public static final int login_immediately=0x7f070102;
    public static final int login_layout=0x7f070058;
    public static final int login_pwd=0x7f07007c;
    public static final int login_title=0x7f07005e;
    public static final int lower=0x7f070019;
    /**
     * mViewPager (0x7f0700fe), viewpager (0x7f07010d) and fragmain_viewpage (0x7f0700a7) are three
     * separate ids despite the similar names.
     */
    public static final int mViewPager=0x7f0700fe;
    public static final int manualOnly=0x7f07000a;
    public static final int margin=0x7f070016;
    public static final int menu_add=0x7f070063;
    public static final int menu_me=0x7f070070;
    public static final int menu_newest=0x7f070062;
    public static final int mid=0x7f07001a;
    public static final int moreGridView=0x7f070170;
    public static final int more_iv=0x7f07010c;
    public static final int more_layout=0x7f07016e;
    public static final int nan_iv=0x7f070087;
    public static final int nan_layout=0x7f070086;
    public static final int newType_name=0x7f070150;
    public static final int newlist_layout=0x7f07018c;
    public static final int next_btn=0x7f070046;
    public static final int nickName_iv=0x7f070025;
    public static final int nickName_layout=0x7f070024;
    public static final int nickName_tv=0x7f070026;
    public static final int nick_name=0x7f07007b;
    public static final int noNet=0x7f07006d;
    public static final int no_login=0x7f070060;
    public static final int nodata=0x7f070085;
    public static final int none=0x7f070017;
    public static final int none_tips=0x7f07016f;
    public static final int noselector_tv=0x7f070077;
    public static final int nv_iv=0x7f070089;
    public static final int nv_layout=0x7f070088;
    public static final int ok=0x7f07008f;
    public static final int out=0x7f07008d;
    public static final int pageView_image=0x7f070148;
    public static final int pb_dialog_common_loading=0x7f07009d;
    public static final int pb_loading=0x7f07010a;
    public static final int people_livelihood_tv=0x7f0700a9;
    public static final int photo_album=0x7f07016a;
    public static final int post_address=0x7f070073;
    public static final int post_contant=0x7f070072;
    public static final int post_detail_content=0x7f070075;
    public static final int post_layout=0x7f070035;
    public static final int post_nick_et=0x7f070071;
    public static final int post_title=0x7f070074;
    public static final int post_type_tv=0x7f070036;
    public static final int progressBar1=0x7f070172;
    public static final int progressbar=0x7f070153;
    /**
     * The four pull direction names take the consecutive entries 0x000b to 0x000e, in the same
     * alphabetical order as their names.
     */
    public static final int pullDownFromTop=0x7f07000b;
    public static final int pullFromEnd=0x7f07000c;
    public static final int pullFromStart=0x7f07000d;
    public static final int pullUpFromBottom=0x7f07000e;
    public static final int pull_icon=0x7f070179;
    public static final int pull_to_refresh_image=0x7f070174;
    public static final int pull_to_refresh_progress=0x7f070175;
    public static final int pull_to_refresh_sub_text=0x7f070177;
    public static final int pull_to_refresh_text=0x7f070176;
    public static final int pullup_icon=0x7f07015d;
    public static final int realtabcontent=0x7f070047;
    public static final int rect=0x7f070012;
    public static final int refresh_view=0x7f07006e;
    public static final int refreshing_icon=0x7f07017a;
    public static final int register_btn=0x7f07005c;
    public static final int relativeLayout1=0x7f070162;
    public static final int reply_author=0x7f07017d;
    public static final int reply_content=0x7f07017e;
    public static final int right=0x7f070014;
    public static final int right_layout=0x7f07017f;
    public static final int rlayout_dialog_common_container=0x7f07009a;
    public static final int rotate=0x7f070010;
    public static final int round=0x7f07001c;
    /**
     * scrollView and scrollview differ only in case and are distinct ids, 0x7f070084 and
     * 0x7f070002.
     */
    public static final int scrollView=0x7f070084;
    public static final int scrollview=0x7f070002;
    public static final int search_tv=0x7f070171;
    public static final int selected_view=0x7f070004;
    public static final int selector_file_IB=0x7f070076;
    public static final int server_balance_enquiry_tv=0x7f07012b;
    public static final int server_best_tone_tv=0x7f07013a;
    public static final int server_bill_tv=0x7f070125;
    public static final int server_bills_rights_tv=0x7f070123;
    public static final int server_break_law_tv=0x7f070133;
    public static final int server_calling_card_tv=0x7f07013d;
    public static final int server_car_insurance_tv=0x7f070138;
    public static final int server_cate_tv=0x7f07011b;
    public static final int server_complaints_tv=0x7f070128;
    public static final int server_dictionary_tv=0x7f07013c;
    public static final int server_drive_tv=0x7f07012d;
    public static final int server_envi_disclose_tv=0x7f070137;
    public static final int server_exitandentry_tv=0x7f070124;
    public static final int server_express_tv=0x7f070117;
    public static final int server_flight_tv=0x7f070134;
    public static final int server_fund_tv=0x7f07011d;
    public static final int server_grogshop_tv=0x7f070116;
    public static final int server_highway_code_tv=0x7f070132;
    public static final int server_household_tv=0x7f070120;
    public static final int server_inquire_tv=0x7f07012e;
    public static final int server_landmark_ticket_tv=0x7f070119;
    public static final int server_local_tv=0x7f070115;
    public static final int server_middle_tv=0x7f070126;
    public static final int server_ncee_tv=0x7f070121;
    public static final int server_online_tv=0x7f070122;
    public static final int server_palm_hospital_tv=0x7f07012a;
    public static final int server_people_tv=0x7f07011c;
    public static final int server_pm2_tv=0x7f070136;
    public static final int server_procuracy_tv=0x7f07011f;
    public static final int server_query_traffic_violations_tv=0x7f070139;
    public static final int server_reading_tv=0x7f07013b;
    public static final int server_road_condition_city_tv=0x7f070130;
    public static final int server_road_condition_tv=0x7f07012f;
    public static final int server_see_movie_tv=0x7f070118;
    public static final int server_takeout_tv=0x7f07011a;
    public static final int server_taking_taxi_tv=0x7f07012c;
    public static final int server_tourist_tv=0x7f070127;
    public static final int server_tube_tv=0x7f070131;
    public static final int server_winbidding_tv=0x7f07011e;
    public static final int sex1=0x7f07007e;
    public static final int sexAccount_layout=0x7f07002a;
    public static final int sexIv=0x7f07007f;
    public static final int sex_account_iv=0x7f07002b;
    public static final int sex_account_tv=0x7f07002c;
    public static final int show_commom_pager_image=0x7f0700a8;
    public static final int show_sub_floor_content=0x7f070091;
    /**
     * This name is also used for a layout constant. Here it carries type byte 0x07 (0x7f070186),
     * while the layout carries 0x03 (0x7f030045). Both are plain int, so passing one where the
     * other is expected still compiles.
     */
    public static final int slidingmenumain=0x7f070186;
    public static final int state_iv=0x7f07017c;
    public static final int state_tv=0x7f07017b;
    public static final int sub_floor_content=0x7f070094;
    public static final int sub_floor_num=0x7f070092;
    public static final int sub_floor_username=0x7f070093;
    public static final int submit=0x7f070099;
    public static final int submit_btn=0x7f070045;
    public static final int sure_pwd=0x7f07007d;
    public static final int temperature_tv=0x7f07010f;
    public static final int third_item=0x7f07005f;
    public static final int third_title_tv=0x7f070187;
    public static final int titleET=0x7f070037;
    public static final int titleTv=0x7f070149;
    public static final int tvRefresh=0x7f070152;
    public static final int tv_clean_cache=0x7f070182;
    public static final int tv_collect=0x7f070103;
    public static final int tv_dialog_common_content=0x7f07009e;
    public static final int tv_dialog_common_title=0x7f07009b;
    public static final int tv_find=0x7f070054;
    public static final int tv_home_activity=0x7f07004b;
    public static final int tv_left=0x7f070066;
    public static final int tv_live=0x7f07004e;
    public static final int tv_my=0x7f070057;
    public static final int tv_nav_cancel=0x7f070167;
    public static final int tv_nav_message=0x7f07006a;
    public static final int tv_nav_title=0x7f070067;
    public static final int tv_post=0x7f070104;
    public static final int tv_server=0x7f070113;
    public static final int tv_shared_qq=0x7f070165;
    public static final int tv_shared_wechat=0x7f070164;
    public static final int tv_shared_wechat_friend=0x7f070163;
    public static final int tv_vod=0x7f070051;
    public static final int upper=0x7f07001b;
    public static final int userName=0x7f07007a;
    public static final int version=0x7f070184;
    public static final int viewpager=0x7f07010d;
    public static final int weather_iv=0x7f070110;
    public static final int weather_tv=0x7f070111;
    public static final int webview=0x7f070001;
    public static final int wuhan_balance_inquiries_tv=0x7f070135;
    public static final int xlistview_footer_content=0x7f07018d;
    /**
     * Within the footer group, the progress bar is entry 0x018e and the hint text is 0x018f, one
     * apart despite their order in this listing.
     */
    public static final int xlistview_footer_hint_textview=0x7f07018f;
    public static final int xlistview_footer_progressbar=0x7f07018e;
    public static final int xlistview_header_arrow=0x7f070194;
    public static final int xlistview_header_content=0x7f070190;
    public static final int xlistview_header_hint_textview=0x7f070192;
    public static final int xlistview_header_progressbar=0x7f070195;
    public static final int xlistview_header_text=0x7f070191;
    /**
     * The highest entry in this type is 0x0195, which is 405 in decimal. There are 406 fields, the
     * same as the number of slots from 0x0000 to 0x0195.
     */
    public static final int xlistview_header_time=0x7f070193;
}
