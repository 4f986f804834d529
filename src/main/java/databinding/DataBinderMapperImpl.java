/*
 * Resolves layout resource ids to binding classes in this package and two others, and checks that
 * an inflated root view carries the tag its layout is expected to have. The static block fills two
 * sparse arrays keyed by the same layout id: one holds the bare layout name and the other a
 * constructor reference. getDataBinder reads both. It builds "layout/" + name + "_0", compares
 * that with the view's tag, and calls the constructor only on a match. getLayoutId applies the
 * same string rule backwards, from a tag to an id.
 */
package databinding;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pk.connect.R;

/**
 * Maps the layouts of the older screens' bindings (packages databinding, bindings, h6) to their
 * binding classes, as a generated mapper does: the root of each layout carries the tag
 * "layout/NAME_0". Added to androidx.databinding.DataBinderMapperImpl beside the app's mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Constructor reference for one binding class. Each entry below passes an Impl::new whose public
   * constructor takes the component and the root view, so creating a binding is just calling it
   * with the arguments getDataBinder received.
   */
  private interface Creator {
    ViewDataBinding create(DataBindingComponent component, View view);
  }

  /**
   * Layout id to bare layout name, such as fragment_social. The expected tag is rebuilt from this
   * name on each lookup rather than stored.
   */
  private static final SparseArray<String> NAMES = new SparseArray<>();
  /**
   * Layout id to constructor. It always holds the same keys as NAMES, because map is the only
   * writer.
   */
  private static final SparseArray<Creator> CREATORS = new SparseArray<>();

  /**
   * Writes both arrays with the same key so they stay in step. Registering a layout id a second
   * time would replace both its name and its creator with the later ones.
   */
  private static void map(int layoutId, String name, Creator creator) {
    NAMES.put(layoutId, name);
    CREATORS.put(layoutId, creator);
  }

  static {
    // Runs once, when the class is first loaded, so both arrays are full before any lookup. The
    // order of these calls does not matter for lookups by id, and getLayoutId walks the arrays in
    // ascending id order, not in this order.
    map(R.layout.activity_change_password, "activity_change_password", bindings.ActivityChangePasswordBindingImpl::new);
    map(R.layout.activity_terms_conditions, "activity_terms_conditions", TermsConditionsBindingImpl::new);
    map(R.layout.activity_webview_facebook, "activity_webview_facebook", bindings.WebFacebookBindingImpl::new);
    map(R.layout.fragment_social, "fragment_social", FragmentSocialBindingImpl::new);
    map(R.layout.fragment_social_web_view, "fragment_social_web_view", FragmentSocialWebViewBindingImpl::new);
    map(R.layout.layout_full_screen_video, "layout_full_screen_video", LayoutFullScreenVideoBindingImpl::new);
    map(R.layout.activity_contact_us, "activity_contact_us", bindings.ActivityContactUsBindingImpl::new);
    map(R.layout.activity_referral, "activity_referral", ActivityReferralBindingImpl::new);
    map(R.layout.activity_news, "activity_news", bindings.ActivityNewsBindingImpl::new);
    map(R.layout.activity_main_menu, "activity_main_menu", bindings.MainMenuBindingImpl::new);
    map(R.layout.layout_menu_user_profile, "layout_menu_user_profile", bindings.NavHeaderBindingImpl::new);
    map(R.layout.activity_connect_message_from_leader, "activity_connect_message_from_leader", bindings.ActivityConnectMessageFromLeaderBindingImpl::new);
    map(R.layout.activity_news_comment, "activity_news_comment", databinding.ActivityNewsCommentBindingImpl::new);
    map(R.layout.layout_notification_list, "layout_notification_list", databinding.LayoutNotificationListBindingImpl::new);
    map(R.layout.activity_notification_list, "activity_notification_list", databinding.ActivityNotificationListBindingImpl::new);
    map(R.layout.activity_chat, "activity_chat", bindings.ActivityChatBindingImpl::new);
    map(R.layout.layout_wallet_filter, "layout_wallet_filter", bindings.LayoutWalletFilterBindingImpl::new);
    map(R.layout.activity_wallet_transactions, "activity_wallet_transactions", bindings.WalletTransactionsBindingImpl::new);
    map(R.layout.activity_radio, "activity_radio", ActivityRadioBindingImpl::new);
    map(R.layout.activity_periscope_live, "activity_periscope_live", ActivityPeriscopeLiveBindingImpl::new);
    map(R.layout.activity_contacts_list, "activity_contacts_list", ActivityContactsListBindingImpl::new);
    map(R.layout.activity_video_record, "activity_video_record", ActivityVideoRecordBindingImpl::new);
    map(R.layout.activity_video_call, "activity_video_call", ActivityVideoCallBindingImpl::new);
    map(R.layout.activity_map_location, "activity_map_location", ActivityMapLocationBindingImpl::new);
    map(R.layout.activity_choose_language_start, "activity_choose_language_start", ActivityChooseLanguageStartBindingImpl::new);
    map(R.layout.layout_signup_upload_id, "layout_signup_upload_id", UploadProofBindingImpl::new);
    map(R.layout.layout_upload_section, "layout_upload_section", LayoutUploadSectionBindingImpl::new);
    map(R.layout.activity_profile_image_view, "activity_profile_image_view", ActivityProfileImageViewBindingImpl::new);
    map(R.layout.activity_add_expenses, "activity_add_expenses", bindings.ActivityAddExpensesBindingImpl::new);
    map(R.layout.layout_add_expense, "layout_add_expense", bindings.LayoutAddExpenseBindingImpl::new);
    map(R.layout.activity_web_view_basic, "activity_web_view_basic", bindings.WebViewBindingImpl::new);
    map(R.layout.activity_task, "activity_task", ActivityTaskBindingImpl::new);
    map(R.layout.layout_task_upload_sheet, "layout_task_upload_sheet", LayoutTaskUploadSheetBindingImpl::new);
    map(R.layout.activity_task_detail, "activity_task_detail", ActivityTaskDetailBindingImpl::new);
    map(R.layout.layout_task_detail_sheet, "layout_task_detail_sheet", LayoutTaskDetailSheetBindingImpl::new);
    map(R.layout.activity_verify_otp, "activity_verify_otp", databinding.ActivityVerifyOtpBindingImpl::new);
    map(R.layout.activity_verify_demographic_otp, "activity_verify_demographic_otp", databinding.VerifyDemographicOtpBindingImpl::new);
    map(R.layout.activity_verify_otp_registered, "activity_verify_otp_registered", databinding.VerifyOtpRegisteredBindingImpl::new);
    map(R.layout.activity_verify_otp_demographic_detail, "activity_verify_otp_demographic_detail", databinding.ActivityVerifyOtpDemographicDetailBindingImpl::new);
    map(R.layout.activity_verify_mobile_number, "activity_verify_mobile_number", ActivityVerifyMobileNumberBindingImpl::new);
    // Older registration and join-and-support screens
    map(R.layout.registration, "registration", RegistrationBindingImpl::new);
    map(R.layout.activity_join_and_support, "activity_join_and_support", ActivityJoinAndSupportBindingImpl::new);
    map(R.layout.activity_login, "activity_login", databinding.ActivityLoginBindingImpl::new);
    map(R.layout.layout_login_phone, "layout_login_phone", databinding.LayoutLoginPhoneBindingImpl::new);
    map(R.layout.activity_otp, "activity_otp", databinding.ActivityOtpBindingImpl::new);
    map(R.layout.activity_forgot_password, "activity_forgot_password", bindings.ActivityForgotPasswordBindingImpl::new);
    map(R.layout.layout_forgot_mobile, "layout_forgot_mobile", bindings.LayoutForgotMobileBindingImpl::new);
    map(R.layout.activity_reset_password, "activity_reset_password", databinding.ActivityResetPasswordBindingImpl::new);
    map(R.layout.activity_signup, "activity_signup", bindings.ActivitySignupBindingImpl::new);
    map(R.layout.layout_signup_form, "layout_signup_form", bindings.LayoutSignupFormBindingImpl::new);
    map(R.layout.layout_signup_verification, "layout_signup_verification", bindings.LayoutSignupVerificationBindingImpl::new);
    map(R.layout.layout_signup_id_proof, "layout_signup_id_proof", bindings.LayoutSignupIdProofBindingImpl::new);
    map(R.layout.activity_change_language, "activity_change_language", ActivityChangeLanguageBindingImpl::new);
    map(R.layout.activity_news_detail, "activity_news_detail", bindings.NewsDetailBindingImpl::new);
    map(R.layout.layout_news_detail_content, "layout_news_detail_content", bindings.NewsDetailContentBindingImpl::new);
    map(R.layout.layout_news_exclusive_detail, "layout_news_exclusive_detail", bindings.NewsExclusiveDetailBindingImpl::new);
    map(R.layout.simple_image_view_gallery, "simple_image_view_gallery", bindings.GalleryItemBindingImpl::new);
    map(R.layout.activity_edit_profile, "activity_edit_profile", bindings.EditProfileBindingImpl::new);
    map(R.layout.layout_edit_id_proof, "layout_edit_id_proof", bindings.LayoutEditIdProofBindingImpl::new);
    map(R.layout.layout_bank_details, "layout_bank_details", bindings.LayoutBankDetailsBindingImpl::new);
  }

  /**
   * Returns null for a layout id not registered here, without looking at the view, so an unknown
   * id is reported as unhandled rather than as an error. For a registered id the root must carry
   * the exact tag. For R.layout.fragment_social that is "layout/fragment_social_0"; a null or
   * different tag throws IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    Creator creator = CREATORS.get(layoutId);
    if (creator == null) {
      return null;
    }
    // The comparison calls equals on the built string, so a null tag simply fails the match
    // instead of throwing a NullPointerException.
    Object tag = view.getTag();
    if (!("layout/" + NAMES.get(layoutId) + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + NAMES.get(layoutId) + " is invalid. Received: " + tag);
    }
    return creator.create(bindingComponent, view);
  }

  /**
   * Binding across several root views is not supported for any of these layouts; the result is
   * null whatever the id or views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  /**
   * Linear scan that rebuilds each expected tag and compares it with the given one. For example,
   * "layout/activity_news_0" matches the entry named activity_news and returns
   * R.layout.activity_news. The first match in ascending id order wins.
   */
  @Override
  public int getLayoutId(String tag) {
    for (int i = 0; i < NAMES.size(); i++) {
      if (("layout/" + NAMES.valueAt(i) + "_0").equals(tag)) {
        return NAMES.keyAt(i);
      }
    }
    // 0 signals no match, which also covers a null tag or one ending in a suffix other than _0.
    return 0;
  }

  /**
   * Only local id 0 has a name here, "_all"; every other id yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }
}
