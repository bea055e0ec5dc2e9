/*
 * Builds the home screen's menu of picture-and-label tiles and turns a tap on a tile into an
 * ARouter navigation. The constructor adds the items in a fixed order, adding the fourth only when
 * the advert switch allows it. It then registers a click listener that passes the tapped position
 * to navigateByPosition, whose cases must follow that same order. convert binds each item's
 * picture and text into its row.
 */
package com.dorvavan.rec.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvavan.transstor.R;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnorex.base.model.PicTextModel;
import com.belnorex.base.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class MainItemAdapter extends BaseQuickAdapter<PicTextModel, BaseViewHolder> {
    public MainItemAdapter() {
        super(R.layout.item_main_item);

        List<PicTextModel> nameFliesList = new ArrayList<>();
        nameFliesList.add(new PicTextModel(R.mipmap.icon_main_input_tl, "文本翻译"));
        nameFliesList.add(new PicTextModel(R.mipmap.icon_main_audio_tl, "语音翻译"));
        nameFliesList.add(new PicTextModel(R.mipmap.icon_main_doc_tl, "文档翻译"));
        // The article tab is only shown when the advert switch enables it
        if (AppUtil.advertModel.getSwitchVo().isHasTab()) {
            nameFliesList.add(new PicTextModel(R.mipmap.icon_main_advert_tab, "优选文章"));
        }
        setList(nameFliesList);
        // The position reported here is the tile's index in the list built above, so reordering
        // the add calls changes which route each tile opens.
        setOnItemClickListener((adapter, view, position) -> navigateByPosition(adapter, view, position));
    }

    // Opens the route that belongs to the tapped item
    public static void navigateByPosition(BaseQuickAdapter adapter, View view, int position) {
        // Positions outside 0 to 3 match no case and do nothing, and case 3 can only be reached
        // when the fourth tile was added.
        switch (position) {
            case 0:
                ARouter.getInstance().build("/translate/input").navigation();
                break;
            case 1:
                ARouter.getInstance().build("/translate/record").navigation();
                break;
            case 2:
                ARouter.getInstance().build("/translate/doc").navigation();
                break;
            case 3:
                ARouter.getInstance().build("/advert/tab").navigation();
                break;
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PicTextModel item) {
        // The chained setters put the model's drawable id and label into the two views of
        // item_main_item.
        holder.setImageResource(R.id.mContentIv, item.getPic())
                .setText(R.id.mContentTv, item.getText());
    }
}
