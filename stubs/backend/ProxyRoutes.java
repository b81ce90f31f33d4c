// Stand-in for the app's backend: IP proxies (bought static IPs, self-added proxies, dynamic traffic
// accounts), their regions and prices, checking, binding to phones, renewal orders.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ProxyRoutes {

    /** Proxy kinds: bought from the catalogue, added by the user, extracted from a dynamic account. */
    static final int STATIC = 1;
    static final int DEFINED = 2;
    static final int DYNAMIC = 3;

    private ProxyRoutes() {
    }

    static void register(BackendServer s) {
        Store st = s.store;

        // the catalogue keeps prices in cents; the buy screen reads and totals them as money
        s.post("app-api/product/ipAggregation", c -> {
            JsonArray out = st.arr("ipProducts").deepCopy();
            for (JsonElement prod : out) {
                for (JsonElement line : prod.getAsJsonObject().getAsJsonArray("lineTypeList")) {
                    for (JsonElement n : line.getAsJsonObject().getAsJsonArray("nodeList")) {
                        n.getAsJsonObject().add("packageList", yuanPrices(n.getAsJsonObject().getAsJsonArray("packageList")));
                    }
                }
            }
            return out;
        });
        s.post("app-api/zw/geo-location/list", c -> {
            String parent = c.str("parentCode");
            JsonArray out = new JsonArray();
            for (JsonElement e : st.arr("geoLocations")) {
                JsonObject g = e.getAsJsonObject();
                String p = g.has("parentCode") ? g.get("parentCode").getAsString() : null;
                if (parent == null || parent.isEmpty() ? p == null : parent.equals(p)) {
                    out.add(g);
                }
            }
            return out;
        });
        s.post("app-api/proxy/dynamic/country/list", c -> geo(st, null, "countryCode", "countryName"));
        s.post("app-api/proxy/dynamic/area/list", c -> geo(st, c.need("countryCode"), "areaCode", "areaName"));
        s.post("app-api/proxy/dynamic/city/list", c -> geo(st, c.need("areaCode"), "cityCode", "cityName"));
        s.get("app-api/proxy/dynamic/products", c -> st.arr("dynamicProducts"));
        s.get("app-api/proxy/dynamic/hosts/list", c -> st.arr("dynamicHosts"));
        // the renewal packages of a bought IP: those of its node (a self-added proxy has none)
        s.post("app-api/product/staticDurationList", c -> {
            Store.Proxy p = proxy(st, c, c.need("uid"));
            JsonObject node = node(st, p.nodeId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("durationList", node == null ? new JsonArray() : yuanPrices(node.getAsJsonArray("packageList")));
            return m;
        });
        s.post("app-api/proxy/static/duration", c -> st.arr("staticDurations"));
        s.post("app-api/proxy/static/nodes", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : nodes(st)) {
                out.add(n);
            }
            return out;
        });
        s.post("app-api/proxy/static/orders/renew/price-configs", c -> {
            Store.Proxy p = proxy(st, c, c.str("uid"));
            JsonObject node = node(st, p.nodeId);
            return node == null ? new JsonArray() : node.getAsJsonArray("packageList");
        });

        // ---- the team's proxies
        s.post("app-api/proxy/static/page", c -> page(st, c, STATIC));
        s.post("app-api/proxy/define/page", c -> page(st, c, DEFINED));
        s.post("app-api/proxy/dynamic/page", c -> page(st, c, DYNAMIC));
        s.post("app-api/proxy/static/create", c -> {
            Store.Proxy p = newProxy(st, c, DEFINED);
            fill(p, c);
            return p.uid;
        });
        // the user's own proxy of the dynamic tab, kept for a duration in minutes
        s.post("app-api/proxy/dynamic/create", c -> {
            Store.Proxy p = newProxy(st, c, DYNAMIC);
            fill(p, c);
            p.defineFlag = 1;
            p.resType = c.str("resType");
            p.duration = (int) c.num("duration", 0);
            p.expireTime = p.duration > 0 ? System.currentTimeMillis() + p.duration * 60_000L : 0;
            return p.uid;
        });
        s.post("app-api/proxy/static/update", c -> {
            fill(proxy(st, c, c.need("uid")), c);
            return "ok";
        });
        // a dynamic proxy's edit: connection, duration and location
        s.post("app-api/proxy/dynamic/update", c -> {
            Store.Proxy p = proxy(st, c, c.need("uid"));
            fill(p, c);
            if (c.first("cityName", "areaName", "countryName") != null) {
                p.region = c.first("cityName", "areaName", "countryName");
                p.regionCn = p.region;
            }
            p.duration = (int) c.num("duration", p.duration);
            return "ok";
        });
        BackendServer.Handler get = c -> row(st, proxy(st, c, c.need("uid")));
        s.post("app-api/proxy/static/get", get);
        s.post("app-api/proxy/dynamic/get", get);
        BackendServer.Handler deleteOne = c -> {
            delete(st, proxy(st, c, c.need("uid")));
            return "ok";
        };
        // the IP lists' delete confirmation (IpViewModel.deleteProxy) posts the row's uid here
        s.post("app-api/proxy/delete", deleteOne);
        s.post("app-api/proxy/batch-delete", c -> {
            for (String uid : c.list("uidList", "uids")) {
                delete(st, proxy(st, c, uid));
            }
            return "ok";
        });
        s.post("app-api/proxy/test", c -> {
            String host = c.first("host", "proxyIp");
            int port = (int) c.num("port", c.num("proxyPort", 0));
            Map<String, Object> m = new LinkedHashMap<>();
            Store.Proxy known = null;
            for (Store.Proxy p : st.proxies.values()) {
                if (p.teamId.equals(c.team().teamId) && java.util.Objects.equals(p.proxyIp, host) && p.proxyPort == port) {
                    known = p;
                }
            }
            boolean ok;
            if (known != null) {
                ok = known.defineFlag == 1 ? reachable(host, port) : known.expireTime > System.currentTimeMillis();
                m.put("country", known.region);
                m.put("city", known.region);
            } else {
                ok = reachable(host, port);
            }
            m.put("success", ok);
            m.put("ip", host);
            m.put("msg", ok ? "the proxy answers" : "the proxy does not answer");
            return m;
        });
        s.post("app-api/proxy/orders/detail", c -> {
            Store.Order o = BuyRoutes.order(st, c);
            return BackendServer.GSON.toJson(o);
        });

        // ---- binding proxies to phones
        s.post("app-api/proxy/batch-bind", c -> {
            List<String> uids = c.list("proxyUids", "uidList");
            List<String> ctrs = c.list("containerIds", "ctrIdList");
            if (uids.isEmpty() || ctrs.isEmpty()) {
                throw new BackendServer.ApiError(400, "proxies and phones are required");
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = 0; i < ctrs.size(); i++) {
                Store.Container x = st.container(ctrs.get(i));
                Store.Proxy p = proxy(st, c, uids.get(i % uids.size()));
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("ctrId", x == null ? ctrs.get(i) : x.ctrId);
                r.put("ctrAlias", x == null ? null : x.ctrAlias);
                boolean ok = x != null && x.teamId.equals(c.team().teamId) && (p.expireTime == 0 || p.expireTime > System.currentTimeMillis());
                if (ok) {
                    bind(st, p, x);
                }
                r.put("success", ok);
                r.put("msg", ok ? null : "cannot bind");
                out.add(r);
            }
            return out;
        });
        s.post("app-api/proxy/batch-unbind", c -> {
            for (Store.Container x : PhoneRoutes.targets(st, c)) {
                unbind(st, x);
            }
            return "ok";
        });
        s.post("app-api/proxy/bind-containers", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (String uid : c.list("uidList", "uid")) {
                Store.Proxy p = proxy(st, c, uid);
                for (String sid : p.containerSids) {
                    Store.Container x = st.containers.get(sid);
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("ctrId", x.ctrId);
                    m.put("ctrAlias", x.ctrAlias);
                    m.put("aliasCode", x.aliasCode);
                    m.put("ctrRemark", x.ctrRemark);
                    m.put("expire", x.expire);
                    m.put("groupSid", x.groupSid);
                    out.add(m);
                }
            }
            return out;
        });

        // ---- dynamic (traffic) account
        s.get("app-api/proxy/dynamic/account/info", c -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("authAccount", "dyn-" + c.team().teamId);
            m.put("authPassword", dynamicPassword(st, c.team().teamId));
            m.put("hostList", st.arr("dynamicHosts"));
            m.put("effectiveMin", 1);
            m.put("effectiveMax", 120);
            m.put("type", 1);
            return m;
        });
        s.get("app-api/proxy-account/get", c -> {
            double in = 0;
            double used = 0;
            for (Store.Order o : st.orders.values()) {
                if (o.teamId.equals(c.team().teamId) && "IP_DYNAMIC".equals(o.productCode) && o.orderStatus == BuyRoutes.PAID) {
                    in += o.payAmount / 100.0;
                }
            }
            for (Store.Proxy p : st.proxies.values()) {
                if (p.teamId.equals(c.team().teamId) && p.type == DYNAMIC) {
                    used += 0.01;
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("totalRecharge", in);
            m.put("actualDeduct", used);
            m.put("limitBalance", Math.max(0, in - used));
            return m;
        });
        BackendServer.Handler extract = c -> {
            int count = (int) Math.max(1, Math.min(200, c.num("count", 1)));
            String host = c.first("selfIP", "host");
            String port = c.first("port");
            List<String> lines = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                Store.Proxy p = newProxy(st, c, DYNAMIC);
                p.proxyIp = host;
                p.proxyPort = port == null ? 0 : Integer.parseInt(port);
                p.account = "dyn-" + c.team().teamId + "-" + p.uid;
                p.password = dynamicPassword(st, c.team().teamId);
                p.region = c.first("cityName", "areaName", "countryName", "countryCode");
                p.regionCn = p.region;
                p.duration = (int) c.num("duration", 5);
                p.expireTime = System.currentTimeMillis() + p.duration * 60_000L;
                p.protocol = (int) c.num("protocol", 1);
                lines.add(p.proxyIp + ":" + p.proxyPort + ":" + p.account + ":" + p.password);
            }
            return lines;
        };
        s.post("app-api/proxy/dynamic/extract", c -> {
            Map<String, Object> m = new LinkedHashMap<>();
            @SuppressWarnings("unchecked")
            List<String> lines = (List<String>) extract.handle(c);
            m.put("list", lines);
            m.put("total", lines.size());
            return m;
        });
        s.post("app-api/zw/geo-location/dynamic-ip/extract-link", c -> {
            StringBuilder b = new StringBuilder(c.server.baseUrl()).append("app-api/proxy/dynamic/extract?");
            for (Map.Entry<String, JsonElement> e : c.body.entrySet()) {
                if (e.getValue().isJsonPrimitive()) {
                    b.append(e.getKey()).append('=').append(java.net.URLEncoder.encode(e.getValue().getAsString(), "UTF-8")).append('&');
                }
            }
            return b.append("team=").append(c.team().teamId).toString();
        });
    }

    // ---------------------------------------------------------------- orders

    /** order/create for a static IP: productCode IP..., the node's package, quantity. */
    static Store.Order buyOrder(Store st, BackendServer.Call c) {
        String code = c.need("packageCode");
        JsonObject pack = null;
        JsonObject node = null;
        for (JsonObject n : nodes(st)) {
            for (JsonElement e : n.getAsJsonArray("packageList")) {
                if (e.getAsJsonObject().get("packageCode").getAsString().equals(code)) {
                    pack = e.getAsJsonObject();
                    node = n;
                }
            }
        }
        if (pack == null) {
            throw new BackendServer.ApiError(1007001003, "no such IP package: " + code);
        }
        Store.Order o = BuyRoutes.newBase(st, c, BuyRoutes.IP_BUY, c.need("productCode"));
        o.packageCode = code;
        o.skuCode = String.valueOf(node.get("nodeId").getAsInt());
        o.skuName = node.get("nodeName").getAsString();
        o.period = pack.get("period").getAsInt();
        o.unit = pack.get("unit").getAsInt();
        o.num = (int) Math.max(1, c.num("quantity", 1));
        o.productName = "static IP " + o.skuName + " " + pack.get("packageName").getAsString();
        return BuyRoutes.priced(st, o, pack.get("packagePrice").getAsLong() * o.num);
    }

    /** order/ip/renewal/create: renews one of the team's static IPs by a package of its node. */
    static Store.Order renewalOrder(Store st, BackendServer.Call c) {
        Store.Proxy p = proxy(st, c, c.first("ipUid", "uid"));
        JsonObject node = node(st, p.nodeId);
        if (node == null) {
            throw new BackendServer.ApiError(1007001003, "only bought static IPs can be renewed");
        }
        JsonObject pack = null;
        for (JsonElement e : node.getAsJsonArray("packageList")) {
            if (e.getAsJsonObject().get("packageCode").getAsString().equals(c.need("packageCode"))) {
                pack = e.getAsJsonObject();
            }
        }
        if (pack == null) {
            throw new BackendServer.ApiError(1007001003, "no such IP package for this node");
        }
        Store.Order o = BuyRoutes.newBase(st, c, BuyRoutes.IP_RENEW, "IP_RENEW");
        o.proxyUid = p.uid;
        o.packageCode = pack.get("packageCode").getAsString();
        o.period = pack.get("period").getAsInt();
        o.unit = pack.get("unit").getAsInt();
        o.productName = "renew static IP " + p.proxyIp;
        return BuyRoutes.priced(st, o, pack.get("packagePrice").getAsLong());
    }

    static void fulfil(Store st, Store.Order o) {
        long hours = Store.hours(o.period, o.unit);
        if (o.optType == BuyRoutes.IP_RENEW) {
            Store.Proxy p = st.proxies.get(o.proxyUid);
            p.expireTime = Math.max(p.expireTime, System.currentTimeMillis()) + hours * Store.HOUR;
            proxyOrderNotice(st, o);
            return;
        }
        JsonObject node = node(st, o.skuCode);
        for (int i = 0; i < o.num; i++) {
            Store.Proxy p = new Store.Proxy();
            p.uid = st.newId("p");
            p.sid = p.uid;
            p.type = STATIC;
            p.teamId = o.teamId;
            p.name = node.get("nodeName").getAsString() + " " + p.uid;
            p.nodeId = o.skuCode;
            p.region = node.get("region").getAsString();
            p.regionCn = p.region;
            // documentation range (RFC 5737): the stand-in has no real exit addresses
            p.proxyIp = "203.0.113." + (st.proxies.size() % 250 + 1);
            p.proxyPort = 10000 + st.proxies.size();
            p.account = "u" + st.randomDigits(6);
            p.password = st.randomToken().substring(0, 10);
            p.protocol = 1;
            p.resType = product(st, o.skuCode).get("resType").getAsString();
            p.lineTypeName = line(st, o.skuCode).get("lineTypeName").getAsString();
            p.duration = o.period;
            p.expireTime = System.currentTimeMillis() + hours * Store.HOUR;
            st.proxies.put(p.uid, p);
        }
        proxyOrderNotice(st, o);
    }

    /** The notify WebSocket's push once an IP order is carried out: the team's IP lists reload. */
    private static void proxyOrderNotice(Store st, Store.Order o) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderNo", o.orderNo);
        data.put("product", o.productName);
        data.put("refresh", o.orderNo);
        data.put("success", true);
        data.put("msg", o.productName + " is ready");
        Map<String, Object> notice = new LinkedHashMap<>();
        notice.put("event", "proxyOrder");
        notice.put("data", data);
        BackendServer.push(st, o.teamId, notice);
    }

    // ---------------------------------------------------------------- helpers

    /** Packages as the app reads them: prices as money strings (the catalogue keeps cents). */
    private static JsonArray yuanPrices(JsonArray packs) {
        JsonArray out = new JsonArray();
        for (JsonElement e : packs) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("packagePrice", Store.yuan(p.get("packagePrice").getAsLong()));
            p.addProperty("originalPrice", Store.yuan(p.get("originalPrice").getAsLong()));
            out.add(p);
        }
        return out;
    }

    private static List<JsonObject> nodes(Store st) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement prod : st.arr("ipProducts")) {
            for (JsonElement line : prod.getAsJsonObject().getAsJsonArray("lineTypeList")) {
                for (JsonElement n : line.getAsJsonObject().getAsJsonArray("nodeList")) {
                    out.add(n.getAsJsonObject());
                }
            }
        }
        return out;
    }

    /** The line (lineTypeList entry) a node belongs to. */
    private static JsonObject line(Store st, String nodeId) {
        for (JsonElement prod : st.arr("ipProducts")) {
            for (JsonElement line : prod.getAsJsonObject().getAsJsonArray("lineTypeList")) {
                for (JsonElement n : line.getAsJsonObject().getAsJsonArray("nodeList")) {
                    if (String.valueOf(n.getAsJsonObject().get("nodeId").getAsInt()).equals(nodeId)) {
                        return line.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    /** The product (ipProducts entry) a node belongs to. */
    private static JsonObject product(Store st, String nodeId) {
        for (JsonElement prod : st.arr("ipProducts")) {
            for (JsonElement line : prod.getAsJsonObject().getAsJsonArray("lineTypeList")) {
                for (JsonElement n : line.getAsJsonObject().getAsJsonArray("nodeList")) {
                    if (String.valueOf(n.getAsJsonObject().get("nodeId").getAsInt()).equals(nodeId)) {
                        return prod.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    private static JsonObject node(Store st, String nodeId) {
        for (JsonObject n : nodes(st)) {
            if (String.valueOf(n.get("nodeId").getAsInt()).equals(nodeId)) {
                return n;
            }
        }
        return null;
    }

    private static JsonArray geo(Store st, String parent, String codeKey, String nameKey) {
        JsonArray out = new JsonArray();
        for (JsonElement e : st.arr("geoLocations")) {
            JsonObject g = e.getAsJsonObject();
            String p = g.has("parentCode") ? g.get("parentCode").getAsString() : null;
            if (parent == null ? p == null : parent.equals(p)) {
                JsonObject o = new JsonObject();
                o.addProperty(codeKey, g.get("code").getAsString());
                o.addProperty(nameKey, g.get("name").getAsString());
                out.add(o);
            }
        }
        return out;
    }

    private static Store.Proxy newProxy(Store st, BackendServer.Call c, int type) {
        Store.Proxy p = new Store.Proxy();
        p.uid = st.newId("p");
        p.sid = p.uid;
        p.type = type;
        p.defineFlag = type == DEFINED ? 1 : 0;
        p.resType = type == DEFINED ? "5" : null;
        p.ctime = System.currentTimeMillis();
        p.teamId = c.team().teamId;
        st.proxies.put(p.uid, p);
        return p;
    }

    private static void fill(Store.Proxy p, BackendServer.Call c) {
        if (c.has("proxyIp")) {
            p.proxyIp = c.need("proxyIp");
        }
        if (c.has("proxyPort")) {
            p.proxyPort = (int) c.num("proxyPort", 0);
        }
        if (c.has("account")) {
            p.account = c.str("account");
        }
        if (c.has("password")) {
            p.password = c.str("password");
        }
        if (c.has("protocol")) {
            p.protocol = (int) c.num("protocol", 1);
        }
        if (c.has("name")) {
            p.name = c.str("name");
        }
        if (c.has("remark")) {
            p.remark = c.str("remark");
        }
        if (p.proxyIp == null || p.proxyPort <= 0) {
            throw new BackendServer.ApiError(400, "proxyIp and proxyPort are required");
        }
    }

    static Store.Proxy proxy(Store st, BackendServer.Call c, String uid) {
        Store.Proxy p = uid == null ? null : st.proxies.get(uid);
        if (p == null || !p.teamId.equals(c.team().teamId)) {
            throw new BackendServer.ApiError(1009001000, "no such proxy");
        }
        return p;
    }

    private static Map<String, Object> page(Store st, BackendServer.Call c, int type) {
        String name = c.str("name");
        List<Object> rows = new ArrayList<>();
        for (Store.Proxy p : st.proxies.values()) {
            if (!p.teamId.equals(c.team().teamId) || p.type != type
                    || type == STATIC && c.has("resType") && !c.str("resType").equals(p.resType)) { // a tab lists its own type
                continue;
            }
            if (name != null && !name.isEmpty() && !(String.valueOf(p.name) + p.proxyIp + p.region).contains(name)) {
                continue;
            }
            rows.add(row(st, p));
        }
        return BackendServer.page(c, rows);
    }

    private static Map<String, Object> row(Store st, Store.Proxy p) {
        p.bindNum = p.containerSids.size();
        Map<String, Object> m = new LinkedHashMap<>();
        JsonObject o = BackendServer.GSON.toJsonTree(p).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            m.put(e.getKey(), e.getValue());
        }
        boolean expired = p.expireTime != 0 && p.expireTime < System.currentTimeMillis();
        m.put("expired", expired);
        m.put("valid", expired ? 2 : 1);
        m.put("status", expired ? 2 : 1);
        // a bought IP can be deleted once it has run out; names and remarks can always be edited
        m.put("canDelete", p.defineFlag == 1 || expired);
        m.put("canEdit", true);
        m.put("regionEn", p.region);
        // a proxy with no end (expireTime 0) is sent without one
        m.put("expireTime", p.expireTime == 0 ? null : p.expireTime);
        return m;
    }

    private static void bind(Store st, Store.Proxy p, Store.Container x) {
        unbind(st, x);
        p.containerSids.add(x.sid);
        x.proxyUid = p.uid;
        Map<String, Object> conf = PhoneRoutes.proxy(st, x);
        conf.put("hasProxy", true);
        conf.put("proxyHost", p.proxyIp);
        conf.put("proxyPort", String.valueOf(p.proxyPort));
        conf.put("proxyUserName", p.account);
        conf.put("proxyPasswd", p.password);
    }

    static void unbind(Store st, Store.Container x) {
        if (x.proxyUid != null && st.proxies.containsKey(x.proxyUid)) {
            st.proxies.get(x.proxyUid).containerSids.remove(x.sid);
        }
        x.proxyUid = null;
        st.proxyConf.remove(x.sid);
    }

    private static void delete(Store st, Store.Proxy p) {
        for (String sid : new ArrayList<>(p.containerSids)) {
            unbind(st, st.containers.get(sid));
        }
        st.proxies.remove(p.uid);
    }

    private static String dynamicPassword(Store st, String teamId) {
        Store.Team t = st.teams.get(teamId);
        return t.authKey.substring(0, 8);
    }

    /** Whether something listens at host:port (a user's own proxy). */
    private static boolean reachable(String host, int port) {
        if (host == null || port <= 0) {
            return false;
        }
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(host, port), 3000);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
