/*
 * Converts a User structure to and from XML-style text held in a StringBuilder, one child element
 * per field. encode visits the fields in a fixed order and gets a codec for each from the
 * CodecFactory. It wraps that codec's output in an element named after the field, adds a type
 * attribute when the codec's class differs from the one expected, and appends custom fields last.
 * decode reads tags from the front of the buffer and deletes text as it goes, until it meets the
 * enclosing closing tag or a custom section. Known tags go to fixed codecs, typed tags to named
 * codecs and setters found by reflection, and unknown tags to forceCustomField or the
 * MarshallingListener.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.fields.Password;
import com.ixvalio.messages.fields.Profile;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.UserGroupID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.User;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLUserCodec implements UserCodec
{
  private static final Logger log = LoggerFactory.getLogger( XMLUserCodec.class );
  /**
   * Gives the codec for each field, by numeric type in encode and in the untyped decode branches,
   * and by name for typed elements. Both encode and decode use it without a null check, so it must
   * be set before either is called.
   */
  protected CodecFactory codecFactory;
  /**
   * Only decode uses this, to create the empty User it fills, so each decode call returns a new
   * object.
   */
  protected STObjectFactory objectFactory;
  /**
   * Optional. When null, decode skips unknown untyped elements with a warning instead of reporting
   * them.
   */
  protected MarshallingListener listener;

  /**
   * Leaves listener null. Unlike the setters below, neither constructor rejects null factories.
   */
  public XMLUserCodec( CodecFactory factory, STObjectFactory objectFactory )
  {
    codecFactory = factory;
    this.objectFactory = objectFactory;
  }

  /**
   * The listener given here receives every unknown untyped element met during decode.
   */
  public XMLUserCodec( CodecFactory factory, STObjectFactory objectFactory, MarshallingListener aListener )
  {
    codecFactory = factory;
    this.objectFactory = objectFactory;
    listener = aListener;
  }

  /**
   * Rejecting null here keeps this route from leaving codecFactory unusable for the next encode or
   * decode.
   */
  @Override
  public void setCodecFactory( CodecFactory factory )
    throws IllegalArgumentException
  {
    if ( factory == null ) {
      throw new IllegalArgumentException( "CodecFactory is null" );
    }
    codecFactory = factory;
  }

  /**
   * Same null guard as setCodecFactory; the factory is used by decode only.
   */
  @Override
  public void setObjectFactory( STObjectFactory factory )
    throws IllegalArgumentException
  {
    if ( factory == null ) {
      throw new IllegalArgumentException( "STObjectFactory is null" );
    }
    objectFactory = factory;
  }

  /**
   * Writes only the child elements; no enclosing User element is written, so the caller supplies
   * the wrapper whose closing tag ends decode. A null user appends nothing, and any buffer that is
   * not a StringBuilder throws even when the user is null.
   */
  @Override
  public void encode( User user, Object buffer )
    throws MarshallingException
  {
    if ( buffer instanceof StringBuilder ) {
      StringBuilder buff = ( StringBuilder )buffer;
      if ( user != null ) {
        /*
         * encoding field UserGroupID parentID of message User
         */
        UserGroupID parentId;
        // Object fields pick the codec from the value's own codec type. If the factory has no
        // codec for that type, the field is left out with no error.
        parentId = user.getParentID();
        if ( parentId != null ) {
          short codecType = parentId.getCodecType();
          Codec codec = codecFactory.getCodecByType( codecType );
          if ( codec != null ) {
            // The tag stays bare only when the codec's class simple name matches the field's usual
            // class; otherwise the name goes in a type attribute so decode can look the codec up
            // by name. For example, a codec class named SpecialGroupID gives <ParentID
            // type="SpecialGroupID">...</ParentID>.
            String className = codec.getRelativeClass().getSimpleName();
            if ( className.equals( "UserGroupID" ) ) {
              buff.append( "<ParentID>" );
              codec.encode( parentId, buff );
              buff.append( "</ParentID>" );
            }
            else {
              buff.append( "<ParentID type=\"" + className + "\">" );
              codec.encode( parentId, buff );
              buff.append( "</ParentID>" );
            }
          }
        }
        /*
         * encoding field String parentName of message User
         */
        String parentName;
        parentName = user.getParentName();
        // A plain String has no codec type, so string fields use the fixed type number 212 and are
        // wrapped in a StringField before encoding. The codec found here is used without the null
        // check the object fields have.
        if ( parentName != null ) {
          Codec codec;
          short codecType = 0;
          codecType = 212;
          codec = codecFactory.getCodecByType( codecType );
          StringField stringField = StringField.createStringField( parentName );
          String className = codec.getRelativeClass().getSimpleName();
          if ( className.equals( "StringField" ) ) {
            buff.append( "<ParentName>" );
            codec.encode( stringField, buff );
            buff.append( "</ParentName>" );
          }
          else {
            buff.append( "<ParentName type=\"" + className + "\">" );
            codec.encode( stringField, buff );
            buff.append( "</ParentName>" );
          }
        }
        /*
         * encoding field UserID userID of message User
         */
        UserID userId;
        // Same per-value codec lookup and bare-or-typed tag choice as ParentID, with UserID as the
        // expected class name.
        userId = user.getUserID();
        if ( userId != null ) {
          short codecType = userId.getCodecType();
          Codec codec = codecFactory.getCodecByType( codecType );
          if ( codec != null ) {
            String className = codec.getRelativeClass().getSimpleName();
            if ( className.equals( "UserID" ) ) {
              buff.append( "<UserID>" );
              codec.encode( userId, buff );
              buff.append( "</UserID>" );
            }
            else {
              buff.append( "<UserID type=\"" + className + "\">" );
              codec.encode( userId, buff );
              buff.append( "</UserID>" );
            }
          }
        }
        /*
         * encoding field String name of message User
         */
        String name;
        // Same fixed-type string path as ParentName, written as the Name element.
        name = user.getName();
        if ( name != null ) {
          Codec codec;
          short codecType = 0;
          codecType = 212;
          codec = codecFactory.getCodecByType( codecType );
          StringField stringField = StringField.createStringField( name );
          String className = codec.getRelativeClass().getSimpleName();
          if ( className.equals( "StringField" ) ) {
            buff.append( "<Name>" );
            codec.encode( stringField, buff );
            buff.append( "</Name>" );
          }
          else {
            buff.append( "<Name type=\"" + className + "\">" );
            codec.encode( stringField, buff );
            buff.append( "</Name>" );
          }
        }
        /*
         * encoding field Login login of message User
         */
        Login login;
        // Login follows the object-field pattern: the codec comes from the value's own type, and
        // the element is dropped if no codec is found.
        login = user.getLogin();
        if ( login != null ) {
          short codecType = login.getCodecType();
          Codec codec = codecFactory.getCodecByType( codecType );
          if ( codec != null ) {
            String className = codec.getRelativeClass().getSimpleName();
            if ( className.equals( "Login" ) ) {
              buff.append( "<Login>" );
              codec.encode( login, buff );
              buff.append( "</Login>" );
            }
            else {
              buff.append( "<Login type=\"" + className + "\">" );
              codec.encode( login, buff );
              buff.append( "</Login>" );
            }
          }
        }
        /*
         * encoding field Password password of message User
         */
        Password password;
        // Password follows the same pattern; the codec output is appended between the tags as is.
        password = user.getPassword();
        if ( password != null ) {
          short codecType = password.getCodecType();
          Codec codec = codecFactory.getCodecByType( codecType );
          if ( codec != null ) {
            String className = codec.getRelativeClass().getSimpleName();
            if ( className.equals( "Password" ) ) {
              buff.append( "<Password>" );
              codec.encode( password, buff );
              buff.append( "</Password>" );
            }
            else {
              buff.append( "<Password type=\"" + className + "\">" );
              codec.encode( password, buff );
              buff.append( "</Password>" );
            }
          }
        }
        /*
         * encoding field String corporate of message User
         */
        String corporate;
        // Corporate uses the fixed string codec type, like ParentName and Name.
        corporate = user.getCorporate();
        if ( corporate != null ) {
          Codec codec;
          short codecType = 0;
          codecType = 212;
          codec = codecFactory.getCodecByType( codecType );
          StringField stringField = StringField.createStringField( corporate );
          String className = codec.getRelativeClass().getSimpleName();
          if ( className.equals( "StringField" ) ) {
            buff.append( "<Corporate>" );
            codec.encode( stringField, buff );
            buff.append( "</Corporate>" );
          }
          else {
            buff.append( "<Corporate type=\"" + className + "\">" );
            codec.encode( stringField, buff );
            buff.append( "</Corporate>" );
          }
        }
        /*
         * encoding field Profile profile of message User
         */
        Profile profile;
        // Profile uses the value's own codec type; the tag is typed only when the codec class is
        // not named Profile.
        profile = user.getProfile();
        if ( profile != null ) {
          short codecType = profile.getCodecType();
          Codec codec = codecFactory.getCodecByType( codecType );
          if ( codec != null ) {
            String className = codec.getRelativeClass().getSimpleName();
            if ( className.equals( "Profile" ) ) {
              buff.append( "<Profile>" );
              codec.encode( profile, buff );
              buff.append( "</Profile>" );
            }
            else {
              buff.append( "<Profile type=\"" + className + "\">" );
              codec.encode( profile, buff );
              buff.append( "</Profile>" );
            }
          }
        }
        /*
         * encoding field DateField startDate of message User
         */
        DateField startDate;
        // Both date fields expect a codec class named DateField, so StartDate and StopDate get the
        // same attribute decision.
        startDate = user.getStartDate();
        if ( startDate != null ) {
          short codecType = startDate.getCodecType();
          Codec codec = codecFactory.getCodecByType( codecType );
          if ( codec != null ) {
            String className = codec.getRelativeClass().getSimpleName();
            if ( className.equals( "DateField" ) ) {
              buff.append( "<StartDate>" );
              codec.encode( startDate, buff );
              buff.append( "</StartDate>" );
            }
            else {
              buff.append( "<StartDate type=\"" + className + "\">" );
              codec.encode( startDate, buff );
              buff.append( "</StartDate>" );
            }
          }
        }
        /*
         * encoding field DateField stopDate of message User
         */
        DateField stopDate;
        // Same handling as StartDate, written as the StopDate element.
        stopDate = user.getStopDate();
        if ( stopDate != null ) {
          short codecType = stopDate.getCodecType();
          Codec codec = codecFactory.getCodecByType( codecType );
          if ( codec != null ) {
            String className = codec.getRelativeClass().getSimpleName();
            if ( className.equals( "DateField" ) ) {
              buff.append( "<StopDate>" );
              codec.encode( stopDate, buff );
              buff.append( "</StopDate>" );
            }
            else {
              buff.append( "<StopDate type=\"" + className + "\">" );
              codec.encode( stopDate, buff );
              buff.append( "</StopDate>" );
            }
          }
        }
        /*
         * encoding field boolean halted of message User
         */
        boolean halted;
        // A primitive cannot be null, so presence is tested with isSetHalted: an unset flag is
        // left out, while a set false is still written.
        if ( user.isSetHalted() ) {
          halted = user.getHalted();
          Codec codec;
          short codecType = 0;
          // Booleans use the fixed type number 131, and the primitive is first turned into a
          // BooleanField through getUniqueInstanceByValue.
          codecType = 131;
          codec = codecFactory.getCodecByType( codecType );
          BooleanField booleanField = BooleanField.getUniqueInstanceByValue( halted );
          String className = codec.getRelativeClass().getSimpleName();
          if ( className.equals( "BooleanField" ) ) {
            buff.append( "<Halted>" );
            codec.encode( booleanField, buff );
            buff.append( "</Halted>" );
          }
          else {
            buff.append( "<Halted type=\"" + className + "\">" );
            codec.encode( booleanField, buff );
            buff.append( "</Halted>" );
          }
        }
        /*
         * encoding field String data of message User
         */
        String data;
        // Data is the last fixed field and uses the fixed string codec type.
        data = user.getData();
        if ( data != null ) {
          Codec codec;
          short codecType = 0;
          codecType = 212;
          codec = codecFactory.getCodecByType( codecType );
          StringField stringField = StringField.createStringField( data );
          String className = codec.getRelativeClass().getSimpleName();
          if ( className.equals( "StringField" ) ) {
            buff.append( "<Data>" );
            codec.encode( stringField, buff );
            buff.append( "</Data>" );
          }
          else {
            buff.append( "<Data type=\"" + className + "\">" );
            codec.encode( stringField, buff );
            buff.append( "</Data>" );
          }
        }
        // Custom fields come after all fixed fields. decode relies on this order: its loop stops
        // at the first custom tag and then hands the rest to decodeCustomFields.
        encodeCustomFields( user, buff );
      }
    }
    else {
      // A wrong buffer type is reported as IllegalArgumentException, not MarshallingException.
      throw new IllegalArgumentException( "Bad buffer used" );
    }
  }

  /**
   * Consumes the buffer from the front and returns the filled User. context, when it is a String,
   * names the enclosing element whose closing tag ends the loop; otherwise it defaults to "User".
   */
  @Override
  public User decode( Object buffer, Object context )
    throws MarshallingException
  {
    User user;
    StringBuilder buff;
    if ( buffer instanceof StringBuilder ) {
      buff = ( StringBuilder )buffer;
    }
    else {
      throw new IllegalArgumentException( "Bad buffer used" );
    }
    // The User is created before parsing, so any early exit still returns this object, partly
    // filled.
    user = objectFactory.newUser();
    String relativeName = "User";
    String pattern = null;
    // A non-String context is ignored, not rejected.
    if ( context != null && context instanceof String ) {
      relativeName = ( String )context;
    }
    try {
      // Starts empty so the loop condition holds on the first pass.
      String readField = "";
      // The loop stops at the enclosing closing tag, at "/custom", or at any tag holding "custom
      // type=". The matching branches break without deleting that tag, so the buffer still starts
      // with it afterwards.
      while ( !readField.equals( "/" + relativeName )
          && !readField.equals( "/custom" )
          && readField.indexOf( "custom type=" ) < 0 ) {
        // Takes the text between the first character and the first '>', which assumes the buffer
        // starts with '<'. "<Name>Bob</Name>" gives Name, and <Name type="X"> gives Name type="X".
        // With no '>' left, substring(1, -1) throws StringIndexOutOfBoundsException, which is
        // caught below.
        readField = buff.substring( 1, buff.indexOf( ">" ) );
        if ( readField.equals( "ParentID" ) ) {
          //decoding field parentID
          pattern = "<ParentID>";
          // The opening tag is deleted first, so the codec sees the element content at the start
          // of the buffer.
          buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
          short codecType = 0;
          // decode uses fixed type numbers where encode used each value's own codec type, so a
          // bare element is always read with the codec at the fixed number.
          codecType = 200;
          Codec codec = codecFactory.getCodecByType( codecType );
          // The tag name is passed as the codec's context, the same way this method receives its
          // own context.
          user.setParentID( ( UserGroupID )codec.decode( buff, readField ) );
          pattern = "</ParentID>";
          // Deleting through the closing tag also drops any content the codec left unread, which
          // keeps the next iteration aligned on a tag.
          buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
        }
        else if ( readField.startsWith( "ParentID type=" ) ) {
          pattern = "type=";
          int pos = readField.indexOf( pattern );
          // "custom type=" tags must end the loop instead, so they are sent to the else branch,
          // which logs and stops.
          if ( pos > 0 && readField.indexOf( "custom type=" ) < 0 ) {
            // Example: for ParentID type="Foo", pos is 9 and the name is the text before the
            // space, ParentID.
            String name = readField.substring( 0, pos - 1 );
            // The value starts at pos + 5 + 1 and ends at length - 1, which drops both quotes:
            // indexes 15 to 18 give Foo, then passed through XMLProtocolUtil.getType.
            String type = XMLProtocolUtil.getType( readField.substring( pos + pattern.length() + 1, readField.length() - 1 ) );
            buff.delete( 0, buff.indexOf( ">" ) + 1 );
            // If no codec has that name, nothing is set, and the closing-tag delete below still
            // skips the content.
            Codec codec = codecFactory.getCodecByName( type );
            if ( codec != null ) {
              try {
                // Looks for a public method named "set" + name and calls the first one found.
                // getMethods returns methods in no particular order, so with overloads the one
                // used is not fixed. The codec runs only when such a setter exists.
                Method[] methods = user.getClass().getMethods();
                for ( Method method : methods ) {
                  if ( method.getName().equals( "set" + name ) ) {
                    Object obj = codec.decode( buff, name );
                    // The decoded object is unwrapped through XMLProtocolUtil.getUnwrappedField
                    // before being passed to the setter.
                    method.invoke( user, new Object[]{ XMLProtocolUtil.getUnwrappedField( obj ) } );
                    break;
                  }
                }
              }
              catch ( Exception e ) {
                log.error( e.getMessage() );
              }
            }
            // The closing tag is rebuilt from the parsed name, not from the fixed field name.
            pattern = "</" + name + ">";
            buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
          }
          else {
            // Ends the whole loop, but decodeCustomFields still runs on what is left.
            log.error( "Unexpected read field " + readField + " has been removed from User" );
            break;
          }
        }
        else if ( readField.equals( "ParentName" ) ) {
          //decoding field parentName
          pattern = "<ParentName>";
          buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
          short codecType = 0;
          codecType = 212;
          Codec codec = codecFactory.getCodecByType( codecType );
          // The StringField is unwrapped with getValue. A null codec result would throw
          // NullPointerException, which the StringIndexOutOfBoundsException catch does not handle,
          // so it leaves decode.
          user.setParentName( ( ( StringField )codec.decode( buff, readField ) ).getValue() );
          pattern = "</ParentName>";
          buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
        }
        else if ( readField.startsWith( "ParentName type=" ) ) {
          pattern = "type=";
          int pos = readField.indexOf( pattern );
          if ( pos > 0 && readField.indexOf( "custom type=" ) < 0 ) {
            String name = readField.substring( 0, pos - 1 );
            String type = XMLProtocolUtil.getType( readField.substring( pos + pattern.length() + 1, readField.length() - 1 ) );
            buff.delete( 0, buff.indexOf( ">" ) + 1 );
            Codec codec = codecFactory.getCodecByName( type );
            if ( codec != null ) {
              try {
                Method[] methods = user.getClass().getMethods();
                for ( Method method : methods ) {
                  if ( method.getName().equals( "set" + name ) ) {
                    Object obj = codec.decode( buff, name );
                    method.invoke( user, new Object[]{ XMLProtocolUtil.getUnwrappedField( obj ) } );
                    break;
                  }
                }
              }
              catch ( Exception e ) {
                log.error( e.getMessage() );
              }
            }
            pattern = "</" + name + ">";
            buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
          }
          else {
            log.error( "Unexpected read field " + readField + " has been removed from User" );
            break;
          }
        }
        else if ( readField.equals( "UserID" ) ) {
          //decoding field userID
          pattern = "<UserID>";
          buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
          short codecType = 0;
          codecType = 199;
          Codec codec = codecFactory.getCodecByType( codecType );
          // UserID uses fixed type 199, and the codec result is cast straight to UserID.
          user.setUserID( ( UserID )codec.decode( buff, readField ) );
          pattern = "</UserID>";
          buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
        }
        else if ( readField.startsWith( "UserID type=" ) ) {
          pattern = "type=";
          int pos = readField.indexOf( pattern );
          if ( pos > 0 && readField.indexOf( "custom type=" ) < 0 ) {
            String name = readField.substring( 0, pos - 1 );
            String type = XMLProtocolUtil.getType( readField.substring( pos + pattern.length() + 1, readField.length() - 1 ) );
            buff.delete( 0, buff.indexOf( ">" ) + 1 );
            Codec codec = codecFactory.getCodecByName( type );
            if ( codec != null ) {
              try {
                Method[] methods = user.getClass().getMethods();
                for ( Method method : methods ) {
                  if ( method.getName().equals( "set" + name ) ) {
                    Object obj = codec.decode( buff, name );
                    method.invoke( user, new Object[]{ XMLProtocolUtil.getUnwrappedField( obj ) } );
                    break;
                  }
                }
              }
              catch ( Exception e ) {
                log.error( e.getMessage() );
              }
            }
            pattern = "</" + name + ">";
            buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
          }
          else {
            log.error( "Unexpected read field " + readField + " has been removed from User" );
            break;
          }
        }
        else if ( readField.equals( "Name" ) ) {
          //decoding field name
          pattern = "<Name>";
          buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
          short codecType = 0;
          codecType = 212;
          Codec codec = codecFactory.getCodecByType( codecType );
          // Name is read through the fixed string codec and unwrapped to a String, as ParentName
          // is.
          user.setName( ( ( StringField )codec.decode( buff, readField ) ).getValue() );
          pattern = "</Name>";
          buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
        }
        else if ( readField.startsWith( "Name type=" ) ) {
          pattern = "type=";
          int pos = readField.indexOf( pattern );
          if ( pos > 0 && readField.indexOf( "custom type=" ) < 0 ) {
            String name = readField.substring( 0, pos - 1 );
            String type = XMLProtocolUtil.getType( readField.substring( pos + pattern.length() + 1, readField.length() - 1 ) );
            buff.delete( 0, buff.indexOf( ">" ) + 1 );
            Codec codec = codecFactory.getCodecByName( type );
            if ( codec != null ) {
              try {
                Method[] methods = user.getClass().getMethods();
                for ( Method method : methods ) {
                  if ( method.getName().equals( "set" + name ) ) {
                    Object obj = codec.decode( buff, name );
                    method.invoke( user, new Object[]{ XMLProtocolUtil.getUnwrappedField( obj ) } );
                    break;
                  }
                }
              }
              catch ( Exception e ) {
                log.error( e.getMessage() );
              }
            }
            pattern = "</" + name + ">";
            buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
          }
          else {
            log.error( "Unexpected read field " + readField + " has been removed from User" );
            break;
          }
        }
        else if ( readField.equals( "Login" ) ) {
          //decoding field login
          pattern = "<Login>";
          buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
          short codecType = 0;
          codecType = 219;
          Codec codec = codecFactory.getCodecByType( codecType );
          // Login uses fixed type 219; a codec result of another class fails the cast with
          // ClassCastException.
          user.setLogin( ( Login )codec.decode( buff, readField ) );
          pattern = "</Login>";
          buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
        }
        else if ( readField.startsWith( "Login type=" ) ) {
          pattern = "type=";
          int pos = readField.indexOf( pattern );
          if ( pos > 0 && readField.indexOf( "custom type=" ) < 0 ) {
            String name = readField.substring( 0, pos - 1 );
            String type = XMLProtocolUtil.getType( readField.substring( pos + pattern.length() + 1, readField.length() - 1 ) );
            buff.delete( 0, buff.indexOf( ">" ) + 1 );
            Codec codec = codecFactory.getCodecByName( type );
            if ( codec != null ) {
              try {
                Method[] methods = user.getClass().getMethods();
                for ( Method method : methods ) {
                  if ( method.getName().equals( "set" + name ) ) {
                    Object obj = codec.decode( buff, name );
                    method.invoke( user, new Object[]{ XMLProtocolUtil.getUnwrappedField( obj ) } );
                    break;
                  }
                }
              }
              catch ( Exception e ) {
                log.error( e.getMessage() );
              }
            }
            pattern = "</" + name + ">";
            buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
          }
          else {
            log.error( "Unexpected read field " + readField + " has been removed from User" );
            break;
          }
        }
        else if ( readField.equals( "Password" ) ) {
          //decoding field password
          pattern = "<Password>";
          buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
          short codecType = 0;
          codecType = 222;
          Codec codec = codecFactory.getCodecByType( codecType );
          // Password uses fixed type 222; the content is read by the codec and the tags are then
          // removed.
          user.setPassword( ( Password )codec.decode( buff, readField ) );
          pattern = "</Password>";
          buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
        }
        else if ( readField.startsWith( "Password type=" ) ) {
          pattern = "type=";
          int pos = readField.indexOf( pattern );
          if ( pos > 0 && readField.indexOf( "custom type=" ) < 0 ) {
            String name = readField.substring( 0, pos - 1 );
            String type = XMLProtocolUtil.getType( readField.substring( pos + pattern.length() + 1, readField.length() - 1 ) );
            buff.delete( 0, buff.indexOf( ">" ) + 1 );
            Codec codec = codecFactory.getCodecByName( type );
            if ( codec != null ) {
              try {
                Method[] methods = user.getClass().getMethods();
                for ( Method method : methods ) {
                  if ( method.getName().equals( "set" + name ) ) {
                    Object obj = codec.decode( buff, name );
                    method.invoke( user, new Object[]{ XMLProtocolUtil.getUnwrappedField( obj ) } );
                    break;
                  }
                }
              }
              catch ( Exception e ) {
                log.error( e.getMessage() );
              }
            }
            pattern = "</" + name + ">";
            buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
          }
          else {
            log.error( "Unexpected read field " + readField + " has been removed from User" );
            break;
          }
        }
        else if ( readField.equals( "Corporate" ) ) {
          //decoding field corporate
          pattern = "<Corporate>";
          buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
          short codecType = 0;
          codecType = 212;
          Codec codec = codecFactory.getCodecByType( codecType );
          // Corporate is read as a StringField and stored as its String value.
          user.setCorporate( ( ( StringField )codec.decode( buff, readField ) ).getValue() );
          pattern = "</Corporate>";
          buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
        }
        else if ( readField.startsWith( "Corporate type=" ) ) {
          pattern = "type=";
          int pos = readField.indexOf( pattern );
          if ( pos > 0 && readField.indexOf( "custom type=" ) < 0 ) {
            String name = readField.substring( 0, pos - 1 );
            String type = XMLProtocolUtil.getType( readField.substring( pos + pattern.length() + 1, readField.length() - 1 ) );
            buff.delete( 0, buff.indexOf( ">" ) + 1 );
            Codec codec = codecFactory.getCodecByName( type );
            if ( codec != null ) {
              try {
                Method[] methods = user.getClass().getMethods();
                for ( Method method : methods ) {
                  if ( method.getName().equals( "set" + name ) ) {
                    Object obj = codec.decode( buff, name );
                    method.invoke( user, new Object[]{ XMLProtocolUtil.getUnwrappedField( obj ) } );
                    break;
                  }
                }
              }
              catch ( Exception e ) {
                log.error( e.getMessage() );
              }
            }
            pattern = "</" + name + ">";
            buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
          }
          else {
            log.error( "Unexpected read field " + readField + " has been removed from User" );
            break;
          }
        }
        else if ( readField.equals( "Profile" ) ) {
          //decoding field profile
          pattern = "<Profile>";
          buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
          short codecType = 0;
          codecType = 152;
          Codec codec = codecFactory.getCodecByType( codecType );
          // Profile uses fixed type 152 for the bare element.
          user.setProfile( ( Profile )codec.decode( buff, readField ) );
          pattern = "</Profile>";
          buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
        }
        else if ( readField.startsWith( "Profile type=" ) ) {
          pattern = "type=";
          int pos = readField.indexOf( pattern );
          if ( pos > 0 && readField.indexOf( "custom type=" ) < 0 ) {
            String name = readField.substring( 0, pos - 1 );
            String type = XMLProtocolUtil.getType( readField.substring( pos + pattern.length() + 1, readField.length() - 1 ) );
            buff.delete( 0, buff.indexOf( ">" ) + 1 );
            Codec codec = codecFactory.getCodecByName( type );
            if ( codec != null ) {
              try {
                Method[] methods = user.getClass().getMethods();
                for ( Method method : methods ) {
                  if ( method.getName().equals( "set" + name ) ) {
                    Object obj = codec.decode( buff, name );
                    method.invoke( user, new Object[]{ XMLProtocolUtil.getUnwrappedField( obj ) } );
                    break;
                  }
                }
              }
              catch ( Exception e ) {
                log.error( e.getMessage() );
              }
            }
            pattern = "</" + name + ">";
            buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
          }
          else {
            log.error( "Unexpected read field " + readField + " has been removed from User" );
            break;
          }
        }
        else if ( readField.equals( "StartDate" ) ) {
          //decoding field startDate
          pattern = "<StartDate>";
          buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
          short codecType = 0;
          codecType = 218;
          Codec codec = codecFactory.getCodecByType( codecType );
          // Both dates use fixed type 218, matching encode's shared expected class name for them.
          user.setStartDate( ( DateField )codec.decode( buff, readField ) );
          pattern = "</StartDate>";
          buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
        }
        else if ( readField.startsWith( "StartDate type=" ) ) {
          pattern = "type=";
          int pos = readField.indexOf( pattern );
          if ( pos > 0 && readField.indexOf( "custom type=" ) < 0 ) {
            String name = readField.substring( 0, pos - 1 );
            String type = XMLProtocolUtil.getType( readField.substring( pos + pattern.length() + 1, readField.length() - 1 ) );
            buff.delete( 0, buff.indexOf( ">" ) + 1 );
            Codec codec = codecFactory.getCodecByName( type );
            if ( codec != null ) {
              try {
                Method[] methods = user.getClass().getMethods();
                for ( Method method : methods ) {
                  if ( method.getName().equals( "set" + name ) ) {
                    Object obj = codec.decode( buff, name );
                    method.invoke( user, new Object[]{ XMLProtocolUtil.getUnwrappedField( obj ) } );
                    break;
                  }
                }
              }
              catch ( Exception e ) {
                log.error( e.getMessage() );
              }
            }
            pattern = "</" + name + ">";
            buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
          }
          else {
            log.error( "Unexpected read field " + readField + " has been removed from User" );
            break;
          }
        }
        else if ( readField.equals( "StopDate" ) ) {
          //decoding field stopDate
          pattern = "<StopDate>";
          buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
          short codecType = 0;
          codecType = 218;
          Codec codec = codecFactory.getCodecByType( codecType );
          // StopDate shares the date codec type with StartDate.
          user.setStopDate( ( DateField )codec.decode( buff, readField ) );
          pattern = "</StopDate>";
          buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
        }
        else if ( readField.startsWith( "StopDate type=" ) ) {
          pattern = "type=";
          int pos = readField.indexOf( pattern );
          if ( pos > 0 && readField.indexOf( "custom type=" ) < 0 ) {
            String name = readField.substring( 0, pos - 1 );
            String type = XMLProtocolUtil.getType( readField.substring( pos + pattern.length() + 1, readField.length() - 1 ) );
            buff.delete( 0, buff.indexOf( ">" ) + 1 );
            Codec codec = codecFactory.getCodecByName( type );
            if ( codec != null ) {
              try {
                Method[] methods = user.getClass().getMethods();
                for ( Method method : methods ) {
                  if ( method.getName().equals( "set" + name ) ) {
                    Object obj = codec.decode( buff, name );
                    method.invoke( user, new Object[]{ XMLProtocolUtil.getUnwrappedField( obj ) } );
                    break;
                  }
                }
              }
              catch ( Exception e ) {
                log.error( e.getMessage() );
              }
            }
            pattern = "</" + name + ">";
            buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
          }
          else {
            log.error( "Unexpected read field " + readField + " has been removed from User" );
            break;
          }
        }
        else if ( readField.equals( "Halted" ) ) {
          //decoding field halted
          pattern = "<Halted>";
          buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
          short codecType = 0;
          codecType = 131;
          Codec codec = codecFactory.getCodecByType( codecType );
          BooleanField booleanField = ( BooleanField )codec.decode( buff, readField );
          // A null result leaves halted untouched instead of failing, unlike the string branches.
          if ( booleanField != null ) {
            user.setHalted( booleanField.getValue() );
          }
          pattern = "</Halted>";
          buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
        }
        else if ( readField.startsWith( "Halted type=" ) ) {
          pattern = "type=";
          int pos = readField.indexOf( pattern );
          if ( pos > 0 && readField.indexOf( "custom type=" ) < 0 ) {
            String name = readField.substring( 0, pos - 1 );
            String type = XMLProtocolUtil.getType( readField.substring( pos + pattern.length() + 1, readField.length() - 1 ) );
            buff.delete( 0, buff.indexOf( ">" ) + 1 );
            Codec codec = codecFactory.getCodecByName( type );
            if ( codec != null ) {
              try {
                Method[] methods = user.getClass().getMethods();
                for ( Method method : methods ) {
                  if ( method.getName().equals( "set" + name ) ) {
                    Object obj = codec.decode( buff, name );
                    method.invoke( user, new Object[]{ XMLProtocolUtil.getUnwrappedField( obj ) } );
                    break;
                  }
                }
              }
              catch ( Exception e ) {
                log.error( e.getMessage() );
              }
            }
            pattern = "</" + name + ">";
            buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
          }
          else {
            log.error( "Unexpected read field " + readField + " has been removed from User" );
            break;
          }
        }
        else if ( readField.equals( "Data" ) ) {
          //decoding field data
          pattern = "<Data>";
          buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
          short codecType = 0;
          codecType = 212;
          Codec codec = codecFactory.getCodecByType( codecType );
          // Data, like the other string fields, needs a non-null StringField from the codec.
          user.setData( ( ( StringField )codec.decode( buff, readField ) ).getValue() );
          pattern = "</Data>";
          buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
        }
        else if ( readField.startsWith( "Data type=" ) ) {
          pattern = "type=";
          int pos = readField.indexOf( pattern );
          if ( pos > 0 && readField.indexOf( "custom type=" ) < 0 ) {
            String name = readField.substring( 0, pos - 1 );
            String type = XMLProtocolUtil.getType( readField.substring( pos + pattern.length() + 1, readField.length() - 1 ) );
            buff.delete( 0, buff.indexOf( ">" ) + 1 );
            Codec codec = codecFactory.getCodecByName( type );
            if ( codec != null ) {
              try {
                Method[] methods = user.getClass().getMethods();
                for ( Method method : methods ) {
                  if ( method.getName().equals( "set" + name ) ) {
                    Object obj = codec.decode( buff, name );
                    method.invoke( user, new Object[]{ XMLProtocolUtil.getUnwrappedField( obj ) } );
                    break;
                  }
                }
              }
              catch ( Exception e ) {
                log.error( e.getMessage() );
              }
            }
            pattern = "</" + name + ">";
            buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
          }
          else {
            log.error( "Unexpected read field " + readField + " has been removed from User" );
            break;
          }
        }
        else {
          // Tags that match no known field fall into three cases: typed unknown elements, untyped
          // unknown elements, and terminators.
          pattern = "type=";
          int pos = readField.indexOf( pattern );
          // Unlike the typed known-field branches, this check rejects any tag holding "custom"
          // anywhere, not only "custom type=".
          if ( pos > 0 && readField.indexOf( "custom" ) < 0 ) {
            String name = readField.substring( 0, pos - 1 );
            String type = XMLProtocolUtil.getType( readField.substring( pos + pattern.length() + 1, readField.length() - 1 ) );
            buff.delete( 0, buff.indexOf( ">" ) + 1 );
            Codec codec = codecFactory.getCodecByName( type );
            if ( codec != null ) {
              Object customField = codec.decode( buff, name );
              // A typed unknown element becomes a custom field under its tag name, through
              // forceCustomField and not a setter.
              user.forceCustomField( name, XMLProtocolUtil.getUnwrappedField( customField ) );
            }
            pattern = "</" + name + ">";
            buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
          }
          else if ( readField.indexOf( "/" ) < 0
              && readField.indexOf( "custom" ) < 0 ) {
            pattern = "</" + readField + ">";
            if ( listener != null ) {
              pattern = "<" + readField + ">";
              buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
              pattern = "</" + readField + ">";
              String value = buff.substring( 0, buff.indexOf( pattern ) );
              // The message name given to UnknownField is the simple name of the first interface
              // declared by the user object's class.
              UnknownField unknownField = new UnknownField( user.getClass().getInterfaces()[ 0 ].getSimpleName(), readField, value );
              listener.onUnknownField( user, readField, unknownField );
            }
            else {
              // Without a listener the element is dropped and only a warning is logged.
              log.warn( "Field " + readField + " has been removed from User" );
            }
            pattern = "</" + readField + ">";
            // Both paths end here, so the unknown element is consumed whether or not it was
            // reported.
            buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
          }
          else if ( readField.equals( "/" + relativeName )
              || readField.equals( "/custom" )
              || readField.indexOf( "custom type=" ) >= 0 ) {
            break;
          }
          else {
            // Any other tag, such as a stray closing tag, is logged and stops the fixed-field
            // loop.
            log.error( "Unexpected read field " + readField + " has been removed from User" );
            break;
          }
        }
      }
      // Runs after every way out of the loop, including the error breaks, but not after the
      // exception below.
      decodeCustomFields( user, buff );
    }
    catch ( java.lang.StringIndexOutOfBoundsException e ) {
      return user;
    }
    return user;
  }

  @Override
  public void encodeCustomFields( User user, Object buff )
    throws MarshallingException
  {
    // Passes this codec's factory so XMLProtocolUtil can find codecs for the custom values.
    XMLProtocolUtil.encodeCustomFields( user, buff, codecFactory );
  }

  @Override
  public void decodeCustomFields( User user, Object buff )
    throws MarshallingException
  {
    // A buffer that is not a StringBuilder is quietly ignored here, while encode and decode throw
    // for it.
    if ( buff instanceof StringBuilder ) {
      XMLProtocolUtil.decodeCustomObject( user, ( StringBuilder )buff, codecFactory );
    }
  }

  /**
   * Reports User as the handled class. encode in this file compares such simple names with the
   * expected class name to decide whether to write a type attribute.
   */
  @Override
  public Class<User> getRelativeClass()
  {
    return User.class;
  }

}
