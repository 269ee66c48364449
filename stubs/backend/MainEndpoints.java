// Stand-in for the backend's main screen, home dashboard, orders, messages, earnings, personal info. Written from the app's calls; state lives in the server.
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import app.params.ApiPaths;

public class MainEndpoints {

    /** Rows per page of every paged list. */
    public static final int PAGE_SIZE = 10;
    /** The dashboard counts HomeBean reads, published by the statistics job. */
    private static final List<String> FIGURES = Arrays.asList("RYZC", "RYZCLC", "MSPYS", "MSPCS", "MSPZC", "MSRCS", "MSRZC",
            "voice_num", "written", "week_num", "max_money", "local", "town");
    /** The amounts HomeBean reads, the same as the master profile's. */
    private static final List<String> AMOUNTS = Arrays.asList("MONEYCZ", "MONEYZR", "MONEYTX", "REWARD");

    private final BackendServer server;
    private final AtomicInteger sequence = new AtomicInteger(1000);
    /** Orders by order number; "master" names the master who serves it. */
    private final Map<String, Map<String, Object>> orders = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> figures = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, Object>>> notices = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, Object>>> moneyRecords = new ConcurrentHashMap<>();
    /** Reports the masters sent, in order. */
    public final List<Map<String, Object>> reports = new CopyOnWriteArrayList<>();
    /** The report reasons the operator offers. */
    public final List<String> reportReasons = new CopyOnWriteArrayList<>();
    /** When the dashboard figures were last published; empty before. */
    private volatile String lastUpdateTime = "";

    public MainEndpoints(BackendServer server) {
        this.server = server;
        server.register(ApiPaths.HOME_INDEX, call -> homeIndex(call.master()));
        server.register(ApiPaths.LAST_UPDATE_TIME, call -> lastUpdateTime);
        server.register(ApiPaths.ORDER_LIST, this::orderList);
        server.register(ApiPaths.ORDER_DETAIL, call -> view(order(call)));
        server.register(ApiPaths.COMMIT, this::commit);
        server.register(ApiPaths.CALL, call -> serve(call, "called"));
        server.register(ApiPaths.START, call -> serve(call, "started"));
        server.register(ApiPaths.HANG, call -> serve(call, "hung_up"));
        server.register(ApiPaths.MESSAGE_LIST, this::messageList);
        server.register(ApiPaths.OBVIOUS_LIST, this::moneyRecords);
        server.register(ApiPaths.FEEDBACK_TYPE, call -> reasons());
        server.register(ApiPaths.FEEDBACK_ADD, this::feedback);
    }

    private Object homeIndex(BackendServer.Master master) {
        Map<String, Object> home = new LinkedHashMap<>();
        for (String key : FIGURES) {
            home.put(key, "0");
        }
        for (String key : AMOUNTS) {
            home.put(key, String.valueOf(master.extra.getOrDefault(key, "0.00")));
        }
        home.put("totalPendingOrders", String.valueOf(orders.values().stream()
                .filter(o -> o.get("master").equals(master.userId) && "2".equals(o.get("order_status"))).count()));
        // Order income of today, of yesterday and in all.
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        String today = day.format(new Date());
        String yesterday = day.format(new Date(System.currentTimeMillis() - 86_400_000L));
        double[] income = new double[3];
        for (Map<String, Object> record : moneyRecords.getOrDefault(master.userId, new ArrayList<>())) {
            double money = "1".equals(record.get("option_type")) ? Double.parseDouble((String) record.get("money")) : 0;
            String on = day.format(new Date((Long) record.get("add_time") * 1000));
            income[0] += today.equals(on) ? money : 0;
            income[1] += yesterday.equals(on) ? money : 0;
            income[2] += money;
        }
        home.put("today_money", String.format(Locale.ROOT, "%.2f", income[0]));
        home.put("yesterday_money", String.format(Locale.ROOT, "%.2f", income[1]));
        home.put("total_money", String.format(Locale.ROOT, "%.2f", income[2]));
        // Unread notices count towards the message badge; system notices run in the notice line.
        List<Map<String, Object>> mine = notices.getOrDefault(master.userId, new ArrayList<>());
        home.put("notice_number", mine.stream().filter(n -> !(Boolean) n.get("read")).count());
        List<Map<String, Object>> lines = new ArrayList<>();
        for (Map<String, Object> notice : ofTypes(mine, "99")) {
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("id", notice.get("sid"));
            line.put("title", notice.get("message"));
            lines.add(line);
        }
        home.put("notice_list", lines);
        home.putAll(figures.getOrDefault(master.userId, new LinkedHashMap<>()));
        return home;
    }

    private Object orderList(BackendServer.Call call) throws BackendServer.Refusal {
        BackendServer.Master master = call.master();
        String status = call.param("order_status", "0");
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> order : orders.values()) {
            if (order.get("master").equals(master.userId) && ("0".equals(status) || status.equals(order.get("order_status")))) {
                mine.add(view(order));
            }
        }
        mine.sort((a, b) -> Integer.parseInt((String) b.get("order_id")) - Integer.parseInt((String) a.get("order_id")));
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("data", page(mine, call.intParam("page", 1)));
        return page;
    }

    private Map<String, Object> order(BackendServer.Call call) throws BackendServer.Refusal {
        BackendServer.Master master = call.master();
        Map<String, Object> order = orders.get(call.param("order_sn"));
        if (order == null || !order.get("master").equals(master.userId)) {
            throw new BackendServer.Refusal(3001, "订单不存在");
        }
        return order;
    }

    /** The order as the app reads it (OrderBean), without the server's bookkeeping. */
    private static Map<String, Object> view(Map<String, Object> order) {
        Map<String, Object> view = new LinkedHashMap<>(order);
        view.remove("master");
        view.remove("events");
        return view;
    }

    /** 确认完成: an order being served (2 or 3) becomes finished (4) and its price is credited. */
    private Object commit(BackendServer.Call call) throws BackendServer.Refusal {
        Map<String, Object> order = order(call);
        if (!"4".equals(call.param("order_status"))) {
            throw new BackendServer.Refusal(3002, "订单状态错误");
        }
        synchronized (order) {
            Object status = order.get("order_status");
            if (!"2".equals(status) && !"3".equals(status)) {
                throw new BackendServer.Refusal(3003, "该订单不能确认完成");
            }
            order.put("order_status", "4");
        }
        BackendServer.Master master = call.master();
        String price = (String) order.get("total_price");
        synchronized (master) {
            double money = Double.parseDouble(String.valueOf(master.extra.getOrDefault("money", "0")));
            master.extra.put("money", String.format(Locale.ROOT, "%.2f", money + Double.parseDouble(price)));
        }
        record(master, price, "订单收入：" + order.get("title"), false);
        return "";
    }

    /** A call event of the order (call placed, service started, hung up); a waiting order is now in service. */
    @SuppressWarnings("unchecked")
    private Object serve(BackendServer.Call call, String event) throws BackendServer.Refusal {
        Map<String, Object> order = order(call);
        synchronized (order) {
            if ("2".equals(order.get("order_status"))) {
                order.put("order_status", "3");
            }
            ((List<String>) order.get("events")).add(event);
        }
        return "";
    }

    /** Without a type: one row per notice category; with one (e.g. "2,3"): a page of those notices, now read. */
    private Object messageList(BackendServer.Call call) throws BackendServer.Refusal {
        BackendServer.Master master = call.master();
        List<Map<String, Object>> mine = notices.getOrDefault(master.userId, new ArrayList<>());
        String type = call.param("type", "");
        if (type.isEmpty()) {
            String[][] categories = {{"99", "系统消息"}, {"1", "赞"}, {"2,3", "推荐"}, {"4", "关注"}};
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String[] category : categories) {
                List<Map<String, Object>> of = ofTypes(mine, category[0]);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("type", Integer.parseInt(category[0].split(",")[0]));
                row.put("name", category[1]);
                row.put("icon", "");
                row.put("unread", of.stream().filter(n -> !(Boolean) n.get("read")).count());
                row.put("tips", of.isEmpty() ? null : tip(of.get(0)));
                rows.add(row);
            }
            return rows;
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> notice : page(ofTypes(mine, type), call.intParam("page", 1))) {
            notice.put("read", true);
            rows.add(tip(notice));
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("data", rows);
        return page;
    }

    /** The notices of the given comma-separated types, newest first. */
    private static List<Map<String, Object>> ofTypes(List<Map<String, Object>> notices, String types) {
        List<String> wanted = Arrays.asList(types.split(","));
        List<Map<String, Object>> of = new ArrayList<>();
        for (Map<String, Object> notice : notices) {
            if (wanted.contains(String.valueOf(notice.get("type")))) {
                of.add(0, notice);
            }
        }
        return of;
    }

    private static Map<String, Object> tip(Map<String, Object> notice) {
        Map<String, Object> tip = new LinkedHashMap<>(notice);
        tip.remove("read");
        return tip;
    }

    private Object moneyRecords(BackendServer.Call call) throws BackendServer.Refusal {
        BackendServer.Master master = call.master();
        String type = call.param("type", "1");
        List<Map<String, Object>> of = new ArrayList<>();
        for (Map<String, Object> record : moneyRecords.getOrDefault(master.userId, new ArrayList<>())) {
            if (type.equals(record.get("type"))) {
                of.add(0, record);
            }
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("data", page(of, call.intParam("page", 1)));
        return page;
    }

    private Object reasons() {
        Map<String, Object> reasons = new LinkedHashMap<>();
        reasons.put("list", new ArrayList<>(reportReasons));
        return reasons;
    }

    private Object feedback(BackendServer.Call call) throws BackendServer.Refusal {
        BackendServer.Master master = call.master();
        String type = call.param("type");
        if (!reportReasons.contains(type)) {
            throw new BackendServer.Refusal(4001, "请选择举报类型");
        }
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("master", master.userId);
        report.put("type", type);
        report.put("content", call.param("content"));
        reports.add(report);
        return "";
    }

    private static <T> List<T> page(List<T> rows, int page) {
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        return from >= rows.size() ? new ArrayList<>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE)));
    }

    private void record(BackendServer.Master master, String money, String remark, boolean minus) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("uid", master.userId);
        record.put("balance", master.extra.getOrDefault("money", "0"));
        record.put("money", money);
        record.put("status", "1");
        record.put("remark", remark);
        record.put("add_time", System.currentTimeMillis() / 1000);
        record.put("option_type", minus ? "2" : "1");
        record.put("type", "1");
        moneyRecords.computeIfAbsent(master.userId, k -> new CopyOnWriteArrayList<>()).add(record);
    }

    /** A customer pays for one of the master's services: the order waits for service (status 2). Returns its number. */
    public String placeOrder(String masterTel, String title, String price, String customerName, String payType) {
        BackendServer.Master master = server.masterByTel(masterTel);
        int id = sequence.incrementAndGet();
        long now = System.currentTimeMillis() / 1000;
        Map<String, Object> order = new ConcurrentHashMap<>();
        order.put("order_id", String.valueOf(id));
        order.put("order_sn", "YB" + id);
        order.put("order_status", "2");
        order.put("order_type", "2");
        order.put("pay_status", "1");
        order.put("pay_type", payType);
        order.put("item_id", "");
        order.put("picture", "");
        order.put("title", title);
        order.put("total_price", price);
        order.put("add_time", now);
        order.put("pay_time", now);
        order.put("describe", "");
        order.put("master_info", "");
        order.put("avatar", "");
        order.put("nickname", customerName);
        order.put("user_id", String.valueOf(20000 + id));
        order.put("master", master.userId);
        order.put("events", new CopyOnWriteArrayList<String>());
        orders.put("YB" + id, order);
        return "YB" + id;
    }

    /** Customer service marks an order as disputed (异常订单, status 9). */
    public void markAbnormal(String orderSn) {
        orders.get(orderSn).put("order_status", "9");
    }

    public String orderStatus(String orderSn) {
        return (String) orders.get(orderSn).get("order_status");
    }

    /** What the master's app reported about the call of an order, in order ("called", "started", "hung_up"). */
    @SuppressWarnings("unchecked")
    public List<String> orderEvents(String orderSn) {
        return new ArrayList<>((List<String>) orders.get(orderSn).get("events"));
    }

    /** The statistics job publishes a master's dashboard figures (keys as HomeBean names them). */
    public void publishFigures(String masterTel, Map<String, String> values) {
        figures.computeIfAbsent(server.masterByTel(masterTel).userId, k -> new ConcurrentHashMap<>()).putAll(values);
        lastUpdateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    /** Someone's action on the master's content: type 1 praise, 2 recommend, 3 reply, 4 follow, 99 system. */
    public void notify(String masterTel, int type, String fromName, String message) {
        Map<String, Object> about = new LinkedHashMap<>();
        about.put("name", fromName);
        about.put("nickname", fromName);
        about.put("picture", "");
        Map<String, Object> notice = new ConcurrentHashMap<>();
        notice.put("sid", String.valueOf(sequence.incrementAndGet()));
        notice.put("type", type);
        notice.put("message", message);
        notice.put("add_time", System.currentTimeMillis() / 1000);
        if (fromName != null) {
            notice.put("about_user", about);
        }
        notice.put("read", false);
        notices.computeIfAbsent(server.masterByTel(masterTel).userId, k -> new CopyOnWriteArrayList<>()).add(notice);
    }
}
