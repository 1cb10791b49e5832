/*
 * Implements SuperappAdBridge with a single getResult accessor whose return type is the nested,
 * memberless ResultInfo class.
 */
package app.navigation8;

import org.jetbrains.annotations.NotNull;

public final class ResultProvider implements SuperappAdBridge {

	
	public final @NotNull ResultInfo getResult() {
		throw null;
	}

	public static final class ResultInfo {}
}
