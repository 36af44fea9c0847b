/*
 * Hands out one lazily created service per entity type, each built around a DAO taken from the
 * session that DbCore.getDaoSession() returns. Each public getter creates its service on the first
 * call, stores it in a static field and returns that same instance afterwards. DbCore must
 * therefore be able to supply a session before any getter is first used. The private DAO helpers
 * are reached only during that first creation, so a service keeps the DAO from the session that
 * was current when the service was built.
 */
package com.app.simon.jygou.greendao.db.utils;

import com.app.simon.jygou.greendao.db.dao.CartDao;
import com.app.simon.jygou.greendao.db.dao.CartSubDao;
import com.app.simon.jygou.greendao.db.dao.GoodsDao;
import com.app.simon.jygou.greendao.db.dao.KeyValueDao;
import com.app.simon.jygou.greendao.db.dao.MsgDao;
import com.app.simon.jygou.greendao.db.dao.OrderDao;
import com.app.simon.jygou.greendao.db.dao.ShopDao;
import com.app.simon.jygou.greendao.db.dao.UserDao;
import com.app.simon.jygou.greendao.db.service.CartService;
import com.app.simon.jygou.greendao.db.service.CartSubService;
import com.app.simon.jygou.greendao.db.service.GoodsService;
import com.app.simon.jygou.greendao.db.service.KeyValueService;
import com.app.simon.jygou.greendao.db.service.MsgService;
import com.app.simon.jygou.greendao.db.service.OrderService;
import com.app.simon.jygou.greendao.db.service.ShopService;
import com.app.simon.jygou.greendao.db.service.UserService;

public class DbUtil {

    /**
     * Cached service instances, one per entity type; each stays null until its getter is first
     * called, and nothing in this class resets it.
     */
    private static MsgService msgService;
    private static OrderService orderService;
    private static GoodsService goodsService;
    private static UserService userService;
    private static ShopService shopService;
    private static CartService cartService;
    private static CartSubService cartSubService;
    private static KeyValueService keyValueService;

    /**
     * Every getter follows this pattern: the first call builds the service from its private DAO
     * helper, and later calls return the cached object without touching DbCore again.
     */
    public static MsgService getMsgService() {
        if (msgService == null) {
            msgService = new MsgService(getMsgDao());
        }
        return msgService;
    }

    public static OrderService getOrderService() {
        if (orderService == null) {
            orderService = new OrderService(getOrderDao());
        }
        return orderService;
    }

    public static GoodsService getGoodsService() {
        if (goodsService == null) {
            goodsService = new GoodsService(getGoodsDao());
        }
        return goodsService;
    }

    public static UserService getUserService() {
        if (userService == null) {
            userService = new UserService(getUserDao());
        }
        return userService;
    }

    public static ShopService getShopService() {
        if (shopService == null) {
            shopService = new ShopService(getShopDao());
        }
        return shopService;
    }

    public static CartService getCartService() {
        if (cartService == null) {
            cartService = new CartService(getCartDao());
        }
        return cartService;
    }

    public static CartSubService getCartSubService() {
        if (cartSubService == null) {
            cartSubService = new CartSubService(getCartSubDao());
        }
        return cartSubService;
    }

    public static KeyValueService getKeyValueService() {
        if (keyValueService == null) {
            keyValueService = new KeyValueService(getKeyValueDao());
        }
        return keyValueService;
    }

    /**
     * Each DAO helper asks DbCore for the session on every call, but only the matching service
     * getter calls it, and only while creating that service.
     */
    private static MsgDao getMsgDao() {
        return DbCore.getDaoSession().getMsgDao();
    }

    private static KeyValueDao getKeyValueDao() {
        return DbCore.getDaoSession().getKeyValueDao();
    }

    private static OrderDao getOrderDao() {
        return DbCore.getDaoSession().getOrderDao();
    }

    private static CartDao getCartDao() {
        return DbCore.getDaoSession().getCartDao();
    }

    private static CartSubDao getCartSubDao() {
        return DbCore.getDaoSession().getCartSubDao();
    }

    private static GoodsDao getGoodsDao() {
        return DbCore.getDaoSession().getGoodsDao();
    }

    private static UserDao getUserDao() {
        return DbCore.getDaoSession().getUserDao();
    }

    private static ShopDao getShopDao() {
        return DbCore.getDaoSession().getShopDao();
    }

}
