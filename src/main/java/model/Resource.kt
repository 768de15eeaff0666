package model

import android.content.Context
import java.io.IOException

/** The state of a load: its result, still running, or failed. */
abstract class Resource<out T> {
    class Success<T>(val response: T) : Resource<T>()
    class Loading : Resource<Nothing>()
    class Error(val error: Throwable) : Resource<Nothing>() {
        /** A failed connection says so; any other failure gets the generic message. */
        fun getErrorMessage(context: Context): String =
            (if (error is IOException) ErrorType.INTERNET_NOT_AVAILABLE else ErrorType.GENERIC_INSERT)
                .getErrorMessage(context)
    }
}
