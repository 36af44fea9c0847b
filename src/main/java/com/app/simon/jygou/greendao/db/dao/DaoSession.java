/*
 * Builds a DAO for each of eight entities over one open database and exposes them through getters.
 * Each DAO gets a clone of the config that DaoMaster registered, with an identity scope of the
 * chosen type set on that clone. This keeps entity caches inside this session, so sessions from
 * the same master do not share cached objects. registerDao then maps each entity class to its DAO,
 * so the base session's generic calls can find the right DAO from an entity's class.
 */
package com.app.simon.jygou.greendao.db.dao;

import java.util.Map;

import com.app.simon.jygou.greendao.db.model.Cart;
import com.app.simon.jygou.greendao.db.model.CartSub;
import com.app.simon.jygou.greendao.db.model.Goods;
import com.app.simon.jygou.greendao.db.model.KeyValue;
import com.app.simon.jygou.greendao.db.model.Msg;
import com.app.simon.jygou.greendao.db.model.Order;
import com.app.simon.jygou.greendao.db.model.Shop;
import com.app.simon.jygou.greendao.db.model.User;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds one DAO per entity, each with its own copy of the DaoConfig and the session's identity
 * scope. Written by hand in the form greenDAO generates.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * One cloned config per table. The DAO built from it below holds it, so it lives as long as
     * the session.
     */
    private final DaoConfig cartDaoConfig;
    private final DaoConfig cartSubDaoConfig;
    private final DaoConfig goodsDaoConfig;
    private final DaoConfig keyValueDaoConfig;
    private final DaoConfig msgDaoConfig;
    private final DaoConfig orderDaoConfig;
    private final DaoConfig shopDaoConfig;
    private final DaoConfig userDaoConfig;

    private final CartDao cartDao;
    private final CartSubDao cartSubDao;
    private final GoodsDao goodsDao;
    private final KeyValueDao keyValueDao;
    private final MsgDao msgDao;
    private final OrderDao orderDao;
    private final ShopDao shopDao;
    private final UserDao userDao;

    /**
     * Every DAO class used below must have an entry in daoConfigMap, or the get call returns null
     * and clone throws.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map entry is read by every session of the master. Cloning keeps the identity scope
        // set on the next line out of that shared entry.
        cartDaoConfig = daoConfigMap.get(CartDao.class).clone();
        cartDaoConfig.initIdentityScope(type);

        cartSubDaoConfig = daoConfigMap.get(CartSubDao.class).clone();
        cartSubDaoConfig.initIdentityScope(type);

        goodsDaoConfig = daoConfigMap.get(GoodsDao.class).clone();
        goodsDaoConfig.initIdentityScope(type);

        keyValueDaoConfig = daoConfigMap.get(KeyValueDao.class).clone();
        keyValueDaoConfig.initIdentityScope(type);

        msgDaoConfig = daoConfigMap.get(MsgDao.class).clone();
        msgDaoConfig.initIdentityScope(type);

        orderDaoConfig = daoConfigMap.get(OrderDao.class).clone();
        orderDaoConfig.initIdentityScope(type);

        shopDaoConfig = daoConfigMap.get(ShopDao.class).clone();
        shopDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        // The configs must be scoped before this step, because each DAO takes its identity scope
        // from its config when it is built.
        cartDao = new CartDao(cartDaoConfig, this);
        cartSubDao = new CartSubDao(cartSubDaoConfig, this);
        goodsDao = new GoodsDao(goodsDaoConfig, this);
        keyValueDao = new KeyValueDao(keyValueDaoConfig, this);
        msgDao = new MsgDao(msgDaoConfig, this);
        orderDao = new OrderDao(orderDaoConfig, this);
        shopDao = new ShopDao(shopDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);

        // Keys here are entity classes, not DAO classes. An entity without an entry cannot be
        // handled by the session's generic insert, load or delete calls.
        registerDao(Cart.class, cartDao);
        registerDao(CartSub.class, cartSubDao);
        registerDao(Goods.class, goodsDao);
        registerDao(KeyValue.class, keyValueDao);
        registerDao(Msg.class, msgDao);
        registerDao(Order.class, orderDao);
        registerDao(Shop.class, shopDao);
        registerDao(User.class, userDao);
    }

    /**
     * Returns the same DAO on every call. It and the other getters never build a new one.
     */
    public CartDao getCartDao() {
        return cartDao;
    }

    public CartSubDao getCartSubDao() {
        return cartSubDao;
    }

    public GoodsDao getGoodsDao() {
        return goodsDao;
    }

    public KeyValueDao getKeyValueDao() {
        return keyValueDao;
    }

    public MsgDao getMsgDao() {
        return msgDao;
    }

    public OrderDao getOrderDao() {
        return orderDao;
    }

    public ShopDao getShopDao() {
        return shopDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

}
