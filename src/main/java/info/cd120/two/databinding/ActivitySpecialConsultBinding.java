/*
 * Wraps a layout whose root view is itself a RecyclerView. inflate creates it unattached, adds it
 * to the container when attachToParent is set and casts the root directly, so there are no child
 * lookups. getRoot returns that same list.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class ActivitySpecialConsultBinding implements ViewBinding {

    public final RecyclerView rootList;

    public ActivitySpecialConsultBinding(RecyclerView rootList) {
        this.rootList = rootList;
    }

    public static ActivitySpecialConsultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootList;
    }

    public static ActivitySpecialConsultBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        View view = inflater.inflate(2131558473, container, false);
        if (attachToParent) container.addView(view);
        // A null root throws with the message rootView instead of producing a binding whose
        // getRoot returns null.
        if (view == null)
            throw new NullPointerException("rootView");
        return new ActivitySpecialConsultBinding((RecyclerView) view);
    }
}
