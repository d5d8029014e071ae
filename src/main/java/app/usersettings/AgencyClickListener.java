/*
 * Callback that a caller implements to hear which agency the user picked.
 */
package app.usersettings;

import com.pelvavio.safieviewer.data.model.Agency;

public interface AgencyClickListener {
    void onAgencySelected(Agency agency);
}
