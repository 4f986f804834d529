/*
 * Maps Android layout resources to the data binding classes that wrap their inflated views, for
 * the androidx data binding runtime that calls these overrides. A static SparseIntArray turns each
 * R.layout id into a local number from 1 to 98. getDataBinder looks that number up, requires a
 * non-null view tag, and picks one of two switch methods by splitting the numbers into groups of
 * 50. That method then checks the exact tag string before constructing the binding. getLayoutId
 * runs the other way, from a tag string back to a layout id, convertBrIdToString names three
 * bindable property ids, and collectDependencies adds one further mapper from the androidx base
 * adapters library.
 */
package com.pk.connect;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ToolbarBindingImpl;
import app.binding.VoteBindingImpl;
import app.binding.ActivityBeTutorBindingImpl;
import app.binding.DistrictSelectBindingImpl;
import app.binding.DetailsBindingImpl;
import app.binding.OtpVerifyDataBinding;
import app.binding.AskQuestionBinding;
import app.binding.JsSuggestionBindingImpl;
import app.binding.MainMenuBindingImpl;
import app.binding.OnboardingBinding;
import app.binding.AskQuestionBindingImpl;
import app.binding.ClubDashboardBinding;
import app.binding.ProfileSetupBinding;
import app.binding.QuestionSubmittedBindingImpl;
import app.binding.QuizDetailBindingImpl2;
import app.binding.QuizResultBindingImpl;
import app.binding.QuizBindingImpl;
import app.binding.ActivityReelsBindingImpl;
import app.binding.RegisterBindingImpl;
import app.binding.SendOtpBinding;
import app.binding.FistItemBindingImpl;
import app.binding.SansathapakQuestionBindingImpl;
import app.binding.SapathCertificateBindingImpl;
import app.binding.MobileNumberBindingImpl;
import app.binding.ClassDetailBindingImpl;
import app.binding.StoryViewerBinding;
import app.binding.ResponseWebViewBindingImpl;
import app.binding.SingleLayoutBindingImpl;
import app.binding.SkResponseBindingImpl;
import app.binding.ActivityViewAllShortsBindingImpl;
import app.binding.ActivityVoteBindingImpl;
import app.binding.WebViewBinding;
import app.binding.WebViewActivityBindingImpl;
import app.binding.YcmActivityBindingImpl;
import app.binding.NorlaZoContactBindingImpl;
import app.binding.YouthcClubQaskedBindingImpl;
import app.binding.LiveStreamBindingImpl;
import app.binding.BirthdayPopUpBindingImpl;
import app.binding.DialogOkBinding;
import app.binding.RepostOptionsBindingImpl;
import app.binding.EventCardBindingImpl;
import app.binding.ShareBindingImpl;
import app.binding.ShareDialogBindingImpl;
import app.binding.ItemSubCommentBindingImpl;
import app.binding.ProgressWebViewBinding;
import app.binding.CommentsBinding;
import app.binding.ReportSheetBindingImpl;
import app.binding.NoneYcmBindingImpl;
import app.binding.FrameEditBindingImpl;
import app.binding.HomeBindingImpl;
import app.binding.QuestionSliderBinding;
import app.binding.StoriesLoadingBinding;
import app.binding.QuizDetailBindingImpl;
import app.binding.NewsDetailBindingImpl;
import app.binding.WebViewFragmentBindingImpl;
import app.binding.MemberSelectionBindingImpl;
import app.binding.FrameContainerBindingImpl;
import app.binding.YcmDetailsDataBinding;
import app.binding.AssignRoleBinding;
import app.binding.HomePagerBindingImpl;
import app.binding.WebViewBindingImpl;
import app.binding.FrameContentBindingImpl;
import app.binding.FeedItemBindingImpl;
import app.binding.CommentItemBinding;
import app.binding.StoryItemBinding2;
import app.binding.LanguageItemBindingImpl;
import app.binding.ShortsItemBindingImpl;
import app.binding.ShortsItemBindingImpl2;
import app.binding.ItemLayoutSliderBindingImpl;
import app.binding.ItemLiveCommentBindingImpl;
import app.binding.TitleIconItemBinding;
import app.binding.RadioOptionsBinding;
import app.binding.StoryItemBindingImpl;
import app.binding.EditQuestionBindingImpl;
import app.binding.DateSpinnerBindingImpl;
import app.binding.FileUploadBindingImpl;
import app.binding.UploadItemBinding;
import app.binding.OptionItemBinding;
import app.binding.VideoPlayerBindingImpl;
import app.binding.TaskItemBindingImpl;
import app.binding.CheckboxGroupBindingImpl;
import app.binding.LogoutDialogBindingImpl;
import app.binding.ActivityProfileBindingImpl;
import app.binding.NewsShareDataBinding;
import app.binding.NewsItemBinding2;
import app.binding.QuizListingItemBindingImpl;
import app.binding.SuccessPopupBindingImpl;
import app.binding.ReportFeedBinding;
import app.binding.NotificationItemBindingImpl;
import app.binding.ShareOptionsBinding;
import app.binding.NewsItemBinding3;
import app.binding.NewsMemberBindingImpl;
import app.binding.NewsItemBindingImpl;
import app.binding.SliderImageSingleItemBindingImpl;
import app.binding.ImagePreviewBindingImpl;
import app.binding.PlayerViewBindingImpl;
import app.binding.VideoPlayerDataBinding;
import app.binding.UserVoteBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state: every lookup reads the static layoutIds table, which is filled once
 * when the class initializes, so all instances answer the same way. A layout id missing from the
 * table makes both getDataBinder overloads return null and makes getLayoutId return 0, and neither
 * throws in that case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
 
  // maps layout ids to local integer ids
  private static final SparseIntArray layoutIds = new SparseIntArray(98);
 
  // fill the layout id map
  static {
    // Keys are R.layout resource ids and values are local numbers 1 to 98, one per layout with no
    // gaps or repeats, in layout-name order. 0 is never stored because SparseIntArray.get returns
    // 0 for a missing key, and the callers treat any value above 0 as a hit. A new layout needs a
    // fresh number here and a case in the switch method for its group. Numbers 99 and 100 would
    // still land in the second group, while 101 and above would need a third case in
    // getDataBinder.
    layoutIds.put(R.layout.actionbar_layout, 1);
    layoutIds.put(R.layout.activity_add_vote, 2);
    layoutIds.put(R.layout.activity_be_tutor, 3);
    layoutIds.put(R.layout.activity_demographic_details, 4);
    layoutIds.put(R.layout.activity_enrol_new_student, 5);
    layoutIds.put(R.layout.activity_enter_otpactivity, 6);
    // activity_jssuggested (7) and activity_jssuggestion (8) are separate keys, so the
    // near-identical names never collide. Each R.layout field holds its own resource id, and the
    // table matches ids exactly, not by name.
    layoutIds.put(R.layout.activity_jssuggested, 7);
    layoutIds.put(R.layout.activity_jssuggestion, 8);
    layoutIds.put(R.layout.activity_main_menu_new, 9);
    layoutIds.put(R.layout.activity_main_user_type, 10);
    layoutIds.put(R.layout.activity_pkask_question, 11);
    layoutIds.put(R.layout.activity_pkpathshala_home, 12);
    layoutIds.put(R.layout.activity_profile, 13);
    layoutIds.put(R.layout.activity_question_submitted_response, 14);
    layoutIds.put(R.layout.activity_quiz_detail, 15);
    layoutIds.put(R.layout.activity_quiz_finish, 16);
    layoutIds.put(R.layout.activity_quiz_start, 17);
    layoutIds.put(R.layout.activity_reels, 18);
    layoutIds.put(R.layout.activity_register, 19);
    layoutIds.put(R.layout.activity_registration_log_in, 20);
    layoutIds.put(R.layout.activity_registration_sapath, 21);
    layoutIds.put(R.layout.activity_sansathapak_question, 22);
    layoutIds.put(R.layout.activity_sapath_certificate, 23);
    layoutIds.put(R.layout.activity_send_mobile_number, 24);
    layoutIds.put(R.layout.activity_start_class_andmark_attandance, 25);
    layoutIds.put(R.layout.activity_stories, 26);
    layoutIds.put(R.layout.activity_task_web_view_advanced, 27);
    layoutIds.put(R.layout.activity_test, 28);
    layoutIds.put(R.layout.activity_test_web_view_advanced, 29);
    layoutIds.put(R.layout.activity_view_all_shorts, 30);
    layoutIds.put(R.layout.activity_vote, 31);
    layoutIds.put(R.layout.activity_web_view, 32);
    layoutIds.put(R.layout.activity_web_view_advanced, 33);
    layoutIds.put(R.layout.activity_youth_club, 34);
    layoutIds.put(R.layout.activity_youth_club_contact, 35);
    layoutIds.put(R.layout.activity_youthc_club_qasked, 36);
    layoutIds.put(R.layout.activity_youtube_live, 37);
    layoutIds.put(R.layout.birthday_pop_up, 38);
    layoutIds.put(R.layout.bonus_reward, 39);
    layoutIds.put(R.layout.custom_repost_bottom_sheet, 40);
    layoutIds.put(R.layout.dialog_event, 41);
    layoutIds.put(R.layout.dialog_help, 42);
    layoutIds.put(R.layout.dialog_popup, 43);
    layoutIds.put(R.layout.dialog_sub_comment, 44);
    layoutIds.put(R.layout.fragment_advanced_web_view, 45);
    layoutIds.put(R.layout.fragment_comment_dialog_list_dialog, 46);
    layoutIds.put(R.layout.fragment_connected_bottom_sheet, 47);
    layoutIds.put(R.layout.fragment_contact_us_new, 48);
    layoutIds.put(R.layout.fragment_js_photo_dialog, 49);
    // fragment_p_k_social at 50 is the last entry of the first group, because (50 - 1) / 50 is 0
    // in getDataBinder.
    layoutIds.put(R.layout.fragment_p_k_social, 50);
    // fragment_pk_live at 51 opens the second group, since (51 - 1) / 50 is 1. Renumbering an
    // entry across this boundary also means moving its case from one switch method to the other,
    // or the lookup reaches a switch with no matching case.
    layoutIds.put(R.layout.fragment_pk_live, 51);
    layoutIds.put(R.layout.fragment_reels_detail, 52);
    layoutIds.put(R.layout.fragment_sansathapak_sadasya, 53);
    layoutIds.put(R.layout.fragment_supporter, 54);
    layoutIds.put(R.layout.fragment_web_view, 55);
    layoutIds.put(R.layout.fragment_youth_club_campaign, 56);
    layoutIds.put(R.layout.fragment_youth_club_contact, 57);
    layoutIds.put(R.layout.fragment_youth_club_home, 58);
    layoutIds.put(R.layout.fragment_youth_club_member, 59);
    layoutIds.put(R.layout.fragment_youth_club_new, 60);
    layoutIds.put(R.layout.fragment_youtube_subscribe, 61);
    layoutIds.put(R.layout.frame_pop, 62);
    layoutIds.put(R.layout.home_news_layout, 63);
    layoutIds.put(R.layout.item_home_comment, 64);
    layoutIds.put(R.layout.item_home_stories, 65);
    // item_layout is 66 and is looked up by exact id, so it is unaffected by longer names that
    // share its prefix, such as item_layout_home_shorts_listing (67) and item_layout_slider (69).
    // The tag checks in the switch methods also compare whole strings, so the shared prefix cannot
    // cause a false match there either.
    layoutIds.put(R.layout.item_layout, 66);
    layoutIds.put(R.layout.item_layout_home_shorts_listing, 67);
    layoutIds.put(R.layout.item_layout_profile_shorts_listing, 68);
    layoutIds.put(R.layout.item_layout_slider, 69);
    layoutIds.put(R.layout.item_live_comment, 70);
    layoutIds.put(R.layout.item_option, 71);
    layoutIds.put(R.layout.item_questions_objective, 72);
    layoutIds.put(R.layout.item_stories, 73);
    layoutIds.put(R.layout.item_yc_questions_subjective, 74);
    layoutIds.put(R.layout.layout_date_picker, 75);
    layoutIds.put(R.layout.layout_file_upload, 76);
    layoutIds.put(R.layout.layout_file_upload_progress, 77);
    layoutIds.put(R.layout.layout_select_option, 78);
    layoutIds.put(R.layout.layout_simple_image_video, 79);
    layoutIds.put(R.layout.layout_social_media_progress, 80);
    layoutIds.put(R.layout.leaderboard_filter, 81);
    layoutIds.put(R.layout.logout_pop_up, 82);
    layoutIds.put(R.layout.nav_header, 83);
    layoutIds.put(R.layout.news_content_single_item, 84);
    layoutIds.put(R.layout.news_media_single_item, 85);
    layoutIds.put(R.layout.quiz_listing_single_item, 86);
    layoutIds.put(R.layout.registration_pop_up, 87);
    layoutIds.put(R.layout.report_bottom_sheet, 88);
    layoutIds.put(R.layout.response_single_item, 89);
    layoutIds.put(R.layout.share_content_popup, 90);
    layoutIds.put(R.layout.single_item_youth_club_campaign, 91);
    layoutIds.put(R.layout.single_item_youth_club_member, 92);
    layoutIds.put(R.layout.single_item_youth_club_non_p_campaign, 93);
    layoutIds.put(R.layout.slider_image_single_item, 94);
    layoutIds.put(R.layout.supporter_popup, 95);
    layoutIds.put(R.layout.video_player_layout, 96);
    layoutIds.put(R.layout.video_popup, 97);
    // The last entry, 98, still falls in the second group, because (98 - 1) / 50 is 1.
    layoutIds.put(R.layout.vote_listing_single_item_with_pic, 98);
  }
 
  // each method creates the bindings for one group of 50 local layout ids
  private final ViewDataBinding createFirstGroupBinding(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
     // Handles local numbers 1 to 50, which getDataBinder sends here when (number - 1) / 50 is 0.
     // Each case accepts exactly one tag: 'layout/' plus the layout name plus '_0'. On that match
     // it returns a new binding built from the component and view. Any other tag throws
     // IllegalArgumentException, whose message names the layout and echoes the tag received.
     switch(layoutId) {
        case  1: {
          // The string literal is the receiver of equals, so a tag of another type, or a different
          // string, compares false instead of failing on the call itself. A null tag never reaches
          // this point, because getDataBinder rejects it first. The '_0' suffix must match
          // exactly, so a tag such as 'layout/actionbar_layout_1' is refused.
          if ("layout/actionbar_layout_0".equals(tag)) {
            // Worked path: R.layout.actionbar_layout maps to 1, (1 - 1) / 50 is 0, so this method
            // runs, and a view tagged 'layout/actionbar_layout_0' yields a ToolbarBindingImpl. The
            // class for each layout is fixed only by its case, so changing a layout's binding type
            // means editing the case that constructs it.
            return new ToolbarBindingImpl(bindingComponent, view);
          }
          // Concatenating the tag uses its toString, so the message shows whatever object the view
          // carried. The exception is not caught here or in getDataBinder, so it reaches the
          // caller unchanged.
          throw new IllegalArgumentException("The tag for actionbar_layout is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_add_vote_0".equals(tag)) {
            return new VoteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_vote is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_be_tutor_0".equals(tag)) {
            return new ActivityBeTutorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_be_tutor is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_demographic_details_0".equals(tag)) {
            return new DistrictSelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_demographic_details is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_enrol_new_student_0".equals(tag)) {
            return new DetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_enrol_new_student is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_enter_otpactivity_0".equals(tag)) {
            return new OtpVerifyDataBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_enter_otpactivity is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_jssuggested_0".equals(tag)) {
            // activity_jssuggested builds AskQuestionBinding, while activity_pkask_question in
            // case 11 builds AskQuestionBindingImpl. These are two distinct classes, and each
            // layout gets the type named in its own case.
            return new AskQuestionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_jssuggested is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_jssuggestion_0".equals(tag)) {
            return new JsSuggestionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_jssuggestion is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_main_menu_new_0".equals(tag)) {
            return new MainMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_menu_new is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_main_user_type_0".equals(tag)) {
            return new OnboardingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_user_type is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_pkask_question_0".equals(tag)) {
            return new AskQuestionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pkask_question is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_pkpathshala_home_0".equals(tag)) {
            return new ClubDashboardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pkpathshala_home is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ProfileSetupBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_question_submitted_response_0".equals(tag)) {
            return new QuestionSubmittedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_submitted_response is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_quiz_detail_0".equals(tag)) {
            return new QuizDetailBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_quiz_detail is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_quiz_finish_0".equals(tag)) {
            return new QuizResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_quiz_finish is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_quiz_start_0".equals(tag)) {
            // Example: R.layout.activity_quiz_start is 17, and (17 - 1) / 50 is 0, so this switch
            // runs. A view tagged 'layout/activity_quiz_start_0' yields a QuizBindingImpl. A view
            // tagged 'layout/activity_quiz_detail_0' throws here, even though that tag is the
            // valid one for case 15, because the tag must agree with the layout id passed in.
            return new QuizBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_quiz_start is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_reels_0".equals(tag)) {
            return new ActivityReelsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_reels is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_register_0".equals(tag)) {
            return new RegisterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_registration_log_in_0".equals(tag)) {
            return new SendOtpBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration_log_in is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/activity_registration_sapath_0".equals(tag)) {
            return new FistItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration_sapath is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/activity_sansathapak_question_0".equals(tag)) {
            return new SansathapakQuestionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sansathapak_question is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/activity_sapath_certificate_0".equals(tag)) {
            return new SapathCertificateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sapath_certificate is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/activity_send_mobile_number_0".equals(tag)) {
            return new MobileNumberBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_mobile_number is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/activity_start_class_andmark_attandance_0".equals(tag)) {
            return new ClassDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_start_class_andmark_attandance is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/activity_stories_0".equals(tag)) {
            return new StoryViewerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_stories is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/activity_task_web_view_advanced_0".equals(tag)) {
            return new ResponseWebViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_web_view_advanced is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/activity_test_0".equals(tag)) {
            return new SingleLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/activity_test_web_view_advanced_0".equals(tag)) {
            return new SkResponseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_web_view_advanced is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/activity_view_all_shorts_0".equals(tag)) {
            return new ActivityViewAllShortsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_all_shorts is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/activity_vote_0".equals(tag)) {
            return new ActivityVoteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_vote is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new WebViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/activity_web_view_advanced_0".equals(tag)) {
            return new WebViewActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view_advanced is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/activity_youth_club_0".equals(tag)) {
            return new YcmActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_youth_club is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/activity_youth_club_contact_0".equals(tag)) {
            return new NorlaZoContactBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_youth_club_contact is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/activity_youthc_club_qasked_0".equals(tag)) {
            return new YouthcClubQaskedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_youthc_club_qasked is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/activity_youtube_live_0".equals(tag)) {
            return new LiveStreamBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_youtube_live is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/birthday_pop_up_0".equals(tag)) {
            return new BirthdayPopUpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for birthday_pop_up is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/bonus_reward_0".equals(tag)) {
            // bonus_reward is the layout whose case constructs DialogOkBinding, the class that the
            // subtitle and title ids in convertBrIdToString belong to.
            return new DialogOkBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bonus_reward is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/custom_repost_bottom_sheet_0".equals(tag)) {
            return new RepostOptionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_repost_bottom_sheet is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/dialog_event_0".equals(tag)) {
            return new EventCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_event is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/dialog_help_0".equals(tag)) {
            return new ShareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_help is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/dialog_popup_0".equals(tag)) {
            return new ShareDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_popup is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/dialog_sub_comment_0".equals(tag)) {
            return new ItemSubCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sub_comment is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/fragment_advanced_web_view_0".equals(tag)) {
            return new ProgressWebViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_advanced_web_view is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/fragment_comment_dialog_list_dialog_0".equals(tag)) {
            return new CommentsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comment_dialog_list_dialog is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/fragment_connected_bottom_sheet_0".equals(tag)) {
            return new ReportSheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_connected_bottom_sheet is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/fragment_contact_us_new_0".equals(tag)) {
            return new NoneYcmBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us_new is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/fragment_js_photo_dialog_0".equals(tag)) {
            return new FrameEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_js_photo_dialog is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/fragment_p_k_social_0".equals(tag)) {
            // Case 50 is the highest number this switch accepts, and 51 belongs to
            // createSecondGroupBinding. The 50-wide split in getDataBinder and the case ranges of
            // the two methods must stay aligned, or a valid layout falls through to null.
            return new HomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p_k_social is invalid. Received: " + tag);
        }
      }
      // Reached only when the number matches no case above. getDataBinder sends just 1 to 50 here,
      // so with the current table it is not reached from there. A direct caller passing any other
      // number gets null rather than an exception.
      return null;
  }

  /**
   * Same contract as createFirstGroupBinding, for local numbers 51 to 98. getDataBinder calls it
   * when (number - 1) / 50 is 1, a range that would also cover 99 and 100 if they were added to
   * the table. Each case constructs one binding after an exact tag match and throws
   * IllegalArgumentException otherwise.
   */
  private final ViewDataBinding createSecondGroupBinding(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
     switch(layoutId) {
        case  51: {
          if ("layout/fragment_pk_live_0".equals(tag)) {
            // Example: R.layout.fragment_pk_live maps to 51, and (51 - 1) / 50 is 1, so
            // getDataBinder calls this method. The tag 'layout/fragment_pk_live_0' then returns a
            // QuestionSliderBinding.
            return new QuestionSliderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pk_live is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/fragment_reels_detail_0".equals(tag)) {
            return new StoriesLoadingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reels_detail is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/fragment_sansathapak_sadasya_0".equals(tag)) {
            // fragment_sansathapak_sadasya builds QuizDetailBindingImpl, while
            // activity_quiz_detail in case 15 of the first group builds QuizDetailBindingImpl2.
            // The two classes are not interchangeable: each is tied to its own layout id and tag.
            return new QuizDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sansathapak_sadasya is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/fragment_supporter_0".equals(tag)) {
            return new NewsDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_supporter is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new WebViewFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/fragment_youth_club_campaign_0".equals(tag)) {
            return new MemberSelectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_youth_club_campaign is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/fragment_youth_club_contact_0".equals(tag)) {
            return new FrameContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_youth_club_contact is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/fragment_youth_club_home_0".equals(tag)) {
            return new YcmDetailsDataBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_youth_club_home is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/fragment_youth_club_member_0".equals(tag)) {
            return new AssignRoleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_youth_club_member is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/fragment_youth_club_new_0".equals(tag)) {
            return new HomePagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_youth_club_new is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/fragment_youtube_subscribe_0".equals(tag)) {
            // fragment_youtube_subscribe builds WebViewBindingImpl, whereas activity_web_view in
            // case 32 builds WebViewBinding. Both views may hold web content, but the case fixes
            // which class each layout receives.
            return new WebViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_youtube_subscribe is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/frame_pop_0".equals(tag)) {
            return new FrameContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frame_pop is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/home_news_layout_0".equals(tag)) {
            return new FeedItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_news_layout is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/item_home_comment_0".equals(tag)) {
            return new CommentItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_comment is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/item_home_stories_0".equals(tag)) {
            return new StoryItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_stories is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/item_layout_0".equals(tag)) {
            return new LanguageItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_layout is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/item_layout_home_shorts_listing_0".equals(tag)) {
            // Cases 67 and 68 build different classes, ShortsItemBindingImpl and
            // ShortsItemBindingImpl2, one per listing layout. Each tag check is separate, so a
            // view tagged 'layout/item_layout_home_shorts_listing_0' that is passed with the id of
            // item_layout_profile_shorts_listing fails in case 68 with IllegalArgumentException.
            return new ShortsItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_home_shorts_listing is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/item_layout_profile_shorts_listing_0".equals(tag)) {
            return new ShortsItemBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_profile_shorts_listing is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/item_layout_slider_0".equals(tag)) {
            return new ItemLayoutSliderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_slider is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/item_live_comment_0".equals(tag)) {
            return new ItemLiveCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_live_comment is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/item_option_0".equals(tag)) {
            return new TitleIconItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_option is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/item_questions_objective_0".equals(tag)) {
            return new RadioOptionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_questions_objective is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/item_stories_0".equals(tag)) {
            return new StoryItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_stories is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/item_yc_questions_subjective_0".equals(tag)) {
            return new EditQuestionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_yc_questions_subjective is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/layout_date_picker_0".equals(tag)) {
            return new DateSpinnerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_date_picker is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/layout_file_upload_0".equals(tag)) {
            return new FileUploadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_file_upload is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/layout_file_upload_progress_0".equals(tag)) {
            return new UploadItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_file_upload_progress is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/layout_select_option_0".equals(tag)) {
            return new OptionItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_option is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/layout_simple_image_video_0".equals(tag)) {
            return new VideoPlayerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_simple_image_video is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/layout_social_media_progress_0".equals(tag)) {
            return new TaskItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_social_media_progress is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/leaderboard_filter_0".equals(tag)) {
            return new CheckboxGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for leaderboard_filter is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/logout_pop_up_0".equals(tag)) {
            return new LogoutDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for logout_pop_up is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/nav_header_0".equals(tag)) {
            return new ActivityProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for nav_header is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/news_content_single_item_0".equals(tag)) {
            return new NewsShareDataBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_content_single_item is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/news_media_single_item_0".equals(tag)) {
            return new NewsItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_media_single_item is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/quiz_listing_single_item_0".equals(tag)) {
            return new QuizListingItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for quiz_listing_single_item is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/registration_pop_up_0".equals(tag)) {
            return new SuccessPopupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for registration_pop_up is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/report_bottom_sheet_0".equals(tag)) {
            // report_bottom_sheet (88) builds ReportFeedBinding, while
            // fragment_connected_bottom_sheet in case 47 of the first group builds
            // ReportSheetBindingImpl. The two bottom-sheet layouts therefore get different binding
            // classes.
            return new ReportFeedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for report_bottom_sheet is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/response_single_item_0".equals(tag)) {
            return new NotificationItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for response_single_item is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/share_content_popup_0".equals(tag)) {
            return new ShareOptionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for share_content_popup is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/single_item_youth_club_campaign_0".equals(tag)) {
            return new NewsItemBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for single_item_youth_club_campaign is invalid. Received: " + tag);
        }
        case  92: {
          if ("layout/single_item_youth_club_member_0".equals(tag)) {
            return new NewsMemberBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for single_item_youth_club_member is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/single_item_youth_club_non_p_campaign_0".equals(tag)) {
            return new NewsItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for single_item_youth_club_non_p_campaign is invalid. Received: " + tag);
        }
        case  94: {
          if ("layout/slider_image_single_item_0".equals(tag)) {
            return new SliderImageSingleItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for slider_image_single_item is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/supporter_popup_0".equals(tag)) {
            return new ImagePreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for supporter_popup is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/video_player_layout_0".equals(tag)) {
            return new PlayerViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for video_player_layout is invalid. Received: " + tag);
        }
        case  97: {
          if ("layout/video_popup_0".equals(tag)) {
            return new VideoPlayerDataBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for video_popup is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/vote_listing_single_item_with_pic_0".equals(tag)) {
            // Case 98 is the last local number in the table. Adding a layout at 99 or 100 means
            // adding its case in this switch. A higher number needs a new group method and a new
            // branch in getDataBinder.
            return new UserVoteBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vote_listing_single_item_with_pic is invalid. Received: " + tag);
        }
      }
      // Returns null for any number outside 51 to 98 that reaches this method.
      return null;
  }
 
  /**
   * Returns a new list on each call, sized for and holding one new instance of the androidx base
   * adapters mapper. The data binding runtime can consult that mapper alongside this one. The list
   * is freshly built each time, so a caller changing it does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Every unmatched or malformed tag, including null, gives 0 rather than an exception, so callers
   * can test the result against 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The inverse of the tag checks above: "layout/NAME_0" gives R.layout.NAME when NAME is in the
    // table, and anything else gives 0.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) return 0;
    // The prefix and suffix checks guarantee the tag is at least nine characters long, because '/'
    // and '_' differ, so the two affixes cannot overlap. That keeps the substring bounds valid:
    // start 7 skips 'layout/' and end length - 2 drops '_0'. Example: 'layout/item_option_0' has
    // length 20, and substring(7, 18) is 'item_option'.
    try {
      // Finds the name as a public field of R.layout by reflection and reads its int value,
      // passing null as the instance, which is valid for a static field. A name with no such field
      // raises NoSuchFieldException, which the catch below turns into 0.
      int id = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A field existing in R.layout is not enough: its id must also be a key in layoutIds, whose
      // values are all above 0, so layouts this mapper has no case for report 0. Example:
      // 'layout/activity_vote_0' resolves R.layout.activity_vote, which maps to 31, and the method
      // returns the resource id itself, not 31.
      return layoutIds.get(id) > 0 ? id : 0;
    } catch (ReflectiveOperationException e) {
      // NoSuchFieldException and IllegalAccessException both extend ReflectiveOperationException.
      // A missing or unreadable field therefore gives 0, like any other miss.
      return 0;
    }
  }

  /**
   * Converts a bindable property id into its name by using the id as an array position. 0 gives
   * '_all', 1 gives 'subtitle' and 2 gives 'title'.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The module's BR ids: 0 is _all, and 1 and 2 are DialogOkBinding's subtitle and title.
    String[] names = {"_all", "subtitle", "title"};
    // The bounds test runs before indexing, so -1, 3 or any other id outside 0 to 2 returns null
    // instead of throwing ArrayIndexOutOfBoundsException.
    return localId >= 0 && localId < names.length ? names[localId] : null;
  }
 
  /**
   * Turns an R.layout id into a binding for a view that is already inflated. The steps run in a
   * fixed order: table lookup, tag presence check, group choice, then the group method's exact tag
   * comparison. An unknown layout id returns null before the view is touched, so a view without a
   * tag raises nothing for such ids.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id that is not in the table. That is why 0 is never used
    // as a local number and why the test below is for a value above 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is known to be in the table, so views of layouts this
      // mapper does not handle never have their tag examined.
      final Object tag = view.getTag();
      // A missing tag stops here with RuntimeException, before either group method is called.
      // Those methods can therefore treat the tag as present and compare it with equals directly.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Puts local numbers 1 to 50 in group 0 and 51 to 100 in group 1. Subtracting 1 first keeps
      // 50 in group 0: 50 / 50 would be 1, but 49 / 50 is 0. Example: 98 gives 97 / 50, which is
      // 1, so the second method handles it.
      final int versionId = (localizedLayoutId - 1) / 50;
      // Only groups 0 and 1 have cases. A local number of 101 or more would give group 2 or
      // higher, match neither branch, and fall through to the null below.
      switch(versionId) {
        // The local number, not the R.layout id, is passed on, because the switch cases are
        // written against 1 to 98. The tag read above is passed along so it is not fetched again.
        case 0: return createFirstGroupBinding(bindingComponent, view, localizedLayoutId, tag);
        case 1: return createSecondGroupBinding(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Null here covers both layout ids missing from the table and any group number without a
    // branch.
    return null;
  }
 
  /**
   * Rejects a null or empty array first, then, for a layout in the table, requires a tag on the
   * first element. No binding is built from the array: the method returns null on every path that
   * does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // This check must come before views[0] is read, which would throw
    // ArrayIndexOutOfBoundsException on a zero-length array. A null array would throw
    // NullPointerException at the same point.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view overload: 0 means the layout id is unknown, and the tag
    // check below is then skipped.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read, and tags on later elements are not examined. A null
      // first element would throw NullPointerException here, since getTag is called on it
      // directly.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
