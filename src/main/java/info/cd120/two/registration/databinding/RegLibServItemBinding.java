package info.cd120.two.registration.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.registration.R;

/**
 * 布局 {@code reg_lib_serv_item.xml} 的 ViewBinding 类。
 * <p>
 * 布局根元素：{@link ConstraintLayout}。<br>
 * 布局包含以下子视图：
 * <ul>
 *   <li>{@link R.id#arrowView}</li>
 *   <li>{@link R.id#iconImage}</li>
 *   <li>{@link R.id#subtitleText}</li>
 *   <li>{@link R.id#titleText}</li>
 * </ul>
 */
public final class RegLibServItemBinding implements ViewBinding {
    /**
     * Only root is kept. arrowView, iconImage, subtitleText and titleText are required by inflate
     * but not stored.
     */
    @NonNull
    public final ConstraintLayout root;
    
    public RegLibServItemBinding(@NonNull ConstraintLayout root) {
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
     * {@link RegLibServItemBinding} 类的充气方法。
     *
     * @param inflater 用于解析 XML 布局的 {@link android.view.LayoutInflater}。
     * @return 新创建的 {@link RegLibServItemBinding} 实例。
     */
    @NonNull
    public static RegLibServItemBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * {@link RegLibServItemBinding} 类的充气方法。
     *
     * @param inflater 用于解析 XML 布局的 {@link android.view.LayoutInflater}。
     * @param parent 如果 {@code attachToParent} 为 {@code true}，
     * 即为绑定的视图的父 {@link android.view.ViewGroup}。
     * @param attachToParent 是否将绑定的视图添加到其父视图。
     * @return 新创建的 {@link RegLibServItemBinding} 实例。
     */
    @NonNull
    public static RegLibServItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // parent only supplies layout params; with attachToParent true it must be non-null.
        var root = inflater.inflate(R.layout.reg_lib_serv_item, parent, false);
        if (attachToParent) {
            // Attaching comes before the checks, so a throw below leaves root already added to
            // parent.
            parent.addView(root);
        }
        int id;
        // The checks run subtitleText, iconImage, arrowView, titleText, which is not the order in
        // the class doc. The first missing id in this order is the one reported.
        if (ViewBindings.findChildViewById(root, id = R.id.subtitleText) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        if (ViewBindings.findChildViewById(root, id = R.id.iconImage) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        if (ViewBindings.findChildViewById(root, id = R.id.arrowView) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        if (ViewBindings.findChildViewById(root, id = R.id.titleText) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        return new RegLibServItemBinding((ConstraintLayout) root);
    }
}
