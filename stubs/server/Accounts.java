package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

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

        // sign-up: the server makes the account id and its password
        server.on("/register/signUp", call -> {
            LeopardServer.Account a = server.newAccount();
            a.sex = call.getInt("sex", 0) == 1 ? 1 : 0;
            a.password = String.valueOf(100000 + (long) (Math.random() * 900000));
            String birthday = call.get("birthday", "1995-1-1");
            String[] names = strings(content, a.sex == 1 ? "womanNames" : "manNames");
            a.profile.put("nickName", names.length == 0 ? "用户" + a.id : names[(int) (a.id % names.length)] + a.id % 1000);
            a.profile.put("userIcon", "");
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
        Map<String, Object> reply = LeopardServer.map("token", a.token, "userInfo", user,
                "place", string(content, "place"), "location", string(content, "place"));
        if (signUp) {
            reply.put("password", a.password);
        } else {
            reply.put("firstLogin", firstLogin);
        }
        return reply;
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
