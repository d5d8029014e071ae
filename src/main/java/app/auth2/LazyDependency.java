/*
 * Resolves one dependency from the Koin instance registry of the given component each time invoke
 * runs. kind picks the type: 0 gives the refresh-token use case, 1 the app settings repository,
 * and any other value the Android Context. When the object is wrapped in a lazy holder, as
 * TokenAuthenticator does with kind 0, the lookup runs only on first use.
 */
package app.auth2;

import android.content.Context;

import app.di3.AppSettingsRepository;

import callbacks.Action;

import com.pelvavio.safieviewer.domain.usecase.RefreshTokenUseCase;

import component.KoinComponent;

import functions.JvmClassMapping;
import functions.Lambda;

import inject.Koin;

public final class LazyDependency extends Lambda implements Action {
  // KoinComponent から依存先を遅延取得する
  public final int kind;
  /**
   * The container is reached through getKoin on every invoke, not captured at construction.
   */
  public final KoinComponent component;

  public LazyDependency(KoinComponent koinComponent, int i) {
    super(0);
    this.kind = i;
    this.component = koinComponent;
  }

  @Override
  public final Object invoke() {
    int i = this.kind;
    KoinComponent koinComponent = this.component;
    switch (i) {
      case 0:
        return ((Koin) koinComponent.getKoin().koin).instanceRegistry.resolveInstance(null, JvmClassMapping.getKotlinClass(RefreshTokenUseCase.class), null);
      case 1:
        return ((Koin) koinComponent.getKoin().koin).instanceRegistry.resolveInstance(null, JvmClassMapping.getKotlinClass(AppSettingsRepository.class), null);
      default:
        return ((Koin) koinComponent.getKoin().koin).instanceRegistry.resolveInstance(null, JvmClassMapping.getKotlinClass(Context.class), null);
    }
  }
}
