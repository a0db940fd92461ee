/*
 * Retained fragment that keeps one PublishSubject per permission still awaiting an answer and
 * finishes those subjects when the system reports results. PermissionRequestMapper stores the
 * subjects in pendingRequests before requesting with code 42; this fragment removes each one on
 * answer, emits a single Permission into it, then completes it.
 */
package app.permission;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

import io.reactivex.subjects.PublishSubject;

public class PermissionFragment extends Fragment {
    public final HashMap pendingRequests = new HashMap();

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Retaining the instance keeps pendingRequests across configuration changes, so an answer
        // arriving after rotation still finds its subject.
        setRetainInstance(true);
    }

    @TargetApi(23)
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code are ignored.
        if (requestCode == 42) {
            boolean[] shouldShowRationale = new boolean[permissions.length];
            for (int i = 0; i < permissions.length; i++) {
                shouldShowRationale[i] = shouldShowRequestPermissionRationale(permissions[i]);
            }
            int length = permissions.length;
            for (int i = 0; i < length; i++) {
                String permission = permissions[i];
                HashMap hashMap = this.pendingRequests;
                PublishSubject subject = (PublishSubject) hashMap.get(permission);
                if (subject == null) {
                    // A permission with no pending subject logs an error and returns at once, so
                    // permissions after it in this callback get no emission.
                    Log.e("c", "RxPermissions.onRequestPermissionsResult invoked but didn't find the corresponding permission request.");
                    return;
                } else {
                    hashMap.remove(permissions[i]);
                    // A grant result of 0 is PackageManager.PERMISSION_GRANTED; any other value
                    // counts as denied.
                    subject.onNext(new Permission(permissions[i], grantResults[i] == 0, shouldShowRationale[i]));
                    subject.onComplete();
                }
            }
        }
    }
}
