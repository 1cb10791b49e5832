package app.buffer2

import okio.SegmentedByteString

// Binary search of the directory for index + 1; when it is absent, the insertion point is returned.
internal fun SegmentedByteString.findSegmentIndex(index: Int): Int {
    val i = index + 1

    var left = 0
    var right = segments.size - 1
    while (true) {
        if (left > right) {
            val notFound = -left - 1
            // inv() of -left - 1 is left, the insertion point. For example, left 2 gives -3, which
            // inverts to 2.
            return notFound.inv()
        }
        var mid = (left + right) ushr 1
        val value = directory[mid]
        when {
            value < i -> left = mid + 1
            value > i -> right = mid - 1
            else -> return if (mid >= 0) mid else mid.inv()
        }
    }
}
