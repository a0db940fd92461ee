/*
 * Keeps the card edit views in step with ModifyCardVm: each binding pass reads the model's
 * fourteen LiveData, re-registers them when the model, host or first pass is dirty, and writes
 * only the views whose field bits are set. Edits to the three detail inputs flow back into the
 * model through inverse listeners, and taps on the eight dictionary rows reach the host through
 * one click callback that maps the source id to a dictionary type. Dirty bits are set under the
 * object's lock and consumed once per executeBindings.
 */
package info.cd120.two.card.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import info.cd120.two.base.api.model.card.CardBean;
import info.cd120.two.base.api.model.card.DicBean;
import info.cd120.two.card.BR;
import info.cd120.two.card.ModifyCardActivity;
import info.cd120.two.card.generated.callback.OnClickListener;
import info.cd120.two.card.vm.ModifyCardVm;

/**
 * Binds ModifyCardVm to card_lib_activity_modify_card. Local fields 0..13 are the view model's
 * LiveData (dirty bit = 1 << field); bit 14 is vm, bit 15 host, bit 16 the first full bind.
 */
public class CardLibActivityModifyCardBindingImpl extends CardLibActivityModifyCardBinding
    implements OnClickListener.Listener {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable private static final SparseIntArray sViewsWithIds = null;
  /** dictionary types the rows open, by click source id */
  private static final String[] DICT_TYPES = {null, "GJ", "MZ", "HK", "CSD", "HY", "XZZ", "HZZY", "HZGX"};

  /**
   * Slot 0 stays empty; slots 1..8 line up with DICT_TYPES and with the rows array in
   * executeBindings.
   */
  private final View.OnClickListener[] rowClicks = new View.OnClickListener[DICT_TYPES.length];
  /**
   * The argument is the local field id, which picks both the LiveData and the EditText the
   * listener serves.
   */
  private final InverseBindingListener homeDetailChanged = detailListener(11);
  private final InverseBindingListener birthDetailChanged = detailListener(12);
  private final InverseBindingListener cityDetailChanged = detailListener(13);
  /**
   * Starts as all ones and is replaced by the first-bind bit when the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1;

  public CardLibActivityModifyCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 is the size of the bindings array: index 0 is the root ScrollView and 1..23 the views
    // passed to the base class.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private CardLibActivityModifyCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 14
        , (EditText) bindings[13], (LinearLayout) bindings[11], (TextView) bindings[12], (TextView) bindings[2]
        , (EditText) bindings[18], (LinearLayout) bindings[16], (TextView) bindings[17], (TextView) bindings[3]
        , (LinearLayout) bindings[21], (TextView) bindings[22], (EditText) bindings[10]
        , (LinearLayout) bindings[8], (TextView) bindings[9], (LinearLayout) bindings[14], (TextView) bindings[15]
        , (TextView) bindings[1], (LinearLayout) bindings[6], (TextView) bindings[7], (LinearLayout) bindings[4]
        , (TextView) bindings[5], (LinearLayout) bindings[19], (TextView) bindings[20], (TextView) bindings[23]);
    ((android.widget.ScrollView) bindings[0]).setTag(null);
    for (int i = 1; i < 24; i++) {
      ((View) bindings[i]).setTag(null);
    }
    // Each listener carries its row index as source id, so one callback method serves all eight
    // rows.
    for (int i = 1; i < DICT_TYPES.length; i++) {
      rowClicks[i] = new OnClickListener(this, i);
    }
    setRootTag(root);
    // Sets only bit 16, which counts as a full bind and is the only bit that installs click
    // listeners and text watchers.
    invalidateAll();
  }

  private InverseBindingListener detailListener(final int field) {
    return new InverseBindingListener() {
      @Override
      public void onChange() {
        // The model is read when the text changes, so a later setVm is honoured; with no model the
        // edit is dropped.
        ModifyCardVm vm = mVm;
        if (vm == null) {
          return;
        }
        // 11 picks home, 12 birth and any other id city; the fields only pass 11, 12 and 13.
        MutableLiveData<String> target = field == 11 ? vm.getHomeDetail() : field == 12 ? vm.getBirthDetail() : vm.getCityDetail();
        EditText input = field == 11 ? homeDetailInput : field == 12 ? birthDetailInput : cityDetailInput;
        // Setting the LiveData triggers a rebind that writes the same text back, which
        // TextViewBindingAdapter.setText skips when the text is unchanged.
        target.setValue(TextViewBindingAdapter.getTextString(input));
      }
    };
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x10000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.vm == variableId) {
      setVm((ModifyCardVm) variable);
    } else if (BR.host == variableId) {
      setHost((ModifyCardActivity) variable);
    } else {
      // False tells the caller this binding has no such variable.
      return false;
    }
    return true;
  }

  @Override
  public void setVm(@Nullable ModifyCardVm vm) {
    this.mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x4000L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setHost(@Nullable ModifyCardActivity host) {
    this.mHost = host;
    synchronized (this) {
      mDirtyFlags |= 0x8000L;
    }
    notifyPropertyChanged(BR.host);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // LiveData registrations report BR._all, so a change in field n sets bit 1 << n, e.g.
    // cityDetail (13) sets 0x2000.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  private static <T> T value(LiveData<T> liveData) {
    return liveData != null ? liveData.getValue() : null;
  }

  private static String label(DicBean bean) {
    return bean != null ? bean.getLabel() : null;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Bits are taken and cleared together so a change arriving during this pass is kept for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ModifyCardVm vm = mVm;
    // 0x1c000 is bits 14, 15 and 16: a new model, a new host or the first bind repaints
    // everything.
    boolean all = (dirtyFlags & 0x1c000L) != 0;
    LiveData<?>[] fields = new LiveData<?>[14];
    // Without a model every field stays null, so registrations are dropped, texts cleared, and the
    // submit button and edit rows end disabled because safeUnbox(null) is false.
    if (vm != null) {
      fields[0] = vm.getCardData();
      fields[1] = vm.getSaveEnabled();
      fields[2] = vm.getEditable();
      fields[3] = vm.getNativePlace();
      fields[4] = vm.getNativeNation();
      fields[5] = vm.getHomeProvince();
      fields[6] = vm.getBirthProvince();
      fields[7] = vm.getMarriage();
      fields[8] = vm.getProvince();
      fields[9] = vm.getOccupation();
      fields[10] = vm.getGuarderRelation();
      fields[11] = vm.getHomeDetail();
      fields[12] = vm.getBirthDetail();
      fields[13] = vm.getCityDetail();
    }
    if (all) {
      // Registering by index makes field i report through onFieldChange with localFieldId i.
      for (int i = 0; i < fields.length; i++) {
        updateLiveDataRegistration(i, fields[i]);
      }
    }
    if (all || (dirtyFlags & 0x1L) != 0) {
      CardBean card = (CardBean) value(fields[0]);
      TextViewBindingAdapter.setText(nameText, card != null ? card.getPatientName() : null);
      TextViewBindingAdapter.setText(cardNoText, card != null ? card.getCardNo() : null);
      TextViewBindingAdapter.setText(credNoText, card != null ? card.getCredNo() : null);
    }
    if (all || (dirtyFlags & 0x2L) != 0) {
      submitButton.setEnabled(safeUnbox((Boolean) value(fields[1])));
    }
    if (all || (dirtyFlags & 0x4L) != 0) {
      boolean editable = safeUnbox((Boolean) value(fields[2]));
      View[] edits = {nativePlaceRow, nationRow, homeRow, homeDetailInput, birthPlaceRow, birthDetailInput,
          marriageRow, cityRow, cityDetailInput, occupationRow, guarderRelationRow};
      for (View v : edits) {
        v.setEnabled(editable);
      }
    }
    TextView[] labels = {nativePlaceText, nationText, homeText, birthPlaceText, marriageText, cityText,
        occupationText, guarderRelationText};
    // Label i is field 3 + i at bit 1 << (3 + i), e.g. marriageText is i = 4, field 7 and bit
    // 0x80.
    for (int i = 0; i < labels.length; i++) {
      if (all || (dirtyFlags & (1L << (3 + i))) != 0) {
        TextViewBindingAdapter.setText(labels[i], label((DicBean) value(fields[3 + i])));
      }
    }
    if (all || (dirtyFlags & 0x800L) != 0) {
      TextViewBindingAdapter.setText(homeDetailInput, (String) value(fields[11]));
    }
    if (all || (dirtyFlags & 0x1000L) != 0) {
      TextViewBindingAdapter.setText(birthDetailInput, (String) value(fields[12]));
    }
    if (all || (dirtyFlags & 0x2000L) != 0) {
      TextViewBindingAdapter.setText(cityDetailInput, (String) value(fields[13]));
    }
    // Only the first-bind bit wires listeners, so a new model or host keeps the ones already
    // installed.
    if ((dirtyFlags & 0x10000L) != 0) {
      LinearLayout[] rows = {null, nativePlaceRow, nationRow, homeRow, birthPlaceRow, marriageRow, cityRow,
          occupationRow, guarderRelationRow};
      // Row index i becomes source id i, e.g. cityRow at 6 queries DICT_TYPES[6].
      for (int i = 1; i < rows.length; i++) {
        rows[i].setOnClickListener(rowClicks[i]);
      }
      TextViewBindingAdapter.setTextWatcher(homeDetailInput, null, null, null, homeDetailChanged);
      TextViewBindingAdapter.setTextWatcher(birthDetailInput, null, null, null, birthDetailChanged);
      TextViewBindingAdapter.setTextWatcher(cityDetailInput, null, null, null, cityDetailChanged);
    }
  }

  /** A dictionary row was tapped: the host queries that dictionary. */
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // A tap before a host is set does nothing.
    ModifyCardActivity host = mHost;
    if (host != null) {
      host.queryDict(DICT_TYPES[sourceId]);
    }
  }
}
