// Part of the back end's stand-in (see StandInServer): orders and their payment (checkout of every
// service, ECG read orders, shop deals, consults of every kind, 120 registrations, green-channel visits,
// leases, cash top-ups), the shop's products, single coupons, the best coupon for a purchase and
// redeeming a card code (the pay part's jobs).
// No payment service runs here: an order stays CREATED (unpaid) until markPaid is called, which
// only tests do; an order with pay_type NO_PAY (nothing owed) is paid at once, by what it names (spend).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PayEndpoints implements StandInServer.Endpoints {

    /** Adds a product to the shop: huid, name, price and one SKU of that price, a cash card of that value (its term). */
    public static JsonObject publishProduct(StandInServer server, String name, double price, String source) {
        JsonObject product = new JsonObject();
        product.addProperty("huid", server.newId("prod"));
        product.addProperty("name", name);
        product.addProperty("title", name);
        product.addProperty("price", price);
        product.addProperty("marked_price", price);
        product.addProperty("source", source);
        JsonArray skus = new JsonArray();
        JsonObject sku = new JsonObject();
        sku.addProperty("huid", server.newId("sku"));
        sku.addProperty("name", name);
        sku.addProperty("price", String.valueOf(price));
        JsonObject term = new JsonObject();
        term.addProperty("huid", server.newId("term"));
        term.addProperty("name", name);
        term.addProperty("coupon_type", "CASH");
        term.addProperty("value", String.valueOf(price));
        term.addProperty("criteria", "0");
        sku.add("term", term);
        skus.add(sku);
        product.add("skus", skus);
        HomeEndpoints.<JsonObject>store(server, "products").put(product.get("huid").getAsString(), product);
        return product;
    }

    /** A deal of the account: the order of one SKU of a product, with the card code the buyer redeems. */
    public static JsonObject addDeal(StandInServer server, String phone, JsonObject product, JsonObject sku, JsonObject order) {
        JsonObject deal = new JsonObject();
        deal.addProperty("huid", order.get("huid").getAsString());
        deal.addProperty("code", server.newId("CARD") + "00000000000");
        deal.add("product", product);
        deal.add("sku", sku);
        deal.add("order", order);
        deal.add("statuses", new JsonArray());
        dealStatus(deal);
        HomeEndpoints.listOf(server, "deals", phone).add(deal);
        return deal;
    }

    /** The deal's status from its order (FINISHED once redeemed); a change goes first into its statuses. */
    static String dealStatus(JsonObject deal) {
        String orderStatus = deal.getAsJsonObject("order").get("order_status").getAsString();
        String status = "PAID".equals(orderStatus) && deal.has("redeemed") ? "FINISHED" : orderStatus;
        JsonArray statuses = deal.getAsJsonArray("statuses");
        if (statuses.size() == 0 || !status.equals(statuses.get(0).getAsJsonObject().get("status").getAsString())) {
            JsonObject entry = new JsonObject();
            entry.addProperty("status", status);
            entry.addProperty("status_t", Map.of("CREATED", "已创建", "PAID", "已支付", "CLOSED", "已关闭",
                    "FINISHED", "已兑换").get(status));
            entry.addProperty("create_time", HomeEndpoints.now());
            JsonArray newest = new JsonArray();
            newest.add(entry);
            newest.addAll(statuses);
            deal.add("statuses", newest);
        }
        deal.addProperty("deal_status", status);
        return status;
    }

    /** Gives the account a coupon (reuse false) or a service card (reuse true) of a type and value, valid a year. */
    public static JsonObject giveCoupon(StandInServer server, String phone, String name, String type, String value,
                                        boolean reuse) {
        JsonObject coupon = HomeEndpoints.addCoupon(server, phone, name, java.time.LocalDate.now().plusYears(1).toString());
        coupon.addProperty("coupon_type", type);
        coupon.addProperty("value", value);
        coupon.addProperty("criteria", "0");
        coupon.addProperty("reuse", reuse);
        coupon.addProperty("create_time", HomeEndpoints.now());
        coupon.addProperty("titleText", name);
        return coupon;
    }

    /** A green-channel visit of the account that the hospital confirmed at a cost, waiting for its payment. */
    public static JsonObject confirmedVisit(StandInServer server, String phone, String cost) {
        JsonObject visit = new JsonObject();
        visit.addProperty("huid", server.newId("visit"));
        visit.addProperty("cost", cost);
        visit.addProperty("create_time", HomeEndpoints.now());
        visit.add("statuses", new JsonArray());
        EmergencyEndpoints.addStatus(visit, "CONFIRMED");
        EmergencyEndpoints.listOf(server, "visits", server.accounts.get(phone)).add(0, visit);
        return visit;
    }

    /** Whether the coupon serves the purpose (when it names one, in any case) and the amount meets its criteria. */
    static boolean fits(JsonObject coupon, Map<String, String> query) {
        String amount = query.get("amount");
        double paid = amount == null || !amount.matches("[0-9.]+") ? Double.MAX_VALUE : Double.parseDouble(amount);
        boolean purposeOk = !coupon.has("purpose") || coupon.get("purpose").getAsString().equalsIgnoreCase(query.get("purpose"));
        double criteria = coupon.has("criteria") ? Double.parseDouble(coupon.get("criteria").getAsString()) : 0;
        return purposeOk && criteria <= paid;
    }

    /**
     * Whether GET coupons/ lists the coupon: reuse=true lists service cards, false plain coupons; search names a
     * state: unused/valid (not spent nor expired), used, expired, invalid (spent or expired), usable/unusable
     * (not spent nor expired, and fits the purpose and amount or not).
     */
    static boolean listed(JsonObject coupon, Map<String, String> query, boolean expired) {
        String reuse = query.get("reuse");
        if (reuse != null && Boolean.parseBoolean(reuse) != (coupon.has("reuse") && coupon.get("reuse").getAsBoolean())) {
            return false;
        }
        boolean used = !"unused".equals(coupon.get("status").getAsString());
        String search = query.get("search");
        switch (search == null ? "" : search) {
            case "unused":
            case "valid":
                return !used && !expired;
            case "used":
                return used;
            case "expired":
                return expired && !used;
            case "invalid":
                return used || expired;
            case "usable":
                return !used && !expired && fits(coupon, query);
            case "unusable":
                return !used && !expired && !fits(coupon, query);
            default:
                return true;
        }
    }

    /**
     * What a payment service's notice would do (tests, and a NO_PAY order at once): the order becomes PAID;
     * a paid 120 card order (order type 4194305) issues the account's card, valid a year; a paid visit
     * becomes PAID; a paid lease is APPLYING and the account a renter (channel_type RENT).
     */
    public static void markPaid(StandInServer server, String orderHuid) {
        JsonObject order = HomeEndpoints.<JsonObject>store(server, "orders").get(orderHuid);
        order.addProperty("order_status", "PAID");
        order.addProperty("update_time", HomeEndpoints.now());
        for (String kind : ChatEndpoints.KINDS) {
            for (JsonObject chat : ChatEndpoints.consults(server, kind).values()) {
                if (orderHuidOf(chat) != null && orderHuid.equals(orderHuidOf(chat).getAsString())) {
                    chat.getAsJsonObject("last_flow").addProperty("chat_status", "PAID");
                }
            }
        }
        StandInServer.Account account = server.accounts.get(order.get("user_huid").getAsString());
        if (order.get("order_type").getAsInt() == 4194305 && account != null) {
            account.profile.addProperty("ice_account", server.newId("120"));
            account.profile.addProperty("ice_expire", java.time.LocalDate.now().plusYears(1).toString());
            // the card's service period starts at the profile's update time (PatientCardBindingImpl)
            account.profile.addProperty("update_time", HomeEndpoints.now());
        }
        if (account == null) {
            return;
        }
        JsonObject visit = EmergencyEndpoints.find(EmergencyEndpoints.listOf(server, "visits", account), "order_huid", orderHuid);
        if (visit != null) {
            EmergencyEndpoints.addStatus(visit, "PAID");
        }
        JsonObject current = HomeEndpoints.<JsonObject>store(server, "leases").get(HomeEndpoints.phoneOf(account));
        JsonObject lease = current == null ? null : current.getAsJsonObject("hardware_lease");
        if (lease != null && orderHuid.equals(lease.getAsJsonObject("order").get("huid").getAsString())) {
            lease.addProperty("status", "APPLYING");
            account.profile.addProperty("channel_type", "RENT");
        }
    }

    /**
     * Spends what pays a NO_PAY order before it is made: the coupon it names (the account's, unused and
     * unexpired; a plain coupon is used up, a times card loses one of its times) and the cash it names off
     * the balance. Refuses, spending nothing, when these are not there or do not cover the price (where the
     * stand-in holds one, else null). Null when paid or not NO_PAY.
     */
    static Reply spend(StandInServer server, StandInServer.Account account, Request req, Double price) {
        if (!"NO_PAY".equals(req.field("pay_type"))) {
            return null;
        }
        String phone = HomeEndpoints.phoneOf(account);
        String couponHuid = req.field("coupon_huid");
        JsonObject coupon = couponHuid == null ? null
                : EmergencyEndpoints.find(HomeEndpoints.listOf(server, "coupons", phone), "huid", couponHuid);
        String type = coupon == null ? "" : coupon.get("coupon_type").getAsString();
        int times = coupon != null && coupon.has("times") ? coupon.get("times").getAsInt() : 0;
        if (couponHuid != null && (coupon == null || !"unused".equals(coupon.get("status").getAsString())
                || HomeEndpoints.expired(coupon) || "TIME".equals(type) && times < 1)) {
            return Reply.error(400, 400, "优惠券不可用");
        }
        double cash = req.field("cash") == null ? 0 : Double.parseDouble(req.field("cash"));
        double balance = Double.parseDouble(HomeEndpoints.<String>store(server, "cash").getOrDefault(phone, "0.00"));
        double covered = cash;
        if ("TIME".equals(type)) {
            covered = Double.MAX_VALUE;
        } else if ("CASH".equals(type)) {
            covered += Double.parseDouble(coupon.get("value").getAsString());
        } else if ("RATE".equals(type) && price != null) {
            covered += price * (1 - coupon.get("rate").getAsDouble());
        }
        if (cash > balance || price != null && covered < price - 0.005) {
            return Reply.error(400, 400, "支付金额不足");
        }
        if ("TIME".equals(type)) {
            coupon.addProperty("times", times - 1);
        }
        boolean card = coupon != null && coupon.has("reuse") && coupon.get("reuse").getAsBoolean();
        if (coupon != null && (!card || "TIME".equals(type) && times <= 1)) {
            coupon.addProperty("status", "used");
        }
        HomeEndpoints.setCash(server, phone, String.format(java.util.Locale.ROOT, "%.2f", balance - cash));
        return null;
    }

    /** Every order of the account, newest first. */
    public static List<JsonObject> ordersOf(StandInServer server, String phone) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject order : HomeEndpoints.<JsonObject>store(server, "orders").values()) {
            if (phone.equals(order.get("user_huid").getAsString())) {
                list.add(order);
            }
        }
        list.sort((a, b) -> b.get("update_time").getAsString().compareTo(a.get("update_time").getAsString()));
        return list;
    }

    /**
     * Stores a new order of the account: order_type is the app's code of the service (MyIndentAdapter's ranges);
     * it is CREATED (unpaid), or PAID at once when nothing is owed (pay_type NO_PAY).
     */
    public static JsonObject addOrder(StandInServer server, String phone, int orderType, String subject, String payable,
                                      String payType) {
        JsonObject order = new JsonObject();
        String huid = server.newId("order");
        order.addProperty("huid", huid);
        order.addProperty("order_type", orderType);
        order.addProperty("subject", subject);
        order.addProperty("title", subject);
        order.addProperty("amount", payable);
        order.addProperty("payable", payable);
        order.addProperty("pay_type", payType);
        order.addProperty("order_status", "NO_PAY".equals(payType) ? "PAID" : "CREATED");
        order.addProperty("user_huid", phone);
        order.addProperty("update_time", HomeEndpoints.now());
        HomeEndpoints.<JsonObject>store(server, "orders").put(huid, order);
        return order;
    }

    /** Creates an order from the checkout's body and answers the app's OrderRespModel. */
    static JsonObject createOrder(StandInServer server, StandInServer.Account account, int orderType, String subject,
                                  Request req) {
        JsonObject order = addOrder(server, HomeEndpoints.phoneOf(account), orderType, subject, req.field("payable"),
                req.field("pay_type"));
        String huid = order.get("huid").getAsString();
        JsonObject reply = new JsonObject();
        reply.addProperty("huid", huid);
        reply.add("order", order);
        JsonObject flow = new JsonObject();
        flow.add("order", order);
        reply.add("last_flow", flow);
        JsonObject payResult = new JsonObject();
        payResult.addProperty("data", "out_trade_no=" + huid + "&total_amount=" + req.field("payable"));
        payResult.addProperty("prepayid", "prepay" + huid);
        payResult.addProperty("noncestr", huid);
        payResult.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        reply.add("pay_result", payResult);
        return reply;
    }

    /**
     * What an order's creation makes besides the order: the ECG a read order is for, a 120 registration (ices/), the account's lease
     * (hwleases/), the order on its green-channel visit (visits/{huid}/pay/). The order object is shared, so
     * markPaid and close show on each.
     */
    static void attach(StandInServer server, StandInServer.Account account, String path, Request req, JsonObject reply) {
        JsonObject order = reply.getAsJsonObject("order");
        JsonObject user = new JsonObject();
        user.add("huid", account.profile.get("huid"));
        if (path.startsWith("ecgs/")) {
            order.addProperty("ecg_huid", req.param("huid"));
        } else if (path.equals("ices/")) {
            JsonObject ice = new JsonObject();
            ice.addProperty("huid", server.newId("ice"));
            // the name and phone the registration form sent (PostSubModel)
            JsonObject sub = req.json().has("extra") ? req.json().getAsJsonObject("extra") : new JsonObject();
            ice.add("name", sub.get("name"));
            ice.add("mobile", sub.get("mobile"));
            ice.addProperty("create_time", HomeEndpoints.now());
            ice.add("order", order);
            ice.add("user", user);
            HomeEndpoints.listOf(server, "iceregs", HomeEndpoints.phoneOf(account)).add(0, ice);
        } else if (path.equals("hwleases/")) {
            storeLease(server, account, req.field("hw_type"), req.field("city_name"), order);
        } else if (path.startsWith("visits/")) {
            JsonObject visit = EmergencyEndpoints.visit(server, req);
            if (visit != null) {
                visit.addProperty("order_huid", order.get("huid").getAsString());
                visit.add("order", order);
            }
        }
    }

    /** The account's lease of a recorder with its order, as GET hwleases/current/ shows it. */
    static void storeLease(StandInServer server, StandInServer.Account account, String hwType, String city, JsonObject order) {
        JsonObject user = new JsonObject();
        user.add("huid", account.profile.get("huid"));
        JsonObject lease = new JsonObject();
        lease.addProperty("huid", server.newId("lease"));
        lease.addProperty("hw_type", hwType);
        lease.addProperty("status", "CREATED");
        lease.addProperty("create_time", HomeEndpoints.now());
        lease.add("order", order);
        lease.add("user", user);
        JsonObject current = new JsonObject();
        current.addProperty("hw_type", hwType);
        current.addProperty("channel", city);
        current.add("hardware_lease", lease);
        current.add("user", user);
        HomeEndpoints.<JsonObject>store(server, "leases").put(HomeEndpoints.phoneOf(account), current);
    }

    /** The account rents a recorder (a paid lease) and becomes a renter (channel_type RENT). */
    public static void rent(StandInServer server, String phone) {
        JsonObject order = addOrder(server, phone, 8388609, "设备租赁", "0", "NO_PAY");
        storeLease(server, server.accounts.get(phone), "ECG", "", order);
        markPaid(server, order.get("huid").getAsString());
    }

    /** The order huid of a consult (its last flow's order), or null: ChatEndpoints lists consults by it. */
    static JsonElement orderHuidOf(JsonObject chat) {
        JsonObject flow = chat.getAsJsonObject("last_flow");
        return flow != null && flow.has("order") ? flow.getAsJsonObject("order").get("huid") : null;
    }

    /**
     * A consult of one kind for the doctor (doctor_huid; for rchats without one, the account's bound doctor),
     * stored team (team_huid) or ECG (ecg_huid) sent, with its order: PAID at once when nothing is owed,
     * CREATED otherwise. Answers the consult with its order and the payment's data.
     */
    static Reply createConsult(StandInServer server, Request req, String kind, int orderType, String subject) {
        StandInServer.Account account = req.account();
        if (account == null) {
            return Reply.unauthorized();
        }
        JsonObject doctor = req.field("doctor_huid") == null ? null : ChatEndpoints.doctors(server).get(req.field("doctor_huid"));
        if (doctor == null && "rchats".equals(kind)) {
            // the app names no private doctor (RegularChatStarter clears the target): the account's bound doctor
            for (JsonObject f : ChatEndpoints.follows(server, HomeEndpoints.phoneOf(account))) {
                if ("bind".equals(f.get("action").getAsString())) {
                    doctor = ChatEndpoints.doctors(server).get(f.get("doctor_huid").getAsString());
                }
            }
        }
        String teamHuid = req.field("team_huid");
        JsonObject stored = teamHuid == null ? null : ChatEndpoints.teams(server).get(teamHuid);
        if (doctor == null && stored == null) {
            return Reply.error(400, 400, "doctor not found");
        }
        // the team as the team consult screens read it (TeamBean: huid, name)
        JsonObject team = new JsonObject();
        team.addProperty("huid", teamHuid);
        team.add("name", stored == null ? null : stored.get("name"));
        Reply refused = spend(server, account, req, null);
        if (refused != null) {
            return refused;
        }
        JsonObject reply = createOrder(server, account, orderType, subject, req);
        JsonObject order = reply.getAsJsonObject("order");
        JsonObject chat = ChatEndpoints.openConsult(server, kind, account.profile.get("huid").getAsString(),
                doctor != null ? doctor : team, order.get("order_status").getAsString());
        chat.getAsJsonObject("last_flow").add("order", order);
        if (teamHuid != null) {
            chat.addProperty("team_id", teamHuid);
            chat.add("team", team);
        }
        if (req.field("ecg_huid") != null) {
            chat.addProperty("ecg_huid", req.field("ecg_huid"));
        }
        JsonObject answer = chat.deepCopy();
        answer.add("order", order);
        answer.add("pay_result", reply.get("pay_result"));
        return Reply.json(answer);
    }

    /** Closes an unpaid consult: its order becomes CLOSED and so does the consult. */
    static Reply closeConsult(StandInServer server, JsonObject chat) {
        JsonElement orderHuid = orderHuidOf(chat);
        if (orderHuid == null || "PAID".equals(chat.getAsJsonObject("last_flow").getAsJsonObject("order").get("order_status").getAsString())) {
            return Reply.error(400, 400, "consult is paid");
        }
        chat.getAsJsonObject("last_flow").addProperty("chat_status", "CLOSED");
        return close(server, orderHuid.getAsString());
    }

    static Reply close(StandInServer server, String orderHuid) {
        JsonObject order = orderHuid == null ? null : HomeEndpoints.<JsonObject>store(server, "orders").get(orderHuid);
        if (order == null) {
            return Reply.error(404, 404, "not found");
        }
        if (!"PAID".equals(order.get("order_status").getAsString())) {
            order.addProperty("order_status", "CLOSED");
        }
        return Reply.ok();
    }

    @Override
    public void register(StandInServer server) {
        server.on("GET", "orders/{huid}/", req -> {
            JsonObject order = HomeEndpoints.<JsonObject>store(server, "orders").get(req.param("huid"));
            return order == null ? Reply.error(404, 404, "not found") : Reply.json(order);
        });

        // one page of the account's orders (limit, offset)
        server.on("GET", "orders/", req -> {
            StandInServer.Account account = req.account();
            if (account == null) {
                return Reply.unauthorized();
            }
            return Reply.page(ordersOf(server, HomeEndpoints.phoneOf(account)), req);
        });

        // order types: the app's codes of each service (MyIndentAdapter), 0 for a cash top-up
        String[][] creators = {{"ecgs/{huid}/order/", "524289", "人工读图"}, {"ices/", "4194305", "紧急救援"},
                {"hwleases/", "8388609", "设备租赁"}, {"visits/{huid}/pay/", "2097153", "绿色通道"},
                {"trades/cashes/withdraw/", "0", "余额充值"}};
        for (String[] c : creators) {
            server.on("POST", c[0], req -> {
                StandInServer.Account account = req.account();
                if (account == null) {
                    return Reply.unauthorized();
                }
                // the price, where the stand-in holds it: the visit's cost, the 120 card's price
                JsonObject visit = c[0].startsWith("visits/") ? EmergencyEndpoints.visit(server, req) : null;
                List<JsonObject> cards = HomeEndpoints.listOf(server, "asset-services", "ICE_REGISTER");
                JsonElement price = visit != null ? visit.get("cost")
                        : c[0].equals("ices/") && !cards.isEmpty() ? cards.get(0).get("default_price") : null;
                Reply refused = spend(server, account, req, price == null || price.isJsonNull() ? null : price.getAsDouble());
                if (refused != null) {
                    return refused;
                }
                JsonObject reply = createOrder(server, account, Integer.parseInt(c[1]), c[2], req);
                if (req.param("huid") != null) {
                    HomeEndpoints.<String>store(server, "orderOf").put(req.param("huid"), reply.get("huid").getAsString());
                }
                attach(server, account, c[0], req, reply);
                if ("PAID".equals(reply.getAsJsonObject("order").get("order_status").getAsString())) {
                    markPaid(server, reply.get("huid").getAsString());
                }
                return Reply.json(reply);
            });
        }

        // a consult and its order: the consult (listed by ChatEndpoints' GET routes) waits CREATED until paid
        String[][] consultKinds = {{"chats", "1048577", "图文咨询"}, {"echats", "1048577", "心电咨询"},
                {"rchats", "1048577", "私人医生咨询"}, {"tchats", "1048580", "专家团队咨询"}, {"vchats", "1048578", "VIP咨询"}};
        for (String[] k : consultKinds) {
            server.on("POST", k[0] + "/", req -> createConsult(server, req, k[0], Integer.parseInt(k[1]), k[2]));
        }

        // the account's 120 registrations, newest first; close ends an unpaid one's order, register issues the
        // card of a paid one, stop ends it
        server.on("GET", "ices/", req -> req.account() == null ? Reply.unauthorized()
                : Reply.json(HomeEndpoints.listOf(server, "iceregs", HomeEndpoints.phoneOf(req.account()))));
        for (String action : new String[]{"close", "register", "stop"}) {
            server.on("POST", "ices/{huid}/" + action + "/", req -> {
                StandInServer.Account account = req.account();
                if (account == null) {
                    return Reply.unauthorized();
                }
                JsonObject ice = EmergencyEndpoints.find(HomeEndpoints.listOf(server, "iceregs", HomeEndpoints.phoneOf(account)),
                        "huid", req.param("huid"));
                if (ice == null) {
                    return Reply.error(404, 404, "not found");
                }
                boolean paid = "PAID".equals(ice.getAsJsonObject("order").get("order_status").getAsString());
                if ("close".equals(action)) {
                    return close(server, ice.getAsJsonObject("order").get("huid").getAsString());
                }
                if (!paid) {
                    return Reply.error(400, 400, "订单未支付");
                }
                ice.addProperty("reg_status", "register".equals(action) ? "REGISTERED" : "STOPPED");
                JsonObject reply = new JsonObject();
                reply.addProperty("reg_status", ice.get("reg_status").getAsString());
                reply.add("ice_account", account.profile.get("ice_account"));
                reply.add("end_time", account.profile.get("ice_expire"));
                return Reply.json(reply);
            });
        }

        // a renting account buys its leased recorder: the lease ends and the account is no longer a renter
        server.on("POST", "hwleases/resale/", req -> {
            StandInServer.Account account = req.account();
            if (account == null) {
                return Reply.unauthorized();
            }
            JsonObject current = HomeEndpoints.<JsonObject>store(server, "leases").get(HomeEndpoints.phoneOf(account));
            if (current == null || !account.profile.has("channel_type")
                    || !"RENT".equals(account.profile.get("channel_type").getAsString())) {
                return Reply.error(400, 400, "not a lease");
            }
            current.getAsJsonObject("hardware_lease").addProperty("status", "RESALE");
            account.profile.remove("channel_type");
            return Reply.ok();
        });

        // the lease of the account's recorder (GET hwleases/current/ shows it): close ends an unpaid one
        server.on("POST", "hwleases/{huid}/close/", req -> {
            StandInServer.Account account = req.account();
            if (account == null) {
                return Reply.unauthorized();
            }
            JsonObject current = HomeEndpoints.<JsonObject>store(server, "leases").get(HomeEndpoints.phoneOf(account));
            JsonObject lease = current == null ? null : current.getAsJsonObject("hardware_lease");
            if (lease == null || !lease.get("huid").getAsString().equals(req.param("huid"))) {
                return Reply.error(404, 404, "not found");
            }
            return close(server, lease.getAsJsonObject("order").get("huid").getAsString());
        });

        // the reading work of an ECG read order (order_huid): the ECG and its order
        server.on("GET", "ecgworks/search/", req -> {
            StandInServer.Account account = req.account();
            if (account == null) {
                return Reply.unauthorized();
            }
            JsonArray works = new JsonArray();
            for (JsonObject order : ordersOf(server, HomeEndpoints.phoneOf(account))) {
                if (order.get("huid").getAsString().equals(req.query.get("order_huid")) && order.has("ecg_huid")) {
                    JsonObject work = new JsonObject();
                    JsonObject ecg = new JsonObject();
                    ecg.add("huid", order.get("ecg_huid"));
                    work.addProperty("huid", "work" + order.get("huid").getAsString());
                    work.add("ecg", ecg);
                    work.add("order", order);
                    works.add(work);
                }
            }
            return Reply.json(works);
        });

        // closes the unpaid read order of an ECG
        server.on("POST", "ecgs/{huid}/closeorder/", req -> {
            String orderHuid = HomeEndpoints.<String>store(server, "orderOf").get(req.param("huid"));
            return orderHuid == null ? Reply.ok() : close(server, orderHuid);
        });

        // cash top-ups of the account; close ends the unpaid ones
        server.on("GET", "trades/cashes/", req -> {
            StandInServer.Account account = req.account();
            if (account == null) {
                return Reply.unauthorized();
            }
            JsonArray list = new JsonArray();
            for (JsonObject order : ordersOf(server, HomeEndpoints.phoneOf(account))) {
                if (order.get("order_type").getAsInt() == 0) {
                    JsonObject resp = new JsonObject();
                    resp.addProperty("huid", order.get("huid").getAsString());
                    resp.add("value", order.get("payable"));
                    resp.add("create_time", order.get("update_time"));
                    resp.add("order", order);
                    list.add(resp);
                }
            }
            return Reply.json(list);
        });
        server.on("POST", "trades/cashes/close/", req -> {
            StandInServer.Account account = req.account();
            if (account == null) {
                return Reply.unauthorized();
            }
            for (JsonObject order : ordersOf(server, HomeEndpoints.phoneOf(account))) {
                if (order.get("order_type").getAsInt() == 0) {
                    close(server, order.get("huid").getAsString());
                }
            }
            return Reply.ok();
        });

        server.on("GET", "shops/products/", req -> Reply.json(HomeEndpoints.<JsonObject>store(server, "products").values()));
        server.on("GET", "shops/products/{huid}/", req -> {
            JsonObject product = HomeEndpoints.<JsonObject>store(server, "products").get(req.param("huid"));
            return product == null ? Reply.error(404, 404, "not found") : Reply.json(product);
        });

        // a deal: the order of one SKU of a product, with the card code the buyer redeems
        server.on("POST", "shops/deals/", req -> {
            StandInServer.Account account = req.account();
            if (account == null) {
                return Reply.unauthorized();
            }
            String skuHuid = req.field("sku_huid");
            JsonObject product = null, sku = null;
            for (JsonObject p : HomeEndpoints.<JsonObject>store(server, "products").values()) {
                for (JsonElement s : p.getAsJsonArray("skus")) {
                    if (s.getAsJsonObject().get("huid").getAsString().equals(skuHuid)) {
                        product = p;
                        sku = s.getAsJsonObject();
                    }
                }
            }
            if (sku == null) {
                return Reply.error(400, 400, "sku not found");
            }
            Reply refused = spend(server, account, req, Double.valueOf(sku.get("price").getAsString()));
            if (refused != null) {
                return refused;
            }
            JsonObject reply = createOrder(server, account, 262145, product.get("name").getAsString(), req);
            addDeal(server, HomeEndpoints.phoneOf(account), product, sku, reply.getAsJsonObject("order"));
            return Reply.json(reply);
        });
        server.on("POST", "shops/deals/{huid}/close/", req -> close(server, req.param("huid")));

        // the account's deals: a page by deal_status, or a list by code / order_huid; each deal's status
        // follows its order (FINISHED once redeemed), and each change is added to its statuses, newest first
        server.on("GET", "shops/deals/", req -> {
            StandInServer.Account account = req.account();
            if (account == null) {
                return Reply.unauthorized();
            }
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject deal : HomeEndpoints.listOf(server, "deals", HomeEndpoints.phoneOf(account))) {
                String status = dealStatus(deal);
                String want = req.query.get("deal_status");
                if ((want == null || want.equals(status))
                        && (req.query.get("code") == null || req.query.get("code").equals(deal.get("code").getAsString()))
                        && (req.query.get("order_huid") == null || req.query.get("order_huid").equals(deal.get("huid").getAsString()))) {
                    found.add(deal);
                }
            }
            if (!req.query.containsKey("limit")) {
                return Reply.json(found);
            }
            JsonObject page = new JsonObject();
            page.addProperty("count", found.size());
            JsonArray results = new JsonArray();
            found.forEach(results::add);
            page.add("results", results);
            return Reply.json(page);
        });

        // redeems a paid deal's code: the card its SKU describes (the SKU's term) becomes a coupon of the account
        server.on("POST", "shops/deals/redeem/", req -> {
            StandInServer.Account account = req.account();
            if (account == null) {
                return Reply.unauthorized();
            }
            String code = req.field("code");
            for (JsonObject deal : HomeEndpoints.listOf(server, "deals", HomeEndpoints.phoneOf(account))) {
                if (deal.get("code").getAsString().equals(code)
                        && "PAID".equals(deal.getAsJsonObject("order").get("order_status").getAsString())
                        && !deal.has("redeemed")) {
                    deal.addProperty("redeemed", true);
                    JsonObject coupon = deal.getAsJsonObject("sku").getAsJsonObject("term").deepCopy();
                    coupon.addProperty("huid", server.newId("coupon"));
                    coupon.addProperty("status", "unused");
                    coupon.addProperty("reuse", true);
                    coupon.add("user_huid", account.profile.get("huid"));
                    coupon.add("titleText", coupon.get("name"));
                    coupon.addProperty("create_time", HomeEndpoints.now());
                    coupon.addProperty("expire_date", java.time.LocalDate.now().plusYears(1).toString());
                    HomeEndpoints.listOf(server, "coupons", HomeEndpoints.phoneOf(account)).add(coupon);
                    deal.add("coupon", coupon);
                    dealStatus(deal);
                    return Reply.json(coupon);
                }
            }
            return Reply.error(400, 400, "兑换码无效");
        });

        // the unused, unexpired coupon of the greatest value whose criteria the amount meets (purpose, when
        // the coupon names one, must match); an empty coupon when there is none
        server.on("GET", "coupons/best/", req -> {
            StandInServer.Account account = req.account();
            if (account == null) {
                return Reply.unauthorized();
            }
            JsonObject best = new JsonObject();
            double bestValue = -1;
            for (JsonObject coupon : HomeEndpoints.listOf(server, "coupons", HomeEndpoints.phoneOf(account))) {
                double value = coupon.has("value") ? Double.parseDouble(coupon.get("value").getAsString()) : 0;
                if ("unused".equals(coupon.get("status").getAsString()) && !HomeEndpoints.expired(coupon)
                        && fits(coupon, req.query) && value > bestValue) {
                    best = coupon;
                    bestValue = value;
                }
            }
            return Reply.json(best);
        });

        server.on("GET", "coupons/{huid}/", req -> {
            StandInServer.Account account = req.account();
            if (account == null) {
                return Reply.unauthorized();
            }
            for (JsonObject coupon : HomeEndpoints.listOf(server, "coupons", HomeEndpoints.phoneOf(account))) {
                if (coupon.get("huid").getAsString().equals(req.param("huid"))) {
                    return Reply.json(coupon);
                }
            }
            return Reply.error(404, 404, "not found");
        });
    }
}
