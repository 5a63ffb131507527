/*
 * Declares a message that adjusts an available trading limit. It carries two user identifiers, a
 * quantity, a side and a LimitSyncAction, each behind an isSet flag, a getter and a setter, while
 * the security comes from SecurityRelatedStructure.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.fields.LimitSyncAction;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.UserID;

/**
 * 
 * Updates available trading limit, in order to synchronize with the limit seen by a remote venue.
 * 
 */


public interface LimitSync extends SecurityRelatedStructure {
	/**
	 * Codec type 37 identifies this message when it is encoded.
	 */
	public static final short LimitSync_CODEC_TYPE = 37;
	@Override
	public LimitSync clone();
	public boolean isSetUserID1();
	public UserID getUserID1();
	public void setUserID1(UserID value);
	public boolean isSetUserID2();
	public UserID getUserID2();
	public void setUserID2(UserID value);
	public boolean isSetQuantity();
	public Quantity getQuantity();
	public void setQuantity(Quantity value);
	public boolean isSetSide();
	public Side getSide();
	public void setSide(Side value);
	public boolean isSetAction();
	public LimitSyncAction getAction();
	public void setAction(LimitSyncAction value);
}
