/*
 * Shows the contract-list layout and, in onCreate, launches a VIEW intent for the privacy policy
 * page, so the page opens outside the app. The launcher it uses is created in the constructor.
 */
package com.pelvavio.safieviewer.screen.user_settings.web_view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.a_2;

import app.camera.SwitchingCallback;

import com.pelvavio.safieviewer.R;

import contracts.StartActivityForResult;

public final class PrivacyPolicyActivity extends a_2 {
    public static final int DEFAULT_RESULT = 0;
    public final ActivityResultLauncher privacyLauncher;

    public PrivacyPolicyActivity() {
        StartActivityForResult contract = new StartActivityForResult();
        this.privacyLauncher = t(new SwitchingCallback(5, this), contract);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_contract_list);
        // There is no saved-state check here, so the page is launched again whenever the activity
        // is recreated.
        this.privacyLauncher.launch(new Intent("android.intent.action.VIEW", Uri.parse("https://www.vendor-corp.example/privacy/")));
    }
}
