// Stand-in for the backend's wallet and bank cards, services, task centre, invitations, contract. Written from the app's calls; state lives in the server.
package backend;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import app.params.ApiPaths;

public class WalletEndpoints {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MM-dd");

    private final BackendServer server;
    private final AtomicInteger ids = new AtomicInteger(100);
    private final Map<String, Book> books = new ConcurrentHashMap<>();
    /** Recent invitation rewards of all masters, newest first, as the invite screen's ticker shows them. */
    private final List<Map<String, Object>> rewards = new CopyOnWriteArrayList<>();

    /** The service categories masters choose from (id -> title), as the operator adds them. */
    private final Map<Integer, String> serviceTypes = new LinkedHashMap<>();
    /** Gold coins a day's sign-in earns. */
    public int signReward = 5;
    /** Missed days a master may sign afterwards. */
    public int repairQuota = 3;
    /** What one invited master earns the inviter, in yuan. */
    public String inviteReward = "6";
    /** Today's video and article tasks, and the task centre's other tasks: name -> description, as the operator sets them. */
    private final Map<String, String> videoTasks = new LinkedHashMap<>();
    private final Map<String, String> articleTasks = new LinkedHashMap<>();
    private final Map<String, String> tasks = new LinkedHashMap<>();

    /** What the server keeps of one master in this area. */
    private static class Book {
        final List<Map<String, Object>> cards = new CopyOnWriteArrayList<>();
        final List<Map<String, Object>> withdrawals = new CopyOnWriteArrayList<>();
        final Set<LocalDate> signed = Collections.newSetFromMap(new ConcurrentHashMap<>());
        final Set<LocalDate> repaired = Collections.newSetFromMap(new ConcurrentHashMap<>());
        final Map<String, LocalDate> done = new ConcurrentHashMap<>();
        final List<Map<String, Object>> invited = new CopyOnWriteArrayList<>();
        final List<String> mailedTo = new CopyOnWriteArrayList<>();
        String signImage = "";
    }

    public WalletEndpoints(BackendServer server) {
        this.server = server;
        server.register(ApiPaths.BANK_LIST, call -> book(call).cards);
        server.register(ApiPaths.BIND_BANK, this::bindBank);
        server.register(ApiPaths.WITHDRAW, this::withdraw);
        server.register(ApiPaths.WITHDRAW_LIST, this::withdrawList);
        server.register(ApiPaths.SERVICE_TYPE, this::serviceTypes);
        server.register(ApiPaths.SERVICE_LIST, this::serviceList);
        server.register(ApiPaths.SAVE_SERVICE, this::saveService);
        server.register(ApiPaths.SERVICE_STATUS, this::serviceStatus);
        server.register(ApiPaths.SIGN, this::sign);
        server.register(ApiPaths.SIGN_LIST, this::signList);
        server.register(ApiPaths.DAILY_TASK, this::dailyTask);
        server.register(ApiPaths.TASK_LIST, this::taskList);
        server.register(ApiPaths.INVITE_LOGS, this::inviteLogs);
        server.register(ApiPaths.REWARD_LIST, call -> rewards);
        server.register(ApiPaths.SIGN_CONTRACT, this::signContract);
        server.register(ApiPaths.CONTRACT_URL, this::contractPage);
        server.register(ApiPaths.SEND_EMAIL, this::sendEmail);
    }

    private Book book(BackendServer.Call call) throws BackendServer.Refusal {
        return book(call.master());
    }

    private Book book(BackendServer.Master master) {
        return books.computeIfAbsent(master.userId, id -> new Book());
    }

    private static BigDecimal money(BackendServer.Master master) {
        return new BigDecimal(String.valueOf(master.extra.getOrDefault("money", "0")));
    }

    private static void setMoney(BackendServer.Master master, BigDecimal money) {
        master.extra.put("money", money.stripTrailingZeros().toPlainString());
    }

    /**
     * A whole-number parameter.
     */
    private static int number(BackendServer.Call call, String name, int fallback) {
        try {
            return new BigDecimal(call.param(name, String.valueOf(fallback))).intValueExact();
        } catch (NumberFormatException | ArithmeticException e) {
            return fallback;
        }
    }

    private static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    private static Map<String, Object> page(List<?> items, int total, int page, int size) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("total", total);
        result.put("per_page", size);
        result.put("current_page", page);
        result.put("last_page", Math.max(0, (total + size - 1) / size - 1));
        result.put("data", items);
        return result;
    }

    // Wallet and bank cards

    private Object bindBank(BackendServer.Call call) throws BackendServer.Refusal {
        Book book = book(call);
        String card = call.param("card");
        if (!card.matches("\\d{12,19}")) {
            throw new BackendServer.Refusal(2001, "银行卡号格式不正确");
        }
        Map<String, Object> bound = new LinkedHashMap<>();
        bound.put("id", ids.incrementAndGet());
        bound.put("bank", call.param("bank"));
        bound.put("card", card);
        bound.put("name", call.param("name"));
        bound.put("branch", call.param("branch"));
        bound.put("phone", call.param("phone"));
        book.cards.add(bound);
        return "";
    }

    private Object withdraw(BackendServer.Call call) throws BackendServer.Refusal {
        BackendServer.Master master = call.master();
        Book book = book(master);
        int cardId = number(call, "card_id", 0);
        Map<String, Object> card = null;
        for (Map<String, Object> bound : book.cards) {
            if (bound.get("id").equals(cardId)) {
                card = bound;
            }
        }
        if (card == null) {
            throw new BackendServer.Refusal(2002, "请选择银行卡");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(call.param("money"));
        } catch (NumberFormatException e) {
            throw new BackendServer.Refusal(2003, "请输入正确的提现金额");
        }
        if (amount.signum() <= 0 || amount.stripTrailingZeros().scale() > 0) {
            throw new BackendServer.Refusal(2003, "提现金额须为正整数");
        }
        synchronized (master) {
            BigDecimal balance = money(master);
            if (amount.compareTo(balance) > 0) {
                throw new BackendServer.Refusal(2004, "超过最大提现金额");
            }
            setMoney(master, balance.subtract(amount));
        }
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("card_id", cardId);
        record.put("order_sn", "TX" + System.currentTimeMillis() + ids.incrementAndGet());
        record.put("money", amount.intValueExact());
        record.put("add_time", now());
        record.put("status", 1);
        record.put("card", card.get("card"));
        record.put("bank", card.get("bank"));
        record.put("check_remark", "");
        book.withdrawals.add(0, record);
        return "";
    }

    /** The page index counts from 0, as the app sends it. */
    private Object withdrawList(BackendServer.Call call) throws BackendServer.Refusal {
        List<Map<String, Object>> all = book(call).withdrawals;
        int page = Math.max(0, number(call, "page", 0));
        int size = Math.max(1, number(call, "page_size", 10));
        int from = Math.min(all.size(), page * size);
        return page(new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))), all.size(), page, size);
    }

    /** The master's earnings are credited (e.g. an order was settled). */
    public void earn(String tel, int amount) {
        BackendServer.Master master = server.masterByTel(tel);
        synchronized (master) {
            setMoney(master, money(master).add(BigDecimal.valueOf(amount)));
        }
    }

    /** The operator sets the master's withdrawal terms, the text the withdraw screen shows. */
    public void setCashRatio(String tel, String text) {
        server.masterByTel(tel).extra.put("cash_ratio", text);
    }

    /** The master's withdrawals, newest first: card_id, order_sn, money, add_time, status, check_remark. */
    public List<Map<String, Object>> withdrawals(String tel) {
        return book(server.masterByTel(tel)).withdrawals;
    }

    private Map<String, Object> withdrawal(String orderSn) {
        for (Book book : books.values()) {
            for (Map<String, Object> record : book.withdrawals) {
                if (record.get("order_sn").equals(orderSn)) {
                    return record;
                }
            }
        }
        throw new IllegalArgumentException("no withdrawal " + orderSn);
    }

    /** The operator passes a withdrawal; the money is still to be paid. */
    public void approveWithdrawal(String orderSn) {
        withdrawal(orderSn).put("status", 2);
    }

    /** The operator has paid a withdrawal to its card. */
    public void payWithdrawal(String orderSn) {
        withdrawal(orderSn).put("status", 3);
    }

    /** The operator refuses a withdrawal with a reason; its money goes back to the balance. */
    public void refuseWithdrawal(String orderSn, String remark) {
        Map<String, Object> record = withdrawal(orderSn);
        record.put("status", 9);
        record.put("check_remark", remark);
        for (Map.Entry<String, Book> entry : books.entrySet()) {
            if (entry.getValue().withdrawals.contains(record)) {
                earn(server.masters.get(entry.getKey()).tel, (Integer) record.get("money"));
            }
        }
    }

    // Services

    private Object serviceTypes(BackendServer.Call call) throws BackendServer.Refusal {
        call.master();
        List<Map<String, Object>> types = new ArrayList<>();
        for (Map.Entry<Integer, String> type : serviceTypes.entrySet()) {
            Map<String, Object> field = new LinkedHashMap<>();
            field.put("id", type.getKey());
            field.put("title", type.getValue());
            types.add(field);
        }
        return types;
    }

    /** type 1: the listed services, type 0: the others. */
    private Object serviceList(BackendServer.Call call) throws BackendServer.Refusal {
        int type = number(call, "type", 1);
        List<Map<String, Object>> shown = new ArrayList<>();
        for (Map<String, Object> service : call.master().services) {
            if (service.get("status").equals(type)) {
                shown.add(service);
            }
        }
        return page(shown, shown.size(), 0, Math.max(1, shown.size()));
    }

    private Map<String, Object> service(BackendServer.Master master, int id) throws BackendServer.Refusal {
        for (Map<String, Object> service : master.services) {
            if (service.get("id").equals(id)) {
                return service;
            }
        }
        throw new BackendServer.Refusal(3001, "服务不存在");
    }

    /** A new or edited service waits for review, unlisted. */
    private Object saveService(BackendServer.Call call) throws BackendServer.Refusal {
        BackendServer.Master master = call.master();
        int sid = number(call, "sid", 0);
        if (!serviceTypes.containsKey(sid)) {
            throw new BackendServer.Refusal(3002, "请选择服务项目类别");
        }
        int price = number(call, "price", -1);
        int duration = number(call, "duration", 0);
        if (price < 0 || duration <= 0) {
            throw new BackendServer.Refusal(3003, "价格和服务时间须为整数");
        }
        Map<String, Object> service;
        if (call.params.containsKey("id")) {
            service = service(master, number(call, "id", 0));
        } else {
            service = new LinkedHashMap<>();
            service.put("id", ids.incrementAndGet());
            master.services.add(service);
        }
        service.put("sid", sid);
        service.put("service_name", call.param("service_name"));
        service.put("service_detail", call.param("service_detail"));
        service.put("price", price);
        service.put("duration", duration);
        service.put("price_description", price + " 金币 / " + duration + " 分钟");
        service.put("status", 0);
        service.put("check_status", 0);
        service.put("check_remark", "");
        return "";
    }

    /** status 1 lists an approved service, status 0 takes it off the shelf. */
    private Object serviceStatus(BackendServer.Call call) throws BackendServer.Refusal {
        Map<String, Object> service = service(call.master(), number(call, "id", 0));
        int status = number(call, "status", 0);
        if (status == 1 && !service.get("check_status").equals(1)) {
            throw new BackendServer.Refusal(3004, "服务未通过审核");
        }
        service.put("status", status == 1 ? 1 : 0);
        return "";
    }

    /** The operator reviews the master's service of that name: passed with a null remark, else refused. */
    public void reviewService(String tel, String serviceName, String remark) {
        for (Map<String, Object> service : server.masterByTel(tel).services) {
            if (service.get("service_name").equals(serviceName)) {
                service.put("check_status", remark == null ? 1 : 2);
                service.put("check_remark", remark == null ? "" : remark);
            }
        }
    }

    /** The operator adds a service category; categories are numbered from 1 in the order added. */
    public int addServiceType(String title) {
        serviceTypes.put(serviceTypes.size() + 1, title);
        return serviceTypes.size();
    }

    /** The master's services: id, sid, service_name, service_detail, price, duration, status, check_status, check_remark. */
    public List<Map<String, Object>> services(String tel) {
        return server.masterByTel(tel).services;
    }

    /** A service of the master that passed review and is on sale; returns its id. */
    public int listService(String tel, String name, int price) {
        Map<String, Object> service = new LinkedHashMap<>();
        service.put("id", ids.incrementAndGet());
        service.put("sid", serviceTypes.keySet().iterator().next());
        service.put("service_name", name);
        service.put("service_detail", "");
        service.put("price", price);
        service.put("duration", 30);
        service.put("price_description", price + " 金币 / 30 分钟");
        service.put("status", 1);
        service.put("check_status", 1);
        service.put("check_remark", "");
        server.masterByTel(tel).services.add(service);
        return (int) service.get("id");
    }

    // Task centre

    /** Signs today, or with is_repair=1 a missed day of the sign list (MM-dd); signing a signed day changes nothing. */
    private Object sign(BackendServer.Call call) throws BackendServer.Refusal {
        BackendServer.Master master = call.master();
        Book book = book(master);
        LocalDate today = LocalDate.now();
        LocalDate day = today;
        boolean repair = number(call, "is_repair", 0) == 1;
        if (repair) {
            day = null;
            for (LocalDate shown : signWindow(today)) {
                if (shown.isBefore(today) && shown.format(DAY).equals(call.param("day"))) {
                    day = shown;
                }
            }
            if (day == null || book.signed.contains(day)) {
                throw new BackendServer.Refusal(4001, "该日期不能补签");
            }
            if (book.repaired.size() >= repairQuota) {
                throw new BackendServer.Refusal(4002, "补签次数已用完");
            }
        }
        synchronized (master) {
            if (book.signed.add(day)) {
                if (repair) {
                    book.repaired.add(day);
                }
                setMoney(master, money(master).add(BigDecimal.valueOf(signReward)));
            }
        }
        return "";
    }

    /** Three days either side of today. */
    private static List<LocalDate> signWindow(LocalDate today) {
        List<LocalDate> days = new ArrayList<>();
        for (int i = -3; i <= 3; i++) {
            days.add(today.plusDays(i));
        }
        return days;
    }

    private Object signList(BackendServer.Call call) throws BackendServer.Refusal {
        Book book = book(call);
        LocalDate today = LocalDate.now();
        LocalDate streakEnd = book.signed.contains(today) ? today : today.minusDays(1);
        int continuity = 0;
        while (book.signed.contains(streakEnd.minusDays(continuity))) {
            continuity++;
        }
        int surplus = repairQuota - book.repaired.size();
        List<Map<String, Object>> items = new ArrayList<>();
        List<LocalDate> window = signWindow(today);
        for (LocalDate day : window) {
            Map<String, Object> item = new LinkedHashMap<>();
            boolean signed = book.signed.contains(day);
            item.put("day", day.format(DAY));
            item.put("money", signReward);
            item.put("is_sign", signed ? 1 : 0);
            item.put("is_today", day.equals(today) ? 1 : 0);
            item.put("is_repair", book.repaired.contains(day) ? 1 : 0);
            item.put("can_repair", !signed && day.isBefore(today) && surplus > 0 ? 1 : 0);
            item.put("is_continuity_day", !day.isAfter(streakEnd) && day.isAfter(streakEnd.minusDays(continuity)) ? 1 : 0);
            item.put("is_continuity_month", 0);
            items.add(item);
        }
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("continuity", continuity);
        list.put("repair_number", repairQuota);
        list.put("repair_surplus", surplus);
        list.put("sign_list", items);
        list.put("sign_number", book.signed.size());
        list.put("today", String.valueOf(window.indexOf(today) + 1));
        return list;
    }

    private static List<Map<String, Object>> tasks(Map<String, String> tasks, Book book, String doneKey, boolean today) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, String> task : tasks.entrySet()) {
            LocalDate done = book.done.get(task.getKey());
            boolean finished = done != null && (!today || done.equals(LocalDate.now()));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("name", task.getKey());
            item.put("describe", task.getValue());
            item.put(doneKey, finished ? 1 : 0);
            list.add(item);
        }
        return list;
    }

    private Object dailyTask(BackendServer.Call call) throws BackendServer.Refusal {
        Book book = book(call);
        Map<String, Object> daily = new LinkedHashMap<>();
        daily.put("videoTaskList", tasks(videoTasks, book, "task_end", true));
        daily.put("articleTaskList", tasks(articleTasks, book, "task_end", true));
        return daily;
    }

    private Object taskList(BackendServer.Call call) throws BackendServer.Refusal {
        return tasks(tasks, book(call), "status", false);
    }

    /** The operator sets a task: kind "video" or "article" for today's tasks, "other" for the task centre's list. */
    public void setTask(String kind, String name, String description) {
        (kind.equals("video") ? videoTasks : kind.equals("article") ? articleTasks : tasks).put(name, description);
    }

    /** The master did the named task today (e.g. published a video). */
    public void completeTask(String tel, String name) {
        book(server.masterByTel(tel)).done.put(name, LocalDate.now());
    }

    // Invitations

    private Object inviteLogs(BackendServer.Call call) throws BackendServer.Refusal {
        Book book = book(call);
        BigDecimal total = BigDecimal.ZERO;
        for (Map<String, Object> invited : book.invited) {
            total = total.add(new BigDecimal((String) invited.get("money")));
        }
        Map<String, Object> logs = new LinkedHashMap<>();
        logs.put("invite_num", book.invited.size());
        logs.put("invite_money", total.toPlainString());
        logs.put("list", book.invited);
        return logs;
    }

    /** Someone the master invited has joined: the inviter earns the invitation reward. */
    public void inviteeJoined(String inviterTel, String nickname) {
        BackendServer.Master inviter = server.masterByTel(inviterTel);
        Map<String, Object> invited = new LinkedHashMap<>();
        invited.put("nickname", nickname);
        invited.put("add_time", LocalDate.now().toString());
        invited.put("money", inviteReward);
        book(inviter).invited.add(0, invited);
        synchronized (inviter) {
            setMoney(inviter, money(inviter).add(new BigDecimal(inviteReward)));
        }
        Map<String, Object> reward = new LinkedHashMap<>();
        reward.put("nickname", inviter.name.isEmpty() ? inviter.tel.substring(0, 3) + "****" + inviter.tel.substring(7) : inviter.name);
        reward.put("money", inviteReward);
        rewards.add(0, reward);
    }

    // Contract

    private Object signContract(BackendServer.Call call) throws BackendServer.Refusal {
        BackendServer.Master master = call.master();
        book(master).signImage = call.param("sign_img");
        master.extra.put("contract_time", now());
        return "";
    }

    /** The signed contract as a page for the app's WebView. */
    private Object contractPage(BackendServer.Call call) throws BackendServer.Refusal {
        BackendServer.Master master = call.master();
        Object time = master.extra.get("contract_time");
        if (time == null) {
            throw new BackendServer.Refusal(5001, "尚未签约");
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>合作协议</title></head><body>"
                + "<h1>大师合作协议</h1><p>乙方：" + escape(master.name) + "</p>"
                + "<p>签约日期：" + java.time.Instant.ofEpochSecond(((Number) time).longValue()).atZone(java.time.ZoneId.systemDefault()).toLocalDate() + "</p>"
                + "<p>乙方签名：<img alt=\"签名\" src=\"" + escape(book(master).signImage) + "\"></p></body></html>";
        return new BackendServer.Page("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private Object sendEmail(BackendServer.Call call) throws BackendServer.Refusal {
        BackendServer.Master master = call.master();
        String email = call.param("email");
        if (master.extra.get("contract_time") == null) {
            throw new BackendServer.Refusal(5001, "尚未签约");
        }
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new BackendServer.Refusal(5002, "邮箱格式不正确");
        }
        book(master).mailedTo.add(email);
        return "";
    }

    /** The addresses the master's contract was mailed to. */
    public List<String> mailedContracts(String tel) {
        return book(server.masterByTel(tel)).mailedTo;
    }
}
