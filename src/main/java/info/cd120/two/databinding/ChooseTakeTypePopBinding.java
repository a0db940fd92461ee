/*
 * Binds the take-type choice popup: a title, a radio group with two radio buttons, a type row, a
 * hint text, and cancel and confirm texts. The static inflate finds each view by id in a fixed
 * order and throws a NullPointerException naming the first missing id. It passes the found views
 * to the constructor, which exposes them as final fields alongside the LinearLayout root.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.R;

public final class ChooseTakeTypePopBinding implements ViewBinding {
    public final LinearLayout root;

    /**
     * Field names differ from the ids they come from: hintText is tip_text, typeGroup is
     * type_choose_group, and confirmText is the view with the title id. That view is separate from
     * titleText, which uses title_text.
     */
    public final RadioButton firstRadio;
    public final RadioGroup typeGroup;
    public final TextView titleText;
    public final LinearLayout typeLayout;
    public final TextView hintText;
    public final TextView cancelText;
    public final RadioButton secondRadio;
    public final TextView confirmText;

    /**
     * Several parameters share a type (two RadioButtons and four TextViews), so the argument order
     * in inflate must match this one exactly. A swap would compile but bind the wrong views.
     */
    public ChooseTakeTypePopBinding(LinearLayout root, RadioButton firstRadio, RadioGroup typeGroup,
			TextView titleText, LinearLayout typeLayout, TextView hintText, TextView cancelText,
			RadioButton secondRadio, TextView confirmText) {
        this.root = root;
		this.firstRadio = firstRadio;
		this.typeGroup = typeGroup;
		this.titleText = titleText;
		this.typeLayout = typeLayout;
		this.hintText = hintText;
		this.cancelText = cancelText;
		this.secondRadio = secondRadio;
		this.confirmText = confirmText;
	}
    
    @Override
    public final View getRoot() {
        return this.root;
    }
    public static ChooseTakeTypePopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    /**
     * Returns the inflated LinearLayout rather than parent because attachToRoot is false in the
     * inflate call. A non-null parent is required only when attachToParent is true.
     */
    public static ChooseTakeTypePopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.choose_take_type_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
    	// Lookups run in a fixed order starting with first_radio_btn, so when several ids are
    	// absent the earliest one is reported.
    	RadioButton firstRadio = (RadioButton) ViewBindings.findChildViewById(root, R.id.first_radio_btn);
    	if(firstRadio == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.first_radio_btn)));

    	RadioGroup typeGroup = (RadioGroup) ViewBindings.findChildViewById(root, R.id.type_choose_group);
    	if(typeGroup == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.type_choose_group)));

        TextView titleText = (TextView) ViewBindings.findChildViewById(root, R.id.title_text);
        if (titleText == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.title_text)));

        LinearLayout typeLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.type_layout);
        if (typeLayout == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.type_layout)));

        TextView hintText = (TextView) ViewBindings.findChildViewById(root, R.id.tip_text);
        if (hintText == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tip_text)));

        TextView cancelText = (TextView) ViewBindings.findChildViewById(root, R.id.cancel_text);
        if (cancelText == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.cancel_text)));

        RadioButton secondRadio = (RadioButton) ViewBindings.findChildViewById(root, R.id.second_radio_btn);
        if (secondRadio == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.second_radio_btn)));

        TextView confirmText = (TextView) ViewBindings.findChildViewById(root, R.id.title);
        if (confirmText == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.title)));

        // The root cast throws ClassCastException if the layout's top element is not a
        // LinearLayout.
        return new ChooseTakeTypePopBinding((LinearLayout) root, firstRadio, typeGroup, titleText, typeLayout, hintText, cancelText, secondRadio, confirmText);
    }
}
