package functions;

/** A callback with one argument; Kotlin lambdas convert to it. */
public interface OneArgFunction<P, R> {
    R invoke(P p);
}
