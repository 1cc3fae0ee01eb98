// Stand-in for Fast Android Networking's ANError: a failed request, with the HTTP code and body of a non-2xx answer.
package com.androidnetworking.error;

public class ANError extends Exception {

    private final int errorCode;
    private final String errorBody;

    /** The server answered with a non-2xx code; the message stays null. */
    public ANError(int errorCode, String errorBody) {
        this.errorCode = errorCode;
        this.errorBody = errorBody;
    }

    /** The request could not be sent or its answer could not be read or parsed; the code is 0. */
    public ANError(Throwable cause) {
        super(cause);
        this.errorCode = 0;
        this.errorBody = null;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorBody() {
        return errorBody;
    }
}
