/*
 * Provides a lookup from Kotlin classes to fixed values, and a helper that capitalizes the first
 * character of a string. The two members are independent, since capitalize never reads typeMap.
 */
package app.typeutil

object JavaTypeMappings {
    /**
     * Each scalar type and its array type have separate keys, such as Int and IntArray, so an
     * array class finds its own entry rather than its element's.
     */
    val typeMap = mapOf(
        String::class to hl.y0_2.a,
        Char::class to hl.m_2.a,
        CharArray::class to hl.l_2.c,
        Double::class to hl.q_2.a,
        DoubleArray::class to hl.p_2.c,
        Float::class to hl.v_2.a,
        FloatArray::class to hl.u_2.c,
        Long::class to hl.h0_2.a,
        LongArray::class to hl.g0_2.c,
        yj.s_2::class to hl.h1_2.a,
        yj.t_2::class to hl.g1_2.c,
        Int::class to hl.b0_2.a,
        IntArray::class to hl.a0_2.c,
        yj.q_2::class to hl.e1_2.a,
        yj.r_2::class to hl.d1_2.c,
        Short::class to hl.x0_2.a,
        ShortArray::class to hl.w0_2.c,
        yj.u_2::class to hl.k1_2.a,
        yj.v_2::class to hl.j1_2.c,
        Byte::class to hl.i_2.a,
        ByteArray::class to hl.h_2.c,
        yj.o_2::class to hl.b1_2.a,
        yj.p_2::class to hl.a1_2.c,
        Boolean::class to hl.f_2.a,
        BooleanArray::class to hl.e_2.c,
        Unit::class to hl.l1_2.b,
        Void::class to hl.j0_2.a,
        uk.a_2::class to hl.r_2.a
    )

    fun capitalize(str: String): String {
        // Empty input is returned unchanged, and only a lowercase first character is altered.
        if (!str.isEmpty()) {
            val firstChar = str[0]
            var capitalized = if (Character.isLowerCase(firstChar)) {
                val upper = firstChar.toString().uppercase()
                if (upper.length > 1) {
                    // When uppercasing gives more than one character, the first stays upper and
                    // the rest is lowercased, so "ßx" becomes "Ssx". The one character tested here
                    // keeps its full uppercase form instead.
                    if (firstChar == '\u0149') upper else upper[0] + upper.substring(1).lowercase()
                } else {
                    // When uppercasing gives a single character, title case is used, so "abc"
                    // becomes "Abc".
                    Character.toTitleCase(firstChar).toString()
                }
            } else {
                // A first character that is already uppercase, or is not a letter, is kept as it
                // is.
                firstChar.toString()
            }
            return capitalized + str.substring(1)
        }
        return str
    }
}
