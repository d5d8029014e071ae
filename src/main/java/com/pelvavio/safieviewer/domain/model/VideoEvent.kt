/*
 * Wraps one EventData entry as a feed item with a type, an epoch, a url and a data file name. The
 * factory of normalizes the raw fields, and isValidImage checks both string fields. equals and
 * hashCode compare all four fields, so events with the same values count as equal in collections.
 */
package com.pelvavio.safieviewer.domain.model

import com.pelvavio.safieviewer.data.model.EventData
import com.pelvavio.safieviewer.data.model.ViewHolderFeed

import fe.a_2

import java.text.ParsePosition

class VideoEvent(
    val type: String,
    val epoch: Long,
    val url: String,
    val dataFile: String
) : ViewHolderFeed {

    companion object {
        const val EVENT_TYPE_POS = "pos"
        const val EVENT_TYPE_TRANSACTION = "transaction"
        const val EVENT_TYPE_KAIKEI = "kaikei"
        private const val INVALID_SUFFIX = "NULL"

        /**
         * epoch is the time value of what a_2.d returns for timestamp, parsed from position 0. A
         * url ending in "NULL", such as "x/NULL", becomes empty, while datafile is kept as it is,
         * so isValidImage must test it separately.
         */
        fun of(eventData: EventData): VideoEvent {
            return VideoEvent(
                eventData.type,
                a_2.d(eventData.timestamp, ParsePosition(0)).time,
                if (eventData.url.endsWith(INVALID_SUFFIX)) "" else eventData.url,
                eventData.datafile
            )
        }
    }

    fun isValidImage(): Boolean {
        // A blank url or a dataFile of exactly "NULL" gives false, and both sides are evaluated
        // because and does not short-circuit.
        return !url.isBlank() and (dataFile != INVALID_SUFFIX)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VideoEvent

        if (type != other.type) return false
        if (epoch != other.epoch) return false
        if (url != other.url) return false
        if (dataFile != other.dataFile) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + epoch.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + dataFile.hashCode()
        return result
    }
}
