/*
 * Holds one shared NoLocation value. The static noLocation field and getNoLocation() both return
 * that same object, NoLocation.a.
 */
package location;

import com.vk.core.util.NoLocation;

import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;

public final class LocationHolder {
    @NotNull
    public static final NoLocation noLocation = NoLocation.a;

    static {
        new AtomicBoolean(false);
    }

    @NotNull
    public static NoLocation getNoLocation() {
        return noLocation;
    }
}
