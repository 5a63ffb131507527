package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageCollection;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

import java.util.Iterator;

// This codec is used to codec a message collection.
// An encoded collection starts with either a 0 byte representing a null collection 
//  or a 1 byte representing a non-null collection. If the collection is non-null, the next 4
//  bytes represents the size of the collection and then the remaining bytes are made of joined
//  collection elements marshalled with the ByteProtocolUtil marshaller. 
public class BinaryMessageCollectionCodec implements MessageCollectionCodec {

	// The codec factory which will allow the different supported types can be used
	protected CodecFactory codecFactory = null;
	// The Object factory give the ability to this codec to create the proper type of STObject
	protected STObjectFactory objectFactory = null;

	public void encode(MessageCollection mCol, Object buffer)
	throws MarshallingException {
		if ((buffer == null)||(!(buffer instanceof ByteBuffer))){
			throw new IllegalArgumentException("Bad buffer used");
		}
		ByteBuffer buff = (ByteBuffer)buffer;
		if (mCol != null){
			// Buffer the flag used to identify this message as being an Object collection
			buff.put((byte)1);
			// Put the number of objects within this collection
			buff.putInt( mCol.size() );
			// Encode each object of the collection
			Iterator<Object> iter = mCol.iterator();
			// The count is written before iterating, so the iterator must yield exactly
			// mCol.size() elements or decode loses its place.
			while(iter.hasNext()) {
				// Decode gets no element type, so ByteProtocolUtil.encode must write whatever is
				// needed to rebuild each element.
				ByteProtocolUtil.encode(iter.next(), buff);
			}
		}else{
			buff.put((byte)0);
		}   
	}

	public MessageCollection decode(Object buffer, Object context)
	throws MarshallingException {
		ByteBuffer buff = (ByteBuffer) buffer;
		MessageCollection mCol = null;
		// A null or non-ByteBuffer buffer yields null here, whereas encode throws.
		if ((buffer == null)||(!(buffer instanceof ByteBuffer))){
			return mCol; 
		}
		// Any flag other than 1, not only 0, decodes as a null collection. An empty non-null
		// collection comes back empty (flag 1, count 0).
		if (buff.get() == 1) {
			// We can get the number of elements within this collection.
			int size = buff.getInt();
			mCol = new MessageCollection();
			// Each element of this collection is decoded and added to the collection.
			for(int i=0;i<size;i++){
				Object obj = null;
				obj = ByteProtocolUtil.decode(buff);
				mCol.addElement(obj);
			}
		}
		return mCol;
	}

	// Returns the relative class of this codec.
	public Class<? extends MessageCollection> getRelativeClass() {
		return MessageCollection.class;
	}

}
