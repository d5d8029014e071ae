/*
 * Holds the share-management use cases and runs share operations on its own scope. That scope is
 * built in the constructor from i0_2.d over u3_2.P(fi.k_2.a(), vk.e0_2.b). createShare,
 * deleteShare and setShareSuspended each wrap a helper in a Function2 that takes a Continuation,
 * then pass it with the scope to ei.c0_2.I. Each helper receives this view model as its first
 * argument. The overridden c() passes the scope to i0_2.w. resetLiveData swaps eight of the ten
 * d0_2 fields for new instances; isLoading and errorMessage are final and keep theirs.
 */
package app.share;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.u0_2;

import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.domain.usecase.CreateShareUseCase;
import com.pelvavio.safieviewer.domain.usecase.DeleteShareSuspendedUseCase;
import com.pelvavio.safieviewer.domain.usecase.DeleteShareUseCase;
import com.pelvavio.safieviewer.domain.usecase.FetchSharePermissionUseCase;
import com.pelvavio.safieviewer.domain.usecase.FetchSharedUserUseCase;
import com.pelvavio.safieviewer.domain.usecase.SetShareModifyUseCase;

import hc.i0_2;
import hc.p0_2;

public final class ShareViewModel extends u0_2 {
    /**
     * Shared by every launch in this class and the one object passed to i0_2.w in c().
     */
    public final al.d_2 scope;
    public final FetchSharedUserUseCase fetchSharedUserUseCase;
    public final DeleteShareSuspendedUseCase deleteShareSuspendedUseCase;
    public final FetchSharePermissionUseCase fetchSharePermissionUseCase;
    public final CreateShareUseCase createShareUseCase;
    public final SetShareModifyUseCase setShareModifyUseCase;
    public final DeleteShareUseCase deleteShareUseCase;
    
    /**
     * Not final, so resetLiveData can replace it. Any code that kept a reference to the old
     * instance still points at that one after a reset.
     */
    public d0_2 sharedUsers = new d0_2();
    /**
     * Final, together with errorMessage, so resetLiveData cannot swap it and it keeps one instance
     * for the life of the view model.
     */
    public final d0_2 isLoading = new d0_2();
    public final d0_2 errorMessage = new d0_2();
    public d0_2 deleteSuspendedResult = new d0_2();
    public d0_2 permissions = new d0_2();
    public d0_2 createResult = new d0_2();
    public d0_2 modifyResult = new d0_2();
    public d0_2 deleteResult = new d0_2();
    public d0_2 permissionUpdates = new d0_2();
    public d0_2 shareListUpdates = new d0_2();

    public ShareViewModel(FetchSharedUserUseCase fetchSharedUserUseCase, DeleteShareSuspendedUseCase deleteShareSuspendedUseCase, FetchSharePermissionUseCase fetchSharePermissionUseCase, CreateShareUseCase createShareUseCase, SetShareModifyUseCase setShareModifyUseCase, DeleteShareUseCase deleteShareUseCase) {
        this.fetchSharedUserUseCase = fetchSharedUserUseCase;
        this.deleteShareSuspendedUseCase = deleteShareSuspendedUseCase;
        this.fetchSharePermissionUseCase = fetchSharePermissionUseCase;
        this.createShareUseCase = createShareUseCase;
        this.setShareModifyUseCase = setShareModifyUseCase;
        this.deleteShareUseCase = deleteShareUseCase;
        // The scope is built once here, after the use cases are stored.
        this.scope = i0_2.d(u3_2.P(fi.k_2.a(), vk.e0_2.b));
    }

    @Override
    public final void c() {
        i0_2.w(scope, null);
    }

    /**
     * str is the device id, str2 the address, str3 the message and str4 the permission string, in
     * the order ShareAddClickListener passes them. The null-permission screen passes null for
     * str4.
     */
    public final void createShare(String str, String str2, String str3, String str4) {
        p0_2.r("message", str3);
        kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> continuation = (s, k) -> CreateShareContinuationKt.createShareContinuation(this, str, str2, str3, str4, k);
        ei.c0_2.I(scope, null, 0, continuation, 3);
    }

    public final void deleteShare(int i, String str) {
        // The lambda passes the device id before the share id to deleteShareContinuation, the
        // reverse of this method's own parameter order.
        kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> continuation = (s, k) -> DeleteShareContinuationKt.deleteShareContinuation(this, str, i, k);
        ei.c0_2.I(scope, null, 0, continuation, 3);
    }

    public final void setShareSuspended(String str, boolean suspended) {
        // Launches FetchSharedUserContinuationKt.fetchSharedUserContinuation with the id and the
        // suspended flag.
        kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> continuation = (s, k) -> FetchSharedUserContinuationKt.fetchSharedUserContinuation(this, str, suspended, k);
        ei.c0_2.I(scope, null, 0, continuation, 3);
    }

    /**
     * Replaces the holders instead of clearing them, so anything still holding an old instance
     * sees no later updates. Callers must read the fields again after a reset.
     */
    public final void resetLiveData() {
        permissions = new d0_2();
        createResult = new d0_2();
        modifyResult = new d0_2();
        deleteResult = new d0_2();
        permissionUpdates = new d0_2();
        shareListUpdates = new d0_2();
        deleteSuspendedResult = new d0_2();
        sharedUsers = new d0_2();
    }
}
