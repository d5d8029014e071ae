package app.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.Display;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.data.model.Optional;
import com.pelvavio.safieviewer.screen.camera.BaseStreamingFragment;
import com.pelvavio.safieviewer.screen.camera.StreamingActivity;
import com.pelvavio.safieviewer.screen.user_settings.dealer_info.DealerInfoWebViewActivity;
import com.pelvavio.safieviewer.screen.user_settings.my_page.MyPageActivity;
import com.pelvavio.safieviewer.screen.user_settings.web_view.HelpActivity;
import com.pelvavio.safieviewer.screen.user_settings.web_view.PrivacyPolicyActivity;
import com.pelvavio.safieviewer.screen.user_settings.web_view.TermsOfServiceActivity;
import com.pelvavio.safieviewer.service.EarphonesService;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

// Shared callback whose behaviour is chosen by the kind passed at construction.
final public class SwitchingCallback implements androidx.activity.result.b_2, w2.f_2, b4.k_2, b4.c_2, l4.y_2, v4.e_2, g8.b_2, f8.h_2, b3.d_2, nd.a_2, p9.a_2, si.d_2, p9.d_2 {


    /**
     * The kind picks the branch in every method below, and onComplete's type depends on it; each
     * method's default branch takes every kind it does not list, so a wrong kind fails with a
     * ClassCastException on the cast.
     */
    public final int kind;
    public final Object onComplete;

    public SwitchingCallback(int kind, Object obj) {
        this.kind = kind;
        this.onComplete = obj;
    }

    @Override
    public void a(p9.i_2 task) {
        // Kinds 0 and 1 are handled here; any other kind cancels the stored future with
        // cancel(false), so a task that is already running is not interrupted.
        switch (this.kind) {
            case 0:
                td.a0_2.a((Intent) this.onComplete);
                return;
            case 1: {
                td.c0_2 subscriber = (td.c0_2) this.onComplete;
                subscriber.b.d(null);
                return;
            }
            default:
                ((ScheduledFuture) this.onComplete).cancel(false);
                return;
        }
    }

    @Override
    public void accept(Object obj) {
        Exception exception = (Exception) this.onComplete;
        ((i4.o_2) obj).e(exception);
    }

    @Override
    public Object apply(Object obj) {
        try {
            switch (this.kind) {
                case 16: {
                    x7.d_2 backend = (x7.d_2) this.onComplete;
                    x7.b_2 request = (x7.b_2) obj;
                    URL url = request.a;
                    String tag = z7.n_2.E("CctTransportBackend");
                    if (Log.isLoggable(tag, 4)) {
                        Log.i(tag, String.format("Making request to: %s", url));
                    }
                    HttpURLConnection connection = (HttpURLConnection) request.a.openConnection();
                    // Connecting may take up to 30 seconds; the read timeout comes from backend.g.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(backend.g);
                    connection.setDoOutput(true);
                    // Redirects are not followed automatically; 301, 302 and 307 are returned
                    // below with their Location so the caller decides whether to retry.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"));
                    // The request body is always gzipped, and the response is only unzipped when
                    // the server says it is gzip.
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.c;
                    // The API key header is sent only when the request carries one.
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Resources close in reverse order, so the gzip stream writes its trailer
                    // before the connection stream closes, and the whole body is sent before the
                    // response code is read.
                    try (OutputStream outputStream = connection.getOutputStream();
                         OutputStream stream = new GZIPOutputStream(outputStream)) {
                        backend.a.m(request.b, new BufferedWriter(new OutputStreamWriter(stream)));
                    } catch (ConnectException | UnknownHostException e) {
                        z7.n_2.u("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new x7.c_2(500, null, 0L);
                    } catch (rc.b_2 | IOException e) {
                        z7.n_2.u("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new x7.c_2(400, null, 0L);
                    }
                    // An IOException from here on is not caught locally; it leaves through
                    // sneakyThrow.
                    int responseCode = connection.getResponseCode();
                    Integer statusCode = responseCode;
                    String statusTag = z7.n_2.E("CctTransportBackend");
                    if (Log.isLoggable(statusTag, 4)) {
                        Log.i(statusTag, String.format("Status Code: %d", statusCode));
                    }
                    z7.n_2.s(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
                    z7.n_2.s(connection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
                    // Only these three codes count as redirects; 308 and every other non-200 code
                    // take the next branch.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String location = connection.getHeaderField("Location");
                        // A missing or malformed Location throws MalformedURLException, which
                        // propagates.
                        return new x7.c_2(responseCode, new URL(location), 0L);
                    }
                    if (responseCode != 200) {
                        return new x7.c_2(responseCode, null, 0L);
                    }
                    try (InputStream inputStream = connection.getInputStream();
                         InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                 ? new GZIPInputStream(inputStream) : inputStream) {
                        // Only a 200 response is parsed, and its value is returned as the third
                        // field.
                        long nextRequestMillis = y7.n_2.a(new BufferedReader(new InputStreamReader(stream))).a;
                        return new x7.c_2(responseCode, null, nextRequestMillis);
                    }
                }
                // Groups rows by the id in column 0 into a set per id, filled with pairs from
                // columns 1 and 2. The caller's map is changed in place, an empty cursor leaves it
                // unchanged, and the result is always null.
                default: {
                    Map map = (Map) this.onComplete;
                    Cursor cursor = (Cursor) obj;
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        Set set = (Set) map.get(id);
                        if (set == null) {
                            set = new HashSet<>();
                            map.put(id, set);
                        }
                        set.add(new f8.i_2(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions pass out of a method that does not declare them, and keep their
            // original type.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void b(Object obj) {
        switch (this.kind) {
            // A null context leaves both branches skipped. If the permission is granted,
            // EarphonesService is bound with BIND_AUTO_CREATE; otherwise a dialog offers a button
            // that opens settings.
            case 0: {
                BaseStreamingFragment fragment = (BaseStreamingFragment) this.onComplete;
                Boolean granted = (Boolean) obj;
                Context context = fragment.n();
                if (context != null) {
                    if (granted) {
                        context.bindService(new Intent(context, EarphonesService.class), fragment.earphonesServiceConnection, Context.BIND_AUTO_CREATE);
                    } else {
                        g.k_2 builder = new g.k_2(context);
                        builder.c(R.string.common_alert_dialog_text_bluetooth);
                        builder.setPositiveButton(R.string.bottom_text_to_setting, new g_2(context, 0)).l();
                    }
                }
                return;
            }
            case 1: {
                StreamingActivity activity = (StreamingActivity) this.onComplete;
                androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
                // -1 is RESULT_OK; the timeline is reset only when the returned intent sets
                // KEY_TIMELINE_RESET to true.
                if (result.I == -1) {
                    Intent intent = result.J;
                    if (intent != null && intent.getBooleanExtra("KEY_TIMELINE_RESET", false)) {
                        ((StreamingViewModel) activity.viewModelLazy.getValue()).timelineResetEvent.i(new Event<>(new Optional()));
                    }
                }
                return;
            }
            // A cancelled result closes the screen.
            case 2: {
                Activity activity = (DealerInfoWebViewActivity) this.onComplete;
                androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
                // 0 is RESULT_CANCELED; any other result keeps the activity open. Cases 3 to
                // default follow the same rule.
                if (result.I == 0) {
                    activity.finish();
                }
                return;
            }
            case 3: {
                Activity activity = (MyPageActivity) this.onComplete;
                androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
                if (result.I == 0) {
                    activity.finish();
                }
                return;
            }
            case 4: {
                Activity activity = (HelpActivity) this.onComplete;
                androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
                if (result.I == 0) {
                    activity.finish();
                }
                return;
            }
            case 5: {
                Activity activity = (PrivacyPolicyActivity) this.onComplete;
                androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
                if (result.I == 0) {
                    activity.finish();
                }
                return;
            }
            default: {
                Activity activity = (TermsOfServiceActivity) this.onComplete;
                androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
                if (result.I == 0) {
                    activity.finish();
                }
                return;
            }
        }
    }

    @Override
    public Object c() {
        try {
            switch (this.kind) {
                case 17: {
                    f8.j_2 store = (f8.j_2) this.onComplete;
                    // The cutoff is the clock value minus store.L.d; for example 1,000,000 minus
                    // 600,000 gives 400,000.
                    long cutoff = ((h8.b_2) store.J).a() - store.L.d;
                    return ((Integer) store.i(new g4.h_2(1, cutoff, store))).intValue();
                }
                case 18: {
                    f8.j_2 store = (f8.j_2) ((e8.i_2) this.onComplete).i;
                    store.i(new f8.f_2(store, 0));
                    return null;
                }
                case 19: {
                    f8.j_2 store = (f8.j_2) this.onComplete;
                    td.r_2 builder = new td.r_2(11);
                    HashMap map = new HashMap<>();
                    SQLiteDatabase database = store.a();
                    // endTransaction runs in finally, so when reading fails before
                    // setTransactionSuccessful the transaction is rolled back and the exception
                    // still propagates.
                    database.beginTransaction();
                    c8.a_2 metrics;
                    try {
                        metrics = (c8.a_2) f8.j_2.S(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                                new String[0]), new d8.a_2(4, store, map, builder));
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return metrics;
                }
                default: {
                    e8.k_2 worker = (e8.k_2) this.onComplete;
                    f8.j_2 store = (f8.j_2) worker.b;
                    // Calls worker.c once per transport context that the store returns, each time
                    // with 1 and false.
                    for (z7.j_2 transportContext : (Iterable<z7.j_2>) store.i(new g4.e_2(1))) {
                        ((e8.d_2) worker.c).a(transportContext, 1, false);
                    }
                    return null;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void d(nd.c_2 provider) {
        cc.b_2 nativeComponent = (cc.b_2) this.onComplete;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // The component is stored only once the provider delivers it.
        cc.a_2 component = (cc.a_2) provider.get();
        nativeComponent.b.set(component);
    }

    @Override
    public void e() {
        androidx.fragment.app.r1_2 controller = (androidx.fragment.app.r1_2) this.onComplete;
        controller.a();
    }

    @Override
    public long f(long timeUs) {
        v4.t_2 seekMap = (v4.t_2) this.onComplete;
        // The product is taken before the division to keep precision, then clamped to 0 through j
        // - 1. For example, timeUs 500,000 with e 48,000 gives 24,000.
        return b4.x_2.i(timeUs * seekMap.e / 1000000L, 0L, seekMap.j - 1L);
    }

    @Override
    public int g(Object obj) {
        y3.x_2 format = (y3.x_2) this.onComplete;
        l4.o_2 codecInfo = (l4.o_2) obj;
        String sampleMimeType = format.T;
        String codecMimeType = codecInfo.b;
        // Scores 1 only when the codec's MIME type matches the sample's own or the one from
        // l4.z_2.b, and codecInfo.c accepts the format; otherwise 0.
        return (codecMimeType.equals(sampleMimeType) || codecMimeType.equals(l4.z_2.b(format))) && codecInfo.c(format, false) ? 1 : 0;
    }

    @Override
    public void invoke(Object obj) {
        // Each kind hands onComplete to a different listener method; kind 5 passes a field of the
        // f4.a0_2 instead.
        switch (this.kind) {
            case 2:
                ((y3.b1_2) obj).N((y3.p0_2) this.onComplete);
                return;
            case 3:
                ((y3.b1_2) obj).i((y3.r1_2) this.onComplete);
                return;
            case 4:
                ((y3.b1_2) obj).q((List) this.onComplete);
                return;
            case 5:
                ((y3.b1_2) obj).N(((f4.a0_2) this.onComplete).I.N);
                return;
            case 6:
                ((y3.b1_2) obj).G((y3.s0_2) this.onComplete);
                return;
            case 7:
                ((y3.b1_2) obj).H((a4.c_2) this.onComplete);
                return;
            case 8:
                ((y3.b1_2) obj).C((y3.r_2) this.onComplete);
                return;
            default:
                ((y3.b1_2) obj).F((y3.u1_2) this.onComplete);
                return;
        }
    }

    @Override
    public Object j(p9.i_2 task) {
        switch (this.kind) {
            case 26: {
                boolean enqueued;
                // A failed delete is only logged, so a report that was enqueued still yields true.
                if (task.i()) {
                    fc.a_2 report = (fc.a_2) task.g();
                    zm.a_2 logger = zm.a_2.M;
                    logger.w("Crashlytics report successfully enqueued to DataTransport: " + report.b);
                    File reportFile = report.c;
                    if (reportFile.delete()) {
                        logger.w("Deleted report file: " + reportFile.getPath());
                    } else {
                        logger.G("Crashlytics could not delete report file: " + reportFile.getPath(), null);
                    }
                    enqueued = true;
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.f());
                    enqueued = false;
                }
                return enqueued;
            }
            // Every other kind only releases the latch, whatever the task outcome.
            default:
                ((CountDownLatch) this.onComplete).countDown();
                return null;
        }
    }

    @Override
    public boolean test(Object obj) {
        switch (this.kind) {
            case 28: {
                id.f_2 cacheClient = (id.f_2) this.onComplete;
                ke.j_2 response = (ke.j_2) obj;
                long expiration = response.t();
                long currentTimeMillis = System.currentTimeMillis();
                File file = new File(cacheClient.b.getApplicationContext().getFilesDir(), "fiam_eligible_campaigns_cache_file");
                // A nonzero expiration is the only check. With zero and no cache file, the
                // response counts as valid.
                if (expiration != 0L) {
                    if (currentTimeMillis >= expiration) {
                        return false;
                    }
                } else if (file.exists()) {
                    // Without an expiration the cache file stays valid for one day.
                    if (currentTimeMillis >= TimeUnit.DAYS.toMillis(1L) + file.lastModified()) {
                        return false;
                    }
                }
                return true;
            }
            default: {
                String event = (String) this.onComplete;
                je.c_2 campaign = (je.c_2) obj;
                // ON_FOREGROUND matches any campaign whose u() is true before triggers are
                // examined; otherwise the first trigger whose name matches returns true.
                if (event.equals("ON_FOREGROUND") && campaign.u()) {
                    return true;
                }
                for (yc.k_2 trigger : (Iterable<yc.k_2>) campaign.x()) {
                    if (trigger.s().toString().equals(event) || trigger.r().s().equals(event)) {
                        hc.p0_2.c0(String.format("The event %s is contained in the list of triggers", event));
                        return true;
                    }
                }
                return false;
            }
        }
    }

    public void updateRefreshRate(Display display) {
        t4.t_2 helper = (t4.t_2) this.onComplete;
        if (display != null) {
            // For example, 60 Hz gives 16,666,666 ns, and 80% of it gives 13,333,332.
            long refreshIntervalNs = (long) (1E09 / display.getRefreshRate());
            helper.k = refreshIntervalNs;
            helper.l = refreshIntervalNs * 80L / 100L;
        } else {
            b4.n_2.f("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // With no display, both fields get Long.MIN_VALUE + 1.
            helper.k = -9223372036854775807L;
            helper.l = -9223372036854775807L;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so no ClassCastException occurs; the declared RuntimeException is
        // never returned and only lets callers write throw.
        throw (T) thrown;
    }
}
