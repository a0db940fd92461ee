/*
 * Declares the data-binding type for a screen built around a RecyclerView, which is exposed as a
 * field. The concrete subclass finds the RecyclerView and passes it in. Both inflate overloads
 * delegate to ViewDataBinding.inflateInternal, which creates the concrete binding registered for
 * the layout id.
 */
package info.cd120.two.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class UserLibActivityNoticeManagerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public UserLibActivityNoticeManagerBinding(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView) {
        // The 0 means this binding observes no local fields.
        super(dataBindingComponent, view, 0);
        this.recyclerView = recyclerView;
    }

    public static UserLibActivityNoticeManagerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // No DataBindingComponent is supplied; z decides whether the result is attached to
        // viewGroup.
        return (UserLibActivityNoticeManagerBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558854, viewGroup, z, null);
    }

    public static UserLibActivityNoticeManagerBinding inflate(LayoutInflater layoutInflater) {
        return (UserLibActivityNoticeManagerBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558854, null, false, null);
    }
}
