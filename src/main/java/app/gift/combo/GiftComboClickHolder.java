/*
 * Shows a combo-send button for a gift, with a click counter and a countdown ring. Each click
 * raises the displayed count, notifies clickCombo at once and queues one pending gift. A
 * one-second interval started in refreshView flushes the queued clicks as a single sendGift call.
 * When the progress bar runs out, the timer is disposed, onEnd fires, the remaining clicks are
 * flushed and the view is hidden; recycle also flushes. buildCombo packs the current state back
 * into a GiftCombo.
 */
package app.gift.combo;

import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import app.image.ImageLoader;
import com.example.gift.R;
import com.example.gift.bean.Gift;
import com.example.gift.bean.GiftCombo;
import com.example.gift.databinding.HolderGiftComboClickBinding;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.widget.CircleProgressBar;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;

import java.util.concurrent.TimeUnit;

import com.yy.leopard.business.holder.BaseHolder;

public class GiftComboClickHolder extends BaseHolder<GiftCombo> {

    private HolderGiftComboClickBinding binding;
    private ComboClickListener listener;
    /**
     * Running total shown in tvCount; it starts from the data's current count, so it includes
     * clicks made before this holder was bound.
     */
    private int comboCount;
    /**
     * Clicks not yet reported through sendGift; flushPendingGifts sets it back to zero.
     */
    private int pendingClicks;
    private Disposable comboDisposable;
    private ValueAnimator progressAnimator;

    private void pulseScale() {
        // The animator is built once and reused. Cancelling and restarting it makes every rapid
        // click replay the count's growth from scale 0 to 1 over 100 ms.
        if (progressAnimator == null) {
            progressAnimator = ValueAnimator.ofFloat(0f, 1f);
            progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    binding.tvCount.setScaleX((float) animation.getAnimatedValue());
                    binding.tvCount.setScaleY((float) animation.getAnimatedValue());
                }
            });
            progressAnimator.setDuration(100);
        }
        progressAnimator.cancel();
        progressAnimator.start();
    }

    private void playEntranceAnimation() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // At animated value 0.5 both texts sit 15 px below their place at alpha 0.5; by
                // the end of the 200 ms they are at offset 0 and fully opaque.
                binding.tvCount.setTranslationY(30 * (1 - (float) animation.getAnimatedValue()));
                binding.tvLabel.setTranslationY(30 * (1 - (float) animation.getAnimatedValue()));
                binding.tvCount.setAlpha((Float) animation.getAnimatedValue());
                binding.tvLabel.setAlpha((Float) animation.getAnimatedValue());
            }
        });
        animator.setDuration(200);
        animator.start();
    }

    // Sends the clicks collected since the last flush as one batch
    private void flushPendingGifts() {
        // For example, three clicks within one timer tick produce a single sendGift(gift, 3)
        // rather than three calls.
        if (listener != null && pendingClicks > 0) {
            listener.sendGift(getData().getGift(), pendingClicks);
        }
        // The counter resets even when no listener is set, so clicks made without a listener are
        // never sent later.
        pendingClicks = 0;
    }

    private void startTimer() {
        // Ticks are moved to the main thread, where the click handler also changes pendingClicks,
        // so the two never touch the counter at the same time.
        comboDisposable = Observable.interval(1000, 1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        flushPendingGifts();
                    }
                });
    }

    @Override
    public View initView() {
        binding = inflate(R.layout.holder_gift_combo_click);
        Typeface fontFace = Typeface.createFromAsset(UIUtils.getContext().getAssets(), "fonts/Arvo-Bold.ttf");
        binding.tvCount.setTypeface(fontFace);
        binding.tvLabel.setTypeface(fontFace);
        binding.comboButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarting the ring on every click extends the combo window; the combo only ends
                // once the ring runs out with no further clicks.
                binding.progressBar.reStart();
                comboCount++;
                pendingClicks++;
                binding.tvCount.setText(" " + comboCount + " ");
                if (listener != null) {
                    listener.clickCombo(getData().getGift());
                }
                pulseScale();
            }
        });
        binding.progressBar.setOnEndListener(new CircleProgressBar.OnEndListener() {
            @Override
            public void onEnd() {
                // The timer is stopped before the final flush so no tick can send a batch after
                // onEnd.
                if (comboDisposable != null) {
                    comboDisposable.dispose();
                }
                if (listener != null) {
                    listener.onEnd();
                }
                flushPendingGifts();
                binding.getRoot().setVisibility(View.GONE);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void recycle() {
        super.recycle();
        // Stops the periodic flushes, then sends whatever clicks are still pending so they are not
        // lost when the holder is recycled.
        if (comboDisposable != null) {
            comboDisposable.dispose();
        }
        binding.progressBar.recycle();
        flushPendingGifts();
    }

    @Override
    public void refreshView() {
        if (getData() == null) {
            return;
        }
        // Leftover clicks from a previous binding are discarded here, not sent.
        pendingClicks = 0;
        comboCount = getData().getCurrentCount();
        binding.tvCount.setText(" " + comboCount + " ");
        binding.getRoot().setVisibility(View.VISIBLE);
        // The ring takes its total time and its start point from the data, which lets a combo
        // resume partway through its countdown.
        binding.progressBar.setTime(getData().getTime());
        binding.progressBar.reStart();
        binding.progressBar.setStartTime(getData().getStartTime());
        ImageLoader.getInstance().loadWithError(UIUtils.getContext(), getData().getGift().getGiftImg(), binding.ivGift, 0, 0);
        startTimer();
        playEntranceAnimation();
    }

    public GiftCombo buildCombo() {
        // Uses the live comboCount and the progress bar's current start time in place of the
        // values originally bound, so the returned combo reflects the clicks made here.
        return new GiftCombo(getData().getGift(), getData().getTime(), binding.progressBar.getStartTime(), getData().getSelectTab(), getData().getSource(), comboCount, getData().getUserId(), getData().getNickName());
    }

    public void setListener(ComboClickListener listener) {
        this.listener = listener;
    }

    /**
     * A highlighted button gets a transparent background; otherwise it is painted white.
     */
    public void setHighlighted(boolean highlighted) {
        if (highlighted) {
            binding.comboButton.setBackgroundColor(Color.TRANSPARENT);
        } else {
            binding.comboButton.setBackgroundColor(Color.WHITE);
        }
    }

    public interface ComboClickListener {
        void clickCombo(Gift gift);

        void sendGift(Gift gift, int count);

        void onEnd();
    }
}
