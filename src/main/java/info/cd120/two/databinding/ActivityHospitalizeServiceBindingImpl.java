/*
 * Fills the hospitalize-service views from three LiveData fields of HospitalizeServiceVm: the
 * selected card, the greeting and the special appointment. A change first sets a bit in
 * mDirtyFlags and requests a rebind; the change comes either from setVariable or from a LiveData,
 * which onFieldChange routes by slot number. executeBindings later takes and clears those bits
 * under the lock. It then reads only the sources whose bits are set, re-registers them as
 * observed, and writes text and visibility to the matching views. The bits are 0x1 card, 0x2
 * greeting, 0x4 appointment, 0x8 view model replaced, and 0x10 full refresh from the constructor
 * or invalidateAll.
 */
package info.cd120.two.databinding;


import app.chat.StorageUtil;

import app.callback.CommonHelper;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.jude.rollviewpager.RollPagerView;

import info.cd120.two.base.api.model.card.CardBean;
import info.cd120.two.base.api.model.registration.SpecAppointBean;
import info.cd120.two.base.view.ShadowLayout;
import info.cd120.two.ui.home.vm.HospitalizeServiceVm;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityHospitalizeServiceBindingImpl extends ActivityHospitalizeServiceBinding  {

    /**
     * Maps view ids to their slot in the array that mapBindings fills; these are slots 9 to 27.
     * Slot 0 is the root, and slots 1 to 8 are the views located by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362835, 9);
        sViewsWithIds.put(2131363035, 10);
        sViewsWithIds.put(2131362309, 11);
        sViewsWithIds.put(2131362946, 12);
        sViewsWithIds.put(2131362417, 13);
        sViewsWithIds.put(2131363154, 14);
        sViewsWithIds.put(2131362809, 15);
        sViewsWithIds.put(2131362516, 16);
        sViewsWithIds.put(2131363158, 17);
        sViewsWithIds.put(2131362587, 18);
        sViewsWithIds.put(2131362046, 19);
        sViewsWithIds.put(2131361934, 20);
        sViewsWithIds.put(2131363326, 21);
        sViewsWithIds.put(2131362871, 22);
        sViewsWithIds.put(2131363148, 23);
        sViewsWithIds.put(2131363143, 24);
        sViewsWithIds.put(2131363151, 25);
        sViewsWithIds.put(2131363166, 26);
        sViewsWithIds.put(2131362257, 27);
    }
    public final LinearLayout mboundView1;
    public final LinearLayout mboundView2;
    public final TextView mboundView5;
    public final TextView mboundView6;
    public final TextView mboundView8;

    public ActivityHospitalizeServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 28 is the array size, covering slots 0 through 27.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private ActivityHospitalizeServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must follow the superclass constructor's parameter list, not
        // the slot order. Swapping two entries of the same type still compiles but binds the wrong
        // view.
        super(bindingComponent, root
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[19]
            , (FrameLayout) bindings[27]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[16]
            , (RollPagerView) bindings[18]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[15]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[12]
            , (RollPagerView) bindings[10]
            , (TextView) bindings[24]
            , (TextView) bindings[23]
            , (TextView) bindings[25]
            , (TextView) bindings[7]
            , (TextView) bindings[17]
            , (TextView) bindings[26]
            , (ImageView) bindings[21]
            );
        // These views are type-checked but not kept.
        ShadowLayout shadowLayout = (ShadowLayout) bindings[22];
        TextView extraText = (TextView) bindings[14];
        // Clears the tags on the root and on the eight tag-located views that receive values,
        // after mapBindings has used those tags to find them.
        this.textSecond.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.layoutFourth.setTag(null);
        this.textSeventh.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from the view
        // later.
        setRootTag(root);
        synchronized(this) {
            // 0x10 is the full-refresh bit. Every section mask in executeBindings includes it, so
            // the first pass writes every bound view.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed under the lock. A change flagged during this pass
        // therefore sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<String> vmGreeting = null;
        String vmSpecAppointDeptName = null;
        String greetingJavaLangString = null;
        String vmSpecAppointOrganName = null;
        String stringFormatterFormatVmSpecAppointDeptNameGreetingJavaLangString = null;
        boolean vmSpecAppointJavaLangStringIsEmpty = false;
        boolean vmSpecAppointAdmTimeRangeIsNull = false;
        String vmSpecAppointAdmTimeRange = null;
        MutableLiveData<CardBean> vmCard = null;
        CardBean vmCardValue = null;
        boolean vmCardIsNotNull = false;
        String vmSpecAppointAdmLocation = null;
        // Read once, so the whole pass works from one view model even if setVariable swaps it
        // partway through.
        HospitalizeServiceVm vmValue = mViewModel;
        MutableLiveData<SpecAppointBean> vmSpecAppoint = null;
        boolean vmCardIsEmpty = false;
        String vmSpecAppointDoctorName = null;
        String vmSpecAppointAdmTimeRangeJavaLangStringIsEmpty = null;
        String vmSpecAppointOrganNameJavaLangStringIsEmpty = null;
        SpecAppointBean vmSpecAppointValue = null;
        boolean vmSpecAppointValueIsNotNull = false;

        // 0x1f is the union of all five bits. When none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 combines the card bit 0x1, the view-model bit 0x8 and the refresh bit 0x10. The
            // card section reruns when the card changes, when the model is swapped, or when
            // everything is invalidated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vmValue != null) {
                        // read vm.card
                        vmCard = vmValue.selectedCard;
                    }
                    // Registers vmCard in slot 0 so that its changes reach onFieldChange. When the
                    // model is null, null is registered, which stops observing whatever LiveData
                    // was in that slot before.
                    updateLiveDataRegistration(0, vmCard);


                if (vmCard != null) {
                    // read vm.card.value
                    vmCardValue = vmCard.getValue();
                }


                // Both flags come from one null check, so mboundView1 and mboundView2 always
                // receive opposite values.
                vmCardIsEmpty = (vmCardValue) == (null);
                vmCardIsNotNull = (vmCardValue) != (null);
            }
            // 0x1a combines the greeting bit 0x2 with 0x8 and 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vmValue != null) {
                        // read vm.greeting
                        vmGreeting = vmValue.greeting;
                    }
                    updateLiveDataRegistration(1, vmGreeting);


                if (vmGreeting != null) {
                    // read vm.greeting.value
                    greetingJavaLangString = vmGreeting.getValue();
                }
            }
            // 0x1c combines the appointment bit 0x4 with 0x8 and 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vmValue != null) {
                        // read vm.specAppoint
                        vmSpecAppoint = vmValue.specAppoint;
                    }
                    updateLiveDataRegistration(2, vmSpecAppoint);


                if (vmSpecAppoint != null) {
                    // read vm.specAppoint.value
                    vmSpecAppointValue = vmSpecAppoint.getValue();
                }

                // Without an appointment value, all five of these strings stay null.
                if (vmSpecAppointValue != null) {
                    vmSpecAppointOrganName = vmSpecAppointValue.getOrganName();
                    vmSpecAppointAdmTimeRange = vmSpecAppointValue.getAdmTimeRange();
                    vmSpecAppointDoctorName = vmSpecAppointValue.getDoctorName();
                    vmSpecAppointDeptName = vmSpecAppointValue.getDeptName();
                    vmSpecAppointAdmLocation = vmSpecAppointValue.getAdmLocation();
                }

                vmSpecAppointValueIsNotNull = (vmSpecAppointValue) != (null);
                vmSpecAppointJavaLangStringIsEmpty = ((vmSpecAppointOrganName) == (null));
                vmSpecAppointAdmTimeRangeIsNull = ((vmSpecAppointAdmTimeRange) == (null));

                // Java string concatenation turns a null deptName into the text null, so when
                // there is no appointment this prefix ends in null.
                stringFormatterFormatVmSpecAppointDeptNameGreetingJavaLangString = "门诊（" + vmSpecAppointDeptName;
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (vmSpecAppointJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (vmSpecAppointAdmTimeRangeIsNull) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // "门诊（" + deptName + "/" + doctorName + "）"
                stringFormatterFormatVmSpecAppointDeptNameGreetingJavaLangString = CommonHelper.concat(CommonHelper.concat(CommonHelper.concat(stringFormatterFormatVmSpecAppointDeptNameGreetingJavaLangString, "/"), vmSpecAppointDoctorName), "）");
            }
        }

        // A null organ name or time range is replaced by an empty string before it reaches its
        // TextView.
        if ((dirtyFlags & 0x1cL) != 0) {
            vmSpecAppointOrganNameJavaLangStringIsEmpty = ((vmSpecAppointJavaLangStringIsEmpty) ? ("") : (vmSpecAppointOrganName));
            vmSpecAppointAdmTimeRangeJavaLangStringIsEmpty = ((vmSpecAppointAdmTimeRangeIsNull) ? ("") : (vmSpecAppointAdmTimeRange));
        }
        // Each write runs only when its section's bits were set, so views of unchanged sections
        // are left untouched.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.textSecond, greetingJavaLangString);
        }
        // mboundView1 receives the no-card flag and mboundView2 the has-card flag, both via
        // StorageUtil.setVisible.
        if ((dirtyFlags & 0x19L) != 0) {
            StorageUtil.setVisible(this.mboundView1, vmCardIsEmpty);
            StorageUtil.setVisible(this.mboundView2, vmCardIsNotNull);
        }
        // All five writes come from the same snapshot of specAppoint's value. The location is
        // passed as read, with no empty-string fallback.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, stringFormatterFormatVmSpecAppointDeptNameGreetingJavaLangString);
            TextViewBindingAdapter.setText(this.mboundView6, vmSpecAppointOrganNameJavaLangStringIsEmpty);
            TextViewBindingAdapter.setText(this.mboundView8, vmSpecAppointAdmTimeRangeJavaLangStringIsEmpty);
            StorageUtil.setVisible(this.layoutFourth, vmSpecAppointValueIsNotNull);
            TextViewBindingAdapter.setText(this.textSeventh, vmSpecAppointAdmLocation);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the refresh bit alone. Every mask includes 0x10, so
            // the next pass redoes all three sections.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the refresh bit.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 is the card, 1 the greeting,
        // 2 the appointment.
        if (localFieldId == 0) {
            MutableLiveData<?> vmCard = (MutableLiveData<?>) object;
            return onChangeVmCard(fieldId);
        }
        if (localFieldId == 1) {
            MutableLiveData<?> vmGreeting = (MutableLiveData<?>) object;
            return onChangeVmGreeting(fieldId);
        }
        if (localFieldId == 2) {
            MutableLiveData<?> vmSpecAppoint = (MutableLiveData<?>) object;
            // Only fieldId 0 marks the appointment bit 0x4. Any other id falls through and returns
            // false.
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is handled. The value is cast, so passing another type under that id
        // throws ClassCastException.
        if (2 == variableId) {
            mViewModel = (HospitalizeServiceVm) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            // notifyPropertyChanged tells this binding's listeners about the change, and
            // requestRebind schedules executeBindings to run with the new model.
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Handles slot 1: fieldId 0 sets the greeting bit 0x2; other ids return false.
     */
    public final boolean onChangeVmGreeting(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 0: fieldId 0 sets the card bit 0x1; other ids return false.
     */
    public final boolean onChangeVmCard(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * The initializer runs right after the superclass constructor returns. The constructor body
     * then sets 16, so the all-ones value lasts only until that point.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
