/*
 * Click handler for a diagnosis card body. It keeps the owning DiagnoseItem and ignores the
 * message it is given.
 */
package app.chat.binder;

import info.cd120.two.base.api.model.im.DiagnoseMsg;

public final class DiagnoseClickListener implements android.view.View.OnClickListener{
    public final DiagnoseItem holder;
    public DiagnoseClickListener(DiagnoseItem holder, DiagnoseMsg model) {
        this.holder = holder;
    }

    @Override
    public final void onClick(android.view.View view) {
        // clicking a diagnosis card has no action
    }
}
