/*
 * A suspending block written as a SuspendLambda state machine: invoke copies it through create and
 * runs invokeSuspend, whose label field records whether fetchDevice has already been called. The
 * first pass issues the fetch and returns the suspended marker if the call suspends. The resumed
 * pass receives the FetchResult as obj and finishes without suspending again.
 */
package app.devicesettings.tags;

import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.data.model.Optional;
import com.pelvavio.safieviewer.domain.model.DataAccessResult;

import context.Continuation;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import suspending.SuspendLambda;

/**
 * The task reloadTags launches: fetches the device named by searchText, splits its tags by
 * property into tags (private) and filteredTags (public), the lists the two adapters show, and
 * posts loadingLive so the screen rebinds them; a done fetch also posts deleteResult, the add-tag screen's
 * TagAddObserver (default kind). A failed fetch goes to handleRequestError.
 */
public final class DeviceFetchViewModel$reloadTags$1 extends SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final DeviceFetchViewModel viewModel;
    /**
     * 0 before the fetch and 1 after it, so a resumed call skips the fetch and goes straight to
     * reading obj.
     */
    private int label;

    public DeviceFetchViewModel$reloadTags$1(DeviceFetchViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeviceFetchViewModel$reloadTags$1(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeviceFetchViewModel$reloadTags$1) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows any failure the coroutine was resumed with before obj is cast to a FetchResult.
        kotlin.ResultKt.throwOnFailure(obj);
        DeviceFetchViewModel viewModel = this.viewModel;
        if (this.label == 0) {
            this.label = 1;
            // Passing this as the continuation lets fetchDevice resume this same object.
            obj = viewModel.fetchDevice.execute(viewModel.searchText, this);
            if (obj == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return obj;
            }
        }
        DataAccessResult.FetchResult result = (DataAccessResult.FetchResult) obj;
        List devices = (List) result.getData();
        // Only the first device in the list is read; a success with a null or empty list is
        // handled like a failure.
        if (result.isSuccess() && devices != null && !devices.isEmpty()) {
            ArrayList privateTags = new ArrayList();
            ArrayList publicTags = new ArrayList();
            for (Device.Tag tag : ((Device) devices.get(0)).getTags()) {
                // A tag whose property is anything else, or null, lands in neither list; calling
                // equals on the literal keeps a null property from throwing.
                if ("private".equals(tag.getProperty())) {
                    privateTags.add(tag);
                } else if ("public".equals(tag.getProperty())) {
                    publicTags.add(tag);
                }
            }
            // Both lists are replaced outright, not merged with the old ones.
            viewModel.tags = privateTags;
            viewModel.filteredTags = publicTags;
            viewModel.deleteResult.k(new Event(new Optional()));
        } else {
            DeviceFetchViewModel.handleRequestError(viewModel, result.getMessage());
        }
        // Posted after either branch, so the loading state ends whether or not the fetch worked.
        viewModel.loadingLive.k(new Event(new Optional()));
        return Unit.INSTANCE;
    }
}
