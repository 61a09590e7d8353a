/*
 * Static helpers for the square screens that keep no state and can be called in any order.
 * handleTopicContent builds a dynamic's styled text from its topic and content. showBigPhoto turns
 * a media list into URLs for the photo viewer. getScollYDistance estimates a list's scroll offset
 * from its first visible row.
 */
package com.yy.leopard.business.square;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.leopard.R;
import com.yy.leopard.business.image.BigPhotoShowActivity;
import com.yy.leopard.business.space.bean.MultiMediaBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers shared by the square lists, the details page and the topic pages.
 */
public class SquareUtils {

    /** dyType of a dynamic posted to a campaign (activity); its topic gets the campaign mark. */
    public static final int DY_TYPE_ACTIVITY = 2;
    /** Colour of the "#topic#" part of a dynamic's text. */
    public static final int TOPIC_COLOR = Color.parseColor("#8E7CFF");

    /**
     * Private, so the class is used only through its static members.
     */
    private SquareUtils() {
    }

    /**
     * The text of a dynamic as the lists show it: "#topic# content", the topic part coloured, with
     * the campaign mark in front for a campaign dynamic. Null when there is neither topic nor
     * content (callers then leave the view as it is).
     */
    public static SpannableString handleTopicContent(Context context, int dyType, String topicName, String content) {
        boolean hasTopic = !TextUtils.isEmpty(topicName);
        boolean hasContent = !TextUtils.isEmpty(content);
        if (!hasTopic && !hasContent) {
            return null;
        }
        // The campaign mark needs both a topic and a Context, since ImageSpan is built from one; a
        // campaign dynamic without a topic gets plain text.
        boolean mark = hasTopic && dyType == DY_TYPE_ACTIVITY && context != null;
        // Two spaces: the image span replaces the first, and the second stays as a gap before the
        // topic. For topic "Run" and content "go" the text is "  #Run# go".
        String prefix = mark ? "  " : "";
        String topic = hasTopic ? "#" + topicName + "# " : "";
        SpannableString text = new SpannableString(prefix + topic + (hasContent ? content : ""));
        if (mark) {
            text.setSpan(new ImageSpan(context, R.mipmap.iv_dynamic_activity), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (hasTopic) {
            // The trailing space stays uncoloured.
            text.setSpan(new ForegroundColorSpan(TOPIC_COLOR), prefix.length(), prefix.length() + topic.length() - 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /**
     * Opens the photo viewer on a dynamic's files at the tapped position. userId is the author's,
     * for the viewer's report and save options.
     */
    public static void showBigPhoto(Activity activity, List<MultiMediaBean> files, int position, String userId) {
        if (activity == null || files == null || files.isEmpty()) {
            return;
        }
        ArrayList<String> urls = new ArrayList<>();
        for (MultiMediaBean file : files) {
            urls.add(file.getFileUrl());
        }
        // The position is clamped into the list: with 5 files, 7 becomes 4 and -1 becomes 0.
        BigPhotoShowActivity.openActivity(activity, urls, Math.min(Math.max(position, 0), urls.size() - 1), userId);
    }

    /**
     * How far a list with a LinearLayoutManager has scrolled, in pixels, taking every row above the
     * first visible one as high as that row.
     */
    public static int getScollYDistance(RecyclerView recyclerView) {
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return 0;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisible = layoutManager.findViewByPosition(position);
        if (firstVisible == null) {
            return 0;
        }
        // When the list shows no row, no view is found and 0 is returned above. Example: first
        // visible row 3, 200 px high, top at -50, gives 3 * 200 + 50 = 650.
        return position * firstVisible.getHeight() - firstVisible.getTop();
    }
}
