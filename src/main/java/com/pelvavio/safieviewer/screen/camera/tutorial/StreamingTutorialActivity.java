package com.pelvavio.safieviewer.screen.camera.tutorial;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.startup.DependencyProvider;

import kotlin.jvm.functions.Function2;


import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.data.model.CommonPreference;
import com.pelvavio.safieviewer.data.model.Device;

import app.lambda.ComposeSwitchLambda;









/**
 * Shows the streaming tutorial for the device passed in the "EXTRA_DEVICE" extra.
 */
public final class StreamingTutorialActivity extends ComponentActivity {


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // カメラ情報取得
        Device device = (Device) getIntent().getSerializableExtra("EXTRA_DEVICE");

        ((CommonPreference) new DependencyProvider(this, null, 1).invoke()).putIsDisplayedTutorialStreaming(true);

        // ストリーミング Composable
        final Function2 content = ComposableLambdaKt.composableLambdaInstance(2045623836, true, new ComposeSwitchLambda(7, device));
        // setContent reuses a ComposeView already at the root of the content view, so a second
        // one is never stacked on top, and installs the view-tree owners the decor view lacks.
        ComponentActivityKt.setContent(this, null, content);
    }

    @Override
    public final void onResume() {
        super.onResume();
        u3_2.G(this);
    }

}
