/*
 * Binds a MainVm to a data-bound layout. The constructor maps the layout's views into an array and
 * hands most of them to the parent constructor. executeBindings then turns four LiveData values of
 * the view model into text and visibility. Changes arrive through setVariable or through the
 * LiveData observers registered by updateLiveDataRegistration; each one sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings takes and clears those bits under the object lock and
 * refreshes only the views that depend on them. Bits 0x40 and above are derived inside that pass
 * to pick branches.
 */
package info.cd120.two.databinding;


import app.chat.StorageUtil;

import app.callback.CommonHelper;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.jude.rollviewpager.RollPagerView;

import info.cd120.two.base.api.model.card.CardBean;
import info.cd120.two.base.api.model.registration.SpecAppointBean;
import info.cd120.two.base.view.NestedScrollView2;
import info.cd120.two.base.view.ScaleTextTabLayout;
import info.cd120.two.base.view.WrapViewPager;
import info.cd120.two.ui.home.vm.MainVm;
import info.cd120.two.view.BannerHintView;
import info.cd120.two.view.MainDragContainer;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentMainBindingImpl extends FragmentMainBinding {

    /**
     * Maps each view id in the layout to its slot in the array built by mapBindings. Slots 9 to 41
     * come from this table; slots 0 to 8 hold the bound views whose tags are reset in the
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362423, 9);
        sViewsWithIds.put(2131362836, 10);
        sViewsWithIds.put(2131362527, 11);
        sViewsWithIds.put(2131362309, 12);
        sViewsWithIds.put(2131362946, 13);
        sViewsWithIds.put(2131362417, 14);
        sViewsWithIds.put(2131361919, 15);
        sViewsWithIds.put(2131362809, 16);
        sViewsWithIds.put(2131362587, 17);
        sViewsWithIds.put(2131362252, 18);
        sViewsWithIds.put(2131362602, 19);
        sViewsWithIds.put(2131362804, 20);
        sViewsWithIds.put(2131362591, 21);
        sViewsWithIds.put(2131362263, 22);
        sViewsWithIds.put(2131362554, 23);
        sViewsWithIds.put(2131362551, 24);
        sViewsWithIds.put(2131362553, 25);
        sViewsWithIds.put(2131362552, 26);
        sViewsWithIds.put(2131362592, 27);
        sViewsWithIds.put(2131363051, 28);
        sViewsWithIds.put(2131362889, 29);
        sViewsWithIds.put(2131362887, 30);
        sViewsWithIds.put(2131362593, 31);
        sViewsWithIds.put(2131362811, 32);
        sViewsWithIds.put(2131363052, 33);
        sViewsWithIds.put(2131362969, 34);
        sViewsWithIds.put(2131363290, 35);
        sViewsWithIds.put(2131362590, 36);
        sViewsWithIds.put(2131361896, 37);
        sViewsWithIds.put(2131362708, 38);
        sViewsWithIds.put(2131362410, 39);
        sViewsWithIds.put(2131363183, 40);
        sViewsWithIds.put(2131362128, 41);
    }
    // views
    public final TextView titleView;
    /**
     * Together with titleView, these text views exist only in this subclass and show the
     * appointment texts built in executeBindings.
     */
    public final TextView deptView;
    public final TextView timeView;

    public FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 42 slots, one for each index from 0 to 41 used below, filling the
        // array in one walk over the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, null, sViewsWithIds));
    }
    private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppBarLayout) bindings[37]
            , (MainDragContainer) bindings[41]
            , (FrameLayout) bindings[22]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (ImageView) bindings[39]
            , (ImageView) bindings[14]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (RollPagerView) bindings[24]
            , (BannerHintView) bindings[26]
            , (WrapViewPager) bindings[25]
            , (TextView) bindings[23]
            , (RollPagerView) bindings[17]
            , (Group) bindings[36]
            , (Group) bindings[21]
            , (Group) bindings[27]
            , (Group) bindings[31]
            , (TextView) bindings[19]
            , (LinearLayout) bindings[4]
            , (Space) bindings[38]
            , (RecyclerView) bindings[20]
            , (RecyclerView) bindings[16]
            , (NestedScrollView2) bindings[10]
            , (BannerHintView) bindings[30]
            , (WrapViewPager) bindings[29]
            , (TextView) bindings[13]
            , (ScaleTextTabLayout) bindings[34]
            , (TextView) bindings[7]
            , (TextView) bindings[40]
            , (WrapViewPager) bindings[35]
            );
        // The views in slots 0 to 8 carry binding tags; once the array is filled, these calls
        // reset those tags to null.
        this.hintText.setTag(null);
        this.layCard.setTag(null);
        this.cardLayout.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[5];
        this.titleView.setTag(null);
        this.deptView = (TextView) bindings[6];
        this.deptView.setTag(null);
        this.timeView = (TextView) bindings[8];
        this.timeView.setTag(null);
        this.appointmentCard.setTag(null);
        this.tvAddress.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        synchronized (this) {
            // 0x20 marks every expression dirty, so the first executeBindings refreshes all bound
            // views. This replaces the all-ones value of the field initializer.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Forces a full refresh: bit 0x20 lies inside every mask that executeBindings tests (0x3f,
     * 0x3b, 0x34, 0x38, 0x33 and 0x39).
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag is still set, that is, until executeBindings has taken and
     * cleared them.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 is accepted and stored as vm. It sets bit 0x10, which every mask in
     * executeBindings includes, so all values are read again from the new view model. Any other id
     * returns false and changes nothing. An object that is not a MainVm makes the cast throw
     * ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            this.vm = (MainVm) variable;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Called by the LiveData observers with the local id given to updateLiveDataRegistration: 0 is
     * loggedIn, 1 the selected card, 2 the greeting and 3 specAppoint. Each case sets its own
     * dirty bit and returns true only when fieldId is 0. Any other combination returns false,
     * leaving the flags unchanged.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoggedIn(fieldId);
            case 1 :
                return onChangeVmCard(fieldId);
            case 2 :
                return onChangeVmGreeting(fieldId);
            case 3 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                        return true;
                    }
                }
        }
        return false;
    }
    /**
     * Bit 0x2 reaches only the card branch, through masks 0x3b and 0x33, and never the greeting or
     * appointment texts.
     */
    public final boolean onChangeVmCard(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x1 is inside masks 0x33 and 0x39, because the login state decides both the card views
     * and the appointment card.
     */
    public final boolean onChangeVmLoggedIn(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 appears only in masks 0x3f and 0x34, so a greeting change rewrites hintText and
     * nothing else.
     */
    public final boolean onChangeVmGreeting(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are being updated therefore sets fresh bits and triggers another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MainVm vm = this.vm;
        // Starts as true because, when logged out, the card branch below never overwrites it,
        // which leaves layCard visible.
        boolean showLayCard = true;
        boolean loggedIn;
        boolean loggedOut;
        String greeting;
        MutableLiveData<SpecAppointBean> specAppoint;
        SpecAppointBean appointBean;
        String organName;
        String admTimeRange;
        int organNameMissing;
        int timeRangeMissing;
        String deptText;
        String admLocation;
        readAppoint: {
            // Mask 0x3f covers the six source bits. When none is set, every value keeps its empty
            // default and no LiveData is read.
            if ((0x3fL & dirtyFlags) != 0L) {
                // Mask 0x3b covers every source except the greeting, because only the card and
                // appointment logic needs loggedIn.
                if ((0x3bL & dirtyFlags) != 0L) {
                    MutableLiveData<Boolean> loggedInData;
                    if (vm != null) {
                        loggedInData = vm.loggedIn;
                    } else {
                        loggedInData = null;
                    }
                    // Registering under local id 0 keeps an observer on this LiveData in that
                    // slot, so its later changes reach onFieldChange case 0.
                    updateLiveDataRegistration(0, loggedInData);
                    // safeUnbox turns a null Boolean into false, so a missing view model or an
                    // unset value counts as logged out.
                    loggedIn = ViewDataBinding.safeUnbox(loggedInData != null ? loggedInData.getValue() : null);
                    // These derived bits record which login branch was taken. The appointment path
                    // uses 0x80 or 0x40, and the card path uses 0x2000 or 0x1000 together with
                    // 0x4000 or 0x8000. When logged in, both 0x2000 and 0x4000 are set, and mask
                    // 0x6000 tests exactly that.
                    if ((dirtyFlags & 0x39L) != 0L) {
                        if (loggedIn) {
                            dirtyFlags |= 0x80L;
                        } else {
                            dirtyFlags |= 0x40L;
                        }
                    }
                    if ((dirtyFlags & 0x33L) != 0L) {
                        if (loggedIn) {
                            dirtyFlags |= 0x2000L;
                        } else {
                            dirtyFlags |= 0x1000L;
                        }
                    }
                    long loginFlags = dirtyFlags & 0x33L;
                    if (loginFlags != 0L) {
                        loggedOut = !loggedIn;
                        if (loginFlags != 0L) {
                            if (!loggedIn) {
                                dirtyFlags |= 0x8000L;
                            } else {
                                dirtyFlags |= 0x4000L;
                            }
                        }
                    } else {
                        loggedOut = false;
                    }
                } else {
                    loggedIn = false;
                    loggedOut = false;
                }
                // Mask 0x34 means greeting, vm or rebind-all. The value may be null and is passed
                // to the text setter unchanged.
                if ((dirtyFlags & 0x34L) != 0L) {
                    MutableLiveData<String> greetingData;
                    if (vm != null) {
                        greetingData = vm.greeting;
                    } else {
                        greetingData = null;
                    }
                    updateLiveDataRegistration(2, greetingData);
                    if (greetingData != null) {
                        greeting = greetingData.getValue();
                    } else {
                        greeting = null;
                    }
                } else {
                    greeting = null;
                }
                // specAppoint is read when it, vm or rebind-all is dirty. A null view model or an
                // empty LiveData leaves every appointment field null.
                long specFlags = dirtyFlags & 0x38L;
                if (specFlags != 0L) {
                    if (vm != null) {
                        specAppoint = vm.specAppoint;
                    } else {
                        specAppoint = null;
                    }
                    updateLiveDataRegistration(3, specAppoint);
                    if (specAppoint != null) {
                        appointBean = specAppoint.getValue();
                    } else {
                        appointBean = null;
                    }
                    String doctorName;
                    String deptName;
                    if (appointBean != null) {
                        organName = appointBean.getOrganName();
                        admTimeRange = appointBean.getAdmTimeRange();
                        doctorName = appointBean.getDoctorName();
                        deptName = appointBean.getDeptName();
                        admLocation = appointBean.getAdmLocation();
                    } else {
                        doctorName = null;
                        deptName = null;
                        organName = null;
                        admTimeRange = null;
                        admLocation = null;
                    }
                    if (organName == null) {
                        organNameMissing = 1;
                    } else {
                        organNameMissing = 0;
                    }
                    if (admTimeRange == null) {
                        timeRangeMissing = 1;
                    } else {
                        timeRangeMissing = 0;
                    }
                    // String concatenation writes a null deptName as the text null after the fixed
                    // prefix.
                    String deptPrefix = "\u95e8\u8bca\uff08" + deptName;
                    if (specFlags != 0L) {
                        // 512 and 2048 mark a missing organ name or time range, and 256 and 1024 a
                        // present one. The texts below rely on the 0/1 variables, not on these
                        // bits.
                        dirtyFlags |= organNameMissing != 0 ? 512L : 256L;
                    }
                    if ((dirtyFlags & 0x38L) != 0L) {
                        dirtyFlags |= timeRangeMissing != 0 ? 2048L : 1024L;
                    }
                    // Joins the prefix and department, a slash, the doctor name and a closing
                    // mark. Breaking out skips the resets after the block, so organName and
                    // admTimeRange keep the values just read.
                    deptText = CommonHelper.concat(CommonHelper.concat(CommonHelper.concat(deptPrefix, "/"), doctorName), "\uff09");
                    break readAppoint;
                }
                deptText = null;
                specAppoint = null;
                appointBean = null;
                admLocation = null;
            } else {
                greeting = null;
                loggedIn = false;
                deptText = null;
                specAppoint = null;
                appointBean = null;
                admLocation = null;
                loggedOut = false;
            }
            // Reached whenever the appointment was not read in this pass, so the organ and time
            // values fall back to null and to not-missing.
            organName = null;
            admTimeRange = null;
            organNameMissing = 0;
            timeRangeMissing = 0;
        }
        long appointFlags = dirtyFlags & 0x38L;
        String organText;
        String timeText;
        if (appointFlags != 0L) {
            // For example, a null organName gives organNameMissing 1 and organText as an empty
            // string; a non-null organName passes through unchanged.
            organText = organNameMissing != 0 ? "" : organName;
            timeText = timeRangeMissing != 0 ? "" : admTimeRange;
        } else {
            organText = null;
            timeText = null;
        }
        boolean noCard;
        boolean hasCard;
        // Mask 0x6000 is set only when logged in with a card-related bit dirty, so the selected
        // card is not read while logged out.
        if ((dirtyFlags & 0x6000L) != 0L) {
            MutableLiveData<CardBean> cardData;
            if (vm != null) {
                cardData = vm.selectedCard;
            } else {
                cardData = null;
            }
            updateLiveDataRegistration(1, cardData);
            CardBean card;
            if (cardData != null) {
                card = cardData.getValue();
            } else {
                card = null;
            }
            // Both gate bits are set together, so exactly one of these is true in this branch: a
            // null card gives noCard, and any card gives hasCard.
            noCard = (dirtyFlags & 0x4000L) != 0L && card == null;
            hasCard = (dirtyFlags & 0x2000L) != 0L && card != null;
        } else {
            hasCard = false;
            noCard = false;
        }
        boolean showAppointment;
        // Bit 0x80 means logged in with an appointment-related bit dirty. specAppoint is read
        // again here, and if the LiveData is null the check falls back to the appointBean read
        // above.
        if ((dirtyFlags & 0x80L) != 0L) {
            if (vm != null) {
                specAppoint = vm.specAppoint;
            }
            updateLiveDataRegistration(3, specAppoint);
            if ((specAppoint != null ? specAppoint.getValue() : appointBean) != null) {
                showAppointment = true;
            } else {
                showAppointment = false;
            }
        } else {
            showAppointment = false;
        }
        long appointmentFlags = dirtyFlags & 0x39L;
        // The appointment card shows only when the user is logged in and specAppoint holds a
        // value. Logged in with an empty value gives false, and logged out gives false whatever
        // the value.
        if (appointmentFlags == 0L || !loggedIn) {
            showAppointment = false;
        }
        long cardFlags = dirtyFlags & 0x33L;
        // When the card masks are dirty, there are three outcomes. Logged out, or logged in with
        // no card, gives layCard visible and cardLayout hidden. Logged in with a card gives
        // layCard hidden and cardLayout visible.
        if (cardFlags != 0L) {
            if (!loggedIn) {
                hasCard = false;
            }
            if (!loggedOut) {
                showLayCard = noCard;
            }
        } else {
            showLayCard = false;
            hasCard = false;
        }
        // Each view is written only when its own mask is dirty, so views unrelated to the changed
        // bits keep their current state.
        if ((dirtyFlags & 0x34L) != 0L) {
            TextViewBindingAdapter.setText(this.hintText, greeting);
        }
        if (cardFlags != 0L) {
            StorageUtil.setVisible(this.layCard, showLayCard);
            StorageUtil.setVisible(this.cardLayout, hasCard);
        }
        // All four appointment texts are set together under mask 0x38, and tvAddress receives the
        // location as read, which may be null.
        if (appointFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleView, deptText);
            TextViewBindingAdapter.setText(this.deptView, organText);
            TextViewBindingAdapter.setText(this.timeView, timeText);
            TextViewBindingAdapter.setText(this.tvAddress, admLocation);
        }
        if (appointmentFlags != 0L) {
            StorageUtil.setVisible(this.appointmentCard, showAppointment);
        }
    }
    // dirty flag
    /* 0x1L vm.loggedIn, 0x2L vm.card, 0x4L vm.greeting, 0x8L vm.specAppoint,
       0x10L vm, 0x20L rebind all; higher bits are derived branch flags */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
