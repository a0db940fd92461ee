/*
 * Binds an appointment order's details from an AppointOrderInfoVm to the views of an order-info
 * screen, and opens a card QR code popup when the icon image is clicked. A long bitmask,
 * dirtyFlags, records what changed: 0x1 for the orderInfo LiveData, 0x2 for the tipText LiveData,
 * 0x4 for a new vm and 0x8 for a full invalidation. setVariable, onFieldChange and invalidateAll
 * set bits and request a rebind. executeBindings then takes and clears the mask under the lock,
 * reads the LiveData values, derives strings and visibility flags, and writes the view groups
 * whose input bits are set.
 */
package info.cd120.two.registration.databinding;


import app.callback.CommonHelper;

import info.cd120.utils.DateFormatter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import info.cd120.utils.HtmlText;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import info.cd120.two.base.api.model.registration.AppointOrderInfoRes;
import info.cd120.two.base.dialog.CardQrcodePop;
import info.cd120.two.registration.BR;
import info.cd120.two.registration.vm.AppointOrderInfoVm;
import info.cd120.view.ShadowLayout;

import info.cd120.two.registration.generated.callback.OnClickListener;

import app.chat.StorageUtil;

import java.util.Date;

import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implementing OnClickListener.Listener lets the constructor pass this binding into clickListener,
 * so clicks on the icon image reach _internalCallbackOnClick.
 */
public class RegLibActivityAppointOrderInfoBindingImpl extends RegLibActivityAppointOrderInfoBinding implements OnClickListener.Listener {

    // View ids of views without binding expressions, mapped to their index in the bindings array
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        // Views 35 to 49 have no binding expressions; the map tells mapBindings which slot of the
        // 50-entry components array each of them fills.
        viewIdIndexMap.put(2131363154, 35);
        viewIdIndexMap.put(2131362252, 36);
        viewIdIndexMap.put(2131363190, 37);
        viewIdIndexMap.put(2131363191, 38);
        viewIdIndexMap.put(2131362253, 39);
        viewIdIndexMap.put(2131363192, 40);
        viewIdIndexMap.put(2131363194, 41);
        viewIdIndexMap.put(2131363193, 42);
        viewIdIndexMap.put(2131362254, 43);
        viewIdIndexMap.put(2131363195, 44);
        viewIdIndexMap.put(2131363196, 45);
        viewIdIndexMap.put(2131363124, 46);
        viewIdIndexMap.put(2131363099, 47);
        viewIdIndexMap.put(2131362529, 48);
        viewIdIndexMap.put(2131363197, 49);
    }

    /**
     * Shown only when the appointment record has a non-empty admLocation (hasAdmLocation).
     */
    public final LinearLayout locationLayout;

    /**
     * Attached to iconImage in executeBindings whenever bit 0x8 is set.
     */
    public final OnClickListener clickListener;

    /**
     * Shows the appointment record's admLocation text.
     */
    public final TextView locationText;

    /**
     * Shown only when the doctor name is non-empty.
     */
    public final LinearLayout doctorLayout;

    public final TextView doctorNameText;

    /**
     * Shows the doctor's title wrapped in full-width brackets, shown only when that title is
     * non-empty.
     */
    public final TextView standardTitleText;

    /**
     * Shown only when the appointment record has a non-empty queue number.
     */
    public final LinearLayout queueLayout;

    public final TextView queueNoText;

    /**
     * Its visibility follows hasAdmDateTime, the non-empty check on admDateTimeDescription, though
     * that description itself is not written to any view here.
     */
    public final LinearLayout frame3;

    public final TextView regFeeText;

    /**
     * Shows the vm's tipText LiveData value; this is the only view written by the 0xe block
     * instead of the 0xd block.
     */
    public final TextView tipText;

    public final TextView channelNameText;

    /**
     * Shown only when the response carries an orderVo; the amount, id, payment and time texts
     * inside it fall back to defaults when orderVo is null.
     */
    public final LinearLayout orderLayout;

    public final TextView totalAmountText;

    public final TextView discountAmountText;

    public final TextView amountText;

    public final TextView orderIdText;

    public final TextView paymentNameText;

    public final TextView createTimeText;

    public final TextView payTimeText;

    public final TextView orderStatusText;

    public final TextView noticeTitleText;

    public final TextView noticeContentText;

    /**
     * Shown when any of the pay, cancel or refund flags from btnVo is true.
     */
    public final ShadowLayout buttonShadowLayout;

    /**
     * The constructor overwrites this -1 with 8 before the first rebind. Bits 0x1 to 0x8 mark
     * inputs; executeBindings adds higher bits to a local copy only, to remember branch choices
     * within one pass.
     */
    public long dirtyFlags = -1L;

    /**
     * Receives the appointment state description as text plus a state-dependent left drawable.
     */
    public final TextView statusIcon;

    /**
     * Holds the same patient summary string that is also written to patientNameText.
     */
    public final TextView patientInfoText;

    public RegLibActivityAppointOrderInfoBindingImpl(final androidx.databinding.DataBindingComponent component, final View view) {
        // mapBindings fills an array of 50 views: slots 0 to 34 come from tagged views, the rest
        // from viewIdIndexMap.
        this(component, view, ViewDataBinding.mapBindings(component, view, 50, null, viewIdIndexMap));
    }

    private RegLibActivityAppointOrderInfoBindingImpl(final androidx.databinding.DataBindingComponent component, final View view, final Object[] components) {
        // The base binding receives the views at these fixed slots; the slot numbers must match
        // the layout's tag order or the casts fail.
        super(component, view, (TextView) components[34], (TextView) components[33], (ShapedImageView) components[7], (LinearLayout) components[48], (ImageView) components[6], (TextView) components[47], (TextView) components[4], (TextView) components[46], (TextView) components[9],
                (TextView) components[8], (TextView) components[3], (TextView) components[35], (TextView) components[5], (TextView) components[49]);
        ((RegLibActivityAppointOrderInfoBinding) this).titleText.setTag((Object) null);
        ((RegLibActivityAppointOrderInfoBinding) this).subtitleText.setTag((Object) null);
        ((RegLibActivityAppointOrderInfoBinding) this).avatarImage.setTag((Object) null);
        ((LinearLayout) components[0]).setTag((Object) null);
        // Each tagged view has its binding tag cleared after capture, so the tags are only used
        // while mapping.
        this.statusIcon = (TextView) components[1];
        this.statusIcon.setTag((Object) null);
        this.patientInfoText = (TextView) components[10];
        this.patientInfoText.setTag((Object) null);
        this.locationLayout = (LinearLayout) components[11];
        this.locationLayout.setTag((Object) null);
        this.locationText = (TextView) components[12];
        this.locationText.setTag((Object) null);
        this.doctorLayout = (LinearLayout) components[13];
        this.doctorLayout.setTag((Object) null);
        this.doctorNameText = (TextView) components[14];
        this.doctorNameText.setTag((Object) null);
        this.standardTitleText = (TextView) components[15];
        this.standardTitleText.setTag((Object) null);
        this.queueLayout = (LinearLayout) components[16];
        this.queueLayout.setTag((Object) null);
        this.queueNoText = (TextView) components[17];
        this.queueNoText.setTag((Object) null);
        this.frame3 = (LinearLayout) components[18];
        this.frame3.setTag((Object) null);
        this.regFeeText = (TextView) components[19];
        this.regFeeText.setTag((Object) null);
        this.tipText = (TextView) components[2];
        this.tipText.setTag((Object) null);
        this.channelNameText = (TextView) components[20];
        this.channelNameText.setTag((Object) null);
        this.orderLayout = (LinearLayout) components[21];
        this.orderLayout.setTag((Object) null);
        this.totalAmountText = (TextView) components[22];
        this.totalAmountText.setTag((Object) null);
        this.discountAmountText = (TextView) components[23];
        this.discountAmountText.setTag((Object) null);
        this.amountText = (TextView) components[24];
        this.amountText.setTag((Object) null);
        this.orderIdText = (TextView) components[25];
        this.orderIdText.setTag((Object) null);
        this.paymentNameText = (TextView) components[26];
        this.paymentNameText.setTag((Object) null);
        this.createTimeText = (TextView) components[27];
        this.createTimeText.setTag((Object) null);
        this.payTimeText = (TextView) components[28];
        this.payTimeText.setTag((Object) null);
        this.orderStatusText = (TextView) components[29];
        this.orderStatusText.setTag((Object) null);
        this.noticeTitleText = (TextView) components[30];
        this.noticeTitleText.setTag((Object) null);
        this.noticeContentText = (TextView) components[31];
        this.noticeContentText.setTag((Object) null);
        this.buttonShadowLayout = (ShadowLayout) components[32];
        this.buttonShadowLayout.setTag((Object) null);
        ((RegLibActivityAppointOrderInfoBinding) this).iconImage.setTag((Object) null);
        ((RegLibActivityAppointOrderInfoBinding) this).timeText.setTag((Object) null);
        ((RegLibActivityAppointOrderInfoBinding) this).statusText.setTag((Object) null);
        ((RegLibActivityAppointOrderInfoBinding) this).addressText.setTag((Object) null);
        ((RegLibActivityAppointOrderInfoBinding) this).patientNameText.setTag((Object) null);
        ((RegLibActivityAppointOrderInfoBinding) this).phoneText.setTag((Object) null);
        // Marks the root view as owned by this binding before any rebind is requested.
        setRootTag(view);
        // Source id 1 is passed to _internalCallbackOnClick, which does not check it, since this
        // binding has just one click callback.
        this.clickListener = new OnClickListener(this, 1);
        synchronized (this) {
            // Setting only 0x8 is enough for a full first pass, because the order mask 0xd and the
            // tip mask 0xe both contain it.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    // Shows the QR code popup for the patient's card
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // Nothing happens unless vm, its orderInfo LiveData, the current value and its cardVo are
        // all non-null. Past that, a null name, card number or QR code is replaced by an empty
        // string before CardQrcodePop.Companion.show is called. For example, name null, card
        // number "123" and QR code null lead to show(context, "", "123", isEhCard, "").
        final AppointOrderInfoVm viewModel = ((RegLibActivityAppointOrderInfoBinding) this).vm;
        if (viewModel != null) {
            final LiveData<AppointOrderInfoRes> infoLiveData = viewModel.orderInfo;
            if (infoLiveData != null) {
                final AppointOrderInfoRes info = (AppointOrderInfoRes) infoLiveData.getValue();
                if (info != null) {
                    final AppointOrderInfoRes.CardBean cardInfo = info.getCardVo();
                    if (cardInfo != null) {
                        final String title = cardInfo.getName();
                        if (title != null) {
                            final String subtitle = cardInfo.getCardNo();
                            if (subtitle != null) {
                                // The four branches differ only in which of name and card number
                                // were null; isEhCard and the QR code are read the same way in
                                // each.
                                final boolean isEhCard = cardInfo.isEhCard();
                                final String qrCode = cardInfo.getQrCode();
                                if (qrCode == null) {
                                    // The popup is built from the root view's context, so the
                                    // binding must be attached to a view that has one.
                                    CardQrcodePop.Companion.show(((RegLibActivityAppointOrderInfoBinding) this).getRoot().getContext(), title, subtitle, isEhCard, "");
                                    return;
                                }
                                CardQrcodePop.Companion.show(((RegLibActivityAppointOrderInfoBinding) this).getRoot().getContext(), title, subtitle, isEhCard, qrCode);
                            } else {
                                final boolean isEhCard2 = cardInfo.isEhCard();
                                final String qrCode2 = cardInfo.getQrCode();
                                if (qrCode2 == null) {
                                    CardQrcodePop.Companion.show(((RegLibActivityAppointOrderInfoBinding) this).getRoot().getContext(), title, "", isEhCard2, "");
                                } else {
                                    CardQrcodePop.Companion.show(((RegLibActivityAppointOrderInfoBinding) this).getRoot().getContext(), title, "", isEhCard2, qrCode2);
                                }
                            }
                        } else {
                            final String cardNo = cardInfo.getCardNo();
                            if (cardNo != null) {
                                final boolean isEhCard3 = cardInfo.isEhCard();
                                final String qrCode3 = cardInfo.getQrCode();
                                if (qrCode3 == null) {
                                    CardQrcodePop.Companion.show(((RegLibActivityAppointOrderInfoBinding) this).getRoot().getContext(), "", cardNo, isEhCard3, "");
                                } else {
                                    CardQrcodePop.Companion.show(((RegLibActivityAppointOrderInfoBinding) this).getRoot().getContext(), "", cardNo, isEhCard3, qrCode3);
                                }
                            } else {
                                final boolean isEhCard4 = cardInfo.isEhCard();
                                final String qrCode4 = cardInfo.getQrCode();
                                if (qrCode4 == null) {
                                    CardQrcodePop.Companion.show(((RegLibActivityAppointOrderInfoBinding) this).getRoot().getContext(), "", "", isEhCard4, "");
                                } else {
                                    CardQrcodePop.Companion.show(((RegLibActivityAppointOrderInfoBinding) this).getRoot().getContext(), "", "", isEhCard4, qrCode4);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs one binding pass. The mask is copied and zeroed inside the lock, so a change that
     * arrives during the pass sets bits again and causes another pass instead of being lost.
     * Locals are given neutral defaults (null, false, 0) in every branch whose bits are clear,
     * because later blocks read them regardless.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = ((RegLibActivityAppointOrderInfoBindingImpl) this).dirtyFlags;
            ((RegLibActivityAppointOrderInfoBindingImpl) this).dirtyFlags = 0L;
        }
        final AppointOrderInfoVm viewModel = ((RegLibActivityAppointOrderInfoBinding) this).vm;
        Drawable drawable = null;
        String name;
        String ageName;
        String paymentName;
        boolean organPmiNoNull;
        String cardNoStar;
        String gender;
        boolean showBtnCancel;
        boolean cardNoStarNull;
        boolean nameNull;
        boolean genderNull;
        String organName;
        String orderStatusDescription;
        String address;
        String admLocation;
        boolean hasTip;
        String discountAmountStr;
        boolean hasNoticeContent;
        String payTimeStr;
        String totalAmountStr;
        String createTimeStr;
        boolean hasOrderVo;
        String doctorName;
        boolean hasAdmLocation;
        String content;
        boolean hasOrderInfo;
        boolean hasNoticeTitle;
        String channelName;
        boolean hasDoctorName;
        String organPmiNo;
        String regFeeStr;
        String organLogo;
        AppointOrderInfoRes.BtnVoBean btnVo;
        CharSequence tip;
        String appointmentStateDescription;
        String cancelBtnText;
        String title;
        boolean showBtnPay;
        boolean ageNameNull;
        String mainId;
        boolean hasCreateTime;
        String amountStr;
        boolean hasAdmDateTime;
        String queueNo;
        boolean hasQueueNo;
        String standardTitleStr;
        boolean hasStandardTitle;
        // 0xf is the union of all four input bits; if none is set, only the defaults below are
        // used and no view is written.
        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xd = 0x1 | 0x4 | 0x8: the order section is recomputed when orderInfo changed, vm
            // was replaced or everything was invalidated, but not on a tip-only change (0x2).
            final long orderInfoDirty = dirtyFlags & 0xdL;
            if (orderInfoDirty != 0L) {
                MutableLiveData<AppointOrderInfoRes> orderInfo;
                if (viewModel != null) {
                    orderInfo = viewModel.orderInfo;
                } else {
                    orderInfo = null;
                }
                // Registers the current orderInfo LiveData under local id 0, so later updates come
                // back through onFieldChange with localFieldId 0. Passing null drops the old
                // registration after a vm with no LiveData is set.
                updateLiveDataRegistration(0, orderInfo);
                AppointOrderInfoRes info;
                if (orderInfo != null) {
                    info = orderInfo.getValue();
                } else {
                    info = null;
                }
                AppointOrderInfoRes.NoticeVoBean noticeVo;
                AppointOrderInfoRes.OrderInfoBean orderVo;
                AppointOrderInfoRes.CardBean cardVo;
                AppointOrderInfoRes.AppointmentRecordBean appointmentRecord;
                AppointOrderInfoRes.DoctorVoBean doctorVo;
                if (info != null) {
                    noticeVo = info.getNoticeVo();
                    orderVo = info.getOrderVo();
                    btnVo = info.getBtnVo();
                    cardVo = info.getCardVo();
                    appointmentRecord = info.getAppointmentRecord();
                    appointmentStateDescription = info.getAppointmentStateDescription();
                    doctorVo = info.getDoctorVo();
                } else {
                    noticeVo = null;
                    orderVo = null;
                    btnVo = null;
                    cardVo = null;
                    appointmentRecord = null;
                    appointmentStateDescription = null;
                    doctorVo = null;
                }
                hasOrderInfo = info != null;
                if (orderInfoDirty != 0L) {
                    if (hasOrderInfo) {
                        // 0x200000 records that a response is present; it later gates the lookup
                        // of the state drawable.
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if (noticeVo != null) {
                    title = noticeVo.getTitle();
                    content = noticeVo.getContent();
                } else {
                    content = null;
                    title = null;
                }
                float totalAmount;
                float discountAmount;
                float amount;
                long payTimestamp;
                long createTimestamp;
                // A missing orderVo leaves the timestamps at 0 and the amounts at 0.0, so the
                // formatting below still produces strings; orderLayout's visibility then follows
                // hasOrderVo.
                if (orderVo != null) {
                    payTimestamp = orderVo.getPayTimestamp();
                    orderStatusDescription = orderVo.getOrderStatusDescription();
                    totalAmount = orderVo.getTotalAmount();
                    mainId = orderVo.getMainId();
                    createTimestamp = orderVo.getCreateTimestamp();
                    discountAmount = orderVo.getDiscountAmount();
                    paymentName = orderVo.getPaymentName();
                    amount = orderVo.getAmount();
                } else {
                    payTimestamp = 0L;
                    createTimestamp = 0L;
                    orderStatusDescription = null;
                    mainId = null;
                    paymentName = null;
                    totalAmount = 0.0F;
                    discountAmount = 0.0F;
                    amount = 0.0F;
                }
                hasOrderVo = orderVo != null;
                if (btnVo != null) {
                    showBtnPay = btnVo.isShowBtnPay();
                    showBtnCancel = btnVo.isShowBtnCancel();
                } else {
                    showBtnPay = false;
                    showBtnCancel = false;
                }
                if ((dirtyFlags & 0xdL) != 0L) {
                    // These branch bits only live in the local copy; they are never stored back
                    // into the field.
                    dirtyFlags |= showBtnPay ? 128L : 64L;
                }
                if ((dirtyFlags & 0xdL) != 0L) {
                    // 327680 is 0x50000 and 655360 is 0xA0000. Only the first contains 0x10000, so
                    // the refund flag is read later only when showBtnCancel is false.
                    dirtyFlags |= showBtnCancel ? 655360L : 327680L;
                }
                if (cardVo != null) {
                    ageName = cardVo.getAgeName();
                    gender = cardVo.getGender();
                    name = cardVo.getName();
                    cardNoStar = cardVo.getCardNoStar();
                    organPmiNo = cardVo.getOrganPmiNo();
                } else {
                    organPmiNo = null;
                    ageName = null;
                    gender = null;
                    name = null;
                    cardNoStar = null;
                }
                String admDateTimeDescription;
                float regFee;
                if (appointmentRecord != null) {
                    organName = appointmentRecord.getOrganName();
                    organLogo = appointmentRecord.getOrganLogo();
                    address = appointmentRecord.getAddress();
                    regFee = appointmentRecord.getRegFee();
                    admLocation = appointmentRecord.getAdmLocation();
                    admDateTimeDescription = appointmentRecord.getAdmDateTimeDescription();
                    queueNo = appointmentRecord.getQueueNo();
                    channelName = appointmentRecord.getChannelName();
                } else {
                    organLogo = null;
                    channelName = null;
                    organName = null;
                    address = null;
                    admLocation = null;
                    admDateTimeDescription = null;
                    queueNo = null;
                    regFee = 0.0F;
                }
                String standardTitleName;
                if (doctorVo != null) {
                    standardTitleName = doctorVo.getStandardTitleName();
                    doctorName = doctorVo.getDoctorName();
                } else {
                    standardTitleName = null;
                    doctorName = null;
                }
                final boolean titleEmpty = TextUtils.isEmpty(title);
                final boolean contentEmpty = TextUtils.isEmpty(content);
                // Formats milliseconds since the epoch with the given pattern; a zero payTimestamp
                // still yields the epoch time, as no visibility flag is derived for payTimeText.
                payTimeStr = DateFormatter.getFormat("yyyy-MM-dd HH:mm:ss").format(new Date(payTimestamp));
                // Locale-dependent two-decimal formatting with a yuan sign, e.g. 12.5 becomes
                // "￥12.50".
                totalAmountStr = String.format("￥%.2f", Float.valueOf(totalAmount));
                createTimeStr = DateFormatter.getFormat("yyyy-MM-dd HH:mm:ss").format(new Date(createTimestamp));
                // createTimeText is only made visible when the creation timestamp is non-zero,
                // which also covers a missing orderVo.
                hasCreateTime = createTimestamp != 0L;
                discountAmountStr = String.format("￥%.2f", Float.valueOf(discountAmount));
                amountStr = String.format("￥%.2f", Float.valueOf(amount));
                // The subtitle label has two forms: the first when cancelling is offered, the
                // second otherwise; the same view shows it when either cancel or refund applies.
                cancelBtnText = showBtnCancel ? "取消挂号" : "申请退号";
                // Each null check records a branch bit below and lets the later block replace a
                // null with an empty string before concatenation.
                ageNameNull = ageName == null;
                genderNull = gender == null;
                nameNull = name == null;
                cardNoStarNull = cardNoStar == null;
                organPmiNoNull = organPmiNo == null;
                // Unlike the formatted amounts, plain float concatenation is used here, so 12.5
                // gives "￥12.5" and 10 gives "￥10.0".
                regFeeStr = "￥" + regFee;
                final boolean admLocationEmpty = TextUtils.isEmpty(admLocation);
                final boolean admDateTimeEmpty = TextUtils.isEmpty(admDateTimeDescription);
                final boolean queueNoEmpty = TextUtils.isEmpty(queueNo);
                // With standardTitleName "X" this builds "（X", and the later concat adds "）" to
                // give "（X）"; the view showing it is only made visible when the name is non-empty.
                final String standardTitlePrefix = "（" + standardTitleName;
                final boolean standardTitleEmpty = TextUtils.isEmpty(standardTitleName);
                final boolean doctorNameEmpty = TextUtils.isEmpty(doctorName);
                if ((dirtyFlags & 0xdL) != 0L) {
                    dirtyFlags |= ageNameNull ? 33554432L : 16777216L;
                }
                if ((dirtyFlags & 0xdL) != 0L) {
                    dirtyFlags |= genderNull ? 512L : 256L;
                }
                if ((dirtyFlags & 0xdL) != 0L) {
                    dirtyFlags |= nameNull ? 32768L : 16384L;
                }
                if ((dirtyFlags & 0xdL) != 0L) {
                    dirtyFlags |= cardNoStarNull ? 8192L : 4096L;
                }
                if ((dirtyFlags & 0xdL) != 0L) {
                    dirtyFlags |= organPmiNoNull ? 8388608L : 4194304L;
                }
                hasNoticeTitle = !titleEmpty;
                hasNoticeContent = !contentEmpty;
                hasAdmLocation = !admLocationEmpty;
                hasAdmDateTime = !admDateTimeEmpty;
                hasQueueNo = !queueNoEmpty;
                standardTitleStr = CommonHelper.concat(standardTitlePrefix, "）");
                hasStandardTitle = !standardTitleEmpty;
                hasDoctorName = !doctorNameEmpty;
                if ((dirtyFlags & 0xdL) != 0L) {
                    // the notice content is parsed as HTML only when it is not empty
                    if (!contentEmpty) {
                        // 0x800 is the bit tested before calling HtmlText.fromHtml further down.
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                // Order bits are clear (a tip-only change), so the order locals are nulled; the
                // order views are not written in this pass, so these defaults never reach them.
                standardTitleStr = null;
                payTimeStr = null;
                totalAmountStr = null;
                content = null;
                cancelBtnText = null;
                organLogo = null;
                createTimeStr = null;
                title = null;
                btnVo = null;
                organPmiNo = null;
                channelName = null;
                appointmentStateDescription = null;
                doctorName = null;
                organName = null;
                orderStatusDescription = null;
                mainId = null;
                paymentName = null;
                ageName = null;
                gender = null;
                name = null;
                cardNoStar = null;
                address = null;
                admLocation = null;
                queueNo = null;
                discountAmountStr = null;
                regFeeStr = null;
                amountStr = null;
                hasStandardTitle = false;
                hasAdmLocation = false;
                hasCreateTime = false;
                hasAdmDateTime = false;
                hasDoctorName = false;
                hasNoticeTitle = false;
                ageNameNull = false;
                hasOrderVo = false;
                hasOrderInfo = false;
                genderNull = false;
                nameNull = false;
                cardNoStarNull = false;
                showBtnPay = false;
                showBtnCancel = false;
                hasQueueNo = false;
                organPmiNoNull = false;
                hasNoticeContent = false;
            }
            // 0xe = 0x2 | 0x4 | 0x8: the tip is recomputed on a tip change, a new vm or a full
            // invalidation.
            if ((dirtyFlags & 0xeL) != 0L) {
                MutableLiveData<CharSequence> tipData;
                if (viewModel != null) {
                    tipData = viewModel.tipText;
                } else {
                    tipData = null;
                }
                // Registers tipText under local id 1, matching the branch for localFieldId 1 in
                // onFieldChange.
                updateLiveDataRegistration(1, tipData);
                if (tipData != null) {
                    tip = tipData.getValue();
                } else {
                    tip = null;
                }
                // TextUtils.isEmpty treats both null and a zero-length sequence as empty, so
                // hasTip is false in either case.
                hasTip = !TextUtils.isEmpty(tip);
            } else {
                hasTip = false;
                tip = null;
            }
        } else {
            appointmentStateDescription = null;
            admLocation = null;
            queueNo = null;
            standardTitleStr = null;
            doctorName = null;
            amountStr = null;
            cancelBtnText = null;
            organLogo = null;
            content = null;
            tip = null;
            btnVo = null;
            organPmiNo = null;
            title = null;
            payTimeStr = null;
            createTimeStr = null;
            paymentName = null;
            mainId = null;
            ageName = null;
            gender = null;
            name = null;
            cardNoStar = null;
            totalAmountStr = null;
            channelName = null;
            regFeeStr = null;
            organName = null;
            orderStatusDescription = null;
            address = null;
            discountAmountStr = null;
            hasStandardTitle = false;
            hasAdmLocation = false;
            hasQueueNo = false;
            showBtnPay = false;
            hasAdmDateTime = false;
            hasDoctorName = false;
            ageNameNull = false;
            hasNoticeTitle = false;
            hasOrderInfo = false;
            genderNull = false;
            hasCreateTime = false;
            nameNull = false;
            cardNoStarNull = false;
            showBtnCancel = false;
            hasOrderVo = false;
            organPmiNoNull = false;
            hasNoticeContent = false;
            hasTip = false;
        }
        // The notice HTML is parsed only when the order section ran and the content was non-empty,
        // so no parsing happens on tip-only passes.
        final Spanned noticeContent = (dirtyFlags & 0x800L) != 0L ? HtmlText.fromHtml(content) : null;
        final long orderBindDirty = dirtyFlags & 0xdL;
        boolean showButtons;
        String cardNoText;
        String patientInfo;
        String pmiNoText;
        if (orderBindDirty != 0L) {
            // showButtons is true when either the pay or the cancel button applies; the refund
            // flag is folded in later.
            if (showBtnPay) {
                showButtons = true;
            } else {
                showButtons = showBtnCancel;
            }
            final String genderText = genderNull ? "" : gender;
            final String cardNoStarText = cardNoStarNull ? "" : cardNoStar;
            final String nameText = nameNull ? "" : name;
            final String organPmiNoText = organPmiNoNull ? "" : organPmiNo;
            final String ageNameText = ageNameNull ? "" : ageName;
            if (orderBindDirty != 0L) {
                if (showButtons) {
                    // 0x20 and 0x10 record this choice; 0x10, meaning neither pay nor cancel
                    // applies, lets the refund flag be read for the button layout further down.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Null parts were already replaced with empty strings, so the label prefix is followed
            // by nothing rather than "null".
            cardNoText = "就诊卡号：" + cardNoStarText;
            final String nameWithSpace = CommonHelper.concat(nameText, "  ");
            pmiNoText = "登记号：" + organPmiNoText;
            // Built by nested CommonHelper.concat calls in the order name, two spaces, gender, two
            // spaces, age name.
            patientInfo = CommonHelper.concat(CommonHelper.concat(CommonHelper.concat(nameWithSpace, genderText), "  "), ageNameText);
        } else {
            patientInfo = null;
            cardNoText = null;
            pmiNoText = null;
            showButtons = false;
        }
        Drawable stateDrawable;
        // Needs both the 0x200000 bit (a response was present in this pass) and a vm. The state
        // code is read again from vm.orderInfo: "TO_PAY" picks one drawable, "PAID" another, and
        // any other value, including null, the third.
        if ((dirtyFlags & 0x200000L) != 0L && viewModel != null) {
            final Context context = getRoot().getContext();
            // Kotlin's check throws if the root view has no context instead of passing null to
            // ContextCompat.
            Intrinsics.checkNotNullParameter(context, "context");
            final AppointOrderInfoRes info = viewModel.orderInfo.getValue();
            String appointmentStateCode;
            if (info != null) {
                appointmentStateCode = info.getAppointmentStateCode();
            } else {
                appointmentStateCode = null;
            }
            stateDrawable = androidx.core.content.ContextCompat.getDrawable(context,
                    Intrinsics.areEqual(appointmentStateCode, "TO_PAY") ? 2131231246
                    : Intrinsics.areEqual(appointmentStateCode, "PAID") ? 2131231294 : 2131231379);
        } else {
            stateDrawable = null;
        }
        boolean showBtnRefund;
        // 0x10000 is only set when showBtnCancel is false, so the refund flag matters here only
        // when the cancel button is not offered.
        if ((dirtyFlags & 0x10000L) != 0L && btnVo != null) {
            showBtnRefund = btnVo.isShowBtnRefund();
        } else {
            showBtnRefund = false;
        }
        final boolean orderChanged = (dirtyFlags & 0xdL) != 0L;
        boolean showCancelBtn;
        Drawable statusDrawable;
        Spanned noticeContentText;
        if (orderChanged) {
            // The cancel/refund view is visible when cancel or refund applies; when cancel is true
            // the refund flag was not read and stays false.
            showCancelBtn = showBtnCancel ? true : showBtnRefund;
            // Without a response the status text gets no left drawable, since the fallback local
            // is always null.
            statusDrawable = hasOrderInfo ? stateDrawable : drawable;
            noticeContentText = !hasNoticeContent ? null : noticeContent;
        } else {
            statusDrawable = null;
            showCancelBtn = false;
            noticeContentText = null;
        }
        // A second read for the case where neither pay nor cancel applies. Example: pay false,
        // cancel false, refund true sets both 0x10000 and 0x10, so showButtonLayout ends up true
        // through the refund flag alone.
        if ((dirtyFlags & 0x10L) != 0L && btnVo != null) {
            showBtnRefund = btnVo.isShowBtnRefund();
        }
        boolean showButtonLayout;
        if (orderChanged) {
            showButtonLayout = showButtons ? true : showBtnRefund;
        } else {
            showButtonLayout = false;
        }
        // All order-driven views are written together, once per pass in which any of 0x1, 0x4 or
        // 0x8 was set.
        if (orderChanged) {
            // The title view's visibility follows only the pay flag.
            StorageUtil.setVisible(((RegLibActivityAppointOrderInfoBinding) this).titleText, showBtnPay);
            StorageUtil.setVisible(((RegLibActivityAppointOrderInfoBinding) this).subtitleText, showCancelBtn);
            TextViewBindingAdapter.setText(((RegLibActivityAppointOrderInfoBinding) this).subtitleText, cancelBtnText);
            final ShapedImageView avatarImage = ((RegLibActivityAppointOrderInfoBinding) this).avatarImage;
            // The organisation logo URL goes to StorageUtil.loadImage together with a fallback
            // drawable loaded from the avatar's own context.
            StorageUtil.loadImage(avatarImage, organLogo, androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarImage.getContext(), 2131230824));
            TextViewBindingAdapter.setDrawableLeft(statusIcon, statusDrawable);
            TextViewBindingAdapter.setText(statusIcon, appointmentStateDescription);
            TextViewBindingAdapter.setText(patientInfoText, patientInfo);
            StorageUtil.setVisible(locationLayout, hasAdmLocation);
            TextViewBindingAdapter.setText(locationText, admLocation);
            StorageUtil.setVisible(doctorLayout, hasDoctorName);
            TextViewBindingAdapter.setText(doctorNameText, doctorName);
            StorageUtil.setVisible(standardTitleText, hasStandardTitle);
            TextViewBindingAdapter.setText(standardTitleText, standardTitleStr);
            StorageUtil.setVisible(queueLayout, hasQueueNo);
            TextViewBindingAdapter.setText(queueNoText, queueNo);
            StorageUtil.setVisible(frame3, hasAdmDateTime);
            TextViewBindingAdapter.setText(regFeeText, regFeeStr);
            TextViewBindingAdapter.setText(channelNameText, channelName);
            StorageUtil.setVisible(orderLayout, hasOrderVo);
            TextViewBindingAdapter.setText(totalAmountText, totalAmountStr);
            TextViewBindingAdapter.setText(discountAmountText, discountAmountStr);
            TextViewBindingAdapter.setText(amountText, amountStr);
            TextViewBindingAdapter.setText(orderIdText, mainId);
            TextViewBindingAdapter.setText(paymentNameText, paymentName);
            StorageUtil.setVisible(createTimeText, hasCreateTime);
            TextViewBindingAdapter.setText(createTimeText, createTimeStr);
            TextViewBindingAdapter.setText(payTimeText, payTimeStr);
            TextViewBindingAdapter.setText(orderStatusText, orderStatusDescription);
            StorageUtil.setVisible(noticeTitleText, hasNoticeTitle);
            TextViewBindingAdapter.setText(noticeTitleText, title);
            StorageUtil.setVisible(this.noticeContentText, hasNoticeContent);
            TextViewBindingAdapter.setText(this.noticeContentText, noticeContentText);
            StorageUtil.setVisible(buttonShadowLayout, showButtonLayout);
            // These base-class views receive, in turn, the card number label, the address, the
            // organisation name, the patient summary and the registration number label, whatever
            // their field names suggest.
            TextViewBindingAdapter.setText(((RegLibActivityAppointOrderInfoBinding) this).timeText, cardNoText);
            TextViewBindingAdapter.setText(((RegLibActivityAppointOrderInfoBinding) this).statusText, address);
            TextViewBindingAdapter.setText(((RegLibActivityAppointOrderInfoBinding) this).addressText, organName);
            TextViewBindingAdapter.setText(((RegLibActivityAppointOrderInfoBinding) this).patientNameText, patientInfo);
            TextViewBindingAdapter.setText(((RegLibActivityAppointOrderInfoBinding) this).phoneText, pmiNoText);
        }
        // The tip view is written only by the 0xe block, so a change to orderInfo alone leaves it
        // untouched.
        if ((dirtyFlags & 0xeL) != 0L) {
            StorageUtil.setVisible(tipText, hasTip);
            TextViewBindingAdapter.setText(tipText, tip);
        }
        // 0x8 is set only by the constructor and invalidateAll, so the listener is attached once
        // per full invalidation, not on every data change.
        if ((dirtyFlags & 0x8L) != 0x0L) {
            ((RegLibActivityAppointOrderInfoBinding) this).iconImage.setOnClickListener(clickListener);
        }
    }

    /**
     * Called for changes in registered LiveData: local id 0 is orderInfo and sets 0x1, local id 1
     * is tipText and sets 0x2. Only BR._all is handled; any other field id returns false, so no
     * rebind is requested.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                if (fieldId == BR._all) {
                    synchronized (this) {
                        ((RegLibActivityAppointOrderInfoBindingImpl) this).dirtyFlags |= 0x2L;
                    }
                    return true;
                }
            }
            return false;
        }
        return onChangeAppointmentInfo(fieldId);
    }

    /**
     * Only BR.vm is accepted; any other id returns false and changes nothing. The vm is stored
     * before the bit is set, so the next pass reads the new instance.
     */
    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        final int vmId = BR.vm;
        if (vmId == variableId) {
            ((RegLibActivityAppointOrderInfoBinding) this).vm = (AppointOrderInfoVm) value;
            synchronized (this) {
                ((RegLibActivityAppointOrderInfoBindingImpl) this).dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(vmId);
            requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Marks orderInfo dirty with 0x1 for whole-object notifications only; the caller requests the
     * rebind when this returns true.
     */
    public final boolean onChangeAppointmentInfo(final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                ((RegLibActivityAppointOrderInfoBindingImpl) this).dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Assigning 8 rather than OR-ing is enough, since 0x8 alone selects every section in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return ((RegLibActivityAppointOrderInfoBindingImpl) this).dirtyFlags != 0x0L;
        }
    }
}
