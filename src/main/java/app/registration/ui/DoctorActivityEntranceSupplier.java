/*
 * Reads an intent extra of the doctor page only when invoke runs, so each call sees the activity's
 * current intent rather than a value taken at construction.
 */
package app.registration.ui;

import kotlin.jvm.functions.Function0;
import info.cd120.two.registration.DoctorActivity;

/**
 * 从医生主页的 Intent 中读取参数：kind=0 读 deptEntranceId，其余读 teamId。
 */
public final class DoctorActivityEntranceSupplier implements Function0 {
    public final int kind;
    public final DoctorActivity activity;

    public DoctorActivityEntranceSupplier(DoctorActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                int i = DoctorActivity.DEFAULT_VALUE;
                // A missing extra yields null here; unlike the doctorId reader, there is no
                // empty-string default.
                return activity.getIntent().getStringExtra("deptEntranceId");
            }
            default: {
                int i2 = DoctorActivity.DEFAULT_VALUE;
                return activity.getIntent().getStringExtra("teamId");
            }
        }
    }
}
