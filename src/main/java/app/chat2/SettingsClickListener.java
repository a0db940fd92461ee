/*
 * Serves as the positive button of the denied-permission dialog. It opens the system application
 * settings list if some activity can handle that intent, then dismisses the dialog either way.
 */
package app.chat2;

/** Opens the application settings screen. */
public final class SettingsClickListener implements android.content.DialogInterface.OnClickListener {
    private final VoiceRecorder voice;

    public SettingsClickListener(VoiceRecorder voice) { this.voice = voice; }

    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        android.content.Intent intent = new android.content.Intent();
        intent.setAction(android.provider.Settings.ACTION_APPLICATION_SETTINGS);
        // Checking resolution first avoids ActivityNotFoundException on devices without that
        // screen.
        if (intent.resolveActivity(voice.context.getPackageManager()) != null) {
            voice.context.startActivity(intent);
        }
        dialog.dismiss();
    }
}
