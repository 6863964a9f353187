// Stand-in for a User Messaging Platform (UMP) internal, not available here.
package consent;

import org.json.JSONObject;

import java.util.concurrent.Executor;

public interface JsActionHandler {
    boolean executeStorageAction(String action, JSONObject args);

    Executor getExecutor();
}
