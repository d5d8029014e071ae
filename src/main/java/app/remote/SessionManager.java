/*
 * Keeps the signed-in user's session. Tokens and the refresh due time go to EncryptedPreference,
 * while email, cached email, MFA data and list settings go to the private "AppSettings" shared
 * preferences. saveTokens records a new login and computes when a token refresh falls due, and
 * clearSession wipes both stores and the CommonPreference search and list settings. Both methods
 * start background work on the scope built in the constructor.
 */
package app.remote;

import android.content.Context;
import android.content.SharedPreferences;

import app.api.UserApi;
import app.di3.AppSettingsRepository;
import app.di3.UserAuthRepository;
import com.google.gson.Gson;
import com.pelvavio.safieviewer.data.model.CommonPreference;
import com.pelvavio.safieviewer.data.model.EncryptedPreference;
import com.pelvavio.safieviewer.data.model.MfaInformation;
import com.pelvavio.safieviewer.data.model.MfaSetting;
import com.pelvavio.safieviewer.data.model.TokenInfo;

/**
 * Manages user sessions, tokens, and app settings.
 */
public final class SessionManager implements AppSettingsRepository {
	
	private static final int GRACE_MS = 12 * 3600000; // Grace period in milliseconds (12 hours)
	/**
	 * Created once in the constructor and reused for every background launch from saveTokens and
	 * clearSession.
	 */
	public final al.d_2 scope;
	public final Context context;
	public final UserAuthRepository remoteRepository;
	public final UserApi accountRemote;
	public final CommonPreference commonPreference;
	public final EncryptedPreference encryptedPreference;
	
	/**
	 * Instantiates a new Session manager.
	 */
	public SessionManager(Context context, UserAuthRepository remoteRepository,
		UserApi accountRemote, CommonPreference commonPreference, EncryptedPreference encryptedPreference) {
		this.context = context;
		this.remoteRepository = remoteRepository;
		this.accountRemote = accountRemote;
		this.commonPreference = commonPreference;
		this.encryptedPreference = encryptedPreference;
		// Coroutine scope for background work
		this.scope = hc.i0_2.d(com.google.android.gms.internal.measurement.u3_2.P(fi.k_2.a(), vk.e0_2.b));
	}
	
	public EncryptedPreference getEncryptedPreference() {
		return encryptedPreference;
	}

	public CommonPreference getCommonPreference() {
		return commonPreference;
	}

	public Context getContext() {
		return context;
	}

	/**
	 * Looks up the same private "AppSettings" file on each call, so writes made through one editor
	 * are seen by later reads.
	 */
	public SharedPreferences getPreferences() {
		return context.getSharedPreferences("AppSettings", Context.MODE_PRIVATE);
	}
	
	/**
	 * An empty stored token counts as no token, so a cleared session reports false.
	 */
	public boolean hasAccessToken() {
		String token = getAccessToken();
		return token.length() > 0;
	}
	
	public String getAccessToken() {
		return encryptedPreference.getAccessToken();
	}
	
	public String getBearerToken() {
		String token = getAccessToken();
		return new StringBuilder().append("Bearer ").append(token).toString();
	}
	
	public String getRefreshToken() {
		return encryptedPreference.getRefreshToken();
	}
	
	/**
	 * Defaults to "" and also maps a null result to "", so callers never get null.
	 */
	public String getEmail() {
		String email = getPreferences().getString("email", "");
		return email != null ? email : "";
	}
	
	/**
	 * Parses the JSON saved under "mfaSetting"; with nothing saved the string is empty, and Gson
	 * returns null for empty input, so this can return null.
	 */
	public MfaSetting getMfaSetting() {
		Gson mapper = new Gson();
		String json = getPreferences().getString("mfaSetting", "");
		MfaSetting setting = mapper.fromJson(json, MfaSetting.class);
		return setting;
	}
	
	public void saveMfaInformation(MfaInformation mfaInformation) {
		String json = new Gson().toJson(mfaInformation);
		getPreferences().edit().putString("mfaInformation", json).apply();
	}
	
	/**
	 * Stores the account email and blanks cached_email before saving the tokens and the time at
	 * which the access token should be refreshed.
	 */
	public void saveTokens(TokenInfo info, String access, String refresh) {
		getPreferences().edit()
			.putString("email", info.getMailAddress())
			.putString("cached_email", "")
			.apply();
		long base = System.currentTimeMillis();
		int lifetimeSeconds = info.getExpiresIn();
		// A non-positive expiresIn counts as zero. The long multiply avoids int overflow: 86400 s
		// gives 86,400,000 ms, so cutoff = now + 86,400,000 - 43,200,000, which is now plus 12
		// hours. With expiresIn 0, cutoff is already 12 hours in the past.
		long millis = (lifetimeSeconds <= 0 ? 0 : lifetimeSeconds) * 1000L;
		long cutoff = base + millis - GRACE_MS;
		encryptedPreference.putAccessToken(access);
		encryptedPreference.putRefreshToken(refresh);
		encryptedPreference.putRefreshAccessTokenDate(cutoff);
		ei.c0_2.I(scope, null, 0,
			new FcmTokenRefresher(this), 3);
	}
	
	public void clearSession(boolean performServerLogout) {
		ei.c0_2.I(scope, null, 0,
			new FcmTokenRefresher(this), 3);
		// The extra SessionSyncLambda job is started only when the caller asks for a server-side
		// logout; local data is cleared either way.
		if (performServerLogout) {
			ei.c0_2.I(scope, null, 0,
				new SessionSyncLambda(this), 3);
		}
		getPreferences().edit()
			.remove("mfaInformation")
			.apply();
		// getEmail() is evaluated while this chain is built, before this editor's
		// putString("email", "") is applied, so cached_email receives the email that was still
		// stored.
		getPreferences().edit()
			.putString("email", "")
			.putString("cached_email", getEmail())
			.remove("deviceListSearchWord")
			.remove("deviceListSearchTags")
			.remove("deviceListStyle")
			.remove("frequency_high")
			.apply();
		encryptedPreference.removeToken();
		commonPreference.removeSearchInformation();
		commonPreference.removeCameraListSortMode();
		commonPreference.removeDemoViewer();
		commonPreference.clearDeviceSearchTags();
		commonPreference.clearDeviceSearchWord();
		commonPreference.clearDeviceListStyle();
		commonPreference.clearIsUpdateThumbnailRealtime();
		commonPreference.clearEventFilter();
	}
}
