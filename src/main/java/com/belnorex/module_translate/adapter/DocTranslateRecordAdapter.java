/*
 * Shows doc translation records in a list, with one item layout per BaiduDocTranslationData,
 * pairing its icon with its file name.
 */
package com.belnorex.module_translate.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnorex.module_translate.R;
import com.belnorex.module_translate.model.doc.BaiduDocTranslationData;

public class DocTranslateRecordAdapter extends BaseQuickAdapter<BaiduDocTranslationData, BaseViewHolder> {
    public DocTranslateRecordAdapter() {
        // The item layout passed here must contain mContentIv and mContentTv for convert to fill.
        super(R.layout.item_doc_translate_record);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BaiduDocTranslationData data) {
        // getIconType is used directly as a drawable resource id, so it must hold a valid
        // resource.
        holder.setImageResource(R.id.mContentIv, data.getIconType())
                .setText(R.id.mContentTv, data.getFileName());
    }

}
