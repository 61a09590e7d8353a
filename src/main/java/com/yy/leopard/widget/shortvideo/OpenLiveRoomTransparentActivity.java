package com.yy.leopard.widget.shortvideo;

import android.content.ComponentName;
import android.content.Intent;

import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.event.OpenLiveRoomEvent;

import org.greenrobot.eventbus.EventBus;

public class OpenLiveRoomTransparentActivity extends BaseActivity {

    /**
     * Builds an explicit intent for this activity under the given package name, carrying the room
     * id as its only extra.
     */
    public static Intent generalIntent(String pkgName, String roomId) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(pkgName, OpenLiveRoomTransparentActivity.class.getName()));
        intent.putExtra("roomId", roomId);
        return intent;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_transpatent_live_material;
    }

    @Override
    public void initViews() {
        // The room id is passed on through the default EventBus and the activity finishes straight
        // away, so it shows nothing itself; a missing extra posts a null room id.
        if (getIntent() != null) {
            String roomId = getIntent().getStringExtra("roomId");
            EventBus.getDefault().post(new OpenLiveRoomEvent(roomId));
            finish();
        }
    }

    @Override
    public void initEvents() {
    }
}
