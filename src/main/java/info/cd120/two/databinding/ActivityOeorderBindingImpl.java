/*
 * Binds an order screen to an OEOrderVm by keeping a bit mask of pending changes and watching the
 * view model's configText and oeOrder LiveData. On executeBindings it turns the current order into
 * texts, visibility, drawables and colors on the views. setVariable, the LiveData callbacks and
 * invalidateAll only set bits and request a rebind. executeBindings then takes and clears the mask
 * under the lock and recomputes just the sections whose bits are set. A tap on the QR image goes
 * through the generated OnClickListener to _internalCallbackOnClick, which opens a card QR popup
 * built from the order's current patient and card data.
 */
package info.cd120.two.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.chat.StorageUtil;

import info.cd120.two.generated.callback.OnClickListener;

import info.cd120.two.R;


import androidx.appcompat.content.res.AppCompatResources;

import info.cd120.two.base.api.model.common.ConfigTextBean;
import info.cd120.two.base.api.model.medical.order.OEOrderBean;
import info.cd120.two.base.dialog.CardQrcodePop;
import info.cd120.two.ui.payment.vm.OEOrderVm;
import info.cd120.view.ShadowLayout;

public class ActivityOeorderBindingImpl extends ActivityOeorderBinding implements OnClickListener.Listener {

    /**
     * Views that have IDs but no bound data: mapBindings places tip_text, item_list and
     * amount_text in slots 25, 26 and 27 of the bindings array, and the constructor passes those
     * slots on to the superclass.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.tip_text, 25);
        VIEW_ID_MAP.put(R.id.item_list, 26);
        VIEW_ID_MAP.put(R.id.amount_text, 27);
    }
    /**
     * Created once in the constructor with source id 1 and attached to ivQrcode only on a full
     * rebind; its clicks arrive in _internalCallbackOnClick.
     */
    public final View.OnClickListener qrClickListener;

    /**
     * Pending-change bits: 0x1 means configText changed, 0x2 oeOrder changed, 0x4 view model
     * replaced, 0x8 full rebind. Higher bits are only ever set on the local copy inside
     * executeBindings, to record which branch a value took. The field starts as -1 (all bits), is
     * reset to 0x8 by the constructor, and is read and written under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public final LinearLayout layoutPayInfo;
    public final TextView tvDealAmount;
    public final LinearLayout layoutDealSeq;
    public final TextView tvDealSeq;
    public final TextView tvPayMethod;
    public final TextView tvCreateTime;
    public final TextView tvPayTime;
    public final TextView tvStatusText;
    public final TextView tvContent;
    public final ShadowLayout layoutShadow;
    public final TextView tvTotalPrice;
    public final LinearLayout layoutButtons;
    public final Space spaceDivider;
    public final FrameLayout layoutQrcode;
    public final TextView tvOrganName;
    public final TextView tvPriceTag;
    public final ImageView ivQrcode;

    public ActivityOeorderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the views of the inflated layout into an array of 28 slots, using VIEW_ID_MAP
        // to place the id-only views, then delegates to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, VIEW_ID_MAP));
    }

    private ActivityOeorderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each array index here must match the slot the layout gave that view; a wrong slot yields
        // a ClassCastException or binds the wrong view.
        super(bindingComponent, root
                , (TextView) bindings[27]
                , (TextView) bindings[24]
                , (TextView) bindings[2]
                , (TextView) bindings[22]
                , (RecyclerView) bindings[26]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[25]
                , (TextView) bindings[8]
        );
        // Clearing each bound view's tag removes the layout's binding marker; the root then stores
        // this binding under the dataBinding id so it can be found from that view.
        this.statusText.setTag(null);
        this.nameText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.layoutPayInfo = (android.widget.LinearLayout) bindings[10];
        this.layoutPayInfo.setTag(null);
        this.tvDealAmount = (android.widget.TextView) bindings[11];
        this.tvDealAmount.setTag(null);
        this.layoutDealSeq = (android.widget.LinearLayout) bindings[12];
        this.layoutDealSeq.setTag(null);
        this.tvDealSeq = (android.widget.TextView) bindings[13];
        this.tvDealSeq.setTag(null);
        this.tvPayMethod = (android.widget.TextView) bindings[14];
        this.tvPayMethod.setTag(null);
        this.tvCreateTime = (android.widget.TextView) bindings[15];
        this.tvCreateTime.setTag(null);
        this.tvPayTime = (android.widget.TextView) bindings[16];
        this.tvPayTime.setTag(null);
        this.tvStatusText = (android.widget.TextView) bindings[17];
        this.tvStatusText.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[18];
        this.tvContent.setTag(null);
        this.layoutShadow = (info.cd120.view.ShadowLayout) bindings[19];
        this.layoutShadow.setTag(null);
        this.tvTotalPrice = (android.widget.TextView) bindings[20];
        this.tvTotalPrice.setTag(null);
        this.layoutButtons = (android.widget.LinearLayout) bindings[21];
        this.layoutButtons.setTag(null);
        this.spaceDivider = (android.widget.Space) bindings[23];
        this.spaceDivider.setTag(null);
        this.layoutQrcode = (android.widget.FrameLayout) bindings[3];
        this.layoutQrcode.setTag(null);
        this.tvOrganName = (android.widget.TextView) bindings[4];
        this.tvOrganName.setTag(null);
        this.tvPriceTag = (android.widget.TextView) bindings[5];
        this.tvPriceTag.setTag(null);
        this.ivQrcode = (android.widget.ImageView) bindings[9];
        this.ivQrcode.setTag(null);
        this.dateText.setTag(null);
        this.noteText.setTag(null);
        this.doctorText.setTag(null);
        this.departmentText.setTag(null);
        this.feeText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.qrClickListener = new OnClickListener(this, 1);
        // Invalidate all.
        synchronized(this) {
            // Setting 0x8 alone is enough to rebuild everything, because every section mask used
            // in executeBindings (0xf, 0xd, 0xe, 0x8) includes 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Same effect as in the constructor: the next pass recomputes and rebinds all views
            // and attaches the QR click listener again.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true after any setVariable, LiveData change or invalidation until
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 (the order view model) is accepted; any other id returns false and
        // leaves the state unchanged. The new model's LiveData is not registered here;
        // executeBindings does that when it sees bit 0x4.
        if (2 == variableId) {
            this.mOrderVm = (OEOrderVm) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 for
        // configText, 1 for oeOrder.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfigText((LiveData<ConfigTextBean>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderDetail((MutableLiveData<OEOrderBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfigText(LiveData<ConfigTextBean> viewModelConfigText, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; marking 0x1 makes the next pass
        // rebind only the config text, under mask 0xd.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderDetail(MutableLiveData<OEOrderBean> viewModelOrderDetail, int fieldId) {
        // Marks 0x2 so the next pass recomputes every order-derived value under mask 0xe; any
        // other field id is ignored and reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the mask under the lock means a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0, so a section whose bits are clear leaves its
        // values at these defaults; views are only written inside the matching bit checks further
        // down.
        OEOrderVm viewModel = this.mOrderVm;
        String viewModelConfigTextContent = null;
        LiveData<OEOrderBean> viewModelOrderDetail = null;
        OEOrderBean viewModelOrderDetailValue = null;
        boolean viewModelOrderDetailValueNotNull = false;
        OEOrderBean.OrderInfoBean orderInfo = null;
        boolean orderInfoNotNull = false;
        boolean orderInfoNull = false;
        String patientAgeName = null;
        boolean patientAgeNameNull = false;
        String organName = null;
        String organPmiNo = null;
        boolean organPmiNoNull = false;
        String statusDesc = null;
        String createTime = null;
        String patientName = null;
        boolean patientNameNull = false;
        String gender = null;
        boolean genderNull = false;
        boolean statusZero = false;
        boolean statusOne = false;
        String hiddenCardNoText = null;
        String totalPriceText = null;
        boolean enableRefundApplyBtn = false;
        String payTime = null;
        boolean showRefundApplyBtn = false;
        String payMethod = null;
        String dealSeq = null;
        boolean showRefundDetailBtn = false;
        String dealAmountText = null;
        int btnRefundTextColor = 0;
        Drawable btnRefundBackground = null;
        boolean dealSeqNotEmpty = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers a configText change, a replaced view model and a full rebind.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<ConfigTextBean> viewModelConfigText = null;
                if (viewModel != null) {
                    viewModelConfigText = viewModel.configText;
                }
                // Registering slot 0 on each pass makes changes to the current model's configText
                // reach onFieldChange; with a null model the slot is registered with null.
                updateLiveDataRegistration(0, viewModelConfigText);
                ConfigTextBean viewModelConfigTextValue = null;
                if (viewModelConfigText != null) {
                    viewModelConfigTextValue = viewModelConfigText.getValue();
                }
                if (viewModelConfigTextValue != null) {
                    viewModelConfigTextContent = viewModelConfigTextValue.getTextContent();
                }
            }
            // 0xe covers an oeOrder change, a replaced view model and a full rebind.
            long orderDetailFlags = dirtyFlags & 0xeL;
            if (orderDetailFlags != 0) {
                if (viewModel != null) {
                    viewModelOrderDetail = viewModel.oeOrder;
                }
                updateLiveDataRegistration(1, viewModelOrderDetail);
                if (viewModelOrderDetail != null) {
                    viewModelOrderDetailValue = viewModelOrderDetail.getValue();
                }
                viewModelOrderDetailValueNotNull = viewModelOrderDetailValue != null;
                if (orderDetailFlags != 0) {
                    if (viewModelOrderDetailValueNotNull) {
                            // Records whether an order value exists: 0x200000 later allows the
                            // status icon to be built, and 0x100000 marks the empty-order branch.
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                int status = 0;
                float totalPrice = 0.0F;
                String hiddenCardNo = null;
                // With no order value every field below keeps its default, for example status 0
                // and totalPrice 0.0, so statusZero becomes true and layoutShadow is shown.
                if (viewModelOrderDetailValue != null) {
                    orderInfo = viewModelOrderDetailValue.getOrderInfo();
                    patientAgeName = viewModelOrderDetailValue.getPatientAgeName();
                    status = viewModelOrderDetailValue.getStatus();
                    organName = viewModelOrderDetailValue.getOrganName();
                    organPmiNo = viewModelOrderDetailValue.getOrganPmiNo();
                    statusDesc = viewModelOrderDetailValue.getStatusDesc();
                    createTime = viewModelOrderDetailValue.getCreateTime();
                    hiddenCardNo = viewModelOrderDetailValue.getHiddenCardNo();
                    patientName = viewModelOrderDetailValue.getPatientName();
                    totalPrice = viewModelOrderDetailValue.getTotalPrice();
                    gender = viewModelOrderDetailValue.getGender();
                }

                float dealAmount = 0.0F;
                // Payment fields come from the nested order info; if it is null, all refund flags
                // stay false and dealAmount stays 0, which gives "￥0.00".
                if (orderInfo != null) {
                    enableRefundApplyBtn = orderInfo.isEnableRefundApplyBtn();
                    payTime = orderInfo.getPayTime();
                    dealAmount = orderInfo.getDealAmount();
                    showRefundApplyBtn = orderInfo.isShowRefundApplyBtn();
                    payMethod = orderInfo.getPayMethod();
                    dealSeq = orderInfo.getDealSeq();
                    showRefundDetailBtn = orderInfo.isShowRefundDetailBtn();
                }

                if ((dirtyFlags & 0xeL) != 0) {
                    if (showRefundApplyBtn) {
                            dirtyFlags |= 0x80L | 0x800L | 0x2000000L | 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x40L | 0x400L | 0x1000000L | 0x4000000L;
                    }
                }

                orderInfoNotNull = orderInfo != null;
                orderInfoNull = orderInfo == null;
                patientAgeNameNull = patientAgeName == null;
                statusZero = status == 0;
                statusOne = status == 1;
                organPmiNoNull = organPmiNo == null;
                // A null card number gives only the label "就诊卡号：" with nothing after it.
                hiddenCardNoText = "就诊卡号：" + (hiddenCardNo == null ? "" : hiddenCardNo);
                patientNameNull = patientName == null;
                // Formats with two decimals after the yuan sign: a totalPrice of 12.5 gives
                // "￥12.50", and a missing order gives "￥0.00".
                totalPriceText = String.format("￥%.2f", Float.valueOf(totalPrice));
                genderNull = gender == null;
                if ((dirtyFlags & 0xeL) != 0) {
                    // 0x10 means order info is present and later triggers reading its own status;
                    // 0x20 means order info is absent.
                    dirtyFlags |= orderInfoNull ? 0x20L : 0x10L;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= patientAgeNameNull ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= organPmiNoNull ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= patientNameNull ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= genderNull ? 0x80000L : 0x40000L;
                }
                dealAmountText = String.format("￥%.2f", Float.valueOf(dealAmount));
                // Refund button styling: the apply style uses refund_apply_text on
                // bg_refund_apply, otherwise white on bg_refund_detail. dateText supplies the
                // resources and later receives these values.
                btnRefundTextColor = getColorFromResource(this.dateText, showRefundApplyBtn ? R.color.refund_apply_text : R.color.white);
                if (showRefundApplyBtn) {
                    btnRefundBackground = AppCompatResources.getDrawable(this.dateText.getContext(), R.drawable.bg_refund_apply);
                }
                else {
                    btnRefundBackground = AppCompatResources.getDrawable(this.dateText.getContext(), R.drawable.bg_refund_detail);
                }
                // TextUtils.isEmpty treats both null and "" as empty, so the deal sequence row is
                // hidden in either case.
                dealSeqNotEmpty = !TextUtils.isEmpty(dealSeq);
            }
        }

        boolean layoutButtonsVisible = false;
        boolean spaceDividerVisible = false;
        String registerNoText = null;
        String patientInfoText = null;
        if ((dirtyFlags & 0xeL) != 0) {
            // Null patient fields become empty strings so the joined texts never contain "null".
            String organPmiNoOrEmpty = organPmiNoNull ? "" : organPmiNo;
            String patientAgeNameOrEmpty = patientAgeNameNull ? "" : patientAgeName;
            String genderOrEmpty = genderNull ? "" : gender;
            String patientNameOrEmpty = patientNameNull ? "" : patientName;
            // The buttons row shows if either refund button shows, and the divider only when both
            // do. For example, apply true with detail false shows the row but hides the divider.
            layoutButtonsVisible = showRefundApplyBtn ? true : showRefundDetailBtn;
            spaceDividerVisible = showRefundApplyBtn ? showRefundDetailBtn : false;
            registerNoText = "登记号：" + organPmiNoOrEmpty;
            // Fields are joined with two spaces each, so name "X", no gender and age "30" give "X
            // 30".
            patientInfoText = patientNameOrEmpty + "  " + genderOrEmpty + "  " + patientAgeNameOrEmpty;
        }

        Drawable statusIcon = null;
        int orderInfoStatus = 0;
        boolean orderInfoStatusZero = false;
        // 0x200000 means an order value is present and 0x10 means order info is present; both are
        // set above only when order bits were dirty.
        if ((dirtyFlags & 0x200010L) != 0) {
            if ((dirtyFlags & 0x200000L) != 0 && viewModel != null) {
                Context context = getRoot().getContext();
                // Reads the order again from the view model rather than using the local value.
                // Status 0 picks the unpaid icon, 1 the paid icon, and any other value or a null
                // order the refunded icon.
                OEOrderBean order = viewModel.oeOrder.getValue();
                Integer orderStatus = order != null ? order.getStatus() : null;
                // icon for unpaid (0), paid (1) or any other order status
                int iconId;
                if (orderStatus == null || orderStatus.intValue() != 0) {
                    if (orderStatus != null && orderStatus.intValue() == 1) {
                        iconId = R.drawable.ic_order_paid;
                    }
                    else {
                        iconId = R.drawable.ic_order_refunded;
                    }
                }
                else {
                    iconId = R.drawable.ic_order_unpaid;
                }
                statusIcon = AppCompatResources.getDrawable(context, iconId);
            }
            long orderInfoFlags = dirtyFlags & 0x10L;
            if (orderInfoFlags != 0) {
                if (viewModel != null) {
                    viewModelOrderDetail = viewModel.oeOrder;
                }
                // Reads the nested order info's own status, separate from the order status used
                // for the icon; 0 marks 0x2000 and anything else marks 0x1000.
                updateLiveDataRegistration(1, viewModelOrderDetail);
                if (viewModelOrderDetail != null) {
                    viewModelOrderDetailValue = viewModelOrderDetail.getValue();
                }
                if (viewModelOrderDetailValue != null) {
                    orderInfo = viewModelOrderDetailValue.getOrderInfo();
                }
                if (orderInfo != null) {
                    orderInfoStatus = orderInfo.getStatus();
                }
                orderInfoStatusZero = orderInfoStatus == 0;
                if (orderInfoFlags != 0) {
                    if (orderInfoStatusZero) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
        }

        // tvStatusText is settled in three steps that overwrite each other. A nonzero order-info
        // status (0x1000) gives "支付成功" for 1 or "已退款" otherwise. With order info present (0x10),
        // status 0 gives "未支付". With order info absent, the text becomes "". Example: status 2
        // sets 0x1000 and gives "已退款", which is kept because info is present and the status is not
        // 0.
        long orderInfoStatusFlags = dirtyFlags & 0x1000L;
        // The icon is shown only on an order pass with a non-null order; otherwise the left
        // drawable is cleared.
        Drawable statusDescIcon = (dirtyFlags & 0xeL) == 0 || !viewModelOrderDetailValueNotNull ? null : statusIcon;
        String statusText;
        if (orderInfoStatusFlags != 0) {
            boolean orderInfoStatusOne = orderInfoStatus == 1;
            if (orderInfoStatusFlags != 0) {
                dirtyFlags |= orderInfoStatusOne ? 0x20000L : 0x10000L;
            }
            statusText = orderInfoStatusOne ? "支付成功" : "已退款";
        }
        else {
            statusText = null;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            if (orderInfoStatusZero) {
                statusText = "未支付";
            }
        }
        else {
            statusText = null;
        }
        long bindFlags = dirtyFlags & 0xeL;
        if (bindFlags != 0) {
            if (orderInfoNull) {
                statusText = "";
            }
        }
        else {
            statusText = null;
        }

        // All order-derived views are written together whenever any of 0x2, 0x4 or 0x8 is set,
        // even if only one field changed.
        if (bindFlags != 0) {
            // statusText shows with the refund-apply button and is enabled only if the order
            // allows applying; nameText and layoutQrcode appear only for status 1, and
            // layoutShadow only for status 0.
            StorageUtil.setVisible(this.statusText, showRefundApplyBtn);
            this.statusText.setEnabled(enableRefundApplyBtn);
            StorageUtil.setVisible(this.nameText, statusOne);
            StorageUtil.setVisible(this.layoutPayInfo, orderInfoNotNull);
            TextViewBindingAdapter.setText(this.tvDealAmount, dealAmountText);
            StorageUtil.setVisible(this.layoutDealSeq, dealSeqNotEmpty);
            TextViewBindingAdapter.setText(this.tvDealSeq, dealSeq);
            TextViewBindingAdapter.setText(this.tvPayMethod, payMethod);
            TextViewBindingAdapter.setText(this.tvCreateTime, createTime);
            TextViewBindingAdapter.setText(this.tvPayTime, payTime);
            TextViewBindingAdapter.setText(this.tvStatusText, statusText);
            StorageUtil.setVisible(this.layoutShadow, statusZero);
            TextViewBindingAdapter.setText(this.tvTotalPrice, totalPriceText);
            StorageUtil.setVisible(this.layoutButtons, layoutButtonsVisible);
            StorageUtil.setVisible(this.spaceDivider, spaceDividerVisible);
            StorageUtil.setVisible(this.layoutQrcode, statusOne);
            TextViewBindingAdapter.setText(this.tvOrganName, organName);
            // tvPriceTag repeats the same total price text as tvTotalPrice.
            TextViewBindingAdapter.setText(this.tvPriceTag, totalPriceText);
            // dateText shows with the refund-detail button and takes the background and text color
            // chosen from showRefundApplyBtn.
            StorageUtil.setVisible(this.dateText, showRefundDetailBtn);
            this.dateText.setBackground(btnRefundBackground);
            this.dateText.setTextColor(btnRefundTextColor);
            TextViewBindingAdapter.setDrawableLeft(this.noteText, statusDescIcon);
            TextViewBindingAdapter.setText(this.noteText, statusDesc);
            TextViewBindingAdapter.setText(this.doctorText, hiddenCardNoText);
            TextViewBindingAdapter.setText(this.departmentText, patientInfoText);
            TextViewBindingAdapter.setText(this.feeText, registerNoText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Config text is bound under its own mask, so a configText change alone does not touch
            // the order views.
            TextViewBindingAdapter.setText(this.tvContent, viewModelConfigTextContent);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The click listener never changes, so it is attached only on a full rebind (0x8).
            this.ivQrcode.setOnClickListener(qrClickListener);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        // sourceId is not checked because qrClickListener (id 1) is the only listener. The order
        // is read at tap time, so the popup shows current data. If the model, the LiveData or its
        // value is null the tap does nothing, and null strings are passed as "".
        OEOrderVm viewModel = this.mOrderVm;
        if (viewModel != null) {
            LiveData<OEOrderBean> viewModelOrderDetail = viewModel.oeOrder;
            if (viewModelOrderDetail != null) {
                OEOrderBean viewModelOrderDetailValue = viewModelOrderDetail.getValue();
                if (viewModelOrderDetailValue != null) {
                    String patientName = viewModelOrderDetailValue.getPatientName();
                    String cardNo = viewModelOrderDetailValue.getCardNo();
                    boolean ehCard = viewModelOrderDetailValue.isEhCard();
                    String qrCode = viewModelOrderDetailValue.getQrCode();
                    CardQrcodePop.Companion.show(getRoot().getContext(),
                            patientName != null ? patientName : "",
                            cardNo != null ? cardNo : "",
                            ehCard,
                            qrCode != null ? qrCode : "");
                }
            }
        }
    }
}
