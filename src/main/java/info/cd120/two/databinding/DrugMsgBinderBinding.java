/*
 * Wraps the prescription message layout. Besides the LinearLayout root, it keeps a reference to
 * the plain View with the diag_divider id. Inflation verifies eight other required children by id,
 * including diagnose, shop_btn and tvTitle, plus the divider, and fails on the first absent one
 * with a NullPointerException naming it.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.R;

public final class DrugMsgBinderBinding implements ViewBinding {
    public final LinearLayout root;

    /**
     * Typed as a plain View, because the lookup for diag_divider is not cast to any narrower
     * class.
     */
    public final View divider;

    public DrugMsgBinderBinding(LinearLayout root, View divider) {
        this.root = root;
		this.divider = divider;
	}
    
    @Override
    public final View getRoot() {
        return this.root;
    }
    /**
     * No parent: the view is returned detached and parent is never dereferenced.
     */
    public static DrugMsgBinderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    /**
     * Parent supplies layout params, and the root itself is returned. The root is added to parent
     * first only when attachToParent is true, which then requires a non-null parent.
     */
    public static DrugMsgBinderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.drug_msg_binder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        if (((TextView) ViewBindings.findChildViewById(root, R.id.diagnose)) == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.diagnose)));
		if (((TextView) ViewBindings.findChildViewById(root, R.id.diagnose_content)) == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.diagnose_content)));
		if (((TextView) ViewBindings.findChildViewById(root, R.id.comment_time)) == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.comment_time)));
		if (((TextView) ViewBindings.findChildViewById(root, R.id.title_prescription)) == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.title_prescription)));
		// The divider lookup sits between the title_prescription and shop_btn checks, so when
		// several ids are missing the reported one follows this order.
		View divider = ViewBindings.findChildViewById(root, R.id.diag_divider);
		if (divider == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.diag_divider)));
        if (((TextView) ViewBindings.findChildViewById(root, R.id.shop_btn)) == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.shop_btn)));
		if (((TextView) ViewBindings.findChildViewById(root, R.id.shop_tip)) == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.shop_tip)));
		if (((TextView) ViewBindings.findChildViewById(root, R.id.tv_drug_name)) == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_drug_name)));
		if(((TextView)ViewBindings.findChildViewById(root, R.id.tvTitle)) == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvTitle)));
		// Throws ClassCastException unless the layout's top element is a LinearLayout.
		return new DrugMsgBinderBinding((LinearLayout) root, divider);
    }
}
