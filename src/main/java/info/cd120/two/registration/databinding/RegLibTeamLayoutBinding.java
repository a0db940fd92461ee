package info.cd120.two.registration.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.registration.R;

/**
 * 布局 {@code reg_lib_team_layout.xml} 的 ViewBinding 类。
 * <p>
 * 布局根元素：{@link LinearLayout}。<br>
 * 布局包含以下子视图：
 * <ul>
 *   <li>{@link R.id#teamCountText}</li>
 *   <li>{@link R.id#teamList}</li>
 *   <li>{@link R.id#teamTitleText}</li>
 * </ul>
 */
public final class RegLibTeamLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    
    /**
     * titleText holds the view with id teamTitleText.
     */
    @NonNull
    public final TextView titleText;
    
    /**
     * recyclerView holds the view with id teamList.
     */
    @NonNull
    public final RecyclerView recyclerView;
    
    /**
     * countText holds the view with id teamCountText.
     */
    @NonNull
    public final TextView countText;
    
    /**
     * Two TextView parameters sit on either side of recyclerView; passing them swapped still
     * compiles.
     */
    public RegLibTeamLayoutBinding(@NonNull LinearLayout root, @NonNull TextView titleText,
        @NonNull RecyclerView recyclerView, @NonNull TextView countText) {
        this.root = root;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.countText = countText;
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
     * {@link RegLibTeamLayoutBinding} 类的充气方法。
     *
     * @param inflater 用于解析 XML 布局的 {@link android.view.LayoutInflater}。
     * @return 新创建的 {@link RegLibTeamLayoutBinding} 实例。
     */
    @NonNull
    public static RegLibTeamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * {@link RegLibTeamLayoutBinding} 类的充气方法。
     *
     * @param inflater 用于解析 XML 布局的 {@link android.view.LayoutInflater}。
     * @param parent 如果 {@code attachToParent} 为 {@code true}，
     * 即为绑定的视图的父 {@link android.view.ViewGroup}。
     * @param attachToParent 是否将绑定的视图添加到其父视图。
     * @return 新创建的 {@link RegLibTeamLayoutBinding} 实例。
     */
    @NonNull
    public static RegLibTeamLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; with attachToParent true it must be non-null.
        var root = inflater.inflate(R.layout.reg_lib_team_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // All checks live in bind, so inflate and bind fail the same way on a bad layout.
        return bind(root);
    }
    
    /**
     * {@link RegLibTeamLayoutBinding} 类的绑定方法。
     *
     * @param root 由 {@code reg_lib_team_layout.xml} 充气得来的根视图。
     * @return 新创建的 {@link RegLibTeamLayoutBinding} 实例。
     */
    @NonNull
    public static RegLibTeamLayoutBinding bind(@NonNull View root) {
        // bind accepts any view, but the view must be a LinearLayout holding teamTitleText,
        // teamList and teamCountText.
        int id;
        TextView titleText;
        RecyclerView recyclerView;
        TextView countText;
        // Each cast comes before its null test, so a wrong view type throws ClassCastException.
        // Ids are checked title, list, count.
        if ((titleText = (TextView) ViewBindings.findChildViewById(root, id = R.id.teamTitleText)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        if ((recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id = R.id.teamList)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        if ((countText = (TextView) ViewBindings.findChildViewById(root, id = R.id.teamCountText)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // Throws ClassCastException if root is not a LinearLayout.
        return new RegLibTeamLayoutBinding((LinearLayout) root,
            titleText,
            recyclerView,
            countText);
    }
}
