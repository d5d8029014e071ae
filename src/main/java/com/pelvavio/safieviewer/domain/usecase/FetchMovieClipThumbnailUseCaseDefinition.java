package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.FetchMovieClipThumbnailUseCaseImpl;

import hc.p0_2;

import jk.e_2;

import kk.j_2;
import kk.v_2;

import app.di3.AppSettingsRepository;
import app.di3.UserAuthRepository;
import app.di3.ImageRepository;

import wm.a_2;

/**
 * The single definition of FetchMovieClipThumbnailUseCase in {@link UseCasesModule}: builds FetchMovieClipThumbnailUseCaseImpl with its dependencies
 * from the scope.
 */
final class FetchMovieClipThumbnailUseCaseDefinition extends j_2 implements e_2 {
    public static final FetchMovieClipThumbnailUseCaseDefinition INSTANCE = new FetchMovieClipThumbnailUseCaseDefinition();

    public FetchMovieClipThumbnailUseCaseDefinition() {
        super(2);
    }

    public final FetchMovieClipThumbnailUseCase invoke(a_2 $this$single, tm.a_2 it) {
        p0_2.r("$this$single", $this$single);
        p0_2.r("it", it);
        return new FetchMovieClipThumbnailUseCaseImpl((UserAuthRepository) $this$single.a(null, v_2.a(UserAuthRepository.class), null), (AppSettingsRepository) $this$single.a(null, v_2.a(AppSettingsRepository.class), null), (ImageRepository) $this$single.a(null, v_2.a(ImageRepository.class), null));
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        return invoke((a_2) receiver, (tm.a_2) parameters);
    }
}
