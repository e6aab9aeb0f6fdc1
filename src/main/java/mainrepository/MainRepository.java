package mainrepository;

import android.content.Context;

import dao.UserDao;

import datasource.DataSource;

/**
 * The home screen's repository: the application context, the database's DAO and the data source.
 */
public final class MainRepository {

    public final Context context;
    public final UserDao userDao;
    public final DataSource dataSource;

    /**
     * Only keeps the three references it is given; it does no work of its own.
     */
    public MainRepository(Context context, UserDao userDao, DataSource dataSource) {
        this.context = context;
        this.userDao = userDao;
        this.dataSource = dataSource;
    }
}
