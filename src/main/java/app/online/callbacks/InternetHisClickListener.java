/*
 * Handles two tab buttons on InternetHisActivity, told apart by classId. Both first record the
 * analytics event consult_home_v2 with the screen's organ code plus a tab code and display name.
 * Then classId 0 shows a notice pop-up whose confirm button opens the mini program, and any other
 * classId opens RecentlyActivity.
 */
package app.online.callbacks;

import android.content.Context;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

import info.cd120.two.base.dialog.CommonCenterPop;
import info.cd120.two.ui.online.InternetHisActivity;
import info.cd120.two.ui.online.RecentlyActivity;

import java.util.Map;

import app.util3.ExtensionKt;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class InternetHisClickListener implements View.OnClickListener {
    public final int classId;
    public final InternetHisActivity activity;

    public InternetHisClickListener(InternetHisActivity internetHisActivity, int i) {
        this.classId = i;
        this.activity = internetHisActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        InternetHisActivity internetHisActivity = this.activity;
        // Only 0 is matched explicitly; every other classId is treated as the recent-consultations
        // tab.
        switch (i) {
            case 0: {
                int i2 = InternetHisActivity.placeholderZero;
                Context self = internetHisActivity.getSelf();
                String organCode = internetHisActivity.getOrganCode();
                // Tab code tab_hhzs identifies this button in the event, and the pop-up's cancel
                // button has no listener.
                Map mapOf = MapsKt.mapOf(new Pair<>("organCode", organCode), new Pair<>("code", "tab_hhzs"), new Pair<>("name", "华华助手"));
                // Throws before any event is sent if the screen's context is null.
                Intrinsics.checkNotNullParameter(self, "context");
                MobclickAgent.onEvent(self.getApplicationContext(), "consult_home_v2", mapOf);
                // Confirm opens the mini program (MiniProgramLaunchListener, as the matching pop-up
                // in ClickActionListener does).
                CommonCenterPop.BUILDER.show(internetHisActivity.getSelf(), "App暂时不支持该功能，如需继续访问，请前往【示例服务平台】小程序。", "继续访问", new MiniProgramLaunchListener(), "取消", null, android.view.Gravity.CENTER);
                return;
            }
            default: {
                int i3 = InternetHisActivity.placeholderZero;
                Context self2 = internetHisActivity.getSelf();
                String organCode2 = internetHisActivity.getOrganCode();
                // The event name is the same as in the first branch; only the tab code and name
                // values tell the two apart.
                Map mapOf2 = MapsKt.mapOf(new Pair<>("organCode", organCode2), new Pair<>("code", "tab_zjzx"), new Pair<>("name", "最近咨询"));
                Intrinsics.checkNotNullParameter(self2, "context");
                MobclickAgent.onEvent(self2.getApplicationContext(), "consult_home_v2", mapOf2);
                ExtensionKt.startActivityFromActivity(internetHisActivity, RecentlyActivity.class);
                return;
            }
        }
    }
}
