package app.registration.callbacks;

import kotlin.jvm.functions.Function1;
import info.cd120.two.base.api.model.registration.ScheduleRes;

/** True when a schedule has both a visit place and an organ code. */
public final class ScheduleValidPredicate implements Function1 {
    @Override
    public final Object invoke(Object v) {
        ScheduleRes.ScheduleRespVoBean.ScheduleBean bean = (ScheduleRes.ScheduleRespVoBean.ScheduleBean) v;
        // Null and empty both count as missing, while whitespace-only values pass. The result is a
        // boxed Boolean.
        return bean.getVisitPlaces() != null && bean.getVisitPlaces().length() != 0 && bean.getOrganCode() != null && bean.getOrganCode().length() != 0;
    }
}
