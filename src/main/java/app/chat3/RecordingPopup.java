/*
 * Recording popup that swaps between five views according to a numeric status and steps a wave
 * icon through a fixed list of frames. setStatus shows exactly one view for statuses 0 to 5, hides
 * all of them for 6, and sets the hint text for 4 and 6. FrameTicker runs on the shared handler
 * and moves frame one step every 20 ms toward targetFrame, clearing animating when it gets there.
 */
package app.chat3;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class RecordingPopup extends PopupWindow {
	/**
	 * Frames in display order; frame and targetFrame index this array, so both must stay within 0
	 * to 6.
	 */
	public static final int[] frameResIds = new int[]{
			2131231218, 2131231219, 2131231220,
			2131231221, 2131231222, 2131231223,
			2131231224
	};
	
	public static final class FrameTicker implements Runnable {
		public final RecordingPopup popup;
		
		public FrameTicker(RecordingPopup popup) { this.popup = popup; }
		
		@Override
		public final void run() {
			// The current frame is drawn before the comparison, so the target frame itself appears
			// on the last run.
			popup.waveIcon.setBackgroundResource(frameResIds[popup.frame]);
			if(popup.frame == popup.targetFrame) {
				popup.animating = false;
			} else {
				if(popup.frame < popup.targetFrame) {
					++popup.frame;
				} else {
					--popup.frame;
				}
				// Going from frame 0 to target 6 takes six reposts after the first run, about 120
				// ms.
				popup.handler.postDelayed(this, 20);
			}
		}
	}
	
	public int status;
	public View idleView, recordingView, sendingView, shortView, cancelView;
	public TextView hintText,
			countText;
	public ImageView waveIcon;
	public FrameTicker ticker;
	public int frame,
			targetFrame;
	public boolean animating;
	public Handler handler;
	
	public final void setStatus(int status) {
		View idleView = this.idleView;
		View recordingView = this.recordingView;
		View sendingView = this.sendingView;
		View shortView = this.shortView;
		View cancelView = this.cancelView;
		TextView hintText = this.hintText;
		// While in status 5, an update to status 2 is ignored.
		if(this.status == 5 && status == 2)
			return;
		switch(status) {
			case 0, 2 -> {
				recordingView.setVisibility(View.VISIBLE);
				idleView.setVisibility(View.GONE);
				sendingView.setVisibility(View.GONE);
				shortView.setVisibility(View.GONE);
				cancelView.setVisibility(View.GONE);
			}
			case 1 -> {
				idleView.setVisibility(View.GONE);
				sendingView.setVisibility(View.VISIBLE);
				recordingView.setVisibility(View.GONE);
				shortView.setVisibility(View.GONE);
				cancelView.setVisibility(View.GONE);
			}
			case 3 -> {
				idleView.setVisibility(View.VISIBLE);
				sendingView.setVisibility(View.GONE);
				recordingView.setVisibility(View.GONE);
				shortView.setVisibility(View.GONE);
				cancelView.setVisibility(View.GONE);
			}
			case 4 -> {
				idleView.setVisibility(View.GONE);
				sendingView.setVisibility(View.GONE);
				recordingView.setVisibility(View.GONE);
				shortView.setVisibility(View.VISIBLE);
				cancelView.setVisibility(View.GONE);
				hintText.setText("录音时间太短");
			}
			case 5 -> {
				idleView.setVisibility(View.GONE);
				sendingView.setVisibility(View.GONE);
				recordingView.setVisibility(View.GONE);
				shortView.setVisibility(View.GONE);
				cancelView.setVisibility(View.VISIBLE);
			}
			case 6 -> {
				idleView.setVisibility(View.GONE);
				sendingView.setVisibility(View.GONE);
				recordingView.setVisibility(View.GONE);
				shortView.setVisibility(View.GONE);
				cancelView.setVisibility(View.GONE);
				hintText.setText("录音超时");
			}
			// Any other status leaves every view as it is, but it is still stored below.
			default -> {
			}
		}
		// The early return above skips this, so an ignored 2 leaves the status at 5.
		this.status = status;
	}
}
