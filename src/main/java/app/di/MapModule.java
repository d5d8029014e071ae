/*
 * Index 0 saves a CameraState as its current LatLng. Indexes 1 to 24 ask the scope for a zm.t0_2
 * and obtain one API interface from it. Indexes 25 to 27 create or return domain values, and 28
 * builds the ll.z_2 HTTP client with its interceptors, authenticator and timeouts. Any other index
 * builds the zm.t0_2 client itself. The zm.t0_2 that the service branches request is the type the
 * default branch constructs, and the ll.z_2 that branch requests is the type branch 28 constructs,
 * so the groups form one chain of dependencies.
 */
package app.di;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.pelvavio.safieviewer.domain.model.FeatureFlagManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import app.api.AuthService;
import app.api.BitmapConverterFactory;
import app.api.DataService;
import app.api.DeviceService;
import app.api.DeviceTagService;
import app.api.FirmwareService;
import app.api.HistoryService;
import app.api.InstallationService;
import app.api.MaintenanceApi;
import app.api.MfaService;
import app.api.MovieClipService;
import app.api.NotificationScheduleApi;
import app.api.PasswordResetApi;
import app.api.ProviderApi;
import app.api.PtzService;
import app.api.ScheduleApi;
import app.api.ShareApi;
import app.api.SnapshotApi;
import app.api.SsoApi;
import app.api.SubscriptionApi;
import app.api.SupportShareApi;
import app.api.TalkbackApi;
import app.api.ThumbnailService;
import app.api.UserApi;
import app.api.WebRtcApi;
import app.di2.DataModules;
import app.di2.DomainModules;
import app.ui3.EventChannels;
import app.auth2.TokenAuthenticator;
import app.auth2.TokenErrorInterceptor;
import app.auth2.UserAgentInterceptor;
import hc.p0_2;

/**
 * Saver and dependency definitions, one instance per definition; the index picks the body.
 */
public final class MapModule extends kk.j_2 implements jk.e_2 {
    /**
     * Index 0 is the only entry whose arguments are cast to a SaverScope and a CameraState instead
     * of a scope and parameters, so handing it anything else makes those casts fail.
     */
    public static final MapModule LAT_LNG_SAVER = new MapModule(0);
    /**
     * Each constant from here to HISTORY_SERVICE names the interface its case requests; constant
     * index and case number must stay equal, so renumbering a constant means moving its case too.
     */
    public static final MapModule MAINTENANCE_API = new MapModule(1);
    public static final MapModule SCHEDULE_API = new MapModule(2);
    public static final MapModule SHARE_API = new MapModule(3);
    public static final MapModule SNAPSHOT_API = new MapModule(4);
    public static final MapModule NOTIFICATION_SCHEDULE_API = new MapModule(5);
    public static final MapModule DEVICE_TAG_SERVICE = new MapModule(6);
    public static final MapModule WEB_RTC_API = new MapModule(7);
    public static final MapModule SUPPORT_SHARE_API = new MapModule(8);
    public static final MapModule SUBSCRIPTION_API = new MapModule(9);
    public static final MapModule FIRMWARE_SERVICE = new MapModule(10);
    public static final MapModule AUTH_SERVICE = new MapModule(11);
    public static final MapModule TALKBACK_API = new MapModule(12);
    public static final MapModule INSTALLATION_SERVICE = new MapModule(13);
    public static final MapModule PROVIDER_API = new MapModule(14);
    public static final MapModule MFA_SERVICE = new MapModule(15);
    public static final MapModule SSO_API = new MapModule(16);
    public static final MapModule USER_API = new MapModule(17);
    public static final MapModule PASSWORD_RESET_API = new MapModule(18);
    public static final MapModule PTZ_SERVICE = new MapModule(19);
    public static final MapModule DEVICE_SERVICE = new MapModule(20);
    public static final MapModule THUMBNAIL_SERVICE = new MapModule(21);
    public static final MapModule DATA_SERVICE = new MapModule(22);
    public static final MapModule MOVIE_CLIP_SERVICE = new MapModule(23);
    public static final MapModule HISTORY_SERVICE = new MapModule(24);
    /**
     * FEATURE_FLAG_MANAGER, DISPATCHER and EVENT_CHANNELS read DomainModules.module but take
     * nothing from the scope.
     */
    public static final MapModule FEATURE_FLAG_MANAGER = new MapModule(25);
    public static final MapModule DISPATCHER = new MapModule(26);
    public static final MapModule EVENT_CHANNELS = new MapModule(27);
    /**
     * Index 29 has no case of its own and reaches the default branch, which asks the scope for the
     * ll.z_2 type that index 28 constructs.
     */
    public static final MapModule HTTP_CLIENT = new MapModule(28);
    public static final MapModule REST_CLIENT = new MapModule(29);
    /**
     * Set once in the constructor; it alone picks the branch in invoke, and any value without its
     * own case, below 0 or from 29 up, falls to the REST client branch.
     */
    public final int index;

    public MapModule(int index) {
        // 2 matches the two parameters invoke takes; the single-argument callbacks in this package
        // pass 1 for their one-parameter invoke.
        super(2);
        this.index = index;
    }

    /**
     * Every branch casts both arguments before anything else, so arguments of the wrong type raise
     * ClassCastException before any work is done.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        switch (index) {
            case 0:
                {
                    androidx.compose.runtime.saveable.SaverScope saver = (androidx.compose.runtime.saveable.SaverScope) o;
                    CameraState state = (CameraState) o1;
                    p0_2.r("$this$Saver", saver);
                    p0_2.r("it", state);
                    // The saved form is only the LatLng held in the state's flow at this moment;
                    // nothing else from CameraState is written by this saver.
                    return (LatLng) state.flow.getValue();
                }
            case 1:
                {
                    wm.a_2 scope = (wm.a_2) o;
                    tm.a_2 params = (tm.a_2) o1;
                    p0_2.r("$this$single", scope);
                    p0_2.r("it", params);
                    sm.a_2 module = DataModules.module;
                    // The zm.t0_2 is requested from the scope on every call and b is handed the
                    // interface class; the result is cast to MaintenanceApi, so a mismatched
                    // object fails here and not at first use.
                    return (MaintenanceApi) ((zm.t0_2) scope.a(null, kk.v_2.a(zm.t0_2.class), null)).b(MaintenanceApi.class);
                }
            // Cases 2 to 24 repeat case 1 line for line with only the interface class changed; a
            // new interface needs a constant with an unused index and a matching case placed
            // before default, since an index without a case quietly builds a REST client instead.
            case 2:
                {
                    wm.a_2 scope = (wm.a_2) o;
                    tm.a_2 params = (tm.a_2) o1;
                    p0_2.r("$this$single", scope);
                    p0_2.r("it", params);
                    sm.a_2 module = DataModules.module;
                    return (ScheduleApi) ((zm.t0_2) scope.a(null, kk.v_2.a(zm.t0_2.class), null)).b(ScheduleApi.class);
                }
            case 3:
                {
                    wm.a_2 scope = (wm.a_2) o;
                    tm.a_2 params = (tm.a_2) o1;
                    p0_2.r("$this$single", scope);
                    p0_2.r("it", params);
                    sm.a_2 module = DataModules.module;
                    return (ShareApi) ((zm.t0_2) scope.a(null, kk.v_2.a(zm.t0_2.class), null)).b(ShareApi.class);
                }
            case 4:
                {
                    wm.a_2 scope = (wm.a_2) o;
                    tm.a_2 params = (tm.a_2) o1;
                    p0_2.r("$this$single", scope);
                    p0_2.r("it", params);
                    sm.a_2 module = DataModules.module;
                    return (SnapshotApi) ((zm.t0_2) scope.a(null, kk.v_2.a(zm.t0_2.class), null)).b(SnapshotApi.class);
                }
            case 5:
                {
                    wm.a_2 scope = (wm.a_2) o;
                    tm.a_2 params = (tm.a_2) o1;
                    p0_2.r("$this$single", scope);
                    p0_2.r("it", params);
                    sm.a_2 module = DataModules.module;
                    return (NotificationScheduleApi) ((zm.t0_2) scope.a(null, kk.v_2.a(zm.t0_2.class), null)).b(NotificationScheduleApi.class);
                }
            case 6:
                {
                    wm.a_2 scope = (wm.a_2) o;
                    tm.a_2 params = (tm.a_2) o1;
                    p0_2.r("$this$single", scope);
                    p0_2.r("it", params);
                    sm.a_2 module = DataModules.module;
                    return (DeviceTagService) ((zm.t0_2) scope.a(null, kk.v_2.a(zm.t0_2.class), null)).b(DeviceTagService.class);
                }
            case 7:
                {
                    wm.a_2 scope = (wm.a_2) o;
                    tm.a_2 params = (tm.a_2) o1;
                    p0_2.r("$this$single", scope);
                    p0_2.r("it", params);
                    sm.a_2 module = DataModules.module;
                    return (WebRtcApi) ((zm.t0_2) scope.a(null, kk.v_2.a(zm.t0_2.class), null)).b(WebRtcApi.class);
                }
            case 8:
                {
                    wm.a_2 scope = (wm.a_2) o;
                    tm.a_2 params = (tm.a_2) o1;
                    p0_2.r("$this$single", scope);
                    p0_2.r("it", params);
                    sm.a_2 module = DataModules.module;
                    return (SupportShareApi) ((zm.t0_2) scope.a(null, kk.v_2.a(zm.t0_2.class), null)).b(SupportShareApi.class);
                }
            case 9:
                {
                    wm.a_2 scope = (wm.a_2) o;
                    tm.a_2 params = (tm.a_2) o1;
                    p0_2.r("$this$single", scope);
                    p0_2.r("it", params);
                    sm.a_2 module = DataModules.module;
                    return (SubscriptionApi) ((zm.t0_2) scope.a(null, kk.v_2.a(zm.t0_2.class), null)).b(SubscriptionApi.class);
                }
            case 10:
                {
                    wm.a_2 scope = (wm.a_2) o;
                    tm.a_2 params = (tm.a_2) o1;
                    p0_2.r("$this$single", scope);
                    p0_2.r("it", params);
                    sm.a_2 module = DataModules.module;
                    return (FirmwareService) ((zm.t0_2) scope.a(null, kk.v_2.a(zm.t0_2.class), null)).b(FirmwareService.class);
                }
            case 11:
                {
                    wm.a_2 scope = (wm.a_2) o;
                    tm.a_2 params = (tm.a_2) o1;
                    p0_2.r("$this$single", scope);
                    p0_2.r("it", params);
                    sm.a_2 module = DataModules.module;
                    return (AuthService) ((zm.t0_2) scope.a(null, kk.v_2.a(zm.t0_2.class), null)).b(AuthService.class);
                }
            case 12:
                {
                    wm.a_2 scope = (wm.a_2) o;
                    tm.a_2 params = (tm.a_2) o1;
                    p0_2.r("$this$single", scope);
                    p0_2.r("it", params);
                    sm.a_2 module = DataModules.module;
                    return (TalkbackApi) ((zm.t0_2) scope.a(null, kk.v_2.a(zm.t0_2.class), null)).b(TalkbackApi.class);
                }
            case 13:
                {
                    wm.a_2 scope = (wm.a_2) o;
                    tm.a_2 params = (tm.a_2) o1;
                    p0_2.r("$this$single", scope);
                    p0_2.r("it", params);
                    sm.a_2 module = DataModules.module;
                    return (InstallationService) ((zm.t0_2) scope.a(null, kk.v_2.a(zm.t0_2.class), null)).b(InstallationService.class);
                }
            case 14:
                {
                    wm.a_2 scope = (wm.a_2) o;
                    tm.a_2 params = (tm.a_2) o1;
                    p0_2.r("$this$single", scope);
                    p0_2.r("it", params);
                    sm.a_2 module = DataModules.module;
                    return (ProviderApi) ((zm.t0_2) scope.a(null, kk.v_2.a(zm.t0_2.class), null)).b(ProviderApi.class);
                }
            case 15:
                {
                    wm.a_2 scope = (wm.a_2) o;
                    tm.a_2 params = (tm.a_2) o1;
                    p0_2.r("$this$single", scope);
                    p0_2.r("it", params);
                    sm.a_2 module = DataModules.module;
                    return (MfaService) ((zm.t0_2) scope.a(null, kk.v_2.a(zm.t0_2.class), null)).b(MfaService.class);
                }
            case 16:
                {
                    wm.a_2 scope = (wm.a_2) o;
                    tm.a_2 params = (tm.a_2) o1;
                    p0_2.r("$this$single", scope);
                    p0_2.r("it", params);
                    sm.a_2 module = DataModules.module;
                    return (SsoApi) ((zm.t0_2) scope.a(null, kk.v_2.a(zm.t0_2.class), null)).b(SsoApi.class);
                }
            case 17:
                {
                    wm.a_2 scope = (wm.a_2) o;
                    tm.a_2 params = (tm.a_2) o1;
                    p0_2.r("$this$single", scope);
                    p0_2.r("it", params);
                    sm.a_2 module = DataModules.module;
                    return (UserApi) ((zm.t0_2) scope.a(null, kk.v_2.a(zm.t0_2.class), null)).b(UserApi.class);
                }
            case 18:
                {
                    wm.a_2 scope = (wm.a_2) o;
                    tm.a_2 params = (tm.a_2) o1;
                    p0_2.r("$this$single", scope);
                    p0_2.r("it", params);
                    sm.a_2 module = DataModules.module;
                    return (PasswordResetApi) ((zm.t0_2) scope.a(null, kk.v_2.a(zm.t0_2.class), null)).b(PasswordResetApi.class);
                }
            case 19:
                {
                    wm.a_2 scope = (wm.a_2) o;
                    tm.a_2 params = (tm.a_2) o1;
                    p0_2.r("$this$single", scope);
                    p0_2.r("it", params);
                    sm.a_2 module = DataModules.module;
                    return (PtzService) ((zm.t0_2) scope.a(null, kk.v_2.a(zm.t0_2.class), null)).b(PtzService.class);
                }
            case 20:
                {
                    wm.a_2 scope = (wm.a_2) o;
                    tm.a_2 params = (tm.a_2) o1;
                    p0_2.r("$this$single", scope);
                    p0_2.r("it", params);
                    sm.a_2 module = DataModules.module;
                    return (DeviceService) ((zm.t0_2) scope.a(null, kk.v_2.a(zm.t0_2.class), null)).b(DeviceService.class);
                }
            case 21:
                {
                    wm.a_2 scope = (wm.a_2) o;
                    tm.a_2 params = (tm.a_2) o1;
                    p0_2.r("$this$single", scope);
                    p0_2.r("it", params);
                    sm.a_2 module = DataModules.module;
                    return (ThumbnailService) ((zm.t0_2) scope.a(null, kk.v_2.a(zm.t0_2.class), null)).b(ThumbnailService.class);
                }
            case 22:
                {
                    wm.a_2 scope = (wm.a_2) o;
                    tm.a_2 params = (tm.a_2) o1;
                    p0_2.r("$this$single", scope);
                    p0_2.r("it", params);
                    sm.a_2 module = DataModules.module;
                    return (DataService) ((zm.t0_2) scope.a(null, kk.v_2.a(zm.t0_2.class), null)).b(DataService.class);
                }
            case 23:
                {
                    wm.a_2 scope = (wm.a_2) o;
                    tm.a_2 params = (tm.a_2) o1;
                    p0_2.r("$this$single", scope);
                    p0_2.r("it", params);
                    sm.a_2 module = DataModules.module;
                    return (MovieClipService) ((zm.t0_2) scope.a(null, kk.v_2.a(zm.t0_2.class), null)).b(MovieClipService.class);
                }
            case 24:
                {
                    wm.a_2 scope = (wm.a_2) o;
                    tm.a_2 params = (tm.a_2) o1;
                    p0_2.r("$this$single", scope);
                    p0_2.r("it", params);
                    sm.a_2 module = DataModules.module;
                    // HistoryService is the last interface obtained from the zm.t0_2; the branches
                    // after it build their values without it.
                    return (HistoryService) ((zm.t0_2) scope.a(null, kk.v_2.a(zm.t0_2.class), null)).b(HistoryService.class);
                }
            case 25:
                {
                    wm.a_2 scope = (wm.a_2) o;
                    tm.a_2 params = (tm.a_2) o1;
                    p0_2.r("$this$single", scope);
                    p0_2.r("it", params);
                    // From this branch on, DomainModules.module is read in place of
                    // DataModules.module.
                    sm.a_2 module = DomainModules.module;
                    // A new FeatureFlagManager is made on every call; this branch keeps no
                    // reference of its own.
                    return new FeatureFlagManager();
                }
            case 26:
                {
                    wm.a_2 scope = (wm.a_2) o;
                    tm.a_2 params = (tm.a_2) o1;
                    // The only branch whose receiver label is "$this$factory" rather than
                    // "$this$single".
                    p0_2.r("$this$factory", scope);
                    p0_2.r("it", params);
                    sm.a_2 module = DomainModules.module;
                    // The same static field value is returned on every call, so this branch hands
                    // out one shared object and never a new instance.
                    return vk.e0_2.b;
                }
            case 27:
                {
                    wm.a_2 scope = (wm.a_2) o;
                    tm.a_2 params = (tm.a_2) o1;
                    p0_2.r("$this$single", scope);
                    p0_2.r("it", params);
                    sm.a_2 module = DomainModules.module;
                    // A fresh EventChannels on each call; the HTTP client branch asks the scope
                    // for an EventChannels to give to TokenErrorInterceptor.
                    return new EventChannels();
                }
            case 28:
                {
                    wm.a_2 scope = (wm.a_2) o;
                    tm.a_2 params = (tm.a_2) o1;
                    p0_2.r("$this$single", scope);
                    p0_2.r("it", params);
                    sm.a_2 module = DomainModules.module;
                    // Both EventChannels and Context come from the scope, so both must be
                    // resolvable there whenever this branch runs.
                    EventChannels channels = (EventChannels) scope.a(null, kk.v_2.a(EventChannels.class), null);
                    Context context = (Context) scope.a(null, kk.v_2.a(Context.class), null);
                    yl.b_2 logging = new yl.b_2();
                    logging.c = 2;
                    // A fresh default client is created only to seed the builder; it is not the
                    // client returned at the end.
                    ll.z_2 defaultClient = new ll.z_2();
                    ll.y_2 builder = new ll.y_2(defaultClient);
                    // The interceptor list in builder.c ends up ordered logging, user agent, token
                    // error, matching the order of these add calls.
                    builder.c.add(logging);
                    UserAgentInterceptor userAgentInterceptor = new UserAgentInterceptor();
                    builder.c.add(userAgentInterceptor);
                    TokenErrorInterceptor tokenErrorInterceptor = new TokenErrorInterceptor(channels, context);
                    builder.c.add(tokenErrorInterceptor);
                    // The authenticator is set on builder.g, apart from the interceptor list.
                    builder.g = new TokenAuthenticator();
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    p0_2.r("unit", unit);
                    // Connect, read and write timeouts
                    builder.x = ml.b_2.b(unit);
                    builder.y = ml.b_2.b(unit);
                    builder.z = ml.b_2.b(unit);
                    // The returned client is built from the configured builder, not the default
                    // client created above.
                    return new ll.z_2(builder);
                }
            default:
                {
                    wm.a_2 scope = (wm.a_2) o;
                    tm.a_2 params = (tm.a_2) o1;
                    p0_2.r("$this$single", scope);
                    p0_2.r("it", params);
                    sm.a_2 module = DomainModules.module;
                    // The HTTP client is taken from the scope instead of being built here, so the
                    // interceptors and timeouts of branch 28 apply only when the scope supplies
                    // that client.
                    ll.z_2 httpClient = (ll.z_2) scope.a(null, kk.v_2.a(ll.z_2.class), null);
                    zm.n0_2 platform = zm.n0_2.c;
                    ArrayList converterFactories = new ArrayList<>();
                    ArrayList callAdapterFactories = new ArrayList<>();
                    // Converter factories keep insertion order: BitmapConverterFactory first, then
                    // the converter wrapping the be.n_2 mapper.
                    converterFactories.add(new BitmapConverterFactory());
                    be.n_2 jsonMapper = new be.n_2();
                    converterFactories.add(new an.a_2(jsonMapper));
                    char[] urlChars = ll.s_2.k;
                    ll.r_2 urlBuilder = new ll.r_2();
                    // The base URL comes from the api.base.url system property, or the built-in
                    // default when that property is unset.
                    urlBuilder.c(null, System.getProperty("api.base.url", "https://app.viewer.example/"));
                    ll.s_2 baseUrl = urlBuilder.a();
                    List pathSegments = baseUrl.f;
                    // The last parsed path segment must be the empty string, which the message
                    // ties to a URL ending in a slash; otherwise IllegalArgumentException is
                    // thrown before any client is built.
                    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                        throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
                    }
                    // executorAdapter wraps the executor obtained from the platform object and is
                    // added in both branches below.
                    Executor executor = platform.a();
                    ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
                    zm.m_2 executorAdapter = new zm.m_2(executor);
                    // Worked example: if platform.a is true, extraFactories is 1, the adapter list
                    // gets zm.i_2.a then executorAdapter, and converters is sized 2 + 1 + 1 = 4;
                    // if false it is 0, only executorAdapter is added and the size is 3.
                    int extraFactories = platform.a ? 1 : 0;
                    adapterFactories.addAll(extraFactories != 0 ? Arrays.asList(new retrofit2.CallAdapter.Factory[]{zm.i_2.a, executorAdapter}) : Collections.singletonList(executorAdapter));
                    ArrayList converters = new ArrayList<>(converterFactories.size() + 1 + extraFactories);
                    // Final converter order is zm.b_2, then BitmapConverterFactory and the JSON
                    // converter, then zm.a0_2.a only when extraFactories is 1, giving four entries
                    // or three.
                    converters.add(new zm.b_2());
                    converters.addAll(converterFactories);
                    converters.addAll(extraFactories != 0 ? Collections.singletonList(zm.a0_2.a) : Collections.emptyList());
                    // Both lists are passed as unmodifiable views, so the built client cannot add
                    // factories through these references.
                    return new zm.t0_2(httpClient, baseUrl, Collections.unmodifiableList(converters), Collections.unmodifiableList(adapterFactories));
                }
        }
    }
}
