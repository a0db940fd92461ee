/*
 * Turns the keyboard's send action into a click on the footer's center label, so sending from the
 * IME runs the same click handling.
 */
package app.chat3;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import info.cd120.two.view.ChattingFooter;

public final class FooterEditorActionListener implements TextView.OnEditorActionListener {
	public final ChattingFooter footer;
	
	public FooterEditorActionListener(ChattingFooter footer) { this.footer = footer; }
	
	@Override
	public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
		if(actionId == EditorInfo.IME_ACTION_SEND) {
			footer.onClick(footer.binding.centerLabel);
			// True consumes the action; any other action returns false for default handling.
			return true;
		} else
			return false;
	}
}
