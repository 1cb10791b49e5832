/*
 * A segment is an 8192-byte chunk linked into a circular doubly linked list, with pos and limit
 * bounding its readable bytes. sharedCopy lets several segments read one array, and writeTo writes
 * only into an owner segment.
 */
package app.buffer

class Segment {
    val data: ByteArray

    var pos = 0
    var limit = 0

    var shared = false
    val owner: Boolean

    var next: Segment? = null

    var prev: Segment? = null

    constructor() {
        data = ByteArray(SIZE)
        owner = true
        shared = false
    }

    constructor(
        data: ByteArray,
        pos: Int,
        limit: Int,
        shared: Boolean
    ) {
        this.data = data
        this.pos = pos
        this.limit = limit
        this.shared = shared
        owner = false
    }

    /**
     * Unlinks this segment and returns its successor, or null when it was the only element in its
     * circle.
     */
    fun pop(): Segment? {
        val result = if (next != this) next else null
        prev!!.next = next
        next!!.prev = prev
        next = null
        prev = null
        return result
    }

    fun push(segment: Segment) {
        segment.prev = this
        segment.next = next
        next!!.prev = segment
        next = segment
    }

    fun sharedCopy(): Segment {
        shared = true
        return Segment(data, pos, limit, true)
    }
    /**
     * Moves bytes from this segment's readable range into the sink. Example: sink pos 5000, limit
     * 8000 and byteCount 1000 would pass 8192, so the 3000 unread bytes shift to index 0 first and
     * limit ends at 4000.
     */
    fun writeTo(
        sink: Segment,
        byteCount: Int
    ) {
        if (!sink.owner) throw IllegalStateException("only owner can write")
        if (sink.limit + byteCount > SIZE) {
            // Compacting moves bytes in the array, which other segments sharing it still read, so
            // a shared sink is rejected.
            if (sink.shared) throw IllegalArgumentException()
            if (sink.limit + byteCount - sink.pos > SIZE) throw IllegalArgumentException()
            sink.data.copyInto(sink.data, 0, sink.pos, sink.limit)
            sink.limit -= sink.pos
            sink.pos = 0
        }
        data.copyInto(sink.data, sink.limit, pos, pos + byteCount)
        sink.limit += byteCount
        pos += byteCount
    }

    companion object {
        const val SIZE = 8192
    }
}
