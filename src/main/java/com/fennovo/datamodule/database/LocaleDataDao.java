/*
 * DAO over LocaleData rows with a String id, offering two lookups that return placeholder text
 * instead of null when no row matches.
 */
package com.fennovo.datamodule.database;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.fennovo.datamodule.model.LocaleData;

import java.sql.SQLException;
import java.util.ArrayList;

public class LocaleDataDao extends BaseDaoImpl<LocaleData, String> {

	private static final String NULL_KEY = "key is null";
	private static final String NULL_VALUE = "value is null";

	protected LocaleDataDao(ConnectionSource connectionSource, Class<LocaleData> dataClass) throws SQLException {
		super(connectionSource, dataClass);
	}
	
	/**
	 * Matches on the localeKey column and keeps the first row found. With no match it returns a
	 * new, unsaved LocaleData whose key and value are the two placeholder strings, so the result
	 * is never null.
	 */
	public LocaleData getLocaleDataByKey(String localeKey) throws SQLException {
		LocaleData data = null;
		QueryBuilder<LocaleData, String> queryBuilder = queryBuilder();
		queryBuilder.where().eq("localeKey", localeKey);
		PreparedQuery<LocaleData> preparedQuery = queryBuilder.prepare();
		ArrayList<LocaleData> list = (ArrayList<LocaleData>) query(preparedQuery);
		if(list.size() > 0) {
			data = list.get(0);
		} else {
			data = new LocaleData();
			data.setLocaleKey(NULL_KEY);
			data.setLocaleValue(NULL_VALUE);
		}
		return data;
	}
	
	/**
	 * Looks up by primary id rather than the localeKey column. A missing row yields the
	 * placeholder value, while a found row with a null value returns null.
	 */
	public String getValueByKey(String key) throws SQLException {
		LocaleData data = queryForId(key);
		return data == null ? NULL_VALUE : data.getLocaleValue();
	}

}
