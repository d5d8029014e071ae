// Stand-ins for kotlinx.coroutines.channels.ReceiveChannel under its shipped names xk.t_2 (c = cancel) and xk.r_2
// (iterator = a ChannelIterator with b = hasNext, c = next); each holds the real channel.
package xk

import java.util.concurrent.CancellationException

interface t_2 {
    val real: kotlinx.coroutines.channels.ReceiveChannel<Any?>

    fun c(cause: CancellationException?) = real.cancel(cause)
}

interface r_2 : t_2 {
    fun iterator(): Iterator = Iterator(real.iterator())

    class Iterator(val real: kotlinx.coroutines.channels.ChannelIterator<Any?>) {
        suspend fun b(): Any = real.hasNext()

        fun c(): Any? = real.next()
    }
}
