package com.landetor.wallpapers;

/**
 * R of the wallpapers module: the app's resources, except that the module's resources whose numbers the code gives
 * (src/modules/wallpapers/public-ids.xml, package 0x81) keep those numbers here too, so that the code that names them
 * and the code that gives their numbers agree.
 */
public final class R {
    private R() {}

    public static final class dimen extends com.landetor.classes.R.dimen {
        public static final int wllp_pager_margin = -2130640892;

        private dimen() {}
    }

    public static final class drawable extends com.landetor.classes.R.drawable {
        private drawable() {}
    }

    public static final class id extends com.landetor.classes.R.id {
        public static final int action_global_permissionSearchCatsToSingle = -2130509822;
        public static final int action_loadingWallpaperFragment_to_homeFragment = -2130509818;
        public static final int action_searchFragmentWllp_to_singleFragment3 = -2130509817;
        public static final int action_searchFragmentWllp_to_wallpapersFragment2 = -2130509816;
        public static final int adLabelForUnlockBtn = -2130509812;
        public static final int app_bar_layout = -2130509811;
        public static final int background_mask = -2130509808;
        public static final int background_mask_top = -2130509807;
        public static final int background_wrap = -2130509806;
        public static final int blur_projection = -2130509805;
        public static final int dont_like_ads_label = -2130509792;
        public static final int exStoragePermissionAllowedRl = -2130509790;
        public static final int handle = -2130509786;
        public static final int header_category_name = -2130509785;
        public static final int header_image_gradient = -2130509784;
        public static final int imageView4 = -2130509780;
        public static final int image_item = -2130509779;
        public static final int include_wallpapers_list = -2130509774;
        public static final int ml_header = -2130509770;
        public static final int ml_header_color = -2130509769;
        public static final int nav_host_container = -2130509765;
        public static final int no_internet_notif = -2130509761;
        public static final int permissionExStorageWrap = -2130509759;
        public static final int permissionIconStorage = -2130509758;
        public static final int permissionsTitle = -2130509753;
        public static final int permissionsWrapper = -2130509752;
        public static final int search_view = -2130509734;
        public static final int shimmer_layout = -2130509732;
        public static final int snack_bar_parent = -2130509727;
        public static final int view = -2130509721;
        public static final int wallpapers_list = -2130509717;
        public static final int wallpaperviewpager = -2130509716;
        public static final int wllp_categories_nav_graph = -2130509715;
        public static final int wllp_favorites_nav_graph = -2130509714;
        public static final int wllp_go_pro_nav_graph = -2130509713;
        public static final int wllp_search_nav_graph = -2130509708;

        private id() {}
    }

    public static final class layout extends com.landetor.classes.R.layout {
        public static final int fragment_wallpaer_loading = -2130444288;
        public static final int fragment_wallpapers = -2130444287;
        public static final int image_pager_commands = -2130444286;
        public static final int image_pager_item = -2130444285;
        public static final int single_wallpaper_fragment = -2130444284;
        public static final int view_favorites_wallpapers_list = -2130444283;
        public static final int view_wallpaper_favorite_list_empty = -2130444282;
        public static final int view_wallpapers_list = -2130444281;
        public static final int wllp_bottom_sheet_permissions_items = -2130444280;
        public static final int wllp_category_list_item = -2130444279;
        public static final int wllp_fragment_categories = -2130444278;
        public static final int wllp_fragment_favorites = -2130444277;
        public static final int wllp_fragment_home = -2130444276;
        public static final int wllp_fragment_search = -2130444275;
        public static final int wllp_quartet_list_item = -2130444274;
        public static final int wllp_search_label_list_item = -2130444273;
        public static final int wllp_search_results_empty_query_state = -2130444272;
        public static final int wllp_search_results_found_results_state = -2130444271;
        public static final int wllp_search_results_initial_state = -2130444270;
        public static final int wllp_search_results_no_results_state = -2130444269;
        public static final int wllp_trio_list_item = -2130444268;
        public static final int wllp_view_categories_list = -2130444267;

        private layout() {}
    }

    public static final class menu {
        public static final int wallpaper_bottom_nav_menu = -2130378752;

        private menu() {}
    }

    public static final class navigation {
        public static final int wallpapers_nav_graph = -2130313216;
        public static final int wllp_categories_nav_graph = -2130313215;
        public static final int wllp_favorites_nav_graph = -2130313214;
        public static final int wllp_go_pro_nav_graph = -2130313213;
        public static final int wllp_search_nav_graph = -2130313212;

        private navigation() {}
    }

    public static final class string extends com.landetor.classes.R.string {
        private string() {}
    }
}
