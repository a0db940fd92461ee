/*
 * Routes several unrelated UI callbacks through one class. $this holds the owner, and each
 * interface method casts it to the type that method expects. A picked date updates a payment
 * screen and reloads its second tab, a completed code is sent for SMS validation, and a wheel
 * selection refreshes a cascade picker's child column. A child click opens a doctor page, an item
 * click either changes a specialist-list filter or opens a hospital service page, and an activity
 * result re-queries payment details. Each instance must be registered only for callbacks whose
 * cast matches its owner, or the cast throws ClassCastException.
 */
package app.callback;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.search.adapter.SearchOrganizationAdapter;
import app.base.BaseActivity;
import app.picker.CascadePicker;
import app.search.HospitalTabFragment;
import app.util3.ExtensionKt;

import info.cd120.two.base.api.model.card.DicBean;
import info.cd120.two.base.api.model.common.ValidateRes;
import info.cd120.two.base.api.model.medical.QueryPaidInfoReq;
import info.cd120.two.base.api.model.registration.DocListOptionRes;
import info.cd120.two.base.api.model.registration.DocListRes;
import info.cd120.two.base.api.model.registration.TreeRes;
import info.cd120.two.base.api.model.search.SearchOrganization;
import info.cd120.two.base.api.model.user.ValidateSMSReq;
import info.cd120.two.registration.DoctorActivity;
import info.cd120.two.registration.DoctorListActivity;
import info.cd120.two.registration.SpecDocListActivity;
import info.cd120.two.registration.databinding.RegLibActivityDoctorListBinding;
import info.cd120.two.registration.databinding.RegLibActivitySpecDocListBinding;
import info.cd120.two.registration.vm.SpecDoctorListVm;
import info.cd120.two.ui.home.HospitalizeServiceActivity;
import info.cd120.two.ui.payment.PaymentActivity;
import info.cd120.two.ui.payment.PaymentInfoActivity;
import info.cd120.two.user.RegV2Activity;
import info.cd120.two.user.view.VerificationCodeView;
import info.cd120.two.user.vm.RegVm;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

// One listener object serving several callback interfaces; $id picks the item click behaviour.
public final class MultiCallback implements VerificationCodeView.OnCodeCompleteListener, OnItemChildClickListener, OnItemClickListener, OnTimeSelectListener, ActivityResultCallback {
    /**
     * Which interface method is called decides what $this must be. Only onItemClick() consults $id.
     */
    public final int $id;
    /**
     * The owner object. Its runtime type must match the cast in whichever callback method runs.
     */
    public final Object $this;

    /**
     * Stores id and owner without any check. A mismatch only shows up when a callback casts $this.
     */
    public MultiCallback(int id, Object obj) {
        this.$id = id;
        this.$this = obj;
    }

    @Override
    public final void onTimeSelect(Date date, View v) {
        PaymentActivity paymentActivity = (PaymentActivity) this.$this;
        paymentActivity.startDate = date;
        // startDate is assigned before updateDateText so the label shows the new date. Then the
        // second tab fragment is told to reload, using the lazily created fragment when
        // tabFragments[1] is still null.
        paymentActivity.updateDateText();
        (paymentActivity.tabFragments[1] != null ? paymentActivity.tabFragments[1] : paymentActivity.secondFragmentLazy.getValue()).postLoading(true);
    }

    @Override // info.cd120.two.user.view.VerificationCodeView.OnCodeCompleteListener
    public final void onCodeComplete(String str) {
        RegV2Activity regV2Activity = (RegV2Activity) this.$this;
        int defaultStep = RegV2Activity.DEFAULT_STEP;
        // A null code throws here. An empty string passes the check but is dropped by the length
        // test below.
        Intrinsics.checkNotNull(str);
        if (str.length() > 0) {
            // smsCode is kept on the activity before validation starts, whatever the request later
            // returns.
            regV2Activity.smsCode = str;
            RegVm regVm = regV2Activity.getViewModel();
            String accountNo = regV2Activity.accountNo;
            ValidateRes validateRes = regV2Activity.validateResult;
            // With no earlier validation result, authKey is null and the request is still sent
            // with it.
            String authKey = validateRes != null ? validateRes.getAuthKey() : null;
            regVm.validateSms(new ValidateSMSReq(accountNo, str, authKey));
        }
    }

    /**
     * Refreshes the child wheel for the parent at index. It looks up that DicBean in dicList,
     * stores its children as selectedChildren and redraws childWheel. A null dicList or null
     * children passes null to both steps. An index outside dicList throws
     * IndexOutOfBoundsException.
     */
    public final void f(int index) {
        DicBean dicBean;
        CascadePicker cascadePicker = (CascadePicker) this.$this;
        List list = cascadePicker.dicList;
        if (list != null) {
            dicBean = (DicBean) list.get(index);
        } else {
            dicBean = null;
        }
        List<DicBean> childList = dicBean != null ? dicBean.getChildren() : null;
        cascadePicker.selectedChildren = childList;
        CascadePicker.refreshColumn(cascadePicker.childWheel, childList);
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        DoctorListActivity doctorListActivity = (DoctorListActivity) this.$this;
        int defaultIndex = DoctorListActivity.DEFAULT_INDEX;
        // position indexes the filter adapter's current data, so it must come from that adapter.
        DocListRes.DoctorBean doctorBean = doctorListActivity.getFilterAdapter().getData().get(position);
        // Only the child view with this id opens the doctor page; clicks on other child views do
        // nothing.
        if (view.getId() == 2131361962) {
            int defaultValue = DoctorActivity.DEFAULT_VALUE;
            BaseActivity<RegLibActivityDoctorListBinding> self = doctorListActivity.getSelf();
            String str = doctorListActivity.getOrganCode();
            String doctorId = doctorBean.getDoctorId();
            TreeRes.Bean bean = doctorListActivity.dept;
            // Passes the selected dept's bizIndex, or null when no dept is set.
            DoctorActivity.DoctorLauncher.start(self, str, doctorId, 1, null, null, bean != null ? bean.getBizIndex() : null, null, null);
        }
    }

    /**
     * $id 4 means $this is a SpecDocListActivity choosing from a filter list. Any other id means
     * $this is a HospitalTabFragment listing organisations.
     */
    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (this.$id) {
            case 4:
                SpecDocListActivity specDocListActivity = (SpecDocListActivity) this.$this;
                int zeroValue = SpecDocListActivity.ZERO_VALUE;
                // selectedPosition tells which filter panel is open: 0 is the range list and 1 the
                // department entrance list. Any other value ignores the click.
                int selectedPosition = specDocListActivity.selectedPosition;
                // Starts as the empty list, so when no options are loaded, get(position) below
                // throws IndexOutOfBoundsException.
                List interRangfaceIndex = EmptyList.INSTANCE;
                if (selectedPosition != 0) {
                    if (selectedPosition == 1) {
                        DocListOptionRes value = ((SpecDoctorListVm) specDocListActivity.getViewModel()).optionList.getValue();
                        if (value != null) {
                            List<DocListOptionRes.Bean> selectionTreeRespVos = value.getSelectionTreeRespVos();
                            if (selectionTreeRespVos != null) {
                                // first option group of the "deptEntrance" type
                                DocListOptionRes.Bean bean = null;
                                Iterator<DocListOptionRes.Bean> iterator = selectionTreeRespVos.iterator();
                                while (iterator.hasNext()) {
                                    DocListOptionRes.Bean next = iterator.next();
                                    if (Intrinsics.areEqual(next.getSelectionTypeId(), "deptEntrance")) {
                                        bean = next;
                                        break;
                                    }
                                }
                                // The children of the matched group are the entries shown in panel
                                // 1. If no group matches, the empty list stays.
                                if (bean != null) {
                                    List<DocListOptionRes.Bean> children = bean.getSelectionTreeRespVos();
                                    if (children != null) {
                                        interRangfaceIndex = children;
                                    }
                                }
                            }
                        }
                        DocListOptionRes.Bean selectedBean = (DocListOptionRes.Bean) interRangfaceIndex.get(position);
                        // Clicking the entry that is already selected only closes the panel, with
                        // no reload.
                        if (Intrinsics.areEqual(selectedBean.getBizIndex(), specDocListActivity.deptEntranceId)) {
                            specDocListActivity.hideFilterPanel(true);
                            return;
                        }
                        // Stores the new bizIndex and shows its name in filterView, then calls
                        // resetPaging.
                        specDocListActivity.deptEntranceId = selectedBean.getBizIndex();
                        ((RegLibActivitySpecDocListBinding) specDocListActivity.getBinding()).filterView.setText(selectedBean.getSelTreeName());
                        SpecDocListActivity.resetPaging(specDocListActivity);
                        return;
                    }
                    return;
                }
                // Panel 0 takes the range strings from the option list's interRangfaceIndex,
                // falling back to the empty list.
                DocListOptionRes optionValue = ((SpecDoctorListVm) specDocListActivity.getViewModel()).optionList.getValue();
                if (optionValue != null) {
                    List<String> ranges = optionValue.getInterRangfaceIndex();
                    if (ranges != null) {
                        interRangfaceIndex = ranges;
                    }
                }
                // Choosing the current range only hides the panel. For example, with rangeIndex
                // "A", a click on "A" does not reset paging.
                if (Intrinsics.areEqual(interRangfaceIndex.get(position), specDocListActivity.rangeIndex)) {
                    specDocListActivity.hideFilterPanel(true);
                    return;
                }
                // The new range is stored and shown in subtitleView before resetPaging is called.
                specDocListActivity.rangeIndex = (String) interRangfaceIndex.get(position);
                ((RegLibActivitySpecDocListBinding) specDocListActivity.getBinding()).subtitleView.setText(specDocListActivity.rangeIndex);
                SpecDocListActivity.resetPaging(specDocListActivity);
                return;
            default:
                HospitalTabFragment hospitalTabFragment = (HospitalTabFragment) this.$this;
                SearchOrganization searchOrganization = hospitalTabFragment.getAdapter().getData().get(position);
                // Entries whose code is empty are ignored. Otherwise the code goes to
                // HospitalizeServiceActivity as the organCode extra.
                if (ExtensionKt.isNotEmptyString(searchOrganization.getCode())) {
                    int hospitalizeMargin = HospitalizeServiceActivity.DEFAULT_MARGIN;
                    Context requireContext = hospitalTabFragment.requireContext();
                    String code = searchOrganization.getCode();
                    Intent intent = new Intent(requireContext, HospitalizeServiceActivity.class);
                    intent.putExtra("organCode", code);
                    requireContext.startActivity(intent);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        PaymentInfoActivity paymentInfoActivity = (PaymentInfoActivity) this.$this;
        ActivityResult result = (ActivityResult) obj;
        // Only result code -1 triggers a re-query; any other code leaves the screen unchanged.
        if (result.getResultCode() == -1) {
            // outpatientId and the serialNo value are read when the result arrives, not when the
            // launcher was registered.
            paymentInfoActivity.getViewModel().queryPaidInfo(new QueryPaidInfoReq(paymentInfoActivity.outpatientId, (String) paymentInfoActivity.serialNo.getValue()));
        }
    }
}
