/*
 * Reacts to LiveData changes for three screens, chosen by kind. Kind 0 loads a snapshot image into
 * the detail view. Kind 1 rebuilds the snapshot list, the options menu and the count and limit
 * header on SnapShotFragment. Any other value shows an error dialog on AccountSettingsFragment.
 * The fragment and binding fields are cast according to kind, so each constructor call must pair
 * them with the right kind. A null value is ignored in every branch.
 */
package app.snapshot;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListScreenBinding;
import app.binding.PhotoViewBindingBase;
import app.binding.MailSettingsBindingBase;
import app.camera.ClickHandler;
import app.support.ErrorMessageMapper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.github.chrisbanes.photoview.PhotoView;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.data.model.ErrorData;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.data.model.SnapShotData;
import com.pelvavio.safieviewer.data.model.SnapShotFilterDataKt;
import com.pelvavio.safieviewer.data.model.SnapShotItemData;
import com.pelvavio.safieviewer.domain.model.ServiceResponse;
import com.pelvavio.safieviewer.screen.media_clip.SnapShotDetailFragment;
import com.pelvavio.safieviewer.screen.media_clip.SnapShotFragment;
import com.pelvavio.safieviewer.screen.user_settings.account_settings.AccountSettingsFragment;

import java.util.Arrays;

/** LiveData observer shared by the snapshot detail, snapshot list and account settings screens. */
public final class SnapShotObserver implements Observer {
    /**
     * 0 is the detail image, 1 is the list screen, and every other value is the account-settings
     * error dialog.
     */
    public final int kind;
    public final Context context;
    public final Fragment fragment;
    public final ViewDataBinding binding;

    public SnapShotObserver(Context context, Fragment fragment, ViewDataBinding binding, int kind) {
        super();
        this.kind = kind;
        this.context = context;
        this.fragment = fragment;
        this.binding = binding;
    }

    /**
     * Constructor for the list screen that always sets kind 1. Its arguments come in a different
     * order from the general constructor.
     */
    public SnapShotObserver(SnapShotFragment fragment, Context context, ListScreenBinding binding) {
        super();
        this.kind = 1;
        this.fragment = fragment;
        this.context = context;
        this.binding = binding;
    }

    @Override
    public final void onChanged(Object t) {
        Context context = this.context;
        switch (this.kind) {
            case 0: {
                SnapShotDetailFragment selfItem = (SnapShotDetailFragment) this.fragment;
                PhotoViewBindingBase detailBinding = (PhotoViewBindingBase) this.binding;
                // The value is combined with the item's display URL through hc.p0_2.M. The same
                // address is then loaded twice: once into the background view and once into the
                // zoomable PhotoView.
                String it = (String) t;
                if (it != null) {
                    RequestManager requestManager = Glide.with(context);
                    RequestBuilder target = requestManager.load(hc.p0_2.M(((SnapShotItemData) selfItem.argsHolder.getValue()).getUrl().getDisplay(), it));
                    ((RequestBuilder) target.fitCenter()).into(detailBinding.photoBackground);
                    RequestBuilder target1 = Glide.with(context)
                            .load(hc.p0_2.M(((SnapShotItemData) selfItem.argsHolder.getValue()).getUrl().getDisplay(), it));
                    RequestBuilder target2 = (RequestBuilder) target1.fitCenter();
                    PhotoView photoImage = detailBinding.photoImage;
                    target2.into(photoImage);
                    // Allows the PhotoView to zoom up to ten times.
                    photoImage.setMaximumScale(10.0f);
                }
                return;
            }
            case 1: {
                SnapShotFragment snapShotFragment = (SnapShotFragment) this.fragment;
                ListScreenBinding listBinding = (ListScreenBinding) this.binding;
                SnapShotData snapShotData = (SnapShotData) t;
                if (snapShotData != null) {
                    // A result with a count above 0 uses a two-column grid, and an empty result
                    // uses a single-column list. The chosen manager is stored on the fragment
                    // before it is attached.
                    snapShotFragment.layoutManager = snapShotData.getCount() > 0 ? new GridLayoutManager(context, 2) : new LinearLayoutManager(context);
                    SnapShotListAdapter listAdapter = snapShotFragment.listAdapter;
                    RecyclerView recyclerView = listBinding.recyclerView;
                    recyclerView.setAdapter(listAdapter);
                    recyclerView.setLayoutManager(snapShotFragment.layoutManager);
                    // Removes every existing decoration so repeated updates do not add spacing on
                    // top of spacing. A single SnapShotItemSpacingDecoration is added back only
                    // when the count is above 0.
                    while (recyclerView.getItemDecorationCount() > 0) {
                        recyclerView.removeItemDecorationAt(0);
                    }
                    if (snapShotData.getCount() > 0) {
                        recyclerView.addItemDecoration(new SnapShotItemSpacingDecoration(context));
                    }
                    // selectedCount is set to the total, not to a selection size, and the menu
                    // check below reads it.
                    snapShotFragment.selectedCount = snapShotData.getTotal();
                    // The adapter is marked filtered whenever filterData is not the default
                    // filter.
                    snapShotFragment.listAdapter.filtered = !SnapShotFilterDataKt.isDefaultFilterData(snapShotFragment.filterData);
                    SnapShotListAdapter updatedAdapter = snapShotFragment.listAdapter;
                    // buildItems runs after items has been replaced, so it works on the new list.
                    updatedAdapter.items = snapShotData.getList();
                    updatedAdapter.buildItems();
                    Menu optionsMenu = snapShotFragment.optionsMenu;
                    MenuItem findItem = null;
                    // optionsMenu stays null until the menu has been created. In that case the
                    // item's visibility is left unchanged.
                    if (optionsMenu != null) {
                        findItem = optionsMenu.findItem(R.id.menu_item_kebab);
                    }
                    if (findItem != null) {
                        boolean visible;
                        // The item is visible only when there is a device, that device has the
                        // "download" or "delete_clips" permission, and the total is above 0. For
                        // example, permissions [download] with a total of 5 show the item, while a
                        // total of 0 hides it.
                        if (snapShotFragment.filterData.getDevice() != null) {
                            Device device = snapShotFragment.filterData.getDevice();
                            String[] permissions = device.getPermissions();
                            // the menu is only offered when the device allows downloading or deleting clips
                            if (Arrays.asList(permissions).contains("download")
                                    || Arrays.asList(snapShotFragment.filterData.getDevice().getPermissions()).contains("delete_clips")) {
                                visible = snapShotFragment.selectedCount > 0;
                            } else {
                                visible = false;
                            }
                        } else {
                            visible = false;
                        }
                        findItem.setVisible(visible);
                    }
                    Device device = snapShotFragment.filterData.getDevice();
                    View contentLayout = listBinding.contentLayout;
                    View emptyLayout = listBinding.emptyLayout;
                    View headerLayout = listBinding.headerLayout;
                    // With no device in the filter, only the header is shown, and the total is
                    // formatted with locale grouping (12345 becomes 12,345 in an English locale).
                    if (device == null) {
                        headerLayout.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                        contentLayout.setVisibility(View.GONE);
                        String format = String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(snapShotData.getTotal())}, 1));
                        listBinding.subtitleText.setText(format);
                    } else {
                        int total = snapShotData.getTotal();
                        Device limitDevice = snapShotFragment.filterData.getDevice();
                        Device.SubscriptionSettings subscriptionSetting;
                        int snapshotLimit;
                        // Uses the device's subscription limit when it exists, and otherwise uses
                        // 300.
                        if (limitDevice != null && (subscriptionSetting = limitDevice.getSubscriptionSetting()) != null) {
                            snapshotLimit = subscriptionSetting.getSnapshotLimit();
                        } else {
                            // fallback limit when no subscription setting is known
                            snapshotLimit = 300;
                        }
                        // A total at or above the limit shows the content layout; a total below it
                        // shows the empty layout. With the default limit, a total of 300 gives the
                        // content layout and 299 gives the empty layout. Both paths write the
                        // device name, the total and "/limit", but into different views.
                        if (total >= snapshotLimit) {
                            headerLayout.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.GONE);
                            contentLayout.setVisibility(View.VISIBLE);
                            TextView footerDateText = listBinding.statusText;
                            Device nameDevice = snapShotFragment.filterData.getDevice();
                            Device.Settings setting;
                            String name;
                            if (nameDevice != null && (setting = nameDevice.getSetting()) != null) {
                                name = setting.getName();
                            } else {
                                name = null;
                            }
                            footerDateText.setText(name);
                            String format3 = String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(snapShotData.getTotal())}, 1));
                            listBinding.timeText.setText(format3);
                            // limit is resolved the same way as snapshotLimit, so it ends with the
                            // same value. It is shown as, for example, "/1,000".
                            Integer limit = snapshotLimit;
                            Device subscriptionDevice = snapShotFragment.filterData.getDevice();
                            if (subscriptionDevice != null) {
                                Device.SubscriptionSettings limitSetting = subscriptionDevice.getSubscriptionSetting();
                                if (limitSetting != null) {
                                    limit = limitSetting.getSnapshotLimit();
                                }
                            }
                            String format4 = String.format("%,d", Arrays.copyOf(new Object[]{limit}, 1));
                            listBinding.dateText.setText("/".concat(format4));
                        } else {
                            headerLayout.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.VISIBLE);
                            contentLayout.setVisibility(View.GONE);
                            TextView footerText = listBinding.footerText;
                            Device nameDevice = snapShotFragment.filterData.getDevice();
                            Device.Settings setting;
                            String name;
                            if (nameDevice != null && (setting = nameDevice.getSetting()) != null) {
                                name = setting.getName();
                            } else {
                                name = null;
                            }
                            footerText.setText(name);
                            String format5 = String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(snapShotData.getTotal())}, 1));
                            listBinding.countText.setText(format5);
                            // This is the same limit lookup as above, here written to titleText
                            // for the below-limit layout.
                            Integer limit = snapshotLimit;
                            Device subscriptionDevice = snapShotFragment.filterData.getDevice();
                            if (subscriptionDevice != null) {
                                Device.SubscriptionSettings limitSetting = subscriptionDevice.getSubscriptionSetting();
                                if (limitSetting != null) {
                                    limit = limitSetting.getSnapshotLimit();
                                }
                            }
                            String format6 = String.format("%,d", Arrays.copyOf(new Object[]{limit}, 1));
                            listBinding.titleText.setText("/".concat(format6));
                        }
                    }
                }
                return;
            }
            default: {
                AccountSettingsFragment accountSettingsFragment = (AccountSettingsFragment) this.fragment;
                MailSettingsBindingBase binding = (MailSettingsBindingBase) this.binding;
                Event event = (Event) t;
                if (event != null) {
                    // Nothing is shown when getContentIfNotHandled returns null.
                    String errorString = (String) event.getContentIfNotHandled();
                    if (errorString != null) {
                        // The raw string is parsed as error JSON. If parsing returns null, null is
                        // used as the description in the match below.
                        ErrorData jsonToErrorData = ServiceResponse.Companion.jsonToErrorData(errorString);
                        ErrorMessageMapper errorCodeKind = null;
                        // The first ErrorMessageMapper whose description matches is used. If none
                        // matches, or its string resource resolves to null, the raw error string
                        // stays as the message.
                        for (ErrorMessageMapper candidate : ErrorMessageMapper.values()) {
                            if (hc.p0_2.j(candidate.description, jsonToErrorData != null ? jsonToErrorData.getErrorDescription() : null)) {
                                errorCodeKind = candidate;
                                break;
                            }
                        }
                        if (errorCodeKind != null) {
                            String message = accountSettingsFragment.getString(errorCodeKind.messageResId);
                            if (message != null) {
                                errorString = message;
                            }
                        }
                        // The message is set as the builder params' f field, with m set to false.
                        // The OK button passes the binding and the fragment to ClickHandler (code
                        // 17).
                        g.k_2 builder = new g.k_2(context);
                        g.g_2 params = builder.a;
                        params.m = false;
                        params.f = errorString;
                        builder.setPositiveButton(R.string.common_ok, new ClickHandler(binding, 17, accountSettingsFragment)).l();
                        return;
                    }
                }
                return;
            }
        }
    }
}
