/*
 * List adapter that shows agency rows and uses AgencyDiffCallback to compare them. g wraps an
 * inflated layout_user_settings_agency binding in a holder. f fills that holder for one AgencyRow:
 * the agency description as the label, the row's icon resource as the image, and a click handler
 * on the root that carries the listener and the row.
 */
package app.usersettings;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.AbstractEventBinding;

import com.pelvavio.safieviewer.R;

import g6.w1_2;

import hc.p0_2;

import app.login.ViewClickHandler;

import util.FragmentTransactionHelper;

import app.share3.u_2;

public final class AgencyAdapter extends u_2 {
    public final AgencyClickListener listener;

    public AgencyAdapter(AgencyClickListener agencyClickListener) {
        super(AgencyDiffCallback.INSTANCE);
        p0_2.r("listener", agencyClickListener);
        this.listener = agencyClickListener;
    }

    @Override
    public final void f(w1_2 viewHolder, int position) {
        ItemListConstants holder = (ItemListConstants) viewHolder;
        AgencyRow row = (AgencyRow) m(position);
        p0_2.o(row);
        AgencyClickListener listener = this.listener;
        p0_2.r("listener", listener);
        AbstractEventBinding abstractEventBinding = holder.binding;
        abstractEventBinding.textLabel.setText(row.agency.getDescription());
        abstractEventBinding.imageIcon.setImageResource(row.iconResource);
        // A new ViewClickHandler of kind 4 is built on every bind. A recycled holder's root
        // therefore carries the row it now shows, not the one bound before.
        ViewClickHandler clickHandler = new ViewClickHandler(listener, 4, row);
        abstractEventBinding.layoutRoot.setOnClickListener(clickHandler);
    }

    @Override
    public final w1_2 g(RecyclerView recyclerView, int viewType) {
        p0_2.r("parent", recyclerView);
        return new ItemListConstants((AbstractEventBinding) FragmentTransactionHelper.inflate(recyclerView, R.layout.layout_user_settings_agency, recyclerView, false, "inflate(...)"));
    }
}
