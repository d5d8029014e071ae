/*
 * Builds the objects of the data layer: each shared instance carries an index, and every call to
 * invoke switches on it to construct one type. The types include preference stores, a player
 * manager, an analytics wrapper and many repositories or services. Constructor arguments are
 * fetched from the Scope passed in, by class token, so a definition only names what it needs and
 * leaves wiring order to the scope. Many repositories take one API interface plus
 * AppSettingsRepository. Several cases request types that other cases here construct, such as
 * CommonPreference asking for AnalyticsManager and SessionManager asking for both preference
 * types.
 */
package app.di2;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelvavio.safieviewer.data.model.CommonPreference;
import com.pelvavio.safieviewer.data.model.EncryptedPreference;
import com.pelvavio.safieviewer.domain.model.AnalyticsManager;
import com.pelvavio.safieviewer.screen.camera.player.PlayerManager;

import app.media.k_2;

import hc.p0_2;

import jk.Function2;

import kk.Lambda;
import kk.v_2;

import app.di3.AppSettingsRepository;
import app.di3.UserAuthRepository;

import app.remote.AuthorizedResponseRepository;
import app.remote.CameraRepository;
import app.remote.CameraRepository2;
import app.remote.DeviceRepository;
import app.remote.DataRepositoryImpl;
import app.remote.DeviceRemoteService;
import app.remote.DeviceServiceImpl;
import app.remote.NoOpCallback;
import app.remote.PageRepository;
import app.remote.PagedDataSource;
import app.remote.PtzServiceImpl;
import app.remote.RawUrlImageRepository;
import app.remote.RecordingRepository;
import app.remote.RelayServiceImpl;
import app.remote.ServiceInfoServiceImpl;
import app.remote.ServiceRepositoryImpl;
import app.remote.SessionManager;
import app.remote.SessionServiceAdapter;
import app.remote.StorageRepository;
import app.remote.StreamUrlRepository;
import app.remote.RemoteDataSourceImpl;
import app.remote.UserRepository;
import app.remote.UserRepositoryImpl;
import app.remote.AuthDataSource;

import app.api.AuthService;
import app.api.SnapshotApi;
import app.api.DataService;
import app.api.FirmwareService;
import app.api.HistoryService;
import app.api.InstallationService;
import app.api.MaintenanceApi;
import app.api.MovieClipService;
import app.api.NotificationScheduleApi;
import app.api.ProviderApi;
import app.api.PtzService;
import app.api.ScheduleApi;
import app.api.ShareApi;
import app.api.SubscriptionApi;
import app.api.SupportShareApi;
import app.api.TalkbackApi;
import app.api.ThumbnailService;
import app.api.UserApi;
import app.api.WebRtcApi;

import kotlinx.coroutines.CoroutineDispatcher;

import customtabs2.CustomTabsHelper;

import player.BluetoothScoController;

import wm.Scope;
import tm.ParametersHolder;

/** Dependency definitions; the index picks which instance is built. */
public final class DataModuleDefinitions extends Lambda implements Function2 {
  /**
   * Thirty shared definitions, one per index 0 to 29, that differ only in the index handed to the
   * constructor, so the field name alone does not decide what gets built; the matching switch case
   * in invoke does.
   */
  public static final DataModuleDefinitions commonPreferenceDefinition;

  public static final DataModuleDefinitions encryptedPreferenceDefinition;

  public static final DataModuleDefinitions playerManagerDefinition;

  public static final DataModuleDefinitions bluetoothScoControllerDefinition;

  public static final DataModuleDefinitions analyticsManagerDefinition;

  public static final DataModuleDefinitions customTabsHelperDefinition;

  public static final DataModuleDefinitions pagedDataSourceDefinition;

  public static final DataModuleDefinitions pageRepositoryDefinition;

  public static final DataModuleDefinitions serviceRepositoryImplDefinition;

  public static final DataModuleDefinitions streamUrlRepositoryDefinition;

  public static final DataModuleDefinitions serviceInfoServiceImplDefinition;

  public static final DataModuleDefinitions ptzServiceImplDefinition;

  public static final DataModuleDefinitions sessionServiceAdapterDefinition;

  public static final DataModuleDefinitions cameraRepository2Definition;

  public static final DataModuleDefinitions rawUrlImageRepositoryDefinition;

  public static final DataModuleDefinitions deviceServiceImplDefinition;

  public static final DataModuleDefinitions sessionManagerDefinition;

  public static final DataModuleDefinitions deviceRemoteServiceDefinition;

  public static final DataModuleDefinitions authorizedResponseRepositoryDefinition;

  public static final DataModuleDefinitions noOpCallbackDefinition;

  public static final DataModuleDefinitions deviceRepositoryDefinition;

  public static final DataModuleDefinitions userRepositoryDefinition;

  public static final DataModuleDefinitions recordingRepositoryDefinition;

  public static final DataModuleDefinitions storageRepositoryDefinition;

  public static final DataModuleDefinitions relayServiceImplDefinition;

  public static final DataModuleDefinitions cameraRepositoryDefinition;

  public static final DataModuleDefinitions dataRepositoryImplDefinition;

  public static final DataModuleDefinitions userRepositoryImplDefinition;

  public static final DataModuleDefinitions authDataSourceDefinition;

  /**
   * Index 29 has no case of its own: the default branch serves it and builds a
   * RemoteDataSourceImpl from UserApi and AppSettingsRepository.
   */
  public static final DataModuleDefinitions userApiRepositoryDefinition;

  /**
   * Fixed at construction and read on every invoke call to pick the switch branch; no range check
   * is made, so any value other than 0 to 28 lands in the default branch.
   */
  private final int index;

  static {
    // Indexes run 0 to 29 in field order and must stay in step with the case labels in invoke;
    // swapping two numbers here silently swaps the objects the two fields produce.
    commonPreferenceDefinition = new DataModuleDefinitions(0);

    encryptedPreferenceDefinition = new DataModuleDefinitions(1);

    playerManagerDefinition = new DataModuleDefinitions(2);

    bluetoothScoControllerDefinition = new DataModuleDefinitions(3);

    analyticsManagerDefinition = new DataModuleDefinitions(4);

    customTabsHelperDefinition = new DataModuleDefinitions(5);

    pagedDataSourceDefinition = new DataModuleDefinitions(6);

    pageRepositoryDefinition = new DataModuleDefinitions(7);

    serviceRepositoryImplDefinition = new DataModuleDefinitions(8);

    streamUrlRepositoryDefinition = new DataModuleDefinitions(9);

    serviceInfoServiceImplDefinition = new DataModuleDefinitions(10);

    ptzServiceImplDefinition = new DataModuleDefinitions(11);

    sessionServiceAdapterDefinition = new DataModuleDefinitions(12);

    cameraRepository2Definition = new DataModuleDefinitions(13);

    rawUrlImageRepositoryDefinition = new DataModuleDefinitions(14);

    deviceServiceImplDefinition = new DataModuleDefinitions(15);

    sessionManagerDefinition = new DataModuleDefinitions(16);

    deviceRemoteServiceDefinition = new DataModuleDefinitions(17);

    authorizedResponseRepositoryDefinition = new DataModuleDefinitions(18);

    noOpCallbackDefinition = new DataModuleDefinitions(19);

    deviceRepositoryDefinition = new DataModuleDefinitions(20);

    userRepositoryDefinition = new DataModuleDefinitions(21);

    recordingRepositoryDefinition = new DataModuleDefinitions(22);

    storageRepositoryDefinition = new DataModuleDefinitions(23);

    relayServiceImplDefinition = new DataModuleDefinitions(24);

    cameraRepositoryDefinition = new DataModuleDefinitions(25);

    dataRepositoryImplDefinition = new DataModuleDefinitions(26);

    userRepositoryImplDefinition = new DataModuleDefinitions(27);

    authDataSourceDefinition = new DataModuleDefinitions(28);

    userApiRepositoryDefinition = new DataModuleDefinitions(29);
  }

  /**
   * Public, so callers can create further instances with any index; for example new
   * DataModuleDefinitions(42) behaves like userApiRepositoryDefinition, because 42 also falls to
   * the default branch and yields a RemoteDataSourceImpl.
   */
  public DataModuleDefinitions(int paramInt) {
    // The 2 given to the superclass matches the two parameters of invoke.
    super(2);
    this.index = paramInt;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    // The cast to T is unchecked and erased, so the original throwable, checked or not, leaves
    // unchanged; the RuntimeException return type is never produced and only lets callers write
    // throw rethrow(t) so the compiler sees the branch end.
    throw (T) t;
  }

  /**
   * Both arguments are cast to Scope and ParametersHolder, the index chooses the constructor, and
   * each dependency comes from scope.a with the class token from v_2.a. The parameters holder is
   * passed to p0_2.r but never supplies a constructor argument. Passing arguments of other types
   * raises a ClassCastException, which the catch rethrows as is.
   */
  @Override
  public final Object invoke(Object paramScope, Object paramParametersHolder) {
    // Declared outside the try and assigned only in case 4.
    FirebaseAnalytics firebaseAnalytics;
    try {
      Scope scope = (Scope) paramScope;
      ParametersHolder parametersHolder = (ParametersHolder) paramParametersHolder;
      Object object;
      // Cases are listed from 28 down to 1; case 0 only breaks and its object is built after the
      // switch, so changing what index 0 produces means editing the code below the switch, not
      // adding a return here.
      switch (this.index) {
        // Reached for index 29 and for any unlisted value, negative ones included.
        default:
          p0_2.r("$this$single", scope);
          p0_2.r("it", parametersHolder);
          return new RemoteDataSourceImpl((UserApi)scope.a(null, v_2.a(UserApi.class), null), (AppSettingsRepository)scope.a(null, v_2.a(AppSettingsRepository.class), null));
        // Like case 10, takes an API interface alone, with no AppSettingsRepository.
        case 28:
          p0_2.r("$this$single", scope);
          p0_2.r("it", parametersHolder);
          return new AuthDataSource((AuthService)scope.a(null, v_2.a(AuthService.class), null));
        case 27:
          p0_2.r("$this$single", scope);
          p0_2.r("it", parametersHolder);
          return new UserRepositoryImpl((FirmwareService)scope.a(null, v_2.a(FirmwareService.class), null), (AppSettingsRepository)scope.a(null, v_2.a(AppSettingsRepository.class), null));
        case 26:
          p0_2.r("$this$single", scope);
          p0_2.r("it", parametersHolder);
          return new DataRepositoryImpl((DataService)scope.a(null, v_2.a(DataService.class), null), (AppSettingsRepository)scope.a(null, v_2.a(AppSettingsRepository.class), null));
        // Requests PtzService, as case 11 also does; both depend on whatever instance the scope
        // returns for that type.
        case 25:
          p0_2.r("$this$single", scope);
          p0_2.r("it", parametersHolder);
          return new CameraRepository((PtzService)scope.a(null, v_2.a(PtzService.class), null), (AppSettingsRepository)scope.a(null, v_2.a(AppSettingsRepository.class), null));
        case 24:
          p0_2.r("$this$single", scope);
          p0_2.r("it", parametersHolder);
          return new RelayServiceImpl((InstallationService)scope.a(null, v_2.a(InstallationService.class), null), (AppSettingsRepository)scope.a(null, v_2.a(AppSettingsRepository.class), null));
        case 23:
          p0_2.r("$this$single", scope);
          p0_2.r("it", parametersHolder);
          return new StorageRepository((TalkbackApi)scope.a(null, v_2.a(TalkbackApi.class), null), (AppSettingsRepository)scope.a(null, v_2.a(AppSettingsRepository.class), null));
        case 22:
          p0_2.r("$this$single", scope);
          p0_2.r("it", parametersHolder);
          return new RecordingRepository((SubscriptionApi)scope.a(null, v_2.a(SubscriptionApi.class), null), (AppSettingsRepository)scope.a(null, v_2.a(AppSettingsRepository.class), null));
        case 21:
          p0_2.r("$this$single", scope);
          p0_2.r("it", parametersHolder);
          return new UserRepository((SupportShareApi)scope.a(null, v_2.a(SupportShareApi.class), null), (AppSettingsRepository)scope.a(null, v_2.a(AppSettingsRepository.class), null));
        case 20:
          p0_2.r("$this$single", scope);
          p0_2.r("it", parametersHolder);
          return new DeviceRepository((NotificationScheduleApi)scope.a(null, v_2.a(NotificationScheduleApi.class), null), (AppSettingsRepository)scope.a(null, v_2.a(AppSettingsRepository.class), null));
        // Takes nothing from the scope; each call returns a new NoOpCallback.
        case 19:
          p0_2.r("$this$single", scope);
          p0_2.r("it", parametersHolder);
          return new NoOpCallback();
        case 18:
          p0_2.r("$this$single", scope);
          p0_2.r("it", parametersHolder);
          return new AuthorizedResponseRepository((AppSettingsRepository)scope.a(null, v_2.a(AppSettingsRepository.class), null));
        // The only case that requests a CoroutineDispatcher, making three dependencies in all.
        case 17:
          p0_2.r("$this$single", scope);
          p0_2.r("it", parametersHolder);
          return new DeviceRemoteService((AppSettingsRepository)scope.a(null, v_2.a(AppSettingsRepository.class), null), (SnapshotApi)scope.a(null, v_2.a(SnapshotApi.class), null), (CoroutineDispatcher)scope.a(null, v_2.a(CoroutineDispatcher.class), null));
        // Requests CommonPreference and EncryptedPreference, the types cases 0 and 1 construct,
        // alongside UserAuthRepository and UserApi; its first argument comes from k_2.b(scope)
        // rather than a class lookup.
        case 16:
          p0_2.r("$this$single", scope);
          p0_2.r("it", parametersHolder);
          return new SessionManager(k_2.b(scope), (UserAuthRepository)scope.a(null, v_2.a(UserAuthRepository.class), null), (UserApi)scope.a(null, v_2.a(UserApi.class), null), (CommonPreference)scope.a(null, v_2.a(CommonPreference.class), null), (EncryptedPreference)scope.a(null, v_2.a(EncryptedPreference.class), null));
        case 15:
          p0_2.r("$this$single", scope);
          p0_2.r("it", parametersHolder);
          return new DeviceServiceImpl((ThumbnailService)scope.a(null, v_2.a(ThumbnailService.class), null), (AppSettingsRepository)scope.a(null, v_2.a(AppSettingsRepository.class), null));
        case 14:
          p0_2.r("$this$single", scope);
          p0_2.r("it", parametersHolder);
          return new RawUrlImageRepository((AppSettingsRepository)scope.a(null, v_2.a(AppSettingsRepository.class), null));
        case 13:
          p0_2.r("$this$single", scope);
          p0_2.r("it", parametersHolder);
          return new CameraRepository2((MovieClipService)scope.a(null, v_2.a(MovieClipService.class), null), (AppSettingsRepository)scope.a(null, v_2.a(AppSettingsRepository.class), null));
        case 12:
          p0_2.r("$this$single", scope);
          p0_2.r("it", parametersHolder);
          return new SessionServiceAdapter((MaintenanceApi)scope.a(null, v_2.a(MaintenanceApi.class), null), (AppSettingsRepository)scope.a(null, v_2.a(AppSettingsRepository.class), null));
        case 11:
          p0_2.r("$this$single", scope);
          p0_2.r("it", parametersHolder);
          return new PtzServiceImpl((PtzService)scope.a(null, v_2.a(PtzService.class), null), (AppSettingsRepository)scope.a(null, v_2.a(AppSettingsRepository.class), null));
        case 10:
          p0_2.r("$this$single", scope);
          p0_2.r("it", parametersHolder);
          return new ServiceInfoServiceImpl((ProviderApi)scope.a(null, v_2.a(ProviderApi.class), null));
        case 9:
          p0_2.r("$this$single", scope);
          p0_2.r("it", parametersHolder);
          return new StreamUrlRepository((AppSettingsRepository)scope.a(null, v_2.a(AppSettingsRepository.class), null), (WebRtcApi)scope.a(null, v_2.a(WebRtcApi.class), null));
        case 8:
          p0_2.r("$this$single", scope);
          p0_2.r("it", parametersHolder);
          return new ServiceRepositoryImpl((ShareApi)scope.a(null, v_2.a(ShareApi.class), null), (AppSettingsRepository)scope.a(null, v_2.a(AppSettingsRepository.class), null));
        case 7:
          p0_2.r("$this$single", scope);
          p0_2.r("it", parametersHolder);
          return new PageRepository((ScheduleApi)scope.a(null, v_2.a(ScheduleApi.class), null), (AppSettingsRepository)scope.a(null, v_2.a(AppSettingsRepository.class), null));
        case 6:
          p0_2.r("$this$single", scope);
          p0_2.r("it", parametersHolder);
          return new PagedDataSource((HistoryService)scope.a(null, v_2.a(HistoryService.class), null), (AppSettingsRepository)scope.a(null, v_2.a(AppSettingsRepository.class), null));
        // Cases 5 and 2 pass "$this$factory" as the label where every other case passes
        // "$this$single".
        case 5:
          p0_2.r("$this$factory", scope);
          p0_2.r("it", parametersHolder);
          // Reading DomainModules.module runs that class's static initializer, if it has not run
          // yet, before the object is built; cases 0 to 5 do this, cases 6 and up do not.
          object = DomainModules.module;
          return new CustomTabsHelper((Context)scope.a(null, v_2.a(Context.class), null));
        // Unlike the other cases, the dependency does not come through scope.a:
        // FirebaseAnalytics.getInstance takes a Context, supplied here by k_2.b(scope).
        case 4:
          p0_2.r("$this$single", scope);
          p0_2.r("it", parametersHolder);
          object = DomainModules.module;
          firebaseAnalytics = FirebaseAnalytics.getInstance(k_2.b(scope));
          p0_2.q("getInstance(...)", firebaseAnalytics);
          // A new AnalyticsManager is made on each call, around the FirebaseAnalytics object that
          // getInstance returns.
          return new AnalyticsManager(firebaseAnalytics);
        // Nothing is requested from the scope for this object.
        case 3:
          p0_2.r("$this$single", scope);
          p0_2.r("it", parametersHolder);
          object = DomainModules.module;
          return new BluetoothScoController();
        case 2:
          p0_2.r("$this$factory", scope);
          p0_2.r("it", parametersHolder);
          object = DomainModules.module;
          return new PlayerManager((Context)scope.a(null, v_2.a(Context.class), null));
        case 1:
          p0_2.r("$this$single", scope);
          p0_2.r("it", parametersHolder);
          object = DomainModules.module;
          return new EncryptedPreference((Context)scope.a(null, v_2.a(Context.class), null));
        // Breaks out so that the code after the switch builds the CommonPreference.
        case 0:
          break;
      }
      p0_2.r("$this$single", scope);
      p0_2.r("it", parametersHolder);
      object = DomainModules.module;
      // The AnalyticsManager argument is the type case 4 builds, so constructing CommonPreference
      // asks the scope for it as well as for the Context.
      return new CommonPreference((Context)scope.a(null, v_2.a(Context.class), null), (AnalyticsManager)scope.a(null, v_2.a(AnalyticsManager.class), null));
    } catch (Throwable t) {
      // Every throwable from the casts, the scope lookups or a constructor passes through
      // unchanged; nothing is wrapped or logged.
      throw rethrow(t);
    }
  }
}
