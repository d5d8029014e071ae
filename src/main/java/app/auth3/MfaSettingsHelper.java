/*
 * Bundles helpers selected by an integer variant. Static lookups map error strings to ErrorCode,
 * ErrorMessageKind and DownloadStatus. Instance methods cover a single-thread timer executor and
 * its probes, byte-buffer read callbacks, setting-screen intents, fragment tags for the password,
 * register and settings MFA screens, and no-op task and condition objects. The static methods
 * ignore variant; the instance methods switch on it, and unlisted values take the default branch.
 * The no-argument and marker constructors both set variant 17.
 */
package app.auth3;

import android.content.Context;
import android.content.Intent;

import app.media.ThreadFactories;
import app.media.MediaInput;
import app.media.MediaReader;
import app.media.MediaWorker;
import app.support.DownloadStatus;
import app.support.ErrorCode;
import app.support.ErrorMessageKind;
import app.support.ErrorMessageMapper;
import app.support.PriorityLevel;
import app.util.Condition;
import app.util.Task;

import com.pelvavio.safieviewer.data.model.SettingDetail;
import com.pelvavio.safieviewer.screen.user_settings.mfa.MfaInputPasswordFragment;
import com.pelvavio.safieviewer.screen.user_settings.mfa.MfaRegisterFragment;
import com.pelvavio.safieviewer.screen.user_settings.mfa.MfaSettingFragment;
import com.pelvavio.safieviewer.screen.user_settings.notification_settings.AiAppSettingActivity;
import com.pelvavio.safieviewer.screen.user_settings.notification_settings.PeopleDetectionSettingActivity;

import ei.ProbeFactory;
import ei.TimerHandle;

import hc.p0_2;

import java.nio.ByteBuffer;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Pattern;

public final class MfaSettingsHelper implements ProbeFactory, MediaWorker, MediaReader, Task, Condition {
    public int variant;

    public MfaSettingsHelper(int variant) {
        this.variant = variant;
    }

    // Variants outside 1..16 fall back to 0
    public MfaSettingsHelper(int variant, int i) {
        this(variant);
        // The second argument is ignored: (17, 0) becomes 0, while (3, 0) keeps 3, which
        // settingIntent maps to AiAppSettingActivity.
        this.variant = (1 > variant || variant >= 17) ? 0 : variant;
    }

    public MfaSettingsHelper() {
        this(17);
    }

    public MfaSettingsHelper(Object marker) {
        this(17);
    }

    /**
     * Null or empty input returns OTHER before any pattern is compiled. Otherwise each pattern
     * uses find, so a match anywhere inside str counts, unlike the whole-string match in
     * fromMessageRegex. The first hit in declaration order wins.
     */
    public static ErrorCode fromPattern(String str) {
        if (str != null && str.length() != 0) {
            ErrorCode[] values = ErrorCode.values();
            for (ErrorCode errorCode : values) {
                String str2 = errorCode.pattern;
                p0_2.r("pattern", str2);
                Pattern compile = Pattern.compile(str2);
                p0_2.q("compile(pattern)", compile);
                p0_2.r("input", str);
                if (compile.matcher(str).find()) {
                    return errorCode;
                }
            }
        }
        return ErrorCode.OTHER;
    }

    /**
     * Checks each kind's pattern field against str with p0_2.j rather than as a regex. It returns
     * null, not a default, when nothing matches.
     */
    public static ErrorMessageKind fromValue(String str) {
        p0_2.r("message", str);
        for (ErrorMessageKind errorMessageKind : ErrorMessageKind.values()) {
            if (p0_2.j(errorMessageKind.pattern, str)) {
                return errorMessageKind;
            }
        }
        return null;
    }

    /**
     * Requires the whole message to match a pattern. The first match in declaration order wins,
     * and any other message falls back to OTHER.
     */
    public static DownloadStatus fromMessageRegex(String str) {
        p0_2.r("message", str);
        for (DownloadStatus downloadStatus : DownloadStatus.values()) {
            String str2 = downloadStatus.pattern;
            p0_2.r("pattern", str2);
            Pattern compile = Pattern.compile(str2);
            p0_2.q("compile(pattern)", compile);
            if (compile.matcher(str).matches()) {
                return downloadStatus;
            }
        }
        return DownloadStatus.OTHER;
    }

    @Override
    public final int readFrom(MediaInput mediaInput, int i, Object obj, int i2) {
        switch (this.variant) {
            case 21:
                Void r0 = (Void) obj;
                mediaInput.skipBytes(i);
                return 0;
            default:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                int limit = byteBuffer.limit();
                // Caps the limit at position + i so readInto cannot fill more than i bytes; with
                // position 8 and i 4, the limit becomes 12. If position + i exceeds the capacity,
                // ByteBuffer.limit throws IllegalArgumentException.
                byteBuffer.limit(byteBuffer.position() + i);
                mediaInput.readInto(byteBuffer);
                // Restores the caller's original limit so the buffer keeps its full range after
                // the read.
                byteBuffer.limit(limit);
                return 0;
        }
    }

    /**
     * Expects the ScheduledExecutorService returned by create; any other object throws
     * ClassCastException.
     */
    @Override
    public final void shutdown(Object obj) {
        ((ScheduledExecutorService) obj).shutdown();
    }

    /**
     * Variant 3 opens AiAppSettingActivity and every other variant opens
     * PeopleDetectionSettingActivity. Both intents carry settingDetail under EXTRA_SETTING.
     */
    public final Intent settingIntent(Context context, SettingDetail settingDetail) {
        switch (this.variant) {
            case 3:
                Intent intent = new Intent(context, AiAppSettingActivity.class);
                intent.putExtra("EXTRA_SETTING", settingDetail);
                return intent;
            default:
                Intent intent2 = new Intent(context, PeopleDetectionSettingActivity.class);
                intent2.putExtra("EXTRA_SETTING", settingDetail);
                return intent2;
        }
    }

    @Override
    public final Object create() {
        // A single core thread, named from grpc-timer-%d, serves all scheduled tasks.
        ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(1, ThreadFactories.named("grpc-timer-%d"));
        try {
            // Enabled reflectively; the method may be missing on some platforms
            newScheduledThreadPool.getClass().getMethod("setRemoveOnCancelPolicy", Boolean.TYPE).invoke(newScheduledThreadPool, Boolean.TRUE);
        } catch (NoSuchMethodException unused) {
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e2) {
            // Other reflection failures, such as IllegalAccessException or
            // InvocationTargetException, are wrapped as unchecked exceptions because create
            // declares no checked exceptions.
            throw new RuntimeException(e2);
        }
        // Wraps the pool so callers cannot cast it back and change its configuration; shutdown
        // still works through the wrapper.
        return Executors.unconfigurableScheduledExecutorService(newScheduledThreadPool);
    }

    @Override
    public final boolean isHealthy(Object obj) {
        // Both probes treat obj as a TimerHandle for every variant.
        return ((TimerHandle) obj).isRunning();
    }

    @Override
    public final int queueSize(Object obj) {
        return ((TimerHandle) obj).pendingCount();
    }

    /**
     * Does nothing for every variant.
     */
    @Override
    public final void run() {
    }

    @Override
    public final boolean test(Object obj) {
        // Only variant 27 rejects; every other variant accepts any input, including null.
        switch (this.variant) {
            case 27:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final String toString() {
        // Variants 26 and 29 share the EmptyAction label.
        switch (this.variant) {
            case 26:
            case 29:
                return "EmptyAction";
            default:
                return super.toString();
        }
    }

    public final Integer codeOf(String str) {
        int i = 0;
        // Variant 12 returns an ErrorMessageMapper message; any other variant returns a PriorityLevel
        // priority. Both compare literally with p0_2.j, the first match wins, and no match returns
        // null.
        switch (this.variant) {
            case 12:
                p0_2.r("value", str);
                ErrorMessageMapper[] values = ErrorMessageMapper.values();
                int length = values.length;
                while (true) {
                    ErrorMessageMapper errorMessageMapper = null;
                    if (i < length) {
                        ErrorMessageMapper errorMessageMapper2 = values[i];
                        if (p0_2.j(errorMessageMapper2.description, str)) {
                            errorMessageMapper = errorMessageMapper2;
                        }
                        if (errorMessageMapper != null) {
                            return Integer.valueOf(errorMessageMapper.messageResId);
                        }
                        i++;
                    } else {
                        return null;
                    }
                }
            default:
                p0_2.r("value", str);
                PriorityLevel[] values2 = PriorityLevel.values();
                int length2 = values2.length;
                while (true) {
                    PriorityLevel priorityLevel = null;
                    if (i < length2) {
                        PriorityLevel priorityLevel2 = values2[i];
                        if (p0_2.j(priorityLevel2.pattern, str)) {
                            priorityLevel = priorityLevel2;
                        }
                        if (priorityLevel != null) {
                            return Integer.valueOf(priorityLevel.priority);
                        }
                        i++;
                    } else {
                        return null;
                    }
                }
        }
    }

    /**
     * Variant 0 gives the password input tag, variant 1 the register tag, and all other variants
     * the setting tag. PasswordEventObserver and RegisterLinkSpan pass these strings to c and S,
     * so they must match the tags used when each fragment was added.
     */
    public final String fragmentTag() {
        switch (this.variant) {
            case 0:
                MfaSettingsHelper mfaSettingsHelper = MfaInputPasswordFragment.Companion;
                return "MfaInputPasswordFragment";
            case 1:
                MfaSettingsHelper mfaSettingsHelper2 = MfaRegisterFragment.Companion;
                return "MfaRegisterFragment";
            default:
                MfaSettingsHelper mfaSettingsHelper3 = MfaSettingFragment.factory;
                return "MfaSettingFragment";
        }
    }
}
