/*
 * ReflectionFilters.AccessChecker picks this when canAccess cannot be called, on Java before 9 or
 * when the method is not found.
 */
package json.internal;

import java.lang.reflect.AccessibleObject;

/** Fallback implementation always returning {@code true} */
public final class PermissiveAccessChecker extends ReflectionFilters.AccessChecker {
    @Override public boolean canAccess(AccessibleObject accessibleObject, Object object) {
        return true;
    }
}
