/*
 * Robolectric tests that drive the audio room seat holders without any activity. Each test builds
 * an AudioRoomGuestsHolder or AudioRoomPresenterHolder, binds a seat occupant or null through
 * setDataView, and reads the resulting views from getRootView by id. The user helper builds
 * occupants and the text helper reads labels. Together the assertions cover the name label, the
 * charm value, the volume icon's visibility and selection, the lottie ring's timing on the paused
 * main looper, and the click listener. Each test owns its holder, so no state carries from one
 * test to the next.
 */
package com.yy.leopard.business.space.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.yy.leopard.R;
import com.yy.leopard.business.space.bean.MicIndexInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AudioRoomSeatHoldersTest {

    /**
     * Every occupant gets the same user id 77; only the nickname, the charm (set through
     * setMeiLiVal) and the talk status vary. The tests pass 1 for a speaking guest and 0 for a
     * muted one.
     */
    private static MicIndexInfoBean.MicInfoListBean user(String name, int charm, int talkStatus) {
        MicIndexInfoBean.MicInfoListBean bean = new MicIndexInfoBean.MicInfoListBean();
        bean.setUserId(77L);
        bean.setNickName(name);
        bean.setMeiLiVal(charm);
        bean.setTalkStatus(talkStatus);
        return bean;
    }

    /**
     * Casts the view found by id to TextView, so the id must name a TextView in the holder's
     * layout or the cast throws.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void anEmptyGuestSeatShowsItsNumberAndNoCharm() {
        AudioRoomGuestsHolder holder = new AudioRoomGuestsHolder();
        // A null occupant with seat index 3 is the empty case: the name label is built from the
        // index 3, the charm reads "0", the icon is GONE, and the ring is only INVISIBLE, so it
        // keeps its layout space.
        holder.setDataView(null, 3);
        View root = holder.getRootView();

        assertEquals("3号麦", text(root, R.id.user_name));
        assertEquals("0", text(root, R.id.charm_value));
        assertEquals(View.GONE, root.findViewById(R.id.volume_icon).getVisibility());
        assertEquals(View.INVISIBLE, root.findViewById(R.id.lottie_volume).getVisibility());
    }

    @Test
    public void aSpeakingGuestShowsHisNameCharmAndALitVolumeIcon() {
        AudioRoomGuestsHolder holder = new AudioRoomGuestsHolder();
        holder.setDataView(user("Amy", 520, 1), 1);
        View root = holder.getRootView();

        assertEquals("Amy", text(root, R.id.user_name));
        assertEquals("520", text(root, R.id.charm_value));
        assertEquals(View.VISIBLE, root.findViewById(R.id.volume_icon).getVisibility());
        assertTrue(root.findViewById(R.id.volume_icon).isSelected());
    }

    @Test
    public void aMutedGuestShowsAnUnlitVolumeIcon() {
        AudioRoomGuestsHolder holder = new AudioRoomGuestsHolder();
        holder.setDataView(user("Bo", 0, 0), 2);

        View icon = holder.getRootView().findViewById(R.id.volume_icon);
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertFalse(icon.isSelected());
    }

    @Test
    public void leavingTheSeatEmptiesIt() {
        AudioRoomGuestsHolder holder = new AudioRoomGuestsHolder();
        holder.setDataView(user("Amy", 520, 1), 4);
        // Re-binding the same index with null must also drop the bean the holder keeps, which
        // getInfoBean then reports as null.
        holder.setDataView(null, 4);

        assertEquals(null, holder.getInfoBean());
        assertEquals("4号麦", text(holder.getRootView(), R.id.user_name));
        assertEquals(View.GONE, holder.getRootView().findViewById(R.id.volume_icon).getVisibility());
    }

    @Test
    public void theVolumeRingHidesTwoSecondsAfterTheLastSpeech() {
        AudioRoomGuestsHolder holder = new AudioRoomGuestsHolder();
        holder.setDataView(user("Amy", 1, 1), 1);
        View ring = holder.getRootView().findViewById(R.id.lottie_volume);

        // Timeline on the paused main looper: the ring is shown at 0 ms and shown again at 1500
        // ms. It is still visible at 3000 ms, because only 1500 ms have passed since the last
        // call, and invisible at 3600 ms, 2100 ms after it. So each call restarts the two-second
        // hide delay.
        holder.showVolumeAnime();
        assertEquals(View.VISIBLE, ring.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        holder.showVolumeAnime();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(View.VISIBLE, ring.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(View.INVISIBLE, ring.getVisibility());
    }

    @Test
    public void aTapOnASeatHandsItsOccupantToTheListener() {
        AudioRoomGuestsHolder holder = new AudioRoomGuestsHolder();
        MicIndexInfoBean.MicInfoListBean amy = user("Amy", 1, 1);
        holder.setDataView(amy, 1);
        // A one-slot array carries the tapped bean out of the lambda, which can only capture
        // effectively final locals. assertSame then checks that the listener got the very instance
        // that was bound.
        final MicIndexInfoBean.MicInfoListBean[] tapped = new MicIndexInfoBean.MicInfoListBean[1];
        holder.setListener((infoBean, view) -> tapped[0] = infoBean);

        holder.getRootView().findViewById(R.id.root_view).performClick();

        assertSame(amy, tapped[0]);
    }

    @Test
    public void anEmptyPresenterSeatReadsFree() {
        AudioRoomPresenterHolder holder = new AudioRoomPresenterHolder();
        // The presenter holder's setDataView takes no seat index, so its empty label is fixed text
        // rather than a seat number.
        holder.setDataView(null);
        View root = holder.getRootView();

        assertEquals("空闲", text(root, R.id.user_name));
        assertEquals(View.GONE, root.findViewById(R.id.volume_icon).getVisibility());
    }
}
