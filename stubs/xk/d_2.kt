// Stand-in for kotlinx.coroutines.channels.BroadcastChannelImpl under its shipped name xk.d_2: a
// broadcast of values to every open subscription (capacity values buffered each). emit hands on to
// the real MutableSharedFlow of kotlinx-coroutines; openSubscription collects it into a channel.
@file:Suppress("ClassName")
@file:OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class, kotlinx.coroutines.InternalCoroutinesApi::class)

package xk

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.MutableSharedFlow

class d_2(private val capacity: Int) {
    private val real = MutableSharedFlow<Any?>(extraBufferCapacity = capacity)

    suspend fun emit(value: Any?) = real.emit(value)

    fun openSubscription(): ReceiveChannel<Any?> =
        GlobalScope.produce(Dispatchers.Unconfined, capacity, CoroutineStart.UNDISPATCHED) {
            real.collect { send(it) }
        }
}
