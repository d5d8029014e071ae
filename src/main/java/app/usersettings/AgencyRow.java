/*
 * Value holder that pairs an agency with the icon resource its list row shows. Equality, hash code
 * and text form are all built from both fields.
 */
package app.usersettings;

import com.pelvavio.safieviewer.data.model.Agency;

import hc.p0_2;

public final class AgencyRow {
    public final Agency agency;
    public final int iconResource;

    public AgencyRow(Agency agency, int iconResource) {
        p0_2.r("agency", agency);
        this.agency = agency;
        this.iconResource = iconResource;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgencyRow)) {
            return false;
        }
        AgencyRow agencyRow = (AgencyRow) obj;
        return p0_2.j(this.agency, agencyRow.agency) && this.iconResource == agencyRow.iconResource;
    }

    public final int hashCode() {
        // Uses 31 times the agency hash plus the icon hash, matching equals. For example, an
        // agency hash of 2 and icon 5 give 2 * 31 + 5 = 67.
        return Integer.hashCode(this.iconResource) + (this.agency.hashCode() * 31);
    }

    public final String toString() {
        return "AgencyRow(agency=" + this.agency + ", iconResource=" + this.iconResource + ")";
    }
}
