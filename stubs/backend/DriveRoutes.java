// Stand-in for the app's backend: the cloud drive (files, folders, chunked upload, download, zip,
// capacity, its catalogue and its expansion/renewal, files over capacity), pushing drive files to phones, and the
// plain file host for uploaded files and phone screenshots.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

final class DriveRoutes {

    private DriveRoutes() {
    }

    static void register(BackendServer s) {
        Store st = s.store;

        s.post("app-api/file/cloudDisk", c -> {
            String team = c.team().teamId;
            long capacity = capacity(st, team);
            long used = used(st, team);
            long free = st.obj("cloudDisk").get("baseCapacity").getAsLong();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("cloudDisk", capacity);
            m.put("cloudDiskUsed", used);
            // the capacity that comes free (the app shows cloudDisk less this as expanded)
            m.put("cloudDiskFree", free);
            m.put("cloudDiskExpandList", expansions(st, team));
            m.put("cloudDiskExpireAmount", capacity - free); // the expansions in force
            return m;
        });
        s.post("app-api/file/overCapacityPage", c -> {
            String team = c.team().teamId;
            // the files are measured against the space left once the expansions ending within 7 days are gone
            long room = capacity(st, team) - expiring(st, team);
            int type = (int) c.num("type", 0);
            List<Object> over = new ArrayList<>();
            for (Store.DriveFile f : files(st, team, null, 0, null)) {
                room -= f.fileSize;
                if (room < 0 && (type == 0 || f.type == type)) {
                    over.add(row(c, f));
                }
            }
            return BackendServer.page(c, over);
        });
        s.post("app-api/file/page", c -> {
            List<Object> rows = new ArrayList<>();
            for (Store.DriveFile f : files(st, c.team().teamId, c.str("folderId"), (int) c.num("type", 0), c.str("name"))) {
                rows.add(row(c, f));
            }
            return BackendServer.page(c, rows);
        });
        s.post("app-api/file/batch/delete", c -> {
            for (String[] k : fileKeys(c, "md5List")) {
                Store.DriveFile f = find(st, c, k[0], k[1]);
                st.files.remove(f.sid);
            }
            return "ok";
        });
        s.post("app-api/file/move", c -> {
            String target = folderOrNull(st, c, c.str("targetFolderId"));
            for (String md5 : c.list("md5List")) {
                find(st, c, md5, c.str("folderId")).folderId = target;
            }
            return "ok";
        });
        s.post("app-api/file/batch-move", c -> {
            String target = folderOrNull(st, c, c.str("targetFolderId"));
            for (String[] k : fileKeys(c, "fileList")) {
                find(st, c, k[0], k[1]).folderId = target;
            }
            return "ok";
        });
        s.post("app-api/file/folder/create", c -> {
            String name = c.need("name");
            for (Store.Folder f : st.folders.values()) {
                if (f.teamId.equals(c.team().teamId) && f.name.equals(name)) {
                    throw new BackendServer.ApiError(1010001001, "a folder named " + name + " exists");
                }
            }
            Store.Folder f = new Store.Folder();
            f.sid = st.newId("d");
            f.name = name;
            f.teamId = c.team().teamId;
            f.createTime = System.currentTimeMillis();
            st.folders.put(f.sid, f);
            return f.sid;
        });
        s.post("app-api/file/folder/rename", c -> {
            folder(st, c, c.first("id", "sid", "folderId")).name = c.need("name");
            return "ok";
        });
        s.post("app-api/file/folder/delete", c -> {
            Store.Folder f = folder(st, c, c.first("id", "sid", "folderId"));
            st.files.values().removeIf(x -> f.sid.equals(x.folderId));
            st.folders.remove(f.sid);
            return "ok";
        });
        s.get("app-api/file/folder/list", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Folder f : st.folders.values()) {
                if (f.teamId.equals(c.team().teamId)) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", f.sid);
                    m.put("name", f.name);
                    m.put("ctime", f.createTime);
                    m.put("utime", f.createTime);
                    out.add(m);
                }
            }
            return out;
        });

        // ---- the drive's catalogue: one SKU per capacity, its packages the durations (the seed's packages with a capacity)
        s.post("app-api/product/cloudDeviceSkuList", c -> {
            Map<String, Map<String, Object>> skus = new LinkedHashMap<>();
            for (JsonElement e : st.arr("packages")) {
                JsonObject p = e.getAsJsonObject();
                if (p.has("capacity")) {
                    skus.putIfAbsent(p.get("skuCode").getAsString(), diskSku(st, p));
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", "CLOUD_DISK");
            m.put("name", "cloud drive");
            m.put("skuVOList", new ArrayList<>(skus.values()));
            return m;
        });
        s.post("app-api/product/cloudDevicePackageList", c -> {
            String sku = c.first("code", "skuCode");
            List<Map<String, Object>> packs = BuyRoutes.packages(st, sku);
            if (packs.isEmpty() || !st.pack((String) packs.get(0).get("code")).has("capacity")) {
                throw new BackendServer.ApiError(1007001000, "no such cloud-drive space: " + sku);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("skuVo", diskSku(st, st.pack((String) packs.get(0).get("code"))));
            m.put("packageVOList", packs);
            return m;
        });

        // ---- chunked upload: pre-upload, then the chunks (multipart), assembled and checked against the md5
        s.post("app-api/file/upload/preUpload", c -> {
            String team = c.team().teamId;
            String md5 = c.need("md5");
            String folder = folderOrNull(st, c, c.str("folderId"));
            Map<String, Object> m = new LinkedHashMap<>();
            for (Store.DriveFile f : st.files.values()) {
                if (team.equals(f.teamId) && md5.equals(f.md5) && same(folder, f.folderId)) {
                    m.put("status", 1);
                    m.put("url", c.server.baseUrl() + "files/" + f.sid);
                    return m;
                }
            }
            long size = c.num("totalSize", 0);
            if (used(st, team) + size > capacity(st, team)) {
                throw new BackendServer.ApiError(1010001002, "the cloud drive is full");
            }
            String token = st.randomToken();
            Map<String, Object> up = new LinkedHashMap<>();
            up.put("teamId", team);
            up.put("md5", md5);
            up.put("fileName", c.need("fileName"));
            up.put("fileSuffix", c.str("fileSuffix"));
            up.put("folderId", folder);
            up.put("totalChunks", (int) c.num("totalChunks", 1));
            up.put("parts", new LinkedHashMap<Integer, byte[]>());
            st.uploads.put(token, up);
            m.put("status", 0);
            m.put("uploadUrl", c.server.baseUrl() + "app-api/file/upload/chunk");
            m.put("token", token);
            return m;
        });
        s.post("app-api/file/upload/chunk", c -> chunk(s, c, c.first("token")));
        s.post("app-api/file/uploadAttachment", c -> chunk(s, c, null));
        s.post("app-api/file/download", c -> {
            Store.DriveFile f = find(st, c, c.need("md5"), c.str("folderId"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("url", c.server.baseUrl() + "files/" + f.sid);
            m.put("fileName", f.fileName);
            m.put("fileSuffix", f.fileSuffix);
            m.put("md5", f.md5);
            m.put("type", f.type);
            m.put("normal", true);
            return m;
        });

        // ---- drive files to phones
        s.post("app-api/file/asyncUploadContainersFiles", c -> {
            List<Store.Container> phones = PhoneRoutes.targets(st, c);
            boolean install = c.bool("installFlag");
            for (String md5 : c.list("md5List")) {
                Store.DriveFile f = find(st, c, md5, null);
                for (Store.Container x : phones) {
                    if (install && "apk".equalsIgnoreCase(f.fileSuffix)) {
                        List<String> apps = st.apps.computeIfAbsent(x.sid, k -> new ArrayList<>());
                        String pkg = f.fileName.replaceAll("\\.apk$", "");
                        if (!apps.contains(pkg)) {
                            apps.add(pkg);
                        }
                    }
                }
            }
            return "ok";
        });
        BackendServer.Handler startPush = c -> {
            Store.Container x = PhoneRoutes.one(st, c);
            Store.DriveFile f = find(st, c, c.first("md5", "fileMd5"), c.str("folderId"));
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("id", (int) (st.signs.size() + st.feedback.size() + pushes(st).size() + 1));
            p.put("ctrId", x.ctrId);
            p.put("md5", f.md5);
            p.put("name", f.fileName);
            p.put("url", c.server.baseUrl() + "files/" + f.sid);
            p.put("pushingStatus", 1);
            p.put("ctime", System.currentTimeMillis());
            for (Map<String, Object> old : pushes(st)) {
                if (x.ctrId.equals(old.get("ctrId"))) {
                    old.put("pushingStatus", 0);
                }
            }
            pushes(st).add(p);
            return "ok";
        };
        s.post("app-api/file-container-push/startPushFile", startPush);
        s.post("app-api/file-container-push/asyncUploadContainersPushFiles", startPush);
        s.post("app-api/file-container-push/endPushFile", c -> {
            String id = c.need("id");
            for (Map<String, Object> p : pushes(st)) {
                if (id.equals(String.valueOf(p.get("id")))) {
                    p.put("pushingStatus", 0);
                }
            }
            return "ok";
        });
        s.get("app-api/file-container-push/getPushingVideo", c -> {
            String ctr = PhoneRoutes.one(st, c).ctrId;
            for (Map<String, Object> p : pushes(st)) {
                if (ctr.equals(p.get("ctrId")) && Integer.valueOf(1).equals(p.get("pushingStatus"))) {
                    return p;
                }
            }
            return null;
        });
        s.post("app-api/file-container-push/page", c -> {
            String ctr = PhoneRoutes.one(st, c).ctrId;
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> p : pushes(st)) {
                if (ctr.equals(p.get("ctrId"))) {
                    rows.add(0, p);
                }
            }
            return BackendServer.page(c, rows);
        });
    }

    // ---------------------------------------------------------------- capacity and its orders

    /** A drive SKU as the expansion screen lists it: its capacity, and the daily price of its first package. */
    private static Map<String, Object> diskSku(Store st, JsonObject pack) {
        long days = Math.max(1, Store.hours(pack.get("period").getAsInt(), pack.get("periodUnit").getAsInt()) / 24);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("skuCode", pack.get("skuCode").getAsString());
        m.put("skuName", pack.get("capacity").getAsLong() / (1024L * 1024 * 1024) + " GB");
        m.put("currencySymbol", st.currencySymbol());
        m.put("currencyUnit", st.currency());
        m.put("favorablePrice", Store.yuan(Store.price(pack) / days));
        m.put("originalPrice", Store.yuan(pack.get("originalPrice").getAsLong() / days));
        m.put("packageList", BuyRoutes.packages(st, pack.get("skuCode").getAsString()));
        return m;
    }

    static long capacity(Store st, String team) {
        long base = st.obj("cloudDisk").get("baseCapacity").getAsLong();
        for (Map<String, Object> e : expansions(st, team)) {
            base += (Long) e.get("changeAmount");
        }
        return base;
    }

    /** The space of the team's expansions that end within 7 days. */
    private static long expiring(Store st, String team) {
        long expiring = 0;
        for (Map<String, Object> e : expansions(st, team)) {
            if ((Long) e.get("expirationTime") < System.currentTimeMillis() + 7 * 24 * Store.HOUR) {
                expiring += (Long) e.get("changeAmount");
            }
        }
        return expiring;
    }

    /** The team's expansions still in force. */
    private static List<Map<String, Object>> expansions(Store st, String team) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> e : st.diskExpansions) {
            if (team.equals(e.get("teamId")) && (Long) e.get("expirationTime") > System.currentTimeMillis()) {
                Map<String, Object> m = new LinkedHashMap<>(e);
                m.remove("teamId");
                out.add(m);
            }
        }
        return out;
    }

    private static long used(Store st, String team) {
        long used = 0;
        for (Store.DriveFile f : st.files.values()) {
            if (team.equals(f.teamId) && !f.deleted) {
                used += f.fileSize;
            }
        }
        return used;
    }

    /** An expansion order (a CLOUD_DISK package) or, with cloudDiskHistorySid, a renewal of one. */
    static Store.Order diskOrder(Store st, BackendServer.Call c) {
        JsonObject pack = BuyRoutes.pack(st, c.need("packageCode"));
        if (!pack.has("capacity")) {
            throw new BackendServer.ApiError(1007001003, "not a cloud-drive package");
        }
        Store.Order o = BuyRoutes.newBase(st, c, BuyRoutes.DISK, "CLOUD_DISK");
        o.packageCode = pack.get("code").getAsString();
        o.skuCode = pack.get("skuCode").getAsString();
        o.period = pack.get("period").getAsInt();
        o.unit = pack.get("periodUnit").getAsInt();
        String history = c.str("cloudDiskHistorySid");
        if (history != null && !history.isEmpty()) {
            boolean mine = false;
            for (Map<String, Object> e : st.diskExpansions) {
                mine |= history.equals(e.get("cloudDiskHistorySid")) && o.teamId.equals(e.get("teamId"));
            }
            if (!mine) {
                throw new BackendServer.ApiError(1010001003, "no such cloud-drive expansion");
            }
            o.containerSids.add(history);
            o.productName = "renew cloud-drive space";
        } else {
            o.productName = "cloud-drive space " + pack.get("packageName").getAsString();
        }
        return BuyRoutes.priced(st, o, Store.price(pack));
    }

    static void fulfil(Store st, Store.Order o) {
        JsonObject pack = st.pack(o.packageCode);
        long hours = Store.hours(o.period, o.unit);
        if (!o.containerSids.isEmpty()) {
            for (Map<String, Object> e : st.diskExpansions) {
                if (o.containerSids.get(0).equals(e.get("cloudDiskHistorySid"))) {
                    e.put("expirationTime", Math.max((Long) e.get("expirationTime"), System.currentTimeMillis()) + hours * Store.HOUR);
                }
            }
            return;
        }
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("cloudDiskHistorySid", st.newId("cd"));
        e.put("changeAmount", pack.get("capacity").getAsLong());
        e.put("expirationTime", System.currentTimeMillis() + hours * Store.HOUR);
        e.put("packageCode", o.packageCode);
        e.put("skuCode", o.skuCode);
        e.put("teamId", o.teamId);
        st.diskExpansions.add(e);
    }

    // ---------------------------------------------------------------- files

    private static List<Store.DriveFile> files(Store st, String team, String folder, int type, String name) {
        List<Store.DriveFile> out = new ArrayList<>();
        for (Store.DriveFile f : st.files.values()) {
            if (!team.equals(f.teamId) || f.deleted) {
                continue;
            }
            if (folder != null && !folder.isEmpty() && !folder.equals(f.folderId)) {
                continue;
            }
            if (type != 0 && f.type != type) {
                continue;
            }
            if (name != null && !name.isEmpty() && !f.fileName.toLowerCase().contains(name.toLowerCase())) {
                continue;
            }
            out.add(f);
        }
        out.sort((a, b) -> Long.compare(a.createTime, b.createTime));
        return out;
    }

    private static Map<String, Object> row(BackendServer.Call c, Store.DriveFile f) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("sid", f.sid);
        m.put("md5", f.md5);
        m.put("name", f.fileName);
        m.put("suffix", f.fileSuffix);
        m.put("folderId", f.folderId);
        m.put("size", f.fileSize);
        m.put("type", f.type);
        m.put("url", c.server.baseUrl() + "files/" + f.sid);
        m.put("path", f.fileName);
        m.put("ctime", f.createTime);
        m.put("utime", f.createTime);
        return m;
    }

    private static Store.DriveFile find(Store st, BackendServer.Call c, String md5, String folder) {
        for (Store.DriveFile f : st.files.values()) {
            if (c.team().teamId.equals(f.teamId) && !f.deleted && f.md5.equals(md5)
                    && (folder == null || folder.isEmpty() || folder.equals(f.folderId) || "0".equals(folder) && f.folderId == null)) {
                return f;
            }
        }
        throw new BackendServer.ApiError(1010001000, "no such file");
    }

    /** [md5, folderId] pairs from a list of objects (or of plain md5 strings). */
    private static List<String[]> fileKeys(BackendServer.Call c, String key) {
        List<String[]> out = new ArrayList<>();
        JsonElement e = c.body.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (x.isJsonObject()) {
                    JsonObject o = x.getAsJsonObject();
                    out.add(new String[]{o.get("md5").getAsString(),
                            o.has("folderId") && !o.get("folderId").isJsonNull() ? o.get("folderId").getAsString() : null});
                } else {
                    out.add(new String[]{x.getAsString(), c.str("folderId")});
                }
            }
        }
        return out;
    }

    private static Store.Folder folder(Store st, BackendServer.Call c, String id) {
        Store.Folder f = id == null ? null : st.folders.get(id);
        if (f == null || !f.teamId.equals(c.team().teamId)) {
            throw new BackendServer.ApiError(1010001004, "no such folder");
        }
        return f;
    }

    private static String folderOrNull(Store st, BackendServer.Call c, String id) {
        return id == null || id.isEmpty() || "0".equals(id) ? null : folder(st, c, id).sid;
    }

    private static boolean same(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    private static List<Map<String, Object>> pushes(Store st) {
        return st.pushes;
    }

    static int typeOf(Store st, String suffix) {
        JsonObject types = st.obj("fileTypes");
        String s = suffix == null ? "" : suffix.toLowerCase().replace(".", "");
        return types.has(s) ? types.get(s).getAsInt() : types.has("other") ? types.get("other").getAsInt() : 0;
    }

    /**
     * One multipart chunk; the file is stored once all chunks are in and its md5 matches. Parts are
     * joined in the numbering the client sends: the app numbers them from 0 (0..totalChunks-1, for a
     * drive file and an attachment alike), a client that starts at 1 sends 1..totalChunks. Parts may
     * be of any size; the app cuts 5 MiB parts and a last part under twice that (12 MiB: 5 + 7).
     */
    @SuppressWarnings("unchecked")
    private static Object chunk(BackendServer s, BackendServer.Call c, String ignored) throws Exception {
        Store st = s.store;
        Map<String, Object> fields = new LinkedHashMap<>();
        byte[] data = multipart(c, fields);
        String token = (String) fields.get("token");
        Map<String, Object> up = token == null ? null : st.uploads.get(token);
        if (up == null) {
            // an attachment (feedback, avatar): its own upload, keyed by md5
            String md5 = (String) fields.get("md5");
            up = st.uploads.get("att-" + md5);
            if (up == null) {
                up = new LinkedHashMap<>();
                up.put("teamId", c.team().teamId);
                up.put("md5", md5);
                up.put("fileName", fields.get("fileName"));
                up.put("fileSuffix", fields.get("fileSuffix"));
                up.put("totalChunks", Integer.parseInt(String.valueOf(fields.getOrDefault("totalChunks", "1"))));
                up.put("parts", new LinkedHashMap<Integer, byte[]>());
                up.put("attachment", true);
                st.uploads.put("att-" + md5, up);
            }
            token = "att-" + md5;
        }
        if (data == null) {
            throw new BackendServer.ApiError(400, "file part is missing");
        }
        Map<Integer, byte[]> parts = (Map<Integer, byte[]>) up.get("parts");
        parts.put(Integer.parseInt(String.valueOf(fields.getOrDefault("partNumber", "1"))), data);
        Map<String, Object> m = new LinkedHashMap<>();
        int total = (Integer) up.get("totalChunks");
        if (parts.size() < total) {
            m.put("status", 0);
            m.put("progress", parts.size() * 100 / total);
            return m;
        }
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        int first = parts.containsKey(0) ? 0 : 1;
        for (int i = first; i < first + total; i++) {
            byte[] p = parts.get(i);
            if (p == null) {
                throw new BackendServer.ApiError(1010001005, "chunk " + i + " is missing");
            }
            all.write(p);
        }
        byte[] bytes = all.toByteArray();
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
            hex.append(String.format("%02x", b));
        }
        st.uploads.remove(token);
        String md5 = (String) up.get("md5");
        if (md5 != null && !md5.isEmpty() && !md5.equalsIgnoreCase(hex.toString())) {
            throw new BackendServer.ApiError(1010001006, "the uploaded file does not match its md5");
        }
        Store.DriveFile f = new Store.DriveFile();
        f.sid = st.newId("f");
        f.md5 = hex.toString();
        f.fileName = (String) up.get("fileName");
        f.fileSuffix = (String) up.get("fileSuffix");
        f.folderId = (String) up.get("folderId");
        f.fileSize = bytes.length;
        f.bytes = bytes;
        f.type = typeOf(st, f.fileSuffix);
        f.teamId = (String) up.get("teamId");
        f.createTime = System.currentTimeMillis();
        f.deleted = up.containsKey("attachment");
        st.files.put(f.sid, f);
        m.put("status", 1);
        m.put("progress", 100);
        m.put("url", s.baseUrl() + "files/" + f.sid);
        m.put("md5", f.md5);
        return m;
    }

    /** Parses a multipart/form-data body: text fields into fields, returns the bytes of the "file" part. */
    private static byte[] multipart(BackendServer.Call c, Map<String, Object> fields) {
        String type = c.header("Content-Type");
        if (type == null || !type.contains("boundary=")) {
            return null;
        }
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "").trim();
        byte[] body = c.raw;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] file = null;
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 2 <= body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, headerEnd);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            int dataEnd = next - 2;
            String name = attr(headers, "name");
            byte[] data = java.util.Arrays.copyOfRange(body, dataStart, Math.max(dataStart, dataEnd));
            if (headers.contains("filename=") || "file".equals(name)) {
                file = data;
                if (attr(headers, "filename") != null) {
                    fields.putIfAbsent("fileName", attr(headers, "filename"));
                }
            } else if (name != null) {
                fields.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
        return file;
    }

    private static String attr(String headers, String key) {
        int i = headers.indexOf(key + "=\"");
        if (i < 0) {
            return null;
        }
        int from = i + key.length() + 2;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        if (from < 0) {
            return -1;
        }
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- the plain file host

    /** GET files/{sid}: an uploaded file; files/screen-{phone sid}: a plain picture of that phone's screen. */
    static void download(BackendServer s, HttpExchange ex, String id) throws IOException {
        byte[] bytes;
        String type = "application/octet-stream";
        synchronized (s.store) {
            if (id.startsWith("screen-")) {
                Store.Container x = s.store.containers.get(id.substring(7));
                if (x == null) {
                    BackendServer.send(ex, 404, "text/plain", "no such phone");
                    return;
                }
                bytes = screen(x);
                type = "image/png";
            } else {
                Store.DriveFile f = s.store.files.get(id);
                if (f == null) {
                    BackendServer.send(ex, 404, "text/plain", "no such file");
                    return;
                }
                bytes = f.bytes;
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** POST app-api/file/batch/download/zip: the named files as one zip. */
    static void zip(BackendServer s, HttpExchange ex, BackendServer.Call c) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        synchronized (s.store) {
            try (ZipOutputStream zip = new ZipOutputStream(buf)) {
                List<String[]> keys = fileKeys(c, "fileList");
                for (String md5 : c.list("md5List")) {
                    keys.add(new String[]{md5, c.str("folderId")});
                }
                for (String[] k : keys) {
                    Store.DriveFile f = find(s.store, c, k[0], k[1]);
                    zip.putNextEntry(new ZipEntry(f.fileName));
                    zip.write(f.bytes);
                    zip.closeEntry();
                }
            }
        }
        byte[] bytes = buf.toByteArray();
        ex.getResponseHeaders().set("Content-Type", "application/zip");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A small solid picture whose colour tells the phone's state (running, busy, expired). */
    private static byte[] screen(Store.Container x) throws IOException {
        BufferedImage img = new BufferedImage(90, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        Color colour = x.expire < System.currentTimeMillis() ? Color.GRAY : x.status == 7 ? new Color(0x2E7D32) : new Color(0xF9A825);
        g.setColor(colour);
        g.fillRect(0, 0, 90, 160);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
