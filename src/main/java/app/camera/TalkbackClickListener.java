package app.camera;

import android.os.Bundle;
import android.view.View;

import com.pelvavio.safieviewer.screen.camera.CameraTalkbackFragment;

final public class TalkbackClickListener implements View.OnClickListener {


    public final int press;
    public final CameraTalkbackFragment cameraTalkbackFragment;

    public TalkbackClickListener(CameraTalkbackFragment fragment, int i) {
        this.press = i;
        this.cameraTalkbackFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CameraTalkbackFragment fragment = this.cameraTalkbackFragment;
        // 0 sends an empty result under REQUEST_KEY_BACK_TO_CONTROLLER; any other value ends the
        // talk while one runs, else asks for RECORD_AUDIO, and the launcher's result starts
        // talkback once it is granted.
        switch (this.press) {
            case 0:
                x8.FragmentResultHelper.sendResult(new Bundle(), fragment, "REQUEST_KEY_BACK_TO_CONTROLLER");
                return;
            default:
                if (fragment.isTalkbackActive) {
                    fragment.stopTalkback();
                } else {
                    fragment.talkbackLauncher.launch("android.permission.RECORD_AUDIO");
                }
                return;
        }
    }
}
