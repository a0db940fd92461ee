/*
 * Handles session details for a chat view model by restarting the chat countdown and publishing
 * the details. Each call first cancels the job in timer, so a job from an earlier call does not
 * keep running beside a new one. A newly launched job is stored back into timer so that the next
 * call can cancel it.
 */
package app.vm;

import kotlinx.coroutines.Job;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

import info.cd120.two.base.api.model.netinquiry.SessionDetails;
import info.cd120.two.ui.online.vm.ChatVm;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SessionHandler implements Function1 {

    public final ChatVm viewModel;
    public final boolean notifyDetails;

    public SessionHandler(ChatVm viewModel, boolean notifyDetails) {
        this.viewModel = viewModel;
        this.notifyDetails = notifyDetails;
    }

    @Override
    public Object invoke(Object p1) {

        SessionDetails it = (SessionDetails) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        ChatVm chatVm = viewModel;

        MutableLiveData<CharSequence> mutableLiveData = chatVm.timerText;

        Job l0 = chatVm.timer;
        if (l0 != null) {
            l0.cancel(null);
        }

        // The service code hlzx gets no countdown, and its timer text is cleared.
        if (Intrinsics.areEqual(it.getServCode(), "hlzx")) {
            mutableLiveData.postValue("");
        }
        else {
            // Remaining time is clamped at zero and truncated to whole seconds. For example,
            // expiry 125500 ms and now 5000 ms give 120 seconds, and an expiry already past gives
            // 0.
            long g = it.getExpiredTime() - it.getNowTime();
            int take = (int) ((g < 0 ? 0 : g) / 1000L);
            chatVm.remainSeconds = it.getCurrentNum();
            Job l02;
            switch (it.getStatus()) {
                case 1: {
                    l02 = chatVm.launch((scope, continuation) -> LoadDescCountdown.INSTANCE.load(chatVm, take, continuation));
                    chatVm.timer = l02;
                    break;
                }
                case 2: {
                    l02 = chatVm.launch((scope, continuation) -> LoadDescWithDetails.INSTANCE.load(chatVm, take, it, continuation));
                    chatVm.timer = l02;
                    break;
                }
                // Statuses other than 1 and 2 get no countdown and an empty timer text.
                default: {
                    mutableLiveData.postValue("");
                    break;
                }
            }

        }

        // sessionDetailData is posted only when requested, while sessionDetailEvent is posted on
        // every call.
        if (notifyDetails) {
            chatVm.sessionDetailData.postValue(it);
        }

        chatVm.sessionDetailEvent.postValue(it);

        return Unit.INSTANCE;
    }
}
