// Stand-in for the app's backend: device groups, team members, user groups and permissions, phone
// grants, lending (authorization orders), transfers, shares and team invitations.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class TeamRoutes {

    private TeamRoutes() {
    }

    static void register(BackendServer s) {
        Store st = s.store;

        // ---- device groups
        s.post("app-api/resource-group/createGroup", c -> {
            String name = c.need("groupName");
            for (Store.Group g : groups(st, c.team().teamId)) {
                if (g.groupName.equals(name)) {
                    throw new BackendServer.ApiError(1006001001, "a group named " + name + " exists");
                }
            }
            Store.Group g = new Store.Group();
            g.sid = st.newId("g");
            g.groupName = name;
            g.sort = (int) c.num("sort", 1);
            g.teamId = c.team().teamId;
            g.createTime = System.currentTimeMillis();
            st.groups.put(g.sid, g);
            return g.sid;
        });
        s.post("app-api/resource-group/updateResource", c -> {
            Store.Group g = group(st, c);
            if (c.has("groupName")) {
                g.groupName = c.need("groupName");
            }
            g.sort = (int) c.num("sort", g.sort);
            return "ok";
        });
        s.post("app-api/resource-group/delResourceGroup", c -> {
            Store.Group g = group(st, c);
            for (Store.Container x : st.containers.values()) {
                if (g.sid.equals(x.groupSid)) {
                    x.groupSid = null;
                }
            }
            st.groups.remove(g.sid);
            return "ok";
        });
        s.post("app-api/resource-group/getGroupList", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Group g : groups(st, c.team().teamId)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("sid", g.sid);
                m.put("groupName", g.groupName);
                m.put("sort", g.sort);
                m.put("num", members(st, g).size());
                out.add(m);
            }
            return out;
        });
        // the phones named join the group (both screens that call it add phones to a group)
        s.post("app-api/resource-group/editContainer", c -> {
            Store.Group g = group(st, c);
            List<Store.Container> wanted = c.list("containerIds", "containerSids", "sids", "ctrIdList").isEmpty()
                    ? new ArrayList<>() : PhoneRoutes.targets(st, c);
            for (Store.Container x : wanted) {
                x.groupSid = g.sid;
            }
            return "ok";
        });
        s.post("app-api/resource-group/moveContainer", c -> {
            String sid = c.str("sid");
            Store.Group g = sid == null || sid.isEmpty() ? null : group(st, c);
            List<String> keys = c.list("containerIds", "containerSids", "ctrIdList");
            for (String k : keys) {
                Store.Container x = st.container(k);
                if (x == null || !x.teamId.equals(c.team().teamId)) {
                    throw new BackendServer.ApiError(1005001000, "no such cloud phone: " + k);
                }
                x.groupSid = g == null ? null : g.sid;
            }
            return "ok";
        });

        // ---- members (accounts that joined the team)
        s.post("app-api/account/getAccountPage", c -> {
            String name = c.first("name", "searchWord");
            boolean noRole = c.bool("noRoleFlag");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Member m : teamMembers(st, c)) {
                if (noRole && !m.roleSids.isEmpty()) {
                    continue;
                }
                Map<String, Object> row = memberRow(st, m);
                if (name != null && !String.valueOf(row).contains(name)) {
                    continue;
                }
                out.add(row);
            }
            return BackendServer.page(c, out);
        });
        s.post("app-api/account/addWebAccount", c -> {
            Store.Team t = owned(c);
            List<JsonObject> users = new ArrayList<>();
            JsonElement u = c.body.get("users");
            if (u != null && u.isJsonArray()) {
                for (JsonElement e : u.getAsJsonArray()) {
                    users.add(e.getAsJsonObject());
                }
            } else if (u != null && u.isJsonObject()) {
                users.add(u.getAsJsonObject());
            } else {
                users.add(c.body);
            }
            List<String> added = new ArrayList<>();
            for (JsonObject o : users) {
                String name = firstOf(o, "accountId", "account", "email", "mobile", "userName", "userId", "name");
                Store.Account a = st.byName(name);
                if (a == null) {
                    throw new BackendServer.ApiError(1006001002, "no registered user " + name);
                }
                Store.Member m = join(st, t, a);
                if (o.has("accountId") && firstOf(o, "userName") != null) {
                    m.userName = firstOf(o, "userName");
                }
                m.remark = c.str("remark");
                m.roleType = (int) c.num("roleType", 1);
                String role = c.str("roleSid");
                if (role != null && st.roles.containsKey(role)) {
                    m.roleSids.add(role);
                }
                m.menus.addAll(c.list("menus"));
                m.containerSids.addAll(c.list("containerSids"));
                added.add(m.sid);
            }
            return String.join(",", added);
        });
        s.post("app-api/account/updateWebAccount", c -> {
            Store.Member m = member(st, c);
            if (c.has("remark")) {
                m.remark = c.str("remark");
            }
            if (c.has("name") || c.has("userName")) {
                m.userName = c.first("name", "userName");
            }
            m.roleType = (int) c.num("roleType", m.roleType);
            if (c.has("roleSid")) {
                m.roleSids.clear();
                if (st.roles.containsKey(c.str("roleSid"))) {
                    m.roleSids.add(c.str("roleSid"));
                }
            }
            return "ok";
        });
        s.post("app-api/account/delWebAccount", c -> {
            owned(c);
            for (String sid : c.list("sids", "sid")) {
                Store.Member m = st.members.remove(sid);
                if (m != null) {
                    Store.Account a = st.accounts.get(m.userId);
                    a.teamIds.remove(m.teamId);
                    st.sessions.values().removeIf(x -> x.accountId.equals(a.userId) && x.teamId.equals(m.teamId));
                }
            }
            return "ok";
        });
        s.post("app-api/account/getWebAccountDetail", c -> {
            Store.Member m = member(st, c);
            Map<String, Object> row = memberRow(st, m);
            List<Store.Container> list = new ArrayList<>();
            for (String sid : m.containerSids) {
                if (st.containers.containsKey(sid)) {
                    list.add(st.containers.get(sid));
                }
            }
            row.put("containerList", list);
            row.put("menuTree", menuTree(st, m.menus));
            row.put("roleDefine", m.roleSids.isEmpty() ? null : roleRow(st, st.roles.get(m.roleSids.get(0))));
            return row;
        });
        s.post("app-api/account/getWebAccountMenuAuth", c -> menuTree(st, c.has("sid") ? member(st, c).menus : new ArrayList<>()));
        s.post("app-api/account/accountBatchMenusAuth", c -> {
            List<String> menus = c.list("menus");
            for (Store.Member m : membersNamed(st, c)) {
                m.menus.clear();
                m.menus.addAll(menus);
            }
            return "ok";
        });
        BackendServer.Handler grantPhones = c -> {
            List<String> phones = c.list("containerSids", "ctrIdList", "sids");
            for (Store.Member m : membersNamed(st, c)) {
                for (String p : phones) {
                    Store.Container x = st.container(p);
                    if (x != null && !m.containerSids.contains(x.sid)) {
                        m.containerSids.add(x.sid);
                    }
                }
            }
            return "ok";
        };
        s.post("app-api/account/accountBatchAuth", grantPhones);
        s.post("app-api/account/accountBatchContainersAuth", grantPhones);
        BackendServer.Handler memberRoles = c -> {
            List<String> roles = c.list("roleSidList", "roleSids", "roleSid");
            for (Store.Member m : membersNamed(st, c)) {
                m.roleSids.clear();
                for (String r : roles) {
                    if (st.roles.containsKey(r)) {
                        m.roleSids.add(r);
                    }
                }
            }
            return "ok";
        };
        s.post("app-api/account/batchAccountAuthRole", memberRoles);
        s.post("app-api/account/WebAccountRole", memberRoles);
        s.post("app-api/account/getWebRoleList", c -> {
            Store.Member x = member(st, c);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("roleList", roleRows(st, c));
            m.put("roleSid", x.roleSids.isEmpty() ? null : x.roleSids.get(0));
            return m;
        });

        // ---- user groups (roles)
        s.post("app-api/role-define/simpleRoleList", c -> roleRows(st, c));
        s.post("app-api/role-define/pageWebRole", c -> {
            String name = c.str("roleName");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> r : roleRows(st, c)) {
                if (name == null || String.valueOf(r.get("roleName")).contains(name)) {
                    rows.add(r);
                }
            }
            return BackendServer.page(c, rows);
        });
        s.post("app-api/role-define/addWebUserGroup", c -> {
            Store.Team t = owned(c);
            Store.Role r = new Store.Role();
            r.sid = st.newId("r");
            r.roleName = c.need("roleName");
            r.remark = c.str("remark");
            r.teamId = t.teamId;
            r.createTime = System.currentTimeMillis();
            st.roles.put(r.sid, r);
            return r.sid;
        });
        s.post("app-api/role-define/putWebUserGroup", c -> {
            Store.Role r = role(st, c);
            if (c.has("roleName")) {
                r.roleName = c.need("roleName");
            }
            if (c.has("remark")) {
                r.remark = c.str("remark");
            }
            return "ok";
        });
        s.post("app-api/role-define/batchDelWebUserGroup", c -> {
            owned(c);
            for (String sid : c.list("sids")) {
                st.roles.remove(sid);
                for (Store.Member m : st.members.values()) {
                    m.roleSids.remove(sid);
                }
            }
            return "ok";
        });
        s.post("app-api/role-define/GetRoleMenuList", c -> menuTree(st, role(st, c).menus));
        s.post("app-api/role-define/WebRoleAuth", c -> {
            Store.Role r = role(st, c);
            r.menus.clear();
            r.menus.addAll(c.list("menus"));
            return "ok";
        });
        s.post("app-api/role-define/WebRoleAuthAccountList", c -> {
            Store.Role r = role(st, c);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Member m : teamMembers(st, c)) {
                if (m.roleSids.contains(r.sid)) {
                    out.add(memberRow(st, m));
                }
            }
            return out;
        });
        s.post("app-api/role-define/WebRoleCanAuthAccount", c -> {
            Store.Role r = role(st, c);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Member m : teamMembers(st, c)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("sid", m.sid);
                row.put("userId", m.userId);
                row.put("userName", m.userName);
                row.put("has", m.roleSids.contains(r.sid));
                out.add(row);
            }
            return out;
        });
        s.post("app-api/role-define/AppRoleAuthAccount", c -> {
            Store.Role r = role(st, c);
            for (String sid : c.list("accountSids", "accountIds", "accountSId")) {
                Store.Member m = st.members.get(sid);
                if (m != null && !m.roleSids.contains(r.sid)) {
                    m.roleSids.add(r.sid);
                }
            }
            return "ok";
        });
        s.post("app-api/role-define/WebRoleAuthAccountRemove", c -> {
            Store.Role r = role(st, c);
            for (String sid : c.list("accountSids", "accountIds")) {
                Store.Member m = st.members.get(sid);
                if (m != null) {
                    m.roleSids.remove(r.sid);
                }
            }
            return "ok";
        });
        s.post("app-api/role-define/roleAuthContainer", c -> {
            List<Store.Container> out = new ArrayList<>();
            for (String sid : role(st, c).containerSids) {
                if (st.containers.containsKey(sid)) {
                    out.add(st.containers.get(sid));
                }
            }
            return out;
        });
        s.post("app-api/role-define/WebRoleAuthContainerRemove", c -> {
            Store.Role r = role(st, c);
            for (String k : c.list("containerSids", "ctrIdList", "sids")) {
                Store.Container x = st.container(k);
                if (x != null) {
                    r.containerSids.remove(x.sid);
                }
            }
            return "ok";
        });
        s.post("app-api/role-define/ContainerRoleList", c -> {
            Store.Container x = PhoneRoutes.one(st, c);
            List<Map<String, Object>> rows = new ArrayList<>();
            List<String> granted = new ArrayList<>();
            for (Map<String, Object> r : roleRows(st, c)) {
                boolean has = st.roles.get((String) r.get("sid")).containerSids.contains(x.sid);
                r.put("authFlag", has);
                rows.add(r);
                if (has) {
                    granted.add((String) r.get("sid"));
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("roleDefineList", rows);
            m.put("roleIdList", granted);
            return m;
        });

        // ---- granting phones to members and user groups
        s.post("app-api/container/containerAuth", c -> {
            List<Store.Container> phones = PhoneRoutes.targets(st, c);
            for (String sid : c.list("accountSids", "accountIds", "accountId")) {
                Store.Member m = st.members.get(sid);
                if (m == null) {
                    throw new BackendServer.ApiError(1006001003, "no such member: " + sid);
                }
                for (Store.Container x : phones) {
                    if (!m.containerSids.contains(x.sid)) {
                        m.containerSids.add(x.sid);
                    }
                }
            }
            return "ok";
        });
        BackendServer.Handler roleGrant = c -> {
            List<String> roles = c.list("roleSidList", "roleSids", "roleSid");
            List<Store.Container> phones = PhoneRoutes.targets(st, c);
            for (Store.Role r : st.roles.values()) {
                if (!r.teamId.equals(c.team().teamId)) {
                    continue;
                }
                for (Store.Container x : phones) {
                    if (roles.contains(r.sid)) {
                        if (!r.containerSids.contains(x.sid)) {
                            r.containerSids.add(x.sid);
                        }
                    } else if (phones.size() == 1) {
                        r.containerSids.remove(x.sid);
                    }
                }
            }
            return "ok";
        };
        s.post("app-api/container/containerRoleAuth", c -> {
            Store.Role r = st.roles.get(c.str("roleSId"));
            if (r == null || !r.teamId.equals(c.team().teamId)) {
                throw new BackendServer.ApiError(1006001007, "no such user group");
            }
            for (String k : c.list("sid", "containerSids")) {
                Store.Container x = st.container(k);
                if (x != null && x.teamId.equals(r.teamId) && !r.containerSids.contains(x.sid)) {
                    r.containerSids.add(x.sid);
                }
            }
            return "ok";
        });
        s.post("app-api/container/containerRolesAuth", roleGrant);
        s.post("app-api/container/containerAccountList", c -> {
            Store.Container x = PhoneRoutes.one(st, c);
            List<Map<String, Object>> rows = new ArrayList<>();
            List<String> granted = new ArrayList<>();
            for (Store.Member m : teamMembers(st, c)) {
                Map<String, Object> row = memberRow(st, m);
                row.put("userName", m.userName);
                row.put("has", m.containerSids.contains(x.sid));
                rows.add(row);
                if (m.containerSids.contains(x.sid)) {
                    granted.add(m.sid);
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("accountList", rows);
            m.put("authAccountIdList", granted);
            return m;
        });

        // ---- lending phones to another account for a time (authorization orders)
        s.post("app-api/containerAuth/grant", c -> {
            Store.Account me = c.account();
            safePassword(me, c.str("safePassword"));
            Store.Account target = st.byName(c.first("account", "targetAccount", "name"));
            if (target == null || target == me) {
                throw new BackendServer.ApiError(1006001004, "no other registered user with that account");
            }
            List<Store.Container> phones = PhoneRoutes.ownTargets(st, c);
            long hours = c.num("durationHours", 24);
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("sid", st.newId("ao"));
            o.put("orderNo", "AO" + o.get("sid"));
            o.put("ctime", System.currentTimeMillis());
            o.put("authAccountSid", me.userId);
            o.put("authAccountName", name(me));
            o.put("targetAccountSid", target.userId);
            o.put("targetAccountName", name(target));
            o.put("authorizationType", 1);
            o.put("orderStatus", 1);
            o.put("containerCount", phones.size());
            List<Map<String, Object>> records = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (Store.Container x : phones) {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("sid", st.newId("ar"));
                r.put("authOrderSid", o.get("sid"));
                r.put("containerSid", x.sid);
                r.put("ctrId", x.ctrId);
                r.put("ctrAlias", x.ctrAlias);
                r.put("ctrRemark", x.ctrRemark);
                r.put("authStartTime", now);
                r.put("authEndTime", Math.min(x.expire, now + hours * Store.HOUR));
                r.put("authAccountSid", me.userId);
                r.put("authAccountName", name(me));
                r.put("targetAccountSid", target.userId);
                r.put("targetAccountName", name(target));
                r.put("status", 1);
                r.put("orderNo", o.get("orderNo"));
                r.put("ctime", now);
                records.add(r);
            }
            o.put("records", records);
            st.authOrders.put((String) o.get("sid"), o);
            return o.get("orderNo");
        });
        s.post("app-api/containerAuth/cancel", c -> {
            for (Map<String, Object> r : namedRecords(st, c)) {
                r.put("status", 2);
                r.put("authEndTime", System.currentTimeMillis());
            }
            for (Map<String, Object> o : st.authOrders.values()) {
                boolean live = false;
                for (Map<String, Object> r : records(o)) {
                    live |= active(r);
                }
                if (!live && ((Integer) o.get("orderStatus")) == 1) {
                    o.put("orderStatus", 2);
                }
            }
            return "ok";
        });
        s.post("app-api/containerAuth/extend-duration", c -> {
            long hours = c.num("durationHours", c.num("duration", 24));
            for (Map<String, Object> r : namedRecords(st, c)) {
                r.put("authEndTime", (Long) r.get("authEndTime") + hours * Store.HOUR);
            }
            return "ok";
        });
        s.post("app-api/containerAuth/order/records", c -> {
            Map<String, Object> o = st.authOrders.get(c.need("sid"));
            return o == null ? new ArrayList<>() : records(o);
        });
        s.post("app-api/containerAuth/order/page", c -> authOrderPage(st, c, "authAccountSid"));
        s.post("app-api/containerAuth/order/target-page", c -> authOrderPage(st, c, "targetAccountSid"));

        // ---- transfers to another account's team
        // v2 (the transfer screen): the target is an account, confirmed by the secure password;
        // v1 (the team transfer screen): the target is a team id, confirmed by the code sent to
        // the caller's phone (type 1) or email (type 2)
        s.post("app-api/container/transferTeam", c -> {
            Store.Account me = c.account();
            if (c.num("type", 0) == 1) {
                st.checkCode(Store.phoneKey(me.areaCode, me.mobile), c.str("code"));
            } else {
                st.checkCode(me.email == null ? "" : me.email, c.str("code"));
            }
            Store.Team into = st.teams.get(c.need("account"));
            if (into == null || into.teamId.equals(c.team().teamId)) {
                throw new BackendServer.ApiError(1006001004, "no other team with that id");
            }
            return transfer(st, c, st.accounts.get(into.ownerId), into);
        });
        s.post("app-api/container/transferTeam/v2", c -> {
            Store.Account me = c.account();
            safePassword(me, c.str("safePassword"));
            Store.Account target = st.byName(c.first("account", "targetAccount"));
            if (target == null || target == me) {
                throw new BackendServer.ApiError(1006001004, "no other registered user with that account");
            }
            return transfer(st, c, target, st.teams.get(target.ownTeamId));
        });
        s.post("app-api/container/transfer-record/order/transfer-out-page", c -> transferPage(st, c, "outAccount", false));
        s.post("app-api/container/transfer-record/order/transfer-in-page", c -> transferPage(st, c, "inAccount", false));
        s.post("app-api/container/transfer-record/transfer-out-page", c -> transferPage(st, c, "outAccount", true));
        s.post("app-api/container/transfer-record/transfer-in-page", c -> transferPage(st, c, "inAccount", true));

        // ---- share links
        s.post("app-api/container-share/create", c -> {
            Store.Container x = PhoneRoutes.one(st, c);
            Map<String, Object> sh = new LinkedHashMap<>();
            String code = st.randomToken().substring(0, 10);
            sh.put("shareCode", code);
            sh.put("password", c.str("password"));
            sh.put("shareEnabled", c.bool("shareEnabled"));
            sh.put("days", c.str("days"));
            sh.put("expireTime", System.currentTimeMillis() + c.num("days", 1) * 24 * Store.HOUR);
            sh.put("ctrId", x.ctrId);
            sh.put("shareUrl", c.server.baseUrl() + "share/" + code);
            sh.put("uuid", code);
            sh.put("url", c.server.baseUrl().replaceAll("/$", ""));
            sh.put("ctime", System.currentTimeMillis());
            st.shares.put(x.ctrId, sh);
            x.share = c.bool("shareEnabled");
            return sh;
        });
        s.post("app-api/container-share/detail", c -> {
            Store.Container x = PhoneRoutes.one(st, c);
            return st.shares.get(x.ctrId);
        });

        // ---- team invitations
        s.post("app-api/team/invitation/create", c -> {
            Store.Team t = owned(c);
            Map<String, Object> inv = new LinkedHashMap<>();
            String code = st.randomToken().substring(0, 8);
            inv.put("code", code);
            inv.put("teamId", t.teamId);
            inv.put("teamName", t.name);
            inv.put("inviter", name(c.account()));
            inv.put("roleSid", c.str("roleSid"));
            inv.put("roleType", (int) c.num("roleType", 1));
            inv.put("ctime", System.currentTimeMillis());
            st.invitations.put(code, inv);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("inviteCode", code);
            m.put("domainName", st.obj("site").has("domainName") ? st.obj("site").get("domainName").getAsString() : c.server.baseUrl());
            return m;
        });
        s.openGet("app-api/team/invitation/info/{extCode}", c -> {
            Map<String, Object> inv = invitation(st, c);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", inv.get("code"));
            m.put("teamName", inv.get("teamName"));
            m.put("inviter", inv.get("inviter"));
            m.put("canApply", c.session() == null || !c.account().teamIds.contains((String) inv.get("teamId")));
            return m;
        });
        s.post("app-api/team/invitation/apply/{id}", c -> apply(st, c, invitation(st, c)));
        s.post("app-api/system/notice/read", c -> {
            String sid = c.need("sid");
            for (Map<String, Object> n : st.notices) {
                if (!n.get("sid").equals(sid)) {
                    continue;
                }
                if ("team-application".equals(n.get("kind"))) {
                    Store.Team t = owned(c);
                    if (!t.teamId.equals(n.get("teamId"))) {
                        break;
                    }
                    if (c.has("res") && Integer.valueOf(0).equals(n.get("status"))) {
                        boolean approve = c.bool("res");
                        n.put("status", approve ? 1 : 2);
                        if (approve) {
                            admit(st, t, n);
                        }
                    }
                }
                n.put("viewed", true);
                return "ok";
            }
            throw new BackendServer.ApiError(1011001001, "no such notice");
        });
        s.post("app-api/team/invitation/approve", c -> {
            if (c.has("code")) {
                Map<String, Object> inv = st.invitations.get(c.str("code"));
                if (inv == null) {
                    throw new BackendServer.ApiError(1006001008, "the invitation is not valid");
                }
                return apply(st, c, inv);
            }
            Store.Team t = owned(c);
            String sid = c.first("sid", "id", "applySid");
            for (Map<String, Object> n : st.notices) {
                if (n.get("sid").equals(sid) && t.teamId.equals(n.get("teamId"))) {
                    boolean approve = !c.has("status") || c.num("status", 1) == 1 || c.bool("approved");
                    n.put("status", approve ? 1 : 2);
                    if (approve) {
                        admit(st, t, n);
                    }
                    return "ok";
                }
            }
            throw new BackendServer.ApiError(1006001006, "no such application");
        });
    }

    // ---------------------------------------------------------------- helpers

    static List<Store.Group> groups(Store st, String teamId) {
        List<Store.Group> out = new ArrayList<>();
        for (Store.Group g : st.groups.values()) {
            if (g.teamId.equals(teamId)) {
                out.add(g);
            }
        }
        out.sort((a, b) -> a.sort != b.sort ? Integer.compare(a.sort, b.sort) : Long.compare(a.createTime, b.createTime));
        return out;
    }

    private static List<Store.Container> members(Store st, Store.Group g) {
        List<Store.Container> out = new ArrayList<>();
        for (Store.Container x : st.containers.values()) {
            if (g.sid.equals(x.groupSid)) {
                out.add(x);
            }
        }
        return out;
    }

    private static Store.Group group(Store st, BackendServer.Call c) {
        Store.Group g = st.groups.get(c.need("sid"));
        if (g == null || !g.teamId.equals(c.team().teamId)) {
            throw new BackendServer.ApiError(1006001000, "no such group");
        }
        return g;
    }

    /**
     * Moves the phones a request names from the caller's team into another team; the record lists them. Answers the
     * transfer's order number, which the app's success dialog shows.
     */
    private static Object transfer(Store st, BackendServer.Call c, Store.Account target, Store.Team into) {
        Store.Account me = c.account();
        List<Store.Container> phones = PhoneRoutes.ownTargets(st, c);
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("sid", st.newId("tr"));
        o.put("orderNo", "TR" + o.get("sid"));
        o.put("ctime", System.currentTimeMillis());
        o.put("transferOutAccountName", name(me));
        o.put("transferOutAccountMobile", me.mobile);
        o.put("transferOutOfficeName", c.team().name);
        o.put("transferInAccountName", name(target));
        o.put("transferInAccountMobile", target.mobile);
        o.put("transferInOfficeName", into.name);
        o.put("transferType", 1);
        o.put("containerCount", phones.size());
        List<Map<String, Object>> details = new ArrayList<>();
        for (Store.Container x : phones) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.putAll(o);
            d.put("ctrId", x.ctrId);
            d.put("ctrAlias", x.ctrAlias);
            d.put("ctrRemark", x.ctrRemark);
            d.put("status", true);
            details.add(d);
            x.teamId = into.teamId;
            x.groupSid = null;
            if (!c.bool("keepProxy")) {
                st.proxyConf.remove(x.sid);
                x.proxyUid = null;
            }
        }
        o.put("details", details);
        o.put("outAccount", me.userId);
        o.put("inAccount", target.userId);
        st.transfers.add(o);
        return o.get("orderNo");
    }

    /** The team of the session, which its account must own. */
    private static Store.Team owned(BackendServer.Call c) {
        Store.Team t = c.team();
        if (!t.ownerId.equals(c.account().userId)) {
            throw new BackendServer.ApiError(403, "only the team's owner may do this");
        }
        return t;
    }

    static Store.Member join(Store st, Store.Team t, Store.Account a) {
        for (Store.Member m : st.members.values()) {
            if (m.teamId.equals(t.teamId) && m.userId.equals(a.userId)) {
                return m;
            }
        }
        Store.Member m = new Store.Member();
        m.sid = st.newId("m");
        m.userId = a.userId;
        m.userName = name(a);
        m.account = a.email != null ? a.email : a.mobile;
        m.teamId = t.teamId;
        m.createTime = System.currentTimeMillis();
        st.members.put(m.sid, m);
        if (!a.teamIds.contains(t.teamId)) {
            a.teamIds.add(t.teamId);
        }
        return m;
    }

    static String name(Store.Account a) {
        return a.nickname != null ? a.nickname : a.email != null ? a.email : a.mobile;
    }

    private static List<Store.Member> teamMembers(Store st, BackendServer.Call c) {
        List<Store.Member> out = new ArrayList<>();
        for (Store.Member m : st.members.values()) {
            if (m.teamId.equals(c.team().teamId)) {
                out.add(m);
            }
        }
        return out;
    }

    private static Store.Member member(Store st, BackendServer.Call c) {
        String key = c.first("sid", "accountSid", "accountId");
        Store.Member m = st.members.get(key);
        if (m == null) {
            // the member screens name a member by its user id
            m = st.members.values().stream().filter(x -> x.userId != null && x.userId.equals(key)
                    && x.teamId.equals(c.team().teamId)).findFirst().orElse(null);
        }
        if (m == null || !m.teamId.equals(c.team().teamId)) {
            throw new BackendServer.ApiError(1006001003, "no such member");
        }
        return m;
    }

    private static List<Store.Member> membersNamed(Store st, BackendServer.Call c) {
        List<Store.Member> out = new ArrayList<>();
        List<String> keys = c.list("accountSids", "accountIds", "sids", "accountSid", "accountId", "sid");
        for (Store.Member m : teamMembers(st, c)) {
            if (keys.contains(m.sid) || keys.contains(m.userId)) {
                out.add(m);
            }
        }
        if (out.isEmpty()) {
            throw new BackendServer.ApiError(1006001003, "no such member");
        }
        return out;
    }

    private static Map<String, Object> memberRow(Store st, Store.Member m) {
        Store.Account a = st.accounts.get(m.userId);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("sid", m.sid);
        row.put("userId", m.userId);
        row.put("name", m.userName);
        row.put("nickname", a.nickname);
        row.put("email", a.email);
        row.put("mobile", a.mobile);
        row.put("areaCode", a.areaCode);
        row.put("avatar", a.avatar);
        row.put("remark", m.remark);
        row.put("ctime", m.createTime);
        row.put("rootFlag", 0);
        row.put("status", 1);
        row.put("roleType", m.roleType);
        row.put("roleName", m.roleSids.isEmpty() || st.roles.get(m.roleSids.get(0)) == null ? null : st.roles.get(m.roleSids.get(0)).roleName);
        return row;
    }

    private static Store.Role role(Store st, BackendServer.Call c) {
        Store.Role r = st.roles.get(c.first("sid", "roleSid", "roleSId"));
        if (r == null || !r.teamId.equals(c.team().teamId)) {
            throw new BackendServer.ApiError(1006001007, "no such user group");
        }
        return r;
    }

    private static List<Map<String, Object>> roleRows(Store st, BackendServer.Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Role r : st.roles.values()) {
            if (r.teamId.equals(c.team().teamId)) {
                out.add(roleRow(st, r));
            }
        }
        return out;
    }

    private static Map<String, Object> roleRow(Store st, Store.Role r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("sid", r.sid);
        m.put("roleName", r.roleName);
        m.put("remark", r.remark);
        int n = 0;
        for (Store.Member x : st.members.values()) {
            if (x.roleSids.contains(r.sid)) {
                n++;
            }
        }
        m.put("accountNum", n);
        m.put("authFlag", false);
        return m;
    }

    /**
     * The permission catalogue as the screens read it (WebAccountMenuAuthBean): one node per prefix
     * of a permission ("zw" > "zw:container" > "zw:container:restart"), each with its name, whether it
     * is granted (a node with children when all of them are), its child count and its children.
     */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> menuTree(Store st, List<String> granted) {
        Map<String, Object> root = new LinkedHashMap<>();
        root.put("children", new ArrayList<Map<String, Object>>());
        for (JsonElement e : st.arr("permissions")) {
            String p = e.getAsString();
            Map<String, Object> node = root;
            for (int i = p.indexOf(':'); ; i = p.indexOf(':', i + 1)) {
                String name = i < 0 ? p : p.substring(0, i);
                List<Map<String, Object>> kids = (List<Map<String, Object>>) node.get("children");
                node = kids.stream().filter(k -> name.equals(k.get("aclName"))).findFirst().orElse(null);
                if (node == null) {
                    node = new LinkedHashMap<>();
                    node.put("aclName", name);
                    node.put("children", new ArrayList<Map<String, Object>>());
                    kids.add(node);
                }
                if (i < 0) {
                    break;
                }
            }
        }
        mark((List<Map<String, Object>>) root.get("children"), granted);
        return (List<Map<String, Object>>) root.get("children");
    }

    @SuppressWarnings("unchecked")
    private static boolean mark(List<Map<String, Object>> nodes, List<String> granted) {
        boolean all = true;
        for (Map<String, Object> n : nodes) {
            List<Map<String, Object>> kids = (List<Map<String, Object>>) n.get("children");
            boolean has = kids.isEmpty() ? granted.contains((String) n.get("aclName")) : mark(kids, granted);
            n.put("hasAuth", has);
            n.put("count", kids.size());
            all &= has;
        }
        return all;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> records(Map<String, Object> order) {
        return (List<Map<String, Object>>) order.get("records");
    }

    /** The lending records a request names: by order sid, record sid or phone, of orders the caller lent out. */
    private static List<Map<String, Object>> namedRecords(Store st, BackendServer.Call c) {
        String me = c.account().userId;
        List<String> keys = c.list("sids", "sid", "orderSid", "ctrIdList");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : st.authOrders.values()) {
            if (!me.equals(o.get("authAccountSid"))) {
                continue;
            }
            for (Map<String, Object> r : records(o)) {
                if (keys.contains((String) o.get("sid")) || keys.contains((String) r.get("sid"))
                        || keys.contains((String) r.get("containerSid")) || keys.contains((String) r.get("ctrId"))) {
                    out.add(r);
                }
            }
        }
        if (out.isEmpty()) {
            throw new BackendServer.ApiError(1006001009, "no such authorization");
        }
        return out;
    }

    private static Map<String, Object> authOrderPage(Store st, BackendServer.Call c, String side) {
        String me = c.account().userId;
        List<String> statuses = c.list("orderStatusList");
        String search = c.str("searchWord");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> o : st.authOrders.values()) {
            if (!me.equals(o.get(side))) {
                continue;
            }
            boolean live = false;
            for (Map<String, Object> r : records(o)) {
                live |= (Long) r.get("authEndTime") > System.currentTimeMillis() && ((Integer) r.get("status")) == 1;
            }
            if (!live && ((Integer) o.get("orderStatus")) == 1) {
                o.put("orderStatus", 3);
            }
            if (!statuses.isEmpty() && !statuses.contains(String.valueOf(o.get("orderStatus")))) {
                continue;
            }
            if (search != null && !search.isEmpty() && !String.valueOf(o).contains(search)) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>(o);
            row.remove("records");
            rows.add(row);
        }
        return BackendServer.page(c, rows);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> transferPage(Store st, BackendServer.Call c, String side, boolean details) {
        String me = c.account().userId;
        String orderNo = c.first("orderNo", "orderSid");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> o : st.transfers) {
            if (!me.equals(o.get(side))) {
                continue;
            }
            if (details) {
                if (orderNo == null || orderNo.equals(o.get("orderNo")) || orderNo.equals(o.get("sid"))) {
                    rows.addAll((List<Map<String, Object>>) o.get("details"));
                }
            } else {
                Map<String, Object> row = new LinkedHashMap<>(o);
                row.remove("details");
                rows.add(row);
            }
        }
        return BackendServer.page(c, rows);
    }

    /** The signed-in account asks to join the invitation's team: a team-application notice for its owner. */
    private static Object apply(Store st, BackendServer.Call c, Map<String, Object> inv) {
        Store.Account a = c.account();
        if (a.teamIds.contains((String) inv.get("teamId"))) {
            throw new BackendServer.ApiError(1006001005, "you are already in this team");
        }
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("sid", st.newId("n"));
        n.put("title", "team application");
        n.put("content", name(a) + " asks to join " + inv.get("teamName"));
        n.put("createTime", System.currentTimeMillis());
        n.put("teamId", inv.get("teamId"));
        n.put("applicant", a.userId);
        n.put("roleSid", inv.get("roleSid"));
        n.put("roleType", inv.get("roleType"));
        n.put("kind", "team-application");
        n.put("status", 0);
        n.put("viewed", false);
        st.notices.add(n);
        return n.get("sid");
    }

    /** Lets an application's account into the team, with the identity and user group its invitation named. */
    private static void admit(Store st, Store.Team t, Map<String, Object> n) {
        Store.Member m = join(st, t, st.accounts.get((String) n.get("applicant")));
        if (n.get("roleType") != null) {
            m.roleType = (Integer) n.get("roleType");
        }
        String role = (String) n.get("roleSid");
        if (role != null && st.roles.containsKey(role) && !m.roleSids.contains(role)) {
            m.roleSids.add(role);
        }
    }

    private static Map<String, Object> invitation(Store st, BackendServer.Call c) {
        String code = c.path.substring(c.path.lastIndexOf('/') + 1);
        Map<String, Object> inv = st.invitations.get(code);
        if (inv == null) {
            throw new BackendServer.ApiError(1006001008, "the invitation is not valid");
        }
        return inv;
    }

    private static void safePassword(Store.Account a, String given) {
        if (a.safePassword != null && !a.safePassword.equals(given)) {
            throw new BackendServer.ApiError(1004001009, "the secure password is wrong");
        }
    }

    private static String firstOf(JsonObject o, String... keys) {
        for (String k : keys) {
            if (o.has(k) && !o.get(k).isJsonNull() && !o.get(k).getAsString().isEmpty()) {
                return o.get(k).getAsString();
            }
        }
        return null;
    }

    /** Phones a team member may see (granted to it or its user groups); null for the team's owner. */
    static List<String> visibleContainers(Store st, BackendServer.Call c) {
        Store.Team t = c.team();
        Store.Account a = c.account();
        if (t.ownerId.equals(a.userId)) {
            return null;
        }
        List<String> out = new ArrayList<>();
        for (Store.Member m : st.members.values()) {
            if (m.teamId.equals(t.teamId) && m.userId.equals(a.userId)) {
                out.addAll(m.containerSids);
                for (String r : m.roleSids) {
                    if (st.roles.containsKey(r)) {
                        out.addAll(st.roles.get(r).containerSids);
                    }
                }
            }
        }
        return out;
    }

    /** Whether a phone is lent (an active authorization record) to an account. */
    static boolean lentTo(Store st, String accountId, Store.Container x) {
        for (Map<String, Object> o : st.authOrders.values()) {
            for (Map<String, Object> r : records(o)) {
                if (x.sid.equals(r.get("containerSid")) && accountId.equals(r.get("targetAccountSid")) && active(r)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** How many accounts a phone is lent to now. */
    static int lentCount(Store st, Store.Container x) {
        int n = 0;
        for (Map<String, Object> o : st.authOrders.values()) {
            for (Map<String, Object> r : records(o)) {
                if (x.sid.equals(r.get("containerSid")) && active(r)) {
                    n++;
                }
            }
        }
        return n;
    }

    private static boolean active(Map<String, Object> r) {
        return ((Integer) r.get("status")) == 1 && (Long) r.get("authEndTime") > System.currentTimeMillis();
    }

    /** How many members and user groups a phone is granted to. */
    static int authCount(Store st, Store.Container x) {
        int n = 0;
        for (Store.Member m : st.members.values()) {
            if (m.containerSids.contains(x.sid)) {
                n++;
            }
        }
        for (Store.Role r : st.roles.values()) {
            if (r.containerSids.contains(x.sid)) {
                n++;
            }
        }
        return n;
    }
}
