package app.ui.handlers;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import com.pelvavio.safieviewer.screen.camera.device_settings.tag_list.DeviceSettingsSelectRegisteredTagListFragment;
import app.binding.TagListBindingBase;
import listutils.ListTransformUtils;
import tagcustom.TagCustomAdapter;
import java.util.List;
import app.ptz3.PtzPresetAdapter;
import app.movieclip.MovieClipRenamer;
import app.movieclip.MovieClipListViewModel;
import com.pelvavio.safieviewer.data.model.MovieClip;
import com.pelvavio.safieviewer.screen.media_clip.movie_clip_list.MovieClipListFragment;
import coroutines.BuildersKt;
import app.camerasetup.CameraSetupApListAdapter;
import com.pelvavio.safieviewer.data.model.bleReply.BLEMacAddress;

import app.binding.CameraSearchBinding;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.R;

import app.movieclip.ClipAction;

import functions.UnaryFunction;

import jvm.Lambda;

import kotlin.Unit;

import movieclip.MovieClipAdapter;
import movieclip.MovieClipViewHolder;

/**
 * The click handler that several screens share, picked by kind (the shipped build merged their
 * lambdas into one class). Kinds whose screens show no use of the value (22-26) are not written and throw.
 */
public final class UiEventHandler extends Lambda implements functions.Function1 {
    public final Object owner;
    public final int kind;
    public final Object target;

    public UiEventHandler(Object owner, int kind, Object target) {
        super(1);
        this.owner = owner;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 1:
            case 2: {
                // The share add screens (1 with permissions, 2 without): a failure's message from
                // isLoading, its known error descriptions in their localized text.
                android.content.Context context = (android.content.Context) this.owner;
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) this.target;
                com.pelvavio.safieviewer.data.model.Event event = (com.pelvavio.safieviewer.data.model.Event) p1;
                String message = event != null ? (String) event.getContentIfNotHandled() : null;
                if (message != null) {
                    Integer resId = app.support.ErrorMessageMapper.messageIdOf(message);
                    if (resId != null) {
                        message = fragment.getString(resId.intValue());
                    }
                    new android.app.AlertDialog.Builder(context).setMessage(message)
                            .setPositiveButton(com.pelvavio.safieviewer.R.string.common_ok, null).show();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // The registered-tag screen's tagListEvent: TagSelectionViewModel.removeCheckedTag posts the selection
                // without the tag whose add failed. The stored selection and the visible list both follow it, as in
                // CallbackLambda kind 13's last step.
                Event event = (Event) p1;
                List list = event != null ? (List) event.getContentIfNotHandled() : null;
                if (list != null) {
                    DeviceSettingsSelectRegisteredTagListFragment tagListFragment = (DeviceSettingsSelectRegisteredTagListFragment) this.owner;
                    TagListBindingBase tagListBinding = (TagListBindingBase) this.target;
                    tagListFragment.getViewModel().selectedTags = ListTransformUtils.copyToList(list);
                    TagCustomAdapter tagCustomAdapter = tagListBinding.tagList.adapter;
                    tagCustomAdapter.selectedTags = list;
                    tagCustomAdapter.refresh();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // PTZPresetFragment: the view model's preset array goes to the preset adapter (q = submitList); its
                // items decide the empty row, which an empty list still shows as one row.
                PtzPresetAdapter adapter = (PtzPresetAdapter) this.owner;
                adapter.items = new java.util.ArrayList<>(java.util.Arrays.asList((Object[]) p1));
                adapter.q(adapter.items.isEmpty() ? java.util.Collections.singletonList(null) : adapter.items);
                return Unit.INSTANCE;
            }
            case 17: {
                // The movie clip rename dialog's callback: the new name is saved on the list view
                // model's scope, with the positions stored on the screen so the result updates that
                // entry (as ClickHandler kind 13 deletes).
                MovieClipListFragment fragment = (MovieClipListFragment) this.owner;
                MovieClip clip = (MovieClip) this.target;
                String newName = (String) p1;
                MovieClipListViewModel viewModel = fragment.getViewModel();
                BuildersKt.launch(viewModel.coroutineScope, null, 0, new MovieClipRenamer(viewModel, clip, newName, fragment.selectedDevicePosition, fragment.selectedClipPosition, null), 3);
                return Unit.INSTANCE;
            }
            case 11: {
                // CameraSetupApListFragment: the camera's MAC reply (macAddressState, a BLEMacAddress)
                // goes to the bottom row, which rebuildList builds from macAddress and ssid.
                BLEMacAddress macAddress = (BLEMacAddress) p1;
                if (macAddress != null) {
                    CameraSetupApListAdapter adapter = (CameraSetupApListAdapter) this.owner;
                    adapter.macAddress = macAddress;
                    adapter.rebuildList();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                // A movie-clip row: the tapped view picks the action for the clip at the row's
                // position (thumbnail plays, mute edits the name, play removes, stop downloads).
                MovieClipViewHolder holder = (MovieClipViewHolder) this.owner;
                MovieClipAdapter adapter = (MovieClipAdapter) this.target;
                View view = (View) p1;
                ClipAction action;
                if (view == holder.binding.thumbnail) {
                    action = ClipAction.PLAY;
                } else if (view == holder.binding.muteButton) {
                    action = ClipAction.EDIT;
                } else if (view == holder.binding.playButton) {
                    action = ClipAction.REMOVE;
                } else {
                    action = ClipAction.DOWNLOAD;
                }
                int position = holder.getBindingAdapterPosition();
                if (position < 0) {
                    return Unit.INSTANCE;
                }
                adapter.configListener.invoke(adapter.clips.get(position), action, position);
                return Unit.INSTANCE;
            }
            case 8: {
                // The camera filter: the number of cameras the search matches, in the count text.
                CameraSearchBinding binding = (CameraSearchBinding) this.owner;
                Integer count = (Integer) p1;
                if (count != null) {
                    binding.labelView.setText(binding.labelView.getContext().getString(R.string.search_device_count, count));
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // The setup's camera list (bleStatus): the camera dropped or failed (BLE states 98, 100) after its
                // setup step ended; shown as the doing screen shows a failed camera.
                Event event = (Event) p1;
                if (event != null && event.getContentIfNotHandled() != null) {
                    new AlertDialog.Builder((Context) this.owner).setMessage(R.string.ble_auth_error)
                            .setPositiveButton(R.string.common_ok, null).show();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                // The withdrawal's failure message, in a dialog on the screen's context.
                Event event = (Event) p1;
                String message = event != null ? (String) event.getContentIfNotHandled() : null;
                if (message != null) {
                    new AlertDialog.Builder((Context) this.target).setMessage(message)
                            .setPositiveButton(R.string.common_ok, null).show();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                // The SSO screen's refused domain: the server's message, in a dialog on the screen's context.
                Event event = (Event) p1;
                String message = event != null ? (String) event.getContentIfNotHandled() : null;
                if (message != null) {
                    new AlertDialog.Builder((Context) this.owner).setMessage(message)
                            .setPositiveButton(R.string.common_ok, null).show();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("UiEventHandler kind " + this.kind);
        }
    }
}
