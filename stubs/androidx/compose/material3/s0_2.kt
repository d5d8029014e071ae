// Stand-in for material3's Surface under its shipped name (androidx.compose.material3.s0_2.a): hands on to the
// real androidx.compose.material3.Surface with the colour as a packed Color value and the elevation in dp.
@file:JvmName("s0_2")

package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

@Composable
fun a(modifier: Modifier = Modifier, shape: Shape? = null, color: Long, tonalElevation: Float = 0f, content: @Composable () -> Any?) {
    Surface(modifier = modifier, shape = shape ?: RectangleShape, color = Color(color.toULong()), tonalElevation = tonalElevation.dp) { content() }
}
