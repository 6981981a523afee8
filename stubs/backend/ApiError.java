/*
 * Part of the replacement of the app's backend (see Backend): an answer with an error code of
 * net/ErrorCodes instead of data.
 */
package backend;

import com.almemex.ds2.net.ErrorCodes;

public class ApiError extends Exception {
    public final String code;

    public ApiError(String code, String message) {
        super(message);
        this.code = code;
    }

    /** A required parameter is missing or malformed. */
    public static ApiError badInput(String message) {
        return new ApiError(ErrorCodes.CODE_GENERIC_FAILURE, message);
    }
}
