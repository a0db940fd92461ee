/*
 * Produces one of two lazily built values for the doctor list page: a string read from the current
 * intent, or a new DoctorItemAnimator inner to the activity. Each invoke builds a fresh result, so
 * any caching is up to the caller.
 */
package app.registration.ui;

import kotlin.jvm.functions.Function0;
import info.cd120.two.registration.DoctorListActivity;

/**
 * 医生列表页的延迟初始化：kind=0 读 organCode（缺省为空串），其余创建列表项动画。
 */
public final class DoctorListActivitySupplier implements Function0 {
    public final int kind;
    public final DoctorListActivity activity;

    public DoctorListActivitySupplier(DoctorListActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                int i = DoctorListActivity.DEFAULT_INDEX;
                String stringExtra = activity.getIntent().getStringExtra("organCode");
                // A missing organCode becomes an empty string, never null.
                return stringExtra != null ? stringExtra : "";
            }
            default: {
                int i2 = DoctorListActivity.DEFAULT_INDEX;
                return activity.new DoctorItemAnimator();
            }
        }
    }
}
