/*
 * Applies ChatVm state to the chat screen views through Android data binding. The constructor maps
 * the inflated view tree into an array, passes the indexed views to the base class and schedules a
 * first full bind. Changes arrive through setVariable for the view model and onFieldChange for its
 * two LiveData fields; each ORs a bit into mDirtyFlags. executeBindings later takes and clears
 * those bits under the object lock and recomputes only the views whose bits are set. timerText
 * feeds the text in mboundView2, and sessionDetailEvent drives the footer visibility and the
 * description text and color.
 */
package info.cd120.two.databinding;

import app.chat.StorageUtil;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.cd120.two.base.api.model.netinquiry.SessionDetails;
import info.cd120.two.base.view.ExRecyclerView;
import info.cd120.two.base.view.ShadowLayout;
import info.cd120.two.ui.online.vm.ChatVm;
import info.cd120.two.view.ChattingFooter;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityChattingBindingImpl extends ActivityChattingBinding {

    /**
     * Maps view IDs to slots in the array built by mapBindings. Slots 4 to 18 come from this
     * table, while slots 0 to 3 hold the root and the three views the bindings write to.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits as used below: 1 means timerText changed, 2 means sessionDetailEvent changed, 4 means
     * the view model was replaced, and 8 means a full rebind. The bits 16 to 512 are set on the
     * local copy inside executeBindings to record which branch was taken.
     */
    public long mDirtyFlags = -1L;

    public final TextView mboundView2;

    static {
        sViewsWithIds.put(2131362679, 4);
        sViewsWithIds.put(2131362981, 5);
        sViewsWithIds.put(2131362002, 6);
        sViewsWithIds.put(2131362760, 7);
        sViewsWithIds.put(2131362467, 8);
        sViewsWithIds.put(2131362251, 9);
        sViewsWithIds.put(2131362872, 10);
        sViewsWithIds.put(2131362444, 11);
        sViewsWithIds.put(2131362779, 12);
        sViewsWithIds.put(2131361971, 13);
        sViewsWithIds.put(2131361972, 14);
        sViewsWithIds.put(2131361973, 15);
        sViewsWithIds.put(2131361969, 16);
        sViewsWithIds.put(2131361970, 17);
        sViewsWithIds.put(2131361968, 18);
    }

    public ActivityChattingBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 19, null, sViewsWithIds));
    }

    // Pushes the current view model values into the bound views.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a change arriving during the
            // bind sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ChatVm chatVm = this.mVm;
        Integer boxedStatus = null;

        CharSequence charSequence;
        int status;
        boolean hasDetails;
        boolean isStatusOne;
        String statusDesc;
        // Mask 15 covers all four source bits; 13 (bits 1, 4 and 8) selects work that depends on
        // timerText, and 14 (bits 2, 4 and 8) selects work that depends on sessionDetailEvent. For
        // example, a timerText change alone gives flags 1, so only the timer text is recomputed.
        if ((15L & dirtyFlags) != 0) {
            if ((13L & dirtyFlags) != 0) {
                MutableLiveData<CharSequence> sLiveData;
                if (chatVm != null) {
                    sLiveData = chatVm.timerText;
                } else {
                    sLiveData = null;
                }
                // Registering under index 0 ties this LiveData to field id 0 in onFieldChange;
                // passing null when there is no view model drops any earlier observation.
                updateLiveDataRegistration(0, sLiveData);

                if (sLiveData != null) {
                    charSequence = sLiveData.getValue();
                } else {
                    charSequence = null;
                }
            } else {
                charSequence = null;
            }
            long detailFlags = dirtyFlags & 14L;
            if (detailFlags != 0) {
                MutableLiveData<SessionDetails> sessionDetailEvent;
                if (chatVm != null) {
                    sessionDetailEvent = chatVm.sessionDetailEvent;
                } else {
                    sessionDetailEvent = null;
                }
                // Index 1 links sessionDetailEvent to the i == 1 branch of onFieldChange, which
                // sets bit 2.
                updateLiveDataRegistration(1, sessionDetailEvent);

                SessionDetails sessionDetailValue;
                if (sessionDetailEvent != null) {
                    sessionDetailValue = sessionDetailEvent.getValue();
                } else {
                    sessionDetailValue = null;
                }

                // With no view model or no value yet, status falls back to 0 and statusDesc to
                // null, which later yields the non-highlight color and a hidden footer.
                if (sessionDetailValue != null) {
                    statusDesc = sessionDetailValue.getStatusDesc();
                    status = sessionDetailValue.getStatus();
                } else {
                    statusDesc = null;
                    status = 0;
                }

                hasDetails = sessionDetailValue != null;

                // Bit 128 records that details exist and bit 64 that they do not; only 128 is read
                // later, to decide whether to test for status 2.
                if (detailFlags != 0) {
                    if (hasDetails) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }

                isStatusOne = status == 1;

                // Bit 512 marks status 1, and bit 256 marks any other status; only in the 256 case
                // is status 2 tested below.
                if ((dirtyFlags & 14) != 0) {
                    if (isStatusOne) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
            } else {
                statusDesc = null;
                hasDetails = false;
                isStatusOne = false;
                status = 0;
            }
        } else {
            charSequence = null;
            statusDesc = null;
            hasDetails = false;
            isStatusOne = false;
            status = 0;
        }

        // Combined with the isStatusOne override further down, the description is highlighted for
        // status 1 or 2. For example, status 2 sets bit 256, so this is true; status 3 also sets
        // 256 but fails the comparison, so it stays false.
        boolean isHighlighted = (dirtyFlags & 256) != 0 && status == 2;

        boolean isStatusTwo;
        if ((dirtyFlags & 128) != 0 && chatVm != null) {
            // Re-reads the current value from sessionDetailEvent; boxedStatus stays null when that
            // value is null, which makes isStatusTwo false.
            SessionDetails sessionDetails = chatVm.sessionDetailEvent.getValue();
            if (sessionDetails != null) {
                boxedStatus = sessionDetails.getStatus();
            }
            isStatusTwo = boxedStatus != null && boxedStatus.intValue() == 2;
        } else {
            isStatusTwo = false;
        }

        long bindFlags = dirtyFlags & 14L;
        boolean isFooterVisible;
        int textColor;
        if (bindFlags != 0) {
            // The footer shows only when details exist and their status is 2. For status 1 the
            // description is highlighted, but the footer stays hidden.
            isFooterVisible = hasDetails ? isStatusTwo : false;

            if (isStatusOne) {
                isHighlighted = true;
            }

            if (bindFlags != 0) {
                if (isHighlighted) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }

            // Resolves one of two color resources against the description view; the first ID is
            // used when highlighted and the second otherwise.
            textColor = ViewDataBinding.getColorFromResource(this.descriptionView, isHighlighted ? 2131099699 : 2131099698);
        } else {
            textColor = 0;
            isFooterVisible = false;
        }
        // Views are touched only when their source bits are set, so a timer update leaves the
        // footer and the description as they were.
        if ((14L & dirtyFlags) != 0) {
            StorageUtil.setVisible(this.footerView, isFooterVisible);
            TextViewBindingAdapter.setText(this.descriptionView, statusDesc);
            this.descriptionView.setTextColor(textColor);
        }
        // mboundView2 has no public field in the base class; it is written only here, from the
        // timer text.
        if ((13L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, charSequence);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 8 alone is enough, because both masks 13 and 14 include it and so every
            // binding is recomputed.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    // Reports whether any binding is still waiting to be applied.
    @Override
    public final boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            pending = this.mDirtyFlags != 0 ? true : false;
        }
        return pending;
    }

    // Marks the matching live data field as dirty when it changes.
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Field ids follow the registration order in executeBindings: 0 is timerText and 1 is
        // sessionDetailEvent. Only i2 == 0 marks anything dirty; any other value returns false.
        if (i != 0) {
            if (i == 1) {
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        return true;
                    }
                }
            }
            return false;
        }
        return onChangeVm(i2);
    }

    // Sets the view model variable and schedules a rebind.
    @Override
    public final boolean setVariable(int i, Object obj) {
        // Bit 4 is in both masks, so replacing the view model recomputes the timer text and the
        // session details and re-registers both LiveData fields on the new model.
        if (2 == i) {
            this.mVm = (ChatVm) obj;
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Sets bit 1, which only mask 13 contains, so only the timer text is rebound.
     */
    public final boolean onChangeVm(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * objArr holds the mapped views in slot order; every cast here must match the layout, or
     * construction fails with a ClassCastException.
     */
    private ActivityChattingBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, (ImageView) objArr[18], (TextView) objArr[16], (ImageView) objArr[17],
                (ShadowLayout) objArr[13], (ShapedImageView) objArr[14], (TextView) objArr[15],
                (ChattingFooter) objArr[3], (TextView) objArr[11], (ExRecyclerView) objArr[8],
                (ConstraintLayout) objArr[4], (SmartRefreshLayout) objArr[7], (TextView) objArr[12],
                (ShadowLayout) objArr[10], (TextView) objArr[1], (TextView) objArr[5]);
        // Clearing the tags on the root and the bound views removes the binding markers that
        // mapBindings used to locate them.
        this.footerView.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.mboundView2 = (TextView) objArr[2];
        this.mboundView2.setTag(null);
        this.descriptionView.setTag(null);
        // Stores this binding on the root view so that the library can find it again from that
        // view.
        setRootTag(view);
        synchronized (this) {
            // Starting at 8 makes the first executeBindings apply every binding.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }
}
