/*
 * Binds the appointment-info screen to an AppointInfoVm. setVariable stores the vm, and LiveData
 * callbacks arrive through onFieldChange; each records what changed as a bit in dirtyFlags and a
 * rebind follows. executeBindings then takes and clears those bits, re-reads only the LiveData
 * whose own bit, the vm bit or the full-invalidate bit is set, re-registers observers on them and
 * writes the results into the views. dirtyFlags is the only state the callbacks and the binding
 * pass share, so every read or write of it happens inside synchronized (this).
 */
package info.cd120.two.registration.databinding;

import app.chat.StorageUtil;
import app.callback.CommonHelper;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import info.cd120.two.base.api.model.registration.AppointInfoRes;
import info.cd120.two.registration.BR;
import info.cd120.two.registration.vm.AppointInfoVm;
import info.cd120.view.ShadowLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class RegLibActivityAppointInfoBindingImpl extends RegLibActivityAppointInfoBinding {

    // Bits 1, 2, 4 and 8 mark the vm's LiveData fields as changed, 16 the vm itself.
    public long dirtyFlags;
    /**
     * Holds the views in bindings slots 1 to 10 that the superclass constructor does not receive;
     * the constructor clears the tag of each one.
     */
    public final TextView hintText;
    public final TextView valueText;
    public final TextView doctorNameText;
    public final TextView regTitleText;
    public final TextView organText;
    public final TextView scheduleText;
    public final TextView deptNameText;
    public final TextView costText;
    public final TextView organNameText;
    /**
     * Maps view ids that carry no binding tag to slots 12 through 17 of the array that mapBindings
     * fills. mapBindings is asked for 18 slots, and slot 0 is the root layout.
     */
    public static final SparseIntArray viewIdMap;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is the highest flag and is part of every mask executeBindings tests (49, 50, 52,
            // 56), so the next pass re-reads all LiveData and rewrites every view.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the single-field bits set by onFieldChange.
            return this.dirtyFlags != 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131362113, 12);
        viewIdMap.put(2131361875, 13);
        viewIdMap.put(2131362796, 14);
        viewIdMap.put(2131362545, 15);
        viewIdMap.put(2131362872, 16);
        viewIdMap.put(2131361982, 17);
    }

    public RegLibActivityAppointInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once. It places tagged views by their index and
        // untagged ones through viewIdMap, and the private constructor then casts each slot to its
        // expected type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIdMap));
    }

    private RegLibActivityAppointInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[13], (TextView) bindings[11], (CheckBox) bindings[17], (ShapedImageView) bindings[12], (TextView) bindings[9], (TextView) bindings[15], (RecyclerView) bindings[14], (ShadowLayout) bindings[16]);
        // -1 sets every bit while the constructor runs; once all views are stored it is narrowed
        // to 32, just before the first rebind is requested.
        this.dirtyFlags = -1;
        this.dateText.setTag(null);
        this.departmentText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        TextView textView = (TextView) bindings[1];
        this.hintText = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[10];
        this.valueText = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) bindings[2];
        this.doctorNameText = textView3;
        textView3.setTag(null);
        TextView textView4 = (TextView) bindings[3];
        this.regTitleText = textView4;
        textView4.setTag(null);
        TextView textView5 = (TextView) bindings[4];
        this.organText = textView5;
        textView5.setTag(null);
        TextView textView6 = (TextView) bindings[5];
        this.scheduleText = textView6;
        textView6.setTag(null);
        TextView textView7 = (TextView) bindings[6];
        this.deptNameText = textView7;
        textView7.setTag(null);
        TextView textView8 = (TextView) bindings[7];
        this.costText = textView8;
        textView8.setTag(null);
        TextView textView9 = (TextView) bindings[8];
        this.organNameText = textView9;
        textView9.setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        // This only schedules the first pass, so the views keep their layout text until
        // executeBindings runs.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is
        // appointInfo, 1 smsCode, 2 errorMessage and 3 noticeAgreed. Returning true reports that a
        // bit was set, and any slot outside 0 to 3 is ignored.
        switch (localFieldId) {
            case 0: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onAppointInfoChanged(fieldId);
            }
            case 1: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onTitleChanged(fieldId);
            }
            case 2: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onHintChanged(fieldId);
            }
            case 3: {
                MutableLiveData liveData = (MutableLiveData) object;
                // noticeAgreed is handled inline. Any fieldId other than BR._all is ignored;
                // otherwise bit 8 is set, so the next pass updates only dateText's enabled state.
                if (fieldId != BR._all) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Marks bit 2, which d0 tests with mask 50 to re-read vm.smsCode into dateText.
     */
    public final boolean onTitleChanged(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Marks bit 4, which d0 tests with mask 52 to re-read vm.errorMessage into valueText.
     */
    public final boolean onHintChanged(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Marks bit 1, which mask 49 picks up in executeBindings to re-read every appointInfo field
     * and rewrite the nine views filled from it. Any fieldId other than BR._all is rejected.
     */
    public final boolean onAppointInfoChanged(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only the vm variable is accepted; any other id returns false and leaves dirtyFlags
        // unchanged.
        if (BR.vm != variableId) {
            return false;
        }
        this.vm = (AppointInfoVm) value;
        synchronized (this) {
            // Bit 16 is part of masks 49, 50, 52 and 56. A new vm therefore makes every section
            // re-read its value and move its observer slot to the new vm's LiveData.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.vm);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step. A change that arrives while this
            // pass runs sets fresh bits for a later pass instead of being lost.
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AppointInfoVm vm = this.vm;
        String cost;
        String timeRange;
        boolean scheduleDateMissing;
        boolean costMissing;
        boolean organNameMissing;
        boolean hasValue;
        String hint;
        String scheduleDate;
        String address;
        String doctorName;
        String value;
        boolean enabled;
        String title;
        boolean timeRangeMissing;
        String organName;
        String regTitelName;
        String deptName;
        // 63 covers all six bits. When none is set, every value stays null or false and no view is
        // written, because each write below is also guarded by a mask.
        if ((dirtyFlagsLocal & 63) != 0) {
            // Example: after only onTitleChanged the flags are 2. Since 2 & 49 is 0, this block is
            // skipped and the appointInfo views keep their text, while 2 & 50 is nonzero, so only
            // smsCode is read.
            if ((dirtyFlagsLocal & 49) != 0) {
                MutableLiveData<AppointInfoRes> liveData = vm != null ? vm.appointInfo : null;
                // Registering on every pass keeps slot 0 on the current vm's appointInfo, so later
                // changes reach onFieldChange as localFieldId 0. When vm is null, null is passed.
                updateLiveDataRegistration(0, liveData);
                AppointInfoRes appointInfo = liveData != null ? liveData.getValue() : null;
                // A null AppointInfoRes leaves all nine strings null. The display step below turns
                // those into empty text for the organ, schedule and cost views.
                if (appointInfo != null) {
                    scheduleDate = appointInfo.getScheduleDate();
                    hint = appointInfo.getHint();
                    cost = appointInfo.getCost();
                    address = appointInfo.getAddress();
                    organName = appointInfo.getOrganName();
                    timeRange = appointInfo.getTimeRange();
                    regTitelName = appointInfo.getRegTitelName();
                    deptName = appointInfo.getDeptName();
                    doctorName = appointInfo.getDoctorName();
                } else {
                    doctorName = null;
                    scheduleDate = null;
                    hint = null;
                    cost = null;
                    address = null;
                    organName = null;
                    timeRange = null;
                    regTitelName = null;
                    deptName = null;
                }
                scheduleDateMissing = scheduleDate == null;
                costMissing = cost == null;
                organNameMissing = organName == null;
                timeRangeMissing = timeRange == null;
                // These ORs add bits 64 through 8192 only to the local copy, recording which null
                // branch was taken; the dirtyFlags field is not affected.
                if ((dirtyFlagsLocal & 49) != 0) {
                    dirtyFlagsLocal |= scheduleDateMissing ? 8192 : 4096;
                }
                if ((dirtyFlagsLocal & 49) != 0) {
                    dirtyFlagsLocal |= costMissing ? 512 : 256;
                }
                if ((dirtyFlagsLocal & 49) != 0) {
                    dirtyFlagsLocal |= organNameMissing ? 2048 : 1024;
                }
                if ((dirtyFlagsLocal & 49) != 0) {
                    dirtyFlagsLocal |= timeRangeMissing ? 128 : 64;
                }
            } else {
                doctorName = null;
                scheduleDate = null;
                hint = null;
                cost = null;
                address = null;
                organName = null;
                timeRange = null;
                regTitelName = null;
                deptName = null;
                scheduleDateMissing = false;
                costMissing = false;
                organNameMissing = false;
                timeRangeMissing = false;
            }
            if ((dirtyFlagsLocal & 50) != 0) {
                MutableLiveData<String> liveData1 = vm != null ? vm.smsCode : null;
                updateLiveDataRegistration(1, liveData1);
                title = liveData1 != null ? liveData1.getValue() : null;
            } else {
                title = null;
            }
            if ((dirtyFlagsLocal & 52) != 0) {
                MutableLiveData<String> liveData2 = vm != null ? vm.errorMessage : null;
                updateLiveDataRegistration(2, liveData2);
                value = liveData2 != null ? liveData2.getValue() : null;
                // hasValue is false for both null and empty text, because TextUtils.isEmpty treats
                // both as empty.
                hasValue = !TextUtils.isEmpty(value);
            } else {
                value = null;
                hasValue = false;
            }
            if ((dirtyFlagsLocal & 56) != 0) {
                MutableLiveData<Boolean> liveData3 = vm != null ? vm.noticeAgreed : null;
                updateLiveDataRegistration(3, liveData3);
                // safeUnbox turns a null Boolean into false, so a missing or unset noticeAgreed
                // leaves dateText disabled.
                enabled = ViewDataBinding.safeUnbox(liveData3 != null ? liveData3.getValue() : null);
            } else {
                enabled = false;
            }
        } else {
            title = null;
            timeRangeMissing = false;
            enabled = false;
            value = null;
            doctorName = null;
            hasValue = false;
            scheduleDate = null;
            hint = null;
            address = null;
            organName = null;
            regTitelName = null;
            deptName = null;
            cost = null;
            timeRange = null;
            scheduleDateMissing = false;
            costMissing = false;
            organNameMissing = false;
        }
        // Mask 49 again: the display strings below and the nine appointInfo views are produced and
        // written only when appointInfo, the vm or the full-invalidate bit changed.
        long appointInfoDirty = dirtyFlagsLocal & 49;
        String scheduleDisplay;
        String costDisplay;
        String organDisplay;
        if (appointInfoDirty != 0) {
            String timeRangeText = timeRangeMissing ? "" : timeRange;
            organDisplay = organNameMissing ? "" : organName;
            String scheduleDateText = scheduleDateMissing ? "" : scheduleDate;
            // Example: a cost of "30" gives the fixed prefix character followed by "30"; a null
            // cost gives the prefix alone, never the text "null".
            costDisplay = "\uffe5" + (costMissing ? "" : cost);
            // The schedule line is built with CommonHelper.concat from the date, two spaces and
            // the time range. Each null part is first replaced by an empty string.
            scheduleDisplay = CommonHelper.concat(CommonHelper.concat(scheduleDateText, "  "), timeRangeText);
        } else {
            organDisplay = null;
            scheduleDisplay = null;
            costDisplay = null;
        }
        if ((dirtyFlagsLocal & 56) != 0) {
            // dateText takes its enabled state from vm.noticeAgreed and its text from vm.smsCode. Each is
            // updated only under its own bit.
            this.dateText.setEnabled(enabled);
        }
        if ((dirtyFlagsLocal & 50) != 0) {
            TextViewBindingAdapter.setText(this.dateText, title);
        }
        if (appointInfoDirty != 0) {
            TextViewBindingAdapter.setText(this.departmentText, address);
            TextViewBindingAdapter.setText(this.hintText, hint);
            TextViewBindingAdapter.setText(this.doctorNameText, doctorName);
            TextViewBindingAdapter.setText(this.regTitleText, regTitelName);
            // organText gets organDisplay, where null has become empty, while organNameText below
            // receives the raw organName, which may be null.
            TextViewBindingAdapter.setText(this.organText, organDisplay);
            TextViewBindingAdapter.setText(this.scheduleText, scheduleDisplay);
            TextViewBindingAdapter.setText(this.deptNameText, deptName);
            TextViewBindingAdapter.setText(this.costText, costDisplay);
            TextViewBindingAdapter.setText(this.organNameText, organName);
        }
        if ((dirtyFlagsLocal & 52) != 0) {
            // Visibility comes from hasValue, which is true only when errorMessage is neither null
            // nor empty. It is set before the text, under the same mask 52.
            StorageUtil.setVisible(this.valueText, hasValue);
            TextViewBindingAdapter.setText(this.valueText, value);
        }
    }
}
