/*
 * On any click, opens a fixed web page through WebActivity.UrlLauncher using the clicked view's
 * context. It holds no state, so each guide row can share the same behaviour.
 */
package app.chat.binder;

public final class GuideClickListener implements android.view.View.OnClickListener{
    @Override
    public final void onClick(android.view.View view) {
        int flag = info.cd120.two.base.common.WebActivity.DEFAULT_FLAG;
        info.cd120.two.base.common.WebActivity.UrlLauncher.openUrl(view.getContext(),
                "https://mobile.hospital.example/patient/#/pages/featured-service/guide/index");
    }
}
