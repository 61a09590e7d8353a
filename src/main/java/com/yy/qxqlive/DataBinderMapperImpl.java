/*
 * Maps Android layout resource ids to data-binding objects for 76 layouts, and maps root-view tag
 * strings back to layout ids. A static SparseIntArray turns each R.layout id into a dense local
 * number from 1 to 76. getDataBinder switches on that number, and the root view's tag must equal
 * the expected "layout/<name>_0" string before the matching binding class is constructed.
 * getLayoutId goes the other way through the InnerLayoutIdLookup map, and convertBrIdToString
 * reads the one-entry InnerBrLookup table. Ids not known here yield null or 0 rather than an
 * error, and collectDependencies returns three further mapper instances from other packages.
 */
package com.yy.qxqlive;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.qxqlive.databinding.ActivityLiveAudEndBindingImpl;
import com.yy.qxqlive.databinding.ActivityLiveBindingImpl;
import com.yy.qxqlive.databinding.ActivityLiveEndBindingImpl;
import com.yy.qxqlive.databinding.ActivityLiveLikeBindingImpl;
import com.yy.qxqlive.databinding.ActivityLiveLoadingBindingImpl;
import com.yy.qxqlive.databinding.ActivityLiveRecordBindingImpl;
import com.yy.qxqlive.databinding.ActivityOpenLiveBindingImpl;
import com.yy.qxqlive.databinding.ActivityPayCompleteBindingImpl;
import com.yy.qxqlive.databinding.ActivityPayInterceptBindingImpl;
import com.yy.qxqlive.databinding.ActivityPayLiveBindingImpl;
import com.yy.qxqlive.databinding.DialogApplyContinueBindingImpl;
import com.yy.qxqlive.databinding.DialogApplyListBindingImpl;
import com.yy.qxqlive.databinding.DialogApplyResponseBindingImpl;
import com.yy.qxqlive.databinding.DialogConfirmBroadcastBindingImpl;
import com.yy.qxqlive.databinding.DialogDateWomanBindingImpl;
import com.yy.qxqlive.databinding.DialogExtraWelfareBindingImpl;
import com.yy.qxqlive.databinding.DialogFollowBindingImpl;
import com.yy.qxqlive.databinding.DialogHintMakeFriendBindingImpl;
import com.yy.qxqlive.databinding.DialogLiveBatchMsgBindingImpl;
import com.yy.qxqlive.databinding.DialogLiveBottomBindingImpl;
import com.yy.qxqlive.databinding.DialogLiveChatFriendsBindingImpl;
import com.yy.qxqlive.databinding.DialogLiveIdCardBindingImpl;
import com.yy.qxqlive.databinding.DialogLiveInviteBindingImpl;
import com.yy.qxqlive.databinding.DialogLiveInviteTwoBindingImpl;
import com.yy.qxqlive.databinding.DialogLiveJianguanMsgBindingImpl;
import com.yy.qxqlive.databinding.DialogLiveMsgBindingImpl;
import com.yy.qxqlive.databinding.DialogLiveOnlineBindingImpl;
import com.yy.qxqlive.databinding.DialogLiveRecordRuleBindingImpl;
import com.yy.qxqlive.databinding.DialogLiveSendGiftBindingImpl;
import com.yy.qxqlive.databinding.DialogOrderWomanBindingImpl;
import com.yy.qxqlive.databinding.DialogOtherInfoBindingImpl;
import com.yy.qxqlive.databinding.DialogQuestionListBindingImpl;
import com.yy.qxqlive.databinding.DialogReceiveBindingImpl;
import com.yy.qxqlive.databinding.FragmentAdminChatBindingImpl;
import com.yy.qxqlive.databinding.HolderApplyBroadcastBindingImpl;
import com.yy.qxqlive.databinding.HolderAudienceHolderBindingImpl;
import com.yy.qxqlive.databinding.HolderBroadcastHolderBindingImpl;
import com.yy.qxqlive.databinding.HolderLiveComeInBindingImpl;
import com.yy.qxqlive.databinding.HolderLiveGiftItemBindingImpl;
import com.yy.qxqlive.databinding.HolderLiveVoteBindingImpl;
import com.yy.qxqlive.databinding.HolderMakeFriendBindingImpl;
import com.yy.qxqlive.databinding.HolderManAudienceHolderBindingImpl;
import com.yy.qxqlive.databinding.HolderNoApplyBindingImpl;
import com.yy.qxqlive.databinding.HolderNoBroacdBindingImpl;
import com.yy.qxqlive.databinding.HolderOnlineIconBindingImpl;
import com.yy.qxqlive.databinding.HolderQuestionAnimBindingImpl;
import com.yy.qxqlive.databinding.HolderWomanDescBindingImpl;
import com.yy.qxqlive.databinding.ItemApplyBroadcastBindingImpl;
import com.yy.qxqlive.databinding.ItemApplyListBindingImpl;
import com.yy.qxqlive.databinding.ItemFriendApplyBindingImpl;
import com.yy.qxqlive.databinding.ItemIconBindingImpl;
import com.yy.qxqlive.databinding.ItemLiveCallFriendBindingImpl;
import com.yy.qxqlive.databinding.ItemLiveChatChannelInputBindingImpl;
import com.yy.qxqlive.databinding.ItemLiveChatComeInBindingImpl;
import com.yy.qxqlive.databinding.ItemLiveChatFriendBindingImpl;
import com.yy.qxqlive.databinding.ItemLiveChatNullBindingImpl;
import com.yy.qxqlive.databinding.ItemLiveChatQuestionBindingImpl;
import com.yy.qxqlive.databinding.ItemLiveChatShowGiftBindingImpl;
import com.yy.qxqlive.databinding.ItemLiveChatSystemNoticeBindingImpl;
import com.yy.qxqlive.databinding.ItemLiveChatVoteBindingImpl;
import com.yy.qxqlive.databinding.ItemLiveDynamicListBindingImpl;
import com.yy.qxqlive.databinding.ItemLiveFragmentListBindingImpl;
import com.yy.qxqlive.databinding.ItemLiveListBindingImpl;
import com.yy.qxqlive.databinding.ItemLiveMsgBindingImpl;
import com.yy.qxqlive.databinding.ItemLiveQaMsgBindingImpl;
import com.yy.qxqlive.databinding.ItemLiveQuickBindingImpl;
import com.yy.qxqlive.databinding.ItemLiveRecordBindingImpl;
import com.yy.qxqlive.databinding.ItemLiveWelcomeBindingImpl;
import com.yy.qxqlive.databinding.ItemLiveWomanListBindingImpl;
import com.yy.qxqlive.databinding.ItemOrderWomanBindingImpl;
import com.yy.qxqlive.databinding.ItemRegulatoryBindingImpl;
import com.yy.qxqlive.databinding.ItemRoomUserBindingImpl;
import com.yy.qxqlive.databinding.ItemWomanBroadcastQuestionBindingImpl;
import com.yy.qxqlive.databinding.LayoutRtmBindingImpl;
import com.yy.qxqlive.databinding.LiveActivityBaseWebViewBindingImpl;
import com.yy.qxqlive.databinding.LiveFGiftContentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once when the class or its nested
 * class is initialized. No method here writes to a table after that, so any number of instances of
 * this mapper behave identically. A maintainer adding a layout must keep the constant, the lookup
 * entry, the switch case and the tag map in step, as the comment on InnerLayoutIdLookup.sKeys
 * spells out.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 76 in the alphabetical order of the layout names. They must
   * stay distinct and strictly positive, because SparseIntArray.get returns 0 for a missing key
   * and getDataBinder reads 0 as "not one of ours". A constant set to 0 would make its layout
   * unreachable, and two equal constants would not compile as separate switch cases.
   */
  private static final int LAYOUT_ACTIVITYLIVE = 1;

  private static final int LAYOUT_ACTIVITYLIVEAUDEND = 2;

  private static final int LAYOUT_ACTIVITYLIVEEND = 3;

  private static final int LAYOUT_ACTIVITYLIVELIKE = 4;

  private static final int LAYOUT_ACTIVITYLIVELOADING = 5;

  private static final int LAYOUT_ACTIVITYLIVERECORD = 6;

  private static final int LAYOUT_ACTIVITYOPENLIVE = 7;

  private static final int LAYOUT_ACTIVITYPAYCOMPLETE = 8;

  private static final int LAYOUT_ACTIVITYPAYINTERCEPT = 9;

  private static final int LAYOUT_ACTIVITYPAYLIVE = 10;

  private static final int LAYOUT_DIALOGAPPLYCONTINUE = 11;

  private static final int LAYOUT_DIALOGAPPLYLIST = 12;

  private static final int LAYOUT_DIALOGAPPLYRESPONSE = 13;

  private static final int LAYOUT_DIALOGCONFIRMBROADCAST = 14;

  private static final int LAYOUT_DIALOGDATEWOMAN = 15;

  private static final int LAYOUT_DIALOGEXTRAWELFARE = 16;

  private static final int LAYOUT_DIALOGFOLLOW = 17;

  private static final int LAYOUT_DIALOGHINTMAKEFRIEND = 18;

  private static final int LAYOUT_DIALOGLIVEBATCHMSG = 19;

  private static final int LAYOUT_DIALOGLIVEBOTTOM = 20;

  private static final int LAYOUT_DIALOGLIVECHATFRIENDS = 21;

  private static final int LAYOUT_DIALOGLIVEIDCARD = 22;

  private static final int LAYOUT_DIALOGLIVEINVITE = 23;

  private static final int LAYOUT_DIALOGLIVEINVITETWO = 24;

  private static final int LAYOUT_DIALOGLIVEJIANGUANMSG = 25;

  private static final int LAYOUT_DIALOGLIVEMSG = 26;

  private static final int LAYOUT_DIALOGLIVEONLINE = 27;

  private static final int LAYOUT_DIALOGLIVERECORDRULE = 28;

  private static final int LAYOUT_DIALOGLIVESENDGIFT = 29;

  private static final int LAYOUT_DIALOGORDERWOMAN = 30;

  private static final int LAYOUT_DIALOGOTHERINFO = 31;

  private static final int LAYOUT_DIALOGQUESTIONLIST = 32;

  private static final int LAYOUT_DIALOGRECEIVE = 33;

  /**
   * Values 1 to 33 cover activity and dialog layouts, 34 is the only fragment layout, and the
   * holder group starts at 35. The grouping follows the layout names and has no effect on lookup,
   * which depends only on the key-to-value pairs.
   */
  private static final int LAYOUT_FRAGMENTADMINCHAT = 34;

  private static final int LAYOUT_HOLDERAPPLYBROADCAST = 35;

  private static final int LAYOUT_HOLDERAUDIENCEHOLDER = 36;

  private static final int LAYOUT_HOLDERBROADCASTHOLDER = 37;

  private static final int LAYOUT_HOLDERLIVECOMEIN = 38;

  private static final int LAYOUT_HOLDERLIVEGIFTITEM = 39;

  private static final int LAYOUT_HOLDERLIVEVOTE = 40;

  private static final int LAYOUT_HOLDERMAKEFRIEND = 41;

  private static final int LAYOUT_HOLDERMANAUDIENCEHOLDER = 42;

  private static final int LAYOUT_HOLDERNOAPPLY = 43;

  private static final int LAYOUT_HOLDERNOBROACD = 44;

  private static final int LAYOUT_HOLDERONLINEICON = 45;

  private static final int LAYOUT_HOLDERQUESTIONANIM = 46;

  private static final int LAYOUT_HOLDERWOMANDESC = 47;

  /**
   * The item layouts run from 48 to 73. This is the largest group. Inserting a new layout in
   * alphabetical order here would shift every later number, which is harmless only if the lookup
   * entries and switch cases use the constants rather than literal numbers, as they do now.
   */
  private static final int LAYOUT_ITEMAPPLYBROADCAST = 48;

  private static final int LAYOUT_ITEMAPPLYLIST = 49;

  private static final int LAYOUT_ITEMFRIENDAPPLY = 50;

  private static final int LAYOUT_ITEMICON = 51;

  private static final int LAYOUT_ITEMLIVECALLFRIEND = 52;

  private static final int LAYOUT_ITEMLIVECHATCHANNELINPUT = 53;

  private static final int LAYOUT_ITEMLIVECHATCOMEIN = 54;

  private static final int LAYOUT_ITEMLIVECHATFRIEND = 55;

  private static final int LAYOUT_ITEMLIVECHATNULL = 56;

  private static final int LAYOUT_ITEMLIVECHATQUESTION = 57;

  private static final int LAYOUT_ITEMLIVECHATSHOWGIFT = 58;

  private static final int LAYOUT_ITEMLIVECHATSYSTEMNOTICE = 59;

  private static final int LAYOUT_ITEMLIVECHATVOTE = 60;

  private static final int LAYOUT_ITEMLIVEDYNAMICLIST = 61;

  private static final int LAYOUT_ITEMLIVEFRAGMENTLIST = 62;

  private static final int LAYOUT_ITEMLIVELIST = 63;

  private static final int LAYOUT_ITEMLIVEMSG = 64;

  private static final int LAYOUT_ITEMLIVEQAMSG = 65;

  private static final int LAYOUT_ITEMLIVEQUICK = 66;

  private static final int LAYOUT_ITEMLIVERECORD = 67;

  private static final int LAYOUT_ITEMLIVEWELCOME = 68;

  private static final int LAYOUT_ITEMLIVEWOMANLIST = 69;

  private static final int LAYOUT_ITEMORDERWOMAN = 70;

  private static final int LAYOUT_ITEMREGULATORY = 71;

  private static final int LAYOUT_ITEMROOMUSER = 72;

  private static final int LAYOUT_ITEMWOMANBROADCASTQUESTION = 73;

  private static final int LAYOUT_LAYOUTRTM = 74;

  private static final int LAYOUT_LIVEACTIVITYBASEWEBVIEW = 75;

  /**
   * The highest local number, 76, equals the entry count and the initial capacity passed to both
   * lookup tables below. Adding a layout means raising this ceiling and, ideally, those
   * capacities.
   */
  private static final int LAYOUT_LIVEFGIFTCONTENT = 76;

  /**
   * Translates sparse, build-assigned R.layout ids into the compact 1..76 range so that one switch
   * can choose the binding class. SparseIntArray keeps its keys sorted and searches them by binary
   * search, so a lookup among 76 entries takes about seven comparisons and boxes no integers. The
   * capacity of 76 fits the entries exactly; more puts would make the array grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(76);

  static {
      // Runs once, during class initialization, before any getDataBinder call can read the table.
      // Each put pairs a resource id with its local constant. A repeated key would silently
      // overwrite the earlier value, leaving one layout unreachable, so every resource id must
      // appear exactly once.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live, LAYOUT_ACTIVITYLIVE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_aud_end, LAYOUT_ACTIVITYLIVEAUDEND);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_end, LAYOUT_ACTIVITYLIVEEND);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_like, LAYOUT_ACTIVITYLIVELIKE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_loading, LAYOUT_ACTIVITYLIVELOADING);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_record, LAYOUT_ACTIVITYLIVERECORD);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_live, LAYOUT_ACTIVITYOPENLIVE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_complete, LAYOUT_ACTIVITYPAYCOMPLETE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_intercept, LAYOUT_ACTIVITYPAYINTERCEPT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_live, LAYOUT_ACTIVITYPAYLIVE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_apply_continue, LAYOUT_DIALOGAPPLYCONTINUE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_apply_list, LAYOUT_DIALOGAPPLYLIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_apply_response, LAYOUT_DIALOGAPPLYRESPONSE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_broadcast, LAYOUT_DIALOGCONFIRMBROADCAST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date_woman, LAYOUT_DIALOGDATEWOMAN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_extra_welfare, LAYOUT_DIALOGEXTRAWELFARE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_follow, LAYOUT_DIALOGFOLLOW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hint_make_friend, LAYOUT_DIALOGHINTMAKEFRIEND);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_batch_msg, LAYOUT_DIALOGLIVEBATCHMSG);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_bottom, LAYOUT_DIALOGLIVEBOTTOM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_chat_friends, LAYOUT_DIALOGLIVECHATFRIENDS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_id_card, LAYOUT_DIALOGLIVEIDCARD);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_invite, LAYOUT_DIALOGLIVEINVITE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_invite_two, LAYOUT_DIALOGLIVEINVITETWO);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_jianguan_msg, LAYOUT_DIALOGLIVEJIANGUANMSG);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_msg, LAYOUT_DIALOGLIVEMSG);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_online, LAYOUT_DIALOGLIVEONLINE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_record_rule, LAYOUT_DIALOGLIVERECORDRULE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_send_gift, LAYOUT_DIALOGLIVESENDGIFT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_woman, LAYOUT_DIALOGORDERWOMAN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_other_info, LAYOUT_DIALOGOTHERINFO);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_question_list, LAYOUT_DIALOGQUESTIONLIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_receive, LAYOUT_DIALOGRECEIVE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_admin_chat, LAYOUT_FRAGMENTADMINCHAT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_apply_broadcast, LAYOUT_HOLDERAPPLYBROADCAST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_audience_holder, LAYOUT_HOLDERAUDIENCEHOLDER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_broadcast_holder, LAYOUT_HOLDERBROADCASTHOLDER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_live_come_in, LAYOUT_HOLDERLIVECOMEIN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_live_gift_item, LAYOUT_HOLDERLIVEGIFTITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_live_vote, LAYOUT_HOLDERLIVEVOTE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_make_friend, LAYOUT_HOLDERMAKEFRIEND);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_man_audience_holder, LAYOUT_HOLDERMANAUDIENCEHOLDER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_no_apply, LAYOUT_HOLDERNOAPPLY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_no_broacd, LAYOUT_HOLDERNOBROACD);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_online_icon, LAYOUT_HOLDERONLINEICON);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_question_anim, LAYOUT_HOLDERQUESTIONANIM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_woman_desc, LAYOUT_HOLDERWOMANDESC);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apply_broadcast, LAYOUT_ITEMAPPLYBROADCAST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apply_list, LAYOUT_ITEMAPPLYLIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_apply, LAYOUT_ITEMFRIENDAPPLY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_icon, LAYOUT_ITEMICON);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_call_friend, LAYOUT_ITEMLIVECALLFRIEND);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_chat_channel_input, LAYOUT_ITEMLIVECHATCHANNELINPUT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_chat_come_in, LAYOUT_ITEMLIVECHATCOMEIN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_chat_friend, LAYOUT_ITEMLIVECHATFRIEND);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_chat_null, LAYOUT_ITEMLIVECHATNULL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_chat_question, LAYOUT_ITEMLIVECHATQUESTION);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_chat_show_gift, LAYOUT_ITEMLIVECHATSHOWGIFT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_chat_system_notice, LAYOUT_ITEMLIVECHATSYSTEMNOTICE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_chat_vote, LAYOUT_ITEMLIVECHATVOTE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_dynamic_list, LAYOUT_ITEMLIVEDYNAMICLIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_fragment_list, LAYOUT_ITEMLIVEFRAGMENTLIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_list, LAYOUT_ITEMLIVELIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_msg, LAYOUT_ITEMLIVEMSG);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_qa_msg, LAYOUT_ITEMLIVEQAMSG);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_quick, LAYOUT_ITEMLIVEQUICK);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_record, LAYOUT_ITEMLIVERECORD);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_welcome, LAYOUT_ITEMLIVEWELCOME);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_woman_list, LAYOUT_ITEMLIVEWOMANLIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_woman, LAYOUT_ITEMORDERWOMAN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_regulatory, LAYOUT_ITEMREGULATORY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_user, LAYOUT_ITEMROOMUSER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_woman_broadcast_question, LAYOUT_ITEMWOMANBROADCASTQUESTION);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rtm, LAYOUT_LAYOUTRTM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_activity_base_web_view, LAYOUT_LIVEACTIVITYBASEWEBVIEW);
      // Last of the 76 entries. Any layout missing from this block makes getDataBinder return null
      // for it, even when the switch below has a case and the root view carries a correct tag.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_f_gift_content, LAYOUT_LIVEFGIFTCONTENT);
  }

  /**
   * Builds the binding for a layout that has a single root view. It first maps layoutId to a local
   * number, then checks the root tag, then constructs the binding class. An unknown layoutId
   * returns null without looking at the view, so a view with no tag is an error only for the 76
   * layouts listed here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example: if layoutId is R.layout.item_icon, the lookup yields 51 (LAYOUT_ITEMICON). A
    // resource id from another module yields the default 0, and the method skips straight to the
    // final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here. The layout's own tag string is
      // what ties a view to the binding class built for it.
      final Object tag = view.getTag();
      // A missing tag fails with RuntimeException, before the switch. That is distinct from a tag
      // that is present but wrong, which fails inside the matching case with
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every one of the 76 cases has the same shape: compare the tag to one exact string,
      // construct one BindingImpl with the component and view, or throw. The switch has no default
      // branch, but any value above 0 that the lookup can return has a case, so control only falls
      // past the switch if the table and the constants disagree.
      switch(localizedLayoutId) {
        // Example trace for local number 1. Tag "layout/activity_live_0" builds an
        // ActivityLiveBindingImpl. A tag such as "layout/activity_live_end_0" belongs to another
        // layout, fails this comparison and throws, even though it is a valid tag elsewhere in
        // this mapper.
        case  LAYOUT_ACTIVITYLIVE: {
          // The literal is the receiver of equals, so the comparison works for any tag object. A
          // tag that is not a String never equals the literal and always reaches the throw below,
          // rather than failing with a ClassCastException.
          if ("layout/activity_live_0".equals(tag)) {
            return new ActivityLiveBindingImpl(component, view);
          }
          // The message names the expected layout and includes the received tag through string
          // concatenation, which calls the tag's toString. This makes a wrong or reused tag
          // visible in the error.
          throw new IllegalArgumentException("The tag for activity_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEAUDEND: {
          if ("layout/activity_live_aud_end_0".equals(tag)) {
            return new ActivityLiveAudEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_aud_end is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEEND: {
          if ("layout/activity_live_end_0".equals(tag)) {
            return new ActivityLiveEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_end is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVELIKE: {
          if ("layout/activity_live_like_0".equals(tag)) {
            return new ActivityLiveLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_like is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVELOADING: {
          if ("layout/activity_live_loading_0".equals(tag)) {
            return new ActivityLiveLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVERECORD: {
          if ("layout/activity_live_record_0".equals(tag)) {
            return new ActivityLiveRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENLIVE: {
          if ("layout/activity_open_live_0".equals(tag)) {
            return new ActivityOpenLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYCOMPLETE: {
          if ("layout/activity_pay_complete_0".equals(tag)) {
            return new ActivityPayCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYINTERCEPT: {
          if ("layout/activity_pay_intercept_0".equals(tag)) {
            return new ActivityPayInterceptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_intercept is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYLIVE: {
          if ("layout/activity_pay_live_0".equals(tag)) {
            return new ActivityPayLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_live is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPLYCONTINUE: {
          if ("layout/dialog_apply_continue_0".equals(tag)) {
            return new DialogApplyContinueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_apply_continue is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPLYLIST: {
          if ("layout/dialog_apply_list_0".equals(tag)) {
            return new DialogApplyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_apply_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPLYRESPONSE: {
          if ("layout/dialog_apply_response_0".equals(tag)) {
            return new DialogApplyResponseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_apply_response is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMBROADCAST: {
          if ("layout/dialog_confirm_broadcast_0".equals(tag)) {
            return new DialogConfirmBroadcastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_broadcast is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDATEWOMAN: {
          if ("layout/dialog_date_woman_0".equals(tag)) {
            return new DialogDateWomanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_date_woman is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXTRAWELFARE: {
          if ("layout/dialog_extra_welfare_0".equals(tag)) {
            return new DialogExtraWelfareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_extra_welfare is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFOLLOW: {
          if ("layout/dialog_follow_0".equals(tag)) {
            return new DialogFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHINTMAKEFRIEND: {
          if ("layout/dialog_hint_make_friend_0".equals(tag)) {
            return new DialogHintMakeFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hint_make_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEBATCHMSG: {
          if ("layout/dialog_live_batch_msg_0".equals(tag)) {
            return new DialogLiveBatchMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_batch_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEBOTTOM: {
          if ("layout/dialog_live_bottom_0".equals(tag)) {
            return new DialogLiveBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVECHATFRIENDS: {
          if ("layout/dialog_live_chat_friends_0".equals(tag)) {
            return new DialogLiveChatFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_chat_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEIDCARD: {
          if ("layout/dialog_live_id_card_0".equals(tag)) {
            return new DialogLiveIdCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_id_card is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEINVITE: {
          if ("layout/dialog_live_invite_0".equals(tag)) {
            return new DialogLiveInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEINVITETWO: {
          if ("layout/dialog_live_invite_two_0".equals(tag)) {
            return new DialogLiveInviteTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_invite_two is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEJIANGUANMSG: {
          if ("layout/dialog_live_jianguan_msg_0".equals(tag)) {
            return new DialogLiveJianguanMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_jianguan_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEMSG: {
          if ("layout/dialog_live_msg_0".equals(tag)) {
            return new DialogLiveMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEONLINE: {
          if ("layout/dialog_live_online_0".equals(tag)) {
            return new DialogLiveOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_online is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVERECORDRULE: {
          if ("layout/dialog_live_record_rule_0".equals(tag)) {
            return new DialogLiveRecordRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_record_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVESENDGIFT: {
          if ("layout/dialog_live_send_gift_0".equals(tag)) {
            return new DialogLiveSendGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_send_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERWOMAN: {
          if ("layout/dialog_order_woman_0".equals(tag)) {
            return new DialogOrderWomanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_woman is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOTHERINFO: {
          if ("layout/dialog_other_info_0".equals(tag)) {
            return new DialogOtherInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_other_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQUESTIONLIST: {
          if ("layout/dialog_question_list_0".equals(tag)) {
            return new DialogQuestionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_question_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECEIVE: {
          if ("layout/dialog_receive_0".equals(tag)) {
            return new DialogReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_receive is invalid. Received: " + tag);
        }
        // The single fragment layout follows exactly the same tag check as the activity and dialog
        // cases. Nothing in this mapper treats a layout differently by the kind of screen that
        // inflates it.
        case  LAYOUT_FRAGMENTADMINCHAT: {
          if ("layout/fragment_admin_chat_0".equals(tag)) {
            return new FragmentAdminChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_admin_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERAPPLYBROADCAST: {
          if ("layout/holder_apply_broadcast_0".equals(tag)) {
            return new HolderApplyBroadcastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_apply_broadcast is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERAUDIENCEHOLDER: {
          if ("layout/holder_audience_holder_0".equals(tag)) {
            return new HolderAudienceHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_audience_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERBROADCASTHOLDER: {
          if ("layout/holder_broadcast_holder_0".equals(tag)) {
            return new HolderBroadcastHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_broadcast_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERLIVECOMEIN: {
          if ("layout/holder_live_come_in_0".equals(tag)) {
            return new HolderLiveComeInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_live_come_in is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERLIVEGIFTITEM: {
          if ("layout/holder_live_gift_item_0".equals(tag)) {
            return new HolderLiveGiftItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_live_gift_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERLIVEVOTE: {
          if ("layout/holder_live_vote_0".equals(tag)) {
            return new HolderLiveVoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_live_vote is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERMAKEFRIEND: {
          if ("layout/holder_make_friend_0".equals(tag)) {
            return new HolderMakeFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_make_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERMANAUDIENCEHOLDER: {
          if ("layout/holder_man_audience_holder_0".equals(tag)) {
            return new HolderManAudienceHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_man_audience_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERNOAPPLY: {
          if ("layout/holder_no_apply_0".equals(tag)) {
            return new HolderNoApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_no_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERNOBROACD: {
          if ("layout/holder_no_broacd_0".equals(tag)) {
            return new HolderNoBroacdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_no_broacd is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERONLINEICON: {
          if ("layout/holder_online_icon_0".equals(tag)) {
            return new HolderOnlineIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_online_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERQUESTIONANIM: {
          if ("layout/holder_question_anim_0".equals(tag)) {
            return new HolderQuestionAnimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_question_anim is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDERWOMANDESC: {
          if ("layout/holder_woman_desc_0".equals(tag)) {
            return new HolderWomanDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_woman_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPLYBROADCAST: {
          if ("layout/item_apply_broadcast_0".equals(tag)) {
            return new ItemApplyBroadcastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_apply_broadcast is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPLYLIST: {
          if ("layout/item_apply_list_0".equals(tag)) {
            return new ItemApplyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_apply_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRIENDAPPLY: {
          if ("layout/item_friend_apply_0".equals(tag)) {
            return new ItemFriendApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_friend_apply is invalid. Received: " + tag);
        }
        // Completing the earlier example: local number 51 selects this case. Tag
        // "layout/item_icon_0" returns a new ItemIconBindingImpl, so each call creates a fresh
        // binding object for the given view rather than reusing one.
        case  LAYOUT_ITEMICON: {
          if ("layout/item_icon_0".equals(tag)) {
            return new ItemIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVECALLFRIEND: {
          if ("layout/item_live_call_friend_0".equals(tag)) {
            return new ItemLiveCallFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_call_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVECHATCHANNELINPUT: {
          if ("layout/item_live_chat_channel_input_0".equals(tag)) {
            return new ItemLiveChatChannelInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_chat_channel_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVECHATCOMEIN: {
          if ("layout/item_live_chat_come_in_0".equals(tag)) {
            return new ItemLiveChatComeInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_chat_come_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVECHATFRIEND: {
          if ("layout/item_live_chat_friend_0".equals(tag)) {
            return new ItemLiveChatFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_chat_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVECHATNULL: {
          if ("layout/item_live_chat_null_0".equals(tag)) {
            return new ItemLiveChatNullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_chat_null is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVECHATQUESTION: {
          if ("layout/item_live_chat_question_0".equals(tag)) {
            return new ItemLiveChatQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_chat_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVECHATSHOWGIFT: {
          if ("layout/item_live_chat_show_gift_0".equals(tag)) {
            return new ItemLiveChatShowGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_chat_show_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVECHATSYSTEMNOTICE: {
          if ("layout/item_live_chat_system_notice_0".equals(tag)) {
            return new ItemLiveChatSystemNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_chat_system_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVECHATVOTE: {
          if ("layout/item_live_chat_vote_0".equals(tag)) {
            return new ItemLiveChatVoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_chat_vote is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEDYNAMICLIST: {
          if ("layout/item_live_dynamic_list_0".equals(tag)) {
            return new ItemLiveDynamicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_dynamic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEFRAGMENTLIST: {
          if ("layout/item_live_fragment_list_0".equals(tag)) {
            return new ItemLiveFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_fragment_list is invalid. Received: " + tag);
        }
        // Names that share a prefix, such as item_live_list and item_live_fragment_list, each have
        // their own full tag string. equals compares whole strings, so a prefix or suffix match
        // never selects the wrong case.
        case  LAYOUT_ITEMLIVELIST: {
          if ("layout/item_live_list_0".equals(tag)) {
            return new ItemLiveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEMSG: {
          if ("layout/item_live_msg_0".equals(tag)) {
            return new ItemLiveMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEQAMSG: {
          if ("layout/item_live_qa_msg_0".equals(tag)) {
            return new ItemLiveQaMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_qa_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEQUICK: {
          if ("layout/item_live_quick_0".equals(tag)) {
            return new ItemLiveQuickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_quick is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVERECORD: {
          if ("layout/item_live_record_0".equals(tag)) {
            return new ItemLiveRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEWELCOME: {
          if ("layout/item_live_welcome_0".equals(tag)) {
            return new ItemLiveWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEWOMANLIST: {
          if ("layout/item_live_woman_list_0".equals(tag)) {
            return new ItemLiveWomanListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_woman_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERWOMAN: {
          if ("layout/item_order_woman_0".equals(tag)) {
            return new ItemOrderWomanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_woman is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREGULATORY: {
          if ("layout/item_regulatory_0".equals(tag)) {
            return new ItemRegulatoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_regulatory is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMUSER: {
          if ("layout/item_room_user_0".equals(tag)) {
            return new ItemRoomUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWOMANBROADCASTQUESTION: {
          if ("layout/item_woman_broadcast_question_0".equals(tag)) {
            return new ItemWomanBroadcastQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_woman_broadcast_question is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRTM: {
          if ("layout/layout_rtm_0".equals(tag)) {
            return new LayoutRtmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rtm is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEACTIVITYBASEWEBVIEW: {
          if ("layout/live_activity_base_web_view_0".equals(tag)) {
            return new LiveActivityBaseWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_activity_base_web_view is invalid. Received: " + tag);
        }
        // Last case, local number 76. A layout added later needs its own case here as well as its
        // lookup entry. Without the case, its valid id would pass the > 0 check, match no case,
        // and fall through to return null.
        case  LAYOUT_LIVEFGIFTCONTENT: {
          if ("layout/live_f_gift_content_0".equals(tag)) {
            return new LiveFGiftContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_f_gift_content is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the lookup table, or when a positive local number
    // matches no case. Callers must handle null as "this mapper cannot bind that layout", not as
    // an error.
    return null;
  }

  /**
   * Array variant for layouts whose content is spread over several root views. It shares the id
   * lookup with the single-view method but checks only the tag of the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is always in bounds.
    // An array holding a null element at index 0 is not guarded against here.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload. An id from outside this module gives 0 and
    // returns null without reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. Tags on the remaining views play no part in this method.
      final Object tag = views[0].getTag();
      // The missing-tag rule is the same as in the single-view overload and is enforced before the
      // switch, so a mapped id with an untagged first view throws even though no case follows.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so every input that passes the tag check falls through to return
      // null. None of the 76 layouts produces a binding through this overload as it stands.
      switch(localizedLayoutId) {
      }
    }
    // Also the result for unknown ids and empty input, so every non-throwing path through this
    // method returns null.
    return null;
  }

  /**
   * Reverse direction: from a tag string to the R.layout id. It reads InnerLayoutIdLookup, which
   * is initialized on first access to its sKeys field, not when the outer class loads.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before touching the map. Zero is the same "unknown" value that
    // an unmatched tag gets below, so callers test one value for both cases.
    if (tag == null) {
      return 0;
    }
    // Exact, case-sensitive HashMap lookup. Example: "layout/item_icon_0" gives
    // R.layout.item_icon, while "layout/item_icon_1" or "layout/Item_icon_0" gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Null is mapped to 0 before unboxing. Returning tmpVal directly would unbox null and throw
    // NullPointerException for any unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a binding-variable id to its name through InnerBrLookup. SparseArray.get returns null
   * for a missing key, and this method passes that null through unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so convertBrIdToString(0) returns "_all" and any other id, for
    // example 1, returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list holding three new mapper objects on every call; nothing is cached. The list
   * order is the order of the adds below, and callers receive a mutable ArrayList.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds, so the list does not resize while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The androidx base-adapters mapper comes first, followed by mappers from two other packages.
    // Each is referenced by its fully qualified name because every one of them shares the simple
    // name DataBinderMapperImpl with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.gift.DataBinderMapperImpl());
    result.add(new com.renmevo.engine.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static holder for the binding-variable name table. Its private constructor blocks
   * instantiation, so it serves only as a namespace for sKeys.
   */
  public static class InnerBrLookup {
    /**
     * Public, static and mutable. Capacity 1 fits the single entry put below; any further put
     * would grow the array.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 maps to "_all", the value convertBrIdToString returns for id 0.
      sKeys.put(0, "_all");
    }

    /**
     * Private so that no instance can be created; only the static table is used.
     */
    private InnerBrLookup() {}
  }

  /**
   * Tag-to-layout table used only by getLayoutId. Being a separate nested class, it is initialized
   * lazily, so code that only builds bindings never fills this map.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Each key here must match the tag string tested in the matching case of getDataBinder. Adding
     * a layout means updating four places in step: the constant, the INTERNAL_LAYOUT_ID_LOOKUP
     * entry, the switch case and this map. If this map has the layout but the other table does
     * not, getLayoutId resolves the tag while getDataBinder still returns null for the id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(76);

    static {
      // Each value is read from R.layout when this static block runs, so the map holds the
      // resource ids of the build it runs in. The 76 keys follow the same alphabetical order as
      // the constants above. With initial capacity 76, HashMap rounds its table to 128 slots with
      // a resize threshold of 96, so these puts cause no rehash.
      sKeys.put("layout/activity_live_0", com.yy.qxqlive.R.layout.activity_live);
      sKeys.put("layout/activity_live_aud_end_0", com.yy.qxqlive.R.layout.activity_live_aud_end);
      sKeys.put("layout/activity_live_end_0", com.yy.qxqlive.R.layout.activity_live_end);
      sKeys.put("layout/activity_live_like_0", com.yy.qxqlive.R.layout.activity_live_like);
      sKeys.put("layout/activity_live_loading_0", com.yy.qxqlive.R.layout.activity_live_loading);
      sKeys.put("layout/activity_live_record_0", com.yy.qxqlive.R.layout.activity_live_record);
      sKeys.put("layout/activity_open_live_0", com.yy.qxqlive.R.layout.activity_open_live);
      sKeys.put("layout/activity_pay_complete_0", com.yy.qxqlive.R.layout.activity_pay_complete);
      sKeys.put("layout/activity_pay_intercept_0", com.yy.qxqlive.R.layout.activity_pay_intercept);
      sKeys.put("layout/activity_pay_live_0", com.yy.qxqlive.R.layout.activity_pay_live);
      sKeys.put("layout/dialog_apply_continue_0", com.yy.qxqlive.R.layout.dialog_apply_continue);
      sKeys.put("layout/dialog_apply_list_0", com.yy.qxqlive.R.layout.dialog_apply_list);
      sKeys.put("layout/dialog_apply_response_0", com.yy.qxqlive.R.layout.dialog_apply_response);
      sKeys.put("layout/dialog_confirm_broadcast_0", com.yy.qxqlive.R.layout.dialog_confirm_broadcast);
      sKeys.put("layout/dialog_date_woman_0", com.yy.qxqlive.R.layout.dialog_date_woman);
      sKeys.put("layout/dialog_extra_welfare_0", com.yy.qxqlive.R.layout.dialog_extra_welfare);
      sKeys.put("layout/dialog_follow_0", com.yy.qxqlive.R.layout.dialog_follow);
      sKeys.put("layout/dialog_hint_make_friend_0", com.yy.qxqlive.R.layout.dialog_hint_make_friend);
      sKeys.put("layout/dialog_live_batch_msg_0", com.yy.qxqlive.R.layout.dialog_live_batch_msg);
      sKeys.put("layout/dialog_live_bottom_0", com.yy.qxqlive.R.layout.dialog_live_bottom);
      sKeys.put("layout/dialog_live_chat_friends_0", com.yy.qxqlive.R.layout.dialog_live_chat_friends);
      sKeys.put("layout/dialog_live_id_card_0", com.yy.qxqlive.R.layout.dialog_live_id_card);
      sKeys.put("layout/dialog_live_invite_0", com.yy.qxqlive.R.layout.dialog_live_invite);
      sKeys.put("layout/dialog_live_invite_two_0", com.yy.qxqlive.R.layout.dialog_live_invite_two);
      sKeys.put("layout/dialog_live_jianguan_msg_0", com.yy.qxqlive.R.layout.dialog_live_jianguan_msg);
      sKeys.put("layout/dialog_live_msg_0", com.yy.qxqlive.R.layout.dialog_live_msg);
      sKeys.put("layout/dialog_live_online_0", com.yy.qxqlive.R.layout.dialog_live_online);
      sKeys.put("layout/dialog_live_record_rule_0", com.yy.qxqlive.R.layout.dialog_live_record_rule);
      sKeys.put("layout/dialog_live_send_gift_0", com.yy.qxqlive.R.layout.dialog_live_send_gift);
      sKeys.put("layout/dialog_order_woman_0", com.yy.qxqlive.R.layout.dialog_order_woman);
      sKeys.put("layout/dialog_other_info_0", com.yy.qxqlive.R.layout.dialog_other_info);
      sKeys.put("layout/dialog_question_list_0", com.yy.qxqlive.R.layout.dialog_question_list);
      sKeys.put("layout/dialog_receive_0", com.yy.qxqlive.R.layout.dialog_receive);
      sKeys.put("layout/fragment_admin_chat_0", com.yy.qxqlive.R.layout.fragment_admin_chat);
      sKeys.put("layout/holder_apply_broadcast_0", com.yy.qxqlive.R.layout.holder_apply_broadcast);
      sKeys.put("layout/holder_audience_holder_0", com.yy.qxqlive.R.layout.holder_audience_holder);
      sKeys.put("layout/holder_broadcast_holder_0", com.yy.qxqlive.R.layout.holder_broadcast_holder);
      sKeys.put("layout/holder_live_come_in_0", com.yy.qxqlive.R.layout.holder_live_come_in);
      sKeys.put("layout/holder_live_gift_item_0", com.yy.qxqlive.R.layout.holder_live_gift_item);
      sKeys.put("layout/holder_live_vote_0", com.yy.qxqlive.R.layout.holder_live_vote);
      sKeys.put("layout/holder_make_friend_0", com.yy.qxqlive.R.layout.holder_make_friend);
      sKeys.put("layout/holder_man_audience_holder_0", com.yy.qxqlive.R.layout.holder_man_audience_holder);
      sKeys.put("layout/holder_no_apply_0", com.yy.qxqlive.R.layout.holder_no_apply);
      sKeys.put("layout/holder_no_broacd_0", com.yy.qxqlive.R.layout.holder_no_broacd);
      sKeys.put("layout/holder_online_icon_0", com.yy.qxqlive.R.layout.holder_online_icon);
      sKeys.put("layout/holder_question_anim_0", com.yy.qxqlive.R.layout.holder_question_anim);
      sKeys.put("layout/holder_woman_desc_0", com.yy.qxqlive.R.layout.holder_woman_desc);
      sKeys.put("layout/item_apply_broadcast_0", com.yy.qxqlive.R.layout.item_apply_broadcast);
      sKeys.put("layout/item_apply_list_0", com.yy.qxqlive.R.layout.item_apply_list);
      sKeys.put("layout/item_friend_apply_0", com.yy.qxqlive.R.layout.item_friend_apply);
      sKeys.put("layout/item_icon_0", com.yy.qxqlive.R.layout.item_icon);
      sKeys.put("layout/item_live_call_friend_0", com.yy.qxqlive.R.layout.item_live_call_friend);
      sKeys.put("layout/item_live_chat_channel_input_0", com.yy.qxqlive.R.layout.item_live_chat_channel_input);
      sKeys.put("layout/item_live_chat_come_in_0", com.yy.qxqlive.R.layout.item_live_chat_come_in);
      sKeys.put("layout/item_live_chat_friend_0", com.yy.qxqlive.R.layout.item_live_chat_friend);
      sKeys.put("layout/item_live_chat_null_0", com.yy.qxqlive.R.layout.item_live_chat_null);
      sKeys.put("layout/item_live_chat_question_0", com.yy.qxqlive.R.layout.item_live_chat_question);
      sKeys.put("layout/item_live_chat_show_gift_0", com.yy.qxqlive.R.layout.item_live_chat_show_gift);
      sKeys.put("layout/item_live_chat_system_notice_0", com.yy.qxqlive.R.layout.item_live_chat_system_notice);
      sKeys.put("layout/item_live_chat_vote_0", com.yy.qxqlive.R.layout.item_live_chat_vote);
      sKeys.put("layout/item_live_dynamic_list_0", com.yy.qxqlive.R.layout.item_live_dynamic_list);
      sKeys.put("layout/item_live_fragment_list_0", com.yy.qxqlive.R.layout.item_live_fragment_list);
      sKeys.put("layout/item_live_list_0", com.yy.qxqlive.R.layout.item_live_list);
      sKeys.put("layout/item_live_msg_0", com.yy.qxqlive.R.layout.item_live_msg);
      sKeys.put("layout/item_live_qa_msg_0", com.yy.qxqlive.R.layout.item_live_qa_msg);
      sKeys.put("layout/item_live_quick_0", com.yy.qxqlive.R.layout.item_live_quick);
      sKeys.put("layout/item_live_record_0", com.yy.qxqlive.R.layout.item_live_record);
      sKeys.put("layout/item_live_welcome_0", com.yy.qxqlive.R.layout.item_live_welcome);
      sKeys.put("layout/item_live_woman_list_0", com.yy.qxqlive.R.layout.item_live_woman_list);
      sKeys.put("layout/item_order_woman_0", com.yy.qxqlive.R.layout.item_order_woman);
      sKeys.put("layout/item_regulatory_0", com.yy.qxqlive.R.layout.item_regulatory);
      sKeys.put("layout/item_room_user_0", com.yy.qxqlive.R.layout.item_room_user);
      sKeys.put("layout/item_woman_broadcast_question_0", com.yy.qxqlive.R.layout.item_woman_broadcast_question);
      sKeys.put("layout/layout_rtm_0", com.yy.qxqlive.R.layout.layout_rtm);
      sKeys.put("layout/live_activity_base_web_view_0", com.yy.qxqlive.R.layout.live_activity_base_web_view);
      // Last of the 76 entries. A duplicate key in this block would replace the earlier value
      // without warning, so each tag string must appear once.
      sKeys.put("layout/live_f_gift_content_0", com.yy.qxqlive.R.layout.live_f_gift_content);
    }

    /**
     * Private so that no instance can be created; the class exists only to hold sKeys and its
     * initializer.
     */
    private InnerLayoutIdLookup() {}
  }
}
