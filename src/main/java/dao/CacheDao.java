package dao;

import info.cd120.two.base.database.entity.Dictionary;

/**
 * Dictionary table access.
 */
public interface CacheDao {
    /**
     * The dictionary entry whose code is the given certificate type code, or null.
     */
    Dictionary findByCredType(String credType);
}
