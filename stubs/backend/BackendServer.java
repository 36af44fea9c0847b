/*
 * Stand-in for the shop's backend (UserRest.asmx), which can't be had here: a small HTTP server on
 * 127.0.0.1 that answers the 27 endpoints of com.app.simon.jygou.api.ApiService with the same
 * methods, parameter names and JSON shapes, working on data kept in memory per server instance and
 * seeded from backend/data.json beside this file. Point the app at it with the system property
 * api.host = getBaseUrl().
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class BackendServer {

    private static final String PREFIX = "/userrest.asmx/";
    private static final String[] GET = {"GetUserInfo", "Advertisement", "Notice", "ProductKinds",
            "ProductKindsById", "ProductList", "ProductBusinessList", "SearchProduct", "ProductDetailInfo",
            "BusinessList", "CollectList", "OrderBuyList", "OrderDetail", "MsgList", "ZsList", "ReturnList",
            "SendConditionsList"};
    private static final String[] POST = {"Login", "RegisterUser", "Changepassword", "ChangeAddress",
            "SetToken", "AddCollect", "DeleteCollect", "PlaceOrder", "SetMsgRead", "DelMsg"};
    /** Lower-case endpoint name → HTTP method. */
    private static final Map<String, String> METHODS = new HashMap<>();

    static {
        for (String name : GET) METHODS.put(name.toLowerCase(Locale.ROOT), "GET");
        for (String name : POST) METHODS.put(name.toLowerCase(Locale.ROOT), "POST");
    }

    /** The user keys GetUserInfo returns besides ID (the fields of greendao.db.model.User). */
    private static final String[] USER_KEYS = {"LoginName", "Password", "BusinessAdd", "DisAdd", "SendRange",
            "SendCondition", "Policy", "Phone", "BusinessType", "CardPic", "LicensePic", "Lon", "Lat", "ClientId"};
    private static final String[] SHOP_KEYS = {"BusinessAdd", "Extends2", "SendRange", "SendCondition", "Policy",
            "SmallTypeName", "Lon", "Lat", "Phone"};
    private static final String[] DETAIL_KEYS = {"ProductName", "BannerPic1", "BannerPic2", "BannerPic3",
            "ProductDisPrice", "ProductPrice", "ProductGuiGe", "ProductPinPai", "ProductChanDi", "ProductBaoZhuang",
            "ProductTuiHuanHuo"};
    private static final String[] ORDER_KEYS = {"OrderNum", "Seller_Name", "Seller_Phone", "SendFlg", "OrderPrice",
            "OrderTime", "PayMode", "Buyer_Name", "Buyer_Addr", "Buyer_Phone"};

    private final HttpServer server;
    private final List<JsonObject> users, shops, kinds, products, adverts, sendConditions, messages, zs, returns;
    private final String notice;
    /** User ID → shop IDs in the order they were added. */
    private final Map<Long, List<Long>> collects = new HashMap<>();
    /** Placed orders (seeded ones first), oldest first; each holds its lines under "Lines". */
    private final List<JsonObject> orders = new ArrayList<>();

    private BackendServer(int port) throws IOException {
        JsonObject data;
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/data.json")) {
            if (in == null)
                throw new IOException("backend/data.json not on the class path");
            Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        users = list(data, "users");
        shops = list(data, "shops");
        kinds = list(data, "kinds");
        products = list(data, "products");
        adverts = list(data, "adverts");
        sendConditions = list(data, "sendConditions");
        messages = list(data, "messages");
        zs = list(data, "zs");
        returns = list(data, "returns");
        notice = str(data, "notice");
        orders.addAll(list(data, "orders"));
        for (JsonObject c : list(data, "collects"))
            favourites(c.get("UserID").getAsLong()).add(c.get("BusinessID").getAsLong());

        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1:port (0 = a free port) with fresh data from data.json. */
    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(port);
        backend.server.start();
        return backend;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The base URL for ApiService (system property api.host), ending with '/'. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/UserRest.asmx/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8081;
        BackendServer backend = start(port);
        System.out.println("Backend stand-in serving " + backend.getBaseUrl());
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath().toLowerCase(Locale.ROOT);
            String name = path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : "";
            String method = METHODS.get(name);
            if (method == null || !method.equals(ex.getRequestMethod())) {
                ex.sendResponseHeaders(method == null ? 404 : 405, -1);
                return;
            }
            Map<String, String> p = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            parseForm(ex.getRequestURI().getRawQuery(), p);
            if (method.equals("POST"))
                parseForm(readBody(ex.getRequestBody()), p);
            boolean table = method.equals("GET") || name.equals("registeruser");
            JsonElement out;
            try {
                synchronized (this) {
                    out = dispatch(name, p);
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
                out = table ? table("LogError") : status("LogError");
            }
            byte[] body = out.toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        } finally {
            ex.close();
        }
    }

    private JsonElement dispatch(String name, Map<String, String> p) {
        switch (name) {
            case "login": return login(p);
            case "getuserinfo": return getUserInfo(p);
            case "registeruser": return registerUser(p);
            case "changepassword": return changeUser(p, "Password", arg(p, "password"));
            case "changeaddress": return changeUser(p, "DisAdd", arg(p, "address"));
            case "settoken": return changeUser(p, "ClientId", arg(p, "token"));
            case "advertisement": return advertisement();
            case "notice": return notice();
            case "productkinds": return productKinds(-1);
            case "productkindsbyid": return productKinds(num(arg(p, "businessId")));
            case "productlist": return productList(p, num(arg(p, "productkindid")), -1, null);
            case "productbusinesslist":
                return productList(p, num(arg(p, "productkindid")), num(arg(p, "businessid")), null);
            case "searchproduct": return productList(p, -1, -1, arg(p, "productname"));
            case "productdetailinfo": return productDetailInfo(p);
            case "businesslist": return businessList(p, false);
            case "collectlist": return businessList(p, true);
            case "addcollect": return collect(p, true);
            case "deletecollect": return collect(p, false);
            case "placeorder": return placeOrder(p);
            case "orderbuylist": return orderBuyList(p);
            case "orderdetail": return orderDetail(p);
            case "msglist": return msgList(p);
            case "setmsgread": return setMsgRead(p);
            case "delmsg": return delMsg(p);
            case "zslist": return page(filterByBusinessAdd(zs, arg(p, "businessname")), p);
            case "returnlist": return page(filterByBusinessAdd(returns, arg(p, "businessname")), p);
            case "sendconditionslist": return table("OK", copy(sendConditions));
            default: throw new IllegalStateException("no handler for " + name);
        }
    }

    // ---------------------------------------------------------------- users

    private JsonArray login(Map<String, String> p) {
        JsonObject user = findBy(users, "LoginName", arg(p, "userName"));
        if (user == null)
            return status("NotExist");
        if (user.has("Disabled") && user.get("Disabled").getAsBoolean())
            return status("UserDelete");
        if (!str(user, "Password").equals(arg(p, "password")))
            return status("LogError");
        JsonArray out = status("OK");
        out.get(0).getAsJsonObject().addProperty("UserID", id(user));
        return out;
    }

    private JsonObject getUserInfo(Map<String, String> p) {
        JsonObject user = find(users, num(arg(p, "userid")));
        if (user == null)
            return table("NotExist");
        JsonObject row = new JsonObject();
        row.addProperty("ID", id(user));
        for (String key : USER_KEYS)
            row.addProperty(key, str(user, key));
        return table("OK", one(row));
    }

    private JsonObject registerUser(Map<String, String> p) {
        String loginName = arg(p, "LoginName");
        if (loginName.isEmpty() || arg(p, "Password").isEmpty() || findBy(users, "LoginName", loginName) != null)
            return table("NG");
        JsonObject user = new JsonObject();
        user.addProperty("ID", nextId(users));
        for (String key : USER_KEYS)
            user.addProperty(key, arg(p, key));
        user.addProperty("Disabled", false);
        users.add(user);
        JsonObject row = new JsonObject();
        row.addProperty("UserID", id(user));
        return table("OK", one(row));
    }

    /** Changepassword, ChangeAddress and SetToken: set one field of the user given by userid. */
    private JsonArray changeUser(Map<String, String> p, String key, String value) {
        JsonObject user = find(users, num(arg(p, "userid")));
        if (user == null || value.isEmpty())
            return status("NG");
        user.addProperty(key, value);
        return status("OK");
    }

    // ---------------------------------------------------------------- home

    private JsonObject advertisement() {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject ad : adverts) {
            JsonObject row = new JsonObject();
            row.addProperty("ID", id(ad));
            row.addProperty("AdvType", str(ad, "AdvType"));
            row.addProperty("OrderNum", str(ad, "OrderNum"));
            row.addProperty("PicUrl", str(ad, "PicUrl"));
            JsonObject product = ad.has("ProductID") ? find(products, ad.get("ProductID").getAsLong()) : null;
            row.addProperty("ProductID", product == null ? "" : String.valueOf(id(product)));
            row.addProperty("BusinessID", product == null ? "" : str(product, "BusinessID"));
            row.addProperty("ProductName", product == null ? "" : str(product, "ProductName"));
            row.addProperty("ProductDisPrice", product == null ? "" : str(product, "ProductDisPrice"));
            rows.add(row);
        }
        rows.sort((a, b) -> {
            int c = str(a, "AdvType").compareTo(str(b, "AdvType"));
            return c != 0 ? c : Long.compare(num(str(a, "OrderNum")), num(str(b, "OrderNum")));
        });
        return table("OK", rows);
    }

    private JsonObject notice() {
        if (notice.isEmpty())
            return table("NotExist");
        JsonObject row = new JsonObject();
        row.addProperty("Content", notice);
        return table("OK", one(row));
    }

    // ---------------------------------------------------------------- catalogue

    /** All categories (shopId -1) or those the shop has products in; KindsNO counts the products. */
    private JsonObject productKinds(long shopId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject kind : kinds) {
            int count = 0;
            for (JsonObject product : products)
                if (product.get("KindID").getAsLong() == id(kind)
                        && (shopId == -1 || product.get("BusinessID").getAsLong() == shopId))
                    count++;
            if (shopId != -1 && count == 0)
                continue;
            JsonObject row = new JsonObject();
            row.addProperty("ID", id(kind));
            row.addProperty("ProductName", str(kind, "ProductName"));
            row.addProperty("KindsNO", String.valueOf(count));
            rows.add(row);
        }
        return table("OK", rows);
    }

    /**
     * ProductList (kind), ProductBusinessList (kind and shop) and SearchProduct (name, kindId and
     * shopId -1): the matching products as Goods rows, paged.
     */
    private JsonObject productList(Map<String, String> p, long kindId, long shopId, String name) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject product : products) {
            if (name == null && product.get("KindID").getAsLong() != kindId)
                continue;
            if (shopId != -1 && product.get("BusinessID").getAsLong() != shopId)
                continue;
            if (name != null && !contains(str(product, "ProductName"), name))
                continue;
            JsonObject shop = find(shops, product.get("BusinessID").getAsLong());
            JsonObject row = new JsonObject();
            row.addProperty("ID", id(product));
            for (String key : new String[]{"ProductName", "ProductPicUrl", "ProductPrice", "ProductDisPrice",
                    "SmallTypeName", "BusinessID"})
                row.addProperty(key, str(product, key));
            for (String key : new String[]{"BusinessAdd", "SendRange", "SendCondition"})
                row.addProperty(key, str(shop, key));
            rows.add(row);
        }
        return page(rows, p);
    }

    private JsonObject productDetailInfo(Map<String, String> p) {
        JsonObject product = find(products, num(arg(p, "id")));
        if (product == null)
            return table("NotExist");
        JsonObject row = new JsonObject();
        row.addProperty("ID", id(product));
        for (String key : DETAIL_KEYS)
            row.addProperty(key, str(product, key));
        row.addProperty("BusinessAdd", str(find(shops, product.get("BusinessID").getAsLong()), "BusinessAdd"));
        return table("OK", one(row));
    }

    // ---------------------------------------------------------------- shops and favourites

    /**
     * BusinessList (all shops, filtered by businessname, nearest first) or CollectList (the user's
     * favourites, latest first); Distance is in km from lonHere/latHere.
     */
    private JsonObject businessList(Map<String, String> p, boolean favouritesOnly) {
        long userId = num(arg(p, "userid"));
        List<Long> favourites = collects.containsKey(userId) ? collects.get(userId) : new ArrayList<Long>();
        List<JsonObject> chosen = new ArrayList<>();
        if (favouritesOnly) {
            for (int i = favourites.size() - 1; i >= 0; i--)
                chosen.add(find(shops, favourites.get(i)));
        } else {
            chosen.addAll(filterByBusinessAdd(shops, arg(p, "businessname")));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject shop : chosen) {
            JsonObject row = new JsonObject();
            row.addProperty("ID", id(shop));
            row.addProperty("CollectID", id(shop));
            for (String key : SHOP_KEYS)
                row.addProperty(key, str(shop, key));
            row.addProperty("IsCollect", favourites.contains(id(shop)) ? "1" : "0");
            double km = distance(arg(p, "lonHere"), arg(p, "latHere"), str(shop, "Lon"), str(shop, "Lat"));
            row.addProperty("Distance", String.format(Locale.US, "%.2f", km));
            rows.add(row);
        }
        if (!favouritesOnly)
            rows.sort((a, b) -> Double.compare(Double.parseDouble(str(a, "Distance")),
                    Double.parseDouble(str(b, "Distance"))));
        return page(rows, p);
    }

    /** Great-circle distance in km; 0 when either position is missing or not a number. */
    private static double distance(String lon1, String lat1, String lon2, String lat2) {
        double x1, y1, x2, y2;
        try {
            x1 = Math.toRadians(Double.parseDouble(lon1));
            y1 = Math.toRadians(Double.parseDouble(lat1));
            x2 = Math.toRadians(Double.parseDouble(lon2));
            y2 = Math.toRadians(Double.parseDouble(lat2));
        } catch (NumberFormatException e) {
            return 0;
        }
        double h = Math.pow(Math.sin((y2 - y1) / 2), 2)
                + Math.cos(y1) * Math.cos(y2) * Math.pow(Math.sin((x2 - x1) / 2), 2);
        return 2 * 6371.0 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private JsonArray collect(Map<String, String> p, boolean add) {
        long userId = num(arg(p, "userid"));
        Long shopId = num(arg(p, "businessid"));
        if (find(users, userId) == null || (add && find(shops, shopId) == null))
            return status("NG");
        List<Long> favourites = favourites(userId);
        favourites.remove(shopId);
        if (add)
            favourites.add(shopId);
        return status("OK");
    }

    private List<Long> favourites(long userId) {
        if (!collects.containsKey(userId))
            collects.put(userId, new ArrayList<Long>());
        return collects.get(userId);
    }

    // ---------------------------------------------------------------- orders

    private JsonArray placeOrder(Map<String, String> p) {
        JsonObject buyer = find(users, num(arg(p, "buyerid")));
        JsonObject seller = find(shops, num(arg(p, "sellerid")));
        JsonArray detail;
        try {
            JsonElement parsed = JsonParser.parseString(arg(p, "orderdetail"));
            detail = parsed.isJsonArray() ? parsed.getAsJsonArray() : null;
        } catch (RuntimeException e) {
            detail = null;
        }
        if (buyer == null || seller == null || detail == null || detail.size() == 0)
            return status("NG");
        JsonArray lines = new JsonArray();
        double sum = 0;
        for (JsonElement element : detail) {
            JsonObject item = element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
            JsonObject product = find(products, item.has("ProductID") ? num(item.get("ProductID").getAsString()) : -1);
            long count = item.has("ProductNo") ? num(item.get("ProductNo").getAsString()) : -1;
            double price;
            try {
                price = Double.parseDouble(str(item, "ProductPrice"));
            } catch (NumberFormatException e) {
                return status("NG");
            }
            if (product == null || count < 1)
                return status("NG");
            JsonObject line = new JsonObject();
            line.addProperty("ProductID", id(product));
            line.addProperty("ProductName", str(product, "ProductName"));
            line.addProperty("ProductPicUrl", str(product, "ProductPicUrl"));
            line.addProperty("ProductNo", String.valueOf(count));
            line.addProperty("ProductPrice", str(item, "ProductPrice"));
            lines.add(line);
            sum += price * count;
        }
        long id = orders.isEmpty() ? 1 : id(orders.get(orders.size() - 1)) + 1;
        Date now = new Date();
        JsonObject order = new JsonObject();
        order.addProperty("ID", id);
        order.addProperty("OrderNum", new SimpleDateFormat("yyyyMMddHHmmss").format(now) + String.format("%04d", id));
        order.addProperty("BuyerID", id(buyer));
        order.addProperty("SellerID", id(seller));
        order.addProperty("Seller_Name", str(seller, "BusinessAdd"));
        order.addProperty("Seller_Phone", str(seller, "Phone"));
        order.addProperty("SendFlg", "0");
        order.addProperty("OrderPrice", String.format(Locale.US, "%.2f", sum));
        order.addProperty("OrderTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now));
        order.addProperty("PayMode", arg(p, "paymode"));
        order.addProperty("Buyer_Name", arg(p, "username"));
        order.addProperty("Buyer_Addr", arg(p, "add"));
        order.addProperty("Buyer_Phone", arg(p, "phone"));
        order.add("Lines", lines);
        orders.add(order);
        JsonArray out = status("OK");
        out.get(0).getAsJsonObject().addProperty("OrderNum", str(order, "OrderNum"));
        return out;
    }

    /** An Order row: the order's header fields and one of its lines. */
    private static JsonObject orderRow(JsonObject order, JsonObject line) {
        JsonObject row = new JsonObject();
        row.addProperty("ID", id(order));
        for (String key : ORDER_KEYS)
            row.addProperty(key, str(order, key));
        for (String key : new String[]{"ProductName", "ProductPrice", "ProductNo", "ProductPicUrl"})
            row.addProperty(key, str(line, key));
        return row;
    }

    private JsonObject orderBuyList(Map<String, String> p) {
        long userId = num(arg(p, "userid"));
        List<JsonObject> rows = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i);
            if (order.get("BuyerID").getAsLong() == userId)
                rows.add(orderRow(order, order.getAsJsonArray("Lines").get(0).getAsJsonObject()));
        }
        return page(rows, p);
    }

    private JsonObject orderDetail(Map<String, String> p) {
        JsonObject order = findBy(orders, "OrderNum", arg(p, "ordernum"));
        if (order == null)
            return table("NotExist");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement line : order.getAsJsonArray("Lines"))
            rows.add(orderRow(order, line.getAsJsonObject()));
        return table("OK", rows);
    }

    // ---------------------------------------------------------------- messages

    private JsonObject msgList(Map<String, String> p) {
        long userId = num(arg(p, "userId"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject msg : messages) {
            if (msg.get("UserID").getAsLong() != userId)
                continue;
            JsonObject row = new JsonObject();
            row.addProperty("ID", id(msg));
            for (String key : new String[]{"BusinessAdd", "MessageInfo", "PushTime", "ReadFlg"})
                row.addProperty(key, str(msg, key));
            rows.add(row);
        }
        rows.sort((a, b) -> {
            int c = str(b, "PushTime").compareTo(str(a, "PushTime"));
            return c != 0 ? c : Long.compare(id(b), id(a));
        });
        return page(rows, p);
    }

    private JsonArray setMsgRead(Map<String, String> p) {
        JsonObject msg = find(messages, num(arg(p, "msgid")));
        if (msg == null)
            return status("NG");
        msg.addProperty("ReadFlg", "1");
        return status("OK");
    }

    private JsonArray delMsg(Map<String, String> p) {
        JsonObject msg = find(messages, num(arg(p, "msgid")));
        if (msg == null)
            return status("NG");
        messages.remove(msg);
        return status("OK");
    }

    // ---------------------------------------------------------------- helpers

    private static List<JsonObject> filterByBusinessAdd(List<JsonObject> records, String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject record : records)
            if (contains(str(record, "BusinessAdd"), name))
                out.add(record);
        return out;
    }

    /** The page given by pageindex (from 1) and pagesize, copied, each row with its 1-based Row. */
    private static JsonObject page(List<JsonObject> rows, Map<String, String> p) {
        long index = Math.max(1, num(arg(p, "pageindex")));
        long size = num(arg(p, "pagesize"));
        if (size < 1)
            size = 10;
        List<JsonObject> out = new ArrayList<>();
        for (long i = (index - 1) * size; i < Math.min(rows.size(), index * size); i++) {
            JsonObject row = rows.get((int) i).deepCopy();
            row.addProperty("Row", i + 1);
            out.add(row);
        }
        return table("OK", out);
    }

    private static JsonObject table(String status) {
        JsonObject out = new JsonObject();
        out.add("dtStatus", status(status));
        return out;
    }

    private static JsonObject table(String status, List<JsonObject> rows) {
        JsonObject out = table(status);
        JsonArray result = new JsonArray();
        for (JsonObject row : rows)
            result.add(row);
        out.add("dtResult", result);
        return out;
    }

    private static JsonArray status(String status) {
        JsonObject entry = new JsonObject();
        entry.addProperty("Status", status);
        JsonArray out = new JsonArray();
        out.add(entry);
        return out;
    }

    private static List<JsonObject> one(JsonObject row) {
        return Collections.singletonList(row);
    }

    private static List<JsonObject> copy(List<JsonObject> records) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject record : records)
            out.add(record.deepCopy());
        return out;
    }

    private static List<JsonObject> list(JsonObject data, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (data.has(key))
            for (JsonElement element : data.getAsJsonArray(key))
                out.add(element.getAsJsonObject());
        return out;
    }

    private static JsonObject find(List<JsonObject> records, long id) {
        for (JsonObject record : records)
            if (id(record) == id)
                return record;
        return null;
    }

    private static JsonObject findBy(List<JsonObject> records, String key, String value) {
        for (JsonObject record : records)
            if (str(record, key).equals(value))
                return record;
        return null;
    }

    private static long nextId(List<JsonObject> records) {
        long max = 0;
        for (JsonObject record : records)
            max = Math.max(max, id(record));
        return max + 1;
    }

    private static long id(JsonObject record) {
        return record.get("ID").getAsLong();
    }

    /** The value of key as text, "" when absent or null. */
    private static String str(JsonObject record, String key) {
        JsonElement value = record == null ? null : record.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static boolean contains(String text, String part) {
        return text.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
    }

    /** A request parameter, "" when absent (Retrofit leaves out null values). */
    private static String arg(Map<String, String> p, String key) {
        String value = p.get(key);
        return value == null ? "" : value;
    }

    /** A whole number, or -1 when the text is not one. */
    private static long num(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static void parseForm(String raw, Map<String, String> into) throws UnsupportedEncodingException {
        if (raw == null || raw.isEmpty())
            return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(key, value);
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; )
            out.write(buffer, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
