/*
 * Returns an intent extra of the doctor page when invoked, so each call sees the activity's
 * current intent; kind is fixed at construction and picks the key.
 */
package app.registration.ui;

import kotlin.jvm.functions.Function0;
import info.cd120.two.registration.DoctorActivity;

/**
 * 从医生主页的 Intent 中读取参数：kind=0 读 volunteerId，其余读 servCode。
 */
public final class DoctorActivityVolunteerSupplier implements Function0 {
    public final int kind;
    public final DoctorActivity activity;

    public DoctorActivityVolunteerSupplier(DoctorActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                int i = DoctorActivity.DEFAULT_VALUE;
                // No default is applied, so either branch returns null when its extra is absent.
                return activity.getIntent().getStringExtra("volunteerId");
            }
            default: {
                int i2 = DoctorActivity.DEFAULT_VALUE;
                return activity.getIntent().getStringExtra("servCode");
            }
        }
    }
}
