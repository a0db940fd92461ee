/*
 * Declares the abstract data-binding class whose fields point at six views of one layout, plus
 * portrait. The concrete subclass supplies the views through the constructor. Both static inflate
 * methods pass the same numeric layout id to inflateInternal, which creates the binding for that
 * layout, and cast the result to this type. The 0 given to the super constructor is the count of
 * observable fields, so nothing is watched for changes.
 */
package info.cd120.two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMineBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView settingsIcon;


    /**
     * portrait is not a separate view: the constructor sets it to the same object as avatarImage,
     * so both names reach one ImageView.
     */
    public final android.widget.ImageView portrait;

    public FragmentMineBinding(DataBindingComponent component, View root, @NonNull LinearLayout rootLayout, @NonNull TextView nameText, @NonNull TextView phoneText, @NonNull ImageView avatarImage, @NonNull RecyclerView recyclerView, @NonNull ImageView settingsIcon) {
        super(component, root,  0 );
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.avatarImage = avatarImage;
        this.recyclerView = recyclerView;
        this.settingsIcon = settingsIcon;
        this.portrait = avatarImage;
    }


    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // container and attachToParent are passed through, so inflateInternal can add the root to
        // container when asked.
        return (FragmentMineBinding) inflateInternal(inflater, 2131558585, container, attachToParent, null);
    }


    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Behaves like inflate(inflater, null, false): no parent and no attaching.
        return (FragmentMineBinding) inflateInternal(inflater, 2131558585, null, false, null);
    }

}
