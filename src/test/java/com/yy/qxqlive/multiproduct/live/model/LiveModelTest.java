/*
 * Checks LiveModel's bad-network tracking for the seat this client holds: each test seats a user
 * with updateBroadcast, feeds onNetworkQuality reports, drains the main looper and reads
 * getUserNetErrorData or getUserNetRecoveryData. setUp starts the worker thread and binds Agora id
 * 7 in its engine config before creating the model; tearDown clears the model, then stops the
 * worker thread.
 */
package com.yy.qxqlive.multiproduct.live.model;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.yy.qxqlive.multiproduct.live.response.AudJoinRoomResponse;
import com.yy.qxqlive.multiproduct.live.util.WorkThreadUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The seats' network state: LiveModel counts this client's bad network reports against the seat
 * whose Agora id is this client's, reports the seat's user after more than 20 in a row and again
 * when a good report follows.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveModelTest {
    /**
     * Bound in the engine config and given to the seated user alike, which is what makes the seat
     * this client's.
     */
    private static final int MY_AGORA_ID = 7;
    private LiveModel model;
    private AudJoinRoomResponse.RoomOnlineUserListBean me;

    @Before
    public void setUp() {
        WorkThreadUtil.getInstance().initWorkerThread(RuntimeEnvironment.getApplication());
        WorkThreadUtil.getInstance().getWorkerThread().getEngineConfig().mAgoraBindUserId = MY_AGORA_ID;
        model = new LiveModel();
        model.onCreate();
        me = new AudJoinRoomResponse.RoomOnlineUserListBean();
        me.setUserId("70");
        me.setAgoraUserId(MY_AGORA_ID);
    }

    @After
    public void tearDown() {
        model.onCleared();
        WorkThreadUtil.getInstance().deInitWorkerThread();
    }

    private void badReports(int count) {
        for (int i = 0; i < count; i++) {
            // uid 0 is this client; quality 5 is a bad one.
            model.onNetworkQuality(0, 5, 5);
        }
        // Runs what the reports queued on the main looper, so the LiveData checks that follow see
        // their result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void twentyBadReportsAreTolerated() {
        model.updateBroadcast(LiveModel.TYPE_MAN_USER, me);

        // Twenty in a row is the most that stays silent; the next test shows the 21st is the first
        // to report.
        badReports(20);

        assertNull(model.getUserNetErrorData().getValue());
    }

    @Test
    public void theTwentyFirstBadReportNamesTheSeatsUser() {
        model.updateBroadcast(LiveModel.TYPE_MAN_USER, me);

        badReports(21);

        assertSame(me, model.getUserNetErrorData().getValue());
    }

    @Test
    public void aGoodReportAfterTheErrorReportsRecovery() {
        model.updateBroadcast(LiveModel.TYPE_WOMAN_USER, me);
        badReports(21);

        // The good report names this client by Agora id 7 instead of uid 0, and quality 1 counts
        // as good.
        model.onNetworkQuality(MY_AGORA_ID, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(me, model.getUserNetRecoveryData().getValue());
    }

    @Test
    public void anEmptiedSeatIsNoLongerWatched() {
        model.updateBroadcast(LiveModel.TYPE_MAN_USER, me);
        // Null empties the seat, so even 25 bad reports, four past the limit, must name no one.
        model.updateBroadcast(LiveModel.TYPE_MAN_USER, null);

        badReports(25);

        assertNull(model.getUserNetErrorData().getValue());
    }
}
