/*
 * Fills its text from the advert config when a VIP entry exists and otherwise keeps the layout's
 * own text. Opening dismisses the dialog and routes to the VIP page, and showDialog sets the
 * static hasShown flag.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnorex.base.model.AdvertModel;
import com.belnorex.base.utils.AppUtil;
import com.dorvavan.transstor.R;

import type.VipGuideType;

/**
 * The VIP offer from the advert config; it opens the VIP page. hasShown records that it showed.
 */
public class VipDialog extends Dialog {
    /**
     * Static, so it is shared by all instances; every showDialog call sets it true, and this class
     * never resets it.
     */
    public static boolean hasShown;

    public VipDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_vip);
        AdvertModel.ResourceVoBean.VipVoBean vipVo = AppUtil.advertModel.getResourceVo().getVipVo();
        if (vipVo != null) {
            ((TextView) findViewById(R.id.mContentTv)).setText(vipVo.getContent());
            ((TextView) findViewById(R.id.mOpenTv)).setText(vipVo.getBtnContent());
        }
        findViewById(R.id.mOpenTv).setOnClickListener(v -> {
            dismiss();
            // Dismiss comes first so the dialog does not stay over the VIP page; the type passed
            // is VipGuideType.normal's value.
            ARouter.getInstance().build("/login_vip/vip").withInt("router_param_vip_type", VipGuideType.normal.getValue()).navigation(context);
        });
        findViewById(R.id.mCloseTv).setOnClickListener(v -> dismiss());
    }

    /**
     * fromBack: shown in place of leaving the page; it can then be closed by back as well.
     */
    public void showDialog(boolean fromBack) {
        hasShown = true;
        setCancelable(fromBack);
        show();
    }
}
