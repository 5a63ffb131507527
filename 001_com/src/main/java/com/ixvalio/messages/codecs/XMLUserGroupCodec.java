/*
 * Converts a UserGroup to and from an XML fragment held in a StringBuilder, handing each field to
 * a codec looked up from the shared CodecFactory. encode appends ParentID, ParentName,
 * UserGroupID, Name, the child group list, the child user list and then custom fields. A tag gets
 * a type attribute only when the resolved codec's class name differs from the expected one. decode
 * consumes the same buffer from its front and dispatches on each opening tag name, in any order.
 * It stops at the end tag named by its context, at a custom section or at an unexpected closing
 * tag, and then calls decodeCustomFields. Nested codecs share the buffer: each one reads up to its
 * closing tag, and this class deletes the tags around it, so those steps must run in that order.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.UserGroupID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.User;
import com.ixvalio.messages.structures.UserGroup;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * XML implementation of {@link UserGroupCodec} interface
 */
public class XMLUserGroupCodec implements UserGroupCodec {
	
    /**
     * Receives the errors from reflective setters and the warnings about elements that decode
     * drops.
     */
    private static final Logger log = LoggerFactory.getLogger(XMLUserGroupCodec.class);
    
	/**
	 * Resolves codecs by numeric type in encode and by name in decode. The constructors store it
	 * without a check, while setCodecFactory rejects null.
	 */
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;
	/**
	 * Stays null unless the three-argument constructor is used; while it is null, decode logs
	 * unknown plain elements and drops them instead of reporting them.
	 */
	protected MarshallingListener listener;

	/**
	 * Leaves listener null, so an unknown element met during decode only produces a warning.
	 */
	public XMLUserGroupCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

    public XMLUserGroupCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }	
	
	/**
	 * Replaces the factory used by later encode and decode calls; a null argument throws and keeps
	 * the current factory.
	 */
	public void setCodecFactory(CodecFactory codecFactory)
			throws IllegalArgumentException {
		if (codecFactory != null)
			this.codecFactory = codecFactory;
		else
			throw new IllegalArgumentException("CodecFactory is null");		
	}

	/**
	 * A null factory throws and leaves the previous one in place, since decode needs it to create
	 * each result.
	 */
	public void setObjectFactory(STObjectFactory objectFactory)
			throws IllegalArgumentException {
		if (objectFactory != null)
			this.objectFactory = objectFactory;
		else
			throw new IllegalArgumentException("STObjectFactory is null");
	}

	/**
	 * Appends only the group's inner elements to buffer, with no enclosing UserGroup tag. A null
	 * group appends nothing, and a buffer that is not a StringBuilder throws even then. Null IDs
	 * and names are left out. An empty child list writes no wrapper element. An ID or child whose
	 * codec the factory cannot resolve is skipped.
	 */
	public void encode(UserGroup userGroup, Object buffer)
			throws MarshallingException {
		if(buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			
			if(userGroup != null) {
				
				UserGroupID parentID = userGroup.getParentID();
                if(parentID != null) {
                    // The codec is chosen by the ID's own codec type. When that codec's class is
                    // not UserGroupID, its simple name is written as a type attribute, e.g.
                    // <ParentID type="Foo">, so decode can look up the same codec by name.
                    short parentIDCodecType = parentID.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(parentIDCodecType);
                    if(codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if(className.equals("UserGroupID")) {
                            buff.append("<ParentID>");
                            codec.encode(parentID, buff);
                            buff.append("</ParentID>");
                        } else {
                            buff.append("<ParentID type=\"" + className + "\">");
                            codec.encode(parentID, buff);
                            buff.append("</ParentID>");
                        }
                    }
                }				

                String parentName = userGroup.getParentName();
                if(parentName != null) {
                    // Names are plain strings, so each is wrapped in a StringField and encoded
                    // with the codec registered under type 212, the same type decode uses for an
                    // untyped ParentName or Name.
                    short parentNameCodecType = 212;
                    Codec<MessageElement> parentNameCodec = codecFactory.getCodecByType(parentNameCodecType);
                    StringField parentNameField = StringField.createStringField(parentName);
                    String parentNameClass = parentNameCodec.getRelativeClass().getSimpleName();
                    if(parentNameClass.equals("StringField")) {
                        buff.append("<ParentName>");
                        parentNameCodec.encode(parentNameField, buff);
                        buff.append("</ParentName>");
                    } else {
                        buff.append("<ParentName type=\"" + parentNameClass + "\">");
                        parentNameCodec.encode(parentNameField, buff);
                        buff.append("</ParentName>");
                    }
                }

                UserGroupID userGroupID = userGroup.getUserGroupID();
                if(userGroupID != null) {
                    // Same scheme as ParentID: the type attribute appears only when the resolved
                    // codec's class is not UserGroupID.
                    short userGroupIDCodecType = userGroupID.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(userGroupIDCodecType);
                    if(codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if(className.equals("UserGroupID")) {
                            buff.append("<UserGroupID>");
                            codec.encode(userGroupID, buff);
                            buff.append("</UserGroupID>");
                        } else {
                            buff.append("<UserGroupID type=\"" + className + "\">");
                            codec.encode(userGroupID, buff);
                            buff.append("</UserGroupID>");
                        }
                    }
                }

                String name = userGroup.getName();
                if(name != null) {
                    short nameCodecType = 212;
                    Codec<MessageElement> nameCodec = codecFactory.getCodecByType(nameCodecType);
                    StringField nameField = StringField.createStringField(name);
                    String nameClass = nameCodec.getRelativeClass().getSimpleName();
                    if(nameClass.equals("StringField")) {
                        buff.append("<Name>");
                        nameCodec.encode(nameField, buff);
                        buff.append("</Name>");
                    } else {
                        buff.append("<Name type=\"" + nameClass + "\">");
                        nameCodec.encode(nameField, buff);
                        buff.append("</Name>");
                    }
                }

                // Shared by both child loops. Each child is tagged with its codec's class simple
                // name, which decode later passes to getCodecByName to find that codec again.
                Codec<MessageElement> c;
                String localType;
                
                List<UserGroup> childrenGroups = userGroup.getChildrenGroups();
                // An empty list writes no ChildrenGroups element at all, so decode never calls
                // setChildrenGroups for it.
                int messageEltsNb = childrenGroups.size();
                if(messageEltsNb > 0) {
                    buff.append("<ChildrenGroups>");
                    for(int i = 0; i < messageEltsNb; i++) {
                        short childGroupCodecType = childrenGroups.get(i).getCodecType();
                        c = codecFactory.getCodecByType(childGroupCodecType);
                        if(c != null) {
                            localType = c.getRelativeClass().getSimpleName();
                            // Suppose the child's codec returns UserGroup.class from
                            // getRelativeClass, as this class does. The tag is then <UserGroup>,
                            // which is also the end tag that decode looks for when it gets no
                            // String context.
                            buff.append("<" + localType + ">");
                            c.encode(childrenGroups.get(i), buff);
                            buff.append("</" + localType + ">");
                        }
                    }
                    buff.append("</ChildrenGroups>");
                }

                List<User> childrenUsers = userGroup.getChildrenUsers();
                messageEltsNb = childrenUsers.size();
                if(messageEltsNb > 0) {
                    buff.append("<ChildrenUsers>");
                    for(int i = 0; i < messageEltsNb; i++) {
                        // Each user is dispatched through the codec for its own codec type, so
                        // different User implementations in one list can carry different tag
                        // names.
                        short childUserCodecType = childrenUsers.get(i).getCodecType();
                        c = codecFactory.getCodecByType(childUserCodecType);
                        if(c != null) {
                            localType = c.getRelativeClass().getSimpleName();
                            buff.append("<" + localType + ">");
                            c.encode(childrenUsers.get(i), buff);
                            buff.append("</" + localType + ">");
                        }
                    }
                    buff.append("</ChildrenUsers>");
                }

				// Custom fields come after all named elements because decode's field loop ends at
				// the first custom marker it reads.
				encodeCustomFields(userGroup, buff);
			}
		} else {
			// The buffer check comes before the null-group test, so a wrong buffer type throws
			// even for a null group.
			throw new IllegalArgumentException("Bad buffer used");
		}
	}
	
	
	/**
	 * Builds a new UserGroup from the front of buff and consumes the buffer as it goes; buff must
	 * begin at an opening tag. A String context names the enclosing element: with context
	 * "ParentGroup" the loop stops at </ParentGroup>, and without one it stops at </UserGroup>.
	 * This loop does not remove that closing tag.
	 */
	public UserGroup decode(Object buffer, Object context) throws MarshallingException {
		if(buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;

			UserGroup res = objectFactory.newUserGroup();

            String relativeName = "UserGroup";
            if(context != null && context instanceof String) relativeName = (String)context;

            String pattern = null;            
            try {
                String readField = "";
                // The loop ends after reading the end tag for relativeName, a </custom> tag or a
                // tag containing custom type=. None of these is deleted here, which leaves them
                // for decodeCustomFields and the caller.
                while(!readField.equals(("/" + relativeName)) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
                    // The tag name is the text from the second character up to the first '>', so
                    // <Name> gives Name and <Name type="Foo"> gives Name type="Foo". If no '>'
                    // remains, substring throws and decode ends through the catch below.
                    readField = buff.substring(1, buff.indexOf(">"));
                    Codec<MessageElement> c;
                    if(readField.equals("ParentID")) {
                        pattern = "<ParentID>";
                        // Removes everything through the opening tag so the ID codec sees only the
                        // value. Passing readField as context makes that codec stop at </ParentID>
                        // and leave it, and the second delete then removes it.
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // An untyped ID is decoded with the codec registered under type 200.
                        c = codecFactory.getCodecByType((short) 200);
                        res.setParentID((UserGroupID) c.decode(buff, readField));
                        pattern = "</ParentID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if(readField.startsWith("ParentID type=")) {
                        // For ParentID type="Foo", pos is 9 and name is substring(0, 8), which is
                        // ParentID without the space. The type text runs from index 15 to
                        // length-1, dropping both quotes to give Foo, and then passes through
                        // getType.
                        pattern = "type=";                                
                        int pos = readField.indexOf(pattern);
                        if(pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1)); 
                            // Drops the opening tag, i.e. everything through its '>'.
                            buff.delete(0, buff.indexOf(">") + 1);
                            c = codecFactory.getCodecByName(type);
                            if(c != null) {
                                try {
                                    // The setter is found among the public methods by the name set
                                    // plus the element name, and only the first match is called.
                                    // If no setter matches, the value is never decoded and the
                                    // delete below skips it. Any exception from decode, unwrapping
                                    // or invoke is logged and leaves the field unset.
                                    Method[] methods = res.getClass().getMethods();
                                    Object obj;
                                    for(Method method : methods) {
                                        if(method.getName().equals("set" + name)) {
                                            obj = c.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                } catch(Exception e) {
                                    log.error(e.getMessage());
                                }
                            }
                            // Removes everything through the closing tag even when no codec or
                            // setter was found, so an unresolvable typed element is dropped
                            // instead of stalling the loop.
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    } else if(readField.equals("ParentName")) {
                        // The codec registered under type 212 decodes the value; its result is
                        // cast to StringField and reduced to its String.
                        pattern = "<ParentName>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        c = codecFactory.getCodecByType((short) 212);
                        res.setParentName(((StringField) c.decode(buff, readField)).getValue());
                        pattern = "</ParentName>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if(readField.startsWith("ParentName type=")) {
                        // Same typed-element handling as ParentID, so the value reaches
                        // setParentName through reflection.
                        pattern = "type=";                                
                        int pos = readField.indexOf(pattern);
                        if(pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1)); 
                            buff.delete(0, buff.indexOf(">") + 1);
                            c = codecFactory.getCodecByName(type);
                            if(c != null) {
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    Object obj;
                                    for(Method method : methods) {
                                        if(method.getName().equals("set" + name)) {
                                            obj = c.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                } catch(Exception e) {
                                    log.error(e.getMessage());
                                }
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    } else if(readField.equals("UserGroupID")) {
                        // Same sequence as ParentID: the ID codec reads up to </UserGroupID>, and
                        // the second delete removes that tag.
                        pattern = "<UserGroupID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        c = codecFactory.getCodecByType((short) 200);
                        res.setUserGroupID((UserGroupID) c.decode(buff, readField));
                        pattern = "</UserGroupID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if(readField.startsWith("UserGroupID type=")) {
                        // Typed form, handled exactly as the typed ParentID element.
                        pattern = "type=";                                
                        int pos = readField.indexOf(pattern);
                        if(pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1)); 
                            buff.delete(0, buff.indexOf(">") + 1);
                            c = codecFactory.getCodecByName(type);
                            if(c != null) {
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    Object obj;
                                    for(Method method : methods) {
                                        if(method.getName().equals("set" + name)) {
                                            obj = c.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                } catch(Exception e) {
                                    log.error(e.getMessage());
                                }
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    } else if(readField.equals("Name")) {
                        // Name follows the ParentName steps: codec type 212, cast to StringField,
                        // then remove </Name>.
                        pattern = "<Name>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        c = codecFactory.getCodecByType((short) 212);
                        res.setName(((StringField) c.decode(buff, readField)).getValue());
                        pattern = "</Name>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if(readField.startsWith("Name type=")) {
                        pattern = "type=";                                
                        int pos = readField.indexOf(pattern);
                        if(pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1)); 
                            buff.delete(0, buff.indexOf(">") + 1);
                            c = codecFactory.getCodecByName(type);
                            if(c != null) {
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    Object obj;
                                    for(Method method : methods) {
                                        if(method.getName().equals("set" + name)) {
                                            obj = c.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                } catch(Exception e) {
                                    log.error(e.getMessage());
                                }
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    } else if(readField.equals("ChildrenGroups")) {
                        // Children are read one element at a time until the tag name is
                        // /ChildrenGroups. Each element name selects its codec by name, matching
                        // the simple class names that encode wrote.
                        pattern = "<ChildrenGroups>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        boolean hasNext = true;
                        List<UserGroup> elementList = new ArrayList<UserGroup>();
                        String localField = "";
                        while(hasNext) {
                            // The raw tag text passes through getType before it is compared and
                            // then used as both codec name and tag name.
                            localField = XMLProtocolUtil.getType(buff.substring(1, buff.indexOf(">")));
                            if(!localField.equals("/ChildrenGroups")) {
                                pattern = "<" + localField + ">";
                                // The child codec gets localField as context. If that codec is
                                // this class, its loop stops at </UserGroup> and leaves the tag
                                // for the delete below.
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                c = codecFactory.getCodecByName(localField);
                                // An element name with no codec adds nothing to the list, but its
                                // content is still skipped by the following delete.
                                if(c != null) {
                                    Object addedValue = c.decode(buff, localField);
                                    elementList.add((UserGroup) XMLProtocolUtil.getUnwrappedField(addedValue));
                                }
                                pattern = "</" + localField + ">";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                            } else {
                                hasNext = false;
                            }
                        }
                        // Sets the list even when nothing was decoded, so
                        // <ChildrenGroups></ChildrenGroups> yields an empty list.
                        res.setChildrenGroups(elementList);
                        pattern = "</ChildrenGroups>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if(readField.equals("ChildrenUsers")) {
                        // Mirrors the ChildrenGroups loop, casting each unwrapped child to User
                        // and stopping at /ChildrenUsers.
                        pattern = "<ChildrenUsers>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        boolean hasNext = true;
                        List<User> elementList = new ArrayList<User>();
                        String localField = "";
                        while(hasNext) {
                            localField = XMLProtocolUtil.getType(buff.substring(1, buff.indexOf(">")));
                            if(!localField.equals("/ChildrenUsers")) {
                                pattern = "<" + localField + ">";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                c = codecFactory.getCodecByName(localField);
                                if(c != null) {
                                    Object addedValue = c.decode(buff, localField);
                                    elementList.add((User) XMLProtocolUtil.getUnwrappedField(addedValue));
                                }
                                pattern = "</" + localField + ">";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                            } else {
                                hasNext = false;
                            }
                        }
                        res.setChildrenUsers(elementList);
                        pattern = "</ChildrenUsers>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else {
                        // Any other tag with a type attribute and no custom text counts as a
                        // custom field. It is decoded by the named codec and stored through
                        // forceCustomField under the element name.
                        pattern = "type=";                                
                        int pos = readField.indexOf(pattern);
                        if(pos > 0 && readField.indexOf("custom") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1)); 
                            buff.delete(0, buff.indexOf(">") + 1);
                            c = codecFactory.getCodecByName(type);
                            if(c != null) {
                                Object cf = c.decode(buff, name);
                                res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        } else {
	                        // An untyped, unrecognised opening tag. Its raw text between the tags
	                        // goes to the listener as an UnknownField, or it is only logged when
	                        // there is no listener; either way the element is skipped.
	                        if(readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) {
	                            pattern = "</" + readField + ">";
	
	                            if(listener != null) {
                                    pattern = "<" + readField + ">";
                                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                    pattern = "</" + readField + ">";
                                    String value = buff.substring(0, buff.indexOf(pattern));
                                    // The UnknownField is labelled with the simple name of the
                                    // first interface that the factory-made object implements, not
                                    // with the object's own class name.
                                    UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
                                    listener.onUnknownField(res, readField, uf);	
	                            } else {
	                                log.warn("Field " + readField + " has been removed from UserGroup");
	                            }
	                            pattern = "</" + readField + ">";
	                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
	                        } else if(!readField.equals(("/" + relativeName)) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {                            
	                            log.error("Unexpected read field " + readField + " has been removed from UserGroup");
	                            break;
	                        }
                        }
                    }
                }
                // Runs once the field loop ends, whether it stopped at an end marker, a custom
                // marker or the break above.
                decodeCustomFields(res, buff);
            } catch(StringIndexOutOfBoundsException e) {
                // truncated buffer: return what has been decoded so far
            }
			// If the catch fired, decodeCustomFields was skipped and res holds only the fields set
			// before the exception.
			return res;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Delegates to XMLProtocolUtil with this codec's factory; encode calls it after all named
	 * fields.
	 */
	public void encodeCustomFields(UserGroup userGroup, Object buffer) throws MarshallingException {		
		XMLProtocolUtil.encodeCustomFields(userGroup, buffer, codecFactory);
	}

	/**
	 * A buffer that is not a StringBuilder is ignored here instead of rejected, unlike in encode
	 * and decode.
	 */
	public void decodeCustomFields(UserGroup userGroup, Object buff) throws MarshallingException {
		if(buff instanceof StringBuilder) {
			XMLProtocolUtil.decodeCustomObject(userGroup, (StringBuilder) buff, codecFactory);
		}
	}
	
	/**
	 * Its simple name, UserGroup, is the tag that an enclosing encode writes for such a child, and
	 * the default end marker in decode.
	 */
	public Class<UserGroup> getRelativeClass() {
		
		return UserGroup.class;
	}

}
