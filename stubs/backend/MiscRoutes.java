// Stand-in for the app's backend: site information, version, countries and dictionaries, texts,
// help, notices, feedback, app store, campaigns, daily sign-in, slider captcha, promotion (invites,
// commission, withdrawals) and event reports.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public final class MiscRoutes {

    private MiscRoutes() {
    }

    /** The days the account with this e-mail has signed in on (for the tests). */
    public static int signDays(BackendServer s, String email) {
        synchronized (s.store) {
            return (int) s.store.signs.stream().filter(x -> s.store.accounts.values().stream()
                    .anyMatch(a -> email.equals(a.email) && a.userId.equals(x.get("accountId")))).count();
        }
    }

    static void register(BackendServer s) {
        Store st = s.store;

        // ---- site, version, dictionaries (readable before log-in)
        s.openGet("app-api/website/getInfo", c -> st.obj("site"));
        s.openGet("app-api/versionManage/getVersionInfo", c -> {
            JsonObject latest = st.obj("version");
            String have = c.str("versionName");
            if (have == null || newer(latest.get("versionName").getAsString(), have)) {
                return latest;
            }
            JsonObject same = new JsonObject();
            same.addProperty("versionName", have);
            same.addProperty("forceFlag", false);
            return same;
        });
        s.openGet("app-api/website/getLevelRules", c -> st.arr("levelRules"));
        s.openPost("app-api/country/list", c -> st.arr("countries"));
        s.openPost("app-api/country/listWithTimeZones", c -> st.arr("countries"));
        s.openPost("app-api/country/timeZones", c -> {
            List<String> out = new ArrayList<>();
            for (JsonElement e : st.arr("countries")) {
                for (JsonElement z : e.getAsJsonObject().getAsJsonArray("timeZones")) {
                    if (!out.contains(z.getAsString())) {
                        out.add(z.getAsString());
                    }
                }
            }
            return out;
        });
        s.openPost("app-api/country/languages", c -> st.arr("languages"));
        s.openPost("app-api/common/dict/getDictDataByType", c -> {
            JsonObject dict = st.obj("dict");
            String type = c.first("type", "dictType");
            return type != null && dict.has(type) ? dict.get(type) : new JsonArray();
        });
        s.openPost("app-api/common/dict/getAndroidVersion", c -> st.arr("androidVersions"));
        s.get("app-api/zw/copywriting/list", c -> st.arr("copywriting"));
        s.get("app-api/zw/copywriting/rule", c -> st.obj("texts").get("rule").getAsString());
        s.get("app-api/zw/copywriting/pointsrule", c -> st.obj("texts").get("pointsRule").getAsString());
        s.post("app-api/container/getCloudInfo", c -> {
            int refresh = 0;
            for (Store.Container x : PhoneRoutes.live(st, c)) {
                refresh += x.refreshCount;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("refreshCount", refresh);
            m.put("containerCount", PhoneRoutes.live(st, c).size());
            return m;
        });

        // ---- help, notices, feedback
        s.post("app-api/system/faq/list", c -> st.arr("faq"));
        s.post("app-api/system/faq/get", c -> {
            String sid = c.first("sid", "id");
            for (JsonElement e : st.arr("faq")) {
                for (JsonElement item : e.getAsJsonObject().getAsJsonArray("faqs")) {
                    if (item.getAsJsonObject().get("sid").getAsString().equals(sid)) {
                        return item;
                    }
                }
            }
            throw new BackendServer.ApiError(1011001000, "no such help article");
        });
        s.post("app-api/system/notice/page", c -> BackendServer.page(c, notices(st, c, 1)));
        s.post("app-api/system/notice/team-applications", c -> BackendServer.page(c, notices(st, c, 14)));
        s.post("app-api/system/notice/get", c -> {
            String sid = c.need("sid");
            for (Map<String, Object> n : st.notices) {
                if (n.get("sid").equals(sid) && visible(st, c, n)) {
                    n.put("viewed", true);
                    return n;
                }
            }
            throw new BackendServer.ApiError(1011001001, "no such notice");
        });
        s.post("app-api/system/notice/unread-count", c -> {
            Map<String, Integer> m = new LinkedHashMap<>();
            for (int type : new int[]{1, 14}) {
                int n = 0;
                for (Map<String, Object> x : notices(st, c, type)) {
                    if (!Boolean.TRUE.equals(x.get("viewed"))) {
                        n++;
                    }
                }
                m.put(String.valueOf(type), n);
            }
            return m;
        });
        s.post("app-api/feedback/create", c -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("sid", st.newId("fb"));
            m.put("accountId", c.account().userId);
            m.put("title", c.str("title"));
            m.put("content", c.first("content", "feedback"));
            m.put("workType", c.str("workType"));
            m.put("contact", c.str("contact"));
            m.put("attachmentList", c.list("attachmentList"));
            m.put("ctime", System.currentTimeMillis());
            if (m.get("content") == null) {
                throw new BackendServer.ApiError(400, "content is required");
            }
            st.feedback.add(m);
            return m.get("sid");
        });

        // ---- app store
        s.post("app-api/application/getAppTags", c -> st.arr("appTags"));
        BackendServer.Handler appPage = c -> {
            String tag = c.str("tagSid");
            String name = c.first("appName", "name", "keyword");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonElement e : st.arr("apps")) {
                JsonObject a = e.getAsJsonObject();
                if (tag != null && !tag.isEmpty() && !tag.equals(a.get("tagSid").getAsString())) {
                    continue;
                }
                if (name != null && !a.get("appName").getAsString().toLowerCase().contains(name.toLowerCase())) {
                    continue;
                }
                Map<String, Object> m = new LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> x : a.entrySet()) {
                    m.put(x.getKey(), x.getValue());
                }
                m.put("preinstalledFlag", preinstalled(st, c).contains(a.get("sid").getAsString()));
                rows.add(m);
            }
            return BackendServer.page(c, rows);
        };
        s.post("app-api/application/getApplicationPage", appPage);
        s.post("app-api/application/getTeamApplicationPage", appPage);
        s.post("app-api/application/getPreInstallCount", c -> String.valueOf(preinstalled(st, c).size()));
        s.post("app-api/application/updatePreinstalledFlag", c -> {
            List<String> pre = preinstalled(st, c);
            String sid = c.need("sid");
            boolean on = c.bool("preinstalledFlag");
            pre.remove(sid);
            if (on) {
                pre.add(sid);
            }
            return "ok";
        });

        // ---- campaigns
        s.post("app-api/activit/hot-list", c -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("list", st.arr("activities"));
            return m;
        });
        s.post("app-api/activit/list", c -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("list", st.arr("activities"));
            m.put("total", st.arr("activities").size());
            return m;
        });
        s.get("app-api/activit/list", c -> {
            String code = c.str("activityCode");
            for (JsonElement e : st.arr("activities")) {
                if (e.getAsJsonObject().get("activityCode").getAsString().equals(code)) {
                    return e.toString();
                }
            }
            throw new BackendServer.ApiError(1011001002, "no such campaign");
        });
        // the campaign page's credential (sent back as X-Activity-Credential, also set as a cookie),
        // bound to the signed-in account if any; the session is AUTHENTICATED for that account only
        Map<String, String> credentials = new LinkedHashMap<>();
        s.openPost("app-api/activit/auth/activityCredential", c -> {
            Store.Session session = c.session();
            String credential = st.randomToken();
            credentials.put(credential, session == null ? "" : session.accountId);
            c.ex.getResponseHeaders().add("Set-Cookie", "activity_credential=" + credential + "; Path=/app-api/activit; HttpOnly");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("credential", credential);
            m.put("cookieIssued", true);
            m.put("expiresInSeconds", 3600);
            m.put("activityId", c.str("activityId"));
            return m;
        });
        s.openGet("app-api/activit/auth/session", c -> {
            String account = credentials.get(String.valueOf(c.header("X-Activity-Credential")));
            if (account == null) {
                throw new BackendServer.ApiError(1200500108, "the campaign credential is unknown or expired");
            }
            Store.Session session = c.session();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("state", session != null && !account.isEmpty() && account.equals(session.accountId) ? "AUTHENTICATED" : "ANONYMOUS");
            return m;
        });

        // ---- daily sign-in
        s.get("app-api/userSign/statistics", c -> {
            Store.Account a = c.account();
            LocalDate today = LocalDate.now(ZoneOffset.UTC);
            boolean signedToday = false;
            int total = 0;
            for (Map<String, Object> x : st.signs) {
                if (a.userId.equals(x.get("accountId"))) {
                    total++;
                    signedToday |= today.toString().equals(x.get("day"));
                }
            }
            if (!signedToday) {
                Map<String, Object> x = new LinkedHashMap<>();
                x.put("accountId", a.userId);
                x.put("day", today.toString());
                st.signs.add(x);
                total++;
            }
            int streak = 0;
            for (LocalDate d = today; ; d = d.minusDays(1)) {
                boolean found = false;
                for (Map<String, Object> x : st.signs) {
                    found |= a.userId.equals(x.get("accountId")) && d.toString().equals(x.get("day"));
                }
                if (!found) {
                    break;
                }
                streak++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("totalDays", total);
            o.addProperty("continuousDays", streak);
            o.addProperty("signedToday", true);
            return o.toString();
        });

        // ---- slider captcha
        s.openPost("app-api/zw/captcha/get", c -> {
            int x = 60 + st.random.nextInt(180);
            String token = st.randomToken();
            String key = st.randomToken().substring(0, 16);
            Map<String, Object> pending = new LinkedHashMap<>();
            pending.put("x", x);
            pending.put("key", key);
            st.captchas.put(token, pending);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("token", token);
            m.put("secretKey", key);
            m.put("originalImageBase64", png(310, 155, new Color(0x90CAF9), x));
            m.put("jigsawImageBase64", png(47, 155, new Color(0x1565C0), -1));
            return m;
        });
        s.openPost("app-api/zw/captcha/check", c -> {
            Map<String, Object> pending = st.captchas.remove(c.need("token"));
            if (pending == null) {
                throw new BackendServer.ApiError(1002029003, "the puzzle has expired");
            }
            double x;
            try {
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(((String) pending.get("key")).getBytes(StandardCharsets.UTF_8), "AES"));
                String point = new String(cipher.doFinal(Base64.getMimeDecoder().decode(c.need("pointJson"))), StandardCharsets.UTF_8);
                x = JsonParser.parseString(point).getAsJsonObject().get("x").getAsDouble();
            } catch (Exception e) {
                throw new BackendServer.ApiError(1002029004, "the puzzle answer could not be read");
            }
            if (Math.abs(x - (Integer) pending.get("x")) > 10) {
                throw new BackendServer.ApiError(1002029004, "the piece is not in place");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("result", true);
            m.put("token", c.str("token"));
            m.put("captchaVerification", c.str("token"));
            return m;
        });

        // ---- reports
        s.openPost("app-api/device/app/report", c -> "ok");
        s.post("web-api/zw/promo-event/track", c -> "ok");

        // ---- promotion: figures computed from the invitees' paid orders
        s.get("app-api/zw/account-invite/index", c -> {
            Store.Account a = c.account();
            Figures f = figures(st, a);
            JsonArray rules = st.arr("levelRules");
            JsonObject next = null;
            for (JsonElement e : rules) {
                if (e.getAsJsonObject().get("level").getAsInt() == f.level + 1) {
                    next = e.getAsJsonObject();
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("accountId", Long.parseLong(a.userId.substring(1)));
            m.put("nickname", a.nickname);
            m.put("level", f.level);
            m.put("points", f.points);
            m.put("levelPoints", String.valueOf(f.points));
            m.put("nextLevelPoints", next == null ? f.points : next.get("requiredPoints").getAsInt());
            m.put("diffPoints", next == null ? 0 : Math.max(0, next.get("requiredPoints").getAsInt() - f.points));
            m.put("maxFlag", next == null);
            m.put("percentage", f.proportion);
            m.put("accountNum", f.invitees);
            m.put("currency", st.currency());
            m.put("currencySymbol", st.currencySymbol());
            m.put("totalIncome", Store.yuan(f.income));
            m.put("totalSumMoney", Store.yuan(f.income));
            m.put("totalWithdrawalYuan", Store.yuan(f.withdrawn));
            m.put("availableMoneyYuan", Store.yuan(f.available));
            m.put("freezeMoneyYuan", Store.yuan(f.frozen));
            m.put("freezeDuration", st.obj("promotion").get("freezeDays").getAsInt());
            return m;
        });
        s.post("app-api/zw/invite-reward/page", c -> BackendServer.page(c, figures(st, c.account()).rewards));
        s.post("app-api/zw/invite-reward/detail", c -> {
            String no = c.need("orderNo");
            for (Map<String, Object> r : figures(st, c.account()).rewards) {
                if (no.equals(r.get("orderNo"))) {
                    return r;
                }
            }
            throw new BackendServer.ApiError(1011002000, "no such reward");
        });
        // filters when sent: inviterType (1 cash, the only kind the invite code registers), account
        // (part of the e-mail or phone), registerTime ([from, to] in ms)
        s.post("app-api/account/getInvitedAccountPage", c -> {
            Store.Account me = c.account();
            String part = c.str("account");
            List<String> range = c.list("registerTime");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Account a : st.accounts.values()) {
                String name = a.email != null ? a.email : a.mobile;
                if (!me.userId.equals(a.invitedBy) || c.num("inviterType", 1) != 1
                        || part != null && !part.isEmpty() && (name == null || !name.contains(part))
                        || range.size() == 2 && (a.createTime < Long.parseLong(range.get(0)) || a.createTime > Long.parseLong(range.get(1)))) {
                    continue;
                }
                long spent = 0;
                for (Store.Order o : st.orders.values()) {
                    if (o.accountId.equals(a.userId) && o.orderStatus == BuyRoutes.PAID) {
                        spent += o.payAmount;
                    }
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("account", mask(a.email != null ? a.email : a.mobile));
                m.put("userName", a.nickname);
                m.put("avatar", a.avatar);
                m.put("inviteCode", me.inviteCode);
                m.put("inviterType", 1);
                m.put("registerTime", dateTime(a.createTime));
                m.put("activeStatus", spent > 0 ? 1 : 0);
                m.put("orderAmount", Store.yuan(spent));
                rows.add(m);
            }
            return BackendServer.page(c, rows);
        });
        s.post("app-api/zw/withdrawal-apply/apply", c -> {
            Store.Account a = c.account();
            long cents = Math.round(Double.parseDouble(c.need("withdrawalAmount")) * 100);
            Figures f = figures(st, a);
            long min = st.obj("promotion").get("minWithdrawal").getAsLong();
            if (cents < min) {
                throw new BackendServer.ApiError(1011002001, "the least you can withdraw is " + Store.yuan(min));
            }
            if (cents > f.available) {
                throw new BackendServer.ApiError(1011002002, "more than the available " + Store.yuan(f.available));
            }
            String method = c.first("withdrawalMethod");
            // the methods of the dictionary user_withdrawal_type: "2" the bound Alipay account, else the typed one
            String account = "2".equals(method) ? a.alipayAccount : c.first("payPalAccount", "account");
            if (account == null) {
                throw new BackendServer.ApiError(1011002003, "bind a receiving account first");
            }
            Map<String, Object> w = new LinkedHashMap<>();
            w.put("accountId", a.userId);
            w.put("applyNo", "W" + st.newId(""));
            w.put("applyTimeStamp", dateTime(System.currentTimeMillis()));
            w.put("withdrawalAmount", Store.yuan(cents));
            w.put("cents", cents);
            w.put("fee", Store.yuan(0));
            // the record names the method ("alipay" for the bound Alipay account), status 1 pending review
            w.put("withdrawalMethod", "2".equals(method) ? "alipay" : "paypal");
            w.put("receivingAccount", account);
            w.put("status", 1);
            st.withdrawals.add(w);
            return w.get("applyNo");
        });
        s.post("app-api/zw/withdrawal-apply/page", c -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> w : st.withdrawals) {
                if (c.account().userId.equals(w.get("accountId"))) {
                    Map<String, Object> m = new LinkedHashMap<>(w);
                    m.remove("accountId");
                    m.remove("cents");
                    rows.add(0, m);
                }
            }
            return BackendServer.page(c, rows);
        });
        // the bound Alipay form per account: name, account number (idCardNumber), telephone, email
        Map<String, Map<String, Object>> alipay = new LinkedHashMap<>();
        s.get("app-api/zw/account-invite/alipayBindStatus", c -> {
            Store.Account a = c.account();
            Map<String, Object> m = new LinkedHashMap<>(alipay.getOrDefault(a.userId, Map.of()));
            m.put("isBound", a.alipayAccount != null);
            return m;
        });
        // the withdrawal account screen: add, or replace with the secure password
        BackendServer.Handler bind = c -> {
            Store.Account a = c.account();
            if (c.path.endsWith("rebindAlipay") && a.safePassword != null && !a.safePassword.equals(c.str("safePassword"))) {
                throw new BackendServer.ApiError(1004001009, "the secure password is wrong");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", c.need("name"));
            m.put("idCardNumber", c.need("idCardNumber"));
            m.put("telephone", c.str("telephone"));
            m.put("email", c.str("email"));
            a.alipayName = (String) m.get("name");
            a.alipayAccount = (String) m.get("idCardNumber");
            alipay.put(a.userId, m);
            return "ok";
        };
        s.post("app-api/zw/account-invite/bindAlipay", bind);
        s.post("app-api/zw/account-invite/rebindAlipay", bind);
        s.post("app-api/zw/account-invite/bindInviter", c -> {
            Store.Account a = c.account();
            if (a.invitedBy != null) {
                throw new BackendServer.ApiError(1004001032, "an inviter is already bound");
            }
            String code = c.need("inviterCode");
            for (Store.Account inviter : st.accounts.values()) {
                if (code.equals(inviter.inviteCode) && !inviter.userId.equals(a.userId) && !inviter.cancelled) {
                    a.invitedBy = inviter.userId;
                    return "ok";
                }
            }
            throw new BackendServer.ApiError(1004001033, "no such invitation code");
        });
        s.post("app-api/zw/account-invite/get-material", c -> {
            Store.Account a = c.account();
            String link = (st.obj("site").has("domainName") ? st.obj("site").get("domainName").getAsString() : c.server.baseUrl())
                    + "register?inviteCode=" + a.inviteCode;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("cashInviteCode", a.inviteCode);
            m.put("cashInviteLink", link);
            m.put("cashInviteQrcode", link);
            m.put("durationInviteCode", a.inviteCode);
            m.put("durationInviteLink", link + "&type=duration");
            m.put("durationInviteQrcode", link + "&type=duration");
            return m;
        });
        s.get("app-api/zw/account-invite/scroll-data", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> w : st.withdrawals) {
                Store.Account a = st.accounts.get((String) w.get("accountId"));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("currency", st.currency());
                m.put("maskedPhone", mask(a.mobile != null ? a.mobile : a.email));
                m.put("withdrawAmount", Double.parseDouble((String) w.get("withdrawalAmount")));
                m.put("displayText", mask(a.mobile != null ? a.mobile : a.email) + " withdrew " + w.get("withdrawalAmount"));
                out.add(m);
            }
            // then the ticker's catalogue rows: the banner always has something to show
            for (JsonElement e : st.obj("promotion").getAsJsonArray("ticker")) {
                JsonObject t = e.getAsJsonObject();
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("currency", st.currency());
                m.put("maskedPhone", t.get("maskedPhone").getAsString());
                m.put("withdrawAmount", t.get("withdrawAmount").getAsDouble());
                m.put("displayText", t.get("maskedPhone").getAsString() + " withdrew " + Store.yuan(Math.round(t.get("withdrawAmount").getAsDouble() * 100)));
                out.add(m);
            }
            return out;
        });
        s.get("app-api/zw/account-invite/package-commission", c -> {
            Figures f = figures(st, c.account());
            List<Map<String, Object>> skus = new ArrayList<>();
            for (JsonElement e : st.arr("skus")) {
                JsonObject sku = e.getAsJsonObject();
                List<Map<String, Object>> items = new ArrayList<>();
                for (Map<String, Object> p : BuyRoutes.packages(st, sku.get("skuCode").getAsString())) {
                    double price = Store.price(st.pack((String) p.get("code"))) / 100.0;
                    Map<String, String> byLevel = new LinkedHashMap<>();
                    for (JsonElement r : st.arr("levelRules")) {
                        JsonObject rule = r.getAsJsonObject();
                        byLevel.put(rule.get("level").getAsString(),
                                String.format(java.util.Locale.ROOT, "%.2f", price * rule.get("proportion").getAsDouble() / 100));
                    }
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("packageCode", p.get("code"));
                    item.put("packageName", p.get("packageName"));
                    item.put("packagePrice", price);
                    item.put("period", p.get("period"));
                    item.put("periodUnit", p.get("periodUnit"));
                    item.put("currency", st.currency());
                    item.put("levelCommissions", byLevel);
                    item.put("currentLevelCommission", price * Double.parseDouble(f.proportion) / 100);
                    items.add(item);
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("skuCode", sku.get("skuCode").getAsString());
                m.put("skuName", sku.get("skuName").getAsString());
                m.put("packageCommissions", items);
                skus.add(m);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("skuCommissions", skus);
            return m;
        });
    }

    // ---------------------------------------------------------------- helpers

    private static boolean visible(Store st, BackendServer.Call c, Map<String, Object> n) {
        Object team = n.get("teamId");
        return team == null || team.equals(c.team().teamId) && c.team().ownerId.equals(c.account().userId);
    }

    /** Seed notices (type 1) for everyone, and the team's applications (type 14) for its owner. */
    private static List<Map<String, Object>> notices(Store st, BackendServer.Call c, int type) {
        if (type == 1 && st.notices.stream().noneMatch(n -> "seed".equals(n.get("origin")))) {
            for (JsonElement e : st.arr("notices")) {
                Map<String, Object> n = new LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                    n.put(x.getKey(), x.getValue().getAsString());
                }
                n.put("origin", "seed");
                n.put("kind", "notice");
                n.put("viewed", false);
                n.put("createTime", System.currentTimeMillis());
                st.notices.add(n);
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> n : st.notices) {
            boolean application = "team-application".equals(n.get("kind"));
            if ((type == 14) == application && visible(st, c, n)) {
                if (application) {
                    // the applicant and the team as the application row shows them; results: null while pending
                    Store.Account who = st.accounts.get((String) n.get("applicant"));
                    Map<String, Object> p = new LinkedHashMap<>();
                    p.put("userName", TeamRoutes.name(who));
                    p.put("userAvatar", who.avatar);
                    p.put("teamName", st.teams.get((String) n.get("teamId")).name);
                    n.put("paramsMap", p);
                    n.put("results", Integer.valueOf(0).equals(n.get("status")) ? null : Integer.valueOf(1).equals(n.get("status")));
                }
                out.add(0, n);
            }
        }
        return out;
    }

    private static List<String> preinstalled(Store st, BackendServer.Call c) {
        return st.apps.computeIfAbsent("preinstall-" + c.team().teamId, k -> new ArrayList<>());
    }

    /** Whether version a (dotted numbers) is newer than b. */
    private static boolean newer(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? num(x[i]) : 0;
            int q = i < y.length ? num(y[i]) : 0;
            if (p != q) {
                return p > q;
            }
        }
        return false;
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Date and time as the app writes them itself (CommonUtils.formatDateTime): the record screens show these fields as sent. */
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.systemDefault());

    private static String dateTime(long millis) {
        return DATE_TIME.format(Instant.ofEpochMilli(millis));
    }

    private static String mask(String s) {
        if (s == null || s.length() < 5) {
            return "***";
        }
        return s.substring(0, 3) + "****" + s.substring(s.length() - 2);
    }

    private static String png(int w, int h, Color colour, int holeX) throws Exception {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(colour);
        g.fillRect(0, 0, w, h);
        if (holeX >= 0) {
            g.setColor(Color.WHITE);
            g.fillRect(holeX, 54, 47, 47);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    /** An inviter's promotion figures, all in cents. */
    private static final class Figures {
        int invitees;
        int points;
        int level = 1;
        String proportion = "0";
        long income;
        long frozen;
        long withdrawn;
        long available;
        final List<Map<String, Object>> rewards = new ArrayList<>();
    }

    private static Figures figures(Store st, Store.Account me) {
        Figures f = new Figures();
        long paid = 0;
        List<Store.Order> orders = new ArrayList<>();
        for (Store.Account a : st.accounts.values()) {
            if (me.userId.equals(a.invitedBy)) {
                f.invitees++;
                for (Store.Order o : st.orders.values()) {
                    if (o.accountId.equals(a.userId) && o.orderStatus == BuyRoutes.PAID && o.optType != BuyRoutes.RECHARGE) {
                        paid += o.payAmount;
                        orders.add(o);
                    }
                }
            }
        }
        f.points = (int) (paid / 100);
        for (JsonElement e : st.arr("levelRules")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("requiredPoints").getAsInt() <= f.points) {
                f.level = r.get("level").getAsInt();
                f.proportion = r.get("proportion").getAsString();
            }
        }
        long freeze = st.obj("promotion").get("freezeDays").getAsLong() * 24 * Store.HOUR;
        for (Store.Order o : orders) {
            long reward = Math.round(o.payAmount * Double.parseDouble(f.proportion) / 100);
            boolean settled = o.payTime + freeze <= System.currentTimeMillis();
            f.income += reward;
            if (!settled) {
                f.frozen += reward;
            }
            Store.Account buyer = st.accounts.get(o.accountId);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("orderNo", o.orderNo);
            r.put("buyerAccount", mask(buyer.email != null ? buyer.email : buyer.mobile));
            r.put("avatar", buyer.avatar);
            r.put("orderType", o.optType);
            r.put("orderTypeName", o.productName);
            r.put("packageName", o.productName);
            r.put("quantity", o.num);
            r.put("payAmount", o.payAmountYuan);
            r.put("payTime", String.valueOf(o.payTime));
            r.put("rewardAmount", Store.yuan(reward));
            r.put("rewardRatio", f.proportion + "%");
            // the statuses the app labels: 1 pending payment (still frozen), 2 paid out
            r.put("rewardStatus", settled ? 2 : 1);
            r.put("rewardStatusName", settled ? "settled" : "frozen");
            r.put("rewardTime", dateTime(o.payTime + freeze));
            r.put("rewardType", 1);
            f.rewards.add(0, r);
        }
        for (Map<String, Object> w : st.withdrawals) {
            if (me.userId.equals(w.get("accountId"))) {
                f.withdrawn += (Long) w.get("cents");
            }
        }
        f.available = f.income - f.frozen - f.withdrawn;
        return f;
    }
}
