package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The backend stand-in: accounts, sessions and stored data answer what was sent before. */
public class BackendServerTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void registeredAccountLogsInAndUnknownTokenIsSignedOut() throws Exception {
        String token = register("ann@mail.example", "secret1");
        assertFalse(token.isEmpty());

        JsonObject login = call("app-api/auth/webLogin", null, "{\"name\":\"ann@mail.example\",\"password\":\"secret1\",\"areaCode\":\"\"}");
        assertEquals(0, login.get("code").getAsInt());
        String session = login.getAsJsonObject("data").get("access_token").getAsString();
        JsonObject info = call("app-api/userInfo/getUserInfo", session, "");
        assertEquals("ann@mail.example", info.getAsJsonObject("data").get("email").getAsString());

        JsonObject wrong = call("app-api/auth/webLogin", null, "{\"name\":\"ann@mail.example\",\"password\":\"other12\"}");
        assertTrue(wrong.get("code").getAsInt() != 0);
        assertEquals(455, call("app-api/userInfo/getUserInfo", "no-such-token", "").get("code").getAsInt());
        assertEquals(455, call("app-api/resource-group/getGroupList", null, "{}").get("code").getAsInt());
    }

    @Test
    public void createdGroupAndBoughtPhoneAreListed() throws Exception {
        String token = register("bob@mail.example", "secret1");
        assertEquals(0, call("app-api/resource-group/createGroup", token, "{\"groupName\":\"Farm\",\"sort\":1}").get("code").getAsInt());
        JsonElement groups = call("app-api/resource-group/getGroupList", token, "{}").get("data");
        assertEquals("Farm", groups.getAsJsonArray().get(0).getAsJsonObject().get("groupName").getAsString());

        server.credit("bob@mail.example", 1000);
        JsonObject order = call("app-api/order/create", token,
                "{\"payCode\":\"wallet\",\"productCode\":\"CLOUD_PHONE\",\"skuCode\":\"CP-STD\",\"packageCode\":\"STD-7D\",\"quantity\":1}");
        assertEquals("SUCCESS", order.getAsJsonObject("data").get("paymentStatus").getAsString());
        JsonObject page = call("app-api/container/page", token, "{\"pageNo\":1,\"pageSize\":20}").getAsJsonObject("data");
        assertEquals(1, page.get("total").getAsInt());
        JsonObject wallet = call("app-api/wallet/get", token, "{}").getAsJsonObject("data");
        assertEquals(1000 - 249, wallet.get("balance").getAsLong());
    }

    private String register(String email, String password) throws Exception {
        assertEquals(0, call("app-api/auth/sendEmail", null, "{\"type\":1,\"email\":\"" + email + "\"}").get("code").getAsInt());
        String code = server.lastCode(email);
        JsonObject reg = call("app-api/auth/emailRegister", null,
                "{\"email\":\"" + email + "\",\"code\":\"" + code + "\",\"password\":\"" + password + "\"}");
        assertEquals(0, reg.get("code").getAsInt());
        return reg.getAsJsonObject("data").get("access_token").getAsString();
    }

    private JsonObject call(String path, String token, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        if (token != null) {
            c.setRequestProperty("X-Token", token);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
