/*
 * A Kotlin Function1 that passes its argument p1 to one of nine handlers chosen by kind, after
 * casting owner and extra to the types that handler needs. Kinds 0 to 7 have explicit cases, and
 * any other value runs the internet-hospital page handler. The handlers send an encrypted password
 * change, find the image view of a chat message, store a list in a form view model, confirm a sync
 * and sync again, switch the area filter and reset paging, refresh a schedule header and tip list,
 * page a media list with a cache write, replace a team member list, and save a changed message
 * page. Kind 1 returns an ImageView or null; the others return Unit.
 */
package app.callback;

import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwnerKt;

import app.media.MediaAdapter;
import app.core.AppUtils;
import app.hospital.MediaFragment;
import app.util3.ExtensionKt;
import app.util3.OrganCache;
import app.vm.SaveInternetHisPage;

import info.cd120.im.db.entity.IMMessage;
import info.cd120.two.base.api.model.common.PageBean;
import info.cd120.two.base.api.model.media.MediaListRes;
import info.cd120.two.base.api.model.netinquiry.TeamData;
import info.cd120.two.base.api.model.registration.DocListOptionRes;
import info.cd120.two.base.api.model.registration.DocListRes;
import info.cd120.two.base.api.model.registration.ScheduleRes;
import info.cd120.two.base.api.model.user.ModifyPwdReq;
import info.cd120.two.base.common.BaseViewModel;
import info.cd120.two.card.vm.RegCardFormVm;
import info.cd120.two.card.vm.SyncVm;
import info.cd120.two.databinding.FragmentMediaBinding;
import info.cd120.two.registration.SpecDocListActivity;
import info.cd120.two.registration.databinding.RegLibFragmentScheduleBinding;
import info.cd120.two.registration.doctor.ScheduleFragment;
import info.cd120.two.ui.online.TeamActivity;
import info.cd120.two.ui.online.vm.InternetHisVm;
import info.cd120.two.user.ChangePwdActivity;
import info.cd120.two.user.vm.ModifyPwdVm;
import info.cd120.two.utils.ChattingDelegate;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

// Result callback shared by several screens; kind selects which handler runs.
public final class ResultDispatcher2 implements Function1 {
    public final int kind;
    /**
     * The receiver whose type kind fixes, such as an activity, fragment, adapter or view model.
     */
    public final Object owner;
    /**
     * Per-kind data that travels with the callback, such as the old-password state, a message
     * list, an options list or a message id.
     */
    public final Object extra;

    public ResultDispatcher2(Object owner, int kind, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p1) {
        ImageView imageView;
        int kind = this.kind;
        Object extra = this.extra;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                ChangePwdActivity changePwdActivity = (ChangePwdActivity) owner;
                // pwdState holds the old password and p1 the new one, and both are RSA-encrypted
                // before they go into the request.
                State pwdState = (MutableState) extra;
                String pwd = (String) p1;
                Intrinsics.checkNotNullParameter(pwd, "it");
                ModifyPwdVm mv = (ModifyPwdVm) changePwdActivity.lazyPopup.getValue();
                ModifyPwdReq modifyPwdReq = new ModifyPwdReq(AppUtils.rsaEncrypt((String) pwdState.getValue()), AppUtils.rsaEncrypt(pwd));
                // Throws a NullPointerException if the lazy value is null, before the request is
                // built.
                mv.getClass();
                BaseViewModel.request(mv, "user/account/updatepassword", new Object[]{modifyPwdReq}, false, false, null,
                        new DispatchCallback(6, mv), 60);
                return Unit.INSTANCE;
            case 1:
                ChattingDelegate chattingDelegate = (ChattingDelegate) owner;
                List messages = (List) extra;
                // p1 is an index into the captured message list. That message's adapter position
                // is looked up, and -1 means it is not in the list, so null is returned.
                int indexOfMessage = chattingDelegate.indexOfMessage((IMMessage) messages.get(((Integer) p1).intValue()));
                if (indexOfMessage == -1) {
                    imageView = null;
                } else {
                    // findViewByPosition gives null when that row has no view attached, for
                    // example when it is scrolled away, and the result is then null.
                    View findViewByPosition = chattingDelegate.recyclerView.getLayoutManager().findViewByPosition(indexOfMessage);
                    imageView = findViewByPosition == null ? null : (ImageView) findViewByPosition.findViewById(2131361998);
                }
                return imageView;
            case 2:
                RegCardFormVm vm = (RegCardFormVm) owner;
                Ref.ObjectRef element = (Ref.ObjectRef) extra;
                List it = (List) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                ((ArrayMap) vm.dataMap.getValue()).put(element.element, it);
                vm.resultLiveData.postValue(new Pair<>(element.element, it));
                return Unit.INSTANCE;
            case 3:
                SyncVm vm2 = (SyncVm) owner;
                java.lang.String type = (java.lang.String) extra;
                Intrinsics.checkNotNullParameter(p1, "it");
                // Toasts a sync-success message and then syncs the same type again, without using
                // p1 beyond the null check.
                BaseViewModel.toast(vm2, "同步成功");
                vm2.syncData(type);
                return Unit.INSTANCE;
            case 4:
                SpecDocListActivity specDocListActivity = (SpecDocListActivity) owner;
                int intValue = ((Integer) p1).intValue();
                int zero = SpecDocListActivity.ZERO_VALUE;
                // p1 is an index into the captured options list, and that entry's bizIndex becomes
                // the area filter before resetPaging runs.
                specDocListActivity.areaId = ((DocListOptionRes.Bean) ((List) extra).get(intValue)).getBizIndex();
                SpecDocListActivity.resetPaging(specDocListActivity);
                return Unit.INSTANCE;
            case 5:
                ScheduleFragment scheduleFragment = (ScheduleFragment) owner;
                BaseQuickAdapter scheduleHeaderAdapter = (ScheduleFragment.ScheduleHeaderAdapter) extra;
                ScheduleRes res = (ScheduleRes) p1;
                // The current title text filters the schedule before the header and tip list are
                // refreshed.
                scheduleFragment.filterByPlace(((RegLibFragmentScheduleBinding) scheduleFragment.getBinding3()).titleText.getText().toString());
                List<DocListRes.DoctorBean> otherDoctorListRespVos = res.getOtherDoctorRespVo().getOtherDoctorListRespVos();
                // An empty list clears the header. Otherwise it holds its one row.
                if (otherDoctorListRespVos.isEmpty()) {
                    scheduleHeaderAdapter.setList(null);
                }
                else {
                    scheduleHeaderAdapter.setList(java.util.Collections.singletonList(0));
                }
                // The tip view always gets the full list, even when it is empty.
                scheduleFragment.getTipView().setList((Collection) otherDoctorListRespVos);
                return Unit.INSTANCE;
            case 6:
                MediaFragment mediaFragment = (MediaFragment) owner;
                BaseQuickAdapter mediaAdapter = (MediaAdapter) extra;
                MediaListRes res2 = (MediaListRes) p1;
                List<MediaListRes.ContentBean> content = res2.getContent();
                // Page 1 replaces the list, clears the no-more-data state and caches the response.
                // Later pages append. An empty later page steps pageNum back so the next load asks
                // for that page again, for example 3 becomes 2, and marks that there is no more
                // data.
                if (mediaFragment.pageNum != 1) {
                    if (content.isEmpty()) {
                        mediaFragment.pageNum--;
                        ((FragmentMediaBinding) mediaFragment.getBinding3()).root.finishLoadMoreWithNoMoreData();
                        return Unit.INSTANCE;
                    }
                    mediaAdapter.addData((Collection) content);
                }
                else {
                    ((FragmentMediaBinding) mediaFragment.getBinding3()).root.setNoMoreData(false);
                    mediaAdapter.setList((Collection) content);
                    // The cache write runs on an IO coroutine under a key built from the
                    // classifyId argument, so a missing argument puts "null" in the key.
                    ExtensionKt.launchIO(LifecycleOwnerKt.getLifecycleScope(mediaFragment), (scope, c) -> { OrganCache.INSTANCE.writeCacheObject(res2, "media_fragment_" + mediaFragment.requireArguments().getString("classifyId") + "_cache_key"); return Unit.INSTANCE; });
                }
                return Unit.INSTANCE;
            case 7:
                BaseQuickAdapter teamListHolder = (TeamActivity.MemberAdapter) owner;
                TeamActivity teamActivity = (TeamActivity) extra;
                TeamData data = (TeamData) p1;
                int index = TeamActivity.DEFAULT_INDEX;
                // The member list is replaced, and the whole TeamData is posted to the view model
                // for observers.
                teamListHolder.setList((Collection) data.getTeamMemberVOList());
                teamActivity.getViewModel().teamData.postValue(data);
                return Unit.INSTANCE;
            default:
                InternetHisVm internetHisVm = (InternetHisVm) owner;
                java.lang.String messageId = (java.lang.String) extra;
                PageBean it2 = (PageBean) p1;
                Intrinsics.checkNotNullParameter(it2, "it");
                PageBean.ResourceInfo resourceInfo = it2.getResourceInfo();
                // Nothing happens unless resource info is present and flagged for update. In that
                // case the page is set on the main thread and saved under messageId in a
                // coroutine.
                if (resourceInfo != null && resourceInfo.isNeedUpdate()) {
                    internetHisVm.messagePage.setValue(it2);
                    internetHisVm.launch((scope, c) -> { SaveInternetHisPage.INSTANCE.save(messageId, it2); return Unit.INSTANCE; });
                }
                return Unit.INSTANCE;
        }
    }
}
