/*
 * Shows UpgradeEvaluationDialog for user 2002 over a plain FragmentActivity, clicks one answer
 * button and returns the request the LocalApiServer recorded for /upgrade/evaluation. The server
 * answers every evaluation with code 0. Each answer waits until the request is seen and the dialog
 * has left the fragment manager.
 */
package com.yy.leopard.business.msg.chat.dialog;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.http.LocalApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The upgrade evaluation's answer buttons send her agreement (1) or refusal (0) for that user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LeopardApp.class)
public class UpgradeEvaluationDialogTest {
    private LocalApiServer server;

    @Before
    public void setUp() throws Exception {
        server = new LocalApiServer();
        server.use();
        server.replies.put("/upgrade/evaluation", "{\"code\":0,\"msg\":\"\"}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String answer(boolean agree) throws InterruptedException {
        // Cleared so the second answer reads its own request and not the first one's.
        server.seen.clear();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UpgradeEvaluationDialog dialog = UpgradeEvaluationDialog.createInstance("2002");
        dialog.show(activity.getSupportFragmentManager());
        // The binding exists only once the dialog's view is created, so the test waits for it
        // before clicking.
        LocalApiServer.idleUntil(() -> dialog.mBinding != null);
        (agree ? dialog.mBinding.buttonTwo : dialog.mBinding.buttonOne).performClick();
        LocalApiServer.idleUntil(() -> server.seen.containsKey("/upgrade/evaluation"));
        // Waiting for dismissal keeps the first dialog from still being open when the second is
        // shown.
        LocalApiServer.idleUntil(() -> false == activity.getSupportFragmentManager().getFragments().contains(dialog));
        return server.seen.get("/upgrade/evaluation");
    }

    @Test
    public void confirmAgreesAndCancelRefuses() throws InterruptedException {
        String agreed = answer(true);
        assertTrue(agreed, agreed.contains("agree=1") && agreed.contains("userId=2002"));
        String refused = answer(false);
        assertTrue(refused, refused.contains("agree=0") && refused.contains("userId=2002"));
    }
}
