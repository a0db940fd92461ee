/*
 * Click handler shared by seven unrelated screens, where type picks the branch and decides how the
 * three untyped fields are cast. Types 0 to 5 handle, in order: a date item in
 * SpecDocListActivity, a place filter in ScheduleFragment, a message row in MsgListActivity,
 * comment submission in ChattingActivity, a menu item in InternetHisActivity and a department row
 * in OnlineDocListActivity. Any other type handles a menu item in SpecialConsultActivity. The
 * fields are cast only at click time, so a wrong order fails on the click, not at construction.
 */
package app.registration.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import info.cd120.two.R;
import info.cd120.two.base.api.model.common.MarkMsgReadReq;
import info.cd120.two.base.api.model.common.MenuBean;
import info.cd120.two.base.api.model.common.MsgBean;
import info.cd120.two.base.api.model.registration.DocListOptionRes;
import info.cd120.two.base.common.BaseViewModel;
import info.cd120.two.base.dialog.ConfirmPop;
import info.cd120.two.databinding.ActivityMsgListBinding;
import info.cd120.two.registration.SpecDocListActivity;
import info.cd120.two.registration.doctor.ScheduleFragment;
import info.cd120.two.ui.home.FuncDispatcher;
import info.cd120.two.ui.msg.MessageDetailsActivity;
import info.cd120.two.ui.msg.MsgListActivity;
import info.cd120.two.ui.msg.vm.MsgListVm;
import info.cd120.two.ui.online.ChattingActivity;
import info.cd120.two.ui.online.InternetHisActivity;
import info.cd120.two.ui.online.OnlineDocListActivity;
import info.cd120.two.ui.online.SpecialConsultActivity;
import app.base.BaseActivity;
import app.dispatch.ActionDispatcher;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public final Object third;

    /**
     * The meaning of first, second and third differs by type. For example, type 0 expects the bean
     * first and the activity second, while type 2 expects the activity first and the bean second.
     */
    public MultiActionClickListener(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                DocListOptionRes.DateBean bean = (DocListOptionRes.DateBean) this.first;
                SpecDocListActivity activity = (SpecDocListActivity) this.second;
                BaseViewHolder viewHolder = (BaseViewHolder) this.third;
                String toolTipBox = bean.getToolTipBox();
                // The tip is shown only when the bean has a non-empty tooltip; the date is
                // selected either way.
                if (!(toolTipBox == null || toolTipBox.length() == 0)) {
                    int zeroValue = SpecDocListActivity.ZERO_VALUE;
                    ConfirmPop.showMessage(activity.getSelf(), toolTipBox);
                }
                // The holder's current binding position is read rather than the position at bind
                // time, so rows inserted or removed since binding do not shift the selection.
                int position = viewHolder.getBindingAdapterPosition();
                int zeroValue = SpecDocListActivity.ZERO_VALUE;
                activity.onDateSelected(position);
                break;
            }
            case 1: {
                ScheduleFragment.FilterPop pop = (ScheduleFragment.FilterPop) this.first;
                ScheduleFragment fragment = (ScheduleFragment) this.second;
                String place = (String) this.third;
                // The popup is dismissed first. Then the title shows the chosen place and the
                // schedule is filtered by it.
                pop.dismiss();
                fragment.getBinding().titleText.setText(place);
                fragment.filterByPlace(place);
                break;
            }
            case 2: {
                MsgListActivity activity = (MsgListActivity) this.first;
                MsgBean bean = (MsgBean) this.second;
                BaseViewHolder holder = (BaseViewHolder) this.third;

                int zeroValue = MsgListActivity.ZERO;
                MsgListVm value = activity.getMsgListVm();
                String msgId = bean.getMsgId();
                MarkMsgReadReq markMsgReadReq = new MarkMsgReadReq(msgId);

                // getClass throws NullPointerException when the view model is null, so no request
                // is launched without one.
                value.getClass();
                BaseViewModel.launchRequest(value, "ppclient/msg/msgreceipt", new Object[]{markMsgReadReq}, false, false, null, null, 124);
                // The red dot is hidden right after the receipt request is launched, and its
                // outcome is not checked here.
                holder.setGone((int) R.id.redPoint, true);
                String msgDetails = bean.getMsgDetails();
                // The details screen opens only for messages with non-empty detail text; otherwise
                // the click only marks the message read.
                if (!(msgDetails == null || msgDetails.length() == 0)) {
                    int zero = MessageDetailsActivity.ZERO;
                    BaseActivity<ActivityMsgListBinding> self = activity.getSelf();
                    Object object = ActionDispatcher.createIntent(self, "context", self, MessageDetailsActivity.class);
                    Intent intent = (Intent) object;
                    // The whole bean goes into the intent under the key "bean".
                    intent.putExtra("bean", bean);
                    self.startActivity(intent);
                }
                break;
            }
            case 3:
                ChattingActivity.CommentPop.submitComment((ChattingActivity.CommentPop) this.first, (ChattingActivity) this.second, (EditText) this.third);
                break;
            case 4: {
                InternetHisActivity.MenuAdapter adapter = (InternetHisActivity.MenuAdapter) this.first;
                InternetHisActivity activity = (InternetHisActivity) this.second;
                MenuBean bean = (MenuBean) this.third;
                int defaultFlags = FuncDispatcher.DEFAULT_FLAGS;
                Context context = adapter.context;
                int defaultIndex = InternetHisActivity.defaultIndex;
                // This differs from the default branch only in how the organ code is obtained and
                // in the string passed: here getOrganCode is called, while the default branch
                // reads the value from the organCode holder.
                FuncDispatcher.Launcher.dispatchMenuItem(context, activity.getOrganCode(), bean, null, "consult_home_v2", 8);
                break;
            }
            case 5: {
                OnlineDocListActivity activity = (OnlineDocListActivity) this.first;
                OnlineDocListActivity.DeptChildAdapter adapter = (OnlineDocListActivity.DeptChildAdapter) this.second;
                BaseViewHolder holder = (BaseViewHolder) this.third;
                int parentIndex = adapter.parentIndex;
                int childIndex = adapter.childIndex;
                int position = holder.getBindingAdapterPosition();
                int defaultIndex = OnlineDocListActivity.DEFAULT_INDEX;
                // The adapter's parent and child indices plus the clicked position give the
                // three-level path of the chosen department.
                activity.selectDept(parentIndex, childIndex, position);
                break;
            }
            default: {
                SpecialConsultActivity.MenuAdapter adapter = (SpecialConsultActivity.MenuAdapter) this.first;
                SpecialConsultActivity consultActivity = (SpecialConsultActivity) this.second;
                MenuBean bean = (MenuBean) this.third;
                int defaultFlags = FuncDispatcher.DEFAULT_FLAGS;
                Context context = adapter.context;
                // organCode is a holder read with getValue, so it yields whatever the holder
                // contains at click time.
                String organCode = (consultActivity.organCode).getValue();
                int noFlag = SpecialConsultActivity.NO_FLAG;
                FuncDispatcher.Launcher.dispatchMenuItem(context, organCode, bean, null, "consult_more", 8);
            }
        }
    }
}
