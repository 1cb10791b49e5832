/*
 * Exposes one Instance, created on class initialization, through a public constant.
 */
package app.holder;

import org.jetbrains.annotations.NotNull;

public final class SingletonHolder {

	@NotNull
	public static final Instance INSTANCE = new Instance();
}
