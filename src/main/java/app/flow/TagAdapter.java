/*
 * Base for tag adapters: keeps the item list given at construction and leaves subclasses to build
 * one TextView for each item inside a TagFlowLayout.
 */
package app.flow;

import android.widget.TextView;

import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.HashSet;
import java.util.List;

public abstract class TagAdapter<T> {

    public final List<T> items;

    @Deprecated
    public final HashSet<Integer> selectedPositions = new HashSet<>();

    public TagAdapter(List<T> items) {
        this.items = items;
    }

    public abstract TextView createView(TagFlowLayout parent, T item);
}
