/*
 * Lets the user type a new tag name for a device. The title and description are worded for a
 * private or public tag, chosen by the DeviceFetchViewModel's visibility ordinal. onCreateView
 * stores the binding that onViewCreated then wires up: an underlined clickable message, a text
 * watcher on the input field, an action button listener, and observers for the view model's tag,
 * delete, session, limit, error and loading streams. showOverLimitDialog shows an alert with a
 * single OK button.
 */
package com.pelvavio.safieviewer.screen.camera.device_settings.tag_list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import actionbar.ActionBarController;

import androidx.appcompat.app.a_2;
import androidx.appcompat.widget.x2_2;
import androidx.databinding.n_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.x_2;

import app.binding.InputDialogBinding;

import app.ui.callbacks.LiveDataObserver;

import app.share3.ClickDispatcher;

import com.pelvavio.safieviewer.R;

import app.startup.DependencyProvider;

import dialogs.AlertDialogBuilder;

import app.devicesettings.FragmentEventObserver;

import app.camera.SnapShotIntentFactory;
import app.camera.ViewModelFactory;

import app.di.IndexedLambda;

import lazy.LazyMode;
import kotlin.Lazy;

import app.devicedetail.ViewModelOwnerProvider;

import runtime.Checks;
import runtime.Lazies;

import app.share.FragmentClickListener;

import app.devicesettings.tags.DeviceFetchViewModel;
import app.devicesettings.tags.TagAddObserver;
import app.devicesettings.tags.TagErrorObserver;

public final class DeviceSettingsAddTagFragment extends b0_2 {
    public static final SnapShotIntentFactory Companion = new SnapShotIntentFactory(24, 0);
    public InputDialogBinding binding;
    public final Lazy viewModel;
    public final Lazy sharedViewModelLazy;

    public DeviceSettingsAddTagFragment() {
        ViewModelOwnerProvider ownerProvider = new ViewModelOwnerProvider(15, this);
        // viewModel is created in NONE mode, while sharedViewModelLazy is created in SYNCHRONIZED
        // mode.
        viewModel = Lazies.lazy(LazyMode.NONE, new ViewModelFactory(this, ownerProvider, null, 26));
        sharedViewModelLazy = Lazies.lazy(LazyMode.SYNCHRONIZED, new DependencyProvider(this, null, 24));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Checks.checkParameterNotNull("inflater", inflater);
        InputDialogBinding inflated = (InputDialogBinding) n_2.i(inflater, R.layout.fragment_device_settings_add_tag,
                group, false, null);
        Checks.checkValueNotNull("inflate(...)", inflated);
        binding = inflated;
        View root = inflated.e;
        Checks.checkValueNotNull("getRoot(...)", root);
        return root;
    }

    @Override
    public final void T() {
        m0 = true;
        FragmentActivity fragmentActivity = l();
        a_2 activity;
        if (fragmentActivity instanceof a_2) {
            activity = (a_2) fragmentActivity;
        } else {
            activity = null;
        }
        if (activity != null) {
            ActionBarController actionBar = activity.C();
            if (actionBar != null) {
                String title;
                // Ordinal 0 picks the private title and 1 the public title. Any other ordinal
                // throws x_2, so a visibility value without a case here makes this method throw.
                switch (getViewModel().visibility.ordinal()) {
                    case 0:
                        title = s(R.string.camera_tag_add_private_title);
                        break;
                    case 1:
                        title = s(R.string.camera_tag_add_public_title);
                        break;
                    default:
                        throw new x_2(15);
                }
                actionBar.setTitleText(title);
                actionBar.setHomeAsUpEnabled(true);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkParameterNotNull("view", view);
        Context context = n();
        // Without a Context from n(), no listeners or observers are attached at all.
        if (context == null) {
            return;
        }
        InputDialogBinding dialogBinding = binding;
        if (dialogBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        String text;
        // Uses the same ordinal switch as the action bar title, so the description matches it: 0
        // is private, 1 is public, and anything else throws.
        switch (getViewModel().visibility.ordinal()) {
            case 0:
                text = s(R.string.camera_tag_add_private_desc);
                break;
            case 1:
                text = s(R.string.camera_tag_add_public_desc);
                break;
            default:
                throw new x_2(15);
        }
        dialogBinding.titleText.setText(text);

        TextView textView = dialogBinding.messageText;
        // 8 = underline paint flag
        textView.setPaintFlags(textView.getPaintFlags() | 8);
        textView.setOnClickListener(new ClickDispatcher(9, this));

        // The watcher is given the whole binding. The action button listener is given the binding,
        // the Context and this fragment.
        x2_2 textWatcher = new x2_2(4, dialogBinding);
        dialogBinding.inputField.addTextChangedListener(textWatcher);

        dialogBinding.actionButton.setOnClickListener(new FragmentClickListener(dialogBinding, context, this, 2));

        // Every observer here uses v() as owner. TagAddObserver and TagErrorObserver are each used
        // twice, told apart by their last argument, 0 or 1.
        getViewModel().tagListLive.e(v(), new TagAddObserver(this, 0));
        getViewModel().deleteResult.e(v(), new TagAddObserver(this, 1));
        getViewModel().sessionExpired.e(v(), new FragmentEventObserver(dialogBinding, 1, context));
        getViewModel().tagLimitReached.e(v(), new TagErrorObserver(dialogBinding, context, this, 0));
        getViewModel().errorMessage.e(v(), new TagErrorObserver(dialogBinding, context, this, 1));
        // Loading events are handed to the shared IndexedLambda.CONSUME_EVENT callback rather than
        // to a view of this screen.
        getViewModel().loadingLive.e(v(), new LiveDataObserver(26, IndexedLambda.CONSUME_EVENT));
    }

    public final DeviceFetchViewModel getViewModel() {
        // Casts the lazily created view model. The first call, from T or onViewCreated, creates
        // it.
        return (DeviceFetchViewModel) viewModel.getValue();
    }

    /**
     * Returns without a dialog when n() gives no Context. The message is the
     * camera_tag_add_over_limit resource obtained through t with 8 as its argument, and the OK
     * button is given a null listener.
     */
    public final void showOverLimitDialog() {
        Context context = n();
        if (context == null) {
            return;
        }

        AlertDialogBuilder builder = new AlertDialogBuilder(context);

        String message = t(R.string.camera_tag_add_over_limit, 8);
        builder.params.message = message;

        builder.setPositiveButton(R.string.common_ok, null).show();
    }
}
