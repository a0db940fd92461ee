/*
 * Declares typed handles for the views of the doctor-list layout, built on the data-binding base
 * class. A concrete subclass finds the views and passes them to the constructor, which stores each
 * one in a final field. The two static inflate methods inflate reg_lib_activity_doctor_list
 * through the library and cast the result to this type. The filter pop-up is held as its own
 * nested binding, not as a plain view.
 */
package info.cd120.two.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.cd120.two.registration.R;

public abstract class RegLibActivityDoctorListBinding extends ViewDataBinding {
  public final TextView cancelText;

  public final LinearLayout contentLayout;

  public final RecyclerView deptList;

  /**
   * Nested binding for the filter pop-up; the subclass sets it to null when the layout has no view
   * for it.
   */
  public final RegLibDoctorListFilterPopBinding filterPopBinding;

  public final TextView filterText;

  public final SmartRefreshLayout refreshLayout;

  public final FrameLayout emptyLayout;

  public final LinearLayout headerLayout;

  public final TextView applyText;

  public final TextView confirmText;

  public final FrameLayout listContainer;

  public final RecyclerView doctorList;

  public final FrameLayout searchLayout;

  public final TextView resetText;

  public final EditText searchInput;

  public final TextView titleText;

  public final FrameLayout sortLayout;

  /** The empty list's view and its hint, under the names the doctor-list answer reads them by. */
  public final LinearLayout empty;
  public final TextView otherHint;

  public RegLibActivityDoctorListBinding(DataBindingComponent bindingComponent, View root,
      LinearLayout headerLayout, RegLibDoctorListFilterPopBinding filterPopBinding,
      LinearLayout contentLayout, FrameLayout searchLayout, FrameLayout emptyLayout,
      EditText searchInput, FrameLayout sortLayout, FrameLayout listContainer, TextView titleText,
      SmartRefreshLayout refreshLayout, RecyclerView doctorList, RecyclerView deptList,
      TextView confirmText, TextView cancelText, TextView resetText, TextView filterText,
      TextView applyText) {
    // The 0 tells the base class that this binding observes no fields.
    super(bindingComponent, root, 0);
    this.headerLayout = headerLayout;
    this.filterPopBinding = filterPopBinding;
    this.contentLayout = contentLayout;
    this.searchLayout = searchLayout;
    this.emptyLayout = emptyLayout;
    this.searchInput = searchInput;
    this.sortLayout = sortLayout;
    this.listContainer = listContainer;
    this.titleText = titleText;
    this.refreshLayout = refreshLayout;
    this.doctorList = doctorList;
    this.deptList = deptList;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
    this.resetText = resetText;
    this.filterText = filterText;
    this.applyText = applyText;
    // empty and contentLayout refer to one LinearLayout object, and otherHint refers to the same
    // TextView as titleText, so a change made through either name shows through the other.
    this.empty = contentLayout;
    this.otherHint = titleText;
  }

  /**
   * inflateInternal inflates the layout, asks the data-binding mapper for the binding that belongs
   * to it, and casts that binding to this type. A null DataBindingComponent is passed, so the
   * library's default component applies.
   */
  public static RegLibActivityDoctorListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return (RegLibActivityDoctorListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reg_lib_activity_doctor_list, parent, attachToParent, null);
  }

  /**
   * Inflates with no parent and without attaching, the same as calling the three-argument form
   * with null and false.
   */
  public static RegLibActivityDoctorListBinding inflate(LayoutInflater inflater) {
    return (RegLibActivityDoctorListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reg_lib_activity_doctor_list, null, false, null);
  }
}
