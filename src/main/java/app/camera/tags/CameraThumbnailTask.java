/*
 * Holds a camera list listener, a thumbnail entity and a holder, on top of a TapGestureListener
 * built from the given context. The two constructors differ only in the holder type, and each one
 * records that type in viewType.
 */
package app.camera.tags;

import android.content.Context;

import androidx.annotation.NonNull;

import app.camera_list.ui.CameraListListener;
import app.ui3.TapGestureListener;

import com.pelvavio.safieviewer.data.model.CameraThumbnailEntity;

import g6.w1_2;

import hc.p0_2;

public final class CameraThumbnailTask extends TapGestureListener {

    /**
     * 0 when a CurrentTagHolder was stored, 1 when a TagItemHolder was stored. It shows which
     * concrete type the w1_2 holder field has.
     */
    public final int viewType;
    public final CameraListListener listener;
    public final CameraThumbnailEntity entity;
    public final w1_2 holder;

    public CameraThumbnailTask(
            final @NonNull CameraListListener cameraListListener,
            final @NonNull CameraThumbnailEntity cameraThumbnailEntity,
            final @NonNull CurrentTagHolder currentTagHolder,
            final @NonNull Context context
    ) {
        super(context);
        p0_2.o(context);
        this.viewType = 0;
        this.listener = cameraListListener;
        this.entity = cameraThumbnailEntity;
        this.holder = currentTagHolder;
    }

    public CameraThumbnailTask(
            final @NonNull CameraListListener cameraListListener,
            final @NonNull CameraThumbnailEntity cameraThumbnailEntity,
            final @NonNull TagItemHolder tagItemHolder,
            final @NonNull Context context
    ) {
        super(context);
        p0_2.o(context);
        this.viewType = 1;
        this.listener = cameraListListener;
        this.entity = cameraThumbnailEntity;
        this.holder = tagItemHolder;
    }
}
