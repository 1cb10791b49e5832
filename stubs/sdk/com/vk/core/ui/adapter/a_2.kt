// Stands in for the VK kit's check-list adapter (R8 name com.vk.core.ui.adapter.a_2, not served), as the tree's scopes
// callbacks read it: [l] gives the items the user has ticked. Only the type: the kit's adapter is not in the tree.
package com.vk.core.ui.adapter

abstract class a_2<T> {
    abstract fun l(): List<T>
}
