/*
 * Maps this module's data-binding layouts to their binding classes. A layout resource id is first
 * turned into an internal number from 1 to 6 through INTERNAL_LAYOUT_ID_LOOKUP. The root view's
 * tag is then checked against the expected "layout/<name>_0" string before the matching
 * BindingImpl is built. InnerLayoutIdLookup gives the reverse path from tag string to resource id,
 * and InnerBrLookup turns binding variable ids into names. collectDependencies lists the mappers
 * of the modules this one builds on, so their layouts can be resolved through them.
 */
package com.belnorex.module_translate;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnorex.module_translate.databinding.ActivityDocRecordBindingImpl;
import com.belnorex.module_translate.databinding.ActivityDocTranslateBindingImpl;
import com.belnorex.module_translate.databinding.ActivityInputTranslateBindingImpl;
import com.belnorex.module_translate.databinding.ActivityRecordTranslateBindingImpl;
import com.belnorex.module_translate.databinding.DialogRecordBindingImpl;
import com.belnorex.module_translate.databinding.DialogTranslateResultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYDOCRECORD = 1;

  private static final int LAYOUT_ACTIVITYDOCTRANSLATE = 2;

  private static final int LAYOUT_ACTIVITYINPUTTRANSLATE = 3;

  private static final int LAYOUT_ACTIVITYRECORDTRANSLATE = 4;

  private static final int LAYOUT_DIALOGRECORD = 5;

  private static final int LAYOUT_DIALOGTRANSLATERESULT = 6;

  /**
   * Keyed by R.layout id and holding only the six layouts put below; the capacity of 6 matches
   * that count.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnorex.module_translate.R.layout.activity_doc_record, LAYOUT_ACTIVITYDOCRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnorex.module_translate.R.layout.activity_doc_translate, LAYOUT_ACTIVITYDOCTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnorex.module_translate.R.layout.activity_input_translate, LAYOUT_ACTIVITYINPUTTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnorex.module_translate.R.layout.activity_record_translate, LAYOUT_ACTIVITYRECORDTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnorex.module_translate.R.layout.dialog_record, LAYOUT_DIALOGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnorex.module_translate.R.layout.dialog_translate_result, LAYOUT_DIALOGTRANSLATERESULT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_record yields 5, while a layout from another module yields 0
    // and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose view has no tag cannot be matched to a variant, so this throws
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDOCRECORD: {
          // Each case accepts only the _0 tag; any other tag on a known layout raises an
          // IllegalArgumentException naming the value received.
          if ("layout/activity_doc_record_0".equals(tag)) {
            return new ActivityDocRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doc_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTRANSLATE: {
          if ("layout/activity_doc_translate_0".equals(tag)) {
            return new ActivityDocTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doc_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTTRANSLATE: {
          if ("layout/activity_input_translate_0".equals(tag)) {
            return new ActivityInputTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDTRANSLATE: {
          if ("layout/activity_record_translate_0".equals(tag)) {
            return new ActivityRecordTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECORD: {
          if ("layout/dialog_record_0".equals(tag)) {
            return new DialogRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_record is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRANSLATERESULT: {
          if ("layout/dialog_translate_result_0".equals(tag)) {
            return new DialogTranslateResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_translate_result is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup; otherwise only the first view's tag is
    // read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout still returns null here, though a missing tag
      // on views[0] throws first.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of the lookup above: "layout/dialog_record_0" returns R.layout.dialog_record, while
    // an unknown tag gives 0, as null does.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 and 1 return null, since SparseArray.get yields null for absent keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds new mapper instances; the capacity of 4 matches the four mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.belnorex.base.DataBinderMapperImpl());
    result.add(new com.yy.permission_module.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // 0 names the catch-all "_all" entry; 1 names the handler variable, the one
      // DocTranslateActivity sets through setHandler.
      sKeys.put(0, "_all");
      sKeys.put(1, "handler");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder checks, so a layout added or renamed must
     * be changed in both tables together.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_doc_record_0", com.belnorex.module_translate.R.layout.activity_doc_record);
      sKeys.put("layout/activity_doc_translate_0", com.belnorex.module_translate.R.layout.activity_doc_translate);
      sKeys.put("layout/activity_input_translate_0", com.belnorex.module_translate.R.layout.activity_input_translate);
      sKeys.put("layout/activity_record_translate_0", com.belnorex.module_translate.R.layout.activity_record_translate);
      sKeys.put("layout/dialog_record_0", com.belnorex.module_translate.R.layout.dialog_record);
      sKeys.put("layout/dialog_translate_result_0", com.belnorex.module_translate.R.layout.dialog_translate_result);
    }
  }
}
