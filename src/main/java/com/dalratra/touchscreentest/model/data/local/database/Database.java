package com.dalratra.touchscreentest.model.data.local.database;

import j1.r_2;

import dao.UserDao;

/**
 * Main database description.
 */
public abstract class Database extends r_2 {

    /**
     * One shared DAO per database instance, created on first request.
     */
    public abstract UserDao getUserDao();
}
