/*
 * Dialog button listener for the tree cascade page: any button closes the dialog and then opens
 * the next page for the captured organ code and tree node.
 */
package app.registration.ui;

import android.content.DialogInterface;

import info.cd120.two.base.api.model.registration.TreeRes;
import info.cd120.two.registration.TreeCascadeFragment;

public final class TreeConfirmListener implements DialogInterface.OnClickListener {
    public final String organCode;
    public final TreeCascadeFragment registrationPage;
    public final TreeRes.Bean tree;

    public TreeConfirmListener(String organCode, TreeCascadeFragment registrationPage, TreeRes.Bean tree) {
        this.organCode = organCode;
        this.registrationPage = registrationPage;
        this.tree = tree;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The dialog is closed before navigating, whichever button was pressed.
        dialogInterface.dismiss();
        TreeCascadeFragment.Companion.openNextPage(organCode, registrationPage, tree);
    }
}
