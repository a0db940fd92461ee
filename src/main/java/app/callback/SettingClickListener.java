/*
 * Handles clicks on the settings screen. A kind of 0 opens NoticeManagerActivity; any other kind
 * shows a centered confirmation dialog asking whether to clear the cache, and a
 * DialogClickListener of kind 0 bound to the same activity handles the answer.
 */
package app.callback;

import android.view.View;

import app.util3.ExtensionKt;

import info.cd120.two.base.dialog.CommonCenterPop;
import info.cd120.two.user.NoticeManagerActivity;
import info.cd120.two.user.SettingActivity;

public final class SettingClickListener implements View.OnClickListener {
    /**
     * Only 0 is distinguished, so every other value behaves the same way.
     */
    public final int kind;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity settingActivity, int n) {
        this.kind = n;
        this.activity = settingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        SettingActivity settingActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = SettingActivity.DEFAULT_CODE;
                ExtensionKt.startActivityFromActivity(settingActivity, NoticeManagerActivity.class);
                return;
            default:
                int i3 = SettingActivity.DEFAULT_CODE;
                CommonCenterPop.BUILDER.show(settingActivity, "是否清除缓存？", new DialogClickListener(0, settingActivity));
                return;
        }
    }
}
