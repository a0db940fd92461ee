/*
 * Concrete data binding for the sync layout with no bound variables: dirtyFlags is its only state,
 * set by invalidateAll and cleared by executeBindings, each under the object's own lock.
 * viewIndexes assigns slots to view ids for mapBindings.
 */
package info.cd120.two.card.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class CardLibActivitySyncBindingImpl extends CardLibActivitySyncBinding {
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  /**
   * Only the value 1 is ever set; nonzero means a rebind is pending.
   */
  public long dirtyFlags;

  static {
    // Registers two view ids with slot indexes 1 and 2.
    viewIndexes.put(2131362796, 1);
    viewIndexes.put(2131361944, 2);
  }

  /** mapBindings for the module mapper, which builds this binding itself. */
  public static Object[] mapBindings(androidx.databinding.DataBindingComponent bindingComponent, View root, int numBindings,
      SparseIntArray viewsWithIds) {
    // Forwards with null for included layouts, so no include tags are mapped.
    return mapBindings(bindingComponent, root, numBindings, null, viewsWithIds);
  }

  public CardLibActivitySyncBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root, final RecyclerView recyclerView) {
    super(bindingComponent, root, recyclerView);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // With no variables or expressions, executing a binding pass only clears the pending flag.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    // Called after the lock is released; the rebind it schedules ends in executeBindings, which
    // takes the same lock.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // True from invalidateAll until the next executeBindings.
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object value, final int fieldId) {
    // No observable fields are tracked, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public final boolean setVariable(final int localFieldId, final Object value) {
    // Reports every variable as accepted although none is stored.
    return true;
  }
}
