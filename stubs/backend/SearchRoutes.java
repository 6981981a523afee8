/*
 * Part of the replacement of the app's backend (see Backend): the search result screen's requests
 * (activity/search/SearchResultActivity): seed videos found by keyword and/or category, paged,
 * and the record of a search made (which feeds the hot keywords of VideoRoutes).
 */
package backend;

import com.almemex.ds2.config.ApiPaths;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class SearchRoutes {

    public static void register(Backend b) {
        b.route(ApiPaths.SEARCH_CONTENT, Backend.Access.APP, call -> call.page(found(b, call)));
        b.route(ApiPaths.SEARCH_RECORD, Backend.Access.APP, call -> {
            b.state.recordSearch(call.required("keyword"));
            return null;
        });
    }

    /**
     * Videos holding the keyword (title, description, category or brand name) and/or of the
     * category classifyId, newest first; searchType keeps one videoType. One of keyword and
     * classifyId is required.
     */
    static List<JsonObject> found(Backend b, Call call) throws ApiError {
        String keyword = call.param("keyword");
        String classifyId = call.param("classifyId");
        String type = call.param("searchType");
        if (keyword.length() == 0 && classifyId.length() == 0) {
            throw ApiError.badInput("缺少参数keyword");
        }
        List<JsonObject> videos = keyword.length() > 0 ? VideoRoutes.search(b, keyword)
                : VideoRoutes.newestFirst(b.seed.list("videos"));
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject v : videos) {
            if ((classifyId.length() == 0 || classifyId.equals(v.get("classifyId").getAsString()))
                    && (type.length() == 0 || type.equals(v.get("videoType").getAsString()))) {
                found.add(VideoRoutes.video(b, call, v));
            }
        }
        return found;
    }
}
