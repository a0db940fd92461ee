/*
 * Intercepts back presses for a chat footer: when the footer is visible in mode 1 or 2 it returns
 * to mode 0, otherwise the press goes on to the dispatcher's other callbacks.
 */
package app.chat3;

import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

import info.cd120.two.view.ChattingFooter;

public final class FooterBackPressedCallback extends OnBackPressedCallback {
	public final ChattingFooter footer;
	public final OnBackPressedDispatcher dispatcher;
	
	public FooterBackPressedCallback(ChattingFooter footer, OnBackPressedDispatcher dispatcher) {
		super(true);
		this.footer = footer;
		this.dispatcher = dispatcher;
	}
	
	@Override
	public final void handleOnBackPressed() {
		// Modes 1 and 2 are collapsed back to mode 0 instead of leaving the screen.
		if(footer.getVisibility() == View.VISIBLE &&
				(footer.mode == 1 ||
						footer.mode == 2)) {
			footer.switchMode(0);
		} else {
			// Disabling first makes the dispatcher skip this callback instead of calling it again,
			// and re-enabling keeps it active for the next press.
			setEnabled(false);
			dispatcher.onBackPressed();
			setEnabled(true);
		}
	}
}
