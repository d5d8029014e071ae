/*
 * One-argument callback for the self-permission share screen that turns results into dialogs. Mode
 * 0 expects a ShareDeleteResult and shows a completion dialog whose OK button runs a ClickHandler
 * in mode 5. Any other mode expects an Event holding a String and shows it, replaced by a mapped
 * string resource when one exists. Every branch returns kotlin Unit.
 */
package app.share;

import android.content.Context;

import app.camera.ClickHandler;
import app.support.ErrorMessageMapper;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.data.model.ShareDeleteResult;
import com.pelvavio.safieviewer.screen.camera.device_settings.share_settings.DeviceSettingsShareSelfPermissionFragment;

import g.k_2;

import hc.p0_2;

import jk.c_2;

import kk.j_2;

import yj.w_2;

/**
 * 공유 삭제 결과와 이벤트 메시지를 다이얼로그로 보여주는 콜백
 */

public final class ShareResultCallback extends j_2 implements c_2 {

    public final int mode;
    public final Context context;
    public final DeviceSettingsShareSelfPermissionFragment fragment;

    public ShareResultCallback(Context context, DeviceSettingsShareSelfPermissionFragment fragment, int i) {
        super(1);
        this.mode = i;
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {

        k_2 dialogBuilder;
        kotlin.Unit result = w_2.a;
        Object content;
        switch (mode) {
            case 0:
                // A null result passes null as the status to p0_2.j together with "success". Only
                // when that check passes is the completion dialog built.
                if (p0_2.j(value != null ? ((ShareDeleteResult) value).getStatus() : null, "success")) {

                    dialogBuilder = new k_2(context);
                    dialogBuilder.a.m = false;
                    dialogBuilder.c(R.string.camera_footer_share_complete_deletion);
                    dialogBuilder.setPositiveButton(R.string.common_ok, new ClickHandler(5, context, fragment)).l();
                }
                break;
            default:
                // A null event, or null content from getContentIfNotHandled, shows nothing.
                // Otherwise the content is cast to String, and any other type throws
                // ClassCastException.
                if ((value != null) && ((content = ((Event) value).getContentIfNotHandled()) != null)) {

                    String message = (String) content;
                    // The raw message is replaced only when ErrorMessageMapper returns an id and
                    // the fragment's s yields non-null text for it. Otherwise the raw string is
                    // shown.
                    Number number = ErrorMessageMapper.messageIdOf(message);
                    if (number != null) {
                        String text = fragment.s(number.intValue());
                        if (text != null) {
                            message = text;
                        }
                    }

                    dialogBuilder = new k_2(context);
                    dialogBuilder.a.f = message;
                    dialogBuilder.setPositiveButton(R.string.common_ok, null).l();
                }
        }
        // Unit is returned even when no dialog was built.
        return result;
    }
}
