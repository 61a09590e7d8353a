package com.yy.leopard;
import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.yy.leopard.databinding.ALikeListBindingImpl;
import com.yy.leopard.databinding.ALoveVowPublishBindingImpl;
import com.yy.leopard.databinding.AMainBindingImpl;
import com.yy.leopard.databinding.AMemberInfoBindingImpl;
import com.yy.leopard.databinding.APublishDynamicBindingImpl;
import com.yy.leopard.databinding.ActivityAccountComplaintBindingImpl;
import com.yy.leopard.databinding.ActivityAccountUploadBindingImpl;
import com.yy.leopard.databinding.ActivityActionAssistantBindingImpl;
import com.yy.leopard.databinding.ActivityActionDetailsBindingImpl;
import com.yy.leopard.databinding.ActivityActionDetailsListBindingImpl;
import com.yy.leopard.databinding.ActivityActiveStoreBindingImpl;
import com.yy.leopard.databinding.ActivityAdminChatBindingImpl;
import com.yy.leopard.databinding.ActivityAitMeBindingImpl;
import com.yy.leopard.databinding.ActivityAliMarkBindingImpl;
import com.yy.leopard.databinding.ActivityAssistantBindingImpl;
import com.yy.leopard.databinding.ActivityAssistantManBindingImpl;
import com.yy.leopard.databinding.ActivityAudioCalledBindingImpl;
import com.yy.leopard.databinding.ActivityAudioLineBindingImpl;
import com.yy.leopard.databinding.ActivityAudioMatchBindingImpl;
import com.yy.leopard.databinding.ActivityAudioWaitBindingImpl;
import com.yy.leopard.databinding.ActivityAudiolineSettingBindingImpl;
import com.yy.leopard.databinding.ActivityBaseWebViewBindingImpl;
import com.yy.leopard.databinding.ActivityBeckoningImageBindingImpl;
import com.yy.leopard.databinding.ActivityBeckoningListBindingImpl;
import com.yy.leopard.databinding.ActivityBestQaBindingImpl;
import com.yy.leopard.databinding.ActivityCashCardBindingImpl;
import com.yy.leopard.databinding.ActivityChatBindingImpl;
import com.yy.leopard.databinding.ActivityChatSquareBindingImpl;
import com.yy.leopard.databinding.ActivityChatroomBindingImpl;
import com.yy.leopard.databinding.ActivityCollectionBindingImpl;
import com.yy.leopard.databinding.ActivityColorEggBindingImpl;
import com.yy.leopard.databinding.ActivityColorEggShowAllMsgBindingImpl;
import com.yy.leopard.databinding.ActivityCoseShellBindingImpl;
import com.yy.leopard.databinding.ActivityCoverVideoBindingImpl;
import com.yy.leopard.databinding.ActivityCreateFamilyBindingImpl;
import com.yy.leopard.databinding.ActivityDatingCharmBindingImpl;
import com.yy.leopard.databinding.ActivityDynamicImageBrowseBindingImpl;
import com.yy.leopard.databinding.ActivityDynamicListBindingImpl;
import com.yy.leopard.databinding.ActivityEditChatWordsBindingImpl;
import com.yy.leopard.databinding.ActivityFamilyAuditBindingImpl;
import com.yy.leopard.databinding.ActivityFamilyAuditSearchBindingImpl;
import com.yy.leopard.databinding.ActivityFamilyDetailsBindingImpl;
import com.yy.leopard.databinding.ActivityFamilyGuestSettingBindingImpl;
import com.yy.leopard.databinding.ActivityFamilyListBindingImpl;
import com.yy.leopard.databinding.ActivityFamilyListSearchBindingImpl;
import com.yy.leopard.databinding.ActivityFamilySettingBindingImpl;
import com.yy.leopard.databinding.ActivityFantasyFactoryBindingImpl;
import com.yy.leopard.databinding.ActivityFastQaAnswerBindingImpl;
import com.yy.leopard.databinding.ActivityFastQaBindingImpl;
import com.yy.leopard.databinding.ActivityFastQaHistoryBindingImpl;
import com.yy.leopard.databinding.ActivityFavorBindingImpl;
import com.yy.leopard.databinding.ActivityFollowBindingImpl;
import com.yy.leopard.databinding.ActivityFriendShipBindingImpl;
import com.yy.leopard.databinding.ActivityFutureExpectBindingImpl;
import com.yy.leopard.databinding.ActivityGetIntegralBindingImpl;
import com.yy.leopard.databinding.ActivityGiftShowBindingImpl;
import com.yy.leopard.databinding.ActivityGiftWallDetailBindingImpl;
import com.yy.leopard.databinding.ActivityGirlAnswerBindingImpl;
import com.yy.leopard.databinding.ActivityGlamourTrialBindingImpl;
import com.yy.leopard.databinding.ActivityHistoryFastQaBindingImpl;
import com.yy.leopard.databinding.ActivityIdNumberMarkBindingImpl;
import com.yy.leopard.databinding.ActivityInputInvideCodeBindingImpl;
import com.yy.leopard.databinding.ActivityInputPhoneBindingImpl;
import com.yy.leopard.databinding.ActivityInputPhoneCodeBindingImpl;
import com.yy.leopard.databinding.ActivityInteractionNoticeBindingImpl;
import com.yy.leopard.databinding.ActivityInvidePageBindingImpl;
import com.yy.leopard.databinding.ActivityLikeMeBindingImpl;
import com.yy.leopard.databinding.ActivityLikeYouBoyBindingImpl;
import com.yy.leopard.databinding.ActivityLineMatchBindingImpl;
import com.yy.leopard.databinding.ActivityLiveDateBindingImpl;
import com.yy.leopard.databinding.ActivityLiveDateListBindingImpl;
import com.yy.leopard.databinding.ActivityLiveListBindingImpl;
import com.yy.leopard.databinding.ActivityLiveMaterialBindingImpl;
import com.yy.leopard.databinding.ActivityLoginBindingImpl;
import com.yy.leopard.databinding.ActivityManTaskCenterBindingImpl;
import com.yy.leopard.databinding.ActivityMatchBindingImpl;
import com.yy.leopard.databinding.ActivityMemberInfoManBindingImpl;
import com.yy.leopard.databinding.ActivityMembersRecommendBindingImpl;
import com.yy.leopard.databinding.ActivityMiJiBindingImpl;
import com.yy.leopard.databinding.ActivityModifyPwdBindingImpl;
import com.yy.leopard.databinding.ActivityModifyShowPwdBindingImpl;
import com.yy.leopard.databinding.ActivityMyBreTeamBindingImpl;
import com.yy.leopard.databinding.ActivityMyCertificationBindingImpl;
import com.yy.leopard.databinding.ActivityMySpaceBindingImpl;
import com.yy.leopard.databinding.ActivityNewShowBindingImpl;
import com.yy.leopard.databinding.ActivityNormalMessageListBindingImpl;
import com.yy.leopard.databinding.ActivityOtherGiftShowBindingImpl;
import com.yy.leopard.databinding.ActivityOtherPersonInfoBindingImpl;
import com.yy.leopard.databinding.ActivityOtherPersonSpaceNewBindingImpl;
import com.yy.leopard.databinding.ActivityPaintedEggshellBindingImpl;
import com.yy.leopard.databinding.ActivityPayCompleteBindingImpl;
import com.yy.leopard.databinding.ActivityPayInterceptViewBindingImpl;
import com.yy.leopard.databinding.ActivityPhoneMarkBindingImpl;
import com.yy.leopard.databinding.ActivityPointBindingImpl;
import com.yy.leopard.databinding.ActivityPointDetailBindingImpl;
import com.yy.leopard.databinding.ActivityPointRuleBindingImpl;
import com.yy.leopard.databinding.ActivityPraySquareBindingImpl;
import com.yy.leopard.databinding.ActivityPrivacySpaceBindingImpl;
import com.yy.leopard.databinding.ActivityQuickReplyListBindingImpl;
import com.yy.leopard.databinding.ActivityRealCertificationBindingImpl;
import com.yy.leopard.databinding.ItemMytabHeaderFemaleBindingImpl;
import com.yy.leopard.databinding.ItemNewPrivacySpaceBindingImpl;
import com.yy.leopard.databinding.ItemNoviceTaskBindingImpl;
import com.yy.leopard.databinding.ItemPointDetailBindingImpl;
import com.yy.leopard.databinding.ItemPrivacySpaceBindingImpl;
import com.yy.leopard.databinding.ItemPublishDynamicFooterBindingImpl;
import com.yy.leopard.databinding.ItemQuickTaskBindingImpl;
import com.yy.leopard.databinding.ItemSquareAdvertBindingImpl;
import com.yy.leopard.databinding.ItemSquareDetailsHeaderBindingImpl;
import com.yy.leopard.databinding.ItemStrategyUserBindingImpl;
import com.yy.leopard.databinding.ItemTaskBindingImpl;
import com.yy.leopard.databinding.ItemTaskCollectContentExampleBindingImpl;
import com.yy.leopard.databinding.ItemTaskGroupFooterBindingImpl;
import com.yy.leopard.databinding.ItemTaskGroupHeadBindingImpl;
import com.yy.leopard.databinding.ItemTaskGroupNormalBindingImpl;
import com.yy.leopard.databinding.ItemTaskHeadBindingImpl;
import com.yy.leopard.databinding.ItemTodayRankingBindingImpl;
import com.yy.leopard.databinding.ItemVideoCenterBindingImpl;
import com.yy.leopard.databinding.ItemVipBannerBindingImpl;
import com.yy.leopard.databinding.ItemWomanOrVipSignBindingImpl;
import com.yy.leopard.databinding.LayouWelfareTaskFooterViewBindingImpl;
import com.yy.leopard.databinding.Layout331v1RichMediaBindingImpl;
import com.yy.leopard.databinding.LayoutAuthOtherBindingImpl;
import com.yy.leopard.databinding.LayoutCommonTitleBarBindingImpl;
import com.yy.leopard.databinding.LayoutEmptyRoomBindingImpl;
import com.yy.leopard.databinding.LayoutFastQa33TransBindingImpl;
import com.yy.leopard.databinding.LayoutFavorEmpyBindingImpl;
import com.yy.leopard.databinding.LayoutFavorTimerBindingImpl;
import com.yy.leopard.databinding.LayoutGiftReceivedIncludeBindingImpl;
import com.yy.leopard.databinding.LayoutItemFriendShipBindingImpl;
import com.yy.leopard.databinding.LayoutItemImageBrowBindingImpl;
import com.yy.leopard.databinding.LayoutItemRecommendGirlBindingImpl;
import com.yy.leopard.databinding.LayoutMsgListFamilyBindingImpl;
import com.yy.leopard.databinding.LayoutNoticeGuideBindingImpl;
import com.yy.leopard.databinding.LayoutPrivacyFootViewBindingImpl;
import com.yy.leopard.databinding.LayoutQaTypePhotoBindingImpl;
import com.yy.leopard.databinding.LayoutQaTypeTextBindingImpl;
import com.yy.leopard.databinding.LayoutQaTypeVideoBindingImpl;
import com.yy.leopard.databinding.LayoutQaTypeVoiceBindingImpl;
import com.yy.leopard.databinding.LayoutRealCertificationCameraBindingImpl;
import com.yy.leopard.databinding.LayoutRvEmptyLivedataBindingImpl;
import com.yy.leopard.databinding.LayoutSecretLikeBindingImpl;
import com.yy.leopard.databinding.LayoutVideoCenterUserInfoBindingImpl;
import com.yy.leopard.databinding.LayoutViedeoEmpyBindingImpl;
import com.yy.leopard.databinding.LayoutWelfareCashBindingImpl;
import com.yy.leopard.databinding.NoticeCommentHolderBindingImpl;
import com.yy.leopard.databinding.NoticeLikeVoteHolderBindingImpl;
import com.yy.leopard.databinding.NoticeTurnoverHolderBindingImpl;
import com.yy.leopard.databinding.OnceInputViewBindingImpl;
import com.yy.leopard.databinding.ShareViewBindingImpl;
import com.yy.leopard.databinding.ActivityRecommendGirlBindingImpl;
import com.yy.leopard.databinding.ActivityRecommendedUserBindingImpl;
import com.yy.leopard.databinding.ActivityRefillInvideCodeBindingImpl;
import com.yy.leopard.databinding.ActivityRegisterBindingImpl;
import com.yy.leopard.databinding.ActivityReportBindingImpl;
import com.yy.leopard.databinding.ActivityResetPwdBindingImpl;
import com.yy.leopard.databinding.ActivitySeeFavorBindingImpl;
import com.yy.leopard.databinding.ActivitySelectSexBindingImpl;
import com.yy.leopard.databinding.ActivitySettingAboutUsBindingImpl;
import com.yy.leopard.databinding.ActivitySettingAccountSafeBindingImpl;
import com.yy.leopard.databinding.ActivitySettingAuthorityBindingImpl;
import com.yy.leopard.databinding.ActivitySettingBindingImpl;
import com.yy.leopard.databinding.ActivitySettingHelpBindingImpl;
import com.yy.leopard.databinding.ActivitySettingInterestBindingImpl;
import com.yy.leopard.databinding.ActivitySettingLogoutBindingImpl;
import com.yy.leopard.databinding.ActivitySettingNicknameBindingImpl;
import com.yy.leopard.databinding.ActivitySettingNoticeBindingImpl;
import com.yy.leopard.databinding.ActivitySettingPrivacyBindingImpl;
import com.yy.leopard.databinding.ActivitySettingSayHiBindingImpl;
import com.yy.leopard.databinding.ActivitySettingSignBindingImpl;
import com.yy.leopard.databinding.ActivitySettingTagBindingImpl;
import com.yy.leopard.databinding.ActivitySettingUploadHeadBindingImpl;
import com.yy.leopard.databinding.ActivitySettingUserInfoBindingImpl;
import com.yy.leopard.databinding.ActivitySplashBindingImpl;
import com.yy.leopard.databinding.DialogBecomeVipBindingImpl;
import com.yy.leopard.databinding.DialogGiftManRelationDevelopBindingImpl;
import com.yy.leopard.databinding.DialogManSayHiEmpowerBindingImpl;
import com.yy.leopard.databinding.DialogReceiveGiftBindingImpl;
import com.yy.leopard.databinding.DialogReceiveGiftV2BindingImpl;
import com.yy.leopard.databinding.ActivitySignInBindingImpl;
import com.yy.leopard.databinding.ChatFriendGradeHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemHeartGirlLeftBindingImpl;
import com.yy.leopard.databinding.ChatItemHeartRightBindingImpl;
import com.yy.leopard.databinding.ChatItemSignalInterceptBindingImpl;
import com.yy.leopard.databinding.ChatLoverHelperHolderBindingImpl;
import com.yy.leopard.databinding.DialogAudioLineGetPriceBindingImpl;
import com.yy.leopard.databinding.DialogChatMemberBindingImpl;
import com.yy.leopard.databinding.DialogChatSendGiftBindingImpl;
import com.yy.leopard.databinding.DialogIntimacyLevelUpBindingImpl;
import com.yy.leopard.databinding.DialogIntimacyTipsBindingImpl;
import com.yy.leopard.databinding.DialogOnWheatGuideBindingImpl;
import com.yy.leopard.databinding.DialogSendFastqaGiftBindingImpl;
import com.yy.leopard.databinding.DialogUpgradeAwardBindingImpl;
import com.yy.leopard.databinding.DialogUpgradeEvaluationBindingImpl;
import com.yy.leopard.databinding.DialogVipNotifyBindingImpl;
import com.yy.leopard.databinding.FragmentVipShowBindingImpl;
import com.yy.leopard.databinding.ActivitySquareDetailsBindingImpl;
import com.yy.leopard.databinding.ActivitySquareListBindingImpl;
import com.yy.leopard.databinding.ActivitySuperRewardBindingImpl;
import com.yy.leopard.databinding.ActivitySvgaShowBindingImpl;
import com.yy.leopard.databinding.ActivitySystemAudioCalledBindingImpl;
import com.yy.leopard.databinding.ActivityTaskBindingImpl;
import com.yy.leopard.databinding.ActivityTaskCollectionBindingImpl;
import com.yy.leopard.databinding.ActivityTaskCollectionResubmitBindingImpl;
import com.yy.leopard.databinding.ActivityTaskFastQaBindingImpl;
import com.yy.leopard.databinding.ActivityTaskUgcBindingImpl;
import com.yy.leopard.databinding.ActivityTextBindingImpl;
import com.yy.leopard.databinding.ActivityTodayRankingBindingImpl;
import com.yy.leopard.databinding.ActivityTopicDetailsBindingImpl;
import com.yy.leopard.databinding.ActivityTopicListAllPicBindingImpl;
import com.yy.leopard.databinding.ActivityTopicListAllTextBindingImpl;
import com.yy.leopard.databinding.ActivityUniversalSetBindingImpl;
import com.yy.leopard.databinding.ActivityUpMaterialBindingImpl;
import com.yy.leopard.databinding.ActivityUpdateAliInfoBindingImpl;
import com.yy.leopard.databinding.ActivityUploadPortraitBindingImpl;
import com.yy.leopard.databinding.ActivityUserDialogBindingImpl;
import com.yy.leopard.databinding.ActivityVideoCallBindingImpl;
import com.yy.leopard.databinding.ActivityVideoCalledBindingImpl;
import com.yy.leopard.databinding.ActivityVideoLineBindingImpl;
import com.yy.leopard.databinding.ActivityVideoSquareBindingImpl;
import com.yy.leopard.databinding.ActivityViedeoCenterBindingImpl;
import com.yy.leopard.databinding.ActivityVipAreaBindingImpl;
import com.yy.leopard.databinding.SomeVipListItemBindingImpl;
import com.yy.leopard.databinding.SomeholderHeaderLayoutBindingImpl;
import com.yy.leopard.databinding.TaskUgcFailHolderBindingImpl;
import com.yy.leopard.databinding.ActivityVisitorBindingImpl;
import com.yy.leopard.databinding.ActivityVoiceSignatureBindingImpl;
import com.yy.leopard.databinding.ActivityWeixinMarkBindingImpl;
import com.yy.leopard.databinding.ActivityWelfareBindingImpl;
import com.yy.leopard.databinding.ActivityWithdrawCashHistoryBindingImpl;
import com.yy.leopard.databinding.ActivityWonderfulMomentBindingImpl;
import com.yy.leopard.databinding.Chat1v1HolderBindingImpl;
import com.yy.leopard.databinding.ChatAdminTextLeftHolderBindingImpl;
import com.yy.leopard.databinding.ChatAppraiseHolderBindingImpl;
import com.yy.leopard.databinding.ChatGiftWalletHolderBindingImpl;
import com.yy.leopard.databinding.ChatInitiativeInterceptHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemAssistantContactBindingImpl;
import com.yy.leopard.databinding.ChatItemAssistantGiftBindingImpl;
import com.yy.leopard.databinding.ChatItemAudioGuideBindingImpl;
import com.yy.leopard.databinding.ChatItemAudioLineLeftHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemAudioLineRightHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemBasePortraitBindingImpl;
import com.yy.leopard.databinding.ChatItemCallBackHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemDateInviteBindingImpl;
import com.yy.leopard.databinding.ChatItemDisatnceTipHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemDynamicLeftHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemFastBlindDateInviteHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemFastQaHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemFastQaListHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemFastQaListNewHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemFavorGradeHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemFavorGradeLeftHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemFavorGradeRightHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemGiftLeftHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemGiftRightHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemGirlAskQaHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemGirlFastQaHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemHalloweenAnswerLeftHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemHalloweenAnswerRightHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemHalloweenQaBindingImpl;
import com.yy.leopard.databinding.ChatItemImageLeftHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemImageRightHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemInputingLeftHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemInteractRecommendBindingImpl;
import com.yy.leopard.databinding.ChatItemIntimacyUnlockBindingImpl;
import com.yy.leopard.databinding.ChatItemLeftGiftPolicyBindingImpl;
import com.yy.leopard.databinding.ChatItemLikeYouLeftHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemLikeYouRightHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemLocalInviteHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemLocationLeftHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemOffcialPicTextHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemOnceInputHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemRedPacketLeftHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemRedPacketRightHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemRightGiftPolicyBindingImpl;
import com.yy.leopard.databinding.ChatItemSayHelloBindingImpl;
import com.yy.leopard.databinding.ChatItemShowWxCardHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemSourceCardLeftHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemSourceCardRightHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemSystemHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemTextLeftHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemTextRightHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemUserinfoCardHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemVideoLeftHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemVideoLineLeftHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemVideoLineRightHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemVideoRightHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemVoiceLeftHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemVoiceRightHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemWomanIntegralRedHolderBindingImpl;
import com.yy.leopard.databinding.ChatItemWomanPursueRedHolderBindingImpl;
import com.yy.leopard.databinding.ChatPassiveInterceptHolderBindingImpl;
import com.yy.leopard.databinding.ChatQuickReplyBindingImpl;
import com.yy.leopard.databinding.ChatRolePlayingProgressHolderBindingImpl;
import com.yy.leopard.databinding.ChatSuperRewardHolderBindingImpl;
import com.yy.leopard.databinding.ChatVipBannerHolderBindingImpl;
import com.yy.leopard.databinding.ChatroomInputViewBindingImpl;
import com.yy.leopard.databinding.ChatroomItemAitMeHolderBindingImpl;
import com.yy.leopard.databinding.ChatroomItemBasePortraitBindingImpl;
import com.yy.leopard.databinding.ChatroomItemFooterHolderBindingImpl;
import com.yy.leopard.databinding.ChatroomItemGiftLeftHolderBindingImpl;
import com.yy.leopard.databinding.ChatroomItemGiftRightHolderBindingImpl;
import com.yy.leopard.databinding.ChatroomItemImageLeftHolderBindingImpl;
import com.yy.leopard.databinding.ChatroomItemImageRightHolderBindingImpl;
import com.yy.leopard.databinding.ChatroomItemSystemHolderBindingImpl;
import com.yy.leopard.databinding.ChatroomItemTextLeftHolderBindingImpl;
import com.yy.leopard.databinding.ChatroomItemTextRightHolderBindingImpl;
import com.yy.leopard.databinding.ChatroomItemVoiceLeftHolderBindingImpl;
import com.yy.leopard.databinding.ChatroomItemVoiceRightHolderBindingImpl;
import com.yy.leopard.databinding.ChatroomTopmsgHolderBindingImpl;
import com.yy.leopard.databinding.CoseEnterHeadBindingImpl;
import com.yy.leopard.databinding.Dialog331v1SendGiftBindingImpl;
import com.yy.leopard.databinding.DialogAliInfoCheckBindingImpl;
import com.yy.leopard.databinding.DialogApplyAddFamilyBindingImpl;
import com.yy.leopard.databinding.DialogAudioCallSelectBindingImpl;
import com.yy.leopard.databinding.DialogAudioLineBuyDiamondBindingImpl;
import com.yy.leopard.databinding.DialogAudioLiveInfoBindingImpl;
import com.yy.leopard.databinding.DialogAudioLiveInviteBindingImpl;
import com.yy.leopard.databinding.DialogAudioRoomApplyListBindingImpl;
import com.yy.leopard.databinding.DialogAutoChatGuideBindingImpl;
import com.yy.leopard.databinding.DialogBeckoningRecommendBindingImpl;
import com.yy.leopard.databinding.DialogBeckoningTipsBindingImpl;
import com.yy.leopard.databinding.DialogChageHostBindingImpl;
import com.yy.leopard.databinding.DialogCharmPkBindingImpl;
import com.yy.leopard.databinding.DialogCharmPkEndBindingImpl;
import com.yy.leopard.databinding.DialogCharmPkStartBindingImpl;
import com.yy.leopard.databinding.DialogChatGiftWallletBindingImpl;
import com.yy.leopard.databinding.DialogChatIntentionBindingImpl;
import com.yy.leopard.databinding.DialogChatRoomGetRedPacketBindingImpl;
import com.yy.leopard.databinding.DialogChatRoomSendRedPacketBindingImpl;
import com.yy.leopard.databinding.DialogChatfreeModeBindingImpl;
import com.yy.leopard.databinding.DialogChatroomMemberOperateBindingImpl;
import com.yy.leopard.databinding.DialogDifferGuardScoreBindingImpl;
import com.yy.leopard.databinding.DialogDynamicNotifyBindingImpl;
import com.yy.leopard.databinding.DialogDynamicWelcomeBindingImpl;
import com.yy.leopard.databinding.DialogEmpowerQaBindingImpl;
import com.yy.leopard.databinding.DialogEmpowerReceiveGiftBindingImpl;
import com.yy.leopard.databinding.DialogEvalueWomanBindingImpl;
import com.yy.leopard.databinding.DialogFantasyFactoryExplainBindingImpl;
import com.yy.leopard.databinding.DialogFantasyFactoryGuideBindingImpl;
import com.yy.leopard.databinding.DialogFastPlay1v1BindingImpl;
import com.yy.leopard.databinding.DialogFastQaLoadingBindingImpl;
import com.yy.leopard.databinding.DialogFateAssistantAuthBindingImpl;
import com.yy.leopard.databinding.DialogFateRecommendBindingImpl;
import com.yy.leopard.databinding.DialogGetChatCardBindingImpl;
import com.yy.leopard.databinding.DialogGetDiamondBindingImpl;
import com.yy.leopard.databinding.DialogGiftReceivedBindingImpl;
import com.yy.leopard.databinding.DialogGiftSendedBindingImpl;
import com.yy.leopard.databinding.DialogGiftSendedLightBindingImpl;
import com.yy.leopard.databinding.DialogGlamourTaskCheckBindingImpl;
import com.yy.leopard.databinding.DialogGlamourTrialGetGradeBindingImpl;
import com.yy.leopard.databinding.DialogGlamourTrialWelcomeBindingImpl;
import com.yy.leopard.databinding.DialogGoH5BindingImpl;
import com.yy.leopard.databinding.DialogGoSpaceBindingImpl;
import com.yy.leopard.databinding.DialogGrowSystemUpgradeBindingImpl;
import com.yy.leopard.databinding.DialogHalloweenGuideBindingImpl;
import com.yy.leopard.databinding.DialogHalloweenStagePropertyBindingImpl;
import com.yy.leopard.databinding.DialogHomePageTaskBindingImpl;
import com.yy.leopard.databinding.DialogHuodongAwardBindingImpl;
import com.yy.leopard.databinding.DialogInstructorInfoBindingImpl;
import com.yy.leopard.databinding.DialogInterceptCertificateBindingImpl;
import com.yy.leopard.databinding.DialogIntimacyIntroduceBindingImpl;
import com.yy.leopard.databinding.DialogIntimacyIntroduceInfoBindingImpl;
import com.yy.leopard.databinding.DialogInviteAddFamilyBindingImpl;
import com.yy.leopard.databinding.DialogInviteFlySkyLanternsBindingImpl;
import com.yy.leopard.databinding.DialogLastWeekRankBindingImpl;
import com.yy.leopard.databinding.DialogLightUpGiftBindingImpl;
import com.yy.leopard.databinding.DialogLightUpGiftSuccessBindingImpl;
import com.yy.leopard.databinding.DialogLineInviteMatchBindingImpl;
import com.yy.leopard.databinding.DialogLiveExposureBindingImpl;
import com.yy.leopard.databinding.DialogLiveInvitationBindingImpl;
import com.yy.leopard.databinding.DialogLiveMaterialGiftBindingImpl;
import com.yy.leopard.databinding.DialogLoginPayInterceptBindingImpl;
import com.yy.leopard.databinding.DialogLookFamilyDescBindingImpl;
import com.yy.leopard.databinding.DialogLookLuckyGiftBindingImpl;
import com.yy.leopard.databinding.DialogLoveVowBindingImpl;
import com.yy.leopard.databinding.DialogMakeFriendRequestBindingImpl;
import com.yy.leopard.databinding.DialogMsgGuideBindingImpl;
import com.yy.leopard.databinding.DialogNearbySayhellowBindingImpl;
import com.yy.leopard.databinding.DialogNewGiftGetBindingImpl;
import com.yy.leopard.databinding.DialogNewHandWelfareBindingImpl;
import com.yy.leopard.databinding.DialogNewMsgNotifyBindingImpl;
import com.yy.leopard.databinding.DialogNoviceTaskBindingImpl;
import com.yy.leopard.databinding.DialogOne2oneInvitedBindingImpl;
import com.yy.leopard.databinding.DialogOnekeyResponseBindingImpl;
import com.yy.leopard.databinding.DialogOpenAuthorityBindingImpl;
import com.yy.leopard.databinding.DialogPayInterceptBindingImpl;
import com.yy.leopard.databinding.DialogPrivateChatBindingImpl;
import com.yy.leopard.databinding.DialogQaAnswerSuccessBindingImpl;
import com.yy.leopard.databinding.DialogRealityInterceptBindingImpl;
import com.yy.leopard.databinding.DialogRecommendPopupBindingImpl;
import com.yy.leopard.databinding.DialogRecommendTaskBindingImpl;
import com.yy.leopard.databinding.DialogRedPackRainRewardBindingImpl;
import com.yy.leopard.databinding.DialogRedpacketBindingImpl;
import com.yy.leopard.databinding.DialogRetainUserNextLoginBindingImpl;
import com.yy.leopard.databinding.DialogRetainUserStyle1BindingImpl;
import com.yy.leopard.databinding.DialogRetainUserStyle2BindingImpl;
import com.yy.leopard.databinding.DialogSeachMsgHistoryBindingImpl;
import com.yy.leopard.databinding.DialogSelectLineTypeBindingImpl;
import com.yy.leopard.databinding.DialogSendGiftBindingImpl;
import com.yy.leopard.databinding.DialogSetSayHiBindingImpl;
import com.yy.leopard.databinding.DialogSettingLogoutBindingImpl;
import com.yy.leopard.databinding.DialogShareBindingImpl;
import com.yy.leopard.databinding.DialogShareInviteBindingImpl;
import com.yy.leopard.databinding.DialogShowNoticeBindingImpl;
import com.yy.leopard.databinding.DialogStudentsInfoBindingImpl;
import com.yy.leopard.databinding.DialogTabMeGuideBindingImpl;
import com.yy.leopard.databinding.DialogTaskCollectPointsBindingImpl;
import com.yy.leopard.databinding.DialogTaskCollectionQaBindingImpl;
import com.yy.leopard.databinding.DialogTaskLiveInviteBindingImpl;
import com.yy.leopard.databinding.DialogTaskLiveLineBindingImpl;
import com.yy.leopard.databinding.DialogTaskLiveNoroomBindingImpl;
import com.yy.leopard.databinding.DialogTaskLiveNoticeBindingImpl;
import com.yy.leopard.databinding.DialogTaskManAuthBindingImpl;
import com.yy.leopard.databinding.DialogTaskUgcPointsBindingImpl;
import com.yy.leopard.databinding.DialogTaskUgcTipsBindingImpl;
import com.yy.leopard.databinding.DialogThreeChooseFastqaBindingImpl;
import com.yy.leopard.databinding.DialogTopicListAllTextBindingImpl;
import com.yy.leopard.databinding.DialogUserListBindingImpl;
import com.yy.leopard.databinding.DialogVerifyBindingImpl;
import com.yy.leopard.databinding.DialogVideocallGuideBindingImpl;
import com.yy.leopard.databinding.DialogVipManExposureBindingImpl;
import com.yy.leopard.databinding.DialogVipRepeatBuyBindingImpl;
import com.yy.leopard.databinding.DialogWelcomeBindingImpl;
import com.yy.leopard.databinding.DialogWelcomeWomanBindingImpl;
import com.yy.leopard.databinding.DialogWelfFirstEnterBindingImpl;
import com.yy.leopard.databinding.DialogWomanOrVipSignBindingImpl;
import com.yy.leopard.databinding.DialogWomanPursueRedpackedBindingImpl;
import com.yy.leopard.databinding.DialogWomangrowLevelBindingImpl;
import com.yy.leopard.databinding.FFriendBindingImpl;
import com.yy.leopard.databinding.FGiftContentBindingImpl;
import com.yy.leopard.databinding.FMytabBindingImpl;
import com.yy.leopard.databinding.FlAnswerImageBindingImpl;
import com.yy.leopard.databinding.FlAnswerTextBindingImpl;
import com.yy.leopard.databinding.FlAnswerVoiceBindingImpl;
import com.yy.leopard.databinding.FragmentChatRoomAudioLiveBindingImpl;
import com.yy.leopard.databinding.FragmentCoseBindingImpl;
import com.yy.leopard.databinding.FragmentCoseVipShowBindingImpl;
import com.yy.leopard.databinding.FragmentEachFriendListBindingImpl;
import com.yy.leopard.databinding.FragmentFamilyAuditBindingImpl;
import com.yy.leopard.databinding.FragmentFamilyListBindingImpl;
import com.yy.leopard.databinding.FragmentFastQa33BindingImpl;
import com.yy.leopard.databinding.FragmentFastQa46BindingImpl;
import com.yy.leopard.databinding.FragmentFavorGetBindingImpl;
import com.yy.leopard.databinding.FragmentFollowMeBindingImpl;
import com.yy.leopard.databinding.FragmentFollowedBindingImpl;
import com.yy.leopard.databinding.FragmentFriendShipBindingImpl;
import com.yy.leopard.databinding.FragmentGiftNotSendBindingImpl;
import com.yy.leopard.databinding.FragmentGiftShowBindingImpl;
import com.yy.leopard.databinding.FragmentIntimacyBindingImpl;
import com.yy.leopard.databinding.FragmentInviteeBreBindingImpl;
import com.yy.leopard.databinding.FragmentLikeYouBindingImpl;
import com.yy.leopard.databinding.FragmentLiveBindingImpl;
import com.yy.leopard.databinding.FragmentLuckyGuyBindingImpl;
import com.yy.leopard.databinding.FragmentMatchPrepareBindingImpl;
import com.yy.leopard.databinding.FragmentMatchWaitBindingImpl;
import com.yy.leopard.databinding.FragmentMessageBindingImpl;
import com.yy.leopard.databinding.FragmentNewTransLinkBindingImpl;
import com.yy.leopard.databinding.FragmentOtherPersonSpaceBindingImpl;
import com.yy.leopard.databinding.FragmentPluralTransLinkBindingImpl;
import com.yy.leopard.databinding.FragmentQuickTaskBindingImpl;
import com.yy.leopard.databinding.FragmentSpaceGiftwallBindingImpl;
import com.yy.leopard.databinding.FragmentSquareAttentionListBindingImpl;
import com.yy.leopard.databinding.FragmentSquareRecommendListBindingImpl;
import com.yy.leopard.databinding.FragmentTaskBindingImpl;
import com.yy.leopard.databinding.Holder331v1KnowEachBindingImpl;
import com.yy.leopard.databinding.Holder331v1SendGiftBindingImpl;
import com.yy.leopard.databinding.Holder331v1SendGiftNewBindingImpl;
import com.yy.leopard.databinding.HolderAdBindingImpl;
import com.yy.leopard.databinding.HolderAdChatBindingImpl;
import com.yy.leopard.databinding.HolderAdChatMiniBindingImpl;
import com.yy.leopard.databinding.HolderAreaSelectBindingImpl;
import com.yy.leopard.databinding.HolderAudioLineCallBindingImpl;
import com.yy.leopard.databinding.HolderAudioLineUserInfoBindingImpl;
import com.yy.leopard.databinding.HolderAudioWaitBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.util.SparseArray;

/**
 * Data binding mapper whose layout ids are all fixed at compile time; the lookup table below is
 * filled once, during class initialization, before any instance can use it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Each constant's name repeats its value, so the name carries no meaning beyond the number.
     * The declarations are grouped in steps of 52 (27, 79, 131, ...), not in numeric order.
     * Together they cover every integer from 1 to 553 exactly once, so declaration order does not
     * matter. A new id has to keep that set free of gaps and duplicates, and the table capacity
     * below has to grow with it.
     */
    private static final int LAYOUT_ID_27 = 27;
    private static final int LAYOUT_ID_79 = 79;
    private static final int LAYOUT_ID_131 = 131;
    private static final int LAYOUT_ID_183 = 183;
    private static final int LAYOUT_ID_235 = 235;
    private static final int LAYOUT_ID_287 = 287;
    private static final int LAYOUT_ID_339 = 339;
    private static final int LAYOUT_ID_391 = 391;
    private static final int LAYOUT_ID_443 = 443;
    private static final int LAYOUT_ID_495 = 495;
    private static final int LAYOUT_ID_547 = 547;
    private static final int LAYOUT_ID_28 = 28;
    private static final int LAYOUT_ID_80 = 80;
    private static final int LAYOUT_ID_132 = 132;
    private static final int LAYOUT_ID_184 = 184;
    private static final int LAYOUT_ID_236 = 236;
    private static final int LAYOUT_ID_288 = 288;
    private static final int LAYOUT_ID_340 = 340;
    private static final int LAYOUT_ID_392 = 392;
    private static final int LAYOUT_ID_444 = 444;
    private static final int LAYOUT_ID_496 = 496;
    private static final int LAYOUT_ID_548 = 548;
    private static final int LAYOUT_ID_29 = 29;
    private static final int LAYOUT_ID_81 = 81;
    private static final int LAYOUT_ID_133 = 133;
    private static final int LAYOUT_ID_185 = 185;
    private static final int LAYOUT_ID_237 = 237;
    private static final int LAYOUT_ID_289 = 289;
    private static final int LAYOUT_ID_341 = 341;
    private static final int LAYOUT_ID_393 = 393;
    private static final int LAYOUT_ID_445 = 445;
    private static final int LAYOUT_ID_497 = 497;
    private static final int LAYOUT_ID_549 = 549;
    private static final int LAYOUT_ID_30 = 30;
    private static final int LAYOUT_ID_82 = 82;
    private static final int LAYOUT_ID_134 = 134;
    private static final int LAYOUT_ID_186 = 186;
    private static final int LAYOUT_ID_238 = 238;
    private static final int LAYOUT_ID_290 = 290;
    private static final int LAYOUT_ID_342 = 342;
    private static final int LAYOUT_ID_394 = 394;
    private static final int LAYOUT_ID_446 = 446;
    private static final int LAYOUT_ID_498 = 498;
    private static final int LAYOUT_ID_550 = 550;
    private static final int LAYOUT_ID_31 = 31;
    private static final int LAYOUT_ID_83 = 83;
    private static final int LAYOUT_ID_135 = 135;
    private static final int LAYOUT_ID_187 = 187;
    private static final int LAYOUT_ID_239 = 239;
    private static final int LAYOUT_ID_291 = 291;
    private static final int LAYOUT_ID_343 = 343;
    private static final int LAYOUT_ID_395 = 395;
    private static final int LAYOUT_ID_447 = 447;
    private static final int LAYOUT_ID_499 = 499;
    private static final int LAYOUT_ID_551 = 551;
    private static final int LAYOUT_ID_32 = 32;
    private static final int LAYOUT_ID_84 = 84;
    private static final int LAYOUT_ID_136 = 136;
    private static final int LAYOUT_ID_188 = 188;
    private static final int LAYOUT_ID_240 = 240;
    private static final int LAYOUT_ID_292 = 292;
    private static final int LAYOUT_ID_344 = 344;
    private static final int LAYOUT_ID_396 = 396;
    private static final int LAYOUT_ID_448 = 448;
    private static final int LAYOUT_ID_500 = 500;
    private static final int LAYOUT_ID_552 = 552;
    private static final int LAYOUT_ID_33 = 33;
    private static final int LAYOUT_ID_85 = 85;
    private static final int LAYOUT_ID_137 = 137;
    private static final int LAYOUT_ID_189 = 189;
    private static final int LAYOUT_ID_241 = 241;
    private static final int LAYOUT_ID_293 = 293;
    private static final int LAYOUT_ID_345 = 345;
    private static final int LAYOUT_ID_397 = 397;
    private static final int LAYOUT_ID_449 = 449;
    private static final int LAYOUT_ID_501 = 501;
    private static final int LAYOUT_ID_553 = 553;
    private static final int LAYOUT_ID_34 = 34;
    private static final int LAYOUT_ID_86 = 86;
    private static final int LAYOUT_ID_138 = 138;
    private static final int LAYOUT_ID_190 = 190;
    private static final int LAYOUT_ID_242 = 242;
    private static final int LAYOUT_ID_294 = 294;
    private static final int LAYOUT_ID_346 = 346;
    private static final int LAYOUT_ID_398 = 398;
    private static final int LAYOUT_ID_450 = 450;
    private static final int LAYOUT_ID_502 = 502;
    private static final int LAYOUT_ID_35 = 35;
    private static final int LAYOUT_ID_87 = 87;
    private static final int LAYOUT_ID_139 = 139;
    private static final int LAYOUT_ID_191 = 191;
    private static final int LAYOUT_ID_243 = 243;
    private static final int LAYOUT_ID_295 = 295;
    private static final int LAYOUT_ID_347 = 347;
    private static final int LAYOUT_ID_399 = 399;
    private static final int LAYOUT_ID_451 = 451;
    private static final int LAYOUT_ID_503 = 503;
    private static final int LAYOUT_ID_36 = 36;
    private static final int LAYOUT_ID_88 = 88;
    private static final int LAYOUT_ID_140 = 140;
    private static final int LAYOUT_ID_192 = 192;
    private static final int LAYOUT_ID_244 = 244;
    private static final int LAYOUT_ID_296 = 296;
    private static final int LAYOUT_ID_348 = 348;
    private static final int LAYOUT_ID_400 = 400;
    private static final int LAYOUT_ID_452 = 452;
    private static final int LAYOUT_ID_504 = 504;
    private static final int LAYOUT_ID_37 = 37;
    private static final int LAYOUT_ID_89 = 89;
    private static final int LAYOUT_ID_141 = 141;
    private static final int LAYOUT_ID_193 = 193;
    private static final int LAYOUT_ID_245 = 245;
    private static final int LAYOUT_ID_297 = 297;
    private static final int LAYOUT_ID_349 = 349;
    private static final int LAYOUT_ID_401 = 401;
    private static final int LAYOUT_ID_453 = 453;
    private static final int LAYOUT_ID_505 = 505;
    private static final int LAYOUT_ID_38 = 38;
    private static final int LAYOUT_ID_90 = 90;
    private static final int LAYOUT_ID_142 = 142;
    private static final int LAYOUT_ID_194 = 194;
    private static final int LAYOUT_ID_246 = 246;
    private static final int LAYOUT_ID_298 = 298;
    private static final int LAYOUT_ID_350 = 350;
    private static final int LAYOUT_ID_402 = 402;
    private static final int LAYOUT_ID_454 = 454;
    private static final int LAYOUT_ID_506 = 506;
    private static final int LAYOUT_ID_39 = 39;
    private static final int LAYOUT_ID_91 = 91;
    private static final int LAYOUT_ID_143 = 143;
    private static final int LAYOUT_ID_195 = 195;
    private static final int LAYOUT_ID_247 = 247;
    private static final int LAYOUT_ID_299 = 299;
    private static final int LAYOUT_ID_351 = 351;
    private static final int LAYOUT_ID_403 = 403;
    private static final int LAYOUT_ID_455 = 455;
    private static final int LAYOUT_ID_507 = 507;
    private static final int LAYOUT_ID_40 = 40;
    private static final int LAYOUT_ID_92 = 92;
    private static final int LAYOUT_ID_144 = 144;
    private static final int LAYOUT_ID_196 = 196;
    private static final int LAYOUT_ID_248 = 248;
    private static final int LAYOUT_ID_300 = 300;
    private static final int LAYOUT_ID_352 = 352;
    private static final int LAYOUT_ID_404 = 404;
    private static final int LAYOUT_ID_456 = 456;
    private static final int LAYOUT_ID_508 = 508;
    private static final int LAYOUT_ID_41 = 41;
    private static final int LAYOUT_ID_93 = 93;
    private static final int LAYOUT_ID_145 = 145;
    private static final int LAYOUT_ID_197 = 197;
    private static final int LAYOUT_ID_249 = 249;
    private static final int LAYOUT_ID_301 = 301;
    private static final int LAYOUT_ID_353 = 353;
    private static final int LAYOUT_ID_405 = 405;
    private static final int LAYOUT_ID_457 = 457;
    private static final int LAYOUT_ID_509 = 509;
    private static final int LAYOUT_ID_42 = 42;
    private static final int LAYOUT_ID_94 = 94;
    private static final int LAYOUT_ID_146 = 146;
    private static final int LAYOUT_ID_198 = 198;
    private static final int LAYOUT_ID_250 = 250;
    private static final int LAYOUT_ID_302 = 302;
    private static final int LAYOUT_ID_354 = 354;
    private static final int LAYOUT_ID_406 = 406;
    private static final int LAYOUT_ID_458 = 458;
    private static final int LAYOUT_ID_510 = 510;
    private static final int LAYOUT_ID_43 = 43;
    private static final int LAYOUT_ID_95 = 95;
    private static final int LAYOUT_ID_147 = 147;
    private static final int LAYOUT_ID_199 = 199;
    private static final int LAYOUT_ID_251 = 251;
    private static final int LAYOUT_ID_303 = 303;
    private static final int LAYOUT_ID_355 = 355;
    private static final int LAYOUT_ID_407 = 407;
    private static final int LAYOUT_ID_459 = 459;
    private static final int LAYOUT_ID_511 = 511;
    private static final int LAYOUT_ID_44 = 44;
    private static final int LAYOUT_ID_96 = 96;
    private static final int LAYOUT_ID_148 = 148;
    private static final int LAYOUT_ID_200 = 200;
    private static final int LAYOUT_ID_252 = 252;
    private static final int LAYOUT_ID_304 = 304;
    private static final int LAYOUT_ID_356 = 356;
    private static final int LAYOUT_ID_408 = 408;
    private static final int LAYOUT_ID_460 = 460;
    private static final int LAYOUT_ID_512 = 512;
    private static final int LAYOUT_ID_45 = 45;
    private static final int LAYOUT_ID_97 = 97;
    private static final int LAYOUT_ID_149 = 149;
    private static final int LAYOUT_ID_201 = 201;
    private static final int LAYOUT_ID_253 = 253;
    private static final int LAYOUT_ID_305 = 305;
    private static final int LAYOUT_ID_357 = 357;
    private static final int LAYOUT_ID_409 = 409;
    private static final int LAYOUT_ID_461 = 461;
    private static final int LAYOUT_ID_513 = 513;
    private static final int LAYOUT_ID_46 = 46;
    private static final int LAYOUT_ID_98 = 98;
    private static final int LAYOUT_ID_150 = 150;
    private static final int LAYOUT_ID_202 = 202;
    private static final int LAYOUT_ID_254 = 254;
    private static final int LAYOUT_ID_306 = 306;
    private static final int LAYOUT_ID_358 = 358;
    private static final int LAYOUT_ID_410 = 410;
    private static final int LAYOUT_ID_462 = 462;
    private static final int LAYOUT_ID_514 = 514;
    private static final int LAYOUT_ID_47 = 47;
    private static final int LAYOUT_ID_99 = 99;
    private static final int LAYOUT_ID_151 = 151;
    private static final int LAYOUT_ID_203 = 203;
    private static final int LAYOUT_ID_255 = 255;
    private static final int LAYOUT_ID_307 = 307;
    private static final int LAYOUT_ID_359 = 359;
    private static final int LAYOUT_ID_411 = 411;
    private static final int LAYOUT_ID_463 = 463;
    private static final int LAYOUT_ID_515 = 515;
    private static final int LAYOUT_ID_48 = 48;
    private static final int LAYOUT_ID_100 = 100;
    private static final int LAYOUT_ID_152 = 152;
    private static final int LAYOUT_ID_204 = 204;
    private static final int LAYOUT_ID_256 = 256;
    private static final int LAYOUT_ID_308 = 308;
    private static final int LAYOUT_ID_360 = 360;
    private static final int LAYOUT_ID_412 = 412;
    private static final int LAYOUT_ID_464 = 464;
    private static final int LAYOUT_ID_516 = 516;
    private static final int LAYOUT_ID_49 = 49;
    private static final int LAYOUT_ID_101 = 101;
    private static final int LAYOUT_ID_153 = 153;
    private static final int LAYOUT_ID_205 = 205;
    private static final int LAYOUT_ID_257 = 257;
    private static final int LAYOUT_ID_309 = 309;
    private static final int LAYOUT_ID_361 = 361;
    private static final int LAYOUT_ID_413 = 413;
    private static final int LAYOUT_ID_465 = 465;
    private static final int LAYOUT_ID_517 = 517;
    private static final int LAYOUT_ID_50 = 50;
    private static final int LAYOUT_ID_102 = 102;
    private static final int LAYOUT_ID_154 = 154;
    private static final int LAYOUT_ID_206 = 206;
    private static final int LAYOUT_ID_258 = 258;
    private static final int LAYOUT_ID_310 = 310;
    private static final int LAYOUT_ID_362 = 362;
    private static final int LAYOUT_ID_414 = 414;
    private static final int LAYOUT_ID_466 = 466;
    private static final int LAYOUT_ID_518 = 518;
    private static final int LAYOUT_ID_51 = 51;
    private static final int LAYOUT_ID_103 = 103;
    private static final int LAYOUT_ID_155 = 155;
    private static final int LAYOUT_ID_207 = 207;
    private static final int LAYOUT_ID_259 = 259;
    private static final int LAYOUT_ID_311 = 311;
    private static final int LAYOUT_ID_363 = 363;
    private static final int LAYOUT_ID_415 = 415;
    private static final int LAYOUT_ID_467 = 467;
    private static final int LAYOUT_ID_519 = 519;
    private static final int LAYOUT_ID_52 = 52;
    private static final int LAYOUT_ID_104 = 104;
    private static final int LAYOUT_ID_156 = 156;
    private static final int LAYOUT_ID_208 = 208;
    private static final int LAYOUT_ID_260 = 260;
    private static final int LAYOUT_ID_312 = 312;
    private static final int LAYOUT_ID_364 = 364;
    private static final int LAYOUT_ID_416 = 416;
    private static final int LAYOUT_ID_468 = 468;
    private static final int LAYOUT_ID_520 = 520;
    /**
     * The sequence starts at 1 here, partway through the list. No constant is 0, so a zero read
     * back from the table can be told apart from any declared id.
     */
    private static final int LAYOUT_ID_1 = 1;
    private static final int LAYOUT_ID_53 = 53;
    private static final int LAYOUT_ID_105 = 105;
    private static final int LAYOUT_ID_157 = 157;
    private static final int LAYOUT_ID_209 = 209;
    private static final int LAYOUT_ID_261 = 261;
    private static final int LAYOUT_ID_313 = 313;
    private static final int LAYOUT_ID_365 = 365;
    private static final int LAYOUT_ID_417 = 417;
    private static final int LAYOUT_ID_469 = 469;
    private static final int LAYOUT_ID_521 = 521;
    private static final int LAYOUT_ID_2 = 2;
    private static final int LAYOUT_ID_54 = 54;
    private static final int LAYOUT_ID_106 = 106;
    private static final int LAYOUT_ID_158 = 158;
    private static final int LAYOUT_ID_210 = 210;
    private static final int LAYOUT_ID_262 = 262;
    private static final int LAYOUT_ID_314 = 314;
    private static final int LAYOUT_ID_366 = 366;
    private static final int LAYOUT_ID_418 = 418;
    private static final int LAYOUT_ID_470 = 470;
    private static final int LAYOUT_ID_522 = 522;
    private static final int LAYOUT_ID_3 = 3;
    private static final int LAYOUT_ID_55 = 55;
    private static final int LAYOUT_ID_107 = 107;
    private static final int LAYOUT_ID_159 = 159;
    private static final int LAYOUT_ID_211 = 211;
    private static final int LAYOUT_ID_263 = 263;
    private static final int LAYOUT_ID_315 = 315;
    private static final int LAYOUT_ID_367 = 367;
    private static final int LAYOUT_ID_419 = 419;
    private static final int LAYOUT_ID_471 = 471;
    private static final int LAYOUT_ID_523 = 523;
    private static final int LAYOUT_ID_4 = 4;
    private static final int LAYOUT_ID_56 = 56;
    private static final int LAYOUT_ID_108 = 108;
    private static final int LAYOUT_ID_160 = 160;
    private static final int LAYOUT_ID_212 = 212;
    private static final int LAYOUT_ID_264 = 264;
    private static final int LAYOUT_ID_316 = 316;
    private static final int LAYOUT_ID_368 = 368;
    private static final int LAYOUT_ID_420 = 420;
    private static final int LAYOUT_ID_472 = 472;
    private static final int LAYOUT_ID_524 = 524;
    private static final int LAYOUT_ID_5 = 5;
    private static final int LAYOUT_ID_57 = 57;
    private static final int LAYOUT_ID_109 = 109;
    private static final int LAYOUT_ID_161 = 161;
    private static final int LAYOUT_ID_213 = 213;
    private static final int LAYOUT_ID_265 = 265;
    private static final int LAYOUT_ID_317 = 317;
    private static final int LAYOUT_ID_369 = 369;
    private static final int LAYOUT_ID_421 = 421;
    private static final int LAYOUT_ID_473 = 473;
    private static final int LAYOUT_ID_525 = 525;
    private static final int LAYOUT_ID_6 = 6;
    private static final int LAYOUT_ID_58 = 58;
    private static final int LAYOUT_ID_110 = 110;
    private static final int LAYOUT_ID_162 = 162;
    private static final int LAYOUT_ID_214 = 214;
    private static final int LAYOUT_ID_266 = 266;
    private static final int LAYOUT_ID_318 = 318;
    private static final int LAYOUT_ID_370 = 370;
    private static final int LAYOUT_ID_422 = 422;
    private static final int LAYOUT_ID_474 = 474;
    private static final int LAYOUT_ID_526 = 526;
    private static final int LAYOUT_ID_7 = 7;
    private static final int LAYOUT_ID_59 = 59;
    private static final int LAYOUT_ID_111 = 111;
    private static final int LAYOUT_ID_163 = 163;
    private static final int LAYOUT_ID_215 = 215;
    private static final int LAYOUT_ID_267 = 267;
    private static final int LAYOUT_ID_319 = 319;
    private static final int LAYOUT_ID_371 = 371;
    private static final int LAYOUT_ID_423 = 423;
    private static final int LAYOUT_ID_475 = 475;
    private static final int LAYOUT_ID_527 = 527;
    private static final int LAYOUT_ID_8 = 8;
    private static final int LAYOUT_ID_60 = 60;
    private static final int LAYOUT_ID_112 = 112;
    private static final int LAYOUT_ID_164 = 164;
    private static final int LAYOUT_ID_216 = 216;
    private static final int LAYOUT_ID_268 = 268;
    private static final int LAYOUT_ID_320 = 320;
    private static final int LAYOUT_ID_372 = 372;
    private static final int LAYOUT_ID_424 = 424;
    private static final int LAYOUT_ID_476 = 476;
    private static final int LAYOUT_ID_528 = 528;
    private static final int LAYOUT_ID_9 = 9;
    private static final int LAYOUT_ID_61 = 61;
    private static final int LAYOUT_ID_113 = 113;
    private static final int LAYOUT_ID_165 = 165;
    private static final int LAYOUT_ID_217 = 217;
    private static final int LAYOUT_ID_269 = 269;
    private static final int LAYOUT_ID_321 = 321;
    private static final int LAYOUT_ID_373 = 373;
    private static final int LAYOUT_ID_425 = 425;
    private static final int LAYOUT_ID_477 = 477;
    private static final int LAYOUT_ID_529 = 529;
    private static final int LAYOUT_ID_10 = 10;
    private static final int LAYOUT_ID_62 = 62;
    private static final int LAYOUT_ID_114 = 114;
    private static final int LAYOUT_ID_166 = 166;
    private static final int LAYOUT_ID_218 = 218;
    private static final int LAYOUT_ID_270 = 270;
    private static final int LAYOUT_ID_322 = 322;
    private static final int LAYOUT_ID_374 = 374;
    private static final int LAYOUT_ID_426 = 426;
    private static final int LAYOUT_ID_478 = 478;
    private static final int LAYOUT_ID_530 = 530;
    private static final int LAYOUT_ID_11 = 11;
    private static final int LAYOUT_ID_63 = 63;
    private static final int LAYOUT_ID_115 = 115;
    private static final int LAYOUT_ID_167 = 167;
    private static final int LAYOUT_ID_219 = 219;
    private static final int LAYOUT_ID_271 = 271;
    private static final int LAYOUT_ID_323 = 323;
    private static final int LAYOUT_ID_375 = 375;
    private static final int LAYOUT_ID_427 = 427;
    private static final int LAYOUT_ID_479 = 479;
    private static final int LAYOUT_ID_531 = 531;
    private static final int LAYOUT_ID_12 = 12;
    private static final int LAYOUT_ID_64 = 64;
    private static final int LAYOUT_ID_116 = 116;
    private static final int LAYOUT_ID_168 = 168;
    private static final int LAYOUT_ID_220 = 220;
    private static final int LAYOUT_ID_272 = 272;
    private static final int LAYOUT_ID_324 = 324;
    private static final int LAYOUT_ID_376 = 376;
    private static final int LAYOUT_ID_428 = 428;
    private static final int LAYOUT_ID_480 = 480;
    private static final int LAYOUT_ID_532 = 532;
    private static final int LAYOUT_ID_13 = 13;
    private static final int LAYOUT_ID_65 = 65;
    private static final int LAYOUT_ID_117 = 117;
    private static final int LAYOUT_ID_169 = 169;
    private static final int LAYOUT_ID_221 = 221;
    private static final int LAYOUT_ID_273 = 273;
    private static final int LAYOUT_ID_325 = 325;
    private static final int LAYOUT_ID_377 = 377;
    private static final int LAYOUT_ID_429 = 429;
    private static final int LAYOUT_ID_481 = 481;
    private static final int LAYOUT_ID_533 = 533;
    private static final int LAYOUT_ID_14 = 14;
    private static final int LAYOUT_ID_66 = 66;
    private static final int LAYOUT_ID_118 = 118;
    private static final int LAYOUT_ID_170 = 170;
    private static final int LAYOUT_ID_222 = 222;
    private static final int LAYOUT_ID_274 = 274;
    private static final int LAYOUT_ID_326 = 326;
    private static final int LAYOUT_ID_378 = 378;
    private static final int LAYOUT_ID_430 = 430;
    private static final int LAYOUT_ID_482 = 482;
    private static final int LAYOUT_ID_534 = 534;
    private static final int LAYOUT_ID_15 = 15;
    private static final int LAYOUT_ID_67 = 67;
    private static final int LAYOUT_ID_119 = 119;
    private static final int LAYOUT_ID_171 = 171;
    private static final int LAYOUT_ID_223 = 223;
    private static final int LAYOUT_ID_275 = 275;
    private static final int LAYOUT_ID_327 = 327;
    private static final int LAYOUT_ID_379 = 379;
    private static final int LAYOUT_ID_431 = 431;
    private static final int LAYOUT_ID_483 = 483;
    private static final int LAYOUT_ID_535 = 535;
    private static final int LAYOUT_ID_16 = 16;
    private static final int LAYOUT_ID_68 = 68;
    private static final int LAYOUT_ID_120 = 120;
    private static final int LAYOUT_ID_172 = 172;
    private static final int LAYOUT_ID_224 = 224;
    private static final int LAYOUT_ID_276 = 276;
    private static final int LAYOUT_ID_328 = 328;
    private static final int LAYOUT_ID_380 = 380;
    private static final int LAYOUT_ID_432 = 432;
    private static final int LAYOUT_ID_484 = 484;
    private static final int LAYOUT_ID_536 = 536;
    private static final int LAYOUT_ID_17 = 17;
    private static final int LAYOUT_ID_69 = 69;
    private static final int LAYOUT_ID_121 = 121;
    private static final int LAYOUT_ID_173 = 173;
    private static final int LAYOUT_ID_225 = 225;
    private static final int LAYOUT_ID_277 = 277;
    private static final int LAYOUT_ID_329 = 329;
    private static final int LAYOUT_ID_381 = 381;
    private static final int LAYOUT_ID_433 = 433;
    private static final int LAYOUT_ID_485 = 485;
    private static final int LAYOUT_ID_537 = 537;
    private static final int LAYOUT_ID_18 = 18;
    private static final int LAYOUT_ID_70 = 70;
    private static final int LAYOUT_ID_122 = 122;
    private static final int LAYOUT_ID_174 = 174;
    private static final int LAYOUT_ID_226 = 226;
    private static final int LAYOUT_ID_278 = 278;
    private static final int LAYOUT_ID_330 = 330;
    private static final int LAYOUT_ID_382 = 382;
    private static final int LAYOUT_ID_434 = 434;
    private static final int LAYOUT_ID_486 = 486;
    private static final int LAYOUT_ID_538 = 538;
    private static final int LAYOUT_ID_19 = 19;
    private static final int LAYOUT_ID_71 = 71;
    private static final int LAYOUT_ID_123 = 123;
    private static final int LAYOUT_ID_175 = 175;
    private static final int LAYOUT_ID_227 = 227;
    private static final int LAYOUT_ID_279 = 279;
    private static final int LAYOUT_ID_331 = 331;
    private static final int LAYOUT_ID_383 = 383;
    private static final int LAYOUT_ID_435 = 435;
    private static final int LAYOUT_ID_487 = 487;
    private static final int LAYOUT_ID_539 = 539;
    private static final int LAYOUT_ID_20 = 20;
    private static final int LAYOUT_ID_72 = 72;
    private static final int LAYOUT_ID_124 = 124;
    private static final int LAYOUT_ID_176 = 176;
    private static final int LAYOUT_ID_228 = 228;
    private static final int LAYOUT_ID_280 = 280;
    private static final int LAYOUT_ID_332 = 332;
    private static final int LAYOUT_ID_384 = 384;
    private static final int LAYOUT_ID_436 = 436;
    private static final int LAYOUT_ID_488 = 488;
    private static final int LAYOUT_ID_540 = 540;
    private static final int LAYOUT_ID_21 = 21;
    private static final int LAYOUT_ID_73 = 73;
    private static final int LAYOUT_ID_125 = 125;
    private static final int LAYOUT_ID_177 = 177;
    private static final int LAYOUT_ID_229 = 229;
    private static final int LAYOUT_ID_281 = 281;
    private static final int LAYOUT_ID_333 = 333;
    private static final int LAYOUT_ID_385 = 385;
    private static final int LAYOUT_ID_437 = 437;
    private static final int LAYOUT_ID_489 = 489;
    private static final int LAYOUT_ID_541 = 541;
    private static final int LAYOUT_ID_22 = 22;
    private static final int LAYOUT_ID_74 = 74;
    private static final int LAYOUT_ID_126 = 126;
    private static final int LAYOUT_ID_178 = 178;
    private static final int LAYOUT_ID_230 = 230;
    private static final int LAYOUT_ID_282 = 282;
    private static final int LAYOUT_ID_334 = 334;
    private static final int LAYOUT_ID_386 = 386;
    private static final int LAYOUT_ID_438 = 438;
    private static final int LAYOUT_ID_490 = 490;
    private static final int LAYOUT_ID_542 = 542;
    private static final int LAYOUT_ID_23 = 23;
    private static final int LAYOUT_ID_75 = 75;
    private static final int LAYOUT_ID_127 = 127;
    private static final int LAYOUT_ID_179 = 179;
    private static final int LAYOUT_ID_231 = 231;
    private static final int LAYOUT_ID_283 = 283;
    private static final int LAYOUT_ID_335 = 335;
    private static final int LAYOUT_ID_387 = 387;
    private static final int LAYOUT_ID_439 = 439;
    private static final int LAYOUT_ID_491 = 491;
    private static final int LAYOUT_ID_543 = 543;
    private static final int LAYOUT_ID_24 = 24;
    private static final int LAYOUT_ID_76 = 76;
    private static final int LAYOUT_ID_128 = 128;
    private static final int LAYOUT_ID_180 = 180;
    private static final int LAYOUT_ID_232 = 232;
    private static final int LAYOUT_ID_284 = 284;
    private static final int LAYOUT_ID_336 = 336;
    private static final int LAYOUT_ID_388 = 388;
    private static final int LAYOUT_ID_440 = 440;
    private static final int LAYOUT_ID_492 = 492;
    private static final int LAYOUT_ID_544 = 544;
    private static final int LAYOUT_ID_25 = 25;
    private static final int LAYOUT_ID_77 = 77;
    private static final int LAYOUT_ID_129 = 129;
    private static final int LAYOUT_ID_181 = 181;
    private static final int LAYOUT_ID_233 = 233;
    private static final int LAYOUT_ID_285 = 285;
    private static final int LAYOUT_ID_337 = 337;
    private static final int LAYOUT_ID_389 = 389;
    private static final int LAYOUT_ID_441 = 441;
    private static final int LAYOUT_ID_493 = 493;
    private static final int LAYOUT_ID_545 = 545;
    private static final int LAYOUT_ID_26 = 26;
    private static final int LAYOUT_ID_78 = 78;
    private static final int LAYOUT_ID_130 = 130;
    private static final int LAYOUT_ID_182 = 182;
    private static final int LAYOUT_ID_234 = 234;
    private static final int LAYOUT_ID_286 = 286;
    private static final int LAYOUT_ID_338 = 338;
    private static final int LAYOUT_ID_390 = 390;
    private static final int LAYOUT_ID_442 = 442;
    private static final int LAYOUT_ID_494 = 494;
    private static final int LAYOUT_ID_546 = 546;
    /**
     * The initial capacity of 553 equals the number of declared ids. The table can then hold all
     * of them without reallocating its backing arrays. Adding more entries would still work,
     * because SparseIntArray grows on demand, but it would copy its arrays when it does.
     * SparseIntArray keeps its keys sorted and finds them by binary search, so a lookup costs
     * O(log n) and uses no boxing. A key that was never stored reads back as 0 from get(key),
     * unless a different default is passed in.
     */
    private static final SparseIntArray layoutIdMap = new SparseIntArray(575);

    // Fill the layout id lookup table
    static {
        // This runs inside the static initializer, so the JVM runs it exactly once and blocks
        // other threads until class initialization finishes. The table is never written after that
        // point, so concurrent reads need no extra locking even though SparseIntArray is not
        // synchronized.
        initLayoutIds();
        // This call runs second, after the first fill has completed. If it stores a key that is
        // already present, SparseIntArray.put replaces the earlier value instead of adding a
        // second entry, so swapping the two calls could change which value a shared key ends up
        // with.
        putLayoutIdsFrom501();
    }

  /**
   * Internal ids start at 1, not 0, so 0 never names a layout. Any id outside 1..50 falls through
   * the switch and yields null instead of throwing.
   */
  private static final int BASE_ID = 1;

  /**
   * Creates the binding for the given internal layout id after checking that the view's tag
   * matches the expected layout tag.
   */
  private final ViewDataBinding createBinding(DataBindingComponent component, View view, int internalId, Object tag) {
    // Each case checks the tag before building anything. A view inflated from a different layout,
    // or with a null or missing tag, fails the equals check and throws instead of being bound to
    // the wrong binding class. Calling equals on the string literal means a null tag also reaches
    // that throw rather than causing a NullPointerException.
    switch(internalId) {
      case  1: {
        // The "_0" suffix is part of the exact tag string compared here. A tag for the same layout
        // with any other suffix does not match and throws.
        if ("layout/a_like_list_0".equals(tag)) {
          return new ALikeListBindingImpl(component, view);
        }
        // The message carries the received tag, so a mismatch shows which layout the view actually
        // came from. A null tag prints as "null".
        throw new IllegalArgumentException("The tag for a_like_list is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/a_love_vow_publish_0".equals(tag)) {
          return new ALoveVowPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_love_vow_publish is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/a_main_0".equals(tag)) {
          return new AMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_main is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/a_member_info_0".equals(tag)) {
          return new AMemberInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_member_info is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/a_publish_dynamic_0".equals(tag)) {
          return new APublishDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_publish_dynamic is invalid. Received: " + tag);
      }
      // Cases 1 to 5 cover the "a_" layouts and cases from 6 on cover the "activity_" layouts, in
      // alphabetical order of layout name. The ids follow that order, so inserting a layout in the
      // middle shifts every later id.
      case  6: {
        if ("layout/activity_account_complaint_0".equals(tag)) {
          return new ActivityAccountComplaintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_complaint is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_account_upload_0".equals(tag)) {
          return new ActivityAccountUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_upload is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_action_assistant_0".equals(tag)) {
          return new ActivityActionAssistantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_action_assistant is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_action_details_0".equals(tag)) {
          return new ActivityActionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_action_details is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_action_details_list_0".equals(tag)) {
          return new ActivityActionDetailsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_action_details_list is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_active_store_0".equals(tag)) {
          return new ActivityActiveStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_active_store is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_admin_chat_0".equals(tag)) {
          return new ActivityAdminChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_admin_chat is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_ait_me_0".equals(tag)) {
          return new ActivityAitMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ait_me is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_ali_mark_0".equals(tag)) {
          return new ActivityAliMarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ali_mark is invalid. Received: " + tag);
      }
      // activity_assistant (15) and activity_assistant_man (16) are separate layouts with separate
      // tags. The prefix match is irrelevant because the comparison is on the whole string.
      case  15: {
        if ("layout/activity_assistant_0".equals(tag)) {
          return new ActivityAssistantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assistant is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_assistant_man_0".equals(tag)) {
          return new ActivityAssistantManBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assistant_man is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_audio_called_0".equals(tag)) {
          return new ActivityAudioCalledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_called is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_audio_line_0".equals(tag)) {
          return new ActivityAudioLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_line is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_audio_match_0".equals(tag)) {
          return new ActivityAudioMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_match is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_audio_wait_0".equals(tag)) {
          return new ActivityAudioWaitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_wait is invalid. Received: " + tag);
      }
      // The layout name is "audioline" as one word, unlike activity_audio_line at 18. The tag must
      // match it character for character.
      case  21: {
        if ("layout/activity_audioline_setting_0".equals(tag)) {
          return new ActivityAudiolineSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audioline_setting is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_base_web_view_0".equals(tag)) {
          return new ActivityBaseWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_web_view is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_beckoning_image_0".equals(tag)) {
          return new ActivityBeckoningImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_beckoning_image is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_beckoning_list_0".equals(tag)) {
          return new ActivityBeckoningListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_beckoning_list is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_best_qa_0".equals(tag)) {
          return new ActivityBestQaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_best_qa is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_cash_card_0".equals(tag)) {
          return new ActivityCashCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_card is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_chat_square_0".equals(tag)) {
          return new ActivityChatSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_square is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_chatroom_0".equals(tag)) {
          return new ActivityChatroomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chatroom is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_collection_0".equals(tag)) {
          return new ActivityCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
      }
      // activity_color_egg (31) and activity_color_egg_show_all_msg (32) differ only by suffix.
      // Exact equality keeps one from being bound as the other.
      case  31: {
        if ("layout/activity_color_egg_0".equals(tag)) {
          return new ActivityColorEggBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_color_egg is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_color_egg_show_all_msg_0".equals(tag)) {
          return new ActivityColorEggShowAllMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_color_egg_show_all_msg is invalid. Received: " + tag);
      }
      // The tag and class use "cose_shell"/"CoseShell" exactly as written. Changing either
      // spelling alone breaks the match.
      case  33: {
        if ("layout/activity_cose_shell_0".equals(tag)) {
          return new ActivityCoseShellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cose_shell is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_cover_video_0".equals(tag)) {
          return new ActivityCoverVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cover_video is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_create_family_0".equals(tag)) {
          return new ActivityCreateFamilyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_family is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_dating_charm_0".equals(tag)) {
          return new ActivityDatingCharmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dating_charm is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_dynamic_image_browse_0".equals(tag)) {
          return new ActivityDynamicImageBrowseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_image_browse is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_dynamic_list_0".equals(tag)) {
          return new ActivityDynamicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_list is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_edit_chat_words_0".equals(tag)) {
          return new ActivityEditChatWordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_chat_words is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_family_audit_0".equals(tag)) {
          return new ActivityFamilyAuditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_audit is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_family_audit_search_0".equals(tag)) {
          return new ActivityFamilyAuditSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_audit_search is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_family_details_0".equals(tag)) {
          return new ActivityFamilyDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_details is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_family_guest_setting_0".equals(tag)) {
          return new ActivityFamilyGuestSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_guest_setting is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_family_list_0".equals(tag)) {
          return new ActivityFamilyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_list is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_family_list_search_0".equals(tag)) {
          return new ActivityFamilyListSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_list_search is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_family_setting_0".equals(tag)) {
          return new ActivityFamilySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_setting is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_fantasy_factory_0".equals(tag)) {
          return new ActivityFantasyFactoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fantasy_factory is invalid. Received: " + tag);
      }
      // Id 48 is activity_fast_qa even though ActivityFastQaAnswerBindingImpl is imported before
      // ActivityFastQaBindingImpl. Ids follow layout-name order, not import order.
      case  48: {
        if ("layout/activity_fast_qa_0".equals(tag)) {
          return new ActivityFastQaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fast_qa is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_fast_qa_answer_0".equals(tag)) {
          return new ActivityFastQaAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fast_qa_answer is invalid. Received: " + tag);
      }
      // 50 is the highest id handled. A larger id reaches the final return and produces null.
      case  50: {
        if ("layout/activity_fast_qa_history_0".equals(tag)) {
          return new ActivityFastQaHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fast_qa_history is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case. Callers get null rather than an exception, so a null
    // result means the id is unknown to this mapper, while a known id with a wrong tag always
    // throws above.
    return null;
  }

  private static final int LAYOUT_CHUNK_INDEX = 2;

  /**
   * Builds the binding object for one inflated layout, chosen by layoutId, after checking that the
   * view's tag matches that layout. The ids handled here run contiguously from 51 to 100, one case
   * per layout and one binding class per case. Every case returns a new binding built from the
   * given component and view, or else throws. Nothing is cached, so calling twice for the same
   * view constructs two bindings.
   */
  private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Each case pairs three things that must stay in step: the numeric id, the tag literal and the
    // binding class. If a layout is added or removed, its id, tag string and constructor must
    // change together. A mismatch would either throw for a valid view or bind a view with a class
    // written for another layout.
    switch (layoutId) {
        // Ids 51 to 100 are taken in the same alphabetical order as the layout names, from
        // activity_favor up to activity_real_certification. Inserting a layout in the middle of
        // this range shifts the ids that follow it.
        case 51: {
          // The tag must equal this exact string. A tag with a different prefix or suffix, or a
          // null tag, is rejected here rather than being bound with the wrong class. The literal
          // is on the left of equals, so a null tag compares false instead of throwing a
          // NullPointerException.
          if ("layout/activity_favor_0".equals(tag)) {
            // The component is passed through unchanged, and it may be whatever the caller
            // supplied. This method does not inspect it.
            return new ActivityFavorBindingImpl(component, view);
          }
          // A known layout id with a mismatched tag is a hard error, not a null return. The view's
          // inflated structure cannot be trusted to match the fields ActivityFavorBindingImpl
          // expects. The received tag is included so the failing layout can be traced.
          throw new IllegalArgumentException("The tag for activity_favor is invalid. Received: " + tag);
        }
        case 52: {
          if ("layout/activity_follow_0".equals(tag)) {
            return new ActivityFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_follow is invalid. Received: " + tag);
        }
        case 53: {
          if ("layout/activity_friend_ship_0".equals(tag)) {
            return new ActivityFriendShipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend_ship is invalid. Received: " + tag);
        }
        case 54: {
          if ("layout/activity_future_expect_0".equals(tag)) {
            return new ActivityFutureExpectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_future_expect is invalid. Received: " + tag);
        }
        case 55: {
          if ("layout/activity_get_integral_0".equals(tag)) {
            return new ActivityGetIntegralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_get_integral is invalid. Received: " + tag);
        }
        case 56: {
          if ("layout/activity_gift_show_0".equals(tag)) {
            return new ActivityGiftShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_show is invalid. Received: " + tag);
        }
        case 57: {
          if ("layout/activity_gift_wall_detail_0".equals(tag)) {
            return new ActivityGiftWallDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_wall_detail is invalid. Received: " + tag);
        }
        case 58: {
          if ("layout/activity_girl_answer_0".equals(tag)) {
            return new ActivityGirlAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_girl_answer is invalid. Received: " + tag);
        }
        case 59: {
          if ("layout/activity_glamour_trial_0".equals(tag)) {
            return new ActivityGlamourTrialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_glamour_trial is invalid. Received: " + tag);
        }
        case 60: {
          if ("layout/activity_history_fast_qa_0".equals(tag)) {
            return new ActivityHistoryFastQaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_fast_qa is invalid. Received: " + tag);
        }
        case 61: {
          if ("layout/activity_id_number_mark_0".equals(tag)) {
            return new ActivityIdNumberMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_id_number_mark is invalid. Received: " + tag);
        }
        case 62: {
          if ("layout/activity_input_invide_code_0".equals(tag)) {
            return new ActivityInputInvideCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_invide_code is invalid. Received: " + tag);
        }
        // activity_input_phone and activity_input_phone_code are separate layouts with separate
        // ids. The full tag is compared, not a prefix, so one is never mistaken for the other.
        case 63: {
          if ("layout/activity_input_phone_0".equals(tag)) {
            return new ActivityInputPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_phone is invalid. Received: " + tag);
        }
        case 64: {
          if ("layout/activity_input_phone_code_0".equals(tag)) {
            return new ActivityInputPhoneCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_phone_code is invalid. Received: " + tag);
        }
        case 65: {
          if ("layout/activity_interaction_notice_0".equals(tag)) {
            return new ActivityInteractionNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_interaction_notice is invalid. Received: " + tag);
        }
        case 66: {
          if ("layout/activity_invide_page_0".equals(tag)) {
            return new ActivityInvidePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invide_page is invalid. Received: " + tag);
        }
        case 67: {
          if ("layout/activity_like_me_0".equals(tag)) {
            return new ActivityLikeMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_like_me is invalid. Received: " + tag);
        }
        case 68: {
          if ("layout/activity_like_you_boy_0".equals(tag)) {
            return new ActivityLikeYouBoyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_like_you_boy is invalid. Received: " + tag);
        }
        case 69: {
          if ("layout/activity_line_match_0".equals(tag)) {
            return new ActivityLineMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_line_match is invalid. Received: " + tag);
        }
        // The same full-string rule keeps activity_live_date and activity_live_date_list apart.
        // The longer name does not match the shorter tag.
        case 70: {
          if ("layout/activity_live_date_0".equals(tag)) {
            return new ActivityLiveDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_date is invalid. Received: " + tag);
        }
        case 71: {
          if ("layout/activity_live_date_list_0".equals(tag)) {
            return new ActivityLiveDateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_date_list is invalid. Received: " + tag);
        }
        case 72: {
          if ("layout/activity_live_list_0".equals(tag)) {
            return new ActivityLiveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_list is invalid. Received: " + tag);
        }
        case 73: {
          if ("layout/activity_live_material_0".equals(tag)) {
            return new ActivityLiveMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_material is invalid. Received: " + tag);
        }
        case 74: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case 75: {
          if ("layout/activity_man_task_center_0".equals(tag)) {
            return new ActivityManTaskCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_man_task_center is invalid. Received: " + tag);
        }
        case 76: {
          if ("layout/activity_match_0".equals(tag)) {
            return new ActivityMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_match is invalid. Received: " + tag);
        }
        case 77: {
          if ("layout/activity_member_info_man_0".equals(tag)) {
            return new ActivityMemberInfoManBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_info_man is invalid. Received: " + tag);
        }
        case 78: {
          if ("layout/activity_members_recommend_0".equals(tag)) {
            return new ActivityMembersRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_members_recommend is invalid. Received: " + tag);
        }
        case 79: {
          if ("layout/activity_mi_ji_0".equals(tag)) {
            return new ActivityMiJiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mi_ji is invalid. Received: " + tag);
        }
        // activity_modify_pwd and activity_modify_show_pwd likewise need their own ids and exact
        // tags.
        case 80: {
          if ("layout/activity_modify_pwd_0".equals(tag)) {
            return new ActivityModifyPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_pwd is invalid. Received: " + tag);
        }
        case 81: {
          if ("layout/activity_modify_show_pwd_0".equals(tag)) {
            return new ActivityModifyShowPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_show_pwd is invalid. Received: " + tag);
        }
        case 82: {
          if ("layout/activity_my_bre_team_0".equals(tag)) {
            return new ActivityMyBreTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_bre_team is invalid. Received: " + tag);
        }
        case 83: {
          if ("layout/activity_my_certification_0".equals(tag)) {
            return new ActivityMyCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_certification is invalid. Received: " + tag);
        }
        case 84: {
          if ("layout/activity_my_space_0".equals(tag)) {
            return new ActivityMySpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_space is invalid. Received: " + tag);
        }
        case 85: {
          if ("layout/activity_new_show_0".equals(tag)) {
            return new ActivityNewShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_show is invalid. Received: " + tag);
        }
        case 86: {
          if ("layout/activity_normal_message_list_0".equals(tag)) {
            return new ActivityNormalMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_normal_message_list is invalid. Received: " + tag);
        }
        case 87: {
          if ("layout/activity_other_gift_show_0".equals(tag)) {
            return new ActivityOtherGiftShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_gift_show is invalid. Received: " + tag);
        }
        case 88: {
          if ("layout/activity_other_person_info_0".equals(tag)) {
            return new ActivityOtherPersonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_person_info is invalid. Received: " + tag);
        }
        case 89: {
          if ("layout/activity_other_person_space_new_0".equals(tag)) {
            return new ActivityOtherPersonSpaceNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_person_space_new is invalid. Received: " + tag);
        }
        case 90: {
          if ("layout/activity_painted_eggshell_0".equals(tag)) {
            return new ActivityPaintedEggshellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_painted_eggshell is invalid. Received: " + tag);
        }
        case 91: {
          if ("layout/activity_pay_complete_0".equals(tag)) {
            return new ActivityPayCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_complete is invalid. Received: " + tag);
        }
        case 92: {
          if ("layout/activity_pay_intercept_view_0".equals(tag)) {
            return new ActivityPayInterceptViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_intercept_view is invalid. Received: " + tag);
        }
        case 93: {
          if ("layout/activity_phone_mark_0".equals(tag)) {
            return new ActivityPhoneMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_mark is invalid. Received: " + tag);
        }
        // activity_point, activity_point_detail and activity_point_rule share a prefix. Each is
        // matched only by its full tag string, so adding a fourth similar name needs its own case.
        case 94: {
          if ("layout/activity_point_0".equals(tag)) {
            return new ActivityPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point is invalid. Received: " + tag);
        }
        case 95: {
          if ("layout/activity_point_detail_0".equals(tag)) {
            return new ActivityPointDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_detail is invalid. Received: " + tag);
        }
        case 96: {
          if ("layout/activity_point_rule_0".equals(tag)) {
            return new ActivityPointRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_rule is invalid. Received: " + tag);
        }
        case 97: {
          if ("layout/activity_pray_square_0".equals(tag)) {
            return new ActivityPraySquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pray_square is invalid. Received: " + tag);
        }
        case 98: {
          if ("layout/activity_privacy_space_0".equals(tag)) {
            return new ActivityPrivacySpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_space is invalid. Received: " + tag);
        }
        case 99: {
          if ("layout/activity_quick_reply_list_0".equals(tag)) {
            return new ActivityQuickReplyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quick_reply_list is invalid. Received: " + tag);
        }
        // This is the highest id in the switch. Any id above 100 reaches the null return below.
        case 100: {
          if ("layout/activity_real_certification_0".equals(tag)) {
            return new ActivityRealCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_certification is invalid. Received: " + tag);
        }
    }
    // Any layoutId outside 51 to 100 falls through to null, and so does every layout this switch
    // does not list. Callers must treat null as "no binding from this method", not as a failure.
    // Only a known id with a bad tag throws.
    return null;
  }

  private static final int LAYOUT_ID_THREE = 3;

  /**
   * Builds the binding for a single root view when the layout id lies between 501 and 550,
   * inclusive. The result is a new instance on every call, because nothing is cached. Each case is
   * self-contained, with one id, one expected tag and one binding class. Moving a layout to
   * another id means changing the case label, tag string, class and message together. If one of
   * them drifts, valid views get rejected or the wrong binding is created. Returns null for ids
   * outside the range. Throws IllegalArgumentException for ids in the range whose tag does not
   * match. The bindingComponent and view are handed unchanged to the binding constructor.
   */
  private final ViewDataBinding getDataBinderForLayouts501To550(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Each id maps to exactly one binding class, and the ids run in one unbroken sequence from 501
    // to 550. Adding a layout to this range means adding a case here with its own tag and class.
    // Reusing an id would make the compiler reject the switch for a duplicate label.
    switch(layoutId) {
      // Lowest id handled by this method, so any id below it reaches the final return of null.
      case 501: {
        // The string literal is the receiver of equals, so a null tag yields false rather than a
        // NullPointerException. A view with no tag at all therefore ends in the
        // IllegalArgumentException below, with "null" as the received value. The match is exact
        // and case-sensitive. The binding is built only when the tag names this very layout with
        // the "_0" suffix. A tag naming a different layout, or the same layout with another
        // suffix, is rejected.
        if ("layout/item_mytab_header_female_0".equals(tag)) {
          return new ItemMytabHeaderFemaleBindingImpl(bindingComponent, view);
        }
        // The throw is the only way out of a case whose tag does not match. No case falls through
        // to the next id, and no case returns null. A layout id paired with a view whose tag
        // belongs to another layout stops here. It is never bound with the wrong class. The
        // message keeps the received tag so the mismatch can be read from the stack trace.
        throw new IllegalArgumentException("The tag for item_mytab_header_female is invalid. Received: " + tag);
      }
      case 502: {
        if ("layout/item_new_privacy_space_0".equals(tag)) {
          return new ItemNewPrivacySpaceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_new_privacy_space is invalid. Received: " + tag);
      }
      case 503: {
        if ("layout/item_novice_task_0".equals(tag)) {
          return new ItemNoviceTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_novice_task is invalid. Received: " + tag);
      }
      case 504: {
        if ("layout/item_point_detail_0".equals(tag)) {
          return new ItemPointDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_point_detail is invalid. Received: " + tag);
      }
      case 505: {
        if ("layout/item_privacy_space_0".equals(tag)) {
          return new ItemPrivacySpaceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_privacy_space is invalid. Received: " + tag);
      }
      case 506: {
        if ("layout/item_publish_dynamic_footer_0".equals(tag)) {
          return new ItemPublishDynamicFooterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_publish_dynamic_footer is invalid. Received: " + tag);
      }
      case 507: {
        if ("layout/item_quick_task_0".equals(tag)) {
          return new ItemQuickTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_quick_task is invalid. Received: " + tag);
      }
      case 508: {
        if ("layout/item_square_advert_0".equals(tag)) {
          return new ItemSquareAdvertBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_square_advert is invalid. Received: " + tag);
      }
      case 509: {
        if ("layout/item_square_details_header_0".equals(tag)) {
          return new ItemSquareDetailsHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_square_details_header is invalid. Received: " + tag);
      }
      case 510: {
        if ("layout/item_strategy_user_0".equals(tag)) {
          return new ItemStrategyUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_strategy_user is invalid. Received: " + tag);
      }
      case 511: {
        if ("layout/item_task_0".equals(tag)) {
          return new ItemTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
      }
      case 512: {
        if ("layout/item_task_collect_content_example_0".equals(tag)) {
          return new ItemTaskCollectContentExampleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_collect_content_example is invalid. Received: " + tag);
      }
      case 513: {
        if ("layout/item_task_group_footer_0".equals(tag)) {
          return new ItemTaskGroupFooterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_group_footer is invalid. Received: " + tag);
      }
      case 514: {
        if ("layout/item_task_group_head_0".equals(tag)) {
          return new ItemTaskGroupHeadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_group_head is invalid. Received: " + tag);
      }
      case 515: {
        if ("layout/item_task_group_normal_0".equals(tag)) {
          return new ItemTaskGroupNormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_group_normal is invalid. Received: " + tag);
      }
      case 516: {
        if ("layout/item_task_head_0".equals(tag)) {
          return new ItemTaskHeadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_head is invalid. Received: " + tag);
      }
      case 517: {
        if ("layout/item_today_ranking_0".equals(tag)) {
          return new ItemTodayRankingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_today_ranking is invalid. Received: " + tag);
      }
      case 518: {
        if ("layout/item_video_center_0".equals(tag)) {
          return new ItemVideoCenterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_video_center is invalid. Received: " + tag);
      }
      case 519: {
        if ("layout/item_vip_banner_0".equals(tag)) {
          return new ItemVipBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_banner is invalid. Received: " + tag);
      }
      case 520: {
        if ("layout/item_woman_or_vip_sign_0".equals(tag)) {
          return new ItemWomanOrVipSignBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_woman_or_vip_sign is invalid. Received: " + tag);
      }
      case 521: {
        // The tag and message keep the layout name exactly as it is spelled. The check compares it
        // character for character, so it must match the tag on the view as it stands.
        if ("layout/layou_welfare_task_footer_view_0".equals(tag)) {
          return new LayouWelfareTaskFooterViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layou_welfare_task_footer_view is invalid. Received: " + tag);
      }
      case 522: {
        // Digits inside the layout name are part of the tag string and must match exactly. They
        // are not a version, and they are not checked separately.
        if ("layout/layout_33_1v1_rich_media_0".equals(tag)) {
          return new Layout331v1RichMediaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_33_1v1_rich_media is invalid. Received: " + tag);
      }
      case 523: {
        if ("layout/layout_auth_other_0".equals(tag)) {
          return new LayoutAuthOtherBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_auth_other is invalid. Received: " + tag);
      }
      case 524: {
        if ("layout/layout_common_title_bar_0".equals(tag)) {
          return new LayoutCommonTitleBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_title_bar is invalid. Received: " + tag);
      }
      case 525: {
        if ("layout/layout_empty_room_0".equals(tag)) {
          return new LayoutEmptyRoomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_room is invalid. Received: " + tag);
      }
      case 526: {
        // As above, the digits belong to the layout name and are matched as plain text within the
        // tag.
        if ("layout/layout_fast_qa_33_trans_0".equals(tag)) {
          return new LayoutFastQa33TransBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_fast_qa_33_trans is invalid. Received: " + tag);
      }
      case 527: {
        // The tag is compared against the layout name exactly as it is spelled, so it must match
        // the view's tag character for character.
        if ("layout/layout_favor_empy_0".equals(tag)) {
          return new LayoutFavorEmpyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_favor_empy is invalid. Received: " + tag);
      }
      case 528: {
        if ("layout/layout_favor_timer_0".equals(tag)) {
          return new LayoutFavorTimerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_favor_timer is invalid. Received: " + tag);
      }
      case 529: {
        if ("layout/layout_gift_received_include_0".equals(tag)) {
          return new LayoutGiftReceivedIncludeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_gift_received_include is invalid. Received: " + tag);
      }
      case 530: {
        if ("layout/layout_item_friend_ship_0".equals(tag)) {
          return new LayoutItemFriendShipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_friend_ship is invalid. Received: " + tag);
      }
      case 531: {
        if ("layout/layout_item_image_brow_0".equals(tag)) {
          return new LayoutItemImageBrowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_image_brow is invalid. Received: " + tag);
      }
      case 532: {
        if ("layout/layout_item_recommend_girl_0".equals(tag)) {
          return new LayoutItemRecommendGirlBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_recommend_girl is invalid. Received: " + tag);
      }
      case 533: {
        if ("layout/layout_msg_list_family_0".equals(tag)) {
          return new LayoutMsgListFamilyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_msg_list_family is invalid. Received: " + tag);
      }
      case 534: {
        if ("layout/layout_notice_guide_0".equals(tag)) {
          return new LayoutNoticeGuideBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_notice_guide is invalid. Received: " + tag);
      }
      case 535: {
        if ("layout/layout_privacy_foot_view_0".equals(tag)) {
          return new LayoutPrivacyFootViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_privacy_foot_view is invalid. Received: " + tag);
      }
      case 536: {
        if ("layout/layout_qa_type_photo_0".equals(tag)) {
          return new LayoutQaTypePhotoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_qa_type_photo is invalid. Received: " + tag);
      }
      case 537: {
        if ("layout/layout_qa_type_text_0".equals(tag)) {
          return new LayoutQaTypeTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_qa_type_text is invalid. Received: " + tag);
      }
      case 538: {
        if ("layout/layout_qa_type_video_0".equals(tag)) {
          return new LayoutQaTypeVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_qa_type_video is invalid. Received: " + tag);
      }
      case 539: {
        if ("layout/layout_qa_type_voice_0".equals(tag)) {
          return new LayoutQaTypeVoiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_qa_type_voice is invalid. Received: " + tag);
      }
      case 540: {
        if ("layout/layout_real_certification_camera_0".equals(tag)) {
          return new LayoutRealCertificationCameraBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_real_certification_camera is invalid. Received: " + tag);
      }
      case 541: {
        if ("layout/layout_rv_empty_livedata_0".equals(tag)) {
          return new LayoutRvEmptyLivedataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_empty_livedata is invalid. Received: " + tag);
      }
      case 542: {
        if ("layout/layout_secret_like_0".equals(tag)) {
          return new LayoutSecretLikeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_secret_like is invalid. Received: " + tag);
      }
      case 543: {
        if ("layout/layout_video_center_user_info_0".equals(tag)) {
          return new LayoutVideoCenterUserInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_center_user_info is invalid. Received: " + tag);
      }
      case 544: {
        // The tag is compared against the layout name exactly as it is spelled, so it must match
        // the view's tag character for character.
        if ("layout/layout_viedeo_empy_0".equals(tag)) {
          return new LayoutViedeoEmpyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_viedeo_empy is invalid. Received: " + tag);
      }
      case 545: {
        if ("layout/layout_welfare_cash_0".equals(tag)) {
          return new LayoutWelfareCashBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_welfare_cash is invalid. Received: " + tag);
      }
      case 546: {
        if ("layout/notice_comment_holder_0".equals(tag)) {
          return new NoticeCommentHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notice_comment_holder is invalid. Received: " + tag);
      }
      case 547: {
        if ("layout/notice_like_vote_holder_0".equals(tag)) {
          return new NoticeLikeVoteHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notice_like_vote_holder is invalid. Received: " + tag);
      }
      case 548: {
        if ("layout/notice_turnover_holder_0".equals(tag)) {
          return new NoticeTurnoverHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notice_turnover_holder is invalid. Received: " + tag);
      }
      case 549: {
        if ("layout/once_input_view_0".equals(tag)) {
          return new OnceInputViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for once_input_view is invalid. Received: " + tag);
      }
      // Highest id handled by this method, so any id above it reaches the final return of null.
      case 550: {
        // Same rule as every other case. A view without this exact tag is rejected even though its
        // id is in range.
        if ("layout/share_view_0".equals(tag)) {
          return new ShareViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for share_view is invalid. Received: " + tag);
      }
    }
    // Any layout id outside 501 to 550 falls through the switch and gets null here, not an
    // exception. Callers must treat null as "not handled by this range". They can then try another
    // factory or report the layout as having no binding. Only ids in this range that carry a wrong
    // tag cause a throw.
    return null;
  }

  /**
   * Handles ids 551 to 575. Returns null for any other id, so a caller must try the other range
   * before treating null as "no binding".
   */
  private final ViewDataBinding createSomeBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The id picks the candidate layout, and the tag must then confirm it. A view inflated from a
    // different layout variant or with its tag stripped fails the check, rather than being bound
    // with the wrong field layout.
    switch (internalId) {
      case  551: {
        // The tag is compared with equals on the string literal, so a null tag cleanly falls
        // through to the exception instead of throwing a NullPointerException here.
        if ("layout/some_vip_list_item_0".equals(tag)) {
          return new SomeVipListItemBindingImpl(component, view);
        }
        // An id that matches with a wrong tag is a hard error, not a null return. Only unknown ids
        // yield null, which keeps "not my range" apart from "corrupt or mismatched view".
        throw new IllegalArgumentException("The tag for some_vip_list_item is invalid. Received: " + tag);
      }
      case  552: {
        // Only the "_0" tag suffix is accepted. A layout that gains a second configuration variant
        // would need its own tag branch added here.
        if ("layout/someholder_header_layout_0".equals(tag)) {
          return new SomeholderHeaderLayoutBindingImpl(component, view);
        }
        // The message includes the received tag, which may be null, to show which inflated view
        // was mismatched.
        throw new IllegalArgumentException("The tag for someholder_header_layout is invalid. Received: " + tag);
      }
      case  553: {
        // The id and tag pair must stay in step with the layout name. Renaming the layout without
        // updating both leaves this branch unreachable or throwing.
        if ("layout/task_ugc_fail_holder_0".equals(tag)) {
          return new TaskUgcFailHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_ugc_fail_holder is invalid. Received: " + tag);
      }
      case  554: {
        if ("layout/activity_sign_in_0".equals(tag)) {
          return new ActivitySignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
      }
      case  555: {
        if ("layout/chat_friend_grade_holder_0".equals(tag)) {
          return new ChatFriendGradeHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_friend_grade_holder is invalid. Received: " + tag);
      }
      case  556: {
        if ("layout/chat_item_heart_girl_left_0".equals(tag)) {
          return new ChatItemHeartGirlLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_heart_girl_left is invalid. Received: " + tag);
      }
      case  557: {
        if ("layout/chat_item_heart_right_0".equals(tag)) {
          return new ChatItemHeartRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_heart_right is invalid. Received: " + tag);
      }
      case  558: {
        if ("layout/chat_item_signal_intercept_0".equals(tag)) {
          return new ChatItemSignalInterceptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_signal_intercept is invalid. Received: " + tag);
      }
      case  559: {
        if ("layout/chat_lover_helper_holder_0".equals(tag)) {
          return new ChatLoverHelperHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_lover_helper_holder is invalid. Received: " + tag);
      }
      case  560: {
        if ("layout/dialog_audio_line_get_price_0".equals(tag)) {
          return new DialogAudioLineGetPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_audio_line_get_price is invalid. Received: " + tag);
      }
      case  561: {
        if ("layout/dialog_chat_member_0".equals(tag)) {
          return new DialogChatMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_member is invalid. Received: " + tag);
      }
      case  562: {
        if ("layout/dialog_chat_send_gift_0".equals(tag)) {
          return new DialogChatSendGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_send_gift is invalid. Received: " + tag);
      }
      case  563: {
        if ("layout/dialog_intimacy_level_up_0".equals(tag)) {
          return new DialogIntimacyLevelUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_intimacy_level_up is invalid. Received: " + tag);
      }
      case  564: {
        if ("layout/dialog_intimacy_tips_0".equals(tag)) {
          return new DialogIntimacyTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_intimacy_tips is invalid. Received: " + tag);
      }
      case  565: {
        if ("layout/dialog_on_wheat_guide_0".equals(tag)) {
          return new DialogOnWheatGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_on_wheat_guide is invalid. Received: " + tag);
      }
      case  566: {
        if ("layout/dialog_send_fastqa_gift_0".equals(tag)) {
          return new DialogSendFastqaGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_fastqa_gift is invalid. Received: " + tag);
      }
      case  567: {
        if ("layout/dialog_upgrade_award_0".equals(tag)) {
          return new DialogUpgradeAwardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_upgrade_award is invalid. Received: " + tag);
      }
      case  568: {
        if ("layout/dialog_upgrade_evaluation_0".equals(tag)) {
          return new DialogUpgradeEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_upgrade_evaluation is invalid. Received: " + tag);
      }
      case  569: {
        if ("layout/dialog_vip_notify_0".equals(tag)) {
          return new DialogVipNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_notify is invalid. Received: " + tag);
      }
      case  570: {
        if ("layout/fragment_vip_show_0".equals(tag)) {
          return new FragmentVipShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_show is invalid. Received: " + tag);
      }
      case  571: {
        if ("layout/dialog_become_vip_0".equals(tag)) {
          return new DialogBecomeVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_become_vip is invalid. Received: " + tag);
      }
      case  572: {
        if ("layout/dialog_gift_man_relation_develop_0".equals(tag)) {
          return new DialogGiftManRelationDevelopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_man_relation_develop is invalid. Received: " + tag);
      }
      case  573: {
        if ("layout/dialog_man_say_hi_empower_0".equals(tag)) {
          return new DialogManSayHiEmpowerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_man_say_hi_empower is invalid. Received: " + tag);
      }
      case  574: {
        if ("layout/dialog_receive_gift_0".equals(tag)) {
          return new DialogReceiveGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_receive_gift is invalid. Received: " + tag);
      }
      case  575: {
        if ("layout/dialog_receive_gift_v2_0".equals(tag)) {
          return new DialogReceiveGiftV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_receive_gift_v2 is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 551 to 575. The null tells the caller that this factory does
    // not own the id.
    return null;
  }

  /**
   * Handles ids 101 to 150, one per activity layout in alphabetical order. Inserting a layout in
   * the middle would shift later ids, so each case and its tag string have to move together.
   */
  private final ViewDataBinding createActivityBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The same rule applies as in createSomeBinding: the id selects, the tag confirms, and a
    // mismatch throws.
    switch (internalId) {
      case  101: {
        // For example, id 101 with tag "layout/activity_recommend_girl_0" builds
        // ActivityRecommendGirlBindingImpl. Id 101 with any other tag, including null, throws
        // IllegalArgumentException.
        if ("layout/activity_recommend_girl_0".equals(tag)) {
          return new ActivityRecommendGirlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommend_girl is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/activity_recommended_user_0".equals(tag)) {
          return new ActivityRecommendedUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommended_user is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/activity_refill_invide_code_0".equals(tag)) {
          return new ActivityRefillInvideCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refill_invide_code is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/activity_report_0".equals(tag)) {
          return new ActivityReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/activity_reset_pwd_0".equals(tag)) {
          return new ActivityResetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_pwd is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/activity_see_favor_0".equals(tag)) {
          return new ActivitySeeFavorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_see_favor is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/activity_select_sex_0".equals(tag)) {
          return new ActivitySelectSexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_sex is invalid. Received: " + tag);
      }
      // Id 109 is the plain "activity_setting" layout, while 110 to 123 are its
      // "activity_setting_*" siblings. Their order follows the layout names, not the class import
      // order.
      case  109: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/activity_setting_about_us_0".equals(tag)) {
          return new ActivitySettingAboutUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_about_us is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/activity_setting_account_safe_0".equals(tag)) {
          return new ActivitySettingAccountSafeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_account_safe is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/activity_setting_authority_0".equals(tag)) {
          return new ActivitySettingAuthorityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_authority is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/activity_setting_help_0".equals(tag)) {
          return new ActivitySettingHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_help is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/activity_setting_interest_0".equals(tag)) {
          return new ActivitySettingInterestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_interest is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/activity_setting_logout_0".equals(tag)) {
          return new ActivitySettingLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_logout is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/activity_setting_nickname_0".equals(tag)) {
          return new ActivitySettingNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_nickname is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/activity_setting_notice_0".equals(tag)) {
          return new ActivitySettingNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_notice is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/activity_setting_privacy_0".equals(tag)) {
          return new ActivitySettingPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_privacy is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/activity_setting_say_hi_0".equals(tag)) {
          return new ActivitySettingSayHiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_say_hi is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/activity_setting_sign_0".equals(tag)) {
          return new ActivitySettingSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_sign is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/activity_setting_tag_0".equals(tag)) {
          return new ActivitySettingTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_tag is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/activity_setting_upload_head_0".equals(tag)) {
          return new ActivitySettingUploadHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_upload_head is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/activity_setting_user_info_0".equals(tag)) {
          return new ActivitySettingUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_user_info is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/activity_square_details_0".equals(tag)) {
          return new ActivitySquareDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_square_details is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/activity_square_list_0".equals(tag)) {
          return new ActivitySquareListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_square_list is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/activity_super_reward_0".equals(tag)) {
          return new ActivitySuperRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_super_reward is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/activity_svga_show_0".equals(tag)) {
          return new ActivitySvgaShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_svga_show is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/activity_system_audio_called_0".equals(tag)) {
          return new ActivitySystemAudioCalledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_audio_called is invalid. Received: " + tag);
      }
      // Ids 130 to 134 are separate task layouts. "activity_task_0" matches only the exact tag, so
      // the longer task tags never collide with it.
      case  130: {
        if ("layout/activity_task_0".equals(tag)) {
          return new ActivityTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/activity_task_collection_0".equals(tag)) {
          return new ActivityTaskCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_collection is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/activity_task_collection_resubmit_0".equals(tag)) {
          return new ActivityTaskCollectionResubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_collection_resubmit is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/activity_task_fast_qa_0".equals(tag)) {
          return new ActivityTaskFastQaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_fast_qa is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/activity_task_ugc_0".equals(tag)) {
          return new ActivityTaskUgcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_ugc is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/activity_text_0".equals(tag)) {
          return new ActivityTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_text is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/activity_today_ranking_0".equals(tag)) {
          return new ActivityTodayRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_today_ranking is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/activity_topic_details_0".equals(tag)) {
          return new ActivityTopicDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_details is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/activity_topic_list_all_pic_0".equals(tag)) {
          return new ActivityTopicListAllPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_list_all_pic is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/activity_topic_list_all_text_0".equals(tag)) {
          return new ActivityTopicListAllTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_list_all_text is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/activity_universal_set_0".equals(tag)) {
          return new ActivityUniversalSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_universal_set is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/activity_up_material_0".equals(tag)) {
          return new ActivityUpMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_material is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/activity_update_ali_info_0".equals(tag)) {
          return new ActivityUpdateAliInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_ali_info is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/activity_upload_portrait_0".equals(tag)) {
          return new ActivityUploadPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_portrait is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/activity_user_dialog_0".equals(tag)) {
          return new ActivityUserDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_dialog is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/activity_video_call_0".equals(tag)) {
          return new ActivityVideoCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_call is invalid. Received: " + tag);
      }
      // Ids 145 and 146 differ only by the "ed" suffix. Exact string equality keeps
      // "activity_video_call_0" and "activity_video_called_0" distinct.
      case  146: {
        if ("layout/activity_video_called_0".equals(tag)) {
          return new ActivityVideoCalledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_called is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/activity_video_line_0".equals(tag)) {
          return new ActivityVideoLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_line is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/activity_video_square_0".equals(tag)) {
          return new ActivityVideoSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_square is invalid. Received: " + tag);
      }
      // The layout name is spelled "viedeo" here, and the tag must match that spelling exactly or
      // this case throws.
      case  149: {
        if ("layout/activity_viedeo_center_0".equals(tag)) {
          return new ActivityViedeoCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_viedeo_center is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/activity_vip_area_0".equals(tag)) {
          return new ActivityVipAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_area is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101 to 150. The caller must treat null as "not in this range",
    // not as a failed inflation.
    return null;
  }

  // Covers the layout ids 151 to 200 and checks the view tag of each.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    // Every case below ends in either a return or a throw, so no case falls through into the next
    // one. A new case must keep that shape. If it ended without return or throw, control would
    // slide into the following case and check the view against the wrong tag.
    switch(internalId) {
      // Each id is tied to exactly one layout name and one binding class, and this method trusts
      // that pairing. If the id and the tag ever drift apart, the tag check below fails loudly
      // instead of building the binding for some other layout. Renumbering a case without changing
      // its tag and class therefore breaks every view of that layout.
      case 151:
        // The literal is placed on the left of equals so that a null tag is safe to compare. A
        // null tag just fails the test and reaches the throw below, where the message reads
        // "Received: null"; it never raises a NullPointerException here. Only the exact string
        // with the "_0" suffix passes, so a tag with any other suffix or spelling is rejected even
        // when the layout name matches.
        if ("layout/activity_visitor_0".equals(tag)) {
          return new ActivityVisitorBindingImpl(component, view);
        }
        // A mismatch throws instead of returning null. A null return is kept for ids this method
        // does not know, while a known id with the wrong tag is an error. The message repeats the
        // received tag so the view that carried it can be found. Example: id 151 with the tag
        // "layout/activity_voice_signature_0" lands here, because that tag belongs to id 152.
        throw new IllegalArgumentException("The tag for activity_visitor is invalid. Received: " + tag);
      case 152:
        if ("layout/activity_voice_signature_0".equals(tag)) {
          return new ActivityVoiceSignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_signature is invalid. Received: " + tag);
      case 153:
        if ("layout/activity_weixin_mark_0".equals(tag)) {
          return new ActivityWeixinMarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weixin_mark is invalid. Received: " + tag);
      case 154:
        if ("layout/activity_welfare_0".equals(tag)) {
          return new ActivityWelfareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welfare is invalid. Received: " + tag);
      case 155:
        if ("layout/activity_withdraw_cash_history_0".equals(tag)) {
          return new ActivityWithdrawCashHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_cash_history is invalid. Received: " + tag);
      case 156:
        if ("layout/activity_wonderful_moment_0".equals(tag)) {
          return new ActivityWonderfulMomentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wonderful_moment is invalid. Received: " + tag);
      case 157:
        // The binding class name does not always follow the layout name letter for letter. Here
        // "chat_1v1_holder" maps to Chat1v1HolderBindingImpl. The tag string and the class must be
        // kept in step by hand whenever either one is renamed.
        if ("layout/chat_1v1_holder_0".equals(tag)) {
          return new Chat1v1HolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_1v1_holder is invalid. Received: " + tag);
      case 158:
        if ("layout/chat_admin_text_left_holder_0".equals(tag)) {
          return new ChatAdminTextLeftHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_admin_text_left_holder is invalid. Received: " + tag);
      case 159:
        if ("layout/chat_appraise_holder_0".equals(tag)) {
          return new ChatAppraiseHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_appraise_holder is invalid. Received: " + tag);
      case 160:
        if ("layout/chat_gift_wallet_holder_0".equals(tag)) {
          return new ChatGiftWalletHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_gift_wallet_holder is invalid. Received: " + tag);
      case 161:
        if ("layout/chat_initiative_intercept_holder_0".equals(tag)) {
          return new ChatInitiativeInterceptHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_initiative_intercept_holder is invalid. Received: " + tag);
      case 162:
        if ("layout/chat_item_assistant_contact_0".equals(tag)) {
          return new ChatItemAssistantContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_assistant_contact is invalid. Received: " + tag);
      case 163:
        if ("layout/chat_item_assistant_gift_0".equals(tag)) {
          return new ChatItemAssistantGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_assistant_gift is invalid. Received: " + tag);
      case 164:
        if ("layout/chat_item_audio_guide_0".equals(tag)) {
          return new ChatItemAudioGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_audio_guide is invalid. Received: " + tag);
      case 165:
        if ("layout/chat_item_audio_line_left_holder_0".equals(tag)) {
          return new ChatItemAudioLineLeftHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_audio_line_left_holder is invalid. Received: " + tag);
      case 166:
        if ("layout/chat_item_audio_line_right_holder_0".equals(tag)) {
          return new ChatItemAudioLineRightHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_audio_line_right_holder is invalid. Received: " + tag);
      case 167:
        if ("layout/chat_item_base_portrait_0".equals(tag)) {
          return new ChatItemBasePortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_base_portrait is invalid. Received: " + tag);
      case 168:
        if ("layout/chat_item_call_back_holder_0".equals(tag)) {
          return new ChatItemCallBackHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_call_back_holder is invalid. Received: " + tag);
      case 169:
        if ("layout/chat_item_date_invite_0".equals(tag)) {
          return new ChatItemDateInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_date_invite is invalid. Received: " + tag);
      case 170:
        // The ids rise in step with the layout names in alphabetical order across this range. A
        // layout inserted into the middle of that order would shift every later id by one. Every
        // case and tag after the insertion point would then have to move together.
        if ("layout/chat_item_disatnce_tip_holder_0".equals(tag)) {
          return new ChatItemDisatnceTipHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_disatnce_tip_holder is invalid. Received: " + tag);
      case 171:
        if ("layout/chat_item_dynamic_left_holder_0".equals(tag)) {
          return new ChatItemDynamicLeftHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_dynamic_left_holder is invalid. Received: " + tag);
      case 172:
        if ("layout/chat_item_fast_blind_date_invite_holder_0".equals(tag)) {
          return new ChatItemFastBlindDateInviteHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_fast_blind_date_invite_holder is invalid. Received: " + tag);
      case 173:
        if ("layout/chat_item_fast_qa_holder_0".equals(tag)) {
          return new ChatItemFastQaHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_fast_qa_holder is invalid. Received: " + tag);
      case 174:
        if ("layout/chat_item_fast_qa_list_holder_0".equals(tag)) {
          return new ChatItemFastQaListHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_fast_qa_list_holder is invalid. Received: " + tag);
      case 175:
        if ("layout/chat_item_fast_qa_list_new_holder_0".equals(tag)) {
          return new ChatItemFastQaListNewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_fast_qa_list_new_holder is invalid. Received: " + tag);
      case 176:
        if ("layout/chat_item_favor_grade_holder_0".equals(tag)) {
          return new ChatItemFavorGradeHolderBindingImpl(component, view);
        }
        // The spelling "offcial" is matched exactly in the same way. The tag and the class name
        // must stay in step with the layout if either one is renamed.
        throw new IllegalArgumentException("The tag for chat_item_favor_grade_holder is invalid. Received: " + tag);
      case 177:
        if ("layout/chat_item_favor_grade_left_holder_0".equals(tag)) {
          return new ChatItemFavorGradeLeftHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_favor_grade_left_holder is invalid. Received: " + tag);
      case 178:
        if ("layout/chat_item_favor_grade_right_holder_0".equals(tag)) {
          return new ChatItemFavorGradeRightHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_favor_grade_right_holder is invalid. Received: " + tag);
      case 179:
        if ("layout/chat_item_gift_left_holder_0".equals(tag)) {
          return new ChatItemGiftLeftHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_gift_left_holder is invalid. Received: " + tag);
      case 180:
        if ("layout/chat_item_gift_right_holder_0".equals(tag)) {
          return new ChatItemGiftRightHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_gift_right_holder is invalid. Received: " + tag);
      case 181:
        if ("layout/chat_item_girl_ask_qa_holder_0".equals(tag)) {
          return new ChatItemGirlAskQaHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_girl_ask_qa_holder is invalid. Received: " + tag);
      case 182:
        if ("layout/chat_item_girl_fast_qa_holder_0".equals(tag)) {
          return new ChatItemGirlFastQaHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_girl_fast_qa_holder is invalid. Received: " + tag);
      case 183:
        if ("layout/chat_item_halloween_answer_left_holder_0".equals(tag)) {
          return new ChatItemHalloweenAnswerLeftHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_halloween_answer_left_holder is invalid. Received: " + tag);
      case 184:
        if ("layout/chat_item_halloween_answer_right_holder_0".equals(tag)) {
          return new ChatItemHalloweenAnswerRightHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_halloween_answer_right_holder is invalid. Received: " + tag);
      case 185:
        if ("layout/chat_item_halloween_qa_0".equals(tag)) {
          return new ChatItemHalloweenQaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_halloween_qa is invalid. Received: " + tag);
      case 186:
        if ("layout/chat_item_image_left_holder_0".equals(tag)) {
          return new ChatItemImageLeftHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_image_left_holder is invalid. Received: " + tag);
      case 187:
        if ("layout/chat_item_image_right_holder_0".equals(tag)) {
          return new ChatItemImageRightHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_image_right_holder is invalid. Received: " + tag);
      case 188:
        if ("layout/chat_item_inputing_left_holder_0".equals(tag)) {
          return new ChatItemInputingLeftHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_inputing_left_holder is invalid. Received: " + tag);
      case 189:
        if ("layout/chat_item_interact_recommend_0".equals(tag)) {
          return new ChatItemInteractRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_interact_recommend is invalid. Received: " + tag);
      case 190:
        if ("layout/chat_item_intimacy_unlock_0".equals(tag)) {
          return new ChatItemIntimacyUnlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_intimacy_unlock is invalid. Received: " + tag);
      case 191:
        if ("layout/chat_item_left_gift_policy_0".equals(tag)) {
          return new ChatItemLeftGiftPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_left_gift_policy is invalid. Received: " + tag);
      case 192:
        if ("layout/chat_item_like_you_left_holder_0".equals(tag)) {
          return new ChatItemLikeYouLeftHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_like_you_left_holder is invalid. Received: " + tag);
      case 193:
        if ("layout/chat_item_like_you_right_holder_0".equals(tag)) {
          return new ChatItemLikeYouRightHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_like_you_right_holder is invalid. Received: " + tag);
      case 194:
        if ("layout/chat_item_local_invite_holder_0".equals(tag)) {
          return new ChatItemLocalInviteHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_local_invite_holder is invalid. Received: " + tag);
      case 195:
        if ("layout/chat_item_location_left_holder_0".equals(tag)) {
          return new ChatItemLocationLeftHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_location_left_holder is invalid. Received: " + tag);
      case 196:
        if ("layout/chat_item_offcial_pic_text_holder_0".equals(tag)) {
          return new ChatItemOffcialPicTextHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_offcial_pic_text_holder is invalid. Received: " + tag);
      case 197:
        if ("layout/chat_item_once_input_holder_0".equals(tag)) {
          return new ChatItemOnceInputHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_once_input_holder is invalid. Received: " + tag);
      case 198:
        if ("layout/chat_item_red_packet_left_holder_0".equals(tag)) {
          return new ChatItemRedPacketLeftHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_red_packet_left_holder is invalid. Received: " + tag);
      case 199:
        if ("layout/chat_item_red_packet_right_holder_0".equals(tag)) {
          return new ChatItemRedPacketRightHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_red_packet_right_holder is invalid. Received: " + tag);
      case 200:
        if ("layout/chat_item_right_gift_policy_0".equals(tag)) {
          return new ChatItemRightGiftPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_right_gift_policy is invalid. Received: " + tag);
    }
    // Any id outside 151 to 200 reaches this point and yields null instead of an exception. A
    // caller that gets null cannot tell whether the id belongs to another range or matches no
    // layout, so it must handle null itself. Adding a case for a new id here changes that result
    // from null to a binding or a thrown error.
    return null;
  }

  /**
   * Returns the binding for ids 201 to 250, throws IllegalArgumentException when the id is known
   * but the tag does not match, and returns null for any other id. The null lets a caller try the
   * next id range. The order of the cases has no effect, but each id must stay paired with the
   * layout named in its case comment, or a view would be bound with the wrong class.
   */
  private final ViewDataBinding createBinding3(DataBindingComponent component, View v, int viewId,
      Object tag) {
    // Dispatch is by id first and by tag second. The id only picks the expected layout. The tag
    // check then confirms that the inflated view really is that layout before a binding class is
    // built for it.
    switch(viewId) {
      // The tag string is on the left of equals(), so a null tag just fails the match. It does not
      // throw a NullPointerException, and the IllegalArgumentException below is raised instead.
      case  201 /* layout/chat_item_say_hello_0 */ :  {
        if ("layout/chat_item_say_hello_0".equals(tag)) {
          return new ChatItemSayHelloBindingImpl(component, v);
        }
        // The message names the layout without the "layout/" prefix and "_0" suffix, and appends
        // the tag that was received, which may be null. This message is the only clue when an id
        // and its view tag disagree, for example after a layout was changed but the id table was
        // not.
        throw new IllegalArgumentException("The tag for chat_item_say_hello is invalid. Received: " + tag);
      }
      case  202 /* layout/chat_item_show_wx_card_holder_0 */ :  {
        if ("layout/chat_item_show_wx_card_holder_0".equals(tag)) {
          return new ChatItemShowWxCardHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chat_item_show_wx_card_holder is invalid. Received: " + tag);
      }
      case  203 /* layout/chat_item_source_card_left_holder_0 */ :  {
        if ("layout/chat_item_source_card_left_holder_0".equals(tag)) {
          return new ChatItemSourceCardLeftHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chat_item_source_card_left_holder is invalid. Received: " + tag);
      }
      case  204 /* layout/chat_item_source_card_right_holder_0 */ :  {
        if ("layout/chat_item_source_card_right_holder_0".equals(tag)) {
          return new ChatItemSourceCardRightHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chat_item_source_card_right_holder is invalid. Received: " + tag);
      }
      case  205 /* layout/chat_item_system_holder_0 */ :  {
        if ("layout/chat_item_system_holder_0".equals(tag)) {
          return new ChatItemSystemHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chat_item_system_holder is invalid. Received: " + tag);
      }
      case  206 /* layout/chat_item_text_left_holder_0 */ :  {
        if ("layout/chat_item_text_left_holder_0".equals(tag)) {
          return new ChatItemTextLeftHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chat_item_text_left_holder is invalid. Received: " + tag);
      }
      case  207 /* layout/chat_item_text_right_holder_0 */ :  {
        if ("layout/chat_item_text_right_holder_0".equals(tag)) {
          return new ChatItemTextRightHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chat_item_text_right_holder is invalid. Received: " + tag);
      }
      case  208 /* layout/chat_item_userinfo_card_holder_0 */ :  {
        if ("layout/chat_item_userinfo_card_holder_0".equals(tag)) {
          return new ChatItemUserinfoCardHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chat_item_userinfo_card_holder is invalid. Received: " + tag);
      }
      case  209 /* layout/chat_item_video_left_holder_0 */ :  {
        if ("layout/chat_item_video_left_holder_0".equals(tag)) {
          return new ChatItemVideoLeftHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chat_item_video_left_holder is invalid. Received: " + tag);
      }
      case  210 /* layout/chat_item_video_line_left_holder_0 */ :  {
        if ("layout/chat_item_video_line_left_holder_0".equals(tag)) {
          return new ChatItemVideoLineLeftHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chat_item_video_line_left_holder is invalid. Received: " + tag);
      }
      case  211 /* layout/chat_item_video_line_right_holder_0 */ :  {
        if ("layout/chat_item_video_line_right_holder_0".equals(tag)) {
          return new ChatItemVideoLineRightHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chat_item_video_line_right_holder is invalid. Received: " + tag);
      }
      // Left and right variants, such as chat_item_video_left_holder (209) and
      // chat_item_video_right_holder (212), are separate layouts with separate ids and binding
      // classes. Swapping their ids would bind a view to the other side's class, and that is
      // caught only by the tag check.
      case  212 /* layout/chat_item_video_right_holder_0 */ :  {
        if ("layout/chat_item_video_right_holder_0".equals(tag)) {
          return new ChatItemVideoRightHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chat_item_video_right_holder is invalid. Received: " + tag);
      }
      case  213 /* layout/chat_item_voice_left_holder_0 */ :  {
        if ("layout/chat_item_voice_left_holder_0".equals(tag)) {
          return new ChatItemVoiceLeftHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chat_item_voice_left_holder is invalid. Received: " + tag);
      }
      case  214 /* layout/chat_item_voice_right_holder_0 */ :  {
        if ("layout/chat_item_voice_right_holder_0".equals(tag)) {
          return new ChatItemVoiceRightHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chat_item_voice_right_holder is invalid. Received: " + tag);
      }
      case  215 /* layout/chat_item_woman_integral_red_holder_0 */ :  {
        if ("layout/chat_item_woman_integral_red_holder_0".equals(tag)) {
          return new ChatItemWomanIntegralRedHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chat_item_woman_integral_red_holder is invalid. Received: " + tag);
      }
      case  216 /* layout/chat_item_woman_pursue_red_holder_0 */ :  {
        if ("layout/chat_item_woman_pursue_red_holder_0".equals(tag)) {
          return new ChatItemWomanPursueRedHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chat_item_woman_pursue_red_holder is invalid. Received: " + tag);
      }
      case  217 /* layout/chat_passive_intercept_holder_0 */ :  {
        if ("layout/chat_passive_intercept_holder_0".equals(tag)) {
          return new ChatPassiveInterceptHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chat_passive_intercept_holder is invalid. Received: " + tag);
      }
      case  218 /* layout/chat_quick_reply_0 */ :  {
        if ("layout/chat_quick_reply_0".equals(tag)) {
          return new ChatQuickReplyBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chat_quick_reply is invalid. Received: " + tag);
      }
      case  219 /* layout/chat_role_playing_progress_holder_0 */ :  {
        if ("layout/chat_role_playing_progress_holder_0".equals(tag)) {
          return new ChatRolePlayingProgressHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chat_role_playing_progress_holder is invalid. Received: " + tag);
      }
      case  220 /* layout/chat_super_reward_holder_0 */ :  {
        if ("layout/chat_super_reward_holder_0".equals(tag)) {
          return new ChatSuperRewardHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chat_super_reward_holder is invalid. Received: " + tag);
      }
      case  221 /* layout/chat_vip_banner_holder_0 */ :  {
        if ("layout/chat_vip_banner_holder_0".equals(tag)) {
          return new ChatVipBannerHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chat_vip_banner_holder is invalid. Received: " + tag);
      }
      // From id 222 on, the ids belong to chatroom_* layouts. These are distinct from the chat_*
      // layouts with similar names: chat_item_system_holder (205) and chatroom_item_system_holder
      // (230) are different layouts, tags and classes.
      case  222 /* layout/chatroom_input_view_0 */ :  {
        if ("layout/chatroom_input_view_0".equals(tag)) {
          return new ChatroomInputViewBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chatroom_input_view is invalid. Received: " + tag);
      }
      case  223 /* layout/chatroom_item_ait_me_holder_0 */ :  {
        if ("layout/chatroom_item_ait_me_holder_0".equals(tag)) {
          return new ChatroomItemAitMeHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chatroom_item_ait_me_holder is invalid. Received: " + tag);
      }
      case  224 /* layout/chatroom_item_base_portrait_0 */ :  {
        if ("layout/chatroom_item_base_portrait_0".equals(tag)) {
          return new ChatroomItemBasePortraitBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chatroom_item_base_portrait is invalid. Received: " + tag);
      }
      case  225 /* layout/chatroom_item_footer_holder_0 */ :  {
        if ("layout/chatroom_item_footer_holder_0".equals(tag)) {
          return new ChatroomItemFooterHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chatroom_item_footer_holder is invalid. Received: " + tag);
      }
      case  226 /* layout/chatroom_item_gift_left_holder_0 */ :  {
        if ("layout/chatroom_item_gift_left_holder_0".equals(tag)) {
          return new ChatroomItemGiftLeftHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chatroom_item_gift_left_holder is invalid. Received: " + tag);
      }
      case  227 /* layout/chatroom_item_gift_right_holder_0 */ :  {
        if ("layout/chatroom_item_gift_right_holder_0".equals(tag)) {
          return new ChatroomItemGiftRightHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chatroom_item_gift_right_holder is invalid. Received: " + tag);
      }
      case  228 /* layout/chatroom_item_image_left_holder_0 */ :  {
        if ("layout/chatroom_item_image_left_holder_0".equals(tag)) {
          return new ChatroomItemImageLeftHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chatroom_item_image_left_holder is invalid. Received: " + tag);
      }
      case  229 /* layout/chatroom_item_image_right_holder_0 */ :  {
        if ("layout/chatroom_item_image_right_holder_0".equals(tag)) {
          return new ChatroomItemImageRightHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chatroom_item_image_right_holder is invalid. Received: " + tag);
      }
      case  230 /* layout/chatroom_item_system_holder_0 */ :  {
        if ("layout/chatroom_item_system_holder_0".equals(tag)) {
          return new ChatroomItemSystemHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chatroom_item_system_holder is invalid. Received: " + tag);
      }
      case  231 /* layout/chatroom_item_text_left_holder_0 */ :  {
        if ("layout/chatroom_item_text_left_holder_0".equals(tag)) {
          return new ChatroomItemTextLeftHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chatroom_item_text_left_holder is invalid. Received: " + tag);
      }
      case  232 /* layout/chatroom_item_text_right_holder_0 */ :  {
        if ("layout/chatroom_item_text_right_holder_0".equals(tag)) {
          return new ChatroomItemTextRightHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chatroom_item_text_right_holder is invalid. Received: " + tag);
      }
      case  233 /* layout/chatroom_item_voice_left_holder_0 */ :  {
        if ("layout/chatroom_item_voice_left_holder_0".equals(tag)) {
          return new ChatroomItemVoiceLeftHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chatroom_item_voice_left_holder is invalid. Received: " + tag);
      }
      case  234 /* layout/chatroom_item_voice_right_holder_0 */ :  {
        if ("layout/chatroom_item_voice_right_holder_0".equals(tag)) {
          return new ChatroomItemVoiceRightHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chatroom_item_voice_right_holder is invalid. Received: " + tag);
      }
      case  235 /* layout/chatroom_topmsg_holder_0 */ :  {
        if ("layout/chatroom_topmsg_holder_0".equals(tag)) {
          return new ChatroomTopmsgHolderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for chatroom_topmsg_holder is invalid. Received: " + tag);
      }
      case  236 /* layout/cose_enter_head_0 */ :  {
        if ("layout/cose_enter_head_0".equals(tag)) {
          return new CoseEnterHeadBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for cose_enter_head is invalid. Received: " + tag);
      }
      // The binding class name is built from the layout name by dropping the underscores and
      // capitalizing each part, so dialog_33_1v1_send_gift becomes Dialog331v1SendGiftBindingImpl.
      // If a layout file is renamed, the tag, the message and the class must all change together.
      case  237 /* layout/dialog_33_1v1_send_gift_0 */ :  {
        if ("layout/dialog_33_1v1_send_gift_0".equals(tag)) {
          return new Dialog331v1SendGiftBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for dialog_33_1v1_send_gift is invalid. Received: " + tag);
      }
      case  238 /* layout/dialog_ali_info_check_0 */ :  {
        if ("layout/dialog_ali_info_check_0".equals(tag)) {
          return new DialogAliInfoCheckBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for dialog_ali_info_check is invalid. Received: " + tag);
      }
      case  239 /* layout/dialog_apply_add_family_0 */ :  {
        if ("layout/dialog_apply_add_family_0".equals(tag)) {
          return new DialogApplyAddFamilyBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for dialog_apply_add_family is invalid. Received: " + tag);
      }
      case  240 /* layout/dialog_audio_call_select_0 */ :  {
        if ("layout/dialog_audio_call_select_0".equals(tag)) {
          return new DialogAudioCallSelectBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for dialog_audio_call_select is invalid. Received: " + tag);
      }
      case  241 /* layout/dialog_audio_line_buy_diamond_0 */ :  {
        if ("layout/dialog_audio_line_buy_diamond_0".equals(tag)) {
          return new DialogAudioLineBuyDiamondBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for dialog_audio_line_buy_diamond is invalid. Received: " + tag);
      }
      case  242 /* layout/dialog_audio_live_info_0 */ :  {
        if ("layout/dialog_audio_live_info_0".equals(tag)) {
          return new DialogAudioLiveInfoBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for dialog_audio_live_info is invalid. Received: " + tag);
      }
      case  243 /* layout/dialog_audio_live_invite_0 */ :  {
        if ("layout/dialog_audio_live_invite_0".equals(tag)) {
          return new DialogAudioLiveInviteBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for dialog_audio_live_invite is invalid. Received: " + tag);
      }
      case  244 /* layout/dialog_audio_room_apply_list_0 */ :  {
        if ("layout/dialog_audio_room_apply_list_0".equals(tag)) {
          return new DialogAudioRoomApplyListBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for dialog_audio_room_apply_list is invalid. Received: " + tag);
      }
      case  245 /* layout/dialog_auto_chat_guide_0 */ :  {
        if ("layout/dialog_auto_chat_guide_0".equals(tag)) {
          return new DialogAutoChatGuideBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for dialog_auto_chat_guide is invalid. Received: " + tag);
      }
      case  246 /* layout/dialog_beckoning_recommend_0 */ :  {
        if ("layout/dialog_beckoning_recommend_0".equals(tag)) {
          return new DialogBeckoningRecommendBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for dialog_beckoning_recommend is invalid. Received: " + tag);
      }
      case  247 /* layout/dialog_beckoning_tips_0 */ :  {
        if ("layout/dialog_beckoning_tips_0".equals(tag)) {
          return new DialogBeckoningTipsBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for dialog_beckoning_tips is invalid. Received: " + tag);
      }
      // The spelling of the tag must match the layout resource name character for character,
      // including "chage". equals() is case- and spelling-exact, so "correcting" the spelling here
      // alone would make every view of this layout fail with the exception below.
      case  248 /* layout/dialog_chage_host_0 */ :  {
        if ("layout/dialog_chage_host_0".equals(tag)) {
          return new DialogChageHostBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for dialog_chage_host is invalid. Received: " + tag);
      }
      case  249 /* layout/dialog_charm_pk_0 */ :  {
        if ("layout/dialog_charm_pk_0".equals(tag)) {
          return new DialogCharmPkBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for dialog_charm_pk is invalid. Received: " + tag);
      }
      case  250 /* layout/dialog_charm_pk_end_0 */ :  {
        if ("layout/dialog_charm_pk_end_0".equals(tag)) {
          return new DialogCharmPkEndBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for dialog_charm_pk_end is invalid. Received: " + tag);
      }
    }
    // Reached only when viewId falls outside 201 to 250. A tag is never checked on this path, so a
    // null result means "not handled in this range", not "tag mismatch".
    return null;
  }

  // Creates the binding for the internal layout indices 251..300, checking the view's tag first.
  private final ViewDataBinding createDataBinding(
      DataBindingComponent bindingComponent, View view, int layoutId,
      Object tag) {
    // Each case accepts exactly one tag string, "layout/<name>_0". A view tagged for a different
    // layout, or a view with a null tag, never falls through to another case. It fails with an
    // IllegalArgumentException that names the expected layout and shows the tag that was received.
    switch(layoutId) {
          case 251:{
            // String.equals on the literal makes a null tag compare false, not throw. A view
            // without a tag therefore gets the IllegalArgumentException below, not a
            // NullPointerException.
            if ("layout/dialog_charm_pk_start_0".equals(tag)) {
              return new DialogCharmPkStartBindingImpl(bindingComponent, view);
            }
            // The message is built by concatenation, so a null tag prints as "null". That tells a
            // missing tag apart from a wrong one.
            throw new IllegalArgumentException("The tag for dialog_charm_pk_start is invalid. Received: " + tag);
          }
          case 252:{
            if ("layout/dialog_chat_gift_walllet_0".equals(tag)) {
              return new DialogChatGiftWallletBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_chat_gift_walllet is invalid. Received: " + tag);
          }
          case 253:{
            if ("layout/dialog_chat_intention_0".equals(tag)) {
              return new DialogChatIntentionBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_chat_intention is invalid. Received: " + tag);
          }
          case 254:{
            if ("layout/dialog_chat_room_get_red_packet_0".equals(tag)) {
              return new DialogChatRoomGetRedPacketBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_chat_room_get_red_packet is invalid. Received: " + tag);
          }
          case 255:{
            if ("layout/dialog_chat_room_send_red_packet_0".equals(tag)) {
              return new DialogChatRoomSendRedPacketBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_chat_room_send_red_packet is invalid. Received: " + tag);
          }
          case 256:{
            if ("layout/dialog_chatfree_mode_0".equals(tag)) {
              return new DialogChatfreeModeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_chatfree_mode is invalid. Received: " + tag);
          }
          case 257:{
            if ("layout/dialog_chatroom_member_operate_0".equals(tag)) {
              return new DialogChatroomMemberOperateBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_chatroom_member_operate is invalid. Received: " + tag);
          }
          case 258:{
            if ("layout/dialog_differ_guard_score_0".equals(tag)) {
              return new DialogDifferGuardScoreBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_differ_guard_score is invalid. Received: " + tag);
          }
          case 259:{
            if ("layout/dialog_dynamic_notify_0".equals(tag)) {
              return new DialogDynamicNotifyBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_dynamic_notify is invalid. Received: " + tag);
          }
          case 260:{
            if ("layout/dialog_dynamic_welcome_0".equals(tag)) {
              return new DialogDynamicWelcomeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_dynamic_welcome is invalid. Received: " + tag);
          }
          case 261:{
            if ("layout/dialog_empower_qa_0".equals(tag)) {
              return new DialogEmpowerQaBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_empower_qa is invalid. Received: " + tag);
          }
          case 262:{
            if ("layout/dialog_empower_receive_gift_0".equals(tag)) {
              return new DialogEmpowerReceiveGiftBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_empower_receive_gift is invalid. Received: " + tag);
          }
          case 263:{
            if ("layout/dialog_evalue_woman_0".equals(tag)) {
              return new DialogEvalueWomanBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_evalue_woman is invalid. Received: " + tag);
          }
          case 264:{
            if ("layout/dialog_fantasy_factory_explain_0".equals(tag)) {
              return new DialogFantasyFactoryExplainBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fantasy_factory_explain is invalid. Received: " + tag);
          }
          case 265:{
            if ("layout/dialog_fantasy_factory_guide_0".equals(tag)) {
              return new DialogFantasyFactoryGuideBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fantasy_factory_guide is invalid. Received: " + tag);
          }
          case 266:{
            if ("layout/dialog_fast_play_1v1_0".equals(tag)) {
              return new DialogFastPlay1v1BindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fast_play_1v1 is invalid. Received: " + tag);
          }
          case 267:{
            if ("layout/dialog_fast_qa_loading_0".equals(tag)) {
              return new DialogFastQaLoadingBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fast_qa_loading is invalid. Received: " + tag);
          }
          case 268:{
            if ("layout/dialog_fate_assistant_auth_0".equals(tag)) {
              return new DialogFateAssistantAuthBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fate_assistant_auth is invalid. Received: " + tag);
          }
          case 269:{
            if ("layout/dialog_fate_recommend_0".equals(tag)) {
              return new DialogFateRecommendBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fate_recommend is invalid. Received: " + tag);
          }
          case 270:{
            if ("layout/dialog_get_chat_card_0".equals(tag)) {
              return new DialogGetChatCardBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_get_chat_card is invalid. Received: " + tag);
          }
          case 271:{
            if ("layout/dialog_get_diamond_0".equals(tag)) {
              return new DialogGetDiamondBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_get_diamond is invalid. Received: " + tag);
          }
          case 272:{
            if ("layout/dialog_gift_received_0".equals(tag)) {
              return new DialogGiftReceivedBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_gift_received is invalid. Received: " + tag);
          }
          case 273:{
            if ("layout/dialog_gift_sended_0".equals(tag)) {
              return new DialogGiftSendedBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_gift_sended is invalid. Received: " + tag);
          }
          case 274:{
            if ("layout/dialog_gift_sended_light_0".equals(tag)) {
              return new DialogGiftSendedLightBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_gift_sended_light is invalid. Received: " + tag);
          }
          case 275:{
            if ("layout/dialog_glamour_task_check_0".equals(tag)) {
              return new DialogGlamourTaskCheckBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_glamour_task_check is invalid. Received: " + tag);
          }
          case 276:{
            if ("layout/dialog_glamour_trial_get_grade_0".equals(tag)) {
              return new DialogGlamourTrialGetGradeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_glamour_trial_get_grade is invalid. Received: " + tag);
          }
          case 277:{
            if ("layout/dialog_glamour_trial_welcome_0".equals(tag)) {
              return new DialogGlamourTrialWelcomeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_glamour_trial_welcome is invalid. Received: " + tag);
          }
          case 278:{
            if ("layout/dialog_go_h5_0".equals(tag)) {
              return new DialogGoH5BindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_go_h5 is invalid. Received: " + tag);
          }
          case 279:{
            if ("layout/dialog_go_space_0".equals(tag)) {
              return new DialogGoSpaceBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_go_space is invalid. Received: " + tag);
          }
          case 280:{
            if ("layout/dialog_grow_system_upgrade_0".equals(tag)) {
              return new DialogGrowSystemUpgradeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_grow_system_upgrade is invalid. Received: " + tag);
          }
          case 281:{
            if ("layout/dialog_halloween_guide_0".equals(tag)) {
              return new DialogHalloweenGuideBindingImpl(bindingComponent, view);
            }
            // The indices run consecutively, one layout per number, from 251 for
            // dialog_charm_pk_start through 300 for dialog_look_lucky_gift. The order follows the
            // layout names alphabetically. Inserting a layout without renumbering would pair an
            // index with the wrong tag, and the lookup would then throw.
            throw new IllegalArgumentException("The tag for dialog_halloween_guide is invalid. Received: " + tag);
          }
          case 282:{
            if ("layout/dialog_halloween_stage_property_0".equals(tag)) {
              return new DialogHalloweenStagePropertyBindingImpl(bindingComponent, view);
            }
            // The layout "chatroom_member_operate" is written without the underscore used in
            // "chat_room_get_red_packet", so its class reads Chatroom, not ChatRoom. The tag must
            // use the exact form of each file name.
            throw new IllegalArgumentException("The tag for dialog_halloween_stage_property is invalid. Received: " + tag);
          }
          case 283:{
            if ("layout/dialog_home_page_task_0".equals(tag)) {
              return new DialogHomePageTaskBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_home_page_task is invalid. Received: " + tag);
          }
          case 284:{
            // Digits in the layout name carry straight into the tag: "dialog_fast_play_1v1"
            // becomes "layout/dialog_fast_play_1v1_0". Only the "_0" suffix is appended after the
            // name.
            if ("layout/dialog_huodong_award_0".equals(tag)) {
              return new DialogHuodongAwardBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_huodong_award is invalid. Received: " + tag);
          }
          case 285:{
            if ("layout/dialog_instructor_info_0".equals(tag)) {
              return new DialogInstructorInfoBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_instructor_info is invalid. Received: " + tag);
          }
          case 286:{
            // Here "h5" is part of the layout name, and the tag is "layout/dialog_go_h5_0". The
            // binding class keeps it as "H5" in DialogGoH5BindingImpl.
            if ("layout/dialog_intercept_certificate_0".equals(tag)) {
              return new DialogInterceptCertificateBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_intercept_certificate is invalid. Received: " + tag);
          }
          case 287:{
            if ("layout/dialog_intimacy_introduce_0".equals(tag)) {
              return new DialogIntimacyIntroduceBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_intimacy_introduce is invalid. Received: " + tag);
          }
          case 288:{
            if ("layout/dialog_intimacy_introduce_info_0".equals(tag)) {
              return new DialogIntimacyIntroduceInfoBindingImpl(bindingComponent, view);
            }
            // The tag for "light_up_gift_success" is matched in full, so the shorter
            // "light_up_gift" tag from case 292 is rejected here. It is rejected in the same way
            // in 288 versus 287 for "intimacy_introduce_info".
            throw new IllegalArgumentException("The tag for dialog_intimacy_introduce_info is invalid. Received: " + tag);
          }
          case 289:{
            if ("layout/dialog_invite_add_family_0".equals(tag)) {
              return new DialogInviteAddFamilyBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_invite_add_family is invalid. Received: " + tag);
          }
          case 290:{
            if ("layout/dialog_invite_fly_sky_lanterns_0".equals(tag)) {
              return new DialogInviteFlySkyLanternsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_invite_fly_sky_lanterns is invalid. Received: " + tag);
          }
          case 291:{
            if ("layout/dialog_last_week_rank_0".equals(tag)) {
              return new DialogLastWeekRankBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_last_week_rank is invalid. Received: " + tag);
          }
          case 292:{
            if ("layout/dialog_light_up_gift_0".equals(tag)) {
              return new DialogLightUpGiftBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_light_up_gift is invalid. Received: " + tag);
          }
          case 293:{
            if ("layout/dialog_light_up_gift_success_0".equals(tag)) {
              return new DialogLightUpGiftSuccessBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_light_up_gift_success is invalid. Received: " + tag);
          }
          case 294:{
            if ("layout/dialog_line_invite_match_0".equals(tag)) {
              return new DialogLineInviteMatchBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_line_invite_match is invalid. Received: " + tag);
          }
          case 295:{
            if ("layout/dialog_live_exposure_0".equals(tag)) {
              return new DialogLiveExposureBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_live_exposure is invalid. Received: " + tag);
          }
          case 296:{
            if ("layout/dialog_live_invitation_0".equals(tag)) {
              return new DialogLiveInvitationBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_live_invitation is invalid. Received: " + tag);
          }
          case 297:{
            if ("layout/dialog_live_material_gift_0".equals(tag)) {
              return new DialogLiveMaterialGiftBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_live_material_gift is invalid. Received: " + tag);
          }
          case 298:{
            if ("layout/dialog_login_pay_intercept_0".equals(tag)) {
              return new DialogLoginPayInterceptBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_login_pay_intercept is invalid. Received: " + tag);
          }
          case 299:{
            if ("layout/dialog_look_family_desc_0".equals(tag)) {
              return new DialogLookFamilyDescBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_look_family_desc is invalid. Received: " + tag);
          }
          case 300:{
            if ("layout/dialog_look_lucky_gift_0".equals(tag)) {
              return new DialogLookLuckyGiftBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_look_lucky_gift is invalid. Received: " + tag);
          }
    }
    // This is reached only when layoutId is outside 251..300. The method then returns null instead
    // of throwing, so callers must treat null as "not handled here". Only a known index with a
    // mismatched tag throws.
    return null;
  }

  // Creates the binding for layout ids 301 to 350 after checking the root view's tag.
  private final ViewDataBinding createBinding4(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
      // Only ids 301 to 350 are handled here; any other id falls through the switch and the method
      // returns null rather than throwing, so a caller must treat null as "not in this range" and
      // try another mapper method or give up.
      switch (localizedLayoutId) {
        // Each case pairs one id with one layout tag and one binding class. If a layout is added,
        // removed or renamed, the id, the tag string and the class must change together, or the
        // tag check will throw for views of that layout.
        case  301: {
          // The tag must match exactly, including the "layout/" prefix and the "_0" suffix. A null
          // tag fails the check because equals is called on the literal, so the result is the
          // exception below rather than a NullPointerException.
          if ("layout/dialog_love_vow_0".equals(tag)) {
            return new DialogLoveVowBindingImpl(component, view);
          }
          // A wrong or missing tag is rejected instead of returning null. This keeps a view
          // inflated from a different layout from being bound to this binding class, whose field
          // lookups would not fit that view.
          throw new IllegalArgumentException("The tag for dialog_love_vow is invalid. Received: " + tag);
        }
        case  302: {
          // Every case below follows the same check-then-construct shape as the first one: the
          // binding is built only when the tag equals that layout's "_0" tag.
          if ("layout/dialog_make_friend_request_0".equals(tag)) {
            return new DialogMakeFriendRequestBindingImpl(component, view);
          }
          // The message names the layout without the "layout/" prefix and "_0" suffix and appends
          // the tag actually received, which may print as "null".
          throw new IllegalArgumentException("The tag for dialog_make_friend_request is invalid. Received: " + tag);
        }
        case  303: {
          if ("layout/dialog_msg_guide_0".equals(tag)) {
            return new DialogMsgGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_msg_guide is invalid. Received: " + tag);
        }
        case  304: {
          if ("layout/dialog_nearby_sayhellow_0".equals(tag)) {
            return new DialogNearbySayhellowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nearby_sayhellow is invalid. Received: " + tag);
        }
        case  305: {
          if ("layout/dialog_new_gift_get_0".equals(tag)) {
            return new DialogNewGiftGetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_gift_get is invalid. Received: " + tag);
        }
        case  306: {
          if ("layout/dialog_new_hand_welfare_0".equals(tag)) {
            return new DialogNewHandWelfareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_hand_welfare is invalid. Received: " + tag);
        }
        case  307: {
          if ("layout/dialog_new_msg_notify_0".equals(tag)) {
            return new DialogNewMsgNotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_msg_notify is invalid. Received: " + tag);
        }
        case  308: {
          if ("layout/dialog_novice_task_0".equals(tag)) {
            return new DialogNoviceTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_novice_task is invalid. Received: " + tag);
        }
        case  309: {
          if ("layout/dialog_one2one_invited_0".equals(tag)) {
            return new DialogOne2oneInvitedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_one2one_invited is invalid. Received: " + tag);
        }
        case  310: {
          if ("layout/dialog_onekey_response_0".equals(tag)) {
            return new DialogOnekeyResponseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_onekey_response is invalid. Received: " + tag);
        }
        case  311: {
          if ("layout/dialog_open_authority_0".equals(tag)) {
            return new DialogOpenAuthorityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_authority is invalid. Received: " + tag);
        }
        case  312: {
          if ("layout/dialog_pay_intercept_0".equals(tag)) {
            return new DialogPayInterceptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_intercept is invalid. Received: " + tag);
        }
        case  313: {
          if ("layout/dialog_private_chat_0".equals(tag)) {
            return new DialogPrivateChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_private_chat is invalid. Received: " + tag);
        }
        case  314: {
          if ("layout/dialog_qa_answer_success_0".equals(tag)) {
            return new DialogQaAnswerSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_qa_answer_success is invalid. Received: " + tag);
        }
        case  315: {
          if ("layout/dialog_reality_intercept_0".equals(tag)) {
            return new DialogRealityInterceptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reality_intercept is invalid. Received: " + tag);
        }
        case  316: {
          if ("layout/dialog_recommend_popup_0".equals(tag)) {
            return new DialogRecommendPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recommend_popup is invalid. Received: " + tag);
        }
        case  317: {
          if ("layout/dialog_recommend_task_0".equals(tag)) {
            return new DialogRecommendTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recommend_task is invalid. Received: " + tag);
        }
        case  318: {
          if ("layout/dialog_red_pack_rain_reward_0".equals(tag)) {
            return new DialogRedPackRainRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_red_pack_rain_reward is invalid. Received: " + tag);
        }
        case  319: {
          if ("layout/dialog_redpacket_0".equals(tag)) {
            return new DialogRedpacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_redpacket is invalid. Received: " + tag);
        }
        // Ids 320 to 322 are three separate layouts that share the "dialog_retain_user" prefix.
        // Each has its own tag and class, so they are not variants of one binding.
        case  320: {
          if ("layout/dialog_retain_user_next_login_0".equals(tag)) {
            return new DialogRetainUserNextLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_retain_user_next_login is invalid. Received: " + tag);
        }
        case  321: {
          if ("layout/dialog_retain_user_style1_0".equals(tag)) {
            return new DialogRetainUserStyle1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_retain_user_style1 is invalid. Received: " + tag);
        }
        case  322: {
          if ("layout/dialog_retain_user_style2_0".equals(tag)) {
            return new DialogRetainUserStyle2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_retain_user_style2 is invalid. Received: " + tag);
        }
        case  323: {
          if ("layout/dialog_seach_msg_history_0".equals(tag)) {
            return new DialogSeachMsgHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_seach_msg_history is invalid. Received: " + tag);
        }
        case  324: {
          if ("layout/dialog_select_line_type_0".equals(tag)) {
            return new DialogSelectLineTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_line_type is invalid. Received: " + tag);
        }
        case  325: {
          if ("layout/dialog_send_gift_0".equals(tag)) {
            return new DialogSendGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_send_gift is invalid. Received: " + tag);
        }
        case  326: {
          if ("layout/dialog_set_say_hi_0".equals(tag)) {
            return new DialogSetSayHiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_say_hi is invalid. Received: " + tag);
        }
        case  327: {
          if ("layout/dialog_setting_logout_0".equals(tag)) {
            return new DialogSettingLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_setting_logout is invalid. Received: " + tag);
        }
        // Ids 328 and 329 are distinct. The tag "layout/dialog_share_0" does not match
        // "layout/dialog_share_invite_0", because the whole string is compared, not a prefix.
        case  328: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  329: {
          if ("layout/dialog_share_invite_0".equals(tag)) {
            return new DialogShareInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_invite is invalid. Received: " + tag);
        }
        case  330: {
          if ("layout/dialog_show_notice_0".equals(tag)) {
            return new DialogShowNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_notice is invalid. Received: " + tag);
        }
        case  331: {
          if ("layout/dialog_students_info_0".equals(tag)) {
            return new DialogStudentsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_students_info is invalid. Received: " + tag);
        }
        case  332: {
          if ("layout/dialog_tab_me_guide_0".equals(tag)) {
            return new DialogTabMeGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tab_me_guide is invalid. Received: " + tag);
        }
        case  333: {
          if ("layout/dialog_task_collect_points_0".equals(tag)) {
            return new DialogTaskCollectPointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_task_collect_points is invalid. Received: " + tag);
        }
        case  334: {
          if ("layout/dialog_task_collection_qa_0".equals(tag)) {
            return new DialogTaskCollectionQaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_task_collection_qa is invalid. Received: " + tag);
        }
        // Ids 335 to 338 are four different "dialog_task_live" layouts. A view tagged for one of
        // them throws if it is passed with another's id.
        case  335: {
          if ("layout/dialog_task_live_invite_0".equals(tag)) {
            return new DialogTaskLiveInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_task_live_invite is invalid. Received: " + tag);
        }
        case  336: {
          if ("layout/dialog_task_live_line_0".equals(tag)) {
            return new DialogTaskLiveLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_task_live_line is invalid. Received: " + tag);
        }
        case  337: {
          if ("layout/dialog_task_live_noroom_0".equals(tag)) {
            return new DialogTaskLiveNoroomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_task_live_noroom is invalid. Received: " + tag);
        }
        case  338: {
          if ("layout/dialog_task_live_notice_0".equals(tag)) {
            return new DialogTaskLiveNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_task_live_notice is invalid. Received: " + tag);
        }
        case  339: {
          if ("layout/dialog_task_man_auth_0".equals(tag)) {
            return new DialogTaskManAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_task_man_auth is invalid. Received: " + tag);
        }
        case  340: {
          if ("layout/dialog_task_ugc_points_0".equals(tag)) {
            return new DialogTaskUgcPointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_task_ugc_points is invalid. Received: " + tag);
        }
        case  341: {
          if ("layout/dialog_task_ugc_tips_0".equals(tag)) {
            return new DialogTaskUgcTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_task_ugc_tips is invalid. Received: " + tag);
        }
        case  342: {
          if ("layout/dialog_three_choose_fastqa_0".equals(tag)) {
            return new DialogThreeChooseFastqaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_three_choose_fastqa is invalid. Received: " + tag);
        }
        case  343: {
          if ("layout/dialog_topic_list_all_text_0".equals(tag)) {
            return new DialogTopicListAllTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_topic_list_all_text is invalid. Received: " + tag);
        }
        case  344: {
          if ("layout/dialog_user_list_0".equals(tag)) {
            return new DialogUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_list is invalid. Received: " + tag);
        }
        case  345: {
          if ("layout/dialog_verify_0".equals(tag)) {
            return new DialogVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_verify is invalid. Received: " + tag);
        }
        case  346: {
          if ("layout/dialog_videocall_guide_0".equals(tag)) {
            return new DialogVideocallGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_videocall_guide is invalid. Received: " + tag);
        }
        case  347: {
          if ("layout/dialog_vip_man_exposure_0".equals(tag)) {
            return new DialogVipManExposureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_man_exposure is invalid. Received: " + tag);
        }
        case  348: {
          if ("layout/dialog_vip_repeat_buy_0".equals(tag)) {
            return new DialogVipRepeatBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_repeat_buy is invalid. Received: " + tag);
        }
        // The same holds for 349 and 350: "layout/dialog_welcome_0" and
        // "layout/dialog_welcome_woman_0" are compared as whole strings, so neither case accepts
        // the other's tag.
        case  349: {
          if ("layout/dialog_welcome_0".equals(tag)) {
            return new DialogWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_welcome is invalid. Received: " + tag);
        }
        // 350 is the last id handled in this method. Extending the range means adding a case here
        // and keeping the method's stated range in step with it.
        case  350: {
          if ("layout/dialog_welcome_woman_0".equals(tag)) {
            return new DialogWelcomeWomanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_welcome_woman is invalid. Received: " + tag);
        }
    }
    // Reached only for an id outside 301 to 350. A matched id never gets here, because each case
    // either returns a binding or throws.
    return null;
  }

  private static final int LAYOUT_COUNT = 10;

  /**
   * Handles only the ids 351 through 400, one binding per id, with no gaps and no shared ids. Any
   * id outside that range falls through the switch and yields null instead of an exception. A
   * caller can use that null to go on to another lookup range. The tag is compared by value with
   * String.equals, so any object whose equals matches the string is accepted.
   */
  private final ViewDataBinding createBindingForLayout2(DataBindingComponent component, View view,
      int versionCode, Object tag) {
    // The switch value chooses the layout, and the tag is only used to confirm it. If two layouts
    // were given the same number here, the second case would not compile. If a number were moved,
    // a view would be checked against the wrong tag string and would throw.
    switch(versionCode) {
      case 351: {
        // The expected tag has the form "layout/<name>_0". The trailing _0 is part of the literal,
        // so a tag with any other suffix, such as a different layout variant, does not match and
        // ends in the exception below. The literal is the receiver of equals, so a null tag simply
        // fails the test here instead of raising a NullPointerException.
        if ("layout/dialog_welf_first_enter_0".equals(tag)) {
          return new DialogWelfFirstEnterBindingImpl(component, view);
        }
        // A matching id with a wrong or null tag is treated as an error, not as a miss. The
        // message names the layout that was expected and prints the tag that was received, which
        // shows as "null" when no tag was set. Returning null here instead would let the caller
        // fall through to other lookups for a view that is already known to be mismatched.
        throw new IllegalArgumentException("The tag for dialog_welf_first_enter is invalid. Received: " + tag);
      }
      case 352: {
        if ("layout/dialog_woman_or_vip_sign_0".equals(tag)) {
          return new DialogWomanOrVipSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_woman_or_vip_sign is invalid. Received: " + tag);
      }
      case 353: {
        if ("layout/dialog_woman_pursue_redpacked_0".equals(tag)) {
          return new DialogWomanPursueRedpackedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_woman_pursue_redpacked is invalid. Received: " + tag);
      }
      case 354: {
        if ("layout/dialog_womangrow_level_0".equals(tag)) {
          return new DialogWomangrowLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_womangrow_level is invalid. Received: " + tag);
      }
      case 355: {
        // Short layout names such as f_friend follow the same rule as the longer ones: the tag
        // must be exactly "layout/f_friend_0", including case and prefix.
        if ("layout/f_friend_0".equals(tag)) {
          return new FFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_friend is invalid. Received: " + tag);
      }
      case 356: {
        if ("layout/f_gift_content_0".equals(tag)) {
          return new FGiftContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_gift_content is invalid. Received: " + tag);
      }
      case 357: {
        if ("layout/f_mytab_0".equals(tag)) {
          return new FMytabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_mytab is invalid. Received: " + tag);
      }
      case 358: {
        if ("layout/fl_answer_image_0".equals(tag)) {
          return new FlAnswerImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fl_answer_image is invalid. Received: " + tag);
      }
      case 359: {
        if ("layout/fl_answer_text_0".equals(tag)) {
          return new FlAnswerTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fl_answer_text is invalid. Received: " + tag);
      }
      case 360: {
        if ("layout/fl_answer_voice_0".equals(tag)) {
          return new FlAnswerVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fl_answer_voice is invalid. Received: " + tag);
      }
      case 361: {
        if ("layout/fragment_chat_room_audio_live_0".equals(tag)) {
          return new FragmentChatRoomAudioLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_room_audio_live is invalid. Received: " + tag);
      }
      case 362: {
        if ("layout/fragment_cose_0".equals(tag)) {
          return new FragmentCoseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cose is invalid. Received: " + tag);
      }
      case 363: {
        if ("layout/fragment_cose_vip_show_0".equals(tag)) {
          return new FragmentCoseVipShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cose_vip_show is invalid. Received: " + tag);
      }
      case 364: {
        if ("layout/fragment_each_friend_list_0".equals(tag)) {
          return new FragmentEachFriendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_each_friend_list is invalid. Received: " + tag);
      }
      case 365: {
        if ("layout/fragment_family_audit_0".equals(tag)) {
          return new FragmentFamilyAuditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_audit is invalid. Received: " + tag);
      }
      case 366: {
        if ("layout/fragment_family_list_0".equals(tag)) {
          return new FragmentFamilyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_list is invalid. Received: " + tag);
      }
      case 367: {
        // The digits in fragment_fast_qa_33 and fragment_fast_qa_46 are part of the layout names.
        // Each one maps to its own binding class and id, 367 and 368, and neither tag is accepted
        // for the other.
        if ("layout/fragment_fast_qa_33_0".equals(tag)) {
          return new FragmentFastQa33BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fast_qa_33 is invalid. Received: " + tag);
      }
      case 368: {
        if ("layout/fragment_fast_qa_46_0".equals(tag)) {
          return new FragmentFastQa46BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fast_qa_46 is invalid. Received: " + tag);
      }
      case 369: {
        if ("layout/fragment_favor_get_0".equals(tag)) {
          return new FragmentFavorGetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favor_get is invalid. Received: " + tag);
      }
      case 370: {
        if ("layout/fragment_follow_me_0".equals(tag)) {
          return new FragmentFollowMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_me is invalid. Received: " + tag);
      }
      case 371: {
        if ("layout/fragment_followed_0".equals(tag)) {
          return new FragmentFollowedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_followed is invalid. Received: " + tag);
      }
      case 372: {
        if ("layout/fragment_friend_ship_0".equals(tag)) {
          return new FragmentFriendShipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_ship is invalid. Received: " + tag);
      }
      case 373: {
        if ("layout/fragment_gift_not_send_0".equals(tag)) {
          return new FragmentGiftNotSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_not_send is invalid. Received: " + tag);
      }
      case 374: {
        if ("layout/fragment_gift_show_0".equals(tag)) {
          return new FragmentGiftShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_show is invalid. Received: " + tag);
      }
      case 375: {
        if ("layout/fragment_intimacy_0".equals(tag)) {
          return new FragmentIntimacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intimacy is invalid. Received: " + tag);
      }
      case 376: {
        if ("layout/fragment_invitee_bre_0".equals(tag)) {
          return new FragmentInviteeBreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invitee_bre is invalid. Received: " + tag);
      }
      case 377: {
        if ("layout/fragment_like_you_0".equals(tag)) {
          return new FragmentLikeYouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_like_you is invalid. Received: " + tag);
      }
      case 378: {
        if ("layout/fragment_live_0".equals(tag)) {
          return new FragmentLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
      }
      case 379: {
        if ("layout/fragment_lucky_guy_0".equals(tag)) {
          return new FragmentLuckyGuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lucky_guy is invalid. Received: " + tag);
      }
      case 380: {
        if ("layout/fragment_match_prepare_0".equals(tag)) {
          return new FragmentMatchPrepareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_prepare is invalid. Received: " + tag);
      }
      case 381: {
        if ("layout/fragment_match_wait_0".equals(tag)) {
          return new FragmentMatchWaitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_wait is invalid. Received: " + tag);
      }
      case 382: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case 383: {
        if ("layout/fragment_new_trans_link_0".equals(tag)) {
          return new FragmentNewTransLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_trans_link is invalid. Received: " + tag);
      }
      case 384: {
        if ("layout/fragment_other_person_space_0".equals(tag)) {
          return new FragmentOtherPersonSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_other_person_space is invalid. Received: " + tag);
      }
      case 385: {
        if ("layout/fragment_plural_trans_link_0".equals(tag)) {
          return new FragmentPluralTransLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plural_trans_link is invalid. Received: " + tag);
      }
      case 386: {
        if ("layout/fragment_quick_task_0".equals(tag)) {
          return new FragmentQuickTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_task is invalid. Received: " + tag);
      }
      case 387: {
        if ("layout/fragment_space_giftwall_0".equals(tag)) {
          return new FragmentSpaceGiftwallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_space_giftwall is invalid. Received: " + tag);
      }
      case 388: {
        if ("layout/fragment_square_attention_list_0".equals(tag)) {
          return new FragmentSquareAttentionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_square_attention_list is invalid. Received: " + tag);
      }
      case 389: {
        if ("layout/fragment_square_recommend_list_0".equals(tag)) {
          return new FragmentSquareRecommendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_square_recommend_list is invalid. Received: " + tag);
      }
      case 390: {
        if ("layout/fragment_task_0".equals(tag)) {
          return new FragmentTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
      }
      case 391: {
        // The class name Holder331v1KnowEachBindingImpl is the layout name holder_33_1v1_know_each
        // with its underscores removed. When editing these cases, the tag literal must keep the
        // underscores even though the class name drops them.
        if ("layout/holder_33_1v1_know_each_0".equals(tag)) {
          return new Holder331v1KnowEachBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_33_1v1_know_each is invalid. Received: " + tag);
      }
      case 392: {
        // holder_33_1v1_send_gift and holder_33_1v1_send_gift_new differ only by a suffix. The
        // check is exact equality, not a prefix match, so each tag reaches only its own case, 392
        // or 393.
        if ("layout/holder_33_1v1_send_gift_0".equals(tag)) {
          return new Holder331v1SendGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_33_1v1_send_gift is invalid. Received: " + tag);
      }
      case 393: {
        if ("layout/holder_33_1v1_send_gift_new_0".equals(tag)) {
          return new Holder331v1SendGiftNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_33_1v1_send_gift_new is invalid. Received: " + tag);
      }
      case 394: {
        // holder_ad, holder_ad_chat and holder_ad_chat_mini likewise share prefixes. Each has a
        // separate id (394, 395 and 396) and must be matched by its full tag.
        if ("layout/holder_ad_0".equals(tag)) {
          return new HolderAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_ad is invalid. Received: " + tag);
      }
      case 395: {
        if ("layout/holder_ad_chat_0".equals(tag)) {
          return new HolderAdChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_ad_chat is invalid. Received: " + tag);
      }
      case 396: {
        if ("layout/holder_ad_chat_mini_0".equals(tag)) {
          return new HolderAdChatMiniBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_ad_chat_mini is invalid. Received: " + tag);
      }
      case 397: {
        if ("layout/holder_area_select_0".equals(tag)) {
          return new HolderAreaSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_area_select is invalid. Received: " + tag);
      }
      case 398: {
        if ("layout/holder_audio_line_call_0".equals(tag)) {
          return new HolderAudioLineCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_audio_line_call is invalid. Received: " + tag);
      }
      case 399: {
        if ("layout/holder_audio_line_user_info_0".equals(tag)) {
          return new HolderAudioLineUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_audio_line_user_info is invalid. Received: " + tag);
      }
      case 400: {
        // The last id handled in this method is 400. Any larger or smaller value falls out of the
        // switch to the null below.
        if ("layout/holder_audio_wait_0".equals(tag)) {
          return new HolderAudioWaitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_audio_wait is invalid. Received: " + tag);
      }
    }
    // Reached only when the id has no case in the switch. Every handled id either returns a
    // binding or throws, so null here always means the id is outside 351 to 400, never that a tag
    // was bad.
    return null;
  }

    // Creates the binding for layout ids 401 to 450 after checking the root view's tag.
    private final ViewDataBinding createBindingForLayout3(DataBindingComponent bindingComponent, View root, int layoutId, Object tag) {
        // Only ids 401 to 450 are handled here. Any other id skips every case and reaches the
        // final null return, so a caller can treat null as "not in this range" and try elsewhere.
        // An id inside the range that has a wrong tag does not return null; it throws instead.
        switch(layoutId) {
            case  401: {
                // The literal comes first in equals, so a null tag makes the test false and leads
                // to the throw rather than a NullPointerException. The exception message then
                // reads "Received: null".
                if ("layout/holder_auth_info_0".equals(tag)) {
                    return new com.yy.leopard.databinding.HolderAuthInfoBindingImpl(bindingComponent, root);
                }
                // An id that is known but has the wrong tag is treated as an error, not as
                // "unhandled". Returning null here would let a caller move on silently with no
                // binding for a view it expected to bind.
                throw new IllegalArgumentException("The tag for holder_auth_info is invalid. Received: " + tag);
            }
            case  402: {
                if ("layout/holder_birthday_select_0".equals(tag)) {
                    // Every successful match builds a new binding object for the given root.
                    // Nothing is cached, so two calls with the same root produce two separate
                    // bindings.
                    return new com.yy.leopard.databinding.HolderBirthdaySelectBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for holder_birthday_select is invalid. Received: " + tag);
            }
            case  403: {
                // The tag must match the whole string exactly, including the trailing "_0". A root
                // carrying the same layout name with any other suffix fails this check and throws.
                if ("layout/holder_boy_1v1_46_0".equals(tag)) {
                    return new com.yy.leopard.databinding.HolderBoy1v146BindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for holder_boy_1v1_46 is invalid. Received: " + tag);
            }
            case  404: {
                if ("layout/holder_chat_fast_blind_date_qa_0".equals(tag)) {
                    return new com.yy.leopard.databinding.HolderChatFastBlindDateQaBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for holder_chat_fast_blind_date_qa is invalid. Received: " + tag);
            }
            case  405: {
                if ("layout/holder_chat_head_intercept_0".equals(tag)) {
                    return new com.yy.leopard.databinding.HolderChatHeadInterceptBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for holder_chat_head_intercept is invalid. Received: " + tag);
            }
            case  406: {
                if ("layout/holder_complete_new_task_0".equals(tag)) {
                    return new com.yy.leopard.databinding.HolderCompleteNewTaskBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for holder_complete_new_task is invalid. Received: " + tag);
            }
            case  407: {
                if ("layout/holder_cose_live_0".equals(tag)) {
                    return new com.yy.leopard.databinding.HolderCoseLiveBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for holder_cose_live is invalid. Received: " + tag);
            }
            case  408: {
                if ("layout/holder_cover_video_play_0".equals(tag)) {
                    return new com.yy.leopard.databinding.HolderCoverVideoPlayBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for holder_cover_video_play is invalid. Received: " + tag);
            }
            case  409: {
                if ("layout/holder_edit_chat_words_0".equals(tag)) {
                    return new com.yy.leopard.databinding.HolderEditChatWordsBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for holder_edit_chat_words is invalid. Received: " + tag);
            }
            case  410: {
                if ("layout/holder_family_0".equals(tag)) {
                    return new com.yy.leopard.databinding.HolderFamilyBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for holder_family is invalid. Received: " + tag);
            }
            case  411: {
                if ("layout/holder_fast_blind_date_send_gift_0".equals(tag)) {
                    return new com.yy.leopard.databinding.HolderFastBlindDateSendGiftBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for holder_fast_blind_date_send_gift is invalid. Received: " + tag);
            }
            case  412: {
                if ("layout/holder_fast_qa_choose_0".equals(tag)) {
                    return new com.yy.leopard.databinding.HolderFastQaChooseBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for holder_fast_qa_choose is invalid. Received: " + tag);
            }
            case  413: {
                if ("layout/holder_fast_qa_image_0".equals(tag)) {
                    return new com.yy.leopard.databinding.HolderFastQaImageBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for holder_fast_qa_image is invalid. Received: " + tag);
            }
            case  414: {
                if ("layout/holder_fast_qa_private_qa_0".equals(tag)) {
                    return new com.yy.leopard.databinding.HolderFastQaPrivateQaBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for holder_fast_qa_private_qa is invalid. Received: " + tag);
            }
            case  415: {
                // Matching is exact, not by prefix. So "holder_fast_qa_private_qa_0" from case 414
                // never satisfies this case, and the "_46" tag never satisfies 414. The two
                // layouts stay distinct even though one name contains the other.
                if ("layout/holder_fast_qa_private_qa_46_0".equals(tag)) {
                    return new com.yy.leopard.databinding.HolderFastQaPrivateQa46BindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for holder_fast_qa_private_qa_46 is invalid. Received: " + tag);
            }
            case  416: {
                if ("layout/holder_fast_qa_task_choose_0".equals(tag)) {
                    return new com.yy.leopard.databinding.HolderFastQaTaskChooseBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for holder_fast_qa_task_choose is invalid. Received: " + tag);
            }
            case  417: {
                if ("layout/holder_fast_qa_task_collect_image_0".equals(tag)) {
                    return new com.yy.leopard.databinding.HolderFastQaTaskCollectImageBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for holder_fast_qa_task_collect_image is invalid. Received: " + tag);
            }
            case  418: {
                if ("layout/holder_fast_qa_task_collect_voice_0".equals(tag)) {
                    return new com.yy.leopard.databinding.HolderFastQaTaskCollectVoiceBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for holder_fast_qa_task_collect_voice is invalid. Received: " + tag);
            }
            case  419: {
                if ("layout/holder_fast_qa_task_image_0".equals(tag)) {
                    return new com.yy.leopard.databinding.HolderFastQaTaskImageBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for holder_fast_qa_task_image is invalid. Received: " + tag);
            }
            case  420: {
                if ("layout/holder_fast_qa_task_voice_0".equals(tag)) {
                    return new com.yy.leopard.databinding.HolderFastQaTaskVoiceBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for holder_fast_qa_task_voice is invalid. Received: " + tag);
            }
            case  421: {
                if ("layout/holder_fast_qa_voice_0".equals(tag)) {
                    return new com.yy.leopard.databinding.HolderFastQaVoiceBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for holder_fast_qa_voice is invalid. Received: " + tag);
            }
            case  422: {
                if ("layout/holder_friends_beckon_0".equals(tag)) {
                    return new com.yy.leopard.databinding.HolderFriendsBeckonBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for holder_friends_beckon is invalid. Received: " + tag);
            }
            case  423: {
                if ("layout/holder_friends_member_0".equals(tag)) {
                    return new com.yy.leopard.databinding.HolderFriendsMemberBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for holder_friends_member is invalid. Received: " + tag);
            }
            case  424: {
                if ("layout/holder_full_barrage_0".equals(tag)) {
                    return new com.yy.leopard.databinding.HolderFullBarrageBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for holder_full_barrage is invalid. Received: " + tag);
            }
            case  425: {
                if ("layout/holder_full_screen_radio_gift_0".equals(tag)) {
                    return new com.yy.leopard.databinding.HolderFullScreenRadioGiftBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for holder_full_screen_radio_gift is invalid. Received: " + tag);
            }
            case  426: {
                // The holder_girl_1v1_46, holder_boy_1v1_46 and holder_match_1v1_46 cases are
                // independent entries. Changing one tag or class does not affect the others.
                if ("layout/holder_girl_1v1_46_0".equals(tag)) {
                    return new com.yy.leopard.databinding.HolderGirl1v146BindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for holder_girl_1v1_46 is invalid. Received: " + tag);
            }
            case  427: {
                if ("layout/holder_guide_girl_to_like_0".equals(tag)) {
                    return new com.yy.leopard.databinding.HolderGuideGirlToLikeBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for holder_guide_girl_to_like is invalid. Received: " + tag);
            }
            case  428: {
                if ("layout/holder_item_recommend_0".equals(tag)) {
                    return new com.yy.leopard.databinding.HolderItemRecommendBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for holder_item_recommend is invalid. Received: " + tag);
            }
            case  429: {
                if ("layout/holder_match_1v1_46_0".equals(tag)) {
                    return new com.yy.leopard.databinding.HolderMatch1v146BindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for holder_match_1v1_46 is invalid. Received: " + tag);
            }
            case  430: {
                if ("layout/holder_match_one_v_one_0".equals(tag)) {
                    return new com.yy.leopard.databinding.HolderMatchOneVOneBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for holder_match_one_v_one is invalid. Received: " + tag);
            }
            case  431: {
                if ("layout/holder_myspce_wonderful_0".equals(tag)) {
                    return new com.yy.leopard.databinding.HolderMyspceWonderfulBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for holder_myspce_wonderful is invalid. Received: " + tag);
            }
            case  432: {
                if ("layout/holder_novice_task_0".equals(tag)) {
                    return new com.yy.leopard.databinding.HolderNoviceTaskBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for holder_novice_task is invalid. Received: " + tag);
            }
            case  433: {
                if ("layout/holder_private_qa_audio_0".equals(tag)) {
                    return new com.yy.leopard.databinding.HolderPrivateQaAudioBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for holder_private_qa_audio is invalid. Received: " + tag);
            }
            case  434: {
                if ("layout/holder_private_qa_choose_0".equals(tag)) {
                    return new com.yy.leopard.databinding.HolderPrivateQaChooseBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for holder_private_qa_choose is invalid. Received: " + tag);
            }
            case  435: {
                if ("layout/holder_private_qa_head_rule_0".equals(tag)) {
                    return new com.yy.leopard.databinding.HolderPrivateQaHeadRuleBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for holder_private_qa_head_rule is invalid. Received: " + tag);
            }
            case  436: {
                if ("layout/holder_private_qa_image_0".equals(tag)) {
                    return new com.yy.leopard.databinding.HolderPrivateQaImageBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for holder_private_qa_image is invalid. Received: " + tag);
            }
            case  437: {
                if ("layout/holder_private_qa_last_anim_0".equals(tag)) {
                    return new com.yy.leopard.databinding.HolderPrivateQaLastAnimBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for holder_private_qa_last_anim is invalid. Received: " + tag);
            }
            case  438: {
                if ("layout/holder_private_qa_text_left_0".equals(tag)) {
                    return new com.yy.leopard.databinding.HolderPrivateQaTextLeftBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for holder_private_qa_text_left is invalid. Received: " + tag);
            }
            case  439: {
                if ("layout/holder_private_qa_text_right_0".equals(tag)) {
                    return new com.yy.leopard.databinding.HolderPrivateQaTextRightBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for holder_private_qa_text_right is invalid. Received: " + tag);
            }
            case  440: {
                if ("layout/holder_private_qa_video_0".equals(tag)) {
                    return new com.yy.leopard.databinding.HolderPrivateQaVideoBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for holder_private_qa_video is invalid. Received: " + tag);
            }
            case  441: {
                if ("layout/holder_private_qa_wait_left_0".equals(tag)) {
                    // Only the left-side wait layout has a case in this range. A tag such as a
                    // right-side variant would fail every comparison here, and if it arrived with
                    // id 441 it would throw.
                    return new com.yy.leopard.databinding.HolderPrivateQaWaitLeftBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for holder_private_qa_wait_left is invalid. Received: " + tag);
            }
            case  442: {
                if ("layout/holder_room_audio_guests_0".equals(tag)) {
                    return new com.yy.leopard.databinding.HolderRoomAudioGuestsBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for holder_room_audio_guests is invalid. Received: " + tag);
            }
            case  443: {
                if ("layout/holder_room_audio_presenter_0".equals(tag)) {
                    return new com.yy.leopard.databinding.HolderRoomAudioPresenterBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for holder_room_audio_presenter is invalid. Received: " + tag);
            }
            case  444: {
                if ("layout/holder_scroll_head_0".equals(tag)) {
                    return new com.yy.leopard.databinding.HolderScrollHeadBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for holder_scroll_head is invalid. Received: " + tag);
            }
            case  445: {
                if ("layout/holder_sign_welfare_0".equals(tag)) {
                    return new com.yy.leopard.databinding.HolderSignWelfareBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for holder_sign_welfare is invalid. Received: " + tag);
            }
            case  446: {
                if ("layout/holder_space_about_me_0".equals(tag)) {
                    return new com.yy.leopard.databinding.HolderSpaceAboutMeBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for holder_space_about_me is invalid. Received: " + tag);
            }
            case  447: {
                if ("layout/holder_space_base_info_0".equals(tag)) {
                    return new com.yy.leopard.databinding.HolderSpaceBaseInfoBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for holder_space_base_info is invalid. Received: " + tag);
            }
            case  448: {
                if ("layout/holder_space_bottom_0".equals(tag)) {
                    return new com.yy.leopard.databinding.HolderSpaceBottomBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for holder_space_bottom is invalid. Received: " + tag);
            }
            case  449: {
                if ("layout/holder_space_contact_information_0".equals(tag)) {
                    return new com.yy.leopard.databinding.HolderSpaceContactInformationBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for holder_space_contact_information is invalid. Received: " + tag);
            }
            // This is the upper bound of the range. Ids from 451 upward fall through to the null
            // return below, so a new layout given a higher id needs a case in whichever method
            // covers that id.
            case  450: {
                if ("layout/holder_space_dynamic_0".equals(tag)) {
                    return new com.yy.leopard.databinding.HolderSpaceDynamicBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for holder_space_dynamic is invalid. Received: " + tag);
            }
        }
        // This is reached only when layoutId matched no case. A matched case always either returns
        // a binding or throws, so null here always means the id is outside 401 to 450.
        return null;
    }

  /**
   * Not read by any method here; createBinding5 itself does not depend on it.
   */
  private static final int LAYOUT_COUNT2 = 12;

  /**
   * Returns null for any id outside 451 to 500, so a caller can try this method as one of several
   * ranges and move on when it gets null. An id inside the range with a wrong tag never yields
   * null; it always throws.
   */
  private final ViewDataBinding createBinding5(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Each case pairs one id with exactly one layout name. Renumbering a case without changing its
    // tag check makes that id throw for every view, because the tag no longer matches.
    switch(localizedLayoutId) {
      case  451: {
        // The tag must be exactly "layout/<name>_0"; the constant goes on the left of equals, so a
        // null tag fails the check and reaches the throw instead of causing a
        // NullPointerException.
        if ("layout/holder_space_dynamic_menu_0".equals(tag)) {
          return new com.yy.leopard.databinding.HolderSpaceDynamicMenuBindingImpl(bindingComponent, view);
        }
        // A view whose tag is missing or belongs to another layout ends here; the message includes
        // the received tag, which may print as "null".
        throw new IllegalArgumentException("The tag for holder_space_dynamic_menu is invalid. Received: " + tag);
      }
      case  452: {
        if ("layout/holder_space_dynamic_title_0".equals(tag)) {
          return new com.yy.leopard.databinding.HolderSpaceDynamicTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_space_dynamic_title is invalid. Received: " + tag);
      }
      case  453: {
        if ("layout/holder_space_family_0".equals(tag)) {
          return new com.yy.leopard.databinding.HolderSpaceFamilyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_space_family is invalid. Received: " + tag);
      }
      case  454: {
        if ("layout/holder_space_gift_wall_0".equals(tag)) {
          return new com.yy.leopard.databinding.HolderSpaceGiftWallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_space_gift_wall is invalid. Received: " + tag);
      }
      case  455: {
        if ("layout/holder_space_grow_system_level_0".equals(tag)) {
          return new com.yy.leopard.databinding.HolderSpaceGrowSystemLevelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_space_grow_system_level is invalid. Received: " + tag);
      }
      case  456: {
        if ("layout/holder_space_label_0".equals(tag)) {
          return new com.yy.leopard.databinding.HolderSpaceLabelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_space_label is invalid. Received: " + tag);
      }
      case  457: {
        if ("layout/holder_space_privacy_0".equals(tag)) {
          return new com.yy.leopard.databinding.HolderSpacePrivacyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_space_privacy is invalid. Received: " + tag);
      }
      case  458: {
        if ("layout/holder_space_privacy_zone_0".equals(tag)) {
          return new com.yy.leopard.databinding.HolderSpacePrivacyZoneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_space_privacy_zone is invalid. Received: " + tag);
      }
      case  459: {
        if ("layout/holder_space_say_hello_0".equals(tag)) {
          return new com.yy.leopard.databinding.HolderSpaceSayHelloBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_space_say_hello is invalid. Received: " + tag);
      }
      case  460: {
        if ("layout/holder_space_signature_0".equals(tag)) {
          return new com.yy.leopard.databinding.HolderSpaceSignatureBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_space_signature is invalid. Received: " + tag);
      }
      case  461: {
        if ("layout/holder_space_userinfo_0".equals(tag)) {
          return new com.yy.leopard.databinding.HolderSpaceUserinfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_space_userinfo is invalid. Received: " + tag);
      }
      case  462: {
        if ("layout/holder_space_wonderful_five_0".equals(tag)) {
          return new com.yy.leopard.databinding.HolderSpaceWonderfulFiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_space_wonderful_five is invalid. Received: " + tag);
      }
      case  463: {
        if ("layout/holder_space_wonderful_four_0".equals(tag)) {
          return new com.yy.leopard.databinding.HolderSpaceWonderfulFourBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_space_wonderful_four is invalid. Received: " + tag);
      }
      case  464: {
        if ("layout/holder_space_wonderful_one_0".equals(tag)) {
          return new com.yy.leopard.databinding.HolderSpaceWonderfulOneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_space_wonderful_one is invalid. Received: " + tag);
      }
      case  465: {
        if ("layout/holder_space_wonderful_six_0".equals(tag)) {
          return new com.yy.leopard.databinding.HolderSpaceWonderfulSixBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_space_wonderful_six is invalid. Received: " + tag);
      }
      case  466: {
        if ("layout/holder_space_wonderful_three_0".equals(tag)) {
          return new com.yy.leopard.databinding.HolderSpaceWonderfulThreeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_space_wonderful_three is invalid. Received: " + tag);
      }
      case  467: {
        if ("layout/holder_space_wonderful_two_0".equals(tag)) {
          return new com.yy.leopard.databinding.HolderSpaceWonderfulTwoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_space_wonderful_two is invalid. Received: " + tag);
      }
      case  468: {
        if ("layout/holder_square_advert_list_0".equals(tag)) {
          return new com.yy.leopard.databinding.HolderSquareAdvertListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_square_advert_list is invalid. Received: " + tag);
      }
      case  469: {
        if ("layout/holder_square_recommend_head_0".equals(tag)) {
          return new com.yy.leopard.databinding.HolderSquareRecommendHeadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_square_recommend_head is invalid. Received: " + tag);
      }
      case  470: {
        if ("layout/holder_square_recommend_head_firstpage_0".equals(tag)) {
          return new com.yy.leopard.databinding.HolderSquareRecommendHeadFirstpageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_square_recommend_head_firstpage is invalid. Received: " + tag);
      }
      case  471: {
        if ("layout/holder_strategy_users_0".equals(tag)) {
          return new com.yy.leopard.databinding.HolderStrategyUsersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_strategy_users is invalid. Received: " + tag);
      }
      case  472: {
        if ("layout/holder_video_called_boy_0".equals(tag)) {
          return new com.yy.leopard.databinding.HolderVideoCalledBoyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_video_called_boy is invalid. Received: " + tag);
      }
      case  473: {
        if ("layout/holder_video_called_girl_0".equals(tag)) {
          return new com.yy.leopard.databinding.HolderVideoCalledGirlBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_video_called_girl is invalid. Received: " + tag);
      }
      case  474: {
        if ("layout/holder_wait_answer_0".equals(tag)) {
          return new com.yy.leopard.databinding.HolderWaitAnswerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_wait_answer is invalid. Received: " + tag);
      }
      case  475: {
        if ("layout/holder_wait_matching_0".equals(tag)) {
          return new com.yy.leopard.databinding.HolderWaitMatchingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_wait_matching is invalid. Received: " + tag);
      }
      // Ids follow the alphabetical order of layout names, so holder_wonderful_empty at 476 comes
      // directly before include_nearby_sayhello_head at 477.
      case  476: {
        if ("layout/holder_wonderful_empty_0".equals(tag)) {
          return new com.yy.leopard.databinding.HolderWonderfulEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_wonderful_empty is invalid. Received: " + tag);
      }
      case  477: {
        if ("layout/include_nearby_sayhello_head_0".equals(tag)) {
          return new com.yy.leopard.databinding.IncludeNearbySayhelloHeadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_nearby_sayhello_head is invalid. Received: " + tag);
      }
      case  478: {
        if ("layout/item_activity_assistant_0".equals(tag)) {
          return new com.yy.leopard.databinding.ItemActivityAssistantBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_assistant is invalid. Received: " + tag);
      }
      case  479: {
        if ("layout/item_best_qa_0".equals(tag)) {
          return new com.yy.leopard.databinding.ItemBestQaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_best_qa is invalid. Received: " + tag);
      }
      case  480: {
        if ("layout/item_bre_invitee_list_0".equals(tag)) {
          return new com.yy.leopard.databinding.ItemBreInviteeListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bre_invitee_list is invalid. Received: " + tag);
      }
      case  481: {
        if ("layout/item_cash_card_0".equals(tag)) {
          return new com.yy.leopard.databinding.ItemCashCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_card is invalid. Received: " + tag);
      }
      case  482: {
        if ("layout/item_certification_0".equals(tag)) {
          return new com.yy.leopard.databinding.ItemCertificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_certification is invalid. Received: " + tag);
      }
      case  483: {
        if ("layout/item_chat_girl_heart_0".equals(tag)) {
          return new com.yy.leopard.databinding.ItemChatGirlHeartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_girl_heart is invalid. Received: " + tag);
      }
      case  484: {
        if ("layout/item_chat_square_0".equals(tag)) {
          return new com.yy.leopard.databinding.ItemChatSquareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_square is invalid. Received: " + tag);
      }
      case  485: {
        if ("layout/item_color_egg_msg_0".equals(tag)) {
          return new com.yy.leopard.databinding.ItemColorEggMsgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_color_egg_msg is invalid. Received: " + tag);
      }
      case  486: {
        if ("layout/item_family_0".equals(tag)) {
          return new com.yy.leopard.databinding.ItemFamilyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_family is invalid. Received: " + tag);
      }
      case  487: {
        if ("layout/item_family_audit_0".equals(tag)) {
          return new com.yy.leopard.databinding.ItemFamilyAuditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_family_audit is invalid. Received: " + tag);
      }
      case  488: {
        // The layout name is spelled "famiy" here, and the tag, the class name
        // ItemFamiyMembersBindingImpl and the message all use that same spelling; changing one
        // without the others makes id 488 always throw.
        if ("layout/item_famiy_members_0".equals(tag)) {
          return new com.yy.leopard.databinding.ItemFamiyMembersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_famiy_members is invalid. Received: " + tag);
      }
      case  489: {
        if ("layout/item_fate_recommend_0".equals(tag)) {
          return new com.yy.leopard.databinding.ItemFateRecommendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fate_recommend is invalid. Received: " + tag);
      }
      case  490: {
        if ("layout/item_favor_get_0".equals(tag)) {
          return new com.yy.leopard.databinding.ItemFavorGetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_favor_get is invalid. Received: " + tag);
      }
      case  491: {
        if ("layout/item_holder_auth_0".equals(tag)) {
          return new com.yy.leopard.databinding.ItemHolderAuthBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_holder_auth is invalid. Received: " + tag);
      }
      case  492: {
        if ("layout/item_hot_topic_layout_0".equals(tag)) {
          return new com.yy.leopard.databinding.ItemHotTopicLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_topic_layout is invalid. Received: " + tag);
      }
      case  493: {
        // The layout name itself ends in "_0", so the tag ends in "_0_0": "item_intimacy_0" plus
        // the "_0" suffix gives "layout/item_intimacy_0_0". Stripping only one "_0" suffix when
        // editing would break the match.
        if ("layout/item_intimacy_0_0".equals(tag)) {
          // The class name drops the underscore before the digit, ItemIntimacy0, while the tag
          // keeps it as item_intimacy_0.
          return new com.yy.leopard.databinding.ItemIntimacy0BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_intimacy_0 is invalid. Received: " + tag);
      }
      case  494: {
        // Same double suffix as above: "layout/item_intimacy_1_0" is layout item_intimacy_1 with
        // "_0" appended.
        if ("layout/item_intimacy_1_0".equals(tag)) {
          return new com.yy.leopard.databinding.ItemIntimacy1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_intimacy_1 is invalid. Received: " + tag);
      }
      case  495: {
        // Layout item_intimacy_2 with "_0" appended, giving "layout/item_intimacy_2_0".
        if ("layout/item_intimacy_2_0".equals(tag)) {
          return new com.yy.leopard.databinding.ItemIntimacy2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_intimacy_2 is invalid. Received: " + tag);
      }
      case  496: {
        // Layout item_intimacy_3 with "_0" appended, giving "layout/item_intimacy_3_0".
        if ("layout/item_intimacy_3_0".equals(tag)) {
          return new com.yy.leopard.databinding.ItemIntimacy3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_intimacy_3 is invalid. Received: " + tag);
      }
      case  497: {
        if ("layout/item_man_focus_0".equals(tag)) {
          return new com.yy.leopard.databinding.ItemManFocusBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_man_focus is invalid. Received: " + tag);
      }
      case  498: {
        if ("layout/item_man_task_0".equals(tag)) {
          return new com.yy.leopard.databinding.ItemManTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_man_task is invalid. Received: " + tag);
      }
      case  499: {
        if ("layout/item_man_task_head_0".equals(tag)) {
          return new com.yy.leopard.databinding.ItemManTaskHeadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_man_task_head is invalid. Received: " + tag);
      }
      case  500: {
        if ("layout/item_msg_novice_task_0".equals(tag)) {
          return new com.yy.leopard.databinding.ItemMsgNoviceTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_novice_task is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matched, that is for ids below 451 or above 500; every case inside
    // the range either returns a binding or throws.
    return null;
  }

  /**
   * Fills layoutIdMap with one entry per layout, giving them indexes 1 through 500 in the order
   * listed.
   */
  private static void initLayoutIds() {
    // Both locals are overwritten before each put. Their starting 0 is never stored in the map.
    int key = 0;
    int value = 0;
    // The R.layout values are resource ids assigned at build time. They are large, sparse ints,
    // which is why a SparseIntArray is used here instead of an array indexed directly by layout
    // id.
    key = R.layout.a_like_list;
    value = 1;
        layoutIdMap.put(key, value);
    key = R.layout.a_love_vow_publish;
    value = 2;
        layoutIdMap.put(key, value);
    key = R.layout.a_main;
    value = 3;
        layoutIdMap.put(key, value);
    key = R.layout.a_member_info;
    value = 4;
        layoutIdMap.put(key, value);
    key = R.layout.a_publish_dynamic;
    value = 5;
        layoutIdMap.put(key, value);
    key = R.layout.activity_account_complaint;
    value = 6;
        layoutIdMap.put(key, value);
    key = R.layout.activity_account_upload;
    value = 7;
        layoutIdMap.put(key, value);
    key = R.layout.activity_action_assistant;
    value = 8;
        layoutIdMap.put(key, value);
    key = R.layout.activity_action_details;
    value = 9;
        layoutIdMap.put(key, value);
    key = R.layout.activity_action_details_list;
    value = 10;
        layoutIdMap.put(key, value);
    key = R.layout.activity_active_store;
    value = 11;
        layoutIdMap.put(key, value);
    key = R.layout.activity_admin_chat;
    value = 12;
        layoutIdMap.put(key, value);
    // LAYOUT_ID_13 refers to this entry. Renumbering any earlier line changes which layout index
    // 13 belongs to.
    key = R.layout.activity_ait_me;
    value = 13;
        layoutIdMap.put(key, value);
    key = R.layout.activity_ali_mark;
    value = 14;
        layoutIdMap.put(key, value);
    key = R.layout.activity_assistant;
    value = 15;
        layoutIdMap.put(key, value);
    key = R.layout.activity_assistant_man;
    value = 16;
        layoutIdMap.put(key, value);
    key = R.layout.activity_audio_called;
    value = 17;
        layoutIdMap.put(key, value);
    key = R.layout.activity_audio_line;
    value = 18;
        layoutIdMap.put(key, value);
    key = R.layout.activity_audio_match;
    value = 19;
        layoutIdMap.put(key, value);
    key = R.layout.activity_audio_wait;
    value = 20;
        layoutIdMap.put(key, value);
    key = R.layout.activity_audioline_setting;
    value = 21;
        layoutIdMap.put(key, value);
    key = R.layout.activity_base_web_view;
    value = 22;
        layoutIdMap.put(key, value);
    key = R.layout.activity_beckoning_image;
    value = 23;
        layoutIdMap.put(key, value);
    key = R.layout.activity_beckoning_list;
    value = 24;
        layoutIdMap.put(key, value);
    key = R.layout.activity_best_qa;
    value = 25;
        layoutIdMap.put(key, value);
    key = R.layout.activity_cash_card;
    value = 26;
        layoutIdMap.put(key, value);
    key = R.layout.activity_chat;
    value = 27;
        layoutIdMap.put(key, value);
    key = R.layout.activity_chat_square;
    value = 28;
        layoutIdMap.put(key, value);
    key = R.layout.activity_chatroom;
    value = 29;
        layoutIdMap.put(key, value);
    key = R.layout.activity_collection;
    value = 30;
        layoutIdMap.put(key, value);
    key = R.layout.activity_color_egg;
    value = 31;
        layoutIdMap.put(key, value);
    key = R.layout.activity_color_egg_show_all_msg;
    value = 32;
        layoutIdMap.put(key, value);
    key = R.layout.activity_cose_shell;
    value = 33;
        layoutIdMap.put(key, value);
    key = R.layout.activity_cover_video;
    value = 34;
        layoutIdMap.put(key, value);
    key = R.layout.activity_create_family;
    value = 35;
        layoutIdMap.put(key, value);
    key = R.layout.activity_dating_charm;
    value = 36;
        layoutIdMap.put(key, value);
    key = R.layout.activity_dynamic_image_browse;
    value = 37;
        layoutIdMap.put(key, value);
    key = R.layout.activity_dynamic_list;
    value = 38;
        layoutIdMap.put(key, value);
    key = R.layout.activity_edit_chat_words;
    value = 39;
        layoutIdMap.put(key, value);
    key = R.layout.activity_family_audit;
    value = 40;
        layoutIdMap.put(key, value);
    key = R.layout.activity_family_audit_search;
    value = 41;
        layoutIdMap.put(key, value);
    key = R.layout.activity_family_details;
    value = 42;
        layoutIdMap.put(key, value);
    key = R.layout.activity_family_guest_setting;
    value = 43;
        layoutIdMap.put(key, value);
    key = R.layout.activity_family_list;
    value = 44;
        layoutIdMap.put(key, value);
    key = R.layout.activity_family_list_search;
    value = 45;
        layoutIdMap.put(key, value);
    key = R.layout.activity_family_setting;
    value = 46;
        layoutIdMap.put(key, value);
    key = R.layout.activity_fantasy_factory;
    value = 47;
        layoutIdMap.put(key, value);
    key = R.layout.activity_fast_qa;
    value = 48;
        layoutIdMap.put(key, value);
    key = R.layout.activity_fast_qa_answer;
    value = 49;
        layoutIdMap.put(key, value);
    key = R.layout.activity_fast_qa_history;
    value = 50;
        layoutIdMap.put(key, value);
    key = R.layout.activity_favor;
    value = 51;
        layoutIdMap.put(key, value);
    key = R.layout.activity_follow;
    value = 52;
        layoutIdMap.put(key, value);
    key = R.layout.activity_friend_ship;
    value = 53;
        layoutIdMap.put(key, value);
    key = R.layout.activity_future_expect;
    value = 54;
        layoutIdMap.put(key, value);
    key = R.layout.activity_get_integral;
    value = 55;
        layoutIdMap.put(key, value);
    key = R.layout.activity_gift_show;
    value = 56;
        layoutIdMap.put(key, value);
    key = R.layout.activity_gift_wall_detail;
    value = 57;
        layoutIdMap.put(key, value);
    key = R.layout.activity_girl_answer;
    value = 58;
        layoutIdMap.put(key, value);
    key = R.layout.activity_glamour_trial;
    value = 59;
        layoutIdMap.put(key, value);
    key = R.layout.activity_history_fast_qa;
    value = 60;
        layoutIdMap.put(key, value);
    key = R.layout.activity_id_number_mark;
    value = 61;
        layoutIdMap.put(key, value);
    key = R.layout.activity_input_invide_code;
    value = 62;
        layoutIdMap.put(key, value);
    key = R.layout.activity_input_phone;
    value = 63;
        layoutIdMap.put(key, value);
    key = R.layout.activity_input_phone_code;
    value = 64;
        layoutIdMap.put(key, value);
    key = R.layout.activity_interaction_notice;
    value = 65;
        layoutIdMap.put(key, value);
    key = R.layout.activity_invide_page;
    value = 66;
        layoutIdMap.put(key, value);
    key = R.layout.activity_like_me;
    value = 67;
        layoutIdMap.put(key, value);
    key = R.layout.activity_like_you_boy;
    value = 68;
        layoutIdMap.put(key, value);
    key = R.layout.activity_line_match;
    value = 69;
        layoutIdMap.put(key, value);
    key = R.layout.activity_live_date;
    value = 70;
        layoutIdMap.put(key, value);
    key = R.layout.activity_live_date_list;
    value = 71;
        layoutIdMap.put(key, value);
    key = R.layout.activity_live_list;
    value = 72;
        layoutIdMap.put(key, value);
    key = R.layout.activity_live_material;
    value = 73;
        layoutIdMap.put(key, value);
    key = R.layout.activity_login;
    value = 74;
        layoutIdMap.put(key, value);
    key = R.layout.activity_man_task_center;
    value = 75;
        layoutIdMap.put(key, value);
    key = R.layout.activity_match;
    value = 76;
        layoutIdMap.put(key, value);
    key = R.layout.activity_member_info_man;
    value = 77;
        layoutIdMap.put(key, value);
    key = R.layout.activity_members_recommend;
    value = 78;
        layoutIdMap.put(key, value);
    key = R.layout.activity_mi_ji;
    value = 79;
        layoutIdMap.put(key, value);
    key = R.layout.activity_modify_pwd;
    value = 80;
        layoutIdMap.put(key, value);
    key = R.layout.activity_modify_show_pwd;
    value = 81;
        layoutIdMap.put(key, value);
    key = R.layout.activity_my_bre_team;
    value = 82;
        layoutIdMap.put(key, value);
    key = R.layout.activity_my_certification;
    value = 83;
        layoutIdMap.put(key, value);
    key = R.layout.activity_my_space;
    value = 84;
        layoutIdMap.put(key, value);
    key = R.layout.activity_new_show;
    value = 85;
        layoutIdMap.put(key, value);
    key = R.layout.activity_normal_message_list;
    value = 86;
        layoutIdMap.put(key, value);
    key = R.layout.activity_other_gift_show;
    value = 87;
        layoutIdMap.put(key, value);
    key = R.layout.activity_other_person_info;
    value = 88;
        layoutIdMap.put(key, value);
    key = R.layout.activity_other_person_space_new;
    value = 89;
        layoutIdMap.put(key, value);
    key = R.layout.activity_painted_eggshell;
    value = 90;
        layoutIdMap.put(key, value);
    key = R.layout.activity_pay_complete;
    value = 91;
        layoutIdMap.put(key, value);
    key = R.layout.activity_pay_intercept_view;
    value = 92;
        layoutIdMap.put(key, value);
    key = R.layout.activity_phone_mark;
    value = 93;
        layoutIdMap.put(key, value);
    key = R.layout.activity_point;
    value = 94;
        layoutIdMap.put(key, value);
    key = R.layout.activity_point_detail;
    value = 95;
        layoutIdMap.put(key, value);
    key = R.layout.activity_point_rule;
    value = 96;
        layoutIdMap.put(key, value);
    key = R.layout.activity_pray_square;
    value = 97;
        layoutIdMap.put(key, value);
    key = R.layout.activity_privacy_space;
    value = 98;
        layoutIdMap.put(key, value);
    key = R.layout.activity_quick_reply_list;
    value = 99;
        layoutIdMap.put(key, value);
    key = R.layout.activity_real_certification;
    value = 100;
        layoutIdMap.put(key, value);
    key = R.layout.activity_recommend_girl;
    value = 101;
        layoutIdMap.put(key, value);
    key = R.layout.activity_recommended_user;
    value = 102;
        layoutIdMap.put(key, value);
    key = R.layout.activity_refill_invide_code;
    value = 103;
        layoutIdMap.put(key, value);
    key = R.layout.activity_register;
    value = 104;
        layoutIdMap.put(key, value);
    key = R.layout.activity_report;
    value = 105;
        layoutIdMap.put(key, value);
    key = R.layout.activity_reset_pwd;
    value = 106;
        layoutIdMap.put(key, value);
    key = R.layout.activity_see_favor;
    value = 107;
        layoutIdMap.put(key, value);
    key = R.layout.activity_select_sex;
    value = 108;
        layoutIdMap.put(key, value);
    key = R.layout.activity_setting;
    value = 109;
        layoutIdMap.put(key, value);
    key = R.layout.activity_setting_about_us;
    value = 110;
        layoutIdMap.put(key, value);
    key = R.layout.activity_setting_account_safe;
    value = 111;
        layoutIdMap.put(key, value);
    key = R.layout.activity_setting_authority;
    value = 112;
        layoutIdMap.put(key, value);
    key = R.layout.activity_setting_help;
    value = 113;
        layoutIdMap.put(key, value);
    key = R.layout.activity_setting_interest;
    value = 114;
        layoutIdMap.put(key, value);
    key = R.layout.activity_setting_logout;
    value = 115;
        layoutIdMap.put(key, value);
    key = R.layout.activity_setting_nickname;
    value = 116;
        layoutIdMap.put(key, value);
    key = R.layout.activity_setting_notice;
    value = 117;
        layoutIdMap.put(key, value);
    key = R.layout.activity_setting_privacy;
    value = 118;
        layoutIdMap.put(key, value);
    key = R.layout.activity_setting_say_hi;
    value = 119;
        layoutIdMap.put(key, value);
    key = R.layout.activity_setting_sign;
    value = 120;
        layoutIdMap.put(key, value);
    key = R.layout.activity_setting_tag;
    value = 121;
        layoutIdMap.put(key, value);
    key = R.layout.activity_setting_upload_head;
    value = 122;
        layoutIdMap.put(key, value);
    key = R.layout.activity_setting_user_info;
    value = 123;
        layoutIdMap.put(key, value);
    key = R.layout.activity_splash;
    value = 124;
        layoutIdMap.put(key, value);
    key = R.layout.activity_square_details;
    value = 125;
        layoutIdMap.put(key, value);
    key = R.layout.activity_square_list;
    value = 126;
        layoutIdMap.put(key, value);
    key = R.layout.activity_super_reward;
    value = 127;
        layoutIdMap.put(key, value);
    key = R.layout.activity_svga_show;
    value = 128;
        layoutIdMap.put(key, value);
    key = R.layout.activity_system_audio_called;
    value = 129;
        layoutIdMap.put(key, value);
    key = R.layout.activity_task;
    value = 130;
        layoutIdMap.put(key, value);
    key = R.layout.activity_task_collection;
    value = 131;
        layoutIdMap.put(key, value);
    key = R.layout.activity_task_collection_resubmit;
    value = 132;
        layoutIdMap.put(key, value);
    key = R.layout.activity_task_fast_qa;
    value = 133;
        layoutIdMap.put(key, value);
    key = R.layout.activity_task_ugc;
    value = 134;
        layoutIdMap.put(key, value);
    key = R.layout.activity_text;
    value = 135;
        layoutIdMap.put(key, value);
    key = R.layout.activity_today_ranking;
    value = 136;
        layoutIdMap.put(key, value);
    key = R.layout.activity_topic_details;
    value = 137;
        layoutIdMap.put(key, value);
    key = R.layout.activity_topic_list_all_pic;
    value = 138;
        layoutIdMap.put(key, value);
    key = R.layout.activity_topic_list_all_text;
    value = 139;
        layoutIdMap.put(key, value);
    key = R.layout.activity_universal_set;
    value = 140;
        layoutIdMap.put(key, value);
    key = R.layout.activity_up_material;
    value = 141;
        layoutIdMap.put(key, value);
    key = R.layout.activity_update_ali_info;
    value = 142;
        layoutIdMap.put(key, value);
    key = R.layout.activity_upload_portrait;
    value = 143;
        layoutIdMap.put(key, value);
    key = R.layout.activity_user_dialog;
    value = 144;
        layoutIdMap.put(key, value);
    key = R.layout.activity_video_call;
    value = 145;
        layoutIdMap.put(key, value);
    key = R.layout.activity_video_called;
    value = 146;
        layoutIdMap.put(key, value);
    key = R.layout.activity_video_line;
    value = 147;
        layoutIdMap.put(key, value);
    key = R.layout.activity_video_square;
    value = 148;
        layoutIdMap.put(key, value);
    key = R.layout.activity_viedeo_center;
    value = 149;
        layoutIdMap.put(key, value);
    key = R.layout.activity_vip_area;
    value = 150;
        layoutIdMap.put(key, value);
    key = R.layout.activity_visitor;
    value = 151;
        layoutIdMap.put(key, value);
    key = R.layout.activity_voice_signature;
    value = 152;
        layoutIdMap.put(key, value);
    key = R.layout.activity_weixin_mark;
    value = 153;
        layoutIdMap.put(key, value);
    key = R.layout.activity_welfare;
    value = 154;
        layoutIdMap.put(key, value);
    key = R.layout.activity_withdraw_cash_history;
    value = 155;
        layoutIdMap.put(key, value);
    key = R.layout.activity_wonderful_moment;
    value = 156;
        layoutIdMap.put(key, value);
    // This is where the chat_* layouts start, at index 157. They follow the activity_* layouts,
    // which take indexes 1 through 156.
    key = R.layout.chat_1v1_holder;
    value = 157;
        layoutIdMap.put(key, value);
    key = R.layout.chat_admin_text_left_holder;
    value = 158;
        layoutIdMap.put(key, value);
    key = R.layout.chat_appraise_holder;
    value = 159;
        layoutIdMap.put(key, value);
    key = R.layout.chat_gift_wallet_holder;
    value = 160;
        layoutIdMap.put(key, value);
    key = R.layout.chat_initiative_intercept_holder;
    value = 161;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_assistant_contact;
    value = 162;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_assistant_gift;
    value = 163;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_audio_guide;
    value = 164;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_audio_line_left_holder;
    value = 165;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_audio_line_right_holder;
    value = 166;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_base_portrait;
    value = 167;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_call_back_holder;
    value = 168;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_date_invite;
    value = 169;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_disatnce_tip_holder;
    value = 170;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_dynamic_left_holder;
    value = 171;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_fast_blind_date_invite_holder;
    value = 172;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_fast_qa_holder;
    value = 173;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_fast_qa_list_holder;
    value = 174;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_fast_qa_list_new_holder;
    value = 175;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_favor_grade_holder;
    value = 176;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_favor_grade_left_holder;
    value = 177;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_favor_grade_right_holder;
    value = 178;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_gift_left_holder;
    value = 179;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_gift_right_holder;
    value = 180;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_girl_ask_qa_holder;
    value = 181;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_girl_fast_qa_holder;
    value = 182;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_halloween_answer_left_holder;
    value = 183;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_halloween_answer_right_holder;
    value = 184;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_halloween_qa;
    value = 185;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_image_left_holder;
    value = 186;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_image_right_holder;
    value = 187;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_inputing_left_holder;
    value = 188;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_interact_recommend;
    value = 189;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_intimacy_unlock;
    value = 190;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_left_gift_policy;
    value = 191;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_like_you_left_holder;
    value = 192;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_like_you_right_holder;
    value = 193;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_local_invite_holder;
    value = 194;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_location_left_holder;
    value = 195;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_offcial_pic_text_holder;
    value = 196;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_once_input_holder;
    value = 197;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_red_packet_left_holder;
    value = 198;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_red_packet_right_holder;
    value = 199;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_right_gift_policy;
    value = 200;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_say_hello;
    value = 201;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_show_wx_card_holder;
    value = 202;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_source_card_left_holder;
    value = 203;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_source_card_right_holder;
    value = 204;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_system_holder;
    value = 205;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_text_left_holder;
    value = 206;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_text_right_holder;
    value = 207;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_userinfo_card_holder;
    value = 208;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_video_left_holder;
    value = 209;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_video_line_left_holder;
    value = 210;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_video_line_right_holder;
    value = 211;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_video_right_holder;
    value = 212;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_voice_left_holder;
    value = 213;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_voice_right_holder;
    value = 214;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_woman_integral_red_holder;
    value = 215;
        layoutIdMap.put(key, value);
    key = R.layout.chat_item_woman_pursue_red_holder;
    value = 216;
        layoutIdMap.put(key, value);
    key = R.layout.chat_passive_intercept_holder;
    value = 217;
        layoutIdMap.put(key, value);
    key = R.layout.chat_quick_reply;
    value = 218;
        layoutIdMap.put(key, value);
    key = R.layout.chat_role_playing_progress_holder;
    value = 219;
        layoutIdMap.put(key, value);
    key = R.layout.chat_super_reward_holder;
    value = 220;
        layoutIdMap.put(key, value);
    key = R.layout.chat_vip_banner_holder;
    value = 221;
        layoutIdMap.put(key, value);
    key = R.layout.chatroom_input_view;
    value = 222;
        layoutIdMap.put(key, value);
    key = R.layout.chatroom_item_ait_me_holder;
    value = 223;
        layoutIdMap.put(key, value);
    key = R.layout.chatroom_item_base_portrait;
    value = 224;
        layoutIdMap.put(key, value);
    key = R.layout.chatroom_item_footer_holder;
    value = 225;
        layoutIdMap.put(key, value);
    key = R.layout.chatroom_item_gift_left_holder;
    value = 226;
        layoutIdMap.put(key, value);
    key = R.layout.chatroom_item_gift_right_holder;
    value = 227;
        layoutIdMap.put(key, value);
    key = R.layout.chatroom_item_image_left_holder;
    value = 228;
        layoutIdMap.put(key, value);
    key = R.layout.chatroom_item_image_right_holder;
    value = 229;
        layoutIdMap.put(key, value);
    key = R.layout.chatroom_item_system_holder;
    value = 230;
        layoutIdMap.put(key, value);
    key = R.layout.chatroom_item_text_left_holder;
    value = 231;
        layoutIdMap.put(key, value);
    key = R.layout.chatroom_item_text_right_holder;
    value = 232;
        layoutIdMap.put(key, value);
    key = R.layout.chatroom_item_voice_left_holder;
    value = 233;
        layoutIdMap.put(key, value);
    key = R.layout.chatroom_item_voice_right_holder;
    value = 234;
        layoutIdMap.put(key, value);
    key = R.layout.chatroom_topmsg_holder;
    value = 235;
        layoutIdMap.put(key, value);
    key = R.layout.cose_enter_head;
    value = 236;
        layoutIdMap.put(key, value);
    // This is where the dialog_* layouts start, at index 237. The chat and chatroom holders before
    // them take 157 through 235, and cose_enter_head takes 236.
    key = R.layout.dialog_33_1v1_send_gift;
    value = 237;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_ali_info_check;
    value = 238;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_apply_add_family;
    value = 239;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_audio_call_select;
    value = 240;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_audio_line_buy_diamond;
    value = 241;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_audio_live_info;
    value = 242;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_audio_live_invite;
    value = 243;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_audio_room_apply_list;
    value = 244;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_auto_chat_guide;
    value = 245;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_beckoning_recommend;
    value = 246;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_beckoning_tips;
    value = 247;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_chage_host;
    value = 248;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_charm_pk;
    value = 249;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_charm_pk_end;
    value = 250;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_charm_pk_start;
    value = 251;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_chat_gift_walllet;
    value = 252;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_chat_intention;
    value = 253;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_chat_room_get_red_packet;
    value = 254;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_chat_room_send_red_packet;
    value = 255;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_chatfree_mode;
    value = 256;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_chatroom_member_operate;
    value = 257;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_differ_guard_score;
    value = 258;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_dynamic_notify;
    value = 259;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_dynamic_welcome;
    value = 260;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_empower_qa;
    value = 261;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_empower_receive_gift;
    value = 262;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_evalue_woman;
    value = 263;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_fantasy_factory_explain;
    value = 264;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_fantasy_factory_guide;
    value = 265;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_fast_play_1v1;
    value = 266;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_fast_qa_loading;
    value = 267;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_fate_assistant_auth;
    value = 268;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_fate_recommend;
    value = 269;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_get_chat_card;
    value = 270;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_get_diamond;
    value = 271;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_gift_received;
    value = 272;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_gift_sended;
    value = 273;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_gift_sended_light;
    value = 274;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_glamour_task_check;
    value = 275;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_glamour_trial_get_grade;
    value = 276;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_glamour_trial_welcome;
    value = 277;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_go_h5;
    value = 278;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_go_space;
    value = 279;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_grow_system_upgrade;
    value = 280;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_halloween_guide;
    value = 281;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_halloween_stage_property;
    value = 282;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_home_page_task;
    value = 283;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_huodong_award;
    value = 284;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_instructor_info;
    value = 285;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_intercept_certificate;
    value = 286;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_intimacy_introduce;
    value = 287;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_intimacy_introduce_info;
    value = 288;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_invite_add_family;
    value = 289;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_invite_fly_sky_lanterns;
    value = 290;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_last_week_rank;
    value = 291;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_light_up_gift;
    value = 292;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_light_up_gift_success;
    value = 293;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_line_invite_match;
    value = 294;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_live_exposure;
    value = 295;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_live_invitation;
    value = 296;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_live_material_gift;
    value = 297;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_login_pay_intercept;
    value = 298;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_look_family_desc;
    value = 299;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_look_lucky_gift;
    value = 300;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_love_vow;
    value = 301;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_make_friend_request;
    value = 302;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_msg_guide;
    value = 303;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_nearby_sayhellow;
    value = 304;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_new_gift_get;
    value = 305;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_new_hand_welfare;
    value = 306;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_new_msg_notify;
    value = 307;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_novice_task;
    value = 308;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_one2one_invited;
    value = 309;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_onekey_response;
    value = 310;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_open_authority;
    value = 311;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_pay_intercept;
    value = 312;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_private_chat;
    value = 313;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_qa_answer_success;
    value = 314;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_reality_intercept;
    value = 315;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_recommend_popup;
    value = 316;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_recommend_task;
    value = 317;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_red_pack_rain_reward;
    value = 318;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_redpacket;
    value = 319;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_retain_user_next_login;
    value = 320;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_retain_user_style1;
    value = 321;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_retain_user_style2;
    value = 322;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_seach_msg_history;
    value = 323;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_select_line_type;
    value = 324;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_send_gift;
    value = 325;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_set_say_hi;
    value = 326;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_setting_logout;
    value = 327;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_share;
    value = 328;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_share_invite;
    value = 329;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_show_notice;
    value = 330;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_students_info;
    value = 331;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_tab_me_guide;
    value = 332;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_task_collect_points;
    value = 333;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_task_collection_qa;
    value = 334;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_task_live_invite;
    value = 335;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_task_live_line;
    value = 336;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_task_live_noroom;
    value = 337;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_task_live_notice;
    value = 338;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_task_man_auth;
    value = 339;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_task_ugc_points;
    value = 340;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_task_ugc_tips;
    value = 341;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_three_choose_fastqa;
    value = 342;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_topic_list_all_text;
    value = 343;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_user_list;
    value = 344;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_verify;
    value = 345;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_videocall_guide;
    value = 346;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_vip_man_exposure;
    value = 347;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_vip_repeat_buy;
    value = 348;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_welcome;
    value = 349;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_welcome_woman;
    value = 350;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_welf_first_enter;
    value = 351;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_woman_or_vip_sign;
    value = 352;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_woman_pursue_redpacked;
    value = 353;
        layoutIdMap.put(key, value);
    key = R.layout.dialog_womangrow_level;
    value = 354;
        layoutIdMap.put(key, value);
    // These are the f_* and fragment_* layouts, at indexes 355 through 390.
    key = R.layout.f_friend;
    value = 355;
        layoutIdMap.put(key, value);
    key = R.layout.f_gift_content;
    value = 356;
        layoutIdMap.put(key, value);
    key = R.layout.f_mytab;
    value = 357;
        layoutIdMap.put(key, value);
    key = R.layout.fl_answer_image;
    value = 358;
        layoutIdMap.put(key, value);
    key = R.layout.fl_answer_text;
    value = 359;
        layoutIdMap.put(key, value);
    key = R.layout.fl_answer_voice;
    value = 360;
        layoutIdMap.put(key, value);
    key = R.layout.fragment_chat_room_audio_live;
    value = 361;
        layoutIdMap.put(key, value);
    key = R.layout.fragment_cose;
    value = 362;
        layoutIdMap.put(key, value);
    key = R.layout.fragment_cose_vip_show;
    value = 363;
        layoutIdMap.put(key, value);
    key = R.layout.fragment_each_friend_list;
    value = 364;
        layoutIdMap.put(key, value);
    key = R.layout.fragment_family_audit;
    value = 365;
        layoutIdMap.put(key, value);
    key = R.layout.fragment_family_list;
    value = 366;
        layoutIdMap.put(key, value);
    key = R.layout.fragment_fast_qa_33;
    value = 367;
        layoutIdMap.put(key, value);
    key = R.layout.fragment_fast_qa_46;
    value = 368;
        layoutIdMap.put(key, value);
    key = R.layout.fragment_favor_get;
    value = 369;
        layoutIdMap.put(key, value);
    key = R.layout.fragment_follow_me;
    value = 370;
        layoutIdMap.put(key, value);
    key = R.layout.fragment_followed;
    value = 371;
        layoutIdMap.put(key, value);
    key = R.layout.fragment_friend_ship;
    value = 372;
        layoutIdMap.put(key, value);
    key = R.layout.fragment_gift_not_send;
    value = 373;
        layoutIdMap.put(key, value);
    key = R.layout.fragment_gift_show;
    value = 374;
        layoutIdMap.put(key, value);
    key = R.layout.fragment_intimacy;
    value = 375;
        layoutIdMap.put(key, value);
    key = R.layout.fragment_invitee_bre;
    value = 376;
        layoutIdMap.put(key, value);
    key = R.layout.fragment_like_you;
    value = 377;
        layoutIdMap.put(key, value);
    key = R.layout.fragment_live;
    value = 378;
        layoutIdMap.put(key, value);
    key = R.layout.fragment_lucky_guy;
    value = 379;
        layoutIdMap.put(key, value);
    key = R.layout.fragment_match_prepare;
    value = 380;
        layoutIdMap.put(key, value);
    key = R.layout.fragment_match_wait;
    value = 381;
        layoutIdMap.put(key, value);
    key = R.layout.fragment_message;
    value = 382;
        layoutIdMap.put(key, value);
    key = R.layout.fragment_new_trans_link;
    value = 383;
        layoutIdMap.put(key, value);
    key = R.layout.fragment_other_person_space;
    value = 384;
        layoutIdMap.put(key, value);
    key = R.layout.fragment_plural_trans_link;
    value = 385;
        layoutIdMap.put(key, value);
    key = R.layout.fragment_quick_task;
    value = 386;
        layoutIdMap.put(key, value);
    key = R.layout.fragment_space_giftwall;
    value = 387;
        layoutIdMap.put(key, value);
    key = R.layout.fragment_square_attention_list;
    value = 388;
        layoutIdMap.put(key, value);
    key = R.layout.fragment_square_recommend_list;
    value = 389;
        layoutIdMap.put(key, value);
    key = R.layout.fragment_task;
    value = 390;
        layoutIdMap.put(key, value);
    // These are the holder_* layouts, at indexes 391 through 476.
    key = R.layout.holder_33_1v1_know_each;
    value = 391;
        layoutIdMap.put(key, value);
    key = R.layout.holder_33_1v1_send_gift;
    value = 392;
        layoutIdMap.put(key, value);
    key = R.layout.holder_33_1v1_send_gift_new;
    value = 393;
        layoutIdMap.put(key, value);
    key = R.layout.holder_ad;
    value = 394;
        layoutIdMap.put(key, value);
    key = R.layout.holder_ad_chat;
    value = 395;
        layoutIdMap.put(key, value);
    key = R.layout.holder_ad_chat_mini;
    value = 396;
        layoutIdMap.put(key, value);
    key = R.layout.holder_area_select;
    value = 397;
        layoutIdMap.put(key, value);
    key = R.layout.holder_audio_line_call;
    value = 398;
        layoutIdMap.put(key, value);
    key = R.layout.holder_audio_line_user_info;
    value = 399;
        layoutIdMap.put(key, value);
    key = R.layout.holder_audio_wait;
    value = 400;
        layoutIdMap.put(key, value);
    key = R.layout.holder_auth_info;
    value = 401;
        layoutIdMap.put(key, value);
    key = R.layout.holder_birthday_select;
    value = 402;
        layoutIdMap.put(key, value);
    key = R.layout.holder_boy_1v1_46;
    value = 403;
        layoutIdMap.put(key, value);
    key = R.layout.holder_chat_fast_blind_date_qa;
    value = 404;
        layoutIdMap.put(key, value);
    key = R.layout.holder_chat_head_intercept;
    value = 405;
        layoutIdMap.put(key, value);
    key = R.layout.holder_complete_new_task;
    value = 406;
        layoutIdMap.put(key, value);
    key = R.layout.holder_cose_live;
    value = 407;
        layoutIdMap.put(key, value);
    key = R.layout.holder_cover_video_play;
    value = 408;
        layoutIdMap.put(key, value);
    key = R.layout.holder_edit_chat_words;
    value = 409;
        layoutIdMap.put(key, value);
    key = R.layout.holder_family;
    value = 410;
        layoutIdMap.put(key, value);
    key = R.layout.holder_fast_blind_date_send_gift;
    value = 411;
        layoutIdMap.put(key, value);
    key = R.layout.holder_fast_qa_choose;
    value = 412;
        layoutIdMap.put(key, value);
    key = R.layout.holder_fast_qa_image;
    value = 413;
        layoutIdMap.put(key, value);
    key = R.layout.holder_fast_qa_private_qa;
    value = 414;
        layoutIdMap.put(key, value);
    key = R.layout.holder_fast_qa_private_qa_46;
    value = 415;
        layoutIdMap.put(key, value);
    key = R.layout.holder_fast_qa_task_choose;
    value = 416;
        layoutIdMap.put(key, value);
    key = R.layout.holder_fast_qa_task_collect_image;
    value = 417;
        layoutIdMap.put(key, value);
    key = R.layout.holder_fast_qa_task_collect_voice;
    value = 418;
        layoutIdMap.put(key, value);
    key = R.layout.holder_fast_qa_task_image;
    value = 419;
        layoutIdMap.put(key, value);
    key = R.layout.holder_fast_qa_task_voice;
    value = 420;
        layoutIdMap.put(key, value);
    key = R.layout.holder_fast_qa_voice;
    value = 421;
        layoutIdMap.put(key, value);
    key = R.layout.holder_friends_beckon;
    value = 422;
        layoutIdMap.put(key, value);
    key = R.layout.holder_friends_member;
    value = 423;
        layoutIdMap.put(key, value);
    key = R.layout.holder_full_barrage;
    value = 424;
        layoutIdMap.put(key, value);
    key = R.layout.holder_full_screen_radio_gift;
    value = 425;
        layoutIdMap.put(key, value);
    key = R.layout.holder_girl_1v1_46;
    value = 426;
        layoutIdMap.put(key, value);
    key = R.layout.holder_guide_girl_to_like;
    value = 427;
        layoutIdMap.put(key, value);
    key = R.layout.holder_item_recommend;
    value = 428;
        layoutIdMap.put(key, value);
    key = R.layout.holder_match_1v1_46;
    value = 429;
        layoutIdMap.put(key, value);
    key = R.layout.holder_match_one_v_one;
    value = 430;
        layoutIdMap.put(key, value);
    key = R.layout.holder_myspce_wonderful;
    value = 431;
        layoutIdMap.put(key, value);
    key = R.layout.holder_novice_task;
    value = 432;
        layoutIdMap.put(key, value);
    key = R.layout.holder_private_qa_audio;
    value = 433;
        layoutIdMap.put(key, value);
    key = R.layout.holder_private_qa_choose;
    value = 434;
        layoutIdMap.put(key, value);
    key = R.layout.holder_private_qa_head_rule;
    value = 435;
        layoutIdMap.put(key, value);
    key = R.layout.holder_private_qa_image;
    value = 436;
        layoutIdMap.put(key, value);
    key = R.layout.holder_private_qa_last_anim;
    value = 437;
        layoutIdMap.put(key, value);
    key = R.layout.holder_private_qa_text_left;
    value = 438;
        layoutIdMap.put(key, value);
    key = R.layout.holder_private_qa_text_right;
    value = 439;
        layoutIdMap.put(key, value);
    key = R.layout.holder_private_qa_video;
    value = 440;
        layoutIdMap.put(key, value);
    key = R.layout.holder_private_qa_wait_left;
    value = 441;
        layoutIdMap.put(key, value);
    key = R.layout.holder_room_audio_guests;
    value = 442;
        layoutIdMap.put(key, value);
    key = R.layout.holder_room_audio_presenter;
    value = 443;
        layoutIdMap.put(key, value);
    key = R.layout.holder_scroll_head;
    value = 444;
        layoutIdMap.put(key, value);
    key = R.layout.holder_sign_welfare;
    value = 445;
        layoutIdMap.put(key, value);
    key = R.layout.holder_space_about_me;
    value = 446;
        layoutIdMap.put(key, value);
    key = R.layout.holder_space_base_info;
    value = 447;
        layoutIdMap.put(key, value);
    key = R.layout.holder_space_bottom;
    value = 448;
        layoutIdMap.put(key, value);
    key = R.layout.holder_space_contact_information;
    value = 449;
        layoutIdMap.put(key, value);
    key = R.layout.holder_space_dynamic;
    value = 450;
        layoutIdMap.put(key, value);
    key = R.layout.holder_space_dynamic_menu;
    value = 451;
        layoutIdMap.put(key, value);
    key = R.layout.holder_space_dynamic_title;
    value = 452;
        layoutIdMap.put(key, value);
    key = R.layout.holder_space_family;
    value = 453;
        layoutIdMap.put(key, value);
    key = R.layout.holder_space_gift_wall;
    value = 454;
        layoutIdMap.put(key, value);
    key = R.layout.holder_space_grow_system_level;
    value = 455;
        layoutIdMap.put(key, value);
    key = R.layout.holder_space_label;
    value = 456;
        layoutIdMap.put(key, value);
    key = R.layout.holder_space_privacy;
    value = 457;
        layoutIdMap.put(key, value);
    key = R.layout.holder_space_privacy_zone;
    value = 458;
        layoutIdMap.put(key, value);
    key = R.layout.holder_space_say_hello;
    value = 459;
        layoutIdMap.put(key, value);
    key = R.layout.holder_space_signature;
    value = 460;
        layoutIdMap.put(key, value);
    key = R.layout.holder_space_userinfo;
    value = 461;
        layoutIdMap.put(key, value);
    key = R.layout.holder_space_wonderful_five;
    value = 462;
        layoutIdMap.put(key, value);
    key = R.layout.holder_space_wonderful_four;
    value = 463;
        layoutIdMap.put(key, value);
    key = R.layout.holder_space_wonderful_one;
    value = 464;
        layoutIdMap.put(key, value);
    key = R.layout.holder_space_wonderful_six;
    value = 465;
        layoutIdMap.put(key, value);
    key = R.layout.holder_space_wonderful_three;
    value = 466;
        layoutIdMap.put(key, value);
    key = R.layout.holder_space_wonderful_two;
    value = 467;
        layoutIdMap.put(key, value);
    key = R.layout.holder_square_advert_list;
    value = 468;
        layoutIdMap.put(key, value);
    key = R.layout.holder_square_recommend_head;
    value = 469;
        layoutIdMap.put(key, value);
    key = R.layout.holder_square_recommend_head_firstpage;
    value = 470;
        layoutIdMap.put(key, value);
    key = R.layout.holder_strategy_users;
    value = 471;
        layoutIdMap.put(key, value);
    key = R.layout.holder_video_called_boy;
    value = 472;
        layoutIdMap.put(key, value);
    key = R.layout.holder_video_called_girl;
    value = 473;
        layoutIdMap.put(key, value);
    key = R.layout.holder_wait_answer;
    value = 474;
        layoutIdMap.put(key, value);
    key = R.layout.holder_wait_matching;
    value = 475;
        layoutIdMap.put(key, value);
    key = R.layout.holder_wonderful_empty;
    value = 476;
        layoutIdMap.put(key, value);
    key = R.layout.include_nearby_sayhello_head;
    value = 477;
        layoutIdMap.put(key, value);
    // These are the item_* layouts. The last put assigns 500, the highest index in the map, which
    // is still below the capacity hint of 553.
    key = R.layout.item_activity_assistant;
    value = 478;
        layoutIdMap.put(key, value);
    key = R.layout.item_best_qa;
    value = 479;
        layoutIdMap.put(key, value);
    key = R.layout.item_bre_invitee_list;
    value = 480;
        layoutIdMap.put(key, value);
    key = R.layout.item_cash_card;
    value = 481;
        layoutIdMap.put(key, value);
    key = R.layout.item_certification;
    value = 482;
        layoutIdMap.put(key, value);
    key = R.layout.item_chat_girl_heart;
    value = 483;
        layoutIdMap.put(key, value);
    key = R.layout.item_chat_square;
    value = 484;
        layoutIdMap.put(key, value);
    key = R.layout.item_color_egg_msg;
    value = 485;
        layoutIdMap.put(key, value);
    key = R.layout.item_family;
    value = 486;
        layoutIdMap.put(key, value);
    key = R.layout.item_family_audit;
    value = 487;
        layoutIdMap.put(key, value);
    key = R.layout.item_famiy_members;
    value = 488;
        layoutIdMap.put(key, value);
    key = R.layout.item_fate_recommend;
    value = 489;
        layoutIdMap.put(key, value);
    key = R.layout.item_favor_get;
    value = 490;
        layoutIdMap.put(key, value);
    key = R.layout.item_holder_auth;
    value = 491;
        layoutIdMap.put(key, value);
    key = R.layout.item_hot_topic_layout;
    value = 492;
        layoutIdMap.put(key, value);
    key = R.layout.item_intimacy_0;
    value = 493;
        layoutIdMap.put(key, value);
    key = R.layout.item_intimacy_1;
    value = 494;
        layoutIdMap.put(key, value);
    key = R.layout.item_intimacy_2;
    value = 495;
        layoutIdMap.put(key, value);
    key = R.layout.item_intimacy_3;
    value = 496;
        layoutIdMap.put(key, value);
    key = R.layout.item_man_focus;
    value = 497;
        layoutIdMap.put(key, value);
    key = R.layout.item_man_task;
    value = 498;
        layoutIdMap.put(key, value);
    key = R.layout.item_man_task_head;
    value = 499;
        layoutIdMap.put(key, value);
    key = R.layout.item_msg_novice_task;
    value = 500;
        layoutIdMap.put(key, value);
  }

  private static final int LAYOUT_INDEX_1 = 1;
  private static final int LAYOUT_INDEX_2 = 2;
  private static final int LAYOUT_INDEX_3 = 3;
  private static final int LAYOUT_INDEX_4 = 4;
  private static final int LAYOUT_INDEX_5 = 5;
  private static final int LAYOUT_INDEX_6 = 6;
  private static final int LAYOUT_INDEX_7 = 7;
  private static final int LAYOUT_INDEX_8 = 8;
  private static final int LAYOUT_INDEX_10 = 10;
  private static final int LAYOUT_INDEX_11 = 11;
  private static final int LAYOUT_INDEX_12 = 12;
  private static final int LAYOUT_INDEX_14 = 14;

  // Maps layout resource ids to local indices 501 to 575.
  private static void putLayoutIdsFrom501() {
    SparseIntArray array = layoutIdMap;
    array.put(R.layout.item_mytab_header_female, 501);
    array.put(R.layout.item_new_privacy_space, 502);
    array.put(R.layout.item_novice_task, 503);
    array.put(R.layout.item_point_detail, 504);
    array.put(R.layout.item_privacy_space, 505);
    array.put(R.layout.item_publish_dynamic_footer, 506);
    array.put(R.layout.item_quick_task, 507);
    array.put(R.layout.item_square_advert, 508);
    array.put(R.layout.item_square_details_header, 509);
    array.put(R.layout.item_strategy_user, 510);
    array.put(R.layout.item_task, 511);
    array.put(R.layout.item_task_collect_content_example, 512);
    array.put(R.layout.item_task_group_footer, 513);
    array.put(R.layout.item_task_group_head, 514);
    array.put(R.layout.item_task_group_normal, 515);
    array.put(R.layout.item_task_head, 516);
    array.put(R.layout.item_today_ranking, 517);
    array.put(R.layout.item_video_center, 518);
    array.put(R.layout.item_vip_banner, 519);
    array.put(R.layout.item_woman_or_vip_sign, 520);
    array.put(R.layout.layou_welfare_task_footer_view, 521);
    array.put(R.layout.layout_33_1v1_rich_media, 522);
    array.put(R.layout.layout_auth_other, 523);
    array.put(R.layout.layout_common_title_bar, 524);
    array.put(R.layout.layout_empty_room, 525);
    array.put(R.layout.layout_fast_qa_33_trans, 526);
    array.put(R.layout.layout_favor_empy, 527);
    array.put(R.layout.layout_favor_timer, 528);
    array.put(R.layout.layout_gift_received_include, 529);
    array.put(R.layout.layout_item_friend_ship, 530);
    array.put(R.layout.layout_item_image_brow, 531);
    array.put(R.layout.layout_item_recommend_girl, 532);
    array.put(R.layout.layout_msg_list_family, 533);
    array.put(R.layout.layout_notice_guide, 534);
    array.put(R.layout.layout_privacy_foot_view, 535);
    array.put(R.layout.layout_qa_type_photo, 536);
    array.put(R.layout.layout_qa_type_text, 537);
    array.put(R.layout.layout_qa_type_video, 538);
    array.put(R.layout.layout_qa_type_voice, 539);
    array.put(R.layout.layout_real_certification_camera, 540);
    array.put(R.layout.layout_rv_empty_livedata, 541);
    array.put(R.layout.layout_secret_like, 542);
    array.put(R.layout.layout_video_center_user_info, 543);
    array.put(R.layout.layout_viedeo_empy, 544);
    array.put(R.layout.layout_welfare_cash, 545);
    array.put(R.layout.notice_comment_holder, 546);
    array.put(R.layout.notice_like_vote_holder, 547);
    array.put(R.layout.notice_turnover_holder, 548);
    array.put(R.layout.once_input_view, 549);
    array.put(R.layout.share_view, 550);
    array.put(R.layout.some_vip_list_item, 551);
    array.put(R.layout.someholder_header_layout, 552);
    array.put(R.layout.task_ugc_fail_holder, 553);
    array.put(R.layout.activity_sign_in, 554);
    array.put(R.layout.chat_friend_grade_holder, 555);
    array.put(R.layout.chat_item_heart_girl_left, 556);
    array.put(R.layout.chat_item_heart_right, 557);
    array.put(R.layout.chat_item_signal_intercept, 558);
    array.put(R.layout.chat_lover_helper_holder, 559);
    array.put(R.layout.dialog_audio_line_get_price, 560);
    array.put(R.layout.dialog_chat_member, 561);
    array.put(R.layout.dialog_chat_send_gift, 562);
    array.put(R.layout.dialog_intimacy_level_up, 563);
    array.put(R.layout.dialog_intimacy_tips, 564);
    array.put(R.layout.dialog_on_wheat_guide, 565);
    array.put(R.layout.dialog_send_fastqa_gift, 566);
    array.put(R.layout.dialog_upgrade_award, 567);
    array.put(R.layout.dialog_upgrade_evaluation, 568);
    array.put(R.layout.dialog_vip_notify, 569);
    array.put(R.layout.fragment_vip_show, 570);
    array.put(R.layout.dialog_become_vip, 571);
    array.put(R.layout.dialog_gift_man_relation_develop, 572);
    array.put(R.layout.dialog_man_say_hi_empower, 573);
    array.put(R.layout.dialog_receive_gift, 574);
    array.put(R.layout.dialog_receive_gift_v2, 575);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four module mappers added below. The order of the list is kept as
    // given.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.gift.DataBinderMapperImpl());
    result.add(new com.renmevo.engine.DataBinderMapperImpl());
    result.add(new com.yy.qxqlive.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id absent from the lookup yields null rather than an exception.
    String tmpVal = BrNameLookup.names.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // A result of 0 means the layout is not in this map, so null is returned and lookup can fall
    // through to the mappers from collectDependencies.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root tag is passed on to the creator, which needs it to choose the binding, so an
      // untagged root for a known layout fails here instead of later.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each creator handles a block of 50 local layout indices.
      switch((localizedLayoutId - 1) / 50) {
        case 0:
          return createBinding(component, view, localizedLayoutId, tag);
        case 1:
          return createBindingForLayout(component, view, localizedLayoutId, tag);
        case 2:
          return createActivityBinding(component, view, localizedLayoutId, tag);
        case 3:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case 4:
          return createBinding3(component, view, localizedLayoutId, tag);
        case 5:
          return createDataBinding(component, view, localizedLayoutId, tag);
        case 6:
          return createBinding4(component, view, localizedLayoutId, tag);
        case 7:
          return createBindingForLayout2(component, view, localizedLayoutId, tag);
        case 8:
          return createBindingForLayout3(component, view, localizedLayoutId, tag);
        case 9:
          return createBinding5(component, view, localizedLayoutId, tag);
        case 10:
          return getDataBinderForLayouts501To550(component, view, localizedLayoutId, tag);
        case 11:
          return createSomeBinding(component, view, localizedLayoutId, tag);
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0, the same value as an unknown tag, so callers need only one
    // "not found" check.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty or null array has no root view whose tag could be read, so null is returned before
    // any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // For a known layout, the first view's tag is still required. This overload never builds a
    // binding, so it returns null in every case.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

   /**
    * Holder for the tag-to-layout table, keyed by strings of the form "layout/<resource name>_0".
    * The initial capacity of 553 rounds up to a table of 1024 buckets. With HashMap's default load
    * factor of 0.75, that table holds 768 entries before it resizes. The 500 entries added below
    * stay well under that limit, so filling the map never triggers a rehash. If entries grow past
    * 768, the map still works, but it resizes once during population. The field is public, static
    * and a plain HashMap, so every caller shares one unsynchronized instance. Population must
    * finish before any concurrent reads, and nothing else should write to it afterwards.
    */
   public static class LayoutIdHolder{public static final  HashMap<String,Integer> layoutIds = new HashMap<>(575);

    // Filled once, when the class first loads.
    static {
      populateLayoutIds();
      putLayouts();
    }

    private LayoutIdHolder() {
    }

    /**
     * Fills the table with one entry per binding layout. Each key is "layout/" plus the resource
     * name plus "_0", and each value is the matching R.layout constant. Example: resource
     * activity_main-style name "a_main" gives the key "layout/a_main_0". The order of the calls
     * does not matter to a HashMap. A repeated key would silently replace the earlier value rather
     * than fail, so every resource name must appear only once. Calling this method a second time
     * re-puts the same pairs and leaves the map unchanged in content.
     */
    private static void populateLayoutIds() {
      // This line names the map through the holder class. The remaining lines use the bare field
      // name; both refer to the same static map.
      LayoutIdHolder.layoutIds.put("layout/a_like_list_0", com.yy.leopard.R.layout.a_like_list);

      layoutIds.put("layout/a_love_vow_publish_0", com.yy.leopard.R.layout.a_love_vow_publish);

      layoutIds.put("layout/a_main_0", com.yy.leopard.R.layout.a_main);

      layoutIds.put("layout/a_member_info_0", com.yy.leopard.R.layout.a_member_info);

      layoutIds.put("layout/a_publish_dynamic_0", com.yy.leopard.R.layout.a_publish_dynamic);

      layoutIds.put("layout/activity_account_complaint_0", com.yy.leopard.R.layout.activity_account_complaint);

      layoutIds.put("layout/activity_account_upload_0", com.yy.leopard.R.layout.activity_account_upload);

      layoutIds.put("layout/activity_action_assistant_0", com.yy.leopard.R.layout.activity_action_assistant);

      layoutIds.put("layout/activity_action_details_0", com.yy.leopard.R.layout.activity_action_details);

      layoutIds.put("layout/activity_action_details_list_0", com.yy.leopard.R.layout.activity_action_details_list);

      layoutIds.put("layout/activity_active_store_0", com.yy.leopard.R.layout.activity_active_store);

      layoutIds.put("layout/activity_admin_chat_0", com.yy.leopard.R.layout.activity_admin_chat);

      layoutIds.put("layout/activity_ait_me_0", com.yy.leopard.R.layout.activity_ait_me);

      layoutIds.put("layout/activity_ali_mark_0", com.yy.leopard.R.layout.activity_ali_mark);

      layoutIds.put("layout/activity_assistant_0", com.yy.leopard.R.layout.activity_assistant);

      layoutIds.put("layout/activity_assistant_man_0", com.yy.leopard.R.layout.activity_assistant_man);

      layoutIds.put("layout/activity_audio_called_0", com.yy.leopard.R.layout.activity_audio_called);

      layoutIds.put("layout/activity_audio_line_0", com.yy.leopard.R.layout.activity_audio_line);

      layoutIds.put("layout/activity_audio_match_0", com.yy.leopard.R.layout.activity_audio_match);

      layoutIds.put("layout/activity_audio_wait_0", com.yy.leopard.R.layout.activity_audio_wait);

      layoutIds.put("layout/activity_audioline_setting_0", com.yy.leopard.R.layout.activity_audioline_setting);

      layoutIds.put("layout/activity_base_web_view_0", com.yy.leopard.R.layout.activity_base_web_view);

      layoutIds.put("layout/activity_beckoning_image_0", com.yy.leopard.R.layout.activity_beckoning_image);

      layoutIds.put("layout/activity_beckoning_list_0", com.yy.leopard.R.layout.activity_beckoning_list);

      layoutIds.put("layout/activity_best_qa_0", com.yy.leopard.R.layout.activity_best_qa);

      layoutIds.put("layout/activity_cash_card_0", com.yy.leopard.R.layout.activity_cash_card);

      layoutIds.put("layout/activity_chat_0", com.yy.leopard.R.layout.activity_chat);

      layoutIds.put("layout/activity_chat_square_0", com.yy.leopard.R.layout.activity_chat_square);

      layoutIds.put("layout/activity_chatroom_0", com.yy.leopard.R.layout.activity_chatroom);

      layoutIds.put("layout/activity_collection_0", com.yy.leopard.R.layout.activity_collection);

      layoutIds.put("layout/activity_color_egg_0", com.yy.leopard.R.layout.activity_color_egg);

      layoutIds.put("layout/activity_color_egg_show_all_msg_0", com.yy.leopard.R.layout.activity_color_egg_show_all_msg);

      layoutIds.put("layout/activity_cose_shell_0", com.yy.leopard.R.layout.activity_cose_shell);

      layoutIds.put("layout/activity_cover_video_0", com.yy.leopard.R.layout.activity_cover_video);

      layoutIds.put("layout/activity_create_family_0", com.yy.leopard.R.layout.activity_create_family);

      layoutIds.put("layout/activity_dating_charm_0", com.yy.leopard.R.layout.activity_dating_charm);

      layoutIds.put("layout/activity_dynamic_image_browse_0", com.yy.leopard.R.layout.activity_dynamic_image_browse);

      layoutIds.put("layout/activity_dynamic_list_0", com.yy.leopard.R.layout.activity_dynamic_list);

      layoutIds.put("layout/activity_edit_chat_words_0", com.yy.leopard.R.layout.activity_edit_chat_words);

      layoutIds.put("layout/activity_family_audit_0", com.yy.leopard.R.layout.activity_family_audit);

      layoutIds.put("layout/activity_family_audit_search_0", com.yy.leopard.R.layout.activity_family_audit_search);

      layoutIds.put("layout/activity_family_details_0", com.yy.leopard.R.layout.activity_family_details);

      layoutIds.put("layout/activity_family_guest_setting_0", com.yy.leopard.R.layout.activity_family_guest_setting);

      layoutIds.put("layout/activity_family_list_0", com.yy.leopard.R.layout.activity_family_list);

      layoutIds.put("layout/activity_family_list_search_0", com.yy.leopard.R.layout.activity_family_list_search);

      layoutIds.put("layout/activity_family_setting_0", com.yy.leopard.R.layout.activity_family_setting);

      layoutIds.put("layout/activity_fantasy_factory_0", com.yy.leopard.R.layout.activity_fantasy_factory);

      layoutIds.put("layout/activity_fast_qa_0", com.yy.leopard.R.layout.activity_fast_qa);

      layoutIds.put("layout/activity_fast_qa_answer_0", com.yy.leopard.R.layout.activity_fast_qa_answer);

      layoutIds.put("layout/activity_fast_qa_history_0", com.yy.leopard.R.layout.activity_fast_qa_history);

      layoutIds.put("layout/activity_favor_0", com.yy.leopard.R.layout.activity_favor);

      layoutIds.put("layout/activity_follow_0", com.yy.leopard.R.layout.activity_follow);

      layoutIds.put("layout/activity_friend_ship_0", com.yy.leopard.R.layout.activity_friend_ship);

      layoutIds.put("layout/activity_future_expect_0", com.yy.leopard.R.layout.activity_future_expect);

      layoutIds.put("layout/activity_get_integral_0", com.yy.leopard.R.layout.activity_get_integral);

      layoutIds.put("layout/activity_gift_show_0", com.yy.leopard.R.layout.activity_gift_show);

      layoutIds.put("layout/activity_gift_wall_detail_0", com.yy.leopard.R.layout.activity_gift_wall_detail);

      layoutIds.put("layout/activity_girl_answer_0", com.yy.leopard.R.layout.activity_girl_answer);

      layoutIds.put("layout/activity_glamour_trial_0", com.yy.leopard.R.layout.activity_glamour_trial);

      layoutIds.put("layout/activity_history_fast_qa_0", com.yy.leopard.R.layout.activity_history_fast_qa);

      layoutIds.put("layout/activity_id_number_mark_0", com.yy.leopard.R.layout.activity_id_number_mark);

      layoutIds.put("layout/activity_input_invide_code_0", com.yy.leopard.R.layout.activity_input_invide_code);

      layoutIds.put("layout/activity_input_phone_0", com.yy.leopard.R.layout.activity_input_phone);

      layoutIds.put("layout/activity_input_phone_code_0", com.yy.leopard.R.layout.activity_input_phone_code);

      layoutIds.put("layout/activity_interaction_notice_0", com.yy.leopard.R.layout.activity_interaction_notice);

      layoutIds.put("layout/activity_invide_page_0", com.yy.leopard.R.layout.activity_invide_page);

      layoutIds.put("layout/activity_like_me_0", com.yy.leopard.R.layout.activity_like_me);

      layoutIds.put("layout/activity_like_you_boy_0", com.yy.leopard.R.layout.activity_like_you_boy);

      layoutIds.put("layout/activity_line_match_0", com.yy.leopard.R.layout.activity_line_match);

      layoutIds.put("layout/activity_live_date_0", com.yy.leopard.R.layout.activity_live_date);

      layoutIds.put("layout/activity_live_date_list_0", com.yy.leopard.R.layout.activity_live_date_list);

      layoutIds.put("layout/activity_live_list_0", com.yy.leopard.R.layout.activity_live_list);

      layoutIds.put("layout/activity_live_material_0", com.yy.leopard.R.layout.activity_live_material);

      layoutIds.put("layout/activity_login_0", com.yy.leopard.R.layout.activity_login);

      layoutIds.put("layout/activity_man_task_center_0", com.yy.leopard.R.layout.activity_man_task_center);

      layoutIds.put("layout/activity_match_0", com.yy.leopard.R.layout.activity_match);

      layoutIds.put("layout/activity_member_info_man_0", com.yy.leopard.R.layout.activity_member_info_man);

      layoutIds.put("layout/activity_members_recommend_0", com.yy.leopard.R.layout.activity_members_recommend);

      layoutIds.put("layout/activity_mi_ji_0", com.yy.leopard.R.layout.activity_mi_ji);

      layoutIds.put("layout/activity_modify_pwd_0", com.yy.leopard.R.layout.activity_modify_pwd);

      layoutIds.put("layout/activity_modify_show_pwd_0", com.yy.leopard.R.layout.activity_modify_show_pwd);

      layoutIds.put("layout/activity_my_bre_team_0", com.yy.leopard.R.layout.activity_my_bre_team);

      layoutIds.put("layout/activity_my_certification_0", com.yy.leopard.R.layout.activity_my_certification);

      layoutIds.put("layout/activity_my_space_0", com.yy.leopard.R.layout.activity_my_space);

      layoutIds.put("layout/activity_new_show_0", com.yy.leopard.R.layout.activity_new_show);

      layoutIds.put("layout/activity_normal_message_list_0", com.yy.leopard.R.layout.activity_normal_message_list);

      layoutIds.put("layout/activity_other_gift_show_0", com.yy.leopard.R.layout.activity_other_gift_show);

      layoutIds.put("layout/activity_other_person_info_0", com.yy.leopard.R.layout.activity_other_person_info);

      layoutIds.put("layout/activity_other_person_space_new_0", com.yy.leopard.R.layout.activity_other_person_space_new);

      layoutIds.put("layout/activity_painted_eggshell_0", com.yy.leopard.R.layout.activity_painted_eggshell);

      layoutIds.put("layout/activity_pay_complete_0", com.yy.leopard.R.layout.activity_pay_complete);

      layoutIds.put("layout/activity_pay_intercept_view_0", com.yy.leopard.R.layout.activity_pay_intercept_view);

      layoutIds.put("layout/activity_phone_mark_0", com.yy.leopard.R.layout.activity_phone_mark);

      layoutIds.put("layout/activity_point_0", com.yy.leopard.R.layout.activity_point);

      layoutIds.put("layout/activity_point_detail_0", com.yy.leopard.R.layout.activity_point_detail);

      layoutIds.put("layout/activity_point_rule_0", com.yy.leopard.R.layout.activity_point_rule);

      layoutIds.put("layout/activity_pray_square_0", com.yy.leopard.R.layout.activity_pray_square);

      layoutIds.put("layout/activity_privacy_space_0", com.yy.leopard.R.layout.activity_privacy_space);

      layoutIds.put("layout/activity_quick_reply_list_0", com.yy.leopard.R.layout.activity_quick_reply_list);

      layoutIds.put("layout/activity_real_certification_0", com.yy.leopard.R.layout.activity_real_certification);

      layoutIds.put("layout/activity_recommend_girl_0", com.yy.leopard.R.layout.activity_recommend_girl);

      layoutIds.put("layout/activity_recommended_user_0", com.yy.leopard.R.layout.activity_recommended_user);

      layoutIds.put("layout/activity_refill_invide_code_0", com.yy.leopard.R.layout.activity_refill_invide_code);

      layoutIds.put("layout/activity_register_0", com.yy.leopard.R.layout.activity_register);

      layoutIds.put("layout/activity_report_0", com.yy.leopard.R.layout.activity_report);

      layoutIds.put("layout/activity_reset_pwd_0", com.yy.leopard.R.layout.activity_reset_pwd);

      layoutIds.put("layout/activity_see_favor_0", com.yy.leopard.R.layout.activity_see_favor);

      layoutIds.put("layout/activity_select_sex_0", com.yy.leopard.R.layout.activity_select_sex);

      layoutIds.put("layout/activity_setting_0", com.yy.leopard.R.layout.activity_setting);

      layoutIds.put("layout/activity_setting_about_us_0", com.yy.leopard.R.layout.activity_setting_about_us);

      layoutIds.put("layout/activity_setting_account_safe_0", com.yy.leopard.R.layout.activity_setting_account_safe);

      layoutIds.put("layout/activity_setting_authority_0", com.yy.leopard.R.layout.activity_setting_authority);

      layoutIds.put("layout/activity_setting_help_0", com.yy.leopard.R.layout.activity_setting_help);

      layoutIds.put("layout/activity_setting_interest_0", com.yy.leopard.R.layout.activity_setting_interest);

      layoutIds.put("layout/activity_setting_logout_0", com.yy.leopard.R.layout.activity_setting_logout);

      layoutIds.put("layout/activity_setting_nickname_0", com.yy.leopard.R.layout.activity_setting_nickname);

      layoutIds.put("layout/activity_setting_notice_0", com.yy.leopard.R.layout.activity_setting_notice);

      layoutIds.put("layout/activity_setting_privacy_0", com.yy.leopard.R.layout.activity_setting_privacy);

      layoutIds.put("layout/activity_setting_say_hi_0", com.yy.leopard.R.layout.activity_setting_say_hi);

      layoutIds.put("layout/activity_setting_sign_0", com.yy.leopard.R.layout.activity_setting_sign);

      layoutIds.put("layout/activity_setting_tag_0", com.yy.leopard.R.layout.activity_setting_tag);

      layoutIds.put("layout/activity_setting_upload_head_0", com.yy.leopard.R.layout.activity_setting_upload_head);

      layoutIds.put("layout/activity_setting_user_info_0", com.yy.leopard.R.layout.activity_setting_user_info);

      layoutIds.put("layout/activity_splash_0", com.yy.leopard.R.layout.activity_splash);

      layoutIds.put("layout/activity_square_details_0", com.yy.leopard.R.layout.activity_square_details);

      layoutIds.put("layout/activity_square_list_0", com.yy.leopard.R.layout.activity_square_list);

      layoutIds.put("layout/activity_super_reward_0", com.yy.leopard.R.layout.activity_super_reward);

      layoutIds.put("layout/activity_svga_show_0", com.yy.leopard.R.layout.activity_svga_show);

      layoutIds.put("layout/activity_system_audio_called_0", com.yy.leopard.R.layout.activity_system_audio_called);

      layoutIds.put("layout/activity_task_0", com.yy.leopard.R.layout.activity_task);

      layoutIds.put("layout/activity_task_collection_0", com.yy.leopard.R.layout.activity_task_collection);

      layoutIds.put("layout/activity_task_collection_resubmit_0", com.yy.leopard.R.layout.activity_task_collection_resubmit);

      layoutIds.put("layout/activity_task_fast_qa_0", com.yy.leopard.R.layout.activity_task_fast_qa);

      layoutIds.put("layout/activity_task_ugc_0", com.yy.leopard.R.layout.activity_task_ugc);

      layoutIds.put("layout/activity_text_0", com.yy.leopard.R.layout.activity_text);

      layoutIds.put("layout/activity_today_ranking_0", com.yy.leopard.R.layout.activity_today_ranking);

      layoutIds.put("layout/activity_topic_details_0", com.yy.leopard.R.layout.activity_topic_details);

      layoutIds.put("layout/activity_topic_list_all_pic_0", com.yy.leopard.R.layout.activity_topic_list_all_pic);

      layoutIds.put("layout/activity_topic_list_all_text_0", com.yy.leopard.R.layout.activity_topic_list_all_text);

      layoutIds.put("layout/activity_universal_set_0", com.yy.leopard.R.layout.activity_universal_set);

      layoutIds.put("layout/activity_up_material_0", com.yy.leopard.R.layout.activity_up_material);

      layoutIds.put("layout/activity_update_ali_info_0", com.yy.leopard.R.layout.activity_update_ali_info);

      layoutIds.put("layout/activity_upload_portrait_0", com.yy.leopard.R.layout.activity_upload_portrait);

      layoutIds.put("layout/activity_user_dialog_0", com.yy.leopard.R.layout.activity_user_dialog);

      layoutIds.put("layout/activity_video_call_0", com.yy.leopard.R.layout.activity_video_call);

      layoutIds.put("layout/activity_video_called_0", com.yy.leopard.R.layout.activity_video_called);

      layoutIds.put("layout/activity_video_line_0", com.yy.leopard.R.layout.activity_video_line);

      layoutIds.put("layout/activity_video_square_0", com.yy.leopard.R.layout.activity_video_square);

      layoutIds.put("layout/activity_viedeo_center_0", com.yy.leopard.R.layout.activity_viedeo_center);

      layoutIds.put("layout/activity_vip_area_0", com.yy.leopard.R.layout.activity_vip_area);

      layoutIds.put("layout/activity_visitor_0", com.yy.leopard.R.layout.activity_visitor);

      layoutIds.put("layout/activity_voice_signature_0", com.yy.leopard.R.layout.activity_voice_signature);

      layoutIds.put("layout/activity_weixin_mark_0", com.yy.leopard.R.layout.activity_weixin_mark);

      layoutIds.put("layout/activity_welfare_0", com.yy.leopard.R.layout.activity_welfare);

      layoutIds.put("layout/activity_withdraw_cash_history_0", com.yy.leopard.R.layout.activity_withdraw_cash_history);

      layoutIds.put("layout/activity_wonderful_moment_0", com.yy.leopard.R.layout.activity_wonderful_moment);

      layoutIds.put("layout/chat_1v1_holder_0", com.yy.leopard.R.layout.chat_1v1_holder);

      layoutIds.put("layout/chat_admin_text_left_holder_0", com.yy.leopard.R.layout.chat_admin_text_left_holder);

      layoutIds.put("layout/chat_appraise_holder_0", com.yy.leopard.R.layout.chat_appraise_holder);

      layoutIds.put("layout/chat_gift_wallet_holder_0", com.yy.leopard.R.layout.chat_gift_wallet_holder);

      layoutIds.put("layout/chat_initiative_intercept_holder_0", com.yy.leopard.R.layout.chat_initiative_intercept_holder);

      layoutIds.put("layout/chat_item_assistant_contact_0", com.yy.leopard.R.layout.chat_item_assistant_contact);

      layoutIds.put("layout/chat_item_assistant_gift_0", com.yy.leopard.R.layout.chat_item_assistant_gift);

      layoutIds.put("layout/chat_item_audio_guide_0", com.yy.leopard.R.layout.chat_item_audio_guide);

      layoutIds.put("layout/chat_item_audio_line_left_holder_0", com.yy.leopard.R.layout.chat_item_audio_line_left_holder);

      layoutIds.put("layout/chat_item_audio_line_right_holder_0", com.yy.leopard.R.layout.chat_item_audio_line_right_holder);

      layoutIds.put("layout/chat_item_base_portrait_0", com.yy.leopard.R.layout.chat_item_base_portrait);

      layoutIds.put("layout/chat_item_call_back_holder_0", com.yy.leopard.R.layout.chat_item_call_back_holder);

      layoutIds.put("layout/chat_item_date_invite_0", com.yy.leopard.R.layout.chat_item_date_invite);

      layoutIds.put("layout/chat_item_disatnce_tip_holder_0", com.yy.leopard.R.layout.chat_item_disatnce_tip_holder);

      layoutIds.put("layout/chat_item_dynamic_left_holder_0", com.yy.leopard.R.layout.chat_item_dynamic_left_holder);

      layoutIds.put("layout/chat_item_fast_blind_date_invite_holder_0", com.yy.leopard.R.layout.chat_item_fast_blind_date_invite_holder);

      layoutIds.put("layout/chat_item_fast_qa_holder_0", com.yy.leopard.R.layout.chat_item_fast_qa_holder);

      layoutIds.put("layout/chat_item_fast_qa_list_holder_0", com.yy.leopard.R.layout.chat_item_fast_qa_list_holder);

      layoutIds.put("layout/chat_item_fast_qa_list_new_holder_0", com.yy.leopard.R.layout.chat_item_fast_qa_list_new_holder);

      layoutIds.put("layout/chat_item_favor_grade_holder_0", com.yy.leopard.R.layout.chat_item_favor_grade_holder);

      layoutIds.put("layout/chat_item_favor_grade_left_holder_0", com.yy.leopard.R.layout.chat_item_favor_grade_left_holder);

      layoutIds.put("layout/chat_item_favor_grade_right_holder_0", com.yy.leopard.R.layout.chat_item_favor_grade_right_holder);

      layoutIds.put("layout/chat_item_gift_left_holder_0", com.yy.leopard.R.layout.chat_item_gift_left_holder);

      layoutIds.put("layout/chat_item_gift_right_holder_0", com.yy.leopard.R.layout.chat_item_gift_right_holder);

      layoutIds.put("layout/chat_item_girl_ask_qa_holder_0", com.yy.leopard.R.layout.chat_item_girl_ask_qa_holder);

      layoutIds.put("layout/chat_item_girl_fast_qa_holder_0", com.yy.leopard.R.layout.chat_item_girl_fast_qa_holder);

      layoutIds.put("layout/chat_item_halloween_answer_left_holder_0", com.yy.leopard.R.layout.chat_item_halloween_answer_left_holder);

      layoutIds.put("layout/chat_item_halloween_answer_right_holder_0", com.yy.leopard.R.layout.chat_item_halloween_answer_right_holder);

      layoutIds.put("layout/chat_item_halloween_qa_0", com.yy.leopard.R.layout.chat_item_halloween_qa);

      layoutIds.put("layout/chat_item_image_left_holder_0", com.yy.leopard.R.layout.chat_item_image_left_holder);

      layoutIds.put("layout/chat_item_image_right_holder_0", com.yy.leopard.R.layout.chat_item_image_right_holder);

      layoutIds.put("layout/chat_item_inputing_left_holder_0", com.yy.leopard.R.layout.chat_item_inputing_left_holder);

      layoutIds.put("layout/chat_item_interact_recommend_0", com.yy.leopard.R.layout.chat_item_interact_recommend);

      layoutIds.put("layout/chat_item_intimacy_unlock_0", com.yy.leopard.R.layout.chat_item_intimacy_unlock);

      layoutIds.put("layout/chat_item_left_gift_policy_0", com.yy.leopard.R.layout.chat_item_left_gift_policy);

      layoutIds.put("layout/chat_item_like_you_left_holder_0", com.yy.leopard.R.layout.chat_item_like_you_left_holder);

      layoutIds.put("layout/chat_item_like_you_right_holder_0", com.yy.leopard.R.layout.chat_item_like_you_right_holder);

      layoutIds.put("layout/chat_item_local_invite_holder_0", com.yy.leopard.R.layout.chat_item_local_invite_holder);

      layoutIds.put("layout/chat_item_location_left_holder_0", com.yy.leopard.R.layout.chat_item_location_left_holder);

      layoutIds.put("layout/chat_item_offcial_pic_text_holder_0", com.yy.leopard.R.layout.chat_item_offcial_pic_text_holder);

      layoutIds.put("layout/chat_item_once_input_holder_0", com.yy.leopard.R.layout.chat_item_once_input_holder);

      layoutIds.put("layout/chat_item_red_packet_left_holder_0", com.yy.leopard.R.layout.chat_item_red_packet_left_holder);

      layoutIds.put("layout/chat_item_red_packet_right_holder_0", com.yy.leopard.R.layout.chat_item_red_packet_right_holder);

      layoutIds.put("layout/chat_item_right_gift_policy_0", com.yy.leopard.R.layout.chat_item_right_gift_policy);

      layoutIds.put("layout/chat_item_say_hello_0", com.yy.leopard.R.layout.chat_item_say_hello);

      layoutIds.put("layout/chat_item_show_wx_card_holder_0", com.yy.leopard.R.layout.chat_item_show_wx_card_holder);

      layoutIds.put("layout/chat_item_source_card_left_holder_0", com.yy.leopard.R.layout.chat_item_source_card_left_holder);

      layoutIds.put("layout/chat_item_source_card_right_holder_0", com.yy.leopard.R.layout.chat_item_source_card_right_holder);

      layoutIds.put("layout/chat_item_system_holder_0", com.yy.leopard.R.layout.chat_item_system_holder);

      layoutIds.put("layout/chat_item_text_left_holder_0", com.yy.leopard.R.layout.chat_item_text_left_holder);

      layoutIds.put("layout/chat_item_text_right_holder_0", com.yy.leopard.R.layout.chat_item_text_right_holder);

      layoutIds.put("layout/chat_item_userinfo_card_holder_0", com.yy.leopard.R.layout.chat_item_userinfo_card_holder);

      layoutIds.put("layout/chat_item_video_left_holder_0", com.yy.leopard.R.layout.chat_item_video_left_holder);

      layoutIds.put("layout/chat_item_video_line_left_holder_0", com.yy.leopard.R.layout.chat_item_video_line_left_holder);

      layoutIds.put("layout/chat_item_video_line_right_holder_0", com.yy.leopard.R.layout.chat_item_video_line_right_holder);

      layoutIds.put("layout/chat_item_video_right_holder_0", com.yy.leopard.R.layout.chat_item_video_right_holder);

      layoutIds.put("layout/chat_item_voice_left_holder_0", com.yy.leopard.R.layout.chat_item_voice_left_holder);

      layoutIds.put("layout/chat_item_voice_right_holder_0", com.yy.leopard.R.layout.chat_item_voice_right_holder);

      layoutIds.put("layout/chat_item_woman_integral_red_holder_0", com.yy.leopard.R.layout.chat_item_woman_integral_red_holder);

      layoutIds.put("layout/chat_item_woman_pursue_red_holder_0", com.yy.leopard.R.layout.chat_item_woman_pursue_red_holder);

      layoutIds.put("layout/chat_passive_intercept_holder_0", com.yy.leopard.R.layout.chat_passive_intercept_holder);

      layoutIds.put("layout/chat_quick_reply_0", com.yy.leopard.R.layout.chat_quick_reply);

      layoutIds.put("layout/chat_role_playing_progress_holder_0", com.yy.leopard.R.layout.chat_role_playing_progress_holder);

      layoutIds.put("layout/chat_super_reward_holder_0", com.yy.leopard.R.layout.chat_super_reward_holder);

      layoutIds.put("layout/chat_vip_banner_holder_0", com.yy.leopard.R.layout.chat_vip_banner_holder);

      layoutIds.put("layout/chatroom_input_view_0", com.yy.leopard.R.layout.chatroom_input_view);

      layoutIds.put("layout/chatroom_item_ait_me_holder_0", com.yy.leopard.R.layout.chatroom_item_ait_me_holder);

      layoutIds.put("layout/chatroom_item_base_portrait_0", com.yy.leopard.R.layout.chatroom_item_base_portrait);

      layoutIds.put("layout/chatroom_item_footer_holder_0", com.yy.leopard.R.layout.chatroom_item_footer_holder);

      layoutIds.put("layout/chatroom_item_gift_left_holder_0", com.yy.leopard.R.layout.chatroom_item_gift_left_holder);

      layoutIds.put("layout/chatroom_item_gift_right_holder_0", com.yy.leopard.R.layout.chatroom_item_gift_right_holder);

      layoutIds.put("layout/chatroom_item_image_left_holder_0", com.yy.leopard.R.layout.chatroom_item_image_left_holder);

      layoutIds.put("layout/chatroom_item_image_right_holder_0", com.yy.leopard.R.layout.chatroom_item_image_right_holder);

      layoutIds.put("layout/chatroom_item_system_holder_0", com.yy.leopard.R.layout.chatroom_item_system_holder);

      layoutIds.put("layout/chatroom_item_text_left_holder_0", com.yy.leopard.R.layout.chatroom_item_text_left_holder);

      layoutIds.put("layout/chatroom_item_text_right_holder_0", com.yy.leopard.R.layout.chatroom_item_text_right_holder);

      layoutIds.put("layout/chatroom_item_voice_left_holder_0", com.yy.leopard.R.layout.chatroom_item_voice_left_holder);

      layoutIds.put("layout/chatroom_item_voice_right_holder_0", com.yy.leopard.R.layout.chatroom_item_voice_right_holder);

      layoutIds.put("layout/chatroom_topmsg_holder_0", com.yy.leopard.R.layout.chatroom_topmsg_holder);

      layoutIds.put("layout/cose_enter_head_0", com.yy.leopard.R.layout.cose_enter_head);

      // The digits in this resource name are part of the name itself. The key is still the full
      // name followed by "_0", giving "layout/dialog_33_1v1_send_gift_0".
      layoutIds.put("layout/dialog_33_1v1_send_gift_0", com.yy.leopard.R.layout.dialog_33_1v1_send_gift);

      layoutIds.put("layout/dialog_ali_info_check_0", com.yy.leopard.R.layout.dialog_ali_info_check);

      layoutIds.put("layout/dialog_apply_add_family_0", com.yy.leopard.R.layout.dialog_apply_add_family);

      layoutIds.put("layout/dialog_audio_call_select_0", com.yy.leopard.R.layout.dialog_audio_call_select);

      layoutIds.put("layout/dialog_audio_line_buy_diamond_0", com.yy.leopard.R.layout.dialog_audio_line_buy_diamond);

      layoutIds.put("layout/dialog_audio_live_info_0", com.yy.leopard.R.layout.dialog_audio_live_info);

      layoutIds.put("layout/dialog_audio_live_invite_0", com.yy.leopard.R.layout.dialog_audio_live_invite);

      layoutIds.put("layout/dialog_audio_room_apply_list_0", com.yy.leopard.R.layout.dialog_audio_room_apply_list);

      layoutIds.put("layout/dialog_auto_chat_guide_0", com.yy.leopard.R.layout.dialog_auto_chat_guide);

      layoutIds.put("layout/dialog_beckoning_recommend_0", com.yy.leopard.R.layout.dialog_beckoning_recommend);

      layoutIds.put("layout/dialog_beckoning_tips_0", com.yy.leopard.R.layout.dialog_beckoning_tips);

      layoutIds.put("layout/dialog_chage_host_0", com.yy.leopard.R.layout.dialog_chage_host);

      layoutIds.put("layout/dialog_charm_pk_0", com.yy.leopard.R.layout.dialog_charm_pk);

      layoutIds.put("layout/dialog_charm_pk_end_0", com.yy.leopard.R.layout.dialog_charm_pk_end);

      layoutIds.put("layout/dialog_charm_pk_start_0", com.yy.leopard.R.layout.dialog_charm_pk_start);

      layoutIds.put("layout/dialog_chat_gift_walllet_0", com.yy.leopard.R.layout.dialog_chat_gift_walllet);

      layoutIds.put("layout/dialog_chat_intention_0", com.yy.leopard.R.layout.dialog_chat_intention);

      layoutIds.put("layout/dialog_chat_room_get_red_packet_0", com.yy.leopard.R.layout.dialog_chat_room_get_red_packet);

      layoutIds.put("layout/dialog_chat_room_send_red_packet_0", com.yy.leopard.R.layout.dialog_chat_room_send_red_packet);

      layoutIds.put("layout/dialog_chatfree_mode_0", com.yy.leopard.R.layout.dialog_chatfree_mode);

      layoutIds.put("layout/dialog_chatroom_member_operate_0", com.yy.leopard.R.layout.dialog_chatroom_member_operate);

      layoutIds.put("layout/dialog_differ_guard_score_0", com.yy.leopard.R.layout.dialog_differ_guard_score);

      layoutIds.put("layout/dialog_dynamic_notify_0", com.yy.leopard.R.layout.dialog_dynamic_notify);

      layoutIds.put("layout/dialog_dynamic_welcome_0", com.yy.leopard.R.layout.dialog_dynamic_welcome);

      layoutIds.put("layout/dialog_empower_qa_0", com.yy.leopard.R.layout.dialog_empower_qa);

      layoutIds.put("layout/dialog_empower_receive_gift_0", com.yy.leopard.R.layout.dialog_empower_receive_gift);

      layoutIds.put("layout/dialog_evalue_woman_0", com.yy.leopard.R.layout.dialog_evalue_woman);

      layoutIds.put("layout/dialog_fantasy_factory_explain_0", com.yy.leopard.R.layout.dialog_fantasy_factory_explain);

      layoutIds.put("layout/dialog_fantasy_factory_guide_0", com.yy.leopard.R.layout.dialog_fantasy_factory_guide);

      layoutIds.put("layout/dialog_fast_play_1v1_0", com.yy.leopard.R.layout.dialog_fast_play_1v1);

      layoutIds.put("layout/dialog_fast_qa_loading_0", com.yy.leopard.R.layout.dialog_fast_qa_loading);

      layoutIds.put("layout/dialog_fate_assistant_auth_0", com.yy.leopard.R.layout.dialog_fate_assistant_auth);

      layoutIds.put("layout/dialog_fate_recommend_0", com.yy.leopard.R.layout.dialog_fate_recommend);

      layoutIds.put("layout/dialog_get_chat_card_0", com.yy.leopard.R.layout.dialog_get_chat_card);

      layoutIds.put("layout/dialog_get_diamond_0", com.yy.leopard.R.layout.dialog_get_diamond);

      layoutIds.put("layout/dialog_gift_received_0", com.yy.leopard.R.layout.dialog_gift_received);

      layoutIds.put("layout/dialog_gift_sended_0", com.yy.leopard.R.layout.dialog_gift_sended);

      layoutIds.put("layout/dialog_gift_sended_light_0", com.yy.leopard.R.layout.dialog_gift_sended_light);

      layoutIds.put("layout/dialog_glamour_task_check_0", com.yy.leopard.R.layout.dialog_glamour_task_check);

      layoutIds.put("layout/dialog_glamour_trial_get_grade_0", com.yy.leopard.R.layout.dialog_glamour_trial_get_grade);

      layoutIds.put("layout/dialog_glamour_trial_welcome_0", com.yy.leopard.R.layout.dialog_glamour_trial_welcome);

      layoutIds.put("layout/dialog_go_h5_0", com.yy.leopard.R.layout.dialog_go_h5);

      layoutIds.put("layout/dialog_go_space_0", com.yy.leopard.R.layout.dialog_go_space);

      layoutIds.put("layout/dialog_grow_system_upgrade_0", com.yy.leopard.R.layout.dialog_grow_system_upgrade);

      layoutIds.put("layout/dialog_halloween_guide_0", com.yy.leopard.R.layout.dialog_halloween_guide);

      layoutIds.put("layout/dialog_halloween_stage_property_0", com.yy.leopard.R.layout.dialog_halloween_stage_property);

      layoutIds.put("layout/dialog_home_page_task_0", com.yy.leopard.R.layout.dialog_home_page_task);

      layoutIds.put("layout/dialog_huodong_award_0", com.yy.leopard.R.layout.dialog_huodong_award);

      layoutIds.put("layout/dialog_instructor_info_0", com.yy.leopard.R.layout.dialog_instructor_info);

      layoutIds.put("layout/dialog_intercept_certificate_0", com.yy.leopard.R.layout.dialog_intercept_certificate);

      layoutIds.put("layout/dialog_intimacy_introduce_0", com.yy.leopard.R.layout.dialog_intimacy_introduce);

      layoutIds.put("layout/dialog_intimacy_introduce_info_0", com.yy.leopard.R.layout.dialog_intimacy_introduce_info);

      layoutIds.put("layout/dialog_invite_add_family_0", com.yy.leopard.R.layout.dialog_invite_add_family);

      layoutIds.put("layout/dialog_invite_fly_sky_lanterns_0", com.yy.leopard.R.layout.dialog_invite_fly_sky_lanterns);

      layoutIds.put("layout/dialog_last_week_rank_0", com.yy.leopard.R.layout.dialog_last_week_rank);

      layoutIds.put("layout/dialog_light_up_gift_0", com.yy.leopard.R.layout.dialog_light_up_gift);

      layoutIds.put("layout/dialog_light_up_gift_success_0", com.yy.leopard.R.layout.dialog_light_up_gift_success);

      layoutIds.put("layout/dialog_line_invite_match_0", com.yy.leopard.R.layout.dialog_line_invite_match);

      layoutIds.put("layout/dialog_live_exposure_0", com.yy.leopard.R.layout.dialog_live_exposure);

      layoutIds.put("layout/dialog_live_invitation_0", com.yy.leopard.R.layout.dialog_live_invitation);

      layoutIds.put("layout/dialog_live_material_gift_0", com.yy.leopard.R.layout.dialog_live_material_gift);

      layoutIds.put("layout/dialog_login_pay_intercept_0", com.yy.leopard.R.layout.dialog_login_pay_intercept);

      layoutIds.put("layout/dialog_look_family_desc_0", com.yy.leopard.R.layout.dialog_look_family_desc);

      layoutIds.put("layout/dialog_look_lucky_gift_0", com.yy.leopard.R.layout.dialog_look_lucky_gift);

      layoutIds.put("layout/dialog_love_vow_0", com.yy.leopard.R.layout.dialog_love_vow);

      layoutIds.put("layout/dialog_make_friend_request_0", com.yy.leopard.R.layout.dialog_make_friend_request);

      layoutIds.put("layout/dialog_msg_guide_0", com.yy.leopard.R.layout.dialog_msg_guide);

      layoutIds.put("layout/dialog_nearby_sayhellow_0", com.yy.leopard.R.layout.dialog_nearby_sayhellow);

      layoutIds.put("layout/dialog_new_gift_get_0", com.yy.leopard.R.layout.dialog_new_gift_get);

      layoutIds.put("layout/dialog_new_hand_welfare_0", com.yy.leopard.R.layout.dialog_new_hand_welfare);

      layoutIds.put("layout/dialog_new_msg_notify_0", com.yy.leopard.R.layout.dialog_new_msg_notify);

      layoutIds.put("layout/dialog_novice_task_0", com.yy.leopard.R.layout.dialog_novice_task);

      layoutIds.put("layout/dialog_one2one_invited_0", com.yy.leopard.R.layout.dialog_one2one_invited);

      layoutIds.put("layout/dialog_onekey_response_0", com.yy.leopard.R.layout.dialog_onekey_response);

      layoutIds.put("layout/dialog_open_authority_0", com.yy.leopard.R.layout.dialog_open_authority);

      layoutIds.put("layout/dialog_pay_intercept_0", com.yy.leopard.R.layout.dialog_pay_intercept);

      layoutIds.put("layout/dialog_private_chat_0", com.yy.leopard.R.layout.dialog_private_chat);

      layoutIds.put("layout/dialog_qa_answer_success_0", com.yy.leopard.R.layout.dialog_qa_answer_success);

      layoutIds.put("layout/dialog_reality_intercept_0", com.yy.leopard.R.layout.dialog_reality_intercept);

      layoutIds.put("layout/dialog_recommend_popup_0", com.yy.leopard.R.layout.dialog_recommend_popup);

      layoutIds.put("layout/dialog_recommend_task_0", com.yy.leopard.R.layout.dialog_recommend_task);

      layoutIds.put("layout/dialog_red_pack_rain_reward_0", com.yy.leopard.R.layout.dialog_red_pack_rain_reward);

      layoutIds.put("layout/dialog_redpacket_0", com.yy.leopard.R.layout.dialog_redpacket);

      layoutIds.put("layout/dialog_retain_user_next_login_0", com.yy.leopard.R.layout.dialog_retain_user_next_login);

      layoutIds.put("layout/dialog_retain_user_style1_0", com.yy.leopard.R.layout.dialog_retain_user_style1);

      layoutIds.put("layout/dialog_retain_user_style2_0", com.yy.leopard.R.layout.dialog_retain_user_style2);

      layoutIds.put("layout/dialog_seach_msg_history_0", com.yy.leopard.R.layout.dialog_seach_msg_history);

      layoutIds.put("layout/dialog_select_line_type_0", com.yy.leopard.R.layout.dialog_select_line_type);

      layoutIds.put("layout/dialog_send_gift_0", com.yy.leopard.R.layout.dialog_send_gift);

      layoutIds.put("layout/dialog_set_say_hi_0", com.yy.leopard.R.layout.dialog_set_say_hi);

      layoutIds.put("layout/dialog_setting_logout_0", com.yy.leopard.R.layout.dialog_setting_logout);

      layoutIds.put("layout/dialog_share_0", com.yy.leopard.R.layout.dialog_share);

      layoutIds.put("layout/dialog_share_invite_0", com.yy.leopard.R.layout.dialog_share_invite);

      layoutIds.put("layout/dialog_show_notice_0", com.yy.leopard.R.layout.dialog_show_notice);

      layoutIds.put("layout/dialog_students_info_0", com.yy.leopard.R.layout.dialog_students_info);

      layoutIds.put("layout/dialog_tab_me_guide_0", com.yy.leopard.R.layout.dialog_tab_me_guide);

      layoutIds.put("layout/dialog_task_collect_points_0", com.yy.leopard.R.layout.dialog_task_collect_points);

      layoutIds.put("layout/dialog_task_collection_qa_0", com.yy.leopard.R.layout.dialog_task_collection_qa);

      layoutIds.put("layout/dialog_task_live_invite_0", com.yy.leopard.R.layout.dialog_task_live_invite);

      layoutIds.put("layout/dialog_task_live_line_0", com.yy.leopard.R.layout.dialog_task_live_line);

      layoutIds.put("layout/dialog_task_live_noroom_0", com.yy.leopard.R.layout.dialog_task_live_noroom);

      layoutIds.put("layout/dialog_task_live_notice_0", com.yy.leopard.R.layout.dialog_task_live_notice);

      layoutIds.put("layout/dialog_task_man_auth_0", com.yy.leopard.R.layout.dialog_task_man_auth);

      layoutIds.put("layout/dialog_task_ugc_points_0", com.yy.leopard.R.layout.dialog_task_ugc_points);

      layoutIds.put("layout/dialog_task_ugc_tips_0", com.yy.leopard.R.layout.dialog_task_ugc_tips);

      layoutIds.put("layout/dialog_three_choose_fastqa_0", com.yy.leopard.R.layout.dialog_three_choose_fastqa);

      layoutIds.put("layout/dialog_topic_list_all_text_0", com.yy.leopard.R.layout.dialog_topic_list_all_text);

      layoutIds.put("layout/dialog_user_list_0", com.yy.leopard.R.layout.dialog_user_list);

      layoutIds.put("layout/dialog_verify_0", com.yy.leopard.R.layout.dialog_verify);

      layoutIds.put("layout/dialog_videocall_guide_0", com.yy.leopard.R.layout.dialog_videocall_guide);

      layoutIds.put("layout/dialog_vip_man_exposure_0", com.yy.leopard.R.layout.dialog_vip_man_exposure);

      layoutIds.put("layout/dialog_vip_repeat_buy_0", com.yy.leopard.R.layout.dialog_vip_repeat_buy);

      layoutIds.put("layout/dialog_welcome_0", com.yy.leopard.R.layout.dialog_welcome);

      layoutIds.put("layout/dialog_welcome_woman_0", com.yy.leopard.R.layout.dialog_welcome_woman);

      layoutIds.put("layout/dialog_welf_first_enter_0", com.yy.leopard.R.layout.dialog_welf_first_enter);

      layoutIds.put("layout/dialog_woman_or_vip_sign_0", com.yy.leopard.R.layout.dialog_woman_or_vip_sign);

      layoutIds.put("layout/dialog_woman_pursue_redpacked_0", com.yy.leopard.R.layout.dialog_woman_pursue_redpacked);

      layoutIds.put("layout/dialog_womangrow_level_0", com.yy.leopard.R.layout.dialog_womangrow_level);

      layoutIds.put("layout/f_friend_0", com.yy.leopard.R.layout.f_friend);

      layoutIds.put("layout/f_gift_content_0", com.yy.leopard.R.layout.f_gift_content);

      layoutIds.put("layout/f_mytab_0", com.yy.leopard.R.layout.f_mytab);

      layoutIds.put("layout/fl_answer_image_0", com.yy.leopard.R.layout.fl_answer_image);

      layoutIds.put("layout/fl_answer_text_0", com.yy.leopard.R.layout.fl_answer_text);

      layoutIds.put("layout/fl_answer_voice_0", com.yy.leopard.R.layout.fl_answer_voice);

      layoutIds.put("layout/fragment_chat_room_audio_live_0", com.yy.leopard.R.layout.fragment_chat_room_audio_live);

      layoutIds.put("layout/fragment_cose_0", com.yy.leopard.R.layout.fragment_cose);

      layoutIds.put("layout/fragment_cose_vip_show_0", com.yy.leopard.R.layout.fragment_cose_vip_show);

      layoutIds.put("layout/fragment_each_friend_list_0", com.yy.leopard.R.layout.fragment_each_friend_list);

      layoutIds.put("layout/fragment_family_audit_0", com.yy.leopard.R.layout.fragment_family_audit);

      layoutIds.put("layout/fragment_family_list_0", com.yy.leopard.R.layout.fragment_family_list);

      // Resource names that already end in digits keep them, and "_0" is appended after them. This
      // gives "layout/fragment_fast_qa_33_0", distinct from "layout/fragment_fast_qa_46_0" below.
      layoutIds.put("layout/fragment_fast_qa_33_0", com.yy.leopard.R.layout.fragment_fast_qa_33);

      layoutIds.put("layout/fragment_fast_qa_46_0", com.yy.leopard.R.layout.fragment_fast_qa_46);

      layoutIds.put("layout/fragment_favor_get_0", com.yy.leopard.R.layout.fragment_favor_get);

      layoutIds.put("layout/fragment_follow_me_0", com.yy.leopard.R.layout.fragment_follow_me);

      layoutIds.put("layout/fragment_followed_0", com.yy.leopard.R.layout.fragment_followed);

      layoutIds.put("layout/fragment_friend_ship_0", com.yy.leopard.R.layout.fragment_friend_ship);

      layoutIds.put("layout/fragment_gift_not_send_0", com.yy.leopard.R.layout.fragment_gift_not_send);

      layoutIds.put("layout/fragment_gift_show_0", com.yy.leopard.R.layout.fragment_gift_show);

      layoutIds.put("layout/fragment_intimacy_0", com.yy.leopard.R.layout.fragment_intimacy);

      layoutIds.put("layout/fragment_invitee_bre_0", com.yy.leopard.R.layout.fragment_invitee_bre);

      layoutIds.put("layout/fragment_like_you_0", com.yy.leopard.R.layout.fragment_like_you);

      layoutIds.put("layout/fragment_live_0", com.yy.leopard.R.layout.fragment_live);

      layoutIds.put("layout/fragment_lucky_guy_0", com.yy.leopard.R.layout.fragment_lucky_guy);

      layoutIds.put("layout/fragment_match_prepare_0", com.yy.leopard.R.layout.fragment_match_prepare);

      layoutIds.put("layout/fragment_match_wait_0", com.yy.leopard.R.layout.fragment_match_wait);

      layoutIds.put("layout/fragment_message_0", com.yy.leopard.R.layout.fragment_message);

      layoutIds.put("layout/fragment_new_trans_link_0", com.yy.leopard.R.layout.fragment_new_trans_link);

      layoutIds.put("layout/fragment_other_person_space_0", com.yy.leopard.R.layout.fragment_other_person_space);

      layoutIds.put("layout/fragment_plural_trans_link_0", com.yy.leopard.R.layout.fragment_plural_trans_link);

      layoutIds.put("layout/fragment_quick_task_0", com.yy.leopard.R.layout.fragment_quick_task);

      layoutIds.put("layout/fragment_space_giftwall_0", com.yy.leopard.R.layout.fragment_space_giftwall);

      layoutIds.put("layout/fragment_square_attention_list_0", com.yy.leopard.R.layout.fragment_square_attention_list);

      layoutIds.put("layout/fragment_square_recommend_list_0", com.yy.leopard.R.layout.fragment_square_recommend_list);

      layoutIds.put("layout/fragment_task_0", com.yy.leopard.R.layout.fragment_task);

      layoutIds.put("layout/holder_33_1v1_know_each_0", com.yy.leopard.R.layout.holder_33_1v1_know_each);

      layoutIds.put("layout/holder_33_1v1_send_gift_0", com.yy.leopard.R.layout.holder_33_1v1_send_gift);

      layoutIds.put("layout/holder_33_1v1_send_gift_new_0", com.yy.leopard.R.layout.holder_33_1v1_send_gift_new);

      layoutIds.put("layout/holder_ad_0", com.yy.leopard.R.layout.holder_ad);

      layoutIds.put("layout/holder_ad_chat_0", com.yy.leopard.R.layout.holder_ad_chat);

      layoutIds.put("layout/holder_ad_chat_mini_0", com.yy.leopard.R.layout.holder_ad_chat_mini);

      layoutIds.put("layout/holder_area_select_0", com.yy.leopard.R.layout.holder_area_select);

      layoutIds.put("layout/holder_audio_line_call_0", com.yy.leopard.R.layout.holder_audio_line_call);

      layoutIds.put("layout/holder_audio_line_user_info_0", com.yy.leopard.R.layout.holder_audio_line_user_info);

      layoutIds.put("layout/holder_audio_wait_0", com.yy.leopard.R.layout.holder_audio_wait);

      layoutIds.put("layout/holder_auth_info_0", com.yy.leopard.R.layout.holder_auth_info);

      layoutIds.put("layout/holder_birthday_select_0", com.yy.leopard.R.layout.holder_birthday_select);

      layoutIds.put("layout/holder_boy_1v1_46_0", com.yy.leopard.R.layout.holder_boy_1v1_46);

      layoutIds.put("layout/holder_chat_fast_blind_date_qa_0", com.yy.leopard.R.layout.holder_chat_fast_blind_date_qa);

      layoutIds.put("layout/holder_chat_head_intercept_0", com.yy.leopard.R.layout.holder_chat_head_intercept);

      layoutIds.put("layout/holder_complete_new_task_0", com.yy.leopard.R.layout.holder_complete_new_task);

      layoutIds.put("layout/holder_cose_live_0", com.yy.leopard.R.layout.holder_cose_live);

      layoutIds.put("layout/holder_cover_video_play_0", com.yy.leopard.R.layout.holder_cover_video_play);

      layoutIds.put("layout/holder_edit_chat_words_0", com.yy.leopard.R.layout.holder_edit_chat_words);

      layoutIds.put("layout/holder_family_0", com.yy.leopard.R.layout.holder_family);

      layoutIds.put("layout/holder_fast_blind_date_send_gift_0", com.yy.leopard.R.layout.holder_fast_blind_date_send_gift);

      layoutIds.put("layout/holder_fast_qa_choose_0", com.yy.leopard.R.layout.holder_fast_qa_choose);

      layoutIds.put("layout/holder_fast_qa_image_0", com.yy.leopard.R.layout.holder_fast_qa_image);

      layoutIds.put("layout/holder_fast_qa_private_qa_0", com.yy.leopard.R.layout.holder_fast_qa_private_qa);

      layoutIds.put("layout/holder_fast_qa_private_qa_46_0", com.yy.leopard.R.layout.holder_fast_qa_private_qa_46);

      layoutIds.put("layout/holder_fast_qa_task_choose_0", com.yy.leopard.R.layout.holder_fast_qa_task_choose);

      layoutIds.put("layout/holder_fast_qa_task_collect_image_0", com.yy.leopard.R.layout.holder_fast_qa_task_collect_image);

      layoutIds.put("layout/holder_fast_qa_task_collect_voice_0", com.yy.leopard.R.layout.holder_fast_qa_task_collect_voice);

      layoutIds.put("layout/holder_fast_qa_task_image_0", com.yy.leopard.R.layout.holder_fast_qa_task_image);

      layoutIds.put("layout/holder_fast_qa_task_voice_0", com.yy.leopard.R.layout.holder_fast_qa_task_voice);

      layoutIds.put("layout/holder_fast_qa_voice_0", com.yy.leopard.R.layout.holder_fast_qa_voice);

      layoutIds.put("layout/holder_friends_beckon_0", com.yy.leopard.R.layout.holder_friends_beckon);

      layoutIds.put("layout/holder_friends_member_0", com.yy.leopard.R.layout.holder_friends_member);

      layoutIds.put("layout/holder_full_barrage_0", com.yy.leopard.R.layout.holder_full_barrage);

      layoutIds.put("layout/holder_full_screen_radio_gift_0", com.yy.leopard.R.layout.holder_full_screen_radio_gift);

      layoutIds.put("layout/holder_girl_1v1_46_0", com.yy.leopard.R.layout.holder_girl_1v1_46);

      layoutIds.put("layout/holder_guide_girl_to_like_0", com.yy.leopard.R.layout.holder_guide_girl_to_like);

      layoutIds.put("layout/holder_item_recommend_0", com.yy.leopard.R.layout.holder_item_recommend);

      layoutIds.put("layout/holder_match_1v1_46_0", com.yy.leopard.R.layout.holder_match_1v1_46);

      layoutIds.put("layout/holder_match_one_v_one_0", com.yy.leopard.R.layout.holder_match_one_v_one);

      layoutIds.put("layout/holder_myspce_wonderful_0", com.yy.leopard.R.layout.holder_myspce_wonderful);

      layoutIds.put("layout/holder_novice_task_0", com.yy.leopard.R.layout.holder_novice_task);

      layoutIds.put("layout/holder_private_qa_audio_0", com.yy.leopard.R.layout.holder_private_qa_audio);

      layoutIds.put("layout/holder_private_qa_choose_0", com.yy.leopard.R.layout.holder_private_qa_choose);

      layoutIds.put("layout/holder_private_qa_head_rule_0", com.yy.leopard.R.layout.holder_private_qa_head_rule);

      layoutIds.put("layout/holder_private_qa_image_0", com.yy.leopard.R.layout.holder_private_qa_image);

      layoutIds.put("layout/holder_private_qa_last_anim_0", com.yy.leopard.R.layout.holder_private_qa_last_anim);

      layoutIds.put("layout/holder_private_qa_text_left_0", com.yy.leopard.R.layout.holder_private_qa_text_left);

      layoutIds.put("layout/holder_private_qa_text_right_0", com.yy.leopard.R.layout.holder_private_qa_text_right);

      layoutIds.put("layout/holder_private_qa_video_0", com.yy.leopard.R.layout.holder_private_qa_video);

      layoutIds.put("layout/holder_private_qa_wait_left_0", com.yy.leopard.R.layout.holder_private_qa_wait_left);

      layoutIds.put("layout/holder_room_audio_guests_0", com.yy.leopard.R.layout.holder_room_audio_guests);

      layoutIds.put("layout/holder_room_audio_presenter_0", com.yy.leopard.R.layout.holder_room_audio_presenter);

      layoutIds.put("layout/holder_scroll_head_0", com.yy.leopard.R.layout.holder_scroll_head);

      layoutIds.put("layout/holder_sign_welfare_0", com.yy.leopard.R.layout.holder_sign_welfare);

      layoutIds.put("layout/holder_space_about_me_0", com.yy.leopard.R.layout.holder_space_about_me);

      layoutIds.put("layout/holder_space_base_info_0", com.yy.leopard.R.layout.holder_space_base_info);

      layoutIds.put("layout/holder_space_bottom_0", com.yy.leopard.R.layout.holder_space_bottom);

      layoutIds.put("layout/holder_space_contact_information_0", com.yy.leopard.R.layout.holder_space_contact_information);

      layoutIds.put("layout/holder_space_dynamic_0", com.yy.leopard.R.layout.holder_space_dynamic);

      layoutIds.put("layout/holder_space_dynamic_menu_0", com.yy.leopard.R.layout.holder_space_dynamic_menu);

      layoutIds.put("layout/holder_space_dynamic_title_0", com.yy.leopard.R.layout.holder_space_dynamic_title);

      layoutIds.put("layout/holder_space_family_0", com.yy.leopard.R.layout.holder_space_family);

      layoutIds.put("layout/holder_space_gift_wall_0", com.yy.leopard.R.layout.holder_space_gift_wall);

      layoutIds.put("layout/holder_space_grow_system_level_0", com.yy.leopard.R.layout.holder_space_grow_system_level);

      layoutIds.put("layout/holder_space_label_0", com.yy.leopard.R.layout.holder_space_label);

      layoutIds.put("layout/holder_space_privacy_0", com.yy.leopard.R.layout.holder_space_privacy);

      layoutIds.put("layout/holder_space_privacy_zone_0", com.yy.leopard.R.layout.holder_space_privacy_zone);

      layoutIds.put("layout/holder_space_say_hello_0", com.yy.leopard.R.layout.holder_space_say_hello);

      layoutIds.put("layout/holder_space_signature_0", com.yy.leopard.R.layout.holder_space_signature);

      layoutIds.put("layout/holder_space_userinfo_0", com.yy.leopard.R.layout.holder_space_userinfo);

      layoutIds.put("layout/holder_space_wonderful_five_0", com.yy.leopard.R.layout.holder_space_wonderful_five);

      layoutIds.put("layout/holder_space_wonderful_four_0", com.yy.leopard.R.layout.holder_space_wonderful_four);

      layoutIds.put("layout/holder_space_wonderful_one_0", com.yy.leopard.R.layout.holder_space_wonderful_one);

      layoutIds.put("layout/holder_space_wonderful_six_0", com.yy.leopard.R.layout.holder_space_wonderful_six);

      layoutIds.put("layout/holder_space_wonderful_three_0", com.yy.leopard.R.layout.holder_space_wonderful_three);

      layoutIds.put("layout/holder_space_wonderful_two_0", com.yy.leopard.R.layout.holder_space_wonderful_two);

      layoutIds.put("layout/holder_square_advert_list_0", com.yy.leopard.R.layout.holder_square_advert_list);

      layoutIds.put("layout/holder_square_recommend_head_0", com.yy.leopard.R.layout.holder_square_recommend_head);

      layoutIds.put("layout/holder_square_recommend_head_firstpage_0", com.yy.leopard.R.layout.holder_square_recommend_head_firstpage);

      layoutIds.put("layout/holder_strategy_users_0", com.yy.leopard.R.layout.holder_strategy_users);

      layoutIds.put("layout/holder_video_called_boy_0", com.yy.leopard.R.layout.holder_video_called_boy);

      layoutIds.put("layout/holder_video_called_girl_0", com.yy.leopard.R.layout.holder_video_called_girl);

      layoutIds.put("layout/holder_wait_answer_0", com.yy.leopard.R.layout.holder_wait_answer);

      layoutIds.put("layout/holder_wait_matching_0", com.yy.leopard.R.layout.holder_wait_matching);

      layoutIds.put("layout/holder_wonderful_empty_0", com.yy.leopard.R.layout.holder_wonderful_empty);

      layoutIds.put("layout/include_nearby_sayhello_head_0", com.yy.leopard.R.layout.include_nearby_sayhello_head);

      layoutIds.put("layout/item_activity_assistant_0", com.yy.leopard.R.layout.item_activity_assistant);

      layoutIds.put("layout/item_best_qa_0", com.yy.leopard.R.layout.item_best_qa);

      layoutIds.put("layout/item_bre_invitee_list_0", com.yy.leopard.R.layout.item_bre_invitee_list);

      layoutIds.put("layout/item_cash_card_0", com.yy.leopard.R.layout.item_cash_card);

      layoutIds.put("layout/item_certification_0", com.yy.leopard.R.layout.item_certification);

      layoutIds.put("layout/item_chat_girl_heart_0", com.yy.leopard.R.layout.item_chat_girl_heart);

      layoutIds.put("layout/item_chat_square_0", com.yy.leopard.R.layout.item_chat_square);

      layoutIds.put("layout/item_color_egg_msg_0", com.yy.leopard.R.layout.item_color_egg_msg);

      layoutIds.put("layout/item_family_0", com.yy.leopard.R.layout.item_family);

      layoutIds.put("layout/item_family_audit_0", com.yy.leopard.R.layout.item_family_audit);

      layoutIds.put("layout/item_famiy_members_0", com.yy.leopard.R.layout.item_famiy_members);

      layoutIds.put("layout/item_fate_recommend_0", com.yy.leopard.R.layout.item_fate_recommend);

      layoutIds.put("layout/item_favor_get_0", com.yy.leopard.R.layout.item_favor_get);

      layoutIds.put("layout/item_holder_auth_0", com.yy.leopard.R.layout.item_holder_auth);

      layoutIds.put("layout/item_hot_topic_layout_0", com.yy.leopard.R.layout.item_hot_topic_layout);

      // The "_0" suffix is added even when the name already ends in "_0". Resource item_intimacy_0
      // therefore maps from "layout/item_intimacy_0_0", not from "layout/item_intimacy_0". A
      // lookup that strips or skips the suffix would miss this entry. The same pattern applies to
      // item_intimacy_1 through item_intimacy_3 below, whose keys end in "_1_0", "_2_0" and
      // "_3_0".
      layoutIds.put("layout/item_intimacy_0_0", com.yy.leopard.R.layout.item_intimacy_0);

      layoutIds.put("layout/item_intimacy_1_0", com.yy.leopard.R.layout.item_intimacy_1);

      layoutIds.put("layout/item_intimacy_2_0", com.yy.leopard.R.layout.item_intimacy_2);

      layoutIds.put("layout/item_intimacy_3_0", com.yy.leopard.R.layout.item_intimacy_3);

      layoutIds.put("layout/item_man_focus_0", com.yy.leopard.R.layout.item_man_focus);

      layoutIds.put("layout/item_man_task_0", com.yy.leopard.R.layout.item_man_task);

      layoutIds.put("layout/item_man_task_head_0", com.yy.leopard.R.layout.item_man_task_head);

      // Last entry of the table. Counting every put from the first line to this one gives 500
      // entries, which is below the 768-entry resize threshold of the preset capacity.
      layoutIds.put("layout/item_msg_novice_task_0", com.yy.leopard.R.layout.item_msg_novice_task);

    }

        /**
         * Each key is a layout tag of the form "layout/<name>_0" and maps to the compiled resource
         * id of that layout, so lookups must use the exact tag string, suffix included.
         */
        private static void putLayouts(){

            // Entries are written with put, so a repeated key replaces the earlier id instead of
            // adding a second one; keep each tag unique.
            layoutIds.put("layout/item_mytab_header_female_0", com.yy.leopard.R.layout.item_mytab_header_female);
            layoutIds.put("layout/item_new_privacy_space_0", com.yy.leopard.R.layout.item_new_privacy_space);
            layoutIds.put("layout/item_novice_task_0", com.yy.leopard.R.layout.item_novice_task);
            layoutIds.put("layout/item_point_detail_0", com.yy.leopard.R.layout.item_point_detail);
            layoutIds.put("layout/item_privacy_space_0", com.yy.leopard.R.layout.item_privacy_space);
            layoutIds.put("layout/item_publish_dynamic_footer_0", com.yy.leopard.R.layout.item_publish_dynamic_footer);
            layoutIds.put("layout/item_quick_task_0", com.yy.leopard.R.layout.item_quick_task);
            layoutIds.put("layout/item_square_advert_0", com.yy.leopard.R.layout.item_square_advert);
            layoutIds.put("layout/item_square_details_header_0", com.yy.leopard.R.layout.item_square_details_header);
            layoutIds.put("layout/item_strategy_user_0", com.yy.leopard.R.layout.item_strategy_user);
            layoutIds.put("layout/item_task_0", com.yy.leopard.R.layout.item_task);
            layoutIds.put("layout/item_task_collect_content_example_0", com.yy.leopard.R.layout.item_task_collect_content_example);
            layoutIds.put("layout/item_task_group_footer_0", com.yy.leopard.R.layout.item_task_group_footer);
            layoutIds.put("layout/item_task_group_head_0", com.yy.leopard.R.layout.item_task_group_head);
            layoutIds.put("layout/item_task_group_normal_0", com.yy.leopard.R.layout.item_task_group_normal);
            layoutIds.put("layout/item_task_head_0", com.yy.leopard.R.layout.item_task_head);
            layoutIds.put("layout/item_today_ranking_0", com.yy.leopard.R.layout.item_today_ranking);
            layoutIds.put("layout/item_video_center_0", com.yy.leopard.R.layout.item_video_center);
            layoutIds.put("layout/item_vip_banner_0", com.yy.leopard.R.layout.item_vip_banner);
            layoutIds.put("layout/item_woman_or_vip_sign_0", com.yy.leopard.R.layout.item_woman_or_vip_sign);
            layoutIds.put("layout/layou_welfare_task_footer_view_0", com.yy.leopard.R.layout.layou_welfare_task_footer_view);
            layoutIds.put("layout/layout_33_1v1_rich_media_0", com.yy.leopard.R.layout.layout_33_1v1_rich_media);
            layoutIds.put("layout/layout_auth_other_0", com.yy.leopard.R.layout.layout_auth_other);
            layoutIds.put("layout/layout_common_title_bar_0", com.yy.leopard.R.layout.layout_common_title_bar);
            layoutIds.put("layout/layout_empty_room_0", com.yy.leopard.R.layout.layout_empty_room);
            layoutIds.put("layout/layout_fast_qa_33_trans_0", com.yy.leopard.R.layout.layout_fast_qa_33_trans);
            layoutIds.put("layout/layout_favor_empy_0", com.yy.leopard.R.layout.layout_favor_empy);
            layoutIds.put("layout/layout_favor_timer_0", com.yy.leopard.R.layout.layout_favor_timer);
            layoutIds.put("layout/layout_gift_received_include_0", com.yy.leopard.R.layout.layout_gift_received_include);
            layoutIds.put("layout/layout_item_friend_ship_0", com.yy.leopard.R.layout.layout_item_friend_ship);
            layoutIds.put("layout/layout_item_image_brow_0", com.yy.leopard.R.layout.layout_item_image_brow);
            layoutIds.put("layout/layout_item_recommend_girl_0", com.yy.leopard.R.layout.layout_item_recommend_girl);
            layoutIds.put("layout/layout_msg_list_family_0", com.yy.leopard.R.layout.layout_msg_list_family);
            layoutIds.put("layout/layout_notice_guide_0", com.yy.leopard.R.layout.layout_notice_guide);
            layoutIds.put("layout/layout_privacy_foot_view_0", com.yy.leopard.R.layout.layout_privacy_foot_view);
            layoutIds.put("layout/layout_qa_type_photo_0", com.yy.leopard.R.layout.layout_qa_type_photo);
            layoutIds.put("layout/layout_qa_type_text_0", com.yy.leopard.R.layout.layout_qa_type_text);
            layoutIds.put("layout/layout_qa_type_video_0", com.yy.leopard.R.layout.layout_qa_type_video);
            layoutIds.put("layout/layout_qa_type_voice_0", com.yy.leopard.R.layout.layout_qa_type_voice);
            layoutIds.put("layout/layout_real_certification_camera_0", com.yy.leopard.R.layout.layout_real_certification_camera);
            layoutIds.put("layout/layout_rv_empty_livedata_0", com.yy.leopard.R.layout.layout_rv_empty_livedata);
            layoutIds.put("layout/layout_secret_like_0", com.yy.leopard.R.layout.layout_secret_like);
            layoutIds.put("layout/layout_video_center_user_info_0", com.yy.leopard.R.layout.layout_video_center_user_info);
            layoutIds.put("layout/layout_viedeo_empy_0", com.yy.leopard.R.layout.layout_viedeo_empy);
            layoutIds.put("layout/layout_welfare_cash_0", com.yy.leopard.R.layout.layout_welfare_cash);
            layoutIds.put("layout/notice_comment_holder_0", com.yy.leopard.R.layout.notice_comment_holder);
            layoutIds.put("layout/notice_like_vote_holder_0", com.yy.leopard.R.layout.notice_like_vote_holder);
            layoutIds.put("layout/notice_turnover_holder_0", com.yy.leopard.R.layout.notice_turnover_holder);
            layoutIds.put("layout/once_input_view_0", com.yy.leopard.R.layout.once_input_view);
            layoutIds.put("layout/share_view_0", com.yy.leopard.R.layout.share_view);
            layoutIds.put("layout/some_vip_list_item_0", com.yy.leopard.R.layout.some_vip_list_item);
            layoutIds.put("layout/someholder_header_layout_0", com.yy.leopard.R.layout.someholder_header_layout);
            layoutIds.put("layout/task_ugc_fail_holder_0", com.yy.leopard.R.layout.task_ugc_fail_holder);
            layoutIds.put("layout/activity_sign_in_0", com.yy.leopard.R.layout.activity_sign_in);
            layoutIds.put("layout/chat_friend_grade_holder_0", com.yy.leopard.R.layout.chat_friend_grade_holder);
            layoutIds.put("layout/chat_item_heart_girl_left_0", com.yy.leopard.R.layout.chat_item_heart_girl_left);
            layoutIds.put("layout/chat_item_heart_right_0", com.yy.leopard.R.layout.chat_item_heart_right);
            layoutIds.put("layout/chat_item_signal_intercept_0", com.yy.leopard.R.layout.chat_item_signal_intercept);
            layoutIds.put("layout/chat_lover_helper_holder_0", com.yy.leopard.R.layout.chat_lover_helper_holder);
            layoutIds.put("layout/dialog_audio_line_get_price_0", com.yy.leopard.R.layout.dialog_audio_line_get_price);
            layoutIds.put("layout/dialog_chat_member_0", com.yy.leopard.R.layout.dialog_chat_member);
            layoutIds.put("layout/dialog_chat_send_gift_0", com.yy.leopard.R.layout.dialog_chat_send_gift);
            layoutIds.put("layout/dialog_intimacy_level_up_0", com.yy.leopard.R.layout.dialog_intimacy_level_up);
            layoutIds.put("layout/dialog_intimacy_tips_0", com.yy.leopard.R.layout.dialog_intimacy_tips);
            layoutIds.put("layout/dialog_on_wheat_guide_0", com.yy.leopard.R.layout.dialog_on_wheat_guide);
            layoutIds.put("layout/dialog_send_fastqa_gift_0", com.yy.leopard.R.layout.dialog_send_fastqa_gift);
            layoutIds.put("layout/dialog_upgrade_award_0", com.yy.leopard.R.layout.dialog_upgrade_award);
            layoutIds.put("layout/dialog_upgrade_evaluation_0", com.yy.leopard.R.layout.dialog_upgrade_evaluation);
            layoutIds.put("layout/dialog_vip_notify_0", com.yy.leopard.R.layout.dialog_vip_notify);
            layoutIds.put("layout/fragment_vip_show_0", com.yy.leopard.R.layout.fragment_vip_show);
            layoutIds.put("layout/dialog_become_vip_0", com.yy.leopard.R.layout.dialog_become_vip);
            layoutIds.put("layout/dialog_gift_man_relation_develop_0", com.yy.leopard.R.layout.dialog_gift_man_relation_develop);
            layoutIds.put("layout/dialog_man_say_hi_empower_0", com.yy.leopard.R.layout.dialog_man_say_hi_empower);
            layoutIds.put("layout/dialog_receive_gift_0", com.yy.leopard.R.layout.dialog_receive_gift);
            layoutIds.put("layout/dialog_receive_gift_v2_0", com.yy.leopard.R.layout.dialog_receive_gift_v2);
        }
    }

    private static final int MODEL_ID_2 = 2;

    // Maps binding variable ids to their variable names.
    public static class BrNameLookup {
        /**
         * Keys are dense ids starting at 0, so the initial capacity of 8 fits exactly the eight
         * entries below. An id with no entry makes get return null.
         */
        public static final SparseArray<String> names = new SparseArray<>(8);

        static {
            // Id 0 is kept for "_all", which stands for every variable at once; the real variables
            // start at 1.
            names.put(0, "_all");
            // The names are used exactly as written, misspellings such as "currentpostion"
            // included, because a lookup must match the variable name character for character.
            names.put(1, "currentpostion");
            names.put(2, "item");
            names.put(3, "position");
            names.put(4, "selectPostion");
            names.put(5, "signDay");
            names.put(6, "signItem");
            names.put(7, "topicBean");
        }

        /**
         * The private constructor prevents instances; the class only holds the static table.
         */
        private BrNameLookup() {}
    }
}
