/*
 * Names the two cart response formats, FULL and LITE.
 */
package ru.belmevo.ordering.data.model

enum class CartFormatResponse { FULL, LITE }
