package com.zaldanor.android.fwk.languages;

public final class R {
    private R() {
    }

    public static final class string {
        public static int app_name = 2131951790;

        private string() {
        }

        public static int BITE_COLUMN_ANT = 2131951616;

        public static int BITE_COLUMN_BETA = 2131951617;

        public static int BITE_COLUMN_COMMON = 2131951618;

        public static int BITE_COLUMN_FLEA = 2131951619;

        public static int BITE_COLUMN_IDENTIFY = 2131951620;

        public static int BITE_COLUMN_MOSQUITO = 2131951621;

        public static int BITE_COLUMN_OTHER = 2131951622;

        public static int BITE_COLUMN_SEE_ALL = 2131951623;

        public static int BITE_COLUMN_SPIDER = 2131951624;

        public static int BITE_COLUMN_UNDERSTAND = 2131951625;

        public static int BITE_COLUMN_WASP = 2131951626;

        public static int BITE_INFO_HELPFUL = 2131951627;

        public static int BITE_LIST_SEARCH = 2131951628;

        public static int BITE_LIST_SEARCH_CP = 2131951629;

        public static int BITE_TITLE_BITES = 2131951630;

        public static int DGPICKER_ADD = 2131951631;

        public static int DGPICKER_ALBUMS = 2131951632;

        public static int DGPICKER_CANCEL = 2131951633;

        public static int DGPICKER_DESELECT_ALL = 2131951634;

        public static int DGPICKER_DONE = 2131951635;

        public static int DGPICKER_LD_ITEMS = 2131951636;

        public static int DGPICKER_OK = 2131951637;

        public static int DGPICKER_PHOTOS = 2131951638;

        public static int DGPICKER_SELECT_A = 2131951639;

        public static int DGPICKER_SELECT_ALL = 2131951640;

        public static int DGPICKER_SELECT_ITEMS = 2131951641;

        public static int DGPICKER_SHOW_SELECTED = 2131951642;

        public static int FAILED = 2131951643;

        public static int GL100000PROGRESS_TEXT_ANALYZING = 2131951644;

        public static int GL100000PROGRESS_TEXT_ANALYZING2 = 2131951645;

        public static int GL100000PROGRESS_TEXT_ANALYZING_BODY = 2131951646;

        public static int GL100000PROGRESS_TEXT_ANALYZING_HEAD = 2131951647;

        public static int GL100000PROGRESS_TEXT_BODY = 2131951648;

        public static int GL100000PROGRESS_TEXT_FEET = 2131951649;

        public static int GL100000PROGRESS_TEXT_HEAD = 2131951650;

        public static int GROWTH_VIP_MARK_CONTENT = 2131951651;

        public static int GROWTH_VIP_MARK_CONTENT_ENJOY_UNLIMITED = 2131951652;

        public static int LOCALIZABLE_BY_TAPPING = 2131951653;

        public static int LOCALIZABLE_CONNECT_WITH = 2131951654;

        public static int LOCALIZABLE_CONTINUE_WITH = 2131951655;

        public static int LOCALIZABLE_HAVE_AN = 2131951656;

        public static int LOCALIZABLE_LOG_IN = 2131951657;

        public static int LOCALIZABLE_PRIVACY_POLICY = 2131951658;

        public static int LOCALIZABLE_TERMS_OF = 2131951659;

        public static int PEST_COLUMN_FOODS = 2131951660;

        public static int PEST_COLUMN_HUMAN = 2131951661;

        public static int PEST_COLUMN_NUISANCE = 2131951662;

        public static int PEST_COLUMN_STRUCTURAL = 2131951663;

        public static int PEST_COLUMN_UNDERSTAND = 2131951664;

        public static int PEST_COLUMN_UNDERSTAND_CP = 2131951665;

        public static int PEST_TITLE_PESTS = 2131951666;

        public static int RATING_DIALOG_CONTENT_IOS = 2131951667;

        public static int RATING_DIALOG_OPTION_RATE = 2131951668;

        public static int RATING_DIALOG_TITLE = 2131951669;

        public static int TEXT_1_MONTH = 2131951675;

        public static int TEXT_1_WEEK = 2131951676;

        public static int TEXT_1_YEAR = 2131951677;

        public static int TEXT_BILLING_PERIOD = 2131951678;

        public static int TEXT_FREE_TRIAL = 2131951679;

        public static int TEXT_GO_TO = 2131951680;

        public static int TEXT_KEEP_MY = 2131951681;

        public static int TEXT_MANAGE_SUBSCRIPTION = 2131951682;

        public static int TEXT_MEMBERSHIP_S = 2131951683;

        public static int TEXT_MEMBER_SINCE = 2131951684;

        public static int TEXT_NEXT_BILLING = 2131951685;

        public static int TEXT_NOT_NOW = 2131951686;

        public static int TEXT_PLEASE_NOTE = 2131951687;

        public static int TEXT_PREMIUM = 2131951688;

        public static int TEXT_PREMIUM_7DAY = 2131951689;

        public static int TEXT_SDAY = 2131951690;

        public static int TEXT_S_DAY = 2131951691;

        public static int TEXT_S_DAYS = 2131951692;

        public static int TEXT_YOU_CAN = 2131951693;

        public static int VIPCOMMON_CONTINUE = 2131951694;

        public static int VIPCOMMON_FAILED = 2131951695;

        public static int VIPCOMMON_PAYMENT = 2131951696;

        public static int VIPCOMMON_PRIVACY_POLICY = 2131951697;

        public static int VIPCOMMON_RESTORE = 2131951698;

        public static int VIPCOMMON_TERMS_OF = 2131951699;

        public static int VIPCOMMON_TRY_7 = 2131951700;

        public static int VIPCOMMON_YOU_CAN = 2131951701;

        public static int VIPCOMMON_YOU_HAVE = 2131951702;

        public static int VIPCOMMON__LESS = 2131951703;

        public static int about_us_text_content = 2131951731;

        public static int about_us_text_made_with_love = 2131951732;

        public static int about_us_text_tip = 2131951733;

        public static int about_us_text_title = 2131951734;

        public static int about_us_text_version = 2131951735;

        public static int agreement_text_new = 2131951781;

        public static int agreement_update_tip = 2131951784;

        public static int album_permission = 2131951785;

        public static int android_nonotificationalert_freetrial = 2131951787;

        public static int android_riskfreetext_text = 2131951788;

        public static int bites_all_text = 2131951823;

        public static int bites_antbites_title = 2131951824;

        public static int bites_commonproblems_title = 2131951825;

        public static int bites_fleabites_title = 2131951826;

        public static int bites_head_text = 2131951827;

        public static int bites_head_title = 2131951828;

        public static int bites_mosquitobites_title = 2131951829;

        public static int bites_other_title = 2131951830;

        public static int bites_spiderbites_title = 2131951831;

        public static int bites_waspbites_title = 2131951832;

        public static int bitesid_camerapg_popup_button = 2131951833;

        public static int bitesid_camerapg_popup_disclaimer = 2131951834;

        public static int bitesid_camerapg_popup_title = 2131951835;

        public static int bitesid_camerapg_snaptip = 2131951836;

        public static int bitesid_disclaimer_highlight = 2131951837;

        public static int bitesid_popup_button = 2131951838;

        public static int bitesid_popup_disclaimer = 2131951839;

        public static int bitesid_popup_dntremind = 2131951840;

        public static int bitesid_popup_title = 2131951841;

        public static int bitesid_resultpg_disclaimer = 2131951842;

        public static int biteslist_searchbox_text = 2131951843;

        public static int bitestab_chatbot = 2131951844;

        public static int bitestab_chatbot_btn = 2131951845;

        public static int brvah_load_end = 2131951853;

        public static int brvah_load_failed = 2131951854;

        public static int brvah_loading = 2131951855;

        public static int btn_plant_care_ads_text = 2131951857;

        public static int bui_text_xxxxx48 = 2131952264;

        public static int bui_text_xxxxx49 = 2131952265;

        public static int bui_text_xxxxx50 = 2131952266;

        public static int bui_text_xxxxx51 = 2131952267;

        public static int bui_text_xxxxx52 = 2131952268;

        public static int bui_text_xxxxx53 = 2131952269;

        public static int camera_permission = 2131952297;

        public static int camera_sample_text_a = 2131952298;

        public static int camera_text_click_to_identify = 2131952299;

        public static int camera_text_cut_guide_tip = 2131952300;

        public static int camera_text_go_premium = 2131952301;

        public static int camera_text_guide_2 = 2131952302;

        public static int camera_text_instantly_identify = 2131952303;

        public static int camera_text_premium_service = 2131952304;

        public static int camera_text_rechoose = 2131952305;

        public static int camera_text_result_identify_failed = 2131952306;

        public static int camera_text_result_my_collections = 2131952307;

        public static int camera_text_result_photo_saved = 2131952308;

        public static int camera_text_result_poor_connection = 2131952309;

        public static int camera_text_result_take_another_picture = 2131952310;

        public static int camera_text_sample = 2131952311;

        public static int camera_text_sample_b = 2131952312;

        public static int camera_text_tip1 = 2131952313;

        public static int camera_text_tip2 = 2131952314;

        public static int camera_text_tip3 = 2131952315;

        public static int camera_text_unlimited_ids = 2131952316;

        public static int camera_text_unlock = 2131952317;

        public static int cameraresult_impact_foranimal_text = 2131952318;

        public static int cameraresult_impact_forhuman_text = 2131952319;

        public static int cameraresult_impact_forplants_text = 2131952320;

        public static int cameraresult_impact_title = 2131952321;

        public static int cmssearch_recent_search = 2131952335;

        public static int comment_text_empty_warning = 2131952339;

        public static int comment_text_fail = 2131952340;

        public static int comment_text_input = 2131952341;

        public static int comment_text_max_length = 2131952342;

        public static int comment_text_no_comment_yet = 2131952343;

        public static int comment_text_picture = 2131952344;

        public static int comment_text_placeholder = 2131952345;

        public static int comment_text_success = 2131952346;

        public static int community_text_i_know_the_name = 2131952365;

        public static int community_text_item_unrecognized = 2131952366;

        public static int community_text_label_like_multiple = 2131952367;

        public static int community_text_label_like_single = 2131952368;

        public static int community_text_picture = 2131952369;

        public static int community_text_post_by = 2131952370;

        public static int community_text_post_by_name = 2131952371;

        public static int community_text_title = 2131952372;

        public static int community_text_vote_agree = 2131952373;

        public static int consultation_topic_insects = 2131952374;

        public static int contact_email = 2131952375;

        public static int conversionpage_emailbox_button = 2131952376;

        public static int conversionpage_emailbox_exit = 2131952377;

        public static int conversionpage_emailbox_inputbox = 2131952378;

        public static int conversionpage_emailbox_title = 2131952379;

        public static int conversionpage_pushnotification_text = 2131952380;

        public static int conversionpage_pushnotification_title = 2131952381;

        public static int cookie_control = 2131952382;

        public static int cookie_control_off = 2131952383;

        public static int cookie_control_on = 2131952384;

        public static int copy_right_text_author = 2131952385;

        public static int copy_right_text_crop_from_original = 2131952386;

        public static int copy_right_text_used_under = 2131952387;

        public static int coversionpage_loading_7day = 2131952388;

        public static int coversionpage_loading_free = 2131952389;

        public static int coversionpage_loading_start7dayfreetrial = 2131952390;

        public static int data_management_text_delete_account = 2131952391;

        public static int data_management_text_delete_account_tip = 2131952392;

        public static int data_management_text_limit_download_data_tip = 2131952393;

        public static int data_management_text_submit_request = 2131952394;

        public static int data_management_text_submit_request_tip = 2131952395;

        public static int data_management_text_title = 2131952396;

        public static int data_management_text_yes_i_know = 2131952397;

        public static int deleteaccount_premium_instruction_text = 2131952432;

        public static int deleteaccount_premium_refund_text = 2131952433;

        public static int deleteaccount_trialuser_continue_text = 2131952434;

        public static int deleteaccount_trialuser_instruction_text = 2131952435;

        public static int deleteaccount_trialuser_unsubscribe_text = 2131952436;

        public static int device_region = 2131952507;

        public static int edit_profile_text_giveup_edit = 2131952514;

        public static int edit_profile_text_profile_photo = 2131952515;

        public static int edit_profile_text_title = 2131952516;

        public static int edit_profile_text_unsaved_changes = 2131952517;

        public static int edit_profile_text_user_name = 2131952518;

        public static int error_advice_format_error = 2131952519;

        public static int error_connect_fail_try_again = 2131952520;

        public static int error_crash_error = 2131952521;

        public static int error_dialog_title = 2131952522;

        public static int error_name_is_empty = 2131952524;

        public static int error_name_need_10 = 2131952525;

        public static int error_signature_long = 2131952526;

        public static int error_signature_need_35 = 2131952527;

        public static int error_text_camera_error = 2131952528;

        public static int error_text_camera_front_error = 2131952529;

        public static int error_text_camera_rear_error = 2131952530;

        public static int error_text_connect_fail = 2131952531;

        public static int error_text_internal_error = 2131952532;

        public static int error_text_try_again = 2131952533;

        public static int faq_help_text_contact_us = 2131952539;

        public static int faq_help_text_desc = 2131952540;

        public static int faq_help_text_title = 2131952541;

        public static int feedback_text_add_images = 2131952544;

        public static int feedback_text_add_images_tip = 2131952545;

        public static int feedback_text_contact_tip = 2131952546;

        public static int feedback_text_empty_tip = 2131952547;

        public static int feedback_text_input_content_placeholder = 2131952548;

        public static int feedback_text_input_email_number_placeholder = 2131952549;

        public static int feedback_text_input_negative_tip = 2131952550;

        public static int feedback_text_input_sorry_tip = 2131952551;

        public static int feedback_text_input_tip = 2131952552;

        public static int feedback_text_input_true_mobile = 2131952553;

        public static int feedback_text_title = 2131952554;

        public static int feedback_text_to_long_tip = 2131952555;

        public static int glshare_email = 2131952559;

        public static int glshare_message = 2131952560;

        public static int glshare_more = 2131952561;

        public static int glshare_whatsapp = 2131952562;

        public static int glwidget_refresh_autofooter_idle = 2131952563;

        public static int glwidget_refresh_autofooter_nomoredata = 2131952564;

        public static int glwidget_refresh_autofooter_refreshing = 2131952565;

        public static int glwidget_refresh_backfooter_idle = 2131952566;

        public static int glwidget_refresh_backfooter_nomoredata = 2131952567;

        public static int glwidget_refresh_backfooter_pulling = 2131952568;

        public static int glwidget_refresh_backfooter_refreshing = 2131952569;

        public static int glwidget_refresh_header_datetoday = 2131952570;

        public static int glwidget_refresh_header_idle = 2131952571;

        public static int glwidget_refresh_header_lasttime = 2131952572;

        public static int glwidget_refresh_header_nonelastdate = 2131952573;

        public static int glwidget_refresh_header_pulling = 2131952574;

        public static int glwidget_refresh_header_refreshing = 2131952575;

        public static int help_manageaccount3_text = 2131952581;

        public static int home_bitesentrance_title = 2131952583;

        public static int home_chooselocation_text = 2131952584;

        public static int home_chooselocation_title = 2131952585;

        public static int home_fieldguide_ant = 2131952588;

        public static int home_fieldguide_bee = 2131952589;

        public static int home_fieldguide_beetles = 2131952590;

        public static int home_fieldguide_butterfly = 2131952591;

        public static int home_fieldguide_common = 2131952592;

        public static int home_fieldguide_dragonfly = 2131952593;

        public static int home_fieldguide_emptypage = 2131952594;

        public static int home_fieldguide_grasshopper = 2131952595;

        public static int home_fieldguide_millipede = 2131952596;

        public static int home_fieldguide_moth = 2131952597;

        public static int home_fieldguide_spider = 2131952598;

        public static int home_fieldguide_text = 2131952599;

        public static int home_fieldguide_truebug = 2131952600;

        public static int home_fieldguidetag_all = 2131952601;

        public static int home_fieldguidetag_aquatic = 2131952602;

        public static int home_fieldguidetag_garden = 2131952603;

        public static int home_fieldguidetag_indoor = 2131952604;

        public static int home_fieldguidetag_ornamental = 2131952605;

        public static int home_fieldguidetag_underground = 2131952606;

        public static int home_locationpop_button = 2131952607;

        public static int home_locationpop_hint = 2131952608;

        public static int home_locationpop_text = 2131952609;

        public static int home_locationpop_title = 2131952610;

        public static int home_pestsentrance_title = 2131952611;

        public static int home_searchbox_text = 2131952612;

        public static int home_text_onestep_identification = 2131952613;

        public static int home_text_premium_button_title_3 = 2131952614;

        public static int home_text_services = 2131952615;

        public static int home_text_take_photo = 2131952616;

        public static int home_text_tell_friends = 2131952617;

        public static int home_text_wallpaper = 2131952618;

        public static int homepage__search_text = 2131952619;

        public static int homepage_search_text = 2131952620;

        public static int identify_motionmaster_text = 2131952622;

        public static int identify_motionmaster_tips1 = 2131952623;

        public static int identify_motionmaster_tips2 = 2131952624;

        public static int identify_motionmaster_title = 2131952625;

        public static int identifyguidefornewusersresult_identify_text = 2131952626;

        public static int identifyguidefornewusersstepone_identifymyinsects_text = 2131952627;

        public static int identifyguidefornewusersstepone_text = 2131952628;

        public static int identifyguidefornewusersstepone_title = 2131952629;

        public static int identifyguidefornewuserssteptwo_taphere_text = 2131952630;

        public static int insect_continueonnobug_text = 2131952637;

        public static int insectidentifierweb404_title_cannotfind = 2131952638;

        public static int insectidentifierweb404_title_more = 2131952639;

        public static int insectidentifierwebdetail_title_harm = 2131952640;

        public static int insectidentifierwebhome_title_discoverplants = 2131952641;

        public static int insectidentifying_progress_text1 = 2131952642;

        public static int insectidentifying_progress_text1_bd_head = 2131952643;

        public static int insectidentifying_progress_text2 = 2131952644;

        public static int insectidentifying_progress_text2_bd_head = 2131952645;

        public static int insectidentifying_progress_text3 = 2131952646;

        public static int insectidentifying_progress_text3_bd_body = 2131952647;

        public static int insectidentifying_progress_text4 = 2131952648;

        public static int insectidentifying_progress_text4_bd_body = 2131952649;

        public static int insectidentifying_progress_text5 = 2131952650;

        public static int insectidentifying_progress_text5_bd_feet = 2131952651;

        public static int insectidentifying_progress_text6 = 2131952652;

        public static int insectidentifying_progress_text6_bd_feet = 2131952653;

        public static int insectresultpage_rangemap_title = 2131952654;

        public static int insectresultpage_rangemapdense_text = 2131952655;

        public static int insectresultpage_rangemapsparse_text = 2131952656;

        public static int insectsurvey1_done_text = 2131952657;

        public static int insectsurvey1_item1_text = 2131952658;

        public static int insectsurvey1_item2_text = 2131952659;

        public static int insectsurvey1_item3_text = 2131952660;

        public static int insectsurvey1_nothanks_text = 2131952661;

        public static int insectsurvey1_title1_text = 2131952662;

        public static int insectsurvey1_title2_text = 2131952663;

        public static int insectsurvey2_item1_text = 2131952664;

        public static int insectsurvey2_item2_text = 2131952665;

        public static int insectsurvey2_item3_text = 2131952666;

        public static int insectsurvey2_item4_text = 2131952667;

        public static int insectsurvey2_item5_text = 2131952668;

        public static int insectsurvey2_title2_text = 2131952669;

        public static int insectsurvey3_item1_text = 2131952670;

        public static int insectsurvey3_item2_text = 2131952671;

        public static int insectsurvey3_item3_text = 2131952672;

        public static int insectsurvey3_item4_text = 2131952673;

        public static int insectsurvey3_item5_text = 2131952674;

        public static int insectsurvey3_title2_text = 2131952675;

        public static int insectsurvey_identifyreason_item1 = 2131952676;

        public static int insectsurvey_identifyreason_item2 = 2131952677;

        public static int insectsurvey_identifyreason_item3 = 2131952678;

        public static int insectsurvey_identifyreason_item4 = 2131952679;

        public static int insectsurvey_identifyreason_item5 = 2131952680;

        public static int insectsurvey_identifyreason_title1 = 2131952681;

        public static int insectsurvey_identifyreason_title2 = 2131952682;

        public static int item_detail_similar_images_title = 2131952684;

        public static int item_detail_text_gallery = 2131952685;

        public static int item_detail_text_info = 2131952686;

        public static int item_detail_text_new = 2131952687;

        public static int item_detail_text_post_date = 2131952688;

        public static int item_detail_upload = 2131952689;

        public static int item_family = 2131952690;

        public static int item_gallery_text_empty_placeholder = 2131952691;

        public static int item_genus = 2131952692;

        public static int item_info_text_comment = 2131952693;

        public static int item_info_text_comments = 2131952694;

        public static int item_info_text_write_comment = 2131952695;

        public static int item_latin = 2131952696;

        public static int item_unknown_text_comment = 2131952697;

        public static int item_unknown_text_comments = 2131952698;

        public static int item_unknown_text_i_know_the_name = 2131952699;

        public static int item_unknown_text_multiple_voted = 2131952700;

        public static int item_unknown_text_sigle_voted = 2131952701;

        public static int item_unknown_text_unknown_item = 2131952702;

        public static int item_unknown_text_vote_for_the_results = 2131952703;

        public static int item_wait_tip1 = 2131952705;

        public static int item_wait_tip2 = 2131952706;

        public static int item_wait_tip3 = 2131952707;

        public static int item_wait_tip4 = 2131952708;

        public static int label_get_free_ids = 2131952709;

        public static int label_id_text = 2131952710;

        public static int leaderboard_text_hint = 2131952721;

        public static int leaderboard_text_title = 2131952722;

        public static int leaderboard_text_top_identifiers = 2131952723;

        public static int leaderboard_text_top_observers = 2131952724;

        public static int location_permission = 2131952725;

        public static int login_text_agree = 2131952726;

        public static int login_text_and = 2131952727;

        public static int login_text_continue = 2131952728;

        public static int login_text_create_password = 2131952729;

        public static int login_text_email_address = 2131952730;

        public static int login_text_email_placeholder = 2131952731;

        public static int login_text_forgot = 2131952732;

        public static int login_text_join = 2131952733;

        public static int login_text_or_continue = 2131952734;

        public static int login_text_password = 2131952735;

        public static int login_text_password_placeholder = 2131952736;

        public static int login_text_policy = 2131952737;

        public static int login_text_private_policy_desc = 2131952738;

        public static int login_text_sign_facebook = 2131952739;

        public static int login_text_sign_in = 2131952740;

        public static int login_text_sign_up = 2131952741;

        public static int login_text_terms = 2131952742;

        public static int login_text_to_login_desc = 2131952743;

        public static int login_text_to_signup_desc = 2131952744;

        public static int login_text_welcome = 2131952745;

        public static int manageaccount_knowledgelevel_text1_ = 2131952754;

        public static int manageaccount_knowledgelevel_text2_ = 2131952755;

        public static int manageaccount_knowledgelevel_text3 = 2131952756;

        public static int manageaccount_knowledgelevel_text4 = 2131952757;

        public static int manageaccount_konwledgelevel_text1 = 2131952758;

        public static int manageaccount_statistics_text = 2131952759;

        public static int manageaccount_statistics_title = 2131952760;

        public static int manageaccount_thankyouforjoining_title = 2131952761;

        public static int map_text_explore = 2131952762;

        public static int map_text_status = 2131952763;

        public static int membership_manage_text_24_hour_back_tip = 2131952784;

        public static int membership_manage_text_cancel_request_failed = 2131952785;

        public static int membership_manage_text_cancel_subscription_subtitle_eight_day = 2131952786;

        public static int membership_manage_text_cancel_subscription_subtitle_five_day = 2131952787;

        public static int membership_manage_text_end_my_plan = 2131952788;

        public static int membership_manage_text_got_it = 2131952789;

        public static int membership_manage_text_keep_my_plan = 2131952790;

        public static int membership_manage_text_tip = 2131952791;

        public static int month_april = 2131952893;

        public static int month_august = 2131952894;

        public static int month_december = 2131952895;

        public static int month_february = 2131952896;

        public static int month_january = 2131952897;

        public static int month_july = 2131952898;

        public static int month_june = 2131952899;

        public static int month_march = 2131952900;

        public static int month_may = 2131952901;

        public static int month_november = 2131952902;

        public static int month_october = 2131952903;

        public static int month_september = 2131952904;

        public static int ms_vippage_daysfree = 2131952905;

        public static int msg_authority_use_album = 2131952906;

        public static int msg_authority_use_flower_camera = 2131952907;

        public static int msg_crop_alert = 2131952908;

        public static int mushroomwebsurvey_text_helpus = 2131952944;

        public static int mushroomwebsurvey_text_yessure = 2131952945;

        public static int mushroomwebsurvey_title_Value = 2131952946;

        public static int notification_text_enable_push_notifications = 2131952951;

        public static int notification_text_no_notification_yet = 2131952952;

        public static int notification_text_null_user_nickname = 2131952953;

        public static int notification_text_tab_comments = 2131952954;

        public static int notification_text_tab_notice = 2131952955;

        public static int nps_text1 = 2131952956;

        public static int nps_text2 = 2131952957;

        public static int nps_text3 = 2131952958;

        public static int nps_title = 2131952959;

        public static int paywait_text_plana_order = 2131952967;

        public static int paywait_text_plana_purchase = 2131952968;

        public static int paywait_text_plana_ready = 2131952969;

        public static int permission_dialog_cancel = 2131952974;

        public static int permission_dialog_title = 2131952975;

        public static int permission_dialog_to_set = 2131952976;

        public static int personal_center_expired = 2131952985;

        public static int personal_center_expires = 2131952986;

        public static int personal_center_free_for = 2131952987;

        public static int personal_center_get_it = 2131952988;

        public static int personal_center_manage = 2131952989;

        public static int personal_center_next_billiing = 2131952990;

        public static int personal_center_premium_only = 2131952991;

        public static int personal_center_take_it = 2131952992;

        public static int personal_center_text_collected = 2131952993;

        public static int personal_center_text_confirm_delete = 2131952994;

        public static int personal_center_text_delete_fail = 2131952995;

        public static int personal_center_text_deleted = 2131952996;

        public static int personal_center_text_go_premium = 2131952997;

        public static int personal_center_text_log_in = 2131952998;

        public static int personal_center_text_multiple_item_collected = 2131952999;

        public static int personal_center_text_my_collections = 2131953000;

        public static int personal_center_text_no_commitment = 2131953001;

        public static int personal_center_text_not_photographed_item = 2131953002;

        public static int personal_center_text_premium_center = 2131953003;

        public static int personal_center_text_premium_service = 2131953004;

        public static int personal_center_text_recognize = 2131953005;

        public static int personal_center_text_share_app = 2131953006;

        public static int personal_center_text_single_item_collected = 2131953007;

        public static int personal_center_text_take_a_picture = 2131953008;

        public static int personal_center_text_try_for_free = 2131953009;

        public static int personal_center_text_waiting_for_identification = 2131953010;

        public static int personal_center_your_membership = 2131953011;

        public static int pests_all_text = 2131953012;

        public static int pests_damagestructural_title = 2131953013;

        public static int pests_harmtohuman_title = 2131953014;

        public static int pests_head_text = 2131953015;

        public static int pests_head_title = 2131953016;

        public static int pests_infeststoredfoods_title = 2131953017;

        public static int pests_nuisance_title = 2131953018;

        public static int pestslist_searchbox_text = 2131953019;

        public static int pi_resultpag_historye_title = 2131953020;

        public static int pi_resultpage_add_insectse_title = 2131953021;

        public static int pi_resultpage_biglabel_beneficialtohumans = 2131953022;

        public static int pi_resultpage_biglabel_beneficialtoplants = 2131953023;

        public static int pi_resultpage_biglabel_cats_harmfultoanimals = 2131953024;

        public static int pi_resultpage_biglabel_harmfultohumans = 2131953025;

        public static int pi_resultpage_biglabel_harmfultoplants = 2131953026;

        public static int pi_resultpage_bitesid_title = 2131953027;

        public static int pi_resultpage_collected_title1 = 2131953028;

        public static int pi_resultpage_collected_title2 = 2131953029;

        public static int pi_resultpage_collection_title1 = 2131953030;

        public static int pi_resultpage_collection_title2 = 2131953031;

        public static int pi_resultpage_insectwonders_title = 2131953032;

        public static int policy217_by_tapping_cp = 2131953037;

        public static int policy217_month_april = 2131953038;

        public static int policy217_month_august = 2131953039;

        public static int policy217_month_december = 2131953040;

        public static int policy217_month_february = 2131953041;

        public static int policy217_month_january = 2131953042;

        public static int policy217_month_july = 2131953043;

        public static int policy217_month_june = 2131953044;

        public static int policy217_month_march = 2131953045;

        public static int policy217_month_may = 2131953046;

        public static int policy217_month_november = 2131953047;

        public static int policy217_month_october = 2131953048;

        public static int policy217_month_september = 2131953049;

        public static int policy217_privacy_policy = 2131953050;

        public static int policy217_terms_of_use = 2131953051;

        public static int policy217_text_continue = 2131953052;

        public static int policy217_text_cookie_control = 2131953053;

        public static int policy217_text_new = 2131953054;

        public static int policy217_text_off = 2131953055;

        public static int policy217_text_on = 2131953056;

        public static int policy217_text_terms_of_use_new_tip = 2131953057;

        public static int premium_center_text_feature_content_1 = 2131953058;

        public static int premium_center_text_feature_content_2 = 2131953059;

        public static int premium_center_text_feature_content_3 = 2131953060;

        public static int premium_center_text_feature_content_4 = 2131953061;

        public static int premium_center_text_feature_content_5 = 2131953062;

        public static int premium_center_text_feature_content_6 = 2131953063;

        public static int premium_center_text_feature_title_1 = 2131953064;

        public static int premium_center_text_feature_title_2 = 2131953065;

        public static int premium_center_text_feature_title_3 = 2131953066;

        public static int premium_center_text_feature_title_4 = 2131953067;

        public static int premium_center_text_feature_title_5 = 2131953068;

        public static int premium_center_text_feature_title_6 = 2131953069;

        public static int premium_center_text_log_in = 2131953070;

        public static int premium_center_text_premium_member = 2131953071;

        public static int premium_center_text_premium_privileges = 2131953072;

        public static int premium_center_text_title = 2131953073;

        public static int premium_center_text_vip_support = 2131953074;

        public static int premium_welcome_text_detail = 2131953075;

        public static int premium_welcome_text_feature_content_1 = 2131953076;

        public static int premium_welcome_text_feature_content_2 = 2131953077;

        public static int premium_welcome_text_feature_content_3 = 2131953078;

        public static int premium_welcome_text_feature_content_4 = 2131953079;

        public static int premium_welcome_text_feature_content_5 = 2131953080;

        public static int premium_welcome_text_feature_content_6 = 2131953081;

        public static int premium_welcome_text_feature_title_1 = 2131953082;

        public static int premium_welcome_text_feature_title_2 = 2131953083;

        public static int premium_welcome_text_feature_title_3 = 2131953084;

        public static int premium_welcome_text_feature_title_4 = 2131953085;

        public static int premium_welcome_text_feature_title_5 = 2131953086;

        public static int premium_welcome_text_feature_title_6 = 2131953087;

        public static int premium_welcome_text_feature_title_start = 2131953088;

        public static int premium_welcome_text_features_start = 2131953089;

        public static int premium_welcome_text_skip = 2131953090;

        public static int premium_welcome_text_take_a_picture = 2131953091;

        public static int premium_welcome_text_title = 2131953092;

        public static int privacy_policy_text_please_click_agree = 2131953093;

        public static int privacy_policy_text_sorry = 2131953094;

        public static int privacy_policy_text_title = 2131953095;

        public static int pt_3_12_1_let_me_try = 2131953097;

        public static int ptandroidzy1_enabledtext_text = 2131953098;

        public static int ptandroidzy1_nonotificationalert_button = 2131953099;

        public static int ptandroidzy1_nonotificationalert_later = 2131953100;

        public static int ptandroidzy1_nonotificationalert_title = 2131953101;

        public static int ptandroidzy1_riskfreetext_button = 2131953102;

        public static int ptandroidzy1_riskfreetext_emailchoice = 2131953103;

        public static int ptandroidzy1_riskfreetext_title = 2131953104;

        public static int questionnaire_knowledgelevel_text = 2131953105;

        public static int questionnaire_text_button = 2131953106;

        public static int questionnaire_text_content1 = 2131953107;

        public static int questionnaire_text_content2 = 2131953108;

        public static int questionnaire_text_title = 2131953109;

        public static int rate_dialog_text_accept_and_rate = 2131953112;

        public static int rate_dialog_text_have_some_advice = 2131953113;

        public static int rate_text_ask_for_rate = 2131953114;

        public static int rate_text_dialog_title = 2131953115;

        public static int rate_text_no_send_feedback = 2131953116;

        public static int rate_text_rate_now = 2131953117;

        public static int rate_text_score_alert_cancel = 2131953118;

        public static int rate_text_score_alert_confirm = 2131953119;

        public static int rate_text_score_alert_title = 2131953120;

        public static int rate_text_tap_to_rate = 2131953121;

        public static int rating_dialog_content_ios = 2131953123;

        public static int report_text_add_images = 2131953125;

        public static int report_text_alert_content_error = 2131953126;

        public static int report_text_alert_message_not_empty = 2131953127;

        public static int report_text_alert_misidentification = 2131953128;

        public static int report_text_alert_others = 2131953129;

        public static int report_text_alert_spam_image = 2131953130;

        public static int report_text_alert_thanks_for_your_report = 2131953131;

        public static int report_text_content_tip = 2131953132;

        public static int report_text_cooperation = 2131953133;

        public static int report_text_feedback_placeholder = 2131953134;

        public static int report_text_input_placeholder = 2131953135;

        public static int report_text_input_tip = 2131953136;

        public static int report_text_title = 2131953137;

        public static int reset_pwd_text_change_password = 2131953138;

        public static int reset_pwd_text_check_email = 2131953139;

        public static int reset_pwd_text_code_placeholder = 2131953140;

        public static int reset_pwd_text_confirm_new_password = 2131953141;

        public static int reset_pwd_text_confirm_password = 2131953142;

        public static int reset_pwd_text_email_address = 2131953143;

        public static int reset_pwd_text_email_placeholder = 2131953144;

        public static int reset_pwd_text_enter_email_tip = 2131953145;

        public static int reset_pwd_text_enter_new_password = 2131953146;

        public static int reset_pwd_text_next = 2131953147;

        public static int reset_pwd_text_resend = 2131953148;

        public static int reset_pwd_text_rest_your_password = 2131953149;

        public static int reset_pwd_text_send_code_hint = 2131953150;

        public static int reset_pwd_text_verify = 2131953151;

        public static int restore_text_complete = 2131953152;

        public static int restore_text_empty = 2131953153;

        public static int restore_text_membership = 2131953154;

        public static int restore_text_membership_desc = 2131953155;

        public static int restore_text_other_bind = 2131953156;

        public static int restore_text_restore = 2131953157;

        public static int restore_text_tip = 2131953158;

        public static int restore_text_vip_state = 2131953159;

        public static int result_base_text_a_species_of = 2131953160;

        public static int result_base_text_a_species_of_android = 2131953161;

        public static int result_base_text_a_type_of = 2131953162;

        public static int result_base_text_also_known_as = 2131953163;

        public static int result_base_text_also_known_as_android = 2131953164;

        public static int result_base_text_ask_for_help = 2131953165;

        public static int result_base_text_attention = 2131953166;

        public static int result_base_text_be_ready_soon = 2131953167;

        public static int result_base_text_best_match = 2131953168;

        public static int result_base_text_identifying = 2131953169;

        public static int result_base_text_might_also_be = 2131953170;

        public static int result_base_text_namecard_commonlynamed = 2131953171;

        public static int result_base_text_namecard_commonlynamed_or = 2131953172;

        public static int result_base_text_no_match = 2131953173;

        public static int result_base_text_no_photographed_item = 2131953174;

        public static int result_base_text_retake = 2131953175;

        public static int result_base_text_scientific_name = 2131953176;

        public static int result_base_text_scientific_name_android = 2131953177;

        public static int result_base_text_suggest_name = 2131953178;

        public static int result_consultcard_text = 2131953179;

        public static int result_limited_text_get_free_ids = 2131953180;

        public static int result_limited_text_get_results = 2131953181;

        public static int result_limited_text_share = 2131953182;

        public static int result_limited_text_share_add = 2131953183;

        public static int result_limited_text_watch_ad = 2131953184;

        public static int result_limited_text_watch_ad_add = 2131953185;

        public static int result_mightalsobe_text = 2131953186;

        public static int result_more_details_text_classification = 2131953187;

        public static int result_more_details_text_description = 2131953188;

        public static int result_more_details_title = 2131953189;

        public static int result_more_gallery_title = 2131953190;

        public static int result_more_habitat_title = 2131953191;

        public static int result_more_impact_title = 2131953192;

        public static int result_more_title = 2131953193;

        public static int result_text_titlemoremanifestationofname = 2131953198;

        public static int resultcorrectname_commonlycalled_text = 2131953199;

        public static int resultcorrectname_correctresulttips_text = 2131953200;

        public static int resultcorrectname_editnametips_text = 2131953201;

        public static int resultcorrectname_name_text = 2131953202;

        public static int resultcorrectname_popups_text1 = 2131953203;

        public static int resultcorrectname_popups_text2 = 2131953204;

        public static int save_album_text = 2131953242;

        public static int save_album_text_content = 2131953243;

        public static int save_album_text_fail = 2131953244;

        public static int save_album_text_saved = 2131953245;

        public static int save_album_text_title = 2131953246;

        public static int search_change_result_no_result_content = 2131953248;

        public static int search_change_result_no_result_title = 2131953249;

        public static int search_itembeneficialinsects_text = 2131953250;

        public static int search_itembitinginsects_text = 2131953251;

        public static int search_itemcommoninvasiveinsects_text = 2131953252;

        public static int search_itemcommonspiders_text = 2131953253;

        public static int search_itemgardeningpests_text = 2131953254;

        public static int search_itemindoorpests_text = 2131953255;

        public static int search_recent_search = 2131953257;

        public static int search_suggest_text_already_suggest = 2131953258;

        public static int search_suggest_text_dialog_content = 2131953259;

        public static int search_suggest_text_dialog_title = 2131953260;

        public static int search_suggest_text_hint = 2131953261;

        public static int search_suggest_text_placeholder = 2131953262;

        public static int search_suggest_text_search_input_double_quotation_toast = 2131953263;

        public static int search_suggest_text_suggest = 2131953264;

        public static int search_suggest_text_thanks_identification = 2131953265;

        public static int search_suggest_text_title = 2131953266;

        public static int search_suggest_text_too_long = 2131953267;

        public static int select_images_text_amount_limit = 2131953268;

        public static int select_images_text_amount_limit_one = 2131953269;

        public static int setting_app_info = 2131953271;

        public static int setting_auto_save = 2131953272;

        public static int setting_cell_my_premium_service = 2131953273;

        public static int setting_cell_my_premium_service_free = 2131953274;

        public static int setting_cell_my_premium_service_membership = 2131953275;

        public static int setting_cell_my_premium_service_premium = 2131953276;

        public static int setting_text_about_us = 2131953277;

        public static int setting_text_account = 2131953278;

        public static int setting_text_edit_profile = 2131953279;

        public static int setting_text_encourage_us = 2131953280;

        public static int setting_text_faq_help = 2131953281;

        public static int setting_text_feedback = 2131953282;

        public static int setting_text_privacy_policy = 2131953283;

        public static int setting_text_rate_and_review = 2131953284;

        public static int setting_text_set_language = 2131953285;

        public static int setting_text_share_map = 2131953286;

        public static int setting_text_sign_in = 2131953287;

        public static int setting_text_sign_out = 2131953288;

        public static int setting_text_suggestion = 2131953289;

        public static int setting_text_terms_of_use = 2131953290;

        public static int setting_text_title = 2131953291;

        public static int setting_text_vip_support = 2131953292;

        public static int settings_manageaccount_text = 2131953293;

        public static int settingsmanageaccount_statistics_text = 2131953294;

        public static int settingsmanageaccount_thankyouforjoining_title = 2131953295;

        public static int share_insectinfo_text = 2131953296;

        public static int snap_tips_title = 2131953298;

        public static int splash_text_keyword_privacy_policy = 2131953299;

        public static int splash_text_keyword_terms_of_use = 2131953300;

        public static int splash_text_tapping_to_continue = 2131953301;

        public static int suggestion_text_desc_issue_question = 2131953303;

        public static int suggestion_text_desc_suggestion = 2131953304;

        public static int suggestion_text_desc_suggestion_issue = 2131953305;

        public static int suggestion_text_title = 2131953306;

        public static int survey_text_answer_no = 2131953308;

        public static int survey_text_answer_title = 2131953309;

        public static int survey_text_answer_yes = 2131953310;

        public static int survey_text_desc = 2131953311;

        public static int survey_text_did_you_get = 2131953312;

        public static int survey_text_feedback_received = 2131953313;

        public static int survey_text_reason3 = 2131953314;

        public static int survey_text_reason_1 = 2131953315;

        public static int survey_text_reason_2 = 2131953316;

        public static int survey_text_reason_none_of_above = 2131953317;

        public static int survey_text_thank_you = 2131953318;

        public static int tab_title_community = 2131953321;

        public static int tab_title_explore = 2131953322;

        public static int tab_title_home = 2131953323;

        public static int tab_title_me = 2131953324;

        public static int tab_title_wallpaper = 2131953325;

        public static int tabbar_bitestab_title = 2131953326;

        public static int tabbar_peststab_title = 2131953327;

        public static int tag_text1 = 2131953328;

        public static int tag_text10 = 2131953329;

        public static int tag_text11 = 2131953330;

        public static int tag_text12 = 2131953331;

        public static int tag_text13 = 2131953332;

        public static int tag_text14 = 2131953333;

        public static int tag_text15 = 2131953334;

        public static int tag_text16 = 2131953335;

        public static int tag_text17 = 2131953336;

        public static int tag_text2 = 2131953337;

        public static int tag_text3 = 2131953338;

        public static int tag_text4 = 2131953339;

        public static int tag_text5 = 2131953340;

        public static int tag_text6 = 2131953341;

        public static int tag_text7 = 2131953342;

        public static int tag_text8 = 2131953343;

        public static int tag_text9 = 2131953344;

        public static int tag_title = 2131953345;

        public static int text_a_breed_of = 2131953349;

        public static int text_account_exist_content = 2131953351;

        public static int text_account_exist_title = 2131953352;

        public static int text_ads_loading = 2131953353;

        public static int text_agree = 2131953354;

        public static int text_album = 2131953355;

        public static int text_allow = 2131953356;

        public static int text_allow_access = 2131953357;

        public static int text_allow_location_authorization = 2131953358;

        public static int text_allow_location_authorization_content = 2131953359;

        public static int text_allow_show_picture_on_map = 2131953360;

        public static int text_apr = 2131953361;

        public static int text_are_your_sure = 2131953362;

        public static int text_aug = 2131953363;

        public static int text_auth_fail = 2131953364;

        public static int text_author = 2131953365;

        public static int text_auto_recognizing = 2131953366;

        public static int text_away = 2131953367;

        public static int text_blurry = 2131953370;

        public static int text_breed_mix = 2131953371;

        public static int text_breed_mix_desc_type1 = 2131953372;

        public static int text_breed_mix_desc_type2 = 2131953373;

        public static int text_by = 2131953376;

        public static int text_camera_authorization = 2131953377;

        public static int text_camera_permission = 2131953378;

        public static int text_camera_permission_tip = 2131953379;

        public static int text_cancel = 2131953380;

        public static int text_cancel_collect = 2131953381;

        public static int text_cancelled = 2131953386;

        public static int text_capital_save = 2131953387;

        public static int text_check_your_email = 2131953390;

        public static int text_claim = 2131953392;

        public static int text_clear = 2131953393;

        public static int text_click_here = 2131953394;

        public static int text_comment = 2131953395;

        public static int text_commit = 2131953396;

        public static int text_confirm = 2131953397;

        public static int text_congratulations = 2131953398;

        public static int text_contact_us_tip = 2131953399;

        public static int text_content_max_length = 2131953400;

        public static int text_continue_tap_to_close_app = 2131953402;

        public static int text_continue_with_limited_version = 2131953403;

        public static int text_copied = 2131953404;

        public static int text_copy = 2131953405;

        public static int text_copyright = 2131953407;

        public static int text_create_nickname = 2131953409;

        public static int text_crop_from_original = 2131953410;

        public static int text_day_ago = 2131953413;

        public static int text_dec = 2131953414;

        public static int text_delete = 2131953415;

        public static int text_deleted = 2131953416;

        public static int text_description = 2131953417;

        public static int text_detail = 2131953418;

        public static int text_details = 2131953419;

        public static int text_dialog_identification_title = 2131953421;

        public static int text_different_password_content = 2131953422;

        public static int text_different_password_title = 2131953423;

        public static int text_disagree = 2131953424;

        public static int text_disclaimer_bold_keyword1 = 2131953425;

        public static int text_disclaimer_bold_keyword2 = 2131953426;

        public static int text_disclaimer_bold_keyword3 = 2131953427;

        public static int text_disclaimer_bold_keyword4 = 2131953428;

        public static int text_disclaimer_content = 2131953429;

        public static int text_done = 2131953431;

        public static int text_dont_allow = 2131953432;

        public static int text_email = 2131953435;

        public static int text_empty_password_content = 2131953436;

        public static int text_empty_password_title = 2131953437;

        public static int text_empty_verify_code_content = 2131953438;

        public static int text_empty_verify_code_title = 2131953439;

        public static int text_end_my_benefits = 2131953441;

        public static int text_enter_code_hint = 2131953442;

        public static int text_error = 2131953443;

        public static int text_exit = 2131953446;

        public static int text_facebook = 2131953447;

        public static int text_failed = 2131953448;

        public static int text_feb = 2131953449;

        public static int text_format_identifiers = 2131953452;

        public static int text_format_observations = 2131953453;

        public static int text_go = 2131953455;

        public static int text_got_it = 2131953457;

        public static int text_hour_ago = 2131953460;

        public static int text_identified = 2131953461;

        public static int text_identify = 2131953462;

        public static int text_identifying = 2131953463;

        public static int text_ignore = 2131953464;

        public static int text_image_generating = 2131953465;

        public static int text_incorrect_email_password = 2131953466;

        public static int text_instagram = 2131953467;

        public static int text_instructions = 2131953473;

        public static int text_instructions_location = 2131953474;

        public static int text_instructions_tip1 = 2131953475;

        public static int text_instructions_tip2 = 2131953476;

        public static int text_instructions_tip3 = 2131953477;

        public static int text_instructions_tip4 = 2131953478;

        public static int text_instructions_tips = 2131953479;

        public static int text_invalid_email_address_content = 2131953480;

        public static int text_invalid_email_address_title = 2131953481;

        public static int text_invalid_password_content = 2131953482;

        public static int text_invalid_password_title = 2131953483;

        public static int text_invalid_verification_content = 2131953484;

        public static int text_invalid_verification_title = 2131953485;

        public static int text_jan = 2131953486;

        public static int text_jul = 2131953487;

        public static int text_jun = 2131953488;

        public static int text_just_now = 2131953489;

        public static int text_keep_my_benefits = 2131953490;

        public static int text_last_month = 2131953491;

        public static int text_last_week = 2131953492;

        public static int text_last_year = 2131953493;

        public static int text_learn_more = 2131953494;

        public static int text_let_picture_insect_help = 2131953495;

        public static int text_licensing = 2131953496;

        public static int text_line = 2131953498;

        public static int text_loading = 2131953499;

        public static int text_loading_anim = 2131953500;

        public static int text_location_not_open = 2131953501;

        public static int text_location_permission = 2131953502;

        public static int text_logging = 2131953503;

        public static int text_login = 2131953504;

        public static int text_login_fail = 2131953505;

        public static int text_login_success = 2131953506;

        public static int text_manage_membership_no_tip1 = 2131953508;

        public static int text_manage_membership_no_tip2 = 2131953509;

        public static int text_manage_membership_no_tip3 = 2131953510;

        public static int text_manage_membership_no_title = 2131953511;

        public static int text_manage_membership_trial_title = 2131953512;

        public static int text_mar = 2131953533;

        public static int text_may = 2131953534;

        public static int text_menu = 2131953535;

        public static int text_messenger = 2131953536;

        public static int text_microphone_permission = 2131953537;

        public static int text_miles_away_format = 2131953538;

        public static int text_minute_ago = 2131953539;

        public static int text_miss_out = 2131953540;

        public static int text_month_ago = 2131953541;

        public static int text_more = 2131953542;

        public static int text_new = 2131953565;

        public static int text_nickname = 2131953566;

        public static int text_no = 2131953567;

        public static int text_no_account_found = 2131953568;

        public static int text_no_connection = 2131953569;

        public static int text_no_connection_tip = 2131953570;

        public static int text_no_found = 2131953571;

        public static int text_no_found_tips = 2131953572;

        public static int text_no_match = 2131953573;

        public static int text_no_matching_results = 2131953574;

        public static int text_no_more = 2131953575;

        public static int text_no_related_results = 2131953576;

        public static int text_no_thank_you = 2131953577;

        public static int text_nov = 2131953583;

        public static int text_oct = 2131953584;

        public static int text_offer_code_a_confirm_title = 2131953585;

        public static int text_offer_code_a_content = 2131953586;

        public static int text_offer_code_a_title = 2131953587;

        public static int text_offer_code_b_confirm_title = 2131953588;

        public static int text_offer_code_b_content = 2131953589;

        public static int text_offer_code_b_title = 2131953590;

        public static int text_offer_code_miss = 2131953591;

        public static int text_ok = 2131953592;

        public static int text_one_hour_ago = 2131953593;

        public static int text_one_minute_ago = 2131953594;

        public static int text_pcture_xx_premium = 2131953598;

        public static int text_permission_denied_try_after = 2131953599;

        public static int text_photo = 2131953602;

        public static int text_photo_authorization = 2131953603;

        public static int text_poor_angle = 2131953613;

        public static int text_premium_first_week = 2131953614;

        public static int text_premium_service_desc = 2131953615;

        public static int text_premium_service_subtitle = 2131953616;

        public static int text_premium_service_title = 2131953617;

        public static int text_pull_refresh = 2131953620;

        public static int text_questionnaire_survey_button_title = 2131953623;

        public static int text_questionnaire_survey_content = 2131953624;

        public static int text_questionnaire_survey_tip = 2131953625;

        public static int text_questionnaire_survey_title = 2131953626;

        public static int text_rating = 2131953627;

        public static int text_rechoose = 2131953628;

        public static int text_refreshing = 2131953630;

        public static int text_release_refresh = 2131953631;

        public static int text_reply = 2131953633;

        public static int text_report = 2131953634;

        public static int text_restore = 2131953635;

        public static int text_result_change_result = 2131953638;

        public static int text_retake = 2131953640;

        public static int text_sample_hint_1 = 2131953643;

        public static int text_save = 2131953644;

        public static int text_save_album = 2131953645;

        public static int text_save_album_fail = 2131953646;

        public static int text_save_album_success = 2131953647;

        public static int text_save_success = 2131953648;

        public static int text_saved = 2131953649;

        public static int text_saving = 2131953650;

        public static int text_scientific_class = 2131953651;

        public static int text_scientific_family = 2131953652;

        public static int text_scientific_genus = 2131953653;

        public static int text_scientific_kingdom = 2131953654;

        public static int text_scientific_order = 2131953655;

        public static int text_scientific_phylum = 2131953656;

        public static int text_scientific_species = 2131953657;

        public static int text_score_alert_content = 2131953658;

        public static int text_score_alert_content_android = 2131953659;

        public static int text_search = 2131953660;

        public static int text_search_no_result = 2131953661;

        public static int text_search_recent = 2131953662;

        public static int text_second_ago = 2131953663;

        public static int text_send = 2131953664;

        public static int text_sep = 2131953665;

        public static int text_set_camera_permission_in_settings = 2131953666;

        public static int text_set_permission_in_settings = 2131953667;

        public static int text_sex = 2131953668;

        public static int text_sex_female = 2131953669;

        public static int text_sex_male = 2131953670;

        public static int text_sex_not_specified = 2131953671;

        public static int text_share = 2131953672;

        public static int text_share_app_content = 2131953673;

        public static int text_share_app_title = 2131953674;

        public static int text_share_default_tip = 2131953675;

        public static int text_share_email_body_template = 2131953676;

        public static int text_share_identify_content = 2131953677;

        public static int text_share_item_content = 2131953678;

        public static int text_share_known_item_content = 2131953679;

        public static int text_share_mail_title = 2131953680;

        public static int text_share_tellfriends_title = 2131953681;

        public static int text_share_to_email = 2131953682;

        public static int text_share_to_fb = 2131953683;

        public static int text_share_to_instagram = 2131953684;

        public static int text_share_to_line = 2131953685;

        public static int text_share_to_messenger = 2131953686;

        public static int text_share_to_twitter = 2131953687;

        public static int text_share_to_whatsapp = 2131953688;

        public static int text_share_unknown_item_content = 2131953689;

        public static int text_share_wallpaper_content = 2131953690;

        public static int text_shortcut_album = 2131953693;

        public static int text_shortcut_camera = 2131953694;

        public static int text_show_all = 2131953695;

        public static int text_show_less = 2131953696;

        public static int text_show_more = 2131953697;

        public static int text_sign_in_apple = 2131953698;

        public static int text_sign_in_google = 2131953699;

        public static int text_sign_up = 2131953700;

        public static int text_signup_with_email_reason = 2131953701;

        public static int text_skip = 2131953703;

        public static int text_smart_move_tip = 2131953704;

        public static int text_snap_tips = 2131953705;

        public static int text_some_agreed = 2131953706;

        public static int text_some_like = 2131953707;

        public static int text_some_likes = 2131953708;

        public static int text_somewhere_from_the_world = 2131953709;

        public static int text_status = 2131953710;

        public static int text_status_with_colon = 2131953711;

        public static int text_storage_permission = 2131953712;

        public static int text_storage_permission_tip = 2131953713;

        public static int text_submit = 2131953714;

        public static int text_submitting = 2131953715;

        public static int text_subscribe = 2131953716;

        public static int text_thank_you = 2131953722;

        public static int text_thank_you_for_feedback = 2131953723;

        public static int text_the_following = 2131953724;

        public static int text_too_dark = 2131953729;

        public static int text_too_far = 2131953730;

        public static int text_try_again = 2131953731;

        public static int text_twitter = 2131953734;

        public static int text_unknown = 2131953735;

        public static int text_unlock_now = 2131953737;

        public static int text_update = 2131953738;

        public static int text_upload_failed = 2131953739;

        public static int text_uploaded = 2131953740;

        public static int text_uploading = 2131953741;

        public static int text_upper_continue = 2131953742;

        public static int text_use_as_head = 2131953743;

        public static int text_used_under = 2131953744;

        public static int text_user_ = 2131953745;

        public static int text_vip_join = 2131953747;

        public static int text_week_ago = 2131953750;

        public static int text_whatsapp = 2131953751;

        public static int text_wrong_password_content = 2131953754;

        public static int text_wrong_password_title = 2131953755;

        public static int text_year_ago = 2131953756;

        public static int text_yes = 2131953758;

        public static int text_yesterday = 2131953759;

        public static int text_your_email_address = 2131953760;

        public static int text_zero_minute_ago = 2131953762;

        public static int time_today = 2131953775;

        public static int time_yesterday = 2131953776;

        public static int tracking_text_personalizecontent = 2131953793;

        public static int update_avatar_text_msg_authority_use_camera = 2131953794;

        public static int update_avatar_text_select_from_photos = 2131953795;

        public static int update_avatar_text_take_photo = 2131953796;

        public static int vip_a_advantages_label_1 = 2131953797;

        public static int vip_a_advantages_label_1_new = 2131953798;

        public static int vip_a_advantages_label_2 = 2131953799;

        public static int vip_a_advantages_label_2_new = 2131953800;

        public static int vip_a_advantages_label_3 = 2131953801;

        public static int vip_a_advantages_label_3_new = 2131953802;

        public static int vip_a_advantages_label_4 = 2131953803;

        public static int vip_a_advantages_label_4_new = 2131953804;

        public static int vip_a_advantages_label_5 = 2131953805;

        public static int vip_a_advantages_label_5_new = 2131953806;

        public static int vip_a_advantages_label_smart = 2131953807;

        public static int vip_a_text_try_for_free = 2131953808;

        public static int vip_a_text_try_for_free_comma = 2131953809;

        public static int vip_b_advantages_label_1 = 2131953813;

        public static int vip_b_advantages_label_2 = 2131953814;

        public static int vip_b_advantages_label_3 = 2131953815;

        public static int vip_b_advantages_label_4 = 2131953816;

        public static int vip_b_functions_unlocked = 2131953817;

        public static int vip_bottom_tip_content_google = 2131953818;

        public static int vip_bottom_tip_content_ios = 2131953819;

        public static int vip_bottom_tip_content_key_eula = 2131953820;

        public static int vip_bottom_tip_content_key_privacy_policy = 2131953821;

        public static int vip_button_continue = 2131953822;

        public static int vip_button_free_trial = 2131953823;

        public static int vip_button_free_trial_disabled = 2131953824;

        public static int vip_button_free_trial_enabled = 2131953825;

        public static int vip_button_start_free_trial = 2131953826;

        public static int vip_button_start_now = 2131953827;

        public static int vip_buy_money_text_subscribe_month = 2131953829;

        public static int vip_buy_money_text_subscribe_week = 2131953830;

        public static int vip_buy_money_text_subscribe_year = 2131953831;

        public static int vip_customer_service_title = 2131953832;

        public static int vip_detain_text_description = 2131953833;

        public static int vip_gift_advantages_label_1 = 2131953834;

        public static int vip_gift_advantages_label_2 = 2131953835;

        public static int vip_gift_advantages_label_3 = 2131953836;

        public static int vip_gift_advantages_label_4 = 2131953837;

        public static int vip_gift_advantages_label_5 = 2131953838;

        public static int vip_gift_bottom_tip_content = 2131953839;

        public static int vip_gift_bottom_tip_content_key_eula = 2131953840;

        public static int vip_gift_bottom_tip_content_key_privacy_policy = 2131953841;

        public static int vip_gift_bottom_tip_content_no_commitment = 2131953842;

        public static int vip_gift_claim_your_gift = 2131953843;

        public static int vip_gift_failed_alert_content = 2131953844;

        public static int vip_gift_failed_alert_email = 2131953845;

        public static int vip_gift_failed_contact = 2131953846;

        public static int vip_gift_failed_email_login = 2131953847;

        public static int vip_gift_failed_email_subject = 2131953848;

        public static int vip_gift_text_sub_title = 2131953849;

        public static int vip_gift_text_title = 2131953850;

        public static int vip_limit_time = 2131953851;

        public static int vip_not_sure_yet = 2131953852;

        public static int vip_page_seven_days_free = 2131953853;

        public static int vip_price_month = 2131953860;

        public static int vip_price_week = 2131953861;

        public static int vip_price_year = 2131953862;

        public static int vip_support_text_drop_us = 2131953866;

        public static int vip_support_text_fill_required_field = 2131953867;

        public static int vip_support_text_message_placeholder = 2131953868;

        public static int vip_support_text_tip_email = 2131953869;

        public static int vip_support_text_tip_message = 2131953870;

        public static int vip_support_text_tip_name = 2131953871;

        public static int vip_support_text_title = 2131953872;

        public static int vip_text_100_free_during_the_trial = 2131953873;

        public static int vip_text_discover_the_world = 2131953874;

        public static int vip_text_dont_like_dont_pay = 2131953875;

        public static int vip_text_easily_cancel_anytime = 2131953876;

        public static int vip_text_enable_free_trial = 2131953877;

        public static int vip_text_jailbroken_cannot_buy = 2131953878;

        public static int vip_text_just_price = 2131953879;

        public static int vip_text_keep_pests_and_bugs = 2131953880;

        public static int vip_text_pest_control_guide = 2131953881;

        public static int vip_text_premium_first_week = 2131953882;

        public static int vip_text_renew_unless_turned_off = 2131953883;

        public static int vip_text_sec_with_apple = 2131953884;

        public static int vip_text_start_a_free_trial_and_plan = 2131953885;

        public static int vip_text_start_free_trial = 2131953886;

        public static int vip_text_start_now = 2131953887;

        public static int vip_text_start_plan_with_trial = 2131953888;

        public static int vip_text_then_price = 2131953889;

        public static int vip_text_try_it_free = 2131953890;

        public static int vip_text_try_premium_for_free = 2131953891;

        public static int vip_text_try_premium_you_will_love_it = 2131953892;

        public static int vip_text_unlock_picture = 2131953893;

        public static int vip_text_year_after_7_day_trial = 2131953894;

        public static int vip_title_label = 2131953895;

        public static int vip_title_tip_label = 2131953896;

        public static int wallpaper_text_set_wallpaper = 2131953897;

        public static int wallpaper_title = 2131953898;

        public static int warning_text_login_chat = 2131953899;

        public static int warning_text_login_more_10 = 2131953900;

        public static int warning_text_login_more_10_desc = 2131953901;

        public static int warning_text_login_recognized = 2131953902;

        public static int warning_text_login_recognized_desc = 2131953903;

        public static int warning_text_login_share = 2131953904;

        public static int warning_text_login_share_desc = 2131953905;

        public static int warning_text_not_install = 2131953906;

        public static int warning_text_update = 2131953907;

        public static int warning_text_update_desc = 2131953908;

        public static int warning_text_update_old = 2131953909;

        public static int weekend_fri = 2131953913;

        public static int weekend_mon = 2131953914;

        public static int weekend_sat = 2131953915;

        public static int weekend_sun = 2131953916;

        public static int weekend_thu = 2131953917;

        public static int weekend_tue = 2131953918;

        public static int weekend_wed = 2131953919;

        public static int welcomebonus_30 = 2131953920;

        public static int welcomebonus_30days = 2131953921;

        public static int welcomebonus_7dayfree = 2131953922;

        public static int welcomebonus_award = 2131953923;

        public static int welcomebonus_bird = 2131953924;

        public static int welcomebonus_claim = 2131953925;

        public static int welcomebonus_congrats = 2131953926;

        public static int welcomebonus_continue = 2131953927;

        public static int welcomebonus_dismiss = 2131953928;

        public static int welcomebonus_fish = 2131953929;

        public static int welcomebonus_get30days = 2131953930;

        public static int welcomebonus_get30today = 2131953931;

        public static int welcomebonus_get_x_today = 2131953932;

        public static int welcomebonus_gettoday = 2131953933;

        public static int welcomebonus_gift = 2131953934;

        public static int welcomebonus_miss = 2131953935;

        public static int welcomebonus_mo2 = 2131953936;

        public static int welcomebonus_mostpopular = 2131953937;

        public static int welcomebonus_mushroom = 2131953938;

        public static int welcomebonus_pi = 2131953939;

        public static int welcomebonus_receive = 2131953940;

        public static int welcomebonus_redeem = 2131953941;

        public static int welcomebonus_rock = 2131953942;

        public static int welcomebonus_save_s = 2131953943;

        public static int welcomebonus_text_billed_weekly = 2131953944;

        public static int welcomebonus_text_monthly = 2131953945;

        public static int welcomebonus_text_then_s_year = 2131953946;

        public static int welcomebonus_week_ly = 2131953947;

        public static int welcomebonus_weekly = 2131953948;

        public static int welcomebonus_welcome = 2131953949;

        public static int welcomebonus_yearly = 2131953950;
    }
}
