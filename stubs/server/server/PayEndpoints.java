// Part of the back end's stand-in (see StandInServer): orders and their payment (checkout of every
// service, ECG read orders, shop deals, chats, leases, cash top-ups), the shop's products, single
// coupons, the best coupon for a purchase and redeeming a card code (the pay part's jobs).
// No payment service runs here: an order stays CREATED (unpaid) until markPaid is called, which
// only tests do; an order with pay_type NO_PAY (nothing owed) is paid at once.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PayEndpoints implements StandInServer.Endpoints {

    /** Adds a product to the shop: huid, name, price and one SKU of that price. */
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
        skus.add(sku);
        product.add("skus", skus);
        HomeEndpoints.<JsonObject>store(server, "products").put(product.get("huid").getAsString(), product);
        return product;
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
        return coupon;
    }

    /** Whether the coupon serves the purpose (when it names one) and the amount meets its criteria. */
    static boolean fits(JsonObject coupon, Map<String, String> query) {
        String amount = query.get("amount");
        double paid = amount == null || !amount.matches("[0-9.]+") ? Double.MAX_VALUE : Double.parseDouble(amount);
        boolean purposeOk = !coupon.has("purpose") || coupon.get("purpose").getAsString().equals(query.get("purpose"));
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
     * What a payment service's notice would do: the order becomes PAID (tests only); a paid 120 card order
     * (order type 4194305) issues the account's card, valid a year.
     */
    public static void markPaid(StandInServer server, String orderHuid) {
        JsonObject order = HomeEndpoints.<JsonObject>store(server, "orders").get(orderHuid);
        order.addProperty("order_status", "PAID");
        order.addProperty("update_time", HomeEndpoints.now());
        StandInServer.Account account = server.accounts.get(order.get("user_huid").getAsString());
        if (order.get("order_type").getAsInt() == 4194305 && account != null) {
            account.profile.addProperty("ice_account", server.newId("120"));
            account.profile.addProperty("ice_expire", java.time.LocalDate.now().plusYears(1).toString());
        }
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
        String[][] creators = {{"ecgs/{huid}/order/", "524289", "人工读图"}, {"chats/", "1048577", "图文咨询"},
                {"echats/", "1048577", "心电咨询"}, {"ices/", "4194305", "紧急救援"}, {"hwleases/", "8388609", "设备租赁"},
                {"visits/{huid}/pay/", "2097153", "绿色通道"}, {"trades/cashes/withdraw/", "0", "余额充值"}};
        for (String[] c : creators) {
            server.on("POST", c[0], req -> {
                StandInServer.Account account = req.account();
                if (account == null) {
                    return Reply.unauthorized();
                }
                JsonObject reply = createOrder(server, account, Integer.parseInt(c[1]), c[2], req);
                if (req.param("huid") != null) {
                    HomeEndpoints.<String>store(server, "orderOf").put(req.param("huid"), reply.get("huid").getAsString());
                }
                return Reply.json(reply);
            });
        }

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
            JsonObject reply = createOrder(server, account, 262145, product.get("name").getAsString(), req);
            JsonObject deal = new JsonObject();
            deal.addProperty("huid", reply.get("huid").getAsString());
            deal.addProperty("code", server.newId("CARD") + "00000000000");
            deal.add("product", product);
            deal.add("sku", sku);
            deal.add("order", reply.getAsJsonObject("order"));
            HomeEndpoints.listOf(server, "deals", HomeEndpoints.phoneOf(account)).add(deal);
            return Reply.json(reply);
        });
        server.on("POST", "shops/deals/{huid}/close/", req -> close(server, req.param("huid")));

        // the account's deals: a page by deal_status, or a list by code / order_huid
        server.on("GET", "shops/deals/", req -> {
            StandInServer.Account account = req.account();
            if (account == null) {
                return Reply.unauthorized();
            }
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject deal : HomeEndpoints.listOf(server, "deals", HomeEndpoints.phoneOf(account))) {
                JsonObject order = deal.getAsJsonObject("order");
                String status = "PAID".equals(order.get("order_status").getAsString())
                        ? (deal.has("redeemed") ? "FINISHED" : "PAID") : order.get("order_status").getAsString();
                deal.addProperty("deal_status", status);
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

        // redeems a paid deal's code: its card becomes a coupon of the account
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
                    JsonObject coupon = new JsonObject();
                    coupon.addProperty("huid", server.newId("coupon"));
                    coupon.addProperty("name", deal.getAsJsonObject("product").get("name").getAsString());
                    coupon.addProperty("coupon_type", "CASH");
                    coupon.addProperty("value", deal.getAsJsonObject("sku").get("price").getAsString());
                    coupon.addProperty("criteria", "0");
                    coupon.addProperty("status", "unused");
                    coupon.addProperty("reuse", true);
                    coupon.addProperty("create_time", HomeEndpoints.now());
                    coupon.addProperty("expire_date", java.time.LocalDate.now().plusYears(1).toString());
                    HomeEndpoints.listOf(server, "coupons", HomeEndpoints.phoneOf(account)).add(coupon);
                    return Reply.json(coupon);
                }
            }
            return Reply.error(400, 400, "兑换码无效");
        });

        // the unused coupon of the greatest value whose criteria the amount meets (purpose, when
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
                if ("unused".equals(coupon.get("status").getAsString()) && fits(coupon, req.query) && value > bestValue) {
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
