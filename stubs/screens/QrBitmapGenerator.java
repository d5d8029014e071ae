// Stand-in for com.journeyapps.barcodescanner.BarcodeEncoder under the name screens.QrBitmapGenerator (shipped with an int constructor from R8's merge): generate = encodeBitmap with the QR_CODE format.
package screens;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.util.Map;

public final class QrBitmapGenerator {
    public QrBitmapGenerator(int unused) {
    }

    public Bitmap generate(String contents, int width, int height, Map<EncodeHintType, ?> hints) {
        try {
            return new BarcodeEncoder().encodeBitmap(contents, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
