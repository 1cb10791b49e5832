/*
 * Pools segments in one lock-free stack per bucket, chosen by thread id. While take pops a stack,
 * it parks IDLE at the head. The head's limit holds the number of bytes pooled in that bucket.
 */
package app.buffer

import java.util.concurrent.atomic.AtomicReference

object SegmentPool {
    val IDLE = Segment(ByteArray(0), pos = 0, limit = 0, shared = false)

    /**
     * A power of two, so masking a thread id picks a bucket: 8 processors give highestOneBit(15) =
     * 8 buckets, and 1 processor gives a single bucket.
     */
    val HASH_BUCKET_COUNT = Integer.highestOneBit(
        Runtime.getRuntime().availableProcessors() * 2 - 1
    )

    val hashBuckets: Array<AtomicReference<Segment?>>

    init {

        hashBuckets = Array(HASH_BUCKET_COUNT) { AtomicReference() }
    }

    fun take(): Segment {

        val hashBucket = (Thread.currentThread().id and HASH_BUCKET_COUNT - 1L).toInt()
        val hashBucketRef = hashBuckets[hashBucket]

        // If IDLE was already there, another take holds this bucket, so a fresh segment is
        // allocated instead of waiting.
        val first = hashBucketRef.getAndSet(IDLE)

        if (first === IDLE) {
            return Segment()
        } else if (first != null) {
            hashBucketRef.set(first.next)
            first.next = null
            first.limit = 0
            return first
        } else {

            hashBucketRef.set(null)
            return Segment()
        }
    }

    fun recycle(segment: Segment) {
        require(segment.next == null && segment.prev == null)
        if (segment.shared) return

        val hashBucket = (Thread.currentThread().id and HASH_BUCKET_COUNT - 1L).toInt()
        val hashBucketRef = hashBuckets[hashBucket]

        val first = hashBucketRef.get()

        if (first === IDLE) return
        val firstLimit = first?.limit ?: 0
        // не больше 64 КиБ в одной корзине
        if (firstLimit >= 65536) return

        segment.next = first
        segment.pos = 0
        // The head limit counts pooled bytes: the first push gives 8192 and the eighth gives
        // 65536, after which recycle drops segments.
        segment.limit = firstLimit + Segment.SIZE

        // When the head changed meanwhile, the segment is simply left out of the pool.
        if (!hashBucketRef.compareAndSet(first, segment)) {
            segment.next = null
        }
    }
}
