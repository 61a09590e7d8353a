/*
 * Binds a sectioned list of posts: convert fills one square grid cell per post with its cover
 * image, author avatar, like count, optional play tag and rank badge, and passes taps to a
 * registered OnDynamicClickListener. convertHead fills section headers, swapping three known
 * header strings for title images. For the "Top 9" header it also fills a podium of up to three
 * posts taken from the section's ts list, and tapping one opens SquareDetailsActivity. The field
 * index is shared by both methods: convert advances it once per bound post, and both methods use
 * index % 3 to pick one of three placeholder drawables.
 */
package com.yy.leopard.business.show.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseSectionQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.business.show.response.DynamicListBean;
import com.yy.leopard.business.show.response.DynamicSection;
import com.yy.leopard.business.square.SquareDetailsActivity;

import java.util.List;

import com.yy.leopard.bizutils.UIUtils;

public class NewShowAdapter3 extends BaseSectionQuickAdapter<DynamicSection, BaseViewHolder> {

    public static final int TYPE_SHOW_TITLE = 1;
    public static final int TYPE_SHOW_THREE = 2;
    public static final int TYPE_SHOW_NORMAL = 3;
    private OnDynamicClickListener mListener;
    /**
     * Three placeholder drawables chosen by index % 3; for example index 4 gives 4 % 3 = 1, which
     * is the second entry, color_eaeaea.
     */
    private int[] defultColor = {R.drawable.color_f3f3f3, R.drawable.color_eaeaea, R.drawable.color_e1e1e1};
    private int[] mRankList = {R.mipmap.icon_rank_1_newshow, R.mipmap.icon_rank_2_newshow, R.mipmap.icon_rank_3_newshow};
    /**
     * Counts the posts bound by convert and is never reset, so a row's placeholder depends on how
     * many binds came before it, not on its position in the list.
     */
    private int index;

    public interface OnDynamicClickListener {
        void onClick(DynamicListBean item);
    }

    /**
     * The first layout is used for post cells and the second for section titles; when paging
     * reaches the end, the footer shows the given text on a #f3f3f3 background.
     */
    public NewShowAdapter3(List<DynamicSection> data) {
        super(R.layout.item_new_show_list, R.layout.item_new_show_title, data);
        setLoadMoreEndText("没有更多啦");
        setLoadMoreEndBackgroundColor(Color.parseColor("#f3f3f3"));
    }

    /**
     * Only one listener is held: a later call replaces the earlier one, and passing null turns off
     * the click forwarding in convert.
     */
    public void setOnDynamicClickListener(OnDynamicClickListener listener) {
        mListener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, DynamicSection item) {
        // Rows whose t is null bind nothing and leave index unchanged.
        DynamicListBean bean = item.t;
        if (bean != null) {
            // Fresh params are built on every bind and then forced square at a third of the screen
            // width, so a 1080 px wide screen gives 360 x 360 cells; the MATCH_PARENT and
            // WRAP_CONTENT values passed in are overwritten at once.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.width = layoutParams.height = UIUtils.getScreenWidth() / 3;
            helper.itemView.setLayoutParams(layoutParams);
            if (bean.getDynamicFileList() != null && bean.getDynamicFileList().size() > 0) {
                ImageView iv_icon_bg = helper.getView(R.id.iv_icon_bg);
                int radius = 4;
                // For fileType 3 the cover comes from the first file's first image path, otherwise
                // from its file URL; the colour drawable is shown while loading and on error, with
                // a corner radius of 4.
                ImageLoader.getInstance().loadWithDp(mContext, bean.getFileType() == 3 ? bean.getDynamicFileList().get(0).getFirstImagePath() : bean.getDynamicFileList().get(0).getFileUrl(),
                        iv_icon_bg, R.drawable.color_eaeaea, R.drawable.color_eaeaea, radius);
            } else {
                // Without media the cell shows the plain colour, which also replaces any image
                // left over from a recycled view.
                helper.setImageResource(R.id.iv_icon_bg, R.drawable.color_eaeaea);
            }
            // The avatar is loaded for every row, whether or not the post has media.
            if (bean.getSimpleUserInfo() != null) {
                // The placeholder and the error image are both defultColor[index % 3], read before
                // index is incremented at the end of this method.
                ImageLoader.getInstance().loadPlaceholder(mContext, bean.getSimpleUserInfo().getUserIcon(), helper.getView(R.id.iv_head), defultColor[index % 3], defultColor[index % 3]);
            }
            // The play tag is shown only for fileType 3 and is hidden otherwise, so recycled cells
            // do not keep it.
            helper.setVisible(R.id.iv_play_tag, bean.getFileType() == 3);
            helper.setText(R.id.tv_vote_number, "" + bean.getLikeNum());
            // showAdapter显示排行
            if (bean.getRank() != 0) {
                helper.getView(R.id.tv_rank_item_show).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_rank_item_show, "" + bean.getRank());
            } else {
                // A rank of 0 means no badge; hiding it here matters because holders are reused,
                // and a row that was ranked earlier would otherwise keep its badge.
                helper.getView(R.id.tv_rank_item_show).setVisibility(View.GONE);
            }
            // A new listener is attached on every bind so that the captured bean matches the
            // current row; the null check lets the adapter work with no listener registered.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onClick(bean);
                    }
                }
            });
            // Incremented only after all lookups, so this row's avatar placeholder uses the value
            // from before the increment.
            index++;
        }
    }

    @Override
    public void convertHead(BaseViewHolder helper, DynamicSection item) {
        // The header text is set first, so any header not matched below shows as plain text; the
        // three known headers then blank the text and show an image instead.
        helper.setText(R.id.tv_title_newshow_item, item.header);
        if ("最新人气".equals(item.header)) {
            helper.setText(R.id.tv_title_newshow_item, "");
            helper.setImageResource(R.id.iv_title_newshow_item, R.mipmap.icon_newpeople_title);
            // These sections have no podium, so the three-slot area is hidden.
            helper.getView(R.id.rl_show_three).setVisibility(View.GONE);
        } else if ("全部参与".equals(item.header)) {
            helper.setText(R.id.tv_title_newshow_item, "");
            helper.setImageResource(R.id.iv_title_newshow_item, R.mipmap.icon_alljoin_title);
            helper.getView(R.id.rl_show_three).setVisibility(View.GONE);
        } else if ("Top 9".equals(item.header)) {
            helper.setText(R.id.tv_title_newshow_item, "");
            helper.setImageResource(R.id.iv_title_newshow_item, R.mipmap.icon_top9_title);
            // ts holds the podium posts for this header; a null or empty list falls to the else
            // branch, which hides the area.
            if (item.ts != null && item.ts.size() > 0) {
                helper.getView(R.id.rl_show_three).setVisibility(View.VISIBLE);
                DynamicListBean beanFirst = null;
                DynamicListBean beanSecond = null;
                DynamicListBean beanThird = null;
                // The number of visible slots follows the list size: 3 shows all of them, 2 hides
                // the third, and 1 hides the second and third. A longer list goes to default,
                // which changes no slot visibility and leaves all three beans null, so no click
                // listeners are set below.
                switch (item.ts.size()) {
                    // 三个都显示
                    case 3:
                        helper.getView(R.id.rl_show_three_first).setVisibility(View.VISIBLE);
                        helper.getView(R.id.rl_show_three_second).setVisibility(View.VISIBLE);
                        helper.getView(R.id.rl_show_three_third).setVisibility(View.VISIBLE);
                        beanFirst = item.ts.get(0);
                        if (beanFirst != null) {
                            // The get(0) call is only reached when the file list has at least one
                            // entry.
                            if (beanFirst.getDynamicFileList() != null && beanFirst.getDynamicFileList().size() > 0) {
                                ImageLoader.getInstance().loadWithDp(mContext, beanFirst.getFileType() == 3 ? beanFirst.getDynamicFileList().get(0).getFirstImagePath() : beanFirst.getDynamicFileList().get(0).getFileUrl(), helper.getView(R.id.iv_first_bg), R.drawable.color_eaeaea, R.drawable.color_eaeaea, 4);
                            } else {
                                // In this branch the fallback is the rotating placeholder, whereas
                                // the second and third slots fall back to the fixed color_eaeaea.
                                helper.setImageResource(R.id.iv_first_bg, defultColor[index % 3]);
                            }
                            if (beanFirst.getSimpleUserInfo() != null) {
                                ImageLoader.getInstance().loadPlaceholder(mContext, beanFirst.getSimpleUserInfo().getUserIcon(), helper.getView(R.id.iv_head_first), defultColor[index % 3], defultColor[index % 3]);
                            }
                            helper.setVisible(R.id.iv_play_tag_first, beanFirst.getFileType() == 3);
                            helper.setText(R.id.tv_vote_number_three, "" + beanFirst.getLikeNum());
                        }
                        // Indices 1 and 2 exist here because this case runs only when the list
                        // size is exactly 3.
                        beanSecond = item.ts.get(1);
                        if (beanSecond != null) {
                            if (beanSecond.getDynamicFileList() != null && beanSecond.getDynamicFileList().size() > 0) {
                                ImageLoader.getInstance().loadWithDp(mContext, beanSecond.getFileType() == 3 ? beanSecond.getDynamicFileList().get(0).getFirstImagePath() : beanSecond.getDynamicFileList().get(0).getFileUrl(), helper.getView(R.id.iv_second_bg), R.drawable.color_eaeaea, R.drawable.color_eaeaea, 4);
                            } else {
                                helper.setImageResource(R.id.iv_second_bg, R.drawable.color_eaeaea);
                            }
                            if (beanSecond.getSimpleUserInfo() != null) {
                                ImageLoader.getInstance().loadPlaceholder(mContext, beanSecond.getSimpleUserInfo().getUserIcon(), helper.getView(R.id.iv_head_second), defultColor[index % 3], defultColor[index % 3]);
                            }
                            helper.setVisible(R.id.iv_play_tag_second, beanSecond.getFileType() == 3);
                            helper.setText(R.id.tv_vote_number_three_second, "" + beanSecond.getLikeNum());
                        }
                        beanThird = item.ts.get(2);
                        if (beanThird != null) {
                            if (beanThird.getDynamicFileList() != null && beanThird.getDynamicFileList().size() > 0) {
                                ImageLoader.getInstance().loadWithDp(mContext, beanThird.getFileType() == 3 ? beanThird.getDynamicFileList().get(0).getFirstImagePath() : beanThird.getDynamicFileList().get(0).getFileUrl(), helper.getView(R.id.iv_third_bg), R.drawable.color_eaeaea, R.drawable.color_eaeaea, 4);
                            } else {
                                helper.setImageResource(R.id.iv_third_bg, R.drawable.color_eaeaea);
                            }
                            if (beanThird.getSimpleUserInfo() != null) {
                                ImageLoader.getInstance().loadPlaceholder(mContext, beanThird.getSimpleUserInfo().getUserIcon(), helper.getView(R.id.iv_head_third), defultColor[index % 3], defultColor[index % 3]);
                            }
                            helper.setVisible(R.id.iv_play_tag_third, beanThird.getFileType() == 3);
                            helper.setText(R.id.tv_vote_number_three_third, "" + beanThird.getLikeNum());
                        }
                        break;
                    // 显示前两个
                    case 2:
                        helper.getView(R.id.rl_show_three_first).setVisibility(View.VISIBLE);
                        helper.getView(R.id.rl_show_three_second).setVisibility(View.VISIBLE);
                        // The third slot is hidden so that a recycled header does not keep a third
                        // entry from an earlier bind.
                        helper.getView(R.id.rl_show_three_third).setVisibility(View.GONE);
                        beanFirst = item.ts.get(0);
                        if (beanFirst != null) {
                            if (beanFirst.getDynamicFileList() != null && beanFirst.getDynamicFileList().size() > 0) {
                                ImageLoader.getInstance().loadWithDp(mContext, beanFirst.getFileType() == 3 ? beanFirst.getDynamicFileList().get(0).getFirstImagePath() : beanFirst.getDynamicFileList().get(0).getFileUrl(), helper.getView(R.id.iv_first_bg), R.drawable.color_eaeaea, R.drawable.color_eaeaea, 4);
                            } else {
                                helper.setImageResource(R.id.iv_first_bg, R.drawable.color_eaeaea);
                            }
                            if (beanFirst.getSimpleUserInfo() != null) {
                                ImageLoader.getInstance().loadPlaceholder(mContext, beanFirst.getSimpleUserInfo().getUserIcon(), helper.getView(R.id.iv_head_first), defultColor[index % 3], defultColor[index % 3]);
                            }
                            helper.setVisible(R.id.iv_play_tag_first, beanFirst.getFileType() == 3);
                            helper.setText(R.id.tv_vote_number_three, "" + beanFirst.getLikeNum());
                        }
                        beanSecond = item.ts.get(1);
                        if (beanSecond != null) {
                            if (beanSecond.getDynamicFileList() != null && beanSecond.getDynamicFileList().size() > 0) {
                                ImageLoader.getInstance().loadWithDp(mContext, beanSecond.getFileType() == 3 ? beanSecond.getDynamicFileList().get(0).getFirstImagePath() : beanSecond.getDynamicFileList().get(0).getFileUrl(), helper.getView(R.id.iv_second_bg), R.drawable.color_eaeaea, R.drawable.color_eaeaea, 4);
                            } else {
                                helper.setImageResource(R.id.iv_second_bg, R.drawable.color_eaeaea);
                            }
                            if (beanSecond.getSimpleUserInfo() != null) {
                                ImageLoader.getInstance().loadPlaceholder(mContext, beanSecond.getSimpleUserInfo().getUserIcon(), helper.getView(R.id.iv_head_second), defultColor[index % 3], defultColor[index % 3]);
                            }
                            helper.setVisible(R.id.iv_play_tag_second, beanSecond.getFileType() == 3);
                            helper.setText(R.id.tv_vote_number_three_second, "" + beanSecond.getLikeNum());
                        }
                        break;
                    // 显示第一个
                    case 1:
                        helper.getView(R.id.rl_show_three_first).setVisibility(View.VISIBLE);
                        // With one post, the second and third slots are hidden, and their beans
                        // stay null so they get no click listener.
                        helper.getView(R.id.rl_show_three_second).setVisibility(View.GONE);
                        helper.getView(R.id.rl_show_three_third).setVisibility(View.GONE);
                        beanFirst = item.ts.get(0);
                        if (beanFirst != null) {
                            if (beanFirst.getDynamicFileList() != null && beanFirst.getDynamicFileList().size() > 0) {
                                ImageLoader.getInstance().loadWithDp(mContext, beanFirst.getFileType() == 3 ? beanFirst.getDynamicFileList().get(0).getFirstImagePath() : beanFirst.getDynamicFileList().get(0).getFileUrl(), helper.getView(R.id.iv_first_bg), R.drawable.color_eaeaea, R.drawable.color_eaeaea, 4);
                            } else {
                                helper.setImageResource(R.id.iv_first_bg, defultColor[index % 3]);
                            }
                            if (beanFirst.getSimpleUserInfo() != null) {
                                ImageLoader.getInstance().loadPlaceholder(mContext, beanFirst.getSimpleUserInfo().getUserIcon(), helper.getView(R.id.iv_head_first), defultColor[index % 3], defultColor[index % 3]);
                            }
                            helper.setVisible(R.id.iv_play_tag_first, beanFirst.getFileType() == 3);
                            helper.setText(R.id.tv_vote_number_three, "" + beanFirst.getLikeNum());
                        }
                        break;
                    default:
                        break;
                }
                // Copies into effectively final locals so the anonymous listeners can capture
                // them; beanFirst is non-null only if a case ran and the list entry at index 0 was
                // not null.
                DynamicListBean finalBeanFirst = beanFirst;
                if (beanFirst != null) {
                    helper.getView(R.id.iv_first_bg).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The cast requires the adapter's context to be an Activity; the post
                            // id picks the detail page to open.
                            SquareDetailsActivity.openActivity((Activity) mContext, finalBeanFirst.getId());
                        }
                    });
                }
                final DynamicListBean finalBeanSecond = beanSecond;
                if (beanSecond != null) {
                    helper.getView(R.id.iv_second_bg).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SquareDetailsActivity.openActivity((Activity) mContext, finalBeanSecond.getId());
                        }
                    });
                }
                final DynamicListBean finalBeanThird = beanThird;
                if (beanThird != null) {
                    helper.getView(R.id.iv_third_bg).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SquareDetailsActivity.openActivity((Activity) mContext, finalBeanThird.getId());
                        }
                    });
                }

            } else {
                // With no podium posts, the whole three-slot area is hidden.
                helper.getView(R.id.rl_show_three).setVisibility(View.GONE);
            }
        }

    }
}
