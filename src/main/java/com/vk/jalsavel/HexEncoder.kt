package com.vk.jalsavel

import java.math.BigInteger
import java.util.Locale

// Turns bytes into a lowercase hex string, two digits per byte.
internal object HexEncoder : Function1<ByteArray, String> {
    /**
     * Width is twice the byte count, so leading zero bytes survive: {0x00, 0x0f} gives "000f".
     */
    override fun invoke(input: ByteArray): String =
        "%0${input.size shl 1}X".format(BigInteger(1, input))
            .lowercase(Locale.ENGLISH)
}
