/*
 * Applies Gson reflection access filters to a class, and checks whether a reflected member may be
 * accessed for an object. filterResult goes through the filters in list order.
 * AccessChecker.INSTANCE is chosen once, when the nested class is initialized, based on the
 * running Java version and on whether AccessibleObject has canAccess.
 */
package json.internal;

import com.google.gson.ReflectionAccessFilter;
import com.google.gson.ReflectionAccessFilter.FilterResult;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;
import java.util.List;

public final class ReflectionFilters {

    /**
     * The first filter that gives anything other than INDECISIVE decides the result, so list order
     * sets priority. For example, an empty list, or one where every filter is INDECISIVE, gives
     * ALLOW.
     */
    public static FilterResult filterResult(Class<?> rawType, List<ReflectionAccessFilter> filters) {
        for (ReflectionAccessFilter filter : filters) {
            FilterResult result = filter.check(rawType);
            if (result != FilterResult.INDECISIVE) {
                return result;
            }
        }

        // return default filter result
        return FilterResult.ALLOW;
    }

    /**
     * Checks whether an {@link AccessibleObject} member can be reflectively accessed
     * for the given object.
     */
    public static abstract class AccessChecker {
        public static final AccessChecker INSTANCE = createAccessChecker();

        public abstract boolean canAccess(AccessibleObject accessibleObject, Object object);

        private static AccessChecker createAccessChecker() {
            // "canAccess" exists only as of Java 9; before that everything is allowed
            if (JavaVersion.majorVersion < 9) {
                return new PermissiveAccessChecker();
            }

            try {
                // Looking the method up by reflection lets this code run where canAccess is
                // absent, in which case the NoSuchMethodException leads to the permissive
                // fallback. The Method is found once and reused on every call.
                final Method canAccessMethod = AccessibleObject.class.getDeclaredMethod("canAccess", Object.class);
                return new AccessChecker() {
                    @Override
                    public boolean canAccess(AccessibleObject accessibleObject, Object object) {
                        try {
                            // Any reflective failure, including an exception thrown by canAccess
                            // itself, is rethrown unchecked with the cause kept.
                            return (Boolean) canAccessMethod.invoke(accessibleObject, object);
                        } catch (Exception e) {
                            throw new RuntimeException("Failed invoking canAccess", e);
                        }
                    }
                };
            } catch (NoSuchMethodException ignored) {
                // Fall back to the permissive access checker
            }
            return new PermissiveAccessChecker();
        }
    }
}
