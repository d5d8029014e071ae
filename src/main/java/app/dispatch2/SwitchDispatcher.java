/*
 * Implements many single-method callback interfaces in one class, and the constructor's kind value
 * picks which branch each method runs. a turns a proto key serialization into a key object after
 * checking its type URL and version. c rebuilds value objects from Android Bundles, and some
 * branches read nested bundles through static bundlers or through a new SwitchDispatcher(17). f
 * resolves objects from a component container, g maps a double through the sRGB transfer curve,
 * and the remaining methods pass kind on to their argument or write a log line. Instances hold no
 * state other than kind, so each call depends only on kind and its arguments.
 */
package app.dispatch2;

import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.appcompat.widget.f4_2;
import androidx.compose.ui.platform.n1_2;

import com.google.android.gms.internal.measurement.t3_2;
import com.google.crypto.tink.shaded.protobuf.h0_2;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import hc.u1_2;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;

import ob.t0_2;
import ob.t1_2;
import ob.w1_2;

import wa.j1_2;
import wa.l0_2;
import wa.o0_2;

import y3.b1_2;
import y3.e0_2;
import y3.e1_2;
import y3.f1_2;
import y3.g0_2;
import y3.g1_2;
import y3.h1_2;
import y3.i0_2;
import y3.k0_2;
import y3.k1_2;
import y3.l1_2;
import y3.m0_2;
import y3.m1_2;
import y3.p0_2;
import y3.s0_2;
import y3.v0_2;

/**
 * Shared implementation of several callback interfaces; {@link #kind} selects which behaviour each call runs.
 */
public final class SwitchDispatcher implements jb.b_2, jb.m_2, vd.e_2, zb.e_2, nd.a_2, w7.d_2, p9.f_2, si.a_2,
        b4.k_2, b4.c_2, zb.d_2, y0.i_2, y3.l_2 {
    /**
     * Set once in the constructor and never changed, so an instance keeps one behaviour for its
     * whole life. Each method reads the number in its own way: kind 0 means XChaCha20Poly1305
     * parsing in a, the AbtRegistrar factory in f and sRGB encoding in g.
     */
    public final int kind;

    /**
     * Any int is accepted. A method whose switch has no case for the value falls to its default
     * branch, so a value such as 7 still gives defined behaviour in every method.
     */
    public SwitchDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public sb.b_2 a(jb.s_2 serialization) throws GeneralSecurityException {
        // Only kinds 0 and 5 have their own branches here. Every other kind parses an HmacKey.
        switch (kind) {
            case 0: {
                jb.q_2 protoSerialization = (jb.q_2) serialization;
                // The type URL check runs before the try block, so a mismatch reaches the caller
                // as IllegalArgumentException rather than as GeneralSecurityException.
                if (!protoSerialization.I.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                    throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
                }
                try {
                    // h0_2 is the failure this parse can throw. The catch below turns it into
                    // GeneralSecurityException, and only that exception type reaches the caller
                    // from this branch.
                    w1_2 protoKey = w1_2.F(protoSerialization.K, com.google.crypto.tink.shaded.protobuf.s_2.a());
                    if (protoKey.D() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    t1_2 outputPrefixType = protoSerialization.M;
                    // Maps the output prefix ordinal onto a variant. Ordinal 1 gives a0_2.b,
                    // ordinals 2 and 4 both give a0_2.c, and ordinal 3 gives a0_2.d. Ordinal 0 and
                    // anything above 4 throw. For example, ordinal 4 produces the same variant as
                    // ordinal 2.
                    int ordinal = outputPrefixType.ordinal();
                    a0_2 variant;
                    if (ordinal == 1) {
                        variant = a0_2.b;
                    } else if (ordinal == 2) {
                        variant = a0_2.c;
                    } else if (ordinal == 3) {
                        variant = a0_2.d;
                    } else if (ordinal == 4) {
                        variant = a0_2.c;
                    } else {
                        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.b());
                    }
                    byte[] keyBytes = protoKey.C().p();
                    // The raw key bytes are wrapped through qb.a_2.a into an e7.i_2 of tag 26, and
                    // the serialization's N field is passed through unchanged as the last
                    // argument.
                    return z_2.J(variant, new e7.i_2(26, qb.a_2.a(keyBytes)), protoSerialization.N);
                } catch (h0_2 e) {
                    throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
                }
            }
            case 5: {
                jb.q_2 protoSerialization = (jb.q_2) serialization;
                if (!protoSerialization.I.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters");
                }
                try {
                    ob.b_2 protoKey = ob.b_2.H(protoSerialization.K, com.google.crypto.tink.shaded.protobuf.s_2.a());
                    if (protoKey.F() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // Builds the parameters first, since the key builder below needs a finished
                    // parameters object. The first value set is the byte length of the stored key,
                    // so a 32-byte key gives 32.
                    j9.k_2 parametersBuilder = new j9.k_2((j9.j_2) null);
                    parametersBuilder.O(protoKey.D().size());
                    parametersBuilder.Q(protoKey.E().C());
                    // The output prefix type is converted by kb.e_2.a. This branch also catches
                    // IllegalArgumentException, so a conversion or builder rejection still leaves
                    // the method as GeneralSecurityException.
                    parametersBuilder.L = kb.e_2.a(protoSerialization.M);
                    kb.d_2 parameters = parametersBuilder.t();
                    j9.k_2 keyBuilder = new j9.k_2((j9.f_2) null);
                    keyBuilder.J = parameters;
                    byte[] keyBytes = protoKey.D().p();
                    keyBuilder.K = new e7.i_2(26, qb.a_2.a(keyBytes));
                    keyBuilder.L = protoSerialization.N;
                    // The three fields set on keyBuilder must all be filled before s() is called.
                    return keyBuilder.s();
                } catch (h0_2 | IllegalArgumentException e) {
                    throw new GeneralSecurityException("Parsing AesCmacKey failed");
                }
            }
            default: {
                jb.q_2 protoSerialization = (jb.q_2) serialization;
                if (!protoSerialization.I.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
                }
                try {
                    t0_2 protoKey = t0_2.I(protoSerialization.K, com.google.crypto.tink.shaded.protobuf.s_2.a());
                    if (protoKey.G() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // The HMAC parameters take the key length, a value read from the key's F()
                    // part, a value converted by kb.n_2.a, and the prefix type converted by
                    // kb.n_2.b.
                    td.r_2 parametersBuilder = new td.r_2(20);
                    parametersBuilder.I = protoKey.E().size();
                    parametersBuilder.J = protoKey.F().E();
                    parametersBuilder.K = kb.n_2.a(protoKey.F().D());
                    parametersBuilder.L = kb.n_2.b(protoSerialization.M);
                    kb.m_2 parameters = parametersBuilder.s();
                    j9.k_2 keyBuilder = new j9.k_2((j9.g_2) null);
                    keyBuilder.J = parameters;
                    byte[] keyBytes = protoKey.E().p();
                    keyBuilder.K = new e7.i_2(26, qb.a_2.a(keyBytes));
                    keyBuilder.L = protoSerialization.N;
                    // This branch finishes through u() where the AES-CMAC branch uses s(), because
                    // the builder was constructed with a j9.g_2 argument there instead of j9.f_2.
                    return keyBuilder.u();
                } catch (h0_2 | IllegalArgumentException e) {
                    throw new GeneralSecurityException("Parsing HmacKey failed");
                }
            }
        }
    }

    @Override
    public void accept(Object object) {
        ((i4.o_2) object).d(kind);
    }

    @Override
    public Object apply(Object object) {
        u1_2 message = (u1_2) object;
        // Calling getClass() throws NullPointerException when the reference is null, so this line
        // acts as a non-null check. The same idiom appears on later lines that call getClass() and
        // discard the result.
        lc.a_2.b.getClass();
        com.google.crypto.tink.shaded.protobuf.p_2 encoder = ic.a_2.a;
        StringWriter writer = new StringWriter();
        try {
            // The encoder writes the text form of the message into the StringWriter, and that text
            // is then returned as UTF-8 bytes.
            encoder.m(message, writer);
        } catch (IOException e) {
            // A StringWriter does not fail on write.
        }
        return writer.toString().getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public List b(ComponentRegistrar componentRegistrar) {
        // Returns the registrar's component list directly for every kind.
        return componentRegistrar.getComponents();
    }

    @Override
    public y3.m_2 c(Bundle bundle) {
        // Kinds without their own case go to the default branch, which builds an l1_2.
        switch (kind) {
            case 3: {
                // A missing group list gives an empty array, not null. Each stored bundle is
                // decoded in order through y3.a_2.Y, so array index i matches list index i.
                ArrayList<Bundle> groupBundles = bundle.getParcelableArrayList(y3.b_2.Q);
                y3.a_2[] groups;
                if (groupBundles == null) {
                    groups = new y3.a_2[0];
                } else {
                    groups = new y3.a_2[groupBundles.size()];
                    for (int index = 0; index < groupBundles.size(); index++) {
                        groups[index] = (y3.a_2) y3.a_2.Y.c(groupBundles.get(index));
                    }
                }
                long firstLong = bundle.getLong(y3.b_2.R, 0L);
                // The default here is Long.MIN_VALUE + 1, while the first long defaults to 0.
                long secondLong = bundle.getLong(y3.b_2.S, -9223372036854775807L);
                int intValue = bundle.getInt(y3.b_2.T, 0);
                return new y3.b_2(null, groups, firstLong, secondLong, intValue);
            }
            case 4: {
                long firstLong = bundle.getLong(y3.a_2.Q);
                int firstInt = bundle.getInt(y3.a_2.R);
                int secondInt = bundle.getInt(y3.a_2.X);
                ArrayList<Uri> uriList = bundle.getParcelableArrayList(y3.a_2.S);
                int[] intArray = bundle.getIntArray(y3.a_2.T);
                long[] longArray = bundle.getLongArray(y3.a_2.U);
                long secondLong = bundle.getLong(y3.a_2.V);
                boolean flag = bundle.getBoolean(y3.a_2.W);
                // Missing arrays are replaced with empty ones, so the constructor never receives a
                // null array in this branch. For example, an absent Uri list becomes new Uri[0].
                int[] ints = intArray == null ? new int[0] : intArray;
                Uri[] uris = uriList == null ? new Uri[0] : uriList.toArray(new Uri[0]);
                long[] longs = longArray == null ? new long[0] : longArray;
                return new y3.a_2(firstLong, firstInt, secondInt, ints, uris, longs, secondLong, flag);
            }
            case 6: {
                // All three ints default to -1 when their keys are absent, and the byte array is
                // passed on as read, which may be null.
                int firstInt = bundle.getInt(y3.p_2.O, -1);
                int secondInt = bundle.getInt(y3.p_2.P, -1);
                int thirdInt = bundle.getInt(y3.p_2.Q, -1);
                byte[] byteArray = bundle.getByteArray(y3.p_2.R);
                return new y3.p_2(firstInt, secondInt, thirdInt, byteArray);
            }
            case 9: {
                y3.w_2 builder = new y3.w_2();
                if (bundle != null) {
                    // The class loader is set before any getParcelable call, because Bundle uses
                    // it to resolve Parcelable classes while unparcelling.
                    ClassLoader classLoader = w2.e_2.class.getClassLoader();
                    int ignoredSdkLevel = b4.x_2.a;
                    bundle.setClassLoader(classLoader);
                }
                // Each string field below falls back to the matching field of this default
                // instance when its key is absent or null. Each int, long and float field uses the
                // same defaults through the two-argument getters.
                y3.x_2 defaults = y3.x_2.q0;
                String string = bundle.getString(y3.x_2.r0);
                builder.a = string == null ? defaults.I : string;
                String string1 = bundle.getString(y3.x_2.s0);
                builder.b = string1 == null ? defaults.J : string1;
                String string2 = bundle.getString(y3.x_2.t0);
                builder.c = string2 == null ? defaults.K : string2;
                builder.d = bundle.getInt(y3.x_2.u0, defaults.L);
                builder.e = bundle.getInt(y3.x_2.v0, defaults.M);
                builder.f = bundle.getInt(y3.x_2.w0, defaults.N);
                builder.g = bundle.getInt(y3.x_2.x0, defaults.O);
                String string3 = bundle.getString(y3.x_2.y0);
                builder.h = string3 == null ? defaults.Q : string3;
                s0_2 parcelable = (s0_2) bundle.getParcelable(y3.x_2.z0);
                builder.i = parcelable == null ? defaults.R : parcelable;
                String string4 = bundle.getString(y3.x_2.A0);
                builder.j = string4 == null ? defaults.S : string4;
                String string5 = bundle.getString(y3.x_2.B0);
                builder.k = string5 == null ? defaults.T : string5;
                builder.l = bundle.getInt(y3.x_2.C0, defaults.U);
                // Collects the byte arrays stored under the keys y3.x_2.d(0), d(1) and so on,
                // stopping at the first index that has none. For example, if indices 0 and 1 are
                // present and 2 is missing, the list holds two arrays, and any entry stored at
                // index 3 or later is never read.
                ArrayList<byte[]> byteArrays = new ArrayList<>();
                int index = 0;
                while (true) {
                    byte[] byteArray = bundle.getByteArray(y3.x_2.d(index));
                    // The null at the end of the list is the loop's only exit, so all remaining
                    // fields are read inside this block, and only after the list is complete.
                    if (byteArray == null) {
                        builder.m = byteArrays;
                        // This field has no default. It stays null when the key is absent.
                        builder.n = (y3.t_2) bundle.getParcelable(y3.x_2.E0);
                        builder.o = bundle.getLong(y3.x_2.F0, defaults.X);
                        builder.p = bundle.getInt(y3.x_2.G0, defaults.Y);
                        builder.q = bundle.getInt(y3.x_2.H0, defaults.Z);
                        builder.r = bundle.getFloat(y3.x_2.I0, defaults.a0);
                        builder.s = bundle.getInt(y3.x_2.J0, defaults.b0);
                        builder.t = bundle.getFloat(y3.x_2.K0, defaults.c0);
                        builder.u = bundle.getByteArray(y3.x_2.L0);
                        builder.v = bundle.getInt(y3.x_2.M0, defaults.e0);
                        Bundle nestedBundle = bundle.getBundle(y3.x_2.N0);
                        // The nested field is decoded only when its bundle exists. Otherwise the
                        // builder keeps whatever value it was created with.
                        if (nestedBundle != null) {
                            builder.w = (y3.p_2) y3.p_2.S.c(nestedBundle);
                        }
                        builder.x = bundle.getInt(y3.x_2.O0, defaults.g0);
                        builder.y = bundle.getInt(y3.x_2.P0, defaults.h0);
                        builder.z = bundle.getInt(y3.x_2.Q0, defaults.i0);
                        builder.A = bundle.getInt(y3.x_2.R0, defaults.j0);
                        builder.B = bundle.getInt(y3.x_2.S0, defaults.k0);
                        builder.C = bundle.getInt(y3.x_2.T0, defaults.l0);
                        builder.D = bundle.getInt(y3.x_2.V0, defaults.m0);
                        builder.E = bundle.getInt(y3.x_2.W0, defaults.n0);
                        builder.F = bundle.getInt(y3.x_2.U0, defaults.o0);
                        return new y3.x_2(builder);
                    }
                    byteArrays.add(byteArray);
                    index++;
                }
            }
            case 10: {
                // jb.r_2.q receives whether the stored type tag equals 0. Because the default is
                // -1, a bundle without the tag fails this test. Tags 0 to 3 here and in kinds 21,
                // 27 and 28 match the four branches of kind 26.
                jb.r_2.q(bundle.getInt(e1_2.I, -1) == 0);
                // The first boolean decides which constructor runs. The flag argument is used only
                // when that boolean is true, otherwise the no-argument form is chosen.
                if (bundle.getBoolean(y3.y_2.M, false)) {
                    boolean flag = bundle.getBoolean(y3.y_2.N, false);
                    return new y3.y_2(flag);
                }
                return new y3.y_2();
            }
            case 11: {
                // With the "" default, the id is non-null even when the key is missing.
                String id = bundle.getString(m0_2.P, "");
                id.getClass();
                Bundle bundle1 = bundle.getBundle(m0_2.Q);
                // Each nested bundle is decoded by its type's static bundler when present, or
                // replaced by a static default instance when absent. The one exception is h0,
                // which stays null when its bundle is absent.
                g0_2 g0 = bundle1 == null ? g0_2.N : (g0_2) g0_2.T.c(bundle1);
                Bundle bundle2 = bundle.getBundle(m0_2.R);
                p0_2 p0 = bundle2 == null ? p0_2.q0 : (p0_2) p0_2.Y0.c(bundle2);
                Bundle bundle3 = bundle.getBundle(m0_2.S);
                y3.d0_2 d0 = bundle3 == null ? y3.d0_2.U : (y3.d0_2) y3.c0_2.T.c(bundle3);
                Bundle bundle4 = bundle.getBundle(m0_2.T);
                i0_2 i0 = bundle4 == null ? i0_2.K : (i0_2) i0_2.O.c(bundle4);
                Bundle bundle5 = bundle.getBundle(m0_2.U);
                y3.h0_2 h0 = null;
                if (bundle5 != null) {
                    h0 = (y3.h0_2) y3.h0_2.X.c(bundle5);
                }
                return new m0_2(id, d0, h0, g0, p0, i0);
            }
            case 12: {
                Uri uri = (Uri) bundle.getParcelable(y3.z_2.K);
                // The Uri is required: a missing value throws NullPointerException at getClass
                // before the wrapper is built.
                uri.getClass();
                t3_2 wrapper = new t3_2(uri);
                return new y3.z_2(wrapper);
            }
            case 13: {
                y3.b0_2 builder = new y3.b0_2();
                y3.c0_2 defaults = y3.c0_2.N;
                long firstLong = bundle.getLong(y3.c0_2.O, defaults.I);
                // The first long must be zero or more. The second must be either Long.MIN_VALUE or
                // zero or more. For example, 500 and Long.MIN_VALUE pass, while -1 in either
                // position fails the check.
                jb.r_2.q(firstLong >= 0L);
                builder.a = firstLong;
                long secondLong = bundle.getLong(y3.c0_2.P, defaults.J);
                jb.r_2.q(secondLong == Long.MIN_VALUE || secondLong >= 0L);
                builder.b = secondLong;
                builder.c = bundle.getBoolean(y3.c0_2.Q, defaults.K);
                builder.d = bundle.getBoolean(y3.c0_2.R, defaults.L);
                builder.e = bundle.getBoolean(y3.c0_2.S, defaults.M);
                return new y3.d0_2(builder);
            }
            case 14: {
                String uuidString = bundle.getString(e0_2.Q);
                uuidString.getClass();
                // A missing string fails at getClass, and a malformed one makes UUID.fromString
                // throw IllegalArgumentException.
                UUID uuid = UUID.fromString(uuidString);
                Uri uri = (Uri) bundle.getParcelable(e0_2.R);
                BaseBundle emptyBundle = Bundle.EMPTY;
                BaseBundle mapBundle = bundle.getBundle(e0_2.S);
                if (mapBundle == null) {
                    mapBundle = emptyBundle;
                }
                o0_2 map;
                // This is an identity comparison. It is true only when the key was absent and
                // Bundle.EMPTY was put in its place, and in that case the shared empty map j1_2.O
                // is used.
                if (mapBundle == emptyBundle) {
                    map = j1_2.O;
                } else {
                    HashMap<String, String> entries = new HashMap<>();
                    // Only entries for which getString returns a non-null value are copied into
                    // the map. Other entries are left out.
                    for (String key : mapBundle.keySet()) {
                        String value = mapBundle.getString(key);
                        if (value != null) {
                            entries.put(key, value);
                        }
                    }
                    map = o0_2.c(entries);
                }
                boolean firstFlag = bundle.getBoolean(e0_2.T, false);
                boolean secondFlag = bundle.getBoolean(e0_2.U, false);
                boolean thirdFlag = bundle.getBoolean(e0_2.V, false);
                ArrayList<Integer> emptyList = new ArrayList<>();
                ArrayList<Integer> integerArrayList = bundle.getIntegerArrayList(e0_2.W);
                // A missing integer list becomes an empty one, so l0_2.y always receives a list.
                l0_2 integers = l0_2.y(integerArrayList != null ? integerArrayList : emptyList);
                byte[] byteArray = bundle.getByteArray(e0_2.X);
                n1_2 builder = new n1_2(uuid);
                builder.e = uri;
                builder.f = o0_2.c(map);
                // The flags are stored in their read order: the first in a, the second in b and
                // the third in c, even though c is assigned before b.
                builder.a = firstFlag;
                builder.c = thirdFlag;
                builder.b = secondFlag;
                builder.g = l0_2.y(integers);
                // Copies the bytes so the built object does not share an array with the bundle. A
                // missing array stays null.
                builder.h = byteArray != null ? Arrays.copyOf(byteArray, byteArray.length) : null;
                return new e0_2(builder);
            }
            case 15: {
                // The longs default to Long.MIN_VALUE + 1 and the floats to -Float.MAX_VALUE when
                // their keys are absent.
                long firstLong = bundle.getLong(g0_2.O, -9223372036854775807L);
                long secondLong = bundle.getLong(g0_2.P, -9223372036854775807L);
                long thirdLong = bundle.getLong(g0_2.Q, -9223372036854775807L);
                float firstFloat = bundle.getFloat(g0_2.R, -3.4028235E38F);
                float secondFloat = bundle.getFloat(g0_2.S, -3.4028235E38F);
                return new g0_2(firstLong, secondLong, thirdLong, firstFloat, secondFloat);
            }
            case 16: {
                Bundle bundle1 = bundle.getBundle(y3.h0_2.S);
                // Both nested objects are optional and end up null when their bundles are absent.
                e0_2 e0 = bundle1 == null ? null : (e0_2) e0_2.Y.c(bundle1);
                Bundle bundle2 = bundle.getBundle(y3.h0_2.T);
                y3.z_2 z = null;
                if (bundle2 != null) {
                    z = (y3.z_2) y3.z_2.L.c(bundle2);
                }
                ArrayList<Bundle> firstBundles = bundle.getParcelableArrayList(y3.h0_2.U);
                wa.e1_2 firstItems;
                if (firstBundles == null) {
                    firstItems = wa.e1_2.M;
                } else {
                    // The bundles are handed to w2.e_2.r together with a new kind-17 instance,
                    // whose c method builds a g1_2 from three ints.
                    firstItems = w2.e_2.r(new SwitchDispatcher(17), firstBundles);
                }
                // A missing list in either position becomes wa.e1_2.M instead of null.
                ArrayList<Bundle> secondBundles = bundle.getParcelableArrayList(y3.h0_2.W);
                wa.e1_2 secondItems;
                if (secondBundles == null) {
                    secondItems = wa.e1_2.M;
                } else {
                    secondItems = w2.e_2.r(y3.l0_2.W, secondBundles);
                }
                Uri uri = (Uri) bundle.getParcelable(y3.h0_2.Q);
                // The Uri is the only required field of this object. The two strings may be null.
                uri.getClass();
                String string = bundle.getString(y3.h0_2.R);
                String string1 = bundle.getString(y3.h0_2.V);
                return new y3.h0_2(uri, string, e0, z, firstItems, string1, secondItems, null);
            }
            case 17: {
                // Absent ints default to 0.
                int firstInt = bundle.getInt(g1_2.L, 0);
                int secondInt = bundle.getInt(g1_2.M, 0);
                int thirdInt = bundle.getInt(g1_2.N, 0);
                return new g1_2(firstInt, secondInt, thirdInt);
            }
            case 18: {
                // The Uri, string and bundle are copied as read, so each may be null.
                g.c_2 builder = new g.c_2(10, 0);
                builder.J = (Uri) bundle.getParcelable(i0_2.L);
                builder.K = bundle.getString(i0_2.M);
                builder.L = bundle.getBundle(i0_2.N);
                return new i0_2(builder);
            }
            case 19: {
                Uri uri = (Uri) bundle.getParcelable(y3.l0_2.P);
                // The Uri is required, while the two ints default to 0 and the four strings may be
                // null.
                uri.getClass();
                String string = bundle.getString(y3.l0_2.Q);
                String string1 = bundle.getString(y3.l0_2.R);
                int firstInt = bundle.getInt(y3.l0_2.S, 0);
                int secondInt = bundle.getInt(y3.l0_2.T, 0);
                String string2 = bundle.getString(y3.l0_2.U);
                String string3 = bundle.getString(y3.l0_2.V);
                k0_2 builder = new k0_2(uri);
                builder.a = string;
                builder.e = string1;
                builder.b = firstInt;
                builder.c = secondInt;
                builder.f = string2;
                builder.g = string3;
                return new y3.l0_2(builder);
            }
            case 20: {
                y3.o0_2 builder = new y3.o0_2();
                builder.a = bundle.getCharSequence(p0_2.r0);
                builder.b = bundle.getCharSequence(p0_2.s0);
                builder.c = bundle.getCharSequence(p0_2.t0);
                builder.d = bundle.getCharSequence(p0_2.u0);
                builder.e = bundle.getCharSequence(p0_2.v0);
                builder.f = bundle.getCharSequence(p0_2.w0);
                builder.g = bundle.getCharSequence(p0_2.x0);
                byte[] byteArray = bundle.getByteArray(p0_2.A0);
                String intKey = p0_2.T0;
                // Boxing the int only when the key exists keeps an absent value (null) apart from
                // a stored 0.
                Integer integer = bundle.containsKey(intKey) ? Integer.valueOf(bundle.getInt(intKey)) : null;
                byte[] bytes = null;
                if (byteArray != null) {
                    // The clone keeps the builder from sharing the bundle's array.
                    bytes = (byte[]) byteArray.clone();
                }
                builder.j = bytes;
                builder.k = integer;
                builder.l = (Uri) bundle.getParcelable(p0_2.B0);
                builder.x = bundle.getCharSequence(p0_2.M0);
                builder.y = bundle.getCharSequence(p0_2.N0);
                builder.z = bundle.getCharSequence(p0_2.O0);
                builder.C = bundle.getCharSequence(p0_2.R0);
                builder.D = bundle.getCharSequence(p0_2.S0);
                builder.E = bundle.getCharSequence(p0_2.U0);
                builder.G = bundle.getBundle(p0_2.X0);
                String key = p0_2.y0;
                // Each optional field below is set only when its key exists. Otherwise the builder
                // keeps its own value instead of taking the getter's 0 or false.
                if (bundle.containsKey(key)) {
                    Bundle nestedBundle = bundle.getBundle(key);
                    if (nestedBundle != null) {
                        // Nested bundles are decoded through e1_2.J, which reaches the tag
                        // dispatch of kind 26.
                        builder.h = (e1_2) e1_2.J.c(nestedBundle);
                    }
                }
                key = p0_2.z0;
                if (bundle.containsKey(key)) {
                    Bundle nestedBundle = bundle.getBundle(key);
                    if (nestedBundle != null) {
                        builder.i = (e1_2) e1_2.J.c(nestedBundle);
                    }
                }
                key = p0_2.C0;
                if (bundle.containsKey(key)) {
                    builder.m = bundle.getInt(key);
                }
                key = p0_2.D0;
                if (bundle.containsKey(key)) {
                    builder.n = bundle.getInt(key);
                }
                key = p0_2.E0;
                if (bundle.containsKey(key)) {
                    builder.o = bundle.getInt(key);
                }
                key = p0_2.W0;
                if (bundle.containsKey(key)) {
                    builder.p = bundle.getBoolean(key);
                }
                key = p0_2.F0;
                if (bundle.containsKey(key)) {
                    builder.q = bundle.getBoolean(key);
                }
                key = p0_2.G0;
                if (bundle.containsKey(key)) {
                    builder.r = bundle.getInt(key);
                }
                key = p0_2.H0;
                if (bundle.containsKey(key)) {
                    builder.s = bundle.getInt(key);
                }
                key = p0_2.I0;
                if (bundle.containsKey(key)) {
                    builder.t = bundle.getInt(key);
                }
                key = p0_2.J0;
                if (bundle.containsKey(key)) {
                    builder.u = bundle.getInt(key);
                }
                key = p0_2.K0;
                if (bundle.containsKey(key)) {
                    builder.v = bundle.getInt(key);
                }
                key = p0_2.L0;
                if (bundle.containsKey(key)) {
                    builder.w = bundle.getInt(key);
                }
                key = p0_2.P0;
                if (bundle.containsKey(key)) {
                    builder.A = bundle.getInt(key);
                }
                key = p0_2.Q0;
                if (bundle.containsKey(key)) {
                    builder.B = bundle.getInt(key);
                }
                key = p0_2.V0;
                if (bundle.containsKey(key)) {
                    builder.F = bundle.getInt(key);
                }
                return new p0_2(builder);
            }
            case 21: {
                // Requires type tag 1. The float default of -1.0 marks an absent value: for
                // example, 3.5 gives v0_2(3.5f), while a missing key gives v0_2().
                jb.r_2.q(bundle.getInt(e1_2.I, -1) == 1);
                float value = bundle.getFloat(v0_2.L, -1.0F);
                return value == -1.0F ? new v0_2() : new v0_2(value);
            }
            case 26: {
                // Picks a decoder by the stored type tag, and each target branch then checks that
                // its own tag matches. For example, tag 2 leads to f1_2.O. A tag outside 0 to 3,
                // including the -1 default for a missing key, throws IllegalArgumentException with
                // the tag in its message.
                int type = bundle.getInt(e1_2.I, -1);
                switch (type) {
                    case 0:
                        return (e1_2) y3.y_2.O.c(bundle);
                    case 1:
                        return (e1_2) v0_2.M.c(bundle);
                    case 2:
                        return (e1_2) f1_2.O.c(bundle);
                    case 3:
                        return (e1_2) h1_2.O.c(bundle);
                    default:
                        throw new IllegalArgumentException(app.devicesettings.CameraSettingsHelpers.concatWithInt("Unknown RatingType: ", type));
                }
            }
            case 27: {
                jb.r_2.q(bundle.getInt(e1_2.I, -1) == 2);
                // The maximum defaults to 5. A value of -1.0, the default for an absent key,
                // selects the constructor that takes only the maximum.
                int maxValue = bundle.getInt(f1_2.M, 5);
                float value = bundle.getFloat(f1_2.N, -1.0F);
                return value == -1.0F ? new f1_2(maxValue) : new f1_2(maxValue, value);
            }
            case 28: {
                // Requires type tag 3 and otherwise uses the same two-step boolean rule as kind
                // 10.
                jb.r_2.q(bundle.getInt(e1_2.I, -1) == 3);
                if (bundle.getBoolean(h1_2.M, false)) {
                    boolean flag = bundle.getBoolean(h1_2.N, false);
                    return new h1_2(flag);
                }
                return new h1_2();
            }
            default: {
                // Both lists are read with z7.n_2.z and converted through y3.n1_2.a, one with
                // m1_2.p0 and one with k1_2.U.
                wa.e1_2 firstItems = y3.n1_2.a(m1_2.p0, z7.n_2.z(bundle, y3.n1_2.J));
                wa.e1_2 secondItems = y3.n1_2.a(k1_2.U, z7.n_2.z(bundle, y3.n1_2.K));
                int[] indices = bundle.getIntArray(y3.n1_2.L);
                if (indices == null) {
                    // Fall back to the identity order.
                    int count = firstItems.L;
                    // The identity order has one entry per item in the first list. For example,
                    // when L is 3 the array is [0, 1, 2].
                    indices = new int[count];
                    for (int index = 0; index < count; index++) {
                        indices[index] = index;
                    }
                }
                return new l1_2(firstItems, secondItems, indices);
            }
        }
    }

    @Override
    public void d(nd.c_2 result) {}

    @Override
    public void e(Object object) {
        // The argument is cast to String before logging, so any other type throws
        // ClassCastException.
        hc.p0_2.d0("Starting InAppMessaging runtime with Installation ID " + (String) object);
    }

    @Override
    public Object f(f4_2 container) {
        // Kinds 0 to 10 have their own cases, and every other value, including a negative one,
        // reaches FirebaseSessionsRegistrar.
        switch (kind) {
            case 0:
                return AbtRegistrar.a(container);
            case 1:
                // Kinds 1, 2 and 3 return three different executor fields: a, c and b, in that
                // order.
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 2:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 3:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 4: {
                zb.n_2 ignoredExecutor = ExecutorsRegistrar.a;
                // Returns the shared ac.l_2.INSTANCE.
                return ac.l_2.INSTANCE;
            }
            case 5:
                return TransportRegistrar.b(container);
            case 6:
                return TransportRegistrar.c(container);
            case 7:
                return TransportRegistrar.a(container);
            case 8:
                return FirebaseInstallationsRegistrar.a(container);
            case 9:
                return FirebaseMessagingRegistrar.a(container);
            case 10: {
                // Collects every vd.a_2 registered in the container before the shared vd.c_2
                // instance is obtained.
                Set set = container.e(zb.s_2.a(vd.a_2.class));
                vd.c_2 instance = vd.c_2.b;
                if (instance == null) {
                    // Reading the field again under the class lock means that threads racing past
                    // the first null check create and store only one instance.
                    synchronized (vd.c_2.class) {
                        instance = vd.c_2.b;
                        if (instance == null) {
                            instance = new vd.c_2(0);
                            vd.c_2.b = instance;
                        }
                    }
                }
                return new vd.b_2(set, instance);
            }
            default:
                return FirebaseSessionsRegistrar.a(container);
        }
    }

    /** Kind 0 encodes and kind 1 decodes the sRGB transfer curve; other kinds return the value unchanged. */
    @Override
    public double g(double value) {
        // Only kinds 0 and 1 change the value. Kind 0 breaks out of the switch and returns the
        // updated value below, while kind 1 returns directly.
        switch (kind) {
            case 0: {
                double magnitude;
                // Both curves work on the magnitude and restore the sign with copySign, so -0.5
                // maps to the negative of what 0.5 maps to.
                if (value < 0.0) {
                    magnitude = -value;
                } else {
                    magnitude = value;
                }
                // Uses the power branch at or above the threshold and the linear branch below it.
                // The exponent 0.41666... equals 1 divided by 2.4. For example, 0.214 gives
                // (0.5260 - 0.05213) / 0.94787, which is about 0.5.
                value = Math.copySign(magnitude >= 0.0031308049535603718
                        ? (Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                        : magnitude / 0.07739938080495357, value);
                break;
            }
            case 1: {
                double magnitude;
                if (value < 0.0) {
                    magnitude = -value;
                } else {
                    magnitude = value;
                }
                // At or above 0.04045 the result is the scaled and offset input raised to 2.4: for
                // example, 0.5 gives 0.52607 to the power 2.4, about 0.214. Below that point it is
                // linear: for example, 0.02 gives about 0.00155.
                return Math.copySign(magnitude >= 0.04045
                        ? Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
                        : 0.07739938080495357 * magnitude, value);
            }
            default:
                break;
        }
        return value;
    }

    @Override
    public void invoke(Object object) {
        ((b1_2) object).h(kind);
    }

    @Override
    public void run() {
        // Only kind 28 logs the impression store message. Every other kind logs the rate limiter
        // message.
        switch (kind) {
            case 28:
                hc.p0_2.c0("Impression store write success");
                return;
            default:
                hc.p0_2.c0("Rate limiter client write success");
                return;
        }
    }
}
