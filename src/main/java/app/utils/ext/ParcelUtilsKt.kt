/*
 * Reads a boolean from a Parcel byte: any nonzero value gives true.
 */
package app.utils.ext

import android.os.Parcel

fun Parcel.readBoolean() = readByte().toInt() != 0
