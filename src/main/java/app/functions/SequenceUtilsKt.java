/*
 * Helpers over SequenceSource and ConstrainedSequence. map wraps a sequence first in a
 * TransformingSequence and then in a ConstrainedSequence filtered by a null test. firstOrNull and
 * elementAt walk a fresh iterator and stop as soon as they reach the element they want, while
 * toList drains every element.
 */
package app.functions;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SequenceUtilsKt extends SequenceBase {
    /**
     * Pulls at most one element from a new iterator, and returns null when the sequence yields
     * nothing.
     */
    public static Object firstOrNull(ConstrainedSequence sequence) {
        Object next;
        ConstrainedSequence.ConstrainedIterator it = new ConstrainedSequence.ConstrainedIterator(sequence);
        if (!it.hasNext()) {
            return null;
        }
        next = it.next();
        return next;
    }

    // Transforms each element and leaves out the results that are null.
    public static ConstrainedSequence map(SequenceSource sequence, Function1 transform) {
        Intrinsics.checkNotNullParameter(transform, "transform");
        TransformingSequence transformingSequence = new TransformingSequence<>(sequence, transform);
        // Id 0 selects WxLoginHandler's null test, which serves as the predicate for the
        // ConstrainedSequence.
        WxLoginHandler nullCheck = new WxLoginHandler(0);
        return new ConstrainedSequence<>(transformingSequence, false, nullCheck);
    }

    /**
     * Gives the shared EmptyList for no elements and a single-element list for one, so an
     * ArrayList is only allocated from two elements on. For example, [a] gives listOf(a) and [a,
     * b] gives an ArrayList.
     */
    public static List toList(SequenceSource sequenceSource) {
        Iterator it = sequenceSource.iterator();
        if (!it.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return com.google.gson.internal.CollectionUtils.listOf(next);
        }
        ArrayList arrayList = new ArrayList<>();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }

    public static Object elementAt(SequenceSource sequence, int index) {
        Intrinsics.checkNotNullParameter(sequence, "<this>");
        // Negative indexes are rejected before any element is pulled.
        if (index < 0) {
            throw new IndexOutOfBoundsException("Sequence doesn't contain element at index " + index + ".");
        }
        Iterator it = sequence.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object object = it.next();
            int i2 = i + 1;
            // Compares against the counter before it advances, so index 0 returns the first
            // element.
            if (index == i) {
                return object;
            }
            i = i2;
        }
        // Reached when the sequence has no more than index elements, for example index 3 on a
        // three-element sequence.
        throw new IndexOutOfBoundsException("Sequence doesn't contain element at index " + index + ".");
    }
}
