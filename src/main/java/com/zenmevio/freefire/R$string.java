/*
 * Maps 652 names to distinct int constants and holds nothing else: there are no methods, state or
 * logic, only fields to read, such as R$string.about. Values rise strictly down the file from
 * 2131886107 to 2131887489. The names follow character order, with an underscore sorting before
 * any lower-case letter, so a name's place in the file also fixes its value's rank. Of the 1383
 * values in that span, 731 belong to no constant here. Each field is a static final int set from a
 * literal, so Java copies its value into each class compiled against it.
 */
package com.zenmevio.freefire;

/**
 * The class is final, so it cannot be extended, and its only constructor is private, so it cannot
 * be instantiated from outside. Fields are therefore reached statically, and no instance ever
 * carries state. Because the constants are inlined into callers at compile time, changing a value
 * here has no effect on an already compiled class until that class is rebuilt against the new
 * value.
 */
public final class R$string {
    /**
     * This is the lowest value in the class, 2131886107. It and the next three constants step by
     * exactly one, from 2131886107 to 2131886110, which is the usual pattern down the file
     * wherever no value is skipped.
     */
    public static final int about = 2131886107;
    public static final int about_app_description = 2131886108;
    public static final int about_app_title = 2131886109;
    public static final int about_desc = 2131886110;
    /**
     * The sequence first skips a value here: about_desc is 2131886110, this constant is
     * 2131886112, and 2131886111 is held by no constant in the class. Code that walked from one
     * constant to the next by adding one would land on that unclaimed value instead of
     * about_title, so neighbours must be named, not computed.
     */
    public static final int about_title = 2131886112;
    public static final int acceptance_desc = 2131886113;
    public static final int acceptance_title = 2131886114;
    public static final int access_premium_servers = 2131886115;
    public static final int account_desc = 2131886116;
    public static final int account_information = 2131886117;
    public static final int account_title = 2131886118;
    public static final int active_plan = 2131886119;
    public static final int ad_not_available = 2131886120;
    public static final int ad_not_available_try_later = 2131886121;
    public static final int added_bandwidth = 2131886122;
    public static final int adguard_dns_contact_us = 2131886123;
    public static final int adguard_dns_detected_message = 2131886124;
    public static final int adguard_dns_detected_title = 2131886125;
    public static final int adguard_dns_exit_app = 2131886126;
    public static final int adguard_dns_how_to_disable = 2131886127;
    public static final int adguard_dns_open_settings = 2131886128;
    public static final int adguard_dns_steps = 2131886129;
    public static final int admin_note_label = 2131886130;
    public static final int advanced = 2131886131;
    public static final int amount = 2131886132;
    public static final int amount_label = 2131886133;
    /**
     * One skipped value, 2131886134, sits between amount_label (2131886133) and this constant. The
     * six constants starting here then run from 2131886135 to 2131886140 without a break.
     */
    public static final int app_icon = 2131886135;
    public static final int app_icon_description = 2131886136;
    public static final int app_icon_name = 2131886137;
    public static final int app_icon_name_desc = 2131886138;
    public static final int app_icon_title = 2131886139;
    public static final int app_icon_updated = 2131886140;
    public static final int app_name = 2131886141;
    public static final int app_version_format = 2131886142;
    /**
     * applock sorts after app_version_format because the underscore in app_ comes before the
     * letter l. The values confirm it, 2131886144 against 2131886142, with 2131886143 unclaimed
     * between them.
     */
    public static final int applock = 2131886144;
    public static final int applock_app = 2131886145;
    public static final int auto_payment_method = 2131886146;
    public static final int available_all_users = 2131886147;
    public static final int available_icons = 2131886148;
    public static final int bandwidth_limit_message = 2131886149;
    public static final int bandwidth_limit_reached = 2131886150;
    public static final int bandwidth_tracking_disabled = 2131886151;
    public static final int bandwidth_usage = 2131886152;
    /**
     * Two values, 2131886153 and 2131886154, are skipped before this one. So bandwidth_usage
     * (2131886152) and best_value (2131886155) differ by 3 even though they are declared back to
     * back.
     */
    public static final int best_value = 2131886155;
    public static final int billing_service_not_ready = 2131886156;
    public static final int bkash = 2131886158;
    public static final int block_all = 2131886159;
    public static final int blocked = 2131886160;
    /**
     * Six unclaimed values, 2131886161 through 2131886166, separate blocked (2131886160) from
     * bullet_point (2131886167). The next constant, c_initial, follows at 2131886168.
     */
    public static final int bullet_point = 2131886167;
    /**
     * c_initial sorts ahead of cache_cleared because an underscore precedes any lower-case letter,
     * and its value 2131886168 is correspondingly the smaller.
     */
    public static final int c_initial = 2131886168;
    /**
     * Ten values, 2131886169 through 2131886178, are unclaimed before this constant, the widest
     * gap so far, so cache_cleared minus c_initial is 11.
     */
    public static final int cache_cleared = 2131886179;
    public static final int calculator = 2131886180;
    public static final int calculator_app = 2131886181;
    public static final int calendar = 2131886182;
    public static final int calendar_app = 2131886183;
    /**
     * Seven unclaimed values, 2131886184 through 2131886190, come before cancel, so calendar_app
     * (2131886183) and cancel (2131886191) differ by 8.
     */
    public static final int cancel = 2131886191;
    public static final int cancellation_desc = 2131886192;
    public static final int cancellation_title = 2131886193;
    public static final int card_payment_not_available = 2131886194;
    public static final int card_payment_setup_failed = 2131886195;
    /**
     * Every constant whose name begins with cd_, 29 of them, takes each value from 2131886196 to
     * 2131886224. Within that group each constant is exactly one more than the one above it, so
     * cd_world_map minus cd_active_plan_icon is 28.
     */
    public static final int cd_active_plan_icon = 2131886196;
    public static final int cd_ad_free_icon = 2131886197;
    public static final int cd_back = 2131886198;
    public static final int cd_bandwidth_icon = 2131886199;
    public static final int cd_copy = 2131886200;
    public static final int cd_copy_user_id = 2131886201;
    public static final int cd_country_flag = 2131886202;
    public static final int cd_credit_card = 2131886203;
    public static final int cd_days_remaining_icon = 2131886204;
    public static final int cd_download = 2131886205;
    public static final int cd_gateway = 2131886206;
    public static final int cd_gateway_icon = 2131886207;
    public static final int cd_global_access_icon = 2131886208;
    public static final int cd_google_play = 2131886209;
    public static final int cd_live_chat_icon = 2131886210;
    public static final int cd_navigate = 2131886211;
    public static final int cd_no_history = 2131886212;
    public static final int cd_paste = 2131886213;
    public static final int cd_payment_credential_image = 2131886214;
    public static final int cd_payment_method_icon = 2131886215;
    public static final int cd_premium_servers_icon = 2131886216;
    public static final int cd_purchase_date_icon = 2131886217;
    public static final int cd_purchase_history = 2131886218;
    public static final int cd_secure = 2131886219;
    public static final int cd_success_icon = 2131886220;
    public static final int cd_unlimited_bandwidth_icon = 2131886221;
    public static final int cd_upload = 2131886222;
    public static final int cd_verified = 2131886223;
    public static final int cd_world_map = 2131886224;
    public static final int change_server = 2131886225;
    public static final int changes_desc = 2131886226;
    public static final int changes_terms_desc = 2131886227;
    public static final int changes_terms_title = 2131886228;
    public static final int changes_title = 2131886229;
    /**
     * Three values, 2131886230 through 2131886232, are unclaimed between changes_title
     * (2131886229) and this constant. They end an unbroken run of 39 constants that began at
     * cancel (2131886191).
     */
    public static final int chat_cleared = 2131886233;
    public static final int chat_error_message = 2131886234;
    public static final int chat_support_desc = 2131886235;
    public static final int clear = 2131886236;
    public static final int clear_cache = 2131886237;
    public static final int clear_cache_confirm_message = 2131886238;
    public static final int clear_cache_message = 2131886239;
    public static final int clear_chat_message = 2131886240;
    public static final int clear_chat_title = 2131886241;
    public static final int clear_data = 2131886242;
    public static final int clear_data_warning = 2131886243;
    public static final int click_here = 2131886245;
    public static final int clipboard_empty = 2131886246;
    public static final int clock = 2131886247;
    public static final int clock_app = 2131886248;
    public static final int com_google_firebase_crashlytics_mapping_file_id = 2131886251;
    /**
     * Nineteen values, 2131886252 through 2131886270, lie unclaimed just above this constant, so
     * it and the constant declared just before it are 20 apart in value.
     */
    public static final int confirm_payment = 2131886271;
    public static final int confirm_subscription = 2131886272;
    public static final int connect_on_startup = 2131886273;
    public static final int connected_server = 2131886274;
    public static final int connecting_server = 2131886275;
    public static final int connection_error = 2131886276;
    public static final int connection_failed = 2131886277;
    public static final int contact_email = 2131886278;
    public static final int contact_privacy_desc = 2131886279;
    public static final int contact_privacy_title = 2131886280;
    public static final int contact_refund_desc = 2131886281;
    public static final int contact_support = 2131886282;
    public static final int contact_support_desc = 2131886283;
    public static final int contact_us_desc = 2131886284;
    public static final int contact_us_desc_short = 2131886285;
    public static final int contact_us_refund = 2131886286;
    public static final int contact_us_title = 2131886287;
    public static final int contact_via_email = 2131886288;
    public static final int continue_google_play = 2131886289;
    public static final int continue_stripe = 2131886290;
    public static final int continue_to_app = 2131886291;
    public static final int copied_to_clipboard = 2131886292;
    public static final int copyright = 2131886294;
    public static final int country_label = 2131886295;
    public static final int current_language = 2131886296;
    public static final int current_plan = 2131886297;
    /**
     * 2131886298 is unclaimed, so current_plan (2131886297) and daily_bandwidth (2131886299)
     * differ by 2.
     */
    public static final int daily_bandwidth = 2131886299;
    public static final int dash = 2131886300;
    public static final int data_cleared = 2131886301;
    public static final int data_error = 2131886302;
    public static final int data_security_intro = 2131886303;
    public static final int data_security_title = 2131886304;
    public static final int date = 2131886305;
    public static final int days_access = 2131886306;
    public static final int days_format = 2131886307;
    public static final int days_remaining = 2131886308;
    public static final int default_amount = 2131886309;
    public static final int default_app_icon = 2131886310;
    public static final int default_city = 2131886311;
    /**
     * default_city (2131886311) and this constant are neighbours in the file but 4 apart in value,
     * because 2131886312 through 2131886314 belong to no constant.
     */
    public static final int default_country = 2131886315;
    public static final int default_date = 2131886316;
    public static final int default_duration = 2131886317;
    public static final int default_email = 2131886318;
    public static final int default_expiry_date = 2131886320;
    public static final int default_ip = 2131886321;
    public static final int default_latitude = 2131886322;
    public static final int default_location_name = 2131886323;
    public static final int default_locations = 2131886324;
    public static final int default_longitude = 2131886325;
    /**
     * Four more unclaimed values, 2131886326 through 2131886329, come right before this one. The
     * 23 constants whose names start with default_ span 2131886309 to 2131886340, 32 values, so 9
     * values inside that span are skipped.
     */
    public static final int default_payment_link = 2131886330;
    public static final int default_ping = 2131886331;
    public static final int default_plan_date = 2131886332;
    public static final int default_plan_price = 2131886333;
    public static final int default_price = 2131886335;
    public static final int default_protocol = 2131886336;
    public static final int default_submit_date = 2131886337;
    public static final int default_txn = 2131886338;
    public static final int default_user_name = 2131886339;
    public static final int default_web_client_id = 2131886340;
    public static final int do_you_like_app = 2131886342;
    public static final int documents = 2131886343;
    public static final int documents_app = 2131886344;
    public static final int done = 2131886345;
    /**
     * Value order follows the character order of the names, not any order the names might suggest.
     * duration_1_month is 2131886347 and duration_1_week is 2131886348, so sorting these five by
     * value puts month before week and 1_year (2131886349) before 3_months (2131886350).
     */
    public static final int duration_1_month = 2131886347;
    public static final int duration_1_week = 2131886348;
    public static final int duration_1_year = 2131886349;
    public static final int duration_3_months = 2131886350;
    public static final int duration_6_months = 2131886351;
    public static final int duration_access = 2131886352;
    public static final int duration_label = 2131886353;
    public static final int edit_profile = 2131886354;
    /**
     * The numbered constants step by one, so eligibility_1 plus 2 is 2131886357, exactly
     * eligibility_3. eligibility_intro and eligibility_title follow at 2131886358 and 2131886359,
     * after the digits because digits sort before letters.
     */
    public static final int eligibility_1 = 2131886355;
    public static final int eligibility_2 = 2131886356;
    public static final int eligibility_3 = 2131886357;
    public static final int eligibility_intro = 2131886358;
    public static final int eligibility_title = 2131886359;
    public static final int email_cannot_empty = 2131886361;
    public static final int email_client_not_found = 2131886362;
    public static final int email_help_time = 2131886363;
    public static final int email_label = 2131886364;
    public static final int email_support = 2131886365;
    public static final int empty_space = 2131886366;
    public static final int ensure_details_accurate = 2131886367;
    public static final int enter_country = 2131886368;
    public static final int enter_transaction_id = 2131886369;
    /**
     * Two values, 2131886370 and 2131886371, are unclaimed just above this constant.
     */
    public static final int error_no_response = 2131886372;
    public static final int error_prefix = 2131886373;
    public static final int error_saving_image = 2131886374;
    /**
     * This group has the same layout as the eligibility_ group: exception_1 to exception_3 are
     * 2131886375 to 2131886377, followed by exceptions_intro and exceptions_title. The plural
     * names sort after the singular ones because the underscore after exception precedes the
     * letter s.
     */
    public static final int exception_1 = 2131886375;
    public static final int exception_2 = 2131886376;
    public static final int exception_3 = 2131886377;
    public static final int exceptions_intro = 2131886378;
    public static final int exceptions_title = 2131886379;
    public static final int exit_app = 2131886380;
    public static final int expand = 2131886381;
    public static final int expiry_date = 2131886382;
    /**
     * Three unclaimed values, 2131886383 through 2131886385, separate expiry_date from
     * failed_connect.
     */
    public static final int failed_connect = 2131886386;
    public static final int failed_prefix = 2131886387;
    public static final int failed_start_hydra = 2131886388;
    public static final int failed_start_v2ray = 2131886389;
    public static final int failed_submit_feedback = 2131886390;
    public static final int failed_to_launch_purchase = 2131886391;
    public static final int failed_to_submit = 2131886392;
    /**
     * The three faq_a constants come before the three faq_q constants, 2131886396 to 2131886398
     * against 2131886399 to 2131886401. So faq_a and faq_q entries that share a digit differ by 3,
     * never by 1. The three values just above, 2131886393 to 2131886395, are unclaimed.
     */
    public static final int faq_a1 = 2131886396;
    public static final int faq_a2 = 2131886397;
    public static final int faq_a3 = 2131886398;
    public static final int faq_q1 = 2131886399;
    public static final int faq_q2 = 2131886400;
    public static final int faq_q3 = 2131886401;
    public static final int faq_title = 2131886402;
    public static final int fast_secure_automatic = 2131886403;
    public static final int faster_speeds_no_ads = 2131886404;
    public static final int favorite = 2131886405;
    public static final int favorites = 2131886406;
    /**
     * From here, all 22 constants whose names begin with feature_ hold the consecutive values
     * 2131886408 through 2131886429. The values on either side, 2131886407 and 2131886430, are
     * unclaimed, so the group's first and last values bound it exactly.
     */
    public static final int feature_ad_free = 2131886408;
    public static final int feature_ad_free_desc = 2131886409;
    public static final int feature_devices_desc = 2131886410;
    public static final int feature_devices_title = 2131886411;
    public static final int feature_encryption = 2131886412;
    public static final int feature_encryption_desc = 2131886413;
    public static final int feature_encryption_title = 2131886414;
    public static final int feature_global_access = 2131886415;
    public static final int feature_global_access_desc = 2131886416;
    public static final int feature_live_chat = 2131886417;
    public static final int feature_live_chat_desc = 2131886418;
    public static final int feature_premium_servers = 2131886419;
    public static final int feature_premium_servers_desc = 2131886420;
    public static final int feature_privacy = 2131886421;
    public static final int feature_servers = 2131886422;
    public static final int feature_servers_desc = 2131886423;
    public static final int feature_servers_title = 2131886424;
    public static final int feature_speed = 2131886425;
    public static final int feature_speed_desc = 2131886426;
    public static final int feature_speed_title = 2131886427;
    public static final int feature_unlimited_bandwidth = 2131886428;
    public static final int feature_unlimited_bandwidth_desc = 2131886429;
    /**
     * Single unclaimed values fall on both sides of the three filter_ constants: 2131886430 above
     * and 2131886434 below. The filter_ constants themselves take 2131886431 to 2131886433.
     */
    public static final int filter_all_apps = 2131886431;
    public static final int filter_system_apps = 2131886432;
    public static final int filter_user_apps = 2131886433;
    public static final int flag = 2131886435;
    /**
     * Eleven values, 2131886436 through 2131886446, are unclaimed above this constant, so flag
     * (2131886435) and free_plan (2131886447) differ by 12.
     */
    public static final int free_plan = 2131886447;
    public static final int free_servers = 2131886448;
    public static final int gcm_defaultSenderId = 2131886449;
    public static final int get_in_touch = 2131886450;
    public static final int get_premium_access = 2131886451;
    public static final int get_support = 2131886452;
    public static final int google_api_key = 2131886453;
    public static final int google_app_id = 2131886454;
    public static final int google_crash_reporting_api_key = 2131886455;
    public static final int google_play_billing = 2131886456;
    public static final int google_storage_bucket = 2131886457;
    public static final int grant_permissions = 2131886459;
    /**
     * The 11 constants beginning with hint_ run unbroken from 2131886462 to 2131886472. 2131886460
     * and 2131886461 are unclaimed just before them, and 2131886473 just after.
     */
    public static final int hint_country_example = 2131886462;
    public static final int hint_email_address = 2131886463;
    public static final int hint_full_name = 2131886464;
    public static final int hint_search_apps = 2131886465;
    public static final int hint_search_servers = 2131886466;
    public static final int hint_state_example = 2131886467;
    public static final int hint_transaction_id = 2131886468;
    public static final int hint_type_message = 2131886469;
    public static final int hint_your_email = 2131886470;
    public static final int hint_your_feedback = 2131886471;
    public static final int hint_your_name = 2131886472;
    public static final int important_note = 2131886474;
    public static final int info_collect_intro = 2131886477;
    public static final int info_collect_title = 2131886478;
    public static final int info_device = 2131886479;
    public static final int info_email = 2131886480;
    public static final int info_payment = 2131886481;
    public static final int initializing = 2131886482;
    public static final int installed_apps = 2131886483;
    public static final int instructions = 2131886484;
    public static final int invalid_email = 2131886485;
    public static final int invalid_email_format = 2131886486;
    public static final int invalid_price = 2131886487;
    public static final int invalid_purchase_data = 2131886488;
    /**
     * 2131886489 is unclaimed, so invalid_purchase_data (2131886488) and key_features (2131886490)
     * differ by 2. This gap ends a 12-value run that started at info_collect_intro.
     */
    public static final int key_features = 2131886490;
    public static final int label_city = 2131886491;
    public static final int label_country = 2131886492;
    public static final int label_ip_address = 2131886493;
    public static final int label_isp = 2131886494;
    public static final int label_latitude = 2131886495;
    public static final int label_longitude = 2131886496;
    public static final int label_region = 2131886497;
    /**
     * language and the 17 constants after it whose names start with language_ occupy 2131886498
     * through 2131886515 without a break. Character order interleaves language_changed and
     * language_desc among them, so language_arabic plus 1 gives 2131886500, which is
     * language_changed rather than language_chinese.
     */
    public static final int language = 2131886498;
    public static final int language_arabic = 2131886499;
    public static final int language_changed = 2131886500;
    public static final int language_chinese = 2131886501;
    public static final int language_desc = 2131886502;
    public static final int language_english = 2131886503;
    public static final int language_french = 2131886504;
    public static final int language_german = 2131886505;
    public static final int language_hindi = 2131886506;
    public static final int language_indonesian = 2131886507;
    public static final int language_japanese = 2131886508;
    public static final int language_korean = 2131886509;
    public static final int language_portuguese = 2131886510;
    public static final int language_russian = 2131886511;
    public static final int language_spanish = 2131886512;
    public static final int language_thai = 2131886513;
    public static final int language_turkish = 2131886514;
    public static final int language_vietnamese = 2131886515;
    public static final int last_updated_jan = 2131886516;
    public static final int later = 2131886517;
    public static final int let_us_know = 2131886518;
    public static final int limitation_desc = 2131886519;
    public static final int limitation_title = 2131886520;
    public static final int link_not_available = 2131886521;
    public static final int live_badge = 2131886522;
    public static final int live_chat = 2131886523;
    public static final int live_chat_desc = 2131886524;
    public static final int live_chat_support = 2131886525;
    public static final int live_chat_support_title = 2131886526;
    public static final int live_support_247 = 2131886527;
    public static final int live_support_title = 2131886528;
    public static final int loading = 2131886529;
    public static final int loading_ad = 2131886530;
    public static final int loading_conversation = 2131886531;
    public static final int loading_status = 2131886532;
    public static final int location = 2131886533;
    /**
     * Character order puts the _plural constant before the _singular one, so location_count_plural
     * is the smaller value, 2131886534 against 2131886535.
     */
    public static final int location_count_plural = 2131886534;
    public static final int location_count_singular = 2131886535;
    /**
     * Sixteen unclaimed values, 2131886536 through 2131886551, separate location_count_singular
     * from this constant.
     */
    public static final int manage_apps = 2131886552;
    public static final int manage_subscription = 2131886553;
    public static final int manual_payment = 2131886554;
    public static final int manual_payment_desc = 2131886555;
    public static final int manual_payment_methods = 2131886556;
    public static final int manual_payment_title = 2131886557;
    public static final int marquee_headline = 2131886563;
    /**
     * Twenty-two values, 2131886564 through 2131886585, are unclaimed before this constant, after
     * five more were skipped just above marquee_headline. So manual_payment_title (2131886557) and
     * maybe_later (2131886586), declared two lines apart, differ by 29.
     */
    public static final int maybe_later = 2131886586;
    public static final int member_since = 2131886587;
    public static final int message_sent_waiting = 2131886588;
    public static final int money_back_desc = 2131886590;
    public static final int money_back_guarantee = 2131886591;
    public static final int monthly_plan = 2131886592;
    public static final int monthly_plan_sub = 2131886593;
    public static final int monthly_premium = 2131886594;
    /**
     * This is the widest skip below 2131886918: 62 values, 2131886595 through 2131886656, belong
     * to no constant between monthly_premium (2131886594) and my_location (2131886657).
     */
    public static final int my_location = 2131886657;
    public static final int na = 2131886658;
    public static final int name_cannot_empty = 2131886659;
    public static final int name_label = 2131886660;
    /**
     * Five unclaimed values, 2131886661 through 2131886665, precede the 12 nav_ constants, which
     * then run unbroken from 2131886666 to 2131886677.
     */
    public static final int nav_contact_us = 2131886666;
    public static final int nav_fast = 2131886667;
    public static final int nav_general = 2131886668;
    public static final int nav_legal_support = 2131886669;
    public static final int nav_privacy_policy = 2131886670;
    public static final int nav_private = 2131886671;
    public static final int nav_rate_us = 2131886672;
    public static final int nav_refund_policy = 2131886673;
    public static final int nav_secure = 2131886674;
    public static final int nav_share_app = 2131886675;
    public static final int nav_subscription = 2131886676;
    public static final int nav_terms_conditions = 2131886677;
    public static final int need_help = 2131886679;
    public static final int no_apps_found = 2131886680;
    public static final int no_internet_enable = 2131886681;
    public static final int no_internet_exit = 2131886682;
    public static final int no_internet_message = 2131886683;
    public static final int no_internet_retry = 2131886684;
    public static final int no_internet_title = 2131886685;
    public static final int no_logs_desc = 2131886686;
    public static final int no_logs_title = 2131886687;
    public static final int no_messages_to_clear = 2131886688;
    public static final int no_purchase_history = 2131886689;
    public static final int no_purchase_message = 2131886690;
    public static final int no_user_id = 2131886691;
    /**
     * As in the eligibility_ and exception_ groups, the numbered non_refund_ constants run from
     * 2131886692 to 2131886694. They are followed directly by non_refundable_intro and
     * non_refundable_title, because the underscore after non_refund sorts before the letter a.
     */
    public static final int non_refund_1 = 2131886692;
    public static final int non_refund_2 = 2131886693;
    public static final int non_refund_3 = 2131886694;
    public static final int non_refundable_intro = 2131886695;
    public static final int non_refundable_title = 2131886696;
    public static final int not_available = 2131886697;
    public static final int notes = 2131886699;
    public static final int notes_app = 2131886700;
    public static final int notification_connected_to = 2131886701;
    public static final int notification_permission = 2131886702;
    public static final int notification_permission_description = 2131886703;
    public static final int notify_when_approved = 2131886707;
    /**
     * Nine unclaimed values, 2131886708 through 2131886716, lie above this constant, after three
     * more were skipped just before notify_when_approved. one_more_step then begins an unbroken
     * run of 15 values up to other_payment at 2131886731.
     */
    public static final int one_more_step = 2131886717;
    public static final int online = 2131886718;
    public static final int online_status = 2131886719;
    public static final int online_waiting_support = 2131886720;
    public static final int open_play_store = 2131886721;
    public static final int openvpn_protocol = 2131886722;
    public static final int openvpn_servers_empty = 2131886723;
    public static final int optimize_network = 2131886724;
    public static final int optimize_network_description = 2131886725;
    public static final int option = 2131886726;
    public static final int or_divider = 2131886727;
    public static final int order_details = 2131886728;
    public static final int order_id = 2131886729;
    public static final int order_summary = 2131886730;
    public static final int other_payment = 2131886731;
    public static final int pasted_from_clipboard = 2131886733;
    /**
     * Four unclaimed values, 2131886734 through 2131886737, come just before this constant. It
     * opens the longest unbroken run in the class: every value from 2131886738 to 2131886813 has a
     * constant, 76 in all, ending at provide_rating.
     */
    public static final int pay_with_card = 2131886738;
    /**
     * Within that run the 17 payment_ constants take 2131886739 through 2131886755, so
     * payment_verified minus payment_amount is 16.
     */
    public static final int payment_amount = 2131886739;
    public static final int payment_cancelled = 2131886740;
    public static final int payment_completed_shortly = 2131886741;
    public static final int payment_details = 2131886742;
    public static final int payment_failed = 2131886743;
    public static final int payment_instructions = 2131886744;
    public static final int payment_method = 2131886745;
    public static final int payment_method_label = 2131886746;
    public static final int payment_methods = 2131886747;
    public static final int payment_proof = 2131886748;
    public static final int payment_sub_desc = 2131886749;
    public static final int payment_sub_desc_alt = 2131886750;
    public static final int payment_sub_title = 2131886751;
    public static final int payment_submitted = 2131886752;
    public static final int payment_submitted_message = 2131886753;
    public static final int payment_verification_note = 2131886754;
    public static final int payment_verified = 2131886755;
    public static final int paypal = 2131886756;
    public static final int pending = 2131886757;
    public static final int permission_granted = 2131886758;
    public static final int plan_desc_short = 2131886759;
    public static final int plan_details = 2131886760;
    public static final int please_fill_required = 2131886761;
    public static final int please_provide_email = 2131886762;
    public static final int please_provide_feedback = 2131886763;
    public static final int please_provide_name = 2131886764;
    public static final int please_provide_rating = 2131886765;
    public static final int please_select_server = 2131886766;
    public static final int please_wait = 2131886767;
    public static final int policy_updates_desc = 2131886768;
    public static final int policy_updates_title = 2131886769;
    public static final int powered_by_stripe = 2131886770;
    public static final int premium = 2131886771;
    public static final int premium_activated = 2131886772;
    public static final int premium_activated_successfully = 2131886773;
    public static final int premium_feature = 2131886774;
    public static final int premium_features = 2131886775;
    public static final int premium_server = 2131886776;
    public static final int premium_servers = 2131886777;
    public static final int premium_unlimited_bandwidth = 2131886778;
    public static final int price_label = 2131886779;
    public static final int privacy_commitment = 2131886780;
    public static final int privacy_concerns = 2131886781;
    public static final int privacy_intro = 2131886782;
    public static final int privacy_options = 2131886783;
    public static final int privacy_options_error = 2131886784;
    public static final int privacy_policy = 2131886785;
    public static final int privacy_policy_title = 2131886786;
    public static final int privacy_priority = 2131886787;
    public static final int processing_purchase = 2131886788;
    public static final int processing_time_desc = 2131886789;
    public static final int processing_time_desc_alt = 2131886790;
    public static final int processing_time_title = 2131886791;
    public static final int product_details_not_loaded = 2131886792;
    public static final int product_not_available = 2131886793;
    public static final int profile_saved_locally = 2131886794;
    public static final int profile_title = 2131886795;
    public static final int profile_updated = 2131886796;
    public static final int prohibited_abuse = 2131886797;
    public static final int prohibited_copyright = 2131886798;
    public static final int prohibited_illegal = 2131886799;
    public static final int prohibited_intro = 2131886800;
    public static final int prohibited_title = 2131886801;
    public static final int project_id = 2131886802;
    public static final int protected_time = 2131886803;
    public static final int protocol_label = 2131886804;
    public static final int protocol_openvpn = 2131886805;
    public static final int protocol_unknown = 2131886806;
    public static final int protocol_v2ray = 2131886807;
    public static final int provide_details = 2131886808;
    public static final int provide_details_desc = 2131886809;
    public static final int provide_email = 2131886810;
    public static final int provide_feedback = 2131886811;
    public static final int provide_name = 2131886812;
    public static final int provide_rating = 2131886813;
    public static final int purchase_cancelled = 2131886815;
    public static final int purchase_date = 2131886816;
    public static final int purchase_failed = 2131886817;
    public static final int purchase_history = 2131886818;
    public static final int qr_saved_successfully = 2131886819;
    public static final int quarterly_plan = 2131886820;
    public static final int questions = 2131886821;
    public static final int questions_concerns = 2131886822;
    public static final int quick_actions = 2131886823;
    /**
     * A digit sorts before any letter, so rate_5_star (2131886826) precedes rate_us (2131886827).
     * The two values above it, 2131886824 and 2131886825, are unclaimed.
     */
    public static final int rate_5_star = 2131886826;
    public static final int rate_us = 2131886827;
    public static final int rate_us_desc = 2131886828;
    public static final int receive_confirmation = 2131886829;
    public static final int receive_confirmation_desc = 2131886830;
    public static final int recommended = 2131886831;
    public static final int refresh = 2131886832;
    public static final int refresh_servers = 2131886833;
    public static final int refund_how_intro = 2131886834;
    public static final int refund_how_title = 2131886835;
    public static final int refund_intro = 2131886836;
    public static final int refund_policy = 2131886837;
    public static final int refund_policy_title = 2131886838;
    public static final int remember_server = 2131886839;
    public static final int remember_server_description = 2131886840;
    public static final int request_new_server = 2131886841;
    public static final int request_review_time = 2131886842;
    public static final int request_server_desc = 2131886843;
    public static final int request_server_subtitle = 2131886844;
    public static final int request_servers_unlock = 2131886845;
    public static final int request_submitted = 2131886846;
    public static final int required = 2131886847;
    public static final int resp_comply = 2131886848;
    public static final int resp_confidential = 2131886849;
    public static final int resp_legal = 2131886850;
    public static final int resp_no_illegal = 2131886851;
    public static final int review_add_days = 2131886852;
    public static final int rewards_unavailable = 2131886853;
    /**
     * Nine values, 2131886854 through 2131886862, are unclaimed before this constant. They close
     * the unbroken run of 28 values from rate_5_star at 2131886826 to rewards_unavailable at
     * 2131886853.
     */
    public static final int save_qr_code = 2131886863;
    public static final int scan_qr_to_pay = 2131886864;
    public static final int search = 2131886865;
    public static final int security_aes = 2131886870;
    public static final int security_killswitch = 2131886871;
    public static final int security_server = 2131886872;
    public static final int select_avatar = 2131886873;
    public static final int select_language = 2131886874;
    public static final int select_server = 2131886875;
    /**
     * select_ names sort before selected_ names because the underscore precedes e. The single
     * value 2131886876 between select_server and selected_plan is unclaimed.
     */
    public static final int selected_plan = 2131886877;
    public static final int selected_server = 2131886878;
    public static final int semesterly_plan = 2131886879;
    public static final int server_config_invalid = 2131886880;
    public static final int server_selected = 2131886881;
    public static final int server_selected_toast = 2131886882;
    public static final int servers_title = 2131886883;
    public static final int service_availability_desc = 2131886884;
    public static final int service_availability_title = 2131886885;
    public static final int service_desc = 2131886886;
    public static final int service_desc_title = 2131886887;
    /**
     * Four values, 2131886888 through 2131886891, are unclaimed between service_desc_title
     * (2131886887) and settings (2131886892).
     */
    public static final int settings = 2131886892;
    public static final int settings_desc = 2131886893;
    public static final int share_message = 2131886894;
    public static final int share_via = 2131886895;
    public static final int signal = 2131886898;
    public static final int split_tunneling = 2131886900;
    public static final int split_tunneling_info = 2131886901;
    public static final int startup_connection_description = 2131886902;
    public static final int state_city_label = 2131886903;
    /**
     * Four unclaimed values, 2131886904 through 2131886907, precede status, and one more,
     * 2131886909, sits between status and status_connecting. So status_connecting is 2 above
     * status although it is declared right after it.
     */
    public static final int status = 2131886908;
    public static final int status_connecting = 2131886910;
    public static final int status_label_prefix = 2131886911;
    public static final int status_protected = 2131886912;
    public static final int status_unprotected = 2131886913;
    /**
     * step_1 to step_3 are 2131886914 to 2131886916, so step_1 plus 2 is step_3. The two constants
     * after them take 2131886917 and 2131886918, the last values below the large skip.
     */
    public static final int step_1 = 2131886914;
    public static final int step_2 = 2131886915;
    public static final int step_3 = 2131886916;
    public static final int still_no_internet = 2131886917;
    public static final int stripe = 2131886918;
    /**
     * The largest skip in the class lies just above: the previous constant is 2131886918 and
     * submit is 2131887383, so the 464 values 2131886919 through 2131887382 belong to no constant
     * here. Position in the file does not predict this distance. A table indexed by value minus
     * the lowest value, 2131886107, would need 1383 slots to hold 652 entries.
     */
    public static final int submit = 2131887383;
    public static final int submit_feedback = 2131887384;
    public static final int submit_payment_request = 2131887385;
    public static final int submit_request = 2131887386;
    public static final int submitted_label = 2131887387;
    public static final int submitting = 2131887388;
    public static final int subscription = 2131887389;
    public static final int subscription_desc = 2131887390;
    public static final int subscription_note = 2131887391;
    public static final int subscription_subtitle = 2131887392;
    public static final int subscription_title = 2131887393;
    public static final int support = 2131887394;
    public static final int support_email = 2131887395;
    public static final int support_email_subject = 2131887396;
    public static final int support_team = 2131887397;
    /**
     * 2131887398 and 2131887399 are unclaimed, so tagline sits 3 above support_team at 2131887397.
     */
    public static final int tagline = 2131887400;
    public static final int telegram_desc = 2131887401;
    public static final int telegram_not_installed = 2131887402;
    public static final int telegram_support = 2131887403;
    public static final int telegram_url = 2131887404;
    /**
     * A shorter name sorts before any longer name it begins, so termination_desc (2131887406)
     * precedes termination_desc_alt (2131887407). Both come before termination_title because d
     * precedes t. The value 2131887405 just above them is unclaimed.
     */
    public static final int termination_desc = 2131887406;
    public static final int termination_desc_alt = 2131887407;
    public static final int termination_title = 2131887408;
    public static final int termination_title_alt = 2131887409;
    public static final int terms_agreement = 2131887410;
    public static final int terms_agreement_desc = 2131887411;
    public static final int terms_changes_desc = 2131887412;
    public static final int terms_changes_title = 2131887413;
    public static final int terms_condition = 2131887414;
    public static final int terms_intro = 2131887415;
    public static final int terms_title = 2131887416;
    public static final int terms_welcome = 2131887417;
    public static final int thank_you_feedback = 2131887418;
    public static final int third_party_desc = 2131887419;
    public static final int third_party_title = 2131887420;
    public static final int thirty_days = 2131887421;
    /**
     * Three values, 2131887422 through 2131887424, are unclaimed between thirty_days (2131887421)
     * and total (2131887425).
     */
    public static final int total = 2131887425;
    public static final int transaction_id_label = 2131887426;
    public static final int trust_commitment = 2131887427;
    public static final int trust_priority = 2131887428;
    public static final int typically_replies = 2131887429;
    public static final int typing_status = 2131887430;
    public static final int unable_fetch_location = 2131887431;
    public static final int unblock_all = 2131887432;
    /**
     * Two unclaimed values, 2131887433 and 2131887434, separate unblock_all from unknown.
     * unknown_isp then follows at 2131887436, since a shorter name precedes the longer one it
     * begins.
     */
    public static final int unknown = 2131887435;
    public static final int unknown_isp = 2131887436;
    public static final int unlock_premium_features = 2131887437;
    public static final int update_available = 2131887438;
    public static final int update_message = 2131887439;
    public static final int update_now = 2131887440;
    public static final int update_profile = 2131887441;
    public static final int updating = 2131887442;
    public static final int upgrade = 2131887443;
    public static final int upgrade_for_servers = 2131887444;
    public static final int upgrade_to_premium = 2131887445;
    public static final int upgrade_to_premium_title = 2131887446;
    public static final int use_lawful = 2131887447;
    public static final int use_not_attempt = 2131887448;
    public static final int use_not_interfere = 2131887449;
    public static final int use_service_intro = 2131887450;
    public static final int use_service_title = 2131887451;
    /**
     * use_ names sort before used because the underscore precedes d, so the five use_ constants
     * end at 2131887451 and used takes 2131887452.
     */
    public static final int used = 2131887452;
    public static final int user_id = 2131887453;
    public static final int user_id_copied = 2131887454;
    public static final int user_resp_title = 2131887455;
    /**
     * A digit sorts before any lower-case letter, so the v2ray_ constants, 2131887456 to
     * 2131887458, come before verification_time at 2131887459.
     */
    public static final int v2ray_config_empty = 2131887456;
    public static final int v2ray_protocol = 2131887457;
    public static final int v2ray_servers_empty = 2131887458;
    public static final int verification_time = 2131887459;
    public static final int verifying_payment = 2131887460;
    public static final int version_label = 2131887461;
    public static final int version_number = 2131887462;
    public static final int view_history = 2131887463;
    public static final int vless_protocol = 2131887464;
    public static final int vpn_configuration = 2131887465;
    public static final int vpn_error = 2131887466;
    public static final int vpn_permission = 2131887467;
    public static final int vpn_permission_description = 2131887468;
    /**
     * Two unclaimed values, 2131887469 and 2131887470, end the run of 34 constants that began at
     * unknown (2131887435) and reached vpn_permission_description (2131887468).
     */
    public static final int warning_protected = 2131887471;
    public static final int warning_unprotected = 2131887472;
    public static final int watch_ad_bandwidth = 2131887473;
    public static final int watch_ad_format = 2131887474;
    public static final int watch_ads = 2131887475;
    public static final int watch_ads_bandwidth = 2131887476;
    public static final int watch_ads_reward = 2131887477;
    /**
     * The last skip in the class is the single value 2131887478, between watch_ads_reward
     * (2131887477) and this constant.
     */
    public static final int weekly_plan = 2131887479;
    public static final int welcome_subtitle = 2131887480;
    public static final int x_mark = 2131887481;
    public static final int yearly_plan = 2131887482;
    public static final int your_location = 2131887483;
    public static final int your_rights_alt = 2131887484;
    public static final int your_rights_desc = 2131887485;
    public static final int your_rights_title = 2131887486;
    public static final int zero = 2131887487;
    public static final int zero_bytes = 2131887488;
    /**
     * This is the highest value, 2131887489. zero, zero_bytes and this constant are consecutive,
     * because a shorter name precedes any longer one it begins. The span from the lowest constant
     * is 2131887489 minus 2131886107, or 1382.
     */
    public static final int zero_percent = 2131887489;

    /**
     * The constructor is private and empty, so no code outside the class can create an instance.
     * An instance would have nothing to hold anyway, since every member above is static.
     */
    private R$string() {
    }
}
