/*
 * Binds a PaymentInfoVm's four LiveData values (paymentInfo, paidFlag, drugDetail, statusIcon) to
 * a payment detail layout. Change callbacks and setVariable only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes those bits, clears them under the lock, and
 * updates only the view groups whose bits are set. While it evaluates values, it adds higher bits
 * that record which branch each condition took, so later steps read only the values that branch
 * needs. Tapping iconImage reads the current card from the view model and opens CardQrcodePop.
 */
package info.cd120.two.databinding;



import androidx.databinding.adapters.TextViewBindingAdapter;

import info.cd120.two.generated.callback.OnClickListener;

import app.chat.StorageUtil;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import info.cd120.two.base.api.model.card.CardBean;
import info.cd120.two.base.api.model.common.CMDrugDetailRes;
import info.cd120.two.base.api.model.medical.PaidInfoRes;
import info.cd120.two.base.api.model.medical.PaymentInfo;
import info.cd120.two.base.dialog.CardQrcodePop;
import info.cd120.two.ui.payment.vm.PaymentInfoVm;
import info.cd120.view.ShadowLayout;

/**
 * Implements OnClickListener.Listener so that the single click listener built in the constructor
 * calls back into _internalCallbackOnClick.
 */
public class ActivityPaymentInfoBindingImpl extends ActivityPaymentInfoBinding implements OnClickListener.Listener {

    /**
     * Maps view ids to slots 23 to 30 of the array that mapBindings fills. Those views carry no
     * binding expressions and are only handed to the superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView10;
    /**
     * Views taken from fixed slots of the bindings array. Each one is set from exactly one
     * computed value in executeBindings.
     */
    public final TextView mboundView11;
    public final LinearLayout mboundView12;
    public final TextView mboundView13;
    public final LinearLayout mboundView14;
    public final TextView mboundView15;
    public final LinearLayout mboundView16;
    public final TextView mboundView17;
    public final TextView mboundView18;
    public final TextView mboundView19;
    public final FrameLayout mboundView2;
    public final ShadowLayout mboundView20;
    public final TextView mboundView21;
    public final TextView mboundView4;
    public final TextView mboundView5;
    // listeners
    public final OnClickListener mcardQrClickListener;

    static {
        sViewsWithIds.put(2131362918, 23);
        sViewsWithIds.put(2131363154, 24);
        sViewsWithIds.put(2131362807, 25);
        sViewsWithIds.put(2131362657, 26);
        sViewsWithIds.put(2131361960, 27);
        sViewsWithIds.put(2131361958, 28);
        sViewsWithIds.put(2131362761, 29);
        sViewsWithIds.put(2131361947, 30);
    }

    public ActivityPaymentInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree into a 31-slot array. It places tagged views by their
        // tag and the views listed in sViewsWithIds by their id. The private constructor then
        // picks views out of that array by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }

    private ActivityPaymentInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[30]
            , (LinearLayout) bindings[28]
            , (TextView) bindings[27]
            , (TextView) bindings[22]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[26]
            , (ImageView) bindings[9]
            , (TextView) bindings[29]
            , (RecyclerView) bindings[25]
            , (TextView) bindings[1]
            , (TextView) bindings[23]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[24]
            , (TextView) bindings[8]
            );
        // Clearing each bound view's tag removes the marker that mapBindings used to find it.
        this.feeText.setTag(null);
        this.secondRow.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (ShadowLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.iconImage.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        this.statusText.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so the binding library can find it from that view.
        setRootTag(root);
        // listeners
        mcardQrClickListener = new OnClickListener(this, 1);
        // Bit 0x20 stands for a full rebind. It lies inside every section mask in executeBindings
        // (0x31, 0x33, 0x34, 0x38), and it is the only bit that attaches the click listener.
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        // Schedules a later executeBindings pass rather than filling the views now.
        requestRebind();
    }

    // listener callback: shows the QR code popup of the payment's card
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // vm
        PaymentInfoVm vm = mPaymentInfoVm;
        // sourceId is not read, because the only listener, created with id 1, lands here. Each
        // link from view model to card is checked, and a null at any step makes the tap do
        // nothing.
        if (vm != null) {
            // vm.paymentInfo
            LiveData<PaymentInfo> vmPaymentInfo = vm.paymentInfo;
            if (vmPaymentInfo != null) {
                // vm.paymentInfo.getValue()
                PaymentInfo vmPaymentInfoGetValue = vmPaymentInfo.getValue();
                if (vmPaymentInfoGetValue != null) {
                    // vm.paymentInfo.getValue().getCardInfo()
                    CardBean cardInfo = vmPaymentInfoGetValue.getCardInfo();
                    if (cardInfo != null) {
                        // A null name, card number or QR code becomes an empty string before it
                        // reaches the popup. ehCard is a primitive, so it needs no check.
                        String patientName = cardInfo.getPatientName();
                        if (patientName == null) {
                            patientName = "";
                        }
                        String hiddenCardNo = cardInfo.getHiddenCardNo();
                        if (hiddenCardNo == null) {
                            hiddenCardNo = "";
                        }
                        boolean ehCard = cardInfo.isEhCard();
                        String qrCode = cardInfo.getQrCode();
                        if (qrCode == null) {
                            qrCode = "";
                        }
                        // The popup is shown with the root view's context.
                        Context context = getRoot().getContext();
                        CardQrcodePop.Companion.show(context, patientName, hiddenCardNo, ehCard, qrCode);
                    }
                }
            }
        }
    }

    // rebinds the views whose dirty flags are set
    @Override
    public final void executeBindings() {
        // Bits 0x1, 0x2, 0x4 and 0x8 mark changes in paymentInfo, paidFlag, drugDetail and
        // statusIcon; 0x10 marks a new view model and 0x20 a full rebind. Higher bits are set only
        // inside this call: pairs from 0x40 to 0x20000 record null (higher bit) or non-null
        // fields, 0x4000/0x8000 and 0x100000/0x200000 record the data channel, 0x40000/0x80000
        // record paid, and 0x400000/0x800000 record drug detail.
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing the flags under the lock means a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The view model is read once. A null view model leaves every value at its null or false
        // default.
        PaymentInfoVm vm = mPaymentInfoVm;
        boolean organPminoNull;
        boolean hasOrderDetail;
        String orderDetailAmount;
        boolean hasDealSeq;
        String payTime;
        boolean enableRefundApplyBtn;
        PaidInfoRes.OrderDetailBean orderDetail;
        boolean isHisData;
        String patientAgeName;
        boolean hasDrugDetail;
        CMDrugDetailRes drugDetail;
        boolean amountNull;
        boolean paid;
        boolean patientNameNull;
        boolean patientAgeNameNull;
        boolean genderNameNull;
        String dealSeq;
        boolean hasOrderTime;
        String orderStatusDesc;
        String orderTime;
        String patientName;
        Drawable statusIcon;
        String organPmino;
        String cardNoText;
        String hospitalName;
        String genderName;
        boolean showPayBtn;
        boolean showGuideBtn;
        MutableLiveData<PaymentInfo> vmPaymentInfo;
        PaymentInfo paymentInfo;
        String moneyText;
        // 0x3f covers the six input bits. With none of them set, every value takes its default in
        // the outer else branch.
        if ((dirtyFlags & 0x3fL) != 0L) {
            // 0x31 means paymentInfo changed, a new view model was set, or a full rebind is due.
            // All card, order and amount values come from this one read.
            if ((dirtyFlags & 0x31L) != 0L) {
                // read vm.paymentInfo
                if (vm != null) {
                    vmPaymentInfo = vm.paymentInfo;
                } else {
                    vmPaymentInfo = null;
                }
                // Registers slot 0 to observe this LiveData, so a later change returns through
                // onFieldChange with localFieldId 0. A null argument leaves slot 0 unobserved.
                updateLiveDataRegistration(0, vmPaymentInfo);
                if (vmPaymentInfo != null) {
                    paymentInfo = vmPaymentInfo.getValue();
                } else {
                    paymentInfo = null;
                }
                CardBean cardInfo;
                PaymentInfo.GuideConfig guideConfig;
                String money;
                if (paymentInfo != null) {
                    hospitalName = paymentInfo.getHospitalName();
                    cardInfo = paymentInfo.getCardInfo();
                    showPayBtn = paymentInfo.isShowPayBtn();
                    guideConfig = paymentInfo.getGuideConfig();
                    orderDetail = paymentInfo.getOrderDetail();
                    enableRefundApplyBtn = paymentInfo.isEnableRefundApplyBtn();
                    money = paymentInfo.getMoney();
                } else {
                    money = null;
                    hospitalName = null;
                    cardInfo = null;
                    guideConfig = null;
                    orderDetail = null;
                    showPayBtn = false;
                    enableRefundApplyBtn = false;
                }
                String hiddenCardNo;
                if (cardInfo != null) {
                    genderName = cardInfo.getGenderName();
                    organPmino = cardInfo.getOrganPmino();
                    patientAgeName = cardInfo.getPatientAgeName();
                    patientName = cardInfo.getPatientName();
                    hiddenCardNo = cardInfo.getHiddenCardNo();
                } else {
                    genderName = null;
                    hiddenCardNo = null;
                    organPmino = null;
                    patientAgeName = null;
                    patientName = null;
                }
                // With no guide config, showGuideBtn is false and the guide frame is hidden.
                showGuideBtn = guideConfig != null ? guideConfig.isShowBtn() : false;
                String dataChannel;
                if (orderDetail != null) {
                    dataChannel = orderDetail.getDataChannel();
                    dealSeq = orderDetail.getDealSeq();
                    orderTime = orderDetail.getOrderTime();
                    payTime = orderDetail.getPayTime();
                    orderStatusDesc = orderDetail.getStatusDesc();
                    orderDetailAmount = orderDetail.getAmount();
                } else {
                    dataChannel = null;
                    dealSeq = null;
                    orderTime = null;
                    payTime = null;
                    orderStatusDesc = null;
                    orderDetailAmount = null;
                }
                hasOrderDetail = orderDetail != null;
                // Adds a fixed prefix to money by string concatenation. Money 12.50 gives the
                // prefix then 12.50, and a null money gives the prefix followed by the text null.
                moneyText = "\uffe5" + money;
                genderNameNull = genderName == null;
                organPminoNull = organPmino == null;
                patientAgeNameNull = patientAgeName == null;
                patientNameNull = patientName == null;
                // hiddenCardNo is concatenated as read, so a null value appears as the text null
                // after the fixed prefix.
                cardNoText = "\u5c31\u8bca\u5361\u53f7\uff1a" + hiddenCardNo;
                boolean dealSeqEmpty = TextUtils.isEmpty(dealSeq);
                boolean orderTimeEmpty = TextUtils.isEmpty(orderTime);
                amountNull = orderDetailAmount == null;
                dirtyFlags |= genderNameNull ? 0x800L : 0x400L;
                dirtyFlags |= organPminoNull ? 0x80L : 0x40L;
                dirtyFlags |= patientAgeNameNull ? 0x2000L : 0x1000L;
                dirtyFlags |= patientNameNull ? 0x20000L : 0x10000L;
                dirtyFlags |= amountNull ? 0x200L : 0x100L;
                if (dataChannel != null) {
                    // Only an exact, case-sensitive match of PULL_HIS_DATA counts. A null channel
                    // counts as not HIS data.
                    isHisData = dataChannel.equals("PULL_HIS_DATA");
                } else {
                    isHisData = false;
                }
                // HIS data sets 0x8000 and 0x200000. Other orders set 0x4000 and 0x100000, and
                // only those two bits let channelCode be read further down.
                if (isHisData) {
                    dirtyFlags |= 0x208000L;
                } else {
                    dirtyFlags |= 0x104000L;
                }
                // TextUtils.isEmpty is true for both null and empty, so the deal sequence and
                // order time rows stay hidden in either case.
                hasDealSeq = !dealSeqEmpty;
                hasOrderTime = !orderTimeEmpty;
            } else {
                cardNoText = null;
                vmPaymentInfo = null;
                paymentInfo = null;
                moneyText = null;
                genderName = null;
                organPmino = null;
                dealSeq = null;
                hospitalName = null;
                patientAgeName = null;
                orderDetail = null;
                patientName = null;
                orderTime = null;
                payTime = null;
                orderStatusDesc = null;
                orderDetailAmount = null;
                isHisData = false;
                hasDealSeq = false;
                hasOrderTime = false;
                genderNameNull = false;
                organPminoNull = false;
                showPayBtn = false;
                showGuideBtn = false;
                enableRefundApplyBtn = false;
                hasOrderDetail = false;
                patientAgeNameNull = false;
                patientNameNull = false;
                amountNull = false;
            }
            // 0x33 adds the paidFlag bit to the payment mask because the status text depends on
            // both.
            if ((dirtyFlags & 0x33L) != 0L) {
                // read vm.paidFlag
                MutableLiveData<Boolean> vmPaidFlag;
                if (vm != null) {
                    vmPaidFlag = vm.paidFlag;
                } else {
                    vmPaidFlag = null;
                }
                updateLiveDataRegistration(1, vmPaidFlag);
                // safeUnbox turns a null Boolean into false, so an unset flag counts as unpaid.
                paid = ViewDataBinding.safeUnbox(vmPaidFlag != null ? vmPaidFlag.getValue() : null);
                // The branch bit chooses which status text is read later: 0x80000 selects
                // resStatusDesc and 0x40000 selects statusDesc.
                if (paid) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            } else {
                paid = false;
            }
            // 0x34 means drug detail changed, a new view model was set, or a full rebind is due.
            if ((dirtyFlags & 0x34L) != 0L) {
                // read vm.drugDetail
                MutableLiveData<CMDrugDetailRes> vmDrugDetail;
                if (vm != null) {
                    vmDrugDetail = vm.drugDetail;
                } else {
                    vmDrugDetail = null;
                }
                updateLiveDataRegistration(2, vmDrugDetail);
                if (vmDrugDetail != null) {
                    drugDetail = vmDrugDetail.getValue();
                } else {
                    drugDetail = null;
                }
                hasDrugDetail = drugDetail != null;
                // Only 0x800000 (detail present) allows takeType to be read further down.
                if (hasDrugDetail) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            } else {
                hasDrugDetail = false;
                drugDetail = null;
            }
            // 0x38 re-reads the status icon, which is bound separately from the status text.
            if ((dirtyFlags & 0x38L) != 0L) {
                // read vm.statusIcon
                MutableLiveData<Drawable> vmStatusIcon;
                if (vm != null) {
                    vmStatusIcon = vm.statusIcon;
                } else {
                    vmStatusIcon = null;
                }
                updateLiveDataRegistration(3, vmStatusIcon);
                if (vmStatusIcon != null) {
                    statusIcon = vmStatusIcon.getValue();
                } else {
                    statusIcon = null;
                }
            } else {
                statusIcon = null;
            }
        } else {
            hospitalName = null;
            statusIcon = null;
            cardNoText = null;
            orderTime = null;
            moneyText = null;
            payTime = null;
            orderStatusDesc = null;
            dealSeq = null;
            patientAgeName = null;
            orderDetail = null;
            vmPaymentInfo = null;
            patientName = null;
            paymentInfo = null;
            genderName = null;
            organPmino = null;
            orderDetailAmount = null;
            drugDetail = null;
            showPayBtn = false;
            showGuideBtn = false;
            enableRefundApplyBtn = false;
            hasDealSeq = false;
            hasOrderTime = false;
            hasOrderDetail = false;
            organPminoNull = false;
            isHisData = false;
            genderNameNull = false;
            patientAgeNameNull = false;
            patientNameNull = false;
            paid = false;
            amountNull = false;
            hasDrugDetail = false;
        }
        String registerNoText;
        String amountText;
        String patientInfoText;
        // Null organPmino, gender, age, name and amount are replaced with empty strings before
        // joining. For example, name N with a null gender and age A gives N, four spaces, then A.
        if ((dirtyFlags & 0x31L) != 0L) {
            if (organPminoNull) {
                organPmino = "";
            }
            String amountValue = amountNull ? "" : orderDetailAmount;
            if (genderNameNull) {
                genderName = "";
            }
            String ageValue = patientAgeNameNull ? "" : patientAgeName;
            String nameValue = patientNameNull ? "" : patientName;
            // Fixed prefix plus the registration number. A null organPmino shows only the prefix.
            registerNoText = "\u767b\u8bb0\u53f7\uff1a" + organPmino;
            amountText = "\uffe5" + amountValue;
            // Name, gender and age are joined with two-space
            // separators.
            patientInfoText = nameValue + "  " + genderName + "  " + ageValue;
        } else {
            patientInfoText = null;
            registerNoText = null;
            amountText = null;
        }
        String resStatusDesc;
        String paymentStatusDesc;
        // Runs whenever the paid state was evaluated. paymentInfo is read again because, when only
        // paidFlag changed (bit 0x2), the 0x31 block was skipped and left it null.
        if ((dirtyFlags & 0xc0000L) != 0L) {
            if (vm != null) {
                vmPaymentInfo = vm.paymentInfo;
            }
            // Re-registering slot 0 with the same LiveData keeps it observed.
            updateLiveDataRegistration(0, vmPaymentInfo);
            if (vmPaymentInfo != null) {
                paymentInfo = vmPaymentInfo.getValue();
            }
            // A paid order shows resStatusDesc and an unpaid one shows statusDesc. Each is null
            // when paymentInfo is null.
            resStatusDesc = (dirtyFlags & 0x80000L) != 0L && paymentInfo != null ? paymentInfo.getResStatusDesc() : null;
            if ((dirtyFlags & 0x40000L) != 0L && paymentInfo != null) {
                paymentStatusDesc = paymentInfo.getStatusDesc();
            } else {
                paymentStatusDesc = null;
            }
        } else {
            paymentStatusDesc = null;
            resStatusDesc = null;
        }
        // takeType is checked only when drug detail was present (bit 0x800000); otherwise the
        // result is false.
        boolean takeTypeEmpty = (dirtyFlags & 0x800000L) != 0L ? TextUtils.isEmpty(drugDetail != null ? drugDetail.getTakeType() : null) : false;
        String channelCode;
        boolean hasChannelCode;
        // channelCode is read only for non-HIS orders, through the 0x104000 bits set at the data
        // channel branch.
        if ((dirtyFlags & 0x104000L) != 0L) {
            if (orderDetail != null) {
                channelCode = orderDetail.getChannelCode();
            } else {
                channelCode = null;
            }
            if ((dirtyFlags & 0x4000L) != 0L) {
                hasChannelCode = !TextUtils.isEmpty(channelCode);
            } else {
                hasChannelCode = false;
            }
        } else {
            channelCode = null;
            hasChannelCode = false;
        }
        String channelText;
        boolean showChannel;
        if ((dirtyFlags & 0x31L) != 0L) {
            // orders pulled from the hospital system were paid at the offline window
            channelText = isHisData ? "\u7ebf\u4e0b\u7a97\u53e3" : channelCode;
            // HIS orders always show the channel row. Other orders show it only when channelCode
            // is non-empty; an empty code on a non-HIS order gives false.
            showChannel = isHisData ? true : hasChannelCode;
        } else {
            channelText = null;
            showChannel = false;
        }
        // The second row is visible only when drug detail exists and its takeType is null or
        // empty.
        boolean showDrugInfo = (dirtyFlags & 0x34L) != 0L ? hasDrugDetail ? takeTypeEmpty : false : false;
        // This local statusText shadows the statusText view field. It holds the paid-dependent
        // text that goes to valueText, while the field receives patientInfoText.
        String statusText = (dirtyFlags & 0x33L) != 0L ? paid ? resStatusDesc : paymentStatusDesc : null;
        // Every order, amount, card and patient view updates together whenever payment info was
        // evaluated.
        if ((dirtyFlags & 0x31L) != 0L) {
            // feeText's enabled state follows enableRefundApplyBtn.
            feeText.setEnabled(enableRefundApplyBtn);
            StorageUtil.setVisible(mboundView10, hasOrderDetail);
            TextViewBindingAdapter.setText(mboundView11, amountText);
            StorageUtil.setVisible(mboundView12, hasDealSeq);
            TextViewBindingAdapter.setText(mboundView13, dealSeq);
            StorageUtil.setVisible(mboundView14, showChannel);
            TextViewBindingAdapter.setText(mboundView15, channelText);
            StorageUtil.setVisible(mboundView16, hasOrderTime);
            TextViewBindingAdapter.setText(mboundView17, orderTime);
            TextViewBindingAdapter.setText(mboundView18, payTime);
            TextViewBindingAdapter.setText(mboundView19, orderStatusDesc);
            StorageUtil.setVisible(mboundView2, showGuideBtn);
            StorageUtil.setVisible(mboundView20, showPayBtn);
            // moneyText feeds two views, mboundView21 and mboundView5.
            TextViewBindingAdapter.setText(mboundView21, moneyText);
            TextViewBindingAdapter.setText(mboundView4, hospitalName);
            TextViewBindingAdapter.setText(mboundView5, moneyText);
            TextViewBindingAdapter.setText(labelText, cardNoText);
            TextViewBindingAdapter.setText(this.statusText, patientInfoText);
            TextViewBindingAdapter.setText(titleText, registerNoText);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            StorageUtil.setVisible(secondRow, showDrugInfo);
        }
        // Bit 0x20 is set only by the constructor and invalidateAll, so the listener is attached
        // on those passes alone.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.iconImage.setOnClickListener(mcardQrClickListener);
        }
        // The icon and the text of valueText are bound in separate sections, so an icon change
        // alone does not rewrite the text.
        if ((dirtyFlags & 0x38L) != 0L) {
            TextViewBindingAdapter.setDrawableLeft(valueText, statusIcon);
        }
        if ((dirtyFlags & 0x33L) != 0L) {
            TextViewBindingAdapter.setText(valueText, statusText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x20 is enough for a full pass because 0x20 falls in every section
            // mask. It also replaces any bits still pending.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // marks the bindings of a changed live data field dirty
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 paymentInfo, 1 paidFlag,
        // 2 drugDetail, 3 statusIcon. Only fieldId 0, a change of the whole value, sets a bit, and
        // a true return makes the library request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPaymentInfo(fieldId);
            case 1 :
                return onChangeVmLoading(fieldId);
            case 2 :
                return onChangeVmDrugDetail(fieldId);
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Variable id 2 is the view model. Bit 0x10 lies in every section mask, so a new view
        // model re-reads and re-registers all four LiveData fields. Other ids return false.
        if (2 == variableId) {
            this.mPaymentInfoVm = (PaymentInfoVm) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Sets 0x4, which falls only in the 0x34 mask, so just the drug row is recomputed.
     */
    public final boolean onChangeVmDrugDetail(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x1, which falls in the 0x31 and 0x33 masks, so both the payment views and the status
     * text are recomputed.
     */
    public final boolean onChangeVmPaymentInfo(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for slot 1, the paidFlag LiveData. 0x2 falls only in the 0x33 mask, so just the
     * status text is refreshed.
     */
    public final boolean onChangeVmLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
