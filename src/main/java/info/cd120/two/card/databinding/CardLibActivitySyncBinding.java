/*
 * Declares the data-binding holder for card_lib_activity_sync, exposing its RecyclerView, while
 * CardLibActivitySyncBindingImpl supplies the binding behaviour. Both inflate methods go through
 * ViewDataBinding.inflateInternal, which builds the binding via the data-binding mapper and
 * returns it cast to this type.
 */
package info.cd120.two.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import info.cd120.two.card.R;

public abstract class CardLibActivitySyncBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public CardLibActivitySyncBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root, final RecyclerView recyclerView) {
    // The 0 tells ViewDataBinding that this layout observes no local fields, matching the subclass
    // whose onFieldChange always returns false.
    super(bindingComponent, root, 0);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CardLibActivitySyncBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The trailing null means no DataBindingComponent is supplied; attaching to parent is left to
    // inflateInternal.
    return (CardLibActivitySyncBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_lib_activity_sync, parent, attachToParent, null);
  }

  @NonNull
  public static CardLibActivitySyncBinding inflate(@NonNull final LayoutInflater inflater) {
    return (CardLibActivitySyncBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_lib_activity_sync, null, false, null);
  }
}
