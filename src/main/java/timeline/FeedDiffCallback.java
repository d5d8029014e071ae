/*
 * Compares timeline feed items in the two overrides t and u, both of which cast their arguments to
 * ViewHolderFeed. The single shared instance is what TimelineAdapter passes to its superclass.
 */
package timeline;

import com.pelvavio.safieviewer.data.model.ViewHolderFeed;
import com.pelvavio.safieviewer.domain.model.VideoEvent;

import hc.p0_2;

import app.coroutines.x_2;

public final class FeedDiffCallback extends x_2 {

	public static final FeedDiffCallback INSTANCE = new FeedDiffCallback();

	@Override
	public final boolean t(final Object a, final Object b) {
		return p0_2.j((ViewHolderFeed) a, (ViewHolderFeed) b);
	}

	@Override
	public final boolean u(final Object a, final Object b) {
		ViewHolderFeed a1 = (ViewHolderFeed) a;
		ViewHolderFeed b1 = (ViewHolderFeed) b;
		// Two video events pass u when their epochs are equal and their urls match under p0_2.j,
		// whatever their other fields hold; any other pair falls back to p0_2.j on the items
		// themselves.
		if (a1 instanceof VideoEvent && b1 instanceof VideoEvent) {
			return ((VideoEvent) a1).getEpoch() == ((VideoEvent) b1).getEpoch() && p0_2.j(((VideoEvent) a1).getUrl(), ((VideoEvent) b1).getUrl());
		}
		return p0_2.j(a1, b1);
	}
}
