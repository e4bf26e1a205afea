/*
 * Maps data-binding layout resources to their generated binding classes for the Android data
 * binding framework. A layout resource id is first turned into a small internal constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against the expected
 * tag string before it builds the matching binding. getLayoutId does the reverse lookup from tag
 * string to resource id, and convertBrIdToString turns binding variable ids into names, each using
 * a nested class whose table is filled in a static initializer.
 */
package com.galsaren.popupdialog;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsaren.popupdialog.databinding.DialogAlertBindingImpl;
import com.galsaren.popupdialog.databinding.DialogIosBindingImpl;
import com.galsaren.popupdialog.databinding.DialogLottieBindingImpl;
import com.galsaren.popupdialog.databinding.DialogProgressBindingImpl;
import com.galsaren.popupdialog.databinding.DialogStandardBindingImpl;
import com.galsaren.popupdialog.databinding.DialogStatusBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
   * only mean "not one of these layouts".
   */
  private static final int LAYOUT_DIALOGALERT = 1;

  private static final int LAYOUT_DIALOGIOS = 2;

  private static final int LAYOUT_DIALOGLOTTIE = 3;

  private static final int LAYOUT_DIALOGPROGRESS = 4;

  private static final int LAYOUT_DIALOGSTANDARD = 5;

  private static final int LAYOUT_DIALOGSTATUS = 6;

  /**
   * Maps resource id to internal constant; only the six layouts put below are known, and any other
   * id looks up as 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.if_, LAYOUT_DIALOGALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.for__2, LAYOUT_DIALOGIOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new__2, LAYOUT_DIALOGLOTTIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.try_, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.case_, LAYOUT_DIALOGSTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.else_, LAYOUT_DIALOGSTATUS);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The framework also consults the mappers returned here, so bindings known to the base
    // adapters mapper resolve alongside these.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.try_ gives 4, so the view's tag must equal "layout/dialog_progress_0" to
    // get a DialogProgressBindingImpl; any other tag throws IllegalArgumentException, and an
    // unknown layoutId gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGALERT: {
          if ("layout/dialog_alert_0".equals(tag)) {
            return new DialogAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIOS: {
          if ("layout/dialog_ios_0".equals(tag)) {
            return new DialogIosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ios is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOTTIE: {
          if ("layout/dialog_lottie_0".equals(tag)) {
            return new DialogLottieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lottie is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGRESS: {
          if ("layout/dialog_progress_0".equals(tag)) {
            return new DialogProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTANDARD: {
          if ("layout/dialog_standard_0".equals(tag)) {
            return new DialogStandardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_standard is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTATUS: {
          if ("layout/dialog_status_0".equals(tag)) {
            return new DialogStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_status is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup; for a known layout only the first view's
    // tag is checked, and a missing tag throws.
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

  @Override
  public int getLayoutId(String tag) {
    // Reverse of the layout lookup: a known tag gives its resource id, while null or an unknown
    // tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for ids outside 0 to 3, so callers get null rather than an
    // exception; for example, 2 gives "item".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "dialog");
      sKeys.put(2, "item");
      sKeys.put(3, "listener");
    }
  }

  /**
   * Each tag here must match the one getDataBinder checks for the same layout, so the two tables
   * have to change together.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/dialog_alert_0", R.layout.if_);
      sKeys.put("layout/dialog_ios_0", R.layout.for__2);
      sKeys.put("layout/dialog_lottie_0", R.layout.new__2);
      sKeys.put("layout/dialog_progress_0", R.layout.try_);
      sKeys.put("layout/dialog_standard_0", R.layout.case_);
      sKeys.put("layout/dialog_status_0", R.layout.else_);
    }
  }
}
