/*
 * Returns a new ErrorHandler on every get; a single stateless factory is shared through
 * InstanceHolder.
 */
package app.rx.di;

import dagger.internal.Factory;

public final class ErrorHandlerFactory implements Factory {

	public static final class InstanceHolder {
		public static final ErrorHandlerFactory INSTANCE = new ErrorHandlerFactory();
	}

	@Override
	public Object get() {
		return new ErrorHandler();
	}
}
