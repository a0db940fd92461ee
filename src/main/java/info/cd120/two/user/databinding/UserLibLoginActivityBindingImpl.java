/*
 * Generated login binding that keeps the two login inputs and the LoginVm's accountText and
 * passwordText LiveData in step both ways. setVariable stores the view model and marks bits in
 * mDirtyFlags; onFieldChange marks a bit whenever an observed LiveData reports a change. Each
 * change calls requestRebind, and the resulting executeBindings pass reads and clears the bits
 * under a lock. It then re-reads only the affected LiveData and pushes the values into the views.
 * In the other direction, the two InverseBindingListeners copy typed text back into the LiveData.
 */
package info.cd120.two.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import info.cd120.two.user.BR;
import info.cd120.two.user.R;
import info.cd120.two.user.vm.LoginVm;
import info.cd120.view.ClearEditText;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class UserLibLoginActivityBindingImpl extends UserLibLoginActivityBinding {

    /**
     * Maps view ids to slot indexes in the array that mapBindings fills: slots 3 to 9 are found by
     * id, while slots 0, 1 and 2 are the root and the two inputs, whose tags the constructor
     * clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.browserIcon, 3);
        sViewsWithIds.put(R.id.phoneText, 4);
        sViewsWithIds.put(R.id.phoneIcon, 5);
        sViewsWithIds.put(R.id.desText, 6);
        sViewsWithIds.put(R.id.siteText, 7);
        sViewsWithIds.put(R.id.safeIcon, 8);
        sViewsWithIds.put(R.id.safeText, 9);
    }
    // Writes the phone input text back into vm.accountText.
    public final InverseBindingListener phoneInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            UserLibLoginActivityBinding binding = UserLibLoginActivityBindingImpl.this;
            java.lang.String text = TextViewBindingAdapter.getTextString(binding.phoneInput);
            info.cd120.two.user.vm.LoginVm vm = binding.mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmAccountText = vm.accountText;
                if (vmAccountText != null) {
                    vmAccountText.setValue(text);
                }
            }
        }
    };
    // Writes the password input text back into vm.passwordText.
    public final InverseBindingListener passwordInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            UserLibLoginActivityBinding binding = UserLibLoginActivityBindingImpl.this;
            java.lang.String text = TextViewBindingAdapter.getTextString(binding.passwordInput);
            info.cd120.two.user.vm.LoginVm vm = binding.mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmPasswordText = vm.passwordText;
                if (vmPasswordText != null) {
                    vmPasswordText.setValue(text);
                }
            }
        }
    };

    public UserLibLoginActivityBindingImpl(@Nullable DataBindingComponent componentRef, @NonNull View root) {
        // 10 is the size of the bindings array, covering slots 0 to 9.
        this(componentRef, root, ViewDataBinding.mapBindings(componentRef, root, 10, null, sViewsWithIds));
    }

    private UserLibLoginActivityBindingImpl(DataBindingComponent componentRef, View root, Object[] bindings) {
        // Base-class fields are filled from the slots by index, so the order of these casts must
        // match the parameter order of the superclass constructor.
        super(componentRef, root
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ClearEditText) bindings[1]
            , (ClearEditText) bindings[2]
            , (ImageView) bindings[5]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[9]
            );
        // Views bound by id that are not exposed as fields.
        ImageView browserIcon = (ImageView) bindings[3];
        RelativeLayout phoneLayout = (RelativeLayout) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        this.phoneInput.setTag(null);
        this.passwordInput.setTag(null);
        // setRootTag associates this binding with its root view.
        setRootTag(root);
        synchronized (this) {
            // 0x8 is the bind-everything bit and replaces the all-ones initial value.
            // requestRebind then schedules the first executeBindings pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Bit meanings: 0x1 means accountText changed, 0x2 means passwordText changed, 0x4 means a
        // new vm was set, and 0x8 means a full rebind.
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change that arrives during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPasswordTextGetValue = null;
        info.cd120.two.user.vm.LoginVm vm = mVm;
        java.lang.String vmAccountTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPasswordText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAccountText = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 combined, so the account branch runs when the account
            // LiveData changes, when vm is replaced, or on a full rebind.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.accountText
                        vmAccountText = vm.accountText;
                    }
                    // Registers vmAccountText in slot 0 so that its changes come back through
                    // onFieldChange with localFieldId 0. Running this on a vm swap makes the slot
                    // follow the new vm's LiveData.
                    updateLiveDataRegistration(0, vmAccountText);


                    if (vmAccountText != null) {
                        // read vm.accountText.getValue()
                        vmAccountTextGetValue = vmAccountText.getValue();
                    }
                }
            // 0xe is 0x2, 0x4 and 0x8 combined: the password branch runs when the password
            // LiveData changes, when vm is replaced, or on a full rebind.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.passwordText
                        vmPasswordText = vm.passwordText;
                    }
                    // Slot 1 observes the password LiveData, matching case 1 in onFieldChange.
                    updateLiveDataRegistration(1, vmPasswordText);


                    if (vmPasswordText != null) {
                        // read vm.passwordText.getValue()
                        vmPasswordTextGetValue = vmPasswordText.getValue();
                    }
                }
        }
        // Worked case: accountText.setValue leads to onFieldChange(0), which sets 0x1. Then 0x1 &
        // 0xd is nonzero and 0x1 & 0xe is zero, so only phoneInput gets new text and the watchers
        // are not re-attached.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, vmAccountTextGetValue);
        }
        // Watchers are attached only on full passes, which means the first pass after construction
        // and any pass after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneInputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordInputTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, vmPasswordTextGetValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 matches both masks (0x8 & 0xd = 0x8 and 0x8 & 0xe = 0x8), so a full rebind
            // refreshes both inputs and re-attaches the watchers.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a change that arrived during an earlier pass,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls: 0 is accountText and 1 is
        // passwordText. Unknown slots return false.
        switch (localFieldId) {
            case 0 : {
                MutableLiveData vmAccountText = (MutableLiveData) data;
                return onChangeVmAccountText(fieldId);
            }
            case 1 : {
                MutableLiveData vmPasswordText = (MutableLiveData) data;
                // Only BR._all marks the password dirty; any other field id leaves the flags alone
                // and returns false.
                if (fieldId == info.cd120.two.user.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x1 for BR._all, so the next pass refreshes only the phone input.
     */
    public final boolean onChangeVmAccountText(int fieldId) {
        if (fieldId == info.cd120.two.user.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false and changes nothing. Bit 0x4 lies in
        // both masks, so a new vm rebinds both inputs and re-registers both slots.
        if (info.cd120.two.user.BR.vm == variableId) {
            this.mVm = (info.cd120.two.user.vm.LoginVm) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(info.cd120.two.user.BR.vm);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
