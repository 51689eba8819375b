/*
 * Robolectric tests that check return values and equality with HashSet. They cover add, addAll and
 * remove on a, the map e.a builds from two key-value pairs, and the set e.a builds from arrays of
 * several lengths.
 */
package com.google.android.gms.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilTest {

    @Test
    public void arraySetAddsAndRemovesEachItemOnce() {
        a<String> set = new a<>();
        assertTrue(set.add("x"));
        // A second add of an equal item must report no change.
        assertFalse(set.add("x"));
        a<String> other = new a<>();
        other.add("x");
        other.add("y");

        assertTrue(set.addAll(other));
        assertEquals(new HashSet<>(Arrays.asList("x", "y")), set);
        // Adding the same items again must report no change.
        assertFalse(set.addAll(other));

        assertTrue(set.remove("y"));
        assertFalse(set.remove("y"));
        assertEquals(1, set.size());
    }

    @Test
    public void twoPairMapWithEqualKeysKeepsTheSecondValueAndIsReadOnly() {
        Map<String, Integer> map = e.a("k", 1, "k", 2);
        assertEquals(1, map.size());
        assertEquals(Integer.valueOf(2), map.get("k"));
        // The returned map must reject writes.
        assertThrows(UnsupportedOperationException.class, () -> map.put("j", 3));
    }

    @Test
    public void setFactoryHoldsEachDistinctItemOnce() {
        for (int n : new int[]{0, 1, 2, 3, 4, 300}) {
            Integer[] items = new Integer[n];
            for (int i = 0; i < n; i++) {
                // From two items on, the last repeats the first.
                items[i] = n > 1 ? i % (n - 1) : i;
            }
            Set<Integer> set = e.a(items);
            // Equality with a HashSet of the same items shows each distinct value held once and
            // none lost.
            assertEquals(new HashSet<>(Arrays.asList(items)), set);
        }
    }
}
