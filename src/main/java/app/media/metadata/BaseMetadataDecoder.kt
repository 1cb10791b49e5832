/*
 * Abstract base that combines provider lookup, metadata decoding and observer subscription,
 * leaving the real work to subclasses. getProvider and getAllProviders unwrap the results of
 * findProvider and providersOf. decodeMetadata checks the input buffer and then hands it to
 * decodeBuffer. b forwards the whole array to parse. subscribe wraps onSubscribe so that failures
 * are logged and reported.
 */
package app.media.metadata

import android.graphics.Typeface
import android.view.ViewGroup
import checks.PreconditionChecks
import com.google.android.exoplayer2.metadata.Metadata
import com.google.common.hash.f_2
import components.DecoderContract
import decoding.MetadataInput
import decoding.MetadataSource
import errors.ErrorLogger
import observers.Observer
import app.rx2.RxErrorHandler
import rows.FragmentResults
import rows.RowViewHolder
import java.nio.ByteBuffer
import java.util.Objects

abstract class BaseMetadataDecoder : f_2, MetadataSource, DecoderContract {

    constructor()

    constructor(mode: Int)

    /**
     * Returns null when findProvider finds nothing, otherwise the value held by the result it
     * found.
     */
    override fun getProvider(clazz: Class<*>): Any? {
        val providerResult = findProvider(clazz)
        if (providerResult == null) {
            return null
        }
        return providerResult.get()
    }

    override fun getAllProviders(clazz: Class<*>): Set<*> {
        // The cast makes a non-Set value from providersOf fail with ClassCastException.
        return providersOf(clazz).get() as Set<*>
    }

    override fun decodeMetadata(metadataInput: MetadataInput): Metadata? {
        val byteBuffer = metadataInput.buffer
        // Requires the buffer to be at position 0 and backed by an array at offset 0.
        PreconditionChecks.checkArgument(byteBuffer.position() == 0 && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0)
        // Empty input yields null without calling decodeBuffer.
        return if (metadataInput.isEmpty()) null else decodeBuffer(metadataInput, byteBuffer)
    }

    /**
     * This getter and the three below return "none" defaults (null, or -1 for the offset) unless a
     * subclass overrides them.
     */
    open fun getMimeType(): String? {
        return null
    }

    open fun getStartOffset(): Long {
        return -1L
    }

    open fun getEncoding(): String? {
        return null
    }

    open fun getLanguage(): String? {
        return null
    }

    override fun b(byteArray: ByteArray): BaseMetadataDecoder {
        return parse(byteArray, byteArray.size)
    }

    open fun subscribe(observer: Observer?) {
        // A null observer is rejected here, before onSubscribe runs.
        Objects.requireNonNull(observer, "observer is null")
        try {
            onSubscribe(observer)
        } catch (exception: NullPointerException) {
            throw exception
        } catch (t: Throwable) {
            ErrorLogger.log(t)
            RxErrorHandler.reportError(t)
            val exception = NullPointerException("Actually not, but can't pass out an exception otherwise...")
            exception.initCause(t)
            throw exception
        }
    }

    abstract fun bindView(rowViewHolder: RowViewHolder)

    abstract fun decodeBuffer(metadataInput: MetadataInput, byteBuffer: ByteBuffer): Metadata?

    abstract fun dispose()

    abstract fun measureRow(viewGroup: ViewGroup, fragmentResults: FragmentResults, rowViewHolder: RowViewHolder, rowViewHolder2: RowViewHolder): Long

    abstract fun setLayoutMode(i: Int)

    abstract fun applyTypeface(typeface: Typeface, z: Boolean)

    abstract fun parse(byteArray: ByteArray, i: Int): BaseMetadataDecoder

    abstract fun appendChar(c: Char): BaseMetadataDecoder

    abstract fun onSubscribe(observer: Observer?)

    abstract fun release()
}
