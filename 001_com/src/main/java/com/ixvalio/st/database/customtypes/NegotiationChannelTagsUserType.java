/*
 * Stores a DBNegotiationChannelTags object in one LONGVARCHAR column as text of numbered fields,
 * field=value;field=value;. encodeAdditionalNCField writes depth sub-size (15), with-compil (2),
 * requester (1) and distribution (16), plus custom fields (17) and client channel id (18) when
 * those are set. nullSafeGet splits the text back into pairs and routes each one through
 * decodeAdditionalNCField, which calls the matching setter. The object is mutable, so deepCopy
 * clones it.
 */
package com.ixvalio.st.database.customtypes;

import com.ixvalio.persistence.PersistenceException;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.StringTokenizer;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SessionImplementor;

/**
 * 
 * Send NCTags as string in this format : fieldNumber1=fieldValue1;[...];fieldNumberN=fieldValueN;
 * 
 */
public class NegotiationChannelTagsUserType extends AbstractUserType {

	public static final String EXP_SEP = ";";
	public static final String ASSIGN_OP = "=";
	public static final String DISTRIB_SEP = ",";
	/**
	 * These markers replace ';' and '=' inside the custom fields and client channel id text so
	 * those characters cannot break the field format. They are turned back into ';' and '=' on
	 * read.
	 */
	public static final String EXP_SEP_SUBSTITUTION = "_xXx_";
	public static final String ASSIGN_OP_SUBSTITUTION = "_yYy_";
	private static final int NC_RFQ_TYPE = 1;
	private static final int NC_WITH_COMPIL = 2;
	private static final int NC_DEPTHSUBSIZE = 15;
	private static final int NC_DISTRIBUTION = 16;
	private static final int NC_CHANNEL_CUSTOM_FIELDS = 17;
	private static final int NC_CLIENT_CHANNEL_ID = 18;
	private static final int[] SQL_TYPES = new int[] { java.sql.Types.LONGVARCHAR };

	public int[] sqlTypes() {
		return SQL_TYPES;
	}

	public Class<?> returnedClass() {
		return DBNegotiationChannelTags.class;
	}

	public Object deepCopy(Object arg0) throws HibernateException {
		return (arg0 == null) ? null : ((DBNegotiationChannelTags) arg0).clone();
	}

	public boolean isMutable() {
		return true;
	}

	public Object nullSafeGet(ResultSet rs, String[] names, SessionImplementor impl, Object owner) throws HibernateException, SQLException {
		DBNegotiationChannelTags channelTags = null;
		String tags = null;

		tags = rs.getString(names[0]);
		// A SQL NULL column returns null. Non-null text, even empty, returns a tags object with
		// only the fields present in the text set.
		if (tags != null) {
			channelTags = new DBNegotiationChannelTags();

			StringTokenizer st = new StringTokenizer(tags, EXP_SEP);
			while (st.hasMoreTokens()) {
				String field = st.nextToken();
				StringTokenizer pair = new StringTokenizer(field, ASSIGN_OP);
				// The field number must parse as an int, or NumberFormatException propagates. Only
				// the text up to the next '=' is read as the value, which is why free text is
				// escaped before writing. An empty distribution, written as "16=;", has no second
				// token and is skipped.
				int token = Integer.parseInt(pair.nextToken());
				// a field without a value is skipped
				if (pair.hasMoreTokens()) {
					String value = pair.nextToken();
					decodeAdditionalNCField(token, value, channelTags);
				}
			}
			return channelTags;
		} else {
			return channelTags;
		}
	}

	private static String backFromTagSafeString(String aString) {
		aString = aString.replaceAll(EXP_SEP_SUBSTITUTION, EXP_SEP);
		aString = aString.replaceAll(ASSIGN_OP_SUBSTITUTION, ASSIGN_OP);
		return aString;
	}

	private DBNegotiationChannelDistribution convertStringToDistribution(String value) {

		DBNegotiationChannelDistribution distribution = new DBNegotiationChannelDistribution();
		// Each comma-separated token is 'u' for a user or 'g' for a group, followed by the name,
		// e.g. "ua,gb," gives user a and group b. StringTokenizer skips the empty token after the
		// trailing comma, and any other first letter raises PersistenceException.
		StringTokenizer st = new StringTokenizer(value, DISTRIB_SEP);
		String token = null;
		while (st.hasMoreTokens()) {
			token = st.nextToken();
			if (token.charAt(0) == 'u') {
				distribution.addUser(token.substring(1));
			} else {
				if (token.charAt(0) == 'g') {
					distribution.addGroup(token.substring(1));
				} else {
					throw new PersistenceException("Invalid distribution format.");
				}
			}
		}
		return distribution;
	}

	protected void decodeAdditionalNCField(int token, String value, DBNegotiationChannelTags channelTags) {
		
		// The literal text "null" leaves the matching property unset on the freshly created
		// object.
		if(value.equals("null")){
			return; //Do nothing
		}
		
		switch (token) {
		case (NC_RFQ_TYPE): {
			// Boolean.valueOf gives true only for "true" in any letter case, so any other text
			// reads as false.
			channelTags.setRequester(Boolean.valueOf(value));
			break;
		}
		case (NC_WITH_COMPIL): {
			channelTags.setWithCompil(Boolean.valueOf(value));
			break;
		}
		case NC_DEPTHSUBSIZE: {
			channelTags.setDepthSubSize(Integer.valueOf(value));
			break;
		}
		case NC_DISTRIBUTION: {
			channelTags.setDistribution(convertStringToDistribution(value));
			break;
		}
		case NC_CHANNEL_CUSTOM_FIELDS: {
			channelTags.setCustomFields(backFromTagSafeString(value));
			break;
		}


		case NC_CLIENT_CHANNEL_ID: {
			channelTags.setClientChannelID(backFromTagSafeString(value));
		}
		}
	}

	private static void addField(int field, Object value, StringBuilder fields) {
		fields.append(field);
		fields.append(ASSIGN_OP);
		fields.append(value);
		fields.append(EXP_SEP);
	}

	private static void addField(int field, long value, StringBuilder fields) {
		fields.append(field);
		fields.append(ASSIGN_OP);
		fields.append(value);
		fields.append(EXP_SEP);
	}

	private static void addField(int field, boolean value, StringBuilder fields) {
		fields.append(field);
		fields.append(ASSIGN_OP);
		fields.append(value);
		fields.append(EXP_SEP);
	}

	private static String tagSafeString(String aString) {
		// replaceAll takes a regex, but ';' and '=' have no special meaning there, so they are
		// replaced literally.
		aString = aString.replaceAll(EXP_SEP, EXP_SEP_SUBSTITUTION);
		aString = aString.replaceAll(ASSIGN_OP, ASSIGN_OP_SUBSTITUTION);
		return aString;
	}

	protected String encodeAdditionalNCField(DBNegotiationChannelTags channelTags) {
		StringBuilder fields = new StringBuilder();

		// Fields 15, 2, 1 and 16 are written every time. For example, depth 5, with-compil true,
		// requester false and one user a give "15=5;2=true;1=false;16=ua,;".
		addField(NC_DEPTHSUBSIZE, channelTags.getDepthSubSize(), fields);
		addField(NC_WITH_COMPIL, channelTags.isWithCompil(), fields);
		addField(NC_RFQ_TYPE, channelTags.isRequester(), fields);
		addField(NC_DISTRIBUTION, convertDistributionToString(channelTags.getDistribution()), fields);
		if (channelTags.getCustomFields() != null) {
			addField(NC_CHANNEL_CUSTOM_FIELDS, tagSafeString(channelTags.getCustomFields()), fields);
		}
		if (channelTags.getClientChannelID() != null) {
			addField(NC_CLIENT_CHANNEL_ID, tagSafeString(channelTags.getClientChannelID()), fields);
		}

		return fields.toString();
	}

	/**
	 * Users come first, each as 'u' plus the name, then groups as 'g' plus the name, each followed
	 * by a comma. An empty distribution gives the empty string.
	 */
	private String convertDistributionToString(DBNegotiationChannelDistribution distribution) {
		StringBuilder builder = new StringBuilder();

		Iterator<String> iter = distribution.getUsers().iterator();
		while (iter.hasNext()) {
			builder.append("u");
			builder.append(iter.next());
			builder.append(DISTRIB_SEP);
		}

		iter = distribution.getGroups().iterator();
		while (iter.hasNext()) {
			builder.append("g");
			builder.append(iter.next());
			builder.append(DISTRIB_SEP);
		}

		return builder.toString();
	}

	public void nullSafeSet(PreparedStatement st, Object value, int index, SessionImplementor impl) throws HibernateException, SQLException {

		if (value == null) {
			st.setNull(index, java.sql.Types.LONGVARCHAR);
		} else {
			if (value instanceof DBNegotiationChannelTags) {
				DBNegotiationChannelTags channelTags = (DBNegotiationChannelTags) value;
				String fields = encodeAdditionalNCField(channelTags);
				st.setString(index, fields);
			} else {
				// Other objects are written through toString.
				st.setString(index, value.toString());
			}
		}
	}
}
