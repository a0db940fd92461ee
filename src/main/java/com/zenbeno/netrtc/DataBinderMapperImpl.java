/*
 * Data binding mapper whose layout tables are empty, so neither getDataBinder overload ever builds
 * a binding. It names the base adapters mapper as its only dependency. It also resolves binding
 * ids to the names in InnerBrLookup, and resolves layout tags through an empty table.
 */
package com.zenbeno.netrtc;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so while this zero-capacity table stays empty
   * the id looked up below is never above 0. Both getDataBinder overloads therefore return null.
   */
  public static final SparseIntArray EMPTY_LAYOUT_IDS = new SparseIntArray(0);

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = EMPTY_LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Reached only for a layout with a positive mapped id, and none exists while the table is
      // empty.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read, which avoids an index error.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = EMPTY_LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Sized for exactly the one mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as any tag missing from the empty layout table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 2 give "_all", "host" and "vm", matching BR. Any other id yields null from
    // SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Nested holder whose table is filled in its static initializer on first use, and whose entries
   * mirror the BR constants.
   */
  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "host");
      sKeys.put(2, "vm");
    }
  }

  /**
   * Holds no entries, so every non-null tag passed to getLayoutId resolves to 0.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(0);
  }
}
