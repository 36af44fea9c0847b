/*
 * Specializes BaseService for Shop entities with Long keys, handing it the supplied ShopDao.
 */
package com.app.simon.jygou.greendao.db.service;

import com.app.simon.jygou.greendao.db.dao.ShopDao;
import com.app.simon.jygou.greendao.db.model.Shop;

public class ShopService extends BaseService<Shop, Long> {

    public ShopService(ShopDao shopDao) {
        super(shopDao);
    }

}
