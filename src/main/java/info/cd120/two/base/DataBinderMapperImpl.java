/*
 * Answers data-binding lookups for this module from two nested static tables: one maps layout tags
 * and one maps the ids declared in BR to their names. collectDependencies hands back the other
 * mappers this one relies on. Both getDataBinder overloads pass the layout id through layoutIds.
 * They demand a view tag only when that lookup gives a positive value, and they then return null.
 */
package info.cd120.two.base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get yields 0 for an absent key, so any layout id not stored here skips the tag
   * check in getDataBinder.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  /**
   * Builds a new list on every call, holding these four mappers in this order.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> localArrayList = new ArrayList<DataBinderMapper>(4);
    localArrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    localArrayList.add(new com.zenbeno.netrtc.DataBinderMapperImpl());
    localArrayList.add(new info.cd120.im.DataBinderMapperImpl());
    localArrayList.add(new info.cd120.upush.DataBinderMapperImpl());
    return localArrayList;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent paramDataBindingComponent,
      View paramView, int paramInt) {
    paramInt = layoutIds.get(paramInt);
    // Only a positive mapped id demands a tag; if the tag is missing, a RuntimeException is thrown
    // instead of a return.
    if (paramInt > 0) {
      Object localObject = paramView.getTag();
      if (localObject == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent paramDataBindingComponent,
      View[] paramArrayOfView, int paramInt) {
    // An empty view array skips the lookup, so paramArrayOfView[0] can never throw an index error.
    if (paramArrayOfView.length != 0) {
      paramInt = layoutIds.get(paramInt);
      if (paramInt > 0) {
        Object localObject = paramArrayOfView[0].getTag();
        if (localObject == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 without touching the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing, so an unknown tag yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, 1 or 2, so callers get null rather
    // than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the id-to-name table; it is filled once, when the class is first used.
   */
  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "host");
      sKeys.put(2, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(0);
  }
}
