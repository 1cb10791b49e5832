/*
 * Passes this container and the requested class to d.d and casts the result to T, a cast not
 * checked against T at runtime.
 */
package di

import com.vk.di.internal.d
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.reflect.KClass
import verification.VerificationComponent
import dalnonor.DalnoNorContainer

private val listeners = CopyOnWriteArrayList<Any>()

private val noOpListener = object {}

@Suppress("UNCHECKED_CAST")
internal fun <T : VerificationComponent> DalnoNorContainer.obtainComponent(kClass: KClass<out T>): T =
    d.d(this, kClass, null) as T
