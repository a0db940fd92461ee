/*
 * Keeps one shared PackageScopedInstances per package name, creating a PackageInstance the first
 * time a package is requested and returning the cached one after that. getInstance does its map
 * lookup and insert under the shared lock, so concurrent first calls for the same package through
 * it build just one instance.
 */
package app.instance;

import android.content.Context;

import java.util.HashMap;

import app.impl.PackageInstance;
import app.util4.NoticeRefreshLambda;

@Deprecated
public abstract class PackageScopedInstances implements NoticeRefreshLambda {
    /**
     * Keyed by the package name of the application context; entries are only added here.
     */
    public static final HashMap<String, PackageScopedInstances> instances = new HashMap<>();
    public static final Object lock = new Object();

    // One instance per package name, created on first request.
    public static PackageScopedInstances getInstance(Context context) {
        PackageScopedInstances packageScopedInstances;
        // The application context is used when it exists, so the cached instance does not keep a
        // short-lived context such as an activity alive; otherwise the given context is used.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        String packageName = context.getPackageName();
        // Lookup and insert share one critical section, so two threads cannot both see a miss and
        // create two instances.
        synchronized (lock) {
            HashMap<String, PackageScopedInstances> hashMap = instances;
            packageScopedInstances = hashMap.get(packageName);
            if (packageScopedInstances == null) {
                packageScopedInstances = new PackageInstance(context, packageName);
                hashMap.put(packageName, packageScopedInstances);
            }
        }
        return packageScopedInstances;
    }
}
