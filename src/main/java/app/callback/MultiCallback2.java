package app.callback;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.card.callback.CardListPullRefreshJob;
import app.dispatch.TaskQueue;
import app.picker.CascadePicker;

import info.cd120.two.base.api.model.card.DicBean;
import info.cd120.two.base.api.model.registration.DocListRes;
import info.cd120.two.card.CardListActivity;
import info.cd120.two.card.ModifyCardActivity;
import info.cd120.two.card.vm.CardListVm;
import info.cd120.two.card.vm.ModifyCardVm;
import info.cd120.two.registration.DoctorActivity;
import info.cd120.two.registration.doctor.ScheduleFragment;
import info.cd120.two.ui.online.RecentlyActivity;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * One object serves several callback interfaces. Each method assumes the classId and target that
 * match its own interface.
 */
public final class MultiCallback2 implements R3.b_2, TaskQueue.DateSelectListener, R3.a_2, k7.f_2, ActivityResultCallback, z4.b_2, com.blankj.utilcode.util.m_2.b_2 {
    public final int classId;
    public final Object target;

    public MultiCallback2(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    /**
     * Only loadData is kept. The other arguments are ignored, and id 6 routes invoke to its
     * default branch.
     */
    public MultiCallback2(G1.b_2.a_2 event, N1.n_2 loadInfo, N1.q_2 loadData, IOException error, boolean flag) {
        this.classId = 6;
        this.target = loadData;
    }

    /**
     * event is ignored.
     */
    public MultiCallback2(G1.b_2.a_2 event, Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        // Every id except 12 passes the value to the x2 target unchanged.
        if (this.classId != 12) {
            ((x2.P_2.a_2) this.target).a((x2.w_2) obj);
            return;
        }
        RecentlyActivity recentlyActivity = (RecentlyActivity) this.target;
        Boolean it = (Boolean) obj;
        // A null Boolean would throw NullPointerException on unboxing.
        if (it) {
            recentlyActivity.resetAndLoad();
        }
    }

    @Override
    public final void b(Date date) {
        HostFragment host = (HostFragment) this.target;
        // Uses the default locale, giving values such as "1990-05-01".
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        TextView textView = host.birthdayView;
        if (textView != null) {
            // -16777216 is 0xFF000000, opaque black, which replaces any placeholder colour.
            textView.setTextColor(-16777216);
        }
        TextView textView2 = host.birthdayView;
        if (textView2 != null) {
            textView2.setText(sdf.format(date));
        }
        TextView textView3 = host.birthdayView;
        // The certificate number is taken from the text just shown, so it always matches the
        // displayed date.
        host.setCertificateNo(String.valueOf(textView3 != null ? textView3.getText() : null));
    }

    @Override
    public final void d(int i, int i2, int i3) {
        DicBean dicBean;
        CascadePicker picker = (CascadePicker) this.target;
        // A level with no options reports null. For a non-empty list the index must be within
        // range, or get throws.
        DicBean p0Data = !((Collection) picker.firstOptions).isEmpty() ? (DicBean) ((List) picker.firstOptions).get(i) : null;
        DicBean p1Data = (picker.secondOptions == null || ((Collection) picker.secondOptions).isEmpty() || picker.secondOptions == null) ? null : (DicBean) picker.secondOptions.get(i2);
        if (picker.thirdOptions == null || ((Collection) picker.thirdOptions).isEmpty()) {
            dicBean = null;
        } else {
            dicBean = picker.thirdOptions != null ? (DicBean) picker.thirdOptions.get(i3) : null;
        }
        CascadePicker.OnSelectListener selectListener = picker.selectListener;
        if (selectListener != null) {
            selectListener.onSelect(p0Data, p1Data, dicBean);
        }
    }

    @Override
    public final void e(v4.f_2 adapter, View view, int position) {
        ScheduleFragment scheduleFragment = (ScheduleFragment) this.target;
        // position indexes the load-more module's current list, so it must still match the
        // displayed row.
        DocListRes.DoctorBean doctorBean = (DocListRes.DoctorBean) scheduleFragment.getLoadMoreModule().a.get(position);
        Context requireContext = scheduleFragment.requireContext();
        DoctorActivity.DoctorLauncher.start(requireContext, scheduleFragment.getOrganCode2(), doctorBean.getDoctorId(), 0, null, null, null, null, null, 504);
    }

    @Override
    public final void g(i7.e_2 refreshLayout) {
        CardListActivity cardListActivity = (CardListActivity) this.target;
        CardListVm vm = cardListActivity.getVm();
        String organCode = cardListActivity.organCode;
        // A pull-to-refresh reloads cards for the activity's current organCode.
        vm.launch(new CardListPullRefreshJob(organCode, vm, new ArgumentProvider(6, cardListActivity), null));
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.classId) {
            case 1:
                F1.i0_2 player = (F1.i0_2) this.target;
                x1.H_2.c_2 state = (x1.H_2.c_2) obj;
                boolean z = player.g;
                // getClass() here only forces a null check before the call.
                state.getClass();
                state.m(player.g);
                return;
            case 2:
                F1.K_2 holder = (F1.K_2) this.target;
                ((x1.H_2.c_2) obj).w(holder.M);
                return;
            case 3:
                x1.B_2 value = (x1.B_2) this.target;
                ((x1.H_2.c_2) obj).i(value);
                return;
            case 4:
                ((G1.b_2) obj).getClass();
                return;
            case 5:
                F1.j_2 counters = (F1.j_2) this.target;
                ((G1.b_2) obj).c(counters);
                return;
            // Reached for id 6, as set by the five-argument constructor.
            default:
                N1.q_2 loadData = (N1.q_2) this.target;
                ((G1.b_2) obj).h(loadData);
                return;
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        ModifyCardActivity modifyCardActivity = (ModifyCardActivity) this.target;
        ActivityResult it = (ActivityResult) obj;
        int resultCode = it.getResultCode();
        // -1 is Activity.RESULT_OK. A cancelled result leaves the phone number and this activity's
        // result unchanged.
        if (resultCode == -1) {
            Intent intent = it.getData();
            String str;
            if (intent == null || (str = intent.getStringExtra("phoneNum")) == null) {
                // If there is no returned Intent or no phoneNum extra, an empty string is posted.
                str = "";
            }
            ((ModifyCardVm) modifyCardActivity.getVm()).phoneNumber.postValue(str);
            // Passes success on to whoever started this activity.
            modifyCardActivity.setResult(-1);
        }
    }
}
