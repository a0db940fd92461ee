/*
 * Restores a message list's scroll position after its data changes, toggles the empty-state label,
 * then runs an optional follow-up task. The scroll uses the given adapter position together with a
 * pixel offset.
 */
package app.hospital;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util3.ExtensionKt;

import info.cd120.two.databinding.FragmentMsgBinding;
import info.cd120.two.ui.home.MsgFragment;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollToPositionRunnable implements Runnable {
    public final LinearLayoutManager layoutManager;
    public final ArrayList msgList;
    public final Runnable next;
    public final MsgFragment fragment;
    public final int scrollOffset;
    public final int scrollPosition;

    /**
     * i is the adapter position, i2 the offset passed with it, and runnable the optional
     * follow-up.
     */
    public ScrollToPositionRunnable(int i, LinearLayoutManager linearLayoutManager, int i2, MsgFragment msgFragment, ArrayList arrayList, Runnable runnable) {
        this.scrollPosition = i;
        this.layoutManager = linearLayoutManager;
        this.scrollOffset = i2;
        this.fragment = msgFragment;
        this.msgList = arrayList;
        this.next = runnable;
    }

    @Override
    public final void run() {
        int i = this.scrollPosition;
        // -1 means no position to restore
        if (i != -1) {
            this.layoutManager.scrollToPositionWithOffset(i, this.scrollOffset);
        }
        TextView textView = ((FragmentMsgBinding) this.fragment.getBinding3()).empty;
        Intrinsics.checkNotNullExpressionValue(textView, "empty");
        // The empty label reflects msgList when the runnable runs, not when it was created,
        // because only the list reference is kept.
        ExtensionKt.setVisible(textView, this.msgList.isEmpty());
        Runnable runnable = this.next;
        if (runnable != null) {
            runnable.run();
        }
    }
}
