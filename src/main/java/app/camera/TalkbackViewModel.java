/*
 * Adds talkback handling to the photo-action view model and listens to talkback manager callbacks,
 * turning closing and failure notices into Event-wrapped values on _errorState. It owns a
 * coroutine scope made from a new job and the background dispatcher, which c() passes to i0_2.w
 * together with null. It also keeps the codec-fetch use case, the talkback manager and two more
 * d0_2 holders, for codec and status.
 */
package app.camera;

import androidx.lifecycle.d0_2;

import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.domain.usecase.ActionPhotoUseCase;
import com.pelvavio.safieviewer.domain.usecase.FetchTalkbackCodecUseCase;
import com.pelvavio.safieviewer.domain.usecase.TalkbackManagerUseCase;
import com.pelvavio.safieviewer.domain.usecase.impl.TalkbackManagerListener;

import kotlinx.coroutines.CoroutineScope;
import app.media.CommonUtils;
import app.coroutines.DispatcherHolder;
import app.support.DisplayMode;
import hc.i0_2;

public final class TalkbackViewModel extends PhotoActionViewModel implements TalkbackManagerListener {
    public final d0_2 _errorState;
    public d0_2 _statusState;
    public final CoroutineScope scope;
    public String talkbackCodecName;
    public final TalkbackManagerUseCase talkbackManager;
    public final FetchTalkbackCodecUseCase fetchCodecUseCase;
    public d0_2 _codecState;

    public TalkbackViewModel(FetchTalkbackCodecUseCase fetchTalkbackCodecUseCase, TalkbackManagerUseCase talkbackManagerUseCase, ActionPhotoUseCase actionPhotoUseCase) {
        super(actionPhotoUseCase);
        this.fetchCodecUseCase = fetchTalkbackCodecUseCase;
        this.talkbackManager = talkbackManagerUseCase;
        // Built once per view model, so every coroutine launched on it shares the same job.
        this.scope = i0_2.d(u3_2.P(CommonUtils.newEmptyJob(), DispatcherHolder.background));
        this._codecState = new d0_2();
        this._statusState = new d0_2();
        this._errorState = new d0_2();
    }

    @Override
    public final void c() {
        i0_2.w(this.scope, null);
    }

    @Override
    public final void onClosing(int channelId) {
        DisplayMode.Companion.getClass();
        DisplayMode displayMode;
        DisplayMode[] displayModeArrValues = DisplayMode.values();
        int length = displayModeArrValues.length;
        int i = 0;
        // Find the mode for the close code, falling back to OTHER
        while (true) {
            if (i >= length) {
                displayMode = DisplayMode.OTHER;
                break;
            }
            displayMode = displayModeArrValues[i];
            if (displayMode.code == channelId) {
                break;
            } else {
                i++;
            }
        }
        // A mode that ModeSwitchMap maps to 1 posts nothing. Every other mode, OTHER included
        // unless it maps to 1, posts an Event carrying its errorCode.
        switch (ModeSwitchMap.$SwitchMap$app$support$DisplayMode[displayMode.ordinal()]) {
            case 1:
                break;
            default:
                this._errorState.i(new Event<>(displayMode.errorCode));
                break;
        }
    }

    @Override
    public final void onFailure() {
        d0_2 errorState = this._errorState;
        DisplayMode.Companion companion = DisplayMode.Companion;
        Integer message = R.string.cannot_connect;
        errorState.i(new Event<>(message));
    }
}
