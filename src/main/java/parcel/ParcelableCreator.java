package parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.c_2;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

import parcelio.Intrinsics;

import java.util.ArrayList;

import common.BinderOptions;
import common.BleWriter;
import common.FeatureInfo;
import common.ResultDetails;
import common.ScanSource;

import data.ModelData;

import internal.BinderResponse;
import internal.ClientRequest;
import internal.ConfigInfo;
import internal.DialogState;
import internal.ItemInfo;
import internal.LoadDeviceJob;
import internal.MethodRecord;
import internal.ScrollEnd;

import mapmodel.AnglePair;
import mapmodel.MarkerSpec;
import mapmodel.NamedItem;
import mapmodel.PoiInfo;
import mapmodel.TypeCode;

import signin.BinderHandle;
import signin.IntentResult;

// One creator class for several parcelable types; the type selects which one is built.
public final class ParcelableCreator implements Parcelable.Creator {
    public final int type;
    public ParcelableCreator(int type) {
        this.type=type;
    }

    @Override
    public final Object[] newArray(int size) {

        return switch (type) {
            case 0 -> new KoinContext[size];
            case 1 -> new ClickListenerBase[size];
            case 2 -> new GoogleSignInAccount[size];
            case 3 -> new IntentResult[size];
            case 4 -> new BinderHandle[size];
            case 5 -> new Scope[size];
            case 6 -> new Status[size];
            case 7 -> new ScrollEnd[size];
            case 8 -> new MethodRecord[size];
            case 9 -> new LoadDeviceJob[size];
            case 10 -> new BinderResponse[size];
            case 11 -> new ItemInfo[size];
            case 12 -> new DialogState[size];
            case 13 -> new ConfigInfo[size];
            case 14 -> new ClientRequest[size];
            case 15 -> new ResultDetails[size];
            case 16 -> new FeatureInfo[size];
            case 17 -> new BleWriter[size];
            case 18 -> new ScanSource[size];
            case 19 -> new BinderOptions[size];
            case 20 -> new ModelData[size];
            case 21 -> new CameraPosition[size];
            case 22 -> new LatLngBounds[size];
            case 23 -> new LatLng[size];
            case 24 -> new NamedItem[size];
            case 25 -> new MarkerSpec[size];
            case 26 -> new PoiInfo[size];
            case 27 -> new StreetViewPanoramaCamera[size];
            case 28 -> new AnglePair[size];
            default -> new TypeCode[size];
        };
    }

    // Writes the request's fields under their numbered ids inside one object header.
    public static void writeRequest(ClientRequest clientRequest, Parcel parcel, int i) {
        int start = c_2.q0(parcel, 20293);
        c_2.j0(parcel, 1, clientRequest.version);
        c_2.j0(parcel, 2, clientRequest.serviceId);
        c_2.j0(parcel, 3, clientRequest.clientVersion);
        c_2.m0(parcel, 4, clientRequest.packageName);
        c_2.i0(parcel, 5, clientRequest.accountBinder);
        c_2.n0(parcel, 6, clientRequest.scopes, i);
        c_2.f0(parcel, 7, clientRequest.extras);
        c_2.l0(parcel, 8, clientRequest.account, i);
        c_2.n0(parcel, 10, clientRequest.defaultFeatures, i);
        c_2.n0(parcel, 11, clientRequest.apiFeatures, i);
        c_2.e0(parcel, 12, clientRequest.optionEnabled);
        c_2.j0(parcel, 13, clientRequest.optionCode);
        c_2.e0(parcel, 14, clientRequest.extraEnabled);
        c_2.m0(parcel, 15, clientRequest.tag);
        c_2.u0(parcel, start);
    }


    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i=0;
        int i2=0;
        String str = null;
        Account account = null;
        PendingIntent intent = null;
        Bundle bundle = null;
        Intent intent2 = null;
        LatLng latLng = null;
        int size;
        int end;
        return switch (type) {
            case 0 -> new KoinContext(parcel);
            case 1 -> new ClickListenerBase(parcel);
            case 2 -> {
                int endPos = Intrinsics.readHeader(parcel);
                long j = 0;
                String str4 = null;
                String str5 = null;
                String str6 = null;
                String str7 = null;
                Uri uri = null;
                String str8 = null;
                String str9 = null;
                ArrayList arrayList = null;
                String str10 = null;
                String str11 = null;
                while (parcel.dataPosition() < endPos) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1 -> i2 = Intrinsics.readInt(parcel, readInt);
                        case 2 -> str4 = Intrinsics.readString(parcel, readInt);
                        case 3 -> str5 = Intrinsics.readString(parcel, readInt);
                        case 4 -> str6 = Intrinsics.readString(parcel, readInt);
                        case 5 -> str7 = Intrinsics.readString(parcel, readInt);
                        case 6 -> uri = (Uri) Intrinsics.readParcelable(parcel, readInt, Uri.CREATOR);
                        case 7 -> str8 = Intrinsics.readString(parcel, readInt);
                        case '\b' -> j = Intrinsics.readLong(parcel, readInt);
                        case '\t' -> str9 = Intrinsics.readString(parcel, readInt);
                        case '\n' -> {
                            Parcelable.Creator<Scope> creator = Scope.CREATOR;
                            size = Intrinsics.readSize(parcel, readInt);
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                arrayList = null;
                            } else {
                                arrayList = parcel.createTypedArrayList(creator);
                                parcel.setDataPosition(dataPosition + size);
                            }
                        }
                        case 11 -> str10 = Intrinsics.readString(parcel, readInt);
                        case '\f' -> str11 = Intrinsics.readString(parcel, readInt);
                        default -> Intrinsics.skipField(parcel, readInt);
                    }
                }
                Intrinsics.checkEnd(parcel, endPos);
                yield new GoogleSignInAccount(i2, str4, str5, str6, str7, uri, str8, j, str9, arrayList, str10, str11);
            }
            case 3 -> {
                int endPos = Intrinsics.readHeader(parcel);
                while (parcel.dataPosition() < endPos) {
                    int readInt2 = parcel.readInt();
                    if (((char) readInt2) != 1) {
                        Intrinsics.skipField(parcel, readInt2);
                    } else {
                        intent2 = (Intent)Intrinsics.readParcelable(parcel, readInt2, Intent.CREATOR);
                    }
                }
                Intrinsics.checkEnd(parcel, endPos);
                yield new IntentResult(intent2);
            }
            case 4 -> {
                IBinder readStrongBinder = parcel.readStrongBinder();
                yield new BinderHandle(readStrongBinder);
            }
            case 5 -> {
                end = Intrinsics.readHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int readInt3 = parcel.readInt();
                    int c3 = (char) readInt3;
                    if (c3 != 1) {
                        if (c3 != 2) {
                            Intrinsics.skipField(parcel, readInt3);
                        } else {
                            str = Intrinsics.readString(parcel, readInt3);
                        }
                    } else {
                        i = Intrinsics.readInt(parcel, readInt3);
                    }
                }
                Intrinsics.checkEnd(parcel, end);
                yield new Scope(i, str);
            }
            case 6 -> {
                end = Intrinsics.readHeader(parcel);
                ResultDetails resultDetails = null;
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int readInt4 = parcel.readInt();
                    switch ((char) readInt4) {
                        case 1 -> i2 = Intrinsics.readInt(parcel, readInt4);
                        case 2 -> str = Intrinsics.readString(parcel, readInt4);
                        case 3 -> pendingIntent = (PendingIntent)Intrinsics.readParcelable(parcel, readInt4, PendingIntent.CREATOR);
                        case 4 -> resultDetails = (ResultDetails)Intrinsics.readParcelable(parcel, readInt4, ResultDetails.CREATOR);
                        case 1000 -> i = Intrinsics.readInt(parcel, readInt4);
                        default -> Intrinsics.skipField(parcel, readInt4);
                    }
                }
                Intrinsics.checkEnd(parcel, end);
                yield new Status(i, i2, str, pendingIntent, resultDetails);
            }
            case 7 -> {
                end = Intrinsics.readHeader(parcel);
                ArrayList list = null;
                while (parcel.dataPosition() < end) {
                    int readInt5 = parcel.readInt();
                    int c3 = (char) readInt5;
                    if (c3 != 1) {
                        if (c3 != 2) {
                            Intrinsics.skipField(parcel, readInt5);
                        } else {
                            Parcelable.Creator<MethodRecord> creator2 = MethodRecord.CREATOR;
                            int listSize = Intrinsics.readSize(parcel, readInt5);
                            int dataPosition2 = parcel.dataPosition();
                            if (listSize == 0) {
                                list = null;
                            } else {
                                list = parcel.createTypedArrayList(creator2);
                                parcel.setDataPosition(dataPosition2 + listSize);
                            }
                        }
                    } else {
                        i = Intrinsics.readInt(parcel, readInt5);
                    }
                }
                Intrinsics.checkEnd(parcel, end);
                yield new ScrollEnd(i, list);
            }
            case 8 -> {
                int endPos = Intrinsics.readHeader(parcel);
                int i5 = -1;
                int i3 = 0;
                int i4 = 0;
                long j2 = 0;
                long j3 = 0;
                String str12 = null;
                String str13 = null;
                while (parcel.dataPosition() < endPos) {
                    int readInt3 = parcel.readInt();
                    switch ((char) readInt3) {
                        case 1 -> i = Intrinsics.readInt(parcel, readInt3);
                        case 2 -> i2 = Intrinsics.readInt(parcel, readInt3);
                        case 3 -> i3 = Intrinsics.readInt(parcel, readInt3);
                        case 4 -> j2 = Intrinsics.readLong(parcel, readInt3);
                        case 5 -> j3 = Intrinsics.readLong(parcel, readInt3);
                        case 6 -> str12 = Intrinsics.readString(parcel, readInt3);
                        case 7 -> str13 = Intrinsics.readString(parcel, readInt3);
                        case '\b' -> i4 = Intrinsics.readInt(parcel, readInt3);
                        case '\t' -> i5 = Intrinsics.readInt(parcel, readInt3);
                        default -> Intrinsics.skipField(parcel, readInt3);
                    }
                }
                Intrinsics.checkEnd(parcel, endPos);
                yield new MethodRecord(i, i2, i3, j2, j3, str12, str13, i4, i5);
            }
            case 9 -> {
                end = Intrinsics.readHeader(parcel);
                GoogleSignInAccount signInAccount = null;
                int c3 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt6 = parcel.readInt();
                    int c2 = (char) readInt6;
                    if (c2 != 1) {
                        if (c2 != 2) {
                            if (c2 != 3) {
                                if (c2 != 4) {
                                    Intrinsics.skipField(parcel, readInt6);
                                } else {
                                    signInAccount = (GoogleSignInAccount)Intrinsics.readParcelable(parcel, readInt6, GoogleSignInAccount.CREATOR);
                                }
                            } else {
                                c3 = Intrinsics.readInt(parcel, readInt6);
                            }
                        } else {
                            account = (Account)Intrinsics.readParcelable(parcel, readInt6, Account.CREATOR);
                        }
                    } else {
                        i = Intrinsics.readInt(parcel, readInt6);
                    }
                }
                Intrinsics.checkEnd(parcel, end);
                yield new LoadDeviceJob(i, account, c3, signInAccount);
            }
            case 10 -> {
                end = Intrinsics.readHeader(parcel);
                IBinder binder = null;
                ResultDetails resultDetails = null;
                boolean z = false;
                boolean z1 = false;
                while (parcel.dataPosition() < end) {
                    int readInt7 = parcel.readInt();
                    switch ((char) readInt7) {
                        case 1 -> i = Intrinsics.readInt(parcel, readInt7);
                        case 2 -> binder = Intrinsics.readBinder(parcel, readInt7);
                        case 3 -> resultDetails = (ResultDetails)Intrinsics.readParcelable(parcel, readInt7, ResultDetails.CREATOR);
                        case 4 -> z = Intrinsics.readBoolean(parcel, readInt7);
                        case 5 -> z1 = Intrinsics.readBoolean(parcel, readInt7);
                        default -> Intrinsics.skipField(parcel, readInt7);
                    }
                }
                Intrinsics.checkEnd(parcel, end);
                yield new BinderResponse(i, binder, resultDetails, z, z1);
            }
            case 11 -> {
                end = Intrinsics.readHeader(parcel);
                boolean z = false;
                boolean z1 = false;
                int c3 = 0;
                int c4 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt6 = parcel.readInt();
                    int c2 = (char) readInt6;
                    if (c2 != 1) {
                        if (c2 != 2) {
                            if (c2 != 3) {
                                if (c2 != 4) {
                                    if (c2 != 5) {
                                        Intrinsics.skipField(parcel, readInt6);
                                    } else {
                                        c4 = Intrinsics.readInt(parcel, readInt6);
                                    }
                                } else {
                                    c3 = Intrinsics.readInt(parcel, readInt6);
                                }
                            } else {
                                z1 = Intrinsics.readBoolean(parcel, readInt6);
                            }
                        } else {
                            z = Intrinsics.readBoolean(parcel, readInt6);
                        }
                    } else {
                        i = Intrinsics.readInt(parcel, readInt6);
                    }
                }
                Intrinsics.checkEnd(parcel, end);
                yield new ItemInfo(i, c3, c4, z, z1);
            }
            case 12 -> {
                end = Intrinsics.readHeader(parcel);
                ConfigInfo configInfo = null;
                FeatureInfo[] features = null;
                while (parcel.dataPosition() < end) {
                    int readInt8 = parcel.readInt();
                    switch ((char) readInt8) {
                        case 1 -> bundle = Intrinsics.readBundle(parcel, readInt8);
                        case 2 -> features = (FeatureInfo[])Intrinsics.readTypedArray(parcel, readInt8, FeatureInfo.CREATOR);
                        case 3 -> i = Intrinsics.readInt(parcel, readInt8);
                        case 4 -> configInfo = (ConfigInfo)Intrinsics.readParcelable(parcel, readInt8, ConfigInfo.CREATOR);
                        default -> Intrinsics.skipField(parcel, readInt8);
                    }
                }
                Intrinsics.checkEnd(parcel, end);
                yield new DialogState(bundle, features, i, configInfo);
            }
            case 13 -> {
                end = Intrinsics.readHeader(parcel);
                ItemInfo itemInfo = null;
                boolean z = false;
                boolean z1 = false;
                int[] values = null;
                int[] values2 = null;
                while (parcel.dataPosition() < end) {
                    int readInt9 = parcel.readInt();
                    switch ((char) readInt9) {
                        case 1 -> itemInfo = (ItemInfo)Intrinsics.readParcelable(parcel, readInt9, ItemInfo.CREATOR);
                        case 2 -> z = Intrinsics.readBoolean(parcel, readInt9);
                        case 3 -> z1 = Intrinsics.readBoolean(parcel, readInt9);
                        case 4 -> {
                            size = Intrinsics.readSize(parcel, readInt9);
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                values = null;
                            } else {
                                values = parcel.createIntArray();
                                parcel.setDataPosition(dataPosition + size);
                            }
                        }
                        case 5 -> i = Intrinsics.readInt(parcel, readInt9);
                        case 6 -> {
                            size = Intrinsics.readSize(parcel, readInt9);
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                values2 = null;
                            } else {
                                values2 = parcel.createIntArray();
                                parcel.setDataPosition(dataPosition + size);
                            }
                        }
                        default -> Intrinsics.skipField(parcel, readInt9);
                    }
                }
                Intrinsics.checkEnd(parcel, end);
                yield new ConfigInfo(itemInfo, z, z1, values, i, values2);
            }
            case 14 -> {
                int endPos = Intrinsics.readHeader(parcel);
                Scope[] scopeArr = ClientRequest.DEFAULT_SCOPES;
                String packageName = null;
                IBinder binder = null;
                String tag = null;
                FeatureInfo[] features = ClientRequest.DEFAULT_FEATURES;
                FeatureInfo[] features2 = features;
                Bundle bundle3 = new Bundle();
                Account account2 = null;
                int i8 = 0;
                int i9 = 0;
                int i10 = 0;
                boolean z = false;
                boolean z2 = false;
                while (parcel.dataPosition() < endPos) {
                    int readInt10 = parcel.readInt();
                    switch ((char) readInt10) {
                        case 1 -> i8 = Intrinsics.readInt(parcel, readInt10);
                        case 2 -> i9 = Intrinsics.readInt(parcel, readInt10);
                        case 3 -> i10 = Intrinsics.readInt(parcel, readInt10);
                        case 4 -> packageName = Intrinsics.readString(parcel, readInt10);
                        case 5 -> binder = Intrinsics.readBinder(parcel, readInt10);
                        case 6 -> scopeArr = (Scope[])Intrinsics.readTypedArray(parcel, readInt10, Scope.CREATOR);
                        case 7 -> bundle3 = Intrinsics.readBundle(parcel, readInt10);
                        case '\b' -> account2 = (Account)Intrinsics.readParcelable(parcel, readInt10, Account.CREATOR);
                        case '\n' -> features = (FeatureInfo[])Intrinsics.readTypedArray(parcel, readInt10, FeatureInfo.CREATOR);
                        case 11 -> features2 = (FeatureInfo[])Intrinsics.readTypedArray(parcel, readInt10, FeatureInfo.CREATOR);
                        case '\f' -> z = Intrinsics.readBoolean(parcel, readInt10);
                        case '\r' -> i = Intrinsics.readInt(parcel, readInt10);
                        case 14 -> z2 = Intrinsics.readBoolean(parcel, readInt10);
                        case 15 -> tag = Intrinsics.readString(parcel, readInt10);
                        default -> Intrinsics.skipField(parcel, readInt10);
                    }
                }
                Intrinsics.checkEnd(parcel, endPos);
                yield new ClientRequest(i8, i9, i10, packageName, binder, scopeArr, bundle3, account2, features, features2, z, i, z2, tag);
            }
            case 15 -> {
                end = Intrinsics.readHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int readInt11 = parcel.readInt();
                    switch ((char) readInt11) {
                        case 1 -> i = Intrinsics.readInt(parcel, readInt11);
                        case 2 -> i2 = Intrinsics.readInt(parcel, readInt11);
                        case 3 -> intent = (PendingIntent)Intrinsics.readParcelable(parcel, readInt11, PendingIntent.CREATOR);
                        case 4 -> str = Intrinsics.readString(parcel, readInt11);
                        default -> Intrinsics.skipField(parcel, readInt11);
                    }
                }
                Intrinsics.checkEnd(parcel, end);
                yield new ResultDetails(i, i2, intent, str);
            }
            case 16 -> {
                end = Intrinsics.readHeader(parcel);
                long j = -1;
                while (parcel.dataPosition() < end) {
                    int readInt11 = parcel.readInt();
                    switch ((char) readInt11) {
                        case 1 -> str = Intrinsics.readString(parcel, readInt11);
                        case 2 -> i = Intrinsics.readInt(parcel, readInt11);
                        case 3 -> j = Intrinsics.readLong(parcel, readInt11);
                        default -> Intrinsics.skipField(parcel, readInt11);
                    }
                }
                Intrinsics.checkEnd(parcel, end);
                yield new FeatureInfo(i, j, str);
            }
            case 17 -> {
                end = Intrinsics.readHeader(parcel);
                boolean z = false;
                boolean z1 = false;
                boolean z2 = false;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int readInt11 = parcel.readInt();
                    switch ((char) readInt11) {
                        case 1 -> str = Intrinsics.readString(parcel, readInt11);
                        case 2 -> z = Intrinsics.readBoolean(parcel, readInt11);
                        case 3 -> z1 = Intrinsics.readBoolean(parcel, readInt11);
                        case 4 -> binder = Intrinsics.readBinder(parcel, readInt11);
                        case 5 -> z2 = Intrinsics.readBoolean(parcel, readInt11);
                        default -> Intrinsics.skipField(parcel, readInt11);
                    }
                }
                Intrinsics.checkEnd(parcel, end);
                yield new BleWriter(str, z, z1, binder, z2);
            }
            case 18 -> {
                end = Intrinsics.readHeader(parcel);
                boolean z = false;
                while (parcel.dataPosition() < end) {
                    int readInt11 = parcel.readInt();
                    switch ((char) readInt11) {
                        case 1 -> z = Intrinsics.readBoolean(parcel, readInt11);
                        case 2 -> str = Intrinsics.readString(parcel, readInt11);
                        case 3 -> i = Intrinsics.readInt(parcel, readInt11);
                        case 4 -> i2 = Intrinsics.readInt(parcel, readInt11);
                        default -> Intrinsics.skipField(parcel, readInt11);
                    }
                }
                Intrinsics.checkEnd(parcel, end);
                yield new ScanSource(i, i2, str, z);
            }
            case 19 -> {
                end = Intrinsics.readHeader(parcel);
                boolean z = false;
                boolean z1 = false;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int readInt11 = parcel.readInt();
                    switch ((char) readInt11) {
                        case 1 -> str = Intrinsics.readString(parcel, readInt11);
                        case 2 -> binder = Intrinsics.readBinder(parcel, readInt11);
                        case 3 -> z = Intrinsics.readBoolean(parcel, readInt11);
                        case 4 -> z1 = Intrinsics.readBoolean(parcel, readInt11);
                        default -> Intrinsics.skipField(parcel, readInt11);
                    }
                }
                Intrinsics.checkEnd(parcel, end);
                yield new BinderOptions(str, binder, z, z1);
            }
            case 20 -> new ModelData(parcel);
            case 21 -> {
                int endPos = Intrinsics.readHeader(parcel);
                float f = 0.0f;
                float f2 = 0.0f;
                float f3 = 0.0f;
                while (parcel.dataPosition() < endPos) {
                    int readInt11 = parcel.readInt();
                    switch ((char) readInt11) {
                        case 2 -> latLng = (LatLng)Intrinsics.readParcelable(parcel, readInt11, LatLng.CREATOR);
                        case 3 -> f = Intrinsics.readFloat(parcel, readInt11);
                        case 4 -> f2 = Intrinsics.readFloat(parcel, readInt11);
                        case 5 -> f3 = Intrinsics.readFloat(parcel, readInt11);
                        default -> Intrinsics.skipField(parcel, readInt11);
                    }
                }
                Intrinsics.checkEnd(parcel, endPos);
                yield new CameraPosition(latLng, f, f2, f3);
            }
            case 22 -> {
                int endPos = Intrinsics.readHeader(parcel);
                LatLng latLng2 = null;
                LatLng latLng3 = null;
                while (parcel.dataPosition() < endPos) {
                    int readInt12 = parcel.readInt();
                    char c4 = (char) readInt12;
                    if (c4 != 2) {
                        if (c4 != 3) {
                            Intrinsics.skipField(parcel, readInt12);
                        } else {
                            latLng2 = (LatLng)Intrinsics.readParcelable(parcel, readInt12, LatLng.CREATOR);
                        }
                    } else {
                        latLng3 = (LatLng)Intrinsics.readParcelable(parcel, readInt12, LatLng.CREATOR);
                    }
                }
                Intrinsics.checkEnd(parcel, endPos);
                yield new LatLngBounds(latLng3, latLng2);
            }
            case 23 -> {
                int endPos = Intrinsics.readHeader(parcel);
                double d = 0.0;
                double d2 = 0.0;
                while (parcel.dataPosition() < endPos) {
                    int readInt13 = parcel.readInt();
                    int c2 = (char) readInt13;
                    if (c2 != 2) {
                        if (c2 != 3) {
                            Intrinsics.skipField(parcel, readInt13);
                        } else {
                            Intrinsics.checkSize(parcel, readInt13, 8);
                            d2 = parcel.readDouble();
                        }
                    } else {
                        Intrinsics.checkSize(parcel, readInt13, 8);
                        d = parcel.readDouble();
                    }
                }
                Intrinsics.checkEnd(parcel, endPos);
                yield new LatLng(d, d2);
            }
            case 24 -> {
                end = Intrinsics.readHeader(parcel);
                String name = null;
                while (parcel.dataPosition() < end) {
                    int readInt14 = parcel.readInt();
                    if (((char) readInt14) != '\u0002') {
                        Intrinsics.skipField(parcel, readInt14);
                    } else {
                        name = Intrinsics.readString(parcel, readInt14);
                    }
                }
                Intrinsics.checkEnd(parcel, end);
                yield new NamedItem(name);
            }
            case 25 -> {
                int endPos = Intrinsics.readHeader(parcel);
                float f4 = 0.5f;
                float f5 = 1.0f;
                float f6 = 0.0f;
                float f7 = 0.0f;
                float f8 = 0.0f;
                float f9 = 0.0f;
                float f10 = 0.0f;
                boolean z3 = false;
                boolean z4 = false;
                boolean z5 = false;
                LatLng latLng4 = null;
                String str13 = null;
                String str14 = null;
                IBinder binder = null;
                while (parcel.dataPosition() < endPos) {
                    int readInt15 = parcel.readInt();
                    switch ((char) readInt15) {
                        case 2 -> latLng4 = (LatLng)Intrinsics.readParcelable(parcel, readInt15, LatLng.CREATOR);
                        case 3 -> str13 = Intrinsics.readString(parcel, readInt15);
                        case 4 -> str14 = Intrinsics.readString(parcel, readInt15);
                        case 5 -> binder = Intrinsics.readBinder(parcel, readInt15);
                        case 6 -> f6 = Intrinsics.readFloat(parcel, readInt15);
                        case 7 -> f7 = Intrinsics.readFloat(parcel, readInt15);
                        case '\b' -> z3 = Intrinsics.readBoolean(parcel, readInt15);
                        case '\t' -> z4 = Intrinsics.readBoolean(parcel, readInt15);
                        case '\n' -> z5 = Intrinsics.readBoolean(parcel, readInt15);
                        case 11 -> f8 = Intrinsics.readFloat(parcel, readInt15);
                        case '\f' -> f4 = Intrinsics.readFloat(parcel, readInt15);
                        case '\r' -> f9 = Intrinsics.readFloat(parcel, readInt15);
                        case 14 -> f5 = Intrinsics.readFloat(parcel, readInt15);
                        case 15 -> f10 = Intrinsics.readFloat(parcel, readInt15);
                        default -> Intrinsics.skipField(parcel, readInt15);
                    }
                }
                Intrinsics.checkEnd(parcel, endPos);
                yield new MarkerSpec(latLng4, str13, str14, binder, f6, f7, z3, z4, z5, f8, f4, f9, f5, f10);
            }
            case 26 -> {
                end = Intrinsics.readHeader(parcel);
                String point = null;
                String cantrail = null;
                while (parcel.dataPosition() < end) {
                    int readInt14 = parcel.readInt();
                    int c2 = (char) readInt14;
                    if (c2 != 2) {
                        if (c2 != 3) {
                            if (c2 != 4) {
                                Intrinsics.skipField(parcel, readInt14);
                            } else {
                                cantrail = Intrinsics.readString(parcel, readInt14);
                            }
                        } else {
                            point = Intrinsics.readString(parcel, readInt14);
                        }
                    } else {
                        latLng = (LatLng)Intrinsics.readParcelable(parcel, readInt14, LatLng.CREATOR);
                    }
                }
                Intrinsics.checkEnd(parcel, end);
                yield new PoiInfo(latLng, point, cantrail);
            }
            case 27 -> {
                int endPos = Intrinsics.readHeader(parcel);
                float azim = 0.0f;
                float zoom = 0.0f;
                float elev = 0.0f;
                while (parcel.dataPosition() < endPos) {
                    int readInt16 = parcel.readInt();
                    switch ((char) readInt16) {
                        case 2 -> azim = Intrinsics.readFloat(parcel, readInt16);
                        case 3 -> zoom = Intrinsics.readFloat(parcel, readInt16);
                        case 4 -> elev = Intrinsics.readFloat(parcel, readInt16);
                        default -> Intrinsics.skipField(parcel, readInt16);
                    }
                }
                Intrinsics.checkEnd(parcel, endPos);
                yield new StreetViewPanoramaCamera(azim, zoom, elev);
            }
            case 28 -> {
                int endPos = Intrinsics.readHeader(parcel);
                float tilt = 0.0f;
                float pan = 0.0f;
                while (parcel.dataPosition() < endPos) {
                    int readInt17 = parcel.readInt();
                    int c2 = (char) readInt17;
                    if (c2 != 2) {
                        if (c2 != 3) {
                            Intrinsics.skipField(parcel, readInt17);
                        } else {
                            pan = Intrinsics.readFloat(parcel, readInt17);
                        }
                    } else {
                        tilt = Intrinsics.readFloat(parcel, readInt17);
                    }
                }
                Intrinsics.checkEnd(parcel, endPos);
                yield new AnglePair(tilt, pan);
            }
            default -> {
                end = Intrinsics.readHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int readInt18 = parcel.readInt();
                    if (((char) readInt18) != 2) {
                        Intrinsics.skipField(parcel, readInt18);
                    } else {
                        i2 = Intrinsics.readInt(parcel, readInt18);
                    }
                }
                Intrinsics.checkEnd(parcel, end);
                yield new TypeCode(i2);
            }
        };
    }
}
