/*
 * ItemReceiver that also exposes a boolean matches test on items.
 */
package syvabex;

import stream.ItemReceiver;

public interface Filter2<T> extends ItemReceiver<T> {

    boolean matches(T t);
}
