/*
 * An Android service that is started, never bound, and handles each start Intent carrying a data
 * URI. onCreate sets up two notification channels: "download" at low importance and "start_stop"
 * at high importance. Each onStartCommand posts notification 1 on "download" and notification 2 on
 * "start_stop". It then launches SnapShotDownloadNotifier in a new coroutine, passing the app's
 * external DCIM directory, the URI, both builders and the manager. Requests lacking an intent,
 * URI, directory or notification manager are dropped, and each path returns START_STICKY.
 */
package com.pelvavio.safieviewer.service;

import al.o_2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;

import app.auth3.MfaHelper;

import app.background.SnapShotDownloadNotifier;
import background.SnapShotLazyInitializer;

import kotlinx.coroutines.CoroutineDispatcher;

import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.R;

import ei.c0_2;

import app.media.k_2;

import hc.i0_2;
import hc.p0_2;

import java.io.File;

import p2.v_2;

import app.coroutines.e0_2;
import kotlinx.coroutines.CompletableJob;

import y3.c_2;

import kotlin.Lazy;
import yj.LazyThreadSafetyMode;

/**
 * スナップショットダウンロード専用Service。
 */
public final class SnapShotDownloadService extends Service {

	/**
	 * An MfaHelper built with 10 and 0, held in a static field and created when the class loads.
	 */
	public static final MfaHelper companion = new MfaHelper(10,0);
	/**
	 * Shared by both channels; as Android off/on milliseconds it waits 0, vibrates 250, pauses
	 * 250, vibrates 250.
	 */
	public static final long[] VIBRATE_PATTERN = new long[] {0, 250, 250, 250};
	/**
	 * Built on first access under a lock by SnapShotLazyInitializer with this service and 2.
	 */
	public final Lazy<com.pelvavio.safieviewer.domain.usecase.FetchRawFileUseCase> fetchRawFileUseCase = i0_2.S(LazyThreadSafetyMode.SYNCHRONIZED, new SnapShotLazyInitializer(this,2));

	@Override
	public IBinder onBind(Intent intent) {
		Log.d("SnapShotDownloadService", "onBind(" + intent+ ")");
		// Returning null leaves the service unbindable, so it is used only through start commands.
		return null;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		int version = Build.VERSION.SDK_INT;

		Object systemService = getSystemService("notification");
		// The result is cast only after an instanceof check, since getSystemService can return
		// null.
		NotificationManager nm = systemService instanceof NotificationManager ? (NotificationManager) systemService : null;
		if (nm != null) {
			// This id must match the "download" builder and the getNotificationChannel lookup in
			// onStartCommand. Its name and description reuse the movie clip string.
			NotificationChannel channel = new NotificationChannel("download",getString(R.string.sidemenu_movie_clip), NotificationManager.IMPORTANCE_LOW);
			channel.setVibrationPattern(VIBRATE_PATTERN);
			if (version >= 29) {
				c_2.a(channel);
			}
			channel.setShowBadge(true);
			channel.setDescription(getString(R.string.sidemenu_movie_clip));
			nm.createNotificationChannel(channel);
		}

		systemService = getSystemService("notification");
		nm = systemService instanceof NotificationManager ? (NotificationManager) systemService : null;
		if (nm != null) {
			NotificationChannel channelStartStop = new NotificationChannel("start_stop", getString(R.string.sidemenu_movie_clip), NotificationManager.IMPORTANCE_HIGH);
			channelStartStop.setVibrationPattern(VIBRATE_PATTERN);
			if (version >= 29) {
				c_2.a(channelStartStop);
			}
			channelStartStop.setShowBadge(true);
			channelStartStop.setDescription(getString(R.string.sidemenu_movie_clip));
			// If the id already exists, only the name and description are updated; the importance
			// set here is not applied again.
			nm.createNotificationChannel(channelStartStop);
		}
		return;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {

		// A sticky restart delivers a null intent, which starts no work.
		if (intent == null) {
			return START_STICKY;
		}
		Uri downloadUri = intent.getData();
		if (downloadUri == null) {
			return START_STICKY ;
		}
		// Files go under the DCIM directory, not Movies. getExternalFilesDir returns null when
		// shared storage is unavailable.
		File externalFilesDir = getExternalFilesDir(Environment.DIRECTORY_DCIM);
		if (externalFilesDir == null) {
			return START_STICKY;
		}
		Object systemService = getSystemService("notification");
		NotificationManager manager = systemService instanceof NotificationManager ? (NotificationManager) systemService : null;
		if (manager == null) {
			return START_STICKY;
		}
		// p0_2.j on the application label and a fixed label chooses between the top_img and
		// logo_owl icons for both notices.
		int resourceId = p0_2.j(getString(R.string.applicationLabel), "CLOUD CAMERA VIEW") ? R.mipmap.top_img : R.drawable.logo_owl;
		v_2 builder = new v_2(this,"download");
		builder.e(getString(R.string.applicationLabel));
		builder.d(getString(R.string.bottom_text_is_downloading));
		builder.j = -1;
		Notification notification = builder.v;
		notification.icon = resourceId;
		builder.c(false);
		builder.g(0);
		// Fixed ids 1 and 2 mean that each new request replaces the notices of the previous one.
		manager.notify(1, builder.a());

		v_2 startStopBuilder = new v_2(this,"start_stop");
		startStopBuilder.e(getString(R.string.applicationLabel));
		startStopBuilder.d(getString(R.string.bottom_text_download_begun));
		startStopBuilder.j = 1;
		startStopBuilder.v.icon = resourceId;
		startStopBuilder.c(true);
		manager.notify(2, startStopBuilder.a());

		NotificationChannel channelDownload = manager.getNotificationChannel("download");
		channelDownload.setVibrationPattern(null);
		// notification is the same object as builder.v, so the vibration is cleared on what
		// builder keeps for later updates.
		notification.vibrate = null;

		CompletableJob bgJob = k_2.a();
		CoroutineDispatcher defaultDispatcher = e0_2.a;
		// The directory is passed before the URI here, the reverse of the DownloadService order. A
		// new CompletableJob per request, combined with o_2.a, forms the scope that c0_2.I
		// launches on.
		c0_2.I(i0_2.d(u3_2.P(bgJob, o_2.a)), null, 0, new SnapShotDownloadNotifier(externalFilesDir, downloadUri, this, builder, manager, startStopBuilder, null), 3);
		// Returns at once; the launched coroutine is not awaited.
		return START_STICKY;
	}


}
