/*
 * Keeps the registration form in step with RegCardFormVm: each binding pass reads eighteen
 * LiveData, re-registers them when the model changes or on the first bind, and rewrites only the
 * views whose field bits are set. Seven text inputs mirror fields 0..6 and write edits back
 * through inverse listeners; fields 7 and 9..14 fill dictionary labels, field 8 the birthday, and
 * fields 15..17 are joined into one address text. Dirty bits are set under the object's lock and
 * consumed once per executeBindings.
 */
package info.cd120.two.card.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import info.cd120.two.base.api.model.card.DicBean;
import info.cd120.two.card.BR;
import info.cd120.two.card.R;
import info.cd120.two.card.vm.RegCardFormVm;

/**
 * Binds RegCardFormVm to card_lib_activity_reg_card. Local fields 0..17 are the view model's
 * LiveData (dirty bit = 1 << field); bit 18 is vm, bit 19 the first full bind. The seven text
 * inputs write back into their LiveData; the dictionary rows show their chosen entry's label.
 */
public class CardLibActivityRegCardBindingImpl extends CardLibActivityRegCardBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable private static final SparseIntArray sViewsWithIds;

  static {
    // These views are placed at the given bindings indices by id; the constructor clears tags only
    // on indices not listed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cb_id_card, 10);
    sViewsWithIds.put(R.id.header_text_view, 11);
    sViewsWithIds.put(R.id.ib_photo_front, 12);
    sViewsWithIds.put(R.id.ib_photo_reverse, 13);
    sViewsWithIds.put(R.id.iv_back_delete, 14);
    sViewsWithIds.put(R.id.iv_upload_back, 15);
    sViewsWithIds.put(R.id.rl_birth, 16);
    sViewsWithIds.put(R.id.send_code_view, 17);
    sViewsWithIds.put(R.id.tv_update_front, 18);
    sViewsWithIds.put(R.id.tv_update_reverse, 19);
    sViewsWithIds.put(R.id.view_hint, 20);
    sViewsWithIds.put(R.id.view_nationality, 21);
    sViewsWithIds.put(R.id.view_cred_type, 29);
    sViewsWithIds.put(R.id.view_gender, 30);
    sViewsWithIds.put(R.id.view_nation, 31);
    sViewsWithIds.put(R.id.view_marriage, 32);
    sViewsWithIds.put(R.id.view_address, 33);
    sViewsWithIds.put(R.id.view_occupation, 34);
    sViewsWithIds.put(R.id.view_guarder_relation, 35);
  }

  /** text inputs in field order 0..6: name, cred no, tel, address, guarder name/cred no/tel */
  private final EditText[] inputs;
  /**
   * One inverse listener per input, its index equal to the field id.
   */
  private final InverseBindingListener[] inputChanged = new InverseBindingListener[7];
  /** the dictionary rows by field: 7 nationality, 9..14 ID type, sex, nation, marriage, occupation, relation */
  private final TextView[] dicRows;
  /**
   * All ones at first; the constructor's invalidateAll replaces it with the first-bind bit
   * 0x80000.
   */
  private long mDirtyFlags = -1;

  public CardLibActivityRegCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 36 bindings: 0 is the root ScrollView, 1..35 the views passed to the base class.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }

  private CardLibActivityRegCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 18
        , (EditText) bindings[1], (CheckBox) bindings[10], (EditText) bindings[2], (EditText) bindings[3]
        , (EditText) bindings[4], (EditText) bindings[5], (TextView) bindings[11], (ImageView) bindings[12]
        , (ImageView) bindings[13], (ImageView) bindings[14], (ShapedImageView) bindings[15], (EditText) bindings[6]
        , (RelativeLayout) bindings[16], (TextView) bindings[17], (EditText) bindings[7], (TextView) bindings[8]
        , (TextView) bindings[9], (TextView) bindings[18], (TextView) bindings[19], (View) bindings[20]
        , (View) bindings[21], (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[24]
        , (TextView) bindings[25], (TextView) bindings[26], (TextView) bindings[27], (TextView) bindings[28]
        , (View) bindings[29], (View) bindings[30], (View) bindings[31], (View) bindings[32], (View) bindings[33]
        , (View) bindings[34], (View) bindings[35]);
    ((android.widget.ScrollView) bindings[0]).setTag(null);
    // Skips 10..21, which sViewsWithIds fills; 29..35 lie beyond the loop and are also listed
    // there.
    for (int i = 1; i <= 28; i++) {
      if (i <= 9 || i >= 22) {
        ((View) bindings[i]).setTag(null);
      }
    }
    // Slot i serves field 7 + i; slot 1 is field 8, the birthday, which executeBindings writes to
    // tvBirthday on its own.
    dicRows = new TextView[] {tvNationality, null, tvCredType, tvGender, tvNation, tvMarriage, tvOccupation,
        tvGuarderRelation};
    inputs = new EditText[] {nameInput, credNoInput, telInput, addressInput, guarderNameInput, guarderCredNoInput,
        guarderTelInput};
    // Each listener captures its index as field so it writes the matching LiveData, e.g. listener
    // 2 writes telInput's text into getTel().
    for (int i = 0; i < inputs.length; i++) {
      final int field = i;
      inputChanged[i] = new InverseBindingListener() {
        @Override
        public void onChange() {
          // The model is read at edit time; with no model, or a field id textField does not map,
          // the edit is dropped.
          RegCardFormVm vm = mVm;
          if (vm != null) {
            MutableLiveData<String> target = textField(vm, field);
            if (target != null) {
              target.setValue(TextViewBindingAdapter.getTextString(inputs[field]));
            }
          }
        }
      };
    }
    // inputs and dicRows are set before this, so the first binding pass finds them filled.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * The single mapping from text field id to LiveData, used by both the listeners and
   * executeBindings so both sides follow the same order.
   */
  private static MutableLiveData<String> textField(RegCardFormVm vm, int field) {
    switch (field) {
      case 0: return vm.getPatientName();
      case 1: return vm.credNo;
      case 2: return vm.getTel();
      case 3: return vm.getDetailAddress();
      case 4: return vm.getGuarderName();
      case 5: return vm.getGuarderCredNo();
      case 6: return vm.getGuarderTelephone();
      default: return null;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x80000L;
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
      setVm((RegCardFormVm) variable);
      // vm is the only variable here; any other id returns false.
      return true;
    }
    return false;
  }

  @Override
  public void setVm(@Nullable RegCardFormVm vm) {
    this.mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x40000L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // LiveData registrations report BR._all, so a change in field n sets bit 1 << n, e.g. gender
    // (10) sets 0x400.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  private static String label(LiveData<?> field) {
    DicBean bean = field != null ? (DicBean) field.getValue() : null;
    return bean != null ? bean.getLabel() : null;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Taken and cleared under the lock so changes arriving during this pass wait for the next.
      mDirtyFlags = 0;
    }
    RegCardFormVm vm = mVm;
    // 0xc0000 is bits 18 and 19: a new model or the first bind repaints everything.
    boolean all = (dirtyFlags & 0xc0000L) != 0;
    LiveData<?>[] fields = new LiveData<?>[18];
    // With no model all fields stay null: registrations are dropped and every bound view is
    // cleared.
    if (vm != null) {
      for (int i = 0; i < 7; i++) {
        fields[i] = textField(vm, i);
      }
      fields[7] = vm.getCountryDic();
      fields[8] = vm.birthday;
      fields[9] = vm.getCredTypeDic();
      fields[10] = vm.getGenderDic();
      fields[11] = vm.getNationDic();
      fields[12] = vm.getMarriageDic();
      fields[13] = vm.getOccupationDic();
      fields[14] = vm.getGuarderRelationDic();
      fields[15] = vm.getProvinceDic();
      fields[16] = vm.getCityDic();
      fields[17] = vm.getCityAreaDic();
    }
    if (all) {
      for (int i = 0; i < fields.length; i++) {
        updateLiveDataRegistration(i, fields[i]);
      }
    }
    for (int i = 0; i < inputs.length; i++) {
      if (all || (dirtyFlags & (1L << i)) != 0) {
        TextViewBindingAdapter.setText(inputs[i], fields[i] != null ? (String) fields[i].getValue() : null);
      }
    }
    for (int i = 7; i <= 14; i++) {
      // The null slot skips field 8; e.g. field 12, marriage, writes dicRows[5], tvMarriage, when
      // bit 0x1000 is set.
      if (dicRows[i - 7] != null && (all || (dirtyFlags & (1L << i)) != 0)) {
        TextViewBindingAdapter.setText(dicRows[i - 7], label(fields[i]));
      }
    }
    // 0x38000 covers bits 15, 16 and 17, so a change at any address level rebuilds the whole text.
    if (all || (dirtyFlags & 0x38000L) != 0) {
      // the address row: province, city and district of the cascade, the levels it has
      StringBuilder address = new StringBuilder();
      for (int i = 15; i <= 17; i++) {
        String level = label(fields[i]);
        // Empty or missing levels are left out and the rest joined by single spaces: labels P,
        // null, D give "P D", and no labels give an empty text.
        if (level != null && !level.isEmpty()) {
          address.append(address.length() > 0 ? " " : "").append(level);
        }
      }
      TextViewBindingAdapter.setText(tvAddress, address.toString());
    }
    if (all || (dirtyFlags & 0x100L) != 0) {
      TextViewBindingAdapter.setText(tvBirthday, fields[8] != null ? (String) fields[8].getValue() : null);
    }
    // Watchers go on only with the first-bind bit, so a new model keeps the listeners, which read
    // mVm at edit time.
    if ((dirtyFlags & 0x80000L) != 0) {
      for (int i = 0; i < inputs.length; i++) {
        TextViewBindingAdapter.setTextWatcher(inputs[i], null, null, null, inputChanged[i]);
      }
    }
  }
}
