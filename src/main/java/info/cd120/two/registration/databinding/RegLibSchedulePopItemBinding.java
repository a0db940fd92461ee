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
 * 布局 {@code reg_lib_schedule_pop_item.xml} 的 ViewBinding 类。
 * <p>
 * 布局根元素：{@link LinearLayout}。<br>
 * 布局包含以下子视图：
 * <ul>
 *   <li>{@link R.id#titleText}</li>
 * </ul>
 */
public final class RegLibSchedulePopItemBinding implements ViewBinding {
    /**
     * Only root is kept. titleText is required by inflate, but callers reach it through root.
     */
    @NonNull
    public final LinearLayout root;
    
    public RegLibSchedulePopItemBinding(@NonNull LinearLayout root) {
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
     * {@link RegLibSchedulePopItemBinding} 类的充气方法。
     *
     * @param inflater 用于解析 XML 布局的 {@link android.view.LayoutInflater}。
     * @return 新创建的 {@link RegLibSchedulePopItemBinding} 实例。
     */
    @NonNull
    public static RegLibSchedulePopItemBinding inflate(
        @NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout_* attributes unapplied.
        return inflate(inflater, null, false);
    }
    
    /**
     * {@link RegLibSchedulePopItemBinding} 类的充气方法。
     *
     * @param inflater 用于解析 XML 布局的 {@link android.view.LayoutInflater}。
     * @param parent 如果 {@code attachToParent} 为 {@code true}，
     * 即为绑定的视图的父 {@link android.view.ViewGroup}。
     * @param attachToParent 是否将绑定的视图添加到其父视图。
     * @return 新创建的 {@link RegLibSchedulePopItemBinding} 实例。
     */
    @NonNull
    public static RegLibSchedulePopItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // parent only supplies layout params; with attachToParent true it must be non-null.
        var root = inflater.inflate(R.layout.reg_lib_schedule_pop_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // A null result for titleText stops inflation, and the resource name goes into the
        // message.
        if (ViewBindings.findChildViewById(root, id = R.id.titleText) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // Throws ClassCastException if the layout root is not a LinearLayout.
        return new RegLibSchedulePopItemBinding((LinearLayout) root);
    }
}
