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
 * 布局 {@code reg_lib_schedule_item.xml} 的 ViewBinding 类。
 * <p>
 * 布局根元素：{@link LinearLayout}。<br>
 * 布局包含以下子视图：
 * <ul>
 *   <li>{@link R.id#periodText}</li>
 *   <li>{@link R.id#priceText}</li>
 *   <li>{@link R.id#statusText}</li>
 *   <li>{@link R.id#weekText}</li>
 * </ul>
 */
public final class RegLibScheduleItemBinding implements ViewBinding {
    /**
     * Only root is kept. periodText, priceText, statusText and weekText are required by inflate
     * but not stored.
     */
    @NonNull
    public final LinearLayout root;
    
    public RegLibScheduleItemBinding(@NonNull LinearLayout root) {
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
     * {@link RegLibScheduleItemBinding} 类的充气方法。
     *
     * @param inflater 用于解析 XML 布局的 {@link android.view.LayoutInflater}。
     * @return 新创建的 {@link RegLibScheduleItemBinding} 实例。
     */
    @NonNull
    public static RegLibScheduleItemBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * {@link RegLibScheduleItemBinding} 类的充气方法。
     *
     * @param inflater 用于解析 XML 布局的 {@link android.view.LayoutInflater}。
     * @param parent 如果 {@code attachToParent} 为 {@code true}，
     * 即为绑定的视图的父 {@link android.view.ViewGroup}。
     * @param attachToParent 是否将绑定的视图添加到其父视图。
     * @return 新创建的 {@link RegLibScheduleItemBinding} 实例。
     */
    @NonNull
    public static RegLibScheduleItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // parent only supplies layout params; it must be non-null when attachToParent is true.
        var root = inflater.inflate(R.layout.reg_lib_schedule_item, parent, false);
        if (attachToParent) {
            // Attaching comes before the four checks, so if one of them throws, root has already
            // been added to parent.
            parent.addView(root);
        }
        int id;
        // The check order decides which id is reported when several are missing; only the first is
        // named.
        if (ViewBindings.findChildViewById(root, id = R.id.periodText) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        if (ViewBindings.findChildViewById(root, id = R.id.priceText) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        if (ViewBindings.findChildViewById(root, id = R.id.statusText) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        if (ViewBindings.findChildViewById(root, id = R.id.weekText) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // Throws ClassCastException unless the layout root is a LinearLayout.
        return new RegLibScheduleItemBinding((LinearLayout) root);
    }
}
