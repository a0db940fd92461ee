/*
 * Runs one of two background jobs, picked by the kind passed to the constructor. Kind 0 shows a
 * fixed toast about a background download. Every other kind drains the call manager's pending
 * messages. It clears the scheduled flag, sorts the shared pending list in place, keeps only the
 * last message for each business id, and passes those to CallManager.process in the order each id
 * first appears.
 */
package app.support;

import app.core.AppUtils;
import app.im.call.CallManager;
import app.sorting.KindComparator;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import info.cd120.im.db.entity.IMMessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Lazy;

public final class BackgroundTask implements Runnable {
    public final int kind;

    public BackgroundTask(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AppUtils.showToast("正在后台下载中...", false);
                return;
            default:
                {
                    CallManager.scheduled = false;
                    Lazy pending = CallManager.pendingMessages;
                    List messages = (List) pending.getValue();
                    // Sorting happens in place on the lazily held list, so the grouping loop below
                    // reads the sorted order. A list of zero or one items is left as it is.
                    if (messages.size() > 1) {
                        CollectionsKt.sortWith(messages, new KindComparator(1));
                    }
                    // Group the pending messages by business id, keeping their order
                    LinkedHashMap<String, List<IMMessage>> grouped = new LinkedHashMap<>();
                    // LinkedHashMap keeps the groups in the order each business id first appears.
                    // Messages with a null business id share one group.
                    for (Object item : (List) pending.getValue()) {
                        IMMessage message = (IMMessage) item;
                        String businessId = message.getBusinessId();
                        List<IMMessage> group = grouped.get(businessId);
                        if (group == null) {
                            group = new ArrayList<>();
                            grouped.put(businessId, group);
                        }
                        group.add(message);
                    }
                    Collection<List<IMMessage>> groups = grouped.values();
                    ArrayList<IMMessage> latest = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
                    for (List<IMMessage> group : groups) {
                        // Only the last message of each group is kept. For example, sorted [A1,
                        // B1, A2] gives groups A:[A1, A2] and B:[B1], so latest is [A2, B1]. An
                        // empty pending list processes nothing.
                        latest.add((IMMessage) CollectionsKt.last(group));
                    }
                    int size = latest.size();
                    int index = 0;
                    while (index < size) {
                        IMMessage message = latest.get(index);
                        index++;
                        CallManager.process(message);
                    }
                    return;
                }
        }
    }
}
