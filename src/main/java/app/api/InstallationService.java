package app.api;

import com.pelvavio.safieviewer.data.model.PostResponse;

import context.e_2;
import zm.r0_2;

public interface InstallationService {
    /**
     * status is passed as a plain String with no check on its value here.
     */
    @bn.e_2
    @bn.o_2("api/installation")
    Object updateInstallationStatus(
        @bn.i_2("Authorization") String authorization,
        @bn.c_2("deviceid") String deviceId,
        @bn.c_2("status") String status,
        e_2<? super r0_2<PostResponse>> continuation
    );
}
