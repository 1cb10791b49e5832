/*
 * Adds a suppressed exception to a Throwable through reflection.
 * Throwable.addSuppressed(Throwable) is looked up once, when the nested holder initializes. If the
 * lookup finds nothing, addSuppressed does nothing.
 */
package app.util.exception

import java.lang.reflect.Method

open class SuppressionHelper {
	internal class SuppressedMethodHolder {
		companion object {
			val instance = SuppressedMethodHolder()
			var addSuppressedMethod: Method? = null
				private set

			init {
				for (method in Throwable::class.java.methods) {
					if (method.name == "addSuppressed"
						&& method.parameterTypes
							.size == 1
						&& method.parameterTypes[0] == java.lang.Throwable::class.java
					) {
						addSuppressedMethod = method
						break
					}
				}
				for (method in Throwable::class.java.methods) {
					if (method.name == "getSuppressed") break
				}
			}
		}
	}

	open fun addSuppressed(cause: Throwable, exception: Throwable) {
		// Reflection's invoke wraps any exception thrown by addSuppressed in
		// InvocationTargetException.
		SuppressedMethodHolder.addSuppressedMethod?.let {
			it.invoke(
				cause,
				exception
			)
		}
	}
}
