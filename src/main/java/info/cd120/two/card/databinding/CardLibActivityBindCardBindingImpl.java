/*
 * Binds the card-binding screen's views to a BindCardVm and its host activity, tracking what is
 * stale in a bit mask. Each of the five LiveData observers, the vm and host setters, and
 * invalidateAll sets a bit and requests a rebind. executeBindings then takes and clears the mask
 * under the lock, reads only the values whose bits are set, and writes them into the views. Two
 * inverse listeners copy text typed into the card-number and name inputs back into the vm's
 * LiveData, which closes the two-way loop. Bit 0x80 means everything is stale and is the only bit
 * that installs those listeners.
 */
package info.cd120.two.card.databinding;

import app.chat.StorageUtil;

import app.click.MedicalInsuranceType;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import info.cd120.two.base.api.model.card.CardOrganBean;
import info.cd120.two.base.api.model.card.DicBean;
import info.cd120.two.card.BR;
import info.cd120.two.card.BindCardActivity;
import info.cd120.two.card.vm.BindCardVm;

import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * 绑卡
 */
public class CardLibActivityBindCardBindingImpl extends CardLibActivityBindCardBinding {
    /**
     * Pending-change mask. Bits 0x1 to 0x10 follow the five LiveData fields in registration order
     * (bind mode, name, card number, credential type, yb type), 0x20 is the vm, 0x40 the host and
     * 0x80 a full refresh. It is read and written under the instance lock, and the constructor
     * replaces the initial -1 with 0x80.
     */
    public long dirtyFlags = -1L;
    /**
     * Inverse binding for cardNoInput: it copies the current text into vm.cardNoLiveData, and if
     * the vm or that LiveData is null the edit is not stored.
     */
    public final InverseBindingListener firstTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(cardNoInput);
            BindCardVm bindCardVm = vm;
            if (bindCardVm != null) {
                MutableLiveData<String> mutableLiveData = bindCardVm.cardNoLiveData;
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(text);
                }
            }
        }
    };
    /**
     * Same as above for nameInput, writing into vm.nameLiveData.
     */
    public final InverseBindingListener secondTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(nameInput);
            BindCardVm bindCardVm = vm;
            if (bindCardVm != null) {
                MutableLiveData<String> mutableLiveData = bindCardVm.nameLiveData;
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(text);
                }
            }
        }
    };
    /**
     * Maps layout view ids that carry no binding tag to slots 11 to 17 of the array filled by
     * mapBindings, so those views can be passed to the superclass constructor.
     */
    public static final SparseIntArray bindCardIdMap = new SparseIntArray();

    static {
        bindCardIdMap.put(2131362949, 11);
        bindCardIdMap.put(2131362448, 12);
        bindCardIdMap.put(2131362958, 13);
        bindCardIdMap.put(2131362456, 14);
        bindCardIdMap.put(2131362458, 15);
        bindCardIdMap.put(2131362330, 16);
        bindCardIdMap.put(2131361944, 17);
    }

    /**
     * mapBindings walks the view tree and fills an 18-slot array: tagged views go in by their tag
     * index, the others through bindCardIdMap.
     */
    public CardLibActivityBindCardBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 18, null, bindCardIdMap));
    }

    private CardLibActivityBindCardBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Hands slots to the superclass in the order of its parameters, so a view that moves to
        // another slot in the layout must move here too.
        super(component, view, (TextView) bindings[17], (EditText) bindings[7], (EditText) bindings[2], (TextView) bindings[16], (View) bindings[12], (View) bindings[14], (View) bindings[5], (View) bindings[15], (View) bindings[10], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[9]);
        this.cardNoInput.setTag(null);
        this.nameInput.setTag(null);
        this.thirdDivider.setTag(null);
        this.fifthDivider.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.fifthLabel.setTag(null);
        this.sixthLabel.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(view);
        synchronized (this) {
            // Start with only the full-refresh bit, so the first pass evaluates every expression
            // and installs the text watchers.
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Snapshot and clear under the lock, so a change that arrives during binding sets fresh
        // bits for a later pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BindCardVm bindCardVm = this.vm;
        BindCardActivity host = this.host;
        boolean byIdNumber;
        String cardNoHint;
        String name;
        String cardNo;
        DicBean credType;
        boolean noCredType;
        int credTypeColor;
        boolean noYbType;
        int ybTypeColor;
        String cardNoLabel;
        String bindTypeText;
        // 0xbf is every bit except the host bit. If none is set, no vm value needs reading and the
        // else branch gives every local its default.
        if ((dirty & 0xbfL) != 0L) {
            // 0xa1 covers a full refresh, a new vm or a new bind mode. For example, a vm swap sets
            // 0x20, so this block and the four after it all rerun.
            long bindModeFlags = dirty & 0xa1L;
            if (bindModeFlags != 0L) {
                MutableLiveData<Integer> bindModeLiveData = bindCardVm != null ? bindCardVm.bindModeLiveData : null;
                // Registers the observer for local field 0 on the current vm's LiveData, so later
                // changes to it arrive in onFieldChange with id 0.
                updateLiveDataRegistration(0, bindModeLiveData);
                Integer bindMode = bindModeLiveData != null ? bindModeLiveData.getValue() : null;
                // A missing vm or value counts as mode 0 (byCardNo). Any other value, e.g. 1,
                // switches the label, hint and bind text and shows the three byIdNumber views.
                int mode = bindMode == null ? 0 : bindMode;
                byIdNumber = mode != 0;
                boolean byCardNo = mode == 0;
                if (bindModeFlags != 0L) {
                    // marks which dependent expressions are evaluated below
                    dirty |= byCardNo ? 559104L : 279552L;
                }
                cardNoLabel = byCardNo ? "就诊卡号" : "证件号码";
                bindTypeText = byCardNo ? "通过就诊卡号绑卡" : "通过证件号绑卡";
                cardNoHint = byCardNo ? "请输入就诊卡号" : "请输入证件号码";
            } else {
                cardNoHint = null;
                byIdNumber = false;
                cardNoLabel = null;
                bindTypeText = null;
            }
            if ((dirty & 0xa2L) != 0L) {
                MutableLiveData<String> nameLiveData = bindCardVm != null ? bindCardVm.nameLiveData : null;
                updateLiveDataRegistration(1, nameLiveData);
                name = nameLiveData != null ? nameLiveData.getValue() : null;
            } else {
                name = null;
            }
            if ((dirty & 0xa4L) != 0L) {
                MutableLiveData<String> cardNoLiveData = bindCardVm != null ? bindCardVm.cardNoLiveData : null;
                updateLiveDataRegistration(2, cardNoLiveData);
                cardNo = cardNoLiveData != null ? cardNoLiveData.getValue() : null;
            } else {
                cardNo = null;
            }
            int hintColorRes = 2131099711;
            long credTypeFlags = dirty & 0xa8L;
            if (credTypeFlags != 0L) {
                MutableLiveData<DicBean> credTypeLiveData = bindCardVm != null ? bindCardVm.credTypeLiveData : null;
                updateLiveDataRegistration(3, credTypeLiveData);
                credType = credTypeLiveData != null ? credTypeLiveData.getValue() : null;
                // With no credential type chosen, the prompt text and the first color resource are
                // used. When one is chosen, bit 0x100000 is set so its label is read below.
                noCredType = credType == null;
                if (credTypeFlags != 0L) {
                    dirty |= noCredType ? 2105344L : 1052672L;
                }
                TextView credTypeView = this.fifthLabel;
                credTypeColor = noCredType ? ViewDataBinding.getColorFromResource(credTypeView, 2131099711) : ViewDataBinding.getColorFromResource(credTypeView, 2131099698);
            } else {
                credType = null;
                noCredType = false;
                credTypeColor = 0;
            }
            long ybTypeFlags = dirty & 0xb0L;
            if (ybTypeFlags != 0L) {
                MutableLiveData<Integer> ybTypeLiveData = bindCardVm != null ? bindCardVm.ybTypeLiveData : null;
                updateLiveDataRegistration(4, ybTypeLiveData);
                Integer ybType = ybTypeLiveData != null ? ybTypeLiveData.getValue() : null;
                // Only an explicit -1 counts as noYbType, because a null value is taken as 0. In
                // every other case bit 0x10000 is set, so the label is looked up by index below.
                noYbType = (ybType == null ? 0 : ybType.intValue()) == -1;
                if (ybTypeFlags != 0L) {
                    dirty |= noYbType ? 131584L : 65792L;
                }
                ybTypeColor = ViewDataBinding.getColorFromResource(this.sixthLabel, !noYbType ? 2131099698 : hintColorRes);
            } else {
                ybTypeColor = 0;
                noYbType = false;
            }
        } else {
            name = null;
            cardNo = null;
            cardNoHint = null;
            byIdNumber = false;
            credType = null;
            noCredType = false;
            ybTypeColor = 0;
            cardNoLabel = null;
            credTypeColor = 0;
            bindTypeText = null;
            noYbType = false;
        }
        // 0xc0 covers a full refresh or a new host. With no host, isSpecialOrgan stays false and
        // the organ-specific views are hidden.
        long hostFlags = dirty & 0xc0L;
        boolean isSpecialOrgan;
        if (hostFlags != 0L && host != null) {
            CardOrganBean organ = host.getOrgan();
            // areEqual accepts a null organ or organ code, which compares unequal to the fixed
            // code.
            isSpecialOrgan = Intrinsics.areEqual(organ != null ? organ.getOrganCode() : null, "HXFYMS");
        } else {
            isSpecialOrgan = false;
        }
        // Reads the label only when the credential branch above found a value.
        String credTypeText = (dirty & 0x100000L) != 0L && credType != null ? credType.getLabel() : null;
        String ybTypeText;
        if ((dirty & 0x10000L) != 0L && bindCardVm != null) {
            Integer ybType = bindCardVm.ybTypeLiveData.getValue();
            Intrinsics.checkNotNull(ybType);
            int ybTypeValue = ybType.intValue();
            // Turns the stored index into a MedicalInsuranceType whose label becomes the text.
            MedicalInsuranceType insuranceType = MedicalInsuranceType.Companion.fromIndex(ybTypeValue);
            // When fromIndex returns null, the text stays null.
            if (insuranceType != null) {
                ybTypeText = insuranceType.getLabel();
            } else {
                ybTypeText = null;
            }
        } else {
            ybTypeText = null;
        }
        long ybTypeFlags = dirty & 0xb0L;
        // When noYbType is true, the prompt replaces any looked-up label. When the 0xb0 bits are
        // clear, the text is nulled, and sixthLabel is not written below either.
        if (ybTypeFlags != 0L) {
            if (noYbType) {
                ybTypeText = "请选择参保地";
            }
        } else {
            ybTypeText = null;
        }
        long credTypeFlags = dirty & 0xa8L;
        if (credTypeFlags != 0L) {
            if (noCredType) {
                credTypeText = "请选择证件类型";
            }
        } else {
            credTypeText = null;
        }
        // Mode-dependent views. These are the same three views that the host block does not touch,
        // apart from thirdDivider and firstLabel.
        if ((dirty & 0xa1L) != 0L) {
            this.cardNoInput.setHint(cardNoHint);
            StorageUtil.setVisible(this.thirdDivider, byIdNumber);
            StorageUtil.setVisible(this.firstLabel, byIdNumber);
            TextViewBindingAdapter.setText(this.secondLabel, cardNoLabel);
            TextViewBindingAdapter.setText(this.fourthLabel, bindTypeText);
            StorageUtil.setVisible(this.fifthLabel, byIdNumber);
        }
        if ((dirty & 0xa4L) != 0L) {
            TextViewBindingAdapter.setText(this.cardNoInput, cardNo);
        }
        // Runs only on a full refresh, so the inverse listeners are attached once rather than on
        // every value change.
        if ((dirty & 0x80L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.cardNoInput, null, null, null, this.firstTextListener);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.secondTextListener);
        }
        if ((dirty & 0xa2L) != 0L) {
            TextViewBindingAdapter.setText(this.nameInput, name);
        }
        // Organ-dependent visibility, driven only by the host and not by the vm.
        if (hostFlags != 0L) {
            StorageUtil.setVisible(this.fifthDivider, isSpecialOrgan);
            StorageUtil.setVisible(this.thirdLabel, isSpecialOrgan);
            StorageUtil.setVisible(this.sixthLabel, isSpecialOrgan);
        }
        // Text and color are written together so the color always matches whether the prompt or a
        // real label is shown.
        if (credTypeFlags != 0L) {
            TextViewBindingAdapter.setText(this.fifthLabel, credTypeText);
            this.fifthLabel.setTextColor(credTypeColor);
        }
        if (ybTypeFlags != 0L) {
            TextViewBindingAdapter.setText(this.sixthLabel, ybTypeText);
            this.sixthLabel.setTextColor(ybTypeColor);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object bean, int beanPropertyId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId == 4) {
                            if (beanPropertyId == BR._all) {
                                synchronized (this) {
                                    this.dirtyFlags |= 16;
                                }
                                return true;
                            }
                        }
                        return false;
                    }
                    return this.onChangeDicSelection(beanPropertyId);
                }
                return this.onChangeTextInput(beanPropertyId);
            }
            return this.onChangeNumberInput(beanPropertyId);
        }
        return this.onChangeModeFlag(beanPropertyId);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.vm == variableId) {
            this.vm = (BindCardVm) variable;
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            notifyPropertyChanged(BR.vm);
            requestRebind();
            return true;
        } else if (BR.host != variableId) {
            return false;
        } else {
            setHost((BindCardActivity) variable);
            return true;
        }
    }

    /**
     * Handles local field 2, the card-number LiveData, by setting bit 0x4.
     */
    public final boolean onChangeTextInput(int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 3, the credential-type LiveData, by setting bit 0x8.
     */
    public final boolean onChangeDicSelection(int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 1, the name LiveData, by setting bit 0x2.
     */
    public final boolean onChangeNumberInput(int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 0, the bind-mode LiveData, by setting bit 0x1.
     */
    public final boolean onChangeModeFlag(int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the host and flags 0x40 alone, so the next pass recomputes only the organ-dependent
     * visibility.
     */
    public final void setHost(BindCardActivity bindCardActivity) {
        this.host = bindCardActivity;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        notifyPropertyChanged(BR.host);
        requestRebind();
    }
}
