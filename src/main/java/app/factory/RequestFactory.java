/*
 * Builds each PooledRequest from a new SizedCache of the given size, the given provider, and one
 * pool shared by every request.
 */
package app.factory;

import app.cache.SizedCache;
import app.pool.ObjectPool;
import app.request.PooledRequest;

public abstract class RequestFactory {
    public static final ObjectPool sharedPool = new ObjectPool(9);

    public static PooledRequest create(int size, Provider provider) {
        SizedCache cache = new SizedCache(size);

        return new PooledRequest(cache, provider, sharedPool);
    }
}
