// Stand-in for the image loader's array pool: hands out arrays of at least a size and takes
// them back for reuse.
package com.google.android.gms.internal.ads;

import java.lang.reflect.Array;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class Go {

    private final Map<Class, ArrayDeque<Object>> pools = new HashMap<>();

    /** A pooled array of the class at least size long, else a new one of exactly size. */
    public synchronized Object d(int size, Class arrayClass) {
        ArrayDeque<Object> pool = pools.get(arrayClass);
        if (pool != null) {
            for (Iterator<Object> it = pool.iterator(); it.hasNext(); ) {
                Object array = it.next();
                if (Array.getLength(array) >= size) {
                    it.remove();
                    return array;
                }
            }
        }
        return Array.newInstance(arrayClass.getComponentType(), size);
    }

    /** Returns an array to the pool. */
    public synchronized void h(Object array) {
        pools.computeIfAbsent(array.getClass(), k -> new ArrayDeque<>()).push(array);
    }
}
