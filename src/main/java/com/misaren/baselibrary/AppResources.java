package com.misaren.baselibrary;

/**
 * Resource ids of the base library, grouped the way its classes read them. Each field is the R value
 * of the same name and type.
 */
public final class AppResources {

    public static final class ArrayRes {
        public static final int animals = R.array.animals;
    }

    public static final class Drawables {
        public static final int divider = R.drawable.divider;
    }

    public static final class Ids {
        public static final int fragment_recycler_view = R.layout.fragment_recycler_view;
        public static final int general_head = R.layout.general_head;
        public static final int item_divide = R.layout.item_divide;
        public static final int layout_progressbar_webview = R.layout.layout_progressbar_webview;
    }

    public static final class StringRes {
        public static final int tx_yuan = R.string.tx_yuan;
        public static final int unit_km = R.string.unit_km;
        public static final int unit_m = R.string.unit_m;
    }

    public static final class Strings {
        public static final int net_server_fail = R.string.net_server_fail;
    }

    public static final class Views {
        public static final int list_empty_view = R.id.list_empty_view;
        public static final int recycler_view = R.id.recycler_view;
        public static final int swipeRefreshLayout = R.id.swipeRefreshLayout;
        public static final int tv_total_count = R.id.tv_total_count;
    }

    public static final class dimen {
        public static final int general_head_height = R.dimen.general_head_height;
    }

    public static final class drawable {
        public static final int ic_base_head_background = R.drawable.ic_base_head_background;
        public static final int icon_app = R.drawable.icon_app;
    }

    public static final class id {
        public static final int et_subTitle = R.id.et_subTitle;
        public static final int floating_header = R.id.floating_header;
        public static final int pb_progress = R.id.pb_progress;
        public static final int tv_back = R.id.tv_back;
        public static final int tv_title = R.id.tv_title;
        public static final int wv_show = R.id.wv_show;
    }

    public static final class layout {
        public static final int layout_ui_edite_menu = R.layout.layout_ui_edite_menu;
    }

    public static final class string {
        public static final int common_btn_confirm = R.string.common_btn_confirm;
        public static final int common_cancel = R.string.common_cancel;
        public static final int net_server_fail = R.string.net_server_fail;
    }

    public static final class styleable {
        public static final int[] DefineSize = R.styleable.DefineSize;
        public static final int DefineSize_ratio = R.styleable.DefineSize_ratio;
        public static final int[] UIMenuView = R.styleable.UIMenuView;
        public static final int UIMenuView_uimv_hint = R.styleable.UIMenuView_uimv_hint;
        public static final int UIMenuView_uimv_image = R.styleable.UIMenuView_uimv_image;
        public static final int UIMenuView_uimv_maxlength = R.styleable.UIMenuView_uimv_maxlength;
        public static final int UIMenuView_uimv_showSub = R.styleable.UIMenuView_uimv_showSub;
        public static final int UIMenuView_uimv_singleline = R.styleable.UIMenuView_uimv_singleline;
        public static final int UIMenuView_uimv_subImage = R.styleable.UIMenuView_uimv_subImage;
        public static final int UIMenuView_uimv_subTitle = R.styleable.UIMenuView_uimv_subTitle;
        public static final int UIMenuView_uimv_textColorSubTitle = R.styleable.UIMenuView_uimv_textColorSubTitle;
        public static final int UIMenuView_uimv_textColorTitle = R.styleable.UIMenuView_uimv_textColorTitle;
        public static final int UIMenuView_uimv_textSizeSubTitle = R.styleable.UIMenuView_uimv_textSizeSubTitle;
        public static final int UIMenuView_uimv_textSizeTitle = R.styleable.UIMenuView_uimv_textSizeTitle;
        public static final int UIMenuView_uimv_title = R.styleable.UIMenuView_uimv_title;
    }
}
