/*
 * Concrete refund binding that fills the base class's views and seventeen more from a 27-slot
 * bindings array, then keeps them in step with three LiveData values of the RefundVm. Each source
 * has a dirty bit (1 apply info, 2 message, 4 submit flag, 8 view model, 16 all). onFieldChange
 * and setVariable set these bits. executeBindings swaps the mask to zero under the lock, reads
 * only the sources whose bits are set, re-registers their observers and writes only the views they
 * feed. Apply info drives texts, amounts and row visibility. The message drives the remark text,
 * and the submit flag switches the hint label and which view group is shown.
 */
package info.cd120.two.databinding;

import app.chat.StorageUtil;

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

import info.cd120.two.base.api.model.order.RefundDetails;
import info.cd120.two.ui.payment.vm.RefundVm;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityRefundBindingImpl extends ActivityRefundBinding {

    /**
     * Lists only slots 20 to 26. mapBindings fills slots 0 to 19 from the binding tags in the
     * layout, which is why the constructor clears those tags afterwards.
     */
    public static final SparseIntArray viewIndexMap;

    /**
     * Bit mask of pending work. After the constructor's initial -1, it is read and written only
     * inside synchronized blocks.
     */
    public long dirtyFlags;
    public final TextView refundAmountText;
    public final LinearLayout refundMethodRow;
    public final TextView refundMethodText;
    public final LinearLayout channelRow;
    public final TextView channelText;
    public final TextView applyDateText;
    public final LinearLayout refundDateRow;
    public final TextView refundDateText;
    public final LinearLayout rejectDateRow;
    public final TextView rejectDateText;
    public final TextView hintText;
    public final TextView remarkText;
    public final LinearLayout emptyLayout;
    public final LinearLayout contentLayout;
    public final TextView applyIdText;
    public final TextView applyAmountText;
    public final LinearLayout refundedRow;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        viewIndexMap = sparseintarray;
        sparseintarray.put(2131362659, 20);
        viewIndexMap.put(2131362657, 21);
        viewIndexMap.put(2131361887, 22);
        viewIndexMap.put(2131362862, 23);
        viewIndexMap.put(2131362594, 24);
        viewIndexMap.put(2131362762, 25);
        viewIndexMap.put(2131362939, 26);
    }

    public ActivityRefundBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 27, null, viewIndexMap));
    }

    private ActivityRefundBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 20 to 26 are the id-mapped views. itemList and statusText come from tagged slots 1
        // and 2, so their tags are cleared next.
        super(bindingComponent, view, (CheckBox) bindings[22], (TextView) bindings[2], (RecyclerView) bindings[1], (TextView) bindings[24], (TextView) bindings[21], (TextView) bindings[20], (TextView) bindings[25], (RecyclerView) bindings[23], (TextView) bindings[26]);

        this.dirtyFlags = -1;
        this.statusText.setTag(null);
        this.itemList.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        this.refundAmountText = (TextView) bindings[10];
        this.refundAmountText.setTag(null);
        this.refundMethodRow = (LinearLayout) bindings[11];
        this.refundMethodRow.setTag(null);
        this.refundMethodText = (TextView) bindings[12];
        this.refundMethodText.setTag(null);
        this.channelRow = (LinearLayout) bindings[13];
        this.channelRow.setTag(null);
        this.channelText = (TextView) bindings[14];
        this.channelText.setTag(null);
        this.applyDateText = (TextView) bindings[15];
        this.applyDateText.setTag(null);
        this.refundDateRow = (LinearLayout) bindings[16];
        this.refundDateRow.setTag(null);
        this.refundDateText = (TextView) bindings[17];
        this.refundDateText.setTag(null);
        this.rejectDateRow = (LinearLayout) bindings[18];
        this.rejectDateRow.setTag(null);
        this.rejectDateText = (TextView) bindings[19];
        this.rejectDateText.setTag(null);
        this.hintText = (TextView) bindings[3];
        this.hintText.setTag(null);
        this.remarkText = (TextView) bindings[4];
        this.remarkText.setTag(null);
        this.emptyLayout = (LinearLayout) bindings[5];
        this.emptyLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[6];
        this.contentLayout.setTag(null);
        this.applyIdText = (TextView) bindings[7];
        this.applyIdText.setTag(null);
        this.applyAmountText = (TextView) bindings[8];
        this.applyAmountText.setTag(null);
        this.refundedRow = (LinearLayout) bindings[9];
        this.refundedRow.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // 16 lies inside every mask that executeBindings tests (31, 25, 26 and 28), so the
            // first pass reads every source and writes every view.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing the mask in one locked step means a change reported while the
            // views are being written sets a fresh bit for the next pass, rather than being wiped
            // by this one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // dirty bits: 1 applyInfo, 2 message, 4 submitEnabled, 8 viewModel, 16 all
        RefundVm refundVm = this.viewModel;
        // showContent and titleLabel are assigned only in the submit branch and read only under
        // the same mask 28. Their defaults here therefore never reach a view.
        boolean showContent = false;
        String titleLabel = null;
        String refundMethodName;
        String refundAmountLabel;
        boolean hasChannel;
        boolean hasMethod;
        boolean hasRejectDate;
        boolean submitEnabled;
        String message;
        String applyAmountLabel;
        String refundChannelName;
        String applyDateTime;
        boolean hasRefundDate;
        String applyStatusName;
        String refundDateTime;
        String rejectDateTime;
        boolean refunded;
        String applyId;
        // 31 covers all five bits, so this block is skipped only when nothing is pending.
        if ((31L & flags) != 0L) {
            // 25 is apply info, view model or all. A new view model can bring a different LiveData
            // object, so the value must be re-read.
            if ((flags & 25L) != 0L) {
                MutableLiveData<RefundDetails.ApplyVo> applyInfoData = refundVm != null ? refundVm.applyInfo : null;
                // Registering slot 0 with the current LiveData moves the observer to a new object
                // when the view model changes. Passing null drops the observer.
                updateLiveDataRegistration(0, applyInfoData);
                RefundDetails.ApplyVo applyVo = applyInfoData != null ? applyInfoData.getValue() : null;
                Float refundAmount;
                Float applyRefundAmount;
                if (applyVo != null) {
                    refundChannelName = applyVo.getRefundChannelName();
                    refundMethodName = applyVo.getRefundMethodName();
                    applyDateTime = applyVo.getApplyDateTime();
                    applyId = applyVo.getApplyId();
                    refundDateTime = applyVo.getRefundDateTime();
                    refundAmount = applyVo.getRefundAmount();
                    applyStatusName = applyVo.getApplyStatusName();
                    rejectDateTime = applyVo.getRejectDateTime();
                    refunded = applyVo.isRefunded();
                    applyRefundAmount = applyVo.getApplyRefundAmount();
                } else {
                    applyRefundAmount = null;
                    refundChannelName = null;
                    refundMethodName = null;
                    applyDateTime = null;
                    applyId = null;
                    refundDateTime = null;
                    refundAmount = null;
                    applyStatusName = null;
                    rejectDateTime = null;
                    refunded = false;
                }
                // Each flag is true only for a non-null, non-empty string, so an absent channel,
                // method or date yields false for its row.
                hasChannel = !TextUtils.isEmpty(refundChannelName);
                hasMethod = !TextUtils.isEmpty(refundMethodName);
                hasRefundDate = !TextUtils.isEmpty(refundDateTime);
                // A null Float prints as null after the currency sign instead of throwing. For
                // example, with no apply info the label is the sign followed by null, while 12.5
                // gives 12.50 with the default locale's decimal separator.
                refundAmountLabel = String.format("￥%.2f", refundAmount);
                hasRejectDate = !TextUtils.isEmpty(rejectDateTime);
                applyAmountLabel = String.format("￥%.2f", applyRefundAmount);
            } else {
                applyAmountLabel = null;
                refundChannelName = null;
                refundMethodName = null;
                refundAmountLabel = null;
                applyDateTime = null;
                applyId = null;
                refundDateTime = null;
                applyStatusName = null;
                rejectDateTime = null;
                hasRejectDate = false;
                hasChannel = false;
                hasMethod = false;
                hasRefundDate = false;
                refunded = false;
            }
            if ((flags & 26L) != 0L) {
                MutableLiveData<String> messageData = refundVm != null ? refundVm.message : null;
                updateLiveDataRegistration(1, messageData);
                message = messageData != null ? messageData.getValue() : null;
            } else {
                message = null;
            }
            // 28 is the submit flag, view model or all.
            long submitFlags = flags & 28L;
            if (submitFlags != 0L) {
                MutableLiveData<Boolean> submitData = refundVm != null ? refundVm.submitEnabled : null;
                updateLiveDataRegistration(2, submitData);
                // safeUnbox turns a null Boolean into false, so a missing view model or unset
                // value counts as not enabled.
                submitEnabled = ViewDataBinding.safeUnbox(submitData != null ? submitData.getValue() : null);
                if (submitFlags != 0L) {
                    flags |= submitEnabled ? 64L : 32L;
                }
                // With the flag true, the first label is used and showContent is false. With it
                // false, the second label is used and showContent is true.
                titleLabel = submitEnabled ? "请选择退款项目" : "退款项目";
                showContent = !submitEnabled;
            } else {
                submitEnabled = false;
            }
        } else {
            refundDateTime = null;
            rejectDateTime = null;
            applyId = null;
            applyStatusName = null;
            refundMethodName = null;
            refundAmountLabel = null;
            refundChannelName = null;
            applyDateTime = null;
            applyAmountLabel = null;
            message = null;
            submitEnabled = false;
            hasRefundDate = false;
            hasRejectDate = false;
            hasChannel = false;
            hasMethod = false;
            refunded = false;
        }
        // emptyLayout receives submitEnabled while statusText, itemList and contentLayout receive
        // its negation, so the two groups always get opposite values.
        if ((flags & 28L) != 0L) {
            StorageUtil.setVisible(this.statusText, showContent);
            StorageUtil.setVisible(this.itemList, showContent);
            TextViewBindingAdapter.setText(this.hintText, titleLabel);
            StorageUtil.setVisible(this.emptyLayout, submitEnabled);
            StorageUtil.setVisible(this.contentLayout, showContent);
        }
        // Uses the same mask as the block that computed these values, so no view here receives the
        // null defaults from a branch that did not run.
        if ((flags & 25L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, applyStatusName);
            TextViewBindingAdapter.setText(this.refundAmountText, refundAmountLabel);
            StorageUtil.setVisible(this.refundMethodRow, hasMethod);
            TextViewBindingAdapter.setText(this.refundMethodText, refundMethodName);
            StorageUtil.setVisible(this.channelRow, hasChannel);
            TextViewBindingAdapter.setText(this.channelText, refundChannelName);
            TextViewBindingAdapter.setText(this.applyDateText, applyDateTime);
            StorageUtil.setVisible(this.refundDateRow, hasRefundDate);
            TextViewBindingAdapter.setText(this.refundDateText, refundDateTime);
            StorageUtil.setVisible(this.rejectDateRow, hasRejectDate);
            TextViewBindingAdapter.setText(this.rejectDateText, rejectDateTime);
            TextViewBindingAdapter.setText(this.applyIdText, applyId);
            TextViewBindingAdapter.setText(this.applyAmountText, applyAmountLabel);
            StorageUtil.setVisible(this.refundedRow, refunded);
        }
        // 26 is message, view model or all. The remark text is rewritten only when one of those is
        // dirty.
        if ((flags & 26L) != 0L) {
            TextViewBindingAdapter.setText(this.remarkText, message);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot number given to updateLiveDataRegistration. fieldId 0 means
        // the LiveData value changed, and returning true lets the binding schedule a rebind.
        switch (localFieldId) {
            case 0:
                MutableLiveData<RefundDetails.ApplyVo> mutableLiveData = (MutableLiveData<RefundDetails.ApplyVo>) object;
                if (fieldId != 0) {
                    return false;
                } else
                    return onChangeApplyInfoLiveData(fieldId);
            case 1:
                MutableLiveData<String> mutableString = (MutableLiveData<String>) object;
                if (fieldId != 0) {
                    return false;
                } else
                    return onChangeMessageLiveData(fieldId);
            case 2:
                MutableLiveData<Boolean> mutableBoolean = (MutableLiveData<Boolean>) object;
                // Slot 2 sets bit 4 inline, whereas slots 0 and 1 go through their helper methods.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 4L;
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // 2 is the only variable id this binding accepts. Any other id returns false so the caller
        // knows it was not handled.
        if (2 == variableId) {
            this.viewModel = (RefundVm) value;
            synchronized (this) {
                // Bit 8 is part of masks 25, 26 and 28, so a new view model re-reads all three
                // LiveData sources and re-registers their observers.
                this.dirtyFlags = this.dirtyFlags | 8L;
            }
            // Tells observers of this binding that variable 2 changed, before the rebind is
            // scheduled.
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Marks the message bit when fieldId is 0, so the next pass rewrites only the remark text,
     * plus whatever else is already dirty.
     */
    public final boolean onChangeMessageLiveData(int i) {
        if (i != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 2L;
            }
            return true;
        }
    }

    /**
     * Marks the apply-info bit when fieldId is 0, so the next pass recomputes the labels, amounts
     * and row flags from the new value.
     */
    public final boolean onChangeApplyInfoLiveData(int i) {
        if (i != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 1L;
            }
            return true;
        }
    }

}
