/*
 * Decoder factory that always wraps the image in f_2 before e_2, built without a result sink.
 */
package app.capture;

import md.a_2;

import me.f_2;
import me.j_2;

import barcode.e_2;

public final class PlainDecoderFactory extends DecoderFactory {

    @Override
    public final a_2 createDecoder(j_2 image) {
        return new a_2(new e_2(new f_2(image)));
    }

    protected PlainDecoderFactory() {
        super(null);
    }
}
