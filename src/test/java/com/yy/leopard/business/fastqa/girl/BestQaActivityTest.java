/*
 * Drives BestQaActivity without its server. Each test builds the activity, then pushes a
 * BestQaBean parsed from hand-written JSON straight into the BestQaModel's LiveData. It idles the
 * main looper so the observers redraw. The static BestQaActivity.mData is read back to see how
 * many questions were taken in. The class hooks point leopard.host at a local port for the whole
 * class, and the After hook waits out replies so one test's traffic cannot land in the next.
 */
package com.yy.leopard.business.fastqa.girl;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.yy.leopard.R;
import com.yy.leopard.business.fastqa.girl.activity.GirlAnswerActivity;
import com.yy.leopard.business.fastqa.girl.model.BestQaModel;
import com.yy.leopard.business.fastqa.girl.bean.BestQaBean;
import com.yy.util.util.YYKit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The women's question list: an empty list shows the empty view and the count of failed answers,
 * a listed question hides both, and the page's buttons lead to her answers and to the tips page.
 */
@RunWith(RobolectricTestRunner.class)
public class BestQaActivityTest {

    /** The screen's requests fail at once against a closed local port; their replies are let in before the next test. */
    @org.junit.BeforeClass
    public static void closedServer() {
        // Set before any activity is built, since the screen starts its requests as soon as it is
        // created.
        System.setProperty("leopard.host", "http://127.0.0.1:9");
    }

    @org.junit.AfterClass
    public static void openServer() {
        System.clearProperty("leopard.host");
    }


    @org.junit.After
    public void letRepliesIn() throws InterruptedException {
        // requests still retrying are cancelled, so that none answers into the next test
        com.yy.leopard.http.HttpApiManger.getInstance().disposeAll();
        // Twenty-five rounds of a 20 ms sleep give background replies about 500 ms to post to the
        // main thread, and each idle runs what they posted.
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
    }


    @Before
    public void setUp() {
        // YYKit is initialised with the test application before each test so code using it has a
        // context.
        YYKit.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Relies on ViewModelFactory.get returning the model instance the activity observes, so
     * setValue reaches the activity's observer; the idle then runs that observer.
     */
    private static void deliver(BestQaActivity activity, String json) {
        BestQaModel model = ViewModelFactory.get(activity, BestQaModel.class);
        model.getBestQaListData().setValue(new Gson().fromJson(json, BestQaBean.class));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anEmptyListShowsTheEmptyViewAndTheFailedCount() {
        BestQaActivity activity = Robolectric.buildActivity(BestQaActivity.class).setup().get();
        deliver(activity, "{\"failNum\":2,\"qaViews\":[]}");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_empty).getVisibility());
        TextView failed = activity.findViewById(R.id.tv_fail_num);
        assertEquals(View.VISIBLE, failed.getVisibility());
        // The fail count is shown as the "未通过 " prefix followed by failNum, here 2.
        assertEquals("未通过 2", failed.getText().toString());

        // A second delivery on the same activity, with failNum 0 and one question, checks that
        // both views are hidden again rather than never shown.
        deliver(activity, "{\"failNum\":0,\"qaViews\":[{\"browseNum\":3,\"browseUserInfo\":[],\"fastQA\":{\"queName\":\"Q\",\"ansStatus\":-1}}]}");
        assertEquals(View.GONE, activity.findViewById(R.id.layout_empty).getVisibility());
        assertEquals(View.GONE, failed.getVisibility());
        // mData is static, so this counts the single question from the latest delivery.
        assertEquals(1, BestQaActivity.mData.size());
    }

    @Test
    public void theButtonsOpenHerAnswersAndTheTips() {
        BestQaActivity activity = Robolectric.buildActivity(BestQaActivity.class).setup().get();
        // getNextStartedActivity removes the intent it returns, so the second check sees only the
        // tips page's intent.
        activity.findViewById(R.id.btn_my_answer).performClick();
        assertEquals(GirlAnswerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.btn_mi_ji).performClick();
        assertEquals(MiJiActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
