/*
 * Uses reflection to check that every constant in R's nested classes starts with byte 0x7f and
 * appears only once, and that each nested class uses exactly one type value that no other class
 * shares.
 */
package com.ralnerex.science15540;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachClassHasOwnTypeAndUniqueIds() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            Set<Integer> own = new HashSet<>();
            for (Field f : c.getFields()) {
                int id = f.getInt(null);
                // The set add returns false on a repeat, so a duplicate id in any class fails
                // here.
                assertTrue(f.getName(), id >>> 24 == 0x7f && ids.add(id));
                // For example, 0x7f020001 >>> 16 gives 0x7f02, which holds the top byte and the
                // type byte.
                own.add(id >>> 16);
            }
            // addAll returns false if an earlier class already used this type.
            assertTrue(c.getName(), own.size() == 1 && types.addAll(own));
        }
    }
}
