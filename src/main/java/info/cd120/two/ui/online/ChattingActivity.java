/*
 * Runs the chat screen for one consultation. onCreate reads the "admId" extra, wires click
 * listeners and observers on ChatVm's LiveData, sets up the keyboard height provider, then asks
 * the view model to refresh the session; the results come back through those observers. The
 * SessionDetails held in sessionDetailEvent is the state most of the page shares: openDoctorPage,
 * ChatMessageFormatter and submitComment read it and do nothing, or return null, while it is still
 * empty. The review, the special-service application and the consultation delay each post a
 * request through BaseViewModel.launchRequest and reload the session with refreshSession(admId,
 * false) on success. Call notifications arriving through onNewIntent go to handleCallIntent.
 */
package info.cd120.two.ui.online;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BasePopupView;

import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.audio.MultiEventHandler;
import app.base.VmBindingActivity;
import app.callback.ActionClickListener;
import app.callback.ClickDispatcher2;
import app.callback.ExtrasSupplier;
import app.callback.ScreenProviderLambda;
import app.callback.SharedObjectSupplier;
import app.callback.SwitchSupplier;
import app.chat2.KeyboardHeightProvider;
import app.click.dispatch.ClickDispatcher;
import app.online.callbacks.CallPermissionCallback;
import app.online.callbacks.ChattingActivityClickListener;
import app.online.callbacks.ChattingDetailsHandler;
import app.online.callbacks.ChattingPopupHandler;
import app.online.callbacks.ChattingSessionHandler;
import app.online.callbacks.ClickActionListener;
import app.online.callbacks.CommentTagNameMapper;
import app.registration.ui.MultiActionClickListener;
import app.util3.ExtensionKt;
import info.cd120.im.db.entity.IMExt;
import info.cd120.im.db.entity.IMMessage;
import info.cd120.two.R;
import info.cd120.two.base.api.model.common.CommentReq;
import info.cd120.two.base.api.model.common.CommentStencilModel;
import info.cd120.two.base.api.model.netinquiry.ApplySpecialServiceReq;
import info.cd120.two.base.api.model.netinquiry.DelayApplyReq;
import info.cd120.two.base.api.model.netinquiry.SessionDetails;
import info.cd120.two.base.common.BaseViewModel;
import info.cd120.two.base.common.WebActivity;
import info.cd120.two.base.dialog.BaseBottomPop;
import info.cd120.two.base.dialog.BaseCenterPop;
import info.cd120.two.base.dialog.PermissionExplainPop;
import info.cd120.two.databinding.ActivityChattingBinding;
import info.cd120.two.databinding.PopCommentBinding;
import info.cd120.two.databinding.PopTexuApplyBinding;
import info.cd120.two.registration.DoctorActivity;
import info.cd120.two.ui.online.vm.ChatVm;
import info.cd120.two.utils.ChattingDelegate;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Chat with the doctor of one consultation (admId): IM messages, the footer input, the session
 * state bar, the review after the consultation and the special services (video consultation,
 * more messages).
 */
@Route(path = "/main/chatting")
public final class ChattingActivity extends VmBindingActivity<ActivityChattingBinding, ChatVm> {
    public static final int placeholderZero = 0;
    public static final int CLASS_INIT = 0;

    /** The consultation (session) shown, from the "admId" extra. */
    public String admId;
    /**
     * Created on first use. onCreate forces creation and gives it a ChatMessageFormatter as
     * listener, so sender names and portraits come from the current session.
     */
    public final Lazy<ChattingDelegate> chattingDelegate = LazyKt.lazy(new SwitchSupplier(21, this));
    /**
     * Created on first use. onCreate attaches its presenter and picks the inset or layout listener
     * for the running Android version.
     */
    public final Lazy<KeyboardHeightProvider> keyboardHeightProvider = LazyKt.lazy(new ScreenProviderLambda(23, this));
    /**
     * The latest review pop. showCommentPop replaces it on each call.
     */
    public CommentPop commentPop;
    /** The special service chosen last: "video" or "delayNum". */
    public String extraService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the extra is missing. The first refresh is then skipped, and startExtraService
        // returns without a request.
        admId = getIntent().getStringExtra("admId");
        ActivityChattingBinding binding = getBinding2();
        ChatVm vm = getViewModel();
        // The formatter keeps a reference to this activity and looks up the session on every call.
        // Names and portraits therefore follow the latest reload and are not copied once.
        chattingDelegate.getValue().listener = new ChatMessageFormatter(this);
        binding.backImageView.setOnClickListener(new ClickActionListener(0, this));
        binding.titleView.setOnClickListener(new ChattingActivityClickListener(this, 0));
        // The first load sets up the chat (sessionDetailData); every load updates the page.
        vm.sessionDetailData.observe(this, details -> new ChattingSessionHandler(this, 0).invoke(details));
        vm.sessionDetailEvent.observe(this, details -> new ChattingDetailsHandler(this, 0).invoke(details));
        vm.takeTypeResult.observe(this, pair -> new ChattingPopupHandler(this, 0).invoke(pair));
        vm.messageText.observe(this, pdfUrl -> new app.handlers.CallbackHandler(9, this).invoke(pdfUrl));
        // getValue builds the provider here if nothing has touched it before.
        KeyboardHeightProvider provider = keyboardHeightProvider.getValue();
        provider.presenter = new MultiEventHandler(this, 0, null);
        // The one-slot buffer is only created when absent, so a provider that already has one
        // keeps it.
        if (provider.lastLocation == null) {
            provider.lastLocation = new int[1];
        }
        // The provider serves as both listener types. From API 30 it gets window insets on its
        // anchor view; below that it gets global layout callbacks from the content view.
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            provider.anchorView.setOnApplyWindowInsetsListener(provider);
        } else {
            provider.contentView.getViewTreeObserver().addOnGlobalLayoutListener(provider);
        }
        // The first load passes true. Every reload after a user action in this class passes false.
        if (admId != null) {
            vm.refreshSession(admId, true);
        }
    }

    @Override
    protected void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent inside handleCallIntent would still return the old intent,
        // and a new call notification would be read from stale extras.
        setIntent(intent);
        handleCallIntent();
    }

    /** The title action: the doctor's home page. */
    public final void onActionClick() {
        openDoctorPage();
    }

    public final void openDoctorPage() {
        // Before the first session load this is null, so a tap on the title or the doctor's
        // portrait does nothing.
        SessionDetails details = getViewModel().sessionDetailEvent.getValue();
        if (details == null) {
            return;
        }
        // Opens on the online-consultation tab.
        DoctorActivity.DoctorLauncher.start(getSelf(), details.getOrganCode(), details.getPractitionerId(), 1, null,
                details.getServCode(), null, null, null);
    }

    /** The illness information the patient gave for this consultation, on the H5 page. */
    public final void openIllnessInfo(String admissionId) {
        // The id is appended to the H5 path as it is. For example, "A1" opens
        // patient/#/pages/inquiry/disease-info/index?admId=A1.
        WebActivity.UrlLauncher.INSTANCE.openPath(getSelf(), "patient/#/pages/inquiry/disease-info/index?admId=" + admissionId);
    }

    public final void showCommentPop() {
        // Each call builds a fresh pop, so the tag list is fetched again every time the review
        // opens.
        commentPop = new CommentPop();
        ExtensionKt.showPopupWithCallback(commentPop);
    }

    /**
     * The bar under a finished consultation: the doctor, a review (or the doctor page once
     * reviewed) and consulting again.
     */
    public final void setEndBottomUI(SessionDetails details) {
        ActivityChattingBinding binding = getBinding2();
        int status = details.getStatus();
        // Only statuses 1 and 2 count as ongoing. For example, status 3 makes ended true and shows
        // the bar, while status 2 hides it and returns.
        boolean ended = status != 1 && status != 2;
        // Visibility is set before the early return, so a reload that brings back an ongoing
        // status hides a bar shown earlier.
        ExtensionKt.setVisible(binding.bottomShadowLayout, ended);
        if (!ended) {
            return;
        }
        binding.nameView.setText(details.getDoctorName());
        app.chat.StorageUtil.loadImage(binding.imageView, details.getDoctorPortrait(), null);
        // This reads the session from the view model at tap time, not the details passed to this
        // method.
        binding.imageView.setOnClickListener(v -> openDoctorPage());
        binding.connectingView.setOnClickListener(new app.click.ActionClickListener(details, 6, this));
        binding.connectingImageView.setOnClickListener(new app.callback.ClickHandler(details, 7, this));
    }

    /**
     * Opened from a call notification ("callPeer" and "ext" extras): asks for the camera and the
     * microphone, then answers the call (CallPermissionCallback). Handled once per intent.
     */
    public final void handleCallIntent() {
        String callPeer = getIntent().getStringExtra("callPeer");
        IMExt ext = getIntent().getParcelableExtra("ext");
        // Both extras are required. An empty or missing callPeer, or a missing ext, ends here
        // without asking for permissions.
        if (TextUtils.isEmpty(callPeer) || ext == null) {
            return;
        }
        // Removing callPeer makes a second run on the same intent stop at the check above, so the
        // call is answered only once.
        getIntent().removeExtra("callPeer");
        boolean isVideo;
        // Any parse failure, including a missing extra-fields string, falls back to an audio call
        // (isVideo false).
        try {
            isVideo = new JSONObject(ext.getExtFeilds()).optBoolean("isVideo", false);
        } catch (Throwable e) {
            isVideo = false;
        }
        // The handler and popupRef also go to CallPermissionCallback, so the callback can reach
        // the explanation pop posted 300 ms later.
        Handler handler = new Handler(Looper.getMainLooper());
        Ref.ObjectRef<WeakReference<BasePopupView>> popupRef = new Ref.ObjectRef<>();
        // The explanation shows only while the system asks.
        handler.postDelayed(() -> popupRef.element = new WeakReference<>(
                PermissionExplainPop.Companion.show(getSelf(), "相机和麦克风权限", "用于与医生进行音视频通话")), 300L);
        // The callback receives isVideo, callPeer and ext to answer the call once the permission
        // result is in.
        PermissionUtils.permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .callback(new CallPermissionCallback(handler, popupRef, this, isVideo, callPeer, ext))
                .request();
    }

    /** Applies for a special service of this consultation: "video" or "delayNum". */
    public static void startExtraService(ChattingActivity activity, String service) {
        // The choice is stored before the admId check, so TexuApplyPop and TexuApplyJob later read
        // the last service chosen.
        activity.extraService = service;
        String admId = activity.admId;
        if (admId == null) {
            return;
        }
        // The coroutine runs in the activity's lifecycle scope, so it is cancelled when the
        // activity is destroyed.
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> ApplySpecialServiceCoroutineKt.applySpecialService(activity, admId, continuation));
    }

    /** Fills sender names and portraits of the chat rows from the session. */
    public static final class ChatMessageFormatter {
        public final ChattingActivity activity;

        public ChatMessageFormatter(ChattingActivity activity) {
            this.activity = activity;
        }

        public final ChattingActivity getActivity() {
            return activity;
        }

        /**
         * Only a sender equal to the patient's IM account counts as the patient. Every other
         * sender is shown with the doctor's name and portrait.
         */
        private boolean fromPatient(SessionDetails details, IMMessage message) {
            return TextUtils.equals(message.getSender(), details.getPatImAccount());
        }

        /**
         * Returns null until a session has loaded.
         */
        public final String formatSenderName(IMMessage message) {
            SessionDetails details = activity.getViewModel().sessionDetailEvent.getValue();
            if (details == null) {
                return null;
            }
            return fromPatient(details, message) ? details.getPatientName() : details.getDoctorName();
        }

        /**
         * Sets the portrait on the message itself. With no session loaded, the message is left
         * unchanged.
         */
        public final void withPortrait(IMMessage message) {
            SessionDetails details = activity.getViewModel().sessionDetailEvent.getValue();
            if (details != null) {
                message.setPortrait(fromPatient(details, message) ? details.getPatientPortrait() : details.getDoctorPortrait());
            }
        }
    }

    /**
     * "Consult again" after the end: applies for a delay of the consultation, which the session
     * allows once; the page then reloads the session.
     */
    public static final class ClearDelayFlagJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public final ChattingActivity activity;
        public final SessionDetails details;

        public ClearDelayFlagJob(ChattingActivity activity, SessionDetails details, Continuation<?> completion) {
            this.activity = activity;
            this.details = details;
        }

        @Override
        public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            // The in-memory session loses its delay option at once, before the request returns and
            // whether or not it succeeds. The reload after success then replaces the whole
            // session.
            details.setPatientCanAdmDelay(false);
            String admId = activity.admId;
            ChatVm vm = activity.getViewModel();
            // On success, the session is reloaded with false, as in the other follow-up reloads.
            BaseViewModel.launchRequest(vm, "im/timeDelayApply/patient", new Object[]{new DelayApplyReq(admId)}, true, false, null,
                    result -> {
                        vm.refreshSession(admId, false);
                        return Unit.INSTANCE;
                    }, 44);
            return Unit.INSTANCE;
        }
    }

    /** Review of the finished consultation: stars, template tags and text. */
    public final class CommentPop extends BaseBottomPop<PopCommentBinding> {
        public static final int placeholderZero = 0;

        public final Lazy<PopCommentBinding> popBinding = LazyKt.lazy(new ExtrasSupplier(18, this));
        /**
         * The adapter starts from the shared supplier and is filled later by the tag request in
         * onCreate.
         */
        public final CommentStencilAdapter stencilAdapter = (CommentStencilAdapter) new SharedObjectSupplier(10).invoke();

        public CommentPop() {
            super(ChattingActivity.this);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            PopCommentBinding binding = popBinding.getValue();
            // The adapter is attached before the tag request, so the diff update below has a list
            // to update.
            binding.pzCommForm.setAdapter(stencilAdapter);
            binding.cancelText.setOnClickListener(new ActionClickListener(this, 25));
            binding.commPicture.setOnClickListener(new app.click.action.ActionClickListener(this, 3, ChattingActivity.this));
            binding.commConfirm.setOnClickListener(new MultiActionClickListener(this, ChattingActivity.this, binding.commInput, 3));
            // The tag list is fetched each time the pop is created. A null result clears the list;
            // otherwise a copy is passed, so the adapter does not share the list the request
            // returned.
            BaseViewModel.launchRequest(getViewModel(), "ppclient/comment/tagList", new Object[0], false, false, null,
                    (List<CommentStencilModel> tags) -> {
                        stencilAdapter.setDiffNewData(tags == null ? null : new ArrayList<>(tags));
                        return Unit.INSTANCE;
                    }, 44);
        }

        /** Sends the review: the stars, the chosen tags and the text. */
        public static void submitComment(CommentPop pop, ChattingActivity activity, EditText input) {
            SessionDetails details = activity.getViewModel().sessionDetailEvent.getValue();
            // The star count is read before the session check. It is only used once both checks
            // pass.
            int score = pop.popBinding.getValue().firstStarStar.getSelection();
            if (details == null) {
                return;
            }
            // With zero stars, the pop shows a toast and sends nothing.
            if (score <= 0) {
                ExtensionKt.showToast(activity, "请为医生评分");
                return;
            }
            List<CommentStencilModel> selected = new ArrayList<>();
            for (CommentStencilModel model : pop.stencilAdapter.getData()) {
                if (model.getSelected()) {
                    selected.add(model);
                }
            }
            // Joins the names of the selected tags with commas. There is no prefix, postfix or
            // limit, and each tag goes through CommentTagNameMapper.
            String tags = CollectionsKt.joinToString(selected, ",", "", "", -1, "...", new CommentTagNameMapper());
            String text = input.getText().toString().trim();
            // Examples: tags "A,B" with text "good" give "A,B,good"; no tags give just "good"; no
            // text gives just "A,B".
            String comment = tags.isEmpty() ? text : (text.isEmpty() ? tags : tags + "," + text);
            // The practitioner id, organ code and service code come from the current session; the
            // admission id comes from the activity.
            CommentReq req = new CommentReq(activity.admId, comment, score, details.getPractitionerId(), "doctor",
                    details.getPatientUserId(), details.getOrganCode(), details.getServCode());
            BaseViewModel.launchRequest(activity.getViewModel(), "im/comment/add", new Object[]{req}, true, false, null,
                    result -> {
                        ExtensionKt.showToast(activity, "评价成功");
                        // Closing the pop runs in the pop's own lifecycle scope once the success
                        // toast is shown.
                        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(pop), EmptyCoroutineContext.INSTANCE,
                                CoroutineStart.DEFAULT, new CommentPopDismissJob(activity, pop, null));
                        return Unit.INSTANCE;
                    }, 44);
        }

        /** Closes the review and reloads the session, whose review state may have changed. */
        public static final class CommentPopDismissJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public final ChattingActivity activity;
            public final CommentPop pop;

            public CommentPopDismissJob(ChattingActivity activity, CommentPop pop, Continuation<?> completion) {
                this.activity = activity;
                this.pop = pop;
            }

            @Override
            public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
                // Dismissing first and then reloading updates the page for the new review state,
                // for example to the doctor page link shown once a review exists.
                pop.dismiss();
                if (activity.admId != null) {
                    activity.getViewModel().refreshSession(activity.admId, false);
                }
                return Unit.INSTANCE;
            }
        }

        /** The review template tags; a tap selects or deselects one. */
        public static final class CommentStencilAdapter extends BaseQuickAdapter<CommentStencilModel, BaseViewHolder> {
            public CommentStencilAdapter(int layoutResId, List<CommentStencilModel> data) {
                super(layoutResId, data);
            }

            @Override
            protected void convert(@NonNull BaseViewHolder holder, CommentStencilModel item) {
                // The view's selected state follows the model's flag, which drives the look of a
                // chosen tag.
                holder.setText(R.id.text_view, item.getTagName());
                holder.itemView.setSelected(item.getSelected());
            }
        }

        public static final class CommentStencilDiffCallback extends DiffUtil.ItemCallback<CommentStencilModel> {
            @Override
            public boolean areItemsTheSame(@NonNull CommentStencilModel oldItem, @NonNull CommentStencilModel newItem) {
                // Items with the same tagId count as one item, so a reloaded list keeps each tag's
                // row.
                return java.util.Objects.equals(oldItem.getTagId(), newItem.getTagId());
            }

            @Override
            public boolean areContentsTheSame(@NonNull CommentStencilModel oldItem, @NonNull CommentStencilModel newItem) {
                // Compares the selected flag on its own as well as through equals, so a tag that
                // was tapped counts as changed and is redrawn.
                return oldItem.equals(newItem) && oldItem.getSelected() == newItem.getSelected();
            }
        }
    }

    /** Confirms the application for the chosen special service of the consultation. */
    public final class TexuApplyPop extends BaseCenterPop<PopTexuApplyBinding> {
        public static final int placeholderZero = 0;
        public final String admId;

        public TexuApplyPop(String admId) {
            super(ChattingActivity.this);
            this.admId = admId;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            PopTexuApplyBinding binding = getBinding();
            // Only "video" gets the first question; any other value, including "delayNum" or null,
            // gets the second.
            binding.secondTextView.setText("video".equals(extraService) ? "确认申请音视频问诊？" : "确认申请增加问诊条数？");
            binding.firstTextView.setOnClickListener(new ClickDispatcher2(27, this));
            binding.thirdTextView.setOnClickListener(new ClickDispatcher(this, 11, ChattingActivity.this));
        }

        /** Sends the application, then reloads the session. */
        public static final class TexuApplyJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public final ChattingActivity activity;
            public final TexuApplyPop pop;

            public TexuApplyJob(ChattingActivity activity, TexuApplyPop pop, Continuation<?> completion) {
                this.activity = activity;
                this.pop = pop;
            }

            @Override
            public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
                ChatVm vm = activity.getViewModel();
                // Sends this pop's admission id with the service chosen last. On success, the pop
                // closes and the session reloads, so the page shows the new service state.
                BaseViewModel.launchRequest(vm, "adm/special/service/apply",
                        new Object[]{new ApplySpecialServiceReq(pop.admId, activity.extraService)}, true, false, null,
                        result -> {
                            pop.dismiss();
                            vm.refreshSession(pop.admId, false);
                            return Unit.INSTANCE;
                        }, 44);
                return Unit.INSTANCE;
            }
        }
    }
}
