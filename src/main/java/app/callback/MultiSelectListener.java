/*
 * Bundles three unrelated callbacks in one class, and pending and coroutine mean different things
 * for each one. onTagClick reads pending as the list of tag strings and coroutine as a search
 * screen. onOptionsSelect reads pending as the bind-card screen and coroutine as the option list.
 * onConfirm reads pending as the log-off screen and coroutine as a password. Each method casts
 * without checks, so an instance only works for the callback its constructor arguments were built
 * for.
 */
package app.callback;

import androidx.lifecycle.MutableLiveData;

import com.zhy.view.flowlayout.TagFlowLayout;

import app.base.VmBindingActivity;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import info.cd120.two.card.BindCardActivity;
import info.cd120.two.card.vm.BindCardVm;
import info.cd120.two.registration.DoctorListActivity;
import info.cd120.two.registration.SearchActivity;
import info.cd120.two.ui.online.OnlineDocListActivity;

import java.util.ArrayList;
import java.util.List;
import app.core.AppUtils;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import info.cd120.two.base.api.model.user.CheckCancelableReq;
import info.cd120.two.base.common.BaseViewModel;
import info.cd120.two.user.LogoffActivity;
import info.cd120.two.user.vm.LogoffVm;

public final class MultiSelectListener implements OnOptionsSelectListener, TagFlowLayout.OnTagClickListener, OnConfirmListener {
    public final Object pending, coroutine;

    public MultiSelectListener(Object pending, int from, Object coroutine) {
        this.kind = from;
        this.pending = pending;
        this.coroutine = coroutine;
    }

    /**
     * Only onTagClick reads this field; the other two callbacks ignore it.
     */
    public final int kind;

    @Override // com.zhy.view.flowlayout.TagFlowLayout.OnTagClickListener
    public boolean onTagClick(android.view.View view, int position, com.zhy.view.flowlayout.FlowLayout parent) {
        Object obj = this.coroutine;
        // Here pending must be the ArrayList of tag strings, indexed directly by position. kind 2
        // opens the registration doctor list; any other value opens the online doctor list. Both
        // pass the current hospitalCode.
        ArrayList list = (ArrayList) this.pending;
        switch (kind) {
            case 2: {
                SearchActivity activity = (SearchActivity) obj;
                // position comes straight from the flow layout, so the list must be in the same
                // order as the tags shown, or the wrong keyword is searched.
                String keyword = (String) list.get(position);
                DoctorListActivity.Launcher.startWithKeyword(activity.getSelf(), activity.getOrganCode(),
                        null, keyword);
                return true;
            }
            default: {
                info.cd120.two.ui.online.SearchActivity activity = (info.cd120.two.ui.online.SearchActivity) obj;
                String keyword = (String) list.get(position);
                // The hospital code is read from the LiveData at click time, so it is null if
                // nothing has been set yet.
                OnlineDocListActivity.Companion.start(activity.getActivity(),
                        (String) activity.hospitalCode.getValue(), keyword, null, null, null, null, 120);
                return true;
            }
        }
    }

    @Override // app.select.SelectListener
    public void onOptionsSelect(int options1, int options2, int options3, android.view.View v) {
        VmBindingActivity activity = (BindCardActivity) this.pending;
        // options1 is the row picked in the first picker column and indexes items directly; the
        // chosen item becomes the view model's cardType, while options2, options3 and v are
        // ignored.
        List items = (List) this.coroutine;
        ((MutableLiveData) ((BindCardVm) activity.getViewModel()).cardType).setValue(items.get(options1));
    }

    @Override // com.lxj.xpopup.interfaces.OnConfirmListener
    public void onConfirm() {
        // Here pending is the LogoffActivity and coroutine the password typed in its pop: the
        // confirmed log-off cancels the account, and DispatchLambda kind 2 then signs out.
        LogoffActivity activity = (LogoffActivity) this.pending;
        LogoffVm vm = activity.getViewModel();
        // The typed text goes through AppUtils.rsaEncrypt before it is wrapped in
        // CheckCancelableReq, and the reply goes to a DispatchLambda of kind 2 built on the same
        // view model.
        BaseViewModel.launchRequest(vm, "user/account/cancel",
                new Object[]{new CheckCancelableReq(AppUtils.rsaEncrypt((String) this.coroutine))},
                false, false, null, new DispatchLambda(2, vm), 60);
    }
}
