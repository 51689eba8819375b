/*
 * Factories for small unmodifiable maps and sets. Each builder fills a store sized to its entry
 * count and wraps it read-only before returning it. Up to 256 entries the store is an ArrayMap, or
 * the ArrayMap-backed set a. Above that it is a HashMap or HashSet with load factor 1.
 */
package com.google.android.gms.common.util;

import android.support.v4.util.ArrayMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class e {
    public static <K, V> Map<K, V> a(K key0, V value0, K key1, V value1) {
        // Later puts overwrite earlier ones, so a(k, 1, k, 2) returns a one-entry map holding 2.
        Map<K, V> create = b(2, false);
        create.put(key0, value0);
        create.put(key1, value1);
        return Collections.unmodifiableMap(create);
    }

    public static <K, V> Map<K, V> a(K key0, V value0, K key1, V value1, K key2, V value2, K key3, V value3, K key4, V value4, K key5, V value5) {
        Map<K, V> create = b(6, false);
        create.put(key0, value0);
        create.put(key1, value1);
        create.put(key2, value2);
        create.put(key3, value3);
        create.put(key4, value4);
        create.put(key5, value5);
        return Collections.unmodifiableMap(create);
    }

    private static <K, V> Map<K, V> b(int size, boolean littleMap) {
        // Only size picks the store. A size of 6 takes this ArrayMap branch, and 300 takes the
        // HashMap one.
        if (size <= 256) {
            return new ArrayMap<>(size);
        }
        return new HashMap<>(size, 1.0f);
    }

    private static <T> Set<T> a(int size, boolean littleSet) {
        if (size <= 256) {
            return new a<>(size);
        }
        return new HashSet<>(size, 1.0f);
    }

    public static <T> Set<T> a(T item0, T item1, T item2) {
        Set<T> createSet = a(3, false);
        createSet.add(item0);
        createSet.add(item1);
        createSet.add(item2);
        return Collections.unmodifiableSet(createSet);
    }

    /**
     * Lengths 0 and 1 return the JDK's empty and singleton sets. Length 3 reuses the
     * three-argument builder, and other lengths fill a set sized to the array. Duplicates
     * collapse, so a(x, x) has size 1.
     */
    public static <T> Set<T> a(T... items) {
        switch (items.length) {
            case 0:
                return Collections.emptySet();
            case 1:
                return Collections.singleton(items[0]);
            case 2:
                Set<T> createSet = a(2, false);
                createSet.add(items[0]);
                createSet.add(items[1]);
                return Collections.unmodifiableSet(createSet);
            case 3:
                // Overload resolution prefers the fixed three-argument method over this varargs
                // one, so the call does not recurse.
                return a(items[0], items[1], items[2]);
            case 4:
                Set<T> createSet2 = a(4, false);
                createSet2.add(items[0]);
                createSet2.add(items[1]);
                createSet2.add(items[2]);
                createSet2.add(items[3]);
                return Collections.unmodifiableSet(createSet2);
            default:
                Set<T> createSet3 = a(items.length, false);
                Collections.addAll(createSet3, items);
                return Collections.unmodifiableSet(createSet3);
        }
    }
}
