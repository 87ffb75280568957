/*
 * DAO for ReceivedNotification rows keyed by Long, whose constructors pass their arguments
 * straight to ORMLite's BaseDaoImpl. With the class-only constructor, ORMLite needs a connection
 * source set and initialisation done before use.
 */
package com.fennovo.datamodule.database;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.fennovo.datamodule.model.ReceivedNotification;

import java.sql.SQLException;

public class NotificationDao extends BaseDaoImpl<ReceivedNotification, Long> {

	public NotificationDao(Class<ReceivedNotification> dataClass) throws SQLException {
		super(dataClass);
	}

	public NotificationDao(ConnectionSource connectionSource, Class<ReceivedNotification> dataClass) throws SQLException {
		super(connectionSource, dataClass);
	}

	/**
	 * Takes the table layout from an explicit configuration object rather than from annotations on
	 * the class.
	 */
	public NotificationDao(ConnectionSource connectionSource, DatabaseTableConfig<ReceivedNotification> tableConfig) throws SQLException {
		super(connectionSource, tableConfig);
	}

}
