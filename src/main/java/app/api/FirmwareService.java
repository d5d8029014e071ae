package app.api;

import com.pelvavio.safieviewer.data.model.FirmwareUpdateInfo;
import com.pelvavio.safieviewer.data.model.PostResponse;

import context.e_2;
import zm.r0_2;

public interface FirmwareService {
    /**
     * getFirmwareUpdateInfo and startFirmwareUpdate share the path "api/firmware/update", are both
     * keyed by deviceid, and differ only by annotation.
     */
    @bn.f_2("api/firmware/update")
    Object getFirmwareUpdateInfo(
        @bn.i_2("Authorization") String authorization,
        @bn.t_2("deviceid") String deviceId,
        e_2<? super r0_2<FirmwareUpdateInfo>> continuation
    );

    @bn.e_2
    @bn.o_2("api/firmware/update")
    Object startFirmwareUpdate(
        @bn.i_2("Authorization") String authorization,
        @bn.c_2("deviceid") String deviceId,
        e_2<? super r0_2<PostResponse>> continuation
    );
}
