/*
 * Adapts a two-argument compare function into a java.util.Comparator. compare passes both items to
 * the function and returns its result as an int, so the function must return a Number or the cast
 * throws.
 */
package app.click;

import app.ui.compare.CompareFunction;

import info.cd120.two.card.CardListActivity;

import java.util.Comparator;

public final class FunctionComparator implements Comparator {

    public final CompareFunction function;

    public FunctionComparator(CompareFunction function) {
        this.function = function;
    }

    @Override
    public final int compare(Object a, Object b) {
        int i = CardListActivity.DEFAULT_CODE;
        return ((Number) function.invoke(a, b)).intValue();
    }
}
