/*
 * Shows a full-screen dialog whose title, button image and background come from three argument
 * strings. The title is parsed as HTML with CustomerTagHandler, and the button image goes through
 * ImageLoader. The background is loaded only after the first layout pass: Glide fetches a bitmap,
 * an io thread scales it to screen size and crops its centre to the background view's measured
 * size, and the main thread sets the result. If scaling or cropping throws, the uncropped bitmap
 * is shown instead. A button tap with a listener set logs analytics, forwards the tap and
 * dismisses, and the back key is consumed.
 */
package com.yy.leopard.business.space.dialog;

import com.bumptech.glide.request.RequestOptions;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseDialogFragment;
import com.yy.leopard.widget.CustomerTagHandler;
import com.yy.leopard.widget.HtmlParser;
import com.yy.util.util.BitmapUtils;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import com.yy.leopard.bizutils.UIUtils;

import com.bumptech.glide.Glide;

public class NewUserOneVsOnDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Given by the caller through setClickListener; it lives only in this field and is not put
     * into the arguments.
     */
    private View.OnClickListener clickListener;

    /**
     * The three keys must match the ones initView reads.
     */
    public static NewUserOneVsOnDialog newInstance(
            String dialogBgUrl, String dialogBtnUrl, String dialogTitle) {

        Bundle args = new Bundle();
        NewUserOneVsOnDialog fragment = new NewUserOneVsOnDialog();
        args.putString("dialogBgUrl", dialogBgUrl);
        args.putString("dialogBtnUrl", dialogBtnUrl);
        args.putString("dialogTitle", dialogTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_new_user_one_vs_one, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Width and height are set to MATCH_PARENT on the window attributes each time the dialog
        // starts.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
    }

    private void initView(View view) {
        // Without arguments the dialog dismisses and returns before any view is bound or loaded.
        if (getArguments() == null) {
            dismiss();
            return;
        }

        ImageView layout_dialog_bg = view.findViewById(R.id.layout_dialog_bg);
        ImageView iv_dialog_btn = view.findViewById(R.id.iv_dialog_btn);

        String dialogBgUrl = getArguments().getString("dialogBgUrl");
        String dialogBtnUrl = getArguments().getString("dialogBtnUrl");
        String dialogTitle = getArguments().getString("dialogTitle");

        ((TextView)view.findViewById(R.id.tv_title)).setText(HtmlParser.buildSpannedText(dialogTitle, new CustomerTagHandler()));

        ImageLoader.getInstance().loadImage(getContext(),dialogBtnUrl, iv_dialog_btn);

        iv_dialog_btn.setOnClickListener(this);

        // Consuming KEYCODE_BACK keeps the back key from closing the dialog.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

        // Waiting for global layout means layout_dialog_bg has its measured width and height by
        // the time the crop offsets are computed.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // The context is checked because this callback runs after inflation, when the
                // fragment may already be gone.
                if (ImageLoader.isContextValid(getContext())){
                    SimpleTarget simpleTarget = new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(final Bitmap resource, Transition<? super Bitmap> transition) {
                            Observable.create(new ObservableOnSubscribe<Bitmap>() {
                                @Override
                                public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                                    Bitmap bitmap = null;
                                    try {
                                        // 缩放到屏幕尺寸后居中裁剪成背景大小
                                        bitmap = BitmapUtils.zoomImg(resource, UIUtils.getScreenWidth(), UIUtils.getScreenHeight());
                                        bitmap = BitmapUtils.cropBitmapCustom(bitmap, (bitmap.getWidth() - layout_dialog_bg.getWidth())/2,(bitmap.getHeight() - layout_dialog_bg.getHeight())/2,
                                                layout_dialog_bg.getWidth(), layout_dialog_bg.getHeight(), true);
                                        emitter.onNext(bitmap);
                                    }catch (Exception e){
                                        // Any exception from scaling or cropping falls back to the
                                        // bitmap exactly as Glide delivered it.
                                        emitter.onNext(resource);
                                    }
                                }
                            }).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Bitmap>() {
                                        @Override
                                        public void accept(Bitmap bitmap) throws Exception {
                                            layout_dialog_bg.setImageBitmap(bitmap);
                                        }
                                    });
                        }
                    };
                    RequestOptions options = new RequestOptions();
                    // An empty RequestOptions applies Glide's defaults; the bitmap reaches the
                    // SimpleTarget above.
                    Glide.with(getContext()).asBitmap().load(dialogBgUrl).apply(options).into(simpleTarget);
                }


                // Removing the listener limits the load to the first layout; without this, every
                // relayout would start a new Glide request.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The no-title feature has to be requested before content is set, so it is done while the
        // dialog is created.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A transparent window background lets the loaded image fill the full-screen window.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, a tap sends no analytics and the dialog stays open.
        if (v.getId() == R.id.iv_dialog_btn) {
            if (clickListener != null) {
                UmsAgentApiManager.onNewUserOneVsOneClick();
                clickListener.onClick(v);
                dismiss();
            }
        }
    }

    /**
     * Scale-in pop: grows from 0 to full size by 30% of the duration, then settles at 0.95 from
     * 43% on. The duration is in milliseconds.
     */
    private void startShakeByPropertyAnim(View view, long duration) {
        if (view == null) return;
        PropertyValuesHolder pvhScaleX =
                PropertyValuesHolder.ofKeyframe(
                        View.SCALE_X,
                        Keyframe.ofFloat(0f, 0.0f),
                        Keyframe.ofFloat(0.1f, 0.2f),
                        Keyframe.ofFloat(0.2f, 0.95f),
                        Keyframe.ofFloat(0.3f, 1.00f),
                        Keyframe.ofFloat(0.43f, 0.95f),
                        Keyframe.ofFloat(0.73f, 0.95f)
                );
        PropertyValuesHolder pvhScaleY =
                PropertyValuesHolder.ofKeyframe(
                        View.SCALE_Y,
                        Keyframe.ofFloat(0f, 0.0f),
                        Keyframe.ofFloat(0.1f, 0.2f),
                        Keyframe.ofFloat(0.2f, 0.95f),
                        Keyframe.ofFloat(0.3f, 1f),
                        Keyframe.ofFloat(0.43f, 0.95f),
                        Keyframe.ofFloat(0.73f, 0.95f)
                );
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, pvhScaleX, pvhScaleY);
        objectAnimator.setDuration(duration);
        objectAnimator.start();
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }


}
