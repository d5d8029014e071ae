package o7;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import okhttp3.ResponseBody;

/**
 * Retrofit converter for the endpoints that answer an image (the camera thumbnail): decodes the
 * response body into a Bitmap; a body that is no image gives null.
 */
public final class ApiErrorMapper implements zm.k_2<ResponseBody, Bitmap> {
    @Override
    public Bitmap convert(ResponseBody body) {
        try {
            return BitmapFactory.decodeStream(body.byteStream());
        } finally {
            body.close();
        }
    }
}
