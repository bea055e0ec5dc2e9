/*
 * Shows subscription combos supplied by the caller and keeps one of them selected. Clicking a row
 * moves selectedPosition and redraws every row. convert gives the selected row a different
 * background and text colour, and getSelectedCombo returns that row's model.
 */
package com.belnorex.login_vip_module.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnorex.base.model.VipComboModel;
import com.belnorex.base.utils.TextUtil;
import com.belnorex.login_vip_module.R;

public class VipComboAdapter extends BaseQuickAdapter<VipComboModel, BaseViewHolder> {
    public int selectedPosition = 0;

    public VipComboAdapter() {
        super(R.layout.item_vip_combo);
        setOnItemClickListener((adapter, view, position) -> {
            if (selectedPosition != position) {
                selectedPosition = position;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VipComboModel item) {
        // The selected row gets shape_vip_combo_p and the orange-toned colour. Every other row
        // gets shape_vip_combo_n and the grey-toned colour.
        final boolean selected = helper.getLayoutPosition() == selectedPosition;
        helper.setBackgroundResource(R.id.mContentLy, selected ? R.drawable.shape_vip_combo_p : R.drawable.shape_vip_combo_n)
                .setText(R.id.mMonthTv, item.getMonthTip())
                .setTextColor(R.id.mMonthTv, Color.parseColor(selected ? "#FFFF9933" : "#FFB3AAA1"))
                .setTextColor(R.id.mPriceTv, Color.parseColor(selected ? "#FFFF9933" : "#FFB3AAA1"));
        TextView priceTv = helper.getView(R.id.mPriceTv);
        // The text is '￥' followed by rmb, so an rmb of "30" becomes "￥30" before TextUtil styles
        // it.
        priceTv.setText(TextUtil.setSpecifyTextSize(String.format("￥%s", item.getRmb()), 14, 0, 1));
    }

    public VipComboModel getSelectedCombo() {
        if (selectedPosition >= 0 && selectedPosition < getItemCount()) {
            return getItem(selectedPosition);
        }
        // An out-of-range index gives a fresh empty model rather than null. For example, an empty
        // list with selectedPosition 0 fails the check because getItemCount() is 0.
        return new VipComboModel();
    }
}
