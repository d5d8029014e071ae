/*
 * Reads one JSON element by branching on the reader's token code: string and other tokens share
 * one call that differs only by its boolean flag, only objects get the recursion scope, and
 * unlisted codes fail.
 */
package app.json

import il.k_2
import app.json.p_2

private const val TC_OTHER: Byte = 0
private const val TC_STRING: Byte = 1
private const val TC_BEGIN_OBJ: Byte = 6
private const val TC_BEGIN_LIST: Byte = 8

internal class JsonElementReader(
    private val reader: p_2
) {
    // Dispatches on the type of the lexer's next token
    suspend fun read(scope: DeepRecursiveScope<Unit, k_2>): k_2 {
        return when (reader.a.r()) {
            TC_STRING -> reader.d(true)
            TC_BEGIN_OBJ -> p_2.a(reader, scope)
            TC_BEGIN_LIST -> reader.c()
            TC_OTHER -> reader.d(false)
            else -> reader.a.o("Can't begin reading element, unexpected token")
        }
    }
}
