/*
 * Shows the other side's "typing" row: the message content followed by zero to three dots that
 * change every 500 ms. refreshView sets the portrait and restarts the animation. The animation
 * keeps its subscription in changeNamediapoable so that a new refresh or an outside call to
 * removeDiapoable can stop it.
 */
package com.yy.leopard.business.msg.chat.holders;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.yy.leopard.R;
import com.yy.leopard.databinding.ChatItemInputingLeftHolderBinding;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.concurrent.TimeUnit;

/**
 * 对方正在输入
 */
public class ChatItemInputingLeftHolder extends ChatBaseHolder<ChatItemInputingLeftHolderBinding> {

    /**
     * The tick number modulo 4 picks the suffix. For example, tick 5 gives 5 % 4 = 1, so one dot
     * is shown.
     */
    private String[] inputStr = {"", ".", "..", "..."};
    /**
     * Holds the live interval subscription. It is null when none has started or after
     * removeDiapoable has disposed it.
     */
    private Disposable changeNamediapoable;



    public ChatItemInputingLeftHolder() {
        super(R.layout.chat_item_inputing_left_holder);
    }

    @Override
    public void refreshView() {
        if(getData() == null){
            return;
        }
        setPortrait(mBinding.layoutPortrait);
        setInputAnim();
    }

    /**
     * This emits a tick every 500 ms, starting at once, and the view is updated on the main
     * thread. Each refresh disposes the previous subscription before starting a new one. Only
     * removeDiapoable stops the last one.
     */
    private void setInputAnim(){
        removeDiapoable();
        Observable.interval(0, 500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is stored before the first tick arrives, so
                        // removeDiapoable can cancel the animation right away.
                        changeNamediapoable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // The content is read from getData() on every tick, so if the bound
                        // message changes, the next tick shows the new text.
                        mBinding.tvContent.setText(getData().getContent()+inputStr[aLong.intValue() % inputStr.length]);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void removeDiapoable(){
        // This does nothing when there is no subscription or it is already disposed. In that
        // second case the field keeps the old disposed reference.
        if (changeNamediapoable != null && !changeNamediapoable.isDisposed()) {
            changeNamediapoable.dispose();
            changeNamediapoable = null;
        }
    }

}
