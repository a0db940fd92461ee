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
 * 布局 {@code reg_lib_schedule_empty.xml} 的 ViewBinding 类。
 * <p>
 * 布局根元素：{@link LinearLayout}。<br>
 * 布局包含以下子视图：
 * <ul>
 *   <li>{@link R.id#titleText}</li>
 * </ul>
 */
public final class RegLibScheduleEmptyBinding implements ViewBinding {
    /**
     * Only root is kept. titleText is required by inflate, but callers reach it through root.
     */
    @NonNull
    public final LinearLayout root;
    
    public RegLibScheduleEmptyBinding(@NonNull LinearLayout root) {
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
     * {@link RegLibScheduleEmptyBinding} 类的充气方法。
     *
     * @param inflater 用于解析 XML 布局的 {@link android.view.LayoutInflater}。
     * @return 新创建的 {@link RegLibScheduleEmptyBinding} 实例。
     */
    @NonNull
    public static RegLibScheduleEmptyBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * {@link RegLibScheduleEmptyBinding} 类的充气方法。
     *
     * @param inflater 用于解析 XML 布局的 {@link android.view.LayoutInflater}。
     * @param parent 如果 {@code attachToParent} 为 {@code true}，
     * 即为绑定的视图的父 {@link android.view.ViewGroup}。
     * @param attachToParent 是否将绑定的视图添加到其父视图。
     * @return 新创建的 {@link RegLibScheduleEmptyBinding} 实例。
     */
    @NonNull
    public static RegLibScheduleEmptyBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // parent only supplies layout params. When attachToParent is true it must be non-null for
        // addView below.
        var root = inflater.inflate(R.layout.reg_lib_schedule_empty, parent, false);
        if (attachToParent) {
            // Attaching happens before the titleText check, so a throw from that check leaves root
            // already added to parent.
            parent.addView(root);
        }
        int id;
        // A null result for titleText stops inflation, and the resource name goes into the
        // message.
        if (ViewBindings.findChildViewById(root, id = R.id.titleText) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // root must be a LinearLayout, or the cast throws.
        return new RegLibScheduleEmptyBinding((LinearLayout) root);
    }
}
