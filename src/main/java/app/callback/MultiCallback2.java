/*
 * Collects listener callbacks for several screens into one object, and each interface method casts
 * target to the one host type it serves. An instance therefore works only for the callback whose
 * host it was built with. The callbacks reload recent chats on a true flag, fill the identity form
 * from the birthday picker, forward cascade picker choices, and open a doctor page from a schedule
 * list tap. They also reload cards on pull-to-refresh and put a returned phone number into the
 * card form.
 */
package app.callback;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.card.callback.CardListPullRefreshJob;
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

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.Utils.Consumer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public final class MultiCallback2 implements OnTimeSelectListener, OnOptionsSelectListener, OnRefreshListener, ActivityResultCallback, OnItemClickListener, Utils.Consumer {
    public final int classId;
    public final Object target;

    public MultiCallback2(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        RecentlyActivity recentlyActivity = (RecentlyActivity) this.target;
        Boolean it = (Boolean) obj;
        // Only true triggers a reload; false leaves the list as it is.
        if (it) {
            recentlyActivity.resetAndLoad();
        }
    }

    @Override
    public final void onTimeSelect(Date date, View v) {
        IdentityInfoActivity host = (IdentityInfoActivity) this.target;
        // Produces a four-digit year, then a two-digit month and day, joined by hyphens, using the
        // device's default locale.
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        TextView textView = host.birthdayView;
        if (textView != null) {
            // -16777216 is the ARGB int 0xFF000000, which is opaque black.
            textView.setTextColor(-16777216);
        }
        TextView textView2 = host.birthdayView;
        if (textView2 != null) {
            textView2.setText(sdf.format(date));
        }
        TextView textView3 = host.birthdayView;
        // The text is read back from the view after it is set, so setCertificateNo receives the
        // same formatted date.
        host.setCertificateNo(String.valueOf(textView3 != null ? textView3.getText() : null));
    }

    @Override
    public final void onOptionsSelect(int i, int i2, int i3, View v) {
        DicBean dicBean;
        CascadePicker picker = (CascadePicker) this.target;
        // Each level is looked up by its own index only when its list is non-empty, and
        // firstOptions must not be null. The second and third lists may be null and then yield
        // null. For example, with only the first level filled, choice (2,0,0) sends the third
        // entry of firstOptions and two nulls.
        DicBean p0Data = !((Collection) picker.firstOptions).isEmpty() ? (DicBean) ((List) picker.firstOptions).get(i) : null;
        DicBean p1Data = (picker.secondOptions == null || ((Collection) picker.secondOptions).isEmpty() || picker.secondOptions == null) ? null : (DicBean) picker.secondOptions.get(i2);
        if (picker.thirdOptions == null || ((Collection) picker.thirdOptions).isEmpty()) {
            dicBean = null;
        } else {
            dicBean = picker.thirdOptions != null ? (DicBean) picker.thirdOptions.get(i3) : null;
        }
        CascadePicker.OnSelectListener selectListener = picker.selectListener;
        // With no registered listener, the selection is dropped.
        if (selectListener != null) {
            selectListener.onSelect(p0Data, p1Data, dicBean);
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ScheduleFragment scheduleFragment = (ScheduleFragment) this.target;
        // The doctor is read from getTipView().getData() at the tapped position rather than from
        // the adapter parameter.
        DocListRes.DoctorBean doctorBean = (DocListRes.DoctorBean) scheduleFragment.getTipView().getData().get(position);
        Context requireContext = scheduleFragment.requireContext();
        // Opens the doctor page with the fragment's organ code and the doctor's id, leaving the
        // remaining arguments at 0 and null.
        DoctorActivity.DoctorLauncher.start(requireContext, scheduleFragment.getOrganCode2(), doctorBean.getDoctorId(), 0, null, null, null, null, null);
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        CardListActivity cardListActivity = (CardListActivity) this.target;
        CardListVm vm = cardListActivity.getVm();
        String organCode = cardListActivity.organCode;
        // Reloads the cards for the activity's organCode and passes true on every pull.
        vm.loadCardList(organCode, true);
    }

    @Override
    public final void onActivityResult(Object obj) {
        ModifyCardActivity modifyCardActivity = (ModifyCardActivity) this.target;
        ActivityResult it = (ActivityResult) obj;
        int resultCode = it.getResultCode();
        // -1 is Activity.RESULT_OK. A cancelled or any other result changes nothing.
        if (resultCode == -1) {
            Intent intent = it.getData();
            String str;
            // A missing intent or phoneNum extra posts an empty string rather than null.
            if (intent == null || (str = intent.getStringExtra("phoneNum")) == null) {
                str = "";
            }
            ((ModifyCardVm) modifyCardActivity.getVm()).getTel().postValue(str);
            // Passes RESULT_OK on so that this activity's own caller also receives it.
            modifyCardActivity.setResult(-1);
        }
    }
}
