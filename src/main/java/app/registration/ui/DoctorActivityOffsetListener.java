/*
 * Shows or hides the doctor page's title background and title as one pair, based on how far the
 * app bar has scrolled.
 */
package app.registration.ui;

import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

import info.cd120.utils.DensityUtils;
import app.util3.ExtensionKt;
import info.cd120.two.registration.DoctorActivity;
import info.cd120.view.ShadowLayout;
import kotlin.jvm.internal.Intrinsics;

/**
 * 顶部栏折叠超过 24dp 时显示标题栏背景和标题。
 */
public final class DoctorActivityOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final DoctorActivity activity;

    public DoctorActivityOffsetListener(DoctorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        int i2 = DoctorActivity.DEFAULT_VALUE;
        DoctorActivity activity = this.activity;
        // The offset is zero when the bar is fully expanded and grows negative while it collapses.
        // If dp2px(24) gives 72, an offset of -80 shows both views, while -72 keeps them hidden
        // because the test is strict.
        int abs = Math.abs(i);
        int threshold = DensityUtils.dp2px(24.0f);
        boolean show = abs > threshold;
        ShadowLayout barBg = activity.getBinding2().barBg;
        Intrinsics.checkNotNullExpressionValue(barBg, "barBg");
        ExtensionKt.setVisible(barBg, show);
        TextView title = activity.getBinding2().title;
        Intrinsics.checkNotNullExpressionValue(title, "title");
        ExtensionKt.setVisible(title, show);
        return;
    }
}
