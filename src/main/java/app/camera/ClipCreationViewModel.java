/*
 * Holds a movie-clip repository, a clip-creation use case and several d0_2 holders, and runs clip
 * work on one scope built in the constructor from fi.k_2.a() and vk.e0_2.b. createMovieClip wraps
 * its arguments in a lambda that calls FetchMovieClipJobKt.fetchMovieClipJob with this view model
 * and hands that lambda, with the scope, to ei.c0_2.I. The override c() passes the same scope to
 * hc.i0_2.w.
 */
package app.camera;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.domain.usecase.CreateMovieClipUseCase;

import app.di3.MovieClipRepository;

import java.util.Calendar;

public final class ClipCreationViewModel extends androidx.lifecycle.u0_2 {
    public final MovieClipRepository repository;
    public final CreateMovieClipUseCase createClipUseCase;
    public final al.d_2 scope;
    public final androidx.lifecycle.d0_2 mutableStatus;
    public final androidx.lifecycle.d0_2 mutableMessage;
    public final androidx.lifecycle.d0_2 message;
    public final androidx.lifecycle.d0_2 mutableProgress;
    public final androidx.lifecycle.d0_2 mutableFinished;
    public final androidx.lifecycle.d0_2 mutableSelection;
    public final androidx.lifecycle.d0_2 selection;

    public ClipCreationViewModel(@NonNull MovieClipRepository movieClipRepository, @NonNull CreateMovieClipUseCase createClipUseCase) {
        this.repository = movieClipRepository;
        this.createClipUseCase = createClipUseCase;

        this.scope = hc.i0_2.d(u3_2.P(fi.k_2.a(), vk.e0_2.b));
        this.mutableStatus = new androidx.lifecycle.d0_2();
        this.mutableMessage = new androidx.lifecycle.d0_2();
        // message is the same object as mutableMessage, not a copy, so values set on one are seen
        // through the other; selection and mutableSelection are paired the same way.
        this.message = mutableMessage;
        this.mutableProgress = new androidx.lifecycle.d0_2();
        this.mutableFinished = new androidx.lifecycle.d0_2();
        this.mutableSelection = new androidx.lifecycle.d0_2();
        this.selection = mutableSelection;
    }

    @Override
    public final void c() {
        // Uses the one scope shared by every createMovieClip launch; the field is final, so calls
        // after this one still target that same scope.
        hc.i0_2.w(scope, null);
    }

    /**
     * 動画編集開始
     */
    public final void createMovieClip(@NonNull String cameraId, @Nullable Calendar startTime, @Nullable Calendar endTime, @NonNull String makeType, @Nullable Integer convertType) {
        // The lambda ignores its first argument and forwards only the continuation k, so the
        // nullable times and convertType reach fetchMovieClipJob unchanged and nothing is
        // validated here.
        kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> clipJob = (s, k) -> FetchMovieClipJobKt.fetchMovieClipJob(this, cameraId, startTime, endTime, makeType, convertType, k);
        ei.c0_2.I(scope, null, 0, clipJob, 3);
    }


}
