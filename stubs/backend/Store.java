// Stand-in for the app's backend: its in-memory state (accounts, sessions, codes, phones, orders, ...)
// and the catalogue read from the one seed file stubs/backend/seed.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

final class Store {

    static final long HOUR = 3_600_000L;
    /** A verification code is good for ten minutes and once. */
    static final long CODE_LIFE = 600_000L;
    /** The screen-cast resolution a phone has until the user picks another (setDisplay type 0). */
    static final String DEFAULT_RESOLUTION = "1080*1920";

    final JsonObject seed;
    final SecureRandom random = new SecureRandom();
    private final AtomicLong ids = new AtomicLong(1000);

    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Team> teams = new LinkedHashMap<>();
    final Map<String, Session> sessions = new LinkedHashMap<>();
    final Map<String, String> codes = new LinkedHashMap<>();
    final Map<String, Long> codeTimes = new LinkedHashMap<>();
    final Map<String, Container> containers = new LinkedHashMap<>();
    final Map<String, Group> groups = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Transaction> transactions = new ArrayList<>();
    final Map<String, JsonObject> cdkeys = new LinkedHashMap<>();
    final List<Map<String, Object>> cdkeyRecords = new ArrayList<>();
    final Map<String, Proxy> proxies = new LinkedHashMap<>();
    final Map<String, DriveFile> files = new LinkedHashMap<>();
    final Map<String, Folder> folders = new LinkedHashMap<>();
    final Map<String, Member> members = new LinkedHashMap<>();
    final Map<String, Role> roles = new LinkedHashMap<>();
    final List<Map<String, Object>> notices = new ArrayList<>();
    final List<Map<String, Object>> feedback = new ArrayList<>();
    final List<Map<String, Object>> withdrawals = new ArrayList<>();
    final Map<String, Map<String, Object>> invitations = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> authOrders = new LinkedHashMap<>();
    final List<Map<String, Object>> transfers = new ArrayList<>();
    final Map<String, Map<String, Object>> shares = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> uploads = new LinkedHashMap<>();
    final List<Map<String, Object>> signs = new ArrayList<>();
    final Map<String, Map<String, Object>> proxyConf = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> location = new LinkedHashMap<>();
    final Map<String, List<String>> apps = new LinkedHashMap<>();
    final Map<String, String> pendingKeys = new LinkedHashMap<>();
    final List<Map<String, Object>> diskExpansions = new ArrayList<>();
    final List<Map<String, Object>> pushes = new ArrayList<>();
    final Map<String, Map<String, Object>> captchas = new LinkedHashMap<>();
    final Map<String, String> roomTokens = new java.util.concurrent.ConcurrentHashMap<>();

    // ---------------------------------------------------------------- records

    static final class Account {
        String userId;
        String email;
        String mobile;
        String areaCode;
        String password;
        String nickname;
        String avatar;
        String safePassword;
        String inviteCode;
        String invitedBy;
        String ownTeamId;
        final List<String> teamIds = new ArrayList<>();
        long createTime;
        long balance;
        String alipayAccount;
        String alipayName;
        boolean giftClaimed;
        int sortType;
        boolean cancelled;
    }

    static final class Team {
        String teamId;
        String name;
        String ownerId;
        String authKey;
        /** One-click new-phone uses bought (paid orders) and not yet spent: every phone of the team may spend them. */
        int payRefreshCount;
    }

    static final class Session {
        String token;
        String accountId;
        String teamId;
    }

    /** Field names are those of the app's ContainerBean. */
    static final class Container {
        String sid;
        String id;
        String ctrId;
        String ctrAlias;
        String aliasCode;
        String name;
        String ctrName;
        String ctrNameId;
        String ctrRemark;
        String remark;
        String ctrMobileModel;
        String ctrIp;
        String skuCode;
        String skuName;
        String os;
        int level;
        long expire;
        int status;
        boolean autoRenewFlag;
        boolean topFlag;
        boolean share;
        int authNum;
        int authType;
        String groupName;
        String screenCastResolution = DEFAULT_RESOLUTION;
        int refreshCount;
        /** Its team's paid uses, set as the phone is listed. */
        int payRefreshCount;
        transient String teamId;
        transient String groupSid;
        transient String proxyUid;
        transient long createTime;
        transient String installed;
        /** Made up once per phone for its parameters: IMEI, WLAN MAC, virtual number and the country of its own IP. */
        transient String cphoneImei;
        transient String ctrMacAdd;
        transient String phoneNumber;
        transient String ipCountry;
    }

    static final class Group {
        String sid;
        String groupName;
        int sort;
        int num;
        transient String teamId;
        transient long createTime;
    }

    static final class Order {
        String orderNo;
        String productCode;
        String productName;
        int productType;
        int optType;
        String skuCode;
        String skuName;
        String aliasCode;
        String level;
        String packageCode;
        int period;
        int unit;
        int num;
        long payAmount;
        String payAmountYuan;
        long discountAmount;
        String discountAmountYuan;
        int orderStatus;
        int payStatus;
        String payCode;
        String providerCode;
        String currency;
        String currencyName;
        long createTime;
        long payTime;
        transient String accountId;
        transient String teamId;
        transient List<String> containerSids = new ArrayList<>();
        transient String targetSkuCode;
        transient String proxyUid;
        transient String modelSid;
        transient String os;
        transient boolean autoRenew;
    }

    static final class Transaction {
        String id;
        String transactionNo;
        String walletId;
        String accountId;
        String amount;
        String balanceBefore;
        String balanceAfter;
        String direction;
        int type;
        String bizType;
        String orderNo;
        String currency;
        String remark;
        String ctime;
        String payCode;
        String providerCode;
    }

    static final class Proxy {
        String uid;
        String sid;
        String name;
        int type;
        /** 1: the user's own proxy, 0: bought. */
        int defineFlag;
        /** 1 socks5, 2 http. */
        int protocol;
        String proxyIp;
        int proxyPort;
        String account;
        String password;
        String region;
        String regionCn;
        String nodeId;
        int duration;
        long expireTime;
        String remark;
        int bindNum;
        String lineTypeName;
        /** 5 for the user's own proxies, else the product's resource type. */
        String resType;
        long ctime;
        transient boolean autoRenew;
        transient String teamId;
        transient List<String> containerSids = new ArrayList<>();
    }

    static final class DriveFile {
        String sid;
        String fileName;
        String fileSuffix;
        String folderId;
        String md5;
        long fileSize;
        String url;
        int type;
        long createTime;
        long deleteTime;
        transient boolean deleted;
        transient String teamId;
        transient byte[] bytes;
    }

    static final class Folder {
        String sid;
        String name;
        long createTime;
        transient String teamId;
    }

    /** A sub-account of a team (the member screens). */
    static final class Member {
        String sid;
        String userId;
        String userName;
        String account;
        String remark;
        String password;
        long createTime;
        transient int roleType = 1;
        transient String teamId;
        transient List<String> roleSids = new ArrayList<>();
        transient List<String> containerSids = new ArrayList<>();
        transient List<String> menus = new ArrayList<>();
    }

    /** A user group of a team, with the phones granted to it. */
    static final class Role {
        String sid;
        String roleName;
        String remark;
        long createTime;
        transient String teamId;
        transient List<String> containerSids = new ArrayList<>();
        transient List<String> menus = new ArrayList<>();
    }

    // ---------------------------------------------------------------- set-up

    private Store(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : arr("cdkeys")) {
            JsonObject k = e.getAsJsonObject();
            cdkeys.put(k.get("cdkey").getAsString(), k);
        }
        // a campaign runs for its seeded days from now; the app reads endAt against the clock
        for (JsonElement e : arr("activities")) {
            JsonObject a = e.getAsJsonObject();
            a.addProperty("endAt", System.currentTimeMillis() + a.get("runsForDays").getAsLong() * 24 * HOUR);
        }
    }

    static Store load() throws IOException {
        return new Store(JsonParser.parseString(new String(Files.readAllBytes(seedFile().toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject());
    }

    /** System property zw.backend.seed, else stubs/backend/seed.json under the working directory or a parent. */
    static File seedFile() {
        String given = System.getProperty("zw.backend.seed");
        if (given != null) {
            return new File(given);
        }
        for (File dir = new File(System.getProperty("user.dir")).getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File f = new File(dir, "stubs/backend/seed.json");
            if (f.isFile()) {
                return f;
            }
        }
        throw new IllegalStateException("seed file stubs/backend/seed.json not found (set -Dzw.backend.seed)");
    }

    JsonArray arr(String key) {
        JsonElement e = seed.get(key);
        return e == null || !e.isJsonArray() ? new JsonArray() : e.getAsJsonArray();
    }

    JsonObject obj(String key) {
        JsonElement e = seed.get(key);
        return e == null || !e.isJsonObject() ? new JsonObject() : e.getAsJsonObject();
    }

    String newId(String prefix) {
        return prefix + ids.incrementAndGet();
    }

    String randomDigits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) {
            b.append(random.nextInt(10));
        }
        return b.toString();
    }

    String randomToken() {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            b.append(Integer.toHexString(random.nextInt(16)));
        }
        return b.toString();
    }

    // ---------------------------------------------------------------- accounts, sessions, codes

    static String phoneKey(String areaCode, String mobile) {
        return (areaCode == null ? "" : areaCode.replace("+", "").trim()) + " " + (mobile == null ? "" : mobile.trim());
    }

    synchronized String issueCode(String target) {
        String code = randomDigits(6);
        codes.put(target, code);
        codeTimes.put(target, System.currentTimeMillis());
        System.out.println("[backend] verification code for " + target + ": " + code);
        return code;
    }

    synchronized String lastCode(String target) {
        return codes.get(target);
    }

    /** Checks and uses up the code last sent to target. */
    void checkCode(String target, String code) {
        String expected = codes.get(target);
        Long issued = codeTimes.get(target);
        if (issued != null && issued + CODE_LIFE < System.currentTimeMillis()) {
            codes.remove(target);
            expected = null;
        }
        if (expected == null || code == null || !expected.equals(code.trim())) {
            throw new BackendServer.ApiError(1004001013, "verification code is wrong or expired");
        }
        codes.remove(target);
    }

    Account byEmail(String email) {
        for (Account a : accounts.values()) {
            if (!a.cancelled && a.email != null && a.email.equalsIgnoreCase(email)) {
                return a;
            }
        }
        return null;
    }

    Account byPhone(String areaCode, String mobile) {
        String key = phoneKey(areaCode, mobile);
        for (Account a : accounts.values()) {
            if (!a.cancelled && a.mobile != null && phoneKey(a.areaCode, a.mobile).equals(key)) {
                return a;
            }
        }
        return null;
    }

    /** By email, by phone without area code, or by user id. */
    Account byName(String name) {
        if (name == null) {
            return null;
        }
        Account a = byEmail(name);
        if (a != null) {
            return a;
        }
        for (Account x : accounts.values()) {
            if (!x.cancelled && (name.equals(x.mobile) || name.equals(x.userId))) {
                return x;
            }
        }
        return null;
    }

    Account register(String email, String areaCode, String mobile, String password, String inviteCode) {
        Account a = new Account();
        a.userId = newId("u");
        a.email = email;
        a.areaCode = areaCode;
        a.mobile = mobile;
        a.password = password;
        a.nickname = email != null ? email.substring(0, email.indexOf('@') < 0 ? email.length() : email.indexOf('@')) : "user" + mobile;
        a.createTime = System.currentTimeMillis();
        a.inviteCode = randomDigits(8);
        if (inviteCode != null && !inviteCode.trim().isEmpty()) {
            for (Account inviter : accounts.values()) {
                if (inviteCode.trim().equals(inviter.inviteCode)) {
                    a.invitedBy = inviter.userId;
                }
            }
        }
        Team t = new Team();
        t.teamId = newId("t");
        t.name = a.nickname;
        t.ownerId = a.userId;
        t.authKey = randomToken().substring(0, 12);
        teams.put(t.teamId, t);
        a.ownTeamId = t.teamId;
        a.teamIds.add(t.teamId);
        accounts.put(a.userId, a);
        return a;
    }

    Session login(Account a, String teamId) {
        Session s = new Session();
        s.token = randomToken();
        s.accountId = a.userId;
        s.teamId = teamId != null ? teamId : a.ownTeamId;
        sessions.put(s.token, s);
        return s;
    }

    synchronized Session session(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        Session s = sessions.get(token);
        if (s == null || accounts.get(s.accountId) == null || accounts.get(s.accountId).cancelled) {
            return null;
        }
        return s;
    }

    synchronized void credit(String accountName, long cents) {
        Account a = byName(accountName);
        if (a == null) {
            throw new IllegalArgumentException("no account " + accountName);
        }
        walletMove(a, cents, "RECHARGE", null, "operator top-up");
    }

    /** Moves money in (positive) or out (negative) of an account's wallet and records it. */
    Transaction walletMove(Account a, long cents, String bizType, String orderNo, String remark) {
        if (a.balance + cents < 0) {
            throw new BackendServer.ApiError(1008001001, "wallet balance is not enough");
        }
        Transaction t = new Transaction();
        t.id = newId("w");
        t.transactionNo = "T" + t.id;
        t.walletId = "wallet-" + a.userId;
        t.accountId = a.userId;
        t.amount = yuan(Math.abs(cents));
        t.balanceBefore = yuan(a.balance);
        a.balance += cents;
        t.balanceAfter = yuan(a.balance);
        t.direction = cents >= 0 ? "IN" : "OUT";
        t.type = cents >= 0 ? 1 : 2;
        t.bizType = bizType;
        t.orderNo = orderNo;
        t.currency = currency();
        t.remark = remark;
        t.ctime = String.valueOf(System.currentTimeMillis());
        transactions.add(t);
        return t;
    }

    String currency() {
        return seed.has("currency") ? seed.get("currency").getAsString() : "USD";
    }

    String currencySymbol() {
        return seed.has("currencySymbol") ? seed.get("currencySymbol").getAsString() : "$";
    }

    static String yuan(long cents) {
        return String.format(java.util.Locale.ROOT, "%d.%02d", cents / 100, Math.abs(cents % 100));
    }

    // ---------------------------------------------------------------- catalogue look-ups

    JsonObject sku(String skuCode) {
        for (JsonElement e : arr("skus")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("skuCode").getAsString().equals(skuCode) || (s.has("aliasCode") && s.get("aliasCode").getAsString().equals(skuCode))) {
                return s;
            }
        }
        return null;
    }

    JsonObject pack(String packageCode) {
        for (JsonElement e : arr("packages")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("code").getAsString().equals(packageCode)) {
                return p;
            }
        }
        return null;
    }

    /** Hours in a package's period (its periodUnit as the app reads it: 1 minute, 2 hour, 3 day, 4 month of 30 days). */
    static long hours(int period, int periodUnit) {
        switch (periodUnit) {
            case 1:
                return (period + 59) / 60;
            case 2:
                return period;
            case 4:
                return period * 720L;
            default:
                return period * 24L;
        }
    }

    /** A package's price for one phone, in cents, after its discount. */
    static long price(JsonObject pack) {
        return pack.get("price").getAsLong();
    }

    List<Container> teamContainers(String teamId) {
        List<Container> out = new ArrayList<>();
        for (Container c : containers.values()) {
            if (teamId.equals(c.teamId)) {
                out.add(c);
            }
        }
        return out;
    }

    Container container(String key) {
        if (key == null) {
            return null;
        }
        Container c = containers.get(key);
        if (c != null) {
            return c;
        }
        for (Container x : containers.values()) {
            if (key.equals(x.ctrId) || key.equals(x.ctrAlias) || key.equals(x.id)) {
                return x;
            }
        }
        return null;
    }

    /** Makes a new running phone of a SKU for a team, expiring after hours. */
    Container newContainer(String teamId, JsonObject sku, long hours, String os) {
        Container c = new Container();
        c.sid = newId("c");
        c.id = c.sid;
        c.ctrId = "ctr-" + c.sid;
        c.ctrAlias = "VM" + c.sid.substring(1);
        c.ctrNameId = c.ctrAlias;
        c.skuCode = sku.get("skuCode").getAsString();
        c.skuName = sku.get("skuName").getAsString();
        c.aliasCode = sku.has("aliasCode") ? sku.get("aliasCode").getAsString() : c.skuCode;
        c.level = sku.has("level") ? sku.get("level").getAsInt() : 1;
        c.os = os != null ? os : (sku.has("os") ? sku.get("os").getAsString() : "");
        c.ctrMobileModel = sku.has("model") ? sku.get("model").getAsString() : "";
        c.name = c.ctrAlias;
        c.ctrName = c.ctrAlias;
        c.ctrRemark = c.ctrAlias;
        c.remark = c.ctrRemark;
        c.ctrIp = "10.0." + (containers.size() / 250) + "." + (containers.size() % 250 + 2);
        c.createTime = System.currentTimeMillis();
        c.expire = c.createTime + hours * HOUR;
        c.status = 7;
        c.teamId = teamId;
        c.refreshCount = sku.has("refreshCount") ? sku.get("refreshCount").getAsInt() : 0;
        c.cphoneImei = "35" + randomDigits(13);
        c.ctrMacAdd = String.format("02:%02x:%02x:%02x:%02x:%02x", random.nextInt(256), random.nextInt(256),
                random.nextInt(256), random.nextInt(256), random.nextInt(256));
        c.phoneNumber = "+1555" + randomDigits(7);
        c.ipCountry = arr("countries").get(random.nextInt(arr("countries").size())).getAsJsonObject().get("code").getAsString();
        containers.put(c.sid, c);
        return c;
    }

    void extend(Container c, long hours) {
        long from = Math.max(c.expire, System.currentTimeMillis());
        c.expire = from + hours * HOUR;
    }
}
