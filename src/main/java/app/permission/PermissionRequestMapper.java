/*
 * Turns an array of permission names into one Observable of Permission results, one per name in
 * the given order. Names already granted, or revoked by policy on API 23 and above, resolve at
 * once. The rest wait on a PublishSubject kept in the retained PermissionFragment, and only names
 * without a subject yet go to the system in a single request with code 42. PermissionFragment
 * later emits the answers into those subjects.
 */
package app.permission;

import app.dispatch3.FragmentHolder;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public final class PermissionRequestMapper implements Function {
    public final PermissionRequester requester;
    public final String[] permissions;

    public PermissionRequestMapper(PermissionRequester permissionRequester, String[] permissions) {
        this.requester = permissionRequester;
        this.permissions = permissions;
    }

    @Override // R8.b_2
    public final Object apply(Object obj) throws Exception {
        PermissionRequester permissionRequester = this.requester;
        FragmentHolder fragmentHolder = permissionRequester.fragmentHolder;
        String[] requested = this.permissions;
        ArrayList observables = new ArrayList(requested.length);
        ArrayList unrequested = new ArrayList();
        for (String permission : requested) {
            fragmentHolder.getFragment().getClass();
            if (permissionRequester.isGranted(permission)) {
                // An already granted permission never needs a rationale, hence false.
                observables.add(Observable.just(new Permission(permission, true, false)));
            } else {
                if (Build.VERSION.SDK_INT >= 23) {
                    Fragment fragment = fragmentHolder.getFragment();
                    Context activity = fragment.getActivity();
                    if (activity == null) {
                        // Throws when the fragment is detached, because the policy check needs the
                        // activity's PackageManager and package name.
                        throw new IllegalStateException("This fragment must be attached to an activity.");
                    }
                    if (activity.getPackageManager().isPermissionRevokedByPolicy(permission, fragment.getActivity().getPackageName())) {
                        observables.add(Observable.just(new Permission(permission, false, false)));
                        continue;
                    }
                }
                // Reusing a pending subject means a permission already waiting for an answer is
                // not requested again; every caller waiting on it gets the same answer.
                PublishSubject subject = (PublishSubject) fragmentHolder.getFragment().pendingRequests.get(permission);
                if (subject == null) {
                    unrequested.add(permission);
                    subject = PublishSubject.create();
                    fragmentHolder.getFragment().pendingRequests.put(permission, subject);
                }
                observables.add(subject);
            }
        }
        if (!unrequested.isEmpty()) {
            String[] toRequest = (String[]) unrequested.toArray(new String[unrequested.size()]);
            PermissionFragment requestFragment = fragmentHolder.getFragment();
            TextUtils.join(", ", toRequest);
            requestFragment.getClass();
            fragmentHolder.getFragment().requestPermissions(toRequest, 42);
        }
        // concat subscribes to each source in turn, so results come out in request order: for
        // CAMERA then LOCATION with only CAMERA granted, CAMERA emits at once and LOCATION follows
        // when the dialog is answered.
        return Observable.concat(Observable.fromIterable(observables));
    }
}
