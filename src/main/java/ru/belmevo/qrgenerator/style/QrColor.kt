/*
 * Lists the four directions a linear gradient in a QR color can run.
 */
package ru.belmevo.qrgenerator.style

sealed class QrColor {

    class LinearGradient {
        enum class Orientation {
            VERTICAL,
            HORIZONTAL,
            LEFT_DIAGONAL,
            RIGHT_DIAGONAL
        }
    }
}
