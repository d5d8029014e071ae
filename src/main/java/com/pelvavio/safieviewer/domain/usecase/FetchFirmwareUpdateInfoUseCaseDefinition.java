/*
 * Builds a FetchFirmwareUpdateInfoUseCaseImpl from a UserAuthRepository, an AppSettingsRepository
 * and a FirmwareRepository, each obtained through the receiver. Entry is the Object-typed invoke,
 * which casts its arguments to a_2 and tm.a_2 and calls the typed invoke.
 */
package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.FetchFirmwareUpdateInfoUseCaseImpl;

import hc.p0_2;

import jk.e_2;

import kk.j_2;
import kk.v_2;

import app.di3.AppSettingsRepository;
import app.di3.FirmwareRepository;
import app.di3.UserAuthRepository;

import wm.a_2;

final class FetchFirmwareUpdateInfoUseCaseDefinition extends j_2 implements e_2 {
    public static final FetchFirmwareUpdateInfoUseCaseDefinition INSTANCE = new FetchFirmwareUpdateInfoUseCaseDefinition();

    public FetchFirmwareUpdateInfoUseCaseDefinition() {
        super(2);
    }

    public final FetchFirmwareUpdateInfoUseCase invoke(a_2 $this$single, tm.a_2 it) {
        p0_2.r("$this$single", $this$single);
        p0_2.r("it", it);
        // The three lookups run left to right in the order the Impl constructor takes them,
        // UserAuthRepository first and FirmwareRepository last.
        return new FetchFirmwareUpdateInfoUseCaseImpl((UserAuthRepository) $this$single.a(null, v_2.a(UserAuthRepository.class), null), (AppSettingsRepository) $this$single.a(null, v_2.a(AppSettingsRepository.class), null), (FirmwareRepository) $this$single.a(null, v_2.a(FirmwareRepository.class), null));
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        return invoke((a_2) receiver, (tm.a_2) parameters);
    }
}
