package com.landetor.livewallpaper;

public final class R {
    private R() {}

    public static final class id {
        public static final int action_categoriesFragmentLW_to_liveWallpapersFragment = -2113798144;
        public static final int action_categoriesFragmentLW_to_liveWallpapersFragmentNoAnim = -2113798143;
        public static final int action_favoritesFragmentLW_to_singleLiveWallpaperFragment2 = -2113798142;
        public static final int action_global_singleLiveWallpaperFragment3 = -2113798141;
        public static final int action_liveWallpapersFragment_to_singleLiveWallpaperFragment = -2113798140;
        public static final int action_loadingLiveWallpaperFragment_to_homeFragmentLW = -2113798139;
        public static final int action_searchFragmentLW_to_liveWallpapersFragment2 = -2113798138;
        public static final int action_searchFragmentLW_to_singleLiveWallpaperFragment3 = -2113798137;
        public static final int adLabelForUnlockBtn = -2113798136;
        public static final int app_bar_layout = -2113798135;
        public static final int arrowRight = -2113798134;
        public static final int back_arrow = -2113798133;
        public static final int background_mask = -2113798132;
        public static final int background_mask_top = -2113798131;
        public static final int background_wrap = -2113798130;
        public static final int bottom_ad_dismiss = -2113798129;
        public static final int browse_all_label = -2113798128;
        public static final int browse_btn = -2113798127;
        public static final int cardView = -2113798126;
        public static final int categoriesFragmentLW = -2113798125;
        public static final int categories_label = -2113798124;
        public static final int categories_list = -2113798123;
        public static final int category_description = -2113798122;
        public static final int category_image = -2113798121;
        public static final int category_name = -2113798120;
        public static final int content_wrapper = -2113798119;
        public static final int current_slider_bckg_image = -2113798118;
        public static final int dont_like_ads_btn = -2113798117;
        public static final int dont_like_ads_label = -2113798116;
        public static final int favoritesFragmentLW = -2113798115;
        public static final int fixed_bottom_wrapper = -2113798114;
        public static final int goProFragmentLW = -2113798113;
        public static final int header_category_name = -2113798112;
        public static final int header_image_gradient = -2113798111;
        public static final int homeFragmentLW = -2113798110;
        public static final int imageView = -2113798109;
        public static final int imageView2 = -2113798108;
        public static final int image_item = -2113798107;
        public static final int image_pager_commands = -2113798106;
        public static final int inapp_offer_remove_ads = -2113798105;
        public static final int include_list = -2113798104;
        public static final int include_list_favorites_empty = -2113798103;
        public static final int include_live_wallpapers_list = -2113798102;
        public static final int include_wallpapers_list = -2113798101;
        public static final int item_wrapper = -2113798100;
        public static final int liveWallpapersFragment = -2113798099;
        public static final int liveWallpapersFragment2 = -2113798098;
        public static final int live_wallpapers_list = -2113798097;
        public static final int loadingLiveWallpaperFragment = -2113798096;
        public static final int lw_categories_nav_graph = -2113798095;
        public static final int lw_favorites_nav_graph = -2113798094;
        public static final int lw_go_pro_nav_graph = -2113798093;
        public static final int lw_search_nav_graph = -2113798092;
        public static final int ml_header = -2113798091;
        public static final int ml_header_color = -2113798090;
        public static final int ml_unlock_button = -2113798089;
        public static final int motionLayout = -2113798088;
        public static final int mp_categories_recycler_view = -2113798087;
        public static final int nav_host_container = -2113798086;
        public static final int new_bottom_navigation = -2113798085;
        public static final int next_slider_bckg_image = -2113798084;
        public static final int no_internet_label = -2113798083;
        public static final int no_internet_notif = -2113798082;
        public static final int playerView = -2113798081;
        public static final int premium_btn = -2113798080;
        public static final int previous_slider_bckg_image = -2113798079;
        public static final int progressBar = -2113798078;
        public static final int progressBarSave = -2113798077;
        public static final int progressBarSetWallpaper = -2113798076;
        public static final int root_coordinator_layout = -2113798075;
        public static final int searchFragmentLW = -2113798074;
        public static final int search_img = -2113798073;
        public static final int search_results_empty_query = -2113798072;
        public static final int search_results_found_results = -2113798071;
        public static final int search_results_initial = -2113798070;
        public static final int search_results_no_results = -2113798069;
        public static final int search_results_recycler_view = -2113798068;
        public static final int search_subtitle = -2113798067;
        public static final int search_title = -2113798066;
        public static final int search_view = -2113798065;
        public static final int set_as_btn = -2113798064;
        public static final int shimmer_layout = -2113798063;
        public static final int singleLiveWallpaperFragment = -2113798062;
        public static final int singleLiveWallpaperFragment2 = -2113798061;
        public static final int singleLiveWallpaperFragment3 = -2113798060;
        public static final int single_wallpaper_wrapper = -2113798059;
        public static final int snack_bar_parent = -2113798058;
        public static final int textView6 = -2113798057;
        public static final int textView7 = -2113798056;
        public static final int update_favorite_empty = -2113798055;
        public static final int update_favorite_full = -2113798054;
        public static final int view = -2113798053;
        public static final int wallpapers_list = -2113798052;
        public static final int wallpaperviewpager = -2113798051;
        public static final int wllp_img1 = -2113798050;
        public static final int wllp_img2 = -2113798049;
        public static final int wllp_img3 = -2113798048;
        public static final int wllp_img4 = -2113798047;
        public static final int wlp_title_search = -2113798046;
        public static final int back_btn = -2113798045;
        public static final int category_content = -2113798044;
        public static final int constraintLayout3 = -2113798043;
        public static final int constraintLayout5 = -2113798042;
        public static final int imageView7 = -2113798041;
        public static final int wtch_ad_label_wrap = -2113798040;

        private id() {}
    }

    public static final class drawable {
        public static final int bottom_navigation_home_lw_selector = -2113863680;
        public static final int ic_home_lw_normal = -2113863679;
        public static final int ic_home_lw_selected = -2113863678;
        public static final int ic_save_lw = -2113863677;
        public static final int ic_set_as_lw = -2113863676;
        public static final int corners0_search_lw_drawable = -2113863675;
        public static final int corners20_search_lw_drawable = -2113863674;
        public static final int ic_learn_more = -2113863673;

        private drawable() {}
    }

    public static final class menu {
        public static final int bottom_navigation_items_lw = -2113667072;

        private menu() {}
    }

    public static final class navigation {
        public static final int live_wallpapers_nav_graph = -2113601536;
        public static final int lw_categories_nav_graph = -2113601535;
        public static final int lw_favorites_nav_graph = -2113601534;
        public static final int lw_go_pro_nav_graph = -2113601533;
        public static final int lw_search_nav_graph = -2113601532;

        private navigation() {}
    }

    public static final class raw {
        public static final int fragment_20 = -2113536000;
        public static final int fragment_30 = -2113535999;
        public static final int vertex_20 = -2113535998;
        public static final int vertex_30 = -2113535997;

        private raw() {}
    }

    public static final class layout {
        public static final int category_list_item_lw = -2113732608;
        public static final int fragment_categories_lw = -2113732607;
        public static final int fragment_favorites_lw = -2113732606;
        public static final int fragment_home_lw = -2113732605;
        public static final int fragment_live_wallpapers = -2113732604;
        public static final int fragment_loading_lw = -2113732603;
        public static final int fragment_search_lw = -2113732602;
        public static final int fragment_single_live_wallpaper = -2113732601;
        public static final int image_pager_commands_lw = -2113732600;
        public static final int image_pager_item_lw = -2113732599;
        public static final int lw_quartet_list_item = -2113732598;
        public static final int lw_trio_list_item = -2113732597;
        public static final int search_label_list_item_lw = -2113732596;
        public static final int search_results_empty_query_state_lw = -2113732595;
        public static final int search_results_found_results_state_lw = -2113732594;
        public static final int search_results_initial_state_lw = -2113732593;
        public static final int search_results_no_results_state_lw = -2113732592;
        public static final int view_categories_list_lw = -2113732591;
        public static final int view_favorties_wallpapers_list_lw = -2113732590;
        public static final int view_live_wallpapers_list = -2113732589;
        public static final int view_wallpaper_favorite_list_empty_lw = -2113732588;
        public static final int view_wallpapers_list_lw = -2113732587;
        public static final int fullscreen_premium_lw = -2113732586;
        public static final int lw_view_watch_rewarded_video_var_1 = -2113732585;
        public static final int lw_view_watch_rewarded_video_var_2 = -2113732584;
        public static final int lw_view_watch_rewarded_video_var_3 = -2113732583;

        private layout() {}
    }

    public static final class string {
        public static final int add_effect_search_title = -2113470464;
        public static final int add_to_fav_wallpaper_toast = -2113470463;
        public static final int back_online_Status = -2113470462;
        public static final int browse_all_btn = -2113470461;
        public static final int congrats_unlocked_category = -2113470460;
        public static final int get_more_value_for_your_money = -2113470459;
        public static final int go_premium_message = -2113470458;
        public static final int item_number = -2113470457;
        public static final int live_wallpaper_error_heading = -2113470456;
        public static final int live_wallpaper_error_subheading = -2113470455;
        public static final int lw_category_number_of_items = -2113470454;
        public static final int moreSuperDiscounts = -2113470453;
        public static final int no_favorites_placeholder_message = -2113470452;
        public static final int no_favorites_placeholder_title = -2113470451;
        public static final int no_internet_status = -2113470450;
        public static final int other_categories = -2113470449;
        public static final int search_categories_title = -2113470448;
        public static final int search_wallpapers_title = -2113470447;
        public static final int single_wallpaper_unlocked_dialog_message = -2113470446;
        public static final int thanks_for_using_the_app_credit_dialog = -2113470445;
        public static final int video_unlock_dialog_description = -2113470444;

        private string() {}
    }

    public static final class dimen {
        public static final int commonSpacer4x = -2113404928;
        public static final int energy_saved_box_margin = -2113404927;
        public static final int item_horizontal_margin = -2113404926;
        public static final int margin_16dp = -2113404925;
        public static final int pager_margin = -2113404924;

        private dimen() {}
    }

    public static final class color {
        public static final int lightgreen = -2113339392;

        private color() {}
    }
}
