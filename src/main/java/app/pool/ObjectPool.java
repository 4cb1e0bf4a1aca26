/*
 * An androidx SimplePool of untyped objects; acquire returns null when the pool is empty.
 */
package app.pool;

import androidx.core.util.Pools;

/**
 * A pool that keeps at most size released objects for reuse.
 */
public final class ObjectPool extends Pools.SimplePool<Object> {
    public ObjectPool(int size) {
        super(size);
    }
}
