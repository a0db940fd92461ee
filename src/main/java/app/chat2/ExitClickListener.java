package app.chat2;

/**
 * Dismisses, then calls g_2.d(); this is the same as ActionClickListener kind 0.
 */
public final class ExitClickListener implements android.content.DialogInterface.OnClickListener {
    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        dialog.dismiss();
        com.blankj.utilcode.util.g_2.d();
    }
}
