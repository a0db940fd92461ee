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
 * 布局 {@code reg_lib_schedule_location_item.xml} 的 ViewBinding 类。
 * <p>
 * 布局根元素：{@link LinearLayout}。<br>
 * 布局包含以下子视图：
 * <ul>
 *   <li>{@link R.id#markerView}</li>
 *   <li>{@link R.id#locationText}</li>
 *   <li>{@link R.id#recyclerView}</li>
 * </ul>
 */
public final class RegLibScheduleLocationItemBinding implements ViewBinding {
    /**
     * Three ids are required, but only markerView is stored, as locationMarker. locationText and
     * recyclerView are checked and then dropped.
     */
    @NonNull
    public final LinearLayout root;
    
    /**
     * 对应 {@link R.id#markerView}。
     */
    @NonNull
    public final View locationMarker;
    
    /**
     * Values are stored as given; inflate only passes values it has already tested for null.
     */
    public RegLibScheduleLocationItemBinding(@NonNull LinearLayout root,
        @NonNull View locationMarker) {
        this.root = root;
        this.locationMarker = locationMarker;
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
     * {@link RegLibScheduleLocationItemBinding} 类的充气方法。
     *
     * @param inflater 用于解析 XML 布局的 {@link android.view.LayoutInflater}。
     * @return 新创建的 {@link RegLibScheduleLocationItemBinding} 实例。
     */
    @NonNull
    public static RegLibScheduleLocationItemBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * {@link RegLibScheduleLocationItemBinding} 类的充气方法。
     *
     * @param inflater 用于解析 XML 布局的 {@link android.view.LayoutInflater}。
     * @param parent 如果 {@code attachToParent} 为 {@code true}，
     * 即为绑定的视图的父 {@link android.view.ViewGroup}。
     * @param attachToParent 是否将绑定的视图添加到其父视图。
     * @return 新创建的 {@link RegLibScheduleLocationItemBinding} 实例。
     */
    @NonNull
    public static RegLibScheduleLocationItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // parent only supplies layout params; with attachToParent true it must be non-null.
        var root = inflater.inflate(R.layout.reg_lib_schedule_location_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        View locationMarker;
        // markerView is checked first, so a layout missing several ids reports markerView. Its
        // result is kept, unlike the next two.
        if ((locationMarker = ViewBindings.findChildViewById(root, id = R.id.markerView)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        if (ViewBindings.findChildViewById(root, id = R.id.locationText) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        if (ViewBindings.findChildViewById(root, id = R.id.recyclerView) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // Throws ClassCastException if the layout root is not a LinearLayout.
        return new RegLibScheduleLocationItemBinding((LinearLayout) root, locationMarker);
    }
}
