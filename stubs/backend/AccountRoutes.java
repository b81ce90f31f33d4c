// Stand-in for the app's backend: log-in (password, email code, SMS code, team key, Google), register,
// reset password, verification codes, user info and account security, the user's teams.
package backend;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(BackendServer s) {
        Store st = s.store;

        // ---- codes
        s.openPost("app-api/auth/sendEmail", c -> sendEmail(st, c.need("email")));
        s.openPost("app-api/auth/sendSms", c -> sendSms(st, c.str("areaCode"), c.need("mobile")));
        s.post("app-api/userInfo/sendEmail", c -> {
            String email = c.first("email", "newEmail");
            return sendEmail(st, email != null ? email : own(c.account().email, "email"));
        });
        s.post("app-api/userInfo/sendSms", c -> {
            Store.Account a = c.account();
            String mobile = c.first("mobile", "newMobile");
            return mobile != null ? sendSms(st, c.str("areaCode"), mobile)
                    : sendSms(st, a.areaCode, own(a.mobile, "mobile"));
        });
        routeOpenCheckEmail(s);

        // ---- log-in and register
        s.openPost("app-api/auth/webLogin", c -> {
            String name = c.need("name");
            String area = c.str("areaCode");
            Store.Account a = area != null && !area.isEmpty() ? st.byPhone(area, name) : null;
            if (a == null) {
                a = st.byName(name);
            }
            if (a == null || a.password == null || !a.password.equals(c.str("password"))) {
                throw new BackendServer.ApiError(1004001000, "account or password is wrong");
            }
            return loginBean(st, a);
        });
        s.openPost("app-api/auth/smsLogin", c -> {
            String area = c.str("areaCode");
            String mobile = c.need("mobile");
            st.checkCode(Store.phoneKey(area, mobile), c.str("code"));
            Store.Account a = st.byPhone(area, mobile);
            if (a == null) {
                a = st.register(null, clean(area), mobile, null, c.str("inviteCode"));
            }
            return loginBean(st, a);
        });
        s.openPost("app-api/auth/emailSmsLogin", c -> {
            String email = c.need("email");
            st.checkCode(email, c.str("code"));
            Store.Account a = st.byEmail(email);
            if (a == null) {
                a = st.register(email, null, null, null, c.str("inviteCode"));
            }
            return loginBean(st, a);
        });
        s.openPost("app-api/auth/teamLogin", c -> {
            String key = c.need("authKey");
            String teamId = c.need("teamId");
            Store.Account a = null;
            for (Store.Account x : st.accounts.values()) {
                if (key.equals(st.pendingKeys.get(x.userId))) {
                    a = x;
                }
            }
            if (a == null) {
                throw new BackendServer.ApiError(1004001020, "the log-in key has expired, log in again");
            }
            if (!a.teamIds.contains(teamId)) {
                throw new BackendServer.ApiError(1004001021, "you are not in team " + teamId);
            }
            st.pendingKeys.remove(a.userId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("access_token", st.login(a, teamId).token);
            m.put("authKey", "");
            m.put("teamList", teams(st, a, teamId));
            return m;
        });
        s.openPost("app-api/auth/googleLogin", c -> {
            throw new BackendServer.ApiError(1004001030, "Google sign-in is not available here");
        });
        s.openPost("app-api/auth/webRegister", c -> {
            String area = clean(c.str("areaCode"));
            String mobile = c.need("mobile");
            if (st.byPhone(area, mobile) != null) {
                throw new BackendServer.ApiError(1004001002, "this phone number is already registered");
            }
            st.checkCode(Store.phoneKey(area, mobile), c.str("code"));
            return registerBean(st, st.register(null, area, mobile, password(c.str("password")), c.str("inviteCode")));
        });
        s.openPost("app-api/auth/emailRegister", c -> {
            String email = c.need("email");
            if (!email.contains("@")) {
                throw new BackendServer.ApiError(400, "not an email address");
            }
            if (st.byEmail(email) != null) {
                throw new BackendServer.ApiError(1004001003, "this email is already registered");
            }
            st.checkCode(email, c.str("code"));
            return registerBean(st, st.register(email, null, null, password(c.str("password")), c.str("inviteCode")));
        });
        s.openPost("app-api/auth/forgetPassword", c -> {
            String area = c.str("areaCode");
            String mobile = c.need("mobile");
            Store.Account a = st.byPhone(area, mobile);
            if (a == null) {
                throw new BackendServer.ApiError(1004001004, "no account with this phone number");
            }
            st.checkCode(Store.phoneKey(area, mobile), c.str("code"));
            a.password = password(c.str("password"));
            return "ok";
        });
        s.openPost("app-api/auth/emailForgetPassword", c -> {
            String email = c.need("email");
            Store.Account a = st.byEmail(email);
            if (a == null) {
                throw new BackendServer.ApiError(1004001005, "no account with this email");
            }
            st.checkCode(email, c.str("code"));
            a.password = password(c.str("password"));
            return "ok";
        });
        s.openPost("app-api/auth/list-areaCode", c -> st.obj("areaCodes"));

        // ---- user info and security
        s.post("app-api/userInfo/getUserInfo", c -> userInfo(st, c));
        s.post("app-api/userInfo/putUserInfo", c -> {
            Store.Account a = c.account();
            if (c.has("nickname")) {
                a.nickname = c.need("nickname");
            }
            if (c.has("sortType")) {
                a.sortType = (int) c.num("sortType", 0);
            }
            return "ok";
        });
        s.post("app-api/userInfo/putPassword", c -> {
            Store.Account a = c.account();
            if (a.password != null && !a.password.equals(c.str("oldPassword"))) {
                throw new BackendServer.ApiError(1004001006, "the old password is wrong");
            }
            a.password = password(c.str("newPassword"));
            return "ok";
        });
        s.post("app-api/userInfo/setUpPassword", c -> {
            Store.Account a = c.account();
            a.password = password(c.str("password"));
            return "ok";
        });
        s.post("app-api/userInfo/editPasswordByCode", c -> {
            Store.Account a = c.account();
            checkOwnCode(st, a, c.str("code"));
            a.password = password(c.str("newPassword"));
            return "ok";
        });
        s.post("app-api/userInfo/emailSetUpPassword", c -> {
            Store.Account a = c.account();
            st.checkCode(own(a.email, "email"), c.str("code"));
            a.password = password(c.str("newPassword"));
            return "ok";
        });
        s.post("app-api/userInfo/bindMobile", c -> {
            Store.Account a = c.account();
            String area = clean(c.str("areaCode"));
            String mobile = c.need("mobile");
            takenPhone(st, a, area, mobile);
            st.checkCode(Store.phoneKey(area, mobile), c.str("code"));
            a.areaCode = area;
            a.mobile = mobile;
            return "ok";
        });
        s.post("app-api/userInfo/bindEmail", c -> {
            Store.Account a = c.account();
            String email = c.need("email");
            takenEmail(st, a, email);
            st.checkCode(email, c.str("code"));
            a.email = email;
            return "ok";
        });
        s.post("app-api/userInfo/changeBindMobile", c -> {
            Store.Account a = c.account();
            String area = clean(c.str("areaCode"));
            String mobile = c.need("newMobile");
            takenPhone(st, a, area, mobile);
            st.checkCode(Store.phoneKey(a.areaCode, own(a.mobile, "mobile")), c.str("code"));
            st.checkCode(Store.phoneKey(area, mobile), c.str("changeCode"));
            a.areaCode = area;
            a.mobile = mobile;
            return "ok";
        });
        s.post("app-api/userInfo/changeBindEmail", c -> {
            Store.Account a = c.account();
            String email = c.need("newEmail");
            takenEmail(st, a, email);
            st.checkCode(own(a.email, "email"), c.str("code"));
            st.checkCode(email, c.str("changeCode"));
            a.email = email;
            return "ok";
        });
        s.post("app-api/userInfo/safePassword", c -> {
            Store.Account a = c.account();
            String code = c.str("code");
            if (code != null) {
                checkOwnCode(st, a, code);
            }
            a.safePassword = c.first("safePassword", "password", "newPassword");
            if (a.safePassword == null) {
                throw new BackendServer.ApiError(400, "safePassword is required");
            }
            return "ok";
        });
        s.post("app-api/userInfo/cancelAccount", c -> {
            Store.Account a = c.account();
            checkOwnCode(st, a, c.str("code"));
            a.cancelled = true;
            st.sessions.values().removeIf(x -> x.accountId.equals(a.userId));
            return "ok";
        });
        s.post("app-api/userInfo/update-avatar", c -> {
            Store.Account a = c.account();
            if (c.raw.length == 0) {
                throw new BackendServer.ApiError(400, "file is required");
            }
            Store.DriveFile f = new Store.DriveFile();
            f.sid = st.newId("a");
            f.fileName = "avatar-" + a.userId;
            f.bytes = c.raw;
            f.deleted = true;
            st.files.put(f.sid, f);
            a.avatar = c.server.baseUrl() + "files/" + f.sid;
            return a.avatar;
        });

        // ---- teams of the user
        s.post("app-api/account-team/getUserTeamList", c -> teams(st, c.account(), c.session().teamId));
        s.post("app-api/account-team/changeTeam", c -> {
            Store.Account a = c.account();
            String teamId = c.need("teamId");
            if (!a.teamIds.contains(teamId)) {
                throw new BackendServer.ApiError(1004001021, "you are not in team " + teamId);
            }
            st.sessions.remove(c.token());
            return st.login(a, teamId).token;
        });
        s.post("app-api/account-team/leaveTeam", c -> {
            Store.Account a = c.account();
            String teamId = c.need("teamId");
            if (teamId.equals(a.ownTeamId)) {
                throw new BackendServer.ApiError(1004001022, "you cannot leave your own team");
            }
            a.teamIds.remove(teamId);
            st.members.values().removeIf(m -> m.teamId.equals(teamId) && m.userId.equals(a.userId));
            return "ok";
        });
        s.post("app-api/account-team/updateUserTeam", c -> {
            Store.Team t = c.team();
            if (!t.ownerId.equals(c.account().userId)) {
                throw new BackendServer.ApiError(403, "only the team's owner may rename it");
            }
            t.name = c.need("teamName");
            return "ok";
        });
    }

    private static void routeOpenCheckEmail(BackendServer s) {
        // checkEmail is called from the log-in screen, before there is a token
        BackendServer.Handler h = c -> {
            String email = c.need("email");
            Store.Account a = s.store.byEmail(email);
            s.store.issueCode(email);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("registered", a != null);
            m.put("hasPassword", a != null && a.password != null);
            m.put("codeSent", true);
            m.put("sendStatus", "SUCCESS");
            m.put("codeExpiresInSeconds", 300);
            m.put("resendAfterSeconds", 60);
            return m;
        };
        s.openPost("app-api/auth/checkEmail", h);
    }

    static String clean(String areaCode) {
        return areaCode == null ? "" : areaCode.replace("+", "").trim();
    }

    private static String own(String value, String what) {
        if (value == null || value.isEmpty()) {
            throw new BackendServer.ApiError(1004001007, "no " + what + " is bound to this account");
        }
        return value;
    }

    private static String password(String p) {
        if (p == null || p.length() < 6) {
            throw new BackendServer.ApiError(1004001008, "the password needs at least 6 characters");
        }
        return p;
    }

    private static Object sendEmail(Store st, String email) {
        if (!email.contains("@")) {
            throw new BackendServer.ApiError(400, "not an email address");
        }
        st.issueCode(email.trim());
        return "sent";
    }

    private static Object sendSms(Store st, String areaCode, String mobile) {
        st.issueCode(Store.phoneKey(areaCode, mobile));
        return "sent";
    }

    /** A code sent to the account's own email or phone. */
    private static void checkOwnCode(Store st, Store.Account a, String code) {
        if (a.email != null && code != null && code.equals(st.lastCode(a.email))) {
            st.checkCode(a.email, code);
        } else {
            st.checkCode(Store.phoneKey(a.areaCode, a.mobile == null ? "" : a.mobile), code);
        }
    }

    private static void takenPhone(Store st, Store.Account a, String area, String mobile) {
        Store.Account other = st.byPhone(area, mobile);
        if (other != null && other != a) {
            throw new BackendServer.ApiError(1004001002, "this phone number is already bound to another account");
        }
    }

    private static void takenEmail(Store st, Store.Account a, String email) {
        Store.Account other = st.byEmail(email);
        if (other != null && other != a) {
            throw new BackendServer.ApiError(1004001003, "this email is already bound to another account");
        }
    }

    /** LoginBean: a token at once for a one-team account, else an authKey and the teams to choose from. */
    private static Map<String, Object> loginBean(Store st, Store.Account a) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (a.teamIds.size() > 1) {
            String key = st.randomToken();
            st.pendingKeys.put(a.userId, key);
            m.put("access_token", "");
            m.put("authKey", key);
        } else {
            m.put("access_token", st.login(a, a.ownTeamId).token);
            m.put("authKey", "");
        }
        m.put("userId", a.userId);
        m.put("teamList", teams(st, a, null));
        return m;
    }

    private static Map<String, Object> registerBean(Store st, Store.Account a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("access_token", st.login(a, a.ownTeamId).token);
        m.put("userId", a.userId);
        return m;
    }

    static List<Map<String, Object>> teams(Store st, Store.Account a, String currentTeamId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : a.teamIds) {
            Store.Team t = st.teams.get(id);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("teamId", t.teamId);
            m.put("name", t.name);
            m.put("rootFlag", t.ownerId.equals(a.userId) ? 1 : 0);
            m.put("root", t.ownerId.equals(a.userId));
            m.put("containerCount", st.teamContainers(t.teamId).size());
            m.put("lastLoginFlag", t.teamId.equals(currentTeamId) ? 1 : 0);
            m.put("current", t.teamId.equals(currentTeamId));
            out.add(m);
        }
        return out;
    }

    /** The permissions of an account in a team: all for the owner, its user groups' menus for a member. */
    static List<String> permissions(Store st, Store.Account a, Store.Team t) {
        List<String> out = new ArrayList<>();
        if (t.ownerId.equals(a.userId)) {
            for (JsonElement e : st.arr("permissions")) {
                out.add(e.getAsString());
            }
            return out;
        }
        for (Store.Member m : st.members.values()) {
            if (m.teamId.equals(t.teamId) && m.userId.equals(a.userId)) {
                out.addAll(m.menus);
                for (String r : m.roleSids) {
                    Store.Role role = st.roles.get(r);
                    if (role != null) {
                        out.addAll(role.menus);
                    }
                }
            }
        }
        return out;
    }

    static Map<String, Object> userInfo(Store st, BackendServer.Call c) {
        Store.Account a = c.account();
        Store.Team t = c.team();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", a.userId);
        m.put("nickname", a.nickname);
        m.put("avatar", a.avatar);
        m.put("email", a.email);
        m.put("mobile", a.mobile);
        m.put("areaCode", a.areaCode);
        m.put("teamId", t.teamId);
        m.put("teamName", t.name);
        m.put("rootFlag", t.ownerId.equals(a.userId) ? 1 : 0);
        m.put("permission", permissions(st, a, t));
        m.put("sortType", a.sortType);
        m.put("isSetUpPwd", a.password != null);
        m.put("safePasswordFlag", a.safePassword != null);
        m.put("inviteCode", a.inviteCode);
        m.put("createTime", a.createTime);
        m.put("balance", a.balance);
        m.put("hasContainer", !st.teamContainers(t.teamId).isEmpty());
        return m;
    }
}
