package info.cd120.two.registration.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import info.cd120.two.registration.R;

/**
 * 布局 {@code reg_lib_tag_item.xml} 的 ViewBinding 类。
 * <p>
 * 布局根元素：{@link TextView}。
 */
public final class RegLibTagItemBinding implements ViewBinding {
    /**
     * The layout root is the TextView itself, so there are no child ids to require.
     */
    @NonNull
    public final TextView root;
    
    public RegLibTagItemBinding(@NonNull TextView root) {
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
     * {@link RegLibTagItemBinding} 类的充气方法。
     *
     * @param inflater 用于解析 XML 布局的 {@link android.view.LayoutInflater}。
     * @return 新创建的 {@link RegLibTagItemBinding} 实例。
     */
    @NonNull
    public static RegLibTagItemBinding inflate(
        @NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout_* attributes unapplied.
        return inflate(inflater, null, false);
    }
    
    /**
     * {@link RegLibTagItemBinding} 类的充气方法。
     *
     * @param inflater 用于解析 XML 布局的 {@link android.view.LayoutInflater}。
     * @param parent 如果 {@code attachToParent} 为 {@code true}，
     * 即为绑定的视图的父 {@link android.view.ViewGroup}。
     * @param attachToParent 是否将绑定的视图添加到其父视图。
     * @return 新创建的 {@link RegLibTagItemBinding} 实例。
     */
    @NonNull
    public static RegLibTagItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // parent only supplies layout params; with attachToParent true it must be non-null, or
        // addView throws.
        var root = inflater.inflate(R.layout.reg_lib_tag_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Casting null would succeed, so this guard keeps the @NonNull root from holding null.
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the layout root is not a TextView.
        return new RegLibTagItemBinding((TextView) root);
    }
}
