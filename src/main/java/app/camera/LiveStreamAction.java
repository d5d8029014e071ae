package app.camera;

import com.pelvavio.safieviewer.screen.camera.BaseStreamingFragment;

import jk.a_2;
import kk.j_2;
import kotlin.Unit;

/** The timeline's live button: playback goes back to the live stream. */
public final class LiveStreamAction extends j_2 implements a_2 {
    public final BaseStreamingFragment fragment;

    public LiveStreamAction(BaseStreamingFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // jk.a_2
    public final Object h() {
        fragment.startPlayback(0L, false);
        return Unit.INSTANCE;
    }
}
