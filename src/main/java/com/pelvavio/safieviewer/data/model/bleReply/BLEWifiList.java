/*
 * Holds one page of a Wi-Fi scan reply that Gson fills from JSON: the outer object wraps a
 * WifiList, and WifiList carries the page number, the page count and a map of WifiAp entries keyed
 * by string. Each WifiAp keeps a signal value, its security type strings and an SSID. Only the
 * SSID can change after construction.
 */
package com.pelvavio.safieviewer.data.model.bleReply;

import com.google.gson.annotations.SerializedName;

import hc.KotlinChecks;

import java.util.List;
import java.util.Map;

import kk.DefaultMarker;

public final class BLEWifiList {

    public static final int $stable = 8;
    /**
     * Wifi List Information
     */
    @SerializedName("WIFILIST")
    private final WifiList wifiList;

    public BLEWifiList(WifiList wifiList) {
        KotlinChecks.checkParameterNotNull("wifiList", wifiList);

        this.wifiList = wifiList;
    }

    public final WifiList getWifiList() {
        return wifiList;
    }

    /**
     * Wifi items
     */
    public static final class WifiList {

        public static final int $stable = 8;
        /** Current page no. */
        @SerializedName("CURRENTPAGE")
        private final int currentPage;

        /** Total number of page */
        @SerializedName("TOTALPAGES")
        private final int totalPages;

        /**
         * Target array
         * Map<String, WifiAp>
         */
        @SerializedName("LIST")
        private final Map<String, WifiAp> list;

        /**
         * Unlike the other constructors, this one checks nothing, so a null list is stored as
         * given and getList then returns null.
         */
        public WifiList(int currentPage, int totalPages, Map<String, WifiAp> list) {

            this.currentPage = currentPage;
            this.totalPages = totalPages;
            this.list = list;
        }

        public final int getCurrentPage() {
            return currentPage;
        }

        public final Map<String, WifiAp> getList() {
            return list;
        }

        public final int getTotalPages() {
            return totalPages;
        }
    }

    /**
     * Access point information of wifi
     */

    public static final class WifiAp {

        public static final int $stable = 8;
        /** Signal intensity */
        @SerializedName("SIGNAL")
        private final int signal;
        /**
         * Security types
         */
        @SerializedName("SECURITY")
        private final List<String> security;

        /**
         * SSID
         */
        private String ssid;



        public WifiAp(int signal, List<String> security, String ssid) {
            KotlinChecks.checkParameterNotNull("security", security);
            KotlinChecks.checkParameterNotNull("ssid", ssid);

            this.signal = signal;
            this.security = security;
            this.ssid = ssid;
        }

        /** Uses an empty SSID when bit 4 of the mask is set */
        public WifiAp(int signal,
                      List security,
                      String ssid,
                      int mask,
                      DefaultMarker defaultMarker) {
            // Only the bit of value 4 matters. Mask 5 gives 5 & 4 = 4, so the SSID becomes empty;
            // mask 3 gives 0 and keeps the SSID passed in. The marker argument is ignored.
            this(signal, security, (mask & 4) != 0 ? "" : ssid);
        }

        public final List<String> getSecurity() {
            return security;
        }

        public final int getSignal() {
            return signal;
        }

        public final String getSsid() {
            return ssid;
        }

        public final void setSsid(String ssid) {
            // Rejects null as the main constructor does, so getSsid stays non-null for objects
            // built in code.
            KotlinChecks.checkParameterNotNull("<set-?>", ssid);
            this.ssid = ssid;
        }
    }
}
