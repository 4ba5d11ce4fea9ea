/*
 * Defines the string names of log events raised from the login, sign-up, password-reset, settings,
 * profile, account-deletion, language, help, support, feedback, report, membership and about
 * screens. The names live in one object of compile-time string constants, grouped by screen. No
 * method here reads or sends them, so each value matters only as the key recorded by whatever
 * logging call receives it.
 */
package com.zaldanor.android.picturexx.settings.logevents

/**
 * Each const val is inlined into its callers at compile time, so a changed value reaches a calling
 * module only after that module is rebuilt. The constants can also serve as when branches or
 * annotation arguments.
 */
object SettingsLogEvents {

    // account log event
    const val Login_Page = "login_page_open"
    const val Login_Forget_Password = "login_forget_password"
    const val Login_Sign_Up = "login_sign_up"
    const val Login_Third_Party_Login = "login_third_party_login"
    const val Login_Button_Login = "login_sign_in"
    const val Login_Button_Back = "login_back"
    const val Login_Continue_With = "login_continue_with"
    const val Login_Success = "login_success"
    const val Login_Failure = "login_failure"
    /**
     * The sign-up constants are named Signup, but their values use the register_ prefix, so
     * recorded events have to be searched for as register_page_open and so on.
     */
    const val Signup_Page = "register_page_open"
    const val Signup_Signin = "register_sign_in"
    const val Signup_Button_Signup = "register_sign_up"
    const val Signup_Back = "register_back"
    const val Signup_Success = "register_success"
    const val Signup_Failure = "register_failure"
    const val Forgot_Password_Email_Open = "forgot_password_email_open"
    const val Forgot_Password_Email_Continue = "forgot_password_email_continue"
    const val Forgot_Password_Back = "forgot_password_back"
    const val Forgot_Password_Email_Success = "forgot_password_email_success"
    const val Forgot_Password_Email_Failure = "forgot_password_email_failure"
    const val Forgot_Password_Verify_Open = "forgot_password_verify_open"
    const val Forgot_Password_Verify_Resend = "forgot_password_verify_resend"
    const val Forgot_Password_Verify_Verify = "forgot_password_verify_verify"
    const val Forgot_Password_Verify_Success = "forgot_password_verify_success"
    const val Forgot_Password_Verify_Failure = "forgot_password_verify_failure"
    const val Forgot_Password_Change_Open = "forgot_password_change_open"
    const val Forgot_Password_Change_Change_Password = "forgot_password_change_change_password"
    const val Forgot_Password_Change_Success = "forgot_password_change_success"
    const val Forgot_Password_Change_Failure = "forgot_password_change_failure"
    const val Login_Page_Close = "login_page_close"
    const val Signup_Page_Close = "register_page_close"

    /**
     * These close events belong to pages whose open events are declared further down, and each
     * pairs by value with its open key. For example, Feedback_Close is
     * suggestion_issues_page_close and Feedback_Page is suggestion_issues_page_open.
     */
    const val Membership_Manage_benefits_Close = "manage_membership_benefits_close"
    const val Membership_Manage_Email_Input_Page_Close = "manage_membership_email_page_close"
    const val Membership_Manage_Privilege_Close = "manage_membership_page_close"
    const val About_Us_Close = "settings_about_us_page_close"
    const val Edit_Profile_Page_Close = "settings_edit_profile_page_close"
    const val Feedback_Close = "suggestion_issues_page_close"
    const val Report_Close = "report_page_close"
    const val VIP_Support_Close = "vip_support_page_close"


    //自动保存图片
    const val Settings_Auto_Save_Images_Click = "settings_autosaveimages_click"

    // settings
    const val Settings = "settings_page"
    const val Settings_Account = "settings_account"
    const val Settings_Edit_Profile = "settings_edit_profile"
    const val Settings_Share_To_Friends = "settings_share_to_friends"
    const val Settings_Set_Language = "settings_set_language"

    const val Settings_Manage_Membership = "settings_manage_membership"
    /**
     * The name says VipSupport while the value says my_premium_service, so lookups by recorded
     * value must use the latter.
     */
    const val Settings_VipSupport = "settings_my_premium_service"
    const val Settings_FAQ_And_Help = "settings_faq_and_help"
    /**
     * Settings_Feedback and Settings_Suggestions are two different keys. The Feedback section
     * below uses the suggestion_issues prefix, which matches Settings_Suggestions rather than this
     * one.
     */
    const val Settings_Feedback = "settings_feedback"
    const val Settings_Suggestions = "settings_suggestions_issues"
    const val Settings_Rate_And_Review = "settings_rate_and_review"
    const val Settings_About_Us = "settings_about_us"
    const val Settings_Privacy = "settings_privacy_policy"
    const val Settings_New_Terms_Of_Use = "settings_new_terms_of_use"
    const val Settings_Terms_Of_Services = "settings_terms_of_services"
    const val Settings_MapAuth = "settings_map_auth"

    const val Settings_Close = "settings_close"

    // profile log event
    const val Edit_Profile_Page = "settings_edit_profile_page"
    const val Edit_Profile_Nickname = "settings_profile_nickname"
    const val Edit_Profile_Avatar = "settings_profile_headimg"
    const val Edit_Profile_Save = "settings_profile_save"

    // delete account log event
    const val Delete_Account_Page = "delete_account_dialog_open"
    /**
     * Delete_Account_Page holds the same string as Delete_Account_Dialog_Open. This close key,
     * however, differs from Delete_Account_Dialog_Close.
     */
    const val Delete_Account_Page_Close = "delete_account_close"
    const val Delete_Account_Cancel = "account_delete_cancel"
    const val Delete_Account_Delete = "account_delete_confirm"
    const val Delete_Account_Success = "delete_account_success"
    const val Delete_Account_Failure = "delete_account_failure"
    /**
     * Four of these dialog constants repeat earlier values: Dialog_Open equals Page, Dialog_Cancel
     * equals Cancel, Dialog_Confirm equals Delete and Dialog_Check_Policy equals Yes_I_Know_Click.
     * Once logged, events fired through either name of a pair are identical and cannot be told
     * apart.
     */
    const val Delete_Account_Dialog_Open = "delete_account_dialog_open"
    const val Delete_Account_Yes_I_Know_Click = "delete_account_check_policy"
    const val Delete_Account_Dialog_Cancel = "account_delete_cancel"
    const val Delete_Account_Dialog_Confirm = "account_delete_confirm"
    const val Delete_Account_Dialog_Close = "delete_account_dialog_close"
    const val Delete_Account_Dialog_Check_Policy = "delete_account_check_policy"

    // Set Language log event
    const val Set_Language_Choose = "set_language_choose"

    // FAQ And Help log event
    const val FAQ_And_Help = "faq_and_help_page"
    const val FAQ_And_Help_Close = "faq_and_help_page_close"
    const val FAQ_And_Help_Contact_Us = "faq_and_help_contact_us"

    // VIP Support log event
    const val VIP_Support_Page = "vip_support_page_open"
    const val VIP_Support_Send = "vip_support_send"
    const val VIP_Support_Send_Success = "vip_support_send_success"
    const val VIP_Support_Send_Failure = "vip_support_send_failure"

    // Feedback log event
    const val Feedback_Page = "suggestion_issues_page_open"
    const val Feedback_Send = "suggestion_issues_send"
    const val Feedback_Send_Success = "suggestion_issues_send_success"
    const val Feedback_Send_Failure = "suggestion_issues_send_failure"

    // Report log event
    const val Report_Page = "report_page_open"
    const val Report_Send = "report_send"
    const val Report_Send_Success = "report_send_success"
    const val Report_Send_Failure = "report_send_failure"

    // Membership Manage log event
    const val Membership_Manage_Keep_My_Plan = "keep_my_plan"
    const val Membership_Manage_End_My_Plan = "end_my_plan"
    const val Membership_Manage_Keep_My_Benefits = "keep_my_benefits"
    const val Membership_Manage_End_My_Benefits = "end_my_benefits"
    const val Membership_Manage_Got_It = "send_cancel_email_succeed_ok"
    const val Membership_Manage_Send = "send_email"
    /**
     * This value keeps its capital letters. String keys compare case-sensitively, so it differs
     * from any lower-case form such as membership_manage_email_input.
     */
    const val Membership_Manage_Start_Email_Input = "Membership_Manage_Email_Input"
    const val Membership_Manage_Send_Success = "send_email_succeed"
    const val Membership_Manage_Send_Failure = "send_email_failure"
    /**
     * Privilege's open key is manage_membership_page, and it pairs with
     * Membership_Manage_Privilege_Close above. The benefits and email-input pages follow the same
     * open and _close pattern.
     */
    const val Membership_Manage_Privilege = "manage_membership_page"
    const val Membership_Manage_Benefits = "manage_membership_benefits_page"

    const val Membership_Manage_Email_Input_Page = "manage_membership_email_page"

    // About Us log event
    const val About_Us = "settings_about_us_page"
    const val About_Us_Email = "settings_about_us_email"
}
