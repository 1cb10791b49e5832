/*
 * Parcelable id, label and value triple for an author rating detail.
 */
package ru.belmevo.catalog.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuthorRatingDetail(
    val id: String,
    val label: String,
    val value: String
) : Parcelable
