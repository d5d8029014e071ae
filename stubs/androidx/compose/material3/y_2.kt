// Stand-in for material3's LocalColorScheme under its shipped name (androidx.compose.material3.y_2): a static
// CompositionLocal of the x_2 colour scheme whose default is material3's own lightColorScheme().
package androidx.compose.material3

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object y_2 {
    @JvmField
    val a: ProvidableCompositionLocal<x_2> = staticCompositionLocalOf { x_2(lightColorScheme()) }
}
