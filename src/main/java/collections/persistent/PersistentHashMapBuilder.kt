/*
 * Wraps a persistent map c_2 as a mutable java.util.AbstractMap. Each write replaces the trie root
 * K with whatever the trie call returns, and passes this builder into that call. The size is kept
 * in N, and b() turns the current root back into a c_2.
 */
package collections.persistent

import collections.persistent.c_2
import collections.persistent.g_2
import collections.persistent.j_2
import ma.e_2
import n0.a_2

/**
 * Mutable map over a [TrieNode]; [b] turns it back into a [c_2].
 */
@Suppress("UNCHECKED_CAST")
internal open class PersistentHashMapBuilder<K, V>(
    map: c_2<K, V>)
    : java.util.AbstractMap<K, V>(), j0.e_2<K, V> {

    var I: c_2<K, V> = map

    var N: Int = map.J

    final override val size: Int
        get() = N

    var J: e_2 = e_2(16)

    var K: TrieNode<K, V> = map.I
    var M = 0
    var L: V? = null

    final override fun put(key: K, value: V): V? {
        // Cleared first so the return is null unless the trie call sets L.
        this.L = null
        this.K = K.l(key.hashCode(), key, value, 0, this)
        return this.L
    }

    override fun remove(key: K): V? {
        this.L = null
        // A null result from the trie falls back to TrieNode.e, so K is never null.
        this.K = this.K.n(key.hashCode(), key, 0, this) ?: TrieNode.e as TrieNode<K, V>
        return this.L
    }

    final override fun remove(key: K, value: V): Boolean {
        val oldSize = N
        this.K = this.K.o(key.hashCode(), key, value, 0, this) ?: TrieNode.e as TrieNode<K, V>
        return oldSize != N
    }

    override fun b(): c_2<K, V> {
        var map = I
        // Identity check: if there is no new root since the last build, the previous map is
        // returned.
        if (K !== map.I) {
            J = e_2(16)
            map = c_2(K, N)
        }
        I = map
        return map
    }

    final override fun putAll(from: Map<out K, V>) {
        val fromMap = from as? c_2<*, *>
                ?: (from as? PersistentHashMapBuilder<*, *>)?.b()
        if (fromMap == null) {
            super.putAll(from)
            return
        }

        val mutations = a_2()
        val oldSize = N
        this.K = K.m(fromMap.I as TrieNode<K, V>, 0, mutations, this)

        // For example, oldSize 5, fromMap.J 3 and mutations.a 1 give newSize 7.
        val newSize = oldSize + fromMap.J - mutations.a
        if (oldSize != newSize) {
            e(newSize)
        }
    }

    fun c(): MutableSet<MutableMap.MutableEntry<K, V>> = g_2(0, this)

    fun d(): MutableSet<K> = g_2(1, this)

    final override val keys: MutableSet<K>
        get() = d()

    final override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = c()

    final override val values: MutableCollection<V>
        get() = j_2(this)

    override fun containsKey(key: K): Boolean = K.d(key.hashCode(), 0, key)

    override operator fun get(key: K): V? = K.g(key.hashCode(), 0, key)

    final override fun clear() {
        K = TrieNode.e as TrieNode<K, V>
        e(0)
    }

    fun e(newSize: Int) {
        // Every call increments M, including clear on an already empty builder.
        N = newSize
        M++
    }

}
