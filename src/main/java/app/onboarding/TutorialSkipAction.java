/*
 * Click action for skipping the tutorial: it logs a skip event, then sets the shared tutorial-seen
 * state to true.
 */
package app.onboarding;

import com.pelvavio.safieviewer.domain.model.AnalyticsManager;

import androidx.compose.runtime.MutableState;

import yj.w_2;

public final class TutorialSkipAction extends kk.j_2 implements jk.a_2 {
    public final AnalyticsManager $analytics;
    public final MutableState $tutorialSeen$delegate;

    public TutorialSkipAction(AnalyticsManager analyticsManager, MutableState tutorialSeen) {
        super(0);
        this.$analytics = analyticsManager;
        this.$tutorialSeen$delegate = tutorialSeen;
    }

    @Override
    public final Object h() {
        this.$analytics.sendEvent(AnalyticsManager.Event.PlayerTutorialSkip.getString());

        // Repeated clicks send the event again but leave the state at true. The event is sent
        // before the state changes.
        this.$tutorialSeen$delegate.setValue(Boolean.TRUE);
        return w_2.a;
    }
}
