package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's server (see LeopardServer): sign-up, login, tokens, profiles and their settings, certification, invite codes, the app config.
 */
final class Accounts {

    private Accounts() {
    }

    static void register(LeopardServer server) {
        JsonObject content = server.content.getAsJsonObject("accounts");
        // accounts that logged in before (a first login resets the app's per-account counters)
        Set<Long> loggedIn = new HashSet<>();
        // the default head image of each sex, kept as a served file when first needed
        Map<Integer, String> defaultIcons = new HashMap<>();

        // the app's config and the sign-up agreement: the content file's
        server.on("/app/config", call -> object(content, "appConfig"));
        server.on("/userAgreement/getUserAgreement", call -> object(content, "agreement"));

        // sign-up: the server makes the account id and its password
        server.on("/register/signUp", call -> {
            LeopardServer.Account a = server.newAccount();
            a.sex = call.getInt("sex", 0) == 1 ? 1 : 0;
            a.password = String.valueOf(100000 + (long) (Math.random() * 900000));
            String birthday = call.get("birthday", "1995-1-1");
            String[] names = strings(content, a.sex == 1 ? "womanNames" : "manNames");
            a.profile.put("nickName", names.length == 0 ? "用户" + a.id : names[(int) (a.id % names.length)] + a.id % 1000);
            a.profile.put("userIcon", defaultIcon(server, a.sex, defaultIcons));
            a.profile.put("birthday", birthday);
            a.profile.put("age", age(birthday));
            a.profile.put("sign", "");
            a.profile.put("regTime", System.currentTimeMillis());
            loggedIn.add(a.id);
            return loginReply(a, content, true, 0);
        });

        server.on("/login/byAccount", call -> {
            LeopardServer.Account a = server.account(call.getLong("userName", -1));
            if (a == null) {
                throw new LeopardServer.Refusal(1, "账号不存在");
            }
            if (!a.password.equals(call.get("password"))) {
                throw new LeopardServer.Refusal(2, "密码错误");
            }
            // the account's token stays, so its other clients stay signed in
            return loginReply(a, content, false, loggedIn.add(a.id) ? 0 : 1);
        });

        server.on("/login/byToken", call -> {
            LeopardServer.Account a = call.account;
            if (a == null) {
                throw new LeopardServer.Refusal(3, "登录已失效，请重新登录");
            }
            return loginReply(a, content, false, loggedIn.add(a.id) ? 0 : 1);
        });

        // the users' fields as the chat and lists read them (BatchUserInfoBean)
        server.on("/user/getUserInfo", call -> {
            List<Object> list = new ArrayList<>();
            for (String id : call.get("userIds", "").split(",")) {
                LeopardServer.Account a = server.account(parseLong(id));
                if (a != null) {
                    Map<String, Object> user = user(a);
                    user.put("userId", String.valueOf(a.id));
                    user.put("isNewUser", 0);
                    list.add(user);
                }
            }
            return LeopardServer.map("list", list);
        });
    }

    /**
     * The account's user fields as the app's user beans read them (User, SimpleUserInfo and the
     * list beans): userId, nickName, userIcon, sex, age, vipLevel, sign, ... A new map each call.
     */
    static Map<String, Object> user(LeopardServer.Account a) {
        Map<String, Object> user = LeopardServer.map("userId", a.id, "sex", a.sex);
        user.putAll(a.profile);
        user.putIfAbsent("nickName", "用户" + a.id);
        user.putIfAbsent("userIcon", "");
        user.putIfAbsent("age", 0);
        user.put("vipLevel", a.profile.getOrDefault("vipLevel", 0));
        user.putIfAbsent("iconStatus", "".equals(user.get("userIcon")) ? 0 : 1);
        return user;
    }

    /** The reply of sign-up and the logins (RegisterResponse, LoginResponse). */
    private static Map<String, Object> loginReply(LeopardServer.Account a, JsonObject content, boolean signUp, int firstLogin) {
        Map<String, Object> user = user(a);
        user.put("loginTime", System.currentTimeMillis());
        // the head image's review state, which the app keeps as text
        user.put("userStatus", String.valueOf(user.get("iconStatus")));
        Map<String, Object> reply = LeopardServer.map("token", a.token, "userInfo", user,
                "place", string(content, "place"), "location", string(content, "place"));
        if (signUp) {
            reply.put("password", a.password);
        } else {
            reply.put("firstLogin", firstLogin);
        }
        return reply;
    }

    /** The served default head image of a new account of this sex: a plain disc in the sex's colour. */
    private static String defaultIcon(LeopardServer server, int sex, Map<Integer, String> icons) throws IOException {
        if (!icons.containsKey(sex)) {
            BufferedImage image = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, 120, 120);
            g.setColor(sex == 1 ? new Color(0xFF708E) : new Color(0x1DB8F1));
            g.fillOval(10, 10, 100, 100);
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            icons.put(sex, server.saveFile(png.toByteArray(), "head.png"));
        }
        return icons.get(sex);
    }

    /** An object of the content file as a reply's data (its values as they stand in the file). */
    static Map<String, Object> object(JsonObject content, String name) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : content.getAsJsonObject(name).entrySet()) {
            map.put(e.getKey(), e.getValue());
        }
        return map;
    }

    static int age(String birthday) {
        try {
            String[] p = birthday.trim().split("-");
            LocalDate born = LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
            return Period.between(born, LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static long parseLong(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    static String string(JsonObject content, String name) {
        JsonElement e = content.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static String[] strings(JsonObject content, String name) {
        if (!content.has(name)) {
            return new String[0];
        }
        List<String> list = new ArrayList<>();
        for (JsonElement e : content.getAsJsonArray(name)) {
            list.add(e.getAsString());
        }
        return list.toArray(new String[0]);
    }
}
