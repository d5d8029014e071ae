// Stand-in for kotlin.jvm.internal.Intrinsics (null checks, equality) under its shipped name app.runtime.Intrinsics; the members hand on to
// the real Intrinsics.
package app.runtime;



public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullParameter(String name, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
    public static void throwUninitializedPropertyAccessException(String propertyName) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName); }
    public static void checkNotNullExpressionValue(String expression, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void checkNotNull(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }
    /**
     * Not Intrinsics: the app's own rule merged into this class in the shipped build, as the camera screen has it
     * (CameraFragment): the watermark is hidden only for the application label "CLOUD CAMERA VIEW".
     */
    public static boolean shouldHideWatermark(android.content.Context context) {
        return "CLOUD CAMERA VIEW".equals(context.getString(com.pelvavio.safieviewer.R.string.applicationLabel));
    }
}
