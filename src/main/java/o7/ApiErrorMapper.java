package o7;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * Turns an API image response into a Bitmap, for BitmapConverterFactory. A body that is no image
 * gives null. The body is closed either way.
 */
public final class ApiErrorMapper implements Converter<ResponseBody, Bitmap> {

    @Override
    public Bitmap convert(ResponseBody body) throws IOException {
        try (InputStream in = body.byteStream()) {
            return BitmapFactory.decodeStream(in);
        } finally {
            body.close();
        }
    }
}
