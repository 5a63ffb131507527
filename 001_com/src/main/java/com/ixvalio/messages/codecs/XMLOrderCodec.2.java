package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.BasketID;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.ClientStrategyID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.DiscretionOffsetValue;
import com.ixvalio.messages.fields.ExecutionCondition;
import com.ixvalio.messages.fields.ExecutionID;
import com.ixvalio.messages.fields.IntegerField;
import com.ixvalio.messages.fields.LastLiquidityInd;
import com.ixvalio.messages.fields.LongField;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.OrdStatus;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.PeggingKey;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.StrategyID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.TimeInForce;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.fields.TradingSessionID;
import com.ixvalio.messages.fields.TriggerPriceType;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.AbsoluteDate;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.FailoverData;
import com.ixvalio.messages.structures.OrchestrationContext;
import com.ixvalio.messages.structures.OrchestrationInformation;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.User;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// Reads an XML order element field by field, hands each field to the matching codec,
// and then decodes the custom fields.
public class XMLOrderCodec implements OrderCodec {

    private static final Logger log = LoggerFactory.getLogger(XMLOrderCodec.class);
    /**
     * Used with no null check: by numeric type in the plain branches and by name in the typed and
     * list branches, so it must be set before decode.
     */
    protected CodecFactory codecFactory;
    protected STObjectFactory objectFactory;
    /**
     * May be null. Unknown untyped fields are then only logged as a warning instead of being
     * reported.
     */
    protected MarshallingListener listener;

    
    /**
     * @see com.ixvalio.messages.codecs.OrderCodec#decode(java.lang.Object, java.lang.Object)
     */
    @Override
    public Order decode(Object buffer, Object context) throws MarshallingException {
        // The caller's StringBuilder is consumed in place: every element is deleted as it is read,
        // so once decode returns the decoded elements are gone from it. Any other buffer type is
        // rejected before anything is read or created.
        if(!(buffer instanceof StringBuilder)) {
            throw new IllegalArgumentException("Bad buffer used"); 
        }
        StringBuilder xmlString = (StringBuilder)buffer;
        // The order is created before any tag is read, so an empty or exhausted buffer still
        // returns a fresh order with no fields set.
        Order result = objectFactory.newOrder();

        // relativeName is the tag whose closing form ends the loop. A String context replaces it,
        // so an order nested under another element name can be read. For context "ParentOrder",
        // decoding stops at "</ParentOrder>". A null or non-String context keeps "Order".
        String relativeName = "Order";
        if(context!=null && context instanceof String) {
            relativeName = (String)context;
        }
        
        // Holds the literal tag text being searched for. Every branch sets it again before each
        // delete.
        String xmlPortion=null;
        try{
        	 String field = "";
		      do {
		          // Each pass takes the text between the first character and the first '>' of what
		          // is left, so the buffer must begin exactly at a '<'. Every branch deletes
		          // through the end of the element it handled, which leaves the next tag at the
		          // head. Any whitespace or text between elements would become part of the next
		          // field name. Example: with "<Side>1</Side></Order>" left, field is "Side"; once
		          // that element is deleted, the next pass reads "/Order". When no '>' remains,
		          // indexOf gives -1 and substring(1, -1) throws StringIndexOutOfBoundsException,
		          // which ends the loop through the catch at the bottom.
		          field = xmlString.substring(1, xmlString.indexOf(">"));
			
			if(field.equals("OrdType")) {
				// Plain tag with no attributes, so the fixed codec for this field is used. Exact
				// equality keeps names that share a suffix, such as Date and CreationDate, apart.
				xmlPortion = "<OrdType>";
	            // Removes the opening tag so that the buffer starts with the content the codec
	            // reads.
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            // The codec registered under this type number must return an OrdType. Any other
	            // result fails the cast below, and that exception leaves decode.
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 166);
	            OrdType value = (OrdType) codec.decode(xmlString, field);
	            result.setOrdType(value);
	            xmlPortion = "</OrdType>";
	            // Deletes through the closing tag whatever amount of content the codec consumed,
	            // so the next pass starts at the following element.
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("OrdType type=")>=0) {
				// The tag carries a type attribute, as in OrdType type="X". The value is then
				// decoded by the codec named in the attribute, not by the fixed codec of the plain
				// branch.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            // Only a tag with no "custom" anywhere in its text is consumed here. posit is
	            // always above 0 in a named branch because the name comes before "type=".
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	// posit - 1 drops the space before "type=". Example: for the tag text Price
	            	// type="Foo" (16 characters), posit is 6, so fname is "Price". fname is used
	            	// both for the setter name and for the closing tag deleted below.
	            	String fname = field.substring(0, posit-1);
	            	// The + 1 skips the opening quote and length() - 1 drops the closing one. With
	            	// posit 6 and length 16, the substring runs from 12 to 15 and gives Foo, which
	            	// then goes through XMLProtocolUtil.getType before it is used as a codec name.
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	// Only the opening tag goes, so the element content is at the head of the
	            	// buffer for the codec.
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	// With no codec under that name the field is not decoded, and the content is
	            	// skipped by the closing-tag delete.
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						// The setter is chosen by name among public methods only. The first method
						// named "set" + fname is called whatever its parameter type, and
						// Class.getMethods returns methods in no defined order.
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								// The codec reads the content only after a matching setter has
								// been found. With no such setter, nothing is decoded and the
								// content is skipped by the closing-tag delete below.
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	// A failure in the codec, in the reflective call or in the setter
	                        	// itself is only logged by message. The field stays unset and
	                        	// decoding goes on after the closing tag.
	                        	log.error(e.getMessage());
	                    }
	                }
	                // Deletes through the closing tag named after fname, whatever the codec left
	                // behind.
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("TimeInForce")) {
				// Same pattern as OrdType: the codec under this type number must return a
				// TimeInForce, or the cast fails and leaves decode.
				xmlPortion = "<TimeInForce>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 165);
	            TimeInForce value = (TimeInForce) codec.decode(xmlString, field);
	            result.setTimeInForce(value);
	            xmlPortion = "</TimeInForce>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("TimeInForce type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("ExecutionConditions")) {
				// List element: children are decoded one by one until its own closing tag is met.
				// The list is stored even when it has no children.
				xmlPortion = "<ExecutionConditions>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            boolean keepOnReading = true;
	            List<ExecutionCondition> elementList = new ArrayList<ExecutionCondition>();
	            String elementName="";
	            // keepOnReading becomes false only at the closing tag. The continue after each
	            // child starts the next read.
	            while (keepOnReading) {
			  	// The child name goes through XMLProtocolUtil.getType and picks the codec by name,
			  	// so children of different kinds can share the list.
			  	elementName = XMLProtocolUtil.getType(xmlString.substring(1, xmlString.indexOf(">")));
	            	if (!elementName.equals("/ExecutionConditions")) {
	            		xmlPortion = "<"+elementName+">";
	            		// Each child must open with exactly "<" + name + ">" for this delete to
	            		// land at its content.
	            		xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            		Codec<? extends MessageElement> codec = codecFactory.getCodecByName(elementName);
					// A child with no codec of that name adds nothing to the list and is skipped
					// by the closing-tag delete that follows.
					if (codec != null) {
						Object value = codec.decode(xmlString, elementName);
						// After unwrapping, every decoded child must be an ExecutionCondition.
						// Anything else fails the cast and leaves decode.
						elementList.add((ExecutionCondition)XMLProtocolUtil.getUnwrappedField(value));
					}
					xmlPortion = "</"+elementName+">";
	                        xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	                        continue;
	            	}
				keepOnReading=false;
	            }
	            // An element with no children gives an empty list, never null.
	            result.setExecutionConditions(elementList);
	            xmlPortion = "</ExecutionConditions>";
	            // The list's closing tag was only looked at by the loop and is still at the head
	            // of the buffer.
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.equals("OrdStatus")) {
				// The codec under this type number must return an OrdStatus, or the cast fails and
				// leaves decode.
				xmlPortion = "<OrdStatus>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 132);
	            OrdStatus value = (OrdStatus) codec.decode(xmlString, field);
	            result.setOrdStatus(value);
	            xmlPortion = "</OrdStatus>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("OrdStatus type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("CreationDate")) {
				// DateField codec. Date, InitialDate, TimeStamp and TransactTimeStamp use the same
				// type number and cast.
				xmlPortion = "<CreationDate>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 218);
	            DateField value = (DateField) codec.decode(xmlString, field);
	            result.setCreationDate(value);
	            xmlPortion = "</CreationDate>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("CreationDate type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("Date")) {
				// Same DateField codec as CreationDate. The exact-name test keeps a plain
				// CreationDate or InitialDate tag out of this branch.
				xmlPortion = "<Date>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 218);
	            DateField value = (DateField) codec.decode(xmlString, field);
	            result.setDate(value);
	            xmlPortion = "</Date>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("Date type=")>=0) {
				// This test also matches a typed InitialDate tag, which is tested further down, so
				// such a tag is handled here. The setter and closing tag still come from the tag
				// text, so InitialDate is the field that is set.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("InitialDate")) {
				// Same DateField codec as CreationDate and Date.
				xmlPortion = "<InitialDate>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 218);
	            DateField value = (DateField) codec.decode(xmlString, field);
	            result.setInitialDate(value);
	            xmlPortion = "</InitialDate>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("InitialDate type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("TimeStamp")) {
				// Same DateField codec as the other date fields. Because the test is exact,
				// ExpireTimeStamp and TransactTimeStamp keep their own branches.
				xmlPortion = "<TimeStamp>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 218);
	            DateField value = (DateField) codec.decode(xmlString, field);
	            result.setTimeStamp(value);
	            xmlPortion = "</TimeStamp>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("TimeStamp type=")>=0) {
				// This test also matches typed ExpireTimeStamp and TransactTimeStamp tags, which
				// are tested further down. The setter and closing tag still come from the tag
				// text, so the named field is set.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("Client")) {
				// The result must be a UserID. ExecAuthority, LastOperatorID and Counterpart use
				// the same type number and cast.
				xmlPortion = "<Client>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 199);
	            UserID value = (UserID) codec.decode(xmlString, field);
	            result.setClient(value);
	            xmlPortion = "</Client>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("Client type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("Quantity")) {
				// The result must be a Quantity. LeavesQuantity, CumulatedQuantity,
				// PendingFilledQuantity, MinimumQuantity, IcebergPeak and LastShares use the same
				// type number and cast.
				xmlPortion = "<Quantity>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 223);
	            Quantity value = (Quantity) codec.decode(xmlString, field);
	            result.setQuantity(value);
	            xmlPortion = "</Quantity>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("Quantity type=")>=0) {
				// This test also matches typed LeavesQuantity, CumulatedQuantity,
				// PendingFilledQuantity and MinimumQuantity tags, which are tested further down.
				// fname is taken from the tag text, so the right setter is still called.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("LeavesQuantity")) {
				// Same Quantity codec as Quantity.
				xmlPortion = "<LeavesQuantity>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 223);
	            Quantity value = (Quantity) codec.decode(xmlString, field);
	            result.setLeavesQuantity(value);
	            xmlPortion = "</LeavesQuantity>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("LeavesQuantity type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("CumulatedQuantity")) {
				// Same Quantity codec as Quantity.
				xmlPortion = "<CumulatedQuantity>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 223);
	            Quantity value = (Quantity) codec.decode(xmlString, field);
	            result.setCumulatedQuantity(value);
	            xmlPortion = "</CumulatedQuantity>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("CumulatedQuantity type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("PendingFilledQuantity")) {
				// Same Quantity codec as Quantity.
				xmlPortion = "<PendingFilledQuantity>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 223);
	            Quantity value = (Quantity) codec.decode(xmlString, field);
	            result.setPendingFilledQuantity(value);
	            xmlPortion = "</PendingFilledQuantity>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("PendingFilledQuantity type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("Spreads")) {
				// List of prices read like ExecutionConditions: children stop at "/Spreads",
				// children with no codec are skipped, and an empty element gives an empty list.
				xmlPortion = "<Spreads>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            boolean keepOnReading = true;
	            List<Price> elementList = new ArrayList<Price>();
	            String elementName="";
	            while (keepOnReading) {
			  	elementName = XMLProtocolUtil.getType(xmlString.substring(1, xmlString.indexOf(">")));
	            	if (!elementName.equals("/Spreads")) {
	            		xmlPortion = "<"+elementName+">";
	            		xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            		Codec<? extends MessageElement> codec = codecFactory.getCodecByName(elementName);
					if (codec != null) {
						Object value = codec.decode(xmlString, elementName);
						// After unwrapping, each child must be a Price, or the cast fails and
						// leaves decode.
						elementList.add((Price)XMLProtocolUtil.getUnwrappedField(value));
					}
					xmlPortion = "</"+elementName+">";
	                        xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	                        continue;
	            	}
				keepOnReading=false;
	            }
	            result.setSpreads(elementList);
	            xmlPortion = "</Spreads>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.equals("Price")) {
				// The result must be a Price. StopPrice, AvgPx, LastPx, PegPrice and
				// TriggeredPrice use the same type number and cast.
				xmlPortion = "<Price>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 221);
	            Price value = (Price) codec.decode(xmlString, field);
	            result.setPrice(value);
	            xmlPortion = "</Price>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("Price type=")>=0) {
				// This test also matches typed StopPrice, PegPrice and TriggeredPrice tags, which
				// are tested further down. fname is taken from the tag text, so the right setter
				// is still called.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("StopPrice")) {
				// Same Price codec as Price.
				xmlPortion = "<StopPrice>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 221);
	            Price value = (Price) codec.decode(xmlString, field);
	            result.setStopPrice(value);
	            xmlPortion = "</StopPrice>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("StopPrice type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("DiscretionOffsetValue")) {
				// The codec under this type number must return a DiscretionOffsetValue, or the
				// cast fails.
				xmlPortion = "<DiscretionOffsetValue>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 231);
	            DiscretionOffsetValue value = (DiscretionOffsetValue) codec.decode(xmlString, field);
	            result.setDiscretionOffsetValue(value);
	            xmlPortion = "</DiscretionOffsetValue>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("DiscretionOffsetValue type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("MinimumQuantity")) {
				// Same Quantity codec as Quantity.
				xmlPortion = "<MinimumQuantity>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 223);
	            Quantity value = (Quantity) codec.decode(xmlString, field);
	            result.setMinimumQuantity(value);
	            xmlPortion = "</MinimumQuantity>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("MinimumQuantity type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("IcebergPeak")) {
				// Same Quantity codec as Quantity.
				xmlPortion = "<IcebergPeak>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 223);
	            Quantity value = (Quantity) codec.decode(xmlString, field);
	            result.setIcebergPeak(value);
	            xmlPortion = "</IcebergPeak>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("IcebergPeak type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("IcebergRefillPeriod")) {
				// The setter takes the plain value, so the decoded IntegerField is unwrapped
				// before it is set.
				xmlPortion = "<IcebergRefillPeriod>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 214);
	            IntegerField field_obj = (IntegerField) codec.decode(xmlString, field);
	            result.setIcebergRefillPeriod(field_obj.getValue());
	            xmlPortion = "</IcebergRefillPeriod>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("IcebergRefillPeriod type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("AcknowledgeOnTradeTimeout")) {
				// The setter takes the plain value, so the decoded LongField is unwrapped before
				// it is set.
				xmlPortion = "<AcknowledgeOnTradeTimeout>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 215);
	            LongField field_obj = (LongField) codec.decode(xmlString, field);
	            result.setAcknowledgeOnTradeTimeout(field_obj.getValue());
	            xmlPortion = "</AcknowledgeOnTradeTimeout>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("AcknowledgeOnTradeTimeout type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("OrderID")) {
				// The codec under this type number must return an OrderID, or the cast fails.
				xmlPortion = "<OrderID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 188);
	            OrderID value = (OrderID) codec.decode(xmlString, field);
	            result.setOrderID(value);
	            xmlPortion = "</OrderID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("OrderID type=")>=0) {
				// This test also matches typed ClientOrderID, OrigClientOrderID and
				// ExternalClientOrderID tags, which are tested further down. fname is taken from
				// the tag text, so the right setter is still called.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("ClientOrderID")) {
				// The result must be a ClientOrderID. OrigClientOrderID and ExternalClientOrderID
				// use the same type number and cast.
				xmlPortion = "<ClientOrderID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 173);
	            ClientOrderID value = (ClientOrderID) codec.decode(xmlString, field);
	            result.setClientOrderID(value);
	            xmlPortion = "</ClientOrderID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("ClientOrderID type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("OrigClientOrderID")) {
				// Same ClientOrderID codec as ClientOrderID.
				xmlPortion = "<OrigClientOrderID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 173);
	            ClientOrderID value = (ClientOrderID) codec.decode(xmlString, field);
	            result.setOrigClientOrderID(value);
	            xmlPortion = "</OrigClientOrderID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("OrigClientOrderID type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("Owner")) {
				// Owner is a full User structure, unlike Client, which is a UserID, so a different
				// codec type is used.
				xmlPortion = "<Owner>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 25);
	            User value = (User) codec.decode(xmlString, field);
	            result.setOwner(value);
	            xmlPortion = "</Owner>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("Owner type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("SecurityDefinition")) {
				// The codec must return a SecurityDefinition structure. Its nested content is read
				// by that codec, and this branch then deletes through the first
				// "</SecurityDefinition>" it finds.
				xmlPortion = "<SecurityDefinition>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 4);
	            SecurityDefinition value = (SecurityDefinition) codec.decode(xmlString, field);
	            result.setSecurityDefinition(value);
	            xmlPortion = "</SecurityDefinition>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("SecurityDefinition type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("Side")) {
				// The codec under this type number must return a Side, or the cast fails.
				xmlPortion = "<Side>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 141);
	            Side value = (Side) codec.decode(xmlString, field);
	            result.setSide(value);
	            xmlPortion = "</Side>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("Side type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("Distrib")) {
				// The codec must return a Distrib structure. This branch then deletes through the
				// first "</Distrib>" it finds.
				xmlPortion = "<Distrib>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 9);
	            Distrib value = (Distrib) codec.decode(xmlString, field);
	            result.setDistrib(value);
	            xmlPortion = "</Distrib>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("Distrib type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("TradingConditions")) {
				// List of trading conditions read like ExecutionConditions: children stop at
				// "/TradingConditions", children with no codec are skipped, and an empty element
				// gives an empty list.
				xmlPortion = "<TradingConditions>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            boolean keepOnReading = true;
	            List<TradingCondition> elementList = new ArrayList<TradingCondition>();
	            String elementName="";
	            while (keepOnReading) {
			  	elementName = XMLProtocolUtil.getType(xmlString.substring(1, xmlString.indexOf(">")));
	            	if (!elementName.equals("/TradingConditions")) {
	            		xmlPortion = "<"+elementName+">";
	            		xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            		Codec<? extends MessageElement> codec = codecFactory.getCodecByName(elementName);
					if (codec != null) {
						Object value = codec.decode(xmlString, elementName);
						// After unwrapping, each child must be a TradingCondition, or the cast
						// fails and leaves decode.
						elementList.add((TradingCondition)XMLProtocolUtil.getUnwrappedField(value));
					}
					xmlPortion = "</"+elementName+">";
	                        xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	                        continue;
	            	}
				keepOnReading=false;
	            }
	            result.setTradingConditions(elementList);
	            xmlPortion = "</TradingConditions>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.equals("Indicative")) {
				// Boolean field. LocallyTradable, Dark, Proxy and CircuitBroken use the same type
				// number.
				xmlPortion = "<Indicative>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 131);
	            BooleanField field_obj = (BooleanField) codec.decode(xmlString, field);
	            // A null result from the codec leaves the flag unset instead of calling the
	            // setter.
	            if(field_obj!=null) {
	                result.setIndicative(field_obj.getValue());
	            }
	            xmlPortion = "</Indicative>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("Indicative type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("LocallyTradable")) {
				// Same boolean codec as Indicative. A null result leaves the flag unset.
				xmlPortion = "<LocallyTradable>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 131);
	            BooleanField field_obj = (BooleanField) codec.decode(xmlString, field);
	            if(field_obj!=null) {
	                result.setLocallyTradable(field_obj.getValue());
	            }
	            xmlPortion = "</LocallyTradable>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("LocallyTradable type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("ExpireTimeStamp")) {
				// An AbsoluteDate, not a DateField like the timestamp fields above, so a different
				// codec type is used. GoodAfterTime uses the same one.
				xmlPortion = "<ExpireTimeStamp>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 21);
	            AbsoluteDate value = (AbsoluteDate) codec.decode(xmlString, field);
	            result.setExpireTimeStamp(value);
	            xmlPortion = "</ExpireTimeStamp>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("ExpireTimeStamp type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("CounterpartMsg")) {
				// String field. MatchingComment, Text, ExternalClientOrderIDPrefix, Reason and
				// CollaborativeStatus use the same type number.
				xmlPortion = "<CounterpartMsg>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 212);
	            StringField field_obj = (StringField) codec.decode(xmlString, field);
	            // The setter takes a plain String, so the StringField is unwrapped first.
	            result.setCounterpartMsg(field_obj.getValue());
	            xmlPortion = "</CounterpartMsg>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("CounterpartMsg type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("MatchingComment")) {
				// Same StringField codec as CounterpartMsg, unwrapped before it is set.
				xmlPortion = "<MatchingComment>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 212);
	            StringField field_obj = (StringField) codec.decode(xmlString, field);
	            result.setMatchingComment(field_obj.getValue());
	            xmlPortion = "</MatchingComment>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("MatchingComment type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("ClientRFQID")) {
				// The codec under this type number must return a ClientRFQID, or the cast fails.
				xmlPortion = "<ClientRFQID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 201);
	            ClientRFQID value = (ClientRFQID) codec.decode(xmlString, field);
	            result.setClientRFQID(value);
	            xmlPortion = "</ClientRFQID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("ClientRFQID type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("RFQID")) {
				// The codec under this type number must return an RFQID, or the cast fails.
				xmlPortion = "<RFQID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 202);
	            RFQID value = (RFQID) codec.decode(xmlString, field);
	            result.setRFQID(value);
	            xmlPortion = "</RFQID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("RFQID type=")>=0) {
				// A typed ClientRFQID tag also contains "RFQID type=", but the ClientRFQID test
				// comes first and takes it, so only RFQID itself arrives here.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("MDEntryID")) {
				// The codec under this type number must return an MDEntryID, or the cast fails.
				xmlPortion = "<MDEntryID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 229);
	            MDEntryID value = (MDEntryID) codec.decode(xmlString, field);
	            result.setMDEntryID(value);
	            xmlPortion = "</MDEntryID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("MDEntryID type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("OrchestrationContext")) {
				// The codec must return an OrchestrationContext structure. This branch then
				// deletes through the first "</OrchestrationContext>" it finds.
				xmlPortion = "<OrchestrationContext>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 109);
	            OrchestrationContext value = (OrchestrationContext) codec.decode(xmlString, field);
	            result.setOrchestrationContext(value);
	            xmlPortion = "</OrchestrationContext>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("OrchestrationContext type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("OrchestrationInformation")) {
				// The codec must return an OrchestrationInformation structure, read under a type
				// number different from OrchestrationContext.
				xmlPortion = "<OrchestrationInformation>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 110);
	            OrchestrationInformation value = (OrchestrationInformation) codec.decode(xmlString, field);
	            result.setOrchestrationInformation(value);
	            xmlPortion = "</OrchestrationInformation>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("OrchestrationInformation type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.indexOf("OrchestrationParentID type=")>=0) {
				xmlPortion="type=";
	            // This name has only a typed form here. A plain <OrchestrationParentID> tag with
	            // no type attribute matches none of the named tests and is handled as an unknown
	            // field below.
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("ExecAuthority")) {
				// Same UserID codec as Client.
				xmlPortion = "<ExecAuthority>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 199);
	            UserID value = (UserID) codec.decode(xmlString, field);
	            result.setExecAuthority(value);
	            xmlPortion = "</ExecAuthority>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("ExecAuthority type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("FailoverData")) {
				// The codec must return a FailoverData structure. This branch then deletes through
				// the first "</FailoverData>" it finds.
				xmlPortion = "<FailoverData>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 14);
	            FailoverData value = (FailoverData) codec.decode(xmlString, field);
	            result.setFailoverData(value);
	            xmlPortion = "</FailoverData>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("FailoverData type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("Dark")) {
				// Same boolean codec as Indicative. A null result leaves the flag unset.
				xmlPortion = "<Dark>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 131);
	            BooleanField field_obj = (BooleanField) codec.decode(xmlString, field);
	            if(field_obj!=null) {
	                result.setDark(field_obj.getValue());
	            }
	            xmlPortion = "</Dark>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("Dark type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("PeggingKey")) {
				// The codec under this type number must return a PeggingKey, or the cast fails.
				xmlPortion = "<PeggingKey>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 230);
	            PeggingKey value = (PeggingKey) codec.decode(xmlString, field);
	            result.setPeggingKey(value);
	            xmlPortion = "</PeggingKey>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("PeggingKey type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("LastOperatorID")) {
				// Same UserID codec as Client.
				xmlPortion = "<LastOperatorID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 199);
	            UserID value = (UserID) codec.decode(xmlString, field);
	            result.setLastOperatorID(value);
	            xmlPortion = "</LastOperatorID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("LastOperatorID type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("Text")) {
				// Same StringField codec as CounterpartMsg, unwrapped before it is set.
				xmlPortion = "<Text>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 212);
	            StringField field_obj = (StringField) codec.decode(xmlString, field);
	            result.setText(field_obj.getValue());
	            xmlPortion = "</Text>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("Text type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("ExternalClientOrderID")) {
				// Same ClientOrderID codec as ClientOrderID.
				xmlPortion = "<ExternalClientOrderID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 173);
	            ClientOrderID value = (ClientOrderID) codec.decode(xmlString, field);
	            result.setExternalClientOrderID(value);
	            xmlPortion = "</ExternalClientOrderID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("ExternalClientOrderID type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("ExternalClientOrderIDPrefix")) {
				// A plain string set through the StringField codec. The exact-name test keeps it
				// apart from ExternalClientOrderID.
				xmlPortion = "<ExternalClientOrderIDPrefix>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 212);
	            StringField field_obj = (StringField) codec.decode(xmlString, field);
	            result.setExternalClientOrderIDPrefix(field_obj.getValue());
	            xmlPortion = "</ExternalClientOrderIDPrefix>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("ExternalClientOrderIDPrefix type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("TransactTimeStamp")) {
				// Same DateField codec as CreationDate.
				xmlPortion = "<TransactTimeStamp>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 218);
	            DateField value = (DateField) codec.decode(xmlString, field);
	            result.setTransactTimeStamp(value);
	            xmlPortion = "</TransactTimeStamp>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("TransactTimeStamp type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("Currency")) {
				// The codec under this type number must return an STCurrency, or the cast fails.
				xmlPortion = "<Currency>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 130);
	            STCurrency value = (STCurrency) codec.decode(xmlString, field);
	            result.setCurrency(value);
	            xmlPortion = "</Currency>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("Currency type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("AvgPx")) {
				// Same Price codec as Price.
				xmlPortion = "<AvgPx>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 221);
	            Price value = (Price) codec.decode(xmlString, field);
	            result.setAvgPx(value);
	            xmlPortion = "</AvgPx>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("AvgPx type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("LastShares")) {
				// Same Quantity codec as Quantity.
				xmlPortion = "<LastShares>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 223);
	            Quantity value = (Quantity) codec.decode(xmlString, field);
	            result.setLastShares(value);
	            xmlPortion = "</LastShares>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("LastShares type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("LastPx")) {
				// Same Price codec as Price.
				xmlPortion = "<LastPx>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 221);
	            Price value = (Price) codec.decode(xmlString, field);
	            result.setLastPx(value);
	            xmlPortion = "</LastPx>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("LastPx type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("Reason")) {
				// Same StringField codec as CounterpartMsg, unwrapped before it is set.
				xmlPortion = "<Reason>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 212);
	            StringField field_obj = (StringField) codec.decode(xmlString, field);
	            result.setReason(field_obj.getValue());
	            xmlPortion = "</Reason>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("Reason type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("LastLiquidityInd")) {
				// The codec under this type number must return a LastLiquidityInd, or the cast
				// fails.
				xmlPortion = "<LastLiquidityInd>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 163);
	            LastLiquidityInd value = (LastLiquidityInd) codec.decode(xmlString, field);
	            result.setLastLiquidityInd(value);
	            xmlPortion = "</LastLiquidityInd>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("LastLiquidityInd type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("MultiLegSecurityReference")) {
				// The value is a SecurityID read by its own codec type, not a SecurityDefinition
				// structure.
				xmlPortion = "<MultiLegSecurityReference>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 189);
	            SecurityID value = (SecurityID) codec.decode(xmlString, field);
	            result.setMultiLegSecurityReference(value);
	            xmlPortion = "</MultiLegSecurityReference>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("MultiLegSecurityReference type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("Counterpart")) {
				// Same UserID codec as Client.
				xmlPortion = "<Counterpart>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 199);
	            UserID value = (UserID) codec.decode(xmlString, field);
	            result.setCounterpart(value);
	            xmlPortion = "</Counterpart>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("Counterpart type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("CollaborativeStatus")) {
				// Same StringField codec as CounterpartMsg, unwrapped before it is set.
				xmlPortion = "<CollaborativeStatus>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 212);
	            StringField field_obj = (StringField) codec.decode(xmlString, field);
	            result.setCollaborativeStatus(field_obj.getValue());
	            xmlPortion = "</CollaborativeStatus>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("CollaborativeStatus type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("NegotiationID")) {
				// The codec under this type number must return a NegotiationID, or the cast fails.
				xmlPortion = "<NegotiationID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 232);
	            NegotiationID value = (NegotiationID) codec.decode(xmlString, field);
	            result.setNegotiationID(value);
	            xmlPortion = "</NegotiationID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("NegotiationID type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("ExecID")) {
				// The tag is ExecID but the value type is ExecutionID, so a rename on either side
				// must keep both in step.
				xmlPortion = "<ExecID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 185);
	            ExecutionID value = (ExecutionID) codec.decode(xmlString, field);
	            result.setExecID(value);
	            xmlPortion = "</ExecID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("ExecID type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("BasketID")) {
				// The codec under this type number must return a BasketID, or the cast fails.
				xmlPortion = "<BasketID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 321);
	            BasketID value = (BasketID) codec.decode(xmlString, field);
	            result.setBasketID(value);
	            xmlPortion = "</BasketID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("BasketID type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("PegPrice")) {
				// Same Price codec as Price.
				xmlPortion = "<PegPrice>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 221);
	            Price value = (Price) codec.decode(xmlString, field);
	            result.setPegPrice(value);
	            xmlPortion = "</PegPrice>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("PegPrice type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("Proxy")) {
				// Same boolean codec as Indicative. A null result leaves the flag unset.
				xmlPortion = "<Proxy>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 131);
	            BooleanField field_obj = (BooleanField) codec.decode(xmlString, field);
	            if(field_obj!=null) {
	                result.setProxy(field_obj.getValue());
	            }
	            xmlPortion = "</Proxy>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("Proxy type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("CircuitBroken")) {
				// Same boolean codec as Indicative. A null result leaves the flag unset.
				xmlPortion = "<CircuitBroken>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 131);
	            BooleanField field_obj = (BooleanField) codec.decode(xmlString, field);
	            if(field_obj!=null) {
	                result.setCircuitBroken(field_obj.getValue());
	            }
	            xmlPortion = "</CircuitBroken>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("CircuitBroken type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("TriggerPriceType")) {
				// The codec under this type number must return a TriggerPriceType, or the cast
				// fails.
				xmlPortion = "<TriggerPriceType>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 334);
	            TriggerPriceType value = (TriggerPriceType) codec.decode(xmlString, field);
	            result.setTriggerPriceType(value);
	            xmlPortion = "</TriggerPriceType>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("TriggerPriceType type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("StrategyID")) {
				// The codec under this type number must return a StrategyID, or the cast fails.
				xmlPortion = "<StrategyID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 343);
	            StrategyID value = (StrategyID) codec.decode(xmlString, field);
	            result.setStrategyID(value);
	            xmlPortion = "</StrategyID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("StrategyID type=")>=0) {
				// This test also matches a typed ClientStrategyID tag, which is tested further
				// down. fname is taken from the tag text, so setClientStrategyID is still the
				// setter called.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("GoodAfterTime")) {
				// Same AbsoluteDate codec as ExpireTimeStamp.
				xmlPortion = "<GoodAfterTime>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 21);
	            AbsoluteDate value = (AbsoluteDate) codec.decode(xmlString, field);
	            result.setGoodAfterTime(value);
	            xmlPortion = "</GoodAfterTime>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("GoodAfterTime type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("ClientStrategyID")) {
				// The codec under this type number must return a ClientStrategyID, or the cast
				// fails.
				xmlPortion = "<ClientStrategyID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 342);
	            ClientStrategyID value = (ClientStrategyID) codec.decode(xmlString, field);
	            result.setClientStrategyID(value);
	            xmlPortion = "</ClientStrategyID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("ClientStrategyID type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("TradingSessionID")) {
				// The codec under this type number must return a TradingSessionID, or the cast
				// fails.
				xmlPortion = "<TradingSessionID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 380);
	            TradingSessionID value = (TradingSessionID) codec.decode(xmlString, field);
	            result.setTradingSessionID(value);
	            xmlPortion = "</TradingSessionID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("TradingSessionID type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("TriggeredPrice")) {
				// Same Price codec as Price.
				xmlPortion = "<TriggeredPrice>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 221);
	            Price value = (Price) codec.decode(xmlString, field);
	            result.setTriggeredPrice(value);
	            xmlPortion = "</TriggeredPrice>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.indexOf("TriggeredPrice type=")>=0) {
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} 
		else if (field.indexOf("type=") > 0 && field.indexOf("custom") < 0) {
      // typed field that Order does not know: keep it as a custom field
      xmlPortion="type=";
		// Only typed tags whose name fits none of the named tests above arrive here. The value is
		// stored with forceCustomField under the tag name rather than through a setter.
		int posit = field.indexOf(xmlPortion);
		if(posit > 0 && field.indexOf("custom")<0) {
  	    	String fname = field.substring(0, posit-1);
		  	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
  	    	xmlString.delete(0, xmlString.indexOf(">")+1);
  	    	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
  	    	// With no codec for that type name nothing is stored, but the content is still skipped
  	    	// by the closing-tag delete below.
  	    	if(codec!=null) {
  	    		// Unlike the named typed branches, this call is not inside a try. A codec failure
  	    		// here leaves decode.
  	    		Object newValue = codec.decode(xmlString, fname);
  	    		result.forceCustomField(fname, XMLProtocolUtil.getUnwrappedField(newValue));
  	        }
  	    	
	  	    // Now skip corresponding end token
  	        xmlPortion = "</"+fname+">";
  	        xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
        	}
	}
	
			else if (field.indexOf("/") < 0   && field
				.indexOf("custom") < 0) {
				// Unknown field: hand its raw value to the listener, or log it
				// when there is none, then skip it.

				xmlPortion = "</" + field + ">";
			// With a listener, the raw element text is reported to it. Without one, only a warning
			// is written. In both cases the whole element is removed below.
			if (listener != null) {
				xmlPortion = "<" + field + ">";
				xmlString
						.delete(0, xmlString.indexOf(xmlPortion)
								+ xmlPortion.length());
				xmlPortion = "</" + field + ">";
				// The value is the raw text up to the first "</field>". It may include nested
				// markup and no codec is applied to it.
				String unknownValue = xmlString.substring(0, xmlString
						.indexOf(xmlPortion));
				// The type name is the simple name of the first interface listed for the order's
				// runtime class, so that class must implement at least one interface.
				UnknownField unknownField = new UnknownField(result
						.getClass().getInterfaces()[0].getSimpleName(),
						field, unknownValue);

				listener.onUnknownField(result, field,
						unknownField);
			} else {
				log.warn("Field "
						+ field
						+ " has been removed from Order");
			}
			// The search starts at the head of the buffer. When no listener has deleted the
			// opening tag, this removes the whole element, start tag included.
			xmlPortion = "</" + field + ">";
			xmlString.delete(0, xmlString.indexOf(xmlPortion)
					+ xmlPortion.length());
	
			} else if(field.equals("/"+relativeName) || field.equals("/custom") || field.indexOf("custom type=")>=0) {
	        	// End of message reached
	        	break;
			} else {
			// Any other closing tag, or a tag that contains "custom" but is not one of the end
			// forms, stops decoding here. The custom-field pass still runs on the rest. A field
			// name merely containing "custom" also ends up here unless a named test above matched
			// it first.
			log.error("Unexpected read field "
					+ field
					+ " has been removed from Order");
			// Stops the loop so that the custom-field pass runs on the rest of the buffer.
			break;
			}
		      } while (!field.equals("/"+relativeName) && !field.equals("/custom") && field.indexOf("custom type=")<0);
		      // This runs only when the loop ends through a break. The buffer it receives still
		      // starts at the tag that stopped the loop ("</Order>" or the relative name,
		      // "</custom>", or a "custom type=" tag), because the ending branches break without
		      // deleting that tag. It also runs after the "unexpected field" break, on whatever
		      // text follows that tag.
		      decodeCustomFields(result, xmlString);
        }
		catch (StringIndexOutOfBoundsException e) {
        	// means we've got to end of text
        }
	
		 // When the catch ends decoding, the order holds only the fields set so far and
		 // decodeCustomFields has not run. Anything else thrown in the loop leaves decode instead
		 // of reaching here: a failed cast of a codec result, or a MarshallingException from a
		 // plain-branch codec. The only exceptions held back are those caught in the typed
		 // branches.
		 return result;
	}    
	
   @Override
   public void encodeCustomFields(Order message, Object container) throws MarshallingException {
	   // Custom fields are written by the shared helper, using this codec's factory to find value
	   // codecs.
	   XMLProtocolUtil.encodeCustomFields(message, container, codecFactory);
   }

    
    /**
     * Decode custom tags from the string buffer and update the message structure with the custom tags found in. 
     *
     * @see com.ixvalio.messages.codecs.OrderCodec#decodeCustomFields(com.ixvalio.messages.structures.Order, java.lang.Object)
     */
    @Override
    public void decodeCustomFields(Order message, Object text) throws MarshallingException {
        
        // Unlike decode, a buffer of another type is ignored here rather than rejected.
        if(!(text instanceof StringBuilder)) {
            return;   
        }
        
        // The custom tags are read from the same buffer, continuing from wherever the caller left
        // it.
        XMLProtocolUtil.decodeCustomObject(message, (StringBuilder)text, codecFactory);
    }
    
    /**
     * @see com.ixvalio.messages.codecs.OrderCodec#getRelativeClass()
     */
    @Override
    public Class<Order> getRelativeClass() {
        return Order.class;
    }

}
