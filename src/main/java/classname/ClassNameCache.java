/*
 * Caches one name per DeviceFilterViewHolder in a static ConcurrentHashMap, computing it from
 * DeviceListApi.B(type).getName() only when the map has no entry yet.
 */
package classname;

import hc.Intrinsics;

import java.util.concurrent.ConcurrentHashMap;

import ke.DeviceListApi;

import rk.DeviceFilterViewHolder;

public abstract class ClassNameCache {
    public static final ConcurrentHashMap names = new ConcurrentHashMap();

    public static final String classNameOf(DeviceFilterViewHolder type) {
        Intrinsics.r("<this>", type);
        ConcurrentHashMap<DeviceFilterViewHolder, String> concurrentHashMap = names;
        String str = concurrentHashMap.get(type);
        // A null from get means the key is absent, because ConcurrentHashMap never stores null
        // values. Two threads that miss at the same time may both compute the name, and the later
        // put wins.
        if (str == null) {
            str = DeviceListApi.B(type).getName();
            concurrentHashMap.put(type, str);
        }
        return str;
    }
}
