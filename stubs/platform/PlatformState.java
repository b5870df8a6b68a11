// Stand-in for the operators' platform behind the app's API (internal/net/ApiService): the
// in-memory state of the stand-in server and what each call does with it. Loaded from
// /platform/seed.json; PlatformServer routes the HTTP calls here.
package platform;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The platform's data as one JSON tree (the seed's shape, changed by each write) plus the issued
 * tokens, SMS codes and uploaded images. Every method runs under the server's lock.
 */
final class PlatformState {

    /** One call: its fields (query, form and path), uploaded files, the caller and the server's address. */
    static final class Req {
        final Map<String, String> params = new HashMap<>();
        final List<byte[]> files = new ArrayList<>();
        JsonObject user;
        String base;

        String s(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }
    }

    static final String DAY = "yyyy-MM-dd", TIME = "yyyy-MM-dd HH:mm:ss";
    private static final double DC_KW = 40, AC_KW = 7, BATTERY_KWH = 60;

    final JsonObject root;
    final Map<String, String> accessTokens = new HashMap<>();
    final Map<String, String> refreshTokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final Random random = new Random();
    private int nextImage = 3001;

    PlatformState() {
        root = new JsonParser().parse(new InputStreamReader(
                PlatformState.class.getResourceAsStream("/platform/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        long now = System.currentTimeMillis();
        relativeDates(root, now);
        for (JsonObject station : list(root, "stations")) {
            for (JsonObject pile : list(station, "piles")) {
                for (JsonObject gun : list(pile, "guns")) {
                    gun.addProperty("since", now - gun.get("sinceMin").getAsLong() * 60000);
                    gun.remove("sinceMin");
                    if (gun.has("session")) {
                        JsonObject session = gun.getAsJsonObject("session");
                        session.addProperty("start", now - session.get("startMin").getAsLong() * 60000);
                        session.remove("startMin");
                    }
                }
            }
        }
    }

    // ---------------------------------------------------------------- account

    JsonObject login(Req r) {
        JsonObject u = find(list(root, "users"), x -> s(x, "account").equals(r.s("mobile")));
        if (u == null || !s(u, "password").equalsIgnoreCase(r.s("password"))) {
            return fail("账号或密码错误");
        }
        String[] t = issueTokens(s(u, "custNo"));
        JsonObject o = ok("登录成功");
        o.addProperty("token", t[0]);
        o.addProperty("refreshToken", t[1]);
        o.addProperty("custNo", s(u, "custNo"));
        o.addProperty("custName", s(u, "custName"));
        return o;
    }

    JsonObject refresh(Req r) {
        String custNo = refreshTokens.get(r.s("refreshTokenStr"));
        if (custNo == null) {
            return fail("登录已失效，请重新登录");
        }
        // A new access token; the refresh token stays valid (calls refreshing at once all succeed).
        String token = "at-" + UUID.randomUUID();
        accessTokens.put(token, custNo);
        JsonObject o = ok("刷新成功");
        o.addProperty("token", token);
        o.addProperty("newRefreshTokenStr", r.s("refreshTokenStr"));
        return o;
    }

    private String[] issueTokens(String custNo) {
        String[] t = {"at-" + UUID.randomUUID(), "rt-" + UUID.randomUUID()};
        accessTokens.put(t[0], custNo);
        refreshTokens.put(t[1], custNo);
        return t;
    }

    JsonObject userOfToken(String token) {
        String custNo = accessTokens.get(token);
        return custNo == null ? null : find(list(root, "users"), x -> s(x, "custNo").equals(custNo));
    }

    JsonObject sms(Req r) {
        if (find(list(root, "users"), x -> s(x, "phone").equals(r.s("mobile"))) == null) {
            return fail("该手机号未注册");
        }
        smsCodes.put(r.s("mobile"), String.format("%06d", random.nextInt(1000000)));
        return ok("验证码已发送");
    }

    JsonObject resetPassword(Req r) {
        JsonObject u = find(list(root, "users"), x -> s(x, "phone").equals(r.s("mobile")));
        if (u == null) {
            return fail("该手机号未注册");
        }
        if (r.s("verifyCode").isEmpty() || !r.s("verifyCode").equals(smsCodes.get(r.s("mobile")))) {
            return fail("验证码错误");
        }
        smsCodes.remove(r.s("mobile"));
        u.addProperty("password", r.s("password"));
        return ok("密码重置成功");
    }

    JsonObject modifyPassword(Req r) {
        if (!s(r.user, "password").equalsIgnoreCase(r.s("oldPassword"))) {
            return fail("原密码错误");
        }
        r.user.addProperty("password", r.s("newPassword"));
        return ok("密码修改成功");
    }

    JsonObject codes(Req r) {
        JsonObject codes = root.getAsJsonObject("codes");
        if (!codes.has(r.s("codeType"))) {
            return fail("未知的代码类型");
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : codes.getAsJsonArray(r.s("codeType"))) {
            JsonObject o = new JsonObject();
            o.addProperty("name", e.getAsString());
            out.add(o);
        }
        return with(ok("查询成功"), "list", out);
    }

    // ---------------------------------------------------------------- stations

    JsonObject stations(Req r) {
        double[] pos = position(r);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject station : list(root, "stations")) {
            if ((r.s("city").isEmpty() || r.s("city").equals(s(station, "city")))
                    && (r.s("county").isEmpty() || r.s("county").equals(s(station, "county")))) {
                found.add(station);
            }
        }
        found.sort(Comparator.comparingDouble(station -> distance(pos, station)));
        JsonArray chc = new JsonArray();
        for (JsonObject station : found) {
            JsonObject o = copy(station, "stationId", "stationNo", "stationName", "stationAddr", "city", "county", "countyName",
                    "lon", "lat", "operName", "serviceTel", "busiTime");
            int[] n = gunCounts(station);
            o.addProperty("stationHeadImgUrl", headImage(r, station));
            o.addProperty("payment", "微信,支付宝");
            o.addProperty("acNums", n[0]);
            o.addProperty("dcNums", n[1]);
            o.addProperty("acFreeNums", n[2]);
            o.addProperty("dcFreeNums", n[3]);
            o.addProperty("freeNums", n[2] + n[3]);
            o.addProperty("evaScore", 4.5);
            o.addProperty("evaNum", 12);
            o.addProperty("distance", (float) round(distance(pos, station)));
            o.addProperty("isGroup", false);
            o.addProperty("storeFlag", "0");
            o.addProperty("tab", 0);
            chc.add(o);
        }
        JsonArray groups = new JsonArray();
        if (chc.size() > 0) {
            JsonObject g = new JsonObject();
            g.addProperty("groupName", "附近电站");
            g.addProperty("groupCode", "01");
            g.add("chcList", chc);
            groups.add(g);
        }
        return with(ok(chc.size() > 0 ? "查询成功" : "暂无电站"), "chcGroupList", groups);
    }

    /** station-pilelist: by a scanned/typed gun code (qrCode), or a station with one pile (equipId) or all. */
    JsonObject pileList(Req r) {
        JsonObject station;
        List<JsonObject> piles = new ArrayList<>();
        JsonObject onlyGun = null;
        if (!r.s("qrCode").isEmpty()) {
            JsonObject[] g = gunBy(x -> s(x, "qrCode").equals(r.s("qrCode")) || s(x, "gunId").equals(r.s("qrCode")));
            if (g == null) {
                return fail("未找到编号为" + r.s("qrCode") + "的充电枪");
            }
            station = g[0];
            piles.add(g[1]);
            onlyGun = g[2];
        } else {
            station = station(r.s("stationId"));
            if (station == null) {
                return fail("电站不存在");
            }
            for (JsonObject pile : list(station, "piles")) {
                if (r.s("equipId").isEmpty() || r.s("equipId").equals(s(pile, "equipId"))) {
                    piles.add(pile);
                }
            }
            if (piles.isEmpty()) {
                return fail("电桩不存在");
            }
        }
        JsonObject d = copy(station, "operId", "stationId", "lon", "lat", "city", "county", "stationAddr", "operName", "stationName");
        int[] n = gunCounts(station);
        d.addProperty("acNums", "" + n[0]);
        d.addProperty("dcNums", "" + n[1]);
        d.addProperty("acFreeNums", "" + n[2]);
        d.addProperty("dcFreeNums", "" + n[3]);
        d.addProperty("freeNums", "" + (n[2] + n[3]));
        d.addProperty("evaScore", 4);
        d.addProperty("evaNum", 12);
        d.addProperty("stationHeadImgUrl", headImage(r, station));
        JsonArray imgs = new JsonArray(), pileArr = new JsonArray(), guns = new JsonArray();
        for (JsonElement id : station.getAsJsonArray("images")) {
            JsonObject o = new JsonObject();
            o.addProperty("imgId", id.getAsString());
            o.addProperty("stationImgUrl", r.base + "images/" + id.getAsString());
            imgs.add(o);
        }
        for (JsonObject pile : piles) {
            pileArr.add(copy(pile, "equipId", "equipNo", "equipName", "pileType"));
            for (JsonObject gun : list(pile, "guns")) {
                if (onlyGun != null && onlyGun != gun) {
                    continue;
                }
                JsonObject o = copy(gun, "gunId", "gunName", "qrCode");
                o.addProperty("gunStatus", stationCode(s(gun, "state")));
                o.addProperty("operStatus", s(pile, "commaddr").isEmpty() ? "0" : "1");
                o.addProperty("gunSubtype", "DC".equals(s(pile, "pileType")) ? "02" : "01");
                o.addProperty("equipSn", Long.parseLong(s(pile, "equipId")));
                o.addProperty("equipName", s(pile, "equipName"));
                guns.add(o);
            }
        }
        d.add("imgList", imgs);
        d.add("pileList", pileArr);
        d.add("gunList", guns);
        return with(ok("查询成功"), "data", d);
    }

    JsonObject uploadImages(Req r) {
        if (r.files.isEmpty()) {
            return fail("未收到图片");
        }
        JsonArray out = new JsonArray();
        for (byte[] f : r.files) {
            String id = "IMG" + nextImage++;
            images.put(id, f);
            JsonObject o = new JsonObject();
            o.addProperty("imgId", id);
            out.add(o);
        }
        return with(ok("上传成功"), "list", out);
    }

    /** The bytes of an uploaded image, or null for a seed image (the server answers a placeholder). */
    byte[] image(String id) {
        return images.get(id);
    }

    /** station-images-modify: each id that is the station's is removed, each newly uploaded one added. */
    JsonObject stationImages(Req r) {
        JsonObject station = station(r.s("stationId"));
        if (station == null) {
            return fail("电站不存在");
        }
        JsonArray imgs = station.getAsJsonArray("images");
        for (String id : indexed(r, "imagesList", "imgId")) {
            JsonPrimitive p = new JsonPrimitive(id);
            if (!imgs.remove(p) && images.containsKey(id)) {
                imgs.add(p);
            }
        }
        return ok("电站图片已更新");
    }

    JsonObject stationPosition(Req r) {
        JsonObject station = station(r.s("stationId"));
        if (station == null) {
            return fail("电站不存在");
        }
        station.addProperty("lon", r.s("lon"));
        station.addProperty("lat", r.s("lat"));
        station.addProperty("stationAddr", r.s("stationAddr"));
        station.addProperty("city", r.s("city"));
        station.addProperty("county", r.s("county"));
        return ok("电站位置已修改");
    }

    JsonObject price(Req r) {
        JsonObject station = station(r.s("stationId"));
        if (station == null) {
            return fail("电站不存在");
        }
        JsonObject sl = new JsonObject();
        sl.addProperty("stationId", station.get("stationId").getAsLong());
        sl.add("prodList", root.getAsJsonObject("price").get("prodList").deepCopy());
        JsonArray arr = new JsonArray();
        arr.add(sl);
        return with(ok("查询成功"), "data", with(new JsonObject(), "stationList", arr));
    }

    JsonObject syncPrice(Req r) {
        // Only checks that the station exists and then answers success. In this stub no pile is
        // sent a price, while the platform it imitates commands the charging piles.
        return station(r.s("stationId")) == null ? fail("电站不存在") : ok("电价已下发至电桩");
    }

    JsonObject syncTime(Req r) {
        // As in syncPrice, only the station is checked. No pile receives a time command in this
        // stub.
        return station(r.s("stationId")) == null ? fail("电站不存在") : ok("对时指令已下发");
    }

    JsonObject serverTime(Req r) {
        JsonObject d = new JsonObject();
        d.addProperty("time", System.currentTimeMillis());
        return with(ok("查询成功"), "data", d);
    }

    // ---------------------------------------------------------------- charging

    JsonObject chargingControl(Req r) {
        // Starting or stopping only edits the gun's state and session in the JSON tree. Unlike the
        // platform it imitates, which commands the piles, this stub tells no pile anything.
        JsonObject[] g = gunBy(x -> s(x, "gunId").equals(r.s("gunId")));
        if (g == null) {
            return fail("充电枪不存在");
        }
        JsonObject gun = g[2];
        String state = s(gun, "state");
        long now = System.currentTimeMillis();
        if ("1".equals(r.s("control"))) {
            if ("charging".equals(state)) {
                return fail("该枪正在充电");
            }
            if ("fault".equals(state) || "offline".equals(state)) {
                return fail("充电枪故障或离线，无法启动");
            }
            JsonObject session = new JsonObject();
            session.addProperty("start", now);
            session.addProperty("startSoc", 20 + (int) (gun.get("gunId").getAsLong() % 30));
            session.addProperty("vin", "");
            session.addProperty("licensePlate", "");
            session.addProperty("account", s(r.user, "phone"));
            gun.add("session", session);
            setState(gun, "charging", now);
            return with(ok("启动充电成功"), "data", live(g));
        }
        if (!"charging".equals(state)) {
            return fail("该枪未在充电");
        }
        JsonObject session = gun.getAsJsonObject("session");
        JsonObject rec = new JsonObject();
        rec.addProperty("gunId", gun.get("gunId").getAsLong());
        rec.addProperty("begin", fmt(TIME, session.get("start").getAsLong()));
        rec.addProperty("minutes", Math.max(1, (now - session.get("start").getAsLong()) / 60000));
        rec.addProperty("kwh", round(energy(g, now)));
        for (String k : new String[]{"vin", "licensePlate", "account"}) {
            rec.addProperty(k, s(session, k));
        }
        root.getAsJsonArray("chargeRecords").add(rec);
        gun.remove("session");
        setState(gun, "free", now);
        return ok("停止充电成功");
    }

    JsonObject chargingProcess(Req r) {
        JsonObject[] g = gunBy(x -> s(x, "gunId").equals(r.s("gunId")));
        if (g == null) {
            return fail("充电枪不存在");
        }
        return "charging".equals(s(g[2], "state")) ? with(ok("查询成功"), "data", live(g)) : fail("该枪未在充电");
    }

    JsonObject gunMonitor(Req r) {
        JsonObject[] g = gunBy(x -> s(x, "gunId").equals(r.s("gunId")));
        if (g == null) {
            return fail("充电枪不存在");
        }
        JsonArray arr = new JsonArray();
        if ("charging".equals(s(g[2], "state"))) {
            arr.add(live(g));
        }
        return with(ok("查询成功"), "dataList", arr);
    }

    /** A charging gun's values, worked out from the time since its session started. */
    private JsonObject live(JsonObject[] g) {
        long now = System.currentTimeMillis();
        JsonObject session = g[2].getAsJsonObject("session");
        boolean dc = "DC".equals(s(g[1], "pileType"));
        double kw = dc ? DC_KW : AC_KW, kwh = energy(g, now);
        double soc = session.get("startSoc").getAsDouble() + kwh / BATTERY_KWH * 100;
        double volt = dc ? 380 + soc * 1.2 : 220, minutes = (now - session.get("start").getAsLong()) / 60000.0;
        JsonObject o = new JsonObject();
        o.addProperty("gunId", s(g[2], "gunId"));
        o.addProperty("chargeCurrent", money(soc >= 100 ? 0 : kw * 1000 / volt));
        o.addProperty("chargeVoltage", money(volt));
        o.addProperty("chargePower", money(kw));
        o.addProperty("chargeDuration", money(minutes / 60));
        o.addProperty("chargeCapacity", money(kwh));
        o.addProperty("chargeAmount", money(kwh * (price("elec") + price("service"))));
        o.addProperty("chargeTime", fmt(TIME, session.get("start").getAsLong()));
        o.addProperty("chargeRestTime", Math.round((100 - soc) / 100 * BATTERY_KWH / kw * 60) + "分钟");
        o.addProperty("temperature", "" + Math.round(35 + Math.min(10, minutes / 10)));
        o.addProperty("soc", "" + (int) soc);
        for (String k : new String[]{"vin", "licensePlate", "account"}) {
            o.addProperty(k, s(session, k));
        }
        return o;
    }

    /** kWh charged so far, at the pile's power until the battery is full. */
    private double energy(JsonObject[] g, long now) {
        JsonObject session = g[2].getAsJsonObject("session");
        double hours = (now - session.get("start").getAsLong()) / 3600000.0;
        double room = (100 - session.get("startSoc").getAsDouble()) / 100 * BATTERY_KWH;
        return Math.min(room, ("DC".equals(s(g[1], "pileType")) ? DC_KW : AC_KW) * hours);
    }

    JsonObject chargeRecords(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : list(root, "chargeRecords")) {
            JsonObject[] g = gunBy(x -> s(x, "gunId").equals(s(rec, "gunId")));
            String day = s(rec, "begin").substring(0, 10);
            if (g == null || !matches(r.s("stationId"), s(g[0], "stationId")) || !matches(r.s("pileId"), s(g[1], "equipId"))
                    || !matches(r.s("gunId"), s(g[2], "gunId"))
                    || (!r.s("startDate").isEmpty() && day.compareTo(r.s("startDate")) < 0)
                    || (!r.s("endDate").isEmpty() && day.compareTo(r.s("endDate")) > 0)) {
                continue;
            }
            double kwh = rec.get("kwh").getAsDouble();
            long begin = parse(TIME, s(rec, "begin")), minutes = rec.get("minutes").getAsLong();
            JsonObject o = copy(rec, "vin", "licensePlate", "account");
            o.addProperty("gunName", s(g[1], "equipName") + "-" + s(g[2], "gunName"));
            o.addProperty("chargeBeginTime", s(rec, "begin"));
            o.addProperty("chargeEndTime", fmt(TIME, begin + minutes * 60000));
            o.addProperty("chargeDuration", money(minutes / 60.0));
            o.addProperty("chargingCapacity", money(kwh));
            o.addProperty("chargingCost", money(kwh * price("elec")));
            o.addProperty("serviceCharge", money(kwh * price("service")));
            out.add(o);
        }
        out.sort((a, b) -> s(b, "chargeBeginTime").compareTo(s(a, "chargeBeginTime")));
        return with(ok("查询成功"), "dataList", page(out, r));
    }

    // ---------------------------------------------------------------- monitoring

    JsonObject stationMonitor(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject station : list(root, "stations")) {
            int[] c = new int[10];
            for (JsonObject pile : list(station, "piles")) {
                int dc = "DC".equals(s(pile, "pileType")) ? 5 : 0;
                for (JsonObject gun : list(pile, "guns")) {
                    String state = s(gun, "state");
                    c[dc]++;
                    c[dc + ("charging".equals(state) ? 2 : "fault".equals(state) ? 3 : "offline".equals(state) ? 4 : 1)]++;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("stationId", s(station, "stationId"));
            o.addProperty("stationName", s(station, "stationName"));
            String[] names = {"PileSum", "FreeNum", "ChargingNum", "FaultNum", "OffLineNum"};
            for (int i = 0; i < 10; i++) {
                o.addProperty((i < 5 ? "ac" : "dc") + names[i % 5], "" + c[i]);
            }
            out.add(o);
        }
        return with(ok("查询成功"), "stationList", page(out, r));
    }

    JsonObject pileMonitor(Req r) {
        JsonObject station = station(r.s("stationId"));
        if (station == null) {
            return fail("电站不存在");
        }
        long now = System.currentTimeMillis();
        List<JsonObject> piles = new ArrayList<>();
        for (JsonObject pile : list(station, "piles")) {
            JsonArray guns = new JsonArray();
            for (JsonObject gun : list(pile, "guns")) {
                JsonObject o = copy(gun, "gunId", "gunName");
                o.addProperty("pileName", s(pile, "equipName"));
                o.addProperty("gunCode", s(gun, "qrCode"));
                o.addProperty("gunState", monitorCode(s(gun, "state")));
                o.addProperty("duration", "" + (now - gun.get("since").getAsLong()) / 60000);
                o.addProperty("gunSubType", "DC".equals(s(pile, "pileType")) ? "02" : "01");
                o.addProperty("faultInfo", s(gun, "faultInfo"));
                if ("charging".equals(s(gun, "state"))) {
                    o.addProperty("soc", s(live(new JsonObject[]{station, pile, gun}), "soc"));
                }
                guns.add(o);
            }
            JsonObject p = new JsonObject();
            p.addProperty("pileId", s(pile, "equipId"));
            p.addProperty("pileName", s(pile, "equipName"));
            p.add("gunList", guns);
            piles.add(p);
        }
        JsonObject o = with(ok("查询成功"), "pileList", page(piles, r));
        o.addProperty("stationName", s(station, "stationName"));
        return o;
    }

    /** charging-operation: totals of the charge records of a station (or all) for a day by hour or a month by day. */
    JsonObject chargingOperation(Req r) {
        boolean month = "02".equals(r.s("statType"));
        String date = r.s("dateTime").isEmpty() ? fmt(DAY, System.currentTimeMillis()) : r.s("dateTime");
        String prefix = month ? date.substring(0, 7) : date.substring(0, 10);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(parse(DAY, prefix.length() == 7 ? prefix + "-01" : prefix));
        int slots = month ? cal.getActualMaximum(Calendar.DAY_OF_MONTH) : 24, first = month ? 1 : 0;
        double[] kwh = new double[slots], times = new double[slots];
        double minutes = 0, total = 0;
        for (JsonObject rec : list(root, "chargeRecords")) {
            JsonObject[] g = gunBy(x -> s(x, "gunId").equals(s(rec, "gunId")));
            String begin = s(rec, "begin");
            if (g == null || !begin.startsWith(prefix) || !matches(r.s("stationId"), s(g[0], "stationId"))) {
                continue;
            }
            int slot = Integer.parseInt(month ? begin.substring(8, 10) : begin.substring(11, 13)) - first;
            kwh[slot] += rec.get("kwh").getAsDouble();
            times[slot]++;
            total += rec.get("kwh").getAsDouble();
            minutes += rec.get("minutes").getAsDouble();
        }
        JsonArray list = new JsonArray();
        int count = 0;
        for (int i = 0; i < slots; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("datetTme", "" + (i + first));
            o.addProperty("chargingCapacity", money(kwh[i]));
            o.addProperty("chargingTimes", "" + (int) times[i]);
            list.add(o);
            count += (int) times[i];
        }
        JsonObject o = with(ok("查询成功"), "dataList", list);
        o.addProperty("chargeDuration", money(minutes / 60));
        o.addProperty("chargingCapacity", money(total));
        o.addProperty("chargingTimes", "" + count);
        o.addProperty("chargingCost", money(total * price("elec")));
        o.addProperty("serviceCharge", money(total * price("service")));
        o.addProperty("chargingAmount", money(total * (price("elec") + price("service"))));
        return o;
    }

    // ---------------------------------------------------------------- faults

    JsonObject faultPending(Req r) {
        return faultList(r, f -> is(f, "01", "02") && (r.s("faultLevel").isEmpty() || r.s("faultLevel").equals(level(f)[0]))
                && (r.s("countyCode").isEmpty() || r.s("countyCode").equals(s(station(s(f, "stationId")), "county"))));
    }

    JsonObject faultMine(Req r) {
        return faultList(r, f -> is(f, "03", "04") && mine(r, f));
    }

    JsonObject faultHistory(Req r) {
        return faultList(r, f -> is(f, "05", "06", "07") && mine(r, f));
    }

    private JsonObject faultList(Req r, Predicate<JsonObject> which) {
        double[] pos = position(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : list(root, "faults")) {
            if (which.test(f)) {
                JsonObject o = faultRow(f);
                o.addProperty("distance", round(distance(pos, station(s(f, "stationId")))));
                out.add(o);
            }
        }
        out.sort((a, b) -> s(b, "faultTime").compareTo(s(a, "faultTime")));
        return with(ok("查询成功"), "list", page(out, r));
    }

    private JsonObject faultRow(JsonObject f) {
        JsonObject station = station(s(f, "stationId"));
        JsonObject pile = find(list(station, "piles"), x -> s(x, "equipId").equals(s(f, "equipId")));
        JsonObject o = copy(f, "faultId", "wkstId", "stationId", "faultDesc", "faultTime", "discoverUser", "taskStatus");
        o.addProperty("equipId", Long.parseLong(s(f, "equipId")));
        o.addProperty("equipName", s(pile, "equipName"));
        o.addProperty("equipNo", s(pile, "equipNo"));
        o.addProperty("stationName", s(station, "stationName"));
        o.addProperty("countyCode", s(station, "county"));
        o.addProperty("countyName", s(station, "countyName"));
        o.addProperty("brandId", 1);
        o.addProperty("orgCode", "ZJYW");
        o.addProperty("faultLevel", level(f)[0]);
        o.addProperty("levelName", level(f)[1]);
        return o;
    }

    JsonObject faultDetail(Req r) {
        JsonObject f = find(list(root, "faults"), x -> s(x, "faultId").equals(r.s("faultId")));
        if (f == null) {
            return fail("故障单不存在");
        }
        JsonObject o = faultRow(f);
        JsonObject handler = find(list(root, "users"), x -> s(x, "custNo").equals(s(f, "accountCode")));
        o.addProperty("accountCode", s(f, "accountCode"));
        o.addProperty("accountName", s(handler, "custName"));
        o.addProperty("faultSource", s(f, "faultSource"));
        o.addProperty("hdlStatus", s(f, "hdlStatus"));
        o.addProperty("hdlDesc", s(f, "hdlDesc"));
        o.addProperty("hdlTime", s(f, "hdlTime"));
        JsonArray imgs = new JsonArray();
        for (JsonElement id : f.getAsJsonArray("images")) {
            JsonObject i = new JsonObject();
            i.addProperty("url", r.base + "images/" + id.getAsString());
            imgs.add(i);
        }
        o.add("imagesList", imgs);
        return with(ok("查询成功"), "data", o);
    }

    /** fault-oprater: 01 takes a pending order, 02 hands one of mine back (hdlDesc is the reason). */
    JsonObject faultOperate(Req r) {
        JsonObject f = find(list(root, "faults"), x -> s(x, "wkstId").equals(r.s("wkstId")));
        if (f == null) {
            return fail("工单不存在");
        }
        if ("01".equals(r.s("oprater"))) {
            if (!is(f, "01", "02")) {
                return fail("该工单已被领取");
            }
            f.addProperty("taskStatus", "03");
            f.addProperty("accountCode", s(r.user, "custNo"));
            return ok("接单成功");
        }
        if (!"02".equals(r.s("oprater"))) {
            return fail("未知的操作");
        }
        if (!is(f, "03", "04") || !mine(r, f)) {
            return fail("不是您的工单，无法退单");
        }
        f.addProperty("taskStatus", "02");
        f.remove("accountCode");
        f.addProperty("returnReason", r.s("hdlDesc"));
        return ok("退单成功");
    }

    /** fault-hdl: operateFlag 01 saves the handling result (status 04), 02 submits it (status 06, history). */
    JsonObject faultHandle(Req r) {
        JsonObject f = find(list(root, "faults"), x -> s(x, "faultId").equals(r.s("faultId")));
        if (f == null) {
            return fail("故障单不存在");
        }
        if (!is(f, "03", "04") || !mine(r, f)) {
            return fail("不是您的工单，无法处理");
        }
        boolean submit = "02".equals(r.s("operateFlag"));
        f.addProperty("hdlStatus", r.s("hdlStatus"));
        f.addProperty("hdlDesc", r.s("hdlDesc"));
        f.addProperty("hdlTime", fmt(TIME, System.currentTimeMillis()));
        f.addProperty("taskStatus", submit ? "06" : "04");
        return ok(submit ? "处理结果已提交" : "处理结果已暂存");
    }

    JsonObject faultAdd(Req r) {
        JsonObject station = station(r.s("stationId"));
        if (station == null || find(list(station, "piles"), x -> s(x, "equipId").equals(r.s("equipId"))) == null) {
            return fail("设备不存在");
        }
        int id = 0, wkst = 0;
        for (JsonObject f : list(root, "faults")) {
            id = Math.max(id, f.get("faultId").getAsInt());
            wkst = Math.max(wkst, f.get("wkstId").getAsInt());
        }
        JsonObject f = new JsonObject();
        f.addProperty("faultId", id + 1);
        f.addProperty("wkstId", wkst + 1);
        f.addProperty("stationId", station.get("stationId").getAsLong());
        f.addProperty("equipId", r.s("equipId"));
        f.addProperty("faultDesc", r.s("faultDesc"));
        f.addProperty("faultTime", r.s("faultTime").isEmpty() ? fmt(TIME, System.currentTimeMillis()) : r.s("faultTime"));
        f.addProperty("faultSource", "01");
        f.addProperty("discoverUser", s(r.user, "custName"));
        f.addProperty("taskStatus", "02");
        JsonArray codes = new JsonArray(), imgs = new JsonArray();
        for (String c : indexed(r, "faultList", "faultCodeId")) {
            codes.add(Integer.parseInt(c));
        }
        for (String i : indexed(r, "imagesList", "imgId")) {
            imgs.add(i);
        }
        f.add("codes", codes);
        f.add("images", imgs);
        root.getAsJsonArray("faults").add(f);
        return ok("故障上报成功");
    }

    JsonObject faultCodes(Req r) {
        JsonArray out = new JsonArray();
        int sn = 1;
        for (JsonObject c : list(root, "problemCodes")) {
            JsonObject o = c.deepCopy();
            o.addProperty("sn", sn++);
            o.addProperty("faultLevelId", c.get("faultLevel").getAsInt());
            o.addProperty("equipType", r.s("equipType").isEmpty() ? "0201" : r.s("equipType"));
            out.add(o);
        }
        return with(ok("查询成功"), "data", out);
    }

    // ---------------------------------------------------------------- pile access

    JsonObject pilesPending(Req r) {
        return pileAccessList(r, "pendingPiles");
    }

    JsonObject pilesBound(Req r) {
        return pileAccessList(r, "boundPiles");
    }

    private JsonObject pileAccessList(Req r, String key) {
        double[] pos = position(r);
        JsonArray out = new JsonArray();
        for (JsonObject p : list(root, key)) {
            JsonObject o = copy(p, "commaddr", "protocol", "protocolCode", "ip", "port", "time");
            o.addProperty("distance", money(distance(pos, p)));
            out.add(o);
        }
        return with(ok("查询成功"), "list", out);
    }

    /** pile-bind-commaddr: the pending communication address is bound to a pile, whose guns come online. */
    JsonObject bindPile(Req r) {
        JsonObject pending = find(list(root, "pendingPiles"), x -> s(x, "commaddr").equals(r.s("commaddr")));
        if (pending == null) {
            return fail("该通讯地址不在待接入列表中");
        }
        JsonObject[] target = null;
        for (JsonObject station : list(root, "stations")) {
            for (JsonObject pile : list(station, "piles")) {
                if (s(pile, "equipId").equals(r.s("equipId"))) {
                    target = new JsonObject[]{station, pile};
                }
            }
        }
        if (target == null) {
            return fail("电桩不存在");
        }
        JsonObject pile = target[1];
        long now = System.currentTimeMillis();
        pile.addProperty("commaddr", r.s("commaddr"));
        pile.addProperty("protocolCode", r.s("protocolCode"));
        for (JsonObject gun : list(pile, "guns")) {
            if ("offline".equals(s(gun, "state"))) {
                setState(gun, "free", now);
            }
        }
        root.getAsJsonArray("pendingPiles").remove(pending);
        JsonArray bound = root.getAsJsonArray("boundPiles");
        JsonObject old = find(list(root, "boundPiles"), x -> s(x, "equipId").equals(r.s("equipId")));
        if (old != null) {
            bound.remove(old);
        }
        pending.addProperty("equipId", r.s("equipId"));
        pending.addProperty("bindTime", fmt(TIME, now));
        bound.add(pending);
        return ok("绑定成功");
    }

    // ---------------------------------------------------------------- visit tasks

    JsonObject visitPending(Req r) {
        return visitList(r, t -> is(t, "01", "02", "03", "04"));
    }

    JsonObject visitHistory(Req r) {
        return visitList(r, t -> is(t, "05", "06", "07"));
    }

    private JsonObject visitList(Req r, Predicate<JsonObject> which) {
        double[] pos = position(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : list(root, "visitTasks")) {
            if (s(t, "accountId").equals(s(r.user, "custNo")) && which.test(t)) {
                JsonObject o = taskHeader(t);
                o.addProperty("distance", money(distance(pos, station(s(t, "stationId")))));
                out.add(o);
            }
        }
        out.sort(Comparator.comparing(o -> s(o, "planVistDate")));
        return with(ok("查询成功"), "pendingCount", page(out, r));
    }

    private JsonObject taskHeader(JsonObject t) {
        JsonObject o = copy(t, "vistTaskId", "vistTaskName", "stationId", "accountId", "cycleDays", "taskType", "taskStatus",
                "planVistDate", "taskDate", "wkstId", "wkstStatus");
        o.addProperty("stationName", s(station(s(t, "stationId")), "stationName"));
        int score = 0;
        for (Map.Entry<String, JsonElement> e : t.getAsJsonObject("results").entrySet()) {
            score += e.getValue().getAsJsonObject().get("checkedValue").getAsInt();
        }
        o.addProperty("score", "" + score);
        return o;
    }

    /** visttask-detail: the task with its groups; group 01 has one item per pile, group 02 the seed's site items. */
    JsonObject visitDetail(Req r) {
        JsonObject t = task(r.s("vistTaskId"));
        if (t == null) {
            return fail("任务不存在");
        }
        JsonObject d = taskHeader(t);
        d.addProperty("equipId", "");
        JsonArray groups = new JsonArray();
        for (JsonObject g : list(root, "visitGroups")) {
            boolean piles = "01".equals(s(g, "checkType"));
            JsonArray items = new JsonArray();
            int sum = 0;
            for (JsonObject it : piles ? list(station(s(t, "stationId")), "piles") : list(g, "items")) {
                String id = piles ? s(it, "equipId") : s(it, "checkItemId");
                JsonObject o = new JsonObject();
                o.addProperty("checkItemId", id);
                o.addProperty("checkItemName", s(it, piles ? "equipName" : "checkItemName"));
                o.addProperty("checkType", s(g, "checkType"));
                o.addProperty("equipId", piles ? id : "");
                int v = 0;
                for (JsonObject pt : points(g, id)) {
                    v += checked(t, piles ? id : "", pt).get("checkedValue").getAsInt();
                }
                o.addProperty("checkedValue", v);
                sum += v;
                items.add(o);
            }
            JsonObject o = copy(g, "checkItemId", "checkItemName", "checkType");
            o.addProperty("checkItemLevel", "1");
            o.addProperty("vistTaskId", s(t, "vistTaskId"));
            o.addProperty("checkedValue", sum);
            o.add("sublist", items);
            groups.add(o);
        }
        d.add("list", groups);
        return with(ok("查询成功"), "data", d);
    }

    /** visttask-itemdetail: the check points of one item (checkItemId1 = group, checkItemId2 = item). */
    JsonObject visitItem(Req r) {
        JsonObject t = task(r.s("vistTaskId"));
        JsonObject g = find(list(root, "visitGroups"), x -> s(x, "checkItemId").equals(r.s("checkItemId1")));
        if (t == null || g == null) {
            return fail("任务或检查项不存在");
        }
        boolean piles = "01".equals(s(g, "checkType"));
        String item = r.s("checkItemId2"), equipId = piles ? item : "";
        List<JsonObject> sections = piles ? list(g, "pileChecks") : new ArrayList<>();
        JsonObject siteItem = find(list(g, "items"), x -> s(x, "checkItemId").equals(item));
        if (siteItem != null) {
            sections.add(siteItem);
        }
        if (sections.isEmpty()) {
            return fail("检查项不存在");
        }
        JsonArray out = new JsonArray();
        for (JsonObject sec : sections) {
            JsonArray subs = new JsonArray();
            for (JsonObject pt : list(sec, "points")) {
                JsonObject o = copy(pt, "checkItemId", "checkItemName", "checkItemNote", "checkDesc");
                JsonObject c = checked(t, equipId, pt);
                o.add("checkedText", c.get("checkedText"));
                o.add("checkedValue", c.get("checkedValue"));
                int max = 0;
                for (String opt : s(pt, "checkItemNote").split(",")) {
                    max = Math.max(max, Integer.parseInt(opt.substring(opt.indexOf(':') + 1)));
                }
                o.addProperty("score", max);
                o.addProperty("checkType", s(g, "checkType"));
                o.addProperty("equipId", equipId);
                o.addProperty("vistTaskId", s(t, "vistTaskId"));
                subs.add(o);
            }
            JsonObject o = copy(sec, "checkItemId", "checkItemName");
            o.addProperty("checkItemLevel", "2");
            o.addProperty("checkType", s(g, "checkType"));
            o.addProperty("vistTaskId", s(t, "vistTaskId"));
            o.add("sublist", subs);
            out.add(o);
        }
        JsonObject d = new JsonObject();
        d.addProperty("vistTaskId", t.get("vistTaskId").getAsInt());
        d.addProperty("taskStatus", s(t, "taskStatus"));
        d.addProperty("equipId", equipId);
        d.add("list", out);
        return with(ok("查询成功"), "data", d);
    }

    /** visttask-deal: stores one check point's pick (checkedText) and score (checkedValue). */
    JsonObject visitDeal(Req r) {
        JsonObject t = task(r.s("vistTaskId"));
        if (t == null) {
            return fail("任务不存在");
        }
        if (is(t, "05", "06", "07")) {
            return fail("任务已结束，不能再评分");
        }
        boolean piles = "01".equals(r.s("checkType"));
        boolean known = false;
        for (JsonObject g : list(root, "visitGroups")) {
            if (s(g, "checkType").equals(r.s("checkType"))) {
                for (JsonObject pt : points(g, null)) {
                    known |= s(pt, "checkItemId").equals(r.s("checkItemId"));
                }
            }
        }
        if (!known) {
            return fail("检查项不存在");
        }
        JsonObject c = new JsonObject();
        c.addProperty("checkedText", r.s("checkedText"));
        c.addProperty("checkedValue", r.s("checkedValue").isEmpty() ? 0 : Integer.parseInt(r.s("checkedValue")));
        t.getAsJsonObject("results").add((piles ? r.s("equipId") : "") + ":" + r.s("checkItemId"), c);
        return ok("评分已保存");
    }

    /** visttask-submit: signing in at the station starts the task (status 04). */
    JsonObject visitSubmit(Req r) {
        JsonObject t = task(r.s("vistTaskId"));
        if (t == null || !s(t, "accountId").equals(s(r.user, "custNo"))) {
            return fail("任务不存在");
        }
        if (is(t, "05", "06", "07")) {
            return fail("任务已结束");
        }
        JsonObject sign = new JsonObject();
        sign.addProperty("lon", r.s("positionLon"));
        sign.addProperty("lat", r.s("positionLat"));
        t.add("signIn", sign);
        t.addProperty("taskDate", fmt(TIME, System.currentTimeMillis()));
        t.addProperty("taskStatus", "04");
        return ok("签到成功");
    }

    /** The check points of a group: all pile checks (group 01), or one site item's (null: every item's). */
    private List<JsonObject> points(JsonObject g, String itemId) {
        List<JsonObject> out = new ArrayList<>();
        boolean piles = "01".equals(s(g, "checkType"));
        for (JsonObject sec : list(g, piles ? "pileChecks" : "items")) {
            if (piles || itemId == null || s(sec, "checkItemId").equals(itemId)) {
                out.addAll(list(sec, "points"));
            }
        }
        return out;
    }

    private JsonObject checked(JsonObject t, String equipId, JsonObject point) {
        JsonElement c = t.getAsJsonObject("results").get(equipId + ":" + s(point, "checkItemId"));
        if (c != null) {
            return c.getAsJsonObject();
        }
        JsonObject o = new JsonObject();
        o.addProperty("checkedText", "");
        o.addProperty("checkedValue", 0);
        return o;
    }

    private JsonObject task(String id) {
        return find(list(root, "visitTasks"), x -> s(x, "vistTaskId").equals(id));
    }

    // ---------------------------------------------------------------- helpers

    static JsonObject ok(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("ret", 200);
        o.addProperty("msg", msg);
        return o;
    }

    static JsonObject fail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("ret", 400);
        o.addProperty("msg", msg);
        return o;
    }

    private static JsonObject with(JsonObject o, String key, JsonElement value) {
        o.add(key, value);
        return o;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (o != null && o.has(key)) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static JsonObject find(List<JsonObject> list, Predicate<JsonObject> p) {
        for (JsonObject o : list) {
            if (p.test(o)) {
                return o;
            }
        }
        return null;
    }

    private static JsonObject copy(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            if (from.has(k)) {
                o.add(k, from.get(k).deepCopy());
            }
        }
        return o;
    }

    /** The values of indexed form fields name[i].field, in index order. */
    private static List<String> indexed(Req r, String name, String field) {
        Pattern p = Pattern.compile(Pattern.quote(name) + "\\[(\\d+)]\\." + field);
        TreeMap<Integer, String> found = new TreeMap<>();
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            Matcher m = p.matcher(e.getKey());
            if (m.matches() && !e.getValue().trim().isEmpty()) {
                found.put(Integer.parseInt(m.group(1)), e.getValue().trim());
            }
        }
        return new ArrayList<>(found.values());
    }

    /** pageNum (from 1) and totalNum (page size) of the list calls; an empty one means the first page of 20. */
    private static JsonArray page(List<JsonObject> all, Req r) {
        int size = r.s("totalNum").isEmpty() ? 20 : Integer.parseInt(r.s("totalNum"));
        int pageNo = r.s("pageNum").isEmpty() ? 1 : Integer.parseInt(r.s("pageNum"));
        JsonArray out = new JsonArray();
        for (int i = (pageNo - 1) * size; i >= 0 && i < Math.min(all.size(), pageNo * size); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    private static boolean matches(String asked, String value) {
        return asked.isEmpty() || asked.equals(value);
    }

    private static boolean is(JsonObject o, String... statuses) {
        for (String status : statuses) {
            if (status.equals(s(o, "taskStatus"))) {
                return true;
            }
        }
        return false;
    }

    private static boolean mine(Req r, JsonObject f) {
        return s(f, "accountCode").equals(s(r.user, "custNo"));
    }

    private JsonObject station(String id) {
        return find(list(root, "stations"), x -> s(x, "stationId").equals(id));
    }

    /** {station, pile, gun} of the first gun that p accepts, or null. */
    private JsonObject[] gunBy(Predicate<JsonObject> p) {
        for (JsonObject station : list(root, "stations")) {
            for (JsonObject pile : list(station, "piles")) {
                for (JsonObject gun : list(pile, "guns")) {
                    if (p.test(gun)) {
                        return new JsonObject[]{station, pile, gun};
                    }
                }
            }
        }
        return null;
    }

    /** AC guns, DC guns, free AC guns, free DC guns. */
    private static int[] gunCounts(JsonObject station) {
        int[] n = new int[4];
        for (JsonObject pile : list(station, "piles")) {
            int dc = "DC".equals(s(pile, "pileType")) ? 1 : 0;
            for (JsonObject gun : list(pile, "guns")) {
                n[dc]++;
                if ("free".equals(s(gun, "state"))) {
                    n[2 + dc]++;
                }
            }
        }
        return n;
    }

    private String headImage(Req r, JsonObject station) {
        JsonArray imgs = station.getAsJsonArray("images");
        return imgs.size() == 0 ? "" : r.base + "images/" + imgs.get(0).getAsString();
    }

    private static void setState(JsonObject gun, String state, long now) {
        gun.addProperty("state", state);
        gun.addProperty("since", now);
    }

    /** A gun's state as the station lists name it (utils/VisitTaskStatus.getChargeStatus). */
    private static String stationCode(String state) {
        switch (state) {
            case "charging": return "12";
            case "fault": return "2";
            case "occupied": return "03";
            case "offline": return "5";
            default: return "11";
        }
    }

    /** A gun's state as the monitor screens name it. */
    private static String monitorCode(String state) {
        switch (state) {
            case "charging": return "1";
            case "fault": return "2";
            case "occupied": return "3";
            case "offline": return "5";
            default: return "0";
        }
    }

    /** The highest level among a fault's problem codes: {faultLevel, levelName}. */
    private String[] level(JsonObject f) {
        String[] best = {"1", "一般"};
        for (JsonElement c : f.getAsJsonArray("codes")) {
            JsonObject code = find(list(root, "problemCodes"), x -> s(x, "faultCodeId").equals(c.getAsString()));
            if (code != null && s(code, "faultLevel").compareTo(best[0]) > 0) {
                best = new String[]{s(code, "faultLevel"), s(code, "levelName")};
            }
        }
        return best;
    }

    private double price(String key) {
        return root.getAsJsonObject("price").get(key).getAsDouble();
    }

    /** positionLon/positionLat of the call. */
    private static double[] position(Req r) {
        try {
            return new double[]{Double.parseDouble(r.s("positionLon")), Double.parseDouble(r.s("positionLat"))};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Kilometres from the caller's position to o's lon/lat (0 without a position). */
    private static double distance(double[] pos, JsonObject o) {
        if (pos == null || o == null) {
            return 0;
        }
        double la1 = Math.toRadians(pos[1]), la2 = Math.toRadians(Double.parseDouble(s(o, "lat")));
        double dLon = Math.toRadians(Double.parseDouble(s(o, "lon")) - pos[0]);
        double a = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String money(double v) {
        return String.format("%.2f", v);
    }

    static String fmt(String pattern, long ms) {
        return new SimpleDateFormat(pattern).format(new Date(ms));
    }

    private static long parse(String pattern, String text) {
        try {
            return new SimpleDateFormat(pattern).parse(text).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalArgumentException(text);
        }
    }

    /** Replaces the seed's "@-2d 09:30", "@+1d" and "@-90m" strings by dates relative to now. */
    private static void relativeDates(JsonElement e, long now) {
        Pattern p = Pattern.compile("@([+-]\\d+)([dm])(?: (\\d\\d:\\d\\d))?");
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                relativeDates(a.get(i), now);
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                Matcher m = en.getValue().isJsonPrimitive() ? p.matcher(en.getValue().getAsString()) : null;
                if (m != null && m.matches()) {
                    int n = Integer.parseInt(m.group(1));
                    String v = "m".equals(m.group(2)) ? fmt(TIME, now + n * 60000L)
                            : fmt(DAY, now + n * 86400000L) + (m.group(3) == null ? "" : " " + m.group(3) + ":00");
                    en.setValue(new JsonPrimitive(v));
                } else {
                    relativeDates(en.getValue(), now);
                }
            }
        }
    }
}
