package info.cd120.two.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityMyFollowBindingImpl extends ActivityMyFollowBinding  {

    /**
     * Maps view ids to slots 1 and 2. Slot 0 is not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362143, 1);
        sViewsWithIds.put(2131362796, 2);
    }

    public ActivityMyFollowBindingImpl(d_2 bindingComponent, View root, TextView emptyText,
            SmartRefreshLayout refreshLayout, RecyclerView followList) {
        super(bindingComponent, root, emptyText, refreshLayout, followList);
    }

    @Override
    public final void d0() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean f0() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean j0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean p0(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    public long mDirtyFlags;
}
