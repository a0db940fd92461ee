/*
 * Holds two untyped fields that serve two uses. For getFragment they are a FragmentManager and a
 * cached PermissionFragment; for the session getters they are two Function1 values. getFragment
 * finds or adds a permission fragment under the tag "c", without a container, and caches it. clear
 * drops both references.
 */
package app.dispatch3;

import androidx.fragment.app.FragmentManager;

import app.permission.PermissionFragment;

import kotlin.jvm.functions.Function1;

public final class FragmentHolder {
    public Object fragment;
    public Object host;

    public void clear() {
        this.fragment = null;
        this.host = null;
    }

    /**
     * Synchronized, so concurrent callers share one lookup and do not each add a fragment.
     */
    public PermissionFragment getFragment() {
        PermissionFragment permissionFragment;
        synchronized (this) {
            // A cached fragment is reused; host is consulted only on the first call or after
            // clear.
            if (((PermissionFragment) this.fragment) == null) {
                FragmentManager fragmentManager = (FragmentManager) this.host;
                PermissionFragment permissionFragment2 = (PermissionFragment) fragmentManager.findFragmentByTag("c");
                if (permissionFragment2 == null) {
                    // Add the fragment and commit the transaction immediately, so a later lookup by
                    // tag finds this fragment rather than adding a second one.
                    permissionFragment2 = new PermissionFragment();
                    fragmentManager.beginTransaction().add(permissionFragment2, "c").commitNow();
                }
                this.fragment = permissionFragment2;
            }
            permissionFragment = (PermissionFragment) this.fragment;
        }
        return permissionFragment;
    }

    public Function1 getFirstSession() {
        return (Function1) this.host;
    }

    public Function1 getSecondSession() {
        return (Function1) this.fragment;
    }
}
