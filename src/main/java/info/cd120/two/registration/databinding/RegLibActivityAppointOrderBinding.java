/*
 * Inflates the appointment-order layout with plain view binding and keeps each required child,
 * found by id, in a final field for callers. The static inflate method searches in a fixed order
 * and records the id it is seeking before each lookup. When a lookup returns null, the thrown
 * NullPointerException names that resource. The one-argument overload inflates without a parent,
 * and getRoot returns the LinearLayout root.
 */
package info.cd120.two.registration.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class RegLibActivityAppointOrderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView noticeText;
    public final FrameLayout flTop0;
    public final FrameLayout flTop1;
    public final FrameLayout flTop2;
    public final FrameLayout flBottom;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView tcList0;
    public final RecyclerView tcList1;
    public final View noticeView;
    public final TextView tvType0;
    public final TextView tvType1;
    public final TextView tvType2;
    public final TextView tvType3;
    public final TextView tvType4;

    /**
     * Stores the views as given without checking them; inflate passes only views it has already
     * found to be non-null.
     */
    public RegLibActivityAppointOrderBinding(LinearLayout rootView, TextView noticeText, FrameLayout flTop0, FrameLayout flTop1, FrameLayout flTop2, FrameLayout flBottom, SmartRefreshLayout refreshLayout, RecyclerView tcList0, RecyclerView tcList1, View noticeView, TextView tvType0, TextView tvType1, TextView tvType2, TextView tvType3, TextView tvType4) {
        this.rootView = rootView;
        this.noticeText = noticeText;
        this.flTop0 = flTop0;
        this.flTop1 = flTop1;
        this.flTop2 = flTop2;
        this.flBottom = flBottom;
        this.refreshLayout = refreshLayout;
        this.tcList0 = tcList0;
        this.tcList1 = tcList1;
        this.noticeView = noticeView;
        this.tvType0 = tvType0;
        this.tvType1 = tvType1;
        this.tvType2 = tvType2;
        this.tvType3 = tvType3;
        this.tvType4 = tvType4;
    }

    /**
     * inflater.inflate is always called with attachToRoot false, so the parent only supplies
     * layout parameters. When attaching is requested, it happens through the explicit addView
     * below, before any child lookup.
     */
    public static RegLibActivityAppointOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(2131558750, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // id always holds the resource of the lookup in progress, and each successful lookup moves
        // it to the next id. After the first null it still names the view that was missing.
        int id = 2131362143;
        TextView noticeText = (TextView) ViewBindings.findChildViewById(rootView, 2131362143);
        if (noticeText != null) {
            id = 2131362259;
            FrameLayout flTop0 = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131362259);
            if (flTop0 != null) {
                id = 2131362261;
                FrameLayout flTop1 = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131362261);
                if (flTop1 != null) {
                    id = 2131362264;
                    FrameLayout flTop2 = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131362264);
                    if (flTop2 != null) {
                        id = 2131362267;
                        FrameLayout flBottom = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131362267);
                        if (flBottom != null) {
                            id = 2131362503;
                            // This LinearLayout must exist but is not stored. It is only checked
                            // for null, so a layout without it still fails inflation.
                            if (((LinearLayout) ViewBindings.findChildViewById(rootView, 2131362503)) != null) {
                                id = 2131362760;
                                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, 2131362760);
                                if (refreshLayout != null) {
                                    id = 2131362796;
                                    RecyclerView tcList0 = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131362796);
                                    if (tcList0 != null) {
                                        id = 2131362803;
                                        RecyclerView tcList1 = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131362803);
                                        if (tcList1 != null) {
                                            id = 2131362859;
                                            // noticeView is read as a plain View with no cast, so
                                            // a view of any type with this id is accepted.
                                            View noticeView = ViewBindings.findChildViewById(rootView, 2131362859);
                                            if (noticeView != null) {
                                                id = 2131363120;
                                                TextView tvType0 = (TextView) ViewBindings.findChildViewById(rootView, 2131363120);
                                                if (tvType0 != null) {
                                                    id = 2131363121;
                                                    TextView tvType1 = (TextView) ViewBindings.findChildViewById(rootView, 2131363121);
                                                    if (tvType1 != null) {
                                                        id = 2131363137;
                                                        TextView tvType2 = (TextView) ViewBindings.findChildViewById(rootView, 2131363137);
                                                        if (tvType2 != null) {
                                                            id = 2131363165;
                                                            TextView tvType3 = (TextView) ViewBindings.findChildViewById(rootView, 2131363165);
                                                            if (tvType3 != null) {
                                                                id = 2131363203;
                                                                TextView tvType4 = (TextView) ViewBindings.findChildViewById(rootView, 2131363203);
                                                                if (tvType4 != null) {
                                                                    // Reached only when all fifteen lookups succeed. The
                                                                    // root is cast to LinearLayout, so the layout's top
                                                                    // element must be one.
                                                                    return new RegLibActivityAppointOrderBinding((LinearLayout) rootView, noticeText, flTop0, flTop1, flTop2, flBottom, refreshLayout, tcList0, tcList1, noticeView, tvType0, tvType1, tvType2, tvType3, tvType4);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the recorded id into its resource name for the message; this runs
        // only on the failure path.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static RegLibActivityAppointOrderBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, addView is never reached and the returned
        // root has no parent.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
