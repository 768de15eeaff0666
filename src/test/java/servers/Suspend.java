package servers;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Calls a suspending Retrofit method from Java and waits for its result. */
final class Suspend {

    private Suspend() {
    }

    @SuppressWarnings("unchecked")
    static <T> T await(Function<Continuation<? super T>, Object> call) throws Exception {
        CompletableFuture<Object> done = new CompletableFuture<>();
        Object result = call.apply(new Continuation<T>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object value) {
                if (value instanceof Result.Failure) done.completeExceptionally(((Result.Failure) value).exception);
                else done.complete(value);
            }
        });
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) return (T) result;
        try {
            return (T) done.get(10, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            throw (Exception) e.getCause();
        }
    }
}
