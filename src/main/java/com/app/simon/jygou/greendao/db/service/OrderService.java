/*
 * Specializes BaseService for Order entities with Long keys, handing it the supplied OrderDao.
 */
package com.app.simon.jygou.greendao.db.service;

import com.app.simon.jygou.greendao.db.dao.OrderDao;
import com.app.simon.jygou.greendao.db.model.Order;

public class OrderService extends BaseService<Order, Long> {

    public OrderService(OrderDao orderDao) {
        super(orderDao);
    }

}
