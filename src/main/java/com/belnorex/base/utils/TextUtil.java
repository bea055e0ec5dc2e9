/*
 * Small text helpers for emptiness, phone format and a sized span.
 */
package com.belnorex.base.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

public class TextUtil {

    public static boolean isEmpty(String text) {
        // Unlike TextUtils.isEmpty, this counts whitespace-only text as empty.
        return text == null || text.trim().isEmpty();
    }

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isMobileNO(String phone) {
        // matches needs the whole string to fit, so spaces or a +86 prefix fail.
        return phone != null && phone.matches("1\\d{10}");
    }

    /**
     * The text with the characters from start to end (exclusive) in the given size, in dp.
     */
    public static SpannableString setSpecifyTextSize(String text, int size, int start, int end) {
        SpannableString spannable = new SpannableString(text);
        // true makes size read as dp; indexes outside the text make setSpan throw.
        spannable.setSpan(new AbsoluteSizeSpan(size, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
