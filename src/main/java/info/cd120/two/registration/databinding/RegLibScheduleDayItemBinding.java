package info.cd120.two.registration.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.registration.R;

/**
 * 布局 {@code reg_lib_schedule_day_item.xml} 的 ViewBinding 类。
 * <p>
 * 布局根元素：{@link LinearLayout}。<br>
 * 布局包含以下子视图：
 * <ul>
 *   <li>{@link R.id#dayDateText}</li>
 *   <li>{@link R.id#dayWeekText}</li>
 *   <li>{@link R.id#recyclerView}</li>
 * </ul>
 */
public final class RegLibScheduleDayItemBinding implements ViewBinding {
    /**
     * Only root is kept. dayDateText, dayWeekText and recyclerView must be present for inflate to
     * succeed, but callers have to reach them through root.
     */
    @NonNull
    public final LinearLayout root;
    
    public RegLibScheduleDayItemBinding(@NonNull LinearLayout root) {
        this.root = root;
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
     * {@link RegLibScheduleDayItemBinding} 类的充气方法。
     *
     * @param inflater 用于解析 XML 布局的 {@link android.view.LayoutInflater}。
     * @return 新创建的 {@link RegLibScheduleDayItemBinding} 实例。
     */
    @NonNull
    public static RegLibScheduleDayItemBinding inflate(
        @NonNull LayoutInflater inflater) {
        // With a null parent there is nothing to build layout params from, so the root's layout_*
        // attributes are not applied.
        return inflate(inflater, null, false);
    }
    
    /**
     * {@link RegLibScheduleDayItemBinding} 类的充气方法。
     *
     * @param inflater 用于解析 XML 布局的 {@link android.view.LayoutInflater}。
     * @param parent 如果 {@code attachToParent} 为 {@code true}，
     * 即为绑定的视图的父 {@link android.view.ViewGroup}。
     * @param attachToParent 是否将绑定的视图添加到其父视图。
     * @return 新创建的 {@link RegLibScheduleDayItemBinding} 实例。
     */
    @NonNull
    public static RegLibScheduleDayItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // parent only supplies layout params here; attaching happens separately below, so parent
        // must be non-null whenever attachToParent is true.
        var root = inflater.inflate(R.layout.reg_lib_schedule_day_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // The checks run in this order and stop at the first null result. The message names only
        // that id.
        if (ViewBindings.findChildViewById(root, id = R.id.dayDateText) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        if (ViewBindings.findChildViewById(root, id = R.id.dayWeekText) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        if (ViewBindings.findChildViewById(root, id = R.id.recyclerView) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // Throws ClassCastException if the layout root is not a LinearLayout.
        return new RegLibScheduleDayItemBinding((LinearLayout) root);
    }
}
