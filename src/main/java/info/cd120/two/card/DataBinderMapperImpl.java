/*
 * Resolves this module's eight data-binding layouts to their binding classes. A layout resource ID
 * is first turned into a local index from 1 to 8 through layoutIds. The root view's tag string is
 * then checked against the expected versioned tag before the matching Impl class is built, and
 * unknown IDs give null so other mappers can try. getLayoutId and convertBrIdToString work the
 * other way, from tag strings to layout IDs and from variable numbers to names, using the two
 * lookup tables at the bottom. collectDependencies lists the other modules' mappers, which cover
 * layouts this one does not.
 */
package info.cd120.two.card;

import app.callback.CommonHelper;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import info.cd120.two.card.databinding.ActivityContactModifyBindingImpl;
import info.cd120.two.card.databinding.CardLibActivityAddPatientBindingImpl;
import info.cd120.two.card.databinding.CardLibActivityBindCardBindingImpl;
import info.cd120.two.card.databinding.CardLibActivityCardInfoBindingImpl;
import info.cd120.two.card.databinding.CardLibActivityCardListBindingImpl;
import info.cd120.two.card.databinding.CardLibActivityModifyCardBindingImpl;
import info.cd120.two.card.databinding.CardLibActivityRegCardBindingImpl;
import info.cd120.two.card.databinding.CardLibActivitySyncBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource ID to a local case number; SparseIntArray.get returns 0 for absent
   * keys, which getDataBinder treats as not belonging to this module.
   */
  public static final SparseIntArray layoutIds;

  static {
    SparseIntArray tmp_sArray = new SparseIntArray(8);
    tmp_sArray.put(2131558446, 1);
    tmp_sArray.put(2131558510, 2);
    tmp_sArray.put(2131558512, 3);
    tmp_sArray.put(2131558513, 4);
    tmp_sArray.put(2131558514, 5);
    tmp_sArray.put(2131558517, 6);
    tmp_sArray.put(2131558518, 7);
    tmp_sArray.put(2131558519, 8);
    layoutIds = tmp_sArray;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below; the data-binding runtime consults
    // them for layouts absent from layoutIds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenbeno.netrtc.DataBinderMapperImpl());
    result.add(new info.cd120.im.DataBinderMapperImpl());
    result.add(new info.cd120.recognition.DataBinderMapperImpl());
    result.add(new info.cd120.two.base.DataBinderMapperImpl());
    result.add(new info.cd120.upush.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId 2131558512 maps to 3, so the tag must equal
    // layout/card_lib_activity_bind_card_0 and a CardLibActivityBindCardBindingImpl is returned;
    // an unmapped ID gives 0 and falls through to null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A mapped layout whose root has no tag cannot be matched to a case, so it fails at once
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match exactly, including the _0 suffix; any other value throws
          // IllegalArgumentException with the received tag in the message, as in every case below.
          if("layout/activity_contact_modify_0".equals(tag)) {
            return new ActivityContactModifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.appendObject(tag, "The tag for activity_contact_modify is invalid. Received: "));
        }
        case  2: {
          if("layout/card_lib_activity_add_patient_0".equals(tag)) {
            return new CardLibActivityAddPatientBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.appendObject(tag, "The tag for card_lib_activity_add_patient is invalid. Received: "));
        }
        case  3: {
          if("layout/card_lib_activity_bind_card_0".equals(tag)) {
            return new CardLibActivityBindCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.appendObject(tag, "The tag for card_lib_activity_bind_card is invalid. Received: "));
        }
        case  4: {
          if("layout/card_lib_activity_card_info_0".equals(tag)) {
            return new CardLibActivityCardInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.appendObject(tag, "The tag for card_lib_activity_card_info is invalid. Received: "));
        }
        case  5: {
          if("layout/card_lib_activity_card_list_0".equals(tag)) {
            return new CardLibActivityCardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.appendObject(tag, "The tag for card_lib_activity_card_list is invalid. Received: "));
        }
        case  6: {
          if("layout/card_lib_activity_modify_card_0".equals(tag)) {
            return new CardLibActivityModifyCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.appendObject(tag, "The tag for card_lib_activity_modify_card is invalid. Received: "));
        }
        case  7: {
          if("layout/card_lib_activity_reg_card_0".equals(tag)) {
            return new CardLibActivityRegCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.appendObject(tag, "The tag for card_lib_activity_reg_card is invalid. Received: "));
        }
        case  8: {
          if("layout/card_lib_activity_sync_0".equals(tag)) {
            // The sync binding is built here from the mapped views.
            Object syncViewIds = CardLibActivitySyncBindingImpl.viewIndexes;
            // Three slots are mapped: slot 1 is the RecyclerView passed to the constructor, and
            // slot 0 is the LinearLayout root whose tag is cleared below.
            Object[] bindings = CardLibActivitySyncBindingImpl.mapBindings(component, view, 3, CardLibActivitySyncBindingImpl.viewIndexes);
            TextView textView = (TextView) bindings[2];
            RecyclerView recyclerView = (RecyclerView) bindings[1];
            CardLibActivitySyncBindingImpl binding = new CardLibActivitySyncBindingImpl(component, view, recyclerView);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            view.setTag(2131362072, binding);
            // The write of 1 happens under the binding's own lock, the same monitor the other Impl
            // classes hold around dirtyFlags.
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(CommonHelper.appendObject(tag, "The tag for card_lib_activity_sync is invalid. Received: "));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array has no first view to read a tag from, so it returns null before any lookup.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // No case handles the array form for these layouts, so a mapped layout with a tagged first
    // view still gets null; only a null tag throws.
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
    // Inverse of layoutIds: for example, layout/card_lib_activity_sync_0 gives 2131558519, while a
    // null or unknown tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only 0, 1 and 2 are present, matching BR's _all, host and vm; SparseArray.get returns null
    // for any other ID.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "host");
      sKeys.put(2, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same versioned tags checked in getDataBinder, mapped to the same eight layout
     * IDs as layoutIds.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_contact_modify_0", 2131558446);
      sKeys.put("layout/card_lib_activity_add_patient_0", 2131558510);
      sKeys.put("layout/card_lib_activity_bind_card_0", 2131558512);
      sKeys.put("layout/card_lib_activity_card_info_0", 2131558513);
      sKeys.put("layout/card_lib_activity_card_list_0", 2131558514);
      sKeys.put("layout/card_lib_activity_modify_card_0", 2131558517);
      sKeys.put("layout/card_lib_activity_reg_card_0", 2131558518);
      sKeys.put("layout/card_lib_activity_sync_0", 2131558519);
    }
  }
}
