package com.dalratra.touchscreentest.model.data.local.database;

import android.content.Context;

import com.google.android.gms.internal.ads.o7_2;

import j1.h_2;
import j1.s_2;

import n1.d_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import q9.i_2;

import dao.UserDao;
import dao.UserDaoImpl;

public final class Database_Impl extends Database {
    public volatile UserDaoImpl userDao;

    @Override
    public final d_2 e(j1.c_2 config) {
        // Schema version 1; the two hash strings must match the identity hash stored in
        // room_master_table or opening fails the identity check.
        final s_2 _openCallback = new s_2(config, new s_2.a_2(1) {
            @Override
            public final void a(o1.c_2 db) {
                db.l("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `gender` TEXT, `email` TEXT, `phone` TEXT, `cell` TEXT, `title` TEXT, `first` TEXT, `last` TEXT, `city` TEXT, `state` TEXT, `country` TEXT, `postcode` TEXT, `large` TEXT, `medium` TEXT, `thumbnail` TEXT)");
                db.l("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the identity hash under fixed row id 42; it must equal the first hash
                // passed to s_2 below.
                db.l("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '27ca1d3ef7b8724689519c384cd95d68')");
            }

            @Override
            public final void b(o1.c_2 db) {
                // Destructive path: drops the User table, so all stored users are lost before it
                // is recreated.
                db.l("DROP TABLE IF EXISTS `User`");
                List _callbacks = Database_Impl.this.f;
                if (_callbacks != null) {
                    int size = _callbacks.size();
                    for (int i = 0; i < size; i++) {
                        // only checks each callback for null
                        Database_Impl.this.f.get(i).getClass();
                    }
                }
            }

            @Override
            public final void c(o1.c_2 db) {
                List _callbacks = Database_Impl.this.f;
                if (_callbacks != null) {
                    int size = _callbacks.size();
                    for (int i = 0; i < size; i++) {
                        // only checks each callback for null
                        Database_Impl.this.f.get(i).getClass();
                    }
                }
            }

            @Override
            public final void d(o1.c_2 db) {
                // Keeps the opened handle before running callbacks so they see a ready database.
                Database_Impl.this.a = db;
                Database_Impl.this.k(db);
                List _callbacks = Database_Impl.this.f;
                if (_callbacks != null) {
                    int size = _callbacks.size();
                    for (int i = 0; i < size; i++) {
                        Database_Impl.this.f.get(i).a(db);
                    }
                }
            }

            @Override
            public final void f(o1.c_2 db) {
                o7_2.c(db);
            }

            @Override
            public final void e() {
            }

            @Override
            public final s_2.b_2 g(o1.c_2 db) {
                // Expected User schema: only id is the primary key (position 1), all columns
                // nullable TEXT except id INTEGER. Changing the entity needs a matching update
                // here and in the CREATE statement.
                final HashMap _columnsUser = new HashMap<>(15);
                _columnsUser.put("id", new l1.a_2.a_3(1, 1, "id", "INTEGER", null, false));
                _columnsUser.put("gender", new l1.a_2.a_3(0, 1, "gender", "TEXT", null, false));
                _columnsUser.put("email", new l1.a_2.a_3(0, 1, "email", "TEXT", null, false));
                _columnsUser.put("phone", new l1.a_2.a_3(0, 1, "phone", "TEXT", null, false));
                _columnsUser.put("cell", new l1.a_2.a_3(0, 1, "cell", "TEXT", null, false));
                _columnsUser.put("title", new l1.a_2.a_3(0, 1, "title", "TEXT", null, false));
                _columnsUser.put("first", new l1.a_2.a_3(0, 1, "first", "TEXT", null, false));
                _columnsUser.put("last", new l1.a_2.a_3(0, 1, "last", "TEXT", null, false));
                _columnsUser.put("city", new l1.a_2.a_3(0, 1, "city", "TEXT", null, false));
                _columnsUser.put("state", new l1.a_2.a_3(0, 1, "state", "TEXT", null, false));
                _columnsUser.put("country", new l1.a_2.a_3(0, 1, "country", "TEXT", null, false));
                _columnsUser.put("postcode", new l1.a_2.a_3(0, 1, "postcode", "TEXT", null, false));
                _columnsUser.put("large", new l1.a_2.a_3(0, 1, "large", "TEXT", null, false));
                _columnsUser.put("medium", new l1.a_2.a_3(0, 1, "medium", "TEXT", null, false));
                _columnsUser.put("thumbnail", new l1.a_2.a_3(0, 1, "thumbnail", "TEXT", null, false));
                final HashSet _foreignKeysUser = new HashSet<>(0);
                final HashSet _indicesUser = new HashSet<>(0);
                final l1.a_2 _infoUser = new l1.a_2("User", _columnsUser, _foreignKeysUser, _indicesUser);
                final l1.a_2 _existingUser = l1.a_2.a(db, "User");
                // Any difference between expected and on-disk schema returns an invalid result
                // carrying both descriptions instead of opening.
                if (! _infoUser.equals(_existingUser)) {
                    return new s_2.b_2("User(com.dalratra.touchscreentest.model.data.local.database.entities.User).\n"
                            + " Expected:\n" + _infoUser + "\n"
                            + " Found:\n" + _existingUser, false);
                }
                return new s_2.b_2(null, true);
            }
        }, "27ca1d3ef7b8724689519c384cd95d68", "724c39006ce03e4984632676f5cb5183");
        final Context context = config.a;
        i_2.f(context, "context");
        final String name = config.b;
        final d_2.b_2 _sqliteConfig = new d_2.b_2(context, name, _openCallback, false, false);
        return config.c.e(_sqliteConfig);
    }

    @Override
    public final h_2 d() {
        final HashMap _shadowTablesMap = new HashMap<>(0);
        HashMap _viewTables = new HashMap<>(0);
        // Only the User table is tracked for invalidation; no shadow tables or views.
        return new h_2(this, _shadowTablesMap, _viewTables, "User");
    }

    @Override
    public final List f(LinkedHashMap autoMigrationSpecs) {
        // No automatic migrations are registered.
        return Arrays.asList(new k1.a_2[0]);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Set<Class<Object>> h() {
        return new HashSet<>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> i() {
        final HashMap _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(UserDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final UserDao getUserDao() {
        // Double-checked locking: the field is volatile so the unsynchronized read sees a fully
        // built DAO; only one UserDaoImpl is ever created.
        if (this.userDao != null) {
            return this.userDao;
        } else {
            synchronized(this) {
                if(this.userDao == null) {
                    this.userDao = new UserDaoImpl(this);
                }
                return this.userDao;
            }
        }
    }
}
