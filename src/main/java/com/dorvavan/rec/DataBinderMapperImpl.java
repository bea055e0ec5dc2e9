/*
 * Turns a layout resource id and the root view's tag into the matching generated binding for the
 * six app layouts, and gives the reverse lookups from tag to layout id and from BR id to name.
 * getDataBinder first maps the resource id to a small local id, then checks the tag, then
 * constructs the Impl class. The two Inner classes hold the static tables that getLayoutId and
 * convertBrIdToString read. collectDependencies lists the mappers of the other modules so that
 * their layouts are found as well.
 */
package com.dorvavan.rec;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvavan.rec.databinding.ActivityHadCollectInfoBindingImpl;
import com.dorvavan.rec.databinding.ActivityLauncherBindingImpl;
import com.dorvavan.rec.databinding.ActivityMainBindingImpl;
import com.dorvavan.rec.databinding.ActivityProtocolBindingImpl;
import com.dorvavan.rec.databinding.ActivtiySettingBindingImpl;
import com.dorvavan.rec.databinding.DialogProtocolBindingImpl;
import com.dorvavan.transstor.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app module's layout resource ids to their binding classes; other modules' layouts go to
 * the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder treats 0 as not one of these layouts; each id must be unique.
     */
    private static final int LAYOUT_ACTIVITYHADCOLLECTINFO = 1;
    private static final int LAYOUT_ACTIVITYLAUNCHER = 2;
    private static final int LAYOUT_ACTIVITYMAIN = 3;
    private static final int LAYOUT_ACTIVITYPROTOCOL = 4;
    private static final int LAYOUT_ACTIVTIYSETTING = 5;
    private static final int LAYOUT_DIALOGPROTOCOL = 6;

    /**
     * Keyed by R.layout resource id and valued by the local ids above; capacity 6 matches the six
     * entries.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_had_collect_info, LAYOUT_ACTIVITYHADCOLLECTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_protocol, LAYOUT_ACTIVITYPROTOCOL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activtiy_setting, LAYOUT_ACTIVTIYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_protocol, LAYOUT_DIALOGPROTOCOL);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Any layout id not in the table gives 0 and skips to the null return, with no tag check.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // A view inflated from one of these layouts is expected to carry its layout tag,
                // so a missing tag is treated as an error and not as a miss.
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                // Example: R.layout.activity_main maps to 3, and only the exact tag
                // "layout/activity_main_0" yields ActivityMainBindingImpl. Any other tag on a
                // listed layout throws, with the received tag in the message.
                case LAYOUT_ACTIVITYHADCOLLECTINFO:
                    if ("layout/activity_had_collect_info_0".equals(tag)) return new ActivityHadCollectInfoBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for activity_had_collect_info is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYLAUNCHER:
                    if ("layout/activity_launcher_0".equals(tag)) return new ActivityLauncherBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYMAIN:
                    if ("layout/activity_main_0".equals(tag)) return new ActivityMainBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYPROTOCOL:
                    if ("layout/activity_protocol_0".equals(tag)) return new ActivityProtocolBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for activity_protocol is invalid. Received: " + tag);
                case LAYOUT_ACTIVTIYSETTING:
                    if ("layout/activtiy_setting_0".equals(tag)) return new ActivtiySettingBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for activtiy_setting is invalid. Received: " + tag);
                case LAYOUT_DIALOGPROTOCOL:
                    if ("layout/dialog_protocol_0".equals(tag)) return new DialogProtocolBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for dialog_protocol is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Always null, so no layout here is bound from an array of root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0, the not-found value, and the null check keeps
        // the unboxing from failing.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get gives null for any id other than 0, 1 and 2.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 7 matches the seven mappers added below; a new list is built on every call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.belnorex.base.DataBinderMapperImpl());
        result.add(new com.belnorex.login_vip_module.DataBinderMapperImpl());
        result.add(new com.belnorex.module_translate.DataBinderMapperImpl());
        result.add(new com.belnorex.module_advert.DataBinderMapperImpl());
        result.add(new com.yy.permission_module.DataBinderMapperImpl());
        return result;
    }

    /**
     * Maps BR ids to property names: 0 is the "_all" entry, and 1 and 2 are the two named
     * properties.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "clickHandler");
            sKeys.put(2, "handler");
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * Reverse of the tag check in getDataBinder; each key must match the tag string tested
         * there for the same layout, or getLayoutId and getDataBinder disagree.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

        static {
            sKeys.put("layout/activity_had_collect_info_0", R.layout.activity_had_collect_info);
            sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_protocol_0", R.layout.activity_protocol);
            sKeys.put("layout/activtiy_setting_0", R.layout.activtiy_setting);
            sKeys.put("layout/dialog_protocol_0", R.layout.dialog_protocol);
        }
    }
}
