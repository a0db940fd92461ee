/*
 * Abstract data binding that holds the views of one layout and an AppointInfoVm in vm. The
 * constructor stores the eight views passed to it and finds lotteryHint itself through the root.
 * Both inflate methods delegate to ViewDataBinding.inflateInternal and cast its result to this
 * type.
 */
package info.cd120.two.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import info.cd120.two.registration.vm.AppointInfoVm;
import info.cd120.view.ShadowLayout;

public abstract class RegLibActivityAppointInfoBinding extends ViewDataBinding {
    /**
     * The constructor does not set this field, so it stays null until assigned.
     */
    public AppointInfoVm vm;

    public final CheckBox agreeCheck;

    public final ShapedImageView avatar;

    public final TextView dateText;

    public final TextView departmentText;

    public final TextView doctorName;

    public final TextView priceText;

    public final ShadowLayout shadowContainer;

    public final RecyclerView timeList;

    public final android.widget.TextView lotteryHint;

    public RegLibActivityAppointInfoBinding(DataBindingComponent bootstrap, View root,
            TextView doctorName, TextView dateText, CheckBox agreeCheck, ShapedImageView avatar, TextView departmentText,
            TextView priceText, RecyclerView timeList, ShadowLayout shadowContainer) {
        super(bootstrap, root, 4);
        this.doctorName = doctorName;
        this.dateText = dateText;
        this.agreeCheck = agreeCheck;
        this.avatar = avatar;
        this.departmentText = departmentText;
        this.priceText = priceText;
        this.timeList = timeList;
        this.shadowContainer = shadowContainer;
        // Found by id rather than passed in, so it is null when the root has no view with that id,
        // because findViewById returns null on a miss.
        this.lotteryHint = root.findViewById(info.cd120.two.registration.R.id.lottery_hint);
    }

    public static RegLibActivityAppointInfoBinding inflate(LayoutInflater inflater) {
        // Uses the layout number that DataBinderMapperImpl maps to case 1, where the root's tag
        // must be "layout/reg_lib_activity_appoint_info_0"; no parent is given and nothing is
        // attached.
        return (RegLibActivityAppointInfoBinding) ViewDataBinding.inflateInternal(inflater, 2131558749, null, false, null);
    }

    public static RegLibActivityAppointInfoBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        return (RegLibActivityAppointInfoBinding) ViewDataBinding.inflateInternal(inflater, 2131558749, parent, attachToParent, null);
    }
}
