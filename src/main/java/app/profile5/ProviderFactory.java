/*
 * Supplies a new FacebookVkProfileProvider on every get, through one shared stateless factory
 * instance in InstanceHolder.
 */
package app.profile5;

import dagger.internal.Factory;

public final class ProviderFactory implements Factory {

	public static final class InstanceHolder {
		public static final ProviderFactory INSTANCE = new ProviderFactory();
	}

	@Override
	public Object get() {
		return new FacebookVkProfileProvider();
	}
}
