package app.camera;

import app.support.DisplayMode;

/**
 * The switch map of TalkbackViewModel.onClosing over DisplayMode; it is abstract, so it cannot be created directly.
 */
public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$app$support$DisplayMode = new int[DisplayMode.values().length];

    static {
        // NORMAL is the one case the switch names.
        $SwitchMap$app$support$DisplayMode[DisplayMode.NORMAL.ordinal()] = 1;
    }
}
