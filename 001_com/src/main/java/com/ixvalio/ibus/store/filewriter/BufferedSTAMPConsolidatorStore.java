/*
 * Consolidator store whose file store is a BufferedStampFileStore at folder/securityID, built with
 * maxFileSize and thresholdWriteByteSize. flush delegates to it; the cast holds because the
 * constructor always assigns this type.
 */
package com.ixvalio.ibus.store.filewriter;

import com.ixvalio.stamp4j.BufferedStampFileStore;

import java.io.File;
import java.io.IOException;

public class BufferedSTAMPConsolidatorStore extends STAMPConsolidatorStore
{	
	public BufferedSTAMPConsolidatorStore(String securityID, String folder, int thresholdWriteByteSize, long maxFileSize) throws Exception
	{
		stampFileStore = new BufferedStampFileStore(folder + File.separator + securityID, maxFileSize, 0, codec, true, thresholdWriteByteSize);
		retrieveLastTransactionData(folder, securityID);
	}
	
	@Override
	public void flush() throws IOException
	{
		((BufferedStampFileStore)stampFileStore).flush();
	}
}
