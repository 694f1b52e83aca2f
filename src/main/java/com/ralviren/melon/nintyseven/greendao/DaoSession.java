/*
 * Builds one session over the shared database. It copies each of the three table configs that
 * DaoMaster registered and gives each copy an identity scope of the requested type. It then builds
 * the three DAOs over those copies and registers each DAO under its entity class. Generic session
 * calls on a HistoryView, History or News object then reach the matching DAO.
 */
package com.ralviren.melon.nintyseven.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.ralviren.melon.nintyseven.bean.dao.HistoryView;
import com.ralviren.melon.nintyseven.bean.dao.History;
import com.ralviren.melon.nintyseven.bean.dao.News;

/**
 * {@inheritDoc}
 * Written by hand in the style of greenDAO 3.2.2's generated code (no generator is configured).
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig historyViewDaoConfig;
    private final DaoConfig historyDaoConfig;
    private final DaoConfig newsDaoConfig;

    private final HistoryViewDao historyViewDao;
    private final HistoryDao historyDao;
    private final NewsDao newsDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The entry from the map is cloned before initIdentityScope, so setting the scope changes
        // only this session's copy. The shared entry stays as it was for later sessions, which
        // clone it too. A class missing from the map gives null here and the clone call throws.
        historyViewDaoConfig = daoConfigMap.get(HistoryViewDao.class).clone();
        historyViewDaoConfig.initIdentityScope(type);

        historyDaoConfig = daoConfigMap.get(HistoryDao.class).clone();
        historyDaoConfig.initIdentityScope(type);

        newsDaoConfig = daoConfigMap.get(NewsDao.class).clone();
        newsDaoConfig.initIdentityScope(type);

        // Each DAO is built from its config, so the DAOs are made only after every config has its
        // identity scope.
        historyViewDao = new HistoryViewDao(historyViewDaoConfig, this);
        historyDao = new HistoryDao(historyDaoConfig, this);
        newsDao = new NewsDao(newsDaoConfig, this);

        // Registering by entity class lets AbstractDaoSession methods such as insert or load
        // choose the DAO from the object's class.
        registerDao(HistoryView.class, historyViewDao);
        registerDao(History.class, historyDao);
        registerDao(News.class, newsDao);
    }

    public HistoryViewDao getHistoryViewDao() {
        return historyViewDao;
    }

    public HistoryDao getHistoryDao() {
        return historyDao;
    }

    public NewsDao getNewsDao() {
        return newsDao;
    }

}
