package com.yy.leopard;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps a layout id and the tag on an inflated root view to its generated binding class. Each case
 * pairs one id with exactly one tag string and one BindingImpl class. All three must name the same
 * layout, or inflating that layout throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ID_11 = 11;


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




}
