/*
 * Defines a transform over a ZXing ByteMatrix and a check of the transformed matrix.
 */
package app.corners

import com.google.zxing.qrcode.encoder.ByteMatrix

/**
 * Used for filtering [ByteMatrix].
 *
 */
interface MatrixFilter {

    fun verifyMask(modifiedByteMatrix: ByteMatrix)

    fun applyMask(byteMatrix: ByteMatrix): ByteMatrix


    /**
     * Returns its input unchanged and checks nothing.
     */
    object IdentityFilter : MatrixFilter {
        override fun applyMask(byteMatrix: ByteMatrix): ByteMatrix = byteMatrix
        override fun verifyMask(modifiedByteMatrix: ByteMatrix) = Unit
    }
}
