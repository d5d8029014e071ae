/*
 * Gathers unrelated helpers selected by an integer variant. Static lookups turn strings or
 * statuses into MFA types, message categories, connection states and flags. Instance methods cover
 * executor and connection probes, media read callbacks, fragment tags for the MFA setup screens
 * and starting a snapshot download. The static lookups ignore variant, while most instance methods
 * switch on it, so one class answers differently per instance. Variant is set at construction but
 * stays public and mutable, and any value a switch does not list takes that switch's default
 * branch.
 */
package app.auth3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.x_2;

import app.media.MediaFactory;
import app.media.MediaInput;
import app.media.MediaListener;
import app.media.MediaReader;
import app.media.MediaWorker;
import app.media.ThreadFactories;
import app.support.ApiErrorPattern;
import app.support.ConnectionState;
import app.support.DeviceConnectionFilter;
import app.support.MessageCategory;
import app.support.MfaType;
import app.support.NumberParser;
import app.util.Transform;

import com.pelvavio.safieviewer.data.model.DeviceViewStatus;
import com.pelvavio.safieviewer.screen.user_settings.mfa.MfaInputOtpFragment;
import com.pelvavio.safieviewer.screen.user_settings.mfa.MfaQrFragment;
import com.pelvavio.safieviewer.screen.user_settings.mfa.MfaSettingDoneFragment;
import com.pelvavio.safieviewer.screen.user_settings.mfa.MfaSetupKeyFragment;
import com.pelvavio.safieviewer.service.SnapShotDownloadService;

import ei.ConnectionInfo;
import ei.ProbeFactory;
import ei.StatusSource;

import hc.p0_2;

import java.io.IOException;
import java.io.OutputStream;
import java.util.NoSuchElementException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public final class MfaHelper implements ProbeFactory, MediaWorker, MediaFactory, MediaReader, MediaListener, Transform {
    /**
     * Picks the branch in every instance switch. Values seen in the code include 0 to 2 for
     * fragment tags, 14 for parseCode, 19 and 20 from the no-argument and marker constructors, and
     * 21, 22 and 24 for the media and executor methods.
     */
    public int variant;

    public MfaHelper(int variant) {
        this.variant = variant;
    }

    // Variants outside 1..17 fall back to 0
    public MfaHelper(int variant, int i) {
        this(variant);
        // The second argument is ignored: for example (18, 7) leaves variant 0, while (5, 7) keeps
        // 5.
        this.variant = (1 > variant || variant >= 18) ? 0 : variant;
    }

    public MfaHelper(Object marker) {
        // The marker argument is ignored, so every instance built this way gets variant 20.
        this(20);
    }

    @Override
    public final String toString() {
        // Only variants 18, 24 and 28 get fixed labels; all other variants fall back to
        // Object.toString.
        switch (this.variant) {
            case 18:
                return "service config is unused";
            case 24:
                return "grpc-default-executor";
            case 28:
                return "IdentityFunction";
            default:
                return super.toString();
        }
    }

    public MfaHelper() {
        // Variant 19 makes isHealthy and queueSize read a ConnectionInfo instead of a
        // StatusSource.
        this(19);
    }

    /**
     * Checks MfaType constants in declaration order against str with p0_2.j and returns the first
     * hit. With no hit it throws NoSuchElementException rather than returning null.
     */
    public static app.support.MfaType fromTypeName(String str) {
        p0_2.r("value", str);
        for (app.support.MfaType mfaType : app.support.MfaType.values()) {
            if (p0_2.j(mfaType.value, str)) {
                return mfaType;
            }
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    /**
     * Compiles each category's pattern on every call and needs the whole message to match, not
     * just a substring. The first matching category in declaration order wins, and a message that
     * no pattern covers yields OTHER.
     */
    public static MessageCategory fromMessage(String str) {
        p0_2.r("message", str);
        for (MessageCategory messageCategory : MessageCategory.values()) {
            String str2 = messageCategory.pattern;
            p0_2.r("pattern", str2);
            Pattern compile = Pattern.compile(str2);
            p0_2.q("compile(pattern)", compile);
            if (compile.matcher(str).matches()) {
                return messageCategory;
            }
        }
        return MessageCategory.OTHER;
    }

    /**
     * Maps each of the six listed statuses to the ConnectionState of the same name. Any other
     * DeviceViewStatus value throws x_2(15), so a new status needs its own case here.
     */
    public static ConnectionState toStatus(DeviceViewStatus deviceViewStatus) {
        p0_2.r("status", deviceViewStatus);
        switch (deviceViewStatus) {
            case CONNECTED:
                return ConnectionState.CONNECTED;
            case NO_CONTRACT:
                return ConnectionState.NO_CONTRACT;
            case NO_PERMISSION:
                return ConnectionState.NO_PERMISSION;
            case NO_STREAMING:
                return ConnectionState.NO_STREAMING;
            case NO_CONNECTION:
                return ConnectionState.NO_CONNECTION;
            case IP_BLOCKING:
                return ConnectionState.IP_BLOCKING;
            default:
                throw new x_2(15);
        }
    }

    /**
     * Depends on the declaration order of DeviceConnectionFilter: ordinal 0 gives null, 1 gives
     * TRUE, 2 gives FALSE, and any higher ordinal throws. Reordering that enum therefore changes
     * the result without any error.
     */
    public static Boolean toBoolean(DeviceConnectionFilter deviceConnectionFilter) {
        p0_2.r("connection", deviceConnectionFilter);
        int ordinal = deviceConnectionFilter.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new x_2(15);
                }
                return Boolean.FALSE;
            }
            return Boolean.TRUE;
        }
        return null;
    }

    @Override
    public final int readFrom(MediaInput mediaInput, int i, Object obj, int i2) throws IOException {
        switch (this.variant) {
            case 21:
                Void r3 = (Void) obj;
                return mediaInput.readUnsignedByte();
            case 22:
                mediaInput.readBytes((byte[]) obj, i2, i);
                return i + i2;
            default:
                mediaInput.writeTo((OutputStream) obj, i);
                return 0;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Returns its argument unchanged for every variant, which fits the IdentityFunction label
        // that variant 28 reports.
        return obj;
    }

    @Override
    public final void shutdown(Object obj) {
        switch (this.variant) {
            case 24:
                Executor executor = (Executor) obj;
                switch (this.variant) {
                    case 24:
                        ((ExecutorService) executor).shutdown();
                        return;
                    default:
                        ((ExecutorService) executor).shutdown();
                        return;
                }
            default:
                Executor executor2 = (Executor) obj;
                switch (this.variant) {
                    case 24:
                        ((ExecutorService) executor2).shutdown();
                        return;
                    default:
                        ((ExecutorService) executor2).shutdown();
                        return;
                }
        }
    }

    @Override
    public final int defaultPort() {
        // Returns 443 for every variant.
        return 443;
    }

    @Override
    public final Object create() {
        // Both branches delegate to newExecutor, which chooses the thread name pattern from the
        // variant.
        switch (this.variant) {
            case 24:
                return newExecutor();
            default:
                return newExecutor();
        }
    }

    @Override
    public final boolean isHealthy(Object obj) {
        // Variant 19 expects a ConnectionInfo and every other variant a StatusSource; passing the
        // other type throws ClassCastException.
        switch (this.variant) {
            case 19:
                return ((ConnectionInfo) obj).isOpen();
            default:
                return ((StatusSource) obj).isActive();
        }
    }

    @Override
    public final int queueSize(Object obj) {
        // Uses the same type split as isHealthy: count for variant 19, size for all other
        // variants.
        switch (this.variant) {
            case 19:
                return ((ConnectionInfo) obj).count();
            default:
                return ((StatusSource) obj).size();
        }
    }

    public final ExecutorService newExecutor() {
        // Both branches build an unbounded cached pool and differ only in thread names. Variant 24
        // numbers its threads under grpc-default-executor and all other variants under
        // grpc-okhttp.
        switch (this.variant) {
            case 24:
                return Executors.newCachedThreadPool(ThreadFactories.named("grpc-default-executor-%d"));
            default:
                return Executors.newCachedThreadPool(ThreadFactories.named("grpc-okhttp-%d"));
        }
    }

    /**
     * Variant 14 looks up a NumberParser by name with p0_2.j and returns its value. Every other
     * variant full-matches str against each ApiErrorPattern regex and returns that pattern's code.
     * In both cases the first match in declaration order wins, and no match returns null.
     */
    public final Integer parseCode(String str) {
        int i = 0;
        switch (this.variant) {
            case 14:
                p0_2.r("value", str);
                NumberParser[] values = NumberParser.values();
                int length = values.length;
                while (true) {
                    NumberParser numberParser = null;
                    if (i < length) {
                        NumberParser numberParser2 = values[i];
                        if (p0_2.j(numberParser2.name, str)) {
                            numberParser = numberParser2;
                        }
                        if (numberParser != null) {
                            return Integer.valueOf(numberParser.value);
                        }
                        i++;
                    } else {
                        return null;
                    }
                }
            default:
                p0_2.r("value", str);
                ApiErrorPattern[] values2 = ApiErrorPattern.values();
                int length2 = values2.length;
                while (true) {
                    ApiErrorPattern apiErrorPattern = null;
                    if (i < length2) {
                        ApiErrorPattern apiErrorPattern2 = values2[i];
                        String str2 = apiErrorPattern2.pattern;
                        p0_2.r("pattern", str2);
                        Pattern compile = Pattern.compile(str2);
                        p0_2.q("compile(pattern)", compile);
                        if (compile.matcher(str).matches()) {
                            apiErrorPattern = apiErrorPattern2;
                        }
                        if (apiErrorPattern != null) {
                            return Integer.valueOf(apiErrorPattern.code);
                        }
                        i++;
                    } else {
                        return null;
                    }
                }
        }
    }

    /**
     * Variants 0, 1 and 2 give the OTP input, QR and done tags; every other variant gives the
     * setup key tag. QrNavigationListener passes these strings both to j and to c, so a changed
     * string must stay consistent for every caller.
     */
    public final String fragmentTag() {
        switch (this.variant) {
            case 0:
                MfaHelper mfaHelper = MfaInputOtpFragment.Companion;
                return "MfaInputOtpFragment";
            case 1:
                MfaHelper mfaHelper2 = MfaQrFragment.Companion;
                return "MfaQrFragment";
            case 2:
                MfaHelper mfaHelper3 = MfaSettingDoneFragment.Companion;
                return "MfaSettingDoneFragment";
            default:
                MfaHelper mfaHelper4 = MfaSetupKeyFragment.factory;
                return "MfaSetupKeyFragment";
        }
    }

    /**
     * Starts SnapShotDownloadService with str parsed into the intent's data URI. Uri.parse does
     * not validate, so a malformed string still reaches the service.
     */
    public final void startDownload(Context context, String str) {
        Intent intent = new Intent(context, SnapShotDownloadService.class);
        intent.setData(Uri.parse(str));
        context.startService(intent);
    }
}
