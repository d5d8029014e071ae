// Stand-in for kotlinx.coroutines.flow.FlowCollector under its shipped name yk.f_2: it extends the real interface; e = emit.
package yk

interface f_2 : kotlinx.coroutines.flow.FlowCollector<Any?> {
    suspend fun e(value: Any?) = emit(value)
}
