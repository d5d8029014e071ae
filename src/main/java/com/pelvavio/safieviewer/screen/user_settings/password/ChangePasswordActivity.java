/*
 * Hosts the password-change screen in a single container and relays error events to the user. On
 * first creation it adds a ChangePasswordFragment to the layout container, tagged by a switch on
 * the fragment's TYPE_INFO. It subscribes to the errorEvents stream of a lazily obtained
 * EventChannels object, routed through two schedulers, and passes each event to a
 * RateLimitErrorHandler. The subscription is kept in a list that onDestroy disposes and empties.
 * The home button is enabled, and menu selections are delegated to u3_2.U.
 */
package com.pelvavio.safieviewer.screen.user_settings.password;

import androidx.appcompat.app.a_2;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import android.os.Bundle;
import android.view.MenuItem;

import com.google.android.gms.internal.measurement.o3_2;
import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.user_settings.withdraw_done.WithdrawDoneFragment;

import hc.Intrinsics;
import hc.LazyKt;

import app.snapshot.DependencyProvider;

import hj.SchedulerProvider;

import java.util.ArrayList;

import actionbar.ActionBarController;

import tj.CoroutineScopeKt;

import kotlin.Lazy;
import yj.LazyThreadSafetyMode;

import app.ui3.EventChannels;

import app.main.support.RateLimitErrorHandler;

import io.reactivex.rxjava3.disposables.Disposable;

import oj.ConsumerAdapter;

import app.auth3.MfaHelper;

public final class ChangePasswordActivity extends a_2 {
    /**
     * Built once on first getValue(), guarded by a lock; onCreate casts the value to EventChannels
     * to reach its error stream.
     */
    public final Lazy lazyBinding = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyProvider(this, 24));
    /**
     * Each subscription made in onCreate is added here so onDestroy can dispose it; otherwise the
     * stream would keep calling back into a destroyed activity.
     */
    public final ArrayList disposables = new ArrayList();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_change_password);
        ActionBarController actionBarController = C();
        if (actionBarController != null) {
            actionBarController.setHomeButtonEnabled(true);
        }
        // A non-null bundle means the activity is being recreated and the FragmentManager restores
        // the fragment itself, so adding it again would stack a second copy.
        if (bundle == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            MfaHelper typeInfo = ChangePasswordFragment.TYPE_INFO;
            ChangePasswordFragment fragment = new ChangePasswordFragment();
            String tag;
            // Only the tag depends on the variant: case 7 tags it "ChangePasswordFragment", any
            // other value "WithdrawDoneFragment". The added fragment is a ChangePasswordFragment
            // either way.
            switch (typeInfo.variant) {
                default: {
                    MfaHelper withdrawInfo = WithdrawDoneFragment.Companion;
                    tag = "WithdrawDoneFragment";
                    break;
                }
                case 7:
                    tag = "ChangePasswordFragment";
                    break;
            }
            transaction.add(R.id.layout_change_password, fragment, tag);
            transaction.commit();
        }
        ArrayList arrayList = this.disposables;
        o3_2 errorEvents = ((EventChannels) this.lazyBinding.getValue()).errorEvents;
        o3_2 scheduled = errorEvents.v0(CoroutineScopeKt.scheduler).o0(SchedulerProvider.get());
        RateLimitErrorHandler handler = new RateLimitErrorHandler(this, 15);
        ConsumerAdapter consumerAdapter = new ConsumerAdapter(handler);
        scheduled.t0(consumerAdapter);
        // Stores the adapter rather than the stream so onDestroy can cast each entry to
        // Disposable.
        arrayList.add(consumerAdapter);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ArrayList arrayList = this.disposables;
        for (Disposable disposable : (ArrayList<Disposable>) arrayList) {
            disposable.dispose();
        }
        // Clearing drops the disposed adapters so they are not disposed a second time.
        arrayList.clear();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Throws at once if the framework passes a null item, before delegating.
        Intrinsics.checkNotNullParameter("item", menuItem);
        return u3_2.U(this, menuItem);
    }
}
