/*
 * A general holder of an int size and an Object values, whose meaning depends on the constructor
 * used. Values can be a growable long[] for append2 and valueAt, a Float[] vector for dot, or a
 * ByteScratch buffer for readVarLong. It can also be a MediaCodecInfo[] loaded lazily for the
 * codec methods, a compress format paired with a quality for transcode, a BottomSheetBehavior for
 * collapse, or a ParseMode for toRange. Each method casts values to the type it needs, so calling
 * a method on an instance built for another use throws ClassCastException.
 */
package layout;

import a3.BlockRun;

import a7.FragmentTransactionHelper;
import a7.PushLabelFeed;

import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.view.View;

import b3.ResourceTransformation;

import b4.ByteScratch;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import df.FieldType;

import h7.BytesResource;

import hc.Intrinsics;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

import net.selrelio.NotificationCellFeed;

import collections.persistent.TrieNode;

import l4.CodecSelector;

import uc.ParseMode;

import v4.ExtractorInput;

import y6.AnalyticsHelper;

public final class MultiValue implements CodecSelector, NotificationCellFeed, ResourceTransformation {
    public int size;
    public Object values;

    public MultiValue(int i, Object o) {
        this.setFields(i, o);
    }

    public MultiValue(int i, Object[] o) {
        this.size = i;
        this.values = o;
    }

    /**
     * Picks values by the code passed in (see initForType), so the same int can mean a buffer, a
     * format or an array size depending on the constructor.
     */
    public MultiValue(int i) {
        this.initForType(i);
    }

    public MultiValue(TrieNode trieNode, int i) {
        Intrinsics.r("node", trieNode);
        this.values = trieNode;
        this.size = i;
    }

    public MultiValue(int i, BlockRun blockRun) {
        this.size = i;
        this.values = new BlockRun[]{blockRun};
    }

    public MultiValue(BlockRun blockRun, BlockRun blockRun2) {
        this.size = 62;
        this.values = new BlockRun[]{blockRun, blockRun2};
    }

    /**
     * With i2 == 4 this gives an empty long list with capacity i. Any other i2 gives i zero floats
     * and sets size to i.
     */
    public MultiValue(int i, int i2) {
        this.initArray(i, i2);
    }

    /**
     * Sets only size, to 1 if either flag is true and 0 otherwise. values stays null.
     */
    public MultiValue(boolean first, boolean second) {
        this.size = (first || second) ? 1 : 0;
    }

    /**
     * Code 9 selects ParseMode.DEFAULT with size 0, which is the state toRange expects.
     */
    public static MultiValue create() {
        return new MultiValue(9);
    }

    /**
     * Doubles the capacity when full, so size 32 with length 32 copies into a long[64] before the
     * write. size is the count of used slots and the next write index.
     */
    public final void append2(long value) {
        int i = this.size;
        Object current = this.values;
        if (i == ((long[]) current).length) {
            this.values = Arrays.copyOf((long[]) current, i * 2);
        }
        long[] array = (long[]) this.values;
        int position = this.size;
        this.size = position + 1;
        array[position] = value;
    }

    public final uc.NotificationCellFeed toRange() {
        return new uc.NotificationCellFeed(this.size, (ParseMode) this.values);
    }

    /**
     * Passes size to C on the held BottomSheetBehavior and always reports true.
     */
    @Override
    public final boolean collapse(View view) {
        ((BottomSheetBehavior) this.values).C(this.size);
        return true;
    }

    /**
     * Checks the index against size, not against the array length, so allocated slots that were
     * never written are rejected.
     */
    public final long valueAt(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(FragmentTransactionHelper.l("Invalid index ", i, ", size is ").append(this.size).toString());
        }
        return ((long[]) this.values)[i];
    }

    /**
     * The first call to this method or to codecCount fills values from MediaCodecList, with size
     * passed as its kind. Later calls reuse that array.
     */
    @Override
    public final MediaCodecInfo codecInfoAt(int i) {
        if (((MediaCodecInfo[]) this.values) == null) {
            this.values = new MediaCodecList(this.size).getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.values)[i];
    }

    @Override
    public final int codecCount() {
        if (((MediaCodecInfo[]) this.values) == null) {
            this.values = new MediaCodecList(this.size).getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.values).length;
    }

    /**
     * Reads a length-prefixed big-endian integer. The run of zero bits before the first set bit of
     * the first byte gives the count of extra bytes. For example, 0x41 then 0x02 gives length 1,
     * marker 0x40 removed, value 1, then (1 << 8) + 2 = 258. A zero first byte returns
     * Long.MIN_VALUE. size accumulates the bytes consumed, here 2.
     */
    public final long readVarLong(ExtractorInput extractorInput) throws IOException {
        byte[] data = ((ByteScratch) this.values).a;
        int i = 0;
        extractorInput.l(data, 0, 1, false);
        int first = ((ByteScratch) this.values).a[0] & 0xff;
        if (first == 0) {
            return Long.MIN_VALUE;
        }
        int mask = 128;
        int length = 0;
        // The leading set bit of the first byte tells how many bytes follow
        while ((first & mask) == 0) {
            mask >>= 1;
            length++;
        }
        int value = first & ~mask;
        extractorInput.l(((ByteScratch) this.values).a, 1, length, false);
        while (i < length) {
            value = (((ByteScratch) this.values).a[1 + i] & 0xff) + (value << 8);
            i++;
        }
        this.size = length + 1 + this.size;
        return value;
    }

    @Override
    public final boolean requiresFeature(String str, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureRequired(str);
    }

    /**
     * Multiplies entry by entry over this.size, so the other vector must hold at least that many
     * Float entries. Null entries would fail when unboxed.
     */
    public final float dot(MultiValue multiValue) {
        Intrinsics.r("a", multiValue);
        int i = this.size;
        float f = 0.0f;
        for (int i2 = 0; i2 < i; i2++) {
            f += ((Float[]) this.values)[i2] * ((Float[]) multiValue.values)[i2];
        }
        return f;
    }

    @Override
    public final PushLabelFeed transcode(PushLabelFeed pushLabelFeed, AnalyticsHelper analyticsHelper) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ((Bitmap) pushLabelFeed.get()).compress((Bitmap.CompressFormat) this.values, this.size, byteArrayOutputStream);
        pushLabelFeed.e();
        return new BytesResource(byteArrayOutputStream.toByteArray());
    }

    /**
     * Only the first string is checked; the second is ignored.
     */
    @Override
    public final boolean supportsFeature(String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureSupported(str);
    }

    /**
     * Code 6 gives an 8-byte ByteScratch, 7 gives JPEG at 100, 9 gives ParseMode.DEFAULT, and 11
     * gives FieldType.NUMERIC with size 0. Any other code falls back to initArray(32, 4), an empty
     * long list with capacity 32.
     */
    private void initForType(int i) {
        if (i == 6) {
            this.values = new ByteScratch(8);
        } else if (i != 7) {
            if (i != 9) {
                if (i != 11) {
                    this.initArray(32, 4);
                } else {
                    this.size = 0;
                    this.values = FieldType.NUMERIC;
                }
            } else {
                this.values = ParseMode.DEFAULT;
            }
        } else {
            this.setFields(100, Bitmap.CompressFormat.JPEG);
        }
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }

    private void initArray(int i, int i2) {
        if (i2 != 4) {
            this.size = i;
            Float[] fArr = new Float[i];
            for (int i3 = 0; i3 < i; i3++) {
                fArr[i3] = Float.valueOf(0.0f);
            }
            this.values = fArr;
            return;
        }
        this.values = new long[i];
    }

    private void setFields(int i, Object obj) {
        this.values = obj;
        this.size = i;
    }
}
