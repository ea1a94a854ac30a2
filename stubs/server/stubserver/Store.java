package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.net.URLConnection;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * The stand-in server's state: the seed data from data.json plus everything the app changes while
 * the server runs (sessions, SMS codes, orders, messages, complaints, return visits, uploaded files).
 * Every public-facing method is synchronized, so HTTP worker threads see one consistent state.
 * Methods return plain maps/lists that Gson writes with the app's bean field names.
 */
final class Store {

    /** A business failure: goes back as HTTP 200 with stateCode -1 and msg, which the app toasts. */
    static final class ApiError extends RuntimeException {
        ApiError(String msg) {
            super(msg);
        }
    }

    /** Order lifecycle. detailStatus = OrderDetailsRes.status, listState = OrderList.state (OrderAdapter icons). */
    enum Status {
        SUBMITTED(0, "待复核", 2), DISPATCHED(1, "待处理", 2), ASSIGNED(2, "待接受", 2), IN_WORK(3, "待完成", 3),
        AWAITING_SIGN(3, "待签字", 4), FINISHED(4, "已完成", 5), CANCELLED(5, "已取消", 1);

        final int detailStatus;
        final String label;
        final int listState;

        Status(int detailStatus, String label, int listState) {
            this.detailStatus = detailStatus;
            this.label = label;
            this.listState = listState;
        }

        boolean open() {
            return this != FINISHED && this != CANCELLED;
        }

        boolean cancellable() {
            return ordinal() <= ASSIGNED.ordinal();
        }
    }

    static final class User {
        long id;
        int customerSex, customerStatus;
        String userId, customerAccount, customerPhone, customerPassword, customerName, customerType, customerClass,
                customerHeadUrl, customerEmail, customerAddress, customerProject, registrationId;
    }

    static final class Node {
        long id;
        int type; // 1 location, 2 equipment (AddressListView)
        String name, code, englishPrefix, equipmentCategory, equipmentId;
        List<Node> children;
        transient Node parent;
    }

    static final class Order {
        long id, customerId;
        Status status;
        String createDate, description, title, cancelRemark, signatureUrl, signDate;
        List<Map<String, Object>> equipment = new ArrayList<>(), resources = new ArrayList<>(),
                repairmen = new ArrayList<>(), outSourceStaff = new ArrayList<>();
    }

    static final class Message {
        int id, readStatus;
        long userId, workTaskId;
        String createDate, title, content, theme;
    }

    static final class Complaint {
        long id, userId, workTaskId;
        String desc, createDate, status = "0", result = "";
        List<String> types;
        List<Map<String, Object>> resources;
    }

    static final class Visit {
        int returnId;
        long userId, workTaskId;
        String title, createDate;
    }

    static final class StoredFile {
        long fileId, userId;
        String originalName, currentName, ext, contentType, eventType, webUri;
        byte[] data;
    }

    private static final class Session {
        long userId, expiresAt;
    }

    private static final class Sms {
        String code, randomCode;
        long expiresAt;
        int wrongTries;
    }

    private static final long TOKEN_TTL_MS = 7L * 24 * 3600 * 1000, SMS_TTL_MS = 5 * 60 * 1000;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Gson GSON = new Gson();
    private static final java.lang.reflect.Type MAP_LIST = new TypeToken<List<Map<String, Object>>>() { }.getType();

    private final SecureRandom random = new SecureRandom();
    private final JsonObject data, seededVersion;
    private final List<User> users;
    private final Node project;
    private final Map<Long, Node> locations = new HashMap<>(), equipments = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Sms> sms = new HashMap<>();
    private final Map<String, String> lastSms = new HashMap<>();
    private final List<Order> orders = new ArrayList<>();
    private final List<Message> messages = new ArrayList<>();
    private final List<Complaint> complaints = new ArrayList<>();
    private final List<Visit> visits = new ArrayList<>();
    private final Map<Long, StoredFile> files = new HashMap<>();
    private long nextOrderId = 1001, nextComplaintId = 5001, nextFileId = 1;
    private int nextMessageId = 1, nextReturnId = 8001;

    Store(JsonObject data) {
        this.data = data;
        seededVersion = data.getAsJsonObject("version").deepCopy();
        users = GSON.fromJson(data.get("users"), new TypeToken<List<User>>() { }.getType());
        project = GSON.fromJson(data.get("project"), Node.class);
        index(project, null);
        for (JsonElement e : data.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            Order order = new Order();
            order.id = o.get("id").getAsLong();
            order.customerId = o.get("customerId").getAsLong();
            order.status = Status.valueOf(o.get("status").getAsString());
            order.createDate = o.get("createDate").getAsString();
            order.description = o.get("description").getAsString();
            for (JsonElement eq : o.getAsJsonArray("equipment")) {
                JsonObject q = eq.getAsJsonObject();
                order.equipment.add(equipmentSaveVo(equipments.get(q.get("projectEquipmentId").getAsLong()),
                        q.get("equipmentRemark").getAsString()));
            }
            order.repairmen = GSON.fromJson(o.get("repairmen"), MAP_LIST);
            order.outSourceStaff = GSON.fromJson(o.get("outSourceStaff"), MAP_LIST);
            order.title = title(order);
            orders.add(order);
            nextOrderId = Math.max(nextOrderId, order.id + 1);
        }
    }

    private void index(Node node, Node parent) {
        node.parent = parent;
        if (node.children == null) {
            node.children = new ArrayList<>();
        }
        if (parent != null) {
            (node.type == 2 ? equipments : locations).put(node.id, node);
        }
        for (Node child : node.children) {
            index(child, node);
        }
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    // ---- sessions, log-in, SMS, passwords ----

    synchronized User userForToken(String token) {
        Session s = token == null ? null : sessions.get(token);
        if (s == null || s.expiresAt < System.currentTimeMillis()) {
            return null;
        }
        return user(s.userId);
    }

    private User user(long id) {
        for (User u : users) {
            if (u.id == id) {
                return u;
            }
        }
        return null;
    }

    private User userByPhone(String phone) {
        for (User u : users) {
            if (u.customerPhone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    private Map<String, Object> openSession(User u, String token) {
        if (u.customerStatus != 1) {
            throw new ApiError("账号已停用，请联系管理员");
        }
        Session s = token == null ? null : sessions.get(token);
        if (s == null) {
            s = new Session();
            s.userId = u.id;
            token = hex(16);
            sessions.put(token, s);
        }
        s.expiresAt = System.currentTimeMillis() + TOKEN_TTL_MS;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("accessToken", token);
        m.put("expireDate", LocalDateTime.now().plusNanos(TOKEN_TTL_MS * 1_000_000).format(TIME));
        m.put("id", u.id);
        m.put("userId", u.userId);
        m.put("customerAccount", u.customerAccount);
        m.put("customerClass", u.customerClass);
        m.put("customerHeadUrl", u.customerHeadUrl);
        m.put("customerName", u.customerName);
        m.put("customerPassword", ""); // never echo the password back
        m.put("customerPhone", u.customerPhone);
        m.put("customerSex", u.customerSex);
        m.put("customerStatus", u.customerStatus);
        m.put("customerAddress", u.customerAddress);
        m.put("customerType", u.customerType);
        m.put("customerEmail", u.customerEmail);
        m.put("customerProject", u.customerProject);
        return m;
    }

    synchronized Map<String, Object> login(String account, String password) {
        for (User u : users) {
            if ((u.customerAccount.equals(account) || u.customerPhone.equals(account)) && u.customerPassword.equals(password)) {
                return openSession(u, null);
            }
        }
        throw new ApiError("账号或密码错误");
    }

    synchronized Map<String, Object> autoLogin(String token) {
        return openSession(userForToken(token), token);
    }

    synchronized void logout(String token) {
        sessions.remove(token);
    }

    synchronized Map<String, Object> sendSms(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new ApiError("手机号格式不正确");
        }
        if (userByPhone(phone) == null) {
            throw new ApiError("该手机号未注册");
        }
        Sms s = new Sms();
        s.code = String.format("%06d", random.nextInt(1_000_000));
        s.randomCode = hex(8);
        s.expiresAt = System.currentTimeMillis() + SMS_TTL_MS;
        sms.put(phone, s);
        lastSms.put(phone, s.code);
        // The code is only printed to standard output and kept in lastSms; no text message is sent
        // to the phone.
        System.out.println("[stub-server] SMS code for " + phone + ": " + s.code);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("customerPhone", phone);
        m.put("randomCode", s.randomCode);
        return m;
    }

    /**
     * Gives tests the last code issued for a phone even after it was used, expired or dropped for
     * wrong tries, since lastSms is never cleared.
     */
    synchronized String lastSmsCode(String phone) {
        return lastSms.get(phone);
    }

    /** Checks and consumes the code; randomCode, when the app sends one, must be the one issued with it. */
    private User checkSms(String phone, String code, String randomCode) {
        Sms s = sms.get(phone);
        if (s == null || s.expiresAt < System.currentTimeMillis()) {
            sms.remove(phone);
            throw new ApiError("验证码已失效，请重新获取");
        }
        if (!s.code.equals(code) || (randomCode != null && !randomCode.isEmpty() && !s.randomCode.equals(randomCode))) {
            if (++s.wrongTries >= 5) {
                sms.remove(phone);
            }
            throw new ApiError("验证码错误");
        }
        sms.remove(phone);
        return userByPhone(phone);
    }

    synchronized Map<String, Object> smsLogin(String phone, String code, String randomCode) {
        return openSession(checkSms(phone, code, randomCode), null);
    }

    private void setPassword(User u, String password, String verify) {
        if (password == null || password.length() < 6 || password.length() > 20) {
            throw new ApiError("密码长度须为 6-20 位");
        }
        if (!password.equals(verify)) {
            throw new ApiError("两次密码不一致");
        }
        u.customerPassword = password;
        sessions.values().removeIf(s -> s.userId == u.id); // every device logs in again
    }

    synchronized void forgetPwd(String phone, String code, String randomCode, String password, String verify) {
        if (password == null || !password.equals(verify)) {
            throw new ApiError("两次密码不一致");
        }
        setPassword(checkSms(phone, code, randomCode), password, verify);
    }

    synchronized void updatePwdByOld(User u, String old, String password, String verify) {
        if (!u.customerPassword.equals(old)) {
            throw new ApiError("旧密码错误");
        }
        setPassword(u, password, verify);
    }

    synchronized void saveRegistrationId(User u, String id) {
        u.registrationId = id;
    }

    /**
     * Lets tests read the push registration id saved for an account; gives null when no account
     * matches or none was saved.
     */
    synchronized String registrationId(String account) {
        return users.stream().filter(u -> u.customerAccount.equals(account)).map(u -> u.registrationId).findFirst().orElse(null);
    }

    // ---- static content ----

    JsonElement seed(String key) {
        return data.get(key);
    }

    /**
     * Lets tests change what version reports; a null argument puts back the value copied from the
     * seed at construction.
     */
    synchronized void setVersion(String appVersion, String minVersion, String appDownloadUrl) {
        JsonObject v = data.getAsJsonObject("version");
        v.addProperty("appVersion", appVersion != null ? appVersion : seededVersion.get("appVersion").getAsString());
        v.addProperty("minVersion", minVersion != null ? minVersion : seededVersion.get("minVersion").getAsString());
        v.addProperty("appDownloadUrl", appDownloadUrl != null ? appDownloadUrl : seededVersion.get("appDownloadUrl").getAsString());
    }

    synchronized Map<String, Object> version(String clientVersion) {
        JsonObject v = data.getAsJsonObject("version");
        String latest = v.get("appVersion").getAsString();
        int status = compare(clientVersion, latest) >= 0 ? 1 : compare(clientVersion, v.get("minVersion").getAsString()) < 0 ? 3 : 2;
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : new String[]{"appDownloadUrl", "appPlatform", "appUpdateDesc", "appUpgradeInfo", "appVersion"}) {
            m.put(k, v.get(k));
        }
        m.put("appVersionStatus", status); // 1 current, 2 optional update, 3 forced update (MainActivity)
        return m;
    }

    private static int compare(String a, String b) {
        String[] x = a == null ? new String[0] : a.replaceFirst("^[vV]", "").split("\\.");
        String[] y = b.replaceFirst("^[vV]", "").split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    List<JsonElement> banners() {
        List<JsonElement> list = new ArrayList<>();
        data.getAsJsonArray("banners").forEach(list::add);
        list.sort(Comparator.comparingInt(e -> part(new String[]{e.getAsJsonObject().get("bannerOrder").getAsString()}, 0)));
        return list;
    }

    Map<String, Object> notices(int page, int size) {
        List<JsonElement> list = new ArrayList<>();
        data.getAsJsonArray("notices").forEach(list::add);
        list.sort(Comparator.comparing((JsonElement e) -> e.getAsJsonObject().get("createDate").getAsString()).reversed());
        return page(list, page, size);
    }

    // ---- equipment ----

    Map<String, Object> tree() {
        Map<String, Object> root = node(project);
        root.put("type", 0);
        return root;
    }

    Map<String, Object> location(long id) {
        Node n = locations.get(id);
        if (n == null) {
            throw new ApiError("位置不存在");
        }
        return node(n);
    }

    Map<String, Object> equipment(long id) {
        Node n = equipments.get(id);
        if (n == null) {
            throw new ApiError("设备不存在");
        }
        return equipmentSaveVo(n, "");
    }

    private static String fullName(Node location) {
        if (location == null || location.parent == null) {
            return "";
        }
        String up = fullName(location.parent);
        return up.isEmpty() ? location.name : up + "/" + location.name;
    }

    private Map<String, Object> node(Node n) {
        boolean equipment = n.type == 2;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", n.id);
        m.put("type", n.type);
        m.put("name", n.name);
        m.put("englishPrefix", n.englishPrefix == null ? "" : n.englishPrefix);
        m.put("equipmentCategory", equipment ? n.equipmentCategory : "");
        m.put("equipmentLocation", equipment ? n.parent.code : n.code == null ? "" : n.code);
        m.put("fullLocationName", fullName(equipment ? n.parent : n));
        m.put("equipmentId", equipment ? n.equipmentId : "");
        List<Object> children = new ArrayList<>();
        for (Node c : n.children) {
            children.add(node(c));
        }
        m.put("children", children);
        return m;
    }

    private static Map<String, Object> equipmentSaveVo(Node n, String remark) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("projectEquipmentId", n.id);
        m.put("equipmentName", n.name);
        m.put("equipmentCategory", n.equipmentCategory);
        m.put("equipmentLocation", n.parent.code);
        m.put("fullLocationName", fullName(n.parent));
        m.put("englishPrefix", n.englishPrefix);
        m.put("equipmentId", n.equipmentId);
        m.put("equipmentRemark", remark == null ? "" : remark);
        return m;
    }

    // ---- orders ----

    private static String title(Order o) {
        if (!o.equipment.isEmpty()) {
            List<String> names = new ArrayList<>();
            o.equipment.forEach(e -> names.add((String) e.get("equipmentName")));
            return String.join("、", names) + " 报修";
        }
        return o.description.length() > 20 ? o.description.substring(0, 20) + "…" : o.description;
    }

    private Order order(User u, long id) {
        for (Order o : orders) {
            if (o.id == id && o.customerId == u.id) {
                return o;
            }
        }
        throw new ApiError("工单不存在");
    }

    /** state 1 = in-progress tab (WorkOrderFragment), 2 = finished tab incl. cancelled (OverOrderFragment), else all. */
    synchronized Map<String, Object> orders(User u, int state, int page, int size) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order o = orders.get(i);
            if (o.customerId == u.id && (state == 1 ? o.status.open() : state != 2 || !o.status.open())) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", o.id);
                m.put("orderTitle", o.title);
                m.put("date", o.createDate);
                m.put("state", o.status.listState);
                m.put("stateName", o.status.label);
                list.add(m);
            }
        }
        list.sort((a, b) -> ((String) b.get("date")).compareTo((String) a.get("date")));
        return page(list, page, size);
    }

    synchronized Map<String, Object> orderDetails(User u, long id) {
        Order o = order(u, id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", o.id);
        m.put("orderTitle", o.title);
        m.put("createDate", o.createDate);
        m.put("customerName", u.customerName);
        m.put("phone", u.customerPhone);
        m.put("description", o.description);
        m.put("status", o.status.detailStatus);
        m.put("statusName", o.status.label);
        m.put("equipmentSaveVoList", o.equipment);
        m.put("resourceInfoVo", o.resources);
        m.put("repairmanVoList", o.repairmen);
        m.put("outSourceStaffVoList", o.outSourceStaff);
        m.put("isReturnVisit", visits.stream().anyMatch(v -> v.workTaskId == o.id) ? 1 : 0);
        m.put("isComplaint", complaints.stream().anyMatch(c -> c.workTaskId == o.id) ? 1 : 0);
        m.put("cancelRemark", o.cancelRemark);
        m.put("confirmSignatureUrl", o.signatureUrl);
        return m;
    }

    synchronized long submitOrder(User u, String description, JsonArray equipment, JsonArray resources) {
        if (!"1".equals(u.customerType)) {
            throw new ApiError("当前账号无报修权限"); // HomeFragment shows the repair button only for customerType "1"
        }
        if (description == null || description.trim().isEmpty()) {
            throw new ApiError("请输入故障描述！");
        }
        Order o = new Order();
        o.customerId = u.id;
        o.description = description.trim();
        if (equipment != null) {
            for (JsonElement e : equipment) {
                JsonObject q = e.getAsJsonObject();
                Node n = q.has("projectEquipmentId") ? equipments.get(q.get("projectEquipmentId").getAsLong()) : null;
                if (n == null) {
                    throw new ApiError("设备不存在");
                }
                if (o.equipment.stream().anyMatch(x -> x.get("projectEquipmentId").equals(n.id))) {
                    throw new ApiError("已添加过此设备信息");
                }
                String remark = q.has("equipmentRemark") && !q.get("equipmentRemark").isJsonNull() ? q.get("equipmentRemark").getAsString() : "";
                o.equipment.add(equipmentSaveVo(n, remark));
            }
        }
        o.resources = resources(u, resources);
        o.id = nextOrderId++;
        o.status = Status.SUBMITTED;
        o.createDate = now();
        o.title = title(o);
        orders.add(o);
        message(u.id, o.id, "工单通知", "工单已提交", "您的报修工单「" + o.title + "」已提交，等待复核。");
        return o.id;
    }

    synchronized void cancelOrder(User u, long id, String remark) {
        Order o = order(u, id);
        if (remark == null || remark.trim().isEmpty()) {
            throw new ApiError("请输入取消原因!");
        }
        if (!o.status.cancellable()) {
            throw new ApiError("工单" + o.status.label + "，不能取消");
        }
        o.status = Status.CANCELLED;
        o.cancelRemark = remark.trim();
        message(u.id, o.id, "工单通知", "工单已取消", "您的报修工单「" + o.title + "」已取消，原因：" + o.cancelRemark);
    }

    synchronized void sign(User u, long id, String url) {
        Order o = order(u, id);
        if (o.status != Status.AWAITING_SIGN) {
            throw new ApiError("工单" + o.status.label + "，不能签字");
        }
        if (url == null || files.values().stream().noneMatch(f -> f.webUri.equals(url) && f.userId == u.id)) {
            throw new ApiError("签名图片不存在，请重新上传");
        }
        o.status = Status.FINISHED;
        o.signatureUrl = url;
        o.signDate = now();
        for (Map<String, Object> r : o.repairmen) {
            if (r.get("endDate") == null || "".equals(r.get("endDate"))) {
                r.put("endDate", o.signDate);
            }
        }
        Visit v = new Visit();
        v.returnId = nextReturnId++;
        v.userId = u.id;
        v.workTaskId = o.id;
        v.title = o.title;
        v.createDate = o.signDate;
        visits.add(v);
        message(u.id, o.id, "工单通知", "工单已完成", "您的报修工单「" + o.title + "」已签字确认，感谢您的配合。");
    }

    /** Back-office step for tests and local runs: moves an order as dispatch/engineers would. */
    synchronized boolean setOrderStatus(long id, Status status) {
        for (Order o : orders) {
            if (o.id == id) {
                o.status = status;
                // When an order reaches ASSIGNED or a later state other than CANCELLED and has no
                // repairman yet, one seeded staff entry is picked by order id modulo the staff
                // count; for example, order 1003 with 2 staff entries takes entry 1.
                List<Map<String, Object>> staff = GSON.fromJson(data.get("staff"), MAP_LIST);
                if (status.ordinal() >= Status.ASSIGNED.ordinal() && status != Status.CANCELLED && o.repairmen.isEmpty() && !staff.isEmpty()) {
                    Map<String, Object> r = new LinkedHashMap<>(staff.get((int) (o.id % staff.size())));
                    r.put("isPrimary", "1");
                    r.put("startDate", now());
                    r.put("endDate", "");
                    o.repairmen.add(r);
                }
                message(o.customerId, o.id, "工单通知", "工单状态更新", "您的报修工单「" + o.title + "」当前状态：" + status.label);
                return true;
            }
        }
        return false;
    }

    // ---- messages and return visits ----

    private void message(long userId, long workTaskId, String theme, String title, String content) {
        Message m = new Message();
        m.id = nextMessageId++;
        m.userId = userId;
        m.workTaskId = workTaskId;
        m.theme = theme;
        m.title = title;
        m.content = content;
        m.createDate = now();
        messages.add(m);
    }

    synchronized int unread(User u) {
        return (int) messages.stream().filter(m -> m.userId == u.id && m.readStatus == 0).count();
    }

    synchronized void readAll(User u) {
        messages.stream().filter(m -> m.userId == u.id).forEach(m -> m.readStatus = 1);
    }

    synchronized void read(User u, long id) {
        Message m = messages.stream().filter(x -> x.id == id && x.userId == u.id).findFirst()
                .orElseThrow(() -> new ApiError("消息不存在"));
        m.readStatus = 1;
    }

    synchronized Map<String, Object> messages(User u, int page, int size) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            Message m = messages.get(i);
            if (m.userId == u.id) {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("id", m.id);
                r.put("createDate", m.createDate);
                r.put("messageTheme", m.theme);
                r.put("messageTitle", m.title);
                r.put("messageContent", m.content);
                r.put("readStatus", m.readStatus);
                r.put("workTaskId", m.workTaskId);
                list.add(r);
            }
        }
        return page(list, page, size);
    }

    synchronized Map<String, Object> visits(User u, int page, int size) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = visits.size() - 1; i >= 0; i--) {
            Visit v = visits.get(i);
            if (v.userId == u.id) {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("returnId", v.returnId);
                r.put("workTaskId", v.workTaskId);
                r.put("workTaskTitle", v.title);
                r.put("createDate", v.createDate);
                list.add(r);
            }
        }
        return page(list, page, size);
    }

    // ---- complaints ----

    List<String> complaintTypes() {
        return GSON.fromJson(data.get("complaintTypes"), new TypeToken<List<String>>() { }.getType());
    }

    synchronized long saveComplaint(User u, long workTaskId, String desc, List<String> types, JsonArray resources) {
        Order o = order(u, workTaskId);
        if (types == null || types.isEmpty()) {
            throw new ApiError("请选择投诉类型");
        }
        if (!complaintTypes().containsAll(types)) {
            throw new ApiError("投诉类型不存在");
        }
        if (complaints.stream().anyMatch(c -> c.workTaskId == o.id)) {
            throw new ApiError("该工单已投诉");
        }
        Complaint c = new Complaint();
        c.resources = resources(u, resources);
        c.id = nextComplaintId++;
        c.userId = u.id;
        c.workTaskId = o.id;
        c.desc = desc == null ? "" : desc.trim();
        c.types = new ArrayList<>(types);
        c.createDate = now();
        complaints.add(c);
        message(u.id, o.id, "投诉通知", "投诉已提交", "您对工单「" + o.title + "」的投诉已提交，等待审核。");
        return c.id;
    }

    synchronized Map<String, Object> complaints(User u, int page, int size) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = complaints.size() - 1; i >= 0; i--) {
            Complaint c = complaints.get(i);
            if (c.userId == u.id) {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("id", c.id);
                r.put("workTaskId", c.workTaskId);
                r.put("orderTitle", order(u, c.workTaskId).title);
                r.put("complaintStatus", c.status); // "0" to audit, "1" checked (ComplainsListAdapter)
                r.put("createDate", c.createDate);
                list.add(r);
            }
        }
        return page(list, page, size);
    }

    /** The app passes the list row's complaint id here (ComplainsActivity); a work-task id is accepted too. */
    synchronized Map<String, Object> complaint(User u, long id) {
        Complaint c = complaints.stream().filter(x -> x.userId == u.id && x.id == id).findFirst()
                .orElseGet(() -> complaints.stream().filter(x -> x.userId == u.id && x.workTaskId == id).findFirst()
                        .orElseThrow(() -> new ApiError("投诉不存在")));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", c.id);
        r.put("workTaskId", c.workTaskId);
        r.put("complaintDesc", c.desc);
        r.put("complaintTypeList", c.types);
        r.put("resourceInfoVo", c.resources);
        r.put("complaintStatus", "0".equals(c.status) ? "待审核" : "已处理"); // shown as text by ComplainsInfoFragment
        r.put("complaintProcessResult", c.result);
        return r;
    }

    // ---- files ----

    synchronized StoredFile storeFile(User u, String eventType, Multipart.Part p, String baseUrl) {
        if (p.data.length == 0) {
            throw new ApiError("文件为空");
        }
        StoredFile f = new StoredFile();
        f.fileId = nextFileId++;
        f.userId = u.id;
        f.eventType = eventType;
        f.originalName = p.filename == null || p.filename.isEmpty() ? "file" : p.filename;
        int dot = f.originalName.lastIndexOf('.');
        f.ext = dot >= 0 && dot < f.originalName.length() - 1 ? f.originalName.substring(dot + 1).toLowerCase(Locale.ROOT) : "";
        f.currentName = UUID.randomUUID().toString().replace("-", "") + (f.ext.isEmpty() ? "" : "." + f.ext);
        String guessed = URLConnection.guessContentTypeFromName(f.originalName);
        f.contentType = p.contentType != null && !p.contentType.startsWith("application/octet-stream") ? p.contentType
                : guessed != null ? guessed : "application/octet-stream";
        f.data = p.data;
        f.webUri = baseUrl + "resource/file/" + f.fileId + "/" + f.currentName;
        files.put(f.fileId, f);
        if ("headUpload".equals(eventType)) {
            u.customerHeadUrl = f.webUri; // PersonalActivity stores it as the avatar; log-in returns it
        }
        return f;
    }

    synchronized StoredFile file(long id, String name) {
        StoredFile f = files.get(id);
        return f != null && f.currentName.equals(name) ? f : null;
    }

    static Map<String, Object> resourceInfo(StoredFile f) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("fileId", f.fileId);
        m.put("originalFileName", f.originalName);
        m.put("currentFileName", f.currentName);
        m.put("fileExtension", f.ext);
        m.put("fileSize", String.valueOf(f.data.length));
        m.put("webUri", f.webUri);
        return m;
    }

    /** Attachments must be files this user uploaded; the stored record is what gets kept. */
    private List<Map<String, Object>> resources(User u, JsonArray refs) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (refs == null) {
            return list;
        }
        for (JsonElement e : refs) {
            JsonElement id = e.isJsonObject() ? e.getAsJsonObject().get("fileId") : null;
            StoredFile f = id == null || id.isJsonNull() ? null : files.get(id.getAsBigDecimal().longValue());
            if (f == null || f.userId != u.id) {
                throw new ApiError("附件不存在，请重新上传");
            }
            list.add(resourceInfo(f));
        }
        return list;
    }

    // ---- helpers ----

    /** One page in the app's {list, pagination{current, pageSize, pageTotal, total}} shape. */
    static <T> Map<String, Object> page(List<T> all, int page, int size) {
        int current = Math.max(page, 1);
        int pageSize = size <= 0 ? 10 : Math.min(size, 100);
        int from = Math.min((current - 1) * pageSize, all.size());
        Map<String, Object> pagination = new LinkedHashMap<>();
        pagination.put("current", current);
        pagination.put("pageSize", pageSize);
        pagination.put("pageTotal", (all.size() + pageSize - 1) / pageSize);
        pagination.put("total", all.size());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("list", new ArrayList<>(all.subList(from, Math.min(from + pageSize, all.size()))));
        m.put("pagination", pagination);
        return m;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }
}
