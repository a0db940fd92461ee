package app.sorting;

import java.util.Comparator;

import app.im.callback.ChatMessageItem;

/**
 * Orders chat messages by their order time, oldest first (kind 1: BackgroundTask sorts the pending
 * call messages with it before keeping the latest per business id).
 */
public final class KindComparator implements Comparator<Object> {
    public final int kind;

    public KindComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((ChatMessageItem) a).timeForOrder(), ((ChatMessageItem) b).timeForOrder());
    }
}
