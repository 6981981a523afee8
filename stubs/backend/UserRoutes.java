/*
 * Part of the replacement of the app's backend (see Backend): the user's requests; now the push
 * channel binding (baidupush/MyPushMessageReceiver).
 */
package backend;

import com.almemex.ds2.config.ApiUrls;
import com.almemex.ds2.config.AppConfig2;

public class UserRoutes {

    public static void register(Backend b) {
        b.route(ApiUrls.BIND_CHANNEL, Backend.Access.APP, call -> bindChannel(b, call));
    }

    /** Binds the push channel (header channalId) to the token's guest and user. */
    static Object bindChannel(Backend b, Call call) throws ApiError {
        String channelId = call.required(AppConfig2.CHANNEL_ID_KEY);
        b.state.bindChannel(channelId, call.session().guestId, call.userId(), call.param("type"));
        return null;
    }
}
