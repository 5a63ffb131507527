package com.ixvalio.messages.structures;

import com.ixvalio.messages.StructureInterface;
import com.ixvalio.messages.fields.UserID;

/**
 * Structure containing specific information for a "remote execution".</p>
 *
 */
public interface RemoteInformation extends StructureInterface {

    /**
     * Type identifier of the structure.
     */
    public static final short RemoteInformation_CODEC_TYPE = 8;

    /**
     * Covariant return type, so callers get a RemoteInformation without casting.
     */
    RemoteInformation clone();

    /**
     * Indicate if the execAuthority field has already been set.
     * 
     * @return true if the execAuthority field is set.
     */
    boolean isSetExecAuthority();

    /* Generated part start */

    /**
     * Returns the User Authority.
     * 
     * @return user Authority
     */
    UserID getExecAuthority();

    /**
     * <p>
     * Sets a User Authority.</p>
     * 
     * @param execAuthority value
     */
    void setExecAuthority(UserID execAuthority);
    /* Generated part end */

}
