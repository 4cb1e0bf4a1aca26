/*
 * Keys and values are untyped Objects, so callers cast what get returns.
 */
package app.cache;

import android.util.LruCache;

/**
 * A least-recently-used cache holding at most size entries.
 */
public final class SizedCache extends LruCache<Object, Object> {
    public SizedCache(int size) {
        super(size);
    }
}
