/*
 * Wraps a layout whose root is itself a TextView, so there are no children to look up and the
 * binding is just that root.
 */
package info.cd120.two.registration.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class RegLibDeptItemBinding implements ViewBinding {
    
    public final TextView rootView;
    
    public RegLibDeptItemBinding(TextView rootView) {
        this.rootView = rootView;
    }
    
    @Override
    public final View getRoot() {
        return rootView;
    }
    
    public static RegLibDeptItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    public static RegLibDeptItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558767, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The only check made here: a null root is reported as a NullPointerException with the
        // message rootView.
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        // The cast requires the inflated root to be a TextView.
        TextView rootView2 = (TextView) root;
        return new RegLibDeptItemBinding(rootView2);
    }
}
