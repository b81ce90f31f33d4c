package com.hb.zhiwenshouji;

/**
 * Resource identifier constants for drawables and view ids.
 */
public final class R {
    public static final class drawable {
        public static int ic_home_old_user_null = 2131231650;
        public static int ic_home_top_bg = 2131231651;
        public static int ic_interfering_icon = 2131231652;
        public static int ic_invitation_btn_bg = 2131231653;
        public static int ic_invitation_review = 2131231654;
        public static int ic_invite_immediately_bg = 2131231655;
        public static int ic_invite_immediately_bg1 = 2131231656;
        public static int ic_invite_immediately_bg2 = 2131231657;
        public static int ic_invite_immediately_bg3 = 2131231658;
        public static int ic_invite_immediately_refresh = 2131231659;
        public static int ic_invite_immediately_second_title_img = 2131231660;
        public static int ic_invite_immediately_title_bg = 2131231661;
        public static int ic_invite_red_package = 2131231662;
        public static int ic_ip_add_white = 2131231663;
        public static int ic_language_left = 2131231665;
        public static int ic_live_stream_camera = 2131231666;
        public static int ic_live_stream_mike = 2131231667;
        public static int ic_loading_dialog = 2131231668;
        public static int ic_login_a = 2131231669;
        public static int ic_login_app_name = 2131231670;
        public static int ic_login_bg = 2131231671;
        public static int ic_login_code = 2131231672;
        public static int ic_login_code_bg = 2131231673;
        public static int ic_login_email = 2131231674;
        public static int ic_login_logo = 2131231675;
        public static int ic_login_pass_bg = 2131231676;
        public static int ic_login_password = 2131231677;
        public static int ic_login_phone = 2131231678;
        public static int ic_login_radio_email_selected = 2131231679;
        public static int ic_login_radio_email_unselected = 2131231680;
        public static int ic_login_radio_phone_selected = 2131231681;
        public static int ic_login_radio_phone_unselected = 2131231682;
        public static int ic_login_service = 2131231683;
        public static int ic_login_top_bg = 2131231684;
        public static int ic_logo = 2131231685;
        public static int ic_message_member = 2131231693;
        public static int ic_message_system = 2131231694;
        public static int ic_mine_activity = 2131231695;
        public static int ic_mine_app_store = 2131231696;
        public static int ic_mine_app_store_down = 2131231697;
        public static int ic_mine_buy_cloud_phone = 2131231698;
        public static int ic_mine_buy_ip = 2131231699;
        public static int ic_mine_cloud_drive = 2131231700;
        public static int ic_mine_cloud_storage = 2131231701;
        public static int ic_mine_cloud_upload = 2131231702;
        public static int ic_mine_copy = 2131231703;
        public static int ic_mine_customer_service = 2131231704;
        public static int ic_mine_feedback = 2131231705;
        public static int ic_mine_file_picker_file = 2131231706;
        public static int ic_mine_file_unselected = 2131231707;
        public static int ic_mine_function_bzzx = 2131231708;
        public static int ic_mine_function_cygl = 2131231709;
        public static int ic_mine_function_wddd = 2131231710;
        public static int ic_mine_function_wdyp = 2131231711;
        public static int ic_mine_function_xxtz = 2131231712;
        public static int ic_mine_function_yjfk = 2131231713;
        public static int ic_mine_function_ysjzy = 2131231714;
        public static int ic_mine_function_yysc = 2131231715;
        public static int ic_mine_head_default = 2131231716;
        public static int ic_mine_hlep = 2131231717;
        public static int ic_mine_image_icon_default = 2131231718;
        public static int ic_mine_member = 2131231719;
        public static int ic_mine_message = 2131231720;
        public static int ic_mine_one_banner = 2131231721;
        public static int ic_mine_one_second_amount_bg = 2131231722;
        public static int ic_mine_order = 2131231723;
        public static int ic_mine_phone_authorization = 2131231724;
        public static int ic_mine_phone_buy = 2131231725;
        public static int ic_mine_phone_transfer = 2131231726;
        public static int ic_mine_redemption_code = 2131231727;
        public static int ic_mine_renew = 2131231728;
        public static int ic_mine_renew_cloud_phone = 2131231729;
        public static int ic_mine_setting = 2131231730;
        public static int ic_mine_setting_white = 2131231731;
        public static int ic_mine_speaker = 2131231732;
        public static int ic_mine_upgrade = 2131231733;
        public static int ic_mine_upgrade_cloud_phone = 2131231734;
        public static int ic_mine_user_group = 2131231735;
        public static int ic_mine_video_icon_default = 2131231736;
        public static int ic_mine_wallet = 2131231737;
        public static int ic_modify_parameter_selected = 2131231739;
        public static int ic_modify_parameter_unselected = 2131231740;
        public static int ic_navigation_keys_back = 2131231745;
        public static int ic_navigation_keys_bg = 2131231746;
        public static int ic_navigation_keys_check = 2131231747;
        public static int ic_navigation_keys_home = 2131231748;
        public static int ic_navigation_keys_task = 2131231749;
        public static int ic_navigation_keys_uncheck = 2131231750;
        public static int ic_new_user_bg = 2131231751;
        public static int ic_new_user_btn = 2131231752;
        public static int ic_new_user_bubble = 2131231753;
        public static int ic_new_user_fire = 2131231754;
        public static int ic_new_user_gift = 2131231755;
        public static int ic_new_user_home_bg = 2131231756;
        public static int ic_new_user_second_top = 2131231757;
        public static int ic_new_user_top = 2131231758;
        public static int ic_online_service = 2131231759;
        public static int ic_phone_cpu = 2131231760;
        public static int ic_phone_free_dialog_bg = 2131231761;
        public static int ic_phone_free_dialog_content = 2131231762;
        public static int ic_phone_free_dialog_gold = 2131231763;
        public static int ic_phone_free_dialog_title = 2131231764;
        public static int ic_phone_name_sort_down = 2131231765;
        public static int ic_phone_pin_top = 2131231766;
        public static int ic_phone_ram = 2131231767;
        public static int ic_phone_sort = 2131231768;
        public static int ic_phone_sort_down = 2131231769;
        public static int ic_phone_sort_up = 2131231770;
        public static int ic_phone_storge = 2131231771;
        public static int ic_primary_right = 2131231772;
        public static int ic_promotion_avatar = 2131231773;
        public static int ic_promotion_btn_bg = 2131231774;
        public static int ic_promotion_commission_rule_red_package = 2131231775;
        public static int ic_promotion_commission_wallet = 2131231776;
        public static int ic_promotion_commission_wallet_red = 2131231777;
        public static int ic_promotion_filter = 2131231778;
        public static int ic_promotion_level_bg_1 = 2131231779;
        public static int drag_seek_progress_success = 2131231145;
        public static int home_phone_bg = 2131231152;
        public static int ic_android_view_robot = 2131231153;
        public static int ic_app_add_select = 2131231154;
        public static int ic_app_add_unselect = 2131231155;
        public static int ic_app_home_select = 2131231156;
        public static int ic_app_home_unselect = 2131231157;
        public static int ic_app_ip_select = 2131231158;
        public static int ic_app_ip_unselect = 2131231159;
        public static int ic_app_mine_select = 2131231160;
        public static int ic_app_mine_unselect = 2131231161;
        public static int ic_app_store_os = 2131231162;
        public static int ic_authorization_in = 2131231164;
        public static int ic_authorization_out = 2131231165;
        public static int ic_batch_adjust_resolution = 2131231166;
        public static int ic_batch_buy = 2131231167;
        public static int ic_batch_change_phone_type = 2131231168;
        public static int ic_batch_clear_agent = 2131231169;
        public static int ic_batch_copy_id = 2131231170;
        public static int ic_batch_edit_name = 2131231171;
        public static int ic_batch_filter_gray = 2131231172;
        public static int ic_batch_modify_parameters = 2131231173;
        public static int ic_batch_one_new = 2131231174;
        public static int ic_batch_phone_authorization = 2131231175;
        public static int ic_batch_phone_transfer = 2131231176;
        public static int ic_batch_renew = 2131231177;
        public static int ic_batch_reset = 2131231178;
        public static int ic_batch_restart = 2131231179;
        public static int ic_batch_set_group = 2131231180;
        public static int ic_batch_upgrade = 2131231181;
        public static int ic_batch_upload_file = 2131231182;
        public static int ic_buy_add = 2131231183;
        public static int ic_buy_android_selected = 2131231184;
        public static int ic_buy_android_unselected = 2131231185;
        public static int ic_buy_config_bg = 2131231186;
        public static int ic_buy_config_title = 2131231187;
        public static int ic_buy_cpu = 2131231188;
        public static int ic_buy_hot = 2131231189;
        public static int ic_buy_ip = 2131231190;
        public static int ic_buy_ip_right = 2131231191;
        public static int ic_buy_normal_device = 2131231192;
        public static int ic_buy_phone_bg = 2131231193;
        public static int ic_buy_phone_selected = 2131231194;
        public static int ic_buy_phone_unselected = 2131231195;
        public static int ic_buy_ram = 2131231196;
        public static int ic_buy_real_device = 2131231197;
        public static int ic_buy_rom = 2131231198;
        public static int ic_buy_subtract = 2131231199;
        public static int ic_cannot_use_cloud_drive_hint_bg = 2131231206;
        public static int ic_cannot_use_cloud_drive_hint_top = 2131231207;
        public static int ic_castscreen_baozhang = 2131231208;
        public static int ic_castscreen_copy = 2131231209;
        public static int ic_castscreen_exit = 2131231210;
        public static int ic_castscreen_file_send = 2131231211;
        public static int ic_castscreen_float_view_title = 2131231212;
        public static int ic_castscreen_float_view_title_hide = 2131231213;
        public static int ic_castscreen_floatview = 2131231214;
        public static int ic_castscreen_floatview_left = 2131231215;
        public static int ic_castscreen_genghuan = 2131231216;
        public static int ic_castscreen_input = 2131231217;
        public static int ic_castscreen_install_apk = 2131231218;
        public static int ic_castscreen_kefu = 2131231219;
        public static int ic_castscreen_live_stream = 2131231220;
        public static int ic_castscreen_onekey_phone = 2131231221;
        public static int ic_castscreen_reconnect = 2131231222;
        public static int ic_castscreen_reset = 2131231223;
        public static int ic_castscreen_restart = 2131231224;
        public static int ic_castscreen_setting = 2131231225;
        public static int ic_castscreen_share_phone = 2131231226;
        public static int ic_castscreen_shengji = 2131231227;
        public static int ic_castscreen_shouquan = 2131231228;
        public static int ic_castscreen_transfer = 2131231229;
        public static int ic_castscreen_wifi = 2131231230;
        public static int ic_castscreen_xufei = 2131231231;
        public static int ic_change_team = 2131231232;
        public static int ic_close_carema = 2131231235;
        public static int ic_close_gray = 2131231236;
        public static int ic_close_mike = 2131231237;
        public static int ic_close_white_round = 2131231238;
        public static int ic_cloud_drive_folder = 2131231239;
        public static int ic_common__refresh = 2131231240;
        public static int ic_common_apk_icon_default = 2131231241;
        public static int ic_common_app_store_search = 2131231242;
        public static int ic_common_back = 2131231243;
        public static int ic_common_back_black = 2131231244;
        public static int ic_common_back_white = 2131231245;
        public static int ic_common_close_black = 2131231246;
        public static int ic_common_close_circle = 2131231247;
        public static int ic_common_copy = 2131231248;
        public static int ic_common_cphone_add = 2131231249;
        public static int ic_common_customer_service_copy = 2131231250;
        public static int ic_common_cvip_diamond = 2131231251;
        public static int ic_common_default = 2131231252;
        public static int ic_common_default_avatar = 2131231253;
        public static int ic_common_delete = 2131231254;
        public static int ic_common_delete_blue = 2131231255;
        public static int ic_common_download_blue = 2131231256;
        public static int ic_common_edit_blue = 2131231257;
        public static int ic_common_enter_bottom_black = 2131231258;
        public static int ic_common_enter_bottom_gray = 2131231259;
        public static int ic_common_enter_right_black = 2131231260;
        public static int ic_common_enter_right_black_small = 2131231261;
        public static int ic_common_et_delete = 2131231262;
        public static int ic_common_exchange_code_error = 2131231263;
        public static int ic_common_file_selected = 2131231264;
        public static int ic_common_gvip_diamond = 2131231265;
        public static int ic_common_help_child_point = 2131231266;
        public static int ic_common_help_group_arrow_right = 2131231267;
        public static int ic_common_help_group_arrow_top = 2131231268;
        public static int ic_common_home = 2131231269;
        public static int ic_common_img_video_unselected = 2131231270;
        public static int ic_common_kvip_diamond = 2131231271;
        public static int ic_common_loading_blue = 2131231272;
        public static int ic_common_no_data = 2131231273;
        public static int ic_common_no_data_phone = 2131231274;
        public static int ic_common_phone_default = 2131231275;
        public static int ic_common_point = 2131231276;
        public static int ic_common_query = 2131231277;
        public static int ic_common_sanjiao_jianbiao = 2131231278;
        public static int ic_common_sanjiao_jianbiao_down = 2131231279;
        public static int ic_common_sanjiao_jianbiao_up = 2131231280;
        public static int ic_common_search_gray = 2131231281;
        public static int ic_common_select = 2131231282;
        public static int ic_common_select_imag_delete = 2131231283;
        public static int ic_common_selected = 2131231284;
        public static int ic_common_setting_black = 2131231285;
        public static int ic_common_shop_car = 2131231286;
        public static int ic_common_splash = 2131231287;
        public static int ic_common_task = 2131231288;
        public static int ic_common_unselect = 2131231289;
        public static int ic_common_unselected = 2131231290;
        public static int ic_common_update_rocket = 2131231291;
        public static int ic_common_user_blue = 2131231292;
        public static int ic_common_video_play = 2131231293;
        public static int ic_common_vip_diamond = 2131231294;
        public static int ic_common_vip_eight_diamond = 2131231295;
        public static int ic_common_vip_nine_diamond = 2131231296;
        public static int ic_common_vip_seven_diamond = 2131231297;
        public static int ic_common_vip_six_diamond = 2131231298;
        public static int ic_common_vip_ten_diamond = 2131231299;
        public static int ic_common_vip_title_bg = 2131231300;
        public static int ic_common_xvip_diamond = 2131231301;
        public static int ic_common_yuan_select = 2131231302;
        public static int ic_connect_last = 2131231303;
        public static int ic_connect_next = 2131231304;
        public static int ic_cphone_accredit_phone = 2131231305;
        public static int ic_cphone_biaoqian = 2131231306;
        public static int ic_cphone_biaoqian2 = 2131231307;
        public static int ic_cphone_buy = 2131231308;
        public static int ic_cphone_change_model = 2131231309;
        public static int ic_cphone_change_name = 2131231310;
        public static int ic_cphone_change_parameters = 2131231311;
        public static int ic_cphone_change_phone = 2131231312;
        public static int ic_cphone_connect_phone = 2131231313;
        public static int ic_cphone_cunchu = 2131231314;
        public static int ic_cphone_duokai = 2131231315;
        public static int ic_cphone_enter_right_gray = 2131231316;
        public static int ic_cphone_equipment_support = 2131231317;
        public static int ic_cphone_file = 2131231318;
        public static int ic_cphone_jiqi = 2131231319;
        public static int ic_cphone_mianliu = 2131231320;
        public static int ic_cphone_new_user_bg = 2131231321;
        public static int ic_cphone_nike = 2131231322;
        public static int ic_cphone_no_permission = 2131231323;
        public static int ic_cphone_old_user_bg = 2131231324;
        public static int ic_cphone_one_click_purchase = 2131231325;
        public static int ic_cphone_refresh = 2131231326;
        public static int ic_cphone_reset_phone = 2131231327;
        public static int ic_cphone_restart_phone = 2131231328;
        public static int ic_cphone_screen_default = 2131231329;
        public static int ic_cphone_search = 2131231330;
        public static int ic_cphone_set_agent = 2131231331;
        public static int ic_cphone_setting = 2131231332;
        public static int ic_cphone_share_phone = 2131231333;
        public static int ic_cphone_show_four = 2131231334;
        public static int ic_cphone_show_nine = 2131231335;
        public static int ic_cphone_show_one = 2131231336;
        public static int ic_cphone_show_sixteen = 2131231337;
        public static int ic_cphone_simi = 2131231338;
        public static int ic_cphone_sort = 2131231339;
        public static int ic_cphone_transfer_phone = 2131231340;
        public static int ic_cphone_upgrade_phone = 2131231341;
        public static int ic_cphone_user_buttom_bg = 2131231342;
        public static int ic_cphone_yingyong = 2131231343;
        public static int ic_cphone_youxi = 2131231344;
        public static int ic_cphone_yuansu = 2131231345;
        public static int ic_cphone_yunduan = 2131231346;
        public static int ic_cphonebuy_arrow = 2131231347;
        public static int ic_cphonebuy_cpu_cvip = 2131231348;
        public static int ic_cphonebuy_cpu_gvip = 2131231349;
        public static int ic_cphonebuy_cpu_kvip = 2131231350;
        public static int ic_cphonebuy_cpu_vip = 2131231351;
        public static int ic_cphonebuy_cpu_vip_eight = 2131231352;
        public static int ic_cphonebuy_cpu_vip_nine = 2131231353;
        public static int ic_cphonebuy_cpu_vip_seven = 2131231354;
        public static int ic_cphonebuy_cpu_vip_six = 2131231355;
        public static int ic_cphonebuy_cpu_vip_ten = 2131231356;
        public static int ic_cphonebuy_cpu_xvip = 2131231357;
        public static int ic_cphonebuy_detail = 2131231358;
        public static int ic_cphonebuy_detail_error = 2131231359;
        public static int ic_cphonebuy_detail_unknow = 2131231360;
        public static int ic_cphonebuy_enter_right_brown = 2131231361;
        public static int ic_cphonebuy_enter_right_white = 2131231362;
        public static int ic_cphonebuy_liwu = 2131231363;
        public static int ic_cphonebuy_more_blue = 2131231364;
        public static int ic_cphonebuy_ram_cvip = 2131231365;
        public static int ic_cphonebuy_ram_gvip = 2131231366;
        public static int ic_cphonebuy_ram_kvip = 2131231367;
        public static int ic_cphonebuy_ram_vip = 2131231368;
        public static int ic_cphonebuy_ram_vip_eight = 2131231369;
        public static int ic_cphonebuy_ram_vip_nine = 2131231370;
        public static int ic_cphonebuy_ram_vip_seven = 2131231371;
        public static int ic_cphonebuy_ram_vip_six = 2131231372;
        public static int ic_cphonebuy_ram_vip_ten = 2131231373;
        public static int ic_cphonebuy_ram_xvip = 2131231374;
        public static int ic_cphonebuy_rom_cvip = 2131231375;
        public static int ic_cphonebuy_rom_gvip = 2131231376;
        public static int ic_cphonebuy_rom_kvip = 2131231377;
        public static int ic_cphonebuy_rom_vip = 2131231378;
        public static int ic_cphonebuy_rom_vip_eight = 2131231379;
        public static int ic_cphonebuy_rom_vip_nine = 2131231380;
        public static int ic_cphonebuy_rom_vip_seven = 2131231381;
        public static int ic_cphonebuy_rom_vip_six = 2131231382;
        public static int ic_cphonebuy_rom_vip_ten = 2131231383;
        public static int ic_cphonebuy_rom_xvip = 2131231384;
        public static int ic_create_folder = 2131231385;
        public static int ic_delay_green = 2131231386;
        public static int ic_delay_red = 2131231387;
        public static int ic_delay_yellow = 2131231388;
        public static int ic_dialog_sharing_guide_bg = 2131231389;
        public static int ic_dialog_sharing_guide_duration1 = 2131231390;
        public static int ic_dialog_sharing_guide_duration2 = 2131231391;
        public static int ic_dialog_sharing_guide_duration3 = 2131231392;
        public static int ic_dialog_sharing_guide_duration4 = 2131231393;
        public static int ic_dialog_sharing_guide_point = 2131231394;
        public static int ic_dialog_sharing_guide_shield = 2131231395;
        public static int ic_edit_team = 2131231396;
        public static int ic_enter_right_brown = 2131231397;
        public static int ic_exchange_phone = 2131231398;
        public static int ic_exchange_real_phone = 2131231399;
        public static int ic_exit_team = 2131231400;
        public static int ic_face_book = 2131231401;
        public static int ic_gold = 2131231617;
        public static int ic_gold_baoxiang = 2131231618;
        public static int ic_gold_bg = 2131231619;
        public static int ic_gold_bu = 2131231620;
        public static int ic_gold_day_task_package = 2131231621;
        public static int ic_gold_day_task_video = 2131231622;
        public static int ic_gold_gou_right = 2131231623;
        public static int ic_gold_image = 2131231624;
        public static int ic_gold_image_bg = 2131231625;
        public static int ic_gold_image_bg_big = 2131231626;
        public static int ic_gold_select = 2131231627;
        public static int ic_gold_small = 2131231628;
        public static int ic_gold_title = 2131231629;
        public static int ic_gold_unselect = 2131231630;
        public static int ic_gold_user_task_app = 2131231631;
        public static int ic_gold_user_task_buy = 2131231632;
        public static int ic_gold_user_task_look = 2131231633;
        public static int ic_gold_user_task_package = 2131231634;
        public static int ic_gold_user_task_renew = 2131231635;
        public static int ic_gold_user_task_share = 2131231636;
        public static int ic_gold_video_select = 2131231637;
        public static int ic_gold_video_unselect = 2131231638;
        public static int ic_google = 2131231639;
        public static int ic_gray_question_mark = 2131231640;
        public static int ic_guide_bulb = 2131231641;
        public static int ic_guide_phone_screen = 2131231642;
        public static int ic_guide_three_line = 2131231643;
        public static int ic_hide_pwd = 2131231644;
        public static int ic_home_authorization = 2131231645;
        public static int ic_home_authorized = 2131231646;
        public static int ic_home_batch_operatiopn = 2131231647;
        public static int ic_home_float_1 = 2131231648;
        public static int ic_home_float_2 = 2131231649;
        public static int splash_style_res = 2131231956;

        public static int ic_promotion_level_bg_2 = 2131231780;
        public static int ic_promotion_level_bg_3 = 2131231781;
        public static int ic_promotion_level_bg_4 = 2131231782;
        public static int ic_promotion_level_bg_5 = 2131231783;
        public static int ic_promotion_level_right_red = 2131231784;

        public static int ic_promotion_max_level_left = 2131231785;
        public static int ic_promotion_mine_share = 2131231786;
        public static int ic_promotion_question_mark = 2131231787;
        public static int ic_promotion_second_bg = 2131231788;
        public static int ic_promotion_third_bg = 2131231789;
        public static int ic_promotion_title_bg = 2131231790;
        public static int ic_promotion_top_bg = 2131231791;
        public static int ic_promotion_triangle_right = 2131231792;
        public static int ic_promotion_upgrade_points = 2131231793;
        public static int ic_pronotion_level_bg = 2131231794;
        public static int ic_qrcode_close_black = 2131231795;
        public static int ic_qrcode_download = 2131231796;
        public static int ic_radius_12dp_promotion_secondary_bg = 2131231797;

        public static int ic_recommended_cpu = 2131231798;
        public static int ic_recommended_memory = 2131231799;
        public static int ic_recommended_phone = 2131231800;
        public static int ic_recommended_storage = 2131231801;
        public static int ic_record = 2131231802;
        public static int ic_red_shut_down = 2131231803;
        public static int ic_referral_bonus = 2131231804;
        public static int ic_service_discorsd = 2131231806;
        public static int ic_service_email = 2131231807;
        public static int ic_service_facebook = 2131231808;
        public static int ic_service_qq = 2131231809;
        public static int ic_service_telegram = 2131231810;
        public static int ic_service_wechat = 2131231811;
        public static int ic_service_whatsapp = 2131231812;
        public static int ic_setting_black = 2131231813;
        public static int ic_show_pwd = 2131231814;
        public static int ic_splash_bg = 2131231815;
        public static int ic_splash_name = 2131231816;
        public static int ic_status_delete_video = 2131231817;
        public static int ic_status_start_push_live_stream = 2131231818;
        public static int ic_sw_off = 2131231819;
        public static int ic_sw_on = 2131231820;
        public static int ic_top_promotion_bg = 2131231821;
        public static int ic_transfer_into = 2131231822;
        public static int ic_transfer_out = 2131231823;
        public static int ic_video_push_icon = 2131231824;
        public static int ic_wallet_off = 2131231825;
        public static int ic_wallet_on = 2131231826;
        public static int ic_wallet_record_deduction = 2131231827;
        public static int ic_wallet_record_recharge = 2131231828;
        public static int ic_wallet_top_bg = 2131231829;
        public static int ic_withdraw_alipay = 2131231830;
        public static int ic_withdraw_paypal = 2131231831;
        public static int map_location_cursor = 2131231844;
        public static int modify_phone_parameter_rb = 2131231857;
        public static int shape_fff = 2131231952;
        public static int shape_stroke_000000_radius_6 = 2131231953;
        public static int tab_gold = 2131231957;
        public static int tab_home = 2131231958;
        public static int tab_indicator = 2131231959;
        public static int tab_mine = 2131231960;
        public static int tab_navigation_keys_select = 2131231961;
        public static int tab_text_color_content = 2131231962;
        public static int tab_text_color_primary = 2131231963;
        public static int tab_text_color_primary_white_alpha_75 = 2131231964;
        public static int tab_text_color_white = 2131231965;
        public static int tab_text_unline = 2131231966;
        public static int tab_tv_selector = 2131231967;
        public static int triangle_white = 2131231971;
        public static int white_right_triangle = 2131231975;
    }

    public static final class id {
        public static int RecyclerView = 2131361803;
        public static int accountLayout = 2131361846;
        public static int accountPasswordLayout = 2131361847;
        public static int adContainer = 2131361868;
        public static int agreeUserLayout = 2131361872;
        public static int agreementLayout = 2131361873;
        public static int aliPayLayout = 2131361876;
        public static int amountLayout = 2131361880;
        public static int amountLine = 2131361881;
        public static int amountLine1 = 2131361882;
        public static int amountView = 2131361883;
        public static int androidRecyclerView = 2131361884;
        public static int androidVersion = 2131361885;
        public static int appRecyclerView = 2131361894;
        public static int areaLayout = 2131361896;
        public static int authLayout = 2131361910;
        public static int autoRenewLayout = 2131361915;
        public static int avatarLine = 2131361916;
        public static int ballView = 2131361917;
        public static int bannerRecyclerView = 2131361918;
        public static int bgLayout = 2131361923;
        public static int brandLayout = 2131361942;
        public static int brandRecyclerView = 2131361943;
        public static int btmLayout = 2131361949;
        public static int btnLayout = 2131361950;
        public static int btnRetry = 2131361951;
        public static int cLayout = 2131361968;
        public static int cameraTitle = 2131361970;
        public static int capacityRecycler = 2131361972;
        public static int caremaLayout = 2131361975;
        public static int cbAgreement = 2131361976;
        public static int cb_agreement = 2131361977;
        public static int centerBall = 2131361979;
        public static int centerLayout = 2131361982;
        public static int chLoopView = 2131361986;
        public static int checkAll = 2131361989;
        public static int checkBox = 2131361990;
        public static int check_all = 2131361991;
        public static int child_title = 2131361995;
        public static int cityLayout = 2131361999;
        public static int cloudDriveAppBar = 2131362006;
        public static int cloudDriveLayout = 2131362007;
        public static int codeLayout = 2131362008;
        public static int commissionLine = 2131362013;
        public static int commissionListView = 2131362014;
        public static int commissionRecyclerView = 2131362015;
        public static int commissionView = 2131362016;
        public static int configDesRecyclerView = 2131362021;
        public static int confirmLayout = 2131362023;
        public static int content = 2131362027;
        public static int contentBg = 2131362028;
        public static int contentLayout = 2131362029;
        public static int countryLayout = 2131362036;
        public static int countryRecycler = 2131362037;
        public static int customerServiceLayout = 2131362042;
        public static int dataInfoLayout = 2131362046;
        public static int dataLayout = 2131362047;
        public static int dataPicker = 2131362048;
        public static int dayTaskRecyclerView = 2131362051;
        public static int delete_group = 2131362056;
        public static int detectionLayout = 2131362065;
        public static int deviceLayout = 2131362066;
        public static int deviceModelRecyclerView = 2131362067;
        public static int deviceRecyclerView = 2131362068;
        public static int dialogBall = 2131362069;
        public static int dialogLayout = 2131362070;
        public static int dialogLine = 2131362071;
        public static int downloadLayout = 2131362089;
        public static int downloadSuccessLayout = 2131362090;
        public static int downloadingLayout = 2131362091;
        public static int dragView = 2131362098;
        public static int drag_fl_content = 2131362099;
        public static int drag_iv_block = 2131362100;
        public static int drag_iv_cover = 2131362101;
        public static int drag_sb = 2131362102;
        public static int drag_tv_tips = 2131362103;
        public static int drag_tv_tips2 = 2131362104;
        public static int drag_v_flash = 2131362105;
        public static int drawer_layout = 2131362108;
        public static int durationLayout = 2131362110;
        public static int edAccount = 2131362114;
        public static int edAlipayAccount = 2131362115;
        public static int edAmount = 2131362116;
        public static int edApp = 2131362117;
        public static int edCode = 2131362118;
        public static int edEmail = 2131362119;
        public static int edHours = 2131362120;
        public static int edInvitationCode = 2131362121;
        public static int edLatitude = 2131362122;
        public static int edLocation = 2131362123;
        public static int edLongitude = 2131362124;
        public static int edName = 2131362125;
        public static int edNumber = 2131362126;
        public static int edPassword = 2131362127;
        public static int edPhone = 2131362128;
        public static int edProxyHost = 2131362129;
        public static int edProxyName = 2131362130;
        public static int edProxyPort = 2131362131;
        public static int edProxyRemark = 2131362132;
        public static int edPwd = 2131362133;
        public static int edPwdAgain = 2131362134;
        public static int edSearch = 2131362135;
        public static int edit = 2131362137;
        public static int editLayout = 2131362138;
        public static int emptyRecyclerView = 2131362143;
        public static int emptyView = 2131362144;
        public static int endLayout = 2131362146;
        public static int errorLayout = 2131362150;
        public static int etAccount = 2131362151;
        public static int etAppPackage = 2131362152;
        public static int etCode = 2131362153;
        public static int etCode1 = 2131362154;
        public static int etCode2 = 2131362155;
        public static int etCode3 = 2131362156;
        public static int etCode4 = 2131362157;
        public static int etCode5 = 2131362158;
        public static int etCode6 = 2131362159;
        public static int etContact = 2131362160;
        public static int etContent = 2131362161;
        public static int etDes = 2131362162;
        public static int etEmail = 2131362163;
        public static int etLayout = 2131362164;
        public static int etName = 2131362165;
        public static int etNickname = 2131362166;
        public static int etNum = 2131362167;
        public static int etOldPass = 2131362168;
        public static int etPass = 2131362169;
        public static int etPassAgain = 2131362170;
        public static int etPassword = 2131362171;
        public static int etPhone = 2131362172;
        public static int etProxyHost = 2131362173;
        public static int etProxyPort = 2131362174;
        public static int etPwd = 2131362175;
        public static int etRemark = 2131362176;
        public static int etSearch = 2131362177;
        public static int etSearchRegion = 2131362178;
        public static int etStepOne = 2131362179;
        public static int etStepThree = 2131362180;
        public static int etStepTwo = 2131362181;
        public static int etTitleLayout = 2131362182;
        public static int et_account = 2131362183;
        public static int et_code = 2131362184;
        public static int et_code_pass = 2131362185;
        public static int et_id = 2131362186;
        public static int et_name = 2131362188;
        public static int et_num = 2131362189;
        public static int et_pass = 2131362190;
        public static int et_pass_again = 2131362191;
        public static int et_remark = 2131362192;
        public static int et_search = 2131362193;
        public static int et_user_id = 2131362194;
        public static int et_user_name = 2131362195;
        public static int et_user_remark = 2131362196;
        public static int expandCapacityView = 2131362198;
        public static int expand_listview = 2131362200;
        public static int expandableListView = 2131362201;
        public static int expiredLayout = 2131362203;
        public static int expiredRecyclerView = 2131362204;
        public static int expiredView = 2131362205;
        public static int expiringLayout = 2131362206;
        public static int expiringView = 2131362207;
        public static int faLoopView = 2131362208;
        public static int facebookLayout = 2131362209;
        public static int failureLayout = 2131362211;
        public static int fileExplorer = 2131362212;
        public static int fileLayout = 2131362213;
        public static int filterLayout = 2131362225;
        public static int flAdd = 2131362236;
        public static int flAvatar = 2131362237;
        public static int flBackLeft = 2131362238;
        public static int flBackRight = 2131362239;
        public static int flChooseModel = 2131362240;
        public static int flEmail = 2131362241;
        public static int flEmailCodeVerify = 2131362242;
        public static int flHead = 2131362243;
        public static int flHidKeys = 2131362244;
        public static int flNickName = 2131362245;
        public static int flNo = 2131362246;
        public static int flOldPassChange = 2131362247;
        public static int flPass = 2131362248;
        public static int flPhone = 2131362249;
        public static int flPhoneCodeVerify = 2131362250;
        public static int flShowKeys = 2131362251;
        public static int flSign = 2131362252;
        public static int flTeam = 2131362253;
        public static int flUnsubscribe = 2131362254;
        public static int flYes = 2131362255;
        public static int fl_choose_accredit = 2131362256;
        public static int fl_cloud_phone = 2131362257;
        public static int fl_current_team = 2131362258;
        public static int fl_function = 2131362259;
        public static int fl_item = 2131362260;
        public static int fl_one_key = 2131362261;
        public static int fl_package = 2131362262;
        public static int fl_pay_type = 2131362263;
        public static int fl_phone = 2131362264;
        public static int fl_phone_accredit = 2131362265;
        public static int fl_phone_select = 2131362266;
        public static int fl_search = 2131362267;
        public static int fl_search_data = 2131362268;
        public static int fl_select_all = 2131362269;
        public static int fl_select_upgrade_version = 2131362270;
        public static int fl_user_group_accredit = 2131362271;
        public static int fl_user_group_accredit_no = 2131362272;
        public static int flexbox_layout = 2131362275;
        public static int float_view = 2131362277;
        public static int flowLayout = 2131362279;
        public static int folderRecyclerView = 2131362280;
        public static int followIpLayout = 2131362281;
        public static int functionBg = 2131362288;
        public static int functionLayout = 2131362289;
        public static int functionRecycler = 2131362290;
        public static int functionRecyclerView = 2131362291;
        public static int gbLayout = 2131362292;
        public static int getCodeLayout = 2131362293;
        public static int goldRecordRecyclerView = 2131362297;
        public static int googleLayout = 2131362299;
        public static int googlePayButton = 2131362301;
        public static int groupLayout = 2131362309;
        public static int groupRecyclerView = 2131362310;
        public static int group_indicator = 2131362312;
        public static int group_title = 2131362313;
        public static int head = 2131362316;
        public static int headLayout = 2131362317;
        public static int headView = 2131362318;
        public static int hintLayout = 2131362326;
        public static int hintLine = 2131362327;
        public static int hintRightTopLine = 2131362328;
        public static int homeFloatView = 2131362333;
        public static int horizontal = 2131362335;
        public static int horizontalLine = 2131362336;
        public static int hotCard = 2131362337;
        public static int hotClose = 2131362338;
        public static int hotContent = 2131362339;
        public static int hotDescription = 2131362340;
        public static int hotEndTime = 2131362341;
        public static int hotName = 2131362342;
        public static int hotNavigation = 2131362343;
        public static int hotNext = 2131362344;
        public static int hotPage = 2131362345;
        public static int hotPoster = 2131362346;
        public static int hotPrevious = 2131362347;
        public static int hotScroll = 2131362348;
        public static int idLayout = 2131362353;
        public static int identityLayout = 2131362354;
        public static int infoLayout = 2131362369;
        public static int installLayout = 2131362371;
        public static int interferingLayout = 2131362372;
        public static int interferingLine = 2131362373;
        public static int interferingRecycler = 2131362374;
        public static int interferingSize = 2131362375;
        public static int interferingTitle = 2131362376;
        public static int intoLayout = 2131362377;
        public static int invitedUserTitle = 2131362379;
        public static int ipDurationLayout = 2131362381;
        public static int ipQueryChannelLayout = 2131362382;
        public static int iv = 2131362386;
        public static int iv1 = 2131362387;
        public static int ivAccount = 2131362388;
        public static int ivAccountEmail = 2131362389;
        public static int ivAccountPhone = 2131362390;
        public static int ivAgreement = 2131362391;
        public static int ivAllSelect = 2131362392;
        public static int ivAndroid = 2131362393;
        public static int ivArrow = 2131362394;
        public static int ivAuth = 2131362395;
        public static int ivAutoRenew = 2131362396;
        public static int ivAvatar = 2131362397;
        public static int ivBack = 2131362398;
        public static int ivBackLeft = 2131362399;
        public static int ivBackRight = 2131362400;
        public static int ivBanner = 2131362401;
        public static int ivBatchOperation = 2131362402;
        public static int ivBg = 2131362403;

        public static int ivBg1 = 2131362404;
        public static int ivBg2 = 2131362405;
        public static int ivBg3 = 2131362406;
        public static int ivBtn = 2131362407;
        public static int ivBubble = 2131362408;
        public static int ivBulb = 2131362409;
        public static int ivCLose = 2131362410;
        public static int ivCamera = 2131362411;
        public static int ivCheckALl = 2131362412;
        public static int ivCheckAll = 2131362413;
        public static int ivClear = 2131362414;
        public static int ivClearEdit = 2131362415;
        public static int ivClose = 2131362416;
        public static int ivCode = 2131362417;
        public static int ivConfigBg = 2131362418;
        public static int ivConfigTitle = 2131362419;
        public static int ivCustomerService = 2131362420;
        public static int ivDelete = 2131362421;
        public static int ivDetection = 2131362422;
        public static int ivEmpty = 2131362423;
        public static int ivExit = 2131362424;
        public static int ivFollowIp = 2131362426;
        public static int ivGift = 2131362427;
        public static int ivGroup = 2131362428;
        public static int ivHead = 2131362429;
        public static int ivHelp = 2131362430;
        public static int ivHidePwd = 2131362431;
        public static int ivHidePwdAgain = 2131362432;
        public static int ivHidePwdOld = 2131362433;
        public static int ivHieKey = 2131362434;
        public static int ivIcon = 2131362435;
        public static int ivImage = 2131362436;
        public static int ivInto = 2131362437;
        public static int ivLast = 2131362438;
        public static int ivLevel = 2131362439;
        public static int ivLogo = 2131362440;
        public static int ivMessage = 2131362441;
        public static int ivModel = 2131362442;
        public static int ivMore = 2131362443;
        public static int ivNewUser = 2131362444;
        public static int ivNext = 2131362445;
        public static int ivNo = 2131362446;
        public static int ivNoShow = 2131362447;
        public static int ivOne = 2131362448;
        public static int ivOut = 2131362449;
        public static int ivPassword = 2131362450;
        public static int ivPhone = 2131362451;
        public static int ivPhoneType = 2131362452;
        public static int ivPlay = 2131362453;
        public static int ivPoint = 2131362454;
        public static int ivPoints = 2131362455;
        public static int ivPoster = 2131362456;
        public static int ivPushing = 2131362457;
        public static int ivQrCode = 2131362458;
        public static int ivQrcode = 2131362459;
        public static int ivRecommendedPhone = 2131362460;
        public static int ivRemember = 2131362461;
        public static int ivRoot = 2131362462;
        public static int ivSaveProxy = 2131362463;
        public static int ivScreen = 2131362464;
        public static int ivScreenSetting = 2131362465;
        public static int ivSearch = 2131362466;
        public static int ivSearchRegion = 2131362467;
        public static int ivSelect = 2131362468;
        public static int ivSelectAll = 2131362469;
        public static int ivSelected = 2131362470;
        public static int ivSetting = 2131362471;
        public static int ivShowKey = 2131362472;
        public static int ivSim = 2131362473;
        public static int ivState = 2131362474;
        public static int ivStatus = 2131362475;
        public static int ivSys = 2131362476;
        public static int ivTitle = 2131362477;
        public static int ivTop = 2131362478;
        public static int ivTopBg = 2131362479;
        public static int ivType = 2131362480;
        public static int ivVip = 2131362481;
        public static int ivYes = 2131362482;
        public static int iv_avatar = 2131362483;
        public static int iv_back = 2131362484;
        public static int iv_close = 2131362485;
        public static int iv_cponebuy_vip_bg = 2131362486;
        public static int iv_cpu = 2131362487;
        public static int iv_cresting = 2131362488;
        public static int iv_delete = 2131362489;
        public static int iv_diamond = 2131362490;
        public static int iv_enter = 2131362491;
        public static int iv_image = 2131362492;
        public static int iv_loading = 2131362493;
        public static int iv_num = 2131362494;
        public static int iv_problem_image = 2131362495;
        public static int iv_ram = 2131362496;
        public static int iv_refresh = 2131362497;
        public static int iv_rom = 2131362498;
        public static int iv_screen = 2131362499;
        public static int iv_search = 2131362500;
        public static int iv_select = 2131362501;
        public static int iv_setting = 2131362502;
        public static int iv_sort = 2131362503;
        public static int iv_splash = 2131362504;
        public static int label = 2131362507;
        public static int language = 2131362510;
        public static int languageLayout = 2131362511;
        public static int lastLayout = 2131362512;
        public static int layout = 2131362513;
        public static int line = 2131362520;
        public static int lineView = 2131362523;
        public static int linkRecyclerView = 2131362527;
        public static int llAgree = 2131362531;
        public static int llAmount = 2131362532;
        public static int llFree = 2131362533;
        public static int llGoldPay = 2131362534;
        public static int llGoldRecord = 2131362535;
        public static int llHidKeys = 2131362536;
        public static int llMore = 2131362537;
        public static int llNum = 2131362538;
        public static int llPayDetail = 2131362539;
        public static int llProxy = 2131362540;
        public static int llRenew = 2131362541;
        public static int llShowKeys = 2131362542;
        public static int llSignDetail = 2131362543;
        public static int llTeam = 2131362544;
        public static int llTeamId = 2131362545;
        public static int llUpgrade = 2131362546;
        public static int llUserId = 2131362547;
        public static int llVip = 2131362548;
        public static int ll_all_phone = 2131362549;
        public static int ll_back = 2131362550;
        public static int ll_back_two = 2131362551;
        public static int ll_cloud_phone = 2131362552;
        public static int ll_confirm = 2131362553;
        public static int ll_cpu = 2131362554;
        public static int ll_exit = 2131362555;
        public static int ll_file_send = 2131362556;
        public static int ll_group_manage = 2131362557;
        public static int ll_home = 2131362558;
        public static int ll_home_two = 2131362559;
        public static int ll_item = 2131362560;
        public static int ll_item_bottom = 2131362561;
        public static int ll_login = 2131362562;
        public static int ll_no_permission = 2131362563;
        public static int ll_one = 2131362564;
        public static int ll_out_date = 2131362565;
        public static int ll_package = 2131362566;
        public static int ll_phone = 2131362567;
        public static int ll_phone_state = 2131362568;
        public static int ll_ram = 2131362569;
        public static int ll_rom = 2131362570;
        public static int ll_select = 2131362571;
        public static int ll_select_all = 2131362572;
        public static int ll_select_confirm = 2131362573;
        public static int ll_send_code = 2131362574;
        public static int ll_setting = 2131362575;
        public static int ll_show_num = 2131362576;
        public static int ll_sort = 2131362577;
        public static int ll_task = 2131362578;
        public static int ll_task_two = 2131362579;
        public static int ll_tip_renew = 2131362580;
        // Generated resource class R: the nested class holding view identifier constants,
        // from ll_title_bg through tvPhoneBuy.
        public static int ll_title_bg = 2131362581;
        public static int ll_touch = 2131362582;
        public static int ll_two = 2131362583;
        public static int ll_user = 2131362584;
        public static int ll_user_group_accredit = 2131362585;
        public static int ll_user_id = 2131362586;
        public static int loading = 2131362592;
        public static int managerLayout = 2131362598;
        public static int mapFragment = 2131362599;
        public static int mapView = 2131362600;
        public static int mikeTitle = 2131362628;
        public static int modelLayout = 2131362630;
        public static int modelRecyclerView = 2131362631;
        public static int msgLayout = 2131362640;
        public static int msgLine = 2131362641;
        public static int msgRecycler = 2131362642;
        public static int nameLayout = 2131362667;
        public static int newUserLayout = 2131362676;
        public static int newVipView = 2131362677;
        public static int nextLayout = 2131362678;
        public static int noShowAgainLayout = 2131362681;
        public static int no_data_phone = 2131362682;
        public static int np_datetime_day = 2131362691;
        public static int np_datetime_month = 2131362694;
        public static int np_datetime_year = 2131362696;
        public static int numLayout = 2131362698;
        public static int oldVipView = 2131362700;
        public static int oneUnitLayout = 2131362704;
        public static int operateLayout = 2131362719;
        public static int operationLayout = 2131362720;
        public static int orderLine = 2131362721;
        public static int orderListLayout = 2131362722;
        public static int osLayout = 2131362723;
        public static int outLayout = 2131362724;
        public static int packageRecyclerView = 2131362727;
        public static int parent = 2131362731;
        public static int passAgainLayout = 2131362735;
        public static int passLayout = 2131362736;
        public static int passwordLayout = 2131362737;
        public static int payLayout = 2131362741;
        public static int pendingLayout = 2131362746;
        public static int phoneRecycler = 2131362749;
        public static int phoneTypeLayout = 2131362750;
        public static int phone_expand_listview = 2131362751;
        public static int photoRecyclerView = 2131362752;
        public static int photoView = 2131362753;
        public static int pointsProgress = 2131362758;
        public static int presaleLayout = 2131362764;
        public static int priceLayout = 2131362767;
        public static int progress = 2131362769;
        public static int progressBar = 2131362770;
        public static int progressLayout = 2131362771;
        public static int proxyRecycler = 2131362774;
        public static int proxyTypeLayout = 2131362775;
        public static int ptLayout = 2131362776;
        public static int ptSkuRecyclerView = 2131362777;
        public static int pullStreamView = 2131362778;
        public static int pushingLayout = 2131362779;
        public static int pwdTitle = 2131362780;
        public static int rbActivated = 2131362784;
        public static int rbAdmin = 2131362785;
        public static int rbCashReward = 2131362786;
        public static int rbCode = 2131362787;
        public static int rbCommission = 2131362788;
        public static int rbDurationReward = 2131362789;
        public static int rbEmail = 2131362790;
        public static int rbLocationCustomize = 2131362791;
        public static int rbLocationSimulation = 2131362792;
        public static int rbMember = 2131362793;
        public static int rbNo = 2131362794;
        public static int rbPassword = 2131362795;
        public static int rbPendingActivation = 2131362796;
        public static int rbPhone = 2131362797;
        public static int rbRegionCustomize = 2131362798;
        public static int rbRegionCustomizeSimulation = 2131362799;
        public static int rbRegistered = 2131362800;
        public static int rbRewardReceived = 2131362801;
        public static int rbStorage = 2131362802;
        public static int rbUnderReview = 2131362803;
        public static int rbWithdraw = 2131362804;
        public static int rbYes = 2131362805;
        public static int rb_email = 2131362806;
        public static int rb_email_verify = 2131362807;
        public static int rb_fit = 2131362808;
        public static int rb_fluency = 2131362809;
        public static int rb_group_accredit = 2131362810;
        public static int rb_hide_all = 2131362811;
        public static int rb_hide_half = 2131362812;
        public static int rb_hide_no = 2131362813;
        public static int rb_high = 2131362814;
        public static int rb_list = 2131362815;
        public static int rb_login_code = 2131362816;
        public static int rb_login_pass = 2131362817;
        public static int rb_phone = 2131362818;
        public static int rb_phone_verify = 2131362819;
        public static int rb_register_email = 2131362820;
        public static int rb_register_phone = 2131362821;
        public static int rb_setting = 2131362822;
        public static int rb_standard = 2131362823;
        public static int rb_super = 2131362824;
        public static int rb_unfit = 2131362825;
        public static int rb_user = 2131362826;
        public static int rb_user_accredit = 2131362827;
        public static int rb_user_group = 2131362828;
        public static int reasonLayout = 2131362829;
        public static int recyclerLayout = 2131362832;
        public static int recyclerView = 2131362833;
        public static int recyclerViewTitle = 2131362834;
        public static int recycler_view = 2131362835;
        public static int recycler_view_app = 2131362836;
        public static int recycler_view_buy = 2131362837;
        public static int recycler_view_function = 2131362838;
        public static int recycler_view_phone = 2131362839;
        public static int refreshLayout = 2131362840;
        public static int regionLayout = 2131362841;
        public static int regionRecyclerView = 2131362842;
        public static int registerSendCodeLayout = 2131362843;
        public static int remainingDateLayout = 2131362844;
        public static int remarkLayout = 2131362845;
        public static int rememberLayout = 2131362846;
        public static int renewLayout = 2131362847;
        public static int renewRecycle = 2131362848;
        public static int renewTime = 2131362849;
        public static int resolutionLayout = 2131362851;
        public static int returnDateLayout = 2131362852;
        public static int rg = 2131362854;
        public static int rgAccountType = 2131362855;
        public static int rgAccountTypeLayout = 2131362856;
        public static int rgDetection = 2131362857;
        public static int rgLocation = 2131362858;
        public static int rgLoginType = 2131362859;
        public static int rgRenew = 2131362860;
        public static int rgRewardStatus = 2131362861;
        public static int rgStatus = 2131362862;
        public static int rgTimeLanguageTitle = 2131362863;
        public static int rgType = 2131362864;
        public static int rg_accredit = 2131362865;
        public static int rg_app = 2131362866;
        public static int rg_hide = 2131362867;
        public static int rg_login = 2131362868;
        public static int rg_login_type = 2131362869;
        public static int rg_member = 2131362870;
        public static int rg_phone = 2131362871;
        public static int rg_register = 2131362872;
        public static int rg_ultra = 2131362873;
        public static int rg_verify = 2131362874;
        public static int rightBall = 2131362876;
        public static int rightLayout = 2131362878;
        public static int rl_app = 2131362885;
        public static int rl_cloud_phone = 2131362886;
        public static int rl_cphone_renew = 2131362887;
        public static int rvPush = 2131362894;
        public static int rvUpLoad = 2131362895;
        public static int rvUpload = 2131362896;
        public static int saveProxyLayout = 2131362899;
        public static int sbCamera = 2131362903;
        public static int sbMike = 2131362904;
        public static int scCamera = 2131362905;
        public static int scGravitySensor = 2131362906;
        public static int scLocation = 2131362907;
        public static int scMicrophone = 2131362908;
        public static int scVibrate = 2131362909;
        public static int sceneRecyclerView = 2131362911;
        public static int screenBall = 2131362913;
        public static int screenCenterLine = 2131362914;
        public static int scrollView = 2131362918;
        public static int searchLayout = 2131362920;
        public static int searchRegionLayout = 2131362921;
        public static int searchView = 2131362922;
        public static int secondLayout = 2131362933;
        public static int seek_bar = 2131362934;
        public static int selectAllLayout = 2131362935;
        public static int selectAppLayout = 2131362936;
        public static int selectAppNum = 2131362937;
        public static int selectGroupLayout = 2131362938;
        public static int selectPhoneLayout = 2131362939;
        public static int selectTimeLayout = 2131362940;
        public static int serviceLayout = 2131362948;
        public static int signRecyclerView = 2131362955;
        public static int skuLayout = 2131362958;
        public static int skuRecyclerView = 2131362959;
        public static int skuTitleLayout = 2131362960;
        public static int skuView = 2131362961;
        public static int star = 2131362983;
        public static int startLayout = 2131362986;
        public static int statusRecyclerView = 2131362991;
        public static int swipe_refresh = 2131362997;
        public static int sysLine = 2131362998;
        public static int systemRecyclerView = 2131362999;
        public static int tabLayout = 2131363000;
        public static int tabRecyclerView = 2131363002;
        public static int tab_icon = 2131363003;
        public static int tab_layout = 2131363004;
        public static int tab_name = 2131363005;
        public static int tagLayout = 2131363006;
        public static int thirdTitle = 2131363043;
        public static int timeLayout = 2131363045;
        public static int timeRecycler = 2131363046;
        public static int timeZoneLayout = 2131363047;
        public static int timezone = 2131363048;
        public static int title = 2131363049;
        public static int title1 = 2131363050;
        public static int title1Layout = 2131363051;
        public static int title2 = 2131363052;
        public static int title2Layout = 2131363053;
        public static int title2Right = 2131363054;
        public static int title3Layout = 2131363055;
        public static int title3Right = 2131363056;
        public static int title4Layout = 2131363057;
        public static int titleBar = 2131363058;
        public static int titleLayout = 2131363060;
        public static int title_bar = 2131363061;
        public static int topLayout = 2131363068;
        public static int topLine = 2131363069;
        public static int triangleView = 2131363082;
        public static int triangleViewLine = 2131363083;
        public static int tv = 2131363084;
        public static int tv1 = 2131363085;
        public static int tv2 = 2131363086;
        public static int tv3 = 2131363087;
        public static int tv4 = 2131363088;
        public static int tvAboutUs = 2131363089;
        public static int tvAccount = 2131363090;
        public static int tvAccountSafe = 2131363091;
        public static int tvAccountTitle = 2131363092;
        public static int tvAccumulatedCommission = 2131363093;
        public static int tvActivationTime = 2131363094;
        public static int tvActivityBadge = 2131363095;
        public static int tvAdd = 2131363096;
        public static int tvAddAlipay = 2131363097;
        public static int tvAddDuration = 2131363098;
        public static int tvAddIP = 2131363099;
        public static int tvAddIp = 2131363100;
        public static int tvAddNewGroup = 2131363101;
        public static int tvAgain = 2131363102;
        public static int tvAgree = 2131363103;
        public static int tvAgreeClouddrive = 2131363104;
        public static int tvAgreeDisclaimer = 2131363105;
        public static int tvAgreement = 2131363106;
        public static int tvAgreementPrivacy = 2131363107;
        public static int tvAgreementUser = 2131363108;
        public static int tvAll = 2131363109;
        public static int tvAllMoney = 2131363110;
        public static int tvAllVideo = 2131363111;
        public static int tvAllWithdraw = 2131363112;
        public static int tvAllocatePhone = 2131363113;
        public static int tvAmount = 2131363114;
        public static int tvAmountDate = 2131363115;
        public static int tvAmountTitle = 2131363116;
        public static int tvAmountUnitTitle = 2131363117;
        public static int tvAndroid = 2131363118;
        public static int tvAndroidTitle = 2131363119;
        public static int tvAndroidVersion = 2131363120;
        public static int tvAppCode = 2131363121;
        public static int tvAppName = 2131363122;
        public static int tvAppStore = 2131363123;
        public static int tvAppTitle = 2131363124;
        public static int tvAppTitle1 = 2131363125;
        public static int tvArea = 2131363126;
        public static int tvAreaCode = 2131363127;
        public static int tvAreaTitle = 2131363128;
        public static int tvAuth = 2131363129;
        public static int tvAuthName = 2131363130;
        public static int tvAutoRenew = 2131363131;
        public static int tvAutomaticRenewal = 2131363132;
        public static int tvBack = 2131363133;
        public static int tvBalance = 2131363134;
        public static int tvBatchBinding = 2131363135;
        public static int tvBatchDelete = 2131363136;
        public static int tvBatchOperation = 2131363137;
        public static int tvBatchTesting = 2131363138;
        public static int tvBatchUnBinding = 2131363139;
        public static int tvBelonging = 2131363140;
        public static int tvBind = 2131363141;
        public static int tvBrand = 2131363142;
        public static int tvBrowser = 2131363143;
        public static int tvBrowserTitle = 2131363144;
        public static int tvBtn = 2131363145;
        public static int tvBuy = 2131363146;
        public static int tvBuyIP = 2131363147;
        public static int tvBuyIp = 2131363148;
        public static int tvBuyTip = 2131363149;
        public static int tvCancel = 2131363150;
        public static int tvCancelDownload = 2131363151;
        public static int tvCancelInstall = 2131363152;
        public static int tvCapacity = 2131363153;
        public static int tvCheck = 2131363154;
        public static int tvCheckLoginType = 2131363155;
        public static int tvCheckState = 2131363156;
        public static int tvCity = 2131363157;
        public static int tvCityTitle = 2131363158;
        public static int tvClear = 2131363159;
        public static int tvCloudDrive = 2131363160;
        public static int tvCode = 2131363161;
        public static int tvCodeRenew = 2131363162;
        public static int tvCodeTitle = 2131363163;
        public static int tvCommission = 2131363164;
        public static int tvCommissionRate = 2131363165;
        public static int tvConfigDes = 2131363166;
        public static int tvConfigDesTitle = 2131363167;
        public static int tvConfigTitle = 2131363168;
        public static int tvConfirm = 2131363169;
        public static int tvContent = 2131363170;
        public static int tvContent1 = 2131363171;
        public static int tvContentRefresh = 2131363172;
        public static int tvCopy = 2131363173;
        public static int tvCopyBrowser = 2131363174;
        public static int tvCopyCode = 2131363175;
        public static int tvCopyLink = 2131363176;
        public static int tvCountry = 2131363177;
        public static int tvCountryTitle = 2131363178;
        public static int tvCoupon = 2131363179;
        public static int tvCouponMoney = 2131363180;
        public static int tvCouponTitle = 2131363181;
        public static int tvCpu = 2131363182;
        public static int tvCreateFolder = 2131363183;
        public static int tvCreateTime = 2131363184;
        public static int tvData = 2131363185;
        public static int tvDate = 2131363186;
        public static int tvDay = 2131363187;
        public static int tvDayTitle = 2131363188;
        public static int tvDayUp = 2131363189;
        public static int tvDelay = 2131363190;
        public static int tvDelete = 2131363191;
        public static int tvDeleteVideo = 2131363192;
        public static int tvDesc = 2131363193;
        public static int tvDescription = 2131363194;
        public static int tvDetection = 2131363195;
        public static int tvDetectionStatusHint = 2131363196;
        public static int tvDetectionTitle = 2131363197;
        public static int tvDeviceInfo = 2131363198;
        public static int tvDigitAdd = 2131363199;
        public static int tvDigitNum = 2131363200;
        public static int tvDigitSubtract = 2131363201;
        public static int tvDigitTitle = 2131363202;
        public static int tvDiscount = 2131363203;
        public static int tvDiscountAmount = 2131363204;
        public static int tvDownload = 2131363205;
        public static int tvDownloading = 2131363206;
        public static int tvDuration = 2131363207;
        public static int tvDurationTitle = 2131363208;
        public static int tvDynamicDuration = 2131363209;
        public static int tvEdit = 2131363210;
        public static int tvEditHint = 2131363211;
        public static int tvEmail = 2131363212;
        public static int tvEndDate = 2131363213;
        public static int tvEndLevel = 2131363214;
        public static int tvEndPoint = 2131363215;
        public static int tvEndTime = 2131363216;
        public static int tvError = 2131363217;
        public static int tvExpansionTitle = 2131363218;
        public static int tvFailure = 2131363219;
        public static int tvFeedback = 2131363220;
        public static int tvFilter = 2131363221;
        public static int tvFirstName = 2131363222;
        public static int tvForget = 2131363223;
        public static int tvForgetPassword = 2131363224;
        public static int tvFree = 2131363225;
        public static int tvFreeNum = 2131363226;
        public static int tvFunctionTitle = 2131363227;
        public static int tvGetCode = 2131363228;
        public static int tvGoldPay = 2131363229;
        public static int tvGoldPayRule = 2131363230;
        public static int tvGoldRule = 2131363231;
        public static int tvGoodsName = 2131363232;
        public static int tvGravitySensor = 2131363233;
        public static int tvGroup = 2131363234;
        public static int tvGroupContent = 2131363235;
        public static int tvGroupName = 2131363236;
        public static int tvHandlingFee = 2131363237;
        public static int tvHelpCenter = 2131363238;
        public static int tvHighestCommission = 2131363239;
        public static int tvHint = 2131363240;
        public static int tvHour = 2131363241;
        public static int tvIP = 2131363242;
        public static int tvIPAddress = 2131363243;
        public static int tvIPAgreement = 2131363244;
        public static int tvIPExit = 2131363245;
        public static int tvIcon = 2131363246;
        public static int tvId = 2131363247;
        public static int tvIdTitle = 2131363248;
        public static int tvIdentity = 2131363249;
        public static int tvImei = 2131363250;
        public static int tvIncome = 2131363251;
        public static int tvInfo = 2131363252;
        public static int tvInputCode = 2131363253;
        public static int tvInstall = 2131363254;
        public static int tvInstallNow = 2131363255;
        public static int tvInterferingName = 2131363256;
        public static int tvInterferingTitle = 2131363257;
        public static int tvInterferingTitleHint = 2131363258;
        public static int tvInto = 2131363259;
        public static int tvInvitationCode = 2131363260;
        public static int tvInvitationType = 2131363261;
        public static int tvInvitedUserNumber = 2131363262;
        public static int tvIpDuration = 2131363263;
        public static int tvIpQueryChannel = 2131363264;
        public static int tvIpStatus = 2131363265;
        public static int tvIpType = 2131363266;
        public static int tvIsSelected = 2131363267;
        public static int tvLabel = 2131363268;
        public static int tvLagSetting = 2131363269;
        public static int tvLanguage = 2131363270;
        public static int tvLanguageTitle = 2131363271;
        public static int tvLatitude = 2131363272;
        public static int tvLatitudeTitle = 2131363273;
        public static int tvLeft = 2131363274;
        public static int tvLength = 2131363275;
        public static int tvLevel = 2131363276;
        public static int tvLevelTip = 2131363277;
        public static int tvLineType = 2131363278;
        public static int tvLinkTitle = 2131363279;
        public static int tvLinkValidityPeriod = 2131363280;
        public static int tvLoading = 2131363281;
        public static int tvLocationTitle = 2131363282;
        public static int tvLogin = 2131363283;
        public static int tvLogout = 2131363284;
        public static int tvLongitude = 2131363285;
        public static int tvLongitudeTitle = 2131363286;
        public static int tvLookUp = 2131363287;
        public static int tvMainAccount = 2131363288;
        public static int tvManageAutoRenewal = 2131363289;
        public static int tvManager = 2131363290;
        public static int tvMaxLevel = 2131363291;
        public static int tvMemory = 2131363292;
        public static int tvMethod = 2131363293;
        public static int tvMineShare = 2131363294;
        public static int tvModel = 2131363295;
        public static int tvModelTitle = 2131363296;
        public static int tvMoney = 2131363297;
        public static int tvMore = 2131363298;
        public static int tvMove = 2131363299;
        public static int tvMsg = 2131363300;
        public static int tvName = 2131363301;
        public static int tvNameTitle = 2131363302;
        public static int tvNeedTitle = 2131363303;
        public static int tvNetworkDetection = 2131363304;
        public static int tvNewDesc = 2131363305;
        public static int tvNewGroup = 2131363306;
        public static int tvNewName = 2131363307;
        public static int tvNewPrice = 2131363308;
        public static int tvNewTitle = 2131363309;
        public static int tvNewVersion = 2131363310;
        public static int tvNext = 2131363311;
        public static int tvNickname = 2131363312;
        public static int tvNo = 2131363313;
        public static int tvNum = 2131363314;
        public static int tvNumTitle = 2131363315;
        public static int tvNumber = 2131363316;
        public static int tvNumberTitle = 2131363317;
        public static int tvObtainProxy = 2131363318;
        public static int tvOldDesc = 2131363319;
        public static int tvOldId = 2131363320;
        public static int tvOldName = 2131363321;
        public static int tvOldTitle = 2131363322;
        public static int tvOne = 2131363323;
        public static int tvOneExpired = 2131363324;
        public static int tvOperate = 2131363325;
        public static int tvOperationBtn = 2131363326;
        public static int tvOperationDate = 2131363327;
        public static int tvOrder = 2131363328;
        public static int tvOrderAmount = 2131363329;
        public static int tvOrderCopy = 2131363330;
        public static int tvOrderNum = 2131363331;
        public static int tvOrderNumTitle = 2131363332;
        public static int tvOrderType = 2131363333;
        public static int tvOriginalPrice = 2131363334;
        public static int tvOs = 2131363335;
        public static int tvOut = 2131363336;
        public static int tvPan = 2131363337;
        public static int tvPass = 2131363338;
        public static int tvPassTitle = 2131363339;
        public static int tvPassword = 2131363340;
        public static int tvPasswordTitle = 2131363341;
        public static int tvPay = 2131363342;
        public static int tvPayChannel = 2131363343;
        public static int tvPayChannelTitle = 2131363344;
        public static int tvPayNum = 2131363345;
        public static int tvPayType = 2131363346;
        public static int tvPayingUser = 2131363347;
        public static int tvPaymentAccount = 2131363348;
        public static int tvPaymentRemarks = 2131363349;
        public static int tvPaymentRequired = 2131363350;
        public static int tvPaymentTime = 2131363351;
        public static int tvPendingAmount = 2131363352;
        public static int tvPendingCommission = 2131363353;
        public static int tvPendingTitle = 2131363354;
        public static int tvPeopleNum = 2131363355;
        public static int tvPermission = 2131363356;
        public static int tvPermissionManage = 2131363357;
        public static int tvPhone = 2131363358;
        public static int tvPhoneAuthorization = 2131363359;
        public static int tvPhoneBuy = 2131363360;
        public static int tvPhoneId = 2131363361;
        public static int tvPhoneIdTitle = 2131363362;
        public static int tvPhoneLocation = 2131363363;
        public static int tvPhoneModel = 2131363364;
        public static int tvPhoneName = 2131363365;
        public static int tvPhoneNum = 2131363366;
        public static int tvPhoneRenew = 2131363367;
        public static int tvPhoneTime = 2131363368;
        public static int tvPhoneTransfer = 2131363369;
        public static int tvPhoneType = 2131363370;
        public static int tvPinTop = 2131363371;
        public static int tvPoints = 2131363372;
        public static int tvPostingDate = 2131363373;
        public static int tvPreInstall = 2131363374;
        public static int tvPrice = 2131363375;
        public static int tvPriceTwo = 2131363376;
        public static int tvPriceUnit = 2131363377;
        public static int tvPriceUp = 2131363378;
        public static int tvProgress = 2131363379;
        public static int tvPromotionRules = 2131363380;
        public static int tvPromotionStstem = 2131363381;
        public static int tvProtocol = 2131363382;
        public static int tvProxyHostTitle = 2131363383;
        public static int tvProxyPortTitle = 2131363384;
        public static int tvProxyType = 2131363385;
        public static int tvPurchaseNotice1 = 2131363386;
        public static int tvPurchaseNotice2 = 2131363387;
        public static int tvPurchaseNotice3 = 2131363388;
        public static int tvPurchasePlan = 2131363389;
        public static int tvPurchasedAccount = 2131363390;
        public static int tvPushFile = 2131363391;
        public static int tvPushVideoName = 2131363392;
        public static int tvPushing = 2131363393;
        public static int tvPushingName = 2131363394;
        public static int tvPushingSize = 2131363395;
        public static int tvQRCode = 2131363396;
        public static int tvQuantity = 2131363397;
        public static int tvQuantityPurchased = 2131363398;
        public static int tvQuery = 2131363399;
        public static int tvRam = 2131363400;
        public static int tvRandomlyGenerate = 2131363401;
        public static int tvRate = 2131363402;
        public static int tvRealAmount = 2131363403;
        public static int tvRealAmountTitle = 2131363404;
        public static int tvReason = 2131363405;
        public static int tvRecharge = 2131363406;
        public static int tvRecommendReason = 2131363407;
        public static int tvRecommendReasonTitle = 2131363408;
        public static int tvRecommendedSystem = 2131363409;
        public static int tvRecommendedSystemDesc = 2131363410;
        public static int tvRedemption = 2131363411;
        public static int tvRedemptionCode = 2131363412;
        public static int tvRefuse = 2131363413;
        public static int tvRegion = 2131363414;
        public static int tvRegionTitle = 2131363415;
        public static int tvRegister = 2131363416;
        public static int tvRegisterSendCode = 2131363417;
        public static int tvRegisterSendCodeStatus = 2131363418;
        public static int tvRegistrationDate = 2131363419;
        public static int tvRemainingDate = 2131363420;
        public static int tvRemark = 2131363421;
        public static int tvRemarks = 2131363422;
        public static int tvRenew = 2131363423;
        public static int tvRenewTitle = 2131363424;
        public static int tvResolution = 2131363425;
        public static int tvReturnDate = 2131363426;
        public static int tvRewardStatus = 2131363427;
        public static int tvRoleAll = 2131363428;
        public static int tvRoleSelect = 2131363429;
        public static int tvRom = 2131363430;
        public static int tvRoot = 2131363431;
        public static int tvRules = 2131363432;
        public static int tvSave = 2131363433;
        public static int tvSearch = 2131363434;
        public static int tvSearchRegion = 2131363435;
        public static int tvSecondTitle = 2131363436;
        public static int tvSecurePwd = 2131363437;
        public static int tvSelectAll = 2131363438;
        public static int tvSelectDuration = 2131363439;
        public static int tvSelectLocation = 2131363440;
        public static int tvSelectNum = 2131363441;
        public static int tvSelectNumberHint = 2131363442;
        public static int tvSelectPhoneNum = 2131363443;
        public static int tvSelectPhoneTitle = 2131363444;
        public static int tvSelectPhoneTitle1 = 2131363445;
        public static int tvSelectTitle = 2131363446;
        public static int tvSelected = 2131363447;
        public static int tvSendCode = 2131363448;
        public static int tvService = 2131363449;
        public static int tvSettlementStatus = 2131363450;
        public static int tvSharePwd = 2131363451;
        public static int tvShareSwitch = 2131363452;
        public static int tvSharingGuide = 2131363453;
        public static int tvSignRule = 2131363454;
        public static int tvSimTitle = 2131363455;
        public static int tvSize = 2131363456;
        public static int tvSkip = 2131363457;
        public static int tvSku = 2131363458;
        public static int tvSkuCode = 2131363459;
        public static int tvSkuDesc = 2131363460;
        public static int tvSkuName = 2131363461;
        public static int tvSkuPrice = 2131363462;
        public static int tvSource = 2131363463;
        public static int tvSourceType = 2131363464;
        public static int tvSpaceRate = 2131363465;
        public static int tvSpec = 2131363466;
        public static int tvSpecTitle = 2131363467;
        public static int tvSpecs = 2131363468;
        public static int tvSpecsTitle = 2131363469;
        public static int tvStar = 2131363470;
        public static int tvStartAdd = 2131363471;
        public static int tvStartDate = 2131363472;
        public static int tvStartLevel = 2131363473;
        public static int tvStartNum = 2131363474;
        public static int tvStartPoint = 2131363475;
        public static int tvStartPushLiveStream = 2131363476;
        public static int tvStartSubtract = 2131363477;
        public static int tvStartTime = 2131363478;
        public static int tvStartTitle = 2131363479;
        public static int tvState = 2131363480;
        public static int tvStatus = 2131363481;
        public static int tvStep = 2131363482;
        public static int tvStopProxy = 2131363483;
        public static int tvStopPushing = 2131363484;
        public static int tvStorage = 2131363485;
        public static int tvSubtract = 2131363486;
        public static int tvSure = 2131363487;
        public static int tvSwitchTeams = 2131363488;
        public static int tvSyncNo = 2131363489;
        public static int tvSyncYes = 2131363490;
        public static int tvSysContent = 2131363491;
        public static int tvSysNumber = 2131363492;
        public static int tvSysTime = 2131363493;
        public static int tvSysTitle = 2131363494;
        public static int tvTag = 2131363495;
        public static int tvTeam = 2131363496;
        public static int tvTeamFirstName = 2131363497;
        public static int tvTeamId = 2131363498;
        public static int tvTeamName = 2131363499;
        public static int tvTime = 2131363500;
        public static int tvTimeLanguageTitle = 2131363501;
        public static int tvTimeTitle = 2131363502;
        public static int tvTimeZone = 2131363503;
        public static int tvTimeZoneTitle = 2131363504;
        public static int tvTip = 2131363505;
        public static int tvTitle = 2131363506;
        public static int tvTitle1 = 2131363507;
        public static int tvTitle2 = 2131363508;
        public static int tvTitle3 = 2131363509;
        public static int tvTitle4 = 2131363510;
        public static int tvTitle5 = 2131363511;
        public static int tvTitle6 = 2131363512;
        public static int tvTitle7 = 2131363513;
        public static int tvTitleLink = 2131363514;
        public static int tvTitleModel = 2131363515;
        public static int tvTitleOs = 2131363516;
        public static int tvToAccumulatedCommission = 2131363517;
        public static int tvToBuy = 2131363518;
        public static int tvToHome = 2131363519;
        public static int tvToPay = 2131363520;
        public static int tvToUploadVideo = 2131363521;
        public static int tvToWithdraw = 2131363522;
        public static int tvTop = 2131363523;
        public static int tvTotal = 2131363524;
        public static int tvTotalAmount = 2131363525;
        public static int tvTotalAmountUnit = 2131363526;
        public static int tvTotalPrice = 2131363527;
        public static int tvTotalSpace = 2131363528;
        public static int tvTotalTitle = 2131363529;
        public static int tvTotalUnit = 2131363530;
        public static int tvTransactionAmount = 2131363531;
        public static int tvType = 2131363532;
        public static int tvTypeTitle = 2131363533;
        public static int tvUnBind = 2131363534;
        public static int tvUnit = 2131363535;
        public static int tvUnitPrive = 2131363536;
        public static int tvUnitTwo = 2131363537;
        public static int tvUnitUp = 2131363538;
        public static int tvUnreadMsgNumber = 2131363539;
        public static int tvUpdate = 2131363540;
        public static int tvUpdateNow = 2131363541;
        public static int tvUpgrade = 2131363542;
        public static int tvUpgradeTip = 2131363543;
        public static int tvUpload = 2131363544;
        public static int tvUsedSpace = 2131363545;
        public static int tvUser = 2131363546;
        public static int tvUserId = 2131363547;
        public static int tvUserName = 2131363548;
        public static int tvUserStatus = 2131363549;
        public static int tvUserTitle = 2131363550;
        public static int tvValid = 2131363551;
        public static int tvVersion = 2131363552;
        public static int tvVersionName = 2131363553;
        public static int tvViewOrder = 2131363554;
        public static int tvVip = 2131363555;
        public static int tvVipName = 2131363556;
        public static int tvVirtualNumber = 2131363557;
        public static int tvWithdraw = 2131363558;
        public static int tvWithdrawDate = 2131363559;
        public static int tvWithdrawMethod = 2131363560;
        public static int tvWithdrawStatus = 2131363561;
        public static int tvWithdrawableAmount = 2131363562;
        public static int tvWithdrawableTitle = 2131363563;
        public static int tvWlanMac = 2131363564;
        public static int tvYes = 2131363565;
        public static int tv_account = 2131363566;
        public static int tv_accredit = 2131363567;
        public static int tv_add = 2131363568;
        public static int tv_add_phone = 2131363569;
        public static int tv_agree = 2131363570;
        public static int tv_agree_disclaimer = 2131363571;
        public static int tv_agree_privacy = 2131363572;
        public static int tv_agree_user = 2131363573;
        public static int tv_agreement_content = 2131363574;
        public static int tv_all = 2131363575;
        public static int tv_all_price = 2131363576;
        public static int tv_app_title = 2131363577;
        public static int tv_approach = 2131363578;
        public static int tv_beta = 2131363579;
        public static int tv_buy = 2131363580;
        public static int tv_buy_num = 2131363581;
        public static int tv_cancel = 2131363582;
        public static int tv_change_group = 2131363583;
        public static int tv_change_group_name = 2131363584;
        public static int tv_check_phone_parameters = 2131363585;
        public static int tv_choose_title = 2131363587;
        public static int tv_code_title = 2131363588;
        public static int tv_commit = 2131363589;
        public static int tv_confirm = 2131363590;
        public static int tv_content = 2131363591;
        public static int tv_core_num = 2131363592;
        public static int tv_cphone_add = 2131363593;
        public static int tv_cphone_name = 2131363594;
        public static int tv_cphone_renew = 2131363595;
        public static int tv_cphone_time = 2131363596;
        public static int tv_cpu_num = 2131363597;
        public static int tv_cpu_title = 2131363598;
        public static int tv_current_connect = 2131363600;
        public static int tv_day = 2131363601;
        public static int tv_delete = 2131363602;
        public static int tv_des = 2131363603;
        public static int tv_edit = 2131363604;
        public static int tv_filter = 2131363605;
        public static int tv_forget_pass = 2131363606;
        public static int tv_four = 2131363607;
        public static int tv_function_accredit = 2131363608;
        public static int tv_function_num = 2131363609;
        public static int tv_group = 2131363611;
        public static int tv_group_accredit_tip = 2131363612;
        public static int tv_group_add = 2131363613;
        public static int tv_group_content = 2131363614;
        public static int tv_group_name = 2131363615;
        public static int tv_group_num = 2131363616;
        public static int tv_group_remark = 2131363617;
        public static int tv_group_title = 2131363618;
        public static int tv_id = 2131363619;
        public static int tv_loading_content = 2131363620;
        public static int tv_loading_title = 2131363621;
        public static int tv_login = 2131363622;
        public static int tv_login_tip = 2131363623;
        public static int tv_member_manage = 2131363624;
        public static int tv_member_num = 2131363625;
        public static int tv_model = 2131363626;
        public static int tv_money = 2131363627;
        public static int tv_money_type = 2131363628;
        public static int tv_more_parameters = 2131363629;
        public static int tv_move_to = 2131363630;
        public static int tv_name = 2131363631;
        public static int tv_new_group = 2131363632;
        public static int tv_nine = 2131363633;
        public static int tv_no_permission_tip = 2131363634;
        public static int tv_num = 2131363635;
        public static int tv_one = 2131363636;
        public static int tv_one_key_num = 2131363637;
        public static int tv_online = 2131363638;
        public static int tv_original_price = 2131363639;
        public static int tv_original_price_type = 2131363640;
        public static int tv_permission_config_title = 2131363642;
        public static int tv_phone = 2131363643;
        public static int tv_phone_accredit = 2131363644;
        public static int tv_phone_num = 2131363645;
        public static int tv_phone_title = 2131363646;
        public static int tv_phone_type = 2131363647;
        public static int tv_price = 2131363648;
        public static int tv_price_day = 2131363649;
        public static int tv_price_day_unit = 2131363650;
        public static int tv_progress = 2131363651;
        public static int tv_ram_num = 2131363653;
        public static int tv_ram_title = 2131363654;
        public static int tv_refresh = 2131363655;
        public static int tv_register = 2131363656;
        public static int tv_remark = 2131363657;
        public static int tv_rename = 2131363658;
        public static int tv_renew = 2131363659;
        public static int tv_reset = 2131363660;
        public static int tv_rom_num = 2131363661;
        public static int tv_rom_title = 2131363662;
        public static int tv_run_cpu = 2131363663;
        public static int tv_run_ram = 2131363664;
        public static int tv_run_ram_num = 2131363665;
        public static int tv_run_rom = 2131363666;
        public static int tv_save = 2131363667;
        public static int tv_search = 2131363668;
        public static int tv_select = 2131363669;
        public static int tv_select_confirm_num = 2131363670;
        public static int tv_select_num = 2131363671;
        public static int tv_send_code = 2131363672;
        public static int tv_show_all = 2131363673;
        public static int tv_show_num = 2131363674;
        public static int tv_sixteen = 2131363675;
        public static int tv_size = 2131363676;
        public static int tv_sku_name = 2131363677;
        public static int tv_sort = 2131363678;
        public static int tv_sort_down = 2131363679;
        public static int tv_sort_up = 2131363680;
        public static int tv_subtract = 2131363681;
        public static int tv_surname = 2131363682;
        public static int tv_team_id = 2131363683;
        public static int tv_team_name = 2131363684;
        public static int tv_team_num = 2131363685;
        public static int tv_team_path = 2131363686;
        public static int tv_test = 2131363687;
        public static int tv_time = 2131363689;
        public static int tv_tip = 2131363691;
        public static int tv_tip_out_date = 2131363692;
        public static int tv_tip_out_date_renew = 2131363693;
        public static int tv_tip_renew = 2131363694;
        public static int tv_tip_renew_time = 2131363695;
        public static int tv_tip_renew_title = 2131363696;
        public static int tv_title = 2131363697;
        public static int tv_transfer = 2131363698;
        public static int tv_tv_run_rom_num = 2131363699;
        public static int tv_user_add = 2131363700;
        public static int tv_user_all = 2131363701;
        public static int tv_user_edit = 2131363702;
        public static int tv_user_group_accredit = 2131363703;
        public static int tv_user_group_accredit_title = 2131363704;
        public static int tv_user_group_manage = 2131363705;
        public static int tv_user_group_name = 2131363706;
        public static int tv_user_num = 2131363707;
        public static int tv_user_select = 2131363708;
        public static int tv_user_select_confirm = 2131363709;
        public static int tv_user_share = 2131363710;
        public static int tv_vip = 2131363711;
        public static int tv_vip_content = 2131363712;
        public static int tv_vip_name = 2131363713;
        public static int tv_wifi_speed = 2131363714;
        public static int tv_wifi_state = 2131363715;
        public static int tv_yes = 2131363716;
        public static int txtTitle = 2131363717;
        public static int typeLayout = 2131363727;
        public static int typeRecycler = 2131363728;
        public static int typeRecyclerView = 2131363729;
        public static int updateNowLayout = 2131363735;
        public static int upgradeLayout = 2131363736;
        public static int upgradeRecycle = 2131363737;
        public static int uploadFileView = 2131363738;
        public static int userTaskRecyclerView = 2131363740;
        public static int vDot = 2131363745;
        public static int vLeft = 2131363746;
        public static int vRight = 2131363747;
        public static int validDurationLayout = 2131363748;
        public static int validDurationTitle = 2131363749;
        public static int verificationCodeLayout = 2131363750;
        public static int verificationCodeView = 2131363751;
        public static int versionLayout = 2131363752;
        public static int vertical = 2131363753;
        public static int verticalLine = 2131363754;
        public static int videoRecycler = 2131363755;
        public static int videoRecyclerView = 2131363756;
        public static int viewAllLayout = 2131363757;
        public static int viewPager = 2131363758;
        public static int view_line_one = 2131363760;
        public static int view_line_two = 2131363761;
        public static int view_pager_vip = 2131363763;
        public static int vipLayout = 2131363770;
        public static int vipLevel = 2131363771;
        public static int vipView = 2131363772;
        public static int vipView_up = 2131363773;
        public static int waitPaymentLayout = 2131363777;
        public static int web = 2131363778;
        public static int webView = 2131363779;
        public static int yzjBrandRecyclerView = 2131363791;
        public static int yzjModelRecyclerView = 2131363792;
    }

    public static final class layout {
        public static int activity_about_us = 2131558445;
        public static int activity_account_safe = 2131558446;
        public static int activity_activity_detail = 2131558447;
        public static int activity_activity_list = 2131558448;
        public static int activity_add_alipay_account = 2131558449;
        public static int activity_add_static_proxy = 2131558452;
        public static int activity_agreement = 2131558453;
        public static int activity_ai_buy_phone_app = 2131558454;
        public static int activity_app_store = 2131558456;
        public static int activity_authorization_manager = 2131558457;
        public static int activity_authorization_result = 2131558458;
        public static int activity_batch_select_group = 2131558459;
        public static int activity_batch_select_phone = 2131558460;
        public static int activity_bound_email = 2131558461;
        public static int activity_bound_phone = 2131558462;
        public static int activity_buy_one_click_device = 2131558463;
        public static int activity_buy_phone = 2131558464;
        public static int activity_buy_proxy = 2131558465;
        public static int activity_change_cloud_phone = 2131558466;
        public static int activity_change_email = 2131558467;
        public static int activity_change_parameters = 2131558468;
        public static int activity_change_password = 2131558469;
        public static int activity_change_phone = 2131558470;
        public static int activity_check_proxy_detail = 2131558471;
        public static int activity_cloud_drive_expansion = 2131558472;
        public static int activity_cloud_drive_folder_detail = 2131558473;
        public static int activity_cloud_drive_renew = 2131558474;
        public static int activity_cloud_phone_transfer = 2131558475;
        public static int activity_cloue_drive = 2131558476;
        public static int activity_commission_withdraw_record = 2131558477;
        public static int activity_commons_web_pay = 2131558478;
        public static int activity_email_change_password = 2131558479;
        public static int activity_exchange_new_phone = 2131558480;
        public static int activity_exchange_renew_phone = 2131558481;
        public static int activity_exchange_renew_select = 2131558482;
        public static int activity_feedback = 2131558483;
        public static int activity_file_upload_progress = 2131558484;
        public static int activity_function_accredit = 2131558485;
        public static int activity_generation_proxy = 2131558486;
        public static int activity_gold_record = 2131558487;
        public static int activity_group_accredit = 2131558488;
        public static int activity_group_manage = 2131558489;
        public static int activity_group_phone = 2131558490;
        public static int activity_group_phone_add = 2131558491;
        public static int activity_help_center = 2131558492;
        public static int activity_income_status_list = 2131558493;
        public static int activity_invitation_login = 2131558494;
        public static int activity_invite_immediately = 2131558495;
        public static int activity_invite_member = 2131558496;
        public static int activity_invited_user_detail = 2131558497;
        public static int activity_invited_user_list = 2131558498;
        public static int activity_ip_batch_binding = 2131558499;
        public static int activity_ip_un_bind = 2131558500;
        public static int activity_kefu = 2131558501;
        public static int activity_login = 2131558502;
        public static int activity_login_check_email = 2131558503;
        public static int activity_main = 2131558504;
        public static int activity_manage_auto_renew = 2131558505;
        public static int activity_map_location = 2131558506;
        public static int activity_member_add = 2131558507;
        public static int activity_member_change = 2131558508;
        public static int activity_member_detail = 2131558509;
        public static int activity_member_group_detail = 2131558510;
        public static int activity_member_group_detail_allocate_phone = 2131558511;
        public static int activity_member_manage = 2131558512;
        public static int activity_member_manager_add = 2131558513;
        public static int activity_member_manager_detail = 2131558514;
        public static int activity_message_notice = 2131558515;
        public static int activity_modify_member_group = 2131558516;
        public static int activity_modify_member_identity = 2131558517;
        public static int activity_modify_member_name = 2131558518;
        public static int activity_modify_member_remarks = 2131558519;
        public static int activity_modify_phone_parameter = 2131558520;
        public static int activity_msg_member_join_group_list = 2131558521;
        public static int activity_msg_notice_details = 2131558522;
        public static int activity_msg_notice_list = 2131558523;
        public static int activity_order_detail = 2131558524;
        public static int activity_order_list = 2131558525;
        public static int activity_pass_change_password = 2131558526;
        public static int activity_pay_order = 2131558527;
        public static int activity_payment_detail = 2131558529;
        public static int activity_permission_manage = 2131558531;
        public static int activity_phone_accredit = 2131558532;
        public static int activity_phone_accredited = 2131558533;
        public static int activity_phone_authorization = 2131558534;
    }

    public static final class string {
        public static int please_input_remark = 2131887759;

        public static int please_read_and_agree = 2131887761;

        public static int please_read_and_agree_first = 2131887762;

        public static int please_read_and_agree_phone_authorization_agreement = 2131887763;

        public static int please_read_and_agree_phone_transfer_agreement = 2131887764;

        public static int please_select = 2131887765;

        public static int please_select_a_proxy = 2131887766;

        public static int please_select_android_version = 2131887767;

        public static int please_select_app = 2131887768;

        public static int please_select_area_first = 2131887769;

        public static int please_select_city = 2131887770;

        public static int please_select_city_first = 2131887771;

        public static int please_select_continent = 2131887772;

        public static int please_select_country = 2131887773;

        public static int please_select_country_first = 2131887774;

        public static int please_select_ip_type = 2131887775;

        public static int please_select_proxy_duration = 2131887776;

        public static int please_select_proxy_method = 2131887777;

        public static int please_select_proxy_server = 2131887778;

        public static int please_select_proxy_service = 2131887779;

        public static int please_select_proxy_type = 2131887780;

        public static int please_select_renew_package = 2131887781;

        public static int please_select_the_customer_service_you_want_to_contact = 2131887782;

        public static int please_select_the_duration_of_the_package = 2131887783;

        public static int please_select_the_file_to_upload = 2131887784;

        public static int please_select_the_package_capacity = 2131887785;

        public static int please_select_the_reason = 2131887786;

        public static int please_select_the_reason_for_replacement = 2131887787;

        public static int please_select_upgrade_version = 2131887788;

        public static int please_select_user_identity = 2131887789;

        public static int points = 2131887790;

        public static int points_required = 2131887791;

        public static int points_rules = 2131887792;

        public static int points_rules_content = 2131887793;

        public static int points_this_month_title = 2131887794;

        public static int posting_date = 2131887795;

        public static int powered_off = 2131887796;

        public static int pre_installation_management = 2131887797;

        public static int pre_installation_reminder_hint_txt = 2131887798;

        public static int pre_installation_reminder_txt_1 = 2131887799;

        public static int pre_installation_reminder_txt_2 = 2131887800;

        public static int presale_order_txt = 2131887801;

        public static int presale_recharge_txt = 2131887802;

        public static int price_description = 2131887803;

        public static int problem_change_apply_permission_tip = 2131887804;

        public static int problem_description = 2131887805;

        public static int product_model = 2131887806;

        public static int profit_split = 2131887807;

        public static int project_id = 2131887808;

        public static int promo_invitation_code = 2131887809;

        public static int promote_and_get_cash = 2131887810;

        public static int promote_and_get_cash_second_title = 2131887811;

        public static int promotion_exchange_duration_content = 2131887812;

        public static int promotion_growth_system = 2131887813;

        public static int promotion_heighest_level_hint = 2131887814;

        public static int promotion_pending_settlement_hint = 2131887815;

        public static int promotion_rules = 2131887816;

        public static int promotion_rules_content = 2131887817;

        public static int promotion_rules_newline = 2131887818;

        public static int promotion_withdraw_cash_content = 2131887819;

        public static int proxy_bypass_app = 2131887820;

        public static int proxy_bypass_app_package_name = 2131887821;

        public static int proxy_detail = 2131887822;

        public static int proxy_method = 2131887823;

        public static int proxy_name = 2131887824;

        public static int proxy_renew = 2131887825;

        public static int proxy_server = 2131887826;

        public static int purchase = 2131887828;

        public static int purchase_agreement = 2131887829;

        public static int purchase_days = 2131887830;

        public static int purchase_notice = 2131887831;

        public static int purchase_order_number = 2131887832;

        public static int purchase_plan = 2131887833;

        public static int purchase_proxy_notice_desc1 = 2131887834;

        public static int purchase_proxy_notice_desc2 = 2131887835;

        public static int purchase_proxy_notice_desc3 = 2131887836;

        public static int purchase_proxy_notice_desc4 = 2131887837;

        public static int purchase_proxy_notice_desc5 = 2131887838;

        public static int purchase_proxy_notice_desc6 = 2131887839;

        public static int purchase_proxy_notice_desc7 = 2131887840;

        public static int purchase_proxy_notice_desc8 = 2131887841;

        public static int purchased_account = 2131887842;

        public static int push = 2131887843;

        public static int push_completed = 2131887844;

        public static int puzzle_failed_hint = 2131887845;

        public static int puzzle_success_hint = 2131887846;

        public static int quantity_cannot_be_zero = 2131887847;

        public static int quantity_purchased = 2131887848;

        public static int query = 2131887849;

        public static int query_all_package_hint1 = 2131887850;

        public static int query_all_package_hint2 = 2131887851;

        public static int query_all_package_hint3 = 2131887852;

        public static int query_all_package_permission = 2131887853;

        public static int query_exchange_code_please = 2131887854;

        public static int real_id_number = 2131887857;

        public static int real_name = 2131887858;

        public static int reason_for_failure = 2131887859;

        public static int receive_user = 2131887860;

        public static int received = 2131887861;

        public static int recharge = 2131887862;

        public static int recharge_amount_error = 2131887863;

        public static int recharge_notice = 2131887864;

        public static int recharge_record = 2131887865;

        public static int recipient_account_and_mobile = 2131887866;

        public static int recommended_apps = 2131887867;

        public static int recommended_for_you = 2131887868;

        public static int recommended_for_you_desc = 2131887869;

        public static int recommended_system = 2131887870;

        public static int recommended_system_desc = 2131887871;

        public static int record = 2131887872;

        public static int redeemable_time = 2131887873;

        public static int redemption_code = 2131887874;

        public static int redemption_code_hint_txt = 2131887875;

        public static int redemption_code_renew = 2131887876;

        public static int redemption_new_phone = 2131887877;

        public static int redemption_renew = 2131887878;

        public static int redemption_renew_code_hint_txt = 2131887879;

        public static int referral_bonus = 2131887880;

        public static int refresh_count = 2131887881;

        public static int refund = 2131887882;

        public static int refuse = 2131887883;

        public static int register_login_hint = 2131887884;

        public static int register_now = 2131887885;

        public static int register_send_code_status = 2131887886;

        public static int register_welcome = 2131887887;

        public static int registered = 2131887888;

        public static int registration_date = 2131887889;

        public static int rejected = 2131887890;

        public static int remain_unchanged = 2131887891;

        public static int remaining_data = 2131887892;

        public static int remarks = 2131887893;

        public static int remember_password = 2131887894;

        public static int remove_from_user_group = 2131887895;

        public static int renew = 2131887896;

        public static int renew_amount_order_detail_left_title = 2131887897;

        public static int renew_cloud_phone = 2131887898;

        public static int renew_combo = 2131887899;

        public static int renew_device = 2131887900;

        public static int renew_time_order_detail_left_title = 2131887901;

        public static int renewal_duration = 2131887902;

        public static int renewal_list = 2131887903;

        public static int replace_alipay_account = 2131887904;

        public static int resolution = 2131887906;

        public static int return_to_home_page = 2131887907;

        public static int returned = 2131887908;

        public static int revenue_sharing = 2131887909;

        public static int reward_received = 2131887910;

        public static int reward_status = 2131887911;

        public static int safety_management = 2131887913;

        public static int safety_management_hint_txt = 2131887914;

        public static int scan_code_payment = 2131887916;

        public static int search = 2131887917;

        public static int secure_password = 2131887922;

        public static int secure_password_management = 2131887923;

        public static int select_a_line = 2131887924;

        public static int select_cloud_phone_group = 2131887925;

        public static int select_cloud_phone_group_please = 2131887926;

        public static int select_confirm_number = 2131887927;

        public static int select_devcie_please = 2131887928;

        public static int select_duration_please = 2131887929;

        public static int select_file = 2131887930;

        public static int select_file_please = 2131887931;

        public static int select_geographical_location_please = 2131887932;

        public static int select_identity_please = 2131887933;

        public static int select_image_please = 2131887934;

        public static int select_interfering_live_stream_please = 2131887935;

        public static int select_invitation_type = 2131887936;

        public static int select_ip_image_number = 2131887937;

        public static int select_ip_image_video_number = 2131887938;

        public static int select_language_please = 2131887939;

        public static int select_location = 2131887940;

        public static int select_max_number_txt = 2131887941;

        public static int select_member_please = 2131887942;

        public static int select_model_please = 2131887943;

        public static int select_phone_number = 2131887944;

        public static int select_photo = 2131887945;

        public static int select_proxy = 2131887946;

        public static int select_region = 2131887947;

        public static int select_region_please = 2131887948;

        public static int select_renew_cloud_phone = 2131887949;

        public static int select_renew_cloud_phone_please = 2131887950;

        public static int select_renew_phone = 2131887951;

        public static int select_resolution = 2131887952;

        public static int select_reward_status = 2131887953;

        public static int select_time_title = 2131887954;

        public static int select_time_zone_please = 2131887955;

        public static int select_upgrade_phone = 2131887956;

        public static int select_upgrade_version = 2131887957;

        public static int select_video = 2131887958;

        public static int select_video_of_list_to_push = 2131887959;

        public static int selected_app = 2131887961;

        public static int selected_file_number = 2131887962;

        public static int selected_file_please = 2131887963;

        public static int selected_ip_cannot_greater_than_selected_phone = 2131887964;

        public static int selected_upload_file_please = 2131887965;

        public static int selected_user_groups_please = 2131887966;

        public static int send_code = 2131887967;

        public static int send_code_again = 2131887968;

        public static int send_code_fail = 2131887969;

        public static int serial_number_digits_title = 2131887970;

        public static int serial_number_start_title = 2131887971;

        public static int serial_number_starting_title = 2131887972;

        public static int service_life = 2131887974;

        public static int service_money = 2131887975;

        public static int set_cloud_phone_resolution = 2131887976;

        public static int set_failure = 2131887977;

        public static int set_interference_video_title = 2131887978;

        public static int set_interference_video_title_hint = 2131887979;

        public static int set_resolution = 2131887984;

        public static int set_secure_password_hint_txt = 2131887985;

        public static int settlement_status = 2131887986;

        public static int share_link = 2131887987;

        public static int share_link_title = 2131887988;

        public static int share_password_title = 2131887989;

        public static int sharing_guide = 2131887990;

        public static int sharing_guide_hint = 2131887991;

        public static int sharing_guide_newline = 2131887992;

        public static int sign_in_with_facebook_account = 2131887995;

        public static int sign_in_with_google_account = 2131887996;

        public static int skip = 2131887997;

        public static int slider_drag_to_right_hint = 2131887998;

        public static int smart_recommendation = 2131887999;

        public static int smart_shopping = 2131888000;

        public static int sold_out = 2131888003;

        public static int sort_by = 2131888004;

        public static int source = 2131888005;

        public static int source_type = 2131888006;

        public static int space_delimited = 2131888007;

        public static int specified_recommendation = 2131888008;

        public static int specs = 2131888009;

        public static int splash_agreement_content = 2131888010;

        public static int splash_agreement_title = 2131888011;

        public static int splash_cancel = 2131888012;

        public static int splash_confirm = 2131888013;

        public static int splash_content = 2131888014;

        public static int split_mode = 2131888015;

        public static int standard_cloud_phone = 2131888016;

        public static int start_push_live_streaming = 2131888017;

        public static int start_time_title = 2131888018;

        public static int start_using = 2131888019;

        public static int static_ip = 2131888024;

        public static int static_ip_batch_binding = 2131888025;

        public static int static_ip_batch_binding_tip = 2131888026;

        public static int stickiness = 2131888028;

        public static int still_need = 2131888029;

        public static int stop_reminder = 2131888030;

        public static int storage = 2131888031;

        public static int storage_space = 2131888032;

        public static int streaming_in_progress = 2131888033;

        public static int sub_account = 2131888034;

        public static int sub_administrator = 2131888035;

        public static int submit_purchase = 2131888036;

        public static int switch_to_self_selected_purchasing = 2131888038;

        public static int system = 2131888039;

        public static int system_notification = 2131888040;

        public static int tab_create = 2131888042;

        public static int tab_gold = 2131888043;

        public static int tab_home = 2131888044;

        public static int tab_ip = 2131888045;

        public static int tab_mine = 2131888046;

        public static int talk_later = 2131888047;

        public static int team = 2131888048;

        public static int team_balance = 2131888049;

        public static int test_failed = 2131888051;

        public static int test_passed = 2131888052;

        public static int the_following_exchange_codes_are_invalid = 2131888053;

        public static int the_order_number_has_been_copied = 2131888054;

        public static int the_previous_one = 2131888055;

        public static int the_transferred_cloud_phone = 2131888056;

        public static int think_again = 2131888057;

        public static int this_app_not_support_this_version_of_cloud_phone = 2131888058;

        public static int this_is_the_last_one = 2131888059;

        public static int time_sort_down = 2131888060;

        public static int time_sort_up = 2131888061;

        public static int to_pay = 2131888062;

        public static int to_setting = 2131888063;

        public static int to_withdraw = 2131888064;

        public static int toggle = 2131888065;

        public static int total_amount = 2131888069;

        public static int total_amount_left = 2131888070;

        public static int total_capacity = 2131888071;

        public static int total_money = 2131888072;

        public static int total_price = 2131888073;

        public static int total_quantity = 2131888074;

        public static int total_withdrawal = 2131888075;

        public static int tracking_number = 2131888076;

        public static int tracking_number_title = 2131888077;

        public static int transaction_amount = 2131888078;

        public static int transaction_failed = 2131888079;

        public static int transaction_id = 2131888080;

        public static int transfer_into = 2131888081;

        public static int transfer_operation_time = 2131888082;

        public static int transfer_order_number = 2131888083;

        public static int transfer_out = 2131888084;

        public static int transfer_success = 2131888085;

        public static int transferred_user = 2131888086;

        public static int try_it_now = 2131888087;

        public static int unbind = 2131888088;

        public static int under_review = 2131888089;

        public static int uninstall = 2131888090;

        public static int uninstall_now = 2131888091;

        public static int unit_price = 2131888092;

        public static int unknow = 2131888093;

        public static int unmanned_live_stream = 2131888096;

        public static int unselected_cloud_phone = 2131888097;

        public static int update_now = 2131888098;

        public static int update_version = 2131888099;

        public static int update_version_tip = 2131888100;

        public static int upgrade = 2131888101;

        public static int upgrade_cloud_phone = 2131888102;

        public static int upgrade_diff_price_left = 2131888103;

        public static int upgrade_phone = 2131888104;

        public static int upgrade_to = 2131888105;

        public static int upgrade_version = 2131888106;

        public static int upload = 2131888107;

        public static int upload_completed = 2131888108;

        public static int upload_failed = 2131888109;

        public static int upload_file = 2131888110;

        public static int upload_selected_file_number = 2131888111;

        public static int upload_video = 2131888112;

        public static int uploading = 2131888113;

        public static int uploading_in_progress = 2131888114;

        public static int usage_guide = 2131888115;

        public static int use_wallet_balance = 2131888116;

        public static int user_canceled = 2131888117;

        public static int user_status = 2131888118;

        public static int username = 2131888119;

        public static int valid = 2131888120;

        public static int valid_24_hours = 2131888121;

        public static int validity_period_title = 2131888122;

        public static int version = 2131888123;

        public static int video = 2131888124;

        public static int view_all = 2131888125;

        public static int view_members = 2131888126;

        public static int view_more = 2131888127;

        public static int view_order = 2131888128;

        public static int waiting_for_payment = 2131888129;

        public static int waiting_for_team_review = 2131888130;

        public static int wallet = 2131888131;

        public static int wallet_balance = 2131888132;

        public static int wallet_deduction = 2131888134;

        public static int wallet_recharge = 2131888135;

        public static int want_to_change_ip = 2131888136;

        public static int warm_confirm_login = 2131888137;

        public static int warm_confirm_pay = 2131888138;

        public static int warm_confirm_register = 2131888139;

        public static int warm_rules = 2131888140;

        public static int warm_tip = 2131888141;

        public static int warm_tip_login = 2131888142;

        public static int warm_tip_pay = 2131888143;

        public static int warm_tip_register = 2131888144;

        public static int wechat_not_installed = 2131888145;

        public static int welcome_back = 2131888146;

        public static int what_is_it_used_for = 2131888147;

        public static int what_is_it_used_for_desc = 2131888148;

        public static int whether_it_passes_detection_title = 2131888149;

        public static int whether_to_install_the_application = 2131888150;

        public static int whether_to_uninstall_the_application = 2131888151;

        public static int whitelist_application = 2131888152;

        public static int withdraw = 2131888153;

        public static int withdraw_account = 2131888154;

        public static int withdraw_all = 2131888155;

        public static int withdraw_amount = 2131888156;

        public static int withdraw_cash = 2131888157;

        public static int withdraw_date = 2131888158;

        public static int withdraw_detail = 2131888159;

        public static int withdraw_dialog_hint = 2131888160;

        public static int withdraw_method = 2131888161;

        public static int withdraw_status = 2131888162;

        public static int withdraw_to = 2131888163;

        public static int withdrawable = 2131888164;

        public static int withdrawable_amount = 2131888165;

        public static int withdrawable_commission = 2131888166;

        public static int withdrawal_approved = 2131888167;

        public static int withdrawal_order_number = 2131888168;

        public static int withdrawal_record = 2131888169;

        public static int withdrawal_rejected = 2131888170;

        public static int withdrawal_status = 2131888171;

        public static int year = 2131888178;

        public static int your = 2131888179;

        public static int your_cloud_machine_has_expired = 2131888180;

        public static int your_cloud_machine_has_expired_or_is_about_to_expire = 2131888181;

        public static int your_cloud_machine_is_about_to_expire = 2131888182;
    }

    public static final class style {
        public static int AppTheme_Launcher = 2131951641;

        public static int AppTheme_Transparent = 2131951642;

        public static int Base_Theme_CloudPhone = 2131951721;

        public static int CustomSeekBar = 2131951924;

        public static int FullScreenTheme = 2131951940;

        public static int MyTabTextAppearance = 2131951961;

        public static int Theme_CastScreen = 2131952199;

        public static int Theme_CloudPhone = 2131952200;

        public static int dialog_base_style = 2131952781;
    }

    public static final class styleable {
        public static int[] AppSettingItemView = {2130969317, 2130969778};

        public static int AppSettingItemView_leftContent = 0x00000000;

        public static int AppSettingItemView_switchBtm = 0x00000001;

        public static int[] FloatLayoutView = {2130968947, 2130968948};

        public static int FloatLayoutView_customLayoutIsAttach = 0x00000000;

        public static int FloatLayoutView_customLayoutIsDrag = 0x00000001;

        public static int[] FloatView = {2130968945, 2130968946};

        public static int FloatView_customIsAttach = 0x00000000;

        public static int FloatView_customIsDrag = 0x00000001;

        public static int[] GradientColorTextView = {2130969024, 2130969140, 2130969738};

        public static int GradientColorTextView_endColor = 0x00000000;

        public static int GradientColorTextView_gradientOrientation = 0x00000001;

        public static int GradientColorTextView_startColor = 0x00000002;

        public static int[] MySwitchButton = {2130969783, 2130969784, 2130969785};

        public static int MySwitchButton_switch_border_width = 0x00000000;

        public static int MySwitchButton_switch_checked = 0x00000001;

        public static int MySwitchButton_switch_theme_color = 0x00000002;

        public static int[] RoundedEditText = {2130969624, 2130969625, 2130969626, 2130969627, 2130969628, 2130969629,
                2130969630};

        public static int RoundedEditText_ret_backgroundColor = 0x00000000;

        public static int RoundedEditText_ret_cornerRadius = 0x00000001;

        public static int RoundedEditText_ret_focusedStrokeColor = 0x00000002;

        public static int RoundedEditText_ret_hint = 0x00000003;

        public static int RoundedEditText_ret_strokeColor = 0x00000004;

        public static int RoundedEditText_ret_strokeEnabled = 0x00000005;

        public static int RoundedEditText_ret_strokeWidth = 0x00000006;

        public static int[] RoundedView = {2130969652, 2130969653, 2130969654, 2130969655, 2130969656, 2130969657,
                2130969658, 2130969659, 2130969660, 2130969661, 2130969662, 2130969663, 2130969664, 2130969665,
                2130969666, 2130969667, 2130969668, 2130969669, 2130969670, 2130969671, 2130969672, 2130969673,
                2130969674};

        public static int RoundedView_rv_contentPadding = 0x00000000;

        public static int RoundedView_rv_contentPaddingBottom = 0x00000001;

        public static int RoundedView_rv_contentPaddingLeft = 0x00000002;

        public static int RoundedView_rv_contentPaddingRight = 0x00000003;

        public static int RoundedView_rv_contentPaddingTop = 0x00000004;

        public static int RoundedView_rv_cornerRadius = 0x00000005;

        public static int RoundedView_rv_fillColor = 0x00000006;

        public static int RoundedView_rv_fullyRounded = 0x00000007;

        public static int RoundedView_rv_leftImage = 0x00000008;

        public static int RoundedView_rv_leftImageHeight = 0x00000009;

        public static int RoundedView_rv_leftImageSpacing = 0x0000000a;

        public static int RoundedView_rv_leftImageWidth = 0x0000000b;

        public static int RoundedView_rv_rightImage = 0x0000000c;

        public static int RoundedView_rv_rightImageHeight = 0x0000000d;

        public static int RoundedView_rv_rightImageSpacing = 0x0000000e;

        public static int RoundedView_rv_rightImageWidth = 0x0000000f;

        public static int RoundedView_rv_strokeColor = 0x00000010;

        public static int RoundedView_rv_strokeEnabled = 0x00000011;

        public static int RoundedView_rv_strokeWidth = 0x00000012;

        public static int RoundedView_rv_text = 0x00000013;

        public static int RoundedView_rv_textBold = 0x00000014;

        public static int RoundedView_rv_textColor = 0x00000015;

        public static int RoundedView_rv_textSize = 0x00000016;

        public static int[] UserInfoItemView = {2130969320, 2130969326, 2130969633, 2130969636, 2130969642, 2130969643};

        public static int UserInfoItemView_leftIcon = 0x00000000;

        public static int UserInfoItemView_leftTitle = 0x00000001;

        public static int UserInfoItemView_rightDesc = 0x00000002;

        public static int UserInfoItemView_rightIcon = 0x00000003;

        public static int UserInfoItemView_rightMore = 0x00000004;

        public static int UserInfoItemView_rightStatus = 0x00000005;
    }

    public static final class xml {
        public static int file_paths = 2132082689;
    }
}
