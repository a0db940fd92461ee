package info.cd120.two.databinding;

import binding.ViewBindingRoot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.input.MapBuilder;

import info.cd120.two.R;

/**
 * Besides the root, only divider is exposed. The other seven children are checked but not kept.
 */
public final class DrugMsgBinderBinding implements ViewBindingRoot {
    public final LinearLayout root;

    /**
     * Typed as plain View and looked up without a cast, so diag_divider can be any view class.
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
    public static DrugMsgBinderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static DrugMsgBinderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.drug_msg_binder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The checks run in order, and the first missing id is reported. A view with one of these
        // ids that is not a TextView throws ClassCastException instead.
        if (((TextView) MapBuilder.findViewById(R.id.diagnose, root)) == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.diagnose)));
		if (((TextView) MapBuilder.findViewById(R.id.diagnose_content, root)) == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.diagnose_content)));
		if (((TextView) MapBuilder.findViewById(R.id.comment_time, root)) == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.comment_time)));
		if (((TextView) MapBuilder.findViewById(R.id.title_prescription, root)) == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.title_prescription)));
		View divider = MapBuilder.findViewById(R.id.diag_divider, root);
		if (divider == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.diag_divider)));
        if (((TextView) MapBuilder.findViewById(R.id.shop_btn, root)) == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.shop_btn)));
		if (((TextView) MapBuilder.findViewById(R.id.shop_tip, root)) == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.shop_tip)));
		if (((TextView) MapBuilder.findViewById(R.id.tv_drug_name, root)) == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_drug_name)));
		if(((TextView)MapBuilder.findViewById(R.id.tvTitle, root)) == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvTitle)));
		return new DrugMsgBinderBinding((LinearLayout) root, divider);
    }
}
