/*
 * Implements Kotlin's Function0 so that one class can act as the initialiser for many unrelated
 * lazily created values. The int id given to the constructor chooses which value invoke builds.
 * Each call to invoke runs the selected branch again, so branches that construct objects return a
 * new instance every time, while the rest return whatever App.AppHolder or ApiClient hands back.
 * The id is final, and the class keeps no other state.
 */
package app.chat;

import info.cd120.two.base.api.model.card.CardBean;
import info.cd120.two.base.api.model.card.CardOrganBean;
import info.cd120.two.base.api.service.PayApiService;
import info.cd120.two.registration.SpecDocListActivity;
import info.cd120.two.registration.api.RegistrationApiService;
import info.cd120.two.registration.doctor.ScheduleFragment;
import info.cd120.two.ui.queue.QueueQueryActivity;

import java.util.ArrayList;

import app.online.callbacks.TeamAdapter;
import app.search.adapter.SearchDoctorAdapter;
import app.ui.drawable.SpinnerDrawable;
import app.base.App;
import app.net.ApiClient;
import app.net.ServiceInstance;
import kotlin.jvm.functions.Function0;
import androidx.collection.ArrayMap;

/** Creates the lazily initialised value selected by {@link #id}. */
public final class ApiFactory implements Function0 {
    /**
     * Selects the branch that invoke runs, and it cannot change after construction. Any id without
     * its own case, including negative values, takes the default branch.
     */
    public final int id;

    public ApiFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return new ArrayList();
            case 1:
                return new ArrayMap<>();
            case 2:
                return App.AppHolder.getInstance();
            case 3:
                // The service is looked up by its interface class, and the result is cast down
                // here, so a ServiceInstance that is not a PayApiService throws ClassCastException
                // inside invoke rather than at the caller.
                ServiceInstance findCachedService = ApiClient.findCachedService(PayApiService.class);
                return (PayApiService) findCachedService;
            case 4:
                return new SpinnerDrawable();
            case 5:
                // Only the patient name is set, and every other field keeps whatever the CardBean
                // constructor leaves in it.
                CardBean cardBean = new CardBean();
                cardBean.setPatientName("全部就诊人");
                return cardBean;
            case 6:
                throw new IllegalArgumentException("ApiFactory kind 6 (SpecDocListActivity's private adapter) is not built here");
            case 7:
                ServiceInstance findCachedService2 = ApiClient.findCachedService(RegistrationApiService.class);
                return (RegistrationApiService) findCachedService2;
            case 8:
                return new ScheduleFragment.TeamDocAdapter(2131558810, null);
            case 9:
                // Cases 9 and 11 build identical CardOrganBean values in separate branches, so an
                // edit to one has to be repeated in the other for the two ids to keep producing
                // the same bean.
                CardOrganBean cardOrganBean = new CardOrganBean();
                cardOrganBean.setOrganCode("");
                cardOrganBean.setOrganName("全部医院");
                return cardOrganBean;
            case 10:
                return new TeamAdapter();
            case 11:
                CardOrganBean cardOrganBean2 = new CardOrganBean();
                cardOrganBean2.setOrganCode("");
                cardOrganBean2.setOrganName("全部医院");
                return cardOrganBean2;
            case 12:
                throw new IllegalArgumentException("ApiFactory kind 12 (QueueQueryActivity's private adapter) is not built here");
            default:
                // Reached for every id not matched above, so an out-of-range id quietly yields a
                // SearchDoctorAdapter instead of failing.
                return new SearchDoctorAdapter();
        }
    }
}
