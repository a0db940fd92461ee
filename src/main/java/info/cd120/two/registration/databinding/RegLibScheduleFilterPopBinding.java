package info.cd120.two.registration.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import info.cd120.two.registration.R;

/**
 * 布局 {@code reg_lib_schedule_filter_pop.xml} 的 ViewBinding 类。
 * <p>
 * 布局根元素：{@link RecyclerView}。
 */
public final class RegLibScheduleFilterPopBinding implements ViewBinding {
    @NonNull
    public final RecyclerView root;
    
    /**
     * list is the same object as root, because the layout root is the RecyclerView itself.
     */
    @NonNull
    public final RecyclerView list;
    
    public RegLibScheduleFilterPopBinding(@NonNull RecyclerView root,
        @NonNull RecyclerView list) {
        this.root = root;
        this.list = list;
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
     * {@link RegLibScheduleFilterPopBinding} 类的充气方法。
     *
     * @param inflater 用于解析 XML 布局的 {@link android.view.LayoutInflater}。
     * @return 新创建的 {@link RegLibScheduleFilterPopBinding} 实例。
     */
    @NonNull
    public static RegLibScheduleFilterPopBinding inflate(
        @NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout_* attributes unapplied.
        return inflate(inflater, null, false);
    }
    
    /**
     * {@link RegLibScheduleFilterPopBinding} 类的充气方法。
     *
     * @param inflater 用于解析 XML 布局的 {@link android.view.LayoutInflater}。
     * @param parent 如果 {@code attachToParent} 为 {@code true}，
     * 即为绑定的视图的父 {@link android.view.ViewGroup}。
     * @param attachToParent 是否将绑定的视图添加到其父视图。
     * @return 新创建的 {@link RegLibScheduleFilterPopBinding} 实例。
     */
    @NonNull
    public static RegLibScheduleFilterPopBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // parent only supplies layout params; with attachToParent true it must be non-null.
        var root = inflater.inflate(R.layout.reg_lib_schedule_filter_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Without this guard, a null root would pass both casts and leave both @NonNull fields
        // null.
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        // One cast value fills both fields. Throws ClassCastException if the root is not a
        // RecyclerView.
        return new RegLibScheduleFilterPopBinding((RecyclerView) root, (RecyclerView) root);
    }
}
