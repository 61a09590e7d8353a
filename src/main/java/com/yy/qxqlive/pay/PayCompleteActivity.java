/*
 * Inflates a base layout, then builds a centred column of a title and a tappable label in code and
 * adds it to that layout's root. The result code is set in the overridden finish, so every way out
 * that goes through finish reports it.
 */
package com.yy.qxqlive.pay;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.yy.qxqlive.R;

/**
 * Shown after a live payment went through: "payment done" and a finish button. Leaving it, by the
 * button or back, answers {@link #RESULT_PAY_COMPLETE} to the live pay page, which then tells the
 * live web pages.
 */
public class PayCompleteActivity extends AppCompatActivity {

    public static final int RESULT_PAY_COMPLETE = 202;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_complete);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView title = new TextView(this);
        title.setText("支付成功");
        title.setTextColor(Color.parseColor("#262B3D"));
        title.setTextSize(18);
        column.addView(title);
        TextView done = new TextView(this);
        // The id lets other code find the button by R.id.tv_pay_complete even though it is made in
        // code.
        done.setId(R.id.tv_pay_complete);
        done.setText("完成");
        done.setTextColor(Color.WHITE);
        done.setBackgroundColor(Color.parseColor("#BD61FF"));
        done.setGravity(Gravity.CENTER);
        // Padding is in raw pixels, so the button's size varies with screen density.
        done.setPadding(48, 24, 48, 24);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        column.addView(done);
        // The params centre the column, which then goes into child 0 of android.R.id.content, the
        // inflated layout's root; that root must be a ViewGroup for the cast.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        ((ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0)).addView(column, params);
    }

    @Override
    public void finish() {
        // The result must be set before super.finish, since a result set afterwards never reaches
        // the caller.
        setResult(RESULT_PAY_COMPLETE);
        super.finish();
    }
}
