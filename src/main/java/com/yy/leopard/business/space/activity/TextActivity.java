package com.yy.leopard.business.space.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.yy.leopard.R;

/**
 * Shows a long question text on a page of its own; a tap anywhere closes it.
 */
public class TextActivity extends AppCompatActivity {
    public static final String KEY_CONTENT = "content";

    public static void openActivity(Activity activity, String content) {
        Intent intent = new Intent(activity, TextActivity.class);
        intent.putExtra(KEY_CONTENT, content);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        TextView content = findViewById(R.id.tv_content);
        content.setText(getIntent().getStringExtra(KEY_CONTENT));
        findViewById(R.id.layout_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
