/*
 * Declares the typed view references and the TeamVm variable for a team screen's data-binding
 * layout, which ActivityTeamBindingImpl fills in and keeps up to date. The subclass passes the
 * views in a fixed positional order, so each parameter position must match the slot it reads from
 * its mapped-view array. Two more images are looked up directly by id on the root view. The static
 * inflate methods go through ViewDataBinding.inflateInternal, which builds the concrete binding
 * for the given layout resource.
 */
package info.cd120.two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import info.cd120.two.ui.online.vm.TeamVm;

public abstract class ActivityTeamBinding extends ViewDataBinding {
    public final TextView applicationText;
    public final ImageView arrowImage;
    public final ImageView backImage;
    public final ConstraintLayout applyLayout;
    public final ConstraintLayout memberCardLayout;
    public final TextView introductionText;
    public final TextView memberNameText;
    public final ShapedImageView portraitImage;
    public final TextView professionText;
    public final RecyclerView memberList;
    public final TextView teamNameText;
    public final TextView organNameText;
    public final TextView teamIntroText;
    public final ImageView callImage;
    public final ImageView shareImage;
    public final ConstraintLayout teamInfoLayout;
    public final LinearLayout headerLayout;
    public final TextView extraText;
    public final TextView tvName;
    /** The team's short and full intro images (app.providers.DispatchLambda's unfold case). */
    public final ImageView shortFlow;
    public final ImageView flow;
    /**
     * Read by the subclass's executeBindings. Set it through setVariable so the dirty bit is
     * raised and a rebind is requested; assigning the field directly schedules nothing.
     */
    public TeamVm viewModel;

    public ActivityTeamBinding(DataBindingComponent bindingComponent, View view, ImageView imageView, TextView textView, TextView textView2, ShapedImageView shapedImageView, TextView textView3, ConstraintLayout constraintLayout, ImageView imageView2, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, RecyclerView recyclerView, LinearLayout linearLayout, TextView textView4, ImageView imageView3, ImageView imageView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        // The 2 reserves two observable slots in ViewDataBinding. The subclass registers teamData
        // in slot 0 and memberData in slot 1.
        super(bindingComponent, view, 2);
        this.backImage = imageView;
        this.professionText = textView;
        this.introductionText = textView2;
        this.portraitImage = shapedImageView;
        this.memberNameText = textView3;
        this.memberCardLayout = constraintLayout;
        this.arrowImage = imageView2;
        this.teamInfoLayout = constraintLayout2;
        this.applyLayout = constraintLayout3;
        this.memberList = recyclerView;
        this.headerLayout = linearLayout;
        this.applicationText = textView4;
        this.shareImage = imageView3;
        this.callImage = imageView4;
        this.teamIntroText = textView5;
        this.teamNameText = textView6;
        this.organNameText = textView7;
        this.extraText = textView8;
        // tvName and teamNameText hold the same TextView (textView6), so text set through either
        // field lands in one view.
        this.tvName = textView6;
        // The subclass does not pass these two in. findViewById searches the root's hierarchy and
        // yields null when the layout has no view with that id.
        this.shortFlow = view.findViewById(info.cd120.two.R.id.team_short_flow_image);
        this.flow = view.findViewById(info.cd120.two.R.id.team_flow_image);
    }

    /**
     * When z is true the inflated root is attached to viewGroup. Both overloads use the same
     * layout resource id.
     */
    public static ActivityTeamBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (ActivityTeamBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558475, viewGroup, z, null);
    }

    /**
     * Inflates with no parent and no attachment, so no parent layout params are applied.
     */
    public static ActivityTeamBinding inflate(LayoutInflater layoutInflater) {
        return (ActivityTeamBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558475, (ViewGroup) null, false, null);
    }
}
