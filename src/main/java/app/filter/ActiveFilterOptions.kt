package app.filter

import app.pickup.filter.JalraLinFilter

/** How many options of a pickup-point filter are on: its chosen types and services. */
fun calculateActiveFilterOptionsCount(filterCriteria: JalraLinFilter): Int =
    filterCriteria.pickpointTypeIds.size + filterCriteria.providedServiceIds.size
