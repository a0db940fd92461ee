/*
 * Turns a tap in ChattingActivity into one of two activity calls. A listener built with classId 0
 * runs onActionClick, and any other classId opens the comment pop-up through showCommentPop. Both
 * fields are final, so the choice is fixed when the listener is created.
 */
package app.online.callbacks;

import android.view.View;

import info.cd120.two.ui.online.ChattingActivity;

// Click listener for ChattingActivity; classId selects which activity action runs.
public final class ChattingActivityClickListener implements View.OnClickListener {
    public final int classId;
    public final ChattingActivity activity;

    public ChattingActivityClickListener(ChattingActivity chattingActivity, int i) {
        this.classId = i;
        this.activity = chattingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        ChattingActivity chattingActivity = this.activity;
        // Only 0 is matched explicitly, so every non-zero classId, negative ones included, falls
        // through to the comment pop-up.
        switch (i) {
            case 0: {
                int i2 = ChattingActivity.placeholderZero;
                chattingActivity.onActionClick();
                return;
            }
            default: {
                int i3 = ChattingActivity.CommentPop.placeholderZero;
                int i4 = ChattingActivity.placeholderZero;
                chattingActivity.showCommentPop();
                return;
            }
        }
    }
}
