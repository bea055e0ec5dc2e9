/*
 * Data-binding mapper for the permission module's single layout. getDataBinder turns
 * R.layout.activity_permissions plus its root tag into ActivityPermissionsBindingImpl, and
 * getLayoutId turns the tag back into the resource id. The only dependency is the base adapters
 * mapper.
 */
package com.yy.permission_module;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.permission_module.databinding.ActivityPermissionsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * This is nonzero because a missing key in the lookup returns 0, which getDataBinder reads as
     * not this module's layout.
     */
    private static final int LAYOUT_ACTIVITYPERMISSIONS = 1;

    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permissions, LAYOUT_ACTIVITYPERMISSIONS);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Other layout ids fall through to the null return without reading the tag.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // A listed layout without a tag is an error, and a tag other than
                // "layout/activity_permissions_0" throws IllegalArgumentException below.
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYPERMISSIONS:
                    if ("layout/activity_permissions_0".equals(tag)) return new ActivityPermissionsBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for activity_permissions is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Always null, so this layout is not bound from several root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags give 0, the not-found value; the one known tag gives
        // R.layout.activity_permissions.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 ("_all") is present, so every other id gives null.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            // This must stay the same string that the switch in getDataBinder tests.
            sKeys.put("layout/activity_permissions_0", R.layout.activity_permissions);
        }
    }
}
