/*
 * Routes the result of an asynchronous call back to its owner, picking the branch by kind; owner
 * and object are cast to the types that kind expects. Kind 0 finishes a file-message send after an
 * upload, kind 1 decides whether card binding needs a phone number first, kinds 2 and 3 pair the
 * request's context with the reply and post it to live data, and any other kind updates a follow
 * state.
 */
package app.chat2;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleObserver;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import app.chat.MessageSender;
import info.cd120.im.model.SendStatus;
import app.send.SendCallback;
import info.cd120.im.db.entity.IMMessage;
import info.cd120.two.base.api.model.BaseResponse;
import info.cd120.two.base.api.model.card.CardBean;
import info.cd120.two.base.api.model.common.ConfigTextBean;
import info.cd120.two.base.api.model.common.UploadRes;
import info.cd120.two.base.api.model.netinquiry.ServBean;
import info.cd120.two.base.api.model.registration.ScheduleRes;
import info.cd120.two.base.api.model.registration.TimeScheduleRes;
import info.cd120.two.base.common.BaseViewModel;
import info.cd120.two.card.vm.BindCardVm;
import info.cd120.two.registration.doctor.vm.OnlineVm;
import info.cd120.two.registration.doctor.vm.ScheduleVm;
import info.cd120.two.registration.vm.DoctorVm;
import info.cd120.two.utils.ChattingDelegate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.text.Charsets;
import kotlin.Pair;

public final class ChatResultCallback implements Function1  {
    public final int kind;
    public final LifecycleObserver owner;
    public final Object object;
    public ChatResultCallback(LifecycleObserver owner, Object object, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.object = object;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 1: {
                BindCardVm vm = (BindCardVm) this.owner;
                String cardNo = (String) this.object;
                Intrinsics.checkNotNullParameter(it, "it");
                // A result that is not a CardBean binds the card at once with no extra details.
                if (it instanceof CardBean) {
                    String phone = ((CardBean) it).getTel();
                    // Only an all-digit phone of exactly 11 characters is posted for the view to
                    // use; a value such as 12345, or an empty or non-digit one, falls back to
                    // binding directly.
                    if (phone != null && phone.length() != 0 && android.text.TextUtils.isDigitsOnly(phone)) {
                        if (phone.length() == 11) {
                            vm.phoneLiveData.postValue(phone);
                        } else {
                            vm.bindCard(cardNo, null, null, null, null);
                        }
                    } else {
                        vm.bindCard(cardNo, null, null, null, null);
                    }
                } else {
                    vm.bindCard(cardNo, null, null, null, null);
                }
                return Unit.INSTANCE;
            }

            case 0: {
                ChattingDelegate delegate = (ChattingDelegate) this.owner;
                IMMessage message = (IMMessage) this.object;
                BaseResponse baseResponse = (BaseResponse) it;
                UploadRes res = (UploadRes) baseResponse.getData();
                // Success needs code "1", non-null data and a non-empty url; otherwise the message
                // is marked Fail and the server's errCode and msg are reported through the
                // delegate.
                if (!baseResponse.getCode().equals("1") || res == null || TextUtils.isEmpty(res.getUrl())) {
                    MessageSender mSender = delegate.presenter;
                    mSender.getClass();
                    Intrinsics.checkNotNullParameter(message, "imMessage");
                    mSender.updateSendStatus(message, SendStatus.Fail);
                    delegate.reportSendFailure(message, baseResponse.getErrCode(), baseResponse.getMsg());
                } else {
                    MessageSender mSender = delegate.presenter;
                    String pointStr = res.getUrl();
                    SendCallback mCB = new SendCallback(delegate);
                    mSender.getClass();
                    Intrinsics.checkNotNullParameter(message, "imMessage");
                    Intrinsics.checkNotNullParameter(pointStr, "url");
                    // The url is written into the ext content before the payload is built, so the
                    // sent custom message carries it; the message's own url gets the same value.
                    message.getExt().setContent(pointStr);
                    message.setUrl(pointStr);
                    V2TIMMessage tmSend = V2TIMManager.getMessageManager().createCustomMessage(message.getExt().toString().getBytes(Charsets.UTF_8));
                    Intrinsics.checkNotNull(tmSend);
                    mSender.sendMessage(message, tmSend, mCB);
                }
                return Unit.INSTANCE;
            }

            case 2: {
                OnlineVm vm = (OnlineVm) this.owner;
                ServBean serv = (ServBean) this.object;
                ConfigTextBean configTextBean = (ConfigTextBean) it;
                Intrinsics.checkNotNullParameter(configTextBean, "it");
                // The service bean from the request is paired with the config text, so observers
                // receive both in one value.
                vm.serviceLiveData.postValue(new Pair<>(serv, configTextBean));
                return Unit.INSTANCE;
            }

            case 3: {
                ScheduleVm vm = (ScheduleVm) this.owner;
                ScheduleRes.ScheduleRespVoBean.ScheduleBean bean = (ScheduleRes.ScheduleRespVoBean.ScheduleBean) this.object;
                TimeScheduleRes timeScheduleRes = (TimeScheduleRes) it;
                Intrinsics.checkNotNullParameter(timeScheduleRes, "it");
                // Only the items of the time schedule are posted, paired with the schedule bean
                // they were fetched for.
                vm.scheduleTimeLiveData.postValue(new Pair<>(bean, timeScheduleRes.getItems()));
                return Unit.INSTANCE;
            }

            default: {
                DoctorVm vm = (DoctorVm) this.owner;
                Integer type = (Integer) this.object;
                Intrinsics.checkNotNullParameter(it, "it");
                // A type of 1 posts 2 and shows the second toast text; any other value, null
                // included, posts 1 and shows the first.
                vm.collectLiveData.postValue(type == null || type != 1 ? 1 : 2);
                BaseViewModel.showToast(vm, type == null || type != 1 ? "已关注" : "取消关注");
                return Unit.INSTANCE;
            }
        }
    }
}
