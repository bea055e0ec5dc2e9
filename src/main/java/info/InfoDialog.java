/*
 * Fills a small dialog from the saved login: the user id, or a not-signed-in label when there is
 * no user, and the VIP state from AppUtil.
 */
package info;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.belnorex.base.model.UserVo;
import com.belnorex.base.utils.AppUtil;
import com.dorvavan.transstor.R;

/**
 * The signed-in user's id and VIP state.
 */
public class InfoDialog extends Dialog {
    public InfoDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_info);
        // Read once at construction, so the text does not change if the login changes while the
        // dialog is open.
        UserVo user = AppUtil.getLoginResponse().getUserVo();
        ((TextView) findViewById(R.id.mIdTv)).setText(String.format("用户ID：%s", user == null ? "未登录" : user.getUserId()));
        ((TextView) findViewById(R.id.mVipTv)).setText(AppUtil.isVip() ? "会员状态：已开通" : "会员状态：未开通");
        findViewById(R.id.mOkTv).setOnClickListener(v -> dismiss());
    }
}
