/*
 * Installs a tap detector on this pointer input scope, with a tap handler built by g_2 from repo,
 * block and the constant 1.
 */
package app.compose.render

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import app.compose.render.g_2
import h0.f1_2

internal suspend fun PointerInputScope.refreshCoroutine(
    repo: f1_2,
    block: (Any?) -> Unit,
) {
    detectTapGestures(onTap = g_2(repo, block, 1))
}
