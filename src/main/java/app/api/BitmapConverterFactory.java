/*
 * Supplies a retrofit Converter only for the Bitmap type, which ThumbnailService declares as a
 * response body.
 */
package app.api;

import android.graphics.Bitmap;

import hc.p0_2;
import o7.ApiErrorMapper;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import zm.j_2;
import retrofit2.Converter;
import zm.t0_2;

public final class BitmapConverterFactory extends j_2 {
    @Override
    public Converter b(Type type, Annotation[] annotations, t0_2 retrofit) {
        p0_2.r("type", type);
        p0_2.r("annotations", annotations);
        p0_2.r("retrofit", retrofit);
        // Any other type gets null, so this factory offers nothing for it.
        if (!p0_2.j(type, Bitmap.class)) {
            return null;
        }
        return new ApiErrorMapper();
    }
}
