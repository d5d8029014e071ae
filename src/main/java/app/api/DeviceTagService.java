package app.api;

import com.pelvavio.safieviewer.data.model.AppendableList;
import com.pelvavio.safieviewer.data.model.PostResponse;
import com.pelvavio.safieviewer.data.model.TagData;

import context.e_2;
import zm.r0_2;

/**
 * create, delete and modify send the same three fields, deviceid, tag and property, and differ
 * only by path.
 */
public interface DeviceTagService {
    @bn.e_2
    @bn.o_2("api/devicetag/create")
    Object createDeviceTag(
        @bn.i_2("Authorization") String authorization,
        @bn.c_2("deviceid") String deviceId,
        @bn.c_2("tag") String tag,
        @bn.c_2("property") String property,
        e_2<? super r0_2<PostResponse>> continuation
    );

    @bn.e_2
    @bn.o_2("api/devicetag/delete")
    Object deleteDeviceTag(
        @bn.i_2("Authorization") String authorization,
        @bn.c_2("deviceid") String deviceId,
        @bn.c_2("tag") String tag,
        @bn.c_2("property") String property,
        e_2<? super r0_2<PostResponse>> continuation
    );

    /**
     * offset and limit are boxed and may be null. The result is an AppendableList of TagData.
     */
    @bn.f_2("api/devicetag/items")
    Object getDeviceTags(
        @bn.i_2("Authorization") String authorization,
        @bn.t_2("offset") Integer offset,
        @bn.t_2("limit") Integer limit,
        e_2<? super r0_2<AppendableList<TagData>>> continuation
    );

    @bn.e_2
    @bn.o_2("api/devicetag/modify")
    Object modifyDeviceTag(
        @bn.i_2("Authorization") String authorization,
        @bn.c_2("deviceid") String deviceId,
        @bn.c_2("tag") String tag,
        @bn.c_2("property") String property,
        e_2<? super r0_2<PostResponse>> continuation
    );
}
