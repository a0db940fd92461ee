/*
 * One Observer class serves four screens; type chooses how target and each emitted value are cast
 * and handled. Type 0 toggles a registration-form view model's observer and flags from a selected
 * dictionary value, and type 1 returns a doctor screen's pager to its first page. Type 2 applies a
 * selected address to a drug order, and any other type applies a selected address on the fetch-way
 * screen. A type that does not match the target or the emitted value fails with
 * ClassCastException.
 */
package app.card.callback;

import app.base.BaseActivity;
import app.callback.LiveDataObserver;
import app.vm.ViewModelAction;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import info.cd120.two.base.api.model.card.DicBean;
import info.cd120.two.base.api.model.event.BackToAppointEvent;
import info.cd120.two.base.api.model.event.SelectAddressEvent;
import info.cd120.two.base.api.model.medical.order.AddressBean;
import info.cd120.two.base.api.model.medical.order.DrugOrderBean;
import info.cd120.two.base.api.model.medical.order.UpdateTakeTypeReq;
import info.cd120.two.base.common.BaseViewModel;
import info.cd120.two.card.vm.RegCardFormVm;
import info.cd120.two.registration.DoctorActivity;
import info.cd120.two.registration.databinding.RegLibActivityDoctorBinding;
import info.cd120.two.ui.payment.DrugOrderActivity;
import info.cd120.two.ui.payment.ModifyFetchWayActivity;
import info.cd120.two.ui.payment.vm.DrugOrderVm;
import info.cd120.two.ui.payment.vm.ModifyFetchWayVm;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class SwitchObserver implements Observer {
  public final int type;
  public final Object target;

  public SwitchObserver(int type, Object target) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void onChanged(final Object obj) {
    int type = this.type;
    Object target = this.target;
    switch (type) {
      case 0: {
        RegCardFormVm viewModel = (RegCardFormVm) target;
        LiveDataObserver observer = viewModel.observer;
        LiveData liveData = viewModel.liveData;
        DicBean dic = (DicBean) obj;
        Intrinsics.checkNotNullParameter(dic, "it");
        // Value "01" attaches the view model's observer for good; any other value detaches it,
        // which does nothing if it was never attached.
        if (Intrinsics.areEqual(dic.getValue(), "01")) {
          liveData.observeForever(observer);
        } else {
          liveData.removeObserver(observer);
        }

        // Only "16" posts true to the visible and enabled flags and false to hidden; other values
        // leave all three flags as they were.
        if (Intrinsics.areEqual(dic.getValue(), "16")) {
          MutableLiveData<Boolean> visibleFlag = viewModel.visibleFlag;
          Boolean shown = Boolean.TRUE;
          visibleFlag.postValue(shown);
          viewModel.enabledFlag.postValue(shown);
          viewModel.hiddenFlag.postValue(Boolean.FALSE);
        }
        return;
      }
      case 1: {
        // Whatever the event carries, the pager goes back to page 0.
        BaseActivity activity = (DoctorActivity) target;
        BackToAppointEvent event = (BackToAppointEvent) obj;
        ((RegLibActivityDoctorBinding) activity.getBinding()).vp.setCurrentItem(0);
        return;
      }
      case 2: {
        DrugOrderActivity activity = (DrugOrderActivity) target;
        SelectAddressEvent event = (SelectAddressEvent) obj;
        // Any failure here is logged and the event is dropped, including bad JSON and a null
        // order.
        try {
          // optString gives an empty string for a missing key, so absent address fields become
          // empty strings rather than null.
          JSONObject json = new JSONObject(event.getData());
          AddressBean address = new AddressBean(null, json.optString("cityCode"), json.optString("cityName"), json.optString("detailAddress"), json.optString("areaCode"), json.optString("areaName"), json.optString("phone"), json.optString("provinceCode"), json.optString("provinceName"), json.optString("contactUserName"));
          Object orderValue = activity.getViewModel().drugOrderView.getValue();
          Intrinsics.checkNotNull(orderValue);
          DrugOrderBean drugOrderBean = (DrugOrderBean) orderValue;
          // An unpaid order only updates the address held locally. An order with item status "11"
          // sends the address to the server through drug/updateDrugTakeType, with ViewModelAction
          // handling the result. Any other status ignores the selection.
          if (drugOrderBean.isNotPaid()) {
            DrugOrderVm viewModel = activity.getViewModel();
            viewModel.address.postValue(address);
          } else if (Intrinsics.areEqual(drugOrderBean.getItemStatus(), "11")) {
            DrugOrderVm viewModel = activity.getViewModel();
            String mainId = activity.getMainId();
            BaseViewModel.launchRequest(viewModel, "drug/updateDrugTakeType",
                new Object[]{new UpdateTakeTypeReq(mainId, Integer.valueOf(1), "updateAddress", address)},
                false, false, null, new ViewModelAction(viewModel, mainId, 2), 60);
          }
        } catch (Throwable e) {
          Log.e("SwitchObserver", "Failed to apply selected address", e);
        }
        return;
      }
      default: {
        ModifyFetchWayActivity activity = (ModifyFetchWayActivity) target;
        SelectAddressEvent event = (SelectAddressEvent) obj;
        try {
          // Unlike type 2, no order state is checked here, and a failure is dropped without
          // logging.
          JSONObject json = new JSONObject(event.getData());
          ModifyFetchWayVm viewModel = activity.getViewModel();
          AddressBean address = new AddressBean(null, json.optString("cityCode"), json.optString("cityName"), json.optString("detailAddress"), json.optString("areaCode"), json.optString("areaName"), json.optString("phone"), json.optString("provinceCode"), json.optString("provinceName"), json.optString("contactUserName"));
          viewModel.address.postValue(address);
        } catch (Throwable ignored) {
        }
        return;
      }
    }
  }
}
