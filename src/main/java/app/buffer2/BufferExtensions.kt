package app.buffer2

import java.io.EOFException
import app.buffer.e_2
import app.buffer.q_2
import app.buffer.v_2

val HEX_DIGITS = "0123456789abcdef".toByteArray(Charsets.UTF_8)

/**
 * Reads the line that ends at [newline], dropping its `\r\n` or `\n` terminator.
 */
@Throws(EOFException::class)
fun e_2.readCrlfLine(
    newline: Long
): String {
    return when {
        // The newline > 0 check keeps the '\r' lookbehind from reading index -1 when the line is
        // empty.
        newline > 0L && j(newline - 1L) == '\r'.toByte() -> {
            // Read everything until '\r\n', then skip the '\r\n'.
            D(newline - 1L).also { skip(2L) }
        }
        else -> {
            // Read everything until '\n', then skip the '\n'.
            D(newline).also { skip(1L) }
        }
    }
}

/**
 * Walks the trie of [options] over the bytes at the start of this buffer and returns the index of
 * the matched option, or -1 if no option matches.
 *
 * @param selectTruncated true to return -2 when the buffer ends before the walk is finished.
 */
fun e_2.selectOption(
    options: q_2,
    selectTruncated: Boolean
): Int {
    // An empty buffer has no segment to walk.
    val head = a ?: return if (selectTruncated) -2 else -1

    var s: v_2? = head
    var data = head.a
    var pos = head.b
    var limit = head.c

    val trie = options.c
    var result = -1
    var trieIndex = 0

    scan@ while (true) {
        val node = trie[trieIndex++]

        // Any value but -1 is the option matched by the bytes consumed so far.
        val possibleResult = trie[trieIndex++]
        if (possibleResult != -1) {
            result = possibleResult
        }

        // Once the buffer is used up, stop after recording any result for the current node.
        if (s == null) break

        val nextStep: Int
        if (node >= 0) {
            // Select node: find the branch for the next byte among `node` choices.
            val c = data[pos++].toInt() and 0xff

            val nodeOptionsEnd = trieIndex + node
            while (true) {
                if (trieIndex == nodeOptionsEnd) {
                    return result
                }

                if (c == trie[trieIndex]) {
                    nextStep = trie[trieIndex + node]
                    // At a segment's end, move to the next one. Coming back round to head means
                    // every byte has been read.
                    if (pos == limit) {
                        s = s.f!!
                        pos = s.b
                        limit = s.c
                        data = s.a
                        if (s === head) {
                            s = null
                        }
                    }
                    break
                }

                trieIndex++
            }
        } else {
            // Scan node: the next -node bytes must match in order.
            val expectTruncated = trieIndex + -node

            while (true) {
                val b = data[pos++].toInt() and 0xff
                if (b != trie[trieIndex++]) {
                    return result // 'b' doesn't match.
                }

                // True once all -node bytes of this scan have matched.
                val scanTruncated = trieIndex == expectTruncated
                if (pos == limit) {
                    s = s!!.f!!
                    pos = s.b
                    limit = s.c
                    data = s.a
                    if (s === head) {
                        // The buffer ended partway through the scan, so the walk cannot finish.
                        if (!scanTruncated) {
                            break@scan
                        }
                        s = null
                    }
                }

                if (scanTruncated) {
                    nextStep = trie[trieIndex]
                    break
                }
            }
        }

        // A non-negative step is the matched option's index. A negative step is the next node's
        // position, negated.
        if (nextStep >= 0) return nextStep
        trieIndex = -nextStep
    }

    // The bytes ran out before a leaf: -2 when truncation is requested, else the last option
    // matched.
    return if (selectTruncated) -2 else result
}
