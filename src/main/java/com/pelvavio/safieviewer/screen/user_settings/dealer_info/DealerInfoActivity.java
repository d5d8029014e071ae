/*
 * Hosts the dealer information screen. onCreate sets the layout and enables home-as-up on the
 * ActionBarController when C() yields one. On a fresh start it places a new DealerInfoFragment,
 * with the agency in its argument bundle, into R.id.layoutDealerInfo. Menu selections are handed
 * to u3_2.U.
 */
package com.pelvavio.safieviewer.screen.user_settings.dealer_info;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.a_2;
import androidx.fragment.app.w0_2;

import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Agency;

import actionbar.ActionBarController;

import corelib.LazyFacade;

import jvmsupport.Intrinsics;

import app.viewmodel.settings.ScreenArgumentProvider;

import transactions.FragmentTransactionHelper;

public final class DealerInfoActivity extends androidx.appcompat.app.a_2 {

    public static final int STATE_NONE = 0;

    public final LazyFacade agency = new LazyFacade(new ScreenArgumentProvider(1, this));

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_dealer_info);
        ActionBarController $this$setDisplayHomeAsUpEnabled = C();
        if ($this$setDisplayHomeAsUpEnabled != null) {
            $this$setDisplayHomeAsUpEnabled.setDisplayHomeAsUpEnabled(true);
        }
        // Only a fresh start has a null state. A re-created activity skips this block, so no
        // second fragment is built and added.
        if (state == null) {
            w0_2 fm = z();
            a_2 transaction = FragmentTransactionHelper.beginTransaction(fm, fm);
            int defaultArg = DealerInfoFragment.DEFAULT_ARG;
            // The agency is stored under "ARG_AGENCY". putSerializable needs Agency to be
            // Serializable, and the next line rejects a null agency before it reaches the bundle.
            Agency agencyValue = (Agency) agency.getValue();
            Intrinsics.checkNotNullParameter("agency", agencyValue);
            b0_2 fragment = new DealerInfoFragment();
            Bundle args = new Bundle();
            args.putSerializable("ARG_AGENCY", agencyValue);
            fragment.g0(args);
            transaction.g(R.id.layoutDealerInfo, fragment, null, 1);
            transaction.e(false);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter("item", item);
        return u3_2.U(this, item);
    }
}
