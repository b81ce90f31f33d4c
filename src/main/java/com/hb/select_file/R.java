package com.hb.select_file;

public final class R {
    public static final class anim {
        public static int dialog_sheet_enter = 2130772010;
        public static int dialog_sheet_exit = 2130772011;
    }
    public static final class drawable {
        public static int shape_f5f4f9_radius_18 = 2131231957;
    }
    public static final class id {
        public static int dialog_modal_cancel = 2131362075;
        public static int dialog_modal_ok = 2131362076;
        public static int dialog_modal_title = 2131362077;
        public static int file_picker_empty_hint = 2131362215;
        public static int file_picker_file_list = 2131362216;
        public static int file_picker_loading = 2131362217;
        public static int file_picker_path_list = 2131362218;

    }

    public static final class layout {
        public static int dialog_footer_style_1 = 2131558832;
        public static int dialog_footer_style_2 = 2131558833;
        public static int dialog_footer_style_3 = 2131558834;
        public static int dialog_header_style_1 = 2131558837;
        public static int dialog_header_style_2 = 2131558838;
        public static int dialog_header_style_3 = 2131558839;
        public static int dialog_header_style_default = 2131558840;
        public static int file_picker_content = 2131558920;
    }
    public static final class mipmap {
        public static int dialog_close_icon = 2131689472;
        public static int file_picker_arrow = 2131689473;
        public static int file_picker_file = 2131689474;
        public static int file_picker_folder = 2131689475;
        public static int file_picker_home = 2131689476;
        public static int file_picker_up = 2131689477;
        public static int ic_apk_icon_default = 2131689478;
        public static int ic_common_apk_icon_default = 2131689479;
        public static int ic_login_select = 2131689480;
        public static int ic_login_selected = 2131689481;
        public static int ic_video_icon_default = 2131689482;
    }

    public static final class style {
        public static int DialogFadeAnimation = 2131951926;

        public static int DialogSheetAnimation = 2131951927;

        public static int DialogTheme_Base = 2131951928;

        public static int DialogTheme_Fade = 2131951929;

        public static int DialogTheme_Sheet = 2131951930;

    }
}
