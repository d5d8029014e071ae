/*
 * Serves as both the Koin startup block and the observer of activity and update events, with the
 * role chosen by an integer kind. Kind 0 installs a logger and loads a module built around the
 * application context, then loads the app's five modules, timing that load when INFO logging is
 * enabled. Kind 1 records each new activity as the application's current activity, dismissing any
 * open update dialog first. Other kinds turn an update event into a forced or optional update
 * dialog on that activity. The application's currentActivity, dialogShown and alertDialog fields
 * are shared with ForceUpdateClickListener, and a dialog can appear only after an activity event
 * has set currentActivity.
 */
package app.startup;

import app.camera_list.ui.ContextEventHandler;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.PelvavioViewerApp;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.domain.usecase.UseCases;

import app.media.CommonUtils;
import app.media.KoinRegistry;

import app.di2.DataModules;
import app.di2.DomainModules;
import app.di3.AppConstants;
import app.modules.ModuleQualifiers;

import util.AppUtils;

import androidlogging.KoinModuleOptions;
import functions.Function1;
import jvm.Lambda;
import injection.KoinApplicationScope;
import container.KoinInstance;
import logging.KoinLogLevel;
import logging.KoinLogger;
import definitions.KoinModule;

import java.util.List;
import java.util.Map;

import core.Unit;

public final class StartupHandler extends Lambda implements Function1 {
    public final PelvavioViewerApp application;
    public final int kind;

    public StartupHandler(PelvavioViewerApp application, int kind) {
        super(1);
        this.kind = kind;
        this.application = application;
    }

    public final void onEvent(Event event) {
        // Any kind other than 1 treats the event content as a Boolean force flag. A null event or
        // null content ends the call with nothing shown.
        if (this.kind != 1) {
            if (event != null) {
                Boolean forceUpdate = (Boolean) event.getContentIfNotHandled();
                if (forceUpdate != null) {
                    boolean isForce = forceUpdate.booleanValue();
                    Context currentActivity = this.application.currentActivity;
                    // With no recorded activity, or while another dialog is up, the update event
                    // is dropped, not queued. dialogShown is set before the dialog is built and
                    // stays true until a click handler or a new activity clears it.
                    if (currentActivity != null && !this.application.dialogShown) {
                        this.application.dialogShown = true;
                        if (isForce) {
                            // Forced update: the dialog is not cancelable and has one button, so
                            // only its update button or a newly arriving activity closes it.
                            this.application.alertDialog = new AlertDialog.Builder(currentActivity).setCancelable(false).setTitle(R.string.force_update_dialog_title).setMessage(currentActivity.getString(R.string.force_update_required_dialog_message, currentActivity.getString(R.string.applicationLabel))).setPositiveButton(R.string.force_update_dialog_run, new ForceUpdateClickListener(this.application, 0)).show();
                            return;
                        }
                        // Optional update: a cancel button (kind 1 listener) sits beside the
                        // update button (kind 2). Back press and outside touches still cannot
                        // close it.
                        this.application.alertDialog = new AlertDialog.Builder(currentActivity).setCancelable(false).setTitle(R.string.force_update_dialog_title).setMessage(currentActivity.getString(R.string.force_update_optional_dialog_message, currentActivity.getString(R.string.applicationLabel))).setNegativeButton(R.string.force_update_optional_dialog_cancel, new ForceUpdateClickListener(this.application, 1)).setPositiveButton(R.string.force_update_dialog_run, new ForceUpdateClickListener(this.application, 2)).show();
                        return;
                    }
                }
            }
            return;
        }
        if (event != null) {
            Activity activity = (Activity) event.getContentIfNotHandled();
            if (activity != null) {
                // A dialog built on the previous activity is dismissed and the flags reset before
                // the new activity is recorded. If dialogShown is true but alertDialog is null,
                // the flag stays set.
                if (this.application.dialogShown) {
                    Dialog dialog = this.application.alertDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        this.application.dialogShown = false;
                        this.application.alertDialog = null;
                    }
                }
                this.application.currentActivity = activity;
            }
        }
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                KoinApplicationScope koinApplication = (KoinApplicationScope) p1;
                AppUtils.checkNotNullParameter("$this$startKoin", koinApplication);
                KoinLogLevel debugLevel = KoinLogLevel.DEBUG;
                KoinModuleOptions androidLogger = new KoinModuleOptions(0);
                KoinInstance koinInstance = koinApplication.koin;
                // The logger must be assigned before the isAt checks below, which read it.
                koinInstance.logger = androidLogger;
                AppUtils.checkNotNullParameter("androidContext", this.application);
                KoinLogLevel infoLevel = KoinLogLevel.INFO;
                if (((KoinLogger) koinInstance.logger).isAt(infoLevel)) {
                    KoinLogger koinLogger = (KoinLogger) koinInstance.logger;
                    koinLogger.logMessage(infoLevel, "[init] declare Android Context");
                }
                // The context module loads first with override allowed. The five app modules then
                // load with the application's own allowOverride setting.
                koinInstance.loadModules(AppUtils.listOf(CommonUtils.buildModule(new ContextEventHandler(this.application, 17))), true, false);
                List list = AppUtils.asList(new KoinModule[]{DomainModules.module, DataModules.module, AppConstants.defaultState, UseCases.INSTANCE.getMODULES$app_productionRelease(), ModuleQualifiers.qualifier});
                boolean infoEnabled = ((KoinLogger) koinInstance.logger).isAt(infoLevel);
                boolean allowOverride = koinApplication.allowOverride;
                if (infoEnabled) {
                    // Measure how long loading the modules takes
                    long nanoTime = System.nanoTime();
                    koinInstance.loadModules(list, allowOverride, false);
                    // Elapsed nanoseconds divided by 1E06 gives milliseconds; for example,
                    // 2,500,000 ns gives 2.5 ms.
                    double d = Double.valueOf((System.nanoTime() - nanoTime) / 1E06).doubleValue();
                    // The count is the size of the registry's instance map, read after loading so
                    // it reflects everything registered so far.
                    int size = ((Map) ((KoinRegistry) koinInstance.registry).instances).size();
                    StringBuilder sb = new StringBuilder("Koin started with ");
                    sb.append(size);
                    sb.append(" definitions in ");
                    sb.append(d);
                    sb.append(" ms");
                    ((KoinLogger) koinInstance.logger).log(infoLevel, sb.toString());
                } else {
                    koinInstance.loadModules(list, allowOverride, false);
                }
                return Unit.INSTANCE;
            case 1:
                // Kinds 1 and 2 share onEvent, which branches on kind itself.
                onEvent((Event) p1);
                return Unit.INSTANCE;
            default:
                onEvent((Event) p1);
                return Unit.INSTANCE;
        }
    }
}
