/*
 * Immutable outcome of one runtime permission request: the permission name, whether it was
 * granted, and whether a rationale should be shown before asking again. Equality and hashing use
 * all three fields.
 */
package app.permission;

public final class Permission {
    public final boolean granted;
    public final String name;
    public final boolean shouldShowRationale;

    public Permission(String name, boolean granted, boolean shouldShowRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRationale = shouldShowRationale;
    }

    /**
     * Expects a non-null name, since both equals and hashCode dereference it.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Permission.class != obj.getClass()) {
            return false;
        }
        Permission permission = (Permission) obj;
        if (this.granted != permission.granted || this.shouldShowRationale != permission.shouldShowRationale) {
            return false;
        }
        return this.name.equals(permission.name);
    }

    /**
     * With name hash h, granted true and no rationale, the result is (h*31+1)*31.
     */
    public final int hashCode() {
        return (((this.name.hashCode() * 31) + (this.granted ? 1 : 0)) * 31) + (this.shouldShowRationale ? 1 : 0);
    }

    public final String toString() {
        return "Permission{name='" + this.name + "', granted=" + this.granted + ", shouldShowRequestPermissionRationale=" + this.shouldShowRationale + '}';
    }
}
