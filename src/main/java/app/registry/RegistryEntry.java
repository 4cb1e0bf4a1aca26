package app.registry;

/**
 * One entry of an EntryRegistry, known by its identity.
 */
public final class RegistryEntry {
}
