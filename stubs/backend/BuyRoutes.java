// Stand-in for the app's backend: the catalogue of phones and packages, prices, orders (buy, renew,
// upgrade, recharge, IP, cloud-disk and one-click new-phone orders), payment (wallet only; every other channel stays
// unpaid here), wallet, auto-renew, redemption codes, new-user gift and smart purchase.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class BuyRoutes {

    /** Order and pay states as the app's order list and detail read them (1 awaiting payment, 2 paid, 4 cancelled). */
    static final int UNPAID = 1;
    static final int PAID = 2;
    static final int CANCELLED = 4;

    /** Order kinds (optType). */
    static final int BUY = 1;
    static final int RENEW = 2;
    static final int UPGRADE = 3;
    static final int RECHARGE = 4;
    static final int IP_BUY = 5;
    static final int IP_RENEW = 6;
    static final int DISK = 7;
    /** One-click new-phone uses (a package of periodUnit USES holds period uses, priced per use). */
    static final int ONE_CLICK = 8;
    static final int USES = 6;
    /** The customize type of the one image family, which the buy screen matches a gift or reorder against: 1 cloud phone, 2 real device. */
    static final int PHONE_FAMILY = 1;

    private BuyRoutes() {
    }

    static void register(BackendServer s) {
        Store st = s.store;

        // ---- catalogue
        BackendServer.Handler skuList = c -> skuListResult(st, c.first("productCode", "code"));
        s.post("app-api/product/containerSkuList", skuList);
        BackendServer.Handler packageList = c -> {
            String sku = c.first("skuCode", "aliasCode", "code"); // smart purchase sends the model as "code"
            JsonObject skuObj = sku == null ? st.arr("skus").get(0).getAsJsonObject() : st.sku(sku);
            if (skuObj == null) {
                throw new BackendServer.ApiError(1007001000, "no such phone model: " + sku);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("skuVo", skuItem(st, skuObj));
            m.put("packageVOList", packages(st, skuObj.get("skuCode").getAsString()));
            return m;
        };
        s.post("app-api/product/containerPackageList", packageList);
        s.post("app-api/product/containerAllPackageList", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonElement e : st.arr("skus")) {
                String code = e.getAsJsonObject().get("skuCode").getAsString();
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("skuCode", code);
                m.put("packageList", packages(st, code));
                out.add(m);
            }
            return out;
        });
        BackendServer.Handler mirrors = c -> mirrorAndOs(st);
        s.get("app-api/product/containerBuyData", mirrors);
        s.get("app-api/common/dict/getMirrorAndOsList", mirrors);
        s.post("app-api/product/containerStock", c -> {
            JsonObject sku = st.sku(c.need("code")); // the app sends the package's skuCode as "code", with "os"
            return sku == null ? 0 : sku.get("saleStock").getAsInt();
        });
        s.post("app-api/product/refreshCountPackageList", c -> {
            List<Map<String, Object>> packs = packages(st, "REFRESH");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("productCode", packs.isEmpty() ? null : packs.get(0).get("productCode"));
            m.put("skuCode", "REFRESH");
            m.put("packageVOList", packs);
            return m;
        });
        s.post("app-api/product/price-calc", c -> {
            JsonObject pack = pack(st, c.need("packageCode"));
            long qty = Math.max(1, c.num("quantity", c.num("num", 1)));
            long unit = Store.price(pack) / uses(pack);
            long original = pack.get("originalPrice").getAsLong() / uses(pack);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("originalPriceYuan", Store.yuan(original * qty));
            m.put("favorablePriceYuan", Store.yuan(unit * qty));
            m.put("discountPriceYuan", Store.yuan((original - unit) * qty));
            m.put("unitPriceAfterDiscountYuan", Store.yuan(unit));
            m.put("currencySymbol", st.currencySymbol());
            return m;
        });
        s.post("app-api/order/renewal/price-calc", c -> renewalPrice(st, c));
        s.post("app-api/order/upgrade/price-calc", c -> {
            // the body is the app's list of groups: each names its phones and the model to upgrade them to
            List<Map<String, Object>> details = new ArrayList<>();
            long total = 0;
            int count = 0;
            for (JsonElement e : groups(c, "upgradeSkuGroups")) {
                JsonObject g = e.getAsJsonObject();
                JsonObject to = target(st, g);
                List<Store.Container> phones = phonesOf(st, c, g);
                long diff = 0;
                List<String> sids = new ArrayList<>();
                for (Store.Container x : phones) {
                    diff += upgradeCost(st, x, to);
                    sids.add(x.sid);
                }
                Store.Container x = phones.get(0);
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("originalSkuCode", x.skuCode);
                d.put("originalSkuName", x.skuName);
                d.put("originalAliasCode", x.aliasCode);
                d.put("originalLevel", x.level);
                d.put("targetSkuCode", to.get("skuCode").getAsString());
                d.put("targetSkuName", to.get("skuName").getAsString());
                d.put("containerSIds", sids);
                d.put("groupUpgradePriceYuan", Store.yuan(diff));
                details.add(d);
                total += diff;
                count += sids.size();
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("currencySymbol", st.currencySymbol());
            m.put("currencyUnit", st.currency());
            m.put("totalContainerCount", count);
            m.put("totalUpgradePriceYuan", Store.yuan(total));
            m.put("upgradeDetails", details);
            return m;
        });
        s.post("app-api/container/skuResourceList", c -> skuResources(st, c, false));
        s.post("app-api/container/noExpireSkuResourceList", c -> skuResources(st, c, true));
        BackendServer.Handler tree = c -> {
            // device type, then Android version, then the models with the team's phones on it
            Map<String, Map<String, Object>> byOs = new LinkedHashMap<>();
            for (Map<String, Object> r : skuResources(st, c, false)) {
                if (((List<?>) r.get("list")).isEmpty()) {
                    continue;
                }
                Map<String, Object> os = byOs.computeIfAbsent((String) r.get("os"), v -> {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("os", v);
                    m.put("osName", "Android " + v);
                    m.put("skuList", new ArrayList<Map<String, Object>>());
                    return m;
                });
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> skus = (List<Map<String, Object>>) os.get("skuList");
                skus.add(r);
            }
            List<Map<String, Object>> out = new ArrayList<>();
            if (!byOs.isEmpty()) {
                Map<String, Object> node = new LinkedHashMap<>();
                node.put("customizeType", 0);
                node.put("customizeTypeName", "Cloud phone");
                node.put("osList", new ArrayList<>(byOs.values()));
                out.add(node);
            }
            return out;
        };
        s.post("app-api/container/getContainerTree", tree);
        s.post("app-api/container/skuResourceTree", tree);

        // ---- pay channels
        s.post("app-api/pay/area/list", c -> st.arr("payAreas"));
        s.post("app-api/pay/payTypeList", c -> st.arr("payTypes"));
        s.post("app-api/pay/payRegionList", c -> st.arr("payRegions"));
        s.post("app-api/pay/payWayList", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : st.arr("payWays")) {
                JsonObject w = e.getAsJsonObject();
                if (!"wallet".equals(w.get("code").getAsString()) || c.account().balance > 0) {
                    out.add(w);
                }
            }
            return out;
        });
        s.get("app-api/order/getCurrencyList", c -> {
            Map<String, String> m = new LinkedHashMap<>();
            m.put(st.currency(), st.currencySymbol());
            return m;
        });

        // ---- orders
        s.post("app-api/order/create", c -> orderBean(st, pay(s, c, newOrder(st, c))));
        s.post("app-api/order/renewal/create", c -> orderBean(st, pay(s, c, renewalOrder(st, c))));
        s.post("app-api/order/upgrade/create", c -> {
            Store.Order o = base(st, c, UPGRADE, "UPGRADE");
            long total = 0;
            List<String> targets = new ArrayList<>();
            for (JsonElement e : groups(c, "upgradeSkuGroups")) {
                JsonObject g = e.getAsJsonObject();
                JsonObject to = target(st, g);
                for (Store.Container x : phonesOf(st, c, g)) {
                    total += upgradeCost(st, x, to);
                    o.containerSids.add(x.sid);
                    targets.add(to.get("skuCode").getAsString());
                }
                o.skuCode = to.get("skuCode").getAsString();
                o.skuName = to.get("skuName").getAsString();
            }
            if (o.containerSids.isEmpty()) {
                throw new BackendServer.ApiError(400, "no cloud phone to upgrade");
            }
            // each phone's target model, in the order of containerSids
            o.targetSkuCode = String.join(",", targets);
            o.num = o.containerSids.size();
            o.productName = "upgrade to " + o.skuName;
            return orderBean(st, pay(s, c, priced(st, o, total)));
        });
        s.post("app-api/order/ip/renewal/create", c -> orderBean(st, pay(s, c, ProxyRoutes.renewalOrder(st, c))));
        s.post("app-api/order/cloudDisk/renewal/create", c -> orderBean(st, pay(s, c, DriveRoutes.diskOrder(st, c))));
        s.post("app-api/order/CreatePrePareOrder", c -> {
            Store.Order o = newOrder(st, c);
            st.orders.put(o.orderNo, o);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("orderNo", o.orderNo);
            m.put("payAmountYuan", o.payAmountYuan);
            m.put("currencySymbol", st.currencySymbol());
            return m;
        });
        s.post("app-api/order/orderPay", c -> {
            Store.Order o = order(st, c);
            if (o.orderStatus != UNPAID) {
                throw new BackendServer.ApiError(1007001001, "the order is not waiting for payment");
            }
            return orderBean(st, pay(s, c, o));
        });
        s.post("app-api/order/checkChannelPayStatus", c -> order(st, c).payStatus == PAID);
        s.post("app-api/order/cancel", c -> {
            Store.Order o = order(st, c);
            if (o.orderStatus != UNPAID) {
                throw new BackendServer.ApiError(1007001001, "only an unpaid order can be cancelled");
            }
            o.orderStatus = CANCELLED;
            return "ok";
        });
        BackendServer.Handler orderPage = c -> {
            List<Object> rows = new ArrayList<>();
            List<String> statuses = c.list("orderStatusList");
            String status = c.first("orderStatus", "payStatus");
            for (Store.Order o : st.orders.values()) {
                if (!o.teamId.equals(c.team().teamId)) {
                    continue;
                }
                if (!statuses.isEmpty() && !statuses.contains(String.valueOf(o.orderStatus))) {
                    continue;
                }
                if (status != null && !"0".equals(status) && !status.equals(String.valueOf(o.orderStatus))) {
                    continue;
                }
                JsonObject row = BackendServer.GSON.toJsonTree(o).getAsJsonObject();
                row.addProperty("optType", appOptType(o));
                row.addProperty("itemProductName", o.productName);
                JsonObject sku = o.skuCode == null ? null : st.sku(o.skuCode);
                row.add("extensionInfo", sku == null ? null : sku.get("extensions"));
                rows.add(0, row);
            }
            return BackendServer.page(c, rows);
        };
        s.post("app-api/order/page", orderPage);
        s.post("app-api/order/pageOrder", orderPage);
        s.post("app-api/order/details", c -> {
            Store.Order o = order(st, c);
            if ("wallet".equals(o.payCode) && o.orderStatus == UNPAID) {
                // what an unpaid order's "Pay now" asks for: a wallet order is paid here, from the balance (refused when short)
                st.walletMove(st.accounts.get(o.accountId), -o.payAmount, "ORDER_PAY", o.orderNo, o.productName);
                paid(s, o);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("orderNo", o.orderNo);
            m.put("amount", o.payAmount);
            m.put("amountYuan", Double.parseDouble(o.payAmountYuan));
            m.put("createTime", o.createTime);
            m.put("currency", o.currency);
            m.put("currencySymbol", st.currencySymbol());
            m.put("currencyUnit", st.currency());
            m.put("description", o.productName);
            m.put("productName", o.productName);
            m.put("productType", o.productType);
            m.put("payMethod", o.payCode);
            m.put("payProvider", o.providerCode);
            m.put("payType", payType(st, o));
            m.put("payUrl", payUrl(st, o));
            m.put("payTime", o.payTime == 0 ? null : String.valueOf(o.payTime));
            m.put("status", o.orderStatus);
            return m;
        });
        s.post("app-api/order/getOrderDetail", c -> {
            Store.Order o = order(st, c);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("orderNo", o.orderNo);
            m.put("createTime", o.createTime);
            m.put("currency", o.currency);
            m.put("currencySymbol", st.currencySymbol());
            m.put("discountAmount", o.discountAmount);
            m.put("discountAmountYuan", o.discountAmountYuan);
            m.put("num", o.num);
            m.put("optType", appOptType(o));
            m.put("orderStatus", o.orderStatus);
            m.put("payStatus", o.payStatus);
            m.put("payAmount", o.payAmount);
            m.put("payAmountYuan", o.payAmountYuan);
            m.put("totalAmount", o.payAmount + o.discountAmount);
            m.put("totalAmountYuan", Store.yuan(o.payAmount + o.discountAmount));
            m.put("payChannel", o.payCode);
            m.put("payTime", o.payTime == 0 ? null : String.valueOf(o.payTime));
            m.put("productType", o.productType);
            m.put("remainingTime", o.orderStatus == UNPAID ? Math.max(0, o.createTime + 30 * 60_000 - System.currentTimeMillis()) : 0);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("itemProductName", o.productName);
            item.put("skuName", o.skuName);
            item.put("level", o.level);
            item.put("period", o.period);
            item.put("unit", o.unit);
            JsonObject sku = o.skuCode == null ? null : st.sku(o.skuCode);
            item.put("extensionInfo", sku == null ? null : sku.get("extensions"));
            // a renewal or upgrade lists each phone, with its share of the amount (and its target model)
            List<Map<String, Object>> phones = new ArrayList<>();
            String[] targets = o.targetSkuCode == null ? new String[0] : o.targetSkuCode.split(",");
            for (int i = 0; (o.optType == RENEW || o.optType == UPGRADE) && i < o.containerSids.size(); i++) {
                Store.Container x = st.container(o.containerSids.get(i));
                Map<String, Object> p = new LinkedHashMap<>(item);
                p.put("ctrAlias", x.ctrAlias);
                p.put("skuName", x.skuName);
                p.put("level", x.level);
                p.put("extensionInfo", st.sku(x.skuCode).get("extensions"));
                p.put("currencySymbol", st.currencySymbol());
                p.put("payAmountYuan", Store.yuan(o.payAmount / o.containerSids.size()));
                p.put("diffPriceYuan", p.get("payAmountYuan"));
                p.put("targetExtensionInfo", i < targets.length ? st.sku(targets[i]).get("extensions") : null);
                phones.add(p);
            }
            m.put("subList", phones.isEmpty() ? java.util.Collections.singletonList(item) : phones);
            return m;
        });
        s.post("app-api/order/reOrder", c -> {
            Store.Order o = order(st, c);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("productCode", o.productCode);
            m.put("productType", String.valueOf(o.productType));
            m.put("skuCode", o.skuCode);
            m.put("packageCode", o.packageCode);
            m.put("containerSids", o.containerSids);
            m.put("modelSid", o.modelSid);
            JsonObject sku = o.skuCode == null ? null : st.sku(o.skuCode);
            m.put("os", o.os != null || sku == null ? o.os : sku.get("os").getAsString()); // the pay screen orders a phone with no os
            m.put("customizeType", PHONE_FAMILY);
            return m;
        });
        s.post("app-api/order/renewal/reOrder", c -> {
            Store.Order o = order(st, c);
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("skuCode", o.skuCode);
            g.put("skuName", o.skuName);
            g.put("packageCode", o.packageCode);
            g.put("containerSids", o.containerSids);
            return java.util.Collections.singletonList(g);
        });
        // Google Play cannot confirm a purchase here: the order answers its own payment state
        s.post("app-api/order/google-iap/purchase-result", c -> order(st, c).payStatus == PAID ? "SUCCESS" : "UNPAID");
        s.post("app-api/order/google-iap/bind-purchase-token", c -> {
            throw new BackendServer.ApiError(1007001002, "the purchase could not be verified with Google Play");
        });

        // ---- wallet
        s.post("app-api/wallet/get", c -> {
            Store.Account a = c.account();
            long in = 0;
            long out = 0;
            for (Store.Transaction t : st.transactions) {
                if (t.accountId.equals(a.userId)) {
                    long cents = Math.round(Double.parseDouble(t.amount) * 100);
                    if (t.type == 1) {
                        in += cents;
                    } else {
                        out += cents;
                    }
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", "wallet-" + a.userId);
            m.put("accountId", a.userId);
            m.put("balance", a.balance);
            m.put("currency", st.currency());
            m.put("status", "ACTIVE");
            m.put("totalRechargeAmount", Store.yuan(in));
            m.put("totalDebitAmount", Store.yuan(out));
            m.put("totalRefundAmount", Store.yuan(0));
            return m;
        });
        // records of one type (1 recharges, 2 deductions), amounts in cents as the app reads them
        s.post("app-api/wallet/transaction/page", c -> {
            List<Object> rows = new ArrayList<>();
            String me = c.account().userId;
            long type = c.num("type", 0);
            for (Store.Transaction t : st.transactions) {
                if (t.accountId.equals(me) && (type == 0 || type == t.type)) {
                    JsonObject row = BackendServer.GSON.toJsonTree(t).getAsJsonObject();
                    row.addProperty("amount", Math.round(Double.parseDouble(t.amount) * 100));
                    row.addProperty("balanceBefore", Math.round(Double.parseDouble(t.balanceBefore) * 100));
                    row.addProperty("balanceAfter", Math.round(Double.parseDouble(t.balanceAfter) * 100));
                    Store.Order o = t.orderNo == null ? null : st.orders.get(t.orderNo);
                    row.addProperty("payCode", o == null ? t.payCode : o.payCode);
                    rows.add(0, row);
                }
            }
            return BackendServer.page(c, rows);
        });
        s.get("app-api/wallet/recharge/tiers", c -> st.arr("rechargeTiers"));
        // auto-renew entries by the wallet's resource types: 1 cloud phones, 4 static IPs, 6 cloud-drive space
        s.post("app-api/wallet/auto-renew/page", c -> {
            long type = c.num("resourceType", 0);
            List<Map<String, Object>> rows = new ArrayList<>();
            if (type == 0 || type == 1) {
                for (Store.Container x : PhoneRoutes.live(st, c)) {
                    Map<String, Object> m = renewRow(st, x.sid, x.groupName, 1, x.autoRenewFlag, x.expire);
                    m.put("ctrAlias", x.ctrAlias);
                    m.put("skuCode", x.skuCode);
                    m.put("skuName", x.skuName);
                    m.put("packageName", lastPackageName(st, x.sid));
                    rows.add(m);
                }
            }
            if (type == 0 || type == 4) {
                for (Store.Proxy p : st.proxies.values()) {
                    if (p.teamId.equals(c.team().teamId) && p.type == ProxyRoutes.STATIC) {
                        Map<String, Object> m = renewRow(st, p.uid, p.name, 4, p.autoRenew, p.expireTime);
                        m.put("egressIp", p.proxyIp);
                        rows.add(m);
                    }
                }
            }
            if (type == 0 || type == 6) {
                for (Map<String, Object> d : st.diskExpansions) {
                    if (c.team().teamId.equals(d.get("teamId"))) {
                        JsonObject pack = st.pack((String) d.get("packageCode"));
                        String name = pack == null ? null : pack.get("packageName").getAsString();
                        Map<String, Object> m = renewRow(st, (String) d.get("cloudDiskHistorySid"), name, 6,
                                Boolean.TRUE.equals(d.get("autoRenew")), (Long) d.get("expirationTime"));
                        m.put("skuName", name);
                        m.put("packageName", name);
                        rows.add(m);
                    }
                }
            }
            return BackendServer.page(c, rows);
        });
        s.post("app-api/wallet/auto-renew/update", c -> {
            boolean on = c.num("enabled", 0) == 1 || c.bool("enabled");
            for (String k : c.list("resourceUids", "uidList", "ids", "sids")) {
                Store.Container x = st.container(k);
                if (x != null && x.teamId.equals(c.team().teamId)) {
                    x.autoRenewFlag = on;
                }
                Store.Proxy p = st.proxies.get(k);
                if (p != null && p.teamId.equals(c.team().teamId)) {
                    p.autoRenew = on;
                }
                for (Map<String, Object> d : st.diskExpansions) {
                    if (k.equals(d.get("cloudDiskHistorySid")) && c.team().teamId.equals(d.get("teamId"))) {
                        d.put("autoRenew", on);
                    }
                }
            }
            return "ok";
        });

        // ---- redemption codes
        s.get("app-api/container/cdkey/detail", c -> cdkeyDetail(st, cdkey(st, c.need("cdkey"))));
        BackendServer.Handler checkNew = c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (String k : c.list("cdkList", "cdkey")) {
                JsonObject key = st.cdkeys.get(k);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("cdkey", k);
                boolean ok = key != null && key.get("type").getAsInt() == 1 && usable(key);
                m.put("normal", ok);
                // why a code is refused, as the app's error list reads it: 1 wrong code, 2 used up, 3 expired
                m.put("status", ok ? null : key == null || key.get("type").getAsInt() != 1 ? "1"
                        : (key.has("useNum") ? key.get("useNum").getAsInt() : 0) >= key.get("total").getAsInt() ? "2" : "3");
                if (key != null) {
                    JsonObject sku = st.sku(key.get("skuCode").getAsString());
                    m.put("os", sku.get("os").getAsString());
                    m.put("skucode", sku.get("skuCode").getAsString());
                    m.put("skuName", sku.get("skuName").getAsString());
                    m.put("period", key.get("period").getAsInt());
                    m.put("unit", key.get("unit").getAsInt());
                    m.put("count", 1);
                }
                out.add(m);
            }
            return out;
        };
        s.post("app-api/container/cdkey/checkCreateCdkey", checkNew);
        s.post("app-api/container/cdkey/checkRenewalCdkey", c -> {
            List<String> keys = c.list("cdkList", "cdkey");
            JsonObject key = renewals(st, keys, PhoneRoutes.targets(st, c)).get(0);
            JsonObject sku = st.sku(key.get("skuCode").getAsString());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("cdkey", String.join(",", keys));
            m.put("normal", true);
            m.put("os", sku.get("os").getAsString());
            m.put("skucode", sku.get("skuCode").getAsString());
            m.put("skuName", sku.get("skuName").getAsString());
            m.put("period", key.get("period").getAsInt());
            m.put("unit", key.get("unit").getAsInt());
            m.put("count", keys.size());
            return m;
        });
        s.post("app-api/container/cdkey/exchange", c -> {
            List<String> keys = c.list("cdkList", "cdkey");
            JsonElement configs = c.body.get("configs");
            List<String> made = new ArrayList<>();
            for (int i = 0; i < keys.size(); i++) {
                String k = keys.get(i);
                JsonObject key = cdkey(st, k);
                if (key.get("type").getAsInt() != 1 || !usable(key)) {
                    throw new BackendServer.ApiError(1007002001, "redemption code " + k + " cannot be used for a new phone");
                }
                // each code's row of the exchange screen (configs, in the order of cdkList) may name the Android version
                JsonObject config = configs != null && configs.isJsonArray() && configs.getAsJsonArray().size() > i
                        ? configs.getAsJsonArray().get(i).getAsJsonObject() : new JsonObject();
                String os = config.has("os") && !config.get("os").isJsonNull() ? config.get("os").getAsString() : c.str("os");
                JsonObject sku = st.sku(key.get("skuCode").getAsString());
                Store.Container x = st.newContainer(c.team().teamId, sku,
                        Store.hours(key.get("period").getAsInt(), key.get("unit").getAsInt()), os);
                use(st, c, key, x);
                made.add(x.sid);
            }
            return String.join(",", made);
        });
        s.post("app-api/container/cdkey/renewal", c -> {
            List<Store.Container> phones = PhoneRoutes.targets(st, c);
            List<JsonObject> keys = renewals(st, c.list("cdkList", "cdkey"), phones);
            for (int i = 0; i < keys.size(); i++) {
                JsonObject key = keys.get(i);
                st.extend(phones.get(i), Store.hours(key.get("period").getAsInt(), key.get("unit").getAsInt()));
                use(st, c, key, phones.get(i));
            }
            return "ok";
        });
        s.post("app-api/container/cdkey-record/page", c -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> r : st.cdkeyRecords) {
                if (c.team().teamId.equals(r.get("teamId"))) {
                    Map<String, Object> row = new LinkedHashMap<>(r);
                    row.remove("teamId");
                    rows.add(0, row);
                }
            }
            return BackendServer.page(c, rows);
        });

        // ---- new-user gift: one free short phone for an account that never had a phone
        s.post("app-api/new-user-gift/get-info", c -> {
            JsonObject gift = st.obj("newUserGift");
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : gift.entrySet()) {
                m.put(e.getKey(), e.getValue());
            }
            boolean can = canClaim(st, c);
            m.put("canClaim", can);
            m.put("canBuy", can);
            // bought, the gift is its model's default package as the buy screen lists it, at that package's prices
            String sku = gift.get("skuCode").getAsString();
            for (Map<String, Object> p : packages(st, sku)) {
                if ((Boolean) p.get("defaultFlag")) {
                    m.put("packageCode", p.get("code"));
                    m.put("packageName", p.get("packageName"));
                    m.put("period", p.get("period"));
                    m.put("unit", p.get("periodUnit"));
                    m.put("os", st.sku(sku).get("os").getAsInt());
                    m.put("customizeType", PHONE_FAMILY);
                    m.put("currencySymbol", p.get("currencySymbol"));
                    m.put("newUserPriceYuan", p.get("packagePriceYuan"));
                    m.put("originalPriceYuan", p.get("originalPriceYuan"));
                    m.put("selfRate", p.get("selfRate"));
                }
            }
            return m;
        });
        s.post("app-api/new-user-gift/claim", c -> {
            if (!canClaim(st, c)) {
                throw new BackendServer.ApiError(1007003001, "the new-user gift is not available to this account");
            }
            JsonObject gift = st.obj("newUserGift");
            Store.Account a = c.account();
            a.giftClaimed = true;
            Store.Container x = st.newContainer(a.ownTeamId, st.sku(gift.get("skuCode").getAsString()),
                    Store.hours(gift.get("period").getAsInt(), gift.get("unit").getAsInt()), null);
            return x.sid;
        });

        // ---- smart purchase: scenes and apps from the seed, a recommendation from the SKUs
        s.get("app-api/smart-purchase/scene/list", c -> st.arr("scenes"));
        s.get("app-api/smart-purchase/app/search", c -> searchApps(st, c.str("sceneId"), c.str("keyword")));
        s.post("app-api/smart-purchase/app/searchPage", c ->
                BackendServer.page(c, searchApps(st, c.str("sceneId"), c.first("keyword", "appName"))));
        s.post("app-api/smart-purchase/recommend", c -> {
            int need = 1;
            for (String id : c.list("appIds", "apps", "appId")) {
                for (JsonElement e : st.arr("apps")) {
                    JsonObject a = e.getAsJsonObject();
                    if (id.equals(a.get("id").getAsString()) || id.equals(a.get("sid").getAsString())) {
                        need = Math.max(need, a.has("level") ? a.get("level").getAsInt() : 1);
                    }
                }
            }
            JsonObject best = null;
            for (JsonElement e : st.arr("skus")) {
                JsonObject sku = e.getAsJsonObject();
                if (sku.get("level").getAsInt() >= need && (best == null || sku.get("level").getAsInt() < best.get("level").getAsInt())) {
                    best = sku;
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("skuCode", best.get("skuCode").getAsString());
            m.put("skuName", best.get("skuName").getAsString());
            m.put("recommendReason", "the smallest model that runs the chosen apps (level " + need + ")");
            List<Map<String, Object>> versions = new ArrayList<>();
            for (JsonElement e : st.arr("androidVersions")) {
                JsonObject v = e.getAsJsonObject();
                Map<String, Object> av = new LinkedHashMap<>();
                av.put("androidVersion", v.get("value").getAsInt());
                av.put("name", v.get("label").getAsString());
                av.put("isPreferred", v.get("value").getAsString().equals(best.get("os").getAsString()) ? 1 : 0);
                av.put("sort", versions.size());
                versions.add(av);
            }
            m.put("androidVersions", versions);
            m.put("cpus", best.getAsJsonObject("extensions").get("cpu").getAsInt());
            m.put("memory", best.getAsJsonObject("extensions").get("ram").getAsString());
            m.put("diskQuota", best.getAsJsonObject("extensions").get("storage").getAsString());
            m.put("packageList", packages(st, best.get("skuCode").getAsString()));
            return m;
        });
    }

    // ---------------------------------------------------------------- catalogue helpers

    static JsonObject pack(Store st, String code) {
        JsonObject p = st.pack(code);
        if (p == null) {
            throw new BackendServer.ApiError(1007001003, "no such package: " + code);
        }
        return p;
    }

    /** The uses a package's price covers: its period for a one-click package (the quantity then counts uses), else 1. */
    static long uses(JsonObject pack) {
        return pack.get("periodUnit").getAsInt() == USES ? pack.get("period").getAsLong() : 1;
    }

    static List<Map<String, Object>> packages(Store st, String skuCode) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : st.arr("packages")) {
            JsonObject p = e.getAsJsonObject();
            if (!p.get("skuCode").getAsString().equals(skuCode)) {
                continue;
            }
            out.add(packageItem(st, p));
        }
        return out;
    }

    static Map<String, Object> packageItem(Store st, JsonObject p) {
        long price = Store.price(p);
        long original = p.get("originalPrice").getAsLong();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", p.get("code").getAsString());
        m.put("skuCode", p.get("skuCode").getAsString());
        m.put("productCode", p.has("productCode") ? p.get("productCode").getAsString() : "CLOUD_PHONE");
        m.put("packageName", p.get("packageName").getAsString());
        m.put("period", p.get("period").getAsInt());
        m.put("periodUnit", p.get("periodUnit").getAsInt());
        m.put("tag", p.has("tag") ? p.get("tag").getAsString() : null);
        m.put("defaultFlag", p.has("defaultFlag") && p.get("defaultFlag").getAsBoolean());
        m.put("currency", st.currency());
        m.put("currencySymbol", st.currencySymbol());
        m.put("currencyUnit", st.currency());
        // the app shows these prices as money, as it reads the other money fields; the catalogue keeps cents
        m.put("packagePrice", Store.yuan(price));
        m.put("packagePriceYuan", Store.yuan(price));
        m.put("originalPrice", Store.yuan(original));
        m.put("originalPriceYuan", Store.yuan(original));
        // the price per period unit: the unit price and the cards' "Approx. … / day"
        String perUnit = Store.yuan(price / Math.max(1, p.get("period").getAsInt()));
        m.put("discountPrice", perUnit);
        m.put("discountPriceYuan", perUnit);
        m.put("unitPrice", perUnit);
        m.put("unitPriceYuan", perUnit);
        // the price's share of the original in whole tenths (0.7 reads "30.0% off"), as the app prints it
        m.put("selfRate", original == 0 ? 1.0 : Math.round(10.0 * price / original) / 10.0);
        return m;
    }

    static Map<String, Object> skuItem(Store st, JsonObject sku) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : new String[]{"skuCode", "skuName", "aliasCode", "des", "tags"}) {
            m.put(k, sku.has(k) ? sku.get(k).getAsString() : null);
        }
        m.put("level", sku.get("level").getAsInt());
        m.put("saleStock", sku.get("saleStock").getAsInt());
        m.put("extensions", sku.get("extensions"));
        m.put("currencySymbol", st.currencySymbol());
        m.put("currencyUnit", st.currency());
        List<Map<String, Object>> packs = packages(st, sku.get("skuCode").getAsString());
        m.put("packageList", packs);
        m.put("favorablePrice", packs.isEmpty() ? null : packs.get(0).get("packagePriceYuan"));
        m.put("originalPrice", packs.isEmpty() ? null : packs.get(0).get("originalPriceYuan"));
        m.put("unitPriceStr", Store.yuan(sku.get("dayPrice").getAsLong()));
        return m;
    }

    private static Map<String, Object> skuListResult(Store st, String productCode) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (JsonElement e : st.arr("skus")) {
            items.add(skuItem(st, e.getAsJsonObject()));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", productCode == null ? "CLOUD_PHONE" : productCode);
        m.put("name", "cloud phone");
        m.put("skuVOList", items);
        return m;
    }

    /** The one image family with its Android versions, each with the models and phones it runs on. */
    private static List<Map<String, Object>> mirrorAndOs(Store st) {
        List<Map<String, Object>> osList = new ArrayList<>();
        for (JsonElement e : st.arr("androidVersions")) {
            JsonObject v = e.getAsJsonObject();
            List<Map<String, Object>> skus = new ArrayList<>();
            for (JsonElement k : st.arr("skus")) {
                if (k.getAsJsonObject().get("os").getAsString().equals(v.get("value").getAsString())) {
                    skus.add(skuItem(st, k.getAsJsonObject()));
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("label", v.get("label").getAsString());
            m.put("value", v.get("value").getAsString());
            m.put("skuVOList", skus);
            m.put("brandModelList", st.arr("brandModels"));
            osList.add(m);
        }
        Map<String, Object> family = new LinkedHashMap<>();
        family.put("label", "Android");
        family.put("value", String.valueOf(PHONE_FAMILY));
        family.put("desc", "Android cloud phones");
        family.put("osList", osList);
        List<Map<String, Object>> out = new ArrayList<>();
        out.add(family);
        return out;
    }

    /** Every model of the catalogue with the team's phones of it (what can be renewed, or upgraded to). */
    private static List<Map<String, Object>> skuResources(Store st, BackendServer.Call c, boolean unexpiredOnly) {
        List<Map<String, Object>> out = new ArrayList<>();
        long now = System.currentTimeMillis();
        List<Store.Container> mine = PhoneRoutes.live(st, c);
        for (JsonElement e : st.arr("skus")) {
            JsonObject sku = e.getAsJsonObject();
            String k = sku.get("skuCode").getAsString();
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("skuCode", k);
            r.put("skuName", sku.get("skuName").getAsString());
            r.put("aliasCode", sku.get("aliasCode").getAsString());
            r.put("level", sku.get("level").getAsInt());
            r.put("os", sku.get("os").getAsString());
            r.put("saleStock", sku.get("saleStock").getAsInt());
            r.put("extensions", sku.get("extensions"));
            r.put("currency", st.currency());
            r.put("currencySymbol", st.currencySymbol());
            r.put("currencyUnit", st.currency());
            r.put("sale", true);
            List<Map<String, Object>> packs = packages(st, k);
            r.put("hasPackage", !packs.isEmpty());
            r.put("phonePackage", packs.isEmpty() ? null : packs.get(0));
            // the price per month the upgrade screens show: the model's one-month package
            for (Map<String, Object> p : packs) {
                if (Integer.valueOf(1).equals(p.get("period")) && Integer.valueOf(4).equals(p.get("periodUnit"))) {
                    r.put("discountPrice", p.get("packagePriceYuan"));
                    r.put("unitPrice", p.get("originalPriceYuan"));
                }
            }
            JsonObject next = null;
            for (JsonElement n : st.arr("skus")) {
                JsonObject o = n.getAsJsonObject();
                if (o.get("level").getAsInt() > sku.get("level").getAsInt()
                        && (next == null || o.get("level").getAsInt() < next.get("level").getAsInt())) {
                    next = o;
                }
            }
            r.put("nextSkuCode", next == null ? null : next.get("skuCode").getAsString());
            r.put("nextSkuName", next == null ? null : next.get("skuName").getAsString());
            r.put("aliasNextSkuCode", next == null ? null : next.get("aliasCode").getAsString());
            List<JsonObject> list = new ArrayList<>();
            for (Store.Container x : mine) {
                if (x.skuCode.equals(k) && !(unexpiredOnly && x.expire < now)) {
                    JsonObject row = BackendServer.GSON.toJsonTree(x).getAsJsonObject();
                    row.addProperty("containerSid", x.sid);
                    list.add(row);
                }
            }
            r.put("list", list);
            out.add(r);
        }
        return out;
    }

    // ---------------------------------------------------------------- orders

    private static Store.Order base(Store st, BackendServer.Call c, int optType, String productCode) {
        Store.Order o = new Store.Order();
        o.orderNo = "O" + System.currentTimeMillis() + st.randomDigits(4);
        o.accountId = c.account().userId;
        o.teamId = c.team().teamId;
        o.optType = optType;
        o.productCode = productCode;
        o.productType = st.obj("productTypes").has(productCode) ? st.obj("productTypes").get(productCode).getAsInt() : optType;
        o.payCode = c.str("payCode");
        o.providerCode = c.str("providerCode");
        o.currency = st.currency();
        o.currencyName = st.currency();
        o.createTime = System.currentTimeMillis();
        o.orderStatus = UNPAID;
        o.payStatus = UNPAID;
        o.num = 1;
        return o;
    }

    static Store.Order priced(Store st, Store.Order o, long cents) {
        o.payAmount = cents;
        o.payAmountYuan = Store.yuan(cents);
        o.discountAmountYuan = Store.yuan(o.discountAmount);
        return o;
    }

    /** A new order for IP, disk or other routes: the caller fills in what it sells. */
    static Store.Order newBase(Store st, BackendServer.Call c, int optType, String productCode) {
        return base(st, c, optType, productCode);
    }

    /** order/create: a wallet recharge, or new phones of a package (or renewals given as skuGroups). */
    private static Store.Order newOrder(Store st, BackendServer.Call c) {
        String product = c.str("productCode");
        if ("WALLET_RECHARGE".equals(product)) {
            Store.Order o = base(st, c, RECHARGE, product);
            long cents;
            if (c.has("packageCode") && st.pack(c.str("packageCode")) != null) {
                cents = Store.price(st.pack(c.str("packageCode")));
            } else {
                cents = Math.round(Double.parseDouble(c.need("amount"))); // the app sends the amount in cents
            }
            if (cents <= 0) {
                throw new BackendServer.ApiError(400, "the amount must be positive");
            }
            if ("wallet".equals(o.payCode)) {
                throw new BackendServer.ApiError(400, "the wallet cannot recharge itself");
            }
            o.productName = "wallet recharge";
            return priced(st, o, cents);
        }
        if (product != null && product.startsWith("IP")) {
            return ProxyRoutes.buyOrder(st, c);
        }
        if (product != null && product.startsWith("CLOUD_DISK")) {
            return DriveRoutes.diskOrder(st, c);
        }
        JsonObject usePack = c.has("packageCode") ? st.pack(c.str("packageCode")) : null;
        if (usePack != null && usePack.get("periodUnit").getAsInt() == USES) {
            // one-click new-phone uses: quantity uses at the package's price per use
            Store.Order o = base(st, c, ONE_CLICK, product);
            o.skuCode = usePack.get("skuCode").getAsString();
            o.packageCode = usePack.get("code").getAsString();
            o.period = usePack.get("period").getAsInt();
            o.unit = USES;
            o.num = (int) Math.max(1, c.num("quantity", 1));
            o.productName = o.num + " x one-click new phone";
            long unit = Store.price(usePack) / uses(usePack);
            o.discountAmount = (usePack.get("originalPrice").getAsLong() / uses(usePack) - unit) * o.num;
            return priced(st, o, unit * o.num);
        }
        JsonElement groups = c.body.get("skuGroups");
        if (groups != null && groups.isJsonArray() && groups.getAsJsonArray().size() > 0) {
            JsonObject g = groups.getAsJsonArray().get(0).getAsJsonObject();
            if (g.has("containerSids") && g.getAsJsonArray("containerSids").size() > 0) {
                return renewalOrder(st, c);
            }
            return phoneOrder(st, c, g.get("skuCode").getAsString(), g.get("packageCode").getAsString(),
                    1, g.has("os") ? g.get("os").getAsString() : null, null);
        }
        return phoneOrder(st, c, c.need("skuCode"), c.need("packageCode"), (int) Math.max(1, c.num("quantity", 1)),
                c.str("os"), c.str("modelSid"));
    }

    private static Store.Order phoneOrder(Store st, BackendServer.Call c, String skuCode, String packageCode, int qty,
                                          String os, String modelSid) {
        JsonObject sku = st.sku(skuCode);
        JsonObject pack = pack(st, packageCode);
        if (sku == null || !pack.get("skuCode").getAsString().equals(sku.get("skuCode").getAsString())) {
            throw new BackendServer.ApiError(1007001003, "package " + packageCode + " is not for " + skuCode);
        }
        if (sku.get("saleStock").getAsInt() < qty) {
            throw new BackendServer.ApiError(1007001004, "not enough phones of this model in stock");
        }
        Store.Order o = base(st, c, BUY, c.str("productCode") == null ? "CLOUD_PHONE" : c.str("productCode"));
        o.skuCode = sku.get("skuCode").getAsString();
        o.skuName = sku.get("skuName").getAsString();
        o.aliasCode = sku.get("aliasCode").getAsString();
        o.level = sku.get("level").getAsString();
        o.packageCode = packageCode;
        o.period = pack.get("period").getAsInt();
        o.unit = pack.get("periodUnit").getAsInt();
        o.num = qty;
        o.os = os;
        o.modelSid = modelSid;
        o.autoRenew = c.num("autoRenew", 0) == 1;
        o.productName = o.skuName + " " + pack.get("packageName").getAsString();
        o.discountAmount = (pack.get("originalPrice").getAsLong() - Store.price(pack)) * qty;
        return priced(st, o, Store.price(pack) * qty);
    }

    /** renewal/create (and order/create with skuGroups naming phones): each group renews its phones by its package. */
    private static Store.Order renewalOrder(Store st, BackendServer.Call c) {
        Store.Order o = base(st, c, RENEW, "CLOUD_PHONE_RENEW");
        long total = 0;
        JsonArray list = groups(c, "skuGroups");
        if (list.size() == 0) {
            JsonObject g = new JsonObject();
            g.addProperty("packageCode", c.need("packageCode"));
            JsonArray ids = new JsonArray();
            for (String id : c.list("containerSids", "containerIds", "sids")) {
                ids.add(id);
            }
            g.add("containerSids", ids);
            list.add(g);
        }
        for (JsonElement e : list) {
            JsonObject g = e.getAsJsonObject();
            List<Store.Container> phones = phonesOf(st, c, g);
            JsonObject pack = renewPack(st, g, phones);
            for (Store.Container x : phones) {
                o.containerSids.add(x.sid);
                total += Store.price(pack);
            }
            o.packageCode = pack.get("code").getAsString();
            o.skuCode = pack.get("skuCode").getAsString();
            o.skuName = st.sku(o.skuCode).get("skuName").getAsString();
            o.period = pack.get("period").getAsInt();
            o.unit = pack.get("periodUnit").getAsInt();
        }
        if (o.containerSids.isEmpty()) {
            throw new BackendServer.ApiError(400, "no cloud phone to renew");
        }
        o.num = o.containerSids.size();
        o.autoRenew = c.num("autoRenew", 0) == 1;
        o.productName = "renew " + o.num + " x " + o.skuName;
        return priced(st, o, total);
    }

    /** renewal/price-calc: the app sends its list of groups (phones, model, package); each is priced by its package. */
    private static Map<String, Object> renewalPrice(Store st, BackendServer.Call c) {
        List<Map<String, Object>> results = new ArrayList<>();
        long total = 0;
        long original = 0;
        int count = 0;
        for (JsonElement e : groups(c, "skuGroups")) {
            JsonObject g = e.getAsJsonObject();
            List<Store.Container> phones = phonesOf(st, c, g);
            JsonObject pack = renewPack(st, g, phones);
            JsonObject sku = st.sku(pack.get("skuCode").getAsString());
            List<String> sids = new ArrayList<>();
            for (Store.Container x : phones) {
                sids.add(x.sid);
            }
            int n = sids.size();
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("skuCode", sku.get("skuCode").getAsString());
            r.put("skuName", sku.get("skuName").getAsString());
            r.put("aliasCode", sku.get("aliasCode").getAsString());
            r.put("packageCode", pack.get("code").getAsString());
            r.put("packageName", pack.get("packageName").getAsString());
            r.put("containerSids", sids);
            r.put("favorablePriceYuan", Store.yuan(Store.price(pack) * n));
            results.add(r);
            total += Store.price(pack) * n;
            original += pack.get("originalPrice").getAsLong() * n;
            count += n;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("currency", st.currency());
        m.put("currencySymbol", st.currencySymbol());
        m.put("currencyUnit", st.currency());
        m.put("totalFavorablePrice", String.valueOf(total));
        m.put("totalFavorablePriceYuan", Store.yuan(total));
        m.put("totalOriginalPrice", String.valueOf(original));
        m.put("totalOriginalPriceYuan", Store.yuan(original));
        m.put("totalContainerCount", count);
        m.put("skuGroupResults", results);
        return m;
    }

    /** The groups of a renew or upgrade request: the body itself when it is a list, else the list under key. */
    private static JsonArray groups(BackendServer.Call c, String key) {
        String raw = new String(c.raw, java.nio.charset.StandardCharsets.UTF_8).trim();
        if (raw.startsWith("[")) {
            return com.google.gson.JsonParser.parseString(raw).getAsJsonArray();
        }
        JsonElement list = c.body.get(key);
        return list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray();
    }

    /** The team's phones a group names (containerIds as the price requests send them, containerSids as orders do). */
    private static List<Store.Container> phonesOf(Store st, BackendServer.Call c, JsonObject g) {
        JsonElement ids = g.has("containerIds") ? g.get("containerIds") : g.get("containerSids");
        List<Store.Container> out = new ArrayList<>();
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                Store.Container x = id.isJsonNull() ? null : st.container(id.getAsString());
                if (x == null || !x.teamId.equals(c.team().teamId)) {
                    throw new BackendServer.ApiError(1005001000, "no such cloud phone: " + id);
                }
                out.add(x);
            }
        }
        if (out.isEmpty()) {
            throw new BackendServer.ApiError(400, "no cloud phone given");
        }
        return out;
    }

    /** The group's package (the model's default one when it names none); it must be for the phones' model. */
    private static JsonObject renewPack(Store st, JsonObject g, List<Store.Container> phones) {
        String skuCode = phones.get(0).skuCode;
        JsonObject pack = null;
        if (g.has("packageCode") && !g.get("packageCode").isJsonNull()) {
            pack = pack(st, g.get("packageCode").getAsString());
        } else {
            for (JsonElement e : st.arr("packages")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("skuCode").getAsString().equals(skuCode) && (pack == null || p.has("defaultFlag"))) {
                    pack = p;
                }
            }
        }
        for (Store.Container x : phones) {
            if (pack == null || !x.skuCode.equals(pack.get("skuCode").getAsString())) {
                throw new BackendServer.ApiError(1007001003, "no renewal package for " + x.ctrAlias);
            }
        }
        return pack;
    }

    private static JsonObject target(Store st, JsonObject g) {
        JsonObject to = g.has("targetSkuCode") && !g.get("targetSkuCode").isJsonNull() ? st.sku(g.get("targetSkuCode").getAsString()) : null;
        if (to == null) {
            throw new BackendServer.ApiError(1007001000, "no such target model");
        }
        return to;
    }

    /** What moving a phone to a dearer model costs for the days it has left. */
    private static long upgradeCost(Store st, Store.Container x, JsonObject to) {
        long days = Math.max(1, (x.expire - System.currentTimeMillis()) / (24 * Store.HOUR));
        return Math.max(0, to.get("dayPrice").getAsLong() - st.sku(x.skuCode).get("dayPrice").getAsLong()) * days;
    }

    static Store.Order order(Store st, BackendServer.Call c) {
        Store.Order o = st.orders.get(c.first("orderNo", "orderSid", "sid"));
        if (o == null || !o.teamId.equals(c.team().teamId)) {
            throw new BackendServer.ApiError(1007001005, "no such order");
        }
        return o;
    }

    /** Stores the order; pays it at once from the wallet when asked to (wallet), else leaves it unpaid. */
    private static Store.Order pay(BackendServer s, BackendServer.Call c, Store.Order o) {
        Store st = s.store;
        st.orders.put(o.orderNo, o);
        String payCode = c.str("payCode");
        if (payCode != null) {
            o.payCode = payCode;
            o.providerCode = c.str("providerCode");
        }
        if ("wallet".equals(o.payCode)) {
            Store.Account a = st.accounts.get(o.accountId);
            if (a.balance >= o.payAmount) {
                st.walletMove(a, -o.payAmount, "ORDER_PAY", o.orderNo, o.productName);
                paid(s, o);
            }
        }
        return o;
    }

    /** Carries out a paid order. */
    static void paid(BackendServer s, Store.Order o) {
        Store st = s.store;
        o.orderStatus = PAID;
        o.payStatus = PAID;
        o.payTime = System.currentTimeMillis();
        switch (o.optType) {
            case BUY:
                JsonObject sku = st.sku(o.skuCode);
                for (int i = 0; i < o.num; i++) {
                    Store.Container x = st.newContainer(o.teamId, sku, Store.hours(o.period, o.unit), o.os);
                    x.autoRenewFlag = o.autoRenew;
                    o.containerSids.add(x.sid);
                }
                sku.addProperty("saleStock", sku.get("saleStock").getAsInt() - o.num);
                break;
            case RENEW:
                for (String sid : o.containerSids) {
                    Store.Container x = st.containers.get(sid);
                    st.extend(x, Store.hours(o.period, o.unit));
                    // a renewal asked with auto-renew switches it on for its phones
                    x.autoRenewFlag |= o.autoRenew;
                }
                break;
            case UPGRADE:
                String[] targets = o.targetSkuCode.split(",");
                for (int i = 0; i < o.containerSids.size(); i++) {
                    JsonObject to = st.sku(targets[i]);
                    Store.Container x = st.containers.get(o.containerSids.get(i));
                    x.skuCode = to.get("skuCode").getAsString();
                    x.skuName = to.get("skuName").getAsString();
                    x.aliasCode = to.get("aliasCode").getAsString();
                    x.level = to.get("level").getAsInt();
                }
                break;
            case RECHARGE:
                st.walletMove(st.accounts.get(o.accountId), o.payAmount, "RECHARGE", o.orderNo, o.productName);
                break;
            case IP_BUY:
            case IP_RENEW:
                ProxyRoutes.fulfil(st, o);
                break;
            case DISK:
                DriveRoutes.fulfil(st, o);
                break;
            case ONE_CLICK:
                st.teams.get(o.teamId).payRefreshCount += o.num;
                break;
            default:
                break;
        }
    }

    /** The order's kind as the app reads optType: 1 buy, 2 renew, 6 recharge, 7 upgrade. */
    static int appOptType(Store.Order o) {
        switch (o.optType) {
            case UPGRADE:
                return 7;
            case RECHARGE:
                return 6;
            case IP_BUY:
            case ONE_CLICK:
                return 1;
            case IP_RENEW:
                return 2;
            case DISK:
                return o.containerSids.isEmpty() ? 1 : 2;
            default:
                return o.optType;
        }
    }

    /** The pay way's type (1 WeChat, 2 Alipay, 5 Google Play, 6 wallet, others web checkout), by the order's pay code. */
    private static int payType(Store st, Store.Order o) {
        for (JsonElement e : st.arr("payWays")) {
            if (e.getAsJsonObject().get("code").getAsString().equals(o.payCode)) {
                return e.getAsJsonObject().get("type").getAsInt();
            }
        }
        return 0;
    }

    /**
     * An unpaid order's page at its pay way's checkout (seed.json checkoutUrl; a host this machine lacks, so it stays unpaid);
     * a paid one's result page where its pay way has one (resultUrl: the wallet, which pays at the backend).
     */
    private static String payUrl(Store st, Store.Order o) {
        for (JsonElement e : st.arr("payWays")) {
            JsonObject w = e.getAsJsonObject();
            String page = o.payStatus != PAID ? "checkoutUrl" : "resultUrl";
            if (w.get("code").getAsString().equals(o.payCode) && w.has(page)) {
                return w.get(page).getAsString() + o.orderNo;
            }
        }
        return null;
    }

    private static Map<String, Object> orderBean(Store st, Store.Order o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderNo", o.orderNo);
        m.put("payAmount", o.payAmount);
        m.put("payAmountYuan", Double.parseDouble(o.payAmountYuan));
        m.put("onlinePayAmountYuan", o.payAmountYuan);
        m.put("currency", o.currency);
        m.put("currencySymbol", st.currencySymbol());
        m.put("currencyUnit", st.currency());
        m.put("productName", o.productName);
        m.put("description", o.productName);
        m.put("payMethod", o.payCode);
        m.put("payProvider", o.providerCode);
        m.put("payType", payType(st, o));
        m.put("payUrl", payUrl(st, o));
        m.put("paymentStatus", o.payStatus == PAID ? "SUCCESS" : "UNPAID");
        m.put("expireTime", o.createTime + 30 * 60_000);
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("obfuscatedAccountId", o.accountId);
        m.put("payParams", params);
        return m;
    }

    private static Map<String, Object> renewRow(Store st, String uid, String name, int type, boolean on, long expire) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", uid);
        m.put("resourceUid", uid);
        m.put("name", name);
        m.put("resourceType", type);
        m.put("enabled", on ? 1 : 0);
        m.put("resourceExpireTime", String.valueOf(expire));
        m.put("currency", st.currency());
        m.put("currencySymbol", st.currencySymbol());
        return m;
    }

    /** The package of the last paid order that bought or renewed the phone (what auto-renew renews it by). */
    private static String lastPackageName(Store st, String sid) {
        String name = null;
        for (Store.Order o : st.orders.values()) {
            if (o.orderStatus == PAID && (o.optType == BUY || o.optType == RENEW) && o.containerSids.contains(sid)
                    && st.pack(o.packageCode) != null) {
                name = st.pack(o.packageCode).get("packageName").getAsString();
            }
        }
        return name;
    }

    // ---------------------------------------------------------------- redemption and gift helpers

    private static JsonObject cdkey(Store st, String code) {
        JsonObject k = code == null ? null : st.cdkeys.get(code.trim());
        if (k == null) {
            throw new BackendServer.ApiError(1007002000, "no such redemption code");
        }
        return k;
    }

    /** The renewal codes of cdkList, each checked against the phone beside it in containerSids (code i renews phone i). */
    private static List<JsonObject> renewals(Store st, List<String> codes, List<Store.Container> phones) {
        if (codes.isEmpty() || codes.size() != phones.size()) {
            throw new BackendServer.ApiError(400, "one redemption code is needed for each cloud phone");
        }
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < codes.size(); i++) {
            JsonObject key = cdkey(st, codes.get(i));
            if (key.get("type").getAsInt() != 2 || !usable(key)) {
                throw new BackendServer.ApiError(1007002002, "redemption code " + codes.get(i) + " cannot renew a phone");
            }
            if (!phones.get(i).skuCode.equals(key.get("skuCode").getAsString())) {
                throw new BackendServer.ApiError(1007002003, "redemption code " + codes.get(i) + " is for another phone model");
            }
            out.add(key);
        }
        return out;
    }

    private static boolean usable(JsonObject k) {
        int used = k.has("useNum") ? k.get("useNum").getAsInt() : 0;
        long deadline = k.has("deadline") ? k.get("deadline").getAsLong() : Long.MAX_VALUE;
        return used < k.get("total").getAsInt() && deadline > System.currentTimeMillis();
    }

    private static void use(Store st, BackendServer.Call c, JsonObject k, Store.Container x) {
        k.addProperty("useNum", (k.has("useNum") ? k.get("useNum").getAsInt() : 0) + 1);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("cdkey", k.get("cdkey").getAsString());
        r.put("type", k.get("type").getAsInt());
        r.put("skuCode", k.get("skuCode").getAsString());
        r.put("aliasCode", st.sku(k.get("skuCode").getAsString()).get("aliasCode").getAsString());
        r.put("period", k.get("period").getAsInt());
        r.put("unit", k.get("unit").getAsInt());
        r.put("ctime", System.currentTimeMillis());
        r.put("ctrAlias", x.ctrAlias);
        r.put("teamId", c.team().teamId);
        st.cdkeyRecords.add(r);
    }

    private static Map<String, Object> cdkeyDetail(Store st, JsonObject k) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : k.entrySet()) {
            m.put(e.getKey(), e.getValue());
        }
        m.put("usedFlag", !usable(k));
        m.put("useNum", k.has("useNum") ? k.get("useNum").getAsInt() : 0);
        return m;
    }

    private static boolean canClaim(Store st, BackendServer.Call c) {
        Store.Account a = c.account();
        if (a.giftClaimed || !c.team().ownerId.equals(a.userId)) {
            return false;
        }
        for (Store.Order o : st.orders.values()) {
            if (o.accountId.equals(a.userId) && o.optType == BUY && o.orderStatus == PAID) {
                return false;
            }
        }
        return true;
    }

    private static List<JsonObject> searchApps(Store st, String sceneId, String keyword) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.arr("apps")) {
            JsonObject a = e.getAsJsonObject();
            if (sceneId != null && !sceneId.isEmpty() && a.has("sceneId") && !sceneId.equals(a.get("sceneId").getAsString())) {
                continue;
            }
            if (keyword != null && !keyword.isEmpty() && !a.get("appName").getAsString().toLowerCase().contains(keyword.toLowerCase())) {
                continue;
            }
            out.add(a);
        }
        return out;
    }
}
