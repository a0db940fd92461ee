/*
 * Applies picker choices to screens: onSelect opens a map in an AppointOrderInfoActivity for the
 * chosen string, while onOptionsSelect uses variant to either post the chosen item to a
 * RegCardFormVm's selectedOption LiveData or show a DicBean label in an InputGuardianActivity's
 * cancelText.
 */
package app.audio;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import androidx.lifecycle.MutableLiveData;

import info.cd120.two.base.api.model.card.DicBean;
import info.cd120.two.card.RegCardActivity;
import info.cd120.two.card.vm.RegCardFormVm;
import info.cd120.two.registration.AppointOrderInfoActivity;
import info.cd120.two.registration.InputGuardianActivity;
import info.cd120.two.registration.databinding.RegLibActivityInputGuardianBinding;

import java.util.ArrayList;
import java.util.List;

import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Serves two callbacks from one instance. The constructor takes target first, then variant, then
 * data, so the field order differs from the parameter order.
 */
public final class MultiEventHandler implements OnSelectListener, OnOptionsSelectListener {
  public final int variant;
  public final Object target;
  public final Object data;

  public MultiEventHandler(Object obj, int i, Object obj2) {
    this.variant = i;
    this.target = obj;
    this.data = obj2;
  }

  @Override
  public final void onSelect(int i, String text) {
    // onSelect ignores variant, so target must be an AppointOrderInfoActivity and data an
    // ArrayList of strings.
    AppointOrderInfoActivity appointOrderInfoActivity = (AppointOrderInfoActivity) this.target;
    List list = (ArrayList) this.data;
    // The selected index must lie within the list, or get throws IndexOutOfBoundsException.
    appointOrderInfoActivity.startMap((String) list.get(i));
  }

  @Override
  public final void onOptionsSelect(int i, int i2, int i3, android.view.View v) {
    int i4 = this.variant;
    Object obj = this.data;
    Object obj2 = this.target;
    switch (i4) {
      case 1:
        RegCardActivity activity = (RegCardActivity) obj2;
        List selectedList = (List) obj;
        ((MutableLiveData) ((RegCardFormVm) activity.getViewModel()).selectedOption).setValue(selectedList.get(i));
        return;
      // Every variant other than 1 lands here; for example, 0 and 2 both take the guardian path.
      default:
        InputGuardianActivity guardianActivity = (InputGuardianActivity) obj2;
        List dicList = (List) obj;
        ((RegLibActivityInputGuardianBinding) guardianActivity.getBinding2()).cancelText.setText(((DicBean) dicList.get(i)).getLabel());
        return;
    }
  }
}
