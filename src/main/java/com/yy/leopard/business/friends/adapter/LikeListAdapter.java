/*
 * Lists BeckoningUser rows with an avatar, the nickname, an age line and a favorite toggle that is
 * selected when isLove is nonzero. A tap on the toggle, only when a Listener is set, asks
 * BeckoningDatabase to delete that user and then tells the listener; when the delete callback
 * returns, the host LikeListActivity's onRefresh reloads the list.
 */
package com.yy.leopard.business.friends.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.business.friends.activity.LikeListActivity;
import com.yy.leopard.db.utils.BeckoningDatabase;
import com.yy.leopard.entities.BeckoningUser;

import java.util.List;

public class LikeListAdapter extends BaseQuickAdapter<BeckoningUser, BaseViewHolder> {

    private Activity mActivity;
    private Listener listener;

    public LikeListAdapter(Activity activity, int layoutResId, @Nullable List<BeckoningUser> data) {
        super(R.layout.item_like_list, data);
        this.mActivity = activity;
    }


    /**
     * Builds the age line; age 25 gives "25岁".
     */
    private String getDescription(BeckoningUser list) {
        StringBuffer s = new StringBuffer();
        s.append(list.getAge() + "岁");
        return s.toString();
    }

    @Override
    public void convert(final BaseViewHolder helper, final BeckoningUser item) {
        ImageLoader.getInstance().loadPlaceholder(mContext, item.getUserIcon(), (ImageView) helper.getView(R.id.iv_avatar),
                R.mipmap.icon_man_default, R.mipmap.icon_man_default);

        ((TextView) helper.getView(R.id.tv_user_name)).setText(item.getNickName());
        ((TextView) helper.getView(R.id.tv_user_description)).setText(getDescription(item));
        // Any nonzero isLove shows the toggle as selected.
        helper.getView(R.id.iv_like_favorite).setSelected(item.getIsLove() == 0 ? false : true);
        helper.getView(R.id.iv_like_favorite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap neither deletes the user nor notifies anyone.
                if (listener != null) {
                    // The delete is requested first and the listener is called right after; the
                    // list reload waits for the delete's callback.
                    removeUser(item);
                    listener.onClickFavorite(item);
                }
            }
        });
    }

    private void removeUser(BeckoningUser item) {
        // The callback's result count is not checked, so the host is refreshed whatever it is; the
        // cast needs the activity passed in to be a LikeListActivity.
        BeckoningDatabase.deleteByUserId(item.getUserId(), new ResultCallBack<Integer>() {
            @Override
            public void result(Integer result) {
                ((LikeListActivity) mActivity).onRefresh();
            }
        });
    }

    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onClickFavorite(BeckoningUser item);
    }

}
