/*
 * Forwards an exception passed to j0 to the platform's uncaught-exception pre-handler, but only on
 * API levels 26 and 27. The pre-handler getter is looked up once on Thread by reflection and kept
 * in _preHandler, so later calls reuse either the found Method or the stored null. Any failure
 * along the way leaves j0 unchanged.
 */
package async;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import li.i0_2;

import uh.g_2;

public final class UncaughtExceptionHandlerImpl extends uh.a_2 implements i0_2 {
    // Holds "this" until the reflective lookup has run, then the found method or null
    private volatile Object _preHandler = this;

    public UncaughtExceptionHandlerImpl() {
        super(i0_2.n0);
    }

    /**
     * Returns the stored result once _preHandler no longer holds this. Otherwise it looks the
     * method up and stores the outcome, null included, so a failed lookup is not repeated.
     */
    private final Method loadPreHandler() {
        Object current = this._preHandler;
        if (current != this) {
            return (Method) current;
        }
        Method method = null;
        try {
            Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
            // Static is required because the method is later invoked with a null receiver.
            if (Modifier.isPublic(declaredMethod.getModifiers()) && Modifier.isStatic(declaredMethod.getModifiers())) {
                method = declaredMethod;
            }
        } catch (Throwable ignored) {
        }
        this._preHandler = method;
        return method;
    }

    @Override
    public void j0(g_2 context, Throwable exception) {
        try {
            int sdk = Build.VERSION.SDK_INT;
            boolean preHandlerApi;
            // Only API levels 26 and 27 get the platform pre-handler
            if (26 <= sdk && sdk < 28) {
                preHandlerApi = true;
            } else {
                preHandlerApi = false;
            }

            if (preHandlerApi) {
                Method preHandler = this.loadPreHandler();
                // A result that is not an UncaughtExceptionHandler is dropped, and nothing is
                // forwarded.
                Object result = preHandler != null ? preHandler.invoke((Object) null) : null;
                Thread.UncaughtExceptionHandler handler = result instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) result : null;
                if (handler != null) {
                    handler.uncaughtException(Thread.currentThread(), exception);
                }

            }
        } catch (Throwable thrown) {
            // Reflection failures such as InvocationTargetException escape as they are, neither
            // declared nor wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, checked ones included
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
