/*
 * Binds the chat footer layout: an input EditText flanked by icons, a bottom row, a tools row and
 * three text labels. The static inflate builds the view tree, looks up each required child by id
 * and hands the found views to the constructor, so they are reachable as final fields. It fails
 * fast with a NullPointerException naming the first id that is missing. Lookups run in a fixed
 * order, so the reported id is the first absent one in that order, not necessarily the only one.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.R;

/**
 * 底部聊天布局，包含EditText和toolsLayout
 */
public final class ChattingFooterBinding implements ViewBinding {
    public final LinearLayout root;

    public final ImageView leftIcon;
    public final EditText inputText;
    public final ImageView rightIcon;
    public final ImageView moreIcon;
    public final LinearLayout bottomLayout;
    public final LinearLayout toolsLayout;
    public final TextView leftLabel;
    public final TextView centerLabel;
    public final TextView rightLabel;


    /**
     * Stores the views exactly as given. The argument order must match the call at the end of
     * inflate, because several parameters share a type and a swap would still compile.
     */
    public ChattingFooterBinding(LinearLayout root, ImageView leftIcon, EditText inputText, ImageView rightIcon,
                                 ImageView moreIcon, LinearLayout bottomLayout, LinearLayout toolsLayout,
                                 TextView leftLabel, TextView centerLabel, TextView rightLabel) {
        this.root = root;
        this.leftIcon = leftIcon;
        this.inputText = inputText;
        this.rightIcon = rightIcon;
        this.moreIcon = moreIcon;
        this.bottomLayout = bottomLayout;
        this.toolsLayout = toolsLayout;
        this.leftLabel = leftLabel;
        this.centerLabel = centerLabel;
        this.rightLabel = rightLabel;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Inflates without a parent. With false, the parent argument is never dereferenced, and the
     * caller must attach the returned root itself.
     */
    public static ChattingFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attachToRoot false gives the root layout params from parent but returns
     * the inflated LinearLayout itself. Attaching is done separately by addView only when
     * attachToParent is true, and that case requires a non-null parent.
     */
    public static ChattingFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chatting_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.left_icon);
        if (leftIcon == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.left_icon)));

        EditText inputText = (EditText) ViewBindings.findChildViewById(root, R.id.input_text);
        if (inputText == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.input_text)));

        ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.right_icon);
        if (rightIcon == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.right_icon)));

        ImageView moreIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.more_icon);
        if (moreIcon == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.more_icon)));

        LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.bottom_layout);
        if (bottomLayout == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.bottom_layout)));

        LinearLayout toolsLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.tools_layout);
        if (toolsLayout == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tools_layout)));

        // tools_layout_more is required to exist like the others; if it is missing, inflation
        // stops here.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(root, R.id.tools_layout_more);
        if (frameLayout == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tools_layout_more)));

        // The left label is found by percent_content, the center label by btn_complain and the
        // right label by btn_video, so renaming any of these ids in the layout must be matched
        // here.
        TextView leftLabel = (TextView) ViewBindings.findChildViewById(root, R.id.percent_content);
        if (leftLabel == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.percent_content)));

        TextView centerLabel = (TextView) ViewBindings.findChildViewById(root, R.id.btn_complain);
        if (centerLabel == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.btn_complain)));

        TextView rightLabel = (TextView) ViewBindings.findChildViewById(root, R.id.btn_video);
        if (rightLabel == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.btn_video)));

        // The root cast assumes the layout's top element is a LinearLayout; any other type throws
        // ClassCastException here.
        return new ChattingFooterBinding((LinearLayout) root, leftIcon, inputText, rightIcon, moreIcon, bottomLayout, toolsLayout, leftLabel, centerLabel, rightLabel);
    }
}
