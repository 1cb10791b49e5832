// Stands in for the VK ID kit's value source interface (not in the tree, not served): the request the tree's
// implementation overrides.
package app.auth.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ValueSource {
    void requestValue(int size, Function1<? super String, Unit> callback);
}
