package com.app.simon.jygou.greendao.db.service;

import com.app.simon.jygou.greendao.db.dao.CartSubDao;
import com.app.simon.jygou.greendao.db.model.CartSub;

import java.util.List;

/**
 * Cart rows in CartSub, keyed by Long, with a per-user quantity total on top of the inherited
 * methods.
 */
public class CartSubService extends BaseService<CartSub, Long> {

    public CartSubService(CartSubDao cartSubDao) {
        super(cartSubDao);
    }

    /**
     * Sums getCount over every row for the user, e.g. counts 2 and 3 give "5"; no matching rows
     * give "0".
     */
    public String getSubCartSubCount(String user_id) {
        // user id is bound as a parameter instead of being concatenated into the SQL
        String sql = "where USER_ID = ?";
        List<CartSub> cartSubs = this.query(sql, String.valueOf(user_id));
        int total = 0;
        for (CartSub cartSub : cartSubs) {
            total += cartSub.getCount().intValue();
        }
        return total + "";
    }
}
