package com.obratix.android.utils;

import android.content.Context;
import android.content.res.Resources;

public final class R {
    public static Resources resources;
    private static String packageName;
    public R() {
    }
    public static void init(Context context) {
        R.resources = context.getResources();
        R.packageName = context.getPackageName();
    }

    public static class string {

        private static String name = "string";

        public string() {
        }
        public static int obratix_PermissionDesCription = resources.getIdentifier("obratix_PermissionDesCription", name, packageName);
        public static int action_settings = resources.getIdentifier("action_settings", name, packageName);
        public static int obratix_license_tip_highlight = resources.getIdentifier("obratix_license_tip_highlight", name, packageName);
        public static int obratix_license_tip = resources.getIdentifier("obratix_license_tip", name, packageName);
        public static int obratix_license_tip_front = resources.getIdentifier("obratix_license_tip_front", name, packageName);
        public static int obratix_login_success = resources.getIdentifier("obratix_login_success", name, packageName);
        public static int app_name = resources.getIdentifier("app_name", name, packageName);
        public static int obratix_agree = resources.getIdentifier("obratix_agree", name, packageName);
        public static int obratix_agreement = resources.getIdentifier("obratix_agreement", name, packageName);
        public static int obratix_app_name = resources.getIdentifier("obratix_app_name", name, packageName);
        public static int obratix_cancel = resources.getIdentifier("obratix_cancel", name, packageName);
        public static int obratix_delbtn = resources.getIdentifier("obratix_delbtn", name, packageName);
        public static int obratix_email = resources.getIdentifier("obratix_email", name, packageName);
        public static int obratix_email_hit = resources.getIdentifier("obratix_email_hit", name, packageName);
        public static int obratix_fast_reg = resources.getIdentifier("obratix_fast_reg", name, packageName);
        public static int obratix_forgetpwd = resources.getIdentifier("obratix_forgetpwd", name, packageName);
        public static int obratix_loadingTips = resources.getIdentifier("obratix_loadingTips", name, packageName);
        public static int obratix_login = resources.getIdentifier("obratix_login", name, packageName);
        public static int obratix_login_title = resources.getIdentifier("obratix_login_title", name, packageName);
        public static int obratix_logo = resources.getIdentifier("obratix_logo", name, packageName);
        public static int obratix_network_error = resources.getIdentifier("obratix_network_error", name, packageName);
        public static int obratix_new_password_hit = resources.getIdentifier("obratix_new_password_hit", name, packageName);
        public static int obratix_password_hit = resources.getIdentifier("obratix_password_hit", name, packageName);
        public static int obratix_password_login_hit = resources.getIdentifier("obratix_password_login_hit", name, packageName);
        public static int obratix_pay_title = resources.getIdentifier("obratix_pay_title", name, packageName);
        public static int obratix_reg_title = resources.getIdentifier("obratix_reg_title", name, packageName);
        public static int obratix_register_title = resources.getIdentifier("obratix_register_title", name, packageName);
        public static int obratix_rememberpwd = resources.getIdentifier("obratix_rememberpwd", name, packageName);
        public static int obratix_retry = resources.getIdentifier("obratix_retry", name, packageName);
        public static int obratix_service = resources.getIdentifier("obratix_service", name, packageName);
        public static int obratix_submit = resources.getIdentifier("obratix_submit", name, packageName);
        public static int obratix_sure = resources.getIdentifier("obratix_sure", name, packageName);
        public static int obratix_user_change_password = resources.getIdentifier("obratix_user_change_password", name, packageName);
        public static int obratix_user_modify_account = resources.getIdentifier("obratix_user_modify_account", name, packageName);
        public static int obratix_user_modify_account_hit = resources.getIdentifier("obratix_user_modify_account_hit", name, packageName);
        public static int obratix_user_register = resources.getIdentifier("obratix_user_register", name, packageName);
        public static int obratix_username = resources.getIdentifier("obratix_username", name, packageName);
        public static int obratix_username_hit = resources.getIdentifier("obratix_username_hit", name, packageName);
        public static int obratix_username_login_hit = resources.getIdentifier("obratix_username_login_hit", name, packageName);
        public static int obratix_warnpic = resources.getIdentifier("obratix_warnpic", name, packageName);
        public static int obratix_closetitle = resources.getIdentifier("obratix_closetitle", name, packageName);


        public static int hello_world = resources.getIdentifier("hello_world", name, packageName);

        public static int obratix_reg_and_login = resources.getIdentifier("obratix_reg_and_login", name, packageName);
        public static int obratix_captcha_hit = resources.getIdentifier("obratix_captcha_hit", name, packageName);
        public static int obratix_tourist_before = resources.getIdentifier("obratix_tourist_before", name, packageName);
        public static int obratix_tourist_content = resources.getIdentifier("obratix_tourist_content", name, packageName);
        public static int obratix_tourist_switch = resources.getIdentifier("obratix_tourist_switch", name, packageName);
        public static int obratix_tourist_enter = resources.getIdentifier("obratix_tourist_enter", name, packageName);
        public static int obratix_tourist_up = resources.getIdentifier("obratix_tourist_up", name, packageName);

        public static int obratix_welcome_change = resources.getIdentifier("obratix_welcome_change", name, packageName);
        public static int obratix_welcome_wel = resources.getIdentifier("obratix_welcome_wel", name, packageName);
        public static int google_api_connect_failed = resources.getIdentifier("google_api_connect_failed", name, packageName);
        public static int obratix_oauth_login_cancel = resources.getIdentifier("obratix_oauth_login_cancel", name, packageName);
        public static int obratix_oauth_login_fail = resources.getIdentifier("obratix_oauth_login_fail", name, packageName);
        public static int obratix_google_pay_service_error = resources.getIdentifier("obratix_google_pay_service_error", name, packageName);
        public static int obratix_google_pay_please_try_again = resources.getIdentifier("obratix_google_pay_please_try_again", name, packageName);
        public static int obratix_load_failed = resources.getIdentifier("obratix_load_failed", name, packageName);
        public static int obratix_exit_game = resources.getIdentifier("obratix_exit_game", name, packageName);
        public static int obratix_loading = resources.getIdentifier("obratix_loading", name, packageName);
        public static int obratix_obtain = resources.getIdentifier("obratix_obtain", name, packageName);

        public static int obratix_register = resources.getIdentifier("obratix_register", name, packageName);
        public static int obratix_login_forgetPwd = resources.getIdentifier("obratix_login_forgetPwd", name, packageName);

        public static int obratix_certification = resources.getIdentifier("obratix_certification", name, packageName);
        public static int obratix_account_register = resources.getIdentifier("obratix_account_register", name, packageName);
        public static int obratix_determine = resources.getIdentifier("obratix_determine", name, packageName);
        public static int obratix_please_input_verification_code = resources.getIdentifier("obratix_please_input_verification_code", name, packageName);
        public static int obratix_verification = resources.getIdentifier("obratix_verification", name, packageName);
        public static int obratix_tel_register = resources.getIdentifier("obratix_tel_register", name, packageName);
        public static int obratix_active = resources.getIdentifier("obratix_active", name, packageName);
        public static int obratix_please_input_username = resources.getIdentifier("obratix_please_input_username", name, packageName);

        public static int obratix_please_input_password = resources.getIdentifier("obratix_please_input_password", name, packageName);
        public static int obratix_password_format_error_please_input_again = resources.getIdentifier("obratix_password_format_error_please_input_again", name, packageName);
        public static int obratix_password_input_active_code = resources.getIdentifier("obratix_password_input_active_code", name, packageName);
        public static int obratix_username_error_input_again = resources.getIdentifier("obratix_username_error_input_again", name, packageName);

        public static int obratix_username_format_error = resources.getIdentifier("obratix_username_format_error", name, packageName);
        public static int obratix_username_format_error1 = resources.getIdentifier("obratix_username_format_error1", name, packageName);
        public static int obratix_not_agree_agreement = resources.getIdentifier("obratix_not_agree_agreement", name, packageName);
        public static int obratix_modify_success = resources.getIdentifier("obratix_modify_success", name, packageName);
        public static int obratix_already_send_verification_code = resources.getIdentifier("obratix_already_send_verification_code", name, packageName);
        public static int obratix_login_failed = resources.getIdentifier("obratix_login_failed", name, packageName);

        public static int obratix_please_check_net = resources.getIdentifier("obratix_please_check_net", name, packageName);

        public static int obratix_welcome = resources.getIdentifier("obratix_welcome", name, packageName);
        public static int obratix_tourist = resources.getIdentifier("obratix_tourist", name, packageName);

        public static int obratix_authorization_fail_user_cancel = resources.getIdentifier("obratix_authorization_fail_user_cancel", name, packageName);
        public static int obratix_pelase_authorization_first = resources.getIdentifier("obratix_pelase_authorization_first", name, packageName);
        public static int obratix_user_login_cancel = resources.getIdentifier("obratix_user_login_cancel", name, packageName);
        public static int obratix_reminder = resources.getIdentifier("obratix_reminder", name, packageName);
        public static int obratix_prompt = resources.getIdentifier("obratix_prompt", name, packageName);

        public static int obratix_pay_login_first = resources.getIdentifier("obratix_pay_login_first", name, packageName);
        public static int obratix_order_failed = resources.getIdentifier("obratix_order_failed", name, packageName);
        public static int obratix_bad_net_user_close = resources.getIdentifier("obratix_bad_net_user_close", name, packageName);
        public static int obratix_pay_not_complete_give_up = resources.getIdentifier("obratix_pay_not_complete_give_up", name, packageName);

        public static int obratix_oder_user_cancel = resources.getIdentifier("obratix_oder_user_cancel", name, packageName);
        public static int obratix_get_captcha_failed = resources.getIdentifier("obratix_get_captcha_failed", name, packageName);
        public static int obratix_exit_game_login_again = resources.getIdentifier("obratix_exit_game_login_again", name, packageName);
        public static int obratix_upgrade = resources.getIdentifier("obratix_upgrade", name, packageName);


        public static int obratix_upgrade_success = resources.getIdentifier("obratix_upgrade_success", name, packageName);
        public static int obratix_logout_success = resources.getIdentifier("obratix_logout_success", name, packageName);
        public static int obratix_logout_failed = resources.getIdentifier("obratix_logout_failed", name, packageName);
        public static int obratix_user_not_login_or_login_timeout = resources.getIdentifier("obratix_user_not_login_or_login_timeout", name, packageName);
        public static int obratix_get_location_failed = resources.getIdentifier("obratix_get_location_failed", name, packageName);

        public static int obratix_please_input_tel = resources.getIdentifier("obratix_please_input_tel", name, packageName);
        public static int obratix_tel_format_error_please_input_correct = resources.getIdentifier("obratix_tel_format_error_please_input_correct", name, packageName);
        public static int obratix_captcha_format_error_please_input_correct = resources.getIdentifier("obratix_captcha_format_error_please_input_correct", name, packageName);
        public static int obratix_name_not_input = resources.getIdentifier("obratix_name_not_input", name, packageName);
        public static int obratix_please_input_true_name = resources.getIdentifier("obratix_please_input_true_name", name, packageName);

        public static int obratix_id_no_not_input = resources.getIdentifier("obratix_id_no_not_input", name, packageName);
        public static int obratix_id_no_input_error = resources.getIdentifier("obratix_id_no_input_error", name, packageName);
        public static int obratix_server_return_error = resources.getIdentifier("obratix_server_return_error", name, packageName);
        public static int obratix_net_not_connect = resources.getIdentifier("obratix_net_not_connect", name, packageName);
        public static int obratix_net_not_connect_connect_first = resources.getIdentifier("obratix_net_not_connect_connect_first", name, packageName);
        public static int obratix_notify_zone_before_pay = resources.getIdentifier("obratix_notify_zone_before_pay", name, packageName);
        public static int obratix_user_register_cancel = resources.getIdentifier("obratix_user_register_cancel", name, packageName);
        public static int obratix_notice = resources.getIdentifier("obratix_notice", name, packageName);

        public static int obratix_close_login = resources.getIdentifier("obratix_close_login", name, packageName);
        public static int obratix_user_pay_cancel = resources.getIdentifier("obratix_user_pay_cancel", name, packageName);
        public static int obratix_exception_null = resources.getIdentifier("obratix_exception_null", name, packageName);
        public static int obratix_error = resources.getIdentifier("obratix_error", name, packageName);

        public static int obratix_pay_failed = resources.getIdentifier("obratix_pay_failed", name, packageName);
        public static int obratix_open_google_pay_store = resources.getIdentifier("obratix_open_google_pay_store", name, packageName);
        public static int obratix_error_value1 = resources.getIdentifier("obratix_error_value1", name, packageName);
        public static int obratix_error_value2 = resources.getIdentifier("obratix_error_value2", name, packageName);
        public static int obratix_error_value3 = resources.getIdentifier("obratix_error_value3", name, packageName);
        public static int obratix_error_value4 = resources.getIdentifier("obratix_error_value4", name, packageName);
        public static int obratix_error_value5 = resources.getIdentifier("obratix_error_value5", name, packageName);
        public static int obratix_error_value6 = resources.getIdentifier("obratix_error_value6", name, packageName);
        public static int obratix_error_value7 = resources.getIdentifier("obratix_error_value7", name, packageName);
        public static int obratix_error_value8 = resources.getIdentifier("obratix_error_value8", name, packageName);
        public static int obratix_error_value9 = resources.getIdentifier("obratix_error_value9", name, packageName);
        public static int obratix_error_value10 = resources.getIdentifier("obratix_error_value10", name, packageName);

        public static int obratix_error_value11 = resources.getIdentifier("obratix_error_value11", name, packageName);
        public static int obratix_error_value12 = resources.getIdentifier("obratix_error_value12", name, packageName);
        public static int obratix_error_value13 = resources.getIdentifier("obratix_error_value13", name, packageName);
        public static int obratix_error_value14 = resources.getIdentifier("obratix_error_value14", name, packageName);
        public static int obratix_error_value15 = resources.getIdentifier("obratix_error_value15", name, packageName);
        public static int obratix_error_value16 = resources.getIdentifier("obratix_error_value16", name, packageName);
        public static int obratix_error_value17 = resources.getIdentifier("obratix_error_value17", name, packageName);
        public static int obratix_error_value18 = resources.getIdentifier("obratix_error_value18", name, packageName);
        public static int obratix_error_value19 = resources.getIdentifier("obratix_error_value19", name, packageName);
        public static int obratix_error_value20 = resources.getIdentifier("obratix_error_value20", name, packageName);

        public static int obratix_error_value21 = resources.getIdentifier("obratix_error_value21", name, packageName);
        public static int obratix_error_value22 = resources.getIdentifier("obratix_error_value22", name, packageName);
        public static int obratix_error_value23 = resources.getIdentifier("obratix_error_value23", name, packageName);
        public static int obratix_error_value24 = resources.getIdentifier("obratix_error_value24", name, packageName);
        public static int obratix_error_value25 = resources.getIdentifier("obratix_error_value25", name, packageName);
        public static int obratix_error_value26 = resources.getIdentifier("obratix_error_value26", name, packageName);
        public static int obratix_error_value27 = resources.getIdentifier("obratix_error_value27", name, packageName);
        public static int obratix_error_value28 = resources.getIdentifier("obratix_error_value28", name, packageName);
        public static int obratix_error_value29 = resources.getIdentifier("obratix_error_value29", name, packageName);
        public static int obratix_error_value30 = resources.getIdentifier("obratix_error_value30", name, packageName);

        public static int obratix_error_value31 = resources.getIdentifier("obratix_error_value31", name, packageName);
        public static int obratix_error_value32 = resources.getIdentifier("obratix_error_value32", name, packageName);
        public static int obratix_error_value33 = resources.getIdentifier("obratix_error_value33", name, packageName);
        public static int obratix_error_value34 = resources.getIdentifier("obratix_error_value34", name, packageName);
        public static int obratix_error_value35 = resources.getIdentifier("obratix_error_value35", name, packageName);
        public static int obratix_error_value36 = resources.getIdentifier("obratix_error_value36", name, packageName);
        public static int obratix_error_value37 = resources.getIdentifier("obratix_error_value37", name, packageName);
        public static int obratix_error_value38 = resources.getIdentifier("obratix_error_value38", name, packageName);
        public static int obratix_error_value39 = resources.getIdentifier("obratix_error_value39", name, packageName);
        public static int obratix_error_value40 = resources.getIdentifier("obratix_error_value40", name, packageName);

        public static int obratix_error_value41 = resources.getIdentifier("obratix_error_value41", name, packageName);
        public static int obratix_error_value42 = resources.getIdentifier("obratix_error_value42", name, packageName);
        public static int obratix_error_value43 = resources.getIdentifier("obratix_error_value43", name, packageName);
        public static int obratix_error_value44 = resources.getIdentifier("obratix_error_value44", name, packageName);
        public static int obratix_error_value45 = resources.getIdentifier("obratix_error_value45", name, packageName);
        public static int obratix_error_value46 = resources.getIdentifier("obratix_error_value46", name, packageName);
        public static int obratix_error_value47 = resources.getIdentifier("obratix_error_value47", name, packageName);
        public static int obratix_error_value48 = resources.getIdentifier("obratix_error_value48", name, packageName);
        public static int obratix_error_value49 = resources.getIdentifier("obratix_error_value49", name, packageName);
        public static int obratix_error_value50 = resources.getIdentifier("obratix_error_value50", name, packageName);

        public static int obratix_error_value51 = resources.getIdentifier("obratix_error_value51", name, packageName);
        public static int obratix_error_value52 = resources.getIdentifier("obratix_error_value52", name, packageName);
        public static int obratix_error_value53 = resources.getIdentifier("obratix_error_value53", name, packageName);
        public static int obratix_error_value54 = resources.getIdentifier("obratix_error_value54", name, packageName);
        public static int obratix_error_value55 = resources.getIdentifier("obratix_error_value55", name, packageName);
        public static int obratix_error_value56 = resources.getIdentifier("obratix_error_value56", name, packageName);
        public static int obratix_error_value57 = resources.getIdentifier("obratix_error_value57", name, packageName);
        public static int obratix_error_value58 = resources.getIdentifier("obratix_error_value58", name, packageName);
        public static int obratix_error_value59 = resources.getIdentifier("obratix_error_value59", name, packageName);
        public static int obratix_error_value60 = resources.getIdentifier("obratix_error_value60", name, packageName);

        public static int obratix_error_value61 = resources.getIdentifier("obratix_error_value61", name, packageName);
        public static int obratix_result_1 = resources.getIdentifier("obratix_result_1", name, packageName);
        public static int obratix_result_2 = resources.getIdentifier("obratix_result_2", name, packageName);
        public static int obratix_result_3 = resources.getIdentifier("obratix_result_3", name, packageName);
        public static int obratix_result_4 = resources.getIdentifier("obratix_result_4", name, packageName);
        public static int obratix_result_5 = resources.getIdentifier("obratix_result_5", name, packageName);
        public static int obratix_result_6 = resources.getIdentifier("obratix_result_6", name, packageName);
        public static int obratix_result_7 = resources.getIdentifier("obratix_result_7", name, packageName);
        public static int obratix_result_8 = resources.getIdentifier("obratix_result_8", name, packageName);
        public static int obratix_result_9 = resources.getIdentifier("obratix_result_9", name, packageName);
        public static int obratix_result_10 = resources.getIdentifier("obratix_result_10", name, packageName);

        public static int obratix_result_11 = resources.getIdentifier("obratix_result_11", name, packageName);
        public static int obratix_result_12 = resources.getIdentifier("obratix_result_12", name, packageName);
        public static int obratix_result_13 = resources.getIdentifier("obratix_result_13", name, packageName);
        public static int obratix_result_14 = resources.getIdentifier("obratix_result_14", name, packageName);
        public static int obratix_result_15 = resources.getIdentifier("obratix_result_15", name, packageName);
        public static int obratix_result_16 = resources.getIdentifier("obratix_result_16", name, packageName);
        public static int obratix_result_17 = resources.getIdentifier("obratix_result_17", name, packageName);
        public static int obratix_result_18 = resources.getIdentifier("obratix_result_18", name, packageName);
        public static int obratix_result_19 = resources.getIdentifier("obratix_result_19", name, packageName);
        public static int obratix_result_20 = resources.getIdentifier("obratix_result_20", name, packageName);

        public static int obratix_result_21 = resources.getIdentifier("obratix_result_21", name, packageName);
        public static int obratix_result_22 = resources.getIdentifier("obratix_result_22", name, packageName);
        public static int obratix_result_23 = resources.getIdentifier("obratix_result_23", name, packageName);
        public static int obratix_result_24 = resources.getIdentifier("obratix_result_24", name, packageName);
        public static int obratix_result_25 = resources.getIdentifier("obratix_result_25", name, packageName);

        public static int obratix_result_26 = resources.getIdentifier("obratix_result_26", name, packageName);
        public static int obratix_result_27 = resources.getIdentifier("obratix_result_27", name, packageName);
        public static int obratix_result_28 = resources.getIdentifier("obratix_result_28", name, packageName);
        public static int obratix_result_29 = resources.getIdentifier("obratix_result_29", name, packageName);
        public static int obratix_result_30 = resources.getIdentifier("obratix_result_30", name, packageName);

        public static int obratix_result_31 = resources.getIdentifier("obratix_result_31", name, packageName);
        public static int obratix_result_32 = resources.getIdentifier("obratix_result_32", name, packageName);
        public static int obratix_result_33 = resources.getIdentifier("obratix_result_33", name, packageName);
        public static int obratix_result_34 = resources.getIdentifier("obratix_result_34", name, packageName);
        public static int obratix_result_35 = resources.getIdentifier("obratix_result_35", name, packageName);
        public static int obratix_result_36 = resources.getIdentifier("obratix_result_36", name, packageName);
        public static int obratix_result_37 = resources.getIdentifier("obratix_result_37", name, packageName);
        public static int obratix_result_38 = resources.getIdentifier("obratix_result_38", name, packageName);


        public static int com_facebook_like_button_liked = resources.getIdentifier("com_facebook_like_button_liked", name, packageName);
        public static int com_facebook_like_button_not_liked = resources.getIdentifier("com_facebook_like_button_not_liked", name, packageName);
        public static int com_facebook_loading = resources.getIdentifier("com_facebook_loading", name, packageName);
        public static int com_facebook_image_download_unknown_error = resources.getIdentifier("com_facebook_image_download_unknown_error", name, packageName);
        public static int com_facebook_device_auth_instructions = resources.getIdentifier("com_facebook_device_auth_instructions", name, packageName);
        public static int com_facebook_internet_permission_error_title = resources.getIdentifier("com_facebook_internet_permission_error_title", name, packageName);
        public static int com_facebook_internet_permission_error_message = resources.getIdentifier("com_facebook_internet_permission_error_message", name, packageName);
        public static int com_facebook_tooltip_default = resources.getIdentifier("com_facebook_tooltip_default", name, packageName);
        public static int com_facebook_loginview_log_in_button_long = resources.getIdentifier("com_facebook_loginview_log_in_button_long", name, packageName);
        public static int com_facebook_loginview_log_in_button = resources.getIdentifier("com_facebook_loginview_log_in_button", name, packageName);
        public static int com_facebook_loginview_log_out_button = resources.getIdentifier("com_facebook_loginview_log_out_button", name, packageName);
        public static int com_facebook_loginview_log_out_action = resources.getIdentifier("com_facebook_loginview_log_out_action", name, packageName);
        public static int com_facebook_loginview_cancel_action = resources.getIdentifier("com_facebook_loginview_cancel_action", name, packageName);
        public static int com_facebook_loginview_logged_in_as = resources.getIdentifier("com_facebook_loginview_logged_in_as", name, packageName);
        public static int com_facebook_loginview_logged_in_using_facebook = resources.getIdentifier("com_facebook_loginview_logged_in_using_facebook", name, packageName);
        public static int com_facebook_send_button_text = resources.getIdentifier("com_facebook_send_button_text", name, packageName);
        public static int com_facebook_share_button_text = resources.getIdentifier("com_facebook_share_button_text", name, packageName);
        public static int messenger_send_button_text = resources.getIdentifier("messenger_send_button_text", name, packageName);
        public static int obratix_oauth_facebook_login_fail = resources.getIdentifier("obratix_oauth_facebook_login_fail", name, packageName);

        public static int common_google_play_services_api_unavailable_text = resources.getIdentifier("common_google_play_services_api_unavailable_text", name, packageName);
        public static int common_google_play_services_enable_button = resources.getIdentifier("common_google_play_services_enable_button", name, packageName);
        public static int common_google_play_services_enable_text = resources.getIdentifier("common_google_play_services_enable_text", name, packageName);
        public static int common_google_play_services_enable_title = resources.getIdentifier("common_google_play_services_enable_title", name, packageName);
        public static int common_google_play_services_install_button = resources.getIdentifier("common_google_play_services_install_button", name, packageName);
        public static int common_google_play_services_install_text_phone = resources.getIdentifier("common_google_play_services_install_text_phone", name, packageName);
        public static int common_google_play_services_install_text_tablet = resources.getIdentifier("common_google_play_services_install_text_tablet", name, packageName);
        public static int common_google_play_services_install_title = resources.getIdentifier("common_google_play_services_install_title", name, packageName);
        public static int common_google_play_services_invalid_account_text = resources.getIdentifier("common_google_play_services_invalid_account_text", name, packageName);
        public static int common_google_play_services_invalid_account_title = resources.getIdentifier("common_google_play_services_invalid_account_title", name, packageName);
        public static int common_google_play_services_network_error_text = resources.getIdentifier("common_google_play_services_network_error_text", name, packageName);
        public static int common_google_play_services_network_error_title = resources.getIdentifier("common_google_play_services_network_error_title", name, packageName);
        public static int common_google_play_services_notification_ticker = resources.getIdentifier("common_google_play_services_notification_ticker", name, packageName);
        public static int common_google_play_services_resolution_required_text = resources.getIdentifier("common_google_play_services_resolution_required_text", name, packageName);
        public static int common_google_play_services_resolution_required_title = resources.getIdentifier("common_google_play_services_resolution_required_title", name, packageName);
        public static int common_google_play_services_restricted_profile_text = resources.getIdentifier("common_google_play_services_restricted_profile_text", name, packageName);
        public static int common_google_play_services_restricted_profile_title = resources.getIdentifier("common_google_play_services_restricted_profile_title", name, packageName);
        public static int common_google_play_services_sign_in_failed_text = resources.getIdentifier("common_google_play_services_sign_in_failed_text", name, packageName);
        public static int common_google_play_services_sign_in_failed_title = resources.getIdentifier("common_google_play_services_sign_in_failed_title", name, packageName);
        public static int common_google_play_services_unknown_issue = resources.getIdentifier("common_google_play_services_unknown_issue", name, packageName);
        public static int common_google_play_services_unsupported_text = resources.getIdentifier("common_google_play_services_unsupported_text", name, packageName);
        public static int common_google_play_services_unsupported_title = resources.getIdentifier("common_google_play_services_unsupported_title", name, packageName);
        public static int common_google_play_services_update_button = resources.getIdentifier("common_google_play_services_update_button", name, packageName);
        public static int common_google_play_services_update_text = resources.getIdentifier("common_google_play_services_update_text", name, packageName);
        public static int common_google_play_services_update_title = resources.getIdentifier("common_google_play_services_update_title", name, packageName);
        public static int common_google_play_services_updating_text = resources.getIdentifier("common_google_play_services_updating_text", name, packageName);
        public static int common_google_play_services_updating_title = resources.getIdentifier("common_google_play_services_updating_title", name, packageName);
        public static int common_google_play_services_wear_update_text = resources.getIdentifier("common_google_play_services_wear_update_text", name, packageName);
        public static int common_open_on_phone = resources.getIdentifier("common_open_on_phone", name, packageName);
        public static int common_signin_button_text = resources.getIdentifier("common_signin_button_text", name, packageName);
        public static int common_signin_button_text_long = resources.getIdentifier("common_signin_button_text_long", name, packageName);
        public static int default_web_client_id = resources.getIdentifier("default_web_client_id", name, packageName);

    }

    public static class id {
        private static String name = "id";

        public id() {
        }
        public static int obratix_login_pwdDel = resources.getIdentifier("obratix_login_pwdDel", name, packageName);
        public static int obratix_license_titleLayout = resources.getIdentifier("obratix_license_titleLayout", name, packageName);
        public static int obratix_license_btn_confirm = resources.getIdentifier("obratix_license_btn_confirm", name, packageName);
        public static int obratix_license_tip = resources.getIdentifier("obratix_license_tip", name, packageName);
        public static int action_settings = resources.getIdentifier("action_settings", name, packageName);
        public static int obratix_ProgressBar01 = resources.getIdentifier("obratix_ProgressBar01", name, packageName);
        public static int obratix_ProgressBar02 = resources.getIdentifier("obratix_ProgressBar02", name, packageName);
        public static int obratix_Submit_reg = resources.getIdentifier("obratix_Submit_reg", name, packageName);
        public static int obratix_agreement_titler_title = resources.getIdentifier("obratix_agreement_titler_title", name, packageName);
        public static int obratix_agreement_webView = resources.getIdentifier("obratix_agreement_webView", name, packageName);
        public static int obratix_buttonLogin = resources.getIdentifier("obratix_buttonLogin", name, packageName);
        public static int obratix_buttonReg = resources.getIdentifier("obratix_buttonReg", name, packageName);
        public static int obratix_button_activate = resources.getIdentifier("obratix_button_activate", name, packageName);
        public static int obratix_login_point_determine = resources.getIdentifier("obratix_login_point_determine", name, packageName);
        public static int obratix_button_oneClickLogin = resources.getIdentifier("obratix_button_oneClickLogin", name, packageName);
        public static int obratix_button_coupon = resources.getIdentifier("obratix_button_coupon", name, packageName);
        public static int obratix_checkBoxRemeberPassword = resources.getIdentifier("obratix_checkBoxRemeberPassword", name, packageName);
        public static int obratix_textview_oneClickLogin_Info = resources.getIdentifier("obratix_textview_oneClickLogin_Info", name, packageName);
        public static int obratix_textview_coupon_title = resources.getIdentifier("obratix_textview_coupon_title", name, packageName);
        public static int obratix_textview_coupon_item = resources.getIdentifier("obratix_textview_coupon_item", name, packageName);
        public static int obratix_textview_coupon_time = resources.getIdentifier("obratix_textview_coupon_time", name, packageName);
        public static int obratix_textview_oneClickLogin_switchUser = resources.getIdentifier("obratix_textview_oneClickLogin_switchUser", name, packageName);
        public static int obratix_edit_captcha = resources.getIdentifier("obratix_edit_captcha", name, packageName);
        public static int obratix_edit_password_login = resources.getIdentifier("obratix_edit_password_login", name, packageName);
        public static int obratix_edit_password_reg = resources.getIdentifier("obratix_edit_password_reg", name, packageName);
        public static int obratix_edit_username_login = resources.getIdentifier("obratix_edit_username_login", name, packageName);
        public static int obratix_edit_username_reg = resources.getIdentifier("obratix_edit_username_reg", name, packageName);
        public static int obratix_edit_activate = resources.getIdentifier("obratix_edit_activate", name, packageName);
        public static int obratix_errorLinearLayout = resources.getIdentifier("obratix_errorLinearLayout", name, packageName);
        public static int obratix_id_ErrorIcon = resources.getIdentifier("obratix_id_ErrorIcon", name, packageName);
        public static int obratix_id_ErrorMessage = resources.getIdentifier("obratix_id_ErrorMessage", name, packageName);
        public static int obratix_id_ErrorRetry = resources.getIdentifier("obratix_id_ErrorRetry", name, packageName);
        public static int obratix_id_button = resources.getIdentifier("obratix_id_button", name, packageName);
        public static int obratix_id_buttonBack = resources.getIdentifier("obratix_id_buttonBack", name, packageName);
        public static int obratix_id_buttonLayout = resources.getIdentifier("obratix_id_buttonLayout", name, packageName);
        public static int obratix_id_emailLayout = resources.getIdentifier("obratix_id_emailLayout", name, packageName);
        public static int obratix_id_loginInputLayout = resources.getIdentifier("obratix_id_loginInputLayout", name, packageName);
        public static int obratix_id_passwordLayout = resources.getIdentifier("obratix_id_passwordLayout", name, packageName);
        public static int obratix_id_regInputLayout = resources.getIdentifier("obratix_id_regInputLayout", name, packageName);
        public static int obratix_id_toastImg = resources.getIdentifier("obratix_id_toastImg", name, packageName);
        public static int obratix_id_toastText = resources.getIdentifier("obratix_id_toastText", name, packageName);
        public static int obratix_id_usernameLayout = resources.getIdentifier("obratix_id_usernameLayout", name, packageName);
        public static int obratix_layoutLoading = resources.getIdentifier("obratix_layoutLoading", name, packageName);
        public static int obratix_layoutWeb = resources.getIdentifier("obratix_layoutWeb", name, packageName);
        public static int obratix_linearLayoutLoad = resources.getIdentifier("obratix_linearLayoutLoad", name, packageName);
        public static int obratix_loginLayout = resources.getIdentifier("obratix_loginLayout", name, packageName);
        public static int obratix_oneClickLoginLayout = resources.getIdentifier("obratix_oneClickLoginLayout", name, packageName);
        public static int obratix_couponLayout = resources.getIdentifier("obratix_couponLayout", name, packageName);
        public static int obratix_loginTitlebar = resources.getIdentifier("obratix_loginTitlebar", name, packageName);
        public static int obratix_login_ScrollView = resources.getIdentifier("obratix_login_ScrollView", name, packageName);
        public static int obratix_login_usernameDel = resources.getIdentifier("obratix_login_usernameDel", name, packageName);
        public static int obratix_registerLayout = resources.getIdentifier("obratix_registerLayout", name, packageName);
        public static int obratix_register_ScrollView = resources.getIdentifier("obratix_register_ScrollView", name, packageName);
        public static int obratix_register_captchaDel = resources.getIdentifier("obratix_register_captchaDel", name, packageName);
        public static int obratix_register_passwordLayout = resources.getIdentifier("obratix_register_passwordLayout", name, packageName);
        public static int obratix_register_switchImg = resources.getIdentifier("obratix_register_switchImg", name, packageName);
        public static int obratix_register_usernameDel = resources.getIdentifier("obratix_register_usernameDel", name, packageName);
        public static int obratix_register_usernameLayout = resources.getIdentifier("obratix_register_usernameLayout", name, packageName);
        public static int obratix_activateLayout = resources.getIdentifier("obratix_activateLayout", name, packageName);
        public static int obratix_switchBtn = resources.getIdentifier("obratix_switchBtn", name, packageName);
        public static int obratix_title_back = resources.getIdentifier("obratix_title_back", name, packageName);
        public static int obratix_title_close = resources.getIdentifier("obratix_title_close", name, packageName);
        public static int obratix_title_content = resources.getIdentifier("obratix_title_content", name, packageName);
        public static int obratix_title_logo = resources.getIdentifier("obratix_title_logo", name, packageName);
        public static int obratix_tvloading = resources.getIdentifier("obratix_tvloading", name, packageName);
        public static int obratix_webView = resources.getIdentifier("obratix_webView", name, packageName);

        public static int obratix_webpage_content_titler_root = resources.getIdentifier("obratix_webpage_content_titler_root", name, packageName);

        public static int icon_email = resources.getIdentifier("icon_email", name, packageName);
        public static int icon_password = resources.getIdentifier("icon_password", name, packageName);
        public static int icon_register_password = resources.getIdentifier("icon_register_password", name, packageName);
        public static int icon_register_user = resources.getIdentifier("icon_register_user", name, packageName);
        public static int icon_user = resources.getIdentifier("icon_user", name, packageName);
        public static int obratix_switchImg = resources.getIdentifier("obratix_switchImg", name, packageName);
        public static int obratix_textview_login_toursitLogin = resources.getIdentifier("obratix_textview_login_toursitLogin", name, packageName);
        public static int obratix_textview_login_forgetPwd = resources.getIdentifier("obratix_textview_login_forgetPwd", name, packageName);

        public static int obratix_captcha_img = resources.getIdentifier("obratix_captcha_img", name, packageName);
        public static int obratix_captcha_edit = resources.getIdentifier("obratix_captcha_edit", name, packageName);
        public static int obratix_captcha_login = resources.getIdentifier("obratix_captcha_login", name, packageName);
        public static int obratix_captchaLayout = resources.getIdentifier("obratix_captchaLayout", name, packageName);
        public static int obratix_touristLayout = resources.getIdentifier("obratix_touristLayout", name, packageName);

        public static int obratix_id_tourist_pay_up = resources.getIdentifier("obratix_id_tourist_pay_up", name, packageName);
        public static int obratix_tourist_name = resources.getIdentifier("obratix_tourist_name", name, packageName);
        public static int obratix_id_tourist_wel_up = resources.getIdentifier("obratix_id_tourist_wel_up", name, packageName);
        public static int obratix_id_tourist_switch = resources.getIdentifier("obratix_id_tourist_switch", name, packageName);
        public static int obratix_id_tourist_enter = resources.getIdentifier("obratix_id_tourist_enter", name, packageName);
        public static int obratix_id_welcome_name = resources.getIdentifier("obratix_id_welcome_name", name, packageName);
        public static int obratix_id_welcome_change = resources.getIdentifier("obratix_id_welcome_change", name, packageName);
        public static int obratix_login_main = resources.getIdentifier("obratix_login_main", name, packageName);
        public static int obratix_id_more_user = resources.getIdentifier("obratix_id_more_user", name, packageName);
        public static int obratix_id_item_userauto_user = resources.getIdentifier("obratix_id_item_userauto_user", name, packageName);
        public static int obratix_id_item_useraotu_del = resources.getIdentifier("obratix_id_item_useraotu_del", name, packageName);
        public static int obratix_id_username_list = resources.getIdentifier("obratix_id_username_list", name, packageName);
        public static int obratix_id_username_ll = resources.getIdentifier("obratix_id_username_ll", name, packageName);
        public static int obratix_id_welcome_avatar = resources.getIdentifier("obratix_id_welcome_avatar", name, packageName);
        public static int obratix_id_welcome_container = resources.getIdentifier("obratix_id_welcome_container", name, packageName);

        public static int obratix_id_reg_area_rl = resources.getIdentifier("obratix_id_reg_area_rl", name, packageName);
        public static int obratix_id_reg_area_name = resources.getIdentifier("obratix_id_reg_area_name", name, packageName);

        public static int obratix_titleLayout = resources.getIdentifier("obratix_titleLayout", name, packageName);
        public static int obratix_areaLayout = resources.getIdentifier("obratix_areaLayout", name, packageName);
        public static int obratix_authenticationLayout = resources.getIdentifier("obratix_authenticationLayout", name, packageName);
        public static int obratix_pointLayout = resources.getIdentifier("obratix_pointLayout", name, packageName);
        public static int obratix_id_notice_content = resources.getIdentifier("obratix_id_notice_content", name, packageName);
        public static int obratix_id_notice_img = resources.getIdentifier("obratix_id_notice_img", name, packageName);
        public static int obratix_id_notice_btn = resources.getIdentifier("obratix_id_notice_btn", name, packageName);
        public static int obratix_id_noticeLayout = resources.getIdentifier("obratix_id_noticeLayout", name, packageName);
        public static int obratix_id_register_obtain = resources.getIdentifier("obratix_id_register_obtain", name, packageName);
        public static int obratix_id_other_reg = resources.getIdentifier("obratix_id_other_reg", name, packageName);
        public static int obratix_edit_username_reg_uname = resources.getIdentifier("obratix_edit_username_reg_uname", name, packageName);
        public static int obratix_register_usernameDel_uname = resources.getIdentifier("obratix_register_usernameDel_uname", name, packageName);
        public static int obratix_edit_password_reg_uname = resources.getIdentifier("obratix_edit_password_reg_uname", name, packageName);
        public static int obratix_register_switchImg_uname = resources.getIdentifier("obratix_register_switchImg_uname", name, packageName);
        public static int obratix_Submit_reg_uname = resources.getIdentifier("obratix_Submit_reg_uname", name, packageName);
        public static int obratix_unameRegisterLayout = resources.getIdentifier("obratix_unameRegisterLayout", name, packageName);
        public static int obratix_id_point_determine = resources.getIdentifier("obratix_id_point_determine", name, packageName);

        public static int obratix_edit_username_reset_pwd = resources.getIdentifier("obratix_edit_username_reset_pwd", name, packageName);
        public static int obratix_reset_pwd_usernameDel = resources.getIdentifier("obratix_reset_pwd_usernameDel", name, packageName);
        public static int obratix_edit_captcha_reset_pwd = resources.getIdentifier("obratix_edit_captcha_reset_pwd", name, packageName);

        public static int obratix_id_reset_pwd_obtain = resources.getIdentifier("obratix_id_reset_pwd_obtain", name, packageName);
        public static int obratix_reset_pwd_captchaDel = resources.getIdentifier("obratix_reset_pwd_captchaDel", name, packageName);
        public static int obratix_edit_password_reset_pwd = resources.getIdentifier("obratix_edit_password_reset_pwd", name, packageName);
        public static int obratix_reset_pwd_switchImg = resources.getIdentifier("obratix_reset_pwd_switchImg", name, packageName);
        public static int obratix_determine_reset_pwd = resources.getIdentifier("obratix_determine_reset_pwd", name, packageName);
        public static int obratix_resetPwdLayout = resources.getIdentifier("obratix_resetPwdLayout", name, packageName);
        public static int obratix_edit_username_bind = resources.getIdentifier("obratix_edit_username_bind", name, packageName);
        public static int obratix_bind_usernameDel = resources.getIdentifier("obratix_bind_usernameDel", name, packageName);

        public static int obratix_edit_captcha_bind = resources.getIdentifier("obratix_edit_captcha_bind", name, packageName);
        public static int obratix_id_bind_obtain = resources.getIdentifier("obratix_id_bind_obtain", name, packageName);
        public static int obratix_bind_captchaDel = resources.getIdentifier("obratix_bind_captchaDel", name, packageName);
        public static int obratix_edit_password_bind = resources.getIdentifier("obratix_edit_password_bind", name, packageName);
        public static int obratix_bind_switchImg = resources.getIdentifier("obratix_bind_switchImg", name, packageName);

        public static int obratix_Submit_bind = resources.getIdentifier("obratix_Submit_bind", name, packageName);
        public static int obratix_touristBindLayout = resources.getIdentifier("obratix_touristBindLayout", name, packageName);
        public static int obratix_touristWelLayout = resources.getIdentifier("obratix_touristWelLayout", name, packageName);
        public static int obratix_touristMainLayout = resources.getIdentifier("obratix_touristMainLayout", name, packageName);
        public static int obratix_tourist_pay_name = resources.getIdentifier("obratix_tourist_pay_name", name, packageName);
        public static int obratix_touristCaptchaLayout = resources.getIdentifier("obratix_touristCaptchaLayout", name, packageName);
        public static int obratix_touristPayLayout = resources.getIdentifier("obratix_touristPayLayout", name, packageName);
        public static int obratix_id_gameout_img = resources.getIdentifier("obratix_id_gameout_img", name, packageName);
        public static int obratix_id_gameout_out = resources.getIdentifier("obratix_id_gameout_out", name, packageName);
        public static int obratix_id_gameout_forum = resources.getIdentifier("obratix_id_gameout_forum", name, packageName);

        public static int obratix_id_reg_firstLayout = resources.getIdentifier("obratix_id_reg_firstLayout", name, packageName);
        public static int obratix_id_reg_secondLayout = resources.getIdentifier("obratix_id_reg_secondLayout", name, packageName);
        public static int obratix_edit_nicename_reg = resources.getIdentifier("obratix_edit_nicename_reg", name, packageName);
        public static int obratix_id_reg_btn_next = resources.getIdentifier("obratix_id_reg_btn_next", name, packageName);
        public static int obratix_id_txt_tel_reg = resources.getIdentifier("obratix_id_txt_tel_reg", name, packageName);
        public static int obratix_register_get_captchaLayout = resources.getIdentifier("obratix_register_get_captchaLayout", name, packageName);
        public static int obratix_register_submitLayout = resources.getIdentifier("obratix_register_submitLayout", name, packageName);
        public static int obratix_activity_registerLayout = resources.getIdentifier("obratix_activity_registerLayout", name, packageName);
        public static int obratix_id_checkboxAgree_custom = resources.getIdentifier("obratix_id_checkboxAgree_custom", name, packageName);
        public static int obratix_id_buttonAgreement_custom = resources.getIdentifier("obratix_id_buttonAgreement_custom", name, packageName);
        public static int obratix_id_checkboxAgreeLayout_register_submit = resources.getIdentifier("obratix_id_checkboxAgreeLayout_register_submit", name, packageName);

        public static int obratix_id_checkboxAgreeLayout_register_uname = resources.getIdentifier("obratix_id_checkboxAgreeLayout_register_uname", name, packageName);
        public static int obratix_id_checkboxAgreeLayout_tourist_bind = resources.getIdentifier("obratix_id_checkboxAgreeLayout_tourist_bind", name, packageName);

        public static int obratix_edit_authentication_name = resources.getIdentifier("obratix_edit_authentication_name", name, packageName);
        public static int obratix_edit_authentication_id_number = resources.getIdentifier("obratix_edit_authentication_id_number", name, packageName);
        public static int obratix_authentication_submit = resources.getIdentifier("obratix_authentication_submit", name, packageName);
        public static int obratix_authentication_nameDel = resources.getIdentifier("obratix_authentication_nameDel", name, packageName);
        public static int obratix_authentication_id_numberDel = resources.getIdentifier("obratix_authentication_id_numberDel", name, packageName);
        public static int bagamesdk_auth_success_comfirm = resources.getIdentifier("bagamesdk_auth_success_comfirm", name, packageName);

        public static int auth_submitLayout = resources.getIdentifier("auth_submitLayout", name, packageName);
        public static int auth_successLayout = resources.getIdentifier("auth_successLayout", name, packageName);

        public static int obratix_touristAuthLayout = resources.getIdentifier("obratix_touristAuthLayout", name, packageName);

        public static int obratix_google_buttonLogin = resources.getIdentifier("obratix_google_buttonLogin", name, packageName);
        public static int obratix_facebook_buttonLogin = resources.getIdentifier("obratix_facebook_buttonLogin", name, packageName);
        public static int obratix_foreign_layout = resources.getIdentifier("obratix_foreign_layout", name, packageName);
        public static int obratix_tel_code_layout = resources.getIdentifier("obratix_tel_code_layout", name, packageName);
        public static int obratix_tel_code_root_layout = resources.getIdentifier("obratix_tel_code_root_layout", name, packageName);
        public static int obratix_pop_tel_code_listview = resources.getIdentifier("obratix_pop_tel_code_listview", name, packageName);
        public static int obratix_pop_tel_code_item_content = resources.getIdentifier("obratix_pop_tel_code_item_content", name, packageName);
        public static int obratix_tel_code = resources.getIdentifier("obratix_tel_code", name, packageName);
        public static int obratix_pop_tel_code_item_layout = resources.getIdentifier("obratix_pop_tel_code_item_layout", name, packageName);
        public static int obratix_reset_layout = resources.getIdentifier("obratix_reset_layout", name, packageName);
        public static int obratix_ret_root_layout = resources.getIdentifier("obratix_ret_root_layout", name, packageName);
        public static int obratix_reset_code = resources.getIdentifier("obratix_reset_code", name, packageName);

        public static int obratix_usermore_item_layout = resources.getIdentifier("obratix_usermore_item_layout", name, packageName);
        public static int obratix_register_tel_code_layout = resources.getIdentifier("obratix_register_tel_code_layout", name, packageName);
        public static int obratix_register_code = resources.getIdentifier("obratix_register_code", name, packageName);

        public static int obratix_reset_pw_pg = resources.getIdentifier("obratix_reset_pw_pg", name, packageName);
        public static int obratix_reset_pw_wv = resources.getIdentifier("obratix_reset_pw_wv", name, packageName);
        public static int obratix_custom_dialog_cancel = resources.getIdentifier("obratix_custom_dialog_cancel", name, packageName);
        public static int obratix_custom_dialog_retry = resources.getIdentifier("obratix_custom_dialog_retry", name, packageName);
        public static int com_facebook_fragment_container = resources.getIdentifier("com_facebook_fragment_container", name, packageName);
        public static int progress_bar = resources.getIdentifier("progress_bar", name, packageName);
        public static int confirmation_code = resources.getIdentifier("confirmation_code", name, packageName);
        public static int cancel_button = resources.getIdentifier("cancel_button", name, packageName);
        public static int com_facebook_device_auth_instructions = resources.getIdentifier("com_facebook_device_auth_instructions", name, packageName);
        public static int com_facebook_login_activity_progress_bar = resources.getIdentifier("com_facebook_login_activity_progress_bar", name, packageName);
        public static int com_facebook_tooltip_bubble_view_text_body = resources.getIdentifier("com_facebook_tooltip_bubble_view_text_body", name, packageName);
        public static int com_facebook_tooltip_bubble_view_top_pointer = resources.getIdentifier("com_facebook_tooltip_bubble_view_top_pointer", name, packageName);
        public static int com_facebook_tooltip_bubble_view_bottom_pointer = resources.getIdentifier("com_facebook_tooltip_bubble_view_bottom_pointer", name, packageName);
        public static int com_facebook_body_frame = resources.getIdentifier("com_facebook_body_frame", name, packageName);
        public static int com_facebook_button_xout = resources.getIdentifier("com_facebook_button_xout", name, packageName);
        public static int automatic = resources.getIdentifier("automatic", name, packageName);
        public static int bottom = resources.getIdentifier("bottom", name, packageName);
        public static int box_count = resources.getIdentifier("box_count", name, packageName);
        public static int button = resources.getIdentifier("button", name, packageName);
        public static int center = resources.getIdentifier("center", name, packageName);
        public static int display_always = resources.getIdentifier("display_always", name, packageName);
        public static int inline = resources.getIdentifier("inline", name, packageName);
        public static int large = resources.getIdentifier("large", name, packageName);
        public static int left = resources.getIdentifier("left", name, packageName);
        public static int messenger_send_button = resources.getIdentifier("messenger_send_button", name, packageName);
        public static int never_display = resources.getIdentifier("never_display", name, packageName);
        public static int open_graph = resources.getIdentifier("open_graph", name, packageName);
        public static int page = resources.getIdentifier("page", name, packageName);
        public static int right = resources.getIdentifier("right", name, packageName);
        public static int small = resources.getIdentifier("small", name, packageName);
        public static int textView = resources.getIdentifier("textView", name, packageName);
        public static int top = resources.getIdentifier("top", name, packageName);
        public static int unknown = resources.getIdentifier("unknown", name, packageName);
        public static int adjust_height = resources.getIdentifier("adjust_height", name, packageName);
        public static int adjust_width = resources.getIdentifier("adjust_width", name, packageName);
        public static int dark = resources.getIdentifier("dark", name, packageName);
        public static int auto = resources.getIdentifier("auto", name, packageName);
        public static int icon_only = resources.getIdentifier("icon_only", name, packageName);
        public static int light = resources.getIdentifier("light", name, packageName);
        public static int none = resources.getIdentifier("none", name, packageName);
        public static int normal = resources.getIdentifier("normal", name, packageName);
        public static int standard = resources.getIdentifier("standard", name, packageName);
        public static int wide = resources.getIdentifier("wide", name, packageName);
    }

    public static class style {

        private static String name = "style";

        public style() {
        }

        public static int AppBaseTheme = resources.getIdentifier("AppBaseTheme", name, packageName);
        public static int AppTheme = resources.getIdentifier("AppTheme",name, packageName);
        public static int obratix_dialog = resources.getIdentifier("obratix_dialog", name, packageName);
        public static int obratix_reset_pw_dialog = resources.getIdentifier("obratix_reset_pw_dialog", name, packageName);
        public static int Bili_EditText_Normal = resources.getIdentifier("Bili_EditText_Normal",name, packageName);
        public static int Bili_MyCheckBox = resources.getIdentifier("Bili_MyCheckBox", name, packageName);
        public static int Bili_animStyle = resources.getIdentifier("Bili_animStyle", name, packageName);
        public static int Bili_no_ovelay = resources.getIdentifier("Bili_no_ovelay", name, packageName);
        public static int obratix_AutoCompleteTextViewLight = resources.getIdentifier("obratix_AutoCompleteTextViewLight", name, packageName);
        public static int obratix_Widget_DropDownItemLight = resources.getIdentifier("obratix_Widget_DropDownItemLight", name, packageName);
        public static int obratix_btn = resources.getIdentifier("obratix_btn", name, packageName);
        public static int obratix_customDialog = resources.getIdentifier("obratix_customDialog", name, packageName);
        public static int obratix_dialog_login = resources.getIdentifier("obratix_dialog_login", name, packageName);
        public static int obratix_dialog_payment = resources.getIdentifier("obratix_dialog_payment", name, packageName);
        public static int obratix_edit = resources.getIdentifier("obratix_edit", name, packageName);
        public static int obratix_fill = resources.getIdentifier("obratix_fill",name, packageName);
        public static int obratix_fill_wrap_land = resources.getIdentifier("obratix_fill_wrap_land", name, packageName);
        public static int obratix_floatingWindowStyle = resources.getIdentifier("obratix_floatingWindowStyle", name, packageName);
        public static int obratix_icondel = resources.getIdentifier("obratix_icondel", name, packageName);
        public static int obratix_iconwarn = resources.getIdentifier("obratix_iconwarn", name, packageName);
        public static int obratix_inputbg = resources.getIdentifier("obratix_inputbg", name, packageName);
        public static int obratix_linear = resources.getIdentifier("obratix_linear", name, packageName);
        public static int obratix_loading = resources.getIdentifier("obratix_loading", name, packageName);
        public static int obratix_switchbtn = resources.getIdentifier("obratix_switchbtn", name, packageName);
        public static int obratix_text = resources.getIdentifier("obratix_text", name, packageName);
        public static int obratix_text_middle = resources.getIdentifier("obratix_text_middle", name, packageName);
        public static int obratix_text_title = resources.getIdentifier("obratix_text_title", name, packageName);
        public static int obratix_toast = resources.getIdentifier("obratix_toast", name, packageName);
        public static int obratix_switch_img_show = resources.getIdentifier("obratix_switch_img_show",name,packageName);
        public static int obratix_switch_img_hide = resources.getIdentifier("obratix_switch_img_hide",name,packageName);
        public static int obratix_switch_img_launch = resources.getIdentifier("obratix_switch_img_launch",name,packageName);
        public static int obratix_textView_welcome_change = resources.getIdentifier("obratix_textView_welcome_change",name,packageName);
        public static int obratix_item_user_textView = resources.getIdentifier("obratix_item_user_textView",name,packageName);
        public static int obratix_custom_style = resources.getIdentifier("obratix_custom_style", name, packageName);
        public static int com_facebook_button_like = resources.getIdentifier("com_facebook_button_like", name, packageName);
        public static int com_facebook_button_send = resources.getIdentifier("com_facebook_button_send", name, packageName);
        public static int com_facebook_button_share = resources.getIdentifier("com_facebook_button_share", name, packageName);
        public static int com_facebook_button = resources.getIdentifier("com_facebook_button", name, packageName);
        public static int com_facebook_auth_dialog = resources.getIdentifier("com_facebook_auth_dialog", name, packageName);
        public static int com_facebook_loginview_default_style = resources.getIdentifier("com_facebook_loginview_default_style", name, packageName);
        public static int CardView = resources.getIdentifier("CardView", name, packageName);
        public static int CardView_Dark = resources.getIdentifier("CardView_Dark", name, packageName);
        public static int CardView_Light = resources.getIdentifier("CardView_Light", name, packageName);
        public static int MessengerButton = resources.getIdentifier("MessengerButton", name, packageName);
        public static int MessengerButtonText = resources.getIdentifier("MessengerButtonText", name, packageName);
        public static int MessengerButtonText_Blue = resources.getIdentifier("MessengerButtonText_Blue", name, packageName);
        public static int MessengerButtonText_Blue_Large = resources.getIdentifier("MessengerButtonText_Blue_Large", name, packageName);
        public static int MessengerButtonText_Blue_Small = resources.getIdentifier("MessengerButtonText_Blue_Small", name, packageName);
        public static int MessengerButtonText_White = resources.getIdentifier("MessengerButtonText_White", name, packageName);
        public static int MessengerButtonText_White_Large = resources.getIdentifier("MessengerButtonText_White_Large", name, packageName);
        public static int MessengerButtonText_White_Small = resources.getIdentifier("MessengerButtonText_White_Small", name, packageName);
        public static int MessengerButton_Blue = resources.getIdentifier("MessengerButton_Blue", name, packageName);
        public static int MessengerButton_Blue_Large = resources.getIdentifier("MessengerButton_Blue_Large", name, packageName);
        public static int MessengerButton_Blue_Small = resources.getIdentifier("MessengerButton_Blue_Small", name, packageName);
        public static int MessengerButton_White = resources.getIdentifier("MessengerButton_White", name, packageName);
        public static int MessengerButton_White_Large = resources.getIdentifier("MessengerButton_White_Large", name, packageName);
        public static int MessengerButton_White_Small = resources.getIdentifier("MessengerButton_White_Small", name, packageName);
        public static int com_facebook_loginview_silver_style = resources.getIdentifier("com_facebook_loginview_silver_style", name, packageName);
        public static int tooltip_bubble_text = resources.getIdentifier("tooltip_bubble_text", name, packageName);
    }

    public static class menu {

        private static String name = "menu";


    }

    public static class drawable {

        private static String name = "drawable";

        public drawable() {
        }
        public static int obratix_agreement_topbar = resources.getIdentifier("obratix_agreement_topbar", name, packageName);
        public static int obratix_back_topbar_btn = resources.getIdentifier("obratix_back_topbar_btn", name, packageName);
        public static int obratix_back_topbar_btn_nor = resources.getIdentifier("obratix_back_topbar_btn_nor",name, packageName);
        public static int obratix_back_topbar_btn_press = resources.getIdentifier("obratix_back_topbar_btn_press", name, packageName);
        public static int obratix_bottom = resources.getIdentifier("obratix_bottom", name, packageName);
        public static int obratix_btn_login = resources.getIdentifier("obratix_btn_login", name, packageName);
        public static int obratix_btn_login_nor = resources.getIdentifier("obratix_btn_login_nor", name, packageName);
        public static int obratix_btn_login_press = resources.getIdentifier("obratix_btn_login_press", name, packageName);
        public static int obratix_btn_pressed = resources.getIdentifier("obratix_btn_pressed", name, packageName);
        public static int obratix_btn_reg = resources.getIdentifier("obratix_btn_reg", name, packageName);
        public static int obratix_btn_reg_nor = resources.getIdentifier("obratix_btn_reg_nor", name, packageName);
        public static int obratix_btn_reg_press = resources.getIdentifier("obratix_btn_reg_press", name, packageName);
        public static int obratix_btn_unpressed = resources.getIdentifier("obratix_btn_unpressed", name, packageName);
        public static int obratix_checkbox = resources.getIdentifier("obratix_checkbox", name, packageName);
        public static int obratix_checkbox_click = resources.getIdentifier("obratix_checkbox_click", name, packageName);
        public static int obratix_drawable_embtn = resources.getIdentifier("obratix_drawable_embtn",name, packageName);
        public static int obratix_drawable_inputbg = resources.getIdentifier("obratix_drawable_inputbg",name, packageName);
        public static int obratix_fc = resources.getIdentifier("obratix_fc",name, packageName);
        public static int obratix_float_menu_horizontal_divider = resources.getIdentifier("obratix_float_menu_horizontal_divider",name, packageName);
        public static int obratix_float_menu_vertical_divider = resources.getIdentifier("obratix_float_menu_vertical_divider",name, packageName);
        public static int obratix_frame = resources.getIdentifier("obratix_frame", name, packageName);
        public static int obratix_icon_back = resources.getIdentifier("obratix_icon_back",name, packageName);
        public static int obratix_icon_back_nor = resources.getIdentifier("obratix_icon_back_nor", name, packageName);
        public static int obratix_icon_back_press = resources.getIdentifier("obratix_icon_back_press",name, packageName);
        public static int obratix_icon_close = resources.getIdentifier("obratix_icon_close", name, packageName);
        public static int obratix_icon_close_nor = resources.getIdentifier("obratix_icon_close_nor",name, packageName);
        public static int obratix_icon_close_press = resources.getIdentifier("obratix_icon_close_press",name, packageName);
        public static int obratix_icon_email = resources.getIdentifier("obratix_icon_email",name, packageName);
        public static int obratix_icon_error = resources.getIdentifier("obratix_icon_error",name, packageName);
        public static int obratix_icon_info = resources.getIdentifier("obratix_icon_info", name, packageName);
        public static int obratix_icon_password = resources.getIdentifier("obratix_icon_password",name, packageName);
        public static int obratix_icon_user = resources.getIdentifier("obratix_icon_user",name, packageName);
        public static int obratix_input = resources.getIdentifier("obratix_input", name, packageName);
        public static int obratix_input_click = resources.getIdentifier("obratix_input_click", name, packageName);
        public static int obratix_input_focus = resources.getIdentifier("obratix_input_focus",name, packageName);
        public static int obratix_inputbg_normal = resources.getIdentifier("obratix_inputbg_normal",name, packageName);
        public static int obratix_inputbg_normal_high = resources.getIdentifier("obratix_inputbg_normal_high",name, packageName);
        public static int obratix_loading = resources.getIdentifier("obratix_loading", name, packageName);
        public static int obratix_mask = resources.getIdentifier("obratix_mask", name, packageName);
        public static int obratix_pic_del = resources.getIdentifier("obratix_pic_del", name, packageName);
        public static int obratix_pic_tipsbg_thin = resources.getIdentifier("obratix_pic_tipsbg_thin",name, packageName);
        public static int obratix_pic_warn = resources.getIdentifier("obratix_pic_warn", name, packageName);
        public static int bili_small_logo = resources.getIdentifier("bili_small_logo",name, packageName);
        public static int sharejoy_logo = resources.getIdentifier("sharejoy_logo",name, packageName);
        public static int obratix_toast_back = resources.getIdentifier("obratix_toast_back",name, packageName);
        public static int obratix_corners_shape_activity = resources.getIdentifier("obratix_corners_shape_activity", name, packageName);
        public static int obratix_corners_shape_dialog = resources.getIdentifier("obratix_corners_shape_dialog", name, packageName);
        public static int obratix_corners_shape_image = resources.getIdentifier("obratix_corners_shape_image", name, packageName);
        public static int ic_launcher = resources.getIdentifier("ic_launcher", name, packageName);
        public static int obratix_img_change = resources.getIdentifier("obratix_img_change", name, packageName);
        public static int obratix_delete = resources.getIdentifier("obratix_delete", name, packageName);
        public static int obratix_default_head = resources.getIdentifier("obratix_default_head", name, packageName);
        public static int obratix_pop_tel_code_root_layout_layerlist = resources.getIdentifier("obratix_pop_tel_code_root_layout_layerlist", name, packageName);
        public static int obratix_bg_input = resources.getIdentifier("obratix_bg_input", name, packageName);
        public static int obratix_pop_tel_code_root_shape = resources.getIdentifier("obratix_pop_tel_code_root_shape", name, packageName);
        public static int obratix_pop_tel_code_item_layerlist = resources.getIdentifier("obratix_pop_tel_code_item_layerlist", name, packageName);
        public static int obratix_pop_tel_code_item_last_selctor = resources.getIdentifier("obratix_pop_tel_code_item_last_selctor", name, packageName);
        public static int com_facebook_button_like_icon_selected = resources.getIdentifier("com_facebook_button_like_icon_selected", name, packageName);
        public static int com_facebook_button_icon = resources.getIdentifier("com_facebook_button_icon", name, packageName);
        public static int com_facebook_close = resources.getIdentifier("com_facebook_close", name, packageName);
        public static int com_facebook_tooltip_blue_background = resources.getIdentifier("com_facebook_tooltip_blue_background", name, packageName);
        public static int com_facebook_tooltip_blue_bottomnub = resources.getIdentifier("com_facebook_tooltip_blue_bottomnub", name, packageName);
        public static int com_facebook_tooltip_blue_topnub = resources.getIdentifier("com_facebook_tooltip_blue_topnub", name, packageName);
        public static int com_facebook_tooltip_blue_xout = resources.getIdentifier("com_facebook_tooltip_blue_xout", name, packageName);
        public static int com_facebook_tooltip_black_background = resources.getIdentifier("com_facebook_tooltip_black_background", name, packageName);
        public static int com_facebook_tooltip_black_bottomnub = resources.getIdentifier("com_facebook_tooltip_black_bottomnub", name, packageName);
        public static int com_facebook_tooltip_black_topnub = resources.getIdentifier("com_facebook_tooltip_black_topnub", name, packageName);
        public static int com_facebook_tooltip_black_xout = resources.getIdentifier("com_facebook_tooltip_black_xout", name, packageName);
        public static int com_facebook_profile_picture_blank_square = resources.getIdentifier("com_facebook_profile_picture_blank_square", name, packageName);
        public static int com_facebook_profile_picture_blank_portrait = resources.getIdentifier("com_facebook_profile_picture_blank_portrait", name, packageName);
        public static int com_facebook_auth_dialog_background = resources.getIdentifier("com_facebook_auth_dialog_background", name, packageName);
        public static int com_facebook_auth_dialog_cancel_background = resources.getIdentifier("com_facebook_auth_dialog_cancel_background", name, packageName);
        public static int com_facebook_auth_dialog_header_background = resources.getIdentifier("com_facebook_auth_dialog_header_background", name, packageName);
        public static int com_facebook_button_background = resources.getIdentifier("com_facebook_button_background", name, packageName);
        public static int com_facebook_button_icon_blue = resources.getIdentifier("com_facebook_button_icon_blue", name, packageName);
        public static int com_facebook_button_icon_white = resources.getIdentifier("com_facebook_button_icon_white", name, packageName);
        public static int com_facebook_button_like_background = resources.getIdentifier("com_facebook_button_like_background", name, packageName);
        public static int com_facebook_button_login_silver_background = resources.getIdentifier("com_facebook_button_login_silver_background", name, packageName);
        public static int com_facebook_button_send_background = resources.getIdentifier("com_facebook_button_send_background", name, packageName);
        public static int com_facebook_button_send_icon_blue = resources.getIdentifier("com_facebook_button_send_icon_blue", name, packageName);
        public static int com_facebook_button_send_icon_white = resources.getIdentifier("com_facebook_button_send_icon_white", name, packageName);
        public static int com_facebook_favicon_white = resources.getIdentifier("com_facebook_favicon_white", name, packageName);
        public static int com_facebook_send_button_icon = resources.getIdentifier("com_facebook_send_button_icon", name, packageName);
        public static int messenger_bubble_large_blue = resources.getIdentifier("messenger_bubble_large_blue", name, packageName);
        public static int messenger_bubble_large_white = resources.getIdentifier("messenger_bubble_large_white", name, packageName);
        public static int messenger_bubble_small_blue = resources.getIdentifier("messenger_bubble_small_blue", name, packageName);
        public static int messenger_bubble_small_white = resources.getIdentifier("messenger_bubble_small_white", name, packageName);
        public static int messenger_button_blue_bg_round = resources.getIdentifier("messenger_button_blue_bg_round", name, packageName);
        public static int messenger_button_blue_bg_selector = resources.getIdentifier("messenger_button_blue_bg_selector", name, packageName);
        public static int messenger_button_send_round_shadow = resources.getIdentifier("messenger_button_send_round_shadow", name, packageName);
        public static int messenger_button_white_bg_round = resources.getIdentifier("messenger_button_white_bg_round", name, packageName);
        public static int messenger_button_white_bg_selector = resources.getIdentifier("messenger_button_white_bg_selector", name, packageName);
        public static int common_full_open_on_phone = resources.getIdentifier("common_full_open_on_phone", name, packageName);
        public static int common_google_signin_btn_icon_dark = resources.getIdentifier("common_google_signin_btn_icon_dark", name, packageName);
        public static int common_google_signin_btn_icon_dark_disabled = resources.getIdentifier("common_google_signin_btn_icon_dark_disabled", name, packageName);
        public static int common_google_signin_btn_icon_dark_focused = resources.getIdentifier("common_google_signin_btn_icon_dark_focused", name, packageName);
        public static int common_google_signin_btn_icon_dark_normal = resources.getIdentifier("common_google_signin_btn_icon_dark_normal", name, packageName);
        public static int common_google_signin_btn_icon_dark_pressed = resources.getIdentifier("common_google_signin_btn_icon_dark_pressed", name, packageName);
        public static int common_google_signin_btn_icon_light = resources.getIdentifier("common_google_signin_btn_icon_light", name, packageName);
        public static int common_google_signin_btn_icon_light_disabled = resources.getIdentifier("common_google_signin_btn_icon_light_disabled", name, packageName);
        public static int common_google_signin_btn_icon_light_focused = resources.getIdentifier("common_google_signin_btn_icon_light_focused", name, packageName);
        public static int common_google_signin_btn_icon_light_normal = resources.getIdentifier("common_google_signin_btn_icon_light_normal", name, packageName);
        public static int common_google_signin_btn_icon_light_pressed = resources.getIdentifier("common_google_signin_btn_icon_light_pressed", name, packageName);
        public static int common_google_signin_btn_text_dark = resources.getIdentifier("common_google_signin_btn_text_dark", name, packageName);
        public static int common_google_signin_btn_text_dark_disabled = resources.getIdentifier("common_google_signin_btn_text_dark_disabled", name, packageName);
        public static int common_google_signin_btn_text_dark_focused = resources.getIdentifier("common_google_signin_btn_text_dark_focused", name, packageName);
        public static int common_google_signin_btn_text_dark_normal = resources.getIdentifier("common_google_signin_btn_text_dark_normal", name, packageName);
        public static int common_google_signin_btn_text_dark_pressed = resources.getIdentifier("common_google_signin_btn_text_dark_pressed", name, packageName);
        public static int common_google_signin_btn_text_light = resources.getIdentifier("common_google_signin_btn_text_light", name, packageName);
        public static int common_google_signin_btn_text_light_disabled = resources.getIdentifier("common_google_signin_btn_text_light_disabled", name, packageName);
        public static int common_google_signin_btn_text_light_focused = resources.getIdentifier("common_google_signin_btn_text_light_focused", name, packageName);
        public static int common_google_signin_btn_text_light_normal = resources.getIdentifier("common_google_signin_btn_text_light_normal", name, packageName);
        public static int common_google_signin_btn_text_light_pressed = resources.getIdentifier("common_google_signin_btn_text_light_pressed", name, packageName);
        public static int common_ic_googleplayservices = resources.getIdentifier("common_ic_googleplayservices", name, packageName);
        public static int common_plus_signin_btn_icon_dark = resources.getIdentifier("common_plus_signin_btn_icon_dark", name, packageName);
        public static int common_plus_signin_btn_icon_dark_disabled = resources.getIdentifier("common_plus_signin_btn_icon_dark_disabled", name, packageName);
        public static int common_plus_signin_btn_icon_dark_focused = resources.getIdentifier("common_plus_signin_btn_icon_dark_focused", name, packageName);
        public static int common_plus_signin_btn_icon_dark_normal = resources.getIdentifier("common_plus_signin_btn_icon_dark_normal", name, packageName);
        public static int common_plus_signin_btn_icon_dark_pressed = resources.getIdentifier("common_plus_signin_btn_icon_dark_pressed", name, packageName);
        public static int common_plus_signin_btn_icon_light = resources.getIdentifier("common_plus_signin_btn_icon_light", name, packageName);
        public static int common_plus_signin_btn_icon_light_disabled = resources.getIdentifier("common_plus_signin_btn_icon_light_disabled", name, packageName);
        public static int common_plus_signin_btn_icon_light_focused = resources.getIdentifier("common_plus_signin_btn_icon_light_focused", name, packageName);
        public static int common_plus_signin_btn_icon_light_normal = resources.getIdentifier("common_plus_signin_btn_icon_light_normal", name, packageName);
        public static int common_plus_signin_btn_icon_light_pressed = resources.getIdentifier("common_plus_signin_btn_icon_light_pressed", name, packageName);
        public static int common_plus_signin_btn_text_dark = resources.getIdentifier("common_plus_signin_btn_text_dark", name, packageName);
        public static int common_plus_signin_btn_text_dark_disabled = resources.getIdentifier("common_plus_signin_btn_text_dark_disabled", name, packageName);
        public static int common_plus_signin_btn_text_dark_focused = resources.getIdentifier("common_plus_signin_btn_text_dark_focused", name, packageName);
        public static int common_plus_signin_btn_text_dark_normal = resources.getIdentifier("common_plus_signin_btn_text_dark_normal", name, packageName);
        public static int common_plus_signin_btn_text_dark_pressed = resources.getIdentifier("common_plus_signin_btn_text_dark_pressed", name, packageName);
        public static int common_plus_signin_btn_text_light = resources.getIdentifier("common_plus_signin_btn_text_light", name, packageName);
        public static int common_plus_signin_btn_text_light_disabled = resources.getIdentifier("common_plus_signin_btn_text_light_disabled", name, packageName);
        public static int common_plus_signin_btn_text_light_focused = resources.getIdentifier("common_plus_signin_btn_text_light_focused", name, packageName);
        public static int common_plus_signin_btn_text_light_normal = resources.getIdentifier("common_plus_signin_btn_text_light_normal", name, packageName);
        public static int common_plus_signin_btn_text_light_pressed = resources.getIdentifier("common_plus_signin_btn_text_light_pressed", name, packageName);
    }

    public static class dimen {

        private static String name = "dimen";

        public dimen() {
        }
        public static int activity_horizontal_margin = resources.getIdentifier("activity_horizontal_margin", name, packageName);
        public static int activity_vertical_margin = resources.getIdentifier("activity_vertical_margin", name, packageName);
        public static int obratix_text_size = resources.getIdentifier("obratix_text_size", name, packageName);
        public static int com_facebook_likeboxcountview_caret_height = resources.getIdentifier("com_facebook_likeboxcountview_caret_height", name, packageName);
        public static int com_facebook_likeboxcountview_caret_width = resources.getIdentifier("com_facebook_likeboxcountview_caret_width", name, packageName);
        public static int com_facebook_likeboxcountview_border_width = resources.getIdentifier("com_facebook_likeboxcountview_border_width", name, packageName);
        public static int com_facebook_likeboxcountview_text_size = resources.getIdentifier("com_facebook_likeboxcountview_text_size", name, packageName);
        public static int com_facebook_likeboxcountview_text_padding = resources.getIdentifier("com_facebook_likeboxcountview_text_padding", name, packageName);
        public static int com_facebook_profilepictureview_preset_size_small = resources.getIdentifier("com_facebook_profilepictureview_preset_size_small", name, packageName);
        public static int com_facebook_profilepictureview_preset_size_normal = resources.getIdentifier("com_facebook_profilepictureview_preset_size_normal", name, packageName);
        public static int com_facebook_profilepictureview_preset_size_large = resources.getIdentifier("com_facebook_profilepictureview_preset_size_large", name, packageName);
        public static int com_facebook_likeview_edge_padding = resources.getIdentifier("com_facebook_likeview_edge_padding", name, packageName);
        public static int com_facebook_likeview_internal_padding = resources.getIdentifier("com_facebook_likeview_internal_padding", name, packageName);
        public static int com_facebook_likeview_text_size = resources.getIdentifier("com_facebook_likeview_text_size", name, packageName);
        public static int cardview_compat_inset_shadow = resources.getIdentifier("cardview_compat_inset_shadow", name, packageName);
        public static int cardview_default_elevation = resources.getIdentifier("cardview_default_elevation", name, packageName);
        public static int cardview_default_radius = resources.getIdentifier("cardview_default_radius", name, packageName);
        public static int com_facebook_auth_dialog_corner_radius = resources.getIdentifier("com_facebook_auth_dialog_corner_radius", name, packageName);
        public static int com_facebook_auth_dialog_corner_radius_oversized = resources.getIdentifier("com_facebook_auth_dialog_corner_radius_oversized", name, packageName);
        public static int com_facebook_button_corner_radius = resources.getIdentifier("com_facebook_button_corner_radius", name, packageName);
        public static int com_facebook_likeboxcountview_border_radius = resources.getIdentifier("com_facebook_likeboxcountview_border_radius", name, packageName);
        public static int com_facebook_share_button_compound_drawable_padding = resources.getIdentifier("com_facebook_share_button_compound_drawable_padding", name, packageName);
        public static int com_facebook_share_button_padding_bottom = resources.getIdentifier("com_facebook_share_button_padding_bottom", name, packageName);
        public static int com_facebook_share_button_padding_left = resources.getIdentifier("com_facebook_share_button_padding_left", name, packageName);
        public static int com_facebook_share_button_padding_right = resources.getIdentifier("com_facebook_share_button_padding_right", name, packageName);
        public static int com_facebook_share_button_padding_top = resources.getIdentifier("com_facebook_share_button_padding_top", name, packageName);
        public static int com_facebook_share_button_text_size = resources.getIdentifier("com_facebook_share_button_text_size", name, packageName);
        public static int com_facebook_tooltip_horizontal_padding = resources.getIdentifier("com_facebook_tooltip_horizontal_padding", name, packageName);
    }

    public static class integer {

        private static String name = "integer";

        public integer() {
        }

        public static final int google_play_services_version = resources.getIdentifier("google_play_services_version", name, packageName);

    }

    public static final class layout {

        private static String name = "layout";

        public layout() {
        }

        public static int obratix_activity_agreement = resources.getIdentifier("obratix_activity_agreement", name, packageName);
        public static int obratix_activity_reset_pw = resources.getIdentifier("obratix_activity_reset_pw", name, packageName);
        public static int obratix_activity_loading = resources.getIdentifier("obratix_activity_loading", name, packageName);
        public static int obratix_activity_payment = resources.getIdentifier("obratix_activity_payment", name, packageName);
        public static int obratix_layout_toast_custom = resources.getIdentifier("obratix_layout_toast_custom", name, packageName);
        public static int obratix_login = resources.getIdentifier("obratix_login", name, packageName);
        public static int obratix_login_main = resources.getIdentifier("obratix_login_main",name, packageName);
        public static int obratix_register = resources.getIdentifier("obratix_register",name, packageName);
        public static int obratix_title = resources.getIdentifier("obratix_title", name, packageName);
        public static int obratix_captcha = resources.getIdentifier("obratix_captcha",name, packageName);

        public static int obratix_activity_tourist = resources.getIdentifier("obratix_activity_tourist",name, packageName);
        public static int obratix_activity_welcome = resources.getIdentifier("obratix_activity_welcome",name, packageName);
        public static int obratix_item_userauto = resources.getIdentifier("obratix_item_userauto",name, packageName);
        public static int obratix_username_list = resources.getIdentifier("obratix_username_list",name, packageName);
        public static int obratix_activity_notice = resources.getIdentifier("obratix_activity_notice", name, packageName);
        public static int obratix_uname_register = resources.getIdentifier("obratix_uname_register",name, packageName);
        public static int obratix_activity_point = resources.getIdentifier("obratix_activity_point",name,packageName);
        public static int obratix_reset_pwd = resources.getIdentifier("obratix_reset_pwd",name,packageName);

        public static int obratix_tourist_wel = resources.getIdentifier("obratix_tourist_wel",name, packageName);
        public static int obratix_tourist_bind = resources.getIdentifier("obratix_tourist_bind",name, packageName);
        public static int obratix_activity_exit = resources.getIdentifier("obratix_activity_exit",name, packageName);
        public static int obratix_activity_register = resources.getIdentifier("obratix_activity_register",name, packageName);
        public static int obratix_register_get_captcha = resources.getIdentifier("obratix_register_get_captcha",name, packageName);
        public static int obratix_register_submit = resources.getIdentifier("obratix_register_submit",name, packageName);
        public static int obratix_custom_pwd = resources.getIdentifier("obratix_custom_pwd", name, packageName);
        public static int obratix_custom_checkboxagree = resources.getIdentifier("obratix_custom_checkboxagree",name,packageName);
        public static int obratix_activity_foreign_pay = resources.getIdentifier("obratix_activity_foreign_pay",name,packageName);

        public static int obratix_pop_tel_code_layout = resources.getIdentifier("obratix_pop_tel_code_layout", name, packageName);
        public static int obratix_pop_tel_code_item = resources.getIdentifier("obratix_pop_tel_code_item", name, packageName);
        public static int obratix_dialog_layout = resources.getIdentifier("obratix_dialog_layout", name, packageName);

        public static int com_facebook_activity_layout = resources.getIdentifier("com_facebook_activity_layout", name, packageName);
        public static int com_facebook_device_auth_dialog_fragment = resources.getIdentifier("com_facebook_device_auth_dialog_fragment", name, packageName);
        public static int com_facebook_login_fragment = resources.getIdentifier("com_facebook_login_fragment", name, packageName);
        public static int com_facebook_tooltip_bubble = resources.getIdentifier("com_facebook_tooltip_bubble", name, packageName);
        public static int messenger_button_send_blue_large = resources.getIdentifier("messenger_button_send_blue_large", name, packageName);
        public static int messenger_button_send_blue_round = resources.getIdentifier("messenger_button_send_blue_round", name, packageName);
        public static int messenger_button_send_blue_small = resources.getIdentifier("messenger_button_send_blue_small", name, packageName);
        public static int messenger_button_send_white_large = resources.getIdentifier("messenger_button_send_white_large", name, packageName);
        public static int messenger_button_send_white_round = resources.getIdentifier("messenger_button_send_white_round", name, packageName);
        public static int messenger_button_send_white_small = resources.getIdentifier("messenger_button_send_white_small", name, packageName);

        public static int obratix_activity_license_agreement = resources.getIdentifier("obratix_activity_license_agreement", name, packageName);


    }

    public static class anim {

        private static String name = "anim";

        public anim() {
        }

        public static int obratix_animate_progress = resources.getIdentifier("obratix_animate_progress", name, packageName);
        public static int obratix_from_left = resources.getIdentifier("obratix_from_left", name, packageName);
        public static int obratix_from_right = resources.getIdentifier("obratix_from_right", name, packageName);
        public static int obratix_loading = resources.getIdentifier("obratix_loading", name, packageName);
        public static int obratix_to_left = resources.getIdentifier("obratix_to_left", name, packageName);
        public static int obratix_to_right = resources.getIdentifier("obratix_to_right", name, packageName);
        public static int obratix_from_top = resources.getIdentifier("obratix_from_top", name, packageName);
        public static int obratix_to_top = resources.getIdentifier("obratix_to_top", name, packageName);
    }

    public static class color {

        private static String name = "color";

        public color() {
        }
        public static int obratix_BgColor = resources.getIdentifier("obratix_BgColor", name, packageName);
        public static int obratix_text_info_color = resources.getIdentifier("obratix_text_info_color", name, packageName);
        public static int obratix_TextColorBlack = resources.getIdentifier("obratix_TextColorBlack", name, packageName);
        public static int obratix_TextColorGray = resources.getIdentifier("obratix_TextColorGray", name, packageName);
        public static int obratix_TextColorWhite = resources.getIdentifier("obratix_TextColorWhite", name, packageName);
        public static int ToastBgColor = resources.getIdentifier("ToastBgColor", name, packageName);
        public static int obratix_ToastBgColor = resources.getIdentifier("obratix_ToastBgColor", name, packageName);
        public static int obratix_ToastTextColorWhite =  resources.getIdentifier("obratix_ToastTextColorWhite", name, packageName);
        public static int obratix_btn_color = resources.getIdentifier("obratix_btn_color", name, packageName);

        public static int obratix_custom_dialog_bg = resources.getIdentifier("obratix_custom_dialog_bg", name, packageName);
        public static int obratix_gray = resources.getIdentifier("obratix_gray", name, packageName);
        public static int obratix_main_bg = resources.getIdentifier("obratix_main_bg",name, packageName);
        public static int obratix_screen_bg_color = resources.getIdentifier("obratix_screen_bg_color",name, packageName);
        public static int obratix_service_text_color = resources.getIdentifier("obratix_service_text_color", name, packageName);
        public static int obratix_test_color = resources.getIdentifier("obratix_test_color", name, packageName);
        public static int obratix_text_color = resources.getIdentifier("obratix_text_color", name, packageName);
        public static int obratix_text_title_color = resources.getIdentifier("obratix_text_title_color",name, packageName);

        public static int obratix_thin_color = resources.getIdentifier("obratix_thin_color",name, packageName);
        public static int obratix_title_bar = resources.getIdentifier("obratix_title_bar", name, packageName);
        public static int obratix_trans_color = resources.getIdentifier("obratix_trans_color",name, packageName);
        public static int obratix_transparent = resources.getIdentifier("obratix_transparent",name, packageName);
        public static int obratix_white = resources.getIdentifier("obratix_white", name, packageName);
        public static int obratix_dcn_transparent = resources.getIdentifier("obratix_dcn_transparent",name,packageName);
        public static int obratix_text_name_color = resources.getIdentifier("obratix_text_name_color",name,packageName);

        public static int com_facebook_likeboxcountview_border_color = resources.getIdentifier("com_facebook_likeboxcountview_border_color",name,packageName);
        public static int com_facebook_likeboxcountview_text_color = resources.getIdentifier("com_facebook_likeboxcountview_text_color",name,packageName);
        public static int com_facebook_blue = resources.getIdentifier("com_facebook_blue",name,packageName);
        public static int com_facebook_likeview_text_color = resources.getIdentifier("com_facebook_likeview_text_color",name,packageName);
        public static int cardview_dark_background = resources.getIdentifier("cardview_dark_background",name,packageName);
        public static int cardview_light_background = resources.getIdentifier("cardview_light_background",name,packageName);
        public static int cardview_shadow_end_color = resources.getIdentifier("cardview_shadow_end_color",name,packageName);
        public static int cardview_shadow_start_color = resources.getIdentifier("cardview_shadow_start_color",name,packageName);

        public static int com_facebook_button_background_color = resources.getIdentifier("com_facebook_button_background_color",name,packageName);
        public static int com_facebook_button_background_color_disabled = resources.getIdentifier("com_facebook_button_background_color_disabled",name,packageName);
        public static int com_facebook_button_background_color_focused = resources.getIdentifier("com_facebook_button_background_color_focused",name,packageName);
        public static int com_facebook_button_background_color_focused_disabled = resources.getIdentifier("com_facebook_button_background_color_focused_disabled",name,packageName);
        public static int com_facebook_button_background_color_pressed = resources.getIdentifier("com_facebook_button_background_color_pressed",name,packageName);
        public static int com_facebook_button_background_color_selected = resources.getIdentifier("com_facebook_button_background_color_selected",name,packageName);
        public static int com_facebook_button_border_color_focused = resources.getIdentifier("com_facebook_button_border_color_focused",name,packageName);
        public static int com_facebook_button_login_silver_background_color = resources.getIdentifier("com_facebook_button_login_silver_background_color",name,packageName);
        public static int com_facebook_button_login_silver_background_color_pressed = resources.getIdentifier("com_facebook_button_login_silver_background_color_pressed",name,packageName);
        public static int com_facebook_button_send_background_color = resources.getIdentifier("com_facebook_button_send_background_color",name,packageName);
        public static int com_facebook_button_send_background_color_pressed = resources.getIdentifier("com_facebook_button_send_background_color_pressed",name,packageName);
        public static int com_facebook_button_text_color = resources.getIdentifier("com_facebook_button_text_color",name,packageName);
        public static int com_facebook_device_auth_text = resources.getIdentifier("com_facebook_device_auth_text",name,packageName);
        public static int com_facebook_messenger_blue = resources.getIdentifier("com_facebook_messenger_blue",name,packageName);
        public static int com_facebook_send_button_text_color = resources.getIdentifier("com_facebook_send_button_text_color",name,packageName);
        public static int com_facebook_share_button_text_color = resources.getIdentifier("com_facebook_share_button_text_color",name,packageName);


        public static int common_action_bar_splitter = resources.getIdentifier("common_action_bar_splitter",name,packageName);
        public static int common_google_signin_btn_text_dark = resources.getIdentifier("common_google_signin_btn_text_dark",name,packageName);
        public static int common_google_signin_btn_text_dark_default = resources.getIdentifier("common_google_signin_btn_text_dark_default",name,packageName);
        public static int common_google_signin_btn_text_dark_disabled = resources.getIdentifier("common_google_signin_btn_text_dark_disabled",name,packageName);
        public static int common_google_signin_btn_text_dark_focused = resources.getIdentifier("common_google_signin_btn_text_dark_focused",name,packageName);
        public static int common_google_signin_btn_text_dark_pressed = resources.getIdentifier("common_google_signin_btn_text_dark_pressed",name,packageName);
        public static int common_google_signin_btn_text_light = resources.getIdentifier("common_google_signin_btn_text_light",name,packageName);
        public static int common_google_signin_btn_text_light_default = resources.getIdentifier("common_google_signin_btn_text_light_default",name,packageName);
        public static int common_google_signin_btn_text_light_disabled = resources.getIdentifier("common_google_signin_btn_text_light_disabled",name,packageName);
        public static int common_google_signin_btn_text_light_focused = resources.getIdentifier("common_google_signin_btn_text_light_focused",name,packageName);
        public static int common_google_signin_btn_text_light_pressed = resources.getIdentifier("common_google_signin_btn_text_light_pressed",name,packageName);
        public static int common_plus_signin_btn_text_dark = resources.getIdentifier("common_plus_signin_btn_text_dark",name,packageName);
        public static int common_plus_signin_btn_text_dark_default = resources.getIdentifier("common_plus_signin_btn_text_dark_default",name,packageName);
        public static int common_plus_signin_btn_text_dark_disabled = resources.getIdentifier("common_plus_signin_btn_text_dark_disabled",name,packageName);
        public static int common_plus_signin_btn_text_dark_focused = resources.getIdentifier("common_plus_signin_btn_text_dark_focused",name,packageName);
        public static int common_plus_signin_btn_text_dark_pressed = resources.getIdentifier("common_plus_signin_btn_text_dark_pressed",name,packageName);
        public static int common_plus_signin_btn_text_light = resources.getIdentifier("common_plus_signin_btn_text_light",name,packageName);
        public static int common_plus_signin_btn_text_light_default = resources.getIdentifier("common_plus_signin_btn_text_light_default",name,packageName);
        public static int common_plus_signin_btn_text_light_disabled = resources.getIdentifier("common_plus_signin_btn_text_light_disabled",name,packageName);
        public static int common_plus_signin_btn_text_light_focused = resources.getIdentifier("common_plus_signin_btn_text_light_focused",name,packageName);
        public static int common_plus_signin_btn_text_light_pressed = resources.getIdentifier("common_plus_signin_btn_text_light_pressed",name,packageName);

    }

    public static class attr {

        private static String name = "attr";

        public attr() {
        }

        public static int background = resources.getIdentifier("background",name, packageName);
        public static int frame = resources.getIdentifier("frame", name, packageName);
        public static int mask = resources.getIdentifier("mask",name, packageName);

        public static int thumb_normal = resources.getIdentifier("thumb_normal", name, packageName);
        public static int thumb_heightlight = resources.getIdentifier("thumb_highlight",name, packageName);
        public static int img_show = resources.getIdentifier("img_show",name, packageName);
        public static int img_hide = resources.getIdentifier("img_hide",name, packageName);
        public static int borderRadius =  resources.getIdentifier("borderRadius",name, packageName);
        public static int type =  resources.getIdentifier("type",name, packageName);

        public static int edit_text =  resources.getIdentifier("edit_text",name,packageName);


        public static int com_facebook_preset_size =  resources.getIdentifier("com_facebook_preset_size",name,packageName);
        public static int com_facebook_is_cropped =  resources.getIdentifier("com_facebook_is_cropped",name,packageName);

        public static int com_facebook_foreground_color =  resources.getIdentifier("com_facebook_foreground_color",name,packageName);
        public static int com_facebook_object_id =  resources.getIdentifier("com_facebook_object_id",name,packageName);
        public static int com_facebook_object_type =  resources.getIdentifier("com_facebook_object_type",name,packageName);
        public static int com_facebook_style =  resources.getIdentifier("com_facebook_style",name,packageName);


        public static int com_facebook_horizontal_alignment =  resources.getIdentifier("com_facebook_horizontal_alignment",name,packageName);

        public static int com_facebook_confirm_logout =  resources.getIdentifier("com_facebook_confirm_logout",name,packageName);
        public static int com_facebook_login_text =  resources.getIdentifier("com_facebook_login_text",name,packageName);
        public static int com_facebook_logout_text =  resources.getIdentifier("com_facebook_logout_text",name,packageName);


        public static int com_facebook_tooltip_mode =  resources.getIdentifier("com_facebook_tooltip_mode",name,packageName);

        public static int cardBackgroundColor=  resources.getIdentifier("cardBackgroundColor",name,packageName);
        public static int cardCornerRadius=  resources.getIdentifier("cardCornerRadius",name,packageName);
        public static int cardElevation=  resources.getIdentifier("cardElevation",name,packageName);
        public static int cardMaxElevation=  resources.getIdentifier("cardMaxElevation",name,packageName);
        public static int cardPreventCornerOverlap=  resources.getIdentifier("cardPreventCornerOverlap",name,packageName);
        public static int cardUseCompatPadding=  resources.getIdentifier("cardUseCompatPadding",name,packageName);

        public static int com_facebook_auxiliary_view_position =  resources.getIdentifier("com_facebook_auxiliary_view_position",name,packageName);
        public static int contentPadding=  resources.getIdentifier("contentPadding",name,packageName);
        public static int contentPaddingBottom=  resources.getIdentifier("contentPaddingBottom",name,packageName);
        public static int contentPaddingLeft=  resources.getIdentifier("contentPaddingLeft",name,packageName);
        public static int contentPaddingRight=  resources.getIdentifier("contentPaddingRight",name,packageName);
        public static int contentPaddingTop=  resources.getIdentifier("contentPaddingTop",name,packageName);

        public static int android_minHeight=  resources.getIdentifier("android:minHeight",name,packageName);
        public static int android_minWidth=  resources.getIdentifier("android:minWidth",name,packageName);
        public static int buttonSize=  resources.getIdentifier("buttonSize",name,packageName);
        public static int circleCrop=  resources.getIdentifier("circleCrop",name,packageName);
        public static int colorScheme=  resources.getIdentifier("colorScheme",name,packageName);

        public static int imageAspectRatio=  resources.getIdentifier("imageAspectRatio",name,packageName);
        public static int imageAspectRatioAdjust=  resources.getIdentifier("imageAspectRatioAdjust",name,packageName);
        public static int scopeUris=  resources.getIdentifier("scopeUris",name,packageName);

    }

}
