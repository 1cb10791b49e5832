/*
 * Joins seven listener interfaces so one object receives all their events.
 */
package ui.listeners

interface CompositeListener: RefreshListener,
    ProductListener,
    MainScreenListener,
    BrandListener,
    CartListener,
    FilterListener,
    OrderListener
