// Stand-in for the app's backend: the cloud phones (list, search, sort, rename, remark, top, restart,
// reset, change model, parameters, location, display, proxy switch, apps, screenshots, connect config, live push of drive videos).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PhoneRoutes {

    /** The sid the app knows the default group by (its phone count is what the mine tab's upgrade checks): it counts and lists all phones. */
    static final String DEFAULT_GROUP = "R2lZFF39YZluz6UY8i7jIQ==";

    private PhoneRoutes() {
    }

    static void register(BackendServer s) {
        Store st = s.store;

        s.post("app-api/container/page", c -> BackendServer.page(c, filtered(st, c)));
        s.post("app-api/container/all-container", c -> filtered(st, c));
        s.post("app-api/container/all-container-for-proxy", c -> BackendServer.page(c, filtered(st, c)));
        s.post("app-api/container/getNotGroupedContainer", c -> {
            List<Store.Container> out = new ArrayList<>();
            for (Store.Container x : live(st, c)) {
                if (x.groupSid == null) {
                    out.add(x);
                }
            }
            return out;
        });
        s.post("app-api/container/group-tree", c -> groupTree(st, c));
        s.post("app-api/container/updateTopFlag", c -> {
            for (Store.Container x : targets(st, c)) {
                x.topFlag = c.has("topFlag") ? c.bool("topFlag") : !x.topFlag;
            }
            return "ok";
        });
        s.post("app-api/container/updateContainer", c -> {
            Store.Container x = ownTargets(st, c).get(0);
            if (c.has("name")) {
                x.name = c.need("name");
                x.ctrName = x.name;
            }
            if (c.has("remark")) {
                x.ctrRemark = c.str("remark");
                x.remark = x.ctrRemark;
            }
            if (c.has("md5")) {
                // live push (UnmannedLiveStreamFragment): this drive video, with minorFlag also an interfering one, now pushes to the phone
                Map<String, Object> p = new LinkedHashMap<>();
                int id = 1;
                for (Map<String, Object> old : st.pushes) {
                    id = Math.max(id, ((Number) old.get("id")).intValue() + 1);
                }
                p.put("id", id);
                p.put("ctrId", x.ctrId);
                pushedVideo(st, c, p, "", c.need("md5"));
                if (c.bool("minorFlag")) {
                    pushedVideo(st, c, p, "minor", c.need("minorMd5"));
                }
                p.put("pushingStatus", 1);
                p.put("ctime", System.currentTimeMillis());
                for (Map<String, Object> old : st.pushes) {
                    if (x.ctrId.equals(old.get("ctrId"))) {
                        old.put("pushingStatus", 0);
                    }
                }
                st.pushes.add(p);
            }
            return "ok";
        });
        s.post("app-api/container/batchUpdateContainerRemark", c -> {
            List<Store.Container> list = ownTargets(st, c);
            String prefix = c.str("remarkPrefix");
            int n = (int) c.num("sequenceStart", 1);
            int digits = (int) c.num("sequenceDigits", 0);
            for (Store.Container x : list) {
                x.ctrRemark = prefix != null ? prefix + String.format("%0" + Math.max(1, digits) + "d", n++) : c.need("name");
                x.remark = x.ctrRemark;
            }
            return "ok";
        });
        s.post("app-api/container/getChangePhoneMaxCount", c -> {
            Map<String, Object> m = new LinkedHashMap<>();
            int max = 0;
            for (Store.Container x : live(st, c)) {
                JsonObject sku = st.sku(x.skuCode);
                max = Math.max(max, sku != null && sku.has("refreshCount") ? sku.get("refreshCount").getAsInt() : 0);
            }
            m.put("maxCount", max);
            return m;
        });
        s.post("app-api/container/changePhoneOsList", c -> {
            Store.Container x = one(st, c);
            Map<String, Object> m = new LinkedHashMap<>();
            List<Integer> os = new ArrayList<>();
            for (JsonElement e : st.arr("androidVersions")) {
                os.add(e.getAsJsonObject().get("value").getAsInt());
            }
            m.put("customizeType", 0);
            m.put("osList", os);
            return m;
        });
        s.post("app-api/container/changePhone", c -> {
            List<Store.Container> list = targets(st, c);
            for (Store.Container x : list) {
                if (x.refreshCount + st.teams.get(x.teamId).payRefreshCount <= 0) {
                    throw new BackendServer.ApiError(1005001001, "no phone changes left for " + x.ctrAlias);
                }
            }
            for (Store.Container x : list) {
                spendChange(st, x);
                if (c.has("os")) {
                    x.os = c.str("os");
                }
                operate(s, x, c.str("modelSid"), 3);
            }
            return "ok";
        });
        s.post("app-api/container/getFpSign", c -> st.randomToken());
        s.post("app-api/container/model", c -> brandModels(st));
        s.post("app-api/brand-model/list", c -> brandModels(st));

        // ---- operations that take a while: the phone is busy, then a server-sent event says it is ready
        // (the busy status is the app's own: 3 restarting, 5 resetting)
        s.post("app-api/container/operate/batch/restart", c -> batch(s, c, null, 3, false));
        s.post("app-api/container/operate/batch/reset", c -> batch(s, c, null, 5, false));
        s.post("app-api/container/operate/batch/quickNew", c -> batch(s, c, c.str("modelSid"), 3, true));
        s.post("app-api/container/operate/batch/changeModel", c -> batch(s, c, c.str("modelSid"), 3, true));
        s.post("app-api/container/operate/getContainerInfo", c -> containerInfo(st, one(st, c)));
        s.post("app-api/container/operate/setDisplay", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Container x : targets(st, c)) {
                // the app sends the picked resolution as its type: 0 the default 1080*1920, 1 720*1280
                x.screenCastResolution = "1".equals(c.str("type")) ? "720*1280" : Store.DEFAULT_RESOLUTION;
                out.add(result(x, true, null));
            }
            return out;
        });
        s.post("app-api/container/operate/startGps", c -> {
            for (Store.Container x : targets(st, c)) {
                // autoFlag: the phone takes its location from its IP, so no coordinates are sent
                if (!c.bool("autoFlag")) {
                    location(st, x).put("latitude", c.str("latitude"));
                    location(st, x).put("longitude", c.str("longitude"));
                }
                copy(c, location(st, x), "country", "timezone", "language");
            }
            return "ok";
        });
        s.post("app-api/container/operate/startProxy", c -> {
            for (Store.Container x : targets(st, c)) {
                Map<String, Object> p = proxy(st, x);
                p.put("hasProxy", true);
                p.put("proxyHost", c.first("proxyHost", "host", "proxyIp"));
                p.put("proxyPort", c.first("proxyPort", "port"));
                p.put("proxyUserName", c.first("proxyUserName", "account", "username", "userName"));
                p.put("proxyPasswd", c.first("proxyPasswd", "password"));
                p.put("proxyType", (int) c.num("proxyType", c.num("type", 1)));
                p.put("ipBlackList", c.str("ipBlackList"));
                p.put("packageBlackList", c.str("packageBlackList"));
            }
            return "ok";
        });
        BackendServer.Handler stopProxy = c -> {
            for (Store.Container x : targets(st, c)) {
                st.proxyConf.remove(x.sid);
                x.proxyUid = null;
            }
            return "ok";
        };
        s.post("app-api/container/operate/stopProxy", stopProxy);
        s.post("app-api/container/operate/batch/stopProxy", stopProxy);
        s.post("app-api/container/operate/getConfigureProxy", c -> proxy(st, one(st, c)));
        s.post("app-api/container/operate/checkProxy", c -> {
            Store.Container x = one(st, c);
            Map<String, Object> p = proxy(st, x);
            Map<String, Object> m = result(x, Boolean.TRUE.equals(p.get("hasProxy")), null);
            m.put("data", p.get("proxyHost"));
            m.put("taskId", "proxy-" + x.ctrId);
            return m;
        });
        s.post("app-api/container/operate/getConnectConfig", c -> {
            Store.Container x = one(st, c);
            if (x.expire < System.currentTimeMillis()) {
                throw new BackendServer.ApiError(1005001002, "this cloud phone has expired");
            }
            if (x.status != 7) {
                throw new BackendServer.ApiError(1005001003, "the cloud phone is not ready yet");
            }
            String token = st.randomToken();
            st.roomTokens.put(x.ctrId, token);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("signalServerUrl", s.signalUrl());
            m.put("roomId", x.ctrId);
            m.put("token", token);
            m.put("hostTurn", new ArrayList<String>());
            m.put("spareTurn", new ArrayList<String>());
            return m;
        });
        s.post("app-api/subtask/get", c -> {
            Map<String, Object> m = new LinkedHashMap<>();
            // the app polls by the taskId that checkProxy gave (ConnectPhoneActivity)
            String task = c.str("subtaskId");
            Store.Container x = st.container(c.has("ctrId") ? c.str("ctrId") : task == null ? null : task.replaceFirst("^proxy-", ""));
            m.put("subtaskId", task);
            m.put("ctrId", x == null ? null : x.ctrId);
            m.put("ctrAlias", x == null ? null : x.ctrAlias);
            m.put("status", x == null || x.status == 7 ? 2 : 1);
            return m;
        });

        // ---- apps on a phone
        s.post("app-api/application/getInstallAppList", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (String pkg : apps(st, one(st, c))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("packageName", pkg);
                m.put("appName", appName(st, pkg));
                out.add(m);
            }
            return out;
        });
        BackendServer.Handler install = c -> {
            String pkg = pkg(st, c);
            for (Store.Container x : targets(st, c)) {
                if (!apps(st, x).contains(pkg)) {
                    apps(st, x).add(pkg);
                }
            }
            return "ok";
        };
        s.post("app-api/container/operate/install-pkg", install);
        s.post("app-api/container/operate/batch/installPkg", install);
        s.post("app-api/container/operate/uninstallApp", c -> {
            String pkg = pkg(st, c);
            for (Store.Container x : targets(st, c)) {
                apps(st, x).remove(pkg);
            }
            return "ok";
        });
        BackendServer.Handler startStop = c -> {
            String pkg = c.first("packageName", "appId", "pkg");
            for (Store.Container x : targets(st, c)) {
                if (!apps(st, x).contains(pkg)) {
                    throw new BackendServer.ApiError(1005001004, pkg + " is not installed on " + x.ctrAlias);
                }
            }
            return "ok";
        };
        s.post("app-api/container/operate/startApp", startStop);
        s.post("app-api/container/operate/stopApp", startStop);

        // ---- a phone's binding to its proxy, and the SKUs the team holds unexpired phones of
        s.post("app-api/container/unbind", c -> {
            Store.Container x = st.containers.get(c.need("sid"));
            if (x == null || !x.teamId.equals(c.team().teamId)) {
                throw new BackendServer.ApiError(1005001000, "no such phone");
            }
            ProxyRoutes.unbind(st, x);
            return "ok";
        });
        s.post("app-api/container/noExpireSkuList", c -> {
            List<String> out = new ArrayList<>();
            for (Store.Container x : live(st, c)) {
                if (x.expire > System.currentTimeMillis() && x.skuCode != null && !out.contains(x.skuCode)) {
                    out.add(x.skuCode);
                }
            }
            return out;
        });

        // ---- screenshots: a plain picture per phone, from the stand-in's own file route
        s.post("app-api/container/operate/batch/screenshot", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Container x : targets(st, c)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("ctrId", x.ctrId);
                Map<String, Object> shot = new LinkedHashMap<>();
                shot.put("ctr_id", x.ctrId);
                shot.put("screen", c.server.baseUrl() + "files/screen-" + x.sid);
                m.put("data", shot);
                out.add(m);
            }
            return out;
        });
        s.post("bapi/v1/cloud-phone/screencap", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            JsonElement batch = c.body.get("batch_scrcap");
            if (batch != null && batch.isJsonArray()) {
                for (JsonElement e : batch.getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    Store.Container x = st.container(o.has("ctr_id") ? o.get("ctr_id").getAsString() : null);
                    if (x != null) {
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("ctr_id", x.ctrId);
                        m.put("screen", c.server.baseUrl() + "files/screen-" + x.sid);
                        out.add(m);
                    }
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("result", out);
            return m;
        });
        s.post("app-api/fault-reports/create", c -> {
            List<String> phones = new ArrayList<>();
            for (Store.Container x : targets(st, c)) {
                phones.add(x.ctrId);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("sid", st.newId("fr"));
            m.put("accountId", c.account().userId);
            m.put("ctrName", c.str("ctrName"));
            m.put("ctrIdList", phones);
            m.put("steps", java.util.Arrays.asList(c.str("step1"), c.str("step2"), c.str("step3")));
            m.put("attachmentList", c.body.get("attachmentList"));
            m.put("ctime", System.currentTimeMillis());
            st.feedback.add(m);
            return m.get("sid");
        });
    }

    // ---------------------------------------------------------------- helpers

    static Map<String, Object> proxy(Store st, Store.Container x) {
        return st.proxyConf.computeIfAbsent(x.sid, k -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("hasProxy", false);
            return m;
        });
    }

    private static Map<String, Object> location(Store st, Store.Container x) {
        return st.location.computeIfAbsent(x.sid, k -> new LinkedHashMap<>());
    }

    private static List<String> apps(Store st, Store.Container x) {
        return st.apps.computeIfAbsent(x.sid, k -> new ArrayList<>());
    }

    /** The package an app request names: the store app of the md5 it sends, or a package name. */
    private static String pkg(Store st, BackendServer.Call c) {
        String md5 = c.str("md5");
        for (JsonElement e : st.arr("apps")) {
            JsonObject a = e.getAsJsonObject();
            if (md5 != null && a.has("md5") && a.get("md5").getAsString().equals(md5)) {
                return a.get("packageName").getAsString();
            }
        }
        return c.first("packageName", "appId", "pkg", "sid");
    }

    private static String appName(Store st, String pkg) {
        for (JsonElement e : st.arr("apps")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("packageName").getAsString().equals(pkg)) {
                return a.get("appName").getAsString();
            }
        }
        return pkg;
    }

    private static void copy(BackendServer.Call c, Map<String, Object> into, String... keys) {
        for (String k : keys) {
            if (c.has(k)) {
                into.put(k, c.str(k));
            }
        }
    }

    /** The session's team's phones that have not been transferred or removed. */
    static List<Store.Container> live(Store st, BackendServer.Call c) {
        return st.teamContainers(c.team().teamId);
    }

    /** Phones filtered by group, SKU, name and sorted as asked; the team's members see the phones granted to them. */
    static List<Store.Container> filtered(Store st, BackendServer.Call c) {
        String group = c.str("groupSid");
        String alias = c.str("aliasCode");
        String name = c.first("name", "searchWord", "keyword");
        String proxyUid = c.str("proxyIpUid");
        List<String> visible = TeamRoutes.visibleContainers(st, c);
        int auth = (int) c.num("authType", 0);
        String me = c.account().userId;
        List<Store.Container> candidates = new ArrayList<>(live(st, c));
        for (Store.Container x : st.containers.values()) {
            if (!candidates.contains(x) && TeamRoutes.lentTo(st, me, x)) {
                candidates.add(x);
            }
        }
        List<Store.Container> out = new ArrayList<>();
        for (Store.Container x : candidates) {
            boolean mine = x.teamId.equals(c.team().teamId);
            x.authType = !mine ? 2 : TeamRoutes.lentCount(st, x) > 0 ? 1 : 0;
            if (auth != 0 && x.authType != auth) {
                continue;
            }
            if (mine && visible != null && !visible.contains(x.sid)) {
                continue;
            }
            if (group != null && !group.isEmpty() && !group.equals(DEFAULT_GROUP) && !group.equals(x.groupSid)) {
                continue;
            }
            if (alias != null && !alias.isEmpty() && !alias.equals(x.aliasCode) && !alias.equals(x.skuCode)) {
                continue;
            }
            if (name != null && !(contains(x.name, name) || contains(x.ctrAlias, name) || contains(x.ctrRemark, name))) {
                continue;
            }
            if (proxyUid != null && !proxyUid.isEmpty() && proxyUid.equals(x.proxyUid)) {
                continue;
            }
            x.groupName = x.groupSid == null || st.groups.get(x.groupSid) == null ? null : st.groups.get(x.groupSid).groupName;
            x.authNum = TeamRoutes.lentCount(st, x) + TeamRoutes.authCount(st, x);
            x.payRefreshCount = st.teams.get(x.teamId).payRefreshCount;
            out.add(x);
        }
        // the app's codes (PhoneSortPopup): 0 default, 1 name A to Z, 2 name Z to A, 3 expiry earliest first, 4 latest first
        int sort = (int) c.num("sortType", 0);
        Comparator<Store.Container> order;
        switch (sort) {
            case 1:
            case 2:
                order = Comparator.comparing(x -> x.name == null ? "" : x.name);
                break;
            case 3:
            case 4:
                order = Comparator.comparingLong(x -> x.expire);
                break;
            default:
                order = Comparator.comparingLong(x -> x.createTime);
        }
        if (sort == 2 || sort == 4) {
            order = order.reversed();
        }
        out.sort(Comparator.comparing((Store.Container x) -> !x.topFlag).thenComparing(order));
        return out;
    }

    private static boolean contains(String hay, String needle) {
        return hay != null && hay.toLowerCase().contains(needle.toLowerCase());
    }

    private static List<Map<String, Object>> groupTree(Store st, BackendServer.Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<Store.Container> all = filtered(st, c);
        // the default group is every phone, as the page lists it and the home tab counts it; "All" as the app names the whole list (cphone_quanbu)
        out.add(node(DEFAULT_GROUP, "All", 0, true, all));
        for (Store.Group g : TeamRoutes.groups(st, c.team().teamId)) {
            List<Store.Container> in = new ArrayList<>();
            for (Store.Container x : all) {
                if (g.sid.equals(x.groupSid)) {
                    in.add(x);
                }
            }
            out.add(node(g.sid, g.groupName, g.sort, false, in));
        }
        return out;
    }

    private static Map<String, Object> node(String sid, String name, int sort, boolean system, List<Store.Container> list) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("sid", sid);
        m.put("name", name);
        m.put("sort", sort);
        m.put("systemFlag", system);
        m.put("containerCount", list.size());
        m.put("containers", list);
        return m;
    }

    /** The phones a request names (ctrIdList / sids / ctrId / sid ...), each of the session's team. */
    static List<Store.Container> targets(Store st, BackendServer.Call c) {
        List<String> keys = c.list("ctrIdList", "sids", "containerSids", "containerIds", "ctrAliasList", "ctrIds");
        if (keys.isEmpty()) {
            String one = c.first("sid", "ctrId", "ctrAlias", "containerSid", "id");
            if (one != null) {
                keys.add(one);
            }
        }
        if (keys.isEmpty()) {
            throw new BackendServer.ApiError(400, "no cloud phone given");
        }
        String team = c.team().teamId;
        String me = c.account().userId;
        List<Store.Container> out = new ArrayList<>();
        for (String k : keys) {
            Store.Container x = st.container(k);
            if (x == null || !(team.equals(x.teamId) || TeamRoutes.lentTo(st, me, x))) {
                throw new BackendServer.ApiError(1005001000, "no such cloud phone: " + k);
            }
            out.add(x);
        }
        return out;
    }

    /** As targets, but only the team's own phones (not those lent to the caller). */
    static List<Store.Container> ownTargets(Store st, BackendServer.Call c) {
        List<Store.Container> out = targets(st, c);
        for (Store.Container x : out) {
            if (!x.teamId.equals(c.team().teamId)) {
                throw new BackendServer.ApiError(1005001005, x.ctrAlias + " is lent to you; its owner decides this");
            }
        }
        return out;
    }

    static Store.Container one(Store st, BackendServer.Call c) {
        return targets(st, c).get(0);
    }

    private static Map<String, Object> result(Store.Container x, boolean ok, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ctrAlias", x.ctrAlias);
        m.put("ctrId", x.ctrId);
        m.put("success", ok);
        m.put("msg", msg);
        return m;
    }

    /** Runs the operation on each phone that is ready; one that changes the phone first spends one of its changes. */
    private static List<Map<String, Object>> batch(BackendServer s, BackendServer.Call c, String modelSid, int busy, boolean spends) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Container x : targets(s.store, c)) {
            String why = x.status != 7 || x.expire <= System.currentTimeMillis() ? "the cloud phone is busy or expired"
                    : spends && !spendChange(s.store, x) ? "no phone changes left for " + x.ctrAlias : null;
            if (why == null) {
                operate(s, x, modelSid, busy);
            }
            out.add(result(x, why == null, why));
        }
        return out;
    }

    /** Spends one change of the phone: a free one first, then one of its team's paid uses; false when none is left. */
    private static boolean spendChange(Store st, Store.Container x) {
        if (x.refreshCount > 0) {
            x.refreshCount--;
            return true;
        }
        Store.Team team = st.teams.get(x.teamId);
        if (team.payRefreshCount > 0) {
            team.payRefreshCount--;
            return true;
        }
        return false;
    }

    /** Marks a phone busy; a moment later it is ready again and its team's owner hears it by server-sent event. */
    static void operate(BackendServer s, Store.Container x, String modelSid, int busy) {
        x.status = busy;
        if (modelSid != null) {
            for (JsonElement b : s.store.arr("brandModels")) {
                for (JsonElement m : b.getAsJsonObject().getAsJsonArray("models")) {
                    if (m.getAsJsonObject().get("sid").getAsString().equals(modelSid)) {
                        x.ctrMobileModel = m.getAsJsonObject().get("modelName").getAsString();
                    }
                }
            }
        }
        BackendServer.schedule(s, () -> {
            x.status = 7;
            Map<String, Object> event = new LinkedHashMap<>();
            event.put("ctrAlias", x.ctrAlias);
            event.put("ctrId", x.ctrId);
            event.put("model", x.ctrMobileModel);
            event.put("success", true);
            java.util.Set<String> told = new java.util.HashSet<>();
            for (Store.Session ss : s.store.sessions.values()) {
                if (ss.teamId.equals(x.teamId) && told.add(ss.accountId)) {
                    s.sse(ss.accountId, event);
                }
            }
        }, 1500);
    }

    private static Map<String, Object> containerInfo(Store st, Store.Container x) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ctrId", x.ctrId);
        m.put("ctrAlias", x.ctrAlias);
        m.put("ctrNameId", x.ctrNameId);
        m.put("name", x.name);
        m.put("androidVersion", x.os);
        m.put("deviceModel", x.ctrMobileModel);
        m.put("ip", x.ctrIp);
        m.put("screenCastResolution", x.screenCastResolution);
        m.put("cphoneImei", x.cphoneImei);
        m.put("ctrMacAdd", x.ctrMacAdd);
        m.put("phoneNumber", x.phoneNumber);
        // the IP's country: the region of the proxy the phone is bound to, else the phone's own
        Store.Proxy p = x.proxyUid == null ? null : st.proxies.get(x.proxyUid);
        m.put("ipCountry", p != null && p.region != null ? p.region : x.ipCountry);
        m.putAll(location(st, x));
        return m;
    }

    /** Puts the team's drive video with this md5 into a push record as md5/name/size (prefix "minor": minorMd5/...). */
    private static void pushedVideo(Store st, BackendServer.Call c, Map<String, Object> p, String prefix, String md5) {
        for (Store.DriveFile f : st.files.values()) {
            if (c.team().teamId.equals(f.teamId) && !f.deleted && f.md5.equals(md5)) {
                p.put(prefix.isEmpty() ? "md5" : prefix + "Md5", f.md5);
                p.put(prefix.isEmpty() ? "name" : prefix + "Name", f.fileName);
                p.put(prefix.isEmpty() ? "size" : prefix + "Size", f.fileSize);
                return;
            }
        }
        throw new BackendServer.ApiError(1010001000, "no such file");
    }

    private static Object brandModels(Store st) {
        return st.arr("brandModels");
    }

    static long now() {
        return System.currentTimeMillis();
    }
}
