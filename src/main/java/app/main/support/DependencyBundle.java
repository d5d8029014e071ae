package app.main.support;

import com.pelvavio.safieviewer.screen.MainActivity;

import kk.u_2;

/**
 * Holds the main activity and three dependencies exactly as given; it has no behaviour of its own.
 */
public final class DependencyBundle implements ha.i_2 {
    public final MainActivity activity;
    public final u_2 firstDependency;
    public final u_2 secondDependency;
    public final u_2 thirdDependency;

    public DependencyBundle(MainActivity mainActivity, u_2 firstDependency, u_2 secondDependency, u_2 thirdDependency) {
        this.activity = mainActivity;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
        this.thirdDependency = thirdDependency;
    }
}
