package ru.belmevo.ordering.data.model

/**
 * These constants carry no SerializedName, so name-based mapping depends on these exact
 * identifiers.
 */
internal enum class CartFormatResponse { FULL, LITE }
