package reflect;

import typeutil.NullChecks;
import typeutil.TypeUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Captures a generic type {@code T}, typically through an anonymous subclass.
 * For example:
 * <p>
 * {@code new TypeCapture<List<String>>() {}}.
 *
 * @param <T> the captured generic type.
 *
 * @see TypeUtils
 */
public class TypeCapture<T> {

    /**
     * The type is canonicalized in both constructors. equals compares it with
     * TypeUtils.typesEqual, and hash is taken from this same value.
     */
    final Type type;
    final Class<? super T> rawType;
    final int hash;

    /**
     * Constructs a new type capture, reading {@code T} from the type argument
     * of the generic superclass.
     */
    protected TypeCapture() {
        // getClass() is the runtime subclass, so the type argument is read from that class's
        // direct superclass. A raw subclass such as new TypeCapture() {} throws here.
        this.type = captureSuperclassType(getClass());
        // The cast is unchecked. For List<String> the raw type is List.
        this.rawType = (Class<? super T>) TypeUtils.getRawType(this.type);
        // Computed once, because type is final and hashCode is called often.
        this.hash = this.type.hashCode();
    }

    /**
     * Constructs a new type capture for the given type, which must not be null
     * and is canonicalized.
     *
     * @param type the type to capture.
     */
    TypeCapture(Type type) {
        // A null type is rejected before canonicalize sees it.
        this.type = TypeUtils.canonicalize(NullChecks.checkNotNull(type));
        this.rawType = (Class<? super T>) TypeUtils.getRawType(this.type);
        this.hash = this.type.hashCode();
    }

    /**
     * Returns a new instance of a {@code TypeCapture} from the given
     * class.
     *
     * @param clazz the class to use.
     * @return a new instance of a {@code TypeCapture} from the given
     * class.
     */
    public static <T> TypeCapture<T> of(Class<T> clazz) {
        return new TypeCapture<T>(clazz);
    }

    /**
     * Returns a new instance of a {@code TypeCapture} from the given
     * type.
     *
     * @param type the type to use.
     * @return a new instance of a {@code TypeCapture} from the given
     * type.
     */
    public static TypeCapture<?> ofType(Type type) {
        // The type is known only at runtime, so Object fills T and callers get a wildcard.
        return new TypeCapture<Object>(type);
    }

    /**
     * Captures the first type argument of the generic superclass of
     * {@code clazz}, which may itself be a parameterised type such as
     * {@code List<String>}.
     *
     * @param clazz the class to capture the type from.
     * @return the captured type, canonicalized.
     * @throws RuntimeException if the superclass has no type parameter.
     */
    static Type captureSuperclassType(final Class<?> clazz) {
        Type superclass = clazz.getGenericSuperclass();

        // A Class superclass means the subclass gave no type argument.
        if (superclass instanceof Class<?>) {
            throw new RuntimeException("Missing type parameter.");
        }

        ParameterizedType parameterizedType = (ParameterizedType) superclass;
        // Only the first argument is read; TypeCapture has exactly one type parameter.
        Type type = parameterizedType.getActualTypeArguments()[0];

        return TypeUtils.canonicalize(type);
    }

    /**
     * Returns the raw type of an instance of this class.
     *
     * Note that captured types may be nested, and you really
     * should use the {@link #getType()}  method instead
     * for nested stuff.
     *
     * @return the raw type of an instance of {@code T}.
     */
    public final Class<? super T> getRawType() {
        return this.rawType;
    }

    /**
     * @return the type represented by {@code T}.
     */
    public final Type getType() {
        return this.type;
    }

    /**
     * Checks equality.
     *
     * @param o the object to compare to.
     * @return {@code true} if the input object was not null, the same captured
     * type, and it was the same type.
     */
    @Override
    public final boolean equals(Object o) {
        // Subclass identity is ignored, so two anonymous subclasses capturing List<String> are
        // equal.
        return o instanceof TypeCapture<?>
                && TypeUtils.typesEqual(this.type, ((TypeCapture<?>) o).type);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return TypeUtils.typeToString(this.type);
    }
}
