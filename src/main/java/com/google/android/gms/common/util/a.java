/*
 * Set that stores each element as both key and value of an ArrayMap. Membership, add and remove
 * all go through the map's keys, and iteration walks its key set.
 */
package com.google.android.gms.common.util;

import android.support.v4.util.ArrayMap;
import android.support.v4.util.SimpleArrayMap;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;

@Deprecated
public final class a<E> extends AbstractSet<E> {
    private final ArrayMap<E, E> a;

    public a() {
        this.a = new ArrayMap<>();
    }

    public a(int initialCapacity) {
        this.a = new ArrayMap<>(initialCapacity);
    }

    @Override
    public final boolean add(E e) {
        // The check comes first so a duplicate leaves the existing entry and add returns false, as
        // Set requires.
        if (this.a.containsKey(e)) {
            return false;
        }
        this.a.put(e, e);
        return true;
    }

    @Override
    public final boolean addAll(Collection<? extends E> collection) {
        // For another a, one putAll copies all entries. A change is detected by size growth: 3
        // before and 5 after gives true, and all duplicates gives false.
        if (collection instanceof a) {
            a other = (a) collection;
            int size = size();
            this.a.putAll((SimpleArrayMap) other.a);
            return size() > size;
        }
        // Other collections go through AbstractSet, which calls add once per element.
        return super.addAll(collection);
    }

    @Override
    public final void clear() {
        this.a.clear();
    }

    @Override
    public final boolean contains(Object object) {
        return this.a.containsKey(object);
    }

    @Override
    public final Iterator<E> iterator() {
        return this.a.keySet().iterator();
    }

    @Override
    public final boolean remove(Object object) {
        if (!this.a.containsKey(object)) {
            return false;
        }
        this.a.remove(object);
        return true;
    }

    @Override
    public final int size() {
        return this.a.size();
    }
}
