/*
 * Installs a length-capping filter on an EditText, replacing any filters it had.
 */
package com.belnorex.base.utils;

import android.content.Context;
import android.text.InputFilter;
import android.widget.EditText;

public class LimitEditLengthUtil {
    /**
     * Keeps the input to max characters and says so when more is typed.
     */
    public static void limitEditLen(Context context, EditText editText, int max, String name) {
        editText.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            // This is the room left after removing the replaced range: with max 10 and 8
            // characters present, pasting 5 keeps 2.
            int keep = max - (dest.length() - (dend - dstart));
            // Returning null accepts the input unchanged.
            if (keep >= end - start) return null;
            ToastCommon.showMyToast(context, name + "最多输入" + max + "位");
            return keep <= 0 ? "" : source.subSequence(start, start + keep);
        }});
    }
}
