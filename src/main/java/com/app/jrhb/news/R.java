package com.app.jrhb.news;

public final class R {
    public static final class array {
        public static final int affairs_list = 0x7f0a0000;
        public static final int find_list = 0x7f0a0002;
        public static final int news_list = 0x7f0a0001;
        public static final int article_titles_affairs = 0x7f0a0003;
        public static final int fiance_titles = 0x7f0a0004;
    }
    public static final class color {
        public static final int background_tab_pressed = 0x7f090000;
        public static final int black = 0x7f090021;
        public static final int blue = 0x7f09000a;
        public static final int color1 = 0x7f090010;
        public static final int color2 = 0x7f090011;
        public static final int color3 = 0x7f090012;
        public static final int color4 = 0x7f090013;
        public static final int color5 = 0x7f090015;
        public static final int color6 = 0x7f090016;
        public static final int gray = 0x7f090004;
        public static final int gray1 = 0x7f090005;
        public static final int gray10 = 0x7f09000f;
        public static final int gray11 = 0x7f090018;
        public static final int gray12 = 0x7f090019;
        public static final int gray13 = 0x7f09001a;
        public static final int gray14 = 0x7f09001b;
        public static final int gray15 = 0x7f09001c;
        public static final int gray16 = 0x7f09001d;
        public static final int gray17 = 0x7f09001e;
        public static final int gray2 = 0x7f090006;
        public static final int gray3 = 0x7f090007;
        public static final int gray4 = 0x7f090008;
        public static final int gray5 = 0x7f090009;
        public static final int gray6 = 0x7f09000b;
        public static final int gray7 = 0x7f09000c;
        public static final int gray8 = 0x7f09000d;
        public static final int gray9 = 0x7f09000e;
        public static final int light_blue = 0x7f090022;
        public static final int picture_color = 0x7f090001;
        public static final int red = 0x7f090002;
        public static final int red1 = 0x7f090003;
        public static final int third_color = 0x7f09001f;
        public static final int tran = 0x7f090014;
        public static final int tran1 = 0x7f090017;
        public static final int weather_color1 = 0x7f090023;
        public static final int weather_color2 = 0x7f090024;
        public static final int weather_color3 = 0x7f090025;
        public static final int white = 0x7f090020;
        public static final int actionbar_bg1 = 0x7f090026;
        public static final int bg_navbar = 0x7f090027;
        public static final int color1_day = 0x7f090028;
        public static final int color_font_21 = 0x7f090029;
        public static final int def_app_color = 0x7f09002a;
        public static final int text_color4_day = 0x7f09002b;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f060011;
        public static final int activity_vertical_margin = 0x7f060017;
        public static final int header_footer_left_right_padding = 0x7f060003;
        public static final int header_footer_top_bottom_padding = 0x7f060004;
        public static final int height_30dp = 0x7f060007;
        public static final int height_40dp = 0x7f060008;
        public static final int height_Bottom = 0x7f06000e;
        public static final int height_actionbar = 0x7f060006;
        public static final int home_buttom_textsize = 0x7f06000f;
        public static final int icon_width = 0x7f060010;
        public static final int indicator_corner_radius = 0x7f060001;
        public static final int indicator_internal_padding = 0x7f060002;
        public static final int indicator_right_padding = 0x7f060000;
        public static final int login_btn = 0x7f060013;
        public static final int login_forget = 0x7f060014;
        public static final int login_title = 0x7f060012;
        public static final int picture_textSize = 0x7f060009;
        public static final int refresh_height_rotate = 0x7f060018;
        public static final int shadow_width = 0x7f060016;
        public static final int slidingmenu_offset = 0x7f060015;
        public static final int textsize10 = 0x7f06000d;
        public static final int textsize12 = 0x7f06000c;
        public static final int textsize14 = 0x7f06000b;
        public static final int textsize16 = 0x7f06000a;
        public static final int titleBarTextSize = 0x7f060005;
        public static final int quick_option_icon_size = 0x7f060019;
    }
    public static final class anim {
        public static final int in_left_right = 0x7f040000;
        public static final int in_right_left = 0x7f040001;
        public static final int out_left_right = 0x7f040002;
        public static final int out_right_left = 0x7f040003;
        public static final int picture_anim_in = 0x7f040004;
        public static final int picture_anim_out = 0x7f040005;
        public static final int reverse_anim = 0x7f040006;
        public static final int rotate_down = 0x7f040007;
        public static final int rotate_up = 0x7f040008;
        public static final int rotating = 0x7f040009;
        public static final int slide_in_from_bottom = 0x7f04000a;
        public static final int slide_in_from_top = 0x7f04000b;
        public static final int slide_out_to_bottom = 0x7f04000c;
        public static final int slide_out_to_top = 0x7f04000d;
        public static final int enter_rg = 0x7f04000e;
        public static final int my_alpha_action = 0x7f04000f;
        public static final int scale_rote = 0x7f040010;
    }
    public static final class attr {
    	// 自定义
    	public static final int lefth = 0x7f010044;
    	public static final int leftw = 0x7f010043;
    	public static final int lefttext = 0x7f010042;
    	public static final int lefttextsize = 0x7f010041;
    	public static final int lefttextcolor = 0x7f01003f;
    	public static final int leftbackground = 0x7f010040;
    	public static final int titlebackground = 0x7f01003e;
    	public static final int titletextcolor = 0x7f01003d;
    	public static final int titletextsize = 0x7f01003c;
    	public static final int titletext = 0x7f01003b;
    	public static final int can_smooth_duration = 0x7f01003a;
    	public static final int can_smooth_length = 0x7f010039;
    	public static final int can_duration = 0x7f010038;
    	public static final int can_friction = 0x7f010037;
    	public static final int can_style_down = 0x7f010036;
    	public static final int can_style_up = 0x7f010035;
    	public static final int can_enabled_down = 0x7f010034;
    	public static final int can_enabled_up = 0x7f010033;
    	public static final int righth = 0x7f01004a;
    	public static final int rightw = 0x7f010049;
    	public static final int righttext = 0x7f010048;
    	public static final int righttextsize = 0x7f010047;
    	public static final int righttextcolor = 0x7f010045;
    	public static final int rightbackground = 0x7f010046;
    	public static final int dividerWidth = 0x7f01004f;
        public static final int borderRadius = 0x7f010050;
        public static final int isOpen = 0x7f010023;
        public static final int themeColor = 0x7f010022;
        public static final int shape = 0x7f010024;
        public static final int mode = 0x7f010025;
        public static final int viewAbove = 0x7f010026;
        public static final int viewBehind = 0x7f010027;
        public static final int behindOffset = 0x7f010028;
        public static final int behindWidth = 0x7f010029;
        public static final int behindScrollScale = 0x7f01002a;
        public static final int touchModeAbove = 0x7f01002b;
        public static final int touchModeBehind = 0x7f01002c;
        public static final int shadowDrawable = 0x7f01002d;
        public static final int shadowWidth = 0x7f01002e;
        public static final int fadeEnabled = 0x7f01002f;
        public static final int fadeDegree = 0x7f010030;
        public static final int selectorEnabled = 0x7f010031;
        public static final int selectorDrawable = 0x7f010032;

        public static final int canLoop = 0x7f010013;
        public static final int pstsIndicatorColor = 0x7f010014;
        public static final int pstsIndicatorMargin = 0x7f010015;
        public static final int pstsUnderlineColor = 0x7f010016;
        public static final int pstsDividerColor = 0x7f010017;
        public static final int pstsIndicatorHeight = 0x7f010018;
        public static final int pstsUnderlineHeight = 0x7f010019;
        public static final int pstsDividerPadding = 0x7f01001a;
        public static final int pstsTabPaddingLeftRight = 0x7f01001b;
        public static final int pstsScrollOffset = 0x7f01001c;
        public static final int pstsTabBackground = 0x7f01001d;
        public static final int pstsShouldExpand = 0x7f01001e;
        public static final int pstsTextAllCaps = 0x7f01001f;
        public static final int pstsTabTextColor = 0x7f010020;
        public static final int pstsTabTextSize = 0x7f010021;
        public static final int ptrRefreshableViewBackground = 0x7f010000;
        public static final int ptrHeaderBackground = 0x7f010001;
        public static final int ptrHeaderTextColor = 0x7f010002;
        public static final int ptrHeaderSubTextColor = 0x7f010003;
        public static final int ptrMode = 0x7f010004;
        public static final int ptrShowIndicator = 0x7f010005;
        public static final int ptrDrawable = 0x7f010006;
        public static final int ptrDrawableStart = 0x7f010007;
        public static final int ptrDrawableEnd = 0x7f010008;
        public static final int ptrOverScroll = 0x7f010009;
        public static final int ptrHeaderTextAppearance = 0x7f01000a;
        public static final int ptrSubHeaderTextAppearance = 0x7f01000b;
        public static final int ptrAnimationStyle = 0x7f01000c;
        public static final int ptrScrollingWhileRefreshingEnabled = 0x7f01000d;
        public static final int ptrListViewExtrasEnabled = 0x7f01000e;
        public static final int ptrRotateDrawableWhilePulling = 0x7f01000f;
        public static final int ptrAdapterViewBackground = 0x7f010010;
        public static final int ptrDrawableTop = 0x7f010011;
        public static final int ptrDrawableBottom = 0x7f010012;
        
        public static final int StrokeWidth = 0x7f01004b;
        public static final int drawColor = 0x7f01004c;
        public static final int dashWidth = 0x7f01004d;
        public static final int dashGap = 0x7f01004e;
        public static final int type = 0x7f010051;
    }
    /**
     * Identifier constants for views and other id resources. Each value packs three fields: the top
     * byte 0x7f is the package, the next byte 0x07 is the id type shared by every field here, and the
     * low 16 bits are the entry index. Every field is static final int with a literal initializer, so
     * Java treats it as a compile-time constant. Referencing classes copy the number into their own
     * code, so a changed value here does not reach a class until that class is recompiled. These
     * constants can also be used as switch case labels.
     */
    public static final class id {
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
        public static final int activity_feedback_content_et = 0x7f070196;
        public static final int activity_feedback_email_et = 0x7f070197;
        public static final int activity_find_password_code_ed = 0x7f070198;
        public static final int activity_find_password_password_ed = 0x7f070199;
        public static final int activity_find_password_sendcode_btn = 0x7f07019a;
        public static final int activity_find_password_submit_btn = 0x7f07019b;
        public static final int activity_find_psw_next_btn = 0x7f07019c;
        public static final int activity_find_psw_phone_ed = 0x7f07019d;
        public static final int activity_main_content = 0x7f07019e;
        public static final int addButton = 0x7f07019f;
        public static final int addPhotoButton = 0x7f0701a0;
        public static final int addressEdit = 0x7f0701a1;
        public static final int agreementButton = 0x7f0701a2;
        public static final int app_name = 0x7f0701a3;
        public static final int backButton2 = 0x7f0701a4;
        public static final int bannerImageView = 0x7f0701a5;
        public static final int bannerTextView = 0x7f0701a6;
        public static final int bottom_container = 0x7f0701a7;
        public static final int bottombar_categoryLayout = 0x7f0701a8;
        public static final int bottombar_findLayout = 0x7f0701a9;
        public static final int bottombar_meLayout = 0x7f0701aa;
        public static final int bottombar_newsLayout = 0x7f0701ab;
        public static final int bottombar_vodLayout = 0x7f0701ac;
        public static final int btn_ok = 0x7f0701ad;
        public static final int button_more = 0x7f0701ae;
        public static final int cancelView = 0x7f0701af;
        public static final int channel_grid = 0x7f0701b0;
        public static final int city = 0x7f0701b1;
        public static final int close_button = 0x7f0701b2;
        public static final int codeEdit = 0x7f0701b3;
        public static final int comment = 0x7f0701b4;
        public static final int comment_list = 0x7f0701b5;
        public static final int confirmEdit = 0x7f0701b6;
        public static final int contentEdit = 0x7f0701b7;
        public static final int content_layout = 0x7f0701b8;
        public static final int count_text = 0x7f0701b9;
        public static final int datePicker = 0x7f0701ba;
        public static final int dots_layout = 0x7f0701bb;
        public static final int edit_delete_btn = 0x7f0701bc;
        public static final int edit_delete_input = 0x7f0701bd;
        public static final int emailEdit = 0x7f0701be;
        public static final int emptyView = 0x7f0701bf;
        public static final int empty_hint = 0x7f0701c0;
        public static final int emptyview = 0x7f0701c1;
        public static final int error_layout = 0x7f0701c2;
        public static final int et_mobile = 0x7f0701c3;
        public static final int femaleIcon = 0x7f0701c4;
        public static final int femaleLayout = 0x7f0701c5;
        public static final int female_layout = 0x7f0701c6;
        public static final int finds_grid = 0x7f0701c7;
        public static final int forgot = 0x7f0701c8;
        public static final int function1 = 0x7f0701c9;
        public static final int function10 = 0x7f0701ca;
        public static final int function11 = 0x7f0701cb;
        public static final int function12 = 0x7f0701cc;
        public static final int function13 = 0x7f0701cd;
        public static final int function14 = 0x7f0701ce;
        public static final int function15 = 0x7f0701cf;
        public static final int function16 = 0x7f0701d0;
        public static final int function17 = 0x7f0701d1;
        public static final int function18 = 0x7f0701d2;
        public static final int function19 = 0x7f0701d3;
        public static final int function2 = 0x7f0701d4;
        public static final int function20 = 0x7f0701d5;
        public static final int function21 = 0x7f0701d6;
        public static final int function22 = 0x7f0701d7;
        public static final int function23 = 0x7f0701d8;
        public static final int function24 = 0x7f0701d9;
        public static final int function25 = 0x7f0701da;
        public static final int function26 = 0x7f0701db;
        public static final int function27 = 0x7f0701dc;
        public static final int function28 = 0x7f0701dd;
        public static final int function29 = 0x7f0701de;
        public static final int function3 = 0x7f0701df;
        public static final int function30 = 0x7f0701e0;
        public static final int function31 = 0x7f0701e1;
        public static final int function32 = 0x7f0701e2;
        public static final int function33 = 0x7f0701e3;
        public static final int function34 = 0x7f0701e4;
        public static final int function35 = 0x7f0701e5;
        public static final int function36 = 0x7f0701e6;
        public static final int function37 = 0x7f0701e7;
        public static final int function38 = 0x7f0701e8;
        public static final int function39 = 0x7f0701e9;
        public static final int function4 = 0x7f0701ea;
        public static final int function40 = 0x7f0701eb;
        public static final int function41 = 0x7f0701ec;
        public static final int function42 = 0x7f0701ed;
        public static final int function43 = 0x7f0701ee;
        public static final int function5 = 0x7f0701ef;
        public static final int function6 = 0x7f0701f0;
        public static final int function7 = 0x7f0701f1;
        public static final int function8 = 0x7f0701f2;
        public static final int function9 = 0x7f0701f3;
        public static final int headerLayout = 0x7f0701f4;
        public static final int home = 0x7f0701f5;
        public static final int home_image_pager = 0x7f0701f6;
        public static final int home_indicator_container = 0x7f0701f7;
        public static final int home_news_empty_view = 0x7f0701f8;
        public static final int home_news_listview = 0x7f0701f9;
        public static final int home_refresh_content = 0x7f0701fa;
        public static final int leftButton = 0x7f0701fb;
        public static final int like = 0x7f0701fc;
        public static final int live_channel_list = 0x7f0701fd;
        public static final int livelihood_button = 0x7f0701fe;
        public static final int loginButton = 0x7f0701ff;
        public static final int main_layout = 0x7f070200;
        public static final int main_left_about_layout = 0x7f070201;
        public static final int main_left_home_layout = 0x7f070202;
        public static final int main_left_post_layout = 0x7f070203;
        public static final int main_right_cache_size_tv = 0x7f070204;
        public static final int main_right_clear_cache_layout = 0x7f070205;
        public static final int main_right_extra_layout = 0x7f070206;
        public static final int main_right_search_layout = 0x7f070207;
        public static final int main_right_update_status_tv = 0x7f070208;
        public static final int main_right_version_tv = 0x7f070209;
        public static final int maleIcon = 0x7f07020a;
        public static final int maleLayout = 0x7f07020b;
        public static final int male_layout = 0x7f07020c;
        public static final int meLivelihoodButton = 0x7f07020d;
        public static final int mine_about_us_layout = 0x7f07020e;
        public static final int mine_avatar_view = 0x7f07020f;
        public static final int mine_cache_size = 0x7f070210;
        public static final int mine_clear_cache_layout = 0x7f070211;
        public static final int mine_login_info_layout = 0x7f070212;
        public static final int mine_news_collect_text = 0x7f070213;
        public static final int mine_news_post_text = 0x7f070214;
        public static final int mine_nickname_text = 0x7f070215;
        public static final int mine_wifi_images_switch = 0x7f070216;
        public static final int more = 0x7f070217;
        public static final int nameEdit = 0x7f070218;
        public static final int nav_back_button = 0x7f070219;
        public static final int nav_image = 0x7f07021a;
        public static final int nav_right_button = 0x7f07021b;
        public static final int nav_right_text = 0x7f07021c;
        public static final int nav_text = 0x7f07021d;
        public static final int news_dropdown_button = 0x7f07021e;
        public static final int news_tabs = 0x7f07021f;
        public static final int news_view_pager = 0x7f070220;
        public static final int newslist_news_list = 0x7f070221;
        public static final int nickname = 0x7f070222;
        public static final int nicknameEdit = 0x7f070223;
        public static final int okButton = 0x7f070224;
        public static final int other_channel_grid = 0x7f070225;
        public static final int passwordEdit = 0x7f070226;
        public static final int phoneEdit = 0x7f070227;
        public static final int photoLayout = 0x7f070228;
        public static final int photoView = 0x7f070229;
        public static final int picView = 0x7f07022a;
        public static final int position_title_2 = 0x7f07022b;
        public static final int progressBar = 0x7f07022c;
        public static final int progress_bar = 0x7f07022d;
        public static final int pull_refresh_scrollview = 0x7f07022e;
        public static final int quick_option_close = 0x7f07022f;
        public static final int quick_option_current = 0x7f070230;
        public static final int quick_option_extra = 0x7f070231;
        public static final int quick_option_more = 0x7f070232;
        public static final int quick_option_top = 0x7f070233;
        public static final int refreshLayout = 0x7f070234;
        public static final int registerButton = 0x7f070235;
        public static final int register_password = 0x7f070236;
        public static final int register_username = 0x7f070237;
        public static final int retry = 0x7f070238;
        public static final int rightButton = 0x7f070239;
        public static final int saveButton = 0x7f07023a;
        public static final int searchEdit = 0x7f07023b;
        public static final int search_button = 0x7f07023c;
        public static final int sendCodeButton = 0x7f07023d;
        public static final int send_code_btn = 0x7f07023e;
        public static final int sexIcon = 0x7f07023f;
        public static final int sexText = 0x7f070240;
        public static final int share = 0x7f070241;
        public static final int side_bottom_container = 0x7f070242;
        public static final int side_top_bar_button = 0x7f070243;
        public static final int side_top_bar_right_button = 0x7f070244;
        public static final int side_top_bar_right_text = 0x7f070245;
        public static final int side_top_bar_text = 0x7f070246;
        public static final int side_top_bar_title_button = 0x7f070247;
        public static final int side_top_container = 0x7f070248;
        public static final int slide_image_item_img = 0x7f070249;
        public static final int slide_image_item_text = 0x7f07024a;
        public static final int submitButton = 0x7f07024b;
        public static final int submit_code_btn = 0x7f07024c;
        public static final int tabs = 0x7f07024d;
        public static final int temperature = 0x7f07024e;
        public static final int text_size_list = 0x7f07024f;
        public static final int tipText = 0x7f070250;
        public static final int tip_layout = 0x7f070251;
        public static final int title2 = 0x7f070252;
        public static final int titleEdit = 0x7f070253;
        public static final int top_container = 0x7f070254;
        public static final int usernameEdit = 0x7f070255;
        public static final int viewPager = 0x7f070256;
        public static final int weathericon = 0x7f070257;
        public static final int webView = 0x7f070258;
        public static final int wind = 0x7f070259;
        public static final int write_button = 0x7f07025a;
        public static final int menu_text_size = 0x7f07025b;
        public static final int menu_feedback = 0x7f07025c;
    }
    /**
     * Holds the integer IDs of the app's drawable resources. Code passes these to the Android resource
     * calls instead of file names. Each field name matches a drawable resource name exactly, including
     * spellings such as add_vidio, channal and platfrom. Renaming a field without renaming the
     * resource breaks the link between them. All fields are static final int compile-time constants,
     * so Java copies their values into every class that reads them. If a value here changes, every
     * class that refers to it must be recompiled, or that class keeps the old number and loads the
     * wrong image or none.
     */
    public static final class drawable {
        /**
         * IDs follow the Android 0xPPTTEEEE layout. The high byte is the package, the next byte is the
         * resource type, and the low 16 bits are the entry index. This first value, 2130837504, is
         * 0x7F020000: package 0x7F, type 0x02, entry 0. Each later field is exactly one higher, so
         * aboutus is 0x7F020001 and entry 1. No two fields share a value, and that keeps every name
         * resolving to its own drawable. A lookup with a number that is not in the table throws
         * Resources.NotFoundException; it does not return null.
         */
        public static final int about_bg = 2130837504;
        public static final int aboutus = 2130837505;
        public static final int aboutus_logo = 2130837506;
        public static final int add_channal = 2130837507;
        public static final int add_picture = 2130837508;
        public static final int add_vidio = 2130837509;
        public static final int add_voice = 2130837510;
        public static final int air_quality = 2130837511;
        public static final int appointment = 2130837512;
        public static final int back_nav = 2130837513;
        public static final int back_nav1 = 2130837514;
        public static final int background_tab = 2130837515;
        public static final int biz_tie_comment_expand_arrow = 2130837516;
        public static final int biz_tie_comment_floor_bg = 2130837517;
        public static final int branch_01 = 2130837518;
        public static final int branch_02 = 2130837519;
        public static final int branch_03 = 2130837520;
        public static final int btn_bg = 2130837521;
        public static final int btn_bg1 = 2130837522;
        public static final int btn_bg2 = 2130837523;
        public static final int channal_arrow = 2130837524;
        public static final int channal_search = 2130837525;
        public static final int clean_cache = 2130837526;
        public static final int close_icon = 2130837527;
        public static final int collect = 2130837528;
        public static final int comment = 2130837529;
        public static final int comment_cancel = 2130837530;
        public static final int comment_msg = 2130837531;
        public static final int currency_converter = 2130837532;
        public static final int default_ptr_flip = 2130837533;
        public static final int default_ptr_rotate = 2130837534;
        public static final int default_select = 2130837535;
        public static final int denglu_1_03 = 2130837536;
        public static final int detail_collect = 2130837537;
        public static final int detail_dis = 2130837538;
        public static final int detail_pre = 2130837539;
        public static final int dialog_bg = 2130837540;
        public static final int favorited = 2130837541;
        public static final int feedback = 2130837542;
        public static final int find_d = 2130837543;
        public static final int find_n = 2130837544;
        public static final int flight_tracker = 2130837545;
        public static final int government_affairs_d = 2130837546;
        public static final int government_affairs_n = 2130837547;
        public static final int highway_code = 2130837548;
        public static final int home_d = 2130837549;
        public static final int home_left_aboutus = 2130837550;
        public static final int home_left_arrow = 2130837551;
        public static final int home_left_home = 2130837552;
        public static final int home_left_logo = 2130837553;
        public static final int home_left_post = 2130837554;
        public static final int home_n = 2130837555;
        public static final int home_right_clean = 2130837556;
        public static final int home_right_input = 2130837557;
        public static final int home_right_search = 2130837558;
        public static final int home_right_search_arrow = 2130837559;
        public static final int home_right_version = 2130837560;
        public static final int home_setting_right = 2130837561;
        /**
         * Entries from here to home_setting_right's neighbours keep the same one-step numbering.
         * Inserting a field in the middle by hand would clash with the next existing value unless
         * every following value also moved up by one.
         */
        public static final int hubei_com = 2130837562;
        public static final int hubei_education = 2130837563;
        public static final int hubei_etv = 2130837564;
        public static final int hubei_lift = 2130837565;
        public static final int hubei_movie = 2130837566;
        public static final int hubei_public = 2130837567;
        public static final int hubei_tv = 2130837568;
        public static final int ic_action_translate = 2130837569;
        public static final int ic_launcher = 2130837570;
        public static final int ic_start = 2130837571;
        public static final int ic_wifi = 2130837572;
        public static final int icon = 2130837573;
        public static final int idtoolkit = 2130837574;
        public static final int income_tax_calculation = 2130837575;
        public static final int indicator_arrow = 2130837576;
        public static final int indicator_bg_bottom = 2130837577;
        public static final int indicator_bg_top = 2130837578;
        public static final int l_icon = 2130837579;
        public static final int landing_edit_down = 2130837580;
        public static final int like_selector = 2130837581;
        public static final int list_item_first_normal = 2130837582;
        public static final int list_item_last_normal = 2130837583;
        public static final int list_item_middle_normal = 2130837584;
        public static final int list_item_single_normal = 2130837585;
        public static final int live_broadcast_d = 2130837586;
        public static final int live_broadcast_n = 2130837587;
        public static final int load_failed = 2130837588;
        public static final int load_noimg = 2130837589;
        public static final int load_succeed = 2130837590;
        public static final int loadfail_default_bg = 2130837591;
        public static final int loadfail_top_default_bg = 2130837592;
        public static final int loading = 2130837593;
        public static final int loading_03 = 2130837594;
        public static final int loading_default_bg = 2130837595;
        public static final int loading_top_default_bg = 2130837596;
        public static final int login_logo = 2130837597;
        public static final int login_title = 2130837598;
        public static final int logo = 2130837599;
        public static final int logo_nav = 2130837600;
        public static final int long_distance_bus = 2130837601;
        public static final int longshang_channal = 2130837602;
        public static final int lottery_result = 2130837603;
        public static final int me_bg = 2130837604;
        public static final int menu_add = 2130837605;
        public static final int menu_me_d = 2130837606;
        public static final int menu_me_n = 2130837607;
        public static final int menu_newest_d = 2130837608;
        public static final int menu_newest_n = 2130837609;
        public static final int mima = 2130837610;
        public static final int more_detail = 2130837611;
        public static final int mortgage_calculator = 2130837612;
        public static final int my_card = 2130837613;
        public static final int my_collect = 2130837614;
        public static final int my_d = 2130837615;
        public static final int my_n = 2130837616;
        public static final int my_post = 2130837617;
        public static final int nav_left = 2130837618;
        public static final int nav_left_b = 2130837619;
        public static final int nav_setting = 2130837620;
        public static final int nav_setting_b = 2130837621;
        public static final int news_down = 2130837622;
        public static final int news_up = 2130837623;
        public static final int oil_prices_query = 2130837624;
        public static final int ok_comment = 2130837625;
        public static final int online_doctor = 2130837626;
        public static final int personal_center_right = 2130837627;
        public static final int play = 2130837628;
        public static final int pointer = 2130837629;
        public static final int post_input_bg = 2130837630;
        public static final int pull_icon_big = 2130837631;
        public static final int pullup_icon_big = 2130837632;
        public static final int query_114 = 2130837633;
        public static final int r_icon = 2130837634;
        public static final int rangle_tran = 2130837635;
        public static final int rangle_tran_red = 2130837636;
        public static final int real_time_traffic = 2130837637;
        public static final int red_line = 2130837638;
        public static final int refresh_failed = 2130837639;
        public static final int refresh_succeed = 2130837640;
        public static final int refreshing = 2130837641;
        public static final int register01 = 2130837642;
        public static final int register02 = 2130837643;
        public static final int register03 = 2130837644;
        public static final int reserved_funds = 2130837645;
        public static final int rotate_progress = 2130837646;
        public static final int search = 2130837647;
        public static final int search_history = 2130837648;
        public static final int search_page = 2130837649;
        public static final int select_03 = 2130837650;
        public static final int select_03_d = 2130837651;
        public static final int selector_file = 2130837652;
        public static final int server_address = 2130837653;
        public static final int server_balance_enquiry = 2130837654;
        public static final int server_best_tone = 2130837655;
        public static final int server_bill = 2130837656;
        public static final int server_break_law = 2130837657;
        public static final int server_calling_card = 2130837658;
        public static final int server_car_insurance = 2130837659;
        public static final int server_cate = 2130837660;
        public static final int server_disclose = 2130837661;
        public static final int server_drive = 2130837662;
        public static final int server_envi_disclose = 2130837663;
        public static final int server_envi_pro = 2130837664;
        public static final int server_exitandentry = 2130837665;
        public static final int server_express = 2130837666;
        public static final int server_flight = 2130837667;
        public static final int server_fund = 2130837668;
        public static final int server_grogshop = 2130837669;
        public static final int server_highway_code = 2130837670;
        public static final int server_industryandcommerce = 2130837671;
        public static final int server_inquire = 2130837672;
        public static final int server_landmark_ticket = 2130837673;
        public static final int server_local = 2130837674;
        public static final int server_middle = 2130837675;
        public static final int server_online = 2130837676;
        public static final int server_palm_hospital = 2130837677;
        public static final int server_people = 2130837678;
        public static final int server_pm2 = 2130837679;
        public static final int server_procuracy = 2130837680;
        public static final int server_reading = 2130837681;
        public static final int server_road_condition = 2130837682;
        public static final int server_search = 2130837683;
        public static final int server_seemovie = 2130837684;
        public static final int server_takeout = 2130837685;
        public static final int server_taking_taxi = 2130837686;
        public static final int server_tourist = 2130837687;
        public static final int server_tube = 2130837688;
        public static final int server_tv = 2130837689;
        public static final int server_winbidding = 2130837690;
        public static final int sex_selector = 2130837691;
        public static final int shape_bg = 2130837692;
        public static final int shape_bg1 = 2130837693;
        public static final int shape_bg2 = 2130837694;
        public static final int share_web = 2130837695;
        public static final int shared_qq = 2130837696;
        public static final int shared_sina = 2130837697;
        public static final int shared_wechat = 2130837698;
        /**
         * This prefixed block runs in sequence from 2130837699 to 2130837919, which is 221 consecutive
         * entries. It follows the same numbering rules as the rest of the table, so its values shift
         * if anything is inserted before it.
         */
        public static final int ssdk_auth_title_back = 2130837699;
        public static final int ssdk_back_arr = 2130837700;
        public static final int ssdk_logo = 2130837701;
        public static final int ssdk_oks_auth_follow_cb_chd = 2130837702;
        public static final int ssdk_oks_auth_follow_cb_unc = 2130837703;
        public static final int ssdk_oks_auth_title_back = 2130837704;
        public static final int ssdk_oks_blue_point = 2130837705;
        public static final int ssdk_oks_btn_back_nor = 2130837706;
        public static final int ssdk_oks_classic_alipay = 2130837707;
        public static final int ssdk_oks_classic_bluetooth = 2130837708;
        public static final int ssdk_oks_classic_check_checked = 2130837709;
        public static final int ssdk_oks_classic_check_default = 2130837710;
        public static final int ssdk_oks_classic_douban = 2130837711;
        public static final int ssdk_oks_classic_dropbox = 2130837712;
        public static final int ssdk_oks_classic_email = 2130837713;
        public static final int ssdk_oks_classic_evernote = 2130837714;
        public static final int ssdk_oks_classic_facebook = 2130837715;
        public static final int ssdk_oks_classic_facebookmessenger = 2130837716;
        public static final int ssdk_oks_classic_flickr = 2130837717;
        public static final int ssdk_oks_classic_foursquare = 2130837718;
        public static final int ssdk_oks_classic_googleplus = 2130837719;
        public static final int ssdk_oks_classic_instagram = 2130837720;
        public static final int ssdk_oks_classic_instapaper = 2130837721;
        public static final int ssdk_oks_classic_kaixin = 2130837722;
        public static final int ssdk_oks_classic_kakaostory = 2130837723;
        public static final int ssdk_oks_classic_kakaotalk = 2130837724;
        public static final int ssdk_oks_classic_laiwang = 2130837725;
        public static final int ssdk_oks_classic_laiwangmoments = 2130837726;
        public static final int ssdk_oks_classic_line = 2130837727;
        public static final int ssdk_oks_classic_linkedin = 2130837728;
        public static final int ssdk_oks_classic_mingdao = 2130837729;
        public static final int ssdk_oks_classic_pinterest = 2130837730;
        public static final int ssdk_oks_classic_platform_cell_back = 2130837731;
        public static final int ssdk_oks_classic_pocket = 2130837732;
        public static final int ssdk_oks_classic_progressbar = 2130837733;
        public static final int ssdk_oks_classic_qq = 2130837734;
        public static final int ssdk_oks_classic_qzone = 2130837735;
        public static final int ssdk_oks_classic_renren = 2130837736;
        public static final int ssdk_oks_classic_shortmessage = 2130837737;
        public static final int ssdk_oks_classic_sinaweibo = 2130837738;
        public static final int ssdk_oks_classic_tencentweibo = 2130837739;
        public static final int ssdk_oks_classic_tumblr = 2130837740;
        public static final int ssdk_oks_classic_twitter = 2130837741;
        public static final int ssdk_oks_classic_vkontakte = 2130837742;
        public static final int ssdk_oks_classic_wechat = 2130837743;
        public static final int ssdk_oks_classic_wechatfavorite = 2130837744;
        public static final int ssdk_oks_classic_wechatmoments = 2130837745;
        public static final int ssdk_oks_classic_whatsapp = 2130837746;
        public static final int ssdk_oks_classic_yixin = 2130837747;
        public static final int ssdk_oks_classic_yixinmoments = 2130837748;
        public static final int ssdk_oks_classic_youdao = 2130837749;
        public static final int ssdk_oks_edittext_back = 2130837750;
        public static final int ssdk_oks_img_cancel = 2130837751;
        public static final int ssdk_oks_light_blue_point = 2130837752;
        public static final int ssdk_oks_logo_alipay = 2130837753;
        public static final int ssdk_oks_logo_bluetooth = 2130837754;
        public static final int ssdk_oks_logo_douban = 2130837755;
        public static final int ssdk_oks_logo_dropbox = 2130837756;
        public static final int ssdk_oks_logo_email = 2130837757;
        public static final int ssdk_oks_logo_evernote = 2130837758;
        public static final int ssdk_oks_logo_facebook = 2130837759;
        public static final int ssdk_oks_logo_facebookmessenger = 2130837760;
        public static final int ssdk_oks_logo_flickr = 2130837761;
        public static final int ssdk_oks_logo_foursquare = 2130837762;
        public static final int ssdk_oks_logo_googleplus = 2130837763;
        public static final int ssdk_oks_logo_instagram = 2130837764;
        public static final int ssdk_oks_logo_instapaper = 2130837765;
        public static final int ssdk_oks_logo_kaixin = 2130837766;
        public static final int ssdk_oks_logo_kakaostory = 2130837767;
        public static final int ssdk_oks_logo_kakaotalk = 2130837768;
        public static final int ssdk_oks_logo_laiwang = 2130837769;
        public static final int ssdk_oks_logo_laiwangmoments = 2130837770;
        public static final int ssdk_oks_logo_line = 2130837771;
        public static final int ssdk_oks_logo_linkedin = 2130837772;
        public static final int ssdk_oks_logo_mingdao = 2130837773;
        public static final int ssdk_oks_logo_pinterest = 2130837774;
        public static final int ssdk_oks_logo_pocket = 2130837775;
        public static final int ssdk_oks_logo_qq = 2130837776;
        public static final int ssdk_oks_logo_qzone = 2130837777;
        public static final int ssdk_oks_logo_renren = 2130837778;
        public static final int ssdk_oks_logo_shortmessage = 2130837779;
        public static final int ssdk_oks_logo_sinaweibo = 2130837780;
        public static final int ssdk_oks_logo_sohusuishenkan = 2130837781;
        public static final int ssdk_oks_logo_tencentweibo = 2130837782;
        public static final int ssdk_oks_logo_tumblr = 2130837783;
        public static final int ssdk_oks_logo_twitter = 2130837784;
        public static final int ssdk_oks_logo_vkontakte = 2130837785;
        public static final int ssdk_oks_logo_wechat = 2130837786;
        public static final int ssdk_oks_logo_wechatfavorite = 2130837787;
        public static final int ssdk_oks_logo_wechatmoments = 2130837788;
        public static final int ssdk_oks_logo_whatsapp = 2130837789;
        public static final int ssdk_oks_logo_yixin = 2130837790;
        public static final int ssdk_oks_logo_yixinmoments = 2130837791;
        public static final int ssdk_oks_logo_youdao = 2130837792;
        public static final int ssdk_oks_pin = 2130837793;
        public static final int ssdk_oks_ptr_ptr = 2130837794;
        public static final int ssdk_oks_shake_to_share_back = 2130837795;
        public static final int ssdk_oks_skyblue_actionbar_back_btn = 2130837796;
        public static final int ssdk_oks_skyblue_actionbar_ok_btn = 2130837797;
        public static final int ssdk_oks_skyblue_editpage_bg = 2130837798;
        public static final int ssdk_oks_skyblue_editpage_close = 2130837799;
        public static final int ssdk_oks_skyblue_editpage_divider = 2130837800;
        public static final int ssdk_oks_skyblue_editpage_image_bg = 2130837801;
        public static final int ssdk_oks_skyblue_editpage_image_remove = 2130837802;
        public static final int ssdk_oks_skyblue_logo_alipayshare = 2130837803;
        public static final int ssdk_oks_skyblue_logo_alipayshare_checked = 2130837804;
        public static final int ssdk_oks_skyblue_logo_baidutieba = 2130837805;
        public static final int ssdk_oks_skyblue_logo_baidutieba_checked = 2130837806;
        public static final int ssdk_oks_skyblue_logo_bluetooth = 2130837807;
        public static final int ssdk_oks_skyblue_logo_bluetooth_checked = 2130837808;
        public static final int ssdk_oks_skyblue_logo_douban = 2130837809;
        public static final int ssdk_oks_skyblue_logo_douban_checked = 2130837810;
        public static final int ssdk_oks_skyblue_logo_dropbox = 2130837811;
        public static final int ssdk_oks_skyblue_logo_dropbox_checked = 2130837812;
        public static final int ssdk_oks_skyblue_logo_email = 2130837813;
        public static final int ssdk_oks_skyblue_logo_email_checked = 2130837814;
        public static final int ssdk_oks_skyblue_logo_evernote = 2130837815;
        public static final int ssdk_oks_skyblue_logo_evernote_checked = 2130837816;
        public static final int ssdk_oks_skyblue_logo_facebook = 2130837817;
        public static final int ssdk_oks_skyblue_logo_facebook_checked = 2130837818;
        public static final int ssdk_oks_skyblue_logo_facebookmessenger = 2130837819;
        public static final int ssdk_oks_skyblue_logo_facebookmessenger_checked = 2130837820;
        public static final int ssdk_oks_skyblue_logo_flickr = 2130837821;
        public static final int ssdk_oks_skyblue_logo_flickr_checked = 2130837822;
        public static final int ssdk_oks_skyblue_logo_foursquare = 2130837823;
        public static final int ssdk_oks_skyblue_logo_foursquare_checked = 2130837824;
        public static final int ssdk_oks_skyblue_logo_googleplus = 2130837825;
        public static final int ssdk_oks_skyblue_logo_googleplus_checked = 2130837826;
        public static final int ssdk_oks_skyblue_logo_instagram = 2130837827;
        public static final int ssdk_oks_skyblue_logo_instagram_checked = 2130837828;
        public static final int ssdk_oks_skyblue_logo_instapaper = 2130837829;
        public static final int ssdk_oks_skyblue_logo_instapaper_checked = 2130837830;
        public static final int ssdk_oks_skyblue_logo_kaixin = 2130837831;
        public static final int ssdk_oks_skyblue_logo_kaixin_checked = 2130837832;
        public static final int ssdk_oks_skyblue_logo_kakaostory = 2130837833;
        public static final int ssdk_oks_skyblue_logo_kakaostory_checked = 2130837834;
        public static final int ssdk_oks_skyblue_logo_kakaotalk = 2130837835;
        public static final int ssdk_oks_skyblue_logo_kakaotalk_checked = 2130837836;
        public static final int ssdk_oks_skyblue_logo_laiwangmoments = 2130837837;
        public static final int ssdk_oks_skyblue_logo_laiwangmoments_checked = 2130837838;
        public static final int ssdk_oks_skyblue_logo_line = 2130837839;
        public static final int ssdk_oks_skyblue_logo_line_checked = 2130837840;
        public static final int ssdk_oks_skyblue_logo_linkedin = 2130837841;
        public static final int ssdk_oks_skyblue_logo_linkedin_checked = 2130837842;
        public static final int ssdk_oks_skyblue_logo_mingdao = 2130837843;
        public static final int ssdk_oks_skyblue_logo_mingdao_checked = 2130837844;
        public static final int ssdk_oks_skyblue_logo_neteasemicroblog = 2130837845;
        public static final int ssdk_oks_skyblue_logo_neteasemicroblog_checked = 2130837846;
        public static final int ssdk_oks_skyblue_logo_pinterest = 2130837847;
        public static final int ssdk_oks_skyblue_logo_pinterest_checked = 2130837848;
        public static final int ssdk_oks_skyblue_logo_pocket = 2130837849;
        public static final int ssdk_oks_skyblue_logo_pocket_checked = 2130837850;
        public static final int ssdk_oks_skyblue_logo_qq = 2130837851;
        public static final int ssdk_oks_skyblue_logo_qq_checked = 2130837852;
        public static final int ssdk_oks_skyblue_logo_qzone = 2130837853;
        public static final int ssdk_oks_skyblue_logo_qzone_checked = 2130837854;
        public static final int ssdk_oks_skyblue_logo_renren = 2130837855;
        public static final int ssdk_oks_skyblue_logo_renren_checked = 2130837856;
        public static final int ssdk_oks_skyblue_logo_shortmessage = 2130837857;
        public static final int ssdk_oks_skyblue_logo_shortmessage_checked = 2130837858;
        public static final int ssdk_oks_skyblue_logo_sinaweibo = 2130837859;
        public static final int ssdk_oks_skyblue_logo_sinaweibo_checked = 2130837860;
        public static final int ssdk_oks_skyblue_logo_sohumicroblog = 2130837861;
        public static final int ssdk_oks_skyblue_logo_sohumicroblog_checked = 2130837862;
        public static final int ssdk_oks_skyblue_logo_sohusuishenkan = 2130837863;
        public static final int ssdk_oks_skyblue_logo_sohusuishenkan_checked = 2130837864;
        public static final int ssdk_oks_skyblue_logo_tencentweibo = 2130837865;
        public static final int ssdk_oks_skyblue_logo_tencentweibo_checked = 2130837866;
        public static final int ssdk_oks_skyblue_logo_tumblr = 2130837867;
        public static final int ssdk_oks_skyblue_logo_tumblr_checked = 2130837868;
        public static final int ssdk_oks_skyblue_logo_twitter = 2130837869;
        public static final int ssdk_oks_skyblue_logo_twitter_checked = 2130837870;
        public static final int ssdk_oks_skyblue_logo_vkontakte = 2130837871;
        public static final int ssdk_oks_skyblue_logo_vkontakte_checked = 2130837872;
        public static final int ssdk_oks_skyblue_logo_wechat = 2130837873;
        public static final int ssdk_oks_skyblue_logo_wechat_checked = 2130837874;
        public static final int ssdk_oks_skyblue_logo_wechatfavorite = 2130837875;
        public static final int ssdk_oks_skyblue_logo_wechatfavorite_checked = 2130837876;
        public static final int ssdk_oks_skyblue_logo_wechatmoments = 2130837877;
        public static final int ssdk_oks_skyblue_logo_wechatmoments_checked = 2130837878;
        public static final int ssdk_oks_skyblue_logo_whatsapp = 2130837879;
        public static final int ssdk_oks_skyblue_logo_whatsapp_checked = 2130837880;
        public static final int ssdk_oks_skyblue_logo_yixin = 2130837881;
        public static final int ssdk_oks_skyblue_logo_yixin_checked = 2130837882;
        public static final int ssdk_oks_skyblue_logo_yixinmoments = 2130837883;
        public static final int ssdk_oks_skyblue_logo_yixinmoments_checked = 2130837884;
        public static final int ssdk_oks_skyblue_logo_youdao = 2130837885;
        public static final int ssdk_oks_skyblue_logo_youdao_checked = 2130837886;
        public static final int ssdk_oks_skyblue_platform_checked = 2130837887;
        public static final int ssdk_oks_skyblue_platform_checked_disabled = 2130837888;
        public static final int ssdk_oks_title_back = 2130837889;
        public static final int ssdk_oks_title_shadow = 2130837890;
        public static final int ssdk_oks_yaoyiyao = 2130837891;
        public static final int ssdk_social_cl_default_icon = 2130837892;
        public static final int ssdk_social_cl_empty = 2130837893;
        public static final int ssdk_social_cl_floor_1st = 2130837894;
        public static final int ssdk_social_cl_floor_end = 2130837895;
        public static final int ssdk_social_cl_floor_mid = 2130837896;
        public static final int ssdk_social_cl_floor_sgl = 2130837897;
        public static final int ssdk_social_cl_like = 2130837898;
        public static final int ssdk_social_cl_pop_copy = 2130837899;
        public static final int ssdk_social_cl_pop_reply = 2130837900;
        public static final int ssdk_social_cl_pop_share = 2130837901;
        public static final int ssdk_social_cl_popview = 2130837902;
        public static final int ssdk_social_cl_rp_back = 2130837903;
        public static final int ssdk_social_cl_rp_chacc = 2130837904;
        public static final int ssdk_social_cl_tabbg = 2130837905;
        public static final int ssdk_social_cl_tabbg_1 = 2130837906;
        public static final int ssdk_social_cl_unlike = 2130837907;
        public static final int ssdk_social_rp_reply = 2130837908;
        public static final int ssdk_social_rp_reply_nor = 2130837909;
        public static final int ssdk_social_rp_reply_pre = 2130837910;
        public static final int ssdk_social_toolbar_back = 2130837911;
        public static final int ssdk_social_toolbar_comment = 2130837912;
        public static final int ssdk_social_toolbar_dislike = 2130837913;
        public static final int ssdk_social_toolbar_divier = 2130837914;
        public static final int ssdk_social_toolbar_like = 2130837915;
        public static final int ssdk_social_toolbar_reply = 2130837916;
        public static final int ssdk_social_toolbar_share = 2130837917;
        public static final int ssdk_social_vip = 2130837918;
        public static final int ssdk_title_div = 2130837919;
        /**
         * Numbering goes back to the unprefixed names here without a gap. standard_body_weight is
         * 2130837920, one more than ssdk_title_div just above it.
         */
        public static final int standard_body_weight = 2130837920;
        public static final int the_entire_road = 2130837921;
        public static final int the_phone_of = 2130837922;
        public static final int tj_icon = 2130837923;
        public static final int toll_through = 2130837924;
        public static final int traffic_violation = 2130837925;
        public static final int train_ticket_query = 2130837926;
        public static final int uncollect = 2130837927;
        public static final int vod_d = 2130837928;
        public static final int vod_down = 2130837929;
        public static final int vod_n = 2130837930;
        public static final int w_btn_bg = 2130837931;
        public static final int weather_bg = 2130837932;
        public static final int weather_bg1 = 2130837933;
        public static final int weather_bg2 = 2130837934;
        public static final int weather_bg3 = 2130837935;
        public static final int weather_clound = 2130837936;
        public static final int weather_report = 2130837937;
        public static final int xinhua_dictionary = 2130837938;
        /**
         * These last two fields break the alphabetical order the rest of the table keeps, but their
         * numbers carry on from the end. 2130837939 is 0x7F0201B3, entry 435, and the last field is
         * 0x7F0201B4, entry 436. Sorting them into alphabetical position without keeping these values
         * would renumber every field after the new spot and change IDs that other compiled classes
         * already hold. The table has 437 entries, indices 0 to 436, well inside the 65536 entries the
         * 16-bit entry field allows.
         */
        public static final int ssdk_oks_classic_platfrom_cell_back_nor = 2130837939;
        public static final int ssdk_oks_classic_platfrom_cell_back_sel = 2130837940;
        public static final int avatar = 0x7f0201b5;
        public static final int back_red = 0x7f0201b6;
        public static final int back_right = 0x7f0201b7;
        public static final int bm_czj = 0x7f0201b8;
        public static final int bm_dbrswjj = 0x7f0201b9;
        public static final int bm_dsj = 0x7f0201ba;
        public static final int bm_fpb = 0x7f0201bb;
        public static final int bm_fzcglj = 0x7f0201bc;
        public static final int bm_ggzywjyzx = 0x7f0201bd;
        public static final int bm_gjdj = 0x7f0201be;
        public static final int bm_gjsk = 0x7f0201bf;
        public static final int bm_grjcjc = 0x7f0201c0;
        public static final int bm_jstxhxxj = 0x7f0201c1;
        public static final int bm_kjj = 0x7f0201c2;
        public static final int bm_lghtqiawsh = 0x7f0201c3;
        public static final int bm_mzj = 0x7f0201c4;
        public static final int bm_nqgj = 0x7f0201c5;
        public static final int bm_nwjj = 0x7f0201c6;
        public static final int bm_nyj = 0x7f0201c7;
        public static final int bm_qixaxxswh = 0x7f0201c8;
        public static final int bm_qwpxj = 0x7f0201c9;
        public static final int bm_rsltssh = 0x7f0201ca;
        public static final int bm_sfj = 0x7f0201cb;
        public static final int bm_spj = 0x7f0201cc;
        public static final int bm_swj = 0x7f0201cd;
        public static final int bm_wsfws = 0x7f0201ce;
        public static final int bm_wsxj = 0x7f0201cf;
        public static final int dot_normal = 0x7f0201d0;
        public static final int dot_selected = 0x7f0201d1;
        public static final int down = 0x7f0201d2;
        public static final int first = 0x7f0201d3;
        public static final int hubei_news_logo = 0x7f0201d4;
        public static final int ic_channel_icon0 = 0x7f0201d5;
        public static final int ic_channel_icon1 = 0x7f0201d6;
        public static final int ic_channel_icon2 = 0x7f0201d7;
        public static final int ic_channel_icon3 = 0x7f0201d8;
        public static final int ic_channel_icon4 = 0x7f0201d9;
        public static final int ic_channel_icon5 = 0x7f0201da;
        public static final int ic_channel_icon6 = 0x7f0201db;
        public static final int ic_channel_icon7 = 0x7f0201dc;
        public static final int ic_page_indicator = 0x7f0201dd;
        public static final int ic_page_indicator_focused = 0x7f0201de;
        public static final int icon_more_menu = 0x7f0201df;
        public static final int icon_nav_back = 0x7f0201e0;
        public static final int image = 0x7f0201e1;
        public static final int image_1 = 0x7f0201e2;
        public static final int jrhb = 0x7f0201e3;
        public static final int logo_image = 0x7f0201e4;
        public static final int menu_icon = 0x7f0201e5;
        public static final int mine_icon = 0x7f0201e6;
        public static final int nav_chat_icon_sel_selector = 0x7f0201e7;
        public static final int nav_chat_icon_selector = 0x7f0201e8;
        public static final int nav_contact_icon_sel_selector = 0x7f0201e9;
        public static final int nav_contact_icon_selector = 0x7f0201ea;
        public static final int nav_find_icon_sel_selector = 0x7f0201eb;
        public static final int nav_find_icon_selector = 0x7f0201ec;
        public static final int nav_me_icon_sel_selector = 0x7f0201ed;
        public static final int nav_me_icon_selector = 0x7f0201ee;
        public static final int search_icon = 0x7f0201ef;
        public static final int selector_back_black = 0x7f0201f0;
        public static final int selector_back_red = 0x7f0201f1;
        public static final int selector_menu_share = 0x7f0201f2;
        public static final int slide_image_off = 0x7f0201f3;
        public static final int slide_image_on = 0x7f0201f4;
        public static final int topbar_back = 0x7f0201f5;
        public static final int tp = 0x7f0201f6;
        public static final int up = 0x7f0201f7;
    }
    /**
     * Layout resource constants with type byte 0x03. Entries run from 0x0000 to 0x0049, 74 in all, and
     * each name takes the next entry in alphabetical order: activity_aboutus_layout is entry 0 and
     * xlistview_header is entry 73. Like the id constants, these are compile-time constants copied
     * into the classes that reference them.
     */
    public static final class layout {
    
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
        public static final int act_showpic = 0x7f03004a;
        public static final int act_web = 0x7f03004b;
        public static final int activity_about_us = 0x7f03004c;
        public static final int activity_affairs = 0x7f03004d;
        public static final int activity_bind_mobile = 0x7f03004e;
        public static final int activity_disclose_list = 0x7f03004f;
        public static final int activity_feedback = 0x7f030050;
        public static final int activity_find_password1 = 0x7f030051;
        public static final int activity_find_psw = 0x7f030052;
        public static final int activity_login = 0x7f030053;
        public static final int activity_main = 0x7f030054;
        public static final int activity_melivelihood = 0x7f030055;
        public static final int activity_modify_email = 0x7f030056;
        public static final int activity_mycollects = 0x7f030057;
        public static final int activity_newdetail = 0x7f030058;
        public static final int activity_nickname = 0x7f030059;
        public static final int activity_peoplelivelihood = 0x7f03005a;
        public static final int activity_register = 0x7f03005b;
        public static final int activity_register_new = 0x7f03005c;
        public static final int activity_sex_selector = 0x7f03005d;
        public static final int activity_text_size = 0x7f03005e;
        public static final int base_fragment = 0x7f03005f;
        public static final int channel_manage_popup = 0x7f030060;
        public static final int channel_quick_popup = 0x7f030061;
        public static final int dialog_quick_option = 0x7f030062;
        public static final int dot_layout = 0x7f030063;
        public static final int fragment_finds = 0x7f030064;
        public static final int fragment_newslist_news = 0x7f030065;
        public static final int fragment_serve = 0x7f030066;
        public static final int fragment_vod = 0x7f030067;
        public static final int fragment_vodnews_list = 0x7f030068;
        public static final int home_news_layout = 0x7f030069;
        public static final int layout_custom_confirm_view = 0x7f03006a;
        public static final int layout_date_picker_dialog = 0x7f03006b;
        public static final int list_item_banner = 0x7f03006c;
        public static final int live_fragment_layout = 0x7f03006d;
        public static final int main_left_view = 0x7f03006e;
        public static final int main_right_view = 0x7f03006f;
        public static final int mine_fragment_layout = 0x7f030070;
        public static final int nav_bar = 0x7f030071;
        public static final int news_fragment_layout = 0x7f030072;
        public static final int pop_web_loading = 0x7f030073;
        public static final int popup_share = 0x7f030074;
        public static final int post = 0x7f030075;
        public static final int search = 0x7f030076;
        public static final int search_bar = 0x7f030077;
        public static final int side_base_activity = 0x7f030078;
        public static final int side_top_bar = 0x7f030079;
        public static final int slide_image_indicator = 0x7f03007b;
        public static final int slide_image_item = 0x7f03007c;
    }
    public static final class raw {
        /**
         * This is the only raw resource: type byte 0x05, entry 0.
         */
        public static final int beep=0x7f050000;
    }
    public static final class string {
        public static final int ProgressMessage = 0x7f080000;
        public static final int about_us = 0x7f080001;
        public static final int affairs = 0x7f080002;
        public static final int app_name = 0x7f080003;
        public static final int bind_mobile = 0x7f080004;
        public static final int code_hint = 0x7f080005;
        public static final int confirm = 0x7f080006;
        public static final int content_enable_null = 0x7f080007;
        public static final int current_version = 0x7f080008;
        public static final int disclose = 0x7f080009;
        public static final int enter_code = 0x7f08000a;
        public static final int enter_email = 0x7f08000b;
        public static final int finds = 0x7f08000c;
        public static final int get_code = 0x7f08000d;
        public static final int home_collect = 0x7f08000e;
        public static final int home_news = 0x7f08000f;
        public static final int home_tab_tv = 0x7f080010;
        public static final int livehood_add_add_poeple = 0x7f080011;
        public static final int login_account_hint = 0x7f080012;
        public static final int login_forgot = 0x7f080013;
        public static final int login_title = 0x7f080014;
        public static final int me_people_livelihood = 0x7f080015;
        public static final int mine_default_name_text = 0x7f080016;
        public static final int mobile_no = 0x7f080017;
        public static final int modify_email = 0x7f080018;
        public static final int new_password_hint = 0x7f080019;
        public static final int nickName_hint = 0x7f08001a;
        public static final int nickName_nickName = 0x7f08001b;
        public static final int nickName_save = 0x7f08001c;
        public static final int people_livelihood_title = 0x7f08001d;
        public static final int post = 0x7f08001e;
        public static final int reg_code = 0x7f08001f;
        public static final int reg_confrim = 0x7f080020;
        public static final int reg_password = 0x7f080021;
        public static final int reg_phone = 0x7f080022;
        public static final int register = 0x7f080023;
        public static final int register_sendcode = 0x7f080024;
        public static final int send_code = 0x7f080025;
        public static final int send_feedback = 0x7f080026;
        public static final int sex = 0x7f080027;
        public static final int str_cannotnull = 0x7f080028;
        public static final int str_logining = 0x7f080029;
        public static final int submit = 0x7f08002a;
        public static final int tab_name_air_0 = 0x7f08002b;
        public static final int tab_name_air_1 = 0x7f08002c;
        public static final int tab_name_gov_0 = 0x7f08002d;
        public static final int tab_name_gov_1 = 0x7f08002e;
        public static final int tab_name_gov_10 = 0x7f08002f;
        public static final int tab_name_gov_11 = 0x7f080030;
        public static final int tab_name_gov_12 = 0x7f080031;
        public static final int tab_name_gov_13 = 0x7f080032;
        public static final int tab_name_gov_2 = 0x7f080033;
        public static final int tab_name_gov_3 = 0x7f080034;
        public static final int tab_name_gov_4 = 0x7f080035;
        public static final int tab_name_gov_5 = 0x7f080036;
        public static final int tab_name_gov_6 = 0x7f080037;
        public static final int tab_name_gov_7 = 0x7f080038;
        public static final int tab_name_gov_8 = 0x7f080039;
        public static final int tab_name_gov_9 = 0x7f08003a;
        public static final int tab_name_insure_0 = 0x7f08003b;
        public static final int tab_name_insure_1 = 0x7f08003c;
        public static final int tab_name_lawaid_0 = 0x7f08003d;
        public static final int tab_name_live = 0x7f08003e;
        public static final int tab_name_travel_0 = 0x7f08003f;
        public static final int tab_name_travel_1 = 0x7f080040;
        public static final int tab_name_travel_10 = 0x7f080041;
        public static final int tab_name_travel_2 = 0x7f080042;
        public static final int tab_name_travel_3 = 0x7f080043;
        public static final int tab_name_travel_4 = 0x7f080044;
        public static final int tab_name_travel_5 = 0x7f080045;
        public static final int tab_name_travel_6 = 0x7f080046;
        public static final int tab_name_travel_7 = 0x7f080047;
        public static final int tab_name_travel_8 = 0x7f080048;
        public static final int tab_name_travel_9 = 0x7f080049;
        public static final int tab_name_util_0 = 0x7f08004a;
        public static final int tab_name_util_1 = 0x7f08004b;
        public static final int tab_name_util_2 = 0x7f08004c;
        public static final int tab_name_util_3 = 0x7f08004d;
        public static final int tab_name_wuhan_1 = 0x7f08004e;
        public static final int tab_name_wuhan_2 = 0x7f08004f;
        public static final int tab_name_wuhan_3 = 0x7f080050;
        public static final int tab_name_wuhan_4 = 0x7f080051;
        public static final int tab_name_wuhan_5 = 0x7f080052;
        public static final int tab_name_wuhan_6 = 0x7f080053;
        public static final int tab_name_wuhan_7 = 0x7f080054;
        public static final int tip_password = 0x7f080055;
        public static final int tip_phone = 0x7f080056;
        public static final int tips_not_login_prompt = 0x7f080057;
        public static final int title_feedback = 0x7f080058;
        public static final int title_find_psw = 0x7f080059;
        public static final int vod_title = 0x7f0800a1;
        public static final int serve_title = 0x7f0800a4;
        public static final int userid_found = 0x7f080130;
        public static final int logining = 0x7f080131;
        public static final int auth_cancel = 0x7f080132;
        public static final int auth_error = 0x7f080133;
        public static final int auth_complete = 0x7f080134;
        public static final int xlistview_header_hint_normal = 0x7f080135;
        public static final int xlistview_header_hint_ready = 0x7f080136;
        public static final int xlistview_header_last_time = 0x7f080137;
        public static final int xlistview_footer_hint_normal = 0x7f080138;
        public static final int xlistview_loading = 0x7f080139;
        public static final int popup_share_wechat = 0x7f08013a;
        public static final int popup_share_moments = 0x7f08013b;
        public static final int popup_share_onekey = 0x7f08013c;
        public static final int popup_collect = 0x7f08013d;
        public static final int popup_uncollect = 0x7f08013e;
        public static final int popup_cancel = 0x7f08013f;
        public static final int popup_text_size = 0x7f080140;
        public static final int popup_feedback = 0x7f080141;
        public static final int popup_camera = 0x7f080142;
        public static final int popup_photo_album = 0x7f080143;
    }
    public static final class style {
        public static final int AnimationPreview = 0x7f0b0000;
        public static final int QuickOption = 0x7f0b0001;
    }
}
