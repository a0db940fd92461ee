/*
 * Starts one of two pages from a stored context and an untyped value, and mode decides how that
 * value is read. Mode 0 treats the value as a URL string and opens PdfActivity with it. Every
 * other mode treats it as a DrugOrderBean and opens the web page for choosing how to take the
 * drug.
 */
package app.payment.ui;

import android.content.Context;
import android.content.Intent;

import info.cd120.two.base.api.model.medical.order.DrugOrderBean;
import info.cd120.two.base.common.WebActivity;
import info.cd120.two.ui.online.PdfActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PdfOrWebLauncher implements Function0 {
    public final int mode;
    public final Context context;
    public final Object value;

    /**
     * The value must match the mode, a String for 0 and a DrugOrderBean otherwise, or invoke
     * throws ClassCastException.
     */
    public PdfOrWebLauncher(Context context, Object value, int mode) {
        this.mode = mode;
        this.context = context;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                String url = (String) this.value;
                int code = PdfActivity.defaultCode;
                Context context = this.context;
                Intent intent = new Intent(context, (Class<?>) PdfActivity.class);
                // PdfActivity receives the address under the "url" extra.
                intent.putExtra("url", url);
                context.startActivity(intent);
                return Unit.INSTANCE;
            default:
                DrugOrderBean data = (DrugOrderBean) this.value;
                int flag = WebActivity.DEFAULT_FLAG;
                Context context2 = this.context;
                // The order is identified by its main id. A null main id is written into the path
                // as the text null.
                WebActivity.UrlLauncher.openPath(context2, "patient/#/pages/pay/homemade-choose-take-drug/index?type=onlinedrug&mainId=" + data.getMainId());
                return Unit.INSTANCE;
        }
    }
}
