package functions;

/** A callback without arguments. */
public interface NoArgFunction<R> {
    R invoke();
}
