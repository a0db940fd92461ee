/*
 * Provides three two-argument operations, chosen by kind, over a captured target. Kind 0 scans a
 * character sequence from a start index for the earliest position where any string from the target
 * list occurs, and returns that position with the match length, or null. Kind 1 compares card
 * types by CardListActivity.sortKeyOf, and every other kind compares sessions by last-message
 * timestamp. Both comparisons order larger values first.
 */
package app.ui.compare;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;

import basics.ValuePair;

import app.range.NumberProgression;
import app.range.NumberRange;

import info.cd120.two.base.api.model.card.CardType;
import info.cd120.two.base.api.model.netinquiry.SessionBean;
import info.cd120.two.card.CardListActivity;
import info.cd120.two.ui.online.RecentlyActivity;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CompareFunction implements Function2 {
    public final int kind;
    public final Object target;

    public CompareFunction(int n, Object obj) {
        this.kind = n;
        this.target = obj;
    }

    @Override // func.types.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        ValuePair pair;
        ValuePair pair2;
        switch (this.kind) {
            case 0:
                // finds the first of the strings at or after the start index, as (index, length)
                List list = (List) this.target;
                CharSequence charSequence = (CharSequence) obj;
                int intValue = ((Integer) obj2).intValue();
                Collection collection = (Collection) list;
                // With exactly one candidate, a single indexOf from the start index replaces the
                // position-by-position scan.
                if (collection.size() == 1) {
                    String str = (String) CollectionsKt.single((Iterable) collection);
                    int q0 = StringSearchKt.indexOf(charSequence, str, intValue, false, 4);
                    // A negative indexOf result means no occurrence, so the pair is null.
                    pair2 = q0 < 0 ? null : new ValuePair(Integer.valueOf(q0), str);
                } else {
                    // A negative start is clamped to 0, so the scan always begins inside the
                    // sequence.
                    if (intValue < 0) {
                        intValue = 0;
                    }
                    NumberProgression progression = new NumberRange(intValue, charSequence.length(), 1);
                    int i = progression.last;
                    pair = null;
                    // String input uses the String region comparison and other CharSequences use
                    // the generic region match; both loops otherwise scan the same way.
                    if (charSequence instanceof String) {
                        if (intValue <= i) {
                            int i3 = intValue;
                            while (true) {
                                // At each position, candidates are tried in collection order and
                                // the first one matching there wins. For candidates ["ab", "a"]
                                // and text "xab" from 0, position 0 matches nothing and position 1
                                // yields "ab".
                                Iterator it = collection.iterator();
                                while (true) {
                                    if (!it.hasNext()) {
                                        obj2 = null;
                                        break;
                                    } else {
                                        obj2 = it.next();
                                        String str2 = (String) obj2;
                                        if (StringPrefixKt.regionMatches(0, i3, str2.length(), str2, (String) charSequence, false)) {
                                            break;
                                        }
                                    }
                                }
                                // No candidate matched here: stop once the last position has been
                                // tried, otherwise move one character on.
                                if (((String) obj2) == null) {
                                    if (i3 == i) {
                                        break;
                                    }
                                    i3++;
                                } else {
                                    // Records the position together with the matched string, which
                                    // is turned into its length below.
                                    pair = new ValuePair(Integer.valueOf(i3), obj2);
                                    break;
                                }
                            }
                        }
                    } else {
                        if (intValue <= i) {
                            int i6 = intValue;
                            while (true) {
                                Iterator it2 = collection.iterator();
                                while (true) {
                                    if (!it2.hasNext()) {
                                        obj2 = null;
                                        break;
                                    } else {
                                        obj2 = it2.next();
                                        String str3 = (String) obj2;
                                        if (StringSearchKt.matchesRegion(str3, false, 0, charSequence, i6, str3.length())) {
                                            break;
                                        }
                                    }
                                }
                                if (((String) obj2) == null) {
                                    if (i6 == i) {
                                        break;
                                    }
                                    i6++;
                                } else {
                                    pair = new ValuePair(Integer.valueOf(i6), obj2);
                                    break;
                                }
                            }
                        }
                    }
                    pair2 = pair;
                }
                if (pair2 == null) {
                    return null;
                }
                // Replaces the matched string with its length, so (1, "ab") becomes (1, 2).
                return new ValuePair(pair2.first, Integer.valueOf(((String) pair2.second).length()));
            case 1:
                CardListActivity cardListActivity = (CardListActivity) this.target;
                CardType cardType = (CardType) obj;
                CardType cardType2 = (CardType) obj2;
                int i7 = CardListActivity.DEFAULT_CODE;
                // Larger sort keys come first: keys 5 and 3 give -1, keys 3 and 5 give 1, and
                // equal keys give 0.
                long a = CardListActivity.sortKeyOf(cardType);
                long a2 = CardListActivity.sortKeyOf(cardType2);
                if (a <= a2) {
                    return a < a2 ? 1 : 0;
                }
                return -1;
            default:
                // Any kind other than 0 or 1 takes this branch, so the target is not used here.
                RecentlyActivity recentlyActivity = (RecentlyActivity) this.target;
                SessionBean sessionBean = (SessionBean) obj;
                SessionBean sessionBean2 = (SessionBean) obj2;
                int i8 = RecentlyActivity.defaultIndex;
                long lastMsgTimeStamp = sessionBean.getLastMsgTimeStamp();
                long lastMsgTimeStamp2 = sessionBean2.getLastMsgTimeStamp();
                // Orders the most recent message first: timestamps 200 and 100 give -1, and equal
                // timestamps keep their relative order with 0.
                if (lastMsgTimeStamp <= lastMsgTimeStamp2) {
                    return lastMsgTimeStamp < lastMsgTimeStamp2 ? 1 : 0;
                }
                return -1;
        }
    }
}
