/*
 * Specializes BaseService for Cart entities with Long keys, handing it the supplied CartDao.
 */
package com.app.simon.jygou.greendao.db.service;

import com.app.simon.jygou.greendao.db.dao.CartDao;
import com.app.simon.jygou.greendao.db.model.Cart;

public class CartService extends BaseService<Cart, Long> {

    public CartService(CartDao cartDao) {
        super(cartDao);
    }
}
