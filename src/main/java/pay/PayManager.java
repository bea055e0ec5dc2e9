/*
 * A single eagerly created instance. pay compares payType with the bank way's type, and for that
 * way it routes to the web pay page with payInfo passed under ROUTER_PARAM_URL. Every other type
 * at once posts PayResultEvent(-1) on the default EventBus.
 */
package pay;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;

import enums.PayWayEnum;
import event.PayResultEvent;

/**
 * Hands an order to its pay channel. The bank way is a web page; the Alipay and WeChat channels
 * are not part of this build and answer as unpaid, so their result is a failed payment.
 */
public class PayManager {
    private static final PayManager INSTANCE = new PayManager();

    public static PayManager getInstance() {
        return INSTANCE;
    }

    public void pay(Activity activity, String payInfo, int payType) {
        if (payType == PayWayEnum.bank.getType()) {
            ARouter.getInstance().build("/login_vip/web_pay").withString("ROUTER_PARAM_URL", payInfo).navigation(activity);
        } else {
            EventBus.getDefault().post(new PayResultEvent(-1));
        }
    }
}
