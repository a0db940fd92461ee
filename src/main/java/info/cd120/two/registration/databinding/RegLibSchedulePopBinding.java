/*
 * Inflates the reg_lib_schedule_pop layout and gathers five of its child views into one holder
 * whose fields never change after construction. The three-argument inflate builds the tree,
 * optionally adds it to a parent, then looks up each required ID in turn and throws a
 * NullPointerException naming the first one that is absent. dateCard is checked too but not kept.
 * The one-argument inflate delegates with no parent and no attachment.
 */
package info.cd120.two.registration.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.registration.R;
import info.cd120.view.AnchorLinearLayout;

/**
 * 布局 {@code reg_lib_schedule_pop.xml} 的 ViewBinding 类。
 * <p>
 * 布局根元素：{@link info.cd120.view.AnchorLinearLayout}。<br>
 * 布局包含以下子视图：
 * <ul>
 *   <li>{@link R.id#dateCard}</li>
 *   <li>{@link R.id#iconView}</li>
 *   <li>{@link R.id#monthText}</li>
 *   <li>{@link R.id#periodText}</li>
 *   <li>{@link R.id#recyclerView}</li>
 *   <li>{@link R.id#subtitleText}</li>
 * </ul>
 */
public final class RegLibSchedulePopBinding implements ViewBinding {
    @NonNull
    public final AnchorLinearLayout root;
    
    /**
     * Bound to R.id.iconView.
     */
    @NonNull
    public final ImageView icon;
    
    /**
     * Bound to R.id.monthText, not to an ID named titleText.
     */
    @NonNull
    public final TextView titleText;
    
    @NonNull
    public final TextView subtitleText;
    
    /**
     * Bound to R.id.periodText; the field name does not match the ID it holds.
     */
    @NonNull
    public final TextView priceText;
    
    @NonNull
    public final RecyclerView recyclerView;
    
    public RegLibSchedulePopBinding(@NonNull AnchorLinearLayout root, @NonNull ImageView icon,
        @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView priceText,
        @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.recyclerView = recyclerView;
    }
    
    /**
     * 由布局文件根视图充气得来的实例。
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
    
    /**
     * {@link RegLibSchedulePopBinding} 类的充气方法。
     *
     * @param inflater 用于解析 XML 布局的 {@link android.view.LayoutInflater}。
     * @return 新创建的 {@link RegLibSchedulePopBinding} 实例。
     */
    @NonNull
    public static RegLibSchedulePopBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent from which to build layout parameters, so
        // the root's layout attributes from XML are not applied until some caller adds it to a
        // parent.
        return inflate(inflater, null, false);
    }
    
    /**
     * {@link RegLibSchedulePopBinding} 类的充气方法。
     *
     * @param inflater 用于解析 XML 布局的 {@link android.view.LayoutInflater}。
     * @param parent 如果 {@code attachToParent} 为 {@code true}，
     * 即为绑定的视图的父 {@link android.view.ViewGroup}。
     * @param attachToParent 是否将绑定的视图添加到其父视图。
     * @return 新创建的 {@link RegLibSchedulePopBinding} 实例。
     */
    @NonNull
    public static RegLibSchedulePopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false even when attaching, so the returned view is the
        // layout root itself rather than the parent; the parent, when given, still supplies layout
        // parameters.
        var root = inflater.inflate(R.layout.reg_lib_schedule_pop, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true. The view is added
            // before the child checks run, so a failed check throws after it is already attached.
            parent.addView(root);
        }
        // Holds the ID of the lookup in progress so the thrown message can name the missing view
        // by its resource name.
        int id;
        ImageView icon;
        TextView titleText;
        TextView subtitleText;
        TextView priceText;
        RecyclerView recyclerView;
        // Lookups run in this order, so when several views are missing only the first one reached
        // is reported. Each cast assumes the XML declares the matching widget type.
        if ((icon = (ImageView) ViewBindings.findChildViewById(root, id = R.id.iconView)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        if ((titleText = (TextView) ViewBindings.findChildViewById(root, id = R.id.monthText)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        if ((subtitleText = (TextView) ViewBindings.findChildViewById(root, id = R.id.subtitleText)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        if ((priceText = (TextView) ViewBindings.findChildViewById(root, id = R.id.periodText)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        if ((recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id = R.id.recyclerView)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // dateCard is only required to exist; no field keeps a reference to it.
        if (ViewBindings.findChildViewById(root, id = R.id.dateCard) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // The layout root must be an AnchorLinearLayout for this cast to succeed.
        return new RegLibSchedulePopBinding((AnchorLinearLayout) root,
            icon,
            titleText,
            subtitleText,
            priceText,
            recyclerView);
    }
}
