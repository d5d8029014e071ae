/*
 * Shows the contract-list layout, then sends the user to an external help page through a VIEW
 * intent and records a help analytics event. The launcher is created at construction, so it is
 * ready when onCreate launches through it.
 */
package com.pelvavio.safieviewer.screen.user_settings.web_view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.a_2;

import app.camera.SwitchingCallback;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.domain.model.AnalyticsManager;

import contracts.StartActivityForResult;

import runtime.LazyKt;

import app.snapshot.DependencyProvider;

import kotlin.Lazy;
import lazy.LazyThreadSafetyMode;

public final class HelpActivity extends a_2 {
    public static final int DEFAULT_RESULT = 0;

    /**
     * Resolved on the first getValue in onCreate and cached after that. SYNCHRONIZED makes that
     * first resolution happen only once, even if several threads reach it.
     */
    public final Lazy analyticsManager = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyProvider(this, 25));
    public final ActivityResultLauncher helpLauncher;

    public HelpActivity() {
        StartActivityForResult contract = new StartActivityForResult();
        this.helpLauncher = t(new SwitchingCallback(4, this), contract);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_contract_list);
        // The help page is opened outside the app
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://support.vendor.example/"));
        this.helpLauncher.launch(intent);
        ((AnalyticsManager) this.analyticsManager.getValue()).sendEvent(AnalyticsManager.Event.UserSettingsHelp.getString());
    }
}
