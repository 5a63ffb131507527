/*
 * Converts conversations between the message form and database rows in both directions, for
 * subclasses that choose the row types used for reading and inserting. Reading copies the row's
 * non-null columns onto a new conversation, unpacks the serialized custom fields, and builds the
 * owner either from the stored ID and name or, when asked, from the orchestrator or a directory
 * lookup. Writing does the reverse: it serializes only the custom fields and flattens the owner
 * into ID and name columns. The lookups come from setIBusRegistry, so that call has to come before
 * any read that fetches users. A static factory returns a default converter over the base row
 * type.
 */
package com.ixvalio.ibus.store;

import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.IBusRegistryAware;
import com.ixvalio.ibus.directory.DirectoryProvider;
import com.ixvalio.ibus.orchestration.OrderOrchestrationController;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Conversation;
import com.ixvalio.messages.structures.User;
import com.ixvalio.st.common.data.utils.UserUtil;
import com.ixvalio.st.database.DBConversation;

import java.util.Date;
import java.util.Map;

/**
 * @param <R>
 *            read DB conversation type
 * @param <I>
 *            insert DB conversation type
 */
public abstract class AbstractJDBCConversationConverter<R extends DBConversation, I extends DBConversation> extends
		Converter<Conversation, R, I> implements IBusRegistryAware {
	/**
	 * Taken from the registry; while it is null the read path skips the orchestrator check.
	 */
	private OrderOrchestrationController orchestrationController;
	/**
	 * Used only on reads with fetchUser set, to look up the owner.
	 */
	private DirectoryProvider directoryProvider;

	/**
	 * Each nullable column is checked before it is copied, so a missing value leaves the new
	 * conversation's own default in place.
	 */
	public Conversation defaultConvertFromDBToST(R dbconversation, boolean fetchUser, boolean fetchInstrument) {
		Conversation conversation = STMessageFactory.newConversation();

		conversation.setConversationID(dbconversation.getConversationID());

		if (dbconversation.getTimestamp() != null) {
			conversation.setTimeStamp(DateField.createDateField(dbconversation.getTimestamp().getTime()));
		}
		if (dbconversation.getClientConversationID() != null) {
			conversation.setClientConversationID(dbconversation.getClientConversationID());
		}
		if (dbconversation.getStatus() != null) {
			conversation.setConversationStatus(dbconversation.getStatus());
		}

		if (dbconversation.getCustomFields() != null) {
			// The column holds a whole serialized conversation; it is unpacked first and only its
			// custom fields are copied across.
			conversation.copyCustomFieldsFrom(unmarshallCustomFields(dbconversation.getCustomFields()));
		}
		if (dbconversation.getSubject() != null) {
			conversation.setSubject(dbconversation.getSubject());
		}
		if (dbconversation.getDistrib() != null) {
			conversation.setDistrib(dbconversation.getDistrib());
		}

		conversation.setSeqNum(dbconversation.getSeqNum());

		if (dbconversation.getMessage() != null) {
			conversation.setMessage(dbconversation.getMessage());
		}
		if (dbconversation.getSender() != null) {
			conversation.setSender(dbconversation.getSender());
		}
		User user = null;
		UserID userID = dbconversation.getOwnerID();
		if (fetchUser) {
			// The orchestrator owner is not looked up in the directory; a user with the
			// orchestrator ID and a fixed name is built instead.
			if (orchestrationController != null && userID.equals(orchestrationController.getOrchestratorUserID())) {
				user = STMessageFactory.newUser(orchestrationController.getOrchestratorUserID(), "SOR User");
			} else {
				user = directoryProvider.getUser(userID);
				user = UserUtil.toLightRepresentation(STMessageFactory.newUser(null, null), user);
			}
		} else {
			// Without a lookup, the owner is rebuilt from the ID and name columns, the same two
			// values the write path stores.
			user = STMessageFactory.newUser(userID, dbconversation.getOwnerName());
		}

		conversation.setOwner(user);
		return conversation;
	}

	public static Conversation unmarshallCustomFields(String customFields) {
		return STMessageFactory.unmarshallConversation(customFields);
	}

	public static String marshallCustomFields(Conversation conversation) {
		// Copying onto a blank conversation keeps the standard fields out, so the stored text
		// carries only the custom fields.
		Conversation dummy = STMessageFactory.newConversation();
		dummy.copyCustomFieldsFrom(conversation);
		return STMessageFactory.marshallConversation(dummy);
	}

	public void defaultConvertFromSTToDB(Conversation conversation, DBConversation dbConversation) {
		// With no custom fields the column is not written, so it keeps whatever value it had.
		if (conversation.hasCustomFields()) {
			dbConversation.setCustomFields(marshallCustomFields(conversation));
		}

		dbConversation.setConversationID(conversation.getConversationID());
		dbConversation.setSeqNum(conversation.getSeqNum());
		dbConversation.setClientConversationID(conversation.getClientConversationID());
		dbConversation.setStatus(conversation.getConversationStatus());
		// Stored as a Date built from epoch milliseconds; the read path turns it back with
		// getTime.
		dbConversation.setTimestamp(new Date(conversation.getTimeStamp().getValueAsLong()));
	
		dbConversation.setSubject(conversation.getSubject());
		dbConversation.setOwnerID(conversation.getOwner().getUserID());
		dbConversation.setOwnerName(conversation.getOwner().getName());
		dbConversation.setDistrib(conversation.getDistrib());
		dbConversation.setMessage(conversation.getMessage());
		dbConversation.setSender(conversation.getSender());

	}


	
	/**
	 * Each call builds a new anonymous converter that writes into a plain DBConversation and reads
	 * through the default read path.
	 */
	public static final
			AbstractJDBCConversationConverter<DBConversation, DBConversation> getDefaultConverterInstance() {
		return new AbstractJDBCConversationConverter<DBConversation, DBConversation>() {

			@Override
			public DBConversation fromSTToDB(Conversation conversation) {
				DBConversation dbStrategy = new DBConversation();
				defaultConvertFromSTToDB(conversation, dbStrategy);
				return dbStrategy;
			}

			@Override
			public Conversation fromDBToST(DBConversation dbConversation, boolean fetchUser, boolean fetchInstrument) {
				return defaultConvertFromDBToST(dbConversation, fetchUser, fetchInstrument);
			}

			
				@Override
				public Map<String, String> getFieldsMapping(){
					return null;
				}
			
		};
	}

	@Override
	public void setIBusRegistry(IBusRegistry registry) {
		// Reads that fetch users depend on both lookups being set here first.
		directoryProvider = registry.getDirectoryProvider();
		orchestrationController = registry.getOrderOrchestrationController();
		
	}

}
