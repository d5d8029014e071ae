/*
 * One class serves several unrelated callbacks, picked by the kind fixed at construction, with
 * first and second holding the objects each kind needs, cast when used. Kinds 24, 25, 26 and 28
 * hand an Event to onEvent, which reads the content only if it is not yet handled, so each event
 * acts at most once. Those events restart playback, start streaming and bond headset devices, show
 * a toast and stop talkback, or toggle a divider. Kind 27 shows the voice-call participant count
 * and gates the call button, and any other kind opens the camera rename dialog.
 */
package app.ui2;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.internal.view.SupportMenu;
import androidx.fragment.app.FragmentManager;

import app.binding.CameraPlayerBinding;
import app.binding.ToolbarBindingBase;
import app.camera.CameraViewModel;
import app.camera.VoiceCallPollJob;
import app.devicedetail.DeviceInfoAction;
import app.devicedetail.DeviceInfoViewModel;
import core.Unit;
import functions.Function1;
import jvm.BooleanRef;
import jvm.Lambda;
import launch.Launcher;
import strings.StringSearch;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.CallRoom;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.domain.model.ActionBarUpdateEvent;
import com.pelvavio.safieviewer.screen.camera.BaseStreamingFragment;
import com.pelvavio.safieviewer.screen.camera.CameraTalkbackFragment;
import com.pelvavio.safieviewer.screen.camera.CameraVoiceCallFragment;
import com.pelvavio.safieviewer.screen.camera.StreamingPortraitFragment;
import com.pelvavio.safieviewer.screen.camera.device_settings.ChangeCameraNameDialog;
import com.pelvavio.safieviewer.service.EarphonesService;

import java.util.List;

public final class CameraLambda extends Lambda implements Function1 {
    /**
     * Selects the branch in both invoke and onEvent; it is final, so one instance keeps a single
     * behaviour.
     */
    public final int kind;
    /**
     * Its type depends on kind: a BooleanRef, a streaming fragment, a Context, a log tag string,
     * the voice-call fragment or an activity.
     */
    public final Object first;
    /**
     * Its type depends on kind: a streaming fragment, the earphones service, the talkback
     * fragment, the portrait fragment, a Context or the device-info view model.
     */
    public final Object second;

    /**
     * Arguments come as first, kind, second, which is not the field order, so check callers when
     * adding a kind.
     */
    public CameraLambda(Object first, int kind, Object second) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Branches that test the event skip a null event, and a null content means another observer
     * already handled it, so nothing happens.
     */
    public final void onEvent(Event event) {
        switch (this.kind) {
            case 24:
                if (event != null) {
                    Boolean bool = (Boolean) event.getContentIfNotHandled();
                    if (bool != null) {
                        boolean zBooleanValue = bool.booleanValue();
                        BooleanRef wasEnabled = (BooleanRef) this.first;
                        // wasEnabled carries the last value between events, so playback restarts
                        // only on a false-to-true change: false then true restarts, but true then
                        // true does not.
                        if (!wasEnabled.element && zBooleanValue) {
                            BaseStreamingFragment baseStreamingFragment = (BaseStreamingFragment) this.second;
                            // Playback restarts where the player stands; the view model's scope
                            // lives until onCleared, so the restart runs in it.
                            baseStreamingFragment.startPlayback(baseStreamingFragment.getPlayerManager().getPlaybackOffset(), false);
                        }
                        // Stored after the check, so the next event is compared with this one, and
                        // it is stored even when no restart happened.
                        wasEnabled.element = zBooleanValue;
                    }
                }
                return;
            case 25:
                if (event != null) {
                    Boolean bool = (Boolean) event.getContentIfNotHandled();
                    if (bool != null) {
                        boolean zBooleanValue = bool.booleanValue();
                        ((BaseStreamingFragment) this.first).getViewModel().startStreaming();
                        if (!zBooleanValue) {
                            EarphonesService earphonesService = (EarphonesService) this.second;
                            // bondRequested limits bonding to one attempt per service object; the
                            // flag is set even when headset is null and no device was bonded.
                            if (!earphonesService.bondRequested) {
                                BluetoothHeadset headset = earphonesService.headset;
                                if (headset != null) {
                                    List<BluetoothDevice> connectedDevices = headset.getConnectedDevices();
                                    if (connectedDevices != null) {
                                        // Bonding is requested for each device the headset profile
                                        // reports as connected.
                                        for (BluetoothDevice device : connectedDevices) {
                                            device.createBond();
                                        }
                                    }
                                }
                                earphonesService.bondRequested = true;
                            }
                        }
                    }
                }
                return;
            case 26: {
                Integer num = (Integer) event.getContentIfNotHandled();
                if (num != null) {
                    // The event content is a string resource id, shown as a short toast before
                    // talkback stops.
                    android.widget.Toast.makeText((Context) this.first, num.intValue(), android.widget.Toast.LENGTH_SHORT).show();
                    ((CameraTalkbackFragment) this.second).stopTalkback();
                }
                return;
            }
            default:
                if (event != null) {
                    Boolean bool = (Boolean) event.getContentIfNotHandled();
                    if (bool != null) {
                        boolean zBooleanValue = bool.booleanValue();
                        // The tag comes from first, and the line logs each unhandled value.
                        Log.d((String) this.first, "start enablePlayerTouch observe : " + zBooleanValue);
                        CameraPlayerBinding binding = ((StreamingPortraitFragment) this.second).binding3;
                        // The divider's enabled state follows the event value directly.
                        binding.divider2.setEnabled(zBooleanValue);
                    }
                }
                return;
        }
    }

    /**
     * Kind 28 uses the default branch of onEvent.
     */
    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            // Kinds 0 to 23 were Compose's and navigation's own lambdas (drawing, semantics,
            // layout, disposable effects, navigation options); those libraries run their own
            // copies.
            case 24:
                onEvent((Event) o);
                return Unit.INSTANCE;
            case 25:
                onEvent((Event) o);
                return Unit.INSTANCE;
            case 26:
                onEvent((Event) o);
                return Unit.INSTANCE;
            case 27: {
                CallRoom callRoom = (CallRoom) o;
                // Only rooms whose supported types include conference_call are handled; a null
                // room or any other room leaves the screen as it is.
                if (callRoom != null && callRoom.getSupported_types().contains("conference_call")) {
                    List<CallRoom.Participant> clients = callRoom.getClients();
                    // A null client list counts as zero participants.
                    int size = clients != null ? clients.size() : 0;
                    CameraVoiceCallFragment cameraVoiceCallFragment = (CameraVoiceCallFragment) this.first;
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(cameraVoiceCallFragment.getString(R.string.camera_footer_voiceCall_participants, Integer.valueOf(size)));
                    // Styling targets the first occurrence of the count's digits in the formatted
                    // text. With size 3 the spans cover the character "3", and end is start plus
                    // the digit count.
                    int start = StringSearch.indexOf(spannableStringBuilder, String.valueOf(size), 0, false, 6);
                    int end = StringSearch.indexOf(spannableStringBuilder, String.valueOf(size), 0, false, 6) + String.valueOf(size).length();
                    spannableStringBuilder.setSpan(new StyleSpan(1), start, end, 33);
                    // The digits also get a pixel size read from the xl text dimension.
                    spannableStringBuilder.setSpan(new AbsoluteSizeSpan(((Context) this.second).getResources().getDimensionPixelSize(R.dimen.text_size_xl)), start, end, 33);
                    // The cutoff is 16: with 15 participants the count keeps its colour and the
                    // button can be enabled, but with 16 the count is recoloured and the button is
                    // disabled.
                    if (size >= 16) {
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(SupportMenu.CATEGORY_MASK), start, end, 33);
                    }
                    // The bar's title holds the call description; its subtitle holds the count.
                    ToolbarBindingBase binding = cameraVoiceCallFragment.binding;
                    binding.subtitleText.setText(spannableStringBuilder);
                    // Button state only changes while the call is not connected; once connected,
                    // only the subtitle is updated.
                    if (!cameraVoiceCallFragment.isCallConnected) {
                        if (size < 16) {
                            cameraVoiceCallFragment.binding.deleteButton.setEnabled(true);
                            CameraViewModel cameraViewModel = cameraVoiceCallFragment.getCallController();
                            ActionBarUpdateEvent.UpdateShowingState state = new ActionBarUpdateEvent.UpdateShowingState(true, true);
                            // The showing-state event goes through volumeLiveData before
                            // updateButtons runs.
                            cameraViewModel.volumeLiveData.setValue(state);
                            cameraVoiceCallFragment.updateButtons();
                        } else {
                            // The button gets the disabled phone icon as well as being disabled.
                            cameraVoiceCallFragment.binding.deleteButton.setImageResource(R.drawable.ic_btn_phone_disable);
                            cameraVoiceCallFragment.binding.deleteButton.setEnabled(false);
                        }
                    }
                    // The poll job is launched once; later room updates find roomPollJob set and
                    // skip it, so only one poll runs while the field holds the job.
                    if (cameraVoiceCallFragment.roomPollJob == null) {
                        cameraVoiceCallFragment.roomPollJob = Launcher.launch(cameraVoiceCallFragment.scope, null, 0, new VoiceCallPollJob(cameraVoiceCallFragment, null), 3);
                    }
                }
                return Unit.INSTANCE;
            }
            case 28:
                onEvent((Event) o);
                return Unit.INSTANCE;
            default: {
                // The input is the current camera name, handed to the dialog through its arguments
                // under ARG_CAMERA_NAME.
                String str2 = (String) o;
                ChangeCameraNameDialog changeCameraNameDialog = new ChangeCameraNameDialog();
                Bundle bundle = new Bundle();
                bundle.putString("ARG_CAMERA_NAME", str2);
                changeCameraNameDialog.setArguments(bundle);
                FragmentManager fragmentManager = ((AppCompatActivity) this.first).getSupportFragmentManager();
                // The callback is set before show, and it wraps the device-info view model so the
                // dialog's result reaches it.
                changeCameraNameDialog.callback = new DeviceInfoAction((DeviceInfoViewModel) this.second, 0);
                // The dialog is added to the activity's support fragment manager under a fixed
                // tag.
                changeCameraNameDialog.show(fragmentManager, "ChangeCameraNameDialog");
                return Unit.INSTANCE;
            }
        }
    }
}
