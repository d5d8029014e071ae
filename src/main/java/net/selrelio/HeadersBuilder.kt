package net.selrelio

import net.selrelio.b_2
import l7.d_2
import ll.q_2
import y6.o_2

/**
 * Keeps header names and values side by side in one list; the same list also holds
 * class-keyed entries that [getTag] and [findTypes] look up.
 */
class HeadersBuilder {

    constructor(){
        // Capacity 20 holds ten name/value pairs without growing.
        namesAndValues = ArrayList<Any?>(20)
    }

    fun add(name: String, value: String) {
        // addLenient skips these two calls and stores the pair as given.
        nj.b_2.e(name);
        nj.b_2.h(value, name);
        addLenient(name, value)
    }

    fun addLenient(name: String, value: String) {
        namesAndValues.add(name)
        // Only the value is trimmed; the name is stored unchanged.
        namesAndValues.add(value.trim())
    }

    @Suppress("UNCHECKED_CAST")
    fun build() = q_2((namesAndValues as ArrayList<String>).toTypedArray())

    /** Returns [d_2.b] of the first entry whose [d_2.a] accepts [type], or null if none does.  */
    @Synchronized
    fun getTag(type: Class<*>): o_2? {
        val size = namesAndValues.size
        // Entries are checked in list order, so the first accepting entry wins.
        for (i in 0 until size) {
            val entry = namesAndValues[i] as d_2
            if (entry.a.isAssignableFrom(type)) {
                return entry.b
            }
        }
        return null
    }

    val namesAndValues : ArrayList<Any?>

    // Every type starts from an empty list.
    constructor(type: Int) {
        namesAndValues = ArrayList()
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun findTypes(type: Class<*>, domain: Class<*>): ArrayList<Class<*>?> {
        var matchedTypes = ArrayList<Class<*>?>()
        // When domain already accepts type, the result is just domain and no entries are scanned.
        if(domain.isAssignableFrom(type)) {
            matchedTypes.add(domain)
            return matchedTypes
        }
        for (entry in namesAndValues as ArrayList<b_2>) {
            if (entry.a.isAssignableFrom(type) && domain.isAssignableFrom(entry.b)) {
                // Each class is added once even if several entries map to it.
                if (!matchedTypes.contains(entry.b)) {
                    matchedTypes.add(entry.b)
                }
            }
        }
        return matchedTypes
    }

    fun removeAll(str: String) {
        var i = 0
        while (i < namesAndValues.size) {
            // Names sit at even indices and values at odd ones, so only names are compared,
            // ignoring case.
            if (str.equals(other = namesAndValues.get(i) as String?, ignoreCase = true)) {
                namesAndValues.removeAt(i)
                namesAndValues.removeAt(i)
                // Stepping back two cancels the += 2 below, so the next pair, now shifted into
                // index i, is checked too.
                i -= 2
            }
            i += 2
        }
    }
}
