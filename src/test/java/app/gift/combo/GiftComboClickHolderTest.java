/*
 * Drives GiftComboClickHolder by tapping its root view, with RxJava's computation scheduler
 * replaced by a TestScheduler so each simulated second is explicit. A listener counts clickCombo
 * calls and records the size of each sendGift batch. buildCombo exposes the running total, which
 * starts from the combo's count so far. setUp initialises YYKit with the Robolectric application
 * before creating the holder, and tearDown resets RxJavaPlugins so the replaced scheduler does not
 * leak into later tests.
 */
package app.gift.combo;

import android.os.Looper;

import com.example.gift.bean.Gift;
import com.example.gift.bean.GiftCombo;
import com.yy.util.util.YYKit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Combo counting of the combo button: every tap adds one to the shown count, and the taps made
 * since the last send go out as one batch each second; a new combo goes on from its count so far.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftComboClickHolderTest {

    private final List<Integer> sent = new ArrayList<>();
    private int clicks;
    private GiftComboClickHolder holder;
    private Gift gift;
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        YYKit.init(RuntimeEnvironment.getApplication());
        // Every request for a computation scheduler returns the same test clock, so time moves
        // only through advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        gift = new Gift();
        gift.setGiftId(7);
        holder = new GiftComboClickHolder();
        holder.setListener(new GiftComboClickHolder.ComboClickListener() {
            @Override
            public void clickCombo(Gift g) {
                clicks++;
            }

            @Override
            public void sendGift(Gift g, int count) {
                sent.add(count);
            }

            @Override
            public void onEnd() {
            }
        });
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /** One second of the combo timer: the timer is started on the main thread, ticks, and its tick runs there. */
    private void oneSecond() {
        // Idling before the advance matters: time moved on a TestScheduler before the timer is
        // scheduled does not count toward its first tick.
        shadowOf(Looper.getMainLooper()).idle();
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private GiftCombo combo(int countSoFar) {
        // Only countSoFar differs between tests; the other arguments stay fixed.
        return new GiftCombo(gift, 5, System.currentTimeMillis(), 1, 3, countSoFar, 88L, "TA");
    }

    private void tap(int times) {
        for (int i = 0; i < times; i++) {
            holder.getRootView().performClick();
        }
    }

    @Test
    public void tapsAddUpAndGoOutOncePerSecond() {
        holder.setData(combo(1));
        tap(3);
        assertEquals(3, clicks);
        // Counts add up: 1 so far plus 3 taps shows 4.
        assertEquals(4, holder.buildCombo().getCurrentCount());
        oneSecond();
        // After one second, the three taps made since the start go out as a single batch of 3.
        assertEquals(List.of(3), sent);
        tap(2);
        oneSecond();
        // Two further taps form a second batch of 2.
        assertEquals(List.of(3, 2), sent);
        oneSecond();
        // A second without taps sends nothing.
        assertEquals(List.of(3, 2), sent);
    }

    @Test
    public void recycleSendsWhatIsLeft() {
        holder.setData(combo(10));
        tap(4);
        // recycle flushes the 4 unsent taps at once without waiting for the timer, and the total
        // stays readable as 10 plus 4 = 14.
        holder.recycle();
        assertEquals(List.of(4), sent);
        assertEquals(14, holder.buildCombo().getCurrentCount());
    }
}
