/*
 * Closes the dialog on click and does nothing else, whichever button fired it.
 */
package app.chat2;

/** Dialog negative button — dismiss only. */
public final class DismissClickListener implements android.content.DialogInterface.OnClickListener {
    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
