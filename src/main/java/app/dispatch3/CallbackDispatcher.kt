package app.dispatch3

import android.Manifest
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.fragment.app.a1_2
import androidx.fragment.app.f_2
import androidx.fragment.app.x_2
import app.accessibility.Invoker
import app.callbacks.MessageCallbacks
import app.campaign.CampaignMessage
import app.campaigns.CampaignsResponse
import app.checks.StateChecks
import app.common.LogUtils
import app.coroutines.DrawableUtils
import callbacks.ResultCallback
import app.deferred.ValueProvider
import app.display.DisplayHolder
import app.errors.ViewAction
import app.errorsupport.ErrorHandlerHolder
import app.events.ErrorEvent
import app.functions.ErrorListener
import app.functions.Marker
import app.inapp.DelegateHolder
import app.inapp.RequestKey
import app.inapp.RequestSource
import app.inapp.TestDeviceHelper
import app.inapp.TriggerRegistrar
import app.listeners.ConfigTaskFactory
import app.mapping.Mapper
import app.markers.ResultMarker
import app.mediaclip.MediaClipTab
import app.messages.DisplayRequest
import app.messaging.RegistrationClient
import app.player.MediaEntry
import app.player.PlayerListener
import app.reactive.ChainedResult
import app.remoteconfig.ConfigSnapshot
import app.remoteconfig.ConfigUpdate
import app.runnables.StateRunnable
import app.sessions.EventGDTLogger
import app.sessions.SessionEvent
import app.sessions.SessionEvents
import app.state2.OrdinalUtils
import app.support.PlaySpeed
import app.tabs.ItemBinder
import app.tabs.TabItem
import app.tasks.AsyncResult
import app.tasks.AsyncResultImpl
import app.tasks.EventSink
import app.tasks.ResultSource
import app.tasks.TaskExecutionException
import app.tasks.TokenExtractor
import app.remoteconfig.RemoteConfigClient
import app.text.TextCharsets
import app.viewcompat.ViewLayoutChecks
import com.google.android.material.sidesheet.SideSheetBehavior
import com.pelvavio.safieviewer.domain.model.AnalyticsManager
import com.pelvavio.safieviewer.screen.camera.BaseStreamingFragment
import com.pelvavio.safieviewer.screen.camera.CameraPhotoFragment
import com.pelvavio.safieviewer.screen.camera.CameraTalkbackFragment
import com.pelvavio.safieviewer.screen.camera.CameraVoiceCallFragment
import com.pelvavio.safieviewer.screen.camera.device_settings.DeviceSettingsActivity
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupCameraListActivity
import com.pelvavio.safieviewer.screen.media_clip.MediaClipTopFragment
import java.io.IOException
import java.io.StringWriter
import java.util.HashSet
import java.util.concurrent.CancellationException

/**
 * One class serves many interfaces. type selects the branch, and payload must be the class that
 * branch casts to, or a ClassCastException is thrown.
 */
class CallbackDispatcher(val type: Int, val payload: Any) : ConfigTaskFactory, Invoker, ResultCallback, ErrorListener, ViewAction, TokenExtractor, EventSink, Mapper, a1_2, ResultMarker, ItemBinder, Marker {

    override fun create(key: Any?): AsyncResultImpl {
        val queue = payload as ConfigSnapshot
        val callback = key as ConfigUpdate

        // Returns an already completed task holding the snapshot.
        return RemoteConfigClient.completedTask(queue)
    }

    override fun bind(holder: TabItem, position: Int) {
        val fragment = payload as MediaClipTopFragment
        // position indexes MediaClipTab.values(), so a position outside that range throws.
        val contentDescription = fragment.s(MediaClipTab.values()[position].titleRes)
        // An existing content description is kept. The title is used only when the holder has none
        // and the title is non-empty.
        if (TextUtils.isEmpty(holder.contentDescription)) {
            if (!TextUtils.isEmpty(contentDescription)) {
                holder.view.setContentDescription(contentDescription)
            }
        }
        holder.text = contentDescription
        val innerView = holder.view
        innerView?.update()
    }

    override fun accept(value: Any) {
        when (type) {
            0 -> {
                val result = payload as DisplayHolder
                val dispatcher = value as DisplayRequest
                val displayInstance = result.display
                // With no display attached, the request is dropped without a callback.
                if (displayInstance != null) {
                    val key = dispatcher.message
                    val text = dispatcher.trigger
                    val displayConfig = result.callbacksFactory

                    displayInstance.displayMessage(key, MessageCallbacks(displayConfig.impressionStorage, displayConfig.clock, displayConfig.schedulers, displayConfig.rateLimiter, displayConfig.campaignCache, displayConfig.rateLimit, displayConfig.metricsLogger, displayConfig.dataCollectionHelper, key, text))
                }
            }
            1 -> {
                val result = payload as ResultSource
                result.setResult(value)
            }
            2 -> {
                val factory = payload as TriggerRegistrar
                val configData = (value as CampaignsResponse).messages()
                // The set means a name used by several campaigns is sent once. Empty event names
                // are skipped.
                val contextualTriggers = HashSet<String>()

                for (entry in configData) {
                    val config = (entry as CampaignMessage).triggeringConditions()

                    for (rule in config) {
                        if (!TextUtils.isEmpty(rule.event().name())) {
                            contextualTriggers.add(rule.event().name())
                        }
                    }
                }

                if (contextualTriggers.size > 50) {
                    LogUtils.warn("Too many contextual triggers defined - limiting to 50")
                }

                LogUtils.info("Updating contextual triggers for the following analytics events: $contextualTriggers")
                factory.analyticsEventsListener.updateEvents(contextualTriggers)
            }
            3 -> {
                val result = payload as TestDeviceHelper
                val configData = (value as CampaignsResponse).messages()

                // Once a device is marked as a test device, later calls change nothing.
                if (!result.isTestDevice) {
                    if (result.isFreshInstall) {
                        // While still a fresh install, each call adds one. Once openCount reaches
                        // 5, the flag is cleared and persisted, so counting stops.
                        result.openCount++

                        if (result.openCount >= 5) {
                            result.isFreshInstall = false
                            result.preferences.setBoolean("fresh_install", false)
                        }
                    }

                    // One test message is enough to mark the device, and the flag is persisted.
                    // break skips the rest of the messages.
                    for (entry in configData) {
                        val config = (entry as CampaignMessage).isTestMessage()
                        if (config) {
                            result.isTestDevice = true
                            result.preferences.setBoolean("test_device", true)
                            LogUtils.warn("Setting this device as a test device")
                            break
                        }
                    }
                }
            }
            else -> {
                val result = payload as CampaignMessage
                val dispatcher = value as Boolean

                when {
                    // Only payload cases 1 (campaign) and 2 (experiment) are logged; any other
                    // case is ignored.
                    OrdinalUtils.sameOrdinal(result.payloadCase(), 1) -> LogUtils.warn(String.format("Already impressed campaign %s ? : %s", result.campaignPayload().campaignId(), dispatcher))
                    OrdinalUtils.sameOrdinal(result.payloadCase(), 2) -> LogUtils.warn(String.format("Already impressed experiment %s ? : %s", result.experimentPayload().campaignId(), dispatcher))
                }
            }
        }
    }

    override fun apply(value: Any?): Any {
        return when (type) {
            1 -> {
                val result = payload as RequestSource
                val request = value as RequestKey

                ChainedResult(result.client.load(request), DrawableUtils.EMPTY_ACTION, f_2(result, 28, request))
            }
            else -> {
                val payloadEncoder = payload as EventGDTLogger

                val logEventDict = value as SessionEvent
                val encoder = SessionEvents.SESSION_EVENT_ENCODER
                val payload = StringWriter()

                // If encoding throws IOException, whatever text was written so far is still logged
                // and returned as bytes.
                try {
                    encoder.m(logEventDict, payload)
                } catch (ignored: IOException) {
                }

                val logEvent = payload.toString()
                Log.d("EventGDTLogger", "Session Event: $logEvent")
                val logEventDictBytes = logEvent.toByteArray(TextCharsets.DEFAULT)

                logEventDictBytes
            }
        }
    }

    override fun b(result: Bundle, requestKey: String) {
        when (type) {
            8 -> {
                val baseStreamingFragment = payload as BaseStreamingFragment

                @Suppress("DEPRECATION")
                val playSpeed = result.getSerializable("KEY_BUTTON_SPEED") as PlaySpeed
                baseStreamingFragment.playbackSpeed = playSpeed

                // Tied to PlaySpeed declaration order. An ordinal above 5 throws x_2, so adding a
                // speed needs a case here.
                val eventValue: String = when (playSpeed.ordinal) {
                    0 -> AnalyticsManager.Event.PlayerPlaybackSpeed025.string
                    1 -> AnalyticsManager.Event.PlayerPlaybackSpeed05.string
                    2 -> AnalyticsManager.Event.PlayerPlaybackSpeed1.string
                    3 -> AnalyticsManager.Event.PlayerPlaybackSpeed3.string
                    4 -> AnalyticsManager.Event.PlayerPlaybackSpeed10.string
                    5 -> AnalyticsManager.Event.PlayerPlaybackSpeed30.string
                    else -> throw x_2(15)
                }

                baseStreamingFragment.analyticsManager.sendEvent(eventValue)

                val timeStamp = baseStreamingFragment.playerManager.currentPosition()
                // Reads the speed stored above, so it must stay after that assignment.
                baseStreamingFragment.viewModel.changePlaybackSpeed(baseStreamingFragment.device.deviceId, timeStamp, baseStreamingFragment.playbackSpeed)
            }
            9 -> {
                val cameraPhotoFragment = payload as CameraPhotoFragment

                // The action runs only for button value -1. Any other button just closes the
                // dialog.
                if (result.getInt("KEY_BUTTON_WHICH") == -1) {
                    // From Android Q on, the action runs directly. Below Q, the
                    // WRITE_EXTERNAL_STORAGE permission is requested instead of acting.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        cameraPhotoFragment.saveSnapshot()
                    } else {
                        val requestLauncher = cameraPhotoFragment.requestLauncher
                        requestLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                }

                // Buttons are re-enabled whichever button was pressed.
                cameraPhotoFragment.setButtonsEnabled(true)
            }
            10 -> {
                val cameraTalkbackFragment = payload as CameraTalkbackFragment

                if (result.getInt("KEY_BUTTON_WHICH") == -1) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        cameraTalkbackFragment.fetchDeviceSerial()
                    } else {
                        val requestLauncher = cameraTalkbackFragment.snapShotLauncher
                        requestLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                }
            }
            11 -> {
                val cameraVoiceCallFragment = payload as CameraVoiceCallFragment

                if (result.getInt("KEY_BUTTON_WHICH") == -1) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        cameraVoiceCallFragment.startVoiceCall()
                    } else {
                        val requestLauncher = cameraVoiceCallFragment.snapshotPermissionLauncher
                        requestLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                }
            }
            12 -> {
                val deviceSettingsActivity = payload as DeviceSettingsActivity

                // The extra goes into the activity's own intent, which is then handed back as the
                // RESULT_OK data.
                deviceSettingsActivity.intent.putExtra("KEY_TIMELINE_RESET", true)
                deviceSettingsActivity.setResult(Activity.RESULT_OK, deviceSettingsActivity.intent)
            }
            else -> {
                val activity = payload as CameraSetupCameraListActivity

                // If no URL is given, nothing is opened.
                val url = result.getString("KEY_HELP_URL", null)
                if (url != null) {
                    activity.helpPageService.value.openHelpPage(activity, url)
                }
            }
        }
    }

    override fun onError(error: ErrorEvent) {
        (payload as ErrorHandlerHolder).handler
    }

    override fun onResult(result: ValueProvider) {
        val stream = payload as DelegateHolder
        stream.delegate = result.get()
    }

    override fun perform(view: View?): Boolean {
        val bottomSheetBehavior: SideSheetBehavior<*> = payload as SideSheetBehavior<*>

        // DRAGGING and SETTLING are transient states the behavior drives itself, so requesting
        // them is rejected before anything changes.
        if (type == SideSheetBehavior.STATE_DRAGGING || type == SideSheetBehavior.STATE_SETTLING) {
            val desiredState = when (type) {
                SideSheetBehavior.STATE_DRAGGING -> "DRAGGING"
                else -> "SETTLING"
            }

            throw IllegalArgumentException("STATE_" + desiredState + " should not be set externally.")
        }

        val viewRef = bottomSheetBehavior.o
        if (viewRef != null && viewRef.get() != null) {
            val child = bottomSheetBehavior.o.get() as View
            val runnable = StateRunnable(type, 2, bottomSheetBehavior)

            // Post the state change when a pending layout pass still has to run on a laid-out view
            var useParentOffset = false
            val parent = child.getParent()
            if (parent != null && parent.isLayoutRequested()) {
                if (ViewLayoutChecks.isLaidOut(child)) {
                    useParentOffset = true
                }
            }

            if (useParentOffset) {
                child.post(runnable)
            } else {
                runnable.run()
            }
        } else {
            // With no live view reference, the type goes straight to s.
            bottomSheetBehavior.s(type)
        }

        return true
    }

    override fun invoke(listener: Any?) {
        val transformed = payload as MediaEntry
        (listener as PlayerListener).onTransition(transformed, type)
    }

    @Throws(IOException::class)
    override fun extract(task: AsyncResult?): Any {
        payload as RegistrationClient
        val queue = task as AsyncResultImpl

        // Completion, cancellation, exception and result are all read under the task's lock, so
        // they come from one consistent state.
        val response = synchronized(queue.lock) {
            StateChecks.checkState("Task is not yet complete", queue.isComplete)
            if (queue.isCanceled) {
                throw CancellationException("Task is already canceled.")
            }
            // An IOException is rethrown unchanged so callers see the I/O failure; any other
            // exception is wrapped in TaskExecutionException.
            val data = queue.exception
            if (data is IOException) {
                throw data
            }
            if (data != null) {
                throw TaskExecutionException(data)
            }
            queue.result
        }

        // A null result is reported as SERVICE_NOT_AVAILABLE, not as a null id.
        val bundle = response as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE")
        // A registration id wins, then the "unregistered" value. If neither is present, "RST"
        // becomes INSTANCE_ID_RESET, any other error text becomes the message, and a missing error
        // is logged with a stack trace and reported as SERVICE_NOT_AVAILABLE.
        var registrationId = bundle.getString("registration_id")
        if (registrationId == null) {
            registrationId = bundle.getString("unregistered")
            if (registrationId == null) {
                val error = bundle.getString("error")
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }
                Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        return registrationId
    }

}
