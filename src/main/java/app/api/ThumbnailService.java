package app.api;

import android.graphics.Bitmap;

import com.pelvavio.safieviewer.data.model.ThumbnailServer;

import context.e_2;
import zm.r0_2;

public interface ThumbnailService {
    /**
     * The Bitmap result type is the one type BitmapConverterFactory accepts; it declines every
     * other type.
     */
    @bn.f_2("api/device/thumbnail")
    Object getThumbnail(
        @bn.i_2("Authorization") String authorization,
        @bn.t_2("deviceid") String deviceId,
        e_2<? super r0_2<Bitmap>> continuation
    );

    @bn.f_2("api/device/thumbnail/server")
    Object getThumbnailServer(
        @bn.i_2("Authorization") String authorization,
        @bn.t_2("deviceid") String deviceId,
        e_2<? super r0_2<ThumbnailServer>> continuation
    );
}
