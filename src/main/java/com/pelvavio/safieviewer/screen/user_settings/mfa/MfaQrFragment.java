/*
 * Shows the OTP registration URI from the session's MFA setting as a square QR image and wires the
 * two buttons to QrNavigationListener. T sets the register-app title on the host's action bar.
 */
package com.pelvavio.safieviewer.screen.user_settings.mfa;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.a_2;
import androidx.databinding.n_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.FragmentActivity;

import com.pelvavio.safieviewer.R;

import actionbar.ActionBarController;

import app.binding.ActionButtonBindingBase;

import lang.DeviceSettingsCameraHolder;
import lang.LazyMode;
import kotlin.Lazy;

import app.auth3.MfaHelper;
import app.auth3.QrNavigationListener;

import app.snapshot.DependencyProvider;

import com.google.zxing.EncodeHintType;

import screens.QrBitmapGenerator;

import app.remote.SessionManager;

import util.KotlinFunctions;

public final class MfaQrFragment extends b0_2 {
    public static final MfaHelper Companion = new MfaHelper(1, 0);
    public ActionButtonBindingBase binding;
    /**
     * Resolved through DependencyProvider; onViewCreated casts its value to SessionManager.
     */
    public final Lazy viewModel = KotlinFunctions.lazyOf(LazyMode.SYNCHRONIZED, new DependencyProvider(this, 15));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActionButtonBindingBase actionButtonBindingBase = (ActionButtonBindingBase) n_2.inflateInternal(inflater, R.layout.fragment_mfa_qr, container, false, null);
        this.binding = actionButtonBindingBase;
        View view = actionButtonBindingBase.e;
        return view;
    }

    @Override
    public final void T() {
        this.m0 = true;
        FragmentActivity activity = l();
        a_2 appCompatActivity = null;
        if (activity instanceof a_2) {
            appCompatActivity = (a_2) activity;
        }
        if (appCompatActivity != null) {
            ActionBarController actionBar = appCompatActivity.C();
            if (actionBar != null) {
                actionBar.clearTitle();
                actionBar.setTitle(R.string.mfa_setting_register_app_title);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The binding is read without a context check, so this relies on onCreateView having set
        // it.
        ActionButtonBindingBase actionButtonBindingBase = this.binding;
        actionButtonBindingBase.labelText.setMovementMethod(LinkMovementMethod.getInstance());
        // One pixel size is used for both width and height, so the bitmap is square; if
        // qr_image_size resolves to 600 px, generate receives 600 by 600.
        int dimensionPixelSize = q().getDimensionPixelSize(R.dimen.qr_image_size);
        QrBitmapGenerator qrBitmapGenerator = new QrBitmapGenerator(21);
        // This needs the MFA setting and its OTP to be present. The hint map sets the zxing
        // character set to UTF-8, so any non-ASCII characters in the URI are encoded as UTF-8
        // bytes.
        String uri = ((SessionManager) this.viewModel.getValue()).getMfaSetting().getOtp().getUri();
        // Render the OTP registration URI as a square QR code.
        Bitmap bitmap = qrBitmapGenerator.generate(uri, dimensionPixelSize, dimensionPixelSize, KotlinFunctions.mapOf(new DeviceSettingsCameraHolder(EncodeHintType.CHARACTER_SET, "UTF-8")));
        actionButtonBindingBase.iconImage.setImageBitmap(bitmap);
        // Both buttons use QrNavigationListener, with selector 0 for button and 1 for
        // roundedButton.
        actionButtonBindingBase.button.setOnClickListener(new QrNavigationListener(this, 0));
        actionButtonBindingBase.roundedButton.setOnClickListener(new QrNavigationListener(this, 1));
    }
}
