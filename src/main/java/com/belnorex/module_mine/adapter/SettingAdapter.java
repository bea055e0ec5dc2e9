/*
 * Shows eleven fixed settings labels in the item_setting row layout, and each row displays only
 * its label text.
 */
package com.belnorex.module_mine.adapter;

import androidx.annotation.NonNull;

import com.belnorex.module_mine.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Arrays;

/**
 * The settings list; SettingView dispatches taps by these positions.
 */
public class SettingAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SettingAdapter() {
        // Indices run 0 to 10 in this order, with log-out at 9 and account cancellation at 10, so
        // inserting or moving a label shifts every later index.
        super(R.layout.item_setting, Arrays.asList("用户信息", "意见反馈", "用户协议", "隐私政策", "已收集个人信息清单",
                "个人信息清单", "第三方信息共享清单及SDK目录", "儿童隐私政策", "权限管理", "退出登录", "注销账号"));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.mNameTv, item);
    }
}
