/*
 * Routes one view click to one of ten UI reactions chosen by kind: launching a popup coroutine,
 * changing a list or filter selection, dispatching a home menu item or banner, opening a chat
 * popup or page, or opening a web page for drug pickup. Each branch casts target and payload to
 * the exact types it expects, so the object types must match the kind given at construction or
 * onClick throws ClassCastException. All three fields are final and set once, so a given instance
 * always performs the same reaction.
 */
package app.click;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import app.base.BaseActivity;
import app.handlers.CallbackHandler;
import app.chat.binder.ChooseTakeTypeItem;
import app.chat2.MenuItem;
import app.coroutine.CoroutineLauncher;
import app.online.callbacks.ChattingSessionHandler;
import app.registration.ui.OrderStatus;
import app.util3.ExtensionKt;
import info.cd120.two.base.api.model.card.CardBean;
import info.cd120.two.base.api.model.card.CardOrganBean;
import info.cd120.two.base.api.model.card.DeliverRecordData;
import info.cd120.two.base.api.model.card.QueryCardListReq;
import info.cd120.two.base.api.model.common.CMDrugDetailRes;
import info.cd120.two.base.api.model.common.PageBean;
import info.cd120.two.base.api.model.im.ChooseTakeTypeMsg;
import info.cd120.two.base.api.model.netinquiry.DeptBean;
import info.cd120.two.base.api.model.netinquiry.SessionDetails;
import info.cd120.two.base.common.BaseViewModel;
import info.cd120.two.base.common.WebActivity;
import info.cd120.two.card.ExistCardPop;
import info.cd120.two.card.RegCardActivity;
import info.cd120.two.databinding.ActivityOutpatientCheckInBinding;
import info.cd120.two.databinding.ActivityPaymentInfoBinding;
import info.cd120.two.registration.AppointOrderActivity;
import info.cd120.two.registration.databinding.RegLibActivityAppointOrderBinding;
import info.cd120.two.ui.checkin.OutpatientCheckInActivity;
import info.cd120.two.ui.checkin.OutpatientCheckInVm;
import info.cd120.two.ui.home.FuncDispatcher;
import info.cd120.two.ui.home.HomeFragment;
import info.cd120.two.ui.home.MallItemAdapter;
import info.cd120.two.ui.online.ChattingActivity;
import info.cd120.two.ui.online.FastInquiryActivity;
import info.cd120.two.ui.payment.PaymentInfoActivity;
import info.cd120.two.ui.payment.vm.PaymentInfoVm;

/**
 * 按 kind 分发的点击监听器，target 与 payload 为各分支所需的两个对象。
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 8 have their own cases; any other value, negative ones included, falls to the
     * default branch, which expects a NoticeTakeTypePop target and a PaymentInfoActivity payload.
     */
    public final int kind;
    /**
     * Which object plays target and which plays payload varies by branch; kind 6 and the default
     * branch take the data or popup as target and the activity as payload, the reverse of most
     * other branches.
     */
    public final Object target;
    public final Object payload;

    /**
     * Arguments come in the order (target, kind, payload), not in field order, so callers must
     * pass kind second.
     */
    public ActionClickListener(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                {
                    ExistCardPop existCardPop = (ExistCardPop) target;
                    String result = (String) payload;
                    int i = ExistCardPop.RESULT_OK_CODE;
                    // The CountdownCoroutine runs in the popup's own lifecycle scope and receives
                    // the popup and the string payload, so it is cancelled when that popup's
                    // lifecycle is destroyed.
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(existCardPop), null, new ExistCardPop.CountdownCoroutine(existCardPop, result, null), 3);
                }
                return;
            }
            case 1: {
                {
                    RegCardActivity.DeliverRecordPop.DeliverRecordAdapter adapter = (RegCardActivity.DeliverRecordPop.DeliverRecordAdapter) target;
                    adapter.setSelectedItem((DeliverRecordData) payload);
                    // A full data-set refresh rebinds every visible row against the new selection,
                    // so the row that was selected before is redrawn as well as the clicked one.
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            case 2: {
                {
                    AppointOrderActivity activity = (AppointOrderActivity) target;
                    activity.queryType = (OrderStatus) payload;
                    RegLibActivityAppointOrderBinding regLibActivityAppointOrderBinding = (RegLibActivityAppointOrderBinding) activity.getBinding2();
                    // The label is read back from queryType after the assignment above, so the
                    // text always shows the status that was just chosen before the dropdown
                    // collapses and the list reloads from its first page.
                    regLibActivityAppointOrderBinding.tvType2.setText((CharSequence) activity.queryType.label);
                    activity.collapseDropdown();
                    activity.reloadFirstPage();
                }
                return;
            }
            case 3: {
                {
                    OutpatientCheckInActivity activity = (OutpatientCheckInActivity) target;
                    CardOrganBean cardOrganBean = (CardOrganBean) payload;
                    // Both the organ object and its code are stored; the code is read again below
                    // to build the card-list request, so it must be assigned first.
                    activity.selectedOrgan = cardOrganBean;
                    activity.organCode = cardOrganBean.getOrganCode();
                    ((ActivityOutpatientCheckInBinding) activity.getBinding2()).confirmButton.setText(cardOrganBean.getOrganName());
                    // Changing the organ resets the card choice to the item returned by
                    // getAllCardItem, so a card chosen under the previous organ does not carry
                    // over.
                    activity.selectedCard = activity.getAllCardItem();
                    TextView textView = ((ActivityOutpatientCheckInBinding) activity.getBinding2()).cancelButton;
                    CardBean cardBean = activity.selectedCard;
                    // TextView.setText with null shows empty text, so the cancel button is blank
                    // when selectedCard is null.
                    textView.setText(cardBean != null ? cardBean.getPatientName() : null);
                    OutpatientCheckInVm vm = activity.getViewModel();
                    String organCode = activity.organCode;
                    // The request carries a single QueryCardListReq built from the organ code just
                    // stored, and its result is handed to a CallbackHandler of kind 2 bound to the
                    // same view model.
                    BaseViewModel.request(vm, "ppclient/cardservice/usercardList", new Object[]{new QueryCardListReq(organCode)},
                            false, false, null, new CallbackHandler(2, vm), 60);
                    activity.hideFilter();
                    activity.loadCheckinList();
                }
                return;
            }
            case 4: {
                {
                    MallItemAdapter adapter = (MallItemAdapter) target;
                    MenuItem menuItem = (MenuItem) payload;
                    int i = FuncDispatcher.DEFAULT_TYPE;
                    Context context = adapter.mContext;
                    // The menu item's menuBean is forwarded together with the adapter's page code
                    // and page source, leaving the banner argument null.
                    FuncDispatcher.Launcher.dispatchMenuItem(context, adapter.getPageCode(), menuItem.menuBean, null, adapter.getPageSource(), 8);
                }
                return;
            }
            case 5: {
                {
                    HomeFragment homeFragment = (HomeFragment) target;
                    PageBean.ResourceInfo.ModuleBean.BannerBean bannerBean = (PageBean.ResourceInfo.ModuleBean.BannerBean) payload;
                    int i = FuncDispatcher.DEFAULT_TYPE;
                    Context requireContext = homeFragment.requireContext();
                    // Banners go through the same dispatcher as menu items but fill the banner
                    // slot instead of the menu slot, with no page code and the fixed page source
                    // "public_home".
                    FuncDispatcher.Launcher.dispatchMenuItem(requireContext, null, null, bannerBean, "public_home", 6);
                }
                return;
            }
            case 6: {
                {
                    SessionDetails sessionDetails = (SessionDetails) target;
                    ChattingActivity chattingActivity = (ChattingActivity) payload;
                    int i = ChattingActivity.placeholderZero;
                    // 尚未评价时弹出评价窗口
                    if (sessionDetails.getCommentInfo() == null) {
                        // The new CommentPop is stored on chattingActivity.commentPop inside the
                        // call, so the activity keeps a reference to the popup that is being
                        // shown.
                        ExtensionKt.showPopupWithCallback(chattingActivity.commentPop = chattingActivity.new CommentPop());
                    } else {
                        chattingActivity.openDoctorPage();
                    }
                }
                return;
            }
            case 7: {
                // All work for this case happens in the activity's static onDeptSelected, which
                // receives the activity and the clicked department.
                FastInquiryActivity.onDeptSelected((FastInquiryActivity) target, (DeptBean) payload);
                return;
            }
            case 8: {
                {
                    ChooseTakeTypeItem item = (ChooseTakeTypeItem) target;
                    ChooseTakeTypeMsg takeType = (ChooseTakeTypeMsg) payload;
                    ChattingSessionHandler chattingSessionHandler = item.listener;
                    // When no listener has been set the click does nothing; otherwise the listener
                    // receives the message's main id.
                    if (chattingSessionHandler != null) {
                        chattingSessionHandler.invoke(takeType.getMainId());
                    }
                }
                return;
            }
            default: {
                {
                    PaymentInfoActivity.NoticeTakeTypePop noticeTakeTypePop = (PaymentInfoActivity.NoticeTakeTypePop) target;
                    PaymentInfoActivity paymentInfoActivity = (PaymentInfoActivity) payload;
                    // The popup is dismissed before the web page is opened.
                    noticeTakeTypePop.dismiss();
                    int i2 = WebActivity.DEFAULT_FLAG;
                    int i3 = PaymentInfoActivity.DEFAULT_TYPE;
                    BaseActivity<ActivityPaymentInfoBinding> self = paymentInfoActivity.getSelf();
                    StringBuilder sb = new StringBuilder("patient#/pages/pay/homemade-choose-take-drug/index?mainId=");
                    CMDrugDetailRes cMDrugDetailRes = ((PaymentInfoVm) paymentInfoActivity.getViewModel()).drugDetail.getValue();
                    // When drugDetail holds no value, append receives a null String and writes the
                    // four characters null, so the path ends in mainId=null.
                    sb.append(cMDrugDetailRes != null ? cMDrugDetailRes.getMainId() : null);
                    WebActivity.UrlLauncher.openPath(self, sb.toString());
                }
                return;
            }
        }
    }
}
