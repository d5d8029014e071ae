package app.api;

import com.pelvavio.safieviewer.data.model.Available;
import com.pelvavio.safieviewer.data.model.ListData;
import com.pelvavio.safieviewer.data.model.PTZPreset;
import com.pelvavio.safieviewer.data.model.PTZPresetHome;
import com.pelvavio.safieviewer.data.model.PTZStatus;
import com.pelvavio.safieviewer.data.model.PostResponse;
import com.pelvavio.safieviewer.data.model.ResponseWithPresetID;

import context.e_2;
import zm.r0_2;

public interface PtzService {
    /**
     * pan, tilt and zoom are primitive floats, so a new preset always sends all three.
     */
    @bn.e_2
    @bn.o_2("api/control/ptz/preset")
    Object createPreset(
        @bn.i_2("Authorization") String authorization,
        @bn.c_2("deviceid") String deviceId,
        @bn.c_2("pan") float pan,
        @bn.c_2("tilt") float tilt,
        @bn.c_2("zoom") float zoom,
        @bn.c_2("name") String name,
        e_2<? super r0_2<ResponseWithPresetID>> continuation
    );

    /**
     * Unlike createPreset, deviceid and presetid use t_2 here rather than c_2.
     */
    @bn.b_2("api/control/ptz/preset")
    Object deletePreset(
        @bn.i_2("Authorization") String authorization,
        @bn.t_2("deviceid") String deviceId,
        @bn.t_2("presetid") int presetId,
        e_2<? super r0_2<PostResponse>> continuation
    );

    /**
     * getPresetHome, setPresetHome and deletePresetHome share the path
     * "api/control/ptz/preset/home" and differ only by annotation.
     */
    @bn.b_2("api/control/ptz/preset/home")
    Object deletePresetHome(
        @bn.i_2("Authorization") String authorization,
        @bn.t_2("deviceid") String deviceId,
        e_2<? super r0_2<PostResponse>> continuation
    );

    @bn.f_2("api/control/available")
    Object getAvailable(
        @bn.i_2("Authorization") String authorization,
        @bn.t_2("deviceid") String deviceId,
        e_2<? super r0_2<Available>> continuation
    );

    @bn.f_2("api/control/ptz/preset/home")
    Object getPresetHome(
        @bn.i_2("Authorization") String authorization,
        @bn.t_2("deviceid") String deviceId,
        e_2<? super r0_2<PTZPresetHome>> continuation
    );

    @bn.f_2("api/control/ptz/preset")
    Object getPresets(
        @bn.i_2("Authorization") String authorization,
        @bn.t_2("deviceid") String deviceId,
        e_2<? super r0_2<ListData<PTZPreset>>> continuation
    );

    @bn.f_2("api/control/ptz/status")
    Object getPtzStatus(
        @bn.i_2("Authorization") String authorization,
        @bn.t_2("deviceid") String deviceId,
        e_2<? super r0_2<PTZStatus>> continuation
    );

    /**
     * pan, tilt and zoom are boxed Float, so any axis may be null. This differs from the primitive
     * floats of createPreset and updatePreset.
     */
    @bn.e_2
    @bn.o_2("api/control/ptz/absolute")
    Object moveAbsolute(
        @bn.i_2("Authorization") String authorization,
        @bn.c_2("deviceid") String deviceId,
        @bn.c_2("pan") Float pan,
        @bn.c_2("tilt") Float tilt,
        @bn.c_2("zoom") Float zoom,
        e_2<? super r0_2<PostResponse>> continuation
    );

    /**
     * x and y are primitive floats and always carry a value.
     */
    @bn.e_2
    @bn.o_2("api/control/ptz/centering")
    Object centerPtz(
        @bn.i_2("Authorization") String authorization,
        @bn.c_2("deviceid") String deviceId,
        @bn.c_2("x") float x,
        @bn.c_2("y") float y,
        e_2<? super r0_2<PostResponse>> continuation
    );

    /**
     * Same path and annotations as createPreset; presetid is the only added field. Keep the two
     * field sets in step.
     */
    @bn.e_2
    @bn.o_2("api/control/ptz/preset")
    Object updatePreset(
        @bn.i_2("Authorization") String authorization,
        @bn.c_2("deviceid") String deviceId,
        @bn.c_2("pan") float pan,
        @bn.c_2("tilt") float tilt,
        @bn.c_2("zoom") float zoom,
        @bn.c_2("name") String name,
        @bn.c_2("presetid") int presetId,
        e_2<? super r0_2<ResponseWithPresetID>> continuation
    );

    /**
     * presetid and wait are primitive ints and cannot be null.
     */
    @bn.e_2
    @bn.o_2("api/control/ptz/preset/home")
    Object setPresetHome(
        @bn.i_2("Authorization") String authorization,
        @bn.c_2("deviceid") String deviceId,
        @bn.c_2("presetid") int presetId,
        @bn.c_2("wait") int wait,
        e_2<? super r0_2<PostResponse>> continuation
    );

    @bn.e_2
    @bn.o_2("api/control/autofocus")
    Object triggerAutofocus(
        @bn.i_2("Authorization") String authorization,
        @bn.c_2("deviceid") String deviceId,
        e_2<? super r0_2<PostResponse>> continuation
    );
}
