// Stands in for the VK kit's DI holders (com.vk.di.internal, not served): [componentHolderProvider] gives a component
// owner the holder of the kit's components, which the host registers when it sets the kit up (the app never does, so
// the holder is empty and a lookup fails, see di.obtainComponent).
package com.vk.di.internal

import components.ComponentOwner
import kotlin.reflect.KClass

/** The kit's components, by their type. */
class ComponentHolder {
    private val components = HashMap<KClass<*>, Any>()

    fun register(kClass: KClass<*>, component: Any) {
        components[kClass] = component
    }

    fun find(kClass: KClass<*>): Any? = components[kClass]
}

private val sharedHolder = ComponentHolder()

@JvmField
val componentHolderProvider: (ComponentOwner) -> ComponentHolder = { sharedHolder }
