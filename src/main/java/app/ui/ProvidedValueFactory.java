/*
 * Zero-argument factory whose invoke returns a value chosen by the fixed id. Many ids return null;
 * others return a Boolean, a shared default object, a fresh mutable object, a dispatcher, or a
 * color scheme assembled from color tokens. createPolicy backs ids 26 and 28 and builds a new
 * LayoutNode each time. The default branch calls n0_2.b with LocalConfiguration and then throws,
 * so ids without a case, such as 29, never yield a value.
 */
package app.ui;

import android.graphics.PathMeasure;
import android.os.Looper;

import androidx.compose.material3.l0_2;
import androidx.compose.material3.w0_2;
import androidx.compose.material3.x_2;
import androidx.compose.material3.y_2;
import androidx.compose.ui.platform.n0_2;

import runtime.AndroidUiDispatcher;
import runtime.ColorSchemeRef;
import runtime.NoopUiDispatcher;

import java.util.LinkedHashMap;

import node.LayoutNode;

import components.ComponentDefaults;
import components.RippleState;

import graphics.ColorValue;

import tokens.ColorTokens;
import tokens.ShapeTokens;

import core.Unit;

import functions.Action;

import internal.Lambda;

public final class ProvidedValueFactory extends Lambda implements Action {

    /**
     * The only input to invoke and createPolicy. Both switch on it.
     */
    public final int id;

    public ProvidedValueFactory(int id) {
        super(0);
        this.id = id;
    }

    /**
     * Id 26 gets LayoutNode(2, true, 0). Every other id, including 28, gets LayoutNode(3, false,
     * 0).
     */
    public final LayoutNode createPolicy() {
        switch (id) {
            case 26:
                return new LayoutNode(2, true, 0);
            default:
                return new LayoutNode(3, false, 0);
        }
    }

    @Override
    public final Object invoke() {
        switch (id) {
            // These ten ids supply no value and return null.
            case 0:
            case 1:
            case 2:
            case 6:
            case 7:
            case 19:
            case 20:
            case 23:
            case 24:
            case 25:
                return null;
            case 3:
                return ComponentDefaults.DEFAULT;
            // A new RippleState on every call, unlike the shared DEFAULT objects returned for ids
            // 3, 8, 9 and 15.
            case 4:
                return new RippleState();
            // Ids 5 and 12 share one case, so the ternary decides by id: 5 yields FALSE and 12
            // yields TRUE.
            case 5:
            case 12:
                return (id == 5) ? Boolean.FALSE : Boolean.TRUE;
            case 8:
                return presets.PresetValues.DEFAULT;
            case 9:
                return fonts.FontDefaults.DEFAULT;
            // Assembles a color scheme from 29 color token values, passed to x_2 by position. The
            // argument order must stay exactly as written, because the constructor takes them
            // positionally.
            case 10: {
                ColorSchemeRef colorSchemeRef = y_2.a;
                long primary = ColorTokens.primary;
                long onPrimary = ColorTokens.onPrimary;
                long primaryContainer = ColorTokens.primaryContainer;
                long onPrimaryContainer = ColorTokens.onPrimaryContainer;
                long inversePrimary = ColorTokens.inversePrimary;
                long secondary = ColorTokens.secondary;
                long onSecondary = ColorTokens.onSecondary;
                long secondaryContainer = ColorTokens.secondaryContainer;
                long onSecondaryContainer = ColorTokens.onSecondaryContainer;
                long tertiary = ColorTokens.tertiary;
                long onTertiary = ColorTokens.onTertiary;
                long tertiaryContainer = ColorTokens.tertiaryContainer;
                long onTertiaryContainer = ColorTokens.onTertiaryContainer;
                long background = ColorTokens.background;
                long onBackground = ColorTokens.onBackground;
                long surface = ColorTokens.surface;
                long onSurface = ColorTokens.onSurface;
                long surfaceVariant = ColorTokens.surfaceVariant;
                long onSurfaceVariant = ColorTokens.onSurfaceVariant;
                // surfaceTint reuses the primary token value rather than reading a separate token.
                long surfaceTint = primary;
                long inverseSurface = ColorTokens.inverseSurface;
                long inverseOnSurface = ColorTokens.inverseOnSurface;
                long error = ColorTokens.error;
                long onError = ColorTokens.onError;
                long errorContainer = ColorTokens.errorContainer;
                long onErrorContainer = ColorTokens.onErrorContainer;
                long outline = ColorTokens.outline;
                long outlineVariant = ColorTokens.outlineVariant;
                long scrim = ColorTokens.scrim;
                return new x_2(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim);
            }
            case 11:
                // Wraps ColorValue.defaultValue in a new ColorValue on each call.
                return new ColorValue(ColorValue.defaultValue);
            case 13:
                return new l0_2();
            case 14:
                return new typography.TextDefaults(0);
            case 15:
                return ShapeTokens.DEFAULT;
            case 16:
                return new w0_2();
            case 17:
                // Uses AndroidUiDispatcher only when a main looper exists, and falls back to
                // NoopUiDispatcher when getMainLooper returns null.
                return Looper.getMainLooper() != null ? AndroidUiDispatcher.INSTANCE : NoopUiDispatcher.INSTANCE;
            case 18:
                // Each call gets its own empty backing map, so two results never share entries.
                return new observable.ObservableMap(new LinkedHashMap<>());
            case 21:
                // A fresh PathMeasure per call, wrapped in a holder.
                return new graphics.PathMeasureHolder(new PathMeasure());
            case 22:
                return Unit.INSTANCE;
            case 26:
                return createPolicy();
            case 27:
                // A new empty map per call, not a shared one.
                return new LinkedHashMap<>();
            case 28:
                return createPolicy();
            default:
                n0_2.b("LocalConfiguration");
                throw null;
        }
    }

    /**
     * Shared instances, one per listed id. Go by the id's case in invoke rather than by the
     * constant's name; for example, TEXT_STYLE_PROVIDER uses id 4 and so returns a RippleState.
     * Ids 17 and 26 have cases but no constant here, and id 29 reaches the throwing default
     * branch.
     */
    public static final ProvidedValueFactory NULL_PROVIDER_0 = new ProvidedValueFactory(0),
            NULL_PROVIDER_1 = new ProvidedValueFactory(1),
            NULL_PROVIDER_2 = new ProvidedValueFactory(2),
            ANIMATION_SPEC_PROVIDER = new ProvidedValueFactory(3),
            TEXT_STYLE_PROVIDER = new ProvidedValueFactory(4),
            BOOLEAN_FALSE_PROVIDER = new ProvidedValueFactory(5),
            NULL_PROVIDER_6 = new ProvidedValueFactory(6),
            NULL_PROVIDER_7 = new ProvidedValueFactory(7),
            PROVIDER_8 = new ProvidedValueFactory(8),
            FONT_PROVIDER = new ProvidedValueFactory(9),
            COLOR_SCHEME_PROVIDER = new ProvidedValueFactory(10),
            COLOR_PROVIDER = new ProvidedValueFactory(11),
            BOOLEAN_TRUE_PROVIDER = new ProvidedValueFactory(12),
            DEFAULT_PROVIDER_13 = new ProvidedValueFactory(13),
            CHECK_SCOPE_PROVIDER = new ProvidedValueFactory(14),
            GLYPH_PROVIDER = new ProvidedValueFactory(15),
            DEFAULT_PROVIDER_16 = new ProvidedValueFactory(16),
            MAP_PROVIDER = new ProvidedValueFactory(18),
            NULL_PROVIDER_19 = new ProvidedValueFactory(19),
            NULL_PROVIDER_20 = new ProvidedValueFactory(20),
            PATH_MEASURE_PROVIDER = new ProvidedValueFactory(21),
            UNIT_PROVIDER = new ProvidedValueFactory(22),
            NULL_PROVIDER_23 = new ProvidedValueFactory(23),
            NULL_PROVIDER_24 = new ProvidedValueFactory(24),
            NULL_PROVIDER_25 = new ProvidedValueFactory(25),
            LINKED_MAP_PROVIDER = new ProvidedValueFactory(27),
            MEASURE_POLICY_PROVIDER = new ProvidedValueFactory(28),
            MEASURE_POLICY_PROVIDER_2 = new ProvidedValueFactory(29);
}
