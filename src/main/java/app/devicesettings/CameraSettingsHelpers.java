/*
 * Static helpers used by the camera settings listeners, alongside small unrelated utilities.
 * sendCameraEvent and requireDeviceId are the pair the dialog and seek-bar listeners call: the
 * first sends an event's string and returns the fragment's view model, and the second reads the
 * device id from the fragment. The other methods map small integer codes to names, build strings,
 * or register definitions in a module.
 */
package app.devicesettings;

import com.pelvavio.safieviewer.domain.model.AnalyticsManager;
import com.pelvavio.safieviewer.screen.camera.device_settings.camera_settings.DeviceSettingsCameraFragment;

import hc.p0_2;

public abstract class CameraSettingsHelpers {
    /**
     * Maps AUTO to 1, TEXT to 2, BYTE to 3 and NUMERIC to 4. Matching is exact and case-sensitive,
     * so "auto" is rejected. A null name throws NullPointerException and any other name throws
     * IllegalArgumentException.
     */
    public static final
    int fromName (String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        if (name.equals("AUTO")) {
            return 1;
        }
        if (name.equals("TEXT")) {
            return 2;
        }
        if (name.equals("BYTE")) {
            return 3;
        }
        if (!name.equals("NUMERIC")) {
            throw new IllegalArgumentException("No enum constant com.google.zxing.pdf417.encoder.Compaction.".concat(name));
        }
        return 4;
    }


    /**
     * Builds a new array of the codes 1 through 8 on each call, so a caller may change its copy
     * freely.
     */
    public static int[] _values() {
        return new int[]{1, 2, 3, 4, 5, 6, 7, 8};
    }


    /**
     * Returns 1 to 4 unchanged. Any other input reaches throw null, which in Java throws a
     * NullPointerException.
     */
    public static final
    int normalizeMode(int i) {
        if (i == 1) {
            return 1;
        }
        if (i == 2) {
            return 2;
        }
        if (i == 3) {
            return 3;
        }
        if (i == 4) {
            return 4;
        }
        throw null;
    }


    /**
     * The event is sent first; the fragment's view model is then returned so the caller can chain
     * its setting request onto it.
     */
    public static final
    DeviceSettingViewModel sendCameraEvent(AnalyticsManager.Event event, AnalyticsManager manager, DeviceSettingsCameraFragment fragment) {
        manager.sendEvent(event.getString());
        return fragment.getViewModel();
    }


    /**
     * The viewModel argument plays no part in the result. The name is only passed to p0_2.r
     * together with the device id, and callers pass "deviceId" as that name.
     */
    public static final
    String requireDeviceId(DeviceSettingsCameraFragment fragment, DeviceSettingViewModel viewModel, String name) {
        String deviceId = fragment.getDevice().getDeviceId();
        viewModel.getClass();
        p0_2.r(name, deviceId);
        return deviceId;
    }


    public static
    String concatStringAndInt(String s, int groupNumber) {
        StringBuilder sb = new StringBuilder(s);
        sb.append(groupNumber);
        return sb.toString();
    }


    public static
    String concatStrings(String s1, String s2) {
        return s1 + s2;
    }


    public static
    String concatIntAndString(StringBuilder sb, int i, String s2) {
        sb.append(i);
        sb.append(s2);
        return sb.toString();
    }


    public static
    String concatStringAndChar(StringBuilder sb, String s2, char c2) {
        sb.append(s2);
        sb.append(c2);
        return sb.toString();
    }


    public static
    String concatStrings(StringBuilder sb, String s2, String s3) {
        sb.append(s2);
        sb.append(s3);
        return sb.toString();
    }


    public static
    StringBuilder createStringBuilder(String s) {
        StringBuilder sb = new StringBuilder();
        sb.append(s);
        return sb;
    }


    public static
    StringBuilder createStringBuilderWithString(String s1, String s2) {
        StringBuilder sb = new StringBuilder();
        sb.append(s1);
        sb.append(s2);
        return sb;
    }

    // Any non-null value fails the cast.
    public static void extractAndCast(androidx.lifecycle.d0_2 value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Only index 0 does anything: it passes null and the name to Intrinsics.checkNotNullParameter.
     * Every other index returns at once.
     */
    public static
    void checkNotNullParameter(String name, int index) {
        if (index == 0) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, name);
        }
    }

    /**
     * The tag goes to b4.n_2.e first, followed by prefix and message joined; for example ("id=",
     * "42", tag) gives "id=42".
     */
    public static
    void info(String prefix, String message, String tag) {
        b4.n_2.e(tag, prefix + message);
    }

    /**
     * Appends digit1, middle, digit2 and end in that order; for example (3, "x", 4, "") adds
     * "3x4". Nothing is returned, so the text stays in sb.
     */
    public static
    void formatStringBuilder(StringBuilder sb, int digit1, String middle, int digit2, String end) {
        sb.append(digit1);
        sb.append(middle);
        sb.append(digit2);
        sb.append(end);
    }

    /**
     * Wraps the definition in a new qm.a_2 and registers it through module.a. Unlike
     * buildSingletonScope, it does not return the wrapper.
     */
    public static void addFactory(om.a_2 definition, sm.a_2 module) {
        module.a(new qm.a_2(definition));
    }

    /**
     * Throws ClassCastException for every argument, null included, unlike the overload above.
     */
    public static
    void extractAndCast(androidx.compose.ui.Modifier.Element storedObjects) {
        throw new ClassCastException();
    }

    public static String concatWithBuilder(String s1, String s2) {
        return new StringBuilder(s1).append(s2).toString();
    }

    /**
     * The name helpers share one pattern: codes start at 1 and map to fixed names, and any code
     * outside the listed range, 0 included, yields the four-letter string "null", not a null
     * reference. For example, 2 gives "PLAINTEXT" and 3 gives "null".
     */
    public static String tlsOrPlaintextName(int value) {
        return value == 1 ? "TLS" : value == 2 ? "PLAINTEXT" : "null";
    }

    public static String directionName(int value) {
        return value == 1 ? "INBOUND" : value == 2 ? "OUTBOUND" : "null";
    }

    public static String blockStateName(int value) {
        return value == 1 ? "InMeasureBlock" : value == 2 ? "InLayoutBlock" : value == 3 ? "NotUsed" : "null";
    }

    /**
     * Codes 1 to 10 run through the states from HEADER to TRAILER in order, so 11 gives "null".
     */
    public static String inflaterStateName(int value) {
        return value == 1 ? "HEADER" : value == 2 ? "HEADER_EXTRA_LEN" : value == 3 ? "HEADER_EXTRA" : value == 4 ? "HEADER_NAME" : value == 5 ? "HEADER_COMMENT" : value == 6 ? "HEADER_CRC" : value == 7 ? "INITIALIZE_INFLATER" : value == 8 ? "INFLATING" : value == 9 ? "INFLATER_NEEDS_INPUT" : value == 10 ? "TRAILER" : "null";
    }

    /**
     * Same as addFactory but with a qm.c_2 wrapper, which is also returned to the caller.
     */
    public static qm.c_2 buildSingletonScope(om.a_2 definition, sm.a_2 module) {
        qm.c_2 singletonScope = new qm.c_2(definition);
        module.a(singletonScope);
        return singletonScope;
    }

    public static String headerOrBodyName(int value) {
        return value == 1 ? "HEADER" : value == 2 ? "BODY" : "null";
    }

    public static String dimensionName(int value) {
        return value == 1 ? "UNKNOWN" : value == 2 ? "HORIZONTAL_DIMENSION" : value == 3 ? "VERTICAL_DIMENSION" : value == 4 ? "LEFT" : value == 5 ? "RIGHT" : value == 6 ? "TOP" : value == 7 ? "BOTTOM" : value == 8 ? "BASELINE" : "null";
    }

    public static String valueTypeName(int value) {
        return value == 1 ? "STRING" : value == 2 ? "STRING_SET" : value == 3 ? "INT" : value == 4 ? "LONG" : value == 5 ? "FLOAT" : value == 6 ? "BOOLEAN" : "null";
    }

    public static String jsonTokenName(int value) {
        return value == 1 ? "BEGIN_ARRAY" : value == 2 ? "END_ARRAY" : value == 3 ? "BEGIN_OBJECT" : value == 4 ? "END_OBJECT" : value == 5 ? "NAME" : value == 6 ? "STRING" : value == 7 ? "NUMBER" : value == 8 ? "BOOLEAN" : value == 9 ? "NULL" : value == 10 ? "END_DOCUMENT" : "null";
    }

    public static String layoutPhaseName(int value) {
        return value == 1 ? "Measuring" : value == 2 ? "LookaheadMeasuring" : value == 3 ? "LayingOut" : value == 4 ? "LookaheadLayingOut" : value == 5 ? "Idle" : "null";
    }


    /** single { }: a SingleInstanceFactory of the definition, indexed in the module (Koin's Module.single as shipped under this name). */
    public static qm.c_2 createWith(definition.InstanceDefinition definition, dsl.ModuleDsl module) {
        return DefinitionRegistry.registerSingle(definition, module);
    }

    /** factory { }: a FactoryInstanceFactory of the definition, indexed in the module (Koin's Module.factory). */
    public static qm.a_2 invokeWithNew(definition.InstanceDefinition definition, dsl.ModuleDsl module) {
        return DefinitionRegistry.registerFactory(definition, module);
    }

    /** Kotlin's string concatenation helper (Intrinsics.stringPlus) under this name. */
    public static String joinStrings(String self, Object other) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(self, other);
    }

    /** The prefix followed by the number in decimal (as a message is built from a code). */
    public static String concatWithInt(String prefix, int value) {
        return prefix + value;
    }
}
