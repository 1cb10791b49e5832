// Stands in for the VK core kit's serializer (com.vk.core.serialize.Serializer, not served): the kit's parcelable
// data objects write and read their fields through it, here straight onto the Android Parcel. The one-letter
// members are the names the kit's compiled callers use for the same reads and writes.
package com.vk.core.serialize

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import java.io.IOException

class Serializer(private val parcel: Parcel) {

    fun writeString(value: String?) = parcel.writeString(value)
    fun readString(): String? = parcel.readString()
    fun writeInt(value: Int) = parcel.writeInt(value)
    fun readInt(): Int = parcel.readInt()
    fun writeByte(value: Byte) = parcel.writeByte(value)
    fun readBoolean(): Boolean = parcel.readByte() != 0.toByte()
    fun writeParcelable(value: Parcelable?) = parcel.writeParcelable(value, 0)
    @Suppress("DEPRECATION")
    fun <T : Parcelable> readParcelable(loader: ClassLoader?): T? = parcel.readParcelable(loader)
    fun writeBundle(value: Bundle?) = parcel.writeBundle(value)
    fun writeStreamParcelable(value: Parcelable?) = writeParcelable(value)
    fun <T : Parcelable> readStreamParcelable(loader: ClassLoader?): T? = readParcelable(loader)
    fun readBundle(loader: ClassLoader?): Bundle? = parcel.readBundle(loader)
    fun writeList(list: List<Parcelable>?) {
        writeInt(list?.size ?: -1)
        list?.forEach { writeParcelable(it) }
    }
    fun <T : Parcelable> readList(loader: ClassLoader? = javaClass.classLoader): ArrayList<T> {
        val size = readInt()
        val list = ArrayList<T>(maxOf(size, 0))
        repeat(size) { readParcelable<T>(loader)?.let(list::add) }
        return list
    }

    fun D(value: String?) = writeString(value)
    fun p(): String? = readString()
    fun r(value: Byte) = writeByte(value)
    fun b(): Boolean = readBoolean()
    fun t(value: Int) = writeInt(value)
    fun f(): Int = readInt()
    fun u(value: Int?) {
        writeByte(if (value != null) 1 else 0)
        if (value != null) writeInt(value)
    }
    fun g(): Int? = if (readBoolean()) readInt() else null
    fun y(value: Parcelable?) = writeParcelable(value)
    fun <T : Parcelable> j(loader: ClassLoader?): T? = readParcelable(loader)
    fun z(list: List<Parcelable>?) = writeList(list)
    fun <T : Parcelable> k(loader: ClassLoader?): ArrayList<T> = readList(loader)

    /** A kit object that is written through a [Serializer]. */
    interface StreamParcelable : Parcelable {
        @Throws(IOException::class)
        fun serializeTo(s: Serializer) = writeToSerializer(s)
        fun writeToSerializer(s: Serializer) {}

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) = ParcelWriter.write(this, parcel)

        object ParcelWriter {
            fun write(obj: StreamParcelable, parcel: Parcel) = obj.serializeTo(Serializer(parcel))
        }
    }

    /** Base of the kit's data objects; they override the write under one of its compiled names. */
    abstract class StreamParcelableAdapter : StreamParcelable {
        @Throws(IOException::class)
        override fun serializeTo(s: Serializer) = serialize(s)
        open fun serialize(s: Serializer) = K(s)
        open fun K(s: Serializer) = writeToSerializer(s)
        override fun writeToSerializer(s: Serializer) = writeToParcel(s)
        open fun writeToParcel(s: Serializer) = writeTo(s)
        open fun writeTo(s: Serializer) {}
    }

    /** Reads a kit object back; subclasses override the read under one of its compiled names. */
    abstract class Creator<T> : Parcelable.Creator<T> {
        override fun createFromParcel(parcel: Parcel): T = a(Serializer(parcel))
        open fun a(s: Serializer): T = createFromSerializer(s)
        open fun createFromSerializer(s: Serializer): T = create(s)
        open fun create(s: Serializer): T = createFromParcel(s)
        open fun createFromParcel(s: Serializer): T = deserialize(s)
        open fun deserialize(s: Serializer): T = readFrom(s)
        open fun readFrom(s: Serializer): T = throw UnsupportedOperationException("no reader for ${javaClass.name}")
    }

    typealias StreamCreator<T> = Creator<T>
    typealias c<T> = Creator<T>
    typealias c_2<T> = Creator<T>
}
