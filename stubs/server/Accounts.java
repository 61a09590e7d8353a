/*
 * Registers one handler per path of the app's account requests on the given LeopardServer:
 * sign-up, the logins, profiles and their settings, uploads, invite codes, certification, prices
 * and the app config. Each handler takes the call, mostly finds the caller through call.me(), and
 * either returns a reply map or throws a Refusal with a code and message. Accounts and their
 * profile maps come from the server. What an account sets beyond its profile is an Extra per id,
 * made on first use by extra. Uploads, voice lengths, default head images and first logins sit in
 * maps local to register, in memory only.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's server (see LeopardServer): sign-up, login, tokens, profiles and their settings (with the wonderful
 * moments and the user introduction), certification, invite codes, the new-user guide, the app config.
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
        // uploaded files: the address of each by its id, and the seconds of each voice
        Map<String, String> uploads = new HashMap<>();
        Map<String, Integer> voiceSeconds = server.voiceSeconds;

        // what each account set beyond its profile fields, by id
        Map<Long, Extra> extras = new HashMap<>();
        // the app's config and the sign-up agreement: the content file's; the tag screen opens until the account has chosen
        server.on("/app/config", call -> {
            Map<String, Object> config = object(content, "appConfig");
            config.put("indexCollection", call.account != null && collected(extra(extras, call.account)) ? 0 : content.get("indexCollection"));
            return config;
        });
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
            a.profile.put("constellation", constellation(birthday));
            a.profile.put("signature", "");
            a.profile.put("city", string(content, "place"));
            a.profile.put("regTime", System.currentTimeMillis());
            loggedIn.add(a.id);
            return loginReply(a, content, extra(extras, a), true, 0, defaultIcons);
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
            return loginReply(a, content, extra(extras, a), false, loggedIn.add(a.id) ? 0 : 1, defaultIcons);
        });

        // no text message can be sent from here, so no code sent by one can match
        server.on("/mobile/sendSmsVerifyCode", call -> {
            throw new LeopardServer.Refusal(1, "短信发送失败");
        });
        server.on("/mobile/sendAuthCode", call -> {
            throw new LeopardServer.Refusal(1, "短信发送失败");
        });
        server.on("/login/byMobile", call -> {
            throw new LeopardServer.Refusal(1, "验证码错误");
        });
        server.on("/setting/bindMobile", call -> {
            throw new LeopardServer.Refusal(1, "验证码错误");
        });

        server.on("/login/byToken", call -> {
            LeopardServer.Account a = call.me();
            return loginReply(a, content, extra(extras, a), false, loggedIn.add(a.id) ? 0 : 1, defaultIcons);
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

        registerProfile(server, content, extras, uploads, voiceSeconds);
        registerAccount(server, content, extras);
        registerSettings(server, content, extras);
        registerUploads(server, uploads, voiceSeconds);
    }

    /** What an account set beyond its profile fields: shown tags, interests, greetings, voice, invitation. */
    private static final class Extra {
        List<String> tagIds = new ArrayList<>();
        List<String> interestIds = new ArrayList<>();
        JsonElement sayHello;
        String voicePath;
        int voiceTime;
        /** The accounts that liked the voice signature. */
        Set<Long> voiceLikes = new HashSet<>();
        long invitedBy;
        Map<Integer, Integer> privateSettings = new HashMap<>();
        /** The notice screen's other switches by their name in the content file's "switches". */
        Map<String, Integer> switches = new HashMap<>();
        Integer autoHello;
        boolean idVerified;
        List<String> appealPhotos = new ArrayList<>();
    }

    /** Whether the account chose its tags or interests (on the tag screen, CollectionActivity, or its profile). */
    private static boolean collected(Extra extra) {
        return !extra.tagIds.isEmpty() || !extra.interestIds.isEmpty();
    }

    private static Extra extra(Map<Long, Extra> extras, LeopardServer.Account a) {
        return extras.computeIfAbsent(a.id, id -> new Extra());
    }

    /** The profile's reads and edits (/setting/*), the head image, greetings and the voice signature. */
    private static void registerProfile(LeopardServer server, JsonObject content, Map<Long, Extra> extras,
            Map<String, String> uploads, Map<String, Integer> voiceSeconds) {
        server.on("/setting/getUserSettingInfor", call -> LeopardServer.map("userInfo", settingInfo(extras, content, call.me())));
        server.on("/setting/getOtherUserSettingInfor", call -> {
            LeopardServer.Account other = server.account(call.getLong("otherUserId", -1));
            if (other == null) {
                throw new LeopardServer.Refusal(1, "该用户不存在");
            }
            return LeopardServer.map("userInfo", settingInfo(extras, content, other));
        });
        server.on("/zone/userCenter", call -> {
            LeopardServer.Account a = call.me();
            Map<String, Object> user = user(a);
            return LeopardServer.map("userId", a.id, "sex", a.sex, "nickname", user.get("nickName"),
                    "userIconUrl", user.get("userIcon"), "userIconStatus", user.get("iconStatus"), "age", user.get("age"),
                    "constellation", user.get("constellation"), "signature", user.get("signature"),
                    "height", user.getOrDefault("height", 0), "weight", user.getOrDefault("weight", 0),
                    "vipLevel", user.get("vipLevel"), "userTags", tagNames(content, "tags", extra(extras, a).tagIds));
        });
        // a user's introduction (the call's wait screen, the chat's card): the profile, its interests and its show time
        server.on("/zone/userIntroduce", call -> {
            LeopardServer.Account a = server.account(call.getLong("targetUserId", -1));
            if (a == null) {
                throw new LeopardServer.Refusal(1, "该用户不存在");
            }
            Map<String, Object> user = user(a);
            List<Object> photos = new ArrayList<>();
            List<Object> videos = new ArrayList<>();
            for (Object file : (List<?>) user.getOrDefault("showFiles", new ArrayList<>())) {
                (Integer.valueOf(3).equals(((Map<?, ?>) file).get("type")) ? videos : photos).add(file);
            }
            return LeopardServer.map("simpleUserInfoView", user, "signContent", user.get("signature"),
                    "userHeight", user.getOrDefault("height", 0), "userWeight", user.getOrDefault("weight", 0),
                    "userIntersts", tagNames(content, "interests", extra(extras, a).interestIds),
                    "ugcViewListImage", photos, "ugcViewListV2", videos, "realPersonAuthStatus", 0);
        });

        server.on("/setting/updateNickname", call -> {
            String nickname = call.get("nickname", "").trim();
            if (nickname.isEmpty()) {
                throw new LeopardServer.Refusal(1, "请填写昵称");
            }
            return edited(extras, call.me(), "nickName", nickname);
        });
        server.on("/setting/updateSignature", call -> edited(extras, call.me(), "signature", call.get("signature", "")));
        server.on("/setting/updateIncome", call -> edited(extras, call.me(), "income", call.get("income", "")));
        server.on("/setting/updateProfession", call -> edited(extras, call.me(), "profession", call.get("profession", "")));
        server.on("/setting/updateEducation", call -> edited(extras, call.me(), "education", call.get("education", "")));
        server.on("/setting/updateEmotionalState", call -> edited(extras, call.me(), "emotionalState", call.getInt("emotionalState", 0)));
        server.on("/setting/updateObjective", call -> edited(extras, call.me(), "objective", call.getInt("objective", 0)));
        server.on("/local", call -> LeopardServer.map("listProvince", content.get("provinces")));
        server.on("/setting/getObjectiveInfo", call -> LeopardServer.map("objects", content.get("objectives")));
        // the show time (wonderful moments): the photos by their upload ids and the video as the
        // upload answered it, kept as the space's photo block reads them (MultiMediaBean: 1 photo, 3 video)
        server.on("/setting/updateShowTime", call -> {
            LeopardServer.Account a = call.me();
            List<Object> files = new ArrayList<>();
            for (JsonElement id : JsonParser.parseString(call.get("picFiles", "[]")).getAsJsonArray()) {
                files.add(LeopardServer.map("type", 1, "fileUrl", uploads.getOrDefault(id.getAsString(), fileUrl(server, id.getAsString())),
                        "mongoId", id.getAsString()));
            }
            if (call.get("videoFiles", "").startsWith("{")) {
                JsonObject video = JsonParser.parseString(call.get("videoFiles")).getAsJsonObject();
                files.add(LeopardServer.map("type", 3, "fileUrl", address(server, string(video, "vedioPath")),
                        "firstImagePath", address(server, string(video, "firstFramePath")),
                        "mongoId", video.has("videoId") ? string(video, "videoId") : string(video, "mongoId"),
                        "width", video.has("width") ? video.get("width").getAsInt() : 0,
                        "height", video.has("height") ? video.get("height").getAsInt() : 0,
                        "time", video.has("time") ? video.get("time").getAsLong() : 0,
                        "size", video.has("size") ? video.get("size").getAsInt() : 0));
            }
            a.profile.put("showFiles", files);
            return LeopardServer.map("completePercent", completePercent(extras, a));
        });
        server.on("/setting/updateInfo", call -> {
            LeopardServer.Account a = call.me();
            if (call.get("height") != null) {
                a.profile.put("height", call.getInt("height", 0));
            }
            if (call.get("weight") != null) {
                a.profile.put("weight", call.getInt("weight", 0));
            }
            if (call.get("birthday") != null) {
                a.profile.put("birthday", call.get("birthday"));
                a.profile.put("age", age(call.get("birthday")));
                a.profile.put("constellation", constellation(call.get("birthday")));
            }
            if (call.get("cityId") != null) {
                a.profile.put("provinceName", place(content, call.getInt("provinceId", 0), -1));
                a.profile.put("cityName", place(content, call.getInt("provinceId", 0), call.getInt("cityId", 0)));
                a.profile.put("city", a.profile.get("cityName"));
            }
            if (call.get("hometownCityId") != null) {
                a.profile.put("hometownProvinceName", place(content, call.getInt("hometownProvinceId", 0), -1));
                a.profile.put("hometownCityName", place(content, call.getInt("hometownProvinceId", 0), call.getInt("hometownCityId", 0)));
            }
            return LeopardServer.map("completePercent", completePercent(extras, a));
        });

        // tags and interests: the content file's, the account's shown ones marked
        server.on("/setting/myTags", call -> LeopardServer.map("myTags", tags(content, "tags", extra(extras, call.me()).tagIds)));
        server.on("/setting/updateShowTags", call -> {
            extra(extras, call.me()).tagIds = ids(call.get("tagIds", ""));
            call.me().profile.put("userTags", tagNames(content, "tags", extra(extras, call.me()).tagIds));
            return LeopardServer.map("completePercent", completePercent(extras, call.me()));
        });
        server.on("/setting/userInterests", call -> LeopardServer.map("myInterests", tags(content, "interests", extra(extras, call.me()).interestIds)));
        server.on("/setting/updateInterests", call -> {
            extra(extras, call.me()).interestIds = ids(call.get("interestIds", ""));
            return LeopardServer.map("completePercent", completePercent(extras, call.me()));
        });

        // the head image: kept and shown at once (no one reviews it here)
        server.on("/upload/userIcon", call -> {
            LeopardServer.Account a = call.me();
            byte[] image = call.files.get("userIcon");
            if (image == null) {
                throw new LeopardServer.Refusal(1, "上传失败");
            }
            a.profile.put("userIcon", server.saveFile(image, call.get("userIcon.filename", "head.jpg")));
            a.profile.put("iconStatus", 1);
            return null;
        });

        // greetings: the account's own words, else the content file's
        server.on("/sayHello/getSayHello", call -> {
            Extra extra = extra(extras, call.me());
            return LeopardServer.map("sayHelloItem", extra.sayHello != null ? extra.sayHello : content.get("sayHello"), "auditStatus", 1);
        });
        server.on("/sayHello/editSayHello", call -> {
            try {
                extra(extras, call.me()).sayHello = JsonParser.parseString(call.get("sayHelloJson", ""));
            } catch (RuntimeException e) {
                throw new LeopardServer.Refusal(1, "修改失败");
            }
            return null;
        });

        // the voice signature: an uploaded voice (see uploads) saved by its id
        server.on("/voiceSignature/saveVoiceSignature", call -> {
            Extra extra = extra(extras, call.me());
            String id = call.get("voiceId", "");
            if (!uploads.containsKey(id)) {
                throw new LeopardServer.Refusal(1, "语音不存在");
            }
            extra.voicePath = uploads.get(id);
            extra.voiceTime = voiceSeconds.getOrDefault(id, 0);
            return null;
        });
        server.on("/voiceSignature/editVoiceSignature", call -> {
            Extra extra = extra(extras, call.me());
            return LeopardServer.map("exampleTextList", content.get("voiceTexts"), "voiceSignatureView",
                    extra.voicePath == null ? null : LeopardServer.map("voiceSignaturePath", extra.voicePath,
                            "voiceSignatureTime", extra.voiceTime));
        });
        // a user's voice signature as spaces show it (auditStatus 1: no one reviews it here), nothing while there is none;
        // a like counts once per account
        server.on("/voiceSignature/getVoiceSignature", call -> {
            LeopardServer.Account me = call.me();
            Extra extra = extras.get(call.getLong("toUserId", -1));
            if (extra == null || extra.voicePath == null) {
                return null;
            }
            return LeopardServer.map("auditStatus", 1, "ugcView", LeopardServer.map("fileUrl", extra.voicePath, "time", extra.voiceTime),
                    "isLiked", extra.voiceLikes.contains(me.id) ? 1 : 0, "likeCount", extra.voiceLikes.size());
        });
        server.on("/voiceSignature/likeVoiceSignature", call -> {
            LeopardServer.Account me = call.me();
            Extra extra = extras.get(call.getLong("toUserId", -1));
            if (extra == null || extra.voicePath == null) {
                throw new LeopardServer.Refusal(1, "语音签名不存在");
            }
            extra.voiceLikes.add(me.id);
            return null;
        });
    }

    /**
     * Uploads: each file is kept and served back; its id is its name under /files/ (see fileUrl).
     * Images come as repeated "images" parts, a voice as "voice", videos as "file0", "file1", ...
     */
    private static void registerUploads(LeopardServer server, Map<String, String> uploads, Map<String, Integer> voiceSeconds) {
        server.on("/upload/uploadImage", call -> {
            call.me();
            List<String> ids = new ArrayList<>();
            List<String> urls = new ArrayList<>();
            for (Map.Entry<String, byte[]> file : call.files.entrySet()) {
                String url = server.saveFile(file.getValue(), call.get(file.getKey() + ".filename", "image.jpg"));
                String id = url.substring(url.lastIndexOf('/') + 1);
                uploads.put(id, url);
                ids.add(id);
                urls.add(url);
            }
            if (ids.isEmpty()) {
                throw new LeopardServer.Refusal(1, "上传失败");
            }
            return LeopardServer.map("photoIds", ids, "photoUrls", urls);
        });
        server.on("/upload/uploadAudio", call -> {
            call.me();
            byte[] voice = call.files.get("voice");
            if (voice == null) {
                throw new LeopardServer.Refusal(1, "上传失败");
            }
            String url = server.saveFile(voice, call.get("voice.filename", "voice.amr"));
            String id = url.substring(url.lastIndexOf('/') + 1);
            uploads.put(id, url);
            voiceSeconds.put(id, call.getInt("voiceTime", 0));
            return LeopardServer.map("id", id, "audioPath", url, "time", call.getLong("voiceTime", 0));
        });
        LeopardServer.Handler video = call -> {
            call.me();
            List<Object> videos = new ArrayList<>();
            for (Map.Entry<String, byte[]> file : call.files.entrySet()) {
                String url = server.saveFile(file.getValue(), call.get(file.getKey() + ".filename", "video.mp4"));
                String id = url.substring(url.lastIndexOf('/') + 1);
                uploads.put(id, url);
                videos.add(LeopardServer.map("guid", id, "path", url, "relativePath", "/files/" + id,
                        "fileSize", file.getValue().length));
            }
            if (videos.isEmpty()) {
                throw new LeopardServer.Refusal(1, "上传失败");
            }
            return LeopardServer.map("videoData", videos);
        };
        // videos go to the video host, which is the server's address + "/upload"
        server.on("/upload/upload", video);
        server.on("/upload", video);
    }

    /** The address of an uploaded file by the id its upload answered with. */
    static String fileUrl(LeopardServer server, String id) {
        return server.url() + "/files/" + id;
    }

    /** The address of a file from the path its upload answered ("/files/..."), or the address itself. */
    private static String address(LeopardServer server, String path) {
        return path.startsWith("/") ? server.url() + path : path;
    }

    /** The password, deletion, certification, invite codes, heartbeat and the arrival config. */
    private static void registerAccount(LeopardServer server, JsonObject content, Map<Long, Extra> extras) {
        server.on("/setting/updatePassword", call -> {
            LeopardServer.Account a = call.me();
            if (!a.password.equals(call.get("oldPassword"))) {
                throw new LeopardServer.Refusal(1, "原密码错误");
            }
            String password = call.get("newPassword", "");
            if (password.length() < 6) {
                throw new LeopardServer.Refusal(2, "密码至少6位");
            }
            a.password = password;
            return null;
        });
        // deleted: the status the app leaves on (SettingLogoutActivity.USER_DELETED)
        server.on("/user/delete", call -> {
            call.me().deleted = true;
            throw new LeopardServer.Refusal(-606, "账号已注销");
        });
        server.on("/system/heartbeat", call -> LeopardServer.map("t", System.currentTimeMillis()));

        // the account's own switches and its invite code on arrival; the rest the content file's
        server.on("/system/arrival", call -> {
            LeopardServer.Account a = call.me();
            Map<String, Object> reply = object(content, "arrival");
            reply.put("showInvitationCode", a.sex == 1 ? 1 : 0);
            reply.put("inviteCode", inviteCode(a));
            reply.put("privateChatSwitch", switchState(content, extra(extras, a), "privateChat"));
            reply.put("superExposureStatus", switchState(content, extra(extras, a), "superExposure"));
            reply.put("callBackPowerStatus", switchState(content, extra(extras, a), "callBackPower"));
            return reply;
        });

        // the new-user guide (a quick Q&A date) for an account that signed up today: with the newest account of the other sex
        server.on("/newUser/guide", call -> {
            LeopardServer.Account a = call.me();
            long regTime = ((Number) a.profile.getOrDefault("regTime", 0L)).longValue();
            boolean isNew = LocalDate.now().equals(Instant.ofEpochMilli(regTime).atZone(ZoneId.systemDefault()).toLocalDate());
            LeopardServer.Account other = null;
            for (LeopardServer.Account each : server.accounts()) {
                other = each.sex != a.sex ? each : other;
            }
            return LeopardServer.map("isNewUser", isNew ? 1 : 0, "simpleUserInfoView", other == null ? null : user(other));
        });

        // certification: the phone, the identity card and the real-person check (which never passes here)
        server.on("/setting/userAuthList", call -> {
            LeopardServer.Account a = call.me();
            List<Object> list = new ArrayList<>();
            for (JsonElement e : content.getAsJsonArray("certifications")) {
                Map<String, Object> item = object(e.getAsJsonObject());
                int type = e.getAsJsonObject().get("type").getAsInt();
                boolean done = type == 1 ? a.profile.get("mobileNo") != null : type == 2 && extra(extras, a).idVerified;
                item.put("status", done ? "1" : "0");
                list.add(item);
            }
            return LeopardServer.map("promptTxt", string(content, "certificationPrompt"), "authDetailViewList", list);
        });
        server.on("/Authentication/realPersonAuth", call -> {
            call.me();
            throw new LeopardServer.Refusal(-75025, "头像与认证照片非同一人");
        });
        server.on("/Authentication/aliRealAuthCid", call -> LeopardServer.map("cid", "cid" + call.me().id + "-" + System.nanoTime()));
        server.on("/Authentication/aliRealAuthResult", call -> {
            call.me();
            throw new LeopardServer.Refusal(1, "认证未通过");
        });

        // the women's invite code: an account fills in another's code once
        server.on("/grow/account", call -> {
            LeopardServer.Account a = call.me();
            return LeopardServer.map("userLevel", 0, "inviteLimit", content.get("inviteLimit"),
                    "hasInviteNum", invitees(server, extras, a).size(), "rewardNum", 0);
        });
        server.on("/grow/queryInviteCode", call -> {
            LeopardServer.Account inviter = byInviteCode(server, call.get("inviteCode", ""));
            Map<String, Object> user = user(inviter);
            return LeopardServer.map("userId", String.valueOf(inviter.id), "nickName", user.get("nickName"),
                    "icon", user.get("userIcon"), "userLevel", 0);
        });
        server.on("/grow/bindInviteCode", call -> {
            LeopardServer.Account a = call.me();
            LeopardServer.Account inviter = byInviteCode(server, call.get("inviteCode", ""));
            if (inviter.id == a.id) {
                throw new LeopardServer.Refusal(2, "不能填写自己的邀请码");
            }
            if (extra(extras, a).invitedBy != 0) {
                throw new LeopardServer.Refusal(3, "已填写过邀请码");
            }
            extra(extras, a).invitedBy = inviter.id;
            return null;
        });
        server.on("/grow/verifyInvite", call -> {
            if (extra(extras, call.me()).invitedBy == 0) {
                throw new LeopardServer.Refusal(1, "");
            }
            return null;
        });
        server.on("/grow/inviteeList", call -> {
            List<Object> list = new ArrayList<>();
            for (LeopardServer.Account invitee : invitees(server, extras, call.me())) {
                Map<String, Object> user = user(invitee);
                list.add(LeopardServer.map("userId", invitee.id, "nickName", user.get("nickName"),
                        "icon", user.get("userIcon"), "userLevel", 0, "num", 0));
            }
            return LeopardServer.map("userList", list, "tips", "", "tipsList", new ArrayList<>());
        });
    }

    /**
     * The privacy, auto-hello and other notice switches, the chat/call prices of the content file, the identity
     * card check, the tag screen (CollectionActivity) and a banned account's appeal (which only
     * keeps its photos: the stand-in bans no one and sends no text messages).
     */
    private static void registerSettings(LeopardServer server, JsonObject content, Map<Long, Extra> extras) {
        server.on("/authorize/privateSettingInfo", call -> LeopardServer.map("list", privateSettings(content, extra(extras, call.me()))));
        server.on("/authorize/changePrivateSetting", call -> {
            Extra extra = extra(extras, call.me());
            extra.privateSettings.put(call.getInt("code", 0), call.getInt("status", 0) == 1 ? 1 : 0);
            return LeopardServer.map("list", privateSettings(content, extra));
        });
        server.on("/power/getAutoHelloStatus", call -> {
            Integer status = extra(extras, call.me()).autoHello;
            return LeopardServer.map("authorizeStatus", status == null ? content.get("autoHello") : status);
        });
        server.on("/power/setAutoHelloStatus", call -> {
            Extra extra = extra(extras, call.me());
            extra.autoHello = call.getInt("status", 0) == 1 ? 1 : 0;
            return LeopardServer.map("authorizeStatus", extra.autoHello);
        });
        // the notice screen's other switches (path, parameter, name): kept as sent; login, sign-up, arrival or the get path answer them
        String[][] switches = {{"/power/setAutoReceiveGiftStatus", "status", "autoReceiveGift"}, {"/authorize/sendGiftSms", "type", "sendGiftSms"},
            {"/authorize/privateChat", "type", "privateChat"}, {"/superExposure/handleSwitch", "type", "superExposure"},
            {"/authorize/callBack1v1", "type", "callBackPower"}, {"/authorize/ddAssistant", "type", "assistant"}};
        for (String[] s : switches) {
            server.on(s[0], call -> {
                extra(extras, call.me()).switches.put(s[2], call.getInt(s[1], 0) == 1 ? 1 : 0);
                return null;
            });
        }
        server.on("/power/getAutoReceiveGiftStatus", call ->
                LeopardServer.map("authorizeStatus", switchState(content, extra(extras, call.me()), "autoReceiveGift")));

        // prices: the options of each type (1 chat, 2 voice, 3 video), the account's price of each (the first by default)
        server.on("/price/priceList", call -> {
            call.me();
            return LeopardServer.map("priceOptionList", prices(content, call.getInt("type", 0)));
        });
        server.on("/price/getPrice", call -> {
            LeopardServer.Account a = call.me();
            return LeopardServer.map("chatPrice", price(server, a, 1), "audioPrice", price(server, a, 2), "videoPrice", price(server, a, 3));
        });
        server.on("/price/set", call -> {
            if (!setPrice(server, call.me(), call.getInt("type", 0), "level", call.getInt("level", -1))) {
                throw new LeopardServer.Refusal(2, "没有这个价格");
            }
            return null;
        });

        // the identity card: a name and an 18-character number whose last character is its check digit
        server.on("/integral/authentication", call -> {
            Extra extra = extra(extras, call.me());
            String id = call.get("idCardNo", "").trim().toUpperCase();
            boolean valid = !call.get("realName", "").trim().isEmpty() && id.matches("\\d{17}[\\dX]");
            int sum = 0;
            for (int i = 0; valid && i < 17; i++) {
                sum += (id.charAt(i) - '0') * ((1 << (17 - i)) % 11);
            }
            if (!valid || id.charAt(17) != "10X98765432".charAt(sum % 11)) {
                throw new LeopardServer.Refusal(1, "身份证号码错误");
            }
            extra.idVerified = true;
            return null;
        });

        // the tag screen: the objectives, tags and interests of the content file, the account's own marked
        server.on("/userInfoCollection/getIndexCollection", call -> {
            LeopardServer.Account a = call.me();
            Extra extra = extra(extras, a);
            JsonObject collection = content.getAsJsonObject("collection");
            List<Object> groups = new ArrayList<>();
            List<Object> objectives = new ArrayList<>();
            for (JsonElement e : content.getAsJsonArray("objectives")) {
                String code = e.getAsJsonObject().get("code").getAsString();
                objectives.add(LeopardServer.map("id", code, "content", e.getAsJsonObject().get("content").getAsString(),
                        "selectStatus", code.equals(String.valueOf(a.profile.get("objective"))) ? 1 : 0));
            }
            groups.add(LeopardServer.map("type", 1, "tip", string(collection, "objectiveTip"), "options", objectives));
            groups.add(LeopardServer.map("type", 2, "tip", string(collection, "tagTip"), "options", options(tags(content, "tags", extra.tagIds))));
            groups.add(LeopardServer.map("type", 3, "tip", string(collection, "interestTip"), "options", options(tags(content, "interests", extra.interestIds))));
            return LeopardServer.map("title", string(collection, "title"), "content", groups);
        });
        // each group the screen sends (the discover cards send one) replaces the account's choice of it
        server.on("/userInfoCollection/collection", call -> {
            LeopardServer.Account a = call.me();
            Extra extra = extra(extras, a);
            if (call.getInt("objective", 0) != 0) {
                a.profile.put("objective", call.getInt("objective", 0));
            }
            if (!ids(call.get("userTags", "")).isEmpty()) {
                extra.tagIds = ids(call.get("userTags", ""));
                a.profile.put("userTags", tagNames(content, "tags", extra.tagIds));
            }
            if (!ids(call.get("userIntersts", "")).isEmpty()) {
                extra.interestIds = ids(call.get("userIntersts", ""));
            }
            return null;
        });

        server.on("/mobile/deblockAuthCode", call -> {
            throw new LeopardServer.Refusal(1, "短信发送失败");
        });
        server.on("/mobile/deblockCodeCheck", call -> {
            throw new LeopardServer.Refusal(1, "验证码错误");
        });
        server.on("/upload/deblockUploadImage", call -> {
            LeopardServer.Account a = server.account(call.getLong("userId", -1));
            if (a == null || call.files.isEmpty()) {
                throw new LeopardServer.Refusal(1, a == null ? "该用户不存在" : "上传失败");
            }
            for (Map.Entry<String, byte[]> file : call.files.entrySet()) {
                extra(extras, a).appealPhotos.add(server.saveFile(file.getValue(), call.get(file.getKey() + ".filename", "image.jpg")));
            }
            return null;
        });
    }

    /** The privacy switches of the content file (PrivateSettingResponse), each as the account set it. */
    private static List<Object> privateSettings(JsonObject content, Extra extra) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : content.getAsJsonArray("privateSettings")) {
            int code = e.getAsJsonObject().get("code").getAsInt();
            list.add(LeopardServer.map("code", code, "status", extra.privateSettings.getOrDefault(code, e.getAsJsonObject().get("status").getAsInt())));
        }
        return list;
    }

    /** A switch of the notice screen as the account set it, else the content file's default. */
    private static int switchState(JsonObject content, Extra extra, String name) {
        return extra.switches.getOrDefault(name, content.getAsJsonObject("switches").get(name).getAsInt());
    }

    /** The price options of a type (PriceListBean: level, diamond, describe); none for an unknown type. */
    static JsonArray prices(JsonObject content, int type) {
        JsonElement options = content.getAsJsonObject("prices").get(String.valueOf(type));
        return options == null ? new JsonArray() : options.getAsJsonArray();
    }

    /** Where the account's prices are kept (its profile), by type: 1 chat, 2 voice, 3 video. */
    private static final String[] PRICES = {"", "chatPrice", "audioPrice", "videoPrice"};

    /** The account's price of a type in diamonds: the option it set, else the first (what its calls charge too). */
    static int price(LeopardServer server, LeopardServer.Account a, int type) {
        Object set = a.profile.get(PRICES[type]);
        return set != null ? (int) set : prices(server.content.getAsJsonObject("accounts"), type).get(0).getAsJsonObject().get("diamond").getAsInt();
    }

    /** Sets the account's price of a type to the option whose field (level or diamond) has this value; false when none has. */
    static boolean setPrice(LeopardServer server, LeopardServer.Account a, int type, String field, int value) {
        for (JsonElement option : prices(server.content.getAsJsonObject("accounts"), type)) {
            if (option.getAsJsonObject().get(field).getAsInt() == value) {
                a.profile.put(PRICES[type], option.getAsJsonObject().get("diamond").getAsInt());
                return true;
            }
        }
        return false;
    }

    /** Tags as the tag screen's options (CollectionBean.OptionsBean). */
    private static List<Object> options(List<Map<String, Object>> tags) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> tag : tags) {
            list.add(LeopardServer.map("id", tag.get("tagId"), "content", tag.get("tagName"),
                    "selectStatus", Boolean.TRUE.equals(tag.get("show")) ? 1 : 0));
        }
        return list;
    }

    private static String inviteCode(LeopardServer.Account a) {
        return Long.toString(a.id, 36).toUpperCase();
    }

    private static LeopardServer.Account byInviteCode(LeopardServer server, String code) throws LeopardServer.Refusal {
        LeopardServer.Account inviter = null;
        try {
            inviter = server.account(Long.parseLong(code.trim(), 36));
        } catch (NumberFormatException e) {
            // not a code
        }
        if (inviter == null) {
            throw new LeopardServer.Refusal(1, "邀请码不存在");
        }
        return inviter;
    }

    private static List<LeopardServer.Account> invitees(LeopardServer server, Map<Long, Extra> extras, LeopardServer.Account inviter) {
        List<LeopardServer.Account> list = new ArrayList<>();
        for (LeopardServer.Account a : server.accounts()) {
            if (extra(extras, a).invitedBy == inviter.id) {
                list.add(a);
            }
        }
        return list;
    }

    /** Sets one profile field; the reply carries how complete the profile now is. */
    private static Map<String, Object> edited(Map<Long, Extra> extras, LeopardServer.Account a, String field, Object value) {
        a.profile.put(field, value);
        return LeopardServer.map("completePercent", completePercent(extras, a));
    }

    /** The profile as the settings screen reads it (SettingUserInfo). */
    private static Map<String, Object> settingInfo(Map<Long, Extra> extras, JsonObject content, LeopardServer.Account a) {
        Map<String, Object> user = user(a);
        Extra extra = extra(extras, a);
        Map<String, Object> info = LeopardServer.map("nickName", user.get("nickName"), "userIconUrl", user.get("userIcon"),
                "iconStatus", user.get("iconStatus"), "age", user.get("age"), "birthday", user.get("birthday"),
                "changeBirthday", 1, "constellation", "".equals(user.getOrDefault("constellation", "")) ? "" : user.get("constellation") + "座", "signature", user.get("signature"),
                "changeArea", 1, "realPerson", 0, "completePercent", completePercent(extras, a),
                "voiceSignatureStatus", extra.voicePath == null ? 2 : 1,
                "userTags", shown(tags(content, "tags", extra.tagIds)),
                "userInterests", shown(tags(content, "interests", extra.interestIds)));
        for (String field : new String[] {"height", "weight"}) {
            int value = ((Number) user.getOrDefault(field, 0)).intValue();
            info.put(field, value);
            info.put(field + "AndUnit", value == 0 ? "" : value + (field.equals("height") ? "cm" : "kg"));
        }
        for (String field : new String[] {"income", "profession", "education", "objective", "emotionalState",
                "provinceName", "cityName", "hometownProvinceName", "hometownCityName"}) {
            if (user.containsKey(field)) {
                info.put(field, user.get(field));
            }
        }
        info.put("realLocation", user.get("city"));
        return info;
    }

    /** How complete the profile is: the share of its fields that are filled, 0 to 100. */
    private static int completePercent(Map<Long, Extra> extras, LeopardServer.Account a) {
        String[] fields = {"signature", "height", "weight", "income", "profession", "education", "objective",
                "emotionalState", "cityName"};
        int filled = 2; // nickname and head image
        for (String field : fields) {
            Object value = a.profile.get(field);
            if (value != null && !"".equals(value) && !Integer.valueOf(0).equals(value)) {
                filled++;
            }
        }
        Extra extra = extra(extras, a);
        filled += extra.tagIds.isEmpty() ? 0 : 1;
        filled += extra.interestIds.isEmpty() ? 0 : 1;
        return filled * 100 / (fields.length + 4);
    }

    /** The content file's tags of that kind (MyTags), those among ids shown. */
    private static List<Map<String, Object>> tags(JsonObject content, String kind, List<String> ids) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : content.getAsJsonArray(kind)) {
            String id = e.getAsJsonObject().get("tagId").getAsString();
            list.add(LeopardServer.map("tagId", id, "tagName", e.getAsJsonObject().get("tagName").getAsString(),
                    "show", ids.contains(id)));
        }
        return list;
    }

    private static List<Map<String, Object>> shown(List<Map<String, Object>> tags) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> tag : tags) {
            if (Boolean.TRUE.equals(tag.get("show"))) {
                list.add(tag);
            }
        }
        return list;
    }

    private static List<Object> tagNames(JsonObject content, String kind, List<String> ids) {
        List<Object> names = new ArrayList<>();
        for (Map<String, Object> tag : shown(tags(content, kind, ids))) {
            names.add(tag.get("tagName"));
        }
        return names;
    }

    private static List<String> ids(String commaSeparated) {
        List<String> ids = new ArrayList<>();
        for (String id : commaSeparated.split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    /** The name of a province (or, with a city id, of its city) of the content file ("" when unknown). */
    private static String place(JsonObject content, int provinceId, int cityId) {
        for (JsonElement p : content.getAsJsonArray("provinces")) {
            JsonObject province = p.getAsJsonObject();
            if (province.get("id").getAsInt() == provinceId) {
                if (cityId < 0) {
                    return province.get("name").getAsString();
                }
                for (JsonElement c : province.getAsJsonArray("listCity")) {
                    if (c.getAsJsonObject().get("cityId").getAsInt() == cityId) {
                        return c.getAsJsonObject().get("name").getAsString();
                    }
                }
            }
        }
        return "";
    }

    /**
     * The account's user fields as the app's user beans read them (User, SimpleUserInfo and the
     * list beans): userId, nickName, userIcon, sex, age, vipLevel, signature, ... A new map each call.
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
    private static Map<String, Object> loginReply(LeopardServer.Account a, JsonObject content, Extra extra, boolean signUp,
            int firstLogin, Map<Integer, String> defaultIcons) {
        Map<String, Object> user = user(a);
        user.put("loginTime", System.currentTimeMillis());
        // the head image's review state, which the app keeps as text
        user.put("userStatus", String.valueOf(user.get("iconStatus")));
        Map<String, Object> reply = LeopardServer.map("token", a.token, "userInfo", user,
                "place", string(content, "place"), "location", string(content, "place"),
                // the first-avatar screen opens while the account has the default head image
                "avatarInterceptCode", a.profile.get("userIcon").equals(defaultIcons.get(a.sex)) ? content.get("avatarInterceptCode") : 0,
                "assistantState", switchState(content, extra, "assistant"), "sendGiftSmsState", switchState(content, extra, "sendGiftSms"));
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
        return object(content.getAsJsonObject(name));
    }

    static Map<String, Object> object(JsonObject object) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : object.entrySet()) {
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

    /** The star sign of a "yyyy-M-d" birthday without "座", which the app adds ("" when it is not a date). */
    static String constellation(String birthday) {
        String[] signs = {"摩羯", "水瓶", "双鱼", "白羊", "金牛", "双子", "巨蟹", "狮子", "处女", "天秤", "天蝎", "射手"};
        int[] firstDays = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
        try {
            String[] p = birthday.trim().split("-");
            int month = Integer.parseInt(p[1]);
            int day = Integer.parseInt(p[2]);
            return signs[day >= firstDays[month - 1] ? month % 12 : month - 1];
        } catch (RuntimeException e) {
            return "";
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
