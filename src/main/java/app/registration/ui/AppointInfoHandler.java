/*
 * Supplies callbacks for the appointment detail screen, chosen by kind. Kind 0 shows a fetched
 * appointment: it loads the doctor portrait through Coil and, if the response carries a tip, shows
 * it in red in a confirm popup. Kind 1 posts a chosen card to the view model; AppointInfoSupplier
 * attaches this kind to the card adapter. Any other kind opens the order info screen for an
 * appointment id and closes this screen.
 */
package app.registration.ui;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import app.base.BaseActivity;
import app.dispatch.ActionDispatcher;
import app.util3.TopCropTransformation;
import kotlin.jvm.functions.Function1;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import info.cd120.two.base.api.model.card.CardBean;
import info.cd120.two.base.api.model.registration.AppointInfoRes;
import info.cd120.two.base.dialog.ConfirmPop;
import info.cd120.two.registration.AppointInfoActivity;
import info.cd120.two.registration.AppointOrderInfoActivity;
import info.cd120.two.registration.databinding.RegLibActivityAppointInfoBinding;
import info.cd120.two.registration.vm.AppointInfoVm;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AppointInfoHandler implements Function1 {
    /**
     * Fixed at construction; p1 in invoke is cast to the type this kind expects.
     */
    public final int kind;
    public final AppointInfoActivity activity;

    public AppointInfoHandler(AppointInfoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: return showAppointInfo(activity, (AppointInfoRes) p1);
            case 1: return selectCard(activity, (CardBean) p1);
            default: return openOrderInfo(activity, (String) p1);
        }
    }

    private static Unit showAppointInfo(AppointInfoActivity appointInfoActivity, AppointInfoRes info) {
        ShapedImageView docPortrait = ((RegLibActivityAppointInfoBinding) appointInfoActivity.getBinding2()).avatar;
        Intrinsics.checkNotNullExpressionValue(docPortrait, "docPortrait");
        String docHeadImage = info.getDocHeadImage();
        Context context = docPortrait.getContext();
        // The long text is only the message used if the context is null; it is not run.
        Intrinsics.checkNotNullExpressionValue(context,
                "fun ImageView.loadAny(\n    data: Any?,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable {\n    val request = ImageRequest.Builder(context)\n        .data(data)\n        .target(this)\n        .apply(builder)\n        .build()\n    return imageLoader.enqueue(request)\n}");
        ImageLoader imageLoader = Coil.imageLoader(context);
        Context builderContext = docPortrait.getContext();
        Intrinsics.checkNotNullExpressionValue(builderContext, "context");
        // The request targets the portrait view, so Coil sets the loaded image on it and ties the
        // request to that view.
        ImageRequest.Builder builder = new ImageRequest.Builder(builderContext);
        builder.data(docHeadImage);
        builder.target(docPortrait);
        // Crossfade lasts 500 ms; one drawable serves as placeholder, error and fallback, so the
        // same image shows while loading, on failure and when docHeadImage is null.
        builder.crossfade(500);
        builder.fallback(2131230973);
        builder.error(2131230973);
        builder.placeholder(2131230973);
        builder.transformations(new TopCropTransformation());
        // enqueue returns at once, so the popup below can appear before the portrait finishes
        // loading.
        imageLoader.enqueue(builder.build());
        String tip = info.getPopupNightAppointNotReturnTip();
        // A null or empty tip skips the popup entirely.
        if (tip != null && tip.length() != 0) {
            SpannableString spanStr = new SpannableString(tip);
            // -65536 is opaque red (0xFFFF0000), spanning the whole tip; flag 17 is
            // Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
            spanStr.setSpan(new ForegroundColorSpan(-65536), 0, tip.length(), 17);
            ConfirmPop.showMessage(appointInfoActivity.getSelf(), spanStr);
        }
        return Unit.INSTANCE;
    }

    private static Unit selectCard(AppointInfoActivity appointInfoActivity, CardBean bean) {
        // A null card throws NullPointerException here, before anything is posted.
        Intrinsics.checkNotNullParameter(bean, "it");
        ((AppointInfoVm) appointInfoActivity.getViewModel()).selectedCard.postValue(bean);
        return Unit.INSTANCE;
    }

    /**
     * The appointment id comes from p1, while the organCode extra is read from the activity's
     * getAppointId.
     */
    private static Unit openOrderInfo(AppointInfoActivity appointInfoActivity, String appointId) {
        BaseActivity<RegLibActivityAppointInfoBinding> self = appointInfoActivity.getSelf();
        String organCode = appointInfoActivity.getAppointId();
        Intent intent = ActionDispatcher.createIntent(self, "context", self, AppointOrderInfoActivity.class);
        intent.putExtra("appointmentId", appointId);
        intent.putExtra("organCode", organCode);
        // The new screen starts before finish, so it takes this screen's place and back does not
        // return here.
        self.startActivity(intent);
        appointInfoActivity.finish();
        return Unit.INSTANCE;
    }
}
