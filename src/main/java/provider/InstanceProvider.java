package provider;

import javax.inject.Provider;

/**
 * The providers the hand-written injectors and factories take and implement: a javax.inject
 * Provider under the name they use.
 */
public interface InstanceProvider<T> extends Provider<T> {
}
