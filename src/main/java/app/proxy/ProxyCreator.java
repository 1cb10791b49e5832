/*
 * Creates dynamic proxies that route interface calls to a handler.
 */
package app.proxy;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

/**
 * ProxyCreator.java
 *
 * Класс создания нового проксирующего класса
 */
public final class ProxyCreator {

	public static <T> T newProxy(@NonNull Class<T> clazz, InvocationHandler invocationHandler) {
		// A null handler yields null; otherwise clazz must be an interface loadable by
		// ProxyCreator's class loader.
		return (invocationHandler == null) ? null :
				clazz.cast(Proxy.newProxyInstance(ProxyCreator.class.getClassLoader(), new Class<?>[]{clazz}, invocationHandler));
	}
}
