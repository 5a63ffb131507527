/*
 * Serializes a NodeStatusReport into a custom ByteBuffer as id-tagged fields, and rebuilds one
 * from such a buffer. encode writes each set field in turn: routing (208), node name (540), node
 * status (541), peer id (542) and the synchronized flag (543). Each field sits between a header
 * and a trailer, and encode then writes the -32768 end marker and the custom fields. decode reads
 * ids until that marker, sets the property for each known id, skips unknown ones, and then reads
 * the custom fields. Strings and booleans go through plain ByteProtocolUtil helpers, while nested
 * types go through the CodecFactory with the constant 95 and their field id.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.NodeStatusReport;

public class BinaryNodeStatusReportCodec implements NodeStatusReportCodec {

    private static final org.slf4j.Logger log = org.slf4j.LoggerFactory.getLogger(BinaryNodeStatusReportCodec.class);

    /**
     * Used by every nested encode and decode call; the setter refuses null, but the constructor
     * does not check.
     */
    protected CodecFactory codecFactory;

    /**
     * Supplies the empty report that decode fills in.
     */
    protected STObjectFactory objectFactory;

    public BinaryNodeStatusReportCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }

    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        if (objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }


    @Override
    public void encode(NodeStatusReport nodeStatusReport, Object buffer) throws MarshallingException {
        // Any other buffer type throws IllegalArgumentException before a byte is written.
        if (buffer instanceof com.ixvalio.util.ByteBuffer) {
            com.ixvalio.util.ByteBuffer buff = (com.ixvalio.util.ByteBuffer) buffer;

            if (nodeStatusReport.isSetMessageRouting()) {
                com.ixvalio.messages.structures.MessageRouting messageRouting = nodeStatusReport.getMessageRouting();
                // The returned position marks the start of this field, so the trailer can complete
                // it once the content is written.
                int posBefore = com.ixvalio.messages.codecs.ByteProtocolUtil.encodeBinaryFieldHeader((short)208, buff);

                // Every single-complex field here passes 95 with its own field id, and decode
                // passes the same pair; changing one side alone breaks the round trip.
                com.ixvalio.messages.codecs.ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short)95, (short)208, buff);

                com.ixvalio.messages.codecs.ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            if (nodeStatusReport.isSetNodeName()) {
                java.lang.String nodeName = nodeStatusReport.getNodeName();
                int posBefore = com.ixvalio.messages.codecs.ByteProtocolUtil.encodeBinaryFieldHeader((short)540, buff);

                // The node name goes through encodeString with no nested codec, which case 540
                // mirrors with decodeString.
                com.ixvalio.messages.codecs.ByteProtocolUtil.encodeString(nodeName, buff);

                com.ixvalio.messages.codecs.ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            if (nodeStatusReport.isSetNodeStatus()) {
                com.ixvalio.messages.fields.NodeStatus nodeStatus = nodeStatusReport.getNodeStatus();
                int posBefore = com.ixvalio.messages.codecs.ByteProtocolUtil.encodeBinaryFieldHeader((short)541, buff);

                com.ixvalio.messages.codecs.ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, nodeStatus, (short)95, (short)541, buff);

                com.ixvalio.messages.codecs.ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            if (nodeStatusReport.isSetPeerID()) {
                com.ixvalio.messages.fields.PeerID peerID = nodeStatusReport.getPeerID();
                int posBefore = com.ixvalio.messages.codecs.ByteProtocolUtil.encodeBinaryFieldHeader((short)542, buff);

                com.ixvalio.messages.codecs.ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, peerID, (short)95, (short)542, buff);

                com.ixvalio.messages.codecs.ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            if (nodeStatusReport.isSetSynchronizedNode()) {
                // The flag is written only when the report says it is set. An unset flag is
                // missing from the buffer rather than written as false, and decode then makes no
                // setSynchronizedNode call.
                boolean synchronizedNode = nodeStatusReport.getSynchronizedNode();
                int posBefore = com.ixvalio.messages.codecs.ByteProtocolUtil.encodeBinaryFieldHeader((short)543, buff);

                com.ixvalio.messages.codecs.ByteProtocolUtil.encodeBool(synchronizedNode, buff);

                com.ixvalio.messages.codecs.ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            // end of regular fields, custom fields follow
            buff.putShort((short) -32768);
            // The custom fields follow the marker, because decode reads them only after its loop
            // stops.
            encodeCustomFields(nodeStatusReport, buff);
        }
        else {
            throw new IllegalArgumentException("Bad buffer used");
        }        
    }


    @Override
    public NodeStatusReport decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof com.ixvalio.util.ByteBuffer) {
            com.ixvalio.util.ByteBuffer buff = (com.ixvalio.util.ByteBuffer) buffer;
            // Only ids present in the buffer lead to setter calls; everything else stays as the
            // factory made it.
            NodeStatusReport res = objectFactory.newNodeStatusReport();
            boolean noMoreFields = false;

            while(!noMoreFields) {
                // Each pass reads a short id first. -32768 stops the loop, and any other value is
                // followed by an int size.
                short fid = buff.getShort();
                switch(fid) {
                    case -32768:
                        noMoreFields = true;
                        break;
                      
                    case 208: {

                          // Reading the size moves past it; the nested decode then consumes the
                          // field content itself.
                          int size = buff.getInt();
                          res.setMessageRouting((com.ixvalio.messages.structures.MessageRouting)com.ixvalio.messages.codecs.ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)95, fid, buff));
                          break;
                      }

                    case 540: {

                          int size = buff.getInt();
                          // Mirrors encodeString in encode, so both sides must keep the same
                          // string layout.
                          res.setNodeName(com.ixvalio.messages.codecs.ByteProtocolUtil.decodeString(buff));
                          break;
                      }

                    case 541: {

                          int size = buff.getInt();
                          res.setNodeStatus((com.ixvalio.messages.fields.NodeStatus)com.ixvalio.messages.codecs.ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)95, fid, buff));
                          break;
                      }

                    case 542: {

                          int size = buff.getInt();
                          res.setPeerID((com.ixvalio.messages.fields.PeerID)com.ixvalio.messages.codecs.ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)95, fid, buff));
                          break;
                      }

                    case 543: {

                          int size = buff.getInt();
                          // Mirrors encodeBool in encode; a repeated id sets the flag again with
                          // the later value.
                          res.setSynchronizedNode(com.ixvalio.messages.codecs.ByteProtocolUtil.decodeBool(buff));
                          break;
                      }

                    default :
                        // The guard keeps the message string from being built when debug logging
                        // is off.
                        if (log.isDebugEnabled()) {
                            log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
                        }

                        // Unknown ids are skipped by size minus 5; a size below 5 is rejected.
                        int size = buff.getInt();
                        if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
                        // For example, a size of 9 skips the 4 bytes that follow it, landing on
                        // the next field id.
                        buff.skip(size-5);
                }
            }

            // Custom fields are read only once the marker has ended the loop, in the order encode
            // writes them.
            decodeCustomFields(res, buff);
            return res;
        }
        else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }


    @Override
    public void encodeCustomFields(NodeStatusReport nodeStatusReport, Object buffer) throws MarshallingException {
        com.ixvalio.messages.codecs.ByteProtocolUtil.encodeCustomFields(nodeStatusReport, buffer, codecFactory);
    }


    @Override
    public void decodeCustomFields(NodeStatusReport nodeStatusReport, Object buffer) throws MarshallingException {
        com.ixvalio.messages.codecs.ByteProtocolUtil.decodeCustomFields(nodeStatusReport, buffer, codecFactory);
    }


    @Override
    public Class<NodeStatusReport> getRelativeClass() {
        return NodeStatusReport.class;
    }
}
