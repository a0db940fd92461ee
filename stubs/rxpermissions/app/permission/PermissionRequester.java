// Stand-in for RxPermissions' main class (com.tbruyelle.rxpermissions2.RxPermissions; RxPermissions is
// not served by the registry). The tree already holds the library's other parts under app.permission
// (Permission, PermissionFragment, PermissionRequestMapper) and app.dispatch3.FragmentHolder (its
// lazy fragment holder), and names this class app.permission.PermissionRequester. Requests go
// through the activity (the headless PermissionFragment) and the answers come back as Permission
// items (requestEach) or one Boolean for all (request).
package app.permission;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.dispatch3.FragmentHolder;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public class PermissionRequester {
    static final Object TRIGGER = new Object();
    public FragmentHolder fragmentHolder;

    public PermissionRequester() {
    }

    public PermissionRequester(FragmentActivity activity) {
        fragmentHolder = new FragmentHolder();
        fragmentHolder.host = activity.getSupportFragmentManager();
    }

    public boolean isGranted(String permission) {
        FragmentActivity activity = fragmentHolder.getFragment().getActivity();
        if (activity == null) {
            throw new IllegalStateException("This fragment must be attached to an activity.");
        }
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** One Permission item per permission asked for, after the user has answered. */
    @SuppressWarnings("unchecked")
    public Observable<Permission> requestEach(String... permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");
        }
        PermissionRequestMapper mapper = new PermissionRequestMapper(this, permissions);
        return Observable.just(TRIGGER)
                .flatMap(trigger -> (ObservableSource<Permission>) mapper.apply(trigger));
    }

    /** True when every permission asked for is granted. */
    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).buffer(permissions.length).map(list -> {
            for (Permission permission : list) {
                if (!permission.granted) {
                    return false;
                }
            }
            return true;
        });
    }
}
