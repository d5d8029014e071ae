/*
 * An Android service that is started, never bound, and handles each start Intent that carries a
 * data URI. onCreate registers two notification channels: "download" at low importance and
 * "start_stop" at high. Each onStartCommand posts notification 1 with the downloading text on
 * "download" and notification 2 with the begun text on "start_stop". It then launches
 * MovieDownloadNotifier in a new coroutine, passing the URI, the app's external Movies directory,
 * both builders and the manager. A request with no intent, URI, directory or notification manager
 * does no work, and every path returns START_STICKY.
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

import app.auth3.MfaSettingsHelper;

import app.background.MovieDownloadNotifier;

import kotlinx.coroutines.CoroutineDispatcher;

import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.R;

import ei.c0_2;

import app.media.k_2;

import hc.i0_2;
import hc.p0_2;

import java.io.File;

import p2.v_2;

import app.snapshot.DependencyProvider;

import app.coroutines.e0_2;
import kotlinx.coroutines.CompletableJob;

import y3.c_2;

import kotlin.Lazy;
import yj.LazyThreadSafetyMode;

/**
 * ダウンロード専用Service。
 */
public final class DownloadService extends Service {

	static {
		// Companion instance, created and not kept.
		new MfaSettingsHelper(8, 0);
	}

	/**
	 * Used for both channels. In Android's alternating off/on milliseconds it means wait 0,
	 * vibrate 250, pause 250, vibrate 250.
	 */
	public static final long[] VIBRATE_PATTERN = new long[] {0, 250, 250, 250};
	/**
	 * Created on first access under a lock, through DependencyProvider with this service and 28.
	 */
	public final Lazy<com.pelvavio.safieviewer.domain.usecase.FetchRawFileUseCase> fetchRawFileUseCase = i0_2.S(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyProvider(this, 28));

	@Override
	public IBinder onBind(Intent intent) {
		Log.d("DownloadService", "onBind(" + intent+ ")");
		// A null binder means clients cannot bind; the service is driven only through
		// onStartCommand.
		return null;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		int version = Build.VERSION.SDK_INT;
		// getSystemService may return null, so the manager is used only after an instanceof check;
		// without a manager no channel is created.
		Object systemService = getSystemService("notification");
		NotificationManager nm = systemService instanceof NotificationManager ? (NotificationManager) systemService : null;
		if (nm != null) {
			// The "download" id must match the id given to builder and the getNotificationChannel
			// lookup in onStartCommand.
			NotificationChannel channel = new NotificationChannel("download",getString(R.string.sidemenu_movie_clip), NotificationManager.IMPORTANCE_LOW);
			channel.setVibrationPattern(VIBRATE_PATTERN);
			if (version >= 29) {
				c_2.a(channel);
			}
			channel.setShowBadge(true);
			channel.setDescription(getString(R.string.sidemenu_movie_clip));
			// Re-creating a channel with an existing id updates its name and description but not
			// its importance.
			nm.createNotificationChannel(channel);
		}

		systemService = getSystemService("notification");
		nm = systemService instanceof NotificationManager ? (NotificationManager) systemService : null;
		if (nm != null) {
			// "start_stop" uses IMPORTANCE_HIGH while "download" uses LOW, so only this channel's
			// notice can appear as a heads-up.
			NotificationChannel channelStartStop = new NotificationChannel("start_stop", getString(R.string.sidemenu_movie_clip), NotificationManager.IMPORTANCE_HIGH);
			channelStartStop.setVibrationPattern(VIBRATE_PATTERN);
			if (version >= 29) {
				c_2.a(channelStartStop);
			}
			channelStartStop.setShowBadge(true);
			channelStartStop.setDescription(getString(R.string.sidemenu_movie_clip));
			nm.createNotificationChannel(channelStartStop);
		}
		return;
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A sticky restart after the process is killed delivers a null intent; that case is
		// ignored.
		if (intent == null) {
			return START_STICKY;
		}
		Uri downloadUri = intent.getData();
		if (downloadUri == null) {
			return START_STICKY;
		}
        // getExternalFilesDir returns null when shared storage is not available, and the request
        // is then dropped.
        File externalFilesDir = getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (externalFilesDir == null) {
            return START_STICKY;
        }
        Object systemService = getSystemService("notification");
        NotificationManager manager = systemService instanceof NotificationManager ? (NotificationManager) systemService : null;
        if (manager == null) {
            return START_STICKY;
        }
		// The small icon for both notifications is picked by p0_2.j on the application label and a
		// fixed label: top_img on one outcome, logo_owl on the other.
		int resourceId = p0_2.j(getString(R.string.applicationLabel), "CLOUD CAMERA VIEW") ? R.mipmap.top_img : R.drawable.logo_owl;
		v_2 builder = new v_2(this,"download");
		builder.e(getString(R.string.applicationLabel));
		builder.d(getString(R.string.bottom_text_is_downloading));
		builder.j = -1;
		Notification notification = builder.v;
		notification.icon = resourceId;
		builder.c(false);
		builder.g(0);
		// Ids are fixed at 1 and 2, so a later start replaces both notices posted by an earlier
		// one rather than adding new ones.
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
		// notification is builder.v itself, so clearing vibrate here changes the Notification that
		// builder keeps and later passes on.
		notification.vibrate = null;

		// Each request gets a new CompletableJob. It is combined with o_2.a through u3_2.P and
		// i0_2.d, and c0_2.I launches MovieDownloadNotifier on the result with 3 as its last
		// argument.
		CompletableJob bgJob = k_2.a();
		CoroutineDispatcher defaultDispatcher = e0_2.a;
		c0_2.I(i0_2.d(u3_2.P(bgJob, o_2.a)), null, 0, new MovieDownloadNotifier(downloadUri, externalFilesDir, this, builder, manager, startStopBuilder, null), 3);
		// The method returns without waiting for the launched coroutine.
		return START_STICKY;
	}


}
