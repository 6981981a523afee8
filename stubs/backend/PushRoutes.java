/*
 * Part of the replacement of the app's backend (see Backend): the background parts' requests
 * besides the push channel binding (UserRoutes): the video exposures that
 * broadcastReceiver/StatisticsBroadcastReceiver reports once a minute.
 */
package backend;

import com.almemex.ds2.config.ApiUrls;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class PushRoutes {

    public static void register(Backend b) {
        b.route(ApiUrls.UPLOAD_EXPOSURES, Backend.Access.APP, call -> uploadExposures(b, call));
    }

    /** Keeps the exposures (parameter exposures: a JSON array of rows with a videoid); answers their count. */
    static Object uploadExposures(Backend b, Call call) throws ApiError {
        JsonArray rows;
        try {
            rows = JsonParser.parseString(call.required("exposures")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw ApiError.badInput("参数exposures有误");
        }
        for (JsonElement row : rows) {
            if (!row.isJsonObject() || !row.getAsJsonObject().has("videoid")) {
                throw ApiError.badInput("参数exposures有误");
            }
        }
        for (JsonElement row : rows) {
            b.state.exposures.add(row.getAsJsonObject());
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", rows.size());
        return data;
    }
}
