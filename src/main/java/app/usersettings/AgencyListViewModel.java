/*
 * Holds the state of the agency list screen: the two fetch use cases, a coroutine scope built in
 * the constructor, and d0_2 fields for the list, user information, loading, selection, navigation
 * and errors. It implements AgencyClickListener, so it can serve as AgencyAdapter's listener. A
 * pick reaches agencySelected wrapped in an Event, and onCleared hands the scope to i0_2.w.
 */
package app.usersettings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.d0_2;

import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.data.model.Agency;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.domain.usecase.FetchAgencyListUseCase;
import com.pelvavio.safieviewer.domain.usecase.FetchUserInformationUseCase;

import hc.i0_2;
import hc.p0_2;

import app.coroutines.e0_2;

public final class AgencyListViewModel extends ViewModel implements AgencyClickListener {
    public final d0_2 agencyList;
    public final d0_2 agencySelected;
    public final FetchAgencyListUseCase fetchAgencyList;
    public final FetchUserInformationUseCase fetchUserInformation;
    public final d0_2 loading;
    public final d0_2 navigation;
    public final al.d_2 scope;
    public final d0_2 error;
    public final d0_2 userInfo;

    public AgencyListViewModel(FetchAgencyListUseCase fetchAgencyListUseCase, FetchUserInformationUseCase fetchUserInformationUseCase) {
        this.fetchAgencyList = fetchAgencyListUseCase;
        this.fetchUserInformation = fetchUserInformationUseCase;
        this.scope = i0_2.d(u3_2.P(fi.k_2.a(), e0_2.b));
        this.agencyList = new d0_2();
        this.userInfo = new d0_2();
        this.loading = new d0_2();
        this.agencySelected = new d0_2();
        this.navigation = new d0_2();
        this.error = new d0_2();
    }

    @Override
    public final void onAgencySelected(Agency agency) {
        p0_2.r("item", agency);
        // Each pick is wrapped in a new Event, so picking the same agency twice still gives two
        // separate values.
        this.agencySelected.i(new Event(agency));
    }

    @Override
    public final void onCleared() {
        i0_2.w(this.scope, null);
    }
}
