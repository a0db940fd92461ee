/*
 * Builds one scrolling page out of six adapters chained in a ConcatAdapter, whose order fixes the
 * on-screen order. onViewCreated wires clicks and view-model observers and starts the first
 * schedule load. filterByPlace turns the view model's last ScheduleRes into OrganItem groups,
 * sorts them with VisitPlaceComparator, and feeds the schedule, other-place and hint adapters. The
 * inner pops carry a chosen schedule, and for a precise schedule a time slot, on to goAppoint.
 */
package info.cd120.two.registration.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.base.VmBindingFragment;
import app.callback.ActionClickListener;
import app.callback.ClickActionListener;
import app.callback.ClickDispatcher4;
import app.callback.DispatchCallback;
import app.callback.MultiCallback2;
import app.callback.ViewClickListener;
import app.callback.ViewClickListener2;
import app.chat.ApiFactory;
import app.chat.CommonFactory;
import app.chat.MultiCallback;
import app.chat2.ChatResultCallback;
import app.click.dispatch.ClickDispatcher;
import app.registration.callbacks.AgreePopCheckedListener;
import app.registration.callbacks.AppointHintClickListener;
import app.registration.callbacks.ScheduleClickListener;
import app.registration.callbacks.ScheduleDeptSupplier;
import app.registration.callbacks.ScheduleDoctorSupplier;
import app.registration.callbacks.SchedulePopItemClickListener;
import app.registration.callbacks.ScheduleSupplier;
import app.registration.callbacks.ScheduleValidPredicate;
import app.registration.callbacks.TipPopCheckedListener;
import app.registration.ui.ScheduleTipView;
import app.callback.ExtraSupplier;
import app.callback.ExtrasSupplier;
import info.cd120.two.base.api.model.netinquiry.QueryTeamDocListRes;
import info.cd120.two.base.api.model.registration.QueryScheduleReq;
import info.cd120.two.base.api.model.registration.QueryTimeScheduleReq;
import info.cd120.two.base.api.model.registration.ScheduleRes;
import info.cd120.two.base.api.model.registration.TimeScheduleRes;
import info.cd120.two.base.common.BaseViewModel;
import info.cd120.two.base.databinding.BaseLibCenterPopBinding;
import info.cd120.two.base.dialog.BaseCenterPop;
import info.cd120.two.base.dialog.BaseBottomPop;
import info.cd120.two.registration.AppointInfoActivity;
import info.cd120.two.registration.R;
import info.cd120.two.registration.databinding.RegLibDoctorAgreePopBinding;
import info.cd120.two.registration.databinding.RegLibDoctorTipPopBinding;
import info.cd120.two.registration.databinding.RegLibFragmentScheduleBinding;
import info.cd120.two.registration.databinding.RegLibSchedulePopBinding;
import info.cd120.two.registration.doctor.vm.ScheduleVm;
import info.cd120.two.registration.vm.DoctorVm;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import schedule.ScheduleRefreshCallback;

/**
 * The doctor page's first tab: the doctor's schedules grouped by visit place, the places where the
 * doctor also sees patients, the doctor's teams and the other doctors of the department. A
 * schedule leads through AppointHintPop (and SchedulePop for a time slot) to AppointInfoActivity.
 */
public final class ScheduleFragment extends VmBindingFragment<RegLibFragmentScheduleBinding, ScheduleVm> {
    /** Title of the place filter that shows every place. */
    public static final String ALL_PLACES = "全部出诊地点";

    /**
     * Each Lazy below computes its value through the given supplier on first read and returns that
     * same value afterwards; the integer passed to each supplier is forwarded unchanged.
     */
    private final Lazy<String> organCode = LazyKt.lazy(new ScheduleSupplier(0, this));
    private final Lazy<ScheduleTipView> tipView = LazyKt.lazy(new ScheduleSupplier(1, this));
    private final Lazy<String> doctorId = LazyKt.lazy(new ScheduleDoctorSupplier(0, this));
    private final Lazy<DoctorVm> doctorVm = LazyKt.lazy(new ScheduleDoctorSupplier(1, this));
    private final Lazy<String> firstDeptId = LazyKt.lazy(new ScheduleDeptSupplier(0, this));
    private final Lazy<ScheduleHintAdapter> hintAdapter = LazyKt.lazy(new ScheduleDeptSupplier(1, this));
    private final Lazy<String> deptEntranceId = LazyKt.lazy(new ExtrasSupplier(13, this));
    private final Lazy<ScheduleAdapter> scheduleAdapter = LazyKt.lazy(new ExtraSupplier(13, this));
    private final Lazy<OtherOrganAdapter> otherOrganAdapter = LazyKt.lazy((Function0) new CommonFactory(16));
    public final Lazy<TeamDocAdapter> teamAdapter = LazyKt.lazy((Function0) new ApiFactory(8));
    /**
     * The header adapter is created eagerly rather than lazily, as the page always needs it.
     */
    private final ScheduleHeaderAdapter headerAdapter = new ScheduleHeaderAdapter();

    public String getOrganCode() {
        return organCode.getValue();
    }

    /** The organ code to use outside the platform: "platform" stands for HXD2. */
    public String getOrganCode2() {
        // A null code is safe here because the comparison is called on the literal, not on code.
        String code = getOrganCode();
        // For example, "platform" becomes "HXD2", while any other value, null included, is
        // returned unchanged.
        return "platform".equals(code) ? "HXD2" : code;
    }

    public String getDoctorId() {
        return doctorId.getValue();
    }

    public DoctorVm getDoctorVm() {
        return doctorVm.getValue();
    }

    public String getFirstDeptId() {
        return firstDeptId.getValue();
    }

    public String getDeptEntranceId() {
        return deptEntranceId.getValue();
    }

    /** The list of the department's other doctors. */
    public ScheduleTipView getTipView() {
        return tipView.getValue();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RegLibFragmentScheduleBinding binding = getBinding3();
        ScheduleVm vm = getViewModel();
        // The title starts at ALL_PLACES, the same value filterByPlace treats as "no place
        // filter".
        binding.titleText.setText(ALL_PLACES);
        binding.contentLayout.setOnClickListener(new ClickDispatcher4(24, this));
        binding.emptyFrame.setOnClickListener(new ViewClickListener2(22, this));
        ScheduleTipView doctors = getTipView();
        doctors.setOnItemClickListener(new MultiCallback2(0, this));
        // Child clicks on tv_more only reach the listener set on the next line because this id is
        // registered.
        doctors.addChildClickViewIds(R.id.tv_more);
        doctors.setOnItemChildClickListener(new MultiCallback(0, this));
        binding.scheduleRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Adapters with no data render no rows, so a section simply disappears when its list is
        // empty or null.
        binding.scheduleRecycler.setAdapter(new ConcatAdapter(hintAdapter.getValue(), scheduleAdapter.getValue(),
                otherOrganAdapter.getValue(), teamAdapter.getValue(), headerAdapter, doctors));
        // Once laid out, the list is capped at the page's height less the empty frame's.
        binding.getRoot().post(new app.dispatch2.TaskRunnable(9, this));

        // Observers are tied to the view's lifecycle, so they are removed when the view is
        // destroyed and do not pile up if the view is created again.
        vm.scheduleLiveData.observe(getViewLifecycleOwner(), new app.callback.ResultDispatcher2(this, 5, headerAdapter)::invoke);
        vm.dateLiveData.observe(getViewLifecycleOwner(), new DispatchCallback(25, this)::invoke);
        vm.scheduleTimeLiveData.observe(getViewLifecycleOwner(), new app.callback.DispatchLambda(19, this)::invoke);
        // The team list comes from DoctorVm, not from this fragment's ScheduleVm.
        getDoctorVm().teamLiveData.observe(getViewLifecycleOwner(), new app.providers.DispatchLambda(19, this)::invoke);
        // The first load passes false as a non-refresh.
        loadSchedules(false);
    }

    /** Loads the doctor's schedules (publicClient/selDoctorSchedule); a refresh says so when done. */
    public void loadSchedules(boolean isRefresh) {
        ScheduleVm vm = getViewModel();
        // The request is built from the four lazy values, so the first call here resolves any of
        // them not yet read.
        QueryScheduleReq req = new QueryScheduleReq(getDoctorId(), getOrganCode(), getFirstDeptId(), getDeptEntranceId());
        // isRefresh goes both to the request and to the ScheduleRefreshCallback, which also
        // receives the view model.
        BaseViewModel.launchRequest(vm, "publicClient/selDoctorSchedule", new Object[]{req}, isRefresh, false, null,
                new ScheduleRefreshCallback(isRefresh, vm), 60);
    }

    /**
     * Shows the loaded schedules of one visit place (ALL_PLACES for all), one group a place and
     * organ, the groups of the page's own organ first.
     */
    public void filterByPlace(String place) {
        // Filtering works only on the answer already held and sends no request; before the first
        // answer res is null.
        ScheduleRes res = getViewModel().scheduleLiveData.getValue();
        List<ScheduleRes.ScheduleRespVoBean.ScheduleBean> all = null;
        if (res != null && res.getScheduleRespVo() != null) {
            all = res.getScheduleRespVo().getScheduleRespVos();
        }
        // Schedules the predicate rejects are dropped before the place check and never counted in
        // any group.
        ScheduleValidPredicate valid = new ScheduleValidPredicate();
        // A LinkedHashMap keeps groups in the order their first schedule appeared, which the
        // stable sort below keeps for equal keys.
        Map<String, OrganItem> groups = new LinkedHashMap<>();
        if (all != null) {
            for (ScheduleRes.ScheduleRespVoBean.ScheduleBean bean : all) {
                if (!((Boolean) valid.invoke(bean))) continue;
                if (!ALL_PLACES.equals(place) && !bean.getVisitPlaces().equals(place)) continue;
                // For example, place "East" in organ "HXD2" gives key "East|HXD2"; the same place
                // under two organs makes two separate groups.
                String key = bean.getVisitPlaces() + "|" + bean.getOrganCode();
                OrganItem item = groups.get(key);
                if (item == null) {
                    // The group's display fields come from its first schedule; the schedule itself
                    // is added on the line after.
                    item = new OrganItem(bean);
                    groups.put(key, item);
                }
                item.schedules.add(bean);
            }
        }
        List<String> keys = new ArrayList<>(groups.keySet());
        // Comparing against getOrganCode2 lets a "platform" page put its HXD2 groups first.
        keys.sort(new VisitPlaceComparator(getOrganCode2()));
        List<OrganItem> items = new ArrayList<>();
        for (String key : keys) items.add(groups.get(key));
        scheduleAdapter.getValue().setList(items);
        // The other-place list ignores the place filter, and it is cleared when there is no
        // answer.
        otherOrganAdapter.getValue().setList(res == null ? null : res.getOtherOrgan());
        List<ScheduleRes> hint = new ArrayList<>();
        // The hint row appears when an answer exists but no group survived, including a place
        // filter that matches nothing.
        if (res != null && items.isEmpty()) hint.add(res);
        hintAdapter.getValue().setList(hint);
        // Only a missing answer shows the empty frame; an answer with zero schedules still shows
        // the content, with the hint.
        getBinding3().contentLayout.setVisibility(res == null ? View.GONE : View.VISIBLE);
        getBinding3().emptyFrame.setVisibility(res == null ? View.VISIBLE : View.GONE);
    }

    /** Opens the appointment form for a schedule and, for a precise schedule, its time slot. */
    public void goAppoint(ScheduleRes.ScheduleRespVoBean.ScheduleBean bean, String sysTimeArrangeId) {
        Intent intent = new Intent(requireContext(), AppointInfoActivity.class);
        // The organ code goes under KeyAppointId and the schedule id under KeyPatientId.
        intent.putExtra(AppointInfoActivity.KeyAppointId, bean.getOrganCode());
        intent.putExtra(AppointInfoActivity.KeyPatientId, bean.getSysScheduleId());
        // "type" carries the chosen slot id; onAppointClick passes null for a schedule not booked
        // by slot.
        intent.putExtra("type", sysTimeArrangeId);
        startActivity(intent);
    }

    /** One visit place of one organ with its schedules. */
    public static final class OrganItem {
        public final String organCode;
        /**
         * organName holds the visit place, not the organ's own name.
         */
        public final String organName;
        public final String address;
        public final String latitude;
        public final String longitude;
        public final List<ScheduleRes.ScheduleRespVoBean.ScheduleBean> schedules = new ArrayList<>();

        /**
         * Only the display fields are copied here; the schedules list starts empty, and
         * filterByPlace fills it.
         */
        public OrganItem(ScheduleRes.ScheduleRespVoBean.ScheduleBean bean) {
            this.organCode = bean.getOrganCode();
            this.organName = bean.getVisitPlaces();
            this.address = bean.getAddress();
            this.latitude = bean.getLatitude();
            this.longitude = bean.getLongitude();
        }
    }

    /** Orders "place|organCode" keys: the given organ's places first, the rest as they came. */
    public static final class VisitPlaceComparator implements Comparator<String> {
        private final String organCode;

        public VisitPlaceComparator(String organCode) {
            this.organCode = organCode;
        }

        @Override
        public int compare(String a, String b) {
            // A key belongs to the page's organ when it ends in "|" plus that code, matching the
            // key format built in filterByPlace.
            boolean ownA = a.endsWith("|" + organCode);
            boolean ownB = b.endsWith("|" + organCode);
            // Own keys sort first, and ties return 0, so for example ["B|X", "A|HXD2", "C|X"] with
            // HXD2 becomes ["A|HXD2", "B|X", "C|X"].
            return ownA == ownB ? 0 : (ownA ? -1 : 1);
        }
    }

    /** Turns the place filter's arrow back when the filter closes. */
    public static final class ScheduleArrowResetListener extends SimpleCallback {
        private final ScheduleFragment fragment;

        public ScheduleArrowResetListener(ScheduleFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onDismiss(BasePopupView popupView) {
            // The arrow returns to 0 degrees on every dismissal, whatever closed the popup.
            fragment.getBinding3().iconImage.setRotation(0f);
        }
    }

    /** The schedules, one row a visit place with its schedules below it. */
    public final class ScheduleAdapter extends BaseQuickAdapter<OrganItem, BaseViewHolder> {
        public ScheduleAdapter() {
            // The adapter starts with no data; filterByPlace supplies its rows through setList.
            super(R.layout.reg_lib_schedule_organ_item, null);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, OrganItem item) {
            // A group of 3 schedules shows "3个排班".
            holder.setText(R.id.organName, item.organName)
                    .setText(R.id.organSpec, item.address)
                    .setText(R.id.countText, item.schedules.size() + "个排班");
            holder.getView(R.id.organLayout).setOnClickListener(
                    new app.registration.ui.ActionClickListener(ScheduleFragment.this, 3, item));
            RecyclerView list = holder.getView(R.id.recyclerView);
            // Each bind gives the nested list a fresh layout manager and a fresh adapter over that
            // group's schedules, so recycled rows never keep another group's items.
            list.setLayoutManager(new LinearLayoutManager(list.getContext()));
            list.setAdapter(new ScheduleItemAdapter(item.schedules));
        }
    }

    /** The schedules of one visit place; an available one opens AppointHintPop. */
    private final class ScheduleItemAdapter extends BaseQuickAdapter<ScheduleRes.ScheduleRespVoBean.ScheduleBean, BaseViewHolder> {
        ScheduleItemAdapter(List<ScheduleRes.ScheduleRespVoBean.ScheduleBean> data) {
            super(R.layout.reg_lib_schedule_item, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, ScheduleRes.ScheduleRespVoBean.ScheduleBean item) {
            // Only a count above 0 counts as available, so 0 or any negative count disables the
            // status text.
            boolean available = item.getAvailableCount() > 0;
            holder.setText(R.id.weekText, item.getScheduleDate() + " " + item.getWhatDay())
                    .setText(R.id.periodText, item.getTimeRange())
                    .setText(R.id.priceText, "¥" + item.getCost())
                    .setText(R.id.statusText, item.getStatusName());
            holder.getView(R.id.statusText).setEnabled(available);
            // The listener is given the availability along with the schedule, so it can tell a
            // full schedule from an open one.
            holder.itemView.setOnClickListener(new AppointHintClickListener(available, ScheduleFragment.this, item));
        }
    }

    /** The other places where the doctor sees patients; a row opens the map to it. */
    public static final class OtherOrganAdapter extends BaseQuickAdapter<ScheduleRes.OtherOrganBean, BaseViewHolder> {
        /**
         * The layout and initial data come from whoever constructs the adapter.
         */
        public OtherOrganAdapter(int layoutResId, List<ScheduleRes.OtherOrganBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, ScheduleRes.OtherOrganBean item) {
            holder.setText(R.id.organName, item.getVisitPlaces())
                    .setText(R.id.organSpec, item.getAddress())
                    .setText(R.id.countText, holder.getBindingAdapterPosition() == 0 ? "其他出诊地点" : "");
            holder.getView(R.id.organLayout).setOnClickListener(new ClickDispatcher(this, 8, item));
        }
    }

    /** Shown when no schedule is open: leads to the doctor's online tab or the online clinic. */
    public static final class ScheduleHintAdapter extends BaseQuickAdapter<ScheduleRes, BaseViewHolder> {
        private final ScheduleFragment fragment;

        public ScheduleHintAdapter(ScheduleFragment fragment) {
            super(R.layout.reg_lib_schedule_empty, null);
            this.fragment = fragment;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, ScheduleRes item) {
            // isOpenPersonZXWZ picks both the text and the code given to ScheduleClickListener: 0
            // when it is true, 1 otherwise.
            boolean online = item.isOpenPersonZXWZ();
            holder.setText(R.id.titleText, online ? "暂无可预约号源，可向医生线上问诊" : "暂无可预约号源，去看看线上问诊");
            holder.itemView.setOnClickListener(new ScheduleClickListener(online ? 0 : 1, fragment));
        }
    }

    /** Title over the other doctors of the department. */
    public static final class ScheduleHeaderAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
        public ScheduleHeaderAdapter() {
            // With no data the header renders nothing; convert ignores the item and always writes
            // the same title.
            super(R.layout.reg_lib_schedule_doctor_list_header, null);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, Integer item) {
            ((TextView) holder.itemView).setText("本科室其他医生");
        }
    }

    /** The doctor's teams; a team opens its page. */
    public static final class TeamDocAdapter extends BaseQuickAdapter<QueryTeamDocListRes, BaseViewHolder> {
        public TeamDocAdapter(int layoutResId, List<QueryTeamDocListRes> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, QueryTeamDocListRes item) {
            holder.setText(R.id.nameText, item.getTeamName());
            holder.itemView.setOnClickListener(new ViewClickListener(23, item));
        }
    }

    /** Details of a schedule before booking; confirming goes on to the booking. */
    public final class AppointHintPop extends BaseCenterPop<BaseLibCenterPopBinding> {
        public static final int DEFAULT_ID = 0;
        public static final int DEFAULT_TYPE = 0;
        public final ScheduleRes.ScheduleRespVoBean.ScheduleBean scheduleBean;

        public AppointHintPop(ScheduleRes.ScheduleRespVoBean.ScheduleBean scheduleBean) {
            super(requireContext());
            this.scheduleBean = scheduleBean;
        }

        @Override
        protected void onCreate() {
            BaseLibCenterPopBinding binding = getBinding();
            ScheduleRes.ScheduleRespVoBean.ScheduleBean bean = scheduleBean;
            binding.titleView.setText("预约信息");
            // The four lines give the department, then date, weekday and time range, then place
            // and address, then the fee, e.g. "挂号费：¥10" for a cost of 10.
            binding.messageView.setText("就诊科室：" + bean.getDeptName()
                    + "\n就诊时间：" + bean.getScheduleDate() + " " + bean.getWhatDay() + " " + bean.getTimeRange()
                    + "\n就诊地点：" + bean.getVisitPlaces() + " " + bean.getAddress()
                    + "\n挂号费：¥" + bean.getCost());
            binding.buttonView.setText("确认预约");
            binding.buttonView.setOnClickListener(new app.registration.ui.ActionClickListener(this, 2, ScheduleFragment.this));
            binding.imageView.setOnClickListener(new ClickActionListener(18, this));
        }

        /** A schedule booked by time slot first loads its slots; any other is booked at once. */
        public void onAppointClick() {
            // A precise schedule must first load its time slots through
            // publicClient/selTimeSchedule, passing the schedule to the result callback; any other
            // schedule goes straight to the form.
            if (scheduleBean.isPrecise()) {
                ScheduleVm vm = getViewModel();
                QueryTimeScheduleReq req = new QueryTimeScheduleReq(scheduleBean.getOrganCode(), scheduleBean.getSysScheduleId());
                BaseViewModel.launchRequest(vm, "publicClient/selTimeSchedule", new Object[]{req}, true, false, null,
                        new ChatResultCallback(vm, scheduleBean, 3), 60);
            } else {
                // No slot id exists here, so "type" is left null.
                goAppoint(scheduleBean, null);
            }
        }
    }

    /** The time slots of a schedule; confirming books the chosen one. */
    public final class SchedulePop extends BaseBottomPop<RegLibSchedulePopBinding> {
        public static final int DEFAULT_FLAG = 0;
        public final ScheduleRes.ScheduleRespVoBean.ScheduleBean bean;
        public final List<TimeScheduleRes.Item> items;
        /** The chosen slot, -1 while none is chosen. */
        public int selectedPosition = -1;

        public SchedulePop(ScheduleRes.ScheduleRespVoBean.ScheduleBean bean, List<TimeScheduleRes.Item> items) {
            super(requireContext());
            this.bean = bean;
            // A null slot list becomes an empty one, so the adapter and selectedPosition checks
            // always have a list to work on.
            this.items = items == null ? new ArrayList<>() : items;
        }

        @Override
        protected void onCreate() {
            RegLibSchedulePopBinding binding = getBinding();
            binding.titleText.setText(bean.getScheduleDate() + " " + bean.getWhatDay());
            binding.subtitleText.setText(bean.getDeptName() + " " + bean.getTimeRange());
            binding.priceText.setText("¥" + bean.getCost());
            binding.icon.setOnClickListener(new ClickDispatcher4(26, this));
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recyclerView.setAdapter(new TimeSlotAdapter());
            // The confirm view is found by id on the popup rather than through the binding.
            findViewById(R.id.confirmText).setOnClickListener(
                    new app.click.action.ActionClickListener(this, 1, ScheduleFragment.this));
        }

        /** One row a time slot; a slot with places left can be chosen. */
        public final class TimeSlotAdapter extends BaseQuickAdapter<TimeScheduleRes.Item, BaseViewHolder> {
            public TimeSlotAdapter() {
                // The adapter shares the pop's items list, so slot positions match indices in
                // items.
                super(R.layout.reg_lib_time_schedule_item, items);
            }

            @Override
            protected void convert(@NonNull BaseViewHolder holder, TimeScheduleRes.Item item) {
                // This position is compared with selectedPosition, where -1 marks no row as
                // selected.
                int position = holder.getBindingAdapterPosition();
                boolean available = item.getAvaliable() > 0;
                holder.setText(R.id.title_view, item.getStartTime() + "-" + item.getEndTime())
                        .setText(R.id.text_view2_5, available ? "余" + item.getAvaliable() : "约满");
                holder.itemView.setSelected(position == selectedPosition);
                // Rows with no places are disabled, but they still get a listener, which is told
                // their availability.
                holder.itemView.setEnabled(available);
                holder.itemView.setOnClickListener(new SchedulePopItemClickListener(available, SchedulePop.this, position, this));
            }
        }
    }

    /** The visit places to filter the schedules by, under the place title. */
    public final class FilterPop extends PartShadowPopupView {
        private final List<String> places;

        public FilterPop(List<String> places) {
            super(requireContext());
            this.places = places;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.reg_lib_schedule_filter_pop;
        }

        @Override
        protected void onCreate() {
            // The popup's implementation view is cast straight to RecyclerView, so the filter
            // layout's root must be a RecyclerView.
            RecyclerView list = (RecyclerView) getPopupImplView();
            list.setLayoutManager(new LinearLayoutManager(getContext()));
            list.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.reg_lib_schedule_pop_item, places) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, String place) {
                    holder.setText(R.id.titleText, place);
                    // The listener receives the place text as shown, which is the same value
                    // filterByPlace compares against getVisitPlaces.
                    holder.itemView.setOnClickListener(new app.registration.ui.MultiActionClickListener(
                            FilterPop.this, ScheduleFragment.this, place, 1));
                }
            });
        }
    }

    /** An agreement the patient must accept before booking; accepting runs onConfirm. */
    public final class AgreePop extends BaseCenterPop<RegLibDoctorAgreePopBinding> {
        public static final int DEFAULT_ID = 0;
        private final Spanned content;
        public final Function0<Unit> onConfirm;

        public AgreePop(Spanned content, Function0<Unit> onConfirm) {
            super(requireContext());
            this.content = content;
            this.onConfirm = onConfirm;
        }

        @Override
        protected void onCreate() {
            RegLibDoctorAgreePopBinding binding = getBinding();
            binding.contentView.setText(content);
            // Confirm starts faded and disabled; the checkbox listener gets the whole binding,
            // which is the shown path back to the confirm view.
            binding.confirmView.setAlpha(0.3f);
            binding.confirmView.setEnabled(false);
            binding.agreeCheckBox.setOnCheckedChangeListener(new AgreePopCheckedListener(binding));
            binding.confirmView.setOnClickListener(new ClickDispatcher4(25, this));
            binding.titleView.setOnClickListener(new ActionClickListener(this, 20));
        }
    }

    /** The doctor's booking tip; it must be read, closing it leaves the page. */
    public final class TipPop extends BaseCenterPop<RegLibDoctorTipPopBinding> {
        public static final int DEFAULT_ID = 0;
        private final String tip;

        public TipPop(String tip) {
            super(requireContext());
            this.tip = tip;
        }

        @Override
        protected void onCreate() {
            RegLibDoctorTipPopBinding binding = getBinding();
            // The tip is read as HTML in legacy mode, so its tags render as styled text.
            binding.contentView.setText(HtmlCompat.fromHtml(tip, HtmlCompat.FROM_HTML_MODE_LEGACY));
            // The action view starts faded and disabled, like the agreement's confirm view, and
            // the checkbox listener is given the binding.
            binding.actionView.setAlpha(0.3f);
            binding.actionView.setEnabled(false);
            binding.checkBox.setOnCheckedChangeListener(new TipPopCheckedListener(binding));
            binding.actionView.setOnClickListener(new ActionClickListener(this, 21));
            binding.titleView.setOnClickListener(new ViewClickListener(24, this));
        }
    }
}
