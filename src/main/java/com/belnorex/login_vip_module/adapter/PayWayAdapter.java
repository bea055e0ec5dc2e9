/*
 * Lists the payment methods taken from the app configuration and keeps one of them selected. The
 * constructor loads the list and installs a click listener that moves selectedPosition and redraws
 * the rows. convert draws each row's icon, label, colour and check mark from that shared index.
 * getSelectedPayType reads the chosen row's payType back for the caller.
 */
package com.belnorex.login_vip_module.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnorex.base.model.ConfigResponse;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.login_vip_module.R;

import enums.PayWayEnum;

import com.bumptech.glide.Glide;

public class PayWayAdapter extends BaseQuickAdapter<ConfigResponse.ConfigVoBean.PayWayModel, BaseViewHolder> {
    /**
     * Index into the adapter's list. It starts at 0, so the first method is preselected before any
     * click.
     */
    public int selectedPosition = 0;

    public PayWayAdapter() {
        super(R.layout.item_payway);
        // The list comes from AppUtil.config() at construction time, and nothing else in this
        // class refills it.
        ConfigResponse.ConfigVoBean configVo = AppUtil.config().getConfigVo();
        setList(configVo.getPayTypeModels());
        setOnItemClickListener((adapter, view, position) -> {
            if (selectedPosition != position) {
                selectedPosition = position;
                // A full refresh is needed because both the old row and the new row must redraw
                // their check mark.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ConfigResponse.ConfigVoBean.PayWayModel item) {
        // icon
        if (item.getPayType() == 0) {
            // payType 0 and payType 1 use bundled mipmap icons. Any other type loads its homeIcon
            // URL through Glide into the same ImageView.
            helper.setImageResource(R.id.mIconIv, R.mipmap.icon_payway_ali);
        } else if (item.getPayType() == 1) {
            helper.setImageResource(R.id.mIconIv, R.mipmap.icon_payway_wx);
        } else {
            Glide.with(getContext())
                    .load(item.getHomeIcon())
                    .into((ImageView) helper.getView(R.id.mIconIv));
        }
        // name
        helper.setText(R.id.mNameTv, String.format("%s支付", item.getTitle()))
                .setTextColor(R.id.mNameTv, Color.parseColor(item.getPayType() == PayWayEnum.wechat.getType() ? "#FF36DD6C" : "#FF2B82FF"))
                .setImageResource(R.id.mCheckIv,
                        selectedPosition == helper.getLayoutPosition() ? R.mipmap.icon_payway_check_p : R.mipmap.icon_payway_check_n);
    }

    /**
     * selectedPosition is read without a range check, so the list must hold at least one item.
     * Index 0 is read even when the user never clicked.
     */
    public int getSelectedPayType() {
        ConfigResponse.ConfigVoBean.PayWayModel payWayModel = getItem(selectedPosition);
        return payWayModel.getPayType();
    }
}
