/*
 * Click action that records a tutorial start event and then navigates to the destination matching
 * a tutorial deep link. It builds a request from the link's URI and asks the controller's current
 * graph for a match. It then takes the match's arguments as a bundle and attaches an Intent
 * describing the request. Finally it navigates to the matched destination with that bundle.
 */
package app.onboarding;

import a6.c0_2;
import a6.f0_2;
import a6.s_2;
import a6.y_2;
import a6.z_2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.pelvavio.safieviewer.domain.model.AnalyticsManager;

import hc.p0_2;

import yj.w_2;

public final class TutorialLinkAction extends kk.j_2 implements jk.a_2 {
    public final AnalyticsManager $analytics;
    public final f0_2 $navController;

    public TutorialLinkAction(AnalyticsManager analyticsManager, f0_2 navController) {
        super(0);
        this.$analytics = analyticsManager;
        this.$navController = navController;
    }

    @Override
    public final Object h() {
        // The event is sent before navigation, so it is recorded even when no destination matches
        // and the action throws.
        this.$analytics.sendEvent(AnalyticsManager.Event.PlayerTutorialStart.getString());

        TutorialType tutorialType = TutorialType.INFO;

        s_2 navController = this.$navController;
        navController.getClass();

        int i = z_2.R;

        String link = q8.l_2.a0("tutorial");

        Uri uri = Uri.parse(link);
        p0_2.n("Uri.parse(this)", uri);

        // The request holds the URI; the Intent below reads it back from field J, the action from
        // K and the MIME type from L.
        g.c_2 request = new g.c_2(uri, null, null, 18);

        c0_2 graph = navController.c;
        p0_2.o(graph);

        y_2 match = graph.q(request);

        // When no destination matches, the action ends with an exception instead of navigating.
        if (match == null) {
            throw new IllegalArgumentException("Navigation destination that matches request " + request + " cannot be found in the navigation graph " + navController.c);
        }

        z_2 destination = match.I;
        // l builds the destination's arguments from the match. A null result is replaced by an
        // empty bundle so the intent can still be attached.
        Bundle bundle = destination.l(match.J);

        if (bundle == null) {
            bundle = new Bundle();
        }

        Intent intent = new Intent();
        String mimeType = (String) request.L;
        intent.setDataAndType((Uri) request.J, mimeType);
        intent.setAction((String) request.K);

        // Stores the intent under a fixed key inside the destination's arguments before
        // navigating.
        bundle.putParcelable("android-support-nav:controller:deepLinkIntent", intent);
        navController.h(destination, bundle, null);

        return w_2.a;
    }
}
