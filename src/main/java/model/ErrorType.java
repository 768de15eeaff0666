/*
 * Pairs each error kind with a string resource id. getErrorMessage resolves that id through the
 * given Context into the message text.
 */
package model;

import android.content.Context;

import res.Strings;

public enum ErrorType {

    GENERIC_INSERT(Strings.error_generic_insert),
    GENERIC_PHOTO(Strings.error_generic_photo),
    INTERNET_NOT_AVAILABLE(Strings.error_internet_not_available);

    private final int idString;

    public final String getErrorMessage(Context context) {
        String string = context.getString(this.idString);
        return string;
    }

    public final int getIdString() {
        return this.idString;
    }

    private ErrorType(int id) {
        this.idString = id;
    }
}
