/*
 * Reads text from one input field and, when the submit view is tapped, sends it as the single
 * "content" parameter of the NetWorkApi feedback request. The reply reaches an anonymous
 * BaseObserver. On success it shows a thanks toast and closes the screen. On error it shows the
 * exception message and leaves the screen and the typed text in place for another try.
 */
package com.belnorex.module_mine.activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.belnorex.base.network.net.BaseObserver;
import com.belnorex.base.network.net.NetWork;
import com.belnorex.base.network.net.NetWorkApi;
import com.belnorex.base.network.net.NetWorkRequest;
import com.belnorex.base.utils.TextUtil;
import com.belnorex.base.utils.ToastCommon;
import com.belnorex.module_mine.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the user's feedback to the backend; empty text is refused.
 */
public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        EditText contentEt = findViewById(R.id.mContentEt);
        findViewById(R.id.mSubmitTv).setOnClickListener(v -> {
            // Trimming turns whitespace-only input such as "   " into an empty string, so the
            // check below catches it.
            String content = contentEt.getText().toString().trim();
            if (TextUtil.isEmpty(content)) {
                ToastCommon.showMyToast(this, "请输入反馈内容");
                return;
            }
            Map<String, String> params = new HashMap<>();
            params.put("content", content);
            // The request is built fresh on every tap from whatever the field holds at that
            // moment.
            NetWorkRequest.execute(NetWorkRequest.convert(NetWork.create(NetWorkApi.class).feedback(params)),
                    new BaseObserver<Object>(null, false) {
                        @Override
                        public void onNext(Object o) {
                            ToastCommon.showMyToast(FeedbackActivity.this, "提交成功，感谢您的反馈");
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastCommon.showMyToast(FeedbackActivity.this, e.getMessage());
                        }
                    }, null);
        });
    }
}
