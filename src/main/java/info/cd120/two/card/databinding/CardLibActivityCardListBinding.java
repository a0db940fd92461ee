/*
 * Declares the five views of the card-list layout and inflates that layout through
 * ViewDataBinding.inflateInternal. No observable fields are registered (the 0 passed to super), so
 * this binding has no variables. The field empty is the same TextView object as titleTextView.
 */
package info.cd120.two.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CardLibActivityCardListBinding extends ViewDataBinding {

    public final TextView headerTextView;

    public final TextView titleTextView;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public final TextView footerTextView;

    public final android.widget.TextView empty;

    public CardLibActivityCardListBinding(DataBindingComponent _bindingComponent, View _root,
            TextView headerTextView,
            TextView titleTextView,
            SmartRefreshLayout refreshLayout,
            RecyclerView recyclerView,
            TextView footerTextView) {
        super(_bindingComponent, _root, 0);
        this.headerTextView = headerTextView;
        this.titleTextView = titleTextView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.footerTextView = footerTextView;
        // An alias, not a separate view: changes through either field affect the same TextView.
        this.empty = titleTextView;
    }

    /**
     * Attaches the inflated layout to root only if attachToRoot is true.
     */
    public static CardLibActivityCardListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (CardLibActivityCardListBinding) ViewDataBinding.inflateInternal(inflater, 2131558514, root, attachToRoot, null);
    }

    public static CardLibActivityCardListBinding inflate(LayoutInflater inflater) {
        return (CardLibActivityCardListBinding) ViewDataBinding.inflateInternal(inflater, 2131558514, null, false, null);
    }
}
