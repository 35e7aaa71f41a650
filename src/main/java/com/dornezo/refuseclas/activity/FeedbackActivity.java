/*
 * On submit, reads the typed text and refuses an empty box with a toast. Otherwise it starts a
 * mail intent that carries the text and closes the screen.
 */
package com.dornezo.refuseclas.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.wastesorting.R;
import com.dornezo.refuseclas.views.MyTitleBar;

/**
 * Hands the typed feedback on to the mail app and closes.
 */
public final class FeedbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ((MyTitleBar) findViewById(R.id.title_bar)).setTitleText("意见反馈");
        final EditText feedback = findViewById(R.id.et_feedback);
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            String text = feedback.getText().toString();
            // Only a zero-length box is refused; text made only of spaces is sent as it is.
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                return;
            }
            // ACTION_SENDTO with a bare mailto URI reaches only apps that handle mail, and no
            // recipient is filled in.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_SUBJECT, "意见反馈");
            intent.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(intent);
            finish();
        });
    }
}
