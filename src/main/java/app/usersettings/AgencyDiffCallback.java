/*
 * Stateless singleton that compares AgencyRow pairs: t passes the two whole rows to p0_2.j, while
 * u passes only their agency IDs.
 */
package app.usersettings;

import hc.p0_2;

import app.coroutines.x_2;

public final class AgencyDiffCallback extends x_2 {
    public static final AgencyDiffCallback INSTANCE = new AgencyDiffCallback();

    @Override
    public final boolean t(Object obj, Object obj2) {
        return p0_2.j((AgencyRow) obj, (AgencyRow) obj2);
    }

    @Override
    public final boolean u(Object obj, Object obj2) {
        return p0_2.j(((AgencyRow) obj).agency.getAgencyId(), ((AgencyRow) obj2).agency.getAgencyId());
    }
}
