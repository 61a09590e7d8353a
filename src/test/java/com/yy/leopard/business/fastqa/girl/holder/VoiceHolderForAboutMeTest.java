/*
 * Builds a VoiceHolderForAboutMe in a given mode with a listener that records callbacks into told,
 * then drives its views by id. One test plays a kept voice, stops it from outside and checks that
 * sending still hands back that same AudioBean. The other toggles between voice and text and
 * checks the visible layout, the mode reported and the button label. ShadowMediaPlayer's static
 * state is reset after each test so the media info provider does not carry over.
 */
package com.yy.leopard.business.fastqa.girl.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.example.audiorecorder.model.AudioBean;
import com.yy.leopard.R;
import com.yy.leopard.app.LeopardApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/** The about-me voice reply: play, send and switch between voice and text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class VoiceHolderForAboutMeTest {
    /**
     * Records the arguments of rerecording, onSendVoice and changeSendWay in call order; onEdit
     * and onSendText are not recorded.
     */
    private final List<Object> told = new ArrayList<>();
    private VoiceHolderForAboutMe holder;

    @After
    public void tearDown() {
        ShadowMediaPlayer.resetStaticState();
    }

    private void build(int mode, AudioBean kept) {
        holder = new VoiceHolderForAboutMe();
        holder.setmAudioBean(kept);
        holder.setOnSendClickListener(new VoiceHolderForAboutMe.OnSendClickListener() {
            @Override public void rerecording() { told.add("rerecording"); }
            @Override public void onSendVoice(AudioBean audioBean) { told.add(audioBean); }
            @Override public void onEdit() { }
            @Override public void changeSendWay(int sendWay) { told.add(sendWay); }
            @Override public void onSendText(String content) { }
        });
        holder.setData(mode);
    }

    private View view(int id) {
        return holder.getRootView().findViewById(id);
    }

    @Test
    public void sendWorksAfterTheHostStoppedThePlayback() {
        // Every source is reported as 8000 ms long, matching the bean's duration, so the shadow
        // player can prepare and play without real media.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(8000, 0));
        AudioBean kept = new AudioBean("http://127.0.0.1/voice.amr", "v", 8000);
        build(VoiceHolderForAboutMe.ONLY_VOICE, kept);
        long now = SystemClock.uptimeMillis();
        // Dispatches a single ACTION_DOWN on the voice icon, then idles the main looper so that
        // whatever the holder posted has run before the stop.
        view(R.id.iv_voice).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();

        holder.stopPlayVoice();
        view(R.id.tv_send_voice).performClick();
        // Exactly one callback, onSendVoice, must arrive, and it must carry the very bean kept
        // earlier.
        assertEquals(1, told.size());
        assertSame(kept, told.get(0));
    }

    @Test
    public void switchingReportsTheModeShown() {
        build(VoiceHolderForAboutMe.VOICE_AND_TEXT, null);
        TextView change = (TextView) view(R.id.tv_change);
        // Starting from VOICE_AND_TEXT, the first click shows the voice layout, reports ONLY_VOICE
        // and changes the label to offer text. The second click reverses all three.
        change.performClick();
        assertEquals(View.VISIBLE, view(R.id.layout_voice).getVisibility());
        assertEquals(VoiceHolderForAboutMe.ONLY_VOICE, told.get(0));
        assertEquals("换文字回复", change.getText().toString());

        change.performClick();
        assertEquals(View.VISIBLE, view(R.id.layout_text).getVisibility());
        assertEquals(VoiceHolderForAboutMe.ONLY_TEXT, told.get(1));
        assertEquals("换语音回复", change.getText().toString());
    }
}
