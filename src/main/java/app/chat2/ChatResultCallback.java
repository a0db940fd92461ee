package app.chat2;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleObserver;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import app.chat.MessageSender;
import app.im.model.SendStatus;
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

public final class ChatResultCallback implements s9.l_2  {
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
                t9.k_2.f(it, "it");
                if (it instanceof CardBean) {
                    String phone = ((CardBean) it).getTel();
                    if (phone != null && phone.length() != 0 && C9.n_2.B0(phone)) {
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
                return f9.n_2.a;
            }

            case 0: {
                ChattingDelegate delegate = (ChattingDelegate) this.owner;
                IMMessage message = (IMMessage) this.object;
                BaseResponse baseResponse = (BaseResponse) it;
                UploadRes res = (UploadRes) baseResponse.getData();
                if (!baseResponse.getCode().equals("1") || res == null || TextUtils.isEmpty(res.getUrl())) {
                    MessageSender mSender = delegate.presenter;
                    mSender.getClass();
                    t9.k_2.f(message, "imMessage");
                    mSender.updateSendStatus(message, SendStatus.Fail);
                    delegate.reportSendFailure(message, baseResponse.getErrCode(), baseResponse.getMsg());
                } else {
                    MessageSender mSender = delegate.presenter;
                    String pointStr = res.getUrl();
                    SendCallback mCB = new SendCallback(delegate);
                    mSender.getClass();
                    t9.k_2.f(message, "imMessage");
                    t9.k_2.f(pointStr, "url");
                    message.getExt().setContent(pointStr);
                    message.setUrl(pointStr);
                    V2TIMMessage tmSend = V2TIMManager.getMessageManager().createCustomMessage(message.getExt().toString().getBytes(C9.a_2.b));
                    t9.k_2.c(tmSend);
                    mSender.sendMessage(message, tmSend, mCB);
                }
                return f9.n_2.a;
            }

            case 2: {
                OnlineVm vm = (OnlineVm) this.owner;
                ServBean serv = (ServBean) this.object;
                ConfigTextBean configTextBean = (ConfigTextBean) it;
                t9.k_2.f(configTextBean, "it");
                vm.serviceLiveData.postValue(new f9.f_2<>(serv, configTextBean));
                return f9.n_2.a;
            }

            case 3: {
                ScheduleVm vm = (ScheduleVm) this.owner;
                ScheduleRes.ScheduleRespVoBean.ScheduleBean bean = (ScheduleRes.ScheduleRespVoBean.ScheduleBean) this.object;
                TimeScheduleRes timeScheduleRes = (TimeScheduleRes) it;
                t9.k_2.f(timeScheduleRes, "it");
                vm.scheduleTimeLiveData.postValue(new f9.f_2<>(bean, timeScheduleRes.getItems()));
                return f9.n_2.a;
            }

            default: {
                DoctorVm vm = (DoctorVm) this.owner;
                Integer type = (Integer) this.object;
                t9.k_2.f(it, "it");
                vm.collectLiveData.postValue(type == null || type != 1 ? 1 : 2);
                BaseViewModel.showToast(vm, type == null || type != 1 ? "已关注" : "取消关注");
                return f9.n_2.a;
            }
        }
    }
}
