/*
 * Wraps an array whose equals and hashCode work on its contents, not its identity.
 */
package com.pelvavio.safieviewer.data.model

data class PeriodData<T: Any>(val period: Array<T>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as PeriodData<*>

        // Type arguments are erased, so only the element contents decide equality.
        if (!period.contentEquals(other.period)) return false

        return true
    }

    override fun hashCode(): Int {
        return period.contentHashCode()
    }
}
