package ru.belmevo.catalog.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The child categories of a category (or the sport categories), with the category they belong to.
 * Parcelable: the N-level screen takes it as a navigation argument.
 */
@Parcelize
data class SubCategoriesData(
    val categories: List<Category>,
    val currentCategory: Category
) : Parcelable
