/*
 * Hosts the inquiry type choice. onCreate sets the layout and enables home-as-up when C() yields a
 * controller. On a fresh start it places a new InquiryTypeFragment in R.id.layoutInquiryType under
 * the tag from InquiryTypeFragment.companion. Menu selections go to u3_2.U.
 */
package com.pelvavio.safieviewer.screen.user_settings.inquiry;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.a_2;
import androidx.fragment.app.w0_2;

import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.R;

import actionbar.ActionBarController;

import jvmsupport.Intrinsics;

import transactions.FragmentTransactionHelper;

public final class InquiryTypeActivity extends a_2 {

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_inquiry_type);
        ActionBarController $this$setDisplayHomeAsUpEnabled = C();
        if ($this$setDisplayHomeAsUpEnabled != null) {
            $this$setDisplayHomeAsUpEnabled.setDisplayHomeAsUpEnabled(true);
        }
        // A non-null state means re-creation, so no second fragment is placed.
        if (state == null) {
            w0_2 fm = z();
            FragmentTransactionHelper.beginTransaction(fm, fm).j(R.id.layoutInquiryType, new InquiryTypeFragment(), InquiryTypeFragment.companion.getTag()).e(false);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter("item", item);
        return u3_2.U(this, item);
    }
}
