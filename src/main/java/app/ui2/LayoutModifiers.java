package app.ui2;

import android.os.Build;

/**
 * Chosen once when the class loads. OUTER is applied before INNER.
 */
public abstract class LayoutModifiers {

    // the extra layout passes are only applied from API 31 on
    public static final s0.l_2 modifier = (Build.VERSION.SDK_INT >= 31)
            ? androidx.compose.ui.layout.a_2.g(androidx.compose.ui.layout.a_2.g(s0.i_2.I, EdgeLayouts.OUTER), EdgeLayouts.INNER)
            : s0.i_2.I;
}
