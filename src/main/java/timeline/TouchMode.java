package timeline;

/** What the finger(s) on the timeline are doing: nothing, a one-finger scroll or a two-finger pinch. */
public enum TouchMode {
    NONE,
    ONE_POINT,
    TWO_POINT
}
