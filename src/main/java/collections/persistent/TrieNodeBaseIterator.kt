package collections.persistent

import collections.persistent.o_2

/**
 * Base class for minimal iterator implementations for persistent hash maps.
 */
internal abstract class TrieNodeBaseIterator(
    node: TrieNode<*, *>,
    val I: Array<o_2>,
) : Iterator<Any?> {

    var K: Boolean = true
    var J: Int = 0

    init {
        I[0].I = node.d
        // Each entry takes two slots, key and value. For example, a = 0b1011 gives three entries,
        // so J = 6. Slots from J on hold child nodes.
        I[0].J = node.a.countOneBits() * 2
        I[0].K = 0
        J = 0
        a()
    }

    fun a() {
        val iter = I[J]
        // The current level still has data to return, so there is nothing to move.
        if (iter.K < iter.J) return

        // Find first non-empty iterator in the path from the end.
        for (i in J downTo 0) {
            var j = c(i)
            // The child at K held nothing more, so skip it and retry at the next slot.
            if (j == -1 && I[i].K < I[i].I.size) {
                I[i].K++
                j = c(i)
            }
            if (j != -1) {
                J = j
                return
            }

            // Finished with buffer at `i`, continue the search with the previous one.
            if (i > 0) I[i - 1].K++
            I[i].I = TrieNode.e.d
            I[i].J = 0
            I[i].K = 0
        }
        // No level has entries left, so hasNext turns false.
        K = false
    }

    /**
     * Aligns the path from level `i` on with the next entry that is not yet exhausted.
     * Returns the level holding that entry, or `-1` if there is none.
     */
    fun c(i: Int): Int {
        val j = I[i].K
        val e = I[i].J
        if (j < e)
            return i

        val buf = I[i].I
        if (j < buf.size) {
            // A child node: continue at the next level.
            val child = buf[j] as TrieNode<*, *>
            // At the deepest level the whole buffer is data.
            if (i == 6) I[i + 1].apply {
                I = child.d
                J = I.size
                K = 0
            } else I[i + 1].apply {
                I = child.d
                J = child.a.countOneBits() * 2
                K = 0
            }
            return c(i + 1)
        } else return -1
    }

    final override fun hasNext() = K

    override fun next() = if (K) {
        // The current entry is read first; a() then moves to the next one so hasNext stays
        // accurate.
        I[J].next().also { a() }
    } else {
        throw NoSuchElementException()
    }
}
