/*
 * The set is kept in insertion order and holds each entry once; releasing an entry that is not
 * present does nothing.
 */
package app.registry;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The entries in use; a released entry leaves it.
 */
public final class EntryRegistry {
    public final Set<RegistryEntry> entries = new LinkedHashSet<>();

    public final void release(RegistryEntry entry) {
        this.entries.remove(entry);
    }
}
