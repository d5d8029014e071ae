/*
 * Bundles many small one-argument functions into one final type, where an int index fixed at
 * construction picks which body invoke(Object) runs. Most constants convert or inspect a single
 * value. They wrap a LatLng, turn media list data into a sorted list of MediaPeriod, read a
 * snapshot id, test for null, narrow a coroutine context element to a dispatcher type, or format a
 * JSON map entry. Indices 2, 3, 4 and 6 send invoke(Object) into the overload invoke(sm.a_2),
 * which fills a dependency module with definitions for API types, shared helpers, repositories and
 * view models. Indices 19 and 20 send it into buildJsonDescriptor, and instances keep no state
 * besides index.
 */
package app.di;


import com.google.android.gms.maps.model.LatLng;
import com.pelvavio.safieviewer.data.model.CommonPreference;
import com.pelvavio.safieviewer.data.model.EncryptedPreference;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.data.model.ListData;
import com.pelvavio.safieviewer.data.model.MediaData;
import com.pelvavio.safieviewer.data.model.SnapShotItemData;
import com.pelvavio.safieviewer.data.model.TagCheckData;
import com.pelvavio.safieviewer.domain.model.AnalyticsManager;
import com.pelvavio.safieviewer.domain.model.FeatureFlagManager;
import com.pelvavio.safieviewer.domain.model.MediaPeriod;
import com.pelvavio.safieviewer.domain.model.MediaPeriodKt;
import com.pelvavio.safieviewer.screen.camera.player.PlayerManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/**
 * Several one-argument lambdas compiled into one class; {@link #index} selects the body.
 */
public final class IndexedLambda extends kk.j_2 implements jk.c_2 {
    /**
     * Each constant fixes its branch only through the number passed to the constructor, and the
     * constant's name is just a label for it. No constant here uses index 18. Its branch in
     * invoke(Object) returns null and is reached only by building an instance through the public
     * constructor.
     */
    public static final IndexedLambda FROM_LAT_LNG = new IndexedLambda(0);
    public static final IndexedLambda INSTANCE = new IndexedLambda(1);
    public static final IndexedLambda dataModuleDeclaration = new IndexedLambda(2);
    public static final IndexedLambda domainModuleDeclaration = new IndexedLambda(3);
    public static final IndexedLambda dataSourceModule = new IndexedLambda(4);
    public static final IndexedLambda mediaPeriodsMapper = new IndexedLambda(5);
    public static final IndexedLambda viewerModule = new IndexedLambda(6);
    public static final IndexedLambda CONSUME_EVENT = new IndexedLambda(7);
    public static final IndexedLambda IGNORE_CHART_BAR_TYPE = new IndexedLambda(8);
    public static final IndexedLambda IGNORE_LONG = new IndexedLambda(9);
    public static final IndexedLambda IGNORE_TAG_CHECK = new IndexedLambda(10);
    public static final IndexedLambda SNAP_SHOT_ID = new IndexedLambda(11);
    public static final IndexedLambda IS_NULL = new IndexedLambda(12);
    public static final IndexedLambda LINE = new IndexedLambda(13);
    public static final IndexedLambda TO_STRING = new IndexedLambda(14);
    public static final IndexedLambda AS_DISPATCHER = new IndexedLambda(15);
    public static final IndexedLambda AS_EXECUTOR_DISPATCHER = new IndexedLambda(16);
    public static final IndexedLambda IDENTITY = new IndexedLambda(17);
    /**
     * Numbering jumps from 17 to 19 here. EMPTY_DESCRIPTOR_BUILDER (19) and
     * JSON_ELEMENT_DESCRIPTOR (20) both end up in buildJsonDescriptor. There 19 takes the short
     * branch and 20 adds the five JSON element names.
     */
    public static final IndexedLambda EMPTY_DESCRIPTOR_BUILDER = new IndexedLambda(19);
    public static final IndexedLambda JSON_ELEMENT_DESCRIPTOR = new IndexedLambda(20);
    public static final IndexedLambda ENTRY_TO_STRING = new IndexedLambda(21);
    /**
     * Index 22 has no case of its own in invoke(Object). It falls to the default branch, which
     * casts the argument to KClass.
     */
    public static final IndexedLambda CLASS_NAME = new IndexedLambda(22);
    /**
     * Selector read by every switch in this type. It is never checked against a range, so an index
     * with no matching case runs each switch's default branch: the KClass branch of
     * invoke(Object), the view model registrations of invoke(sm.a_2), and the element-adding
     * branch of buildJsonDescriptor.
     */
    public final int index;

    /**
     * Stores the given index as is, with no validation. super(1) passes the same constant 1 to the
     * kk.j_2 constructor for every instance, whatever the index.
     */
    public IndexedLambda(int obj) {
        super(1);
        this.index = obj;
    }

    /**
     * Fills a descriptor builder according to index. Index 19 passes the builder to hc.p0_2.r and
     * returns without adding anything. Every other index, in practice 20 coming from
     * invoke(Object), passes it to hc.p0_2.r under a different label and then adds five named
     * entries through fl.a_2.a.
     */
    public final void buildJsonDescriptor(fl.a_2 builder) {
        switch (this.index) {
            case 19:
                // The string handed to hc.p0_2.r with the builder differs from the one in the
                // default branch, and this branch adds no entries before returning.
                hc.p0_2.r("$this$null", builder);
                return;
            default:
                hc.p0_2.r("$this$buildSerialDescriptor", builder);
                // The five names are added in a fixed order: JsonPrimitive, JsonNull, JsonLiteral,
                // JsonObject, JsonArray. Each is paired with a new il.n_2 built from its own
                // d2.g_2 field, f0 through j0 in the same order. Keep each name and its field
                // together if either list is edited or reordered.
                fl.a_2.a(builder, "JsonPrimitive", new il.n_2(d2.g_2.f0));
                fl.a_2.a(builder, "JsonNull", new il.n_2(d2.g_2.g0));
                fl.a_2.a(builder, "JsonLiteral", new il.n_2(d2.g_2.h0));
                fl.a_2.a(builder, "JsonObject", new il.n_2(d2.g_2.i0));
                fl.a_2.a(builder, "JsonArray", new il.n_2(d2.g_2.j0));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Read once, before the switch. It is returned by every branch with no result of its own:
        // 1, 2, 3, 4, 6, 7, 8, 9, 10, 19 and 20.
        Object unit = yj.w_2.a;
        switch (this.index) {
            case 0:
                // The LatLng is passed to hc.p0_2.r and then wrapped in a fresh LatLngHolder, so
                // every call yields a new holder object, even for the same LatLng.
                LatLng latLng = (LatLng) obj;
                hc.p0_2.r("it", latLng);
                return new LatLngHolder(latLng);
            case 1: {
                // Writes two fixed values straight into the settings object it receives and
                // returns unit. The object is changed in place, and nothing new is built or
                // returned.
                wd.g_2 settings = (wd.g_2) obj;
                hc.p0_2.r("$this$remoteConfigSettings", settings);
                // Minimum interval between remote config fetches, in seconds
                long minimumFetchInterval = Long.parseLong("43200");
                // 43200 seconds is 12 hours (43200 / 3600 = 12). The check rejects only negative
                // values, so zero would be accepted. With this constant the check cannot throw,
                // but it still guards the value if the string is edited. A non-numeric string
                // would instead fail earlier, with NumberFormatException from parseLong.
                if (minimumFetchInterval < 0L) {
                    throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. "
                            + minimumFetchInterval + " is an invalid argument");
                }
                // The interval is validated and stored in settings.b before the timeout string is
                // even parsed. So if the timeout check below threw, settings.b would already hold
                // the new interval while settings.a kept its old value.
                settings.b = minimumFetchInterval;
                // Fetch connection timeout, in seconds
                long fetchTimeout = Long.parseLong("60");
                // Same non-negative rule, applied to the 60-second timeout. This message is built
                // with String.format, and Long.valueOf boxes the value for the %d placeholder.
                if (fetchTimeout < 0L) {
                    throw new IllegalArgumentException(String.format("Fetch connection timeout has to be a non-negative number. %d is an invalid argument",
                            Long.valueOf(fetchTimeout)));
                }
                settings.a = fetchTimeout;
                return unit;
            }
            case 2:
                // Indices 2, 3, 4 and 6 all forward to the overload invoke(sm.a_2), which switches
                // again on the same index. Branch 6 reaches that overload's default branch.
                invoke((sm.a_2) obj);
                return unit;
            case 3:
                invoke((sm.a_2) obj);
                return unit;
            case 4:
                invoke((sm.a_2) obj);
                return unit;
            case 5: {
                // Maps media list data to MediaPeriod values. Each element of getList() is cast to
                // MediaData, so an element of another type throws ClassCastException partway
                // through the loop. Elements for which toMediaPeriod returns null are dropped
                // without notice.
                ListData listData = (ListData) obj;
                hc.p0_2.r("mediaData", listData);
                // A new list is created on each call and returned directly, so callers get a fresh
                // mutable list. An empty getList() yields an empty list.
                ArrayList arrayList = new ArrayList();
                Object[] items = listData.getList();
                for (Object item : items) {
                    MediaPeriod mediaPeriod = MediaPeriodKt.toMediaPeriod((MediaData) item);
                    if (mediaPeriod != null) {
                        arrayList.add(mediaPeriod);
                    }
                }
                // Sorting is skipped for zero or one element, where the order cannot change.
                // Otherwise Collections.sort uses the elements' natural ordering and is stable, so
                // periods that compare equal keep their getList() order. Example: items A, B, C,
                // where B maps to null and C's period sorts before A's, give the list [C, A].
                if (arrayList.size() > 1) {
                    Collections.sort(arrayList);
                }
                return arrayList;
            }
            case 6:
                invoke((sm.a_2) obj);
                return unit;
            case 7: {
                Event event = (Event) obj;
                // A null event is accepted and skipped. Otherwise getContentIfNotHandled is called
                // and its return value is dropped, so the call is made only for its effect on the
                // event. Either way the caller gets unit.
                if (event != null) {
                    event.getContentIfNotHandled();
                }
                return unit;
            }
            case 8:
                // The argument is cast to timeline.ChartBarType and passed to hc.p0_2.r, and
                // nothing else is done with it before unit is returned.
                hc.p0_2.r("it", (timeline.ChartBarType) obj);
                return unit;
            // Unboxes the argument as a Number and throws the long away. A null argument throws
            // NullPointerException and a non-Number throws ClassCastException. For any number,
            // unit is returned.
            case 9:
                ((Number) obj).longValue();
                return unit;
            case 10:
                // Same pattern as branch 8, for TagCheckData: cast, pass to hc.p0_2.r, return
                // unit.
                hc.p0_2.r("it", (TagCheckData) obj);
                return unit;
            case 11: {
                SnapShotItemData snapShotItemData = (SnapShotItemData) obj;
                hc.p0_2.r("it", snapShotItemData);
                // Returns exactly what getSnapShotId gives for the item, after the item is cast
                // and passed to hc.p0_2.r. The type of the returned id is set by SnapShotItemData,
                // not here.
                return snapShotItemData.getSnapShotId();
            }
            case 12:
                // Accepts any argument, null included, and boxes whether it is null. Null gives
                // true and any non-null object gives false.
                return Boolean.valueOf(obj == null);
            case 13: {
                String str = (String) obj;
                // Returns the very same String instance, after the cast and the hc.p0_2.r call.
                // Unlike branch 14, a CharSequence that is not a String is rejected by the cast.
                hc.p0_2.r("line", str);
                return str;
            }
            case 14: {
                CharSequence charSequence = (CharSequence) obj;
                hc.p0_2.r("it", charSequence);
                // Returns toString() of any CharSequence. A StringBuilder yields a new String with
                // its content at this moment, while a String returns itself.
                return charSequence.toString();
            }
            case 15: {
                // Safe cast of a coroutine context element
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) obj;
                // Returns the element only when it is a CoroutineDispatcher, and null for any
                // other element. A null obj passes the cast and also gives null, because
                // instanceof is false for null.
                return element instanceof kotlinx.coroutines.CoroutineDispatcher ? (kotlinx.coroutines.CoroutineDispatcher) element : null;
            }
            case 16: {
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) obj;
                // Same narrowing as branch 15, but only for the ExecutorCoroutineDispatcher
                // subtype. A dispatcher of another kind gives null here, although branch 15 would
                // return it.
                return element instanceof kotlinx.coroutines.ExecutorCoroutineDispatcher ? (kotlinx.coroutines.ExecutorCoroutineDispatcher) element : null;
            }
            case 17:
                // Identity: returns the argument itself, null included, with no cast and no check.
                return obj;
            case 18:
                // Ignores the argument and always returns null. No constant in this type is built
                // with index 18.
                return null;
            case 19:
                // Indices 19 and 20 take different branches inside buildJsonDescriptor, and both
                // return unit here.
                buildJsonDescriptor((fl.a_2) obj);
                return unit;
            case 20:
                buildJsonDescriptor((fl.a_2) obj);
                return unit;
            case 21: {
                Map.Entry entry = (Map.Entry) obj;
                // The entry goes through hc.p0_2.r before use. Both key and value are then cast,
                // so a key that is not a String or a value that is not a JsonElement throws
                // ClassCastException.
                hc.p0_2.r("<name for destructuring parameter 0>", entry);
                String str2 = (String) entry.getKey();
                kotlinx.serialization.json.JsonElement value = (kotlinx.serialization.json.JsonElement) entry.getValue();
                StringBuilder builder = new StringBuilder();
                // Appends the key in quotes
                jl.v_2.a(builder, str2);
                // After the key written by jl.v_2.a comes a colon with no spaces. The value
                // follows through StringBuilder.append(Object), which uses the value's toString.
                // With the quoting named above, key id and a value that prints as 5 give a quote,
                // id, a quote, a colon, then 5.
                builder.append(':');
                builder.append(value);
                // str2 is reused to hold the finished text, which is passed to hc.p0_2.q and
                // returned in place of the bare key.
                str2 = builder.toString();
                hc.p0_2.q("StringBuilder().apply(builderAction).toString()", str2);
                return str2;
            }
            default: {
                // Index 22 lands here, as does any index without its own case, except 18. The
                // argument is cast to KClass, and the result of xm.a_2.a for it is returned
                // unchanged.
                kotlin.reflect.KClass kClass = (kotlin.reflect.KClass) obj;
                hc.p0_2.r("it", kClass);
                return xm.a_2.a(kClass);
            }
        }
    }

    /**
     * Registers the definitions of a dependency module. Singletons are also queued for
     * eager creation when the module is created at start.
     */
    public final void invoke(sm.a_2 module) {
        // Read once per call and used as the first constructor argument of every definition built
        // below, so all registrations in one call share this qualifier.
        um.b_2 rootQualifier = vm.a_2.e;
        switch (this.index) {
            case 2: {
                // Index 2 binds API and service types from app.api, each as a singleton backed by
                // a MapModule definition constant.
                hc.p0_2.r("$this$module", module);
                om.b_2 singleton = om.b_2.Singleton;
                // Each registration builds an om.a_2 from the qualifier, the class through
                // kk.v_2.a, the definition constant and the Singleton kind. It passes that with
                // the module to registerSingle and keeps the result so it can be given to
                // module.b.
                qm.c_2 instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(app.api.MaintenanceApi.class), MapModule.MAINTENANCE_API, singleton), module);
                // module.a is read once, after the first registration, and reused for every later
                // check in this branch. When it is false, no result is passed to module.b, but the
                // registrations themselves happen either way.
                boolean createdAtStart = module.a;
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                // The remaining lines repeat the same two steps for each type, and each class
                // appears once in this branch. Adding a type needs both the registerSingle call
                // and its createdAtStart check. Without the check, that singleton's result is
                // never passed to module.b.
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(app.api.ScheduleApi.class), MapModule.SCHEDULE_API, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(app.api.ShareApi.class), MapModule.SHARE_API, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(app.api.SnapshotApi.class), MapModule.SNAPSHOT_API, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(app.api.NotificationScheduleApi.class), MapModule.NOTIFICATION_SCHEDULE_API, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(app.api.DeviceTagService.class), MapModule.DEVICE_TAG_SERVICE, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(app.api.WebRtcApi.class), MapModule.WEB_RTC_API, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(app.api.SupportShareApi.class), MapModule.SUPPORT_SHARE_API, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(app.api.SubscriptionApi.class), MapModule.SUBSCRIPTION_API, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(app.api.FirmwareService.class), MapModule.FIRMWARE_SERVICE, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(app.api.AuthService.class), MapModule.AUTH_SERVICE, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(app.api.TalkbackApi.class), MapModule.TALKBACK_API, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(app.api.InstallationService.class), MapModule.INSTALLATION_SERVICE, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(app.api.ProviderApi.class), MapModule.PROVIDER_API, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(app.api.MfaService.class), MapModule.MFA_SERVICE, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(app.api.SsoApi.class), MapModule.SSO_API, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(app.api.UserApi.class), MapModule.USER_API, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(app.api.PasswordResetApi.class), MapModule.PASSWORD_RESET_API, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(app.api.PtzService.class), MapModule.PTZ_SERVICE, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(app.api.DeviceService.class), MapModule.DEVICE_SERVICE, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(app.api.ThumbnailService.class), MapModule.THUMBNAIL_SERVICE, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(app.api.DataService.class), MapModule.DATA_SERVICE, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(app.api.MovieClipService.class), MapModule.MOVIE_CLIP_SERVICE, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(app.api.HistoryService.class), MapModule.HISTORY_SERVICE, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                return;
            }
            case 3: {
                // Index 3 mixes kinds. EventChannels, the ll.z_2 and zm.t0_2 types, both
                // preference types, BluetoothScoController, AnalyticsManager and
                // FeatureFlagManager are singletons. PlayerManager, CustomTabsHelper and
                // CoroutineDispatcher are factories.
                hc.p0_2.r("$this$module", module);
                om.b_2 singleton = om.b_2.Singleton;
                qm.c_2 instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(app.ui3.EventChannels.class), MapModule.EVENT_CHANNELS, singleton), module);
                boolean createdAtStart = module.a;
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(ll.z_2.class), MapModule.HTTP_CLIENT, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(zm.t0_2.class), MapModule.REST_CLIENT, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                // The preference definitions come from DataModuleDefinitions, while the lines
                // above use MapModule constants. The registration pattern itself is the same.
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(CommonPreference.class), app.di2.DataModuleDefinitions.commonPreferenceDefinition, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(EncryptedPreference.class), app.di2.DataModuleDefinitions.encryptedPreferenceDefinition, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                // The Factory kind is fetched here and shared by the three factory registrations
                // in this branch.
                om.b_2 factory = om.b_2.Factory;
                // registerFactory's return value is not kept and module.b is not called, so
                // createdAtStart has no effect on this binding or the other factories in the
                // branch.
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(PlayerManager.class), app.di2.DataModuleDefinitions.playerManagerDefinition, factory), module);
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(player.BluetoothScoController.class), app.di2.DataModuleDefinitions.bluetoothScoControllerDefinition, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(AnalyticsManager.class), app.di2.DataModuleDefinitions.analyticsManagerDefinition, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(customtabs2.CustomTabsHelper.class), app.di2.DataModuleDefinitions.customTabsHelperDefinition, factory), module);
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(FeatureFlagManager.class), MapModule.FEATURE_FLAG_MANAGER, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                // CoroutineDispatcher is bound with the Factory kind, not as a singleton, and is
                // the last binding before this branch returns.
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(kotlinx.coroutines.CoroutineDispatcher.class), MapModule.DISPATCHER, factory), module);
                return;
            }
            case 4: {
                // Index 4 binds repository types from app.di3, all as singletons. Definitions are
                // matched to types only by position on each line. Several definition names differ
                // from the type they serve, for example PasswordResetRepository with
                // ACCOUNT_SERVICE_ADAPTER, so read the pairing from each line, not from the names.
                hc.p0_2.r("$this$module", module);
                om.b_2 singleton = om.b_2.Singleton;
                // Each line joins one app.di3 type to one definition from DataModuleDefinitions or
                // ModuleDefinition. Moving a definition to another line changes which type it
                // backs.
                qm.c_2 instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(app.di3.HistoryRepository.class), app.di2.DataModuleDefinitions.pagedDataSourceDefinition, singleton), module);
                boolean createdAtStart = module.a;
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(app.di3.RemoteRepository.class), app.di2.DataModuleDefinitions.pageRepositoryDefinition, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(app.di3.ShareRepository.class), app.di2.DataModuleDefinitions.serviceRepositoryImplDefinition, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(app.di3.StreamingInfoRepository.class), app.di2.DataModuleDefinitions.streamUrlRepositoryDefinition, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(app.di3.ProviderRepository.class), app.di2.DataModuleDefinitions.serviceInfoServiceImplDefinition, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(app.di3.PtzRepository.class), app.di2.DataModuleDefinitions.ptzServiceImplDefinition, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(app.di3.PasswordResetRepository.class), app.di3.ModuleDefinition.ACCOUNT_SERVICE_ADAPTER, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(app.di3.DeviceRepository.class), app.di3.ModuleDefinition.DEVICE_API_CLIENT, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(app.di3.DeviceTagRepository.class), app.di3.ModuleDefinition.STREAM_REPOSITORY, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(app.di3.SessionRepository.class), app.di2.DataModuleDefinitions.sessionServiceAdapterDefinition, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(app.di3.MovieClipRepository.class), app.di2.DataModuleDefinitions.cameraRepository2Definition, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(app.di3.ImageRepository.class), app.di2.DataModuleDefinitions.rawUrlImageRepositoryDefinition, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                // app.di3.DeviceService is a different class from app.api.DeviceService bound by
                // index 2, so the two bindings do not collide.
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(app.di3.DeviceService.class), app.di2.DataModuleDefinitions.deviceServiceImplDefinition, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(app.di3.AppSettingsRepository.class), app.di2.DataModuleDefinitions.sessionManagerDefinition, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                // DeviceRepository2 is a separate class from DeviceRepository above and gets its
                // own definition.
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(app.di3.DeviceRepository2.class), app.di2.DataModuleDefinitions.deviceRemoteServiceDefinition, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(app.di3.ResponseRepository.class), app.di2.DataModuleDefinitions.authorizedResponseRepositoryDefinition, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(app.di3.Callback.class), app.di2.DataModuleDefinitions.noOpCallbackDefinition, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(app.di3.NotificationScheduleRepository.class), app.di2.DataModuleDefinitions.deviceRepositoryDefinition, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(app.di3.SupportShareRepository.class), app.di2.DataModuleDefinitions.userRepositoryDefinition, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(app.di3.SubscriptionRepository.class), app.di2.DataModuleDefinitions.recordingRepositoryDefinition, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(app.di3.TalkbackRepository.class), app.di2.DataModuleDefinitions.storageRepositoryDefinition, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(app.di3.InstallationRepository.class), app.di2.DataModuleDefinitions.relayServiceImplDefinition, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(app.di3.ControlRepository.class), app.di2.DataModuleDefinitions.cameraRepositoryDefinition, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(app.di3.DataRepository.class), app.di2.DataModuleDefinitions.dataRepositoryImplDefinition, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(app.di3.FirmwareRepository.class), app.di2.DataModuleDefinitions.userRepositoryImplDefinition, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(app.di3.UserAuthRepository.class), app.di2.DataModuleDefinitions.authDataSourceDefinition, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                instanceFactory = app.devicesettings.DefinitionRegistry.registerSingle(new om.a_2(rootQualifier, kk.v_2.a(app.di3.UserRepository.class), app.di2.DataModuleDefinitions.userApiRepositoryDefinition, singleton), module);
                if (createdAtStart) {
                    module.b(instanceFactory);
                }
                return;
            }
            default: {
                // Every index other than 2, 3 and 4 reaches this branch, and from invoke(Object)
                // that is only index 6. It binds view models, every one as a factory, so none is
                // passed to module.b and module.a is never read.
                hc.p0_2.r("$this$module", module);
                om.b_2 factory = om.b_2.Factory;
                // Definitions come from two places: named ModuleDefinition constants and numbered
                // ModuleLambda FACTORY_n constants. The numbers do not follow line order.
                // FACTORY_5 and FACTORY_21 to FACTORY_26 appear first, and FACTORY_0 onward comes
                // later, skipping 5.
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(app.main.support.DeviceRegistrationViewModel.class), app.di3.ModuleDefinition.DEVICE_REGISTRATION_VIEW_MODEL, factory), module);
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(app.login.LoginBackupCodeViewModel.class), app.di3.ModuleDefinition.LOGIN_BACKUP_CODE_VIEW_MODEL, factory), module);
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(app.login.LoginInputViewModel.class), app.modules.ModuleLambda.FACTORY_5, factory), module);
                // app.auth.AuthViewModel here and app.auth3.AuthViewModel further down share a
                // simple name but sit in different packages. They are distinct classes with
                // separate definitions.
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(app.auth.AuthViewModel.class), app.modules.ModuleLambda.FACTORY_21, factory), module);
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(app.login.LoginViewModel.class), app.modules.ModuleLambda.FACTORY_22, factory), module);
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(app.login.SignupViewModel.class), app.modules.ModuleLambda.FACTORY_23, factory), module);
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(app.login.PasswordResetViewModel.class), app.modules.ModuleLambda.FACTORY_24, factory), module);
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(app.inquiry2.DeviceListViewModel2.class), app.modules.ModuleLambda.FACTORY_25, factory), module);
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(app.camera_list.ui.CameraListViewModel2.class), app.modules.ModuleLambda.FACTORY_26, factory), module);
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(app.camera_list.ui.CameraListViewModel.class), app.di3.ModuleDefinition.CAMERA_LIST_VIEW_MODEL, factory), module);
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(app.camera_list.ui.CameraFilterViewModel.class), app.di3.ModuleDefinition.CAMERA_FILTER_VIEW_MODEL, factory), module);
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(app.ptz.PtzViewModel.class), app.di3.ModuleDefinition.PTZ_VIEW_MODEL, factory), module);
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(app.camera.CameraViewModel.class), app.di3.ModuleDefinition.CAMERA_VIEW_MODEL, factory), module);
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(app.camera.StreamingViewModel.class), app.di3.ModuleDefinition.STREAMING_VIEW_MODEL, factory), module);
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(app.movieclip.MovieClipListViewModel.class), app.di3.ModuleDefinition.MOVIE_CLIP_LIST_VIEW_MODEL, factory), module);
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(app.devicedetail.DeviceInfoViewModel.class), app.di3.ModuleDefinition.DEVICE_INFO_VIEW_MODEL, factory), module);
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(app.devicesettings.DeviceSettingViewModel.class), app.di3.ModuleDefinition.DEVICE_SETTINGS_VIEW_MODEL, factory), module);
                // dewarp.DewarpViewModel is bound to DEVICE_CONFIGURATION_VIEW_MODEL. As in the
                // repository branch, the line itself, not the constant's name, records which
                // definition serves which class.
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(dewarp.DewarpViewModel.class), app.di3.ModuleDefinition.DEVICE_CONFIGURATION_VIEW_MODEL, factory), module);
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(app.devicesettings.cropzoom.CropZoomViewModel.class), app.di3.ModuleDefinition.CROP_ZOOM_VIEW_MODEL, factory), module);
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(app.jalravik.DeviceScheduleViewModel.class), app.di3.ModuleDefinition.DEVICE_SCHEDULE_VIEW_MODEL, factory), module);
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(app.share.ShareViewModel.class), app.di3.ModuleDefinition.SHARE_VIEW_MODEL, factory), module);
                // The two NotificationSettingsViewModel classes, one under camera and one under
                // settings, are different classes. Each gets its own definition.
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(app.camera.notification.NotificationSettingsViewModel.class), app.di3.ModuleDefinition.NOTIFICATION_SETTINGS_VIEW_MODEL, factory), module);
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(app.settings.notification.NotificationSettingsViewModel.class), app.di3.ModuleDefinition.USER_NOTIFICATION_SETTINGS_VIEW_MODEL, factory), module);
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(app.devicesettings.tags.EventsViewModel.class), app.di3.ModuleDefinition.EVENTS_VIEW_MODEL, factory), module);
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(app.inquiry.InquiryViewModel.class), app.di3.ModuleDefinition.INQUIRY_VIEW_MODEL, factory), module);
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(app.viewmodel.settings.AccountViewModel.class), app.di3.ModuleDefinition.ACCOUNT_VIEW_MODEL, factory), module);
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(agency.AgencyViewModel.class), app.di3.ModuleDefinition.AGENCY_VIEW_MODEL, factory), module);
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(app.daydrawing.DayDrawingViewModel.class), app.di3.ModuleDefinition.DAY_DRAWING_VIEW_MODEL, factory), module);
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(app.subscription.SubscriptionViewModel.class), app.di3.ModuleDefinition.SUBSCRIPTION_VIEW_MODEL, factory), module);
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(app.camera.TalkbackViewModel.class), app.di3.ModuleDefinition.TALKBACK_VIEW_MODEL, factory), module);
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(app.camera.VoiceCallViewModel.class), app.di3.ModuleDefinition.VOICE_CALL_VIEW_MODEL, factory), module);
                // app.login.ChangePasswordViewModel and app.account.ChangePasswordViewModel, bound
                // later with FACTORY_17, are different classes with separate definitions.
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(app.login.ChangePasswordViewModel.class), app.di3.ModuleDefinition.CHANGE_PASSWORD_VIEW_MODEL, factory), module);
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(app.login.CoroutineScopeViewModel.class), app.di3.ModuleDefinition.COROUTINE_SCOPE_VIEW_MODEL, factory), module);
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(app.usersettings.AgencyListViewModel.class), app.di3.ModuleDefinition.AGENCY_LIST_VIEW_MODEL, factory), module);
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(app.provider2.ProviderViewModel.class), app.di3.ModuleDefinition.PROVIDER_VIEW_MODEL, factory), module);
                // The snapshot view models take FACTORY_0 through FACTORY_7 in order, except
                // FACTORY_5, which backs LoginInputViewModel near the top of this branch.
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(app.snapshot.SnapShotResultViewModel.class), app.modules.ModuleLambda.FACTORY_0, factory), module);
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(app.snapshot.SnapShotSettingsViewModel.class), app.modules.ModuleLambda.FACTORY_1, factory), module);
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(app.snapshot.SnapShotViewModel.class), app.modules.ModuleLambda.FACTORY_2, factory), module);
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(app.snapshot.SnapShotSearchViewModel.class), app.modules.ModuleLambda.FACTORY_3, factory), module);
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(app.snapshot.SnapShotFilterViewModel.class), app.modules.ModuleLambda.FACTORY_4, factory), module);
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(app.snapshot.SnapShotFilterListViewModel.class), app.modules.ModuleLambda.FACTORY_6, factory), module);
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(app.snapshot.SnapShotStatusViewModel.class), app.modules.ModuleLambda.FACTORY_7, factory), module);
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(app.auth3.MfaSettingViewModel.class), app.modules.ModuleLambda.FACTORY_8, factory), module);
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(app.auth3.AuthViewModel.class), app.modules.ModuleLambda.FACTORY_9, factory), module);
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(app.auth3.SettingsViewModel.class), app.modules.ModuleLambda.FACTORY_10, factory), module);
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(app.camerasetup.CameraSetupViewModel.class), app.modules.ModuleLambda.FACTORY_11, factory), module);
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(app.startup.UpdateViewModel.class), app.modules.ModuleLambda.FACTORY_12, factory), module);
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(app.devicesettings.tags.TagSelectionViewModel.class), app.modules.ModuleLambda.FACTORY_13, factory), module);
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(app.devicesettings.tags.DeviceFetchViewModel.class), app.modules.ModuleLambda.FACTORY_14, factory), module);
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(app.deleteuser.DeleteUserViewModel.class), app.modules.ModuleLambda.FACTORY_15, factory), module);
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(app.history.HistoryViewModel.class), app.modules.ModuleLambda.FACTORY_16, factory), module);
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(app.account.ChangePasswordViewModel.class), app.modules.ModuleLambda.FACTORY_17, factory), module);
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(app.camera.ClipCreationViewModel.class), app.modules.ModuleLambda.FACTORY_18, factory), module);
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(app.camera.DefaultPhotoActionViewModel.class), app.modules.ModuleLambda.FACTORY_19, factory), module);
                app.devicesettings.DefinitionRegistry.registerFactory(new om.a_2(rootQualifier, kk.v_2.a(app.ptz3.PtzControlViewModel.class), app.modules.ModuleLambda.FACTORY_20, factory), module);
                return;
            }
        }
    }
}
