package com.hb.zhiwenshouji;

public final class R {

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
