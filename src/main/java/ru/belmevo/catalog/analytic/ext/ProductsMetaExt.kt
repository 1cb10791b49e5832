package ru.belmevo.catalog.analytic.ext

import ru.belmevo.catalog.data.model.ProductsMeta

// Comma-separated values of the sorts chosen by the user
fun ProductsMeta.getSort() = sorts.filter { it.selectedByUser }.joinToString { it.value }
