package ru.belmevo.catalog.data.model

/**
 * The child categories of a category (or the sport categories), with the category they belong to.
 */
data class SubCategoriesData(
    val categories: List<Category>,
    val currentCategory: Category
)
