/*
 * Click handler for HospitalizeServiceActivity. Index 0 forwards the click to the binding's
 * textFourth view, so both share one behaviour. Any other index opens MsgListActivity with
 * modelCode set to NOTICE_MSG.
 */
package app.hospital;

import android.content.Intent;
import android.view.View;

import app.base.BaseActivity;
import app.dispatch.ActionDispatcher;

import info.cd120.two.databinding.ActivityHospitalizeServiceBinding;
import info.cd120.two.ui.home.HospitalizeServiceActivity;
import info.cd120.two.ui.msg.MsgListActivity;

public final class HospitalizeMsgClick implements View.OnClickListener {
    public final int caseIndex;
    public final HospitalizeServiceActivity activity;

    public HospitalizeMsgClick(HospitalizeServiceActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int caseIndex = this.caseIndex;
        HospitalizeServiceActivity activity = this.activity;
        switch (caseIndex) {
            // performClick runs textFourth's own click listener, so this click behaves exactly
            // like tapping that view.
            case 0:
                int defaultMargin = HospitalizeServiceActivity.DEFAULT_MARGIN;
                ((ActivityHospitalizeServiceBinding) activity.getBinding2()).textFourth.performClick();
                return;
            default:
                int defaultMargin2 = HospitalizeServiceActivity.DEFAULT_MARGIN;
                BaseActivity self = activity.getSelf();
                // The intent is built with the activity from getSelf as both context and launcher,
                // then started from that same activity.
                Intent intent = ActionDispatcher.createIntent(self, "context", self, MsgListActivity.class);
                intent.putExtra("modelCode", "NOTICE_MSG");
                self.startActivity(intent);
                return;
        }
    }
}
