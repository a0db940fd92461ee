/*
 * Binds a DoctorVm to a doctor detail screen, copying fields of the DoctorRes held in vm.doctor
 * into header text views, the follow button and the avatar. The constructor maps the inflated tree
 * into a 27-slot array, wires the views and schedules a first pass. setVariable and the LiveData
 * change callback set bits in dirtyFlags and request a rebind, and executeBindings later consumes
 * those bits. Bit 0x1 marks a change of the doctor LiveData, 0x2 a new vm and 0x4 a full
 * invalidation. Any of the three refreshes every bound view. Every read and write of the
 * dirtyFlags field happens while synchronized on this instance.
 */
package info.cd120.two.registration.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;

import app.chat.StorageUtil;

import androidx.appcompat.content.res.AppCompatResources;

import info.cd120.two.base.api.model.netinquiry.DoctorRes;
import info.cd120.two.base.view.TabLayout;
import info.cd120.two.registration.BR;
import info.cd120.two.registration.R;
import info.cd120.two.registration.vm.DoctorVm;
import info.cd120.view.ShadowLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class RegLibActivityDoctorBindingImpl extends RegLibActivityDoctorBinding {

    /**
     * Maps view IDs to slots of the bindings array; only slots 13 to 26 are found this way. The
     * remaining slots come from the views cleared with setTag(null) in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 13);
        sViewsWithIds.put(R.id.info_root, 14);
        sViewsWithIds.put(R.id.divider, 15);
        sViewsWithIds.put(R.id.s1, 16);
        sViewsWithIds.put(R.id.tv_dept, 17);
        sViewsWithIds.put(R.id.ll_organ, 18);
        sViewsWithIds.put(R.id.ll_statistic, 19);
        sViewsWithIds.put(R.id.ll_intro, 20);
        sViewsWithIds.put(R.id.tablayout, 21);
        sViewsWithIds.put(R.id.vp, 22);
        sViewsWithIds.put(R.id.title_bar, 23);
        sViewsWithIds.put(R.id.bar_bg, 24);
        sViewsWithIds.put(R.id.back, 25);
        sViewsWithIds.put(R.id.title, 26);
    }

    /**
     * Five views held only by this class, read from slots 4, 5, 7, 8 and 9; executeBindings writes
     * them alongside the views inherited from the base class.
     */
    @NonNull
    public final TextView followButton;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView inquiryCountText;
    @NonNull
    public final TextView waitingTimeText;
    /**
     * Bit set of pending changes. Each set bit means executeBindings still has to run; the
     * constructor overwrites the initial -1 with 0x4.
     */
    public long dirtyFlags = -1;

    public RegLibActivityDoctorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the number of slots, indices 0 to 26, which must cover the highest index used in
        // sViewsWithIds and in the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    private RegLibActivityDoctorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; the one slot, index 0, holds vm.doctor,
        // registered in executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[13]
                , (ImageView) bindings[25]
                , (ShadowLayout) bindings[24]
                , (View) bindings[15]
                , (ConstraintLayout) bindings[14]
                , (ShapedImageView) bindings[3]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[18]
                , (FlexboxLayout) bindings[19]
                , (Space) bindings[16]
                , (TabLayout) bindings[21]
                , (TextView) bindings[26]
                , (FrameLayout) bindings[23]
                , (TextView) bindings[17]
                , (TextView) bindings[11]
                , (TextView) bindings[1]
                , (TextView) bindings[12]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[2]
                , (ViewPager) bindings[22]
        );
        // Clearing the tags that located slot views keeps those tags from being seen as binding
        // markers again.
        this.ivAvatar.setTag(null);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        coordinatorLayout.setTag(null);
        this.followButton = (TextView) bindings[4];
        this.followButton.setTag(null);
        this.levelText = (TextView) bindings[5];
        this.levelText.setTag(null);
        this.scoreText = (TextView) bindings[7];
        this.scoreText.setTag(null);
        this.inquiryCountText = (TextView) bindings[8];
        this.inquiryCountText.setTag(null);
        this.waitingTimeText = (TextView) bindings[9];
        this.waitingTimeText.setTag(null);
        this.tvIntro.setTag(null);
        this.tvName.setTag(null);
        this.tvNotice.setTag(null);
        this.tvOrgan.setTag(null);
        this.tvProfession.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag, so the binding
        // can later be fetched back from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Starts with only the invalidate-all bit, which is inside the 0x7 mask, so the first
            // executeBindings fills every view even before a vm is set.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checking under the lock gives a consistent read while other threads may be setting
            // bits.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.vm is accepted; for any other ID the method returns false and stores nothing. A
        // value that is not a DoctorVm fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            this.mVm = (DoctorVm) variable;
            synchronized (this) {
                // Bit 0x2 records the new vm so the next pass rereads vm.doctor and moves the
                // LiveData observation to it.
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.vm);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, the vm.doctor LiveData registered in executeBindings;
        // any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDoctor((MutableLiveData<DoctorRes>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmDoctor(MutableLiveData<DoctorRes> VmDoctor, int fieldId) {
        // Only the whole-object notification, BR._all, marks the binding dirty; returning true
        // tells the base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving while views are updated sets
        // fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String vmDocIntroductionAndroidxDatabindingVariablesEmptyString = null;
        boolean followButtonAndroidxDatabindingVariablesFollowed = false;
        String vmDocNoticeAndroidxDatabindingVariablesString = null;
        String vmDocLevel = null;
        String vmDocPortrait = null;
        DoctorVm vm = mVm;
        String vmDocIntroduction = null;
        String vmDocTotalScore = null;
        Drawable followButtonAndroidxDatabindingVariablesAndroidGraphicsDrawableDrawableFollowedFollowButtonAndroidxDatabindingVariablesAndroidContentDrawableIcAddDrawable = null;
        String vmDocName = null;
        String vmDocInquiryStr = null;
        String vmDocOrgan = null;
        LiveData<DoctorRes> vmDocDoctorRes = null;
        String vmDocNotice = null;
        boolean vmDocIntroductionAndroidxDatabindingVariablesEmpty = false;
        String followButtonAndroidxDatabindingVariablesJavaLangStringFollowed = null;
        String vmDocWaitTime = null;
        String vmDocProfession = null;
        String vmDocProfessionAndroidxDatabindingVariablesEmptyString2 = null;
        String vmDocHospitalType = null;
        String scoreTextAndroidxDatabindingVariablesTotalScorePercent = null;
        DoctorRes vmDocDoctorResGetDoctorRes = null;
        boolean vmDocProfessionAndroidxDatabindingVariablesEmpty = false;
        boolean vmDocNoticeAndroidxDatabindingVariablesEmpty = false;
        int vmDocFollowStatus = 0;

        // 0x7 covers the three change bits, so a new vm, a new doctor value or a full invalidation
        // all lead to recomputing every value below.
        if ((dirtyFlags & 0x7L) != 0) {

            if (vm != null) {
                // read vm.doctor
                vmDocDoctorRes = vm.doctor;
            }
            // Runs even when vm or vm.doctor is null; passing null drops the observation of any
            // earlier LiveData, and a non-null value keeps later updates arriving through
            // onFieldChange slot 0.
            updateLiveDataRegistration(0, vmDocDoctorRes);

            if (vmDocDoctorRes != null) {
                // read vm.doctor.getValue()
                vmDocDoctorResGetDoctorRes = vmDocDoctorRes.getValue();
            }

            // When there is no doctor value yet, every string stays null and followStatus stays 0,
            // so the screen shows the unfollowed state with empty or null texts.
            if (vmDocDoctorResGetDoctorRes != null) {
                // read vm.doctor.getValue().introduction
                vmDocIntroduction = vmDocDoctorResGetDoctorRes.getIntroduction();
                // read vm.doctor.getValue().doctorName
                vmDocName = vmDocDoctorResGetDoctorRes.getDoctorName();
                // read vm.doctor.getValue().portrait
                vmDocPortrait = vmDocDoctorResGetDoctorRes.getPortrait();
                // read vm.doctor.getValue().followStatus
                vmDocFollowStatus = vmDocDoctorResGetDoctorRes.getFollowStatus();
                // read vm.doctor.getValue().totalInquiryStr
                vmDocInquiryStr = vmDocDoctorResGetDoctorRes.getTotalInquiryStr();
                // read vm.doctor.getValue().profession
                vmDocProfession = vmDocDoctorResGetDoctorRes.getProfession();
                // read vm.doctor.getValue().organName
                vmDocOrgan = vmDocDoctorResGetDoctorRes.getOrganName();
                // read vm.doctor.getValue().notice
                vmDocNotice = vmDocDoctorResGetDoctorRes.getNotice();
                // read vm.doctor.getValue().hospitalTitleName
                vmDocHospitalType = vmDocDoctorResGetDoctorRes.getHospitalTitleName();
                // read vm.doctor.getValue().level
                vmDocLevel = vmDocDoctorResGetDoctorRes.getLevel();
                // read vm.doctor.getValue().avgWaitingTime
                vmDocWaitTime = vmDocDoctorResGetDoctorRes.getAvgWaitingTime();
                // read vm.doctor.getValue().totalScore
                vmDocTotalScore = vmDocDoctorResGetDoctorRes.getTotalScore();
            }

            // Null checks for introduction, profession and notice decide below whether an empty
            // string is used instead. Status 1 is the only followed value. Score text is plain
            // concatenation: a totalScore of "85" gives "85%", and a null one gives "null%".
            if ((dirtyFlags & 0x7L) != 0) {
                // read vm.doctor.getValue().introduction == null
                vmDocIntroductionAndroidxDatabindingVariablesEmpty = vmDocIntroduction == null;
                // read vm.doctor.getValue().followStatus == 1
                followButtonAndroidxDatabindingVariablesFollowed = vmDocFollowStatus == 1;
                // read vm.doctor.getValue().profession == null
                vmDocProfessionAndroidxDatabindingVariablesEmpty = vmDocProfession == null;
                // read vm.doctor.getValue().notice == null
                vmDocNoticeAndroidxDatabindingVariablesEmpty = vmDocNotice == null;
                // read @{vm.doctor.getValue().totalScore + "%"}
                scoreTextAndroidxDatabindingVariablesTotalScorePercent = vmDocTotalScore + "%";
            }
            // The branch bits from here on are set only on the local copy, so they record which
            // alternative was taken and vanish when the method returns.
            if ((dirtyFlags & 0x7L) != 0) {
                if (vmDocIntroductionAndroidxDatabindingVariablesEmpty) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (followButtonAndroidxDatabindingVariablesFollowed) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (vmDocProfessionAndroidxDatabindingVariablesEmpty) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (vmDocNoticeAndroidxDatabindingVariablesEmpty) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }

            // read vm.doctor.getValue().followStatus == 1 ? null : @drawable/ic_add
            followButtonAndroidxDatabindingVariablesAndroidGraphicsDrawableDrawableFollowedFollowButtonAndroidxDatabindingVariablesAndroidContentDrawableIcAddDrawable = followButtonAndroidxDatabindingVariablesFollowed ? null : AppCompatResources.getDrawable(followButton.getContext(), R.drawable.ic_add);
            // read vm.doctor.getValue().followStatus == 1 ? "已关注" : "关注"
            followButtonAndroidxDatabindingVariablesJavaLangStringFollowed = followButtonAndroidxDatabindingVariablesFollowed ? "已关注" : "关注";
        }
        // Null profession, notice and introduction become "" so the views get empty text. The
        // notice then gets a fixed prefix, so a null notice still shows the prefix alone.
        if ((dirtyFlags & 0x7L) != 0) {
            // read vm.doctor.getValue().profession == null ? "" : vm.doctor.getValue().profession
            vmDocProfessionAndroidxDatabindingVariablesEmptyString2 = vmDocProfessionAndroidxDatabindingVariablesEmpty ? "" : vmDocProfession;
            // read vm.doctor.getValue().notice == null ? "" : vm.doctor.getValue().notice
            vmDocNoticeAndroidxDatabindingVariablesString = vmDocNoticeAndroidxDatabindingVariablesEmpty ? "" : vmDocNotice;
            // read vm.doctor.getValue().introduction == null ? "" : vm.doctor.getValue().introduction
            vmDocIntroductionAndroidxDatabindingVariablesEmptyString = vmDocIntroductionAndroidxDatabindingVariablesEmpty ? "" : vmDocIntroduction;
            // read @{"公告：" + (vm.doctor.getValue().notice == null ? "" : vm.doctor.getValue().notice)}
            vmDocNoticeAndroidxDatabindingVariablesString = "公告：" + vmDocNoticeAndroidxDatabindingVariablesString;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Portrait may be null here; StorageUtil.loadImage receives it together with the
            // inch_doctor_default drawable from the avatar's context.
            StorageUtil.loadImage(this.ivAvatar, vmDocPortrait, AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.inch_doctor_default));
            TextViewBindingAdapter.setDrawableLeft(this.followButton, followButtonAndroidxDatabindingVariablesAndroidGraphicsDrawableDrawableFollowedFollowButtonAndroidxDatabindingVariablesAndroidContentDrawableIcAddDrawable);
            TextViewBindingAdapter.setText(this.followButton, followButtonAndroidxDatabindingVariablesJavaLangStringFollowed);
            // Level, inquiry count, waiting time, name, organ and hospital title are passed
            // through unchanged, with no replacement of null values.
            TextViewBindingAdapter.setText(this.levelText, vmDocLevel);
            TextViewBindingAdapter.setText(this.scoreText, scoreTextAndroidxDatabindingVariablesTotalScorePercent);
            TextViewBindingAdapter.setText(this.inquiryCountText, vmDocInquiryStr);
            TextViewBindingAdapter.setText(this.waitingTimeText, vmDocWaitTime);
            TextViewBindingAdapter.setText(this.tvIntro, vmDocIntroductionAndroidxDatabindingVariablesEmptyString);
            TextViewBindingAdapter.setText(this.tvName, vmDocName);
            TextViewBindingAdapter.setText(this.tvNotice, vmDocNoticeAndroidxDatabindingVariablesString);
            TextViewBindingAdapter.setText(this.tvOrgan, vmDocOrgan);
            TextViewBindingAdapter.setText(this.tvProfession, vmDocProfessionAndroidxDatabindingVariablesEmptyString2);
            TextViewBindingAdapter.setText(this.tvTitle, vmDocHospitalType);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x4 rather than adding to them; this loses nothing,
            // because 0x4 alone passes the 0x7 check and refreshes every view.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
