/*
 * Registers the domain's use-case bindings into a dependency-injection module. invoke receives the
 * module DSL and works through one block per use case. Each block packs the root qualifier, the
 * use case's KClass, a shared definition object and a bean kind into an InstanceDefinition, then
 * hands it and the module to CameraSettingsHelpers. Every block except the voice-call one
 * registers a singleton and, when the module's createdAtStart flag is set, passes the returned
 * provider to addEagerInstance. The voice-call block instead registers a factory through
 * invokeWithNew, keeps no provider and queues nothing.
 */
package com.pelvavio.safieviewer.domain.usecase;

import com.pelvavio.safieviewer.domain.usecase.impl.VoiceCallManagerUseCaseImpl;

import app.devicesettings.CameraSettingsHelpers;

import checks.ParameterChecks;

import core.UnitValue;

import definition.BeanKind;
import definition.InstanceDefinition;

import functions.SingleArgFunction;


import org.koin.core.qualifier.Qualifier;

import registry.RootQualifiers;

import runtime.ArityLambda;
import kotlin.reflect.KClass;
import runtime.JvmClassMapping;

import dsl.ModuleDsl;

/**
 * Dependency injection module of UseCase interface package.
 */
final class UseCasesModule extends ArityLambda implements SingleArgFunction
{
    /**
     * The class declares no other fields, so this single shared object can serve every module that
     * invokes it. Code that needs this function should take INSTANCE rather than build a new one
     * through the public constructor.
     */
    public static final UseCasesModule INSTANCE = new UseCasesModule();

    public UseCasesModule()
    {
        // The 1 passed to ArityLambda matches the single argument that both invoke overloads take.
        super(1);
    }

    /**
     * Untyped entry point required by SingleArgFunction. It forwards to the typed overload below
     * and wraps the result for callers that expect an Object back.
     */
    @Override
    public Object invoke(Object module)
    {
        // An argument that is not a ModuleDsl fails here with a ClassCastException before any
        // binding is added. A null argument passes the cast and is stopped by the parameter check
        // in the typed overload instead.
        invoke((ModuleDsl) module);
        // The useful work is the change made to the module, so a fixed UnitValue is returned in
        // place of a result.
        return UnitValue.INSTANCE;
    }

    /**
     * Adds the bindings to $this$module in place and in the order written. Nothing is returned, so
     * callers see the effect only through the module. The method has no branches apart from the
     * createdAtStart checks, so every binding is added on every call.
     */
    public final void invoke(final ModuleDsl $this$module)
    {
        // Runs before the first binding is built, so if it rejects the argument the module is left
        // exactly as it was.
        ParameterChecks.requireParameter("$this$module", $this$module);

        // Singletons are also queued for eager creation when the module is created at start.
        UseCases$MODULES$1$1 loginDefinition = UseCases$MODULES$1$1.INSTANCE;
        // kind, type, qualifier and provider are declared once here and reassigned in every later
        // block. A copied or added block must therefore set all four itself. For example, a block
        // placed after the voice-call block that left out its kind assignment would inherit
        // Factory and be registered with the wrong kind.
        BeanKind kind = BeanKind.Singleton;
        // InstanceDefinition takes a KClass, so the Java class literal is converted on each call.
        // The binding is declared under this type, not under the class of the definition object.
        KClass type = JvmClassMapping.kotlinClassOf(LoginUseCase.class);
        // Every block uses RootQualifiers.root, so the qualifier never tells two bindings apart;
        // within this module only the type does. Registering a second binding for a type already
        // listed here therefore cannot be separated from the first by qualifier.
        Qualifier qualifier = RootQualifiers.root;
        // createWith takes both the new definition and the module. Its result is kept in provider
        // only so that the eager-creation check below can queue it.
        qm.c_2 provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, loginDefinition, kind), $this$module);
        // createdAtStart is read from the module again in each block rather than cached. When it
        // is false, nothing is queued and the block ends once createWith has returned.
        if ($this$module.createdAtStart) {
            // Eager instances are queued in block order. With createdAtStart set, this first
            // block's provider is queued first and the ActionPhotoUseCase provider is queued last.
            $this$module.addEagerInstance(provider);
        }

        // Between singleton blocks only the definition object and the type class change. kind and
        // qualifier are still reassigned to the same values each time, which keeps every block
        // self-contained.
        UseCases$MODULES$1$2 signupDefinition = UseCases$MODULES$1$2.INSTANCE;
        kind = BeanKind.Singleton;
        // Nothing in this method checks that a definition's result matches the type it is paired
        // with. The pairing of each block's definition and class literal has to be kept by hand
        // when blocks are copied.
        type = JvmClassMapping.kotlinClassOf(SignupUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, signupDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        // Definition objects appear with two naming styles, the UseCases$MODULES$1$N classes and
        // the named ...UseCaseDefinition classes. Both fill the same InstanceDefinition argument
        // and are read from an INSTANCE field, so the style makes no difference to how they are
        // registered.
        PasswordResetUseCaseDefinition passwordResetDefinition = PasswordResetUseCaseDefinition.INSTANCE;
        kind = BeanKind.Singleton;
        type = JvmClassMapping.kotlinClassOf(PasswordResetUseCase.class);
        qualifier = RootQualifiers.root;
        // A fresh InstanceDefinition is built for each block on each invoke, even though the
        // definition object inside it is the same shared INSTANCE every time.
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, passwordResetDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        // No block reads a value produced by an earlier block, apart from reusing the local
        // variables. A block can be moved without affecting the others, except for its position in
        // the eager queue.
        ChangeDeviceOrderUseCaseDefinition changeDeviceOrderDefinition = ChangeDeviceOrderUseCaseDefinition.INSTANCE;
        kind = BeanKind.Singleton;
        type = JvmClassMapping.kotlinClassOf(ChangeDeviceOrderUseCase.class);
        qualifier = RootQualifiers.root;
        // When createdAtStart is off, this provider is overwritten by the next block's createWith
        // result without being used; only the eager queue ever reads it.
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, changeDeviceOrderDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        UseCases$MODULES$1$5 changeMailAddressDefinition = UseCases$MODULES$1$5.INSTANCE;
        kind = BeanKind.Singleton;
        type = JvmClassMapping.kotlinClassOf(ChangeMailAddressUseCase.class);
        qualifier = RootQualifiers.root;
        // ChangeMailAddressUseCase is a singleton kind like the blocks before it, so the container
        // gives one shared instance to every caller that resolves this type.
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, changeMailAddressDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        UseCases$MODULES$1$6 changePasswordDefinition = UseCases$MODULES$1$6.INSTANCE;
        kind = BeanKind.Singleton;
        type = JvmClassMapping.kotlinClassOf(ChangePasswordUseCase.class);
        qualifier = RootQualifiers.root;
        // Because this is registered as a singleton, any state the change-password instance keeps
        // is seen by every caller of the same container.
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, changePasswordDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        CreateShareUseCaseDefinition createShareDefinition = CreateShareUseCaseDefinition.INSTANCE;
        kind = BeanKind.Singleton;
        // CreateShareUseCase and the support-share type in the next block are separate class
        // literals, so each gets its own binding and a lookup for one does not return the other.
        type = JvmClassMapping.kotlinClassOf(CreateShareUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, createShareDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        CreateSupportShareUseCaseDefinition createSupportShareDefinition = CreateSupportShareUseCaseDefinition.INSTANCE;
        kind = BeanKind.Singleton;
        type = JvmClassMapping.kotlinClassOf(CreateSupportShareUseCase.class);
        qualifier = RootQualifiers.root;
        // Same pattern as the share block above. The definition object differs, so the two
        // singletons are built independently.
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, createSupportShareDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        DeleteNotificationScheduleUseCaseDefinition deleteNotificationScheduleDefinition = DeleteNotificationScheduleUseCaseDefinition.INSTANCE;
        kind = BeanKind.Singleton;
        // DeleteNotificationScheduleUseCase and the DeleteScheduleUseCase registered next are
        // distinct types with distinct definitions. Removing one block leaves the other binding
        // intact.
        type = JvmClassMapping.kotlinClassOf(DeleteNotificationScheduleUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, deleteNotificationScheduleDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        UseCases$MODULES$1$10 deleteScheduleDefinition = UseCases$MODULES$1$10.INSTANCE;
        kind = BeanKind.Singleton;
        type = JvmClassMapping.kotlinClassOf(DeleteScheduleUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, deleteScheduleDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        UseCases$MODULES$1$11 deleteShareSuspendedDefinition = UseCases$MODULES$1$11.INSTANCE;
        kind = BeanKind.Singleton;
        // DeleteShareSuspendedUseCase and DeleteShareUseCase, in the block that follows, are bound
        // separately. Callers must ask for the exact type they need.
        type = JvmClassMapping.kotlinClassOf(DeleteShareSuspendedUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, deleteShareSuspendedDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        UseCases$MODULES$1$12 deleteShareDefinition = UseCases$MODULES$1$12.INSTANCE;
        kind = BeanKind.Singleton;
        type = JvmClassMapping.kotlinClassOf(DeleteShareUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, deleteShareDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        UseCases$MODULES$1$13 deleteUserDefinition = UseCases$MODULES$1$13.INSTANCE;
        kind = BeanKind.Singleton;
        // The user-deletion binding follows the standard singleton pattern. Its provider is queued
        // only when the module creates at start.
        type = JvmClassMapping.kotlinClassOf(DeleteUserUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, deleteUserDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        UseCases$MODULES$1$14 fetchAgencyListDefinition = UseCases$MODULES$1$14.INSTANCE;
        kind = BeanKind.Singleton;
        // The agency-list singleton starts a long run of fetch bindings. Each one is paired with
        // its own definition object and queued in turn when eager creation is on.
        type = JvmClassMapping.kotlinClassOf(FetchAgencyListUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, fetchAgencyListDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        UseCases$MODULES$1$15 fetchDeviceCameraDefinition = UseCases$MODULES$1$15.INSTANCE;
        kind = BeanKind.Singleton;
        // FetchDeviceCameraUseCase, FetchDeviceUseCase and FetchDeviceListUseCase in the following
        // blocks are three separate bindings, each keyed only by its own type under the root
        // qualifier.
        type = JvmClassMapping.kotlinClassOf(FetchDeviceCameraUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, fetchDeviceCameraDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        UseCases$MODULES$1$16 fetchDeviceDefinition = UseCases$MODULES$1$16.INSTANCE;
        kind = BeanKind.Singleton;
        type = JvmClassMapping.kotlinClassOf(FetchDeviceUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, fetchDeviceDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        UseCases$MODULES$1$17 fetchDeviceListDefinition = UseCases$MODULES$1$17.INSTANCE;
        kind = BeanKind.Singleton;
        type = JvmClassMapping.kotlinClassOf(FetchDeviceListUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, fetchDeviceListDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        UseCases$MODULES$1$18 fetchDeviceSettingDefinition = UseCases$MODULES$1$18.INSTANCE;
        kind = BeanKind.Singleton;
        // The setting, configuration and event-setting fetch types in this and the next two blocks
        // each have a matching set type registered further down. Each fetch and set type is bound
        // on its own.
        type = JvmClassMapping.kotlinClassOf(FetchDeviceSettingUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, fetchDeviceSettingDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        UseCases$MODULES$1$19 fetchDeviceConfigurationDefinition = UseCases$MODULES$1$19.INSTANCE;
        kind = BeanKind.Singleton;
        type = JvmClassMapping.kotlinClassOf(FetchDeviceConfigurationUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, fetchDeviceConfigurationDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        UseCases$MODULES$1$20 fetchDeviceEventSettingDefinition = UseCases$MODULES$1$20.INSTANCE;
        kind = BeanKind.Singleton;
        type = JvmClassMapping.kotlinClassOf(FetchDeviceEventSettingUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, fetchDeviceEventSettingDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        UseCases$MODULES$1$21 fetchDeviceThumbnailDefinition = UseCases$MODULES$1$21.INSTANCE;
        kind = BeanKind.Singleton;
        // FetchDeviceThumbnailUseCase and FetchRealtimeThumbnailUseCase, in the next block, are
        // distinct types. Each resolves to its own singleton.
        type = JvmClassMapping.kotlinClassOf(FetchDeviceThumbnailUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, fetchDeviceThumbnailDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        UseCases$MODULES$1$22 fetchRealtimeThumbnailDefinition = UseCases$MODULES$1$22.INSTANCE;
        kind = BeanKind.Singleton;
        type = JvmClassMapping.kotlinClassOf(FetchRealtimeThumbnailUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, fetchRealtimeThumbnailDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        UseCases$MODULES$1$23 fetchImagePresetDefinition = UseCases$MODULES$1$23.INSTANCE;
        kind = BeanKind.Singleton;
        // Image-preset fetching is registered like the surrounding blocks. Nothing here depends on
        // the order of the fetch blocks except the eager queue.
        type = JvmClassMapping.kotlinClassOf(FetchImagePresetUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, fetchImagePresetDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        UseCases$MODULES$1$24 fetchMediaListDefinition = UseCases$MODULES$1$24.INSTANCE;
        kind = BeanKind.Singleton;
        type = JvmClassMapping.kotlinClassOf(FetchMediaListUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, fetchMediaListDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        UseCases$MODULES$1$25 fetchEventListDefinition = UseCases$MODULES$1$25.INSTANCE;
        kind = BeanKind.Singleton;
        // FetchEventListUseCase and FetchEventThumbnailUseCase, in the next block, are bound
        // separately under the root qualifier.
        type = JvmClassMapping.kotlinClassOf(FetchEventListUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, fetchEventListDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        UseCases$MODULES$1$26 fetchEventThumbnailDefinition = UseCases$MODULES$1$26.INSTANCE;
        kind = BeanKind.Singleton;
        type = JvmClassMapping.kotlinClassOf(FetchEventThumbnailUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, fetchEventThumbnailDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        FetchFirmwareUpdateInfoUseCaseDefinition fetchFirmwareUpdateInfoDefinition = FetchFirmwareUpdateInfoUseCaseDefinition.INSTANCE;
        kind = BeanKind.Singleton;
        // From here the definitions are mostly named ...UseCaseDefinition classes. They are still
        // taken from INSTANCE and placed in the same InstanceDefinition argument as the
        // UseCases$MODULES$1$N ones.
        type = JvmClassMapping.kotlinClassOf(FetchFirmwareUpdateInfoUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, fetchFirmwareUpdateInfoDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        FetchHistoryUseCaseDefinition fetchHistoryDefinition = FetchHistoryUseCaseDefinition.INSTANCE;
        kind = BeanKind.Singleton;
        type = JvmClassMapping.kotlinClassOf(FetchHistoryUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, fetchHistoryDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        FetchScheduleUseCaseDefinition fetchScheduleDefinition = FetchScheduleUseCaseDefinition.INSTANCE;
        kind = BeanKind.Singleton;
        // FetchScheduleUseCase pairs with the SetScheduleUseCase and DeleteScheduleUseCase
        // bindings elsewhere in this method. All three are independent singletons.
        type = JvmClassMapping.kotlinClassOf(FetchScheduleUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, fetchScheduleDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        FetchSharedUserUseCaseDefinition fetchSharedUserDefinition = FetchSharedUserUseCaseDefinition.INSTANCE;
        kind = BeanKind.Singleton;
        type = JvmClassMapping.kotlinClassOf(FetchSharedUserUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, fetchSharedUserDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        FetchSharePermissionUseCaseDefinition fetchSharePermissionDefinition = FetchSharePermissionUseCaseDefinition.INSTANCE;
        kind = BeanKind.Singleton;
        // Share-permission fetching sits beside the shared-user fetch above. Both are plain
        // singleton bindings with no link between their definitions.
        type = JvmClassMapping.kotlinClassOf(FetchSharePermissionUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, fetchSharePermissionDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        FetchStreamingUrlUseCaseDefinition fetchStreamingUrlDefinition = FetchStreamingUrlUseCaseDefinition.INSTANCE;
        kind = BeanKind.Singleton;
        // FetchStreamingUrlUseCase here and FetchVODStreamingUrlUseCase a few blocks later are
        // distinct types. A caller asking for one never gets the other.
        type = JvmClassMapping.kotlinClassOf(FetchStreamingUrlUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, fetchStreamingUrlDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        FetchSubscriptionListUseCaseDefinition fetchSubscriptionListDefinition = FetchSubscriptionListUseCaseDefinition.INSTANCE;
        kind = BeanKind.Singleton;
        type = JvmClassMapping.kotlinClassOf(FetchSubscriptionListUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, fetchSubscriptionListDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        FetchSubscriptionRecordUseCaseDefinition fetchSubscriptionRecordDefinition = FetchSubscriptionRecordUseCaseDefinition.INSTANCE;
        kind = BeanKind.Singleton;
        // Subscription list and subscription record are two separate bindings, each queued in its
        // own turn when eager creation is on.
        type = JvmClassMapping.kotlinClassOf(FetchSubscriptionRecordUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, fetchSubscriptionRecordDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        FetchVODStreamingUrlUseCaseDefinition fetchVodStreamingUrlDefinition = FetchVODStreamingUrlUseCaseDefinition.INSTANCE;
        kind = BeanKind.Singleton;
        type = JvmClassMapping.kotlinClassOf(FetchVODStreamingUrlUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, fetchVodStreamingUrlDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        FetchMovieClipUrlUseCaseDefinition fetchMovieClipUrlDefinition = FetchMovieClipUrlUseCaseDefinition.INSTANCE;
        kind = BeanKind.Singleton;
        // The movie-clip URL fetch is bound separately from the movie-clip list, device-list and
        // thumbnail fetches registered later in the method.
        type = JvmClassMapping.kotlinClassOf(FetchMovieClipUrlUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, fetchMovieClipUrlDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        FetchDeviceSnapshotUseCaseDefinition fetchDeviceSnapshotDefinition = FetchDeviceSnapshotUseCaseDefinition.INSTANCE;
        kind = BeanKind.Singleton;
        type = JvmClassMapping.kotlinClassOf(FetchDeviceSnapshotUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, fetchDeviceSnapshotDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        FetchPTZUseCaseDefinition fetchPtzDefinition = FetchPTZUseCaseDefinition.INSTANCE;
        kind = BeanKind.Singleton;
        // The PTZ bindings start here: FetchPTZUseCase followed by change, home-position, register
        // and two delete types. Each is its own singleton with its own definition.
        type = JvmClassMapping.kotlinClassOf(FetchPTZUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, fetchPtzDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        ChangePTZUseCaseDefinition changePtzDefinition = ChangePTZUseCaseDefinition.INSTANCE;
        kind = BeanKind.Singleton;
        type = JvmClassMapping.kotlinClassOf(ChangePTZUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, changePtzDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        ChangePTZPresetHomePositionUseCaseDefinition changePtzPresetHomePositionDefinition = ChangePTZPresetHomePositionUseCaseDefinition.INSTANCE;
        kind = BeanKind.Singleton;
        // The home-position change is registered under its own type, apart from ChangePTZUseCase
        // above. Callers must name this exact type.
        type = JvmClassMapping.kotlinClassOf(ChangePTZPresetHomePositionUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, changePtzPresetHomePositionDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        RegisterPTZPresetUseCaseDefinition registerPtzPresetDefinition = RegisterPTZPresetUseCaseDefinition.INSTANCE;
        kind = BeanKind.Singleton;
        type = JvmClassMapping.kotlinClassOf(RegisterPTZPresetUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, registerPtzPresetDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        DeletePTZPresetHomeUseCaseDefinition deletePtzPresetHomeDefinition = DeletePTZPresetHomeUseCaseDefinition.INSTANCE;
        kind = BeanKind.Singleton;
        // DeletePTZPresetHomeUseCase and DeletePTZPresetUseCase, in the next block, are separate
        // types and separate singletons.
        type = JvmClassMapping.kotlinClassOf(DeletePTZPresetHomeUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, deletePtzPresetHomeDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        DeletePTZPresetUseCaseDefinition deletePtzPresetDefinition = DeletePTZPresetUseCaseDefinition.INSTANCE;
        kind = BeanKind.Singleton;
        type = JvmClassMapping.kotlinClassOf(DeletePTZPresetUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, deletePtzPresetDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        FetchProviderUseCaseDefinition fetchProviderDefinition = FetchProviderUseCaseDefinition.INSTANCE;
        kind = BeanKind.Singleton;
        // The provider fetch closes the named-definition run. The next blocks go back to
        // UseCases$MODULES$1$N definition objects.
        type = JvmClassMapping.kotlinClassOf(FetchProviderUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, fetchProviderDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        UseCases$MODULES$1$45 createMovieClipDefinition = UseCases$MODULES$1$45.INSTANCE;
        kind = BeanKind.Singleton;
        // CreateMovieClipUseCase opens a group of movie-clip bindings. Their order matters only
        // for the eager queue.
        type = JvmClassMapping.kotlinClassOf(CreateMovieClipUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, createMovieClipDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        UseCases$MODULES$1$46 fetchMovieClipDeviceListDefinition = UseCases$MODULES$1$46.INSTANCE;
        kind = BeanKind.Singleton;
        type = JvmClassMapping.kotlinClassOf(FetchMovieClipDeviceListUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, fetchMovieClipDeviceListDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        UseCases$MODULES$1$47 fetchMovieClipListDefinition = UseCases$MODULES$1$47.INSTANCE;
        kind = BeanKind.Singleton;
        // The movie-clip list and the movie-clip thumbnail fetch in the next block are bound
        // independently.
        type = JvmClassMapping.kotlinClassOf(FetchMovieClipListUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, fetchMovieClipListDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        UseCases$MODULES$1$48 fetchMovieClipThumbnailDefinition = UseCases$MODULES$1$48.INSTANCE;
        kind = BeanKind.Singleton;
        type = JvmClassMapping.kotlinClassOf(FetchMovieClipThumbnailUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, fetchMovieClipThumbnailDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        UseCases$MODULES$1$49 fetchNotificationScheduleDefinition = UseCases$MODULES$1$49.INSTANCE;
        kind = BeanKind.Singleton;
        // Fetching the notification schedule is bound here. Setting it and deleting it are
        // separate bindings elsewhere in this method.
        type = JvmClassMapping.kotlinClassOf(FetchNotificationScheduleUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, fetchNotificationScheduleDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        UseCases$MODULES$1$50 fetchTalkbackCodecDefinition = UseCases$MODULES$1$50.INSTANCE;
        kind = BeanKind.Singleton;
        // The talkback-codec fetch is a singleton, while the voice-call manager further down is a
        // factory. Code that relies on both should expect one shared codec use case and a new call
        // manager per request.
        type = JvmClassMapping.kotlinClassOf(FetchTalkbackCodecUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, fetchTalkbackCodecDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        UseCases$MODULES$1$51 fetchUserInformationDefinition = UseCases$MODULES$1$51.INSTANCE;
        kind = BeanKind.Singleton;
        type = JvmClassMapping.kotlinClassOf(FetchUserInformationUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, fetchUserInformationDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        UseCases$MODULES$1$52 finishInstallationDefinition = UseCases$MODULES$1$52.INSTANCE;
        kind = BeanKind.Singleton;
        // The installation-finishing use case follows the standard singleton registration with an
        // eager check.
        type = JvmClassMapping.kotlinClassOf(FinishInstallationUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, finishInstallationDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        UseCases$MODULES$1$53 removeDataDefinition = UseCases$MODULES$1$53.INSTANCE;
        kind = BeanKind.Singleton;
        // RemoveDataUseCase is a singleton, so every resolver shares one instance of it.
        type = JvmClassMapping.kotlinClassOf(RemoveDataUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, removeDataDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        UseCases$MODULES$1$54 sendInquiryDefinition = UseCases$MODULES$1$54.INSTANCE;
        kind = BeanKind.Singleton;
        type = JvmClassMapping.kotlinClassOf(SendInquiryUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, sendInquiryDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        UseCases$MODULES$1$55 setAutofocusDefinition = UseCases$MODULES$1$55.INSTANCE;
        kind = BeanKind.Singleton;
        // SetAutofocusUseCase starts the run of setter bindings. Each setter is independent of the
        // fetch binding for the same data.
        type = JvmClassMapping.kotlinClassOf(SetAutofocusUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, setAutofocusDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        UseCases$MODULES$1$56 setDeviceSettingDefinition = UseCases$MODULES$1$56.INSTANCE;
        kind = BeanKind.Singleton;
        type = JvmClassMapping.kotlinClassOf(SetDeviceSettingUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, setDeviceSettingDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        UseCases$MODULES$1$57 setDeviceConfigurationDefinition = UseCases$MODULES$1$57.INSTANCE;
        kind = BeanKind.Singleton;
        // SetDeviceConfigurationUseCase is the counterpart type of
        // FetchDeviceConfigurationUseCase. Each is registered on its own, with its own definition.
        type = JvmClassMapping.kotlinClassOf(SetDeviceConfigurationUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, setDeviceConfigurationDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        UseCases$MODULES$1$58 setDeviceEventSettingDefinition = UseCases$MODULES$1$58.INSTANCE;
        kind = BeanKind.Singleton;
        type = JvmClassMapping.kotlinClassOf(SetDeviceEventSettingUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, setDeviceEventSettingDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        UseCases$MODULES$1$59 setDeviceRebootDefinition = UseCases$MODULES$1$59.INSTANCE;
        kind = BeanKind.Singleton;
        // The reboot setter uses the same singleton pattern. Whether it is created at start
        // depends only on the module flag read in this block.
        type = JvmClassMapping.kotlinClassOf(SetDeviceRebootUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, setDeviceRebootDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        UseCases$MODULES$1$60 setNotificationScheduleDefinition = UseCases$MODULES$1$60.INSTANCE;
        kind = BeanKind.Singleton;
        type = JvmClassMapping.kotlinClassOf(SetNotificationScheduleUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, setNotificationScheduleDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        UseCases$MODULES$1$61 setScheduleDefinition = UseCases$MODULES$1$61.INSTANCE;
        kind = BeanKind.Singleton;
        // SetScheduleUseCase is bound separately from SetNotificationScheduleUseCase in the
        // previous block, even though both are schedule setters.
        type = JvmClassMapping.kotlinClassOf(SetScheduleUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, setScheduleDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        SetShareModifyUseCaseDefinition setShareModifyDefinition = SetShareModifyUseCaseDefinition.INSTANCE;
        kind = BeanKind.Singleton;
        // Share modification uses a named definition object, like most of the remaining blocks.
        type = JvmClassMapping.kotlinClassOf(SetShareModifyUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, setShareModifyDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        TalkbackManagerUseCaseDefinition talkbackManagerDefinition = TalkbackManagerUseCaseDefinition.INSTANCE;
        kind = BeanKind.Singleton;
        // TalkbackManagerUseCase is a singleton; the voice-call manager registered later is not,
        // so the two have different lifetimes within the container.
        type = JvmClassMapping.kotlinClassOf(TalkbackManagerUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, talkbackManagerDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        UpdateMovieClipNameUseCaseDefinition updateMovieClipNameDefinition = UpdateMovieClipNameUseCaseDefinition.INSTANCE;
        kind = BeanKind.Singleton;
        type = JvmClassMapping.kotlinClassOf(UpdateMovieClipNameUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, updateMovieClipNameDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        DeleteMovieClipUseCaseDefinition deleteMovieClipDefinition = DeleteMovieClipUseCaseDefinition.INSTANCE;
        kind = BeanKind.Singleton;
        // Deleting a movie clip is a separate binding from renaming one in the block above.
        type = JvmClassMapping.kotlinClassOf(DeleteMovieClipUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, deleteMovieClipDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        FetchRawFileUseCaseDefinition fetchRawFileDefinition = FetchRawFileUseCaseDefinition.INSTANCE;
        kind = BeanKind.Singleton;
        type = JvmClassMapping.kotlinClassOf(FetchRawFileUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, fetchRawFileDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        UpdateFirmwareUseCaseDefinition updateFirmwareDefinition = UpdateFirmwareUseCaseDefinition.INSTANCE;
        kind = BeanKind.Singleton;
        // Firmware updating is bound under its own type, apart from FetchFirmwareUpdateInfoUseCase
        // registered earlier.
        type = JvmClassMapping.kotlinClassOf(UpdateFirmwareUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, updateFirmwareDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        PostUserDeviceUseCaseDefinition postUserDeviceDefinition = PostUserDeviceUseCaseDefinition.INSTANCE;
        kind = BeanKind.Singleton;
        type = JvmClassMapping.kotlinClassOf(PostUserDeviceUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, postUserDeviceDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        FetchDeviceResourceUseCaseDefinition fetchDeviceResourceDefinition = FetchDeviceResourceUseCaseDefinition.INSTANCE;
        kind = BeanKind.Singleton;
        // The device-resource fetch is registered like the surrounding blocks and is queued only
        // when createdAtStart is set.
        type = JvmClassMapping.kotlinClassOf(FetchDeviceResourceUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, fetchDeviceResourceDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        FetchNotificationSettingUseCaseDefinition fetchNotificationSettingDefinition = FetchNotificationSettingUseCaseDefinition.INSTANCE;
        kind = BeanKind.Singleton;
        type = JvmClassMapping.kotlinClassOf(FetchNotificationSettingUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, fetchNotificationSettingDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        SetNotificationSettingUseCaseDefinition setNotificationSettingDefinition = SetNotificationSettingUseCaseDefinition.INSTANCE;
        kind = BeanKind.Singleton;
        // SetNotificationSettingUseCase pairs with the fetch binding in the previous block. Each
        // keeps its own definition and singleton.
        type = JvmClassMapping.kotlinClassOf(SetNotificationSettingUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, setNotificationSettingDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        FetchCallRoomUseCaseDefinition fetchCallRoomDefinition = FetchCallRoomUseCaseDefinition.INSTANCE;
        kind = BeanKind.Singleton;
        // The call-room fetch is the last singleton before the factory block. It is still queued
        // eagerly when the flag is set.
        type = JvmClassMapping.kotlinClassOf(FetchCallRoomUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, fetchCallRoomDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        // Registered as a factory: a new instance is created on every request.
        VoiceCallManagerUseCaseDefinition voiceCallManagerDefinition = VoiceCallManagerUseCaseDefinition.INSTANCE;
        // With Factory there is no single instance to build ahead of time, so this block keeps no
        // provider and never checks createdAtStart. Nothing is created for it at start even when
        // eager creation is on.
        kind = BeanKind.Factory;
        // Unlike the other blocks, the type here is the implementation class itself, so a lookup
        // must name VoiceCallManagerUseCaseImpl to match this binding.
        type = JvmClassMapping.kotlinClassOf(VoiceCallManagerUseCaseImpl.class);
        qualifier = RootQualifiers.root;
        // Only the factory path goes through invokeWithNew. Its result is discarded because there
        // is nothing to queue.
        CameraSettingsHelpers.invokeWithNew(new InstanceDefinition(qualifier, type, voiceCallManagerDefinition, kind), $this$module);

        SaveCaptureUseCaseDefinition saveCaptureDefinition = SaveCaptureUseCaseDefinition.INSTANCE;
        // kind must be set back to Singleton here. Without this assignment SaveCaptureUseCase
        // would be registered as a factory, carried over from the voice-call block.
        kind = BeanKind.Singleton;
        type = JvmClassMapping.kotlinClassOf(SaveCaptureUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, saveCaptureDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        // Token refreshing is a singleton, so all callers in the container share one instance and
        // any state it holds.
        RefreshTokenUseCaseDefinition refreshTokenDefinition = RefreshTokenUseCaseDefinition.INSTANCE;
        kind = BeanKind.Singleton;
        type = JvmClassMapping.kotlinClassOf(RefreshTokenUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, refreshTokenDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

        // ActionPhotoUseCase is the last binding added. With createdAtStart set, its provider is
        // the final entry queued by this method.
        ActionPhotoUseCaseDefinition actionPhotoDefinition = ActionPhotoUseCaseDefinition.INSTANCE;
        kind = BeanKind.Singleton;
        type = JvmClassMapping.kotlinClassOf(ActionPhotoUseCase.class);
        qualifier = RootQualifiers.root;
        provider = CameraSettingsHelpers.createWith(new InstanceDefinition(qualifier, type, actionPhotoDefinition, kind), $this$module);
        if ($this$module.createdAtStart) {
            $this$module.addEagerInstance(provider);
        }

    }
}
