/*
 * Keeps the state of the agency list screen in five d0_2 holders, all created empty in the
 * constructor, along with an injected FetchAgencyListUseCase and a scope built at construction.
 * Nothing here calls the use case, and the only method that writes to a holder is
 * onAgencySelected, which fills selectedAgency.
 */
package agency;

import al.d_2;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.u0_2;

import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.data.model.Agency;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.domain.usecase.FetchAgencyListUseCase;

import app.media.k_2;

import hc.i0_2;
import hc.p0_2;

import app.usersettings.AgencyClickListener;

import app.coroutines.e0_2;

/**
 * Agency の一覧画面のためのViewModel
 */
public final class AgencyViewModel extends u0_2 implements AgencyClickListener {

	public final d0_2 agencies;

	public final d0_2 loading;

	public final d0_2 errors;

	public final d0_2 selectedAgency;

	public final d0_2 navigateEvent;

	public final FetchAgencyListUseCase fetchAgencyListUseCase;

	public final d_2 scope;

	public AgencyViewModel(final FetchAgencyListUseCase fetchAgencyListUseCase) {
		this.fetchAgencyListUseCase = fetchAgencyListUseCase;
		this.scope = i0_2.d(u3_2.P(k_2.a(), e0_2.b));
		this.agencies = new d0_2();
		this.loading = new d0_2();
		this.errors = new d0_2();
		this.selectedAgency = new d0_2();
		this.navigateEvent = new d0_2();
	}

	@Override
	public final void onAgencySelected(final Agency item) {
		p0_2.r("item", item);
		// Each selection is passed to i inside a new Event, even when the same agency is chosen
		// again.
		selectedAgency.i(new Event<>(item));
	}
}
