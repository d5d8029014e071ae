package com.pelvavio.safieviewer.screen.camera.tutorial;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;

import app.ui.j_2;

import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.data.model.CommonPreference;
import com.pelvavio.safieviewer.data.model.Device;

import app.lambda.ComposeSwitchLambda;

import di.InjectionLambda;

import ei.c0_2;

import hc.i0_2;

import jb.r_2;

import o0.b_2;

import w2.e_2;

import x8.f_2;

import yj.g_2;

/**
 * Shows the streaming tutorial for the device passed in the "EXTRA_DEVICE" extra.
 */
public final class StreamingTutorialActivity extends ComponentActivity {


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // カメラ情報取得
        Device device = (Device) getIntent().getSerializableExtra("EXTRA_DEVICE");

        ((CommonPreference) i0_2.S(g_2.SYNCHRONIZED, new InjectionLambda(this, 0)).getValue()).putIsDisplayedTutorialStreaming(true);

        // ストリーミング Composable
        final b_2 content = r_2.A(new ComposeSwitchLambda(7, device), true, 2045623836);
        final ViewGroup.LayoutParams layoutParams = j_2.a;
        final View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        // An existing ComposeView at the root of the content view is reused, so a second one is
        // never stacked on top.
        final ComposeView existingView = childAt instanceof ComposeView ? (ComposeView) childAt : null;
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
        } else {
            final ComposeView composeView = new ComposeView(this, null, 6);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            final View decorView = getWindow().getDecorView();
            // Each of these three is installed on the decor view only when its lookup returns
            // null, so values already present are kept.
            if (c0_2.z(decorView) == null) {
                c0_2.U(decorView, this);
            }
            if (f_2.r(decorView) == null) {
                f_2.U(decorView, this);
            }
            if (e_2.s(decorView) == null) {
                e_2.T(decorView, this);
            }
            // The new view is attached only after its content and the decor view checks are in
            // place.
            setContentView(composeView, j_2.a);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        u3_2.G(this);
    }

}
