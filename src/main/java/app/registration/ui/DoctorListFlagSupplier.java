/*
 * Builds one of two values for the doctor list page each time it is invoked; kind is fixed at
 * construction and picks which.
 */
package app.registration.ui;

import kotlin.jvm.functions.Function0;
import info.cd120.two.registration.DoctorListActivity;

/**
 * 医生列表页的延迟初始化：kind=0 读 fromCovenient 标志，其余创建滚动监听。
 */
public final class DoctorListFlagSupplier implements Function0 {
    public final int kind;
    public final DoctorListActivity activity;

    public DoctorListFlagSupplier(DoctorListActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                int i = DoctorListActivity.DEFAULT_INDEX;
                // An absent extra reads as false, and the primitive is boxed because invoke
                // returns Object.
                return activity.getIntent().getBooleanExtra("fromCovenient", false);
            }
            default: {
                int i2 = DoctorListActivity.DEFAULT_INDEX;
                // Any kind other than 0 returns a new ScrollListener bound to the activity on
                // every call.
                return activity.new ScrollListener();
            }
        }
    }
}
