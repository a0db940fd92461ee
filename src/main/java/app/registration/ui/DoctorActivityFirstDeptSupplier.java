/*
 * Returns a string extra from the doctor page's intent on each invoke; the key is chosen by kind,
 * and the intent is read at call time, not when the supplier is built.
 */
package app.registration.ui;

import kotlin.jvm.functions.Function0;
import info.cd120.two.registration.DoctorActivity;

/**
 * 从医生主页的 Intent 中读取参数：kind=0 读 firstDeptId，其余读 doctorId（缺省为空串）。
 */
public final class DoctorActivityFirstDeptSupplier implements Function0 {
    public final int kind;
    public final DoctorActivity activity;

    public DoctorActivityFirstDeptSupplier(DoctorActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                int i = DoctorActivity.DEFAULT_VALUE;
                return activity.getIntent().getStringExtra("firstDeptId");
            }
            default: {
                int i2 = DoctorActivity.DEFAULT_VALUE;
                // The doctorId branch maps a missing extra to an empty string, so its callers
                // never get null, while the firstDeptId branch can still return null.
                String stringExtra = activity.getIntent().getStringExtra("doctorId");
                return stringExtra != null ? stringExtra : "";
            }
        }
    }
}
