/*
 * Routes a single View.OnClickListener across several screens. The kind given at construction
 * picks a branch in onClick, and first and second carry that branch's two objects, cast to the
 * types the branch expects. The branches cover phone entry on the registration screen, image-code
 * confirmation, patient-card picks on the appointment and queue screens, doctor-list and banner
 * navigation, organ-list entries and the chat doctor button. If kind and the objects passed do not
 * match, the click throws a ClassCastException, so each creator must pair them the way the branch
 * reads them. Any kind other than 0 to 7 falls into the queue-screen branch.
 */
package app.callback;

import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwnerKt;

import info.cd120.two.base.api.model.card.CardBean;
import info.cd120.two.base.api.model.common.FuncOrganBean;
import info.cd120.two.base.api.model.common.PageBean;
import info.cd120.two.base.api.model.netinquiry.SessionDetails;
import info.cd120.two.base.api.model.user.ValidateRegReq;
import info.cd120.two.base.common.WebActivity;
import info.cd120.two.base.dialog.GraphCodePop;
import info.cd120.two.base.dialog.SelectPatientPop;
import info.cd120.two.databinding.ActivityHospitalizeServiceBinding;
import info.cd120.two.databinding.ActivityOrganListBinding;
import info.cd120.two.databinding.ActivityQueueQueryBinding;
import info.cd120.two.registration.AppointOrderActivity;
import info.cd120.two.registration.DoctorListActivity;
import info.cd120.two.registration.databinding.RegLibActivityAppointOrderBinding;
import info.cd120.two.ui.home.FuncDispatcher;
import info.cd120.two.ui.home.HospitalizeServiceActivity;
import info.cd120.two.ui.home.OrganListActivity;
import info.cd120.two.ui.online.ChattingActivity;
import info.cd120.two.ui.online.ChattingActivity.ClearDelayFlagJob;
import info.cd120.two.ui.queue.QueueQueryActivity;
import info.cd120.two.user.RegV2Activity;
import info.cd120.view.ClearEditText;
import app.base.BaseActivity;
import app.chat.StorageUtil;
import app.core.AppUtils;
import info.cd120.utils.KeyboardUtils;
import app.util3.PushRouter;
import app.coroutine.CoroutineLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Picks the branch of onClick. Kinds 0 to 7 have their own cases, and every other value takes
     * the default branch.
     */
    public final int kind;
    /**
     * Cast by the chosen branch. It is the activity for kinds 0, 3, 4, 5 and default, an EditText
     * for 1, the patient popup for 2, and the bean for 6 and 7.
     */
    public final Object first;
    /**
     * Cast by the chosen branch as well. For kinds 6 and 7 it holds the activity, while for the
     * other kinds it holds the data or second view.
     */
    public final Object second;

    /**
     * The parameter order is (first, kind, second), which differs from the field order, so callers
     * must pass the kind in the middle.
     */
    public ClickHandler(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // Copies the fields into locals once so each branch can cast them without rereading the
        // fields.
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                RegV2Activity regV2Activity = (RegV2Activity) first;
                ClearEditText clearEditText = (ClearEditText) second;
                // reads of CLASS_INIT only make sure the class is initialized
                int regInit = RegV2Activity.CLASS_INIT;
                // Hides the soft keyboard before validating, so it is dismissed whether or not the
                // number passes.
                KeyboardUtils.hideKeyboard(regV2Activity.getActivity());
                // Stores the normalized text on the activity, because the SMS validation and
                // account-change steps in the other handlers read accountNo from there rather than
                // from the field.
                regV2Activity.accountNo = StorageUtil.normalize(clearEditText.getText().toString());
                // Only a number that passes validatePhone triggers the registration check;
                // otherwise the click ends without sending anything.
                if (regV2Activity.validatePhone(regV2Activity.accountNo)) {
                    regV2Activity.getVm().validateRegistration(new ValidateRegReq(regV2Activity.accountNo));
                    return;
                }
                return;
            case 1:
                EditText editText = (EditText) first;
                GraphCodePop graphCodePop = (GraphCodePop) second;
                int graphCodePopInit = GraphCodePop.CLASS_INIT;
                String code = editText.getText().toString();
                // An empty input shows a toast and stops, so the callback never receives an empty
                // code.
                if (code.length() == 0) {
                    AppUtils.showToast("请输入图形验证码", false);
                    return;
                }
                // Passes the image code's bizSeq together with the typed text to the callback held
                // by the popup.
                Function2<String, String, Unit> callback = graphCodePop.callback;
                String bizSeq = graphCodePop.graphCode.getBizSeq();
                // Throws if getBizSeq returned null, so a missing sequence fails here rather than
                // inside the callback.
                Intrinsics.checkNotNullExpressionValue(bizSeq, "getBizSeq(...)");
                callback.invoke(bizSeq, code);
                return;
            case 2:
                SelectPatientPop.PatientPop patientPop = (SelectPatientPop.PatientPop) first;
                SelectPatientPop selectPatientPop = (SelectPatientPop) second;
                // Dismisses the popup before reading the adapter's selection. With no card picked,
                // the click only closes it.
                patientPop.dismiss();
                CardBean selected = patientPop.getCardAdapter().getCardBean();
                if (selected != null) {
                    // onSelect may be null, in which case the selected card is dropped.
                    Function1 onSelect = selectPatientPop.onSelect;
                    if (onSelect != null) {
                        onSelect.invoke(selected);
                    }
                }
                return;
            case 3:
                AppointOrderActivity appointOrderActivity = (AppointOrderActivity) first;
                CardBean cardBean = (CardBean) second;
                // Stores the card first so that queryOrders, called last, runs with the new
                // selectedCard after the name is shown and the dropdown collapses.
                appointOrderActivity.selectedCard = cardBean;
                ((RegLibActivityAppointOrderBinding) appointOrderActivity.getBinding()).tvType1.setText(cardBean.getPatientName());
                appointOrderActivity.collapseDropdown();
                appointOrderActivity.queryOrders();
                return;
            case 4:
                DoctorListActivity doctorListActivity = (DoctorListActivity) first;
                JSONObject jsonObject = (JSONObject) second;
                int doctorListInit = DoctorListActivity.CLASS_INIT;
                // Serializes the JSON object to a string for startActivityFromJson, using the
                // activity as the launching context.
                PushRouter.startActivityFromJson(doctorListActivity.getActivity(), jsonObject.toString());
                return;
            case 5:
                HospitalizeServiceActivity hospitalizeServiceActivity = (HospitalizeServiceActivity) first;
                PageBean.ResourceInfo.ModuleBean.BannerBean bannerBean = (PageBean.ResourceInfo.ModuleBean.BannerBean) second;
                int hospitalizeInit = HospitalizeServiceActivity.CLASS_INIT;
                int dispatcherInit = FuncDispatcher.CLASS_INIT;
                BaseActivity<ActivityHospitalizeServiceBinding> hospitalizeContext = hospitalizeServiceActivity.getActivity();
                String organCode = hospitalizeServiceActivity.organCode;
                // Reading organCode or eventId before either is set throws
                // UninitializedPropertyAccessException naming that property; the throw null after
                // it is never reached.
                if (organCode == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("organCode");
                    throw null;
                }
                String eventId = hospitalizeServiceActivity.getEventId();
                if (eventId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("eventId");
                    throw null;
                }
                // Dispatches the banner as a menu item, using the organ code and event id checked
                // above.
                FuncDispatcher.Launcher.dispatchMenuItem(hospitalizeContext, organCode, null, bannerBean, eventId, 4);
                return;
            case 6:
                FuncOrganBean funcOrganBean = (FuncOrganBean) first;
                OrganListActivity organListActivity = (OrganListActivity) second;
                // Entries with status 2 ignore the click entirely.
                if (funcOrganBean.getStatus() != 2) {
                    // A link type equal to "web" opens the link URL in WebActivity. Any other link
                    // type, including null, starts FuncDispatcher with the organ code.
                    if (Intrinsics.areEqual(funcOrganBean.getLinkType(), "web")) {
                        int webInit = WebActivity.CLASS_INIT;
                        int organListInit = OrganListActivity.CLASS_INIT;
                        BaseActivity<ActivityOrganListBinding> organContext = organListActivity.getActivity();
                        String linkUrl = funcOrganBean.getLinkUrl();
                        // A null link URL throws here before any page opens.
                        Intrinsics.checkNotNullExpressionValue(linkUrl, "getLinkUrl(...)");
                        WebActivity.UrlLauncher.openUrl(organContext, linkUrl);
                    } else {
                        int funcDispatcherInit = FuncDispatcher.CLASS_INIT;
                        int organListInit = OrganListActivity.CLASS_INIT;
                        FuncDispatcher.Launcher.start(organListActivity.getActivity(), funcOrganBean.getOrganCode(), (String) organListActivity.getLocationListener(), (String) organListActivity.getLocationResult(), (String) organListActivity.getPermissionRequester());
                    }
                }
                return;
            case 7:
                SessionDetails sessionDetails = (SessionDetails) first;
                ChattingActivity chattingActivity = (ChattingActivity) second;
                int chattingInit = ChattingActivity.CLASS_INIT;
                // When the patient may request a delay, ClearDelayFlagJob runs in the activity's
                // lifecycle scope, so it is cancelled if the activity is destroyed. Otherwise the
                // doctor page opens directly.
                if (sessionDetails.isPatientCanAdmDelay()) {
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(chattingActivity), null, new ClearDelayFlagJob(chattingActivity, sessionDetails, null), 3);
                } else {
                    chattingActivity.openDoctorPage();
                }
                return;
            default:
                // Follows the same card-selection pattern as kind 3, but for the queue screen: it
                // stores the card, shows its patient name, hides the filter and then reloads the
                // queue with the new card.
                QueueQueryActivity queueQueryActivity = (QueueQueryActivity) first;
                CardBean queueCard = (CardBean) second;
                queueQueryActivity.card = queueCard;
                ((ActivityQueueQueryBinding) queueQueryActivity.getBinding()).textSecond.setText(queueCard.getPatientName());
                queueQueryActivity.hideFilter();
                queueQueryActivity.loadQueue();
                return;
        }
    }
}
