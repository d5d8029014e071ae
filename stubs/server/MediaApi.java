// Stand-in for the cloud API's recording endpoints (part of the server stand-in, see ApiServer): api/data/*
// (events, recorded media, record state), snapshots and snapshot archives, movie clips, and the media files
// (PNG images, zip archives, HLS playlists, MP4 files) their URLs point at.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.ApiServer.*;

final class MediaApi {
    private MediaApi() { }

    static final int MIN_CLIP = 5, MAX_CLIP = 3600, SHORT_CLIP = 60, CLIP_TOTAL = 4 * 3600;

    /** Recorded periods [from, to] in epoch seconds: from record_from (or cvr_length days back) to now or last_seen, less the seed's gaps. */
    static List<long[]> periods(JsonObject d) {
        long now = State.now();
        JsonObject sub = sub(d, "subscription_setting");
        long cvr = (sub.has("cvr_length") ? sub.get("cvr_length").getAsLong() : 7) * 86400;
        long end = DeviceApi.connected(d) ? now : State.parseTime(s(d, "last_seen"), now - 3600);
        long start = Math.max(now - cvr, State.parseTime(s(d, "record_from"), now - cvr));
        List<long[]> out = new ArrayList<>();
        if (start < end) out.add(new long[]{start, end});
        for (JsonElement g : arr(d, "gaps")) {
            long gf = State.parseTime(s(g.getAsJsonObject(), "from"), 0), gt = State.parseTime(s(g.getAsJsonObject(), "to"), 0);
            List<long[]> next = new ArrayList<>();
            for (long[] p : out) {
                if (gt <= p[0] || gf >= p[1]) { next.add(p); continue; }
                if (gf > p[0]) next.add(new long[]{p[0], gf});
                if (gt < p[1]) next.add(new long[]{gt, p[1]});
            }
            out = next;
        }
        return out;
    }

    static boolean recorded(JsonObject d, long from, long to) {
        for (long[] p : periods(d)) if (from >= p[0] && to <= p[1]) return true;
        return false;
    }

    static String mediaUrl(ApiServer api, String path) { return api.baseUrl() + "media/" + path; }

    static JsonObject snapshotJson(ApiServer api, State st, Req r, JsonObject sn, boolean withDevice) {
        JsonObject d = st.device(s(sn, "deviceid"));
        String id = s(sn, "snapshotid");
        JsonObject loc = sn.has("location") && sn.get("location").isJsonObject() ? sn.getAsJsonObject("location") : null;
        return obj("snapshotid", id, "deviceid", s(sn, "deviceid"), "name", s(sn, "name"),
                "device", withDevice && d != null ? DeviceApi.deviceJson(st, r.user, d, 0, r.ip) : null, "taken_on", s(sn, "taken_on"),
                "image_width", sn.get("width"), "image_height", sn.get("height"), "file_size", sn.get("size"), "is_cals_on", b(sn, "cals"),
                "has_location", loc != null,
                "url", obj("display", mediaUrl(api, "snapshots/" + id + ".png"), "download", mediaUrl(api, "snapshots/" + id + ".png?download=1"),
                        "thumbnail", mediaUrl(api, "snapshots/" + id + ".png?thumbnail=1")),
                "location", loc);
    }

    static JsonObject clipJson(ApiServer api, State st, JsonObject c) {
        long created = State.parseTime(s(c, "created_on"), 0), from = c.get("from").getAsLong(), to = c.get("to").getAsLong();
        // a clip is made in a tenth of its length, at least 5 s
        String state = State.now() - created < Math.max(5, (to - from) / 10) ? "processing" : "completed";
        JsonObject owner = st.account(c.get("user_number").getAsInt());
        String id = String.valueOf(c.get("movieclipid"));
        return obj("movieclipid", c.get("movieclipid"), "deviceid", s(c, "deviceid"), "name", s(c, "name"), "state", state,
                "duration", to - from, "clip_from", State.iso(from), "clip_to", State.iso(to), "created_on", s(c, "created_on"),
                "owner", owner == null ? null : obj("user_number", String.valueOf(State.number(owner)), "mail_address", s(owner, "mail_address")),
                "url", obj("file", mediaUrl(api, "movieclips/" + id + ".mp4"), "play", mediaUrl(api, "movieclips/" + id + ".m3u8"),
                        "thumbnail", mediaUrl(api, "movieclips/" + id + ".png"), "srt", mediaUrl(api, "movieclips/" + id + ".srt")),
                "permissions", new String[]{"view", "download", "create_clips", "delete_clips"}, "option", c.has("timediv") && !c.get("timediv").isJsonNull() ? obj("timediv", c.get("timediv")) : null);
    }

    static JsonObject findBy(JsonArray a, String key, String id) { return ShareApi.find(a, key, id); }

    /** A clip the user is given: their own, or any clip of a camera they own (on a camera they see). */
    static boolean given(State st, JsonObject user, JsonObject c) {
        JsonObject d = st.device(s(c, "deviceid"));
        return d != null && st.visible(user, d) && (c.get("user_number").getAsInt() == State.number(user) || st.owns(user, d));
    }

    static void register(ApiServer api) {
        State st = api.state;
        api.on("GET", "api/data/eventlist", r -> {
            JsonObject d = DeviceApi.dev(st, r, "timeline");
            if (d == null) return DeviceApi.noDevice();
            long from = State.parseTime(r.p("from"), 0), to = State.parseTime(r.p("to"), Long.MAX_VALUE);
            List<String> types = ShareApi.split(r.all("type"));
            List<JsonObject> hits = new ArrayList<>();
            for (JsonElement e : arr(d, "events")) {
                JsonObject ev = e.getAsJsonObject();
                long t = State.parseTime(s(ev, "timestamp"), 0);
                if (t < from || t > to || (!types.isEmpty() && !types.contains(s(ev, "type")))) continue;
                hits.add(ev);
            }
            hits.sort((a, b) -> Long.compare(State.parseTime(s(a, "timestamp"), 0), State.parseTime(s(b, "timestamp"), 0)));
            if (r.p("sort", "asc").toLowerCase().startsWith("desc") || r.p("sort", "asc").startsWith("-")) java.util.Collections.reverse(hits);
            JsonArray list = new JsonArray();
            int offset = r.i("offset", 0), limit = r.i("limit", 1000);
            for (int i = offset; i < hits.size() && list.size() < limit; i++) {
                JsonObject ev = hits.get(i);
                long t = State.parseTime(s(ev, "timestamp"), 0);
                String file = s(d, "deviceid") + "/" + t + ".png";
                list.add(obj("timestamp", State.iso(t), "datafile", file, "type", s(ev, "type"), "url", mediaUrl(api, "events/" + file)));
            }
            return Reply.ok(obj("list", list));
        });
        api.on("GET", "api/data/medialist", r -> {
            JsonObject d = DeviceApi.dev(st, r, "timeline");
            if (d == null) return DeviceApi.noDevice();
            long from = State.parseTime(r.p("from"), 0), to = State.parseTime(r.p("to"), Long.MAX_VALUE);
            boolean flatten = !"false".equals(r.p("flatten"));
            JsonArray list = new JsonArray();
            for (long[] p : periods(d)) {
                long a = Math.max(p[0], from), b = Math.min(p[1], to);
                // flatten: one entry per continuous period; otherwise one per recorded hour file
                for (long s = a; s < b; s = flatten ? b : (s / 3600 + 1) * 3600) {
                    long e = flatten ? b : Math.min(b, (s / 3600 + 1) * 3600);
                    list.add(obj("timestamp", State.iso(s), "duration", (e - s) * 1000));
                }
            }
            return Reply.ok(obj("list", list));
        });
        api.on("GET", "api/data/record_state", r -> {
            JsonObject d = DeviceApi.dev(st, r, "timeline");
            if (d == null) return DeviceApi.noDevice();
            JsonArray period = new JsonArray();
            for (long[] p : periods(d)) period.add(obj("from", State.iso(p[0]), "to", State.iso(p[1])));
            return Reply.ok(obj("period", period));
        });

        // snapshots
        api.on("GET", "api/snapshots", r -> {
            List<String> names = r.all("name"), tags = r.all("tag");
            long from = State.parseTime(r.p("from"), 0), to = State.parseTime(r.p("to"), Long.MAX_VALUE);
            List<JsonElement> out = new ArrayList<>();
            boolean withDevice = r.all("include").contains("device");
            for (JsonElement e : arr(st.seed, "snapshots")) {
                JsonObject sn = e.getAsJsonObject();
                JsonObject d = st.device(s(sn, "deviceid"));
                if (d == null || !st.visible(r.user, d)) continue;
                if (r.p("deviceid") != null && !r.p("deviceid").equals(s(sn, "deviceid"))) continue;
                long t = State.parseTime(s(sn, "taken_on"), 0);
                if (t < from || t > to) continue;
                boolean ok = true;
                for (String n : names) if (!n.isEmpty() && !String.valueOf(s(sn, "name")).toLowerCase().contains(n.toLowerCase())) ok = false;
                for (String tg : tags) {
                    boolean has = false;
                    for (JsonElement x : arr(d, "tags")) if (tg.equals(s(x.getAsJsonObject(), "name"))) has = true;
                    if (!tg.isEmpty() && !has) ok = false;
                }
                if (ok) out.add(snapshotJson(api, st, r, sn, withDevice));
            }
            out.sort((a, b) -> s(b.getAsJsonObject(), "taken_on").compareTo(s(a.getAsJsonObject(), "taken_on")));
            return Reply.ok(page(out, r));
        });
        api.on("POST", "api/snapshots", r -> {
            JsonObject d = DeviceApi.dev(st, r, "view");
            if (d == null) return DeviceApi.noDevice();
            if (!arr(d, "capabilities").contains(el("snapshot"))) return Reply.bad("snapshots not supported");
            if (!DeviceApi.connected(d)) return DeviceApi.offline();
            JsonObject sub = sub(d, "subscription_setting");
            int limit = sub.has("snapshot_limit") ? sub.get("snapshot_limit").getAsInt() : 100, count = 0;
            for (JsonElement e : arr(st.seed, "snapshots")) if (s(d, "deviceid").equals(s(e.getAsJsonObject(), "deviceid"))) count++;
            if (count >= limit) return Reply.error(400, "snapshot_limit", "snapshot limit reached");
            long t = State.now();
            byte[] png = Images.png(s(d, "deviceid"), t, 320, 180);
            arr(st.seed, "snapshots").add(obj("snapshotid", "sn-" + st.nextId(), "deviceid", s(d, "deviceid"),
                    "name", r.p("name", s(sub(d, "setting"), "name") + " " + State.iso(t)), "taken_on", State.iso(t), "width", 320, "height", 180,
                    "size", png.length, "cals", false, "location", d.get("location")));
            return Reply.success();
        });
        api.on("POST", "api/snapshots/*", r -> {
            JsonObject sn = findBy(arr(st.seed, "snapshots"), "snapshotid", r.p("_rest"));
            if (sn == null || st.device(s(sn, "deviceid")) == null || !st.visible(r.user, st.device(s(sn, "deviceid")))) return Reply.notFound("snapshot");
            String name = r.p("name");
            if (name == null || name.isBlank()) return Reply.bad("name required");
            sn.addProperty("name", name);
            return Reply.success();
        });
        api.on("DELETE", "api/snapshots/*", r -> {
            JsonObject sn = findBy(arr(st.seed, "snapshots"), "snapshotid", r.p("_rest"));
            if (sn == null || st.device(s(sn, "deviceid")) == null || !st.owns(r.user, st.device(s(sn, "deviceid")))) return Reply.notFound("snapshot");
            arr(st.seed, "snapshots").remove(sn);
            return Reply.success();
        });
        api.on("GET", "api/device/snapshot", r -> {
            JsonObject d = DeviceApi.dev(st, r, "view");
            if (d == null) return DeviceApi.noDevice();
            long t = State.parseTime(r.p("time"), State.now());
            if (r.p("time") == null ? !DeviceApi.connected(d) : !recorded(d, t, t)) return Reply.notFound("image at that time");
            return new Reply(200, "image/png", Images.png(s(d, "deviceid"), t, 320, 180));
        });
        api.on("POST", "api/snapshot/deletion", r -> {
            List<String> ids = ShareApi.split(r.all("snapshotids"));
            String dev = r.p("deviceid");
            if (ids.isEmpty() && dev == null) return Reply.bad("deviceid or snapshotids required");
            JsonArray all = arr(st.seed, "snapshots");
            int n = 0;
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject sn = all.get(i).getAsJsonObject();
                JsonObject d = st.device(s(sn, "deviceid"));
                if (d == null || !st.owns(r.user, d)) continue;
                if (ids.isEmpty() ? dev.equals(s(sn, "deviceid")) : ids.contains(s(sn, "snapshotid"))) { all.remove(i); n++; }
            }
            return n == 0 ? Reply.error(404, "not_found", "The snapshots are not found.") : Reply.success();
        });
        api.on("POST", "api/snapshot/archives", r -> {
            List<String> ids = ShareApi.split(r.all("snapshotids"));
            long from = State.parseTime(r.p("from"), 0), to = State.parseTime(r.p("to"), Long.MAX_VALUE);
            JsonArray picked = new JsonArray();
            for (JsonElement e : arr(st.seed, "snapshots")) {
                JsonObject sn = e.getAsJsonObject();
                JsonObject d = st.device(s(sn, "deviceid"));
                if (d == null || !st.visible(r.user, d)) continue;
                if (!ids.isEmpty() ? ids.contains(s(sn, "snapshotid"))
                        : (r.p("deviceid") == null || r.p("deviceid").equals(s(sn, "deviceid")))
                        && State.parseTime(s(sn, "taken_on"), 0) >= from && State.parseTime(s(sn, "taken_on"), 0) <= to
                        && (r.p("name") == null || String.valueOf(s(sn, "name")).contains(r.p("name")))) picked.add(s(sn, "snapshotid"));
            }
            // the API's own wording, which the app matches (SnapShotResult), as for the deletion
            if (picked.isEmpty()) return Reply.error(404, "not_found", "Snapshot not found");
            String id = "ar-" + st.nextId();
            arr(st.seed, "archives").add(obj("id", id, "user_number", State.number(r.user), "snapshots", picked, "created", State.now()));
            return Reply.ok(obj("id", id));
        });
        api.on("GET", "api/snapshot/archives/*", r -> {
            JsonObject a = findBy(arr(st.seed, "archives"), "id", r.p("_rest"));
            if (a == null || a.get("user_number").getAsInt() != State.number(r.user)) return Reply.notFound("archive");
            // an archive is built at 10 images a second
            int progress = (int) Math.min(100, (State.now() - a.get("created").getAsLong() + 1) * 1000 / Math.max(1, arr(a, "snapshots").size()));
            return Reply.ok(obj("id", s(a, "id"), "status", progress >= 100 ? "completed" : "processing",
                    "url", progress >= 100 ? mediaUrl(api, "archives/" + s(a, "id") + ".zip") : "", "progress", progress));
        });

        // movie clips
        api.on("GET", "api/movieclip/create", r -> {
            long used = 0;
            for (JsonElement e : arr(st.seed, "movieclips")) if (e.getAsJsonObject().get("user_number").getAsInt() == State.number(r.user))
                used += e.getAsJsonObject().get("to").getAsLong() - e.getAsJsonObject().get("from").getAsLong();
            // The app reads the whole allotment as total_available_time and what is used as total_duration.
            return Reply.ok(obj("min_duration", MIN_CLIP, "max_duration", MAX_CLIP, "short_duration", SHORT_CLIP,
                    "total_available_time", CLIP_TOTAL, "total_duration", used));
        });
        api.on("POST", "api/movieclip/create", r -> {
            JsonObject d = DeviceApi.dev(st, r, "download");
            if (d == null) return DeviceApi.noDevice();
            long from = State.parseTime(r.p("start"), -1), to = State.parseTime(r.p("end"), -1), used = 0;
            for (JsonElement e : arr(st.seed, "movieclips")) if (e.getAsJsonObject().get("user_number").getAsInt() == State.number(r.user))
                used += e.getAsJsonObject().get("to").getAsLong() - e.getAsJsonObject().get("from").getAsLong();
            String err = from < 0 || to <= from ? "invalid period" : to - from < MIN_CLIP ? "clip too short" : to - from > MAX_CLIP ? "clip too long"
                    : used + to - from > CLIP_TOTAL ? "clip capacity exceeded" : !recorded(d, from, to) ? "period not recorded" : null;
            if (err != null) return Reply.json(400, obj("movieclipid", 0, "status", "error", "errorData", obj("error", "invalid_request", "error_description", err)));
            long id = st.nextId();
            arr(st.seed, "movieclips").add(obj("movieclipid", id, "deviceid", s(d, "deviceid"), "user_number", State.number(r.user),
                    "name", r.p("name", s(sub(d, "setting"), "name") + " " + State.iso(from)), "from", from, "to", to,
                    "timediv", r.p("timediv") == null ? null : el(r.i("timediv", 1)), "created_on", State.iso(State.now())));
            return Reply.ok(obj("movieclipid", id, "status", "success", "errorData", null));
        });
        api.on("POST", "api/movieclip/update", r -> {
            JsonObject c = findBy(arr(st.seed, "movieclips"), "movieclipid", r.p("movieclipid"));
            if (c == null || c.get("user_number").getAsInt() != State.number(r.user)) return Reply.notFound("movie clip");
            if (r.p("name") == null || r.p("name").isBlank()) return Reply.bad("name required");
            c.addProperty("name", r.p("name"));
            return Reply.success();
        });
        api.on("POST", "api/movieclip/delete", r -> {
            JsonObject c = findBy(arr(st.seed, "movieclips"), "movieclipid", r.p("movieclipid"));
            if (c == null || c.get("user_number").getAsInt() != State.number(r.user)) return Reply.notFound("movie clip");
            arr(st.seed, "movieclips").remove(c);
            return Reply.success();
        });
        api.on("GET", "api/movieclip/list", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : arr(st.seed, "movieclips")) {
                JsonObject c = e.getAsJsonObject();
                if (!given(st, r.user, c)) continue;
                if (r.p("deviceid") != null && !r.p("deviceid").equals(s(c, "deviceid"))) continue;
                if (r.p("movieclipid") != null && !r.p("movieclipid").equals(String.valueOf(c.get("movieclipid")))) continue;
                if (r.p("user_number") != null && !r.p("user_number").equals(String.valueOf(c.get("user_number")))) continue;
                out.add(clipJson(api, st, c));
            }
            out.sort((a, b) -> s(b.getAsJsonObject(), "created_on").compareTo(s(a.getAsJsonObject(), "created_on")));
            if (r.p("sort", "").toLowerCase().contains("asc")) java.util.Collections.reverse(out);
            return Reply.ok(page(out, r));
        });
        api.on("GET", "api/movieclip/device/list", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject d : st.visibleDevices(r.user)) {
                // one entry per camera and clip maker: its owner is whose clips the entry lists
                java.util.Set<Integer> makers = new java.util.LinkedHashSet<>();
                for (JsonElement e : arr(st.seed, "movieclips")) if (s(d, "deviceid").equals(s(e.getAsJsonObject(), "deviceid")) && given(st, r.user, e.getAsJsonObject())) makers.add(e.getAsJsonObject().get("user_number").getAsInt());
                String name = s(sub(d, "setting"), "name");
                if (r.p("name") != null && !name.toLowerCase().contains(r.p("name").toLowerCase())) continue;
                for (int maker : makers) {
                    JsonObject owner = st.account(maker);
                    out.add(obj("deviceid", s(d, "deviceid"), "name", name, "description", s(sub(d, "model"), "description"), "serial", s(d, "serial"),
                            "owner", obj("user_number", String.valueOf(State.number(owner)), "mail_address", s(owner, "mail_address"))));
                }
            }
            if (r.p("sort", "").startsWith("name")) out.sort((a, b) -> s(a.getAsJsonObject(), "name").compareToIgnoreCase(s(b.getAsJsonObject(), "name")));
            return Reply.ok(page(out, r));
        });

        // media files behind the URLs above; Authorization header or access_token query
        api.on("GET", "media/*", r -> media(api, st, r));
        api.on("GET", "live/playlist.m3u8", r -> {
            JsonObject d = DeviceApi.dev(st, r, "view");
            if (d == null) return DeviceApi.noDevice();
            if (!DeviceApi.connected(d)) return DeviceApi.offline();
            return playlist(State.now() - 6, State.now(), 2, false);
        });
        api.on("GET", "vod/playlist.m3u8", r -> {
            JsonObject d = DeviceApi.dev(st, r, "timeline");
            if (d == null) return DeviceApi.noDevice();
            long t = State.parseTime(r.p("timestamp"), State.now() - 60);
            if (!recorded(d, t, t)) return Reply.notFound("recording at that time");
            return playlist(t, Math.min(t + 600, State.now()), 6, true);
        });
    }

    static Reply playlist(long from, long to, int segment, boolean end) {
        StringBuilder sb = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + segment + "\n#EXT-X-MEDIA-SEQUENCE:" + from / segment + "\n");
        for (long t = from - from % segment; t < to; t += segment) sb.append("#EXTINF:").append(segment).append(".0,\nsegment-").append(t).append(".ts\n");
        if (end) sb.append("#EXT-X-ENDLIST\n");
        return new Reply(200, "application/vnd.apple.mpegurl", sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    static Reply media(ApiServer api, State st, Req r) {
        String rest = r.p("_rest");
        if (rest.startsWith("snapshots/")) {
            JsonObject sn = findBy(arr(st.seed, "snapshots"), "snapshotid", rest.substring(10).replace(".png", ""));
            if (sn == null || !st.visible(r.user, st.device(s(sn, "deviceid")))) return Reply.notFound("snapshot");
            boolean thumb = r.p("thumbnail") != null;
            return new Reply(200, "image/png", Images.png(s(sn, "deviceid"), State.parseTime(s(sn, "taken_on"), 0),
                    thumb ? 160 : sn.get("width").getAsInt(), thumb ? 90 : sn.get("height").getAsInt()));
        }
        if (rest.startsWith("events/")) {
            String[] parts = rest.substring(7).replace(".png", "").split("/");
            JsonObject d = parts.length == 2 ? st.device(parts[0]) : null;
            if (d == null || !st.visible(r.user, d)) return Reply.notFound("event image");
            return new Reply(200, "image/png", Images.png(parts[0], Long.parseLong(parts[1]), 320, 180));
        }
        if (rest.startsWith("archives/")) {
            JsonObject a = findBy(arr(st.seed, "archives"), "id", rest.substring(9).replace(".zip", ""));
            if (a == null || a.get("user_number").getAsInt() != State.number(r.user)) return Reply.notFound("archive");
            Map<String, byte[]> files = new LinkedHashMap<>();
            for (JsonElement id : arr(a, "snapshots")) {
                JsonObject sn = findBy(arr(st.seed, "snapshots"), "snapshotid", id.getAsString());
                if (sn != null) files.put(s(sn, "snapshotid") + ".png", Images.png(s(sn, "deviceid"), State.parseTime(s(sn, "taken_on"), 0),
                        sn.get("width").getAsInt(), sn.get("height").getAsInt()));
            }
            return new Reply(200, "application/zip", Images.zip(files));
        }
        if (rest.startsWith("movieclips/")) {
            String file = rest.substring(11);
            JsonObject c = findBy(arr(st.seed, "movieclips"), "movieclipid", file.replaceAll("\\..*", ""));
            if (c == null || !st.visible(r.user, st.device(s(c, "deviceid")))) return Reply.notFound("movie clip");
            long from = c.get("from").getAsLong(), to = c.get("to").getAsLong();
            if (file.endsWith(".png")) return new Reply(200, "image/png", Images.png(s(c, "deviceid"), from, 160, 90));
            if (file.endsWith(".srt")) {
                StringBuilder sb = new StringBuilder();
                for (long t = from, n = 1; t < to; t++, n++)
                    sb.append(n).append('\n').append(srt(t - from)).append(" --> ").append(srt(t - from + 1)).append('\n').append(State.iso(t)).append("\n\n");
                return new Reply(200, "application/x-subrip", sb.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (file.endsWith(".mp4")) return new Reply(200, "video/mp4", mp4(to - from));
            return playlist(from, to, 6, true);
        }
        return Reply.notFound("media");
    }

    /**
     * An MP4 file of one 16x16 H.264 frame (baseline profile, one I_PCM macroblock of mid grey) shown for the
     * clip's length: ftyp, mdat, then moov with one video track.
     */
    static byte[] mp4(long seconds) {
        byte[] sps = {0x67, 66, (byte) 0xC0, 10, (byte) 0xDD, (byte) 0xE4}, pps = {0x68, (byte) 0xCE, 0x38, (byte) 0x80};
        java.io.ByteArrayOutputStream slice = new java.io.ByteArrayOutputStream();
        // first_mb 0, slice_type 7 (I), pps 0, frame_num 0, idr_pic_id 0, no flags, qp delta 0, mb_type 25 (I_PCM), alignment;
        // then 384 samples and the stop bit
        slice.writeBytes(new byte[]{0x65, (byte) 0x88, (byte) 0x84, (byte) 0x86, (byte) 0x80});
        for (int i = 0; i < 384; i++) slice.write(0x80);
        slice.write(0x80);
        byte[] frame = box("", u32(slice.size()), slice.toByteArray()), ftyp = box("ftyp", "isom".getBytes(), u32(512), "isomiso2avc1mp41".getBytes());
        int ms = (int) (seconds * 1000);
        byte[] matrix = ints(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000);
        byte[] avcc = box("avcC", new byte[]{1, 66, (byte) 0xC0, 10, (byte) 0xFF, (byte) 0xE1, 0, (byte) sps.length}, sps, new byte[]{1, 0, (byte) pps.length}, pps);
        byte[] avc1 = box("avc1", new byte[6], new byte[]{0, 1}, new byte[16], new byte[]{0, 16, 0, 16}, ints(0x480000, 0x480000, 0),
                new byte[]{0, 1}, new byte[32], new byte[]{0, 0x18, (byte) 0xFF, (byte) 0xFF}, avcc);
        byte[] stbl = box("stbl", box("stsd", ints(0, 1), avc1), box("stts", ints(0, 1, 1, ms)), box("stss", ints(0, 1, 1)),
                box("stsc", ints(0, 1, 1, 1, 1)), box("stsz", ints(0, 0, 1, frame.length)), box("stco", ints(0, 1, ftyp.length + 8)));
        byte[] minf = box("minf", box("vmhd", ints(1, 0, 0)), box("dinf", box("dref", ints(0, 1), box("url ", ints(1)))), stbl);
        byte[] mdia = box("mdia", box("mdhd", ints(0, 0, 0, 1000, ms, 0x55C40000)),
                box("hdlr", ints(0, 0), "vide".getBytes(), ints(0, 0, 0), "VideoHandler\0".getBytes()), minf);
        byte[] trak = box("trak", box("tkhd", ints(3, 0, 0, 1, 0, ms, 0, 0, 0, 0), matrix, ints(16 << 16, 16 << 16)), mdia);
        byte[] moov = box("moov", box("mvhd", ints(0, 0, 0, 1000, ms, 0x10000), new byte[]{1, 0, 0, 0}, new byte[8], matrix, new byte[24], u32(2)), trak);
        return box("", ftyp, box("mdat", frame), moov);
    }

    /** A box of its type and parts (an empty type: the parts alone). */
    static byte[] box(String type, byte[]... parts) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        int size = 8;
        for (byte[] p : parts) size += p.length;
        if (!type.isEmpty()) { out.writeBytes(u32(size)); out.writeBytes(type.getBytes(StandardCharsets.US_ASCII)); }
        for (byte[] p : parts) out.writeBytes(p);
        return out.toByteArray();
    }

    static byte[] u32(int v) { return java.nio.ByteBuffer.allocate(4).putInt(v).array(); }

    static byte[] ints(int... v) {
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(v.length * 4);
        for (int x : v) b.putInt(x);
        return b.array();
    }

    static String srt(long s) { return String.format("%02d:%02d:%02d,000", s / 3600, s / 60 % 60, s % 60); }
}
