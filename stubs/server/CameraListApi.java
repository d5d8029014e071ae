// Stand-in for the cloud API's camera-list endpoints (part of the server stand-in, see ApiServer): the user's own
// order of the camera list (api/user/deviceorder), which the device list follows with sort=custom.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static server.ApiServer.*;

final class CameraListApi {
    private CameraListApi() { }

    static void register(ApiServer api) {
        State st = api.state;
        // Moves deviceid next to reference: position "before" or "after" it.
        api.on("POST", "api/user/deviceorder", r -> {
            String id = r.p("deviceid"), ref = r.p("reference"), pos = r.p("position");
            if (!"before".equals(pos) && !"after".equals(pos)) return Reply.bad("position must be before or after");
            List<String> order = order(st, r.user);
            if (id == null || ref == null || id.equals(ref) || !order.contains(id) || !order.contains(ref)) return DeviceApi.noDevice();
            order.remove(id);
            order.add(order.indexOf(ref) + ("after".equals(pos) ? 1 : 0), id);
            JsonArray saved = new JsonArray();
            for (String s : order) saved.add(s);
            r.user.add("device_order", saved);
            return Reply.success();
        });
    }

    /** The user's order: the saved one, then visible devices it doesn't name, in their stored order. */
    static List<String> order(State st, JsonObject user) {
        List<String> order = new ArrayList<>();
        if (user.has("device_order")) for (JsonElement e : user.getAsJsonArray("device_order")) order.add(e.getAsString());
        List<String> visible = new ArrayList<>();
        for (JsonObject d : st.visibleDevices(user)) visible.add(s(d, "deviceid"));
        order.retainAll(visible);
        for (String v : visible) if (!order.contains(v)) order.add(v);
        return order;
    }

    static void sortCustom(State st, JsonObject user, List<JsonObject> devices) {
        List<String> order = order(st, user);
        devices.sort(Comparator.comparingInt(d -> order.indexOf(s(d, "deviceid"))));
    }
}
