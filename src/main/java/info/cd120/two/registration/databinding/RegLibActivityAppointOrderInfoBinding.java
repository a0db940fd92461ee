/*
 * Declares the data-binding base for an appointment order detail layout, holding fourteen views
 * handed over by a concrete subclass and a public AppointOrderInfoVm field. Both inflate overloads
 * call inflateInternal with the same layout id and no binding component, so DataBindingUtil picks
 * the concrete class. The cast to this type fails if that layout maps to a different binding.
 */
package info.cd120.two.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import info.cd120.two.registration.vm.AppointOrderInfoVm;

public abstract class RegLibActivityAppointOrderInfoBinding extends ViewDataBinding {
    /**
     * Not assigned in this class; it stays null until some other code sets it.
     */
    public AppointOrderInfoVm vm;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ShapedImageView avatarImage;
    public final LinearLayout contentLayout;
    public final ImageView iconImage;
    public final TextView dateText;
    public final TextView timeText;
    public final TextView feeText;
    public final TextView statusText;
    public final TextView addressText;
    public final TextView patientNameText;
    public final TextView cardText;
    public final TextView phoneText;
    public final TextView noteText;

    public RegLibActivityAppointOrderInfoBinding(DataBindingComponent bindingComponent, View root, TextView titleText, TextView subtitleText, ShapedImageView avatarImage, LinearLayout contentLayout, ImageView iconImage, TextView dateText, TextView timeText, TextView feeText, TextView statusText, TextView addressText, TextView patientNameText, TextView cardText, TextView phoneText, TextView noteText) {
        // 2 tells the base class how many observable fields this binding tracks, so subclasses
        // have local-field slots 0 and 1.
        super(bindingComponent, root, 2);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.dateText = dateText;
        this.timeText = timeText;
        this.feeText = feeText;
        this.statusText = statusText;
        this.addressText = addressText;
        this.patientNameText = patientNameText;
        this.cardText = cardText;
        this.phoneText = phoneText;
        this.noteText = noteText;
    }

    public static RegLibActivityAppointOrderInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (RegLibActivityAppointOrderInfoBinding) inflateInternal(inflater, 2131558751, parent, attachToParent, null);
    }

    public static RegLibActivityAppointOrderInfoBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return (RegLibActivityAppointOrderInfoBinding) inflateInternal(inflater, 2131558751, null, false, null);
    }
}
