/*
 * Wraps one object in the single final field `target` and exposes it through many unrelated
 * interfaces and helper methods, so one class serves as several different adapters. Each
 * constructor puts a different kind of object in `target`. Each method casts `target` back to the
 * type it expects, so a method only works on a wrapper built by the matching constructor; on any
 * other wrapper it fails with ClassCastException. The groups include field writers that delegate
 * to a protobuf-package output object, InputContentInfo accessors, menu and pager callbacks, asset
 * loading and ByteBuffer conversion, a grid of float columns, a tag-header scanner over a
 * ByteCursor, and subscriber removal from a copy-on-write list.
 */
package app.support2;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.b4_2;
import androidx.appcompat.widget.f4_2;
import androidx.datastore.preferences.protobuf.g1_2;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.viewpager2.widget.ViewPager2;

import access.ViewCommand;
import app.ScrollScope;
import cache.Cache;
import checks.Checks;
import compat.ApiVariant;
import content.CompatContentBuilder;
import content.ContentSource;
import content.PlatformContentBuilder;
import deps.Dependency;
import diagnostics.Diagnostics;
import dispatch.SubscriberEntry;
import entries.SizedEntry;
import events.Subscriber;
import extract.ByteInput;
import fonts.SignatureReader;
import gesture.GestureHandler;
import inject.Creator;
import loader.AssetFetcherFactory;
import loader.AssetLoader;
import loader.BufferConverter;
import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import media.Api29Helper;
import media.Api32Helper;
import media.AudioSettings;
import media.FrameFilter;
import media.TagData;
import platform.ByteCursor;
import platform.Device;
import policy.RecordPolicy;
import pool.SizedPool;
import profiling.ResultListener;
import setup.Initializer;
import table.ValueColumn;
import tags.TagDecoder;
import textinput.ContentInfoSource;
import ui.PagerScreen;
import work.WorkChecks;
import work.WorkRuntime;
import work.WorkScheduler;
import work.WorkUploader;

import java.io.EOFException;
import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Since `target` is the only state, no instance holds more than one role even though every
 * interface is declared.
 */
public final class ObjectWrapper  implements ItemInfo, androidx.appcompat.widget.q_2, ResultListener, ContentSource,   ContentInfoSource, androidx.databinding.g_2, RecordPolicy, ViewCommand, Creator, LoaderFactory, AssetFetcherFactory, BufferConverter {
    /**
     * Set once by a constructor and never reassigned, so the role chosen at construction lasts for
     * the object's lifetime.
     */
    public final Object target;

    /**
     * The cast means only an InputContentInfo is accepted here; any other object fails at
     * construction rather than on a later accessor call.
     */
    public ObjectWrapper(Object target) {
        this.target = (InputContentInfo) target;
    }
    /**
     * Picks between two emoji2 types by platform level: API 28 and later get d_2, older devices
     * get c_2.
     */
    public ObjectWrapper(){
        if (Build.VERSION.SDK_INT >= 28) {
            target = new androidx.emoji2.text.d_2();
        } else {
            target = new androidx.emoji2.text.c_2();
        }

    }


    /**
     * The int argument is ignored; it only gives this overload a different signature from the
     * InputContentInfo one, so any object is stored uncast.
     */
    public ObjectWrapper(Object target, int any){
        this.target = target;
    }
    /**
     * Builds the grid used by getFloat, setFloat and getElement: size1 columns, each created as
     * ValueColumn(size2, 2), so 3 and 4 give three columns built with 4.
     */
    public ObjectWrapper(int size1, int size2) {
        ValueColumn[] arrq = new ValueColumn[size1];
        for(int i = 0;i < size1;i++){
            arrq[i] = new ValueColumn(size2,2);
        }
        target = arrq;
    }

    public ObjectWrapper(com.bumptech.glide.c_2 target){
        this.target = target;
    }
    /**
     * The selector picks the wrapped type; any value other than 7, 20 or 21 yields a Cache, which
     * getCache expects.
     */
    public ObjectWrapper(int idx){
        switch (idx){
            // API 28 and later select variant 0, older devices variant 1.
            case 7:
                if (Build.VERSION.SDK_INT >= 28) {
                    target = new ApiVariant(0);
                }else {
                    target = new ApiVariant(1);
                }
                break;
            // This list is what removeListener iterates and edits.
            case 20:
                target = new CopyOnWriteArrayList<>();
                break;
            // A 10-byte cursor matches the 10-byte header that readMetadata peeks into its data
            // array.
            case 21:
                target = new ByteCursor(10);
                break;
            default:
                target = new Cache();
                break;
        }
    }

    /**
     * The third argument is ignored; only 19 selects the pool, and every other selector wraps the
     * count in an AtomicInteger.
     */
    public ObjectWrapper(int estimatedEntryCount,int idx,int swt) {
        switch (idx){
            case 19:
                // The first argument is one above the estimate, so an estimate of 8 gives
                // SizedPool(9, 8).
                target = new SizedPool(estimatedEntryCount + 1, estimatedEntryCount);
                break;
            default:
                target = new AtomicInteger(estimatedEntryCount);
        }
    }
    public ObjectWrapper(Context context, GestureHandler l) {
        // No Handler is supplied, so the detector is bound to the thread that runs this
        // constructor.
        target =  new GestureDetector(context,l, null);
    }

    /**
     * API 31 and later use the platform-backed builder; older devices get the compat builder with
     * the same clip and flags.
     */
    public ObjectWrapper(ClipData clip, int flags) {
        if (Build.VERSION.SDK_INT >= 31) {
            target = new PlatformContentBuilder(clip, flags);
        } else {
            target = new CompatContentBuilder(clip, flags);
        }
    }
    /**
     * Content type, flags and usage are always set; the newer attributes are added only on
     * platforms that support them.
     */
    public ObjectWrapper(AudioSettings i) {

        AudioAttributes.Builder builder =
                new AudioAttributes.Builder()
                        .setContentType(i.contentType)
                        .setFlags(i.flags)
                        .setUsage(i.usage);
        int sdkInt = Device.sdkInt;
        // Capture policy is applied from API 29.
        if (sdkInt >= 29) {
            Api29Helper.apply(builder, i.capturePolicy);
        }
        // Both checks run in ascending order, so API 32 and later receive both capture policy and
        // spatialization behavior.
        if (sdkInt >= 32) {
            Api32Helper.apply(builder, i.spatializationBehavior);
        }
        target = builder.build();
    }
    public ObjectWrapper(androidx.datastore.preferences.protobuf.q_2 target){
        Charset charset = androidx.datastore.preferences.protobuf.d0_2.a;
        // Null is rejected with a NullPointerException whose message is "output", before anything
        // is stored.
        if (target == null) {
            throw new NullPointerException("output");
        }
        this.target = target;
        // Links the output object back to this wrapper; writeGroup later passes that same field
        // (`os.c`) to the nested writer.
        target.c = this;
    }

    public ObjectWrapper(androidx.databinding.n_2 binding, int localFieldId, ReferenceQueue queue) {
        // Passes this wrapper itself, with the local field id and reference queue, into the
        // created object.
        this.target = new androidx.databinding.o_2(binding, localFieldId,this, queue);
    }

    @Override
    public final void A(androidx.lifecycle.d0_2 obj) {
        Checks.failIfNotNull(obj);
        throw null;
    }

    @Override
    public final void flush() {
        // Forwards to the shared diagnostics listener and does not touch `target`.
        Diagnostics.listener.flush();
    }

    /**
     * Sends the raw bit pattern through K, the same call writeFixed32 uses, so 1.0f is written as
     * 0x3F800000 and NaN payloads are kept.
     */
    public final void writeFloat(int fieldNumber, float value) throws IOException {
        androidx.datastore.preferences.protobuf.q_2 os = (androidx.datastore.preferences.protobuf.q_2) target;
        // Calling getClass() throws NullPointerException if `target` is null before any conversion
        // happens.
        os.getClass();
        os.K(fieldNumber, Float.floatToRawIntBits(value));
    }

    /**
     * Brackets the nested message between a U call with 3 and a U call with 4 on the same field
     * number; the message body is written in between through the wrapper linked in `os.c`, so the
     * three steps must stay in this order.
     */
    public final void writeGroup(int fieldNumber, g1_2 s, Object value) throws IOException {
        androidx.datastore.preferences.protobuf.q_2 os = (androidx.datastore.preferences.protobuf.q_2) target;
        androidx.datastore.preferences.protobuf.b_2 message = (androidx.datastore.preferences.protobuf.b_2) value;
        os.U(fieldNumber, 3);
        s.i(message, os.c);
        os.U(fieldNumber, 4);
    }

    public final void writeEnum(int fieldNumber, int value) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2) target).O(fieldNumber, value);
    }

    @Override
    public final void F(androidx.lifecycle.v_2 p0) {

    }

    /**
     * The diagnostics listener is told first, then only the result code reaches the wrapped
     * receiver; the extras are not forwarded to it.
     */
    @Override
    public final void setResult(int resultCode, Object resultExtras) {
        Diagnostics.listener.setResult(resultCode, resultExtras);
        ((ProfileInstallReceiver)target).setResultCode(resultCode);
    }  

    /**
     * A null g0 makes this a no-op.
     */
    @Override
    public final void prepareMenu(ScrollEnd cond) {
        ItemInfo g0 = ((ActionMenuView) target).g0;
        if (g0 != null) {
            g0.prepareMenu(cond);
        }
    }

    /**
     * The registry argument is ignored; the loader gets the wrapped AssetManager and this wrapper
     * as its fetcher factory, which is why createFetcher is defined here.
     */
    @Override
    public final Loader createLoader(LoaderRegistry p0) {
        return new AssetLoader((AssetManager) target, this);
    }

    /**
     * Builds each fetcher from the given manager and path, with 0 as the fixed third argument.
     */
    @Override
    public final com.bumptech.glide.load.data.k_2 createFetcher(AssetManager data, String assetPath) {
        return new com.bumptech.glide.load.data.k_2(data, assetPath, 0);
    }

    public  final void writeInt64(int fieldNumber, long value) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2) target).X(fieldNumber, value);
    }

    public  final void writeMessage(int fieldNumber, g1_2 s, Object value) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2) target).Q(fieldNumber, (androidx.datastore.preferences.protobuf.b_2) value, s);
    }

    /**
     * Uses O, the same delegate as writeEnum.
     */
    public  final void writeInt32(int fieldNumber, int value) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2) target).O(fieldNumber, value);
    }

    public  final void writeFixed64(int fieldNumber, long value) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2) target).M(fieldNumber, value);
    }
    // ZigZag-encodes the value before writing it as a varint.
    public  final void writeSInt32(int fieldNumber, int value) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2) target).V(fieldNumber, (value << 1) ^ (value >> 31));
    }

    // ZigZag-encodes the value before writing it as a varint.
    public  final void writeSInt64(int fieldNumber, long value) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2) target).X(fieldNumber, (value << 1) ^ (value >> 63));
    }


    /**
     * Passes the value unchanged to V, the same call the ZigZag writer uses after encoding, so
     * negative ints are not remapped here.
     */
    public  final void writeUInt32(int fieldNumber, int value) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2) target).V(fieldNumber, value);
    }

    /**
     * Shares X with writeInt64 and with the ZigZag 64-bit writer.
     */
    public  final void writeVarint64(int fieldNumber, long value) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2) target).X(fieldNumber, value);
    }
    /**
     * Pairs with wrapBuffer: the class it reports is the type that wrapBuffer returns.
     */
    @Override
    public  final Class getBufferClass() {
        return ByteBuffer.class;
    }

    @Override
    public final ClipDescription getDescription2() {
        return ((InputContentInfo) target).getDescription();
    }
    /**
     * Reads the provider's package signatures through the wrapped reader and may throw
     * NameNotFoundException from that lookup.
     */
    public final androidx.appcompat.widget.r_2 buildFontRequest(ProviderInfo providerInfo,
            PackageManager packageManager) throws PackageManager.NameNotFoundException {
        String authority = providerInfo.authority;
        String packageName = providerInfo.packageName;
        Signature[] signatureArr = ((SignatureReader) target).getSignatures(packageManager, packageName);
        ArrayList arrayList = new ArrayList();
        // Each signature becomes its byte array, in the order the reader returned them.
        for (Signature signature : signatureArr) {
            arrayList.add(signature.toByteArray());
        }
        // All signatures go into one inner list, so the request carries a single certificate set;
        // with no signatures that inner list is empty.
        List signatures = Collections.singletonList(arrayList);
        return new androidx.appcompat.widget.r_2(authority, packageName, "emojicompat-emoji-font",
                signatures);
    }

    @Override
    public final Object create() {

        // The seven fields a through g are read in order and must line up with WorkRuntime's
        // parameter order, or a cast fails.
        f4_2 parts = (f4_2) target;
        return new WorkRuntime((Dependency) parts.a, (Dependency) parts.b, (Dependency) parts.c,
                (Dependency) parts.d, (WorkScheduler) parts.e, (WorkUploader) parts.f, (Initializer) parts.g);
    }
    /**
     * Assumes the column's values array is a Float[]; an element that was never set is null and
     * throws NullPointerException when unboxed.
     */
    public final float getFloat(int groupAt, int bitIndex) {
        ValueColumn[] arrs = (ValueColumn[]) target;
        Float[] arr = (Float[]) arrs[groupAt].values;
        return arr[bitIndex];
    }
    @Override
    public final Object getInputContentInfo() {
        return (InputContentInfo) target;
    }

    @Override
    public final Uri getContentUri2() {
        return ((InputContentInfo) target).getContentUri();
    }

    @Override
    public final void requestPermission2() {
        ((InputContentInfo) target).requestPermission();
    }
    public final Cache getCache() {
        return (Cache) target;
    }
    /**
     * The next index comes from the view argument but the move goes to the wrapped screen's pager,
     * so a current item of 2 requests page 3.
     */
    @Override
    public  final boolean advancePage(View view) {
        ViewPager2 viewPager = (ViewPager2) view;
        PagerScreen m = (PagerScreen)target;
        int currentItem = viewPager.getCurrentItem() + 1;
        ViewPager2 viewPager2 = m.pager;
        // The move happens only when the pager's c0 flag is set; otherwise nothing changes.
        if (viewPager2.c0) {
            viewPager2.c(currentItem, true);
        }
        // Reports the command as handled whether or not the page moved.
        return true;
    }

    @Override
    public final Uri getLinkUri2() {
        return ((InputContentInfo) target).getLinkUri();
    }
    /**
     * Size comes straight from the entry; any other value type fails the cast.
     */
    @Override
    public final int getSizeOf(Object value) {


        SizedEntry entry = (SizedEntry) value;
        return entry.size;
    }
    @Override
    public final void release(Object resource) {

        WorkChecks.verify(resource);
        throw null;
    }

    @Override
    public final boolean isEnabled(Object key) {

        SizedEntry entry = (SizedEntry) key;
        return entry.enabled;
    }
    /**
     * ByteBuffer.wrap does not copy, so later changes to the array show through the returned
     * buffer.
     */
    @Override
    public final Object wrapBuffer(byte[] array) {
        return ByteBuffer.wrap(array);
    }
    /**
     * Returns the stored column itself, so callers edit the same grid that getFloat and setFloat
     * use.
     */
    public final ValueColumn getElement(int groupAt) {
        ValueColumn[] arrs = (ValueColumn[]) target;
        return arrs[groupAt];
    }

    // Peeks at the ID3 tags at the start of the input, decoding only the first one,
    // then rewinds the peek position and skips past all of them.
    public final TagData readMetadata(ByteInput input, FrameFilter out) throws IOException {
        // Requires a wrapper built with selector 21; the cursor's data array receives each 10-byte
        // header.
        Object intArr =  this.target;
        int metadataLength = 0;
        TagData metadata = null;
        while (true) {
            try {
                // An EOFException while peeking at a header ends the scan rather than failing the
                // call.
                input.peekFully(((ByteCursor)intArr).data,0,10);
            } catch (EOFException assertionError) {
                break;
            }
            ((ByteCursor) intArr).setPosition(0);
            // The first three bytes, read as an unsigned 24-bit value, must equal the fixed
            // constant, or the scan stops with the bytes already counted.
            int i = ((ByteCursor) intArr).readUnsignedInt24();
            if (i != 4801587) {
                break;
            }
            ((ByteCursor) intArr).skipBytes(3);
            // After skipping three more header bytes, the remaining four give the body size.
            int i2 = ((ByteCursor) intArr).readSyncSafeInt();
            // The tag spans its body plus the 10-byte header, so a body of 100 bytes makes a
            // 110-byte tag.
            int frame_length = i2 + 10;
            if (metadata == null) {
                // Only the first tag is buffered. Its header is copied from the cursor and the
                // body is peeked in after it.
                byte[] intArr2 = new byte[frame_length];
                System.arraycopy(((ByteCursor)intArr).data, 0, intArr2, 0, 10);
                input.peekFully(intArr2,10 , i2);
                metadata = new TagDecoder(out).decode(frame_length, intArr2);
            } else {
                // Later tags are passed over without decoding but are still counted in metadataLength.
                input.advancePeekPosition(i2);
            }
            // Two tags with bodies of 100 and 50 give 110 + 60 = 170.
            metadataLength += frame_length;
        }
        int a =  metadataLength;
       // The peek position is reset before skipping, so exactly the counted bytes are consumed; if
       // no tag matched, zero bytes are skipped and null is returned.
       input.resetPeekPosition();
        input.skipFully(a);
        return metadata;
    }

    /**
     * Matches by reference, not equals, and removes every entry for the subscriber.
     */
    public final void removeListener(Subscriber listenerId) {
        // The copy-on-write list iterates over a snapshot, so removing inside the loop neither
        // throws nor skips entries.
        for (Object lh: ((CopyOnWriteArrayList) target)) {

            if (((SubscriberEntry) lh).subscriber == listenerId) {

                ((SubscriberEntry) lh).removed = true;
                ((CopyOnWriteArrayList) target).remove(lh);
            }
        }
    }
    @Override
    public final boolean onMenuItemSelected(ScrollEnd cond, MenuItem item) {
        // With no l0, the method returns false without consulting anything else.
        androidx.appcompat.widget.q_2 onSelect = ((ActionMenuView) this.target).l0;
        if (onSelect != null) {
            // Assumes l0 is an ObjectWrapper whose own target is a Toolbar.
            Toolbar toolbar = (Toolbar)  ((ObjectWrapper) ((ActionMenuView)this.target).l0).target;
            // The toolbar's r0 gets the first chance; if its y call returns true, the window
            // callback is never called.
            if (toolbar.r0.y(item)) {
                return true;
            }
            b4_2 listener = toolbar.t0;
            if (listener != null) {
                // The fallback reaches the action bar's window callback with feature id 0.
                if (((ScrollScope) listener).actionBar.windowCallback.onMenuItemSelected(0, item)) {
                    return true;
                }
            }

        }
        return false;
    }
    /**
     * Writes by autoboxing into the Float[] that getFloat reads, so a later getFloat at the same
     * column and index returns this value.
     */
    public final void setFloat(int groupAt, float value, int bitIndex) {
        ValueColumn[] arrs = (ValueColumn[]) target;
          Float[] arr = (Float[]) arrs[groupAt].values;
          arr[bitIndex] = value;
    
    }

    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2) target).G(fieldNumber, value);
    }

    public final void writeBytes(int fieldNumber, androidx.datastore.preferences.protobuf.j_2 value) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2) target).I(fieldNumber, value);
    }

    /**
     * Shares M with writeFixed64 and writeSFixed64, sending the double's raw 64-bit pattern.
     */
    public final void writeDouble(int fieldNumber, double value) throws IOException {
        androidx.datastore.preferences.protobuf.q_2 os = (androidx.datastore.preferences.protobuf.q_2) target;
        // Forces a NullPointerException on a null `target` before the bits are computed.
        os.getClass();
        os.M(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2) target).K(fieldNumber, value);
    }

    public final void writeSFixed64(int fieldNumber, long value) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2) target).M(fieldNumber, value);
    }

    /**
     * Delegates to K, the same call writeFixed32 uses, not to V as writeUInt32 does.
     */
    public final void writeUInt32Field(int fieldNumber, int value) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2) target).K(fieldNumber, value);
    }
}
