/*
 * Holds two result callbacks for ChattingActivity, chosen by classId. With 0 it receives loaded
 * SessionDetails and rebuilds the chat header: title, service-type tag, footer function items, the
 * ended-session bottom UI and then any pending call intent. With any other classId it receives a
 * prescription identifier and starts a network request for its PDF link through the activity's
 * ChatVm. Both branches return Unit so the class can serve as a Kotlin function value.
 */
package app.online.callbacks;

import android.widget.TextView;

import info.cd120.two.base.api.model.medical.order.QueryPrescriptionLinkReq;
import info.cd120.two.base.api.model.netinquiry.SessionDetails;
import info.cd120.two.base.common.BaseViewModel;
import info.cd120.two.databinding.ActivityChattingBinding;
import info.cd120.two.ui.online.ChattingActivity;
import info.cd120.two.ui.online.vm.ChatVm;
import info.cd120.two.view.FuncPager;

import app.hospital.ResultHandler;
import app.util3.ExtensionKt;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;

public final class ChattingDetailsHandler implements Function1 {
    public final int classId;
    public final ChattingActivity activity;

    public ChattingDetailsHandler(ChattingActivity chattingActivity, int i) {
        this.classId = i;
        this.activity = chattingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                SessionDetails sessionDetails = (SessionDetails) obj;
                int i = ChattingActivity.placeholderZero;
                this.activity.setTitle(sessionDetails.getDoctorName());
                String servCode = sessionDetails.getServCode();
                // These are the service codes for which the type tag is shown. A null or any other
                // code hides the tag, although its text is still set just below.
                Set set = SetsKt.setOf(new String[]{"hlzx", "zxmzyy", "yhst"});
                ((ActivityChattingBinding) this.activity.getBinding2()).tipView.setText(sessionDetails.getServTypeDesc());
                TextView textView = ((ActivityChattingBinding) this.activity.getBinding2()).tipView;
                Intrinsics.checkNotNullExpressionValue(textView, "tagServType");
                ExtensionKt.setVisible(textView, set.contains(servCode));
                // Function items are rebuilt only when status equals 2; for any other status the
                // footer keeps whatever items it already had. Example: status 2 with servCode
                // "txwz" gives four items, and with any other code it gives two.
                if (sessionDetails.getStatus() == 2) {
                    ArrayList arrayList = CollectionsKt.arrayListOf(new FuncPager.FuncItem[]{new FuncPager.FuncItem(2131231097, "\u56fe\u7247", "picture"), new FuncPager.FuncItem(2131231092, "\u62cd\u7167", "camera")});
                    if (Intrinsics.areEqual(sessionDetails.getServCode(), "txwz")) {
                        arrayList.add(new FuncPager.FuncItem(2131231099, "\u97f3\u89c6\u9891\u95ee\u8bca", "AudioOrVideoConsult"));
                        arrayList.add(new FuncPager.FuncItem(2131231095, "\u589e\u52a0\u95ee\u8bca\u6761\u6570", "Increase"));
                    }
                    ((ActivityChattingBinding) this.activity.getBinding2()).footerView.setFuncItems(arrayList);
                }
                // These two calls run last, after the title, tag and footer reflect this session.
                this.activity.setEndBottomUI(sessionDetails);
                this.activity.handleCallIntent();
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                ChattingActivity chattingActivity = this.activity;
                int i2 = ChattingActivity.placeholderZero;
                ChatVm viewModel = chattingActivity.getViewModel();
                // The identifier is wrapped in QueryPrescriptionLinkReq as the single request
                // argument, and the response goes to ResultHandler with selector 7 on the same
                // view model.
                BaseViewModel.launchNetScope(viewModel, "prescription/queryPresPdf", new Object[]{new QueryPrescriptionLinkReq(str)}, false, false, null, new ResultHandler(7, viewModel), 60);
                return Unit.INSTANCE;
        }
    }
}
