/*
 * Shows a square of sky lanterns: the user's own lantern and a queue of other pairs' lanterns
 * loaded through PraySquareModel. initDataObserver subscribes to the model's live data and sends
 * the first request. Each response replaces myItem and appends its list to otherItems. Tapping a
 * lantern opens a panel filled by showPannel. Tapping another pair's lantern takes the head of the
 * queue and asks for more once the queue is empty. A guide overlay shown on first entry is hidden
 * two seconds later by a delayed runnable, which onDestroy cancels.
 */
package com.yy.leopard.business.huodong;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import app.image.ImageLoader;

import com.renmevo.baselib.systembar.StatusBarUtil;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.H5PageUrlUtils;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.huodong.bean.PraySquareBean;
import com.yy.leopard.business.huodong.model.PraySquareModel;
import com.yy.leopard.business.huodong.response.PraySquareResponse;
import com.yy.leopard.business.webview.CommonWebViewActivity;
import com.yy.leopard.databinding.ActivityPraySquareBinding;
import com.yy.leopard.widget.CustomerFontTagHandler;
import com.yy.leopard.widget.HtmlParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 空明灯展示广场页
 */
public class PraySquareActivity extends BaseActivity<ActivityPraySquareBinding> implements View.OnClickListener {
    /**
     * Entry-point codes passed in through openActivity or the scheme URL and reported as the
     * source parameter of the xqLightSquareGetInto event.
     */
    public static int SOURCE_H5_INDEX = 0;//H5首页
    public static int SOURCE_CHAT_ENTER = 1;//聊天入口
    public static int SOURCE_ADMIN_LETTER = 2;//小编私信
    public static int SOURCE_OTHER = 3;//其他入口

    private PraySquareModel squareModel;
    private List<PraySquareBean> otherItems = new ArrayList<>();
    private PraySquareBean myItem;

    /**
     * HTML templates rendered by HtmlParser with CustomerFontTagHandler; the first takes the male
     * nickname, the second takes the male and then the female nickname.
     */
    private String myInfoFormat = "<font size='15dp'>你和</font> <font color='#FD5635' size='15dp'>%s</font><br>一起放飞的孔明灯";
    private String otherInfoFormat = "<font color='#FD5635'>%s</font> 和 <font color='#FD5635'>%s</font><br>一起放飞的孔明灯";

    /**
     * Panel backgrounds for the user's own lantern, indexed by level minus one, so levels 1 to 5
     * map to entries 0 to 4.
     */
    public int resIds[] = {
            R.mipmap.pray_square_my_pannel_1,
            R.mipmap.pray_square_my_pannel_2,
            R.mipmap.pray_square_my_pannel_3,
            R.mipmap.pray_square_my_pannel_4,
            R.mipmap.pray_square_my_pannel_5
    };
    private int source;

    private static String KEY_SOURCE = "source";

    public static void openActivity(Activity activity, int source) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, PraySquareActivity.class);
        intent.putExtra(KEY_SOURCE, source);
        activity.startActivity(intent);
    }

    public static String getSchemUrl(int source) {
        StringBuffer sb = new StringBuffer();
        sb.append("ydd://jump:8888/com.yy.leopard.business.huodong.PraySquareActivity");
        // For source 1 the returned string ends in PraySquareActivity?i.source=1.
        sb.append("?").append("i.source").append("=").append(source);
        return sb.toString();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_pray_square;
    }

    @Override
    public void initDataObserver() {
        super.initDataObserver();
        squareModel = ViewModelFactory.get(this, PraySquareModel.class);
        squareModel.getSquareLiveData().observe(this, new Observer<PraySquareResponse>() {
            @Override
            public void onChanged(PraySquareResponse response) {
                myItem = response.getMyItem();
                // addAll appends, so items not yet shown from an earlier response stay at the
                // front of the queue.
                otherItems.addAll(response.getList());
            }
        });
        squareModel.requestPraySquareData();
    }

    @Override
    public void initEvents() {
        addClick(this,
                R.id.iv_close_pray_square,
                R.id.iv_huodong_page,
                R.id.iv_kongmingdeng,
                R.id.view_other_kongmingdeng,
                R.id.iv_close_pannel,
                R.id.layout_pray_square_pannel);
    }

    @Override
    public void initViews() {
        StatusBarUtil.setTranslucentStatus(this, false);
        // Defaults to 0, the SOURCE_H5_INDEX code, when the intent has no source extra.
        source = getIntent().getIntExtra(KEY_SOURCE, 0);
        Map<String, String> map = new HashMap<>();
        map.put("source", String.valueOf(source));
        UmsAgentApiManager.sendEventParams("xqLightSquareGetInto", map);

        // 引导只展示一次，2秒后自动隐藏
        if (!ShareUtil.getBoolean("SHOW_PRAY_SQUARE_GUIDE", false)) {
            mBinding.guideLayout.setVisibility(View.VISIBLE);
            ShareUtil.putBoolean("SHOW_PRAY_SQUARE_GUIDE", true);
            UIUtils.postDelayed(runnable, 2000);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close_pray_square:
                finish();
                break;
            case R.id.iv_huodong_page:
                CommonWebViewActivity.openActivity(this, "", H5PageUrlUtils.getH5Url("/h5/release/#/midautumn/index"));
                break;
            case R.id.iv_kongmingdeng:
                // The tap is reported before the data checks, so it is counted even when no panel
                // opens; type 0 is the user's own lantern and type 1 is another pair's.
                xqLightSquareClick(0);
                // myItem stays null until a response arrives, or when the response has no own
                // item; the empty tip then replaces the panel.
                if (myItem == null) {
                    mBinding.emptyTip.setVisibility(View.VISIBLE);
                    return;
                }
                mBinding.emptyTip.setVisibility(View.GONE);
                showPannel(myItem, true);
                break;
            case R.id.view_other_kongmingdeng:
                xqLightSquareClick(1);
                if (!otherItems.isEmpty()) {
                    // Removing the head means each queued lantern is shown once.
                    PraySquareBean bean = otherItems.remove(0);
                    showPannel(bean, false);
                }
                // Checked after the removal, so showing the last item triggers the refill, and the
                // observer appends the new list.
                if (otherItems.isEmpty()) {
                    squareModel.requestPraySquareData();
                }
                break;
            case R.id.iv_close_pannel:
                mBinding.pannelLayout.setVisibility(View.GONE);
                break;
        }
    }

    private void showPannel(PraySquareBean item, boolean isMine) {
        ConstraintLayout.LayoutParams pannelParams = (ConstraintLayout.LayoutParams) mBinding.pannelInfo.getLayoutParams();
        String info = "";
        String femaleImage = "";
        String maleImage = "";
        if (isMine) {
            // The own panel sits 51dp from the top and other pairs' panels sit at 110dp.
            pannelParams.topMargin = UIUtils.dp2px(51);
            int pannelDrawable = R.mipmap.pray_square_my_pannel_1;
            try {
                // Level 3 picks resIds[2]; a level outside 1 to 5 throws an index exception, which
                // is caught so the first background is kept.
                pannelDrawable = resIds[item.getLevel() - 1];
            } catch (Exception e) {
                e.printStackTrace();
            }
            mBinding.pannelBackground.setImageResource(pannelDrawable);
            info = String.format(myInfoFormat, item.getMaleNickName());
            femaleImage = item.getFemaleUserIcon();
            maleImage = item.getMaleUserIcon();
        } else {
            pannelParams.topMargin = UIUtils.dp2px(110);
            mBinding.pannelBackground.setImageResource(R.mipmap.pray_square_other_pannel);
            info = String.format(otherInfoFormat, item.getMaleNickName(), item.getFemaleNickName());
            femaleImage = item.getMaleUserIcon();
            maleImage = item.getFemaleUserIcon();
        }
        ImageLoader.getInstance().loadPlaceholder(this, femaleImage, mBinding.firstAvatar, 0, 0);
        ImageLoader.getInstance().loadPlaceholder(this, maleImage, mBinding.secondAvatar, 0, 0);
        CharSequence spanText = HtmlParser.buildSpannedText(info, new CustomerFontTagHandler());
        mBinding.pannelInfo.setText(spanText);
        mBinding.pannelLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Sends xqLightSquareClick with the tapped lantern type as a string parameter.
     */
    private void xqLightSquareClick(int type) {
        Map<String, String> map = new HashMap<>();
        map.put("type", String.valueOf(type));
        UmsAgentApiManager.sendEventParams("xqLightSquareClick", map);
    }

    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            mBinding.guideLayout.setVisibility(View.GONE);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the pending guide hide so it does not run after the activity is destroyed.
        UIUtils.removeCallbacks(runnable);
    }
}
