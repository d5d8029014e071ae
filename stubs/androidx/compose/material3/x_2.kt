// Stand-in for material3's ColorScheme under its shipped name (androidx.compose.material3.x_2): it holds the real
// androidx.compose.material3.ColorScheme; a() is its background colour as the packed Color value.
package androidx.compose.material3

class x_2(val scheme: ColorScheme) {
    fun a(): Long = scheme.background.value.toLong()
}
