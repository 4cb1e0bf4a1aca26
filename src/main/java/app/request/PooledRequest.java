/*
 * The three parts sit in final fields set once at construction, and nothing here checks them for
 * null.
 */
package app.request;

import app.cache.SizedCache;
import app.factory.Provider;
import app.pool.ObjectPool;

/**
 * A request's parts: its own cache, the provider of its objects and the pool it shares.
 */
public final class PooledRequest {
    public final SizedCache cache;
    public final Provider provider;
    public final ObjectPool pool;

    public PooledRequest(SizedCache cache, Provider provider, ObjectPool pool) {
        this.cache = cache;
        this.provider = provider;
        this.pool = pool;
    }
}
