/*
 * Wraps the hospitalize_service_func_item layout, a LinearLayout root whose icon and textView
 * children are required. The three-argument inflate inflates with attachToRoot false and adds the
 * view to group itself when z is true. It then checks icon and textView and returns a binding
 * holding only the root.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.R;

public final class HospitalizeServiceFuncItemBinding implements ViewBinding {

    public final LinearLayout root;

    public HospitalizeServiceFuncItemBinding(LinearLayout linearLayout) {
        this.root = linearLayout;
    }

    public static HospitalizeServiceFuncItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HospitalizeServiceFuncItemBinding inflate(LayoutInflater inflater, ViewGroup group, boolean z) {
        View inflate = inflater.inflate(R.layout.hospitalize_service_func_item, group, false);
        // z true requires a non-null group.
        if (z) {
            group.addView(inflate);
        }
        // Each lookup yields null when its id is absent, which leads to the NullPointerException
        // naming that id; icon is checked before textView.
        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.icon)) != null) {
            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView)) != null) {
                return new HospitalizeServiceFuncItemBinding((LinearLayout) inflate);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.textView)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.icon)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
