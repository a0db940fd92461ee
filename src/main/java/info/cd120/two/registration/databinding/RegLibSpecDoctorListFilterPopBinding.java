package info.cd120.two.registration.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.registration.R;

/**
 * 布局 {@code reg_lib_spec_doctor_list_filter_pop.xml} 的 ViewBinding 类。
 * <p>
 * 布局根元素：{@link FrameLayout}。<br>
 * 布局包含以下子视图：
 * <ul>
 *   <li>{@link R.id#maskView}</li>
 *   <li>{@link R.id#recyclerView}</li>
 * </ul>
 */
public final class RegLibSpecDoctorListFilterPopBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    
    /**
     * recyclerView and maskView are both required and both stored.
     */
    @NonNull
    public final RecyclerView recyclerView;
    
    /**
     * 对应 {@link R.id#maskView}。
     */
    @NonNull
    public final View maskView;
    
    public RegLibSpecDoctorListFilterPopBinding(@NonNull FrameLayout root,
        @NonNull RecyclerView recyclerView, @NonNull View maskView) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.maskView = maskView;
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
     * {@link RegLibSpecDoctorListFilterPopBinding} 类的充气方法。
     *
     * @param inflater 用于解析 XML 布局的 {@link android.view.LayoutInflater}。
     * @return 新创建的 {@link RegLibSpecDoctorListFilterPopBinding} 实例。
     */
    @NonNull
    public static RegLibSpecDoctorListFilterPopBinding inflate(
        @NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout_* attributes unapplied.
        return inflate(inflater, null, false);
    }
    
    /**
     * {@link RegLibSpecDoctorListFilterPopBinding} 类的充气方法。
     *
     * @param inflater 用于解析 XML 布局的 {@link android.view.LayoutInflater}。
     * @param parent 如果 {@code attachToParent} 为 {@code true}，
     * 即为绑定的视图的父 {@link android.view.ViewGroup}。
     * @param attachToParent 是否将绑定的视图添加到其父视图。
     * @return 新创建的 {@link RegLibSpecDoctorListFilterPopBinding} 实例。
     */
    @NonNull
    public static RegLibSpecDoctorListFilterPopBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // parent only supplies layout params; with attachToParent true it must be non-null.
        var root = inflater.inflate(R.layout.reg_lib_spec_doctor_list_filter_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // All checks live in bind, so inflate and bind fail the same way on a bad layout.
        return bind(root);
    }
    
    /**
     * {@link RegLibSpecDoctorListFilterPopBinding} 类的绑定方法。
     *
     * @param root 由 {@code reg_lib_spec_doctor_list_filter_pop.xml} 充气得来的根视图。
     * @return 新创建的 {@link RegLibSpecDoctorListFilterPopBinding} 实例。
     */
    @NonNull
    public static RegLibSpecDoctorListFilterPopBinding bind(@NonNull View root) {
        // bind accepts any view, but the view must be a FrameLayout with both recyclerView and
        // maskView present, or it throws.
        int id;
        RecyclerView recyclerView;
        View maskView;
        // The cast comes before the null test. A view of another type under recyclerView throws
        // ClassCastException, not NullPointerException.
        if ((recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id = R.id.recyclerView)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // maskView is checked after recyclerView, so a layout missing both reports recyclerView.
        if ((maskView = ViewBindings.findChildViewById(root, id = R.id.maskView)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // Throws ClassCastException if root is not a FrameLayout.
        return new RegLibSpecDoctorListFilterPopBinding((FrameLayout) root, recyclerView, maskView);
    }
}
