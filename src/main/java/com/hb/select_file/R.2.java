package com.hb.select_file;

public final class R {
    public static final class anim {
        public static int dialog_sheet_enter = 0x7f01002a;
        public static int dialog_sheet_exit = 0x7f01002b;
    }

    public static final class drawable {
        public static int shape_f5f4f9_radius_18 = 0x7f0804cf;
    }

    public static final class id {
        public static int dialog_modal_cancel = 0x7f0a011a;
        public static int dialog_modal_ok = 0x7f0a011b;
        public static int dialog_modal_title = 0x7f0a011c;
        public static int file_picker_empty_hint = 0x7f0a01a6;
        public static int file_picker_file_list = 0x7f0a01a7;
        public static int file_picker_loading = 0x7f0a01a8;
        public static int file_picker_path_list = 0x7f0a01a9;
    }

    public static final class layout {
        public static int dialog_footer_style_1 = 0x7f0d01af;
        public static int dialog_footer_style_2 = 0x7f0d01b0;
        public static int dialog_footer_style_3 = 0x7f0d01b1;
        public static int dialog_header_style_1 = 0x7f0d01b3;
        public static int dialog_header_style_2 = 0x7f0d01b4;
        public static int dialog_header_style_3 = 0x7f0d01b5;
        public static int dialog_header_style_default = 0x7f0d01b6;
        public static int file_picker_content = 0x7f0d0206;
    }

    public static final class mipmap {
        public static int dialog_close_icon = 0x7f0f0000;
        public static int file_picker_arrow = 0x7f0f0001;
        public static int file_picker_file = 0x7f0f0002;
        public static int file_picker_folder = 0x7f0f0003;
        public static int file_picker_home = 0x7f0f0004;
        public static int file_picker_up = 0x7f0f0005;
        public static int ic_apk_icon_default = 0x7f0f0006;
        public static int ic_common_apk_icon_default = 0x7f0f0007;
        public static int ic_login_select = 0x7f0f0008;
        public static int ic_login_selected = 0x7f0f0009;
        public static int ic_video_icon_default = 0x7f0f000a;
    }

    public static final class style {
        public static int DialogFadeAnimation = 0x7f130136;
        public static int DialogSheetAnimation = 0x7f130137;
        public static int DialogTheme_Base = 0x7f130138;
        public static int DialogTheme_Fade = 0x7f130139;
        public static int DialogTheme_Sheet = 0x7f13013a;
    }
}
