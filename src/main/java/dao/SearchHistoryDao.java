package dao;

import info.cd120.two.base.database.entity.SearchHistory;

import java.util.List;

/**
 * SearchHistory table access: one user's searches per business scene, newest first.
 */
public interface SearchHistoryDao {
    void insert(SearchHistory history);

    List<SearchHistory> findAll(String userKey, String busiCode);

    void deleteAll(String userKey, String busiCode);
}
