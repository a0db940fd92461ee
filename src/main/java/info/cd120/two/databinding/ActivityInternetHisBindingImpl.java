/*
 * Binds the hasUnread LiveData of InternetHisVm to the visibility of imageAvatar, the only view
 * this class writes. setVariable sets bit 0x2, a change in the LiveData in slot 0 sets bit 0x1,
 * and the constructor and invalidateAll set 0x4 for a full pass. executeBindings takes and clears
 * those bits under the lock, re-registers the LiveData, unboxes its value and passes it to
 * StorageUtil.setVisible.
 */
package info.cd120.two.databinding;

import app.chat.StorageUtil;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.jude.rollviewpager.RollPagerView;

import info.cd120.two.base.view.ShadowLayout;
import info.cd120.two.base.view.WrapViewPager;
import info.cd120.two.ui.online.vm.InternetHisVm;
import info.cd120.two.view.BannerHintView;

public class ActivityInternetHisBindingImpl extends ActivityInternetHisBinding  {

    /**
     * Maps view ids to slots 2 to 17 of the array that mapBindings fills. Slot 0 is the root, and
     * slot 1, imageAvatar, is found by its binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363036, 2);
        sViewsWithIds.put(2131362841, 3);
        sViewsWithIds.put(2131362086, 4);
        sViewsWithIds.put(2131362470, 5);
        sViewsWithIds.put(2131362299, 6);
        sViewsWithIds.put(2131361916, 7);
        sViewsWithIds.put(2131362888, 8);
        sViewsWithIds.put(2131362300, 9);
        sViewsWithIds.put(2131363028, 10);
        sViewsWithIds.put(2131361915, 11);
        sViewsWithIds.put(2131362967, 12);
        sViewsWithIds.put(2131362753, 13);
        sViewsWithIds.put(2131362387, 14);
        sViewsWithIds.put(2131362629, 15);
        sViewsWithIds.put(2131362377, 16);
        sViewsWithIds.put(2131362630, 17);
    }

    public ActivityInternetHisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 slots, indices 0 through 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ActivityInternetHisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[11]
            , (RollPagerView) bindings[7]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[6]
            , (BannerHintView) bindings[9]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (ConstraintLayout) bindings[13]
            , (ShapedImageView) bindings[1]
            , (TextView) bindings[3]
            , (WrapViewPager) bindings[8]
            , (ShadowLayout) bindings[12]
            , (FrameLayout) bindings[10]
            , (View) bindings[2]
            );
        // These views are type-checked but not kept.
        ImageView extraImage = (ImageView) bindings[14];
        LinearLayout extraLayout = (LinearLayout) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the binding tag on imageAvatar, the one view located by tag, after mapBindings
        // has used it.
        this.imageAvatar.setTag(null);
        setRootTag(root);
        synchronized(this) {
            // 0x4 is the full-refresh bit. The mask 0x7 includes it, so the first pass sets
            // imageAvatar's visibility.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Boolean> vmHasUnread = null;
        Boolean vmHasUnreadGetValue = null;
        InternetHisVm viewModel = mViewModel;
        boolean javaLangBooleanUnboxVmHasUnreadGetValue = false;

        // 0x7 combines the hasUnread bit 0x1, the view-model bit 0x2 and the refresh bit 0x4, so
        // any one of them reruns the whole read.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read vm.hasUnread
                        vmHasUnread = viewModel.hasUnread;
                    }
                    // Registers hasUnread in slot 0. With a null view model, null is registered,
                    // which stops observing the previous LiveData.
                    updateLiveDataRegistration(0, vmHasUnread);


                if (vmHasUnread != null) {
                    // read vm.hasUnread.getValue()
                    vmHasUnreadGetValue = vmHasUnread.getValue();
                }


                // read safeUnbox(vm.hasUnread.getValue())
                javaLangBooleanUnboxVmHasUnreadGetValue = ViewDataBinding.safeUnbox(vmHasUnreadGetValue);
        }
        // safeUnbox turns a null Boolean into false. So when there is no model, no LiveData or no
        // value, the avatar is passed false.
        if ((dirtyFlags & 0x7L) != 0) {
            StorageUtil.setVisible(this.imageAvatar, javaLangBooleanUnboxVmHasUnreadGetValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits with the refresh bit alone, and the next pass rereads
            // everything.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            MutableLiveData<?> vmHasUnread = (MutableLiveData<?>) object;
            // Only fieldId 0 sets bit 0x1. Any other id returns false.
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 2 carries the view model. Any other id returns false, telling the caller the
        // variable was not taken.
        if (2 == variableId) {
            mViewModel = (InternetHisVm) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        return false;
    }

    /**
     * The constructor body overwrites this with 4 right after the superclass constructor returns,
     * so all-ones is only a brief initial value.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
