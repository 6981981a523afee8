package com.almemex.core;

import com.edog.ELibrary;

import org.json.JSONObject;

public final class ResultParser {
    static {
        ELibrary.getLibrary().i1("MTAzMQ==");
    }

    /** Code of a request that got no reply, or a reply to another request. */
    public static final int CODE_NO_REPLY = -1;

    /**
     * Takes the request id together with the JSON reply and builds a LocationResult. The reply is
     * {"code": int, "message": text, "token": text, "requestId": text}; code 0 is success, and then
     * the result's message is the token. A reply naming another requestId counts as no reply.
     */
    public static LocationResult parseResult(String requestId, JSONObject response) {
        if (response == null) {
            return new LocationResult(CODE_NO_REPLY, "no reply to " + requestId);
        }
        String repliedTo = response.optString("requestId", requestId);
        if (requestId != null && !requestId.equals(repliedTo)) {
            return new LocationResult(CODE_NO_REPLY, "reply to " + repliedTo + ", not " + requestId);
        }
        int code = response.optInt("code", CODE_NO_REPLY);
        String message = code == 0 ? response.optString("token", null) : response.optString("message", null);
        return new LocationResult(code, message);
    }
}
