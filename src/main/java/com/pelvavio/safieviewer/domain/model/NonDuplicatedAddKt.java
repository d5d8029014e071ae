/*
 * Appends a string to a list unless an equal one is already there, returning false for duplicates;
 * contains scans the list linearly.
 */
package com.pelvavio.safieviewer.domain.model;

import hc.p0_2;

import java.util.ArrayList;

public final class NonDuplicatedAddKt {
    public static final boolean nonDuplicatedAdd(ArrayList<String> arrayList, String element) {
        p0_2.r("<this>", arrayList);
        p0_2.r("element", element);
        return !arrayList.contains(element) && arrayList.add(element);
    }
}
