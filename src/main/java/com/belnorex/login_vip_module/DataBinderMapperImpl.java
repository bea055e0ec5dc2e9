/*
 * Maps this module's four data-binding layouts to their binding classes and back. A layout
 * resource ID is first turned into a small local constant. The root view's tag is then checked
 * against the expected string before the matching binding is built. Reverse lookups turn tag
 * strings into layout IDs and binding variable IDs into names. Layouts this mapper does not know
 * return null or 0, leaving them to the mappers listed by collectDependencies.
 */
package com.belnorex.login_vip_module;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnorex.login_vip_module.databinding.ActivityLoginBindingImpl;
import com.belnorex.login_vip_module.databinding.ActivityPayWebBindingImpl;
import com.belnorex.login_vip_module.databinding.ActivityPhoneBindingImpl;
import com.belnorex.login_vip_module.databinding.ActivityVipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local IDs start at 1 because SparseIntArray.get returns 0 for a missing key, which the > 0
     * checks read as an unknown layout.
     */
    private static final int LAYOUT_ACTIVITYLOGIN = 1;

    private static final int LAYOUT_ACTIVITYPAYWEB = 2;

    private static final int LAYOUT_ACTIVITYPHONE = 3;

    private static final int LAYOUT_ACTIVITYVIP = 4;

    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_web, LAYOUT_ACTIVITYPAYWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone, LAYOUT_ACTIVITYPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.activity_vip maps to 4, so only the activity_vip case runs, and
        // the tag must equal layout/activity_vip_0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout whose root has no tag cannot be verified, so this throws instead
                // of returning null.
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYLOGIN: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPAYWEB: {
                    if ("layout/activity_pay_web_0".equals(tag)) {
                        return new ActivityPayWebBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pay_web is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPHONE: {
                    if ("layout/activity_phone_0".equals(tag)) {
                        return new ActivityPhoneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_phone is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVIP: {
                    if ("layout/activity_vip_0".equals(tag)) {
                        return new ActivityVipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
                }
            }
        }
        // Reached for any layout outside the four above, so the caller can try another mapper.
        return null;
    }

    /**
     * Returns null for every input, even known layouts; it throws only when the layout is known
     * and the first view has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse of the tag check above: a tag such as layout/activity_login_0 gives
     * R.layout.activity_login, and null or unknown tags give 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * SparseArray.get yields null for IDs outside 0 to 2.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists the mappers of the libraries and modules whose layouts this module relies on, so their
     * bindings are found too; the capacity of 5 matches the number added.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.belnorex.base.DataBinderMapperImpl());
        result.add(new com.belnorex.module_advert.DataBinderMapperImpl());
        result.add(new com.yy.permission_module.DataBinderMapperImpl());
        return result;
    }

    /**
     * Maps binding variable IDs to names; clickHandler is the variable LoginActivity sets through
     * setClickHandler.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "clickHandler");
            sKeys.put(2, "handler");
        }
    }

    /**
     * Keys are the same tag strings getDataBinder checks, so both directions stay consistent.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

        static {
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_pay_web_0", R.layout.activity_pay_web);
            sKeys.put("layout/activity_phone_0", R.layout.activity_phone);
            sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
        }
    }
}
