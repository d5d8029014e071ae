/*
 * Starts a remote config fetch and routes its outcome to VersionCheckListener, from inside a
 * coroutine body that never actually suspends. invoke builds a fresh copy through create and runs
 * invokeSuspend at once. invokeSuspend reads the minimum fetch interval, assembles the headers,
 * chains the fetch tasks on the config client's executors and returns Unit right away. The result
 * arrives later through the completion listener.
 */
package app.startup;

import android.content.Context;

import com.google.android.gms.internal.measurement.CoroutineUtils;

import suspending.SuspendLambda;

import fetch.ConfigTaskFactory;
import fetch.FetchTask;

import java.util.HashMap;

import tasks.ConfigTask;
import tasks.ConfigTaskResult;

import executors.ExecutorHelper;

import kotlinx.coroutines.CoroutineScope;

import context.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import functions.Function2;

import config.ConfigFetchListener;
import config.RemoteConfigComponents;

import app.remoteconfig.ConfigSettingsStore;
import app.remoteconfig.RemoteConfigClient;

import kotlin.Unit;

public final class FetchVersionInfoCoroutine extends SuspendLambda implements Function2 {
    public final RemoteConfigComponents owner;
    public final Context context;
    public final UpdateViewModel viewModel;

    public FetchVersionInfoCoroutine(RemoteConfigComponents owner, Context context, UpdateViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object p1, Continuation continuation) {
        return new FetchVersionInfoCoroutine(this.owner, this.context, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The coroutine scope argument is only cast; the new instance carries the same owner,
        // context and view model.
        FetchVersionInfoCoroutine fetchVersionInfoCoroutine = (FetchVersionInfoCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // The value returned by invokeSuspend is discarded; invoke always reports Unit.
        fetchVersionInfoCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        RemoteConfigComponents remoteConfigComponents = this.owner;
        RemoteConfigClient remoteConfigClient = remoteConfigComponents.client;
        ConfigSettingsStore configSettingsStore = remoteConfigClient.settings;
        long defaultInterval = RemoteConfigClient.DEFAULT_MINIMUM_FETCH_INTERVAL;
        // Falls back to the client's default interval when no value is stored under this
        // preference key.
        long minimumFetchInterval = configSettingsStore.preferences.getLong("minimum_fetch_interval_in_seconds", defaultInterval);
        // Copies the custom headers so that adding the fetch-type header below leaves the client's
        // own map unchanged.
        HashMap hashMap = new HashMap<>(remoteConfigClient.customHeaders);
        hashMap.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        ConfigTaskResult cachedTask = remoteConfigClient.taskFactory.createTask();
        FetchTask fetchTask = new FetchTask(remoteConfigClient, minimumFetchInterval, hashMap);
        // The fetch task runs on the client executor only after the first task completes. Its
        // result then passes through ConfigTaskFactory on ExecutorHelper.
        ConfigTask continueWith = cachedTask.continueWithTask(remoteConfigClient.executor, fetchTask).continueWith(ExecutorHelper.INSTANCE, new ConfigTaskFactory(15));
        ConfigFetchListener configFetchListener = new ConfigFetchListener(remoteConfigComponents);
        // VersionCheckListener is attached to the task that follows ConfigFetchListener, so it
        // sees the result only after that listener's step has run on the components' executor.
        continueWith.continueWith(remoteConfigComponents.executor, configFetchListener).addOnCompleteListener(new VersionCheckListener(this.context, remoteConfigComponents, this.viewModel));
        return Unit.INSTANCE;
    }
}
