/*
 * Lists the two cart response formats, FULL2 and LITE.
 */
package ru.belmevo.ordering.data.model.cart2

enum class CartFormatResponse2 {
    FULL2,
    LITE
}
