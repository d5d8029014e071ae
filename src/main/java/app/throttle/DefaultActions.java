package app.throttle;

import jk.a_2;

/** The timeline's click actions until the screen sets its own: each does nothing. */
public final class DefaultActions {
    public static final a_2 scale = new Ignore();
    public static final a_2 leftArrow = new Ignore();
    public static final a_2 calendar = new Ignore();
    public static final a_2 rightArrow = new Ignore();
    public static final a_2 cameraEvent = new Ignore();
    public static final a_2 tapLive = new Ignore();

    private DefaultActions() {
    }

    private static final class Ignore implements a_2<Object> {
        @Override
        public Object invoke() {
            return kotlin.Unit.INSTANCE;
        }
    }
}
