/*
 * Fills the card-detail views from two LiveData fields of a CardInfoVm. The organ config (local
 * field 0, dirty bit 0x1) decides whether the hint and phone rows show, and the card (field 1, bit
 * 0x2) supplies the text, tags and default switch. Setting the vm flags 0x4 and a full refresh
 * flags 0x8, and either one reruns both groups. executeBindings takes and clears the mask under
 * the lock, then updates only the group whose bits are set. Values default to null or false when
 * the vm, LiveData or bean is missing.
 */
package info.cd120.two.card.databinding;

import app.chat.StorageUtil;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import info.cd120.two.base.api.model.card.CardBean;
import info.cd120.two.base.api.model.card.CardUpdateOpt;
import info.cd120.two.base.api.model.card.OrganConfigModel;
import info.cd120.two.base.view.SwitchButton;
import info.cd120.two.card.BR;
import info.cd120.two.card.vm.CardInfoVm;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** 卡详情 */
public class CardLibActivityCardInfoBindingImpl extends CardLibActivityCardInfoBinding {

    /**
     * Dirty bit mask; the constructor replaces the initial -1 with 0x8.
     */
    public long dirtyFlags = -1L;

    /**
     * Maps untagged view ids to slots 11 to 17 of the 18-slot binding array.
     */
    public static final SparseIntArray cardInfoIdMap = new SparseIntArray();

    /**
     * This view and the four below exist only in this class; they are taken from slots 1, 2, 5, 6
     * and 7 in the constructor.
     */
    public final TextView realNameTag;

    public final TextView defaultTag;

    public final TextView organPmiNoText;

    public final TextView genderText;

    public final TextView birthdayText;

    static {
        cardInfoIdMap.put(2131362470, 11);
        cardInfoIdMap.put(2131362417, 12);
        cardInfoIdMap.put(2131363109, 13);
        cardInfoIdMap.put(2131363167, 14);
        cardInfoIdMap.put(2131363168, 15);
        cardInfoIdMap.put(2131361876, 16);
        cardInfoIdMap.put(2131363220, 17);
    }

    public CardLibActivityCardInfoBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 18, null, cardInfoIdMap));
    }

    private CardLibActivityCardInfoBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot order must match the superclass constructor's parameter order.
        super(component, view, (TextView) bindings[16], (TextView) bindings[10], (TextView) bindings[4], (ImageView) bindings[12], (LinearLayout) bindings[11], (SwitchButton) bindings[9], (TextView) bindings[13], (TextView) bindings[3], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[8], (TextView) bindings[17]);
        this.hintField.setTag(null);
        this.cardNoText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.realNameTag = (TextView) bindings[1];
        this.realNameTag.setTag(null);
        this.defaultTag = (TextView) bindings[2];
        this.defaultTag.setTag(null);
        this.organPmiNoText = (TextView) bindings[5];
        this.organPmiNoText.setTag(null);
        this.genderText = (TextView) bindings[6];
        this.genderText.setTag(null);
        this.birthdayText = (TextView) bindings[7];
        this.birthdayText.setTag(null);
        this.listDefaultSwitch.setTag(null);
        this.nameValue.setTag(null);
        this.phoneRow.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Full-refresh bit only, so the first pass evaluates both groups.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear together, so changes during the pass schedule a new one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CardInfoVm viewModel = this.viewModel;
        boolean updateDetail = false;
        boolean phone = false;
        boolean switchEnabled = false;
        boolean listDefault = false;
        String cardNo = null;
        String organPmino = null;
        String patientName = null;
        String genderName = null;
        String birthday = null;
        boolean realName = false;
        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xd covers a full refresh, a new vm or an organ config change.
            if ((dirtyFlags & 0xdL) != 0L) {
                MutableLiveData<OrganConfigModel> organConfigLiveData = viewModel != null ? viewModel.organConfigLiveData : null;
                // Observing as field 0 routes later config changes to onChangeOrganConfig.
                updateLiveDataRegistration(0, organConfigLiveData);
                OrganConfigModel organConfigModel = organConfigLiveData != null ? organConfigLiveData.getValue() : null;
                CardUpdateOpt cardUpdateOpt = organConfigModel != null ? organConfigModel.getCardUpdateOpt() : null;
                Boolean canUpdateDetail;
                Boolean phoneOpt;
                if (cardUpdateOpt != null) {
                    canUpdateDetail = cardUpdateOpt.getCanUpdateDetail();
                    phoneOpt = cardUpdateOpt.getPhone();
                } else {
                    phoneOpt = null;
                    canUpdateDetail = null;
                }
                // safeUnbox turns null into false, so a missing config, option or flag hides both
                // hintField and phoneRow.
                updateDetail = ViewDataBinding.safeUnbox(canUpdateDetail);
                phone = ViewDataBinding.safeUnbox(phoneOpt);
            }
            // 0xe covers a full refresh, a new vm or a card change.
            if ((dirtyFlags & 0xeL) != 0L) {
                MutableLiveData<CardBean> cardLiveData = viewModel != null ? viewModel.cardLiveData : null;
                updateLiveDataRegistration(1, cardLiveData);
                CardBean cardBean = cardLiveData != null ? cardLiveData.getValue() : null;
                if (cardBean != null) {
                    birthday = cardBean.getBirthday();
                    patientName = cardBean.getPatientName();
                    genderName = cardBean.getGenderName();
                    listDefault = cardBean.isListDefault();
                    organPmino = cardBean.getOrganPmino();
                    realName = cardBean.isRealname();
                    cardNo = cardBean.getCardNo();
                }
                // The switch is enabled only when a card is present; with no card, every text is
                // cleared to null.
                switchEnabled = cardBean != null;
            }
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            StorageUtil.setVisible(this.hintField, updateDetail);
            StorageUtil.setVisible(this.phoneRow, phone);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            TextViewBindingAdapter.setText(this.cardNoText, cardNo);
            StorageUtil.setVisible(this.realNameTag, realName);
            StorageUtil.setVisible(this.defaultTag, listDefault);
            TextViewBindingAdapter.setText(this.organPmiNoText, organPmino);
            TextViewBindingAdapter.setText(this.genderText, genderName);
            TextViewBindingAdapter.setText(this.birthdayText, birthday);
            // Compares first so the switch is written only when its state differs.
            if (this.listDefaultSwitch.isChecked() != listDefault) {
                this.listDefaultSwitch.setChecked(listDefault);
            }
            this.listDefaultSwitch.setEnabled(switchEnabled);
            TextViewBindingAdapter.setText(this.nameValue, patientName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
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
            if (localFieldId == 1) {
                if (beanPropertyId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
            }
            return false;
        }
        return this.onChangeOrganConfig(beanPropertyId);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.vm == variableId) {
            this.viewModel = (CardInfoVm) variable;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            notifyPropertyChanged(BR.vm);
            requestRebind();
        } else {
            return false;
        }
        return true;
    }

    /**
     * Marks the organ-config group dirty for a whole-object change.
     */
    public final boolean onChangeOrganConfig(int beanPropertyId) {
        if (beanPropertyId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
