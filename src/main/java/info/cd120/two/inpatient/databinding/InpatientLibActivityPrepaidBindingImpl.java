/*
 * Binds a PrepaidVm's prePayInfo live data to the prepaid screen: admission details, money totals
 * and a refund row whose visibility depends on refund data. The constructor maps the inflated
 * layout into a 15-slot array, keeps nine tagged views as fields, hands five id-only views to the
 * parent binding and schedules a first full bind. setVariable, onFieldChange and invalidateAll
 * record changes as bits in mDirtyFlags. executeBindings takes and clears those bits under the
 * object lock, reads the current PrePayInfoRes and writes its fields to the views, putting a yuan
 * sign in front of each amount.
 */
package info.cd120.two.inpatient.databinding;


import app.chat.StorageUtil;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import info.cd120.two.base.api.model.inpatient.PrePayInfoRes;
import info.cd120.two.inpatient.BR;
import info.cd120.two.inpatient.R;
import info.cd120.two.inpatient.vm.PrepaidVm;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class InpatientLibActivityPrepaidBindingImpl extends InpatientLibActivityPrepaidBinding  {

    /**
     * Layout ids of the five views that have an id but no binding expression, each mapped to its
     * slot in the bindings array; slots 0 to 9 belong to views carrying binding tags, so these
     * start at 10.
     */
    public static final SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout1, 10);
        sViewsWithIds.put(R.id.bedTipText, 11);
        sViewsWithIds.put(R.id.balanceEdit, 12);
        sViewsWithIds.put(R.id.list, 13);
        sViewsWithIds.put(R.id.button, 14);
    }
    @NonNull
    public final TextView admDateText;
    @NonNull
    public final TextView admIdText;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final TextView bedNoText;
    @NonNull
    public final TextView deptText;
    @NonNull
    public final TextView depositTotalText;
    @NonNull
    public final LinearLayout refundLayout;
    @NonNull
    public final TextView refundAmountText;
    @NonNull
    public final TextView totalAmountText;

    public InpatientLibActivityPrepaidBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 15-slot array, slots 0 to 9 from binding
        // tags and 10 to 14 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private InpatientLibActivityPrepaidBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 10 to 14 are passed in the order the parent constructor takes them: button (14),
        // balanceEdit (12), list (13), bedTipText (11), layout1 (10).
        super(bindingComponent, root
            , (TextView) bindings[14]
            , (EditText) bindings[12]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Slot numbers follow the layout's tags rather than field order: totalAmountText is slot 5
        // and balanceText is slot 7. Each tag is cleared once its view has been taken.
        this.admIdText = (android.widget.TextView) bindings[1];
        this.admIdText.setTag(null);
        this.bedNoText = (android.widget.TextView) bindings[2];
        this.bedNoText.setTag(null);
        this.deptText = (android.widget.TextView) bindings[3];
        this.deptText.setTag(null);
        this.admDateText = (android.widget.TextView) bindings[4];
        this.admDateText.setTag(null);
        this.balanceText = (android.widget.TextView) bindings[7];
        this.balanceText.setTag(null);
        this.depositTotalText = (android.widget.TextView) bindings[6];
        this.depositTotalText.setTag(null);
        this.refundLayout = (android.widget.LinearLayout) bindings[8];
        this.refundLayout.setTag(null);
        this.refundAmountText = (android.widget.TextView) bindings[9];
        this.refundAmountText.setTag(null);
        this.totalAmountText = (android.widget.TextView) bindings[5];
        this.totalAmountText.setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Bit 4 means rebind everything, the same bit invalidateAll sets; requestRebind then
            // schedules the first executeBindings pass, which fills every view.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while the views
        // are being written sets fresh bits and is kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPrePayInfoBalance = null;
        java.lang.String vmPrePayInfoTotalAmount = null;
        boolean vmPrePayInfoBalanceNull = false;
        info.cd120.two.base.api.model.inpatient.PrePayInfoRes.RefundInfo vmPrePayInfoRefundInfoJavaLangObjectNull = null;
        boolean vmPrePayInfoDepositTotalNull = false;
        boolean vmPrePayInfoTotalAmountNull = false;
        java.lang.String vmPrePayInfoTotalAmountJavaLangObjectNull = null;
        java.lang.String vmPrePayInfoBedNo = null;
        boolean vmPrePayInfoRefundInfoNull = false;
        java.lang.String vmPrePayInfoDepositTotal = null;
        java.lang.String vmPrePayInfoRefundInfoRefundAmount = null;
        boolean vmPrePayInfoRefundInfoRefundAmountNull = false;
        java.lang.String vmPrePayInfoDepositTotalJavaLangObjectAmountStrin = null;
        java.lang.String vmPrePayInfoCurentDept = null;
        java.lang.String vmPrePayInfoBalanceJavaLangObjectAmountStrin = null;
        java.lang.String vmPrePayInfoDepositTotalJavaLangObjectNull = null;
        java.lang.String vmPrePayInfoTotalAmountJavaLangObjectAmountStrin = null;
        java.lang.String vmPrePayInfoBalanceJavaLangObjectNull = null;
        java.lang.String vmPrePayInfoRefundInfoRefundAmountJavaLangObjectAmountStrin = null;
        java.lang.String vmPrePayInfoAdmId = null;
        MutableLiveData<PrePayInfoRes> vmPrePayInfo = null;
        PrePayInfoRes vmPrePayInfoValue = null;
        java.lang.String vmPrePayInfoRefundInfoRefundAmountJavaLangObjectNull = null;
        info.cd120.two.inpatient.vm.PrepaidVm vm = mViewModel;
        java.lang.String vmPrePayInfoAdmDate = null;

        // Mask 7 is bit 1 (the live data changed), bit 2 (a new vm was set) and bit 4 (invalidate
        // all); every view reads the same live data, so any of them leads to a full re-read.
        if ((dirtyFlags & 7L) != 0) {

                    // vm != null
                    if (vm != null) {
                        // vm.prePayInfo
                        vmPrePayInfo = vm.prePayInfo;
                    }
                    // Registering slot 0 on each pass keeps the observer on whichever live data
                    // the current vm holds; slot 0 is the id that onFieldChange checks.
                    updateLiveDataRegistration(0, vmPrePayInfo);
                    if (vmPrePayInfo != null) {
                        vmPrePayInfoValue = vmPrePayInfo.getValue();
                    }
                    // If vm, its live data or the value is null, every field stays null: the text
                    // fields receive null, each amount ends up as the bare yuan sign, and the
                    // refund row is passed false.
                    if (vmPrePayInfoValue != null) {
                        // read prePayInfo.bedNo
                        vmPrePayInfoBedNo = vmPrePayInfoValue.getBedNo();
                        // read prePayInfo.admDate
                        vmPrePayInfoAdmDate = vmPrePayInfoValue.getAdmDate();
                        // prePayInfo.totalAmount
                        vmPrePayInfoTotalAmount = vmPrePayInfoValue.getTotalAmount();
                        // prePayInfo.depositTotal
                        vmPrePayInfoDepositTotal = vmPrePayInfoValue.getDepositTotal();
                        // read prePayInfo.curentDept
                        vmPrePayInfoCurentDept = vmPrePayInfoValue.getCurentDept();
                        // read prePayInfo.admId
                        vmPrePayInfoAdmId = vmPrePayInfoValue.getAdmId();
                        // read prePayInfo.refundInfo
                        vmPrePayInfoRefundInfoJavaLangObjectNull = vmPrePayInfoValue.getRefundInfo();
                        // read prePayInfo.balance
                        vmPrePayInfoBalance = vmPrePayInfoValue.getBalance();
                    }


                    // read prePayInfo.totalAmount == null
                    vmPrePayInfoTotalAmountNull = (vmPrePayInfoTotalAmount) == (null);
                    // read prePayInfo.depositTotal == null
                    vmPrePayInfoDepositTotalNull = (vmPrePayInfoDepositTotal) == (null);
                // read !(prePayInfo.refundInfo == null)
                vmPrePayInfoRefundInfoNull = vmPrePayInfoRefundInfoJavaLangObjectNull != null;
                // read prePayInfo.balance == null
                vmPrePayInfoBalanceNull = (vmPrePayInfoBalance) == (null);
            if((dirtyFlags & 7L) != 0) {
                if(vmPrePayInfoTotalAmountNull) {
                        dirtyFlags |= 1024L;
                }
                else {
                        dirtyFlags |= 512L;
                }
            }
                if((dirtyFlags & 7L) != 0) {
                    if(vmPrePayInfoDepositTotalNull) {
                            dirtyFlags |= 64L;
                    }
                    else {
                            dirtyFlags |= 32L;
                    }
                }
            if((dirtyFlags & 7L) != 0) {
                if(vmPrePayInfoBalanceNull) {
                        dirtyFlags |= 16L;
                }
                else {
                        dirtyFlags |= 8L;
                }
            }


                // With no refundInfo the refund amount stays null and refundAmountText still gets
                // "￥", while the refund row is passed false.
                if(vmPrePayInfoRefundInfoJavaLangObjectNull!= null) {
                    // read prePayInfo.refundInfo.refundAmount
                    vmPrePayInfoRefundInfoRefundAmount = vmPrePayInfoRefundInfoJavaLangObjectNull.getRefundAmount();
                }


                // read prePayInfo.refundInfo.refundAmount == null
                vmPrePayInfoRefundInfoRefundAmountNull = (vmPrePayInfoRefundInfoRefundAmount) == (null);
            if((dirtyFlags & 7L) != 0) {
                if(vmPrePayInfoRefundInfoRefundAmountNull) {
                        dirtyFlags |= 256L;
                }
                else {
                        dirtyFlags |= 128L;
                }
            }
        }

        // Null amounts are swapped for "" before the sign is added, because concatenating null
        // would show the text null after the sign.
        if ((dirtyFlags & 7L) != 0) {

                // prePayInfo.depositTotal == null ? "" : prePayInfo.depositTotal
                vmPrePayInfoDepositTotalJavaLangObjectNull = vmPrePayInfoDepositTotalNull ? "" : vmPrePayInfoDepositTotal;
                // prePayInfo.totalAmount == null ? "" : prePayInfo.totalAmount
                vmPrePayInfoTotalAmountJavaLangObjectNull = vmPrePayInfoTotalAmountNull ? "" : vmPrePayInfoTotalAmount;
                // prePayInfo.balance == null ? "" : prePayInfo.balance
                vmPrePayInfoBalanceJavaLangObjectNull = vmPrePayInfoBalanceNull ? "" : vmPrePayInfoBalance;
                // prePayInfo.refundInfo.refundAmount == null ? "" : prePayInfo.refundInfo.refundAmount
                vmPrePayInfoRefundInfoRefundAmountJavaLangObjectNull = vmPrePayInfoRefundInfoRefundAmountNull ? "" : vmPrePayInfoRefundInfoRefundAmount;
        }

        // For example, a balance of "1200.00" is shown as "￥1200.00", and a null balance as "￥"
        // alone.
        if ((dirtyFlags & 7L) != 0) {

                // amounts are shown with the yuan sign in front
            vmPrePayInfoTotalAmountJavaLangObjectAmountStrin = "￥" + vmPrePayInfoTotalAmountJavaLangObjectNull;
            vmPrePayInfoBalanceJavaLangObjectAmountStrin = "￥" + vmPrePayInfoBalanceJavaLangObjectNull;
            vmPrePayInfoDepositTotalJavaLangObjectAmountStrin = "￥" + vmPrePayInfoDepositTotalJavaLangObjectNull;
            vmPrePayInfoRefundInfoRefundAmountJavaLangObjectAmountStrin = "￥" + vmPrePayInfoRefundInfoRefundAmountJavaLangObjectNull;
        }
        if ((dirtyFlags & 7L) != 0) {

            // Admission id, bed, department and admission date are written unchanged, null
            // included, with no prefix.
            TextViewBindingAdapter.setText(this.admIdText, vmPrePayInfoAdmId);
            TextViewBindingAdapter.setText(this.bedNoText, vmPrePayInfoBedNo);
            TextViewBindingAdapter.setText(this.deptText, vmPrePayInfoCurentDept);
            TextViewBindingAdapter.setText(this.admDateText, vmPrePayInfoAdmDate);
            TextViewBindingAdapter.setText(this.totalAmountText, vmPrePayInfoTotalAmountJavaLangObjectAmountStrin);
            TextViewBindingAdapter.setText(this.depositTotalText, vmPrePayInfoDepositTotalJavaLangObjectAmountStrin);
            TextViewBindingAdapter.setText(this.balanceText, vmPrePayInfoBalanceJavaLangObjectAmountStrin);
            // setVisible gets true only when prePayInfo.refundInfo is non-null, so the refund row
            // follows whether a refund record exists.
            StorageUtil.setVisible(this.refundLayout, vmPrePayInfoRefundInfoNull);
            TextViewBindingAdapter.setText(this.refundAmountText, vmPrePayInfoRefundInfoRefundAmountJavaLangObjectAmountStrin);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            MutableLiveData data = (MutableLiveData) object;
            if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        int vm = BR.vm;
        if (vm == variableId) {
            mViewModel = (PrepaidVm) variable;
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(vm);
            requestRebind();
            return true;
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
