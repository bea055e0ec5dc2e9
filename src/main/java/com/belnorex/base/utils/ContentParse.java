/*
 * Parses jump marks with one regex and builds a SpannableStringBuilder of the plain text, with
 * each label wrapped in a ClickableSpan that routes through ARouter; JumpEnum names the page
 * numbers and getProTocolUrl gives the backend page for one.
 */
package com.belnorex.base.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.base.AppConfig;

/**
 * Turns texts with [jump=N ext=0 colorType=0]label[/jump] marks into links to the protocol page.
 */
public class ContentParse {
    /**
     * Group 1 takes the digits after jump=, the rest of the opening mark is skipped, and group 2
     * lazily takes the label up to the first [/jump]; since . stops at line breaks, a label
     * spanning lines stays unparsed.
     */
    private static final Pattern JUMP = Pattern.compile("\\[jump=(\\d+)[^\\]]*\\](.*?)\\[/jump\\]");

    public enum JumpEnum {
        USER_PACT(3, "用户协议"),
        PRO_PACT(4, "隐私政策"),
        USER_INFO_MANIFEST(5, "个人信息清单"),
        THREED_SDK_MANIFEST(6, "第三方信息共享清单及SDK目录"),
        CHILD_PRO_PACT(7, "儿童隐私政策"),
        VIP_PACT(8, "会员服务协议");

        private final int type;
        private final String desc;

        JumpEnum(int type, String desc) {
            this.type = type;
            this.desc = desc;
        }

        public int getType() {
            return type;
        }

        public String getDesc() {
            return desc;
        }

        /**
         * null for a number no page has.
         */
        public static JumpEnum getType(int type) {
            for (JumpEnum jumpEnum : values()) {
                if (jumpEnum.type == type) return jumpEnum;
            }
            return null;
        }
    }

    /**
     * The backend's page for a protocol.
     */
    public static String getProTocolUrl(int jumpType) {
        // For example, type 3 gives baseUrl + "/tool/protocol?type=3".
        return AppConfig.baseUrl + "/tool/protocol?type=" + jumpType;
    }

    /**
     * Each marked label becomes a link in the given colour that opens /app/protocol_activity with
     * its number as jumpType; the marks themselves are dropped.
     */
    public static CharSequence getRichText(Context context, String text, boolean underline, int colorRes) {
        // Resolved once, outside the loop, and captured by every span.
        int color = context.getResources().getColor(colorRes);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        Matcher matcher = JUMP.matcher(text);
        int last = 0;
        while (matcher.find()) {
            // Copies the plain text between the previous mark and this one.
            builder.append(text, last, matcher.start());
            // Too many digits for an int make parseInt throw NumberFormatException.
            int jumpType = Integer.parseInt(matcher.group(1));
            int start = builder.length();
            builder.append(matcher.group(2));
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    ARouter.getInstance().build("/app/protocol_activity").withInt("jumpType", jumpType).navigation();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(color);
                    ds.setUnderlineText(underline);
                }
            }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Example: "See [jump=3 x]Terms[/jump]." yields "See Terms." with "Terms" clickable,
            // opening jumpType 3.
            last = matcher.end();
        }
        // Text with no marks comes back unchanged, as a builder.
        builder.append(text, last, text.length());
        return builder;
    }
}
