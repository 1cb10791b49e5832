/*
 * Pairs an order filter with a mutable selection flag.
 */
package app.di

import app.ordering.cart2.OrderFilter

data class FilterItem(val orderFilter: OrderFilter, var selected: Boolean = false)
