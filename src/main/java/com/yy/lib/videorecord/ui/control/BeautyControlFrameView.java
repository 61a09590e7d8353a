/*
 * Lets the user tune four face-beauty levels and the camera brightness through one shared seek
 * bar, and passes record-button clicks on. Tapping an option marks it selected, stores its id in
 * selectedId and moves the bar to that option's level; dragging the bar turns its position back
 * into a 0–1 ratio and applies it to the same option. Whiten, smooth, face-slim and eye levels
 * live in fields, go to the BeautyControlListener and can be saved with saveLevels, while
 * brightness is read from and written to the CameraRenderer. No level reaches either target while
 * fuControlListener is null.
 */
package com.yy.lib.videorecord.ui.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.yy.lib.videorecord.R;
import com.yy.lib.videorecord.ui.seekbar.DiscreteSeekBar;

import videokit.beauty.BeautyControlListener;
import videokit.record.engine.core.render.CameraRenderer;
import videokit.record.engine.core.util.BeautyPreferences;
import videokit.record.engine.core.util.ClickUtils;

public class BeautyControlFrameView extends FrameLayout implements View.OnClickListener {

    public BeautyControlListener fuControlListener;//美颜控制监听器
    public CameraRenderer cameraRenderer;//相机幀渲染器

    public View whitenView;//美白
    public View smoothView;//磨皮
    public View faceSlimView;//瘦脸
    public View eyeView;//大眼
    public View brightnessButton;//亮度
    public View recordButton;//录制按钮
    public View resetButton;//重置所有美颜参数
    public DiscreteSeekBar seekBar;
    public View.OnClickListener startRecordListener;


    /**
     * Each level is a 0–1 ratio; the seek bar shows it scaled to its own range.
     */
    public float whitenLevel = 0.0f;
    public float smoothLevel = 0.0f;
    public float faceSlimLevel = 0.0f;
    public float eyeLevel = 0.0f;
    /**
     * Id of the selected option view, or -1 while none is selected; updateSeekBar and applyLevel
     * do nothing for -1.
     */
    public int selectedId = -1;

    public BeautyControlFrameView(Context context) {
        this(context, null);
    }

    public BeautyControlFrameView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeautyControlFrameView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must be inflated before bindViews, which looks up its child views by id.
        LayoutInflater.from(context).inflate(R.layout.layout_beauty_control_view, this);
        bindViews();
    }

    private void loadLevels() {
        // The current field value is passed as the fallback, so a key that was never saved keeps
        // the initial 0.
        whitenLevel = BeautyPreferences.getFloat(getContext().getApplicationContext(), "key_meibai_params", whitenLevel);
        faceSlimLevel = BeautyPreferences.getFloat(getContext().getApplicationContext(), "key_shoulian_params", faceSlimLevel);
        smoothLevel = BeautyPreferences.getFloat(getContext().getApplicationContext(), "key_mopi_params", smoothLevel);
        eyeLevel = BeautyPreferences.getFloat(getContext().getApplicationContext(), "key_dayan_params", eyeLevel);
    }

    private void bindViews() {
        seekBar = (DiscreteSeekBar) findViewById(R.id.beauty_seek_bar);
        recordButton = findViewById(R.id.beauty_iv_recoder);
        resetButton = findViewById(R.id.beauty_tv_reset);
        brightnessButton = findViewById(R.id.beauty_tv_liangdu);
        smoothView = findViewById(R.id.beauty_tv_mopi);
        faceSlimView = findViewById(R.id.beauty_tv_shoulian);
        eyeView = findViewById(R.id.beauty_tv_dayan);
        whitenView = findViewById(R.id.beauty_tv_meibai);
        whitenView.setOnClickListener(this);
        brightnessButton.setOnClickListener(this);
        smoothView.setOnClickListener(this);
        faceSlimView.setOnClickListener(this);
        eyeView.setOnClickListener(this);
        recordButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        // Levels are only loaded here, not applied: the listener and renderer are not set yet, so
        // refreshLevels runs later from their setters.
        loadLevels();
        bindSeekBar();
    }

    private void bindSeekBar() {
        seekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean b) {
                // Only user drags are applied, so setProgress calls from setSeekBarProgress do not
                // feed back into applyLevel.
                if (!b) {
                    return;
                }
                // The bar always spans 100 steps, so (value - min) / 100 gives the ratio:
                // brightness at value 0 with min -50 gives 0.5, and another option at 30 with min
                // 0 gives 0.3.
                float orgMin = seekBar.getMin();

                //将进度换算到 0～1 的范围
                float ratio = (value - orgMin) * 1.0f / 100.0f;
                applyLevel(selectedId, ratio);
            }
        });
    }


    /**
     * Writes to the same keys loadLevels reads; brightness is not saved.
     */
    public void saveLevels() {
        BeautyPreferences.putFloat(getContext().getApplicationContext(), "key_meibai_params", whitenLevel);
        BeautyPreferences.putFloat(getContext().getApplicationContext(), "key_shoulian_params", faceSlimLevel);
        BeautyPreferences.putFloat(getContext().getApplicationContext(), "key_mopi_params", smoothLevel);
        BeautyPreferences.putFloat(getContext().getApplicationContext(), "key_dayan_params", eyeLevel);
    }

    @Override
    public void onClick(View v) {

        // Clicks that ClickUtils.isFastClick flags within 1000 ms of a previous one are ignored.
        if (ClickUtils.isFastClick(v, 1000L)) {
            return;
        }
        int id = v.getId();
        if (id == R.id.beauty_tv_dayan || id == R.id.beauty_tv_liangdu || id == R.id.beauty_tv_meibai || id == R.id.beauty_tv_mopi || id == R.id.beauty_tv_shoulian) {
            selectView(v);
        } else if (id == R.id.beauty_tv_reset) {
            whitenLevel = 0f;
            smoothLevel = 0f;
            eyeLevel = 0f;
            faceSlimLevel = 0f;
            refreshLevels();
            // Reset does not change brightness, so the bar is left alone while brightness is
            // selected.
            if (selectedId != R.id.beauty_tv_liangdu) {
                seekBar.setProgress(0);
            }
        } else if (id == R.id.beauty_iv_recoder) {
            if (null != startRecordListener) {
                startRecordListener.onClick(v);
            }
        }
    }

    public void setCameraRenderer(CameraRenderer cameraRenderer) {
        this.cameraRenderer = cameraRenderer;
        // Brightness is selected by default only when the listener is already set; with the
        // reverse call order, setOnFUControlListener refreshes the levels but selects nothing.
        if (null != fuControlListener) {
            refreshLevels();
            selectView(brightnessButton);//默认选中亮度
        }
    }


    public void setOnFUControlListener(BeautyControlListener listener) {
        this.fuControlListener = listener;
        if (null != cameraRenderer) {
            refreshLevels();
        }
    }

    public void setStartRecordListener(View.OnClickListener startRecordListener) {
        this.startRecordListener = startRecordListener;
    }

    /**
     * Sends all four stored levels to the listener; applyLevel also writes each value back into
     * its own field.
     */
    public void refreshLevels() {
        applyLevel(R.id.beauty_tv_meibai, whitenLevel);
        applyLevel(R.id.beauty_tv_mopi, smoothLevel);
        applyLevel(R.id.beauty_tv_shoulian, faceSlimLevel);
        applyLevel(R.id.beauty_tv_dayan, eyeLevel);
    }


    private void updateSeekBar(int id) {
        if (id == -1) {
            return;
        }
        float level = getLevel(id);
        int max = 100;
        int min = 0;
        // Brightness uses -50..50 so its midpoint sits at 0; the other options use 0..100.
        if (id == R.id.beauty_tv_liangdu) {
            min = -50;
            max = 50;
        }
        setSeekBarProgress(level, min, max);
    }

    private void selectView(View v) {
        // Clears every option first so only one is marked selected at a time.
        brightnessButton.setSelected(false);
        smoothView.setSelected(false);
        whitenView.setSelected(false);
        faceSlimView.setSelected(false);
        eyeView.setSelected(false);
        selectedId = v.getId();
        v.setSelected(true);

        updateSeekBar(v.getId());
    }


    /**
     * Min and max are set before the progress so the new value falls within the new range.
     */
    private void setSeekBarProgress(float level, int min, int max) {
        //当前值level 范围为0～1，现在将它转换到min，max这个范围
        seekBar.setMin(min);
        seekBar.setMax(max);
        // Brightness level 0.5 gives 0.5 * 100 - 50 = 0; a smoothing level of 0.3 gives 30. The
        // cast drops any fraction.
        int progress = (int) (level * (max - min) + min);
        seekBar.setProgress(progress);
    }

    private float getLevel(int id) {
        if (id == R.id.beauty_tv_dayan) {
            return eyeLevel;
        } else if (id == R.id.beauty_tv_meibai) {
            return whitenLevel;
        } else if (id == R.id.beauty_tv_mopi) {
            return smoothLevel;
        } else if (id == R.id.beauty_tv_shoulian) {
            return faceSlimLevel;
        } else if (id == R.id.beauty_tv_liangdu) {
            // Brightness comes from the renderer rather than a field, and reads as 0 while no
            // renderer is set.
            if (null != cameraRenderer) {
                return cameraRenderer.getBrightness();
            }
        }
        return 0f;
    }

    private void applyLevel(int id, float level) {
        // Brightness is also skipped while the listener is null, even though it goes to the
        // renderer.
        if (null == fuControlListener) {
            return;
        }
        if (id == -1) {
            return;
        }
        if (id == R.id.beauty_tv_dayan) {
            eyeLevel = level;
            fuControlListener.setEyeLevel(eyeLevel);
        } else if (id == R.id.beauty_tv_meibai) {
            whitenLevel = level;
            fuControlListener.setWhitenLevel(whitenLevel);
        } else if (id == R.id.beauty_tv_mopi) {
            smoothLevel = level;
            fuControlListener.setSmoothLevel(smoothLevel);
        } else if (id == R.id.beauty_tv_shoulian) {
            faceSlimLevel = level;
            fuControlListener.setFaceSlimLevel(faceSlimLevel);
        } else if (id == R.id.beauty_tv_liangdu) {
            if (null != cameraRenderer) {
                cameraRenderer.setBrightness(level);
            }
        }
    }

}
