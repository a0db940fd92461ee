/*
 * Routes two kinds of result into the registration form's view model. A picker selection sets the
 * insurance type, and a returning activity result either sets real-name check data or clears the
 * quick flag. Both paths read the view model from the activity given at construction.
 */
package app.click;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import info.cd120.two.card.RegCardActivity;
import info.cd120.two.card.vm.RegCardFormVm;

public final class RegCardResultHandler implements OnOptionsSelectListener, ActivityResultCallback<ActivityResult> {

    public final RegCardActivity activity;

    public RegCardResultHandler(RegCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int position, int i2, int i3, android.view.View v) {
        int i = RegCardActivity.DEFAULT_REQUEST_CODE;
        RegCardFormVm vm = (RegCardFormVm) activity.getViewModel();
        // Only the first-column index is stored; the second and third column indexes and the view
        // are ignored.
        vm.getInsuranceType().setValue(position);
    }

    @Override
    public void onActivityResult(ActivityResult o) {
        ActivityResult r = (ActivityResult) o;
        int i = RegCardActivity.DEFAULT_REQUEST_CODE;
        // Canceled results, and any result code other than OK, change nothing.
        if (r.getResultCode() == Activity.RESULT_OK) {
            Intent data = r.getData();
            // A missing type extra reads as 1, while a missing Intent gives null and neither
            // branch runs.
            Integer valueOf = (data != null) ? data.getIntExtra("type", 1) : null;
            RegCardActivity activity = this.activity;
            if (valueOf != null && valueOf == 0) {
                RegCardFormVm vm = (RegCardFormVm) activity.getViewModel();
                String signature = data.getStringExtra("signature");
                if (signature == null) {
                    signature = "";
                }
                // Type 0 records a face check with the returned signature as the token, using an
                // empty string when none came back.
                vm.getRealnameType().setValue("HW_FACE_CHECK");
                vm.getToken().setValue(signature);
                vm.isQuick().setValue(false);
            } else if (valueOf != null && valueOf == 1) {
                RegCardFormVm vm = (RegCardFormVm) activity.getViewModel();
                // postValue queues the change for the main thread, unlike the setValue calls in
                // the type 0 branch, which apply at once.
                vm.isQuick().postValue(false);
            }
        }
    }
}
