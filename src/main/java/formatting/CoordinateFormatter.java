package formatting;

import java.util.Locale;

/** Formats a latitude or longitude for display: decimal degrees with six fraction digits. */
public final class CoordinateFormatter {
    private CoordinateFormatter() {
    }

    public static String formatCoordinate(double value) {
        return String.format(Locale.US, "%.6f", value);
    }
}
