/*
 * Opens a URL supplied to the screen outside this activity. On first creation it wraps the parsed
 * url in an android.intent.action.VIEW intent and starts it through viewLauncher, whose result
 * goes to SwitchingCallback(2, this).
 */
package com.pelvavio.safieviewer.screen.user_settings.dealer_info;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.d_2;
import androidx.appcompat.app.a_2;

import com.pelvavio.safieviewer.R;

import app.camera.SwitchingCallback;

import corelib.LazyFacade;

import resultcontracts.StartForResultContract;

import app.viewmodel.settings.ScreenArgumentProvider;

public final class DealerInfoWebViewActivity extends a_2 {

    public static final int DEFAULT_CODE = 0;

    public final LazyFacade url;
    public final d_2 viewLauncher;

    public DealerInfoWebViewActivity() {
        this.url = new LazyFacade(new ScreenArgumentProvider(3, this));
        StartForResultContract $this$registerForActivityResult$iv = new StartForResultContract();
        // Built in the constructor, so the launcher exists before onCreate runs.
        viewLauncher = t(new SwitchingCallback(2, this), $this$registerForActivityResult$iv);
    }

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_contract_list);
        Uri uri = Uri.parse((String) url.getValue());
        // Re-creation with saved state parses the url again but does not start the viewer a second
        // time.
        if (state == null) {
            viewLauncher.a(new Intent("android.intent.action.VIEW", uri));
        }
    }
}
