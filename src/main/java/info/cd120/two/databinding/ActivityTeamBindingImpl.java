/*
 * Binds a TeamVm's team and member LiveData to the team screen's views, recomputing only the parts
 * whose inputs changed. The mDirtyFlags bitmask carries this state: setVariable, invalidateAll and
 * the LiveData callbacks (onFieldChange, onChangeViewModel) set bits. executeBindings later
 * snapshots and clears the mask, then refreshes the team views, the member views, or both. Each
 * read and write of the mask happens under the object's lock, so a change that arrives while
 * binding is running is kept for the next pass.
 */
package info.cd120.two.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import androidx.appcompat.content.res.AppCompatResources;

import app.chat.StorageUtil;

import info.cd120.two.base.api.model.netinquiry.TeamData;
import info.cd120.two.ui.online.vm.TeamVm;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityTeamBindingImpl extends ActivityTeamBinding {

    /**
     * Maps view ids to slots 13–30 of the array that mapBindings fills. These views carry ids but
     * no binding expressions, while slots 0–12 are the tagged views captured in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362357, 13);
        sViewsWithIds.put(2131362518, 14);
        sViewsWithIds.put(2131362440, 15);
        sViewsWithIds.put(2131362422, 16);
        sViewsWithIds.put(2131362025, 17);
        sViewsWithIds.put(2131362431, 18);
        sViewsWithIds.put(2131362010, 19);
        sViewsWithIds.put(2131362012, 20);
        sViewsWithIds.put(2131362008, 21);
        sViewsWithIds.put(2131362441, 22);
        sViewsWithIds.put(2131363207, 23);
        sViewsWithIds.put(2131362260, 24);
        sViewsWithIds.put(2131362863, 25);
        sViewsWithIds.put(2131362273, 26);
        sViewsWithIds.put(2131363206, 27);
        sViewsWithIds.put(2131362467, 28);
        sViewsWithIds.put(2131362857, 29);
        sViewsWithIds.put(2131361915, 30);
    }

    /**
     * Bound views with no field in the base class. The two LinearLayouts receive the flags passed
     * to StorageUtil.setVisible, and the two TextViews receive the team level and the member
     * title.
     */
    public final LinearLayout mboundView12;
    public final LinearLayout mboundView10;
    public final TextView mboundView2;
    public final TextView mboundView7;
    // Bit 0x1: team data, 0x2: member data, 0x4: view model, 0x8: full rebind.
    public long mDirtyFlags;

    public ActivityTeamBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 31 is the size of the slot array (indexes 0–30) that mapBindings builds from the tagged
        // views plus sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 31, null, sViewsWithIds));
    }

    private ActivityTeamBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The order of the casts must match the base constructor's parameter list. For example,
        // objArr[30] becomes backImage, objArr[1] becomes teamNameText and objArr[28] becomes
        // memberList.
        super(bindingComponent, view, (ImageView) objArr[30], (TextView) objArr[8], (TextView) objArr[9], (ShapedImageView) objArr[5], (TextView) objArr[6], (ConstraintLayout) objArr[17], (ImageView) objArr[26], (ConstraintLayout) objArr[15], (ConstraintLayout) objArr[22], (RecyclerView) objArr[28], (LinearLayout) objArr[14], (TextView) objArr[11], (ImageView) objArr[29], (ImageView) objArr[25], (TextView) objArr[4], (TextView) objArr[1], (TextView) objArr[3], (TextView) objArr[27]);
        // Every bit is set while construction is in progress; the synchronized block below narrows
        // the mask to the full-rebind bit 8.
        this.mDirtyFlags = -1;
        // Clearing each tag removes the binding marker the layout left on that view once its slot
        // has been captured.
        this.professionText.setTag((Object) null);
        this.introductionText.setTag((Object) null);
        this.portraitImage.setTag((Object) null);
        this.memberNameText.setTag((Object) null);
        ((FrameLayout) objArr[0]).setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) objArr[10];
        this.mboundView10 = linearLayout;
        linearLayout.setTag((Object) null);
        LinearLayout linearLayout2 = (LinearLayout) objArr[12];
        this.mboundView12 = linearLayout2;
        linearLayout2.setTag((Object) null);
        this.mboundView2 = (TextView) objArr[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView7 = (TextView) objArr[7];
        this.mboundView7.setTag((Object) null);
        this.applicationText.setTag((Object) null);
        this.teamIntroText.setTag((Object) null);
        this.teamNameText.setTag((Object) null);
        this.organNameText.setTag((Object) null);
        // Stores this binding on the root so DataBindingUtil can find it from the view later.
        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        // Schedules executeBindings for a later frame rather than running it inside the
        // constructor.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes the mask and zeroes it atomically, so bits set by callbacks during this pass
        // survive for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TeamVm vm = this.viewModel;
        boolean memberIntroductionMissing = false;
        String teamIntroduction = null;
        String organName;
        String teamName;
        boolean teamIntroductionMissing;
        boolean hasApplicationInstructions;
        String profession;
        String memberIntroduction;
        boolean professionMissing;
        boolean hasServiceContentPic;
        String applicationInstructions;
        String teamIntroductionValue;
        String level;
        String portrait;
        String titleName;
        String memberName;
        // 0xf covers all four bits. When none is set, every value stays null or false and neither
        // view group below is touched.
        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xd covers team data, view model and full rebind. After setVariable only bit 4 is
            // set, and 4 & 0xd = 4, so this block runs. After a memberData change only bit 2 is
            // set, and 2 & 0xd = 0, so it is skipped.
            if ((dirtyFlags & 0xdL) != 0L) {
                MutableLiveData<TeamData> teamData = vm != null ? vm.teamData : null;
                // Slot 0 is re-registered on every pass, so swapping in a new view model moves the
                // observer to the new LiveData. Passing null when there is no view model clears
                // the slot.
                updateLiveDataRegistration(0, teamData);
                TeamData team = teamData != null ? teamData.getValue() : null;
                String serviceContentPicUrl;
                // A null view model or a null team value leaves every team string null, which
                // blanks the matching TextViews.
                if (team != null) {
                    organName = team.getOrganName();
                    applicationInstructions = team.getApplicationInstructions();
                    teamIntroductionValue = team.getIntroduction();
                    serviceContentPicUrl = team.getServiceContentPicUrl();
                    level = team.getLevel();
                    teamName = team.getTeamName();
                } else {
                    teamName = null;
                    organName = null;
                    applicationInstructions = null;
                    teamIntroductionValue = null;
                    serviceContentPicUrl = null;
                    level = null;
                }
                // TextUtils.isEmpty treats both null and "" as empty, so either one yields false
                // for these two flags.
                hasApplicationInstructions = !TextUtils.isEmpty(applicationInstructions);
                // Only null counts as missing here; an empty introduction is shown as it is.
                teamIntroductionMissing = teamIntroductionValue == null;
                hasServiceContentPic = !TextUtils.isEmpty(serviceContentPicUrl);
                dirtyFlags |= teamIntroductionMissing ? 512L : 256L;
            } else {
                teamName = null;
                organName = null;
                applicationInstructions = null;
                teamIntroductionValue = null;
                level = null;
                hasApplicationInstructions = false;
                hasServiceContentPic = false;
                teamIntroductionMissing = false;
            }
            // 0xe covers member data, view model and full rebind, mirroring the team mask above.
            if ((dirtyFlags & 0xeL) != 0L) {
                MutableLiveData<TeamData.Member> memberData = vm != null ? vm.memberData : null;
                updateLiveDataRegistration(1, memberData);
                TeamData.Member member = memberData != null ? memberData.getValue() : null;
                if (member != null) {
                    portrait = member.getPortrait();
                    profession = member.getProfession();
                    titleName = member.getTitleName();
                    memberName = member.getMemberName();
                    memberIntroduction = member.getIntroduction();
                } else {
                    memberIntroduction = null;
                    portrait = null;
                    profession = null;
                    titleName = null;
                    memberName = null;
                }
                // Only null triggers the placeholder below; an empty profession or introduction
                // passes through unchanged.
                professionMissing = profession == null;
                memberIntroductionMissing = memberIntroduction == null;
                dirtyFlags |= professionMissing ? 128L : 64L;
                dirtyFlags |= memberIntroductionMissing ? 32L : 16L;
            } else {
                memberIntroduction = null;
                titleName = null;
                memberName = null;
                profession = null;
                professionMissing = false;
                portrait = null;
            }
        } else {
            memberIntroduction = null;
            applicationInstructions = null;
            teamIntroductionValue = null;
            teamName = null;
            organName = null;
            level = null;
            portrait = null;
            titleName = null;
            memberName = null;
            profession = null;
            hasServiceContentPic = false;
            hasApplicationInstructions = false;
            teamIntroductionMissing = false;
            professionMissing = false;
        }
        String shownProfession;
        if ((dirtyFlags & 0xeL) != 0L) {
            if (memberIntroductionMissing) {
                // A null member introduction is replaced by a fixed placeholder string, and the
                // same placeholder stands in for a null profession.
                memberIntroduction = "\u6682\u65e0";
            }
            shownProfession = professionMissing ? "\u6682\u65e0" : profession;
        } else {
            memberIntroduction = null;
            shownProfession = null;
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // A null team introduction is shown as an empty string, not as the placeholder used
            // for the member fields.
            teamIntroduction = teamIntroductionMissing ? "" : teamIntroductionValue;
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            TextViewBindingAdapter.setText(this.professionText, shownProfession);
            TextViewBindingAdapter.setText(this.introductionText, memberIntroduction);
            ShapedImageView portraitView = this.portraitImage;
            // Passes the member's portrait value to StorageUtil.loadImage, together with a
            // drawable resolved from a resource id in the view's own context.
            StorageUtil.loadImage(portraitView, portrait, AppCompatResources.getDrawable(portraitView.getContext(), 2131231234));
            TextViewBindingAdapter.setText(this.memberNameText, memberName);
            TextViewBindingAdapter.setText(this.mboundView7, titleName);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // These flags come from the TextUtils.isEmpty checks above: the first from the
            // application instructions and the second from the service-content picture URL.
            StorageUtil.setVisible(this.mboundView10, hasApplicationInstructions);
            StorageUtil.setVisible(this.mboundView12, hasServiceContentPic);
            TextViewBindingAdapter.setText(this.mboundView2, level);
            TextViewBindingAdapter.setText(this.applicationText, applicationInstructions);
            TextViewBindingAdapter.setText(this.teamIntroText, teamIntroduction);
            TextViewBindingAdapter.setText(this.teamNameText, teamName);
            TextViewBindingAdapter.setText(this.organNameText, organName);
        }
    }

    @Override
    public void invalidateAll() {
        // This replaces the mask rather than ORing into it. Bit 8 alone passes both 0xd and 0xe,
        // so the next pass refreshes every view.
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, for example between setVariable and the scheduled
            // executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // i is the slot registered in executeBindings (0 for teamData, 1 for memberData), and i2
        // is the changed field id. Only field id 0, a whole-value change, marks anything dirty.
        if (i == 0) {
            return onChangeViewModel(i2);
        }
        if (i != 1) {
            return false;
        }
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Returning true makes ViewDataBinding schedule the rebind; this method only sets the bit.
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 2 is accepted. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (2 != i) {
            return false;
        }
        // A null view model is accepted; executeBindings then treats both LiveData sources as
        // absent and blanks the views.
        this.viewModel = (TeamVm) obj;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }

    /**
     * Handles slot 0 (teamData) with the same rule as memberData: only field id 0 sets bit 1.
     */
    public final boolean onChangeViewModel(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
