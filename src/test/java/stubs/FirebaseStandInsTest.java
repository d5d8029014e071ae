package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.remoteconfig.RemoteConfigClient;
import app.remoteconfig.RemoteConfigValues;
import config.ConfigFetchListener;
import executors.ExecutorHelper;
import fetch.ConfigTaskFactory;
import fetch.FetchTask;
import tasks.ConfigTaskResult;

/** The remote config stand-in fetches the values a setting gives and activates them; messaging hands messages on. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseStandInsTest {
    @After
    public void clearSetting() {
        System.clearProperty("remoteconfig.values");
    }

    private static ConfigTaskResult fetchAndActivate(wd.b_2 rc, long interval) throws Exception {
        RemoteConfigClient client = rc.client;
        AtomicReference<ConfigTaskResult> done = new AtomicReference<>();
        client.taskFactory.createTask()
                .continueWithTask(client.executor, new FetchTask(client, interval, new HashMap<>(client.customHeaders)))
                .continueWith(ExecutorHelper.INSTANCE, new ConfigTaskFactory(15))
                .continueWith(rc.executor, new ConfigFetchListener(rc))
                .addOnCompleteListener(done::set);
        for (int i = 0; i < 200 && done.get() == null; i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        return done.get();
    }

    @Test
    public void fetchActivatesValuesFromSettingAndDefaultsStayBehind() throws Exception {
        File values = File.createTempFile("remoteconfig", ".json");
        Files.write(values.toPath(), "{\"android_version_info\":\"{\\\"a\\\":1}\",\"flag\":true}".getBytes());
        System.setProperty("remoteconfig.values", values.getPath());

        wd.b_2 rc = ((wd.j_2) sb.g_2.initializeApp(RuntimeEnvironment.getApplication()).d.a(wd.j_2.class)).c();
        rc.e.c(new app.remoteconfig.e_2(new JSONObject().put("other", "false"), app.remoteconfig.e_2.g, new JSONArray(), new JSONObject(), 0L));

        ConfigTaskResult result = fetchAndActivate(rc, 0L);
        assertTrue(result.isSuccessful());
        assertEquals(Boolean.TRUE, result.getResult());
        assertEquals("{\"a\":1}", RemoteConfigValues.getValue(rc.values.cache, "android_version_info"));
        assertTrue(xd.i_2.e.matcher(xd.i_2.c(rc.g.c, "flag")).matches());
        assertNull(xd.i_2.c(rc.g.c, "other"));
        assertEquals("false", xd.i_2.c(rc.g.d, "other"));
    }

    @Test
    public void fetchFailsWithoutSetting() throws Exception {
        wd.b_2 rc = ((wd.j_2) sb.g_2.initializeApp(RuntimeEnvironment.getApplication()).d.a(wd.j_2.class)).c();
        // A zero minimum interval makes it fetch again instead of handing on an earlier test's fetch.
        ConfigTaskResult result = fetchAndActivate(rc, 0L);
        assertFalse(result.isSuccessful());
    }

    @Test
    public void messagingServiceGetsMessageData() {
        AtomicReference<RemoteMessage> got = new AtomicReference<>();
        AtomicReference<String> token = new AtomicReference<>();
        FirebaseMessagingService service = new FirebaseMessagingService() {
            @Override
            public void onMessageReceived(RemoteMessage message) {
                got.set(message);
            }

            @Override
            public void onNewToken(String t) {
                token.set(t);
            }
        };
        service.handleIntent(new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("from", "sender").putExtra("deviceid", "d1").putExtra("google.message_id", "m1"));
        assertEquals("sender", got.get().getFrom());
        assertEquals("d1", got.get().getData().get("deviceid"));
        assertFalse(got.get().getData().containsKey("google.message_id"));
        service.handleIntent(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "t1"));
        assertEquals("t1", token.get());
    }
}
