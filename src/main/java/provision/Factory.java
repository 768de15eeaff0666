package provision;

/**
 * Marks the classes that provide one dependency each (Dagger's factories, cut down to a static
 * method, so there is no get()).
 */
public interface Factory {
}
