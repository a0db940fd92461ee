/*
 * Holds the doctor activity and a kind fixed at construction, so one class can serve several
 * views; each click reads kind and either shows an IntroPop or finishes the activity.
 */
package app.registration.ui;

import android.view.View;

import app.util3.ExtensionKt;
import info.cd120.two.registration.DoctorActivity;

/**
 * 医生主页的点击监听：kind=0 弹出简介，其余关闭页面。
 */
public final class DoctorActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final DoctorActivity activity;

    public DoctorActivityClickListener(DoctorActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                int i = DoctorActivity.DEFAULT_VALUE;
                // IntroPop is an inner class, so each click creates a new one bound to this
                // activity.
                DoctorActivity.IntroPop introPop = activity.new IntroPop();
                ExtensionKt.showPopupWithCallback(introPop);
                return;
            default:
                int i2 = DoctorActivity.DEFAULT_VALUE;
                activity.finish();
                return;
        }
    }
}
