// Stands in for the VK kit's DI lookup (renamed package di, not served): the component of type [kClass] that
// [holder] has; a component the host did not register is an error.
package di

import com.vk.di.internal.ComponentHolder
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
fun <T : Any> obtainComponent(holder: ComponentHolder, kClass: KClass<T>): T =
    holder.find(kClass) as T? ?: throw IllegalStateException("No component ${kClass.qualifiedName} registered")
