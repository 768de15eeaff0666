/*
 * Wraps an annotation-processing TypeMirror together with a nullability and, optionally, a Kotlin
 * type, on top of the shared TypeWrapper base. All three public constructors delegate to one
 * private constructor. The first passes no nullability, the second passes an explicit one, and the
 * third derives it from the Kotlin type through NullabilityHelper and keeps that type. Type
 * arguments are read from the mirror only when first asked for.
 */
package app.kapt.type;

import javax.lang.model.type.DeclaredType;
import javax.lang.model.type.TypeMirror;

import core.Lazy;
import core.LazyKt;

import kotlinmetadata.KotlinType;

import processing.Nullability;

import runtime.KotlinChecks;

public final class TypeMirrorWrapper extends TypeWrapper {
    private final Lazy<TypeMirror[]> typeArguments;
    /**
     * Null unless the Kotlin-type constructor was used.
     */
    private final KotlinType kotlinType;

    public TypeMirrorWrapper(ProcessingEnv env, TypeMirror typeMirror) {
        this(env, typeMirror, null, null);
        KotlinChecks.checkNotNullParameter(env, "env");
        KotlinChecks.checkNotNullParameter(typeMirror, "typeMirror");
    }

    public TypeMirrorWrapper(ProcessingEnv env, TypeMirror typeMirror, Nullability nullability) {
        this(env, typeMirror, nullability, null);
        KotlinChecks.checkNotNullParameter(env, "env");
        KotlinChecks.checkNotNullParameter(typeMirror, "typeMirror");
        KotlinChecks.checkNotNullParameter(nullability, "nullability");
    }

    public TypeMirrorWrapper(ProcessingEnv env, TypeMirror typeMirror, KotlinType kotlinType) {
        // The chained call must come first, so fromKotlinType runs before kotlinType is checked
        // for null. This holds for the other constructors' checks too.
        this(env, typeMirror, NullabilityHelper.fromKotlinType(kotlinType), kotlinType);
        KotlinChecks.checkNotNullParameter(env, "env");
        KotlinChecks.checkNotNullParameter(typeMirror, "typeMirror");
        KotlinChecks.checkNotNullParameter(kotlinType, "kotlinType");
    }

    private TypeMirrorWrapper(ProcessingEnv env, TypeMirror typeMirror, Nullability nullability, KotlinType kotlinType) {
        super(env, typeMirror, nullability);
        this.kotlinType = kotlinType;

        // The type arguments are built lazily on first access from the wrapped type; a type other
        // than a declared one has none.
        typeArguments = LazyKt.lazy(() -> typeMirror instanceof DeclaredType
                ? ((DeclaredType) typeMirror).getTypeArguments().toArray(new TypeMirror[0]) : new TypeMirror[0]);
    }

    @Override
    public TypeMirror[] getTypeArguments() {
        // The first call builds the array through the lazy holder; later calls get the holder's
        // stored value.
        return typeArguments.getValue();
    }

}
