package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SpreadID;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * A class responsible for (de)serializing {@link SpreadID}s in XML.
 * <p>
 * 
 */
public class XMLSpreadIDCodec implements SpreadIDCodec {

  protected MarshallingListener listener;

  /**
   * Default constructor.
   * <p>
   */
  public XMLSpreadIDCodec() {
  }

  /**
   * Constructor.
   * <p>
   *
   * @param listener The {@link MarshallingListener} implementation.
   */
  public XMLSpreadIDCodec(MarshallingListener listener) {
    this.listener = listener;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void encode(SpreadID spreadID, Object buffer) {

    // A null id writes nothing at all, not even an empty value, so the caller's surrounding tags
    // end up empty.
    if (buffer instanceof StringBuilder) {
      if (spreadID != null) {
        StringBuilder strBuff = (StringBuilder) buffer;
        String value = marshallXML(spreadID.getValue());
        if (value != null) {
            strBuff.append(value);
        }
      } else {
      // append nothing
      }

    } else {
      throw new IllegalArgumentException("Bad buffer used");
    }
  }

    /**
     * Converts an ascii string into a XML SAFE string. It basically replaces &, <, > and " with the entities (&amp; &lt; &gt; &quot;)
     * <p>
     * @param value The ascii string to encode
     */
    protected String marshallXML(String value) {
        // The '&' has to be replaced first; replacing it later would escape the '&' of the
        // entities just produced, turning "<" into "&amp;lt;".
        return value.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\"", "&quot;");
    }

  /**
   * {@inheritDoc}
   */
  @Override
  public SpreadID decode(Object buffer, Object context) {
    if (buffer instanceof StringBuilder) {
        StringBuilder strBuff = (StringBuilder) buffer;

        String relativeName = "SpreadID";
        if (context != null && context instanceof String) {
            relativeName = (String) context;
        }

        int pre = 0;
        // The content runs from the buffer's start up to the matching closing tag, which stays in
        // the buffer for XMLSpreadCodec to delete.
        int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
        int prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString());
        // skip nested elements with the same name to find the matching closing tag
        while (prePost > 0 && prePost < post) {
            post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString(), post+1);
            prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString(), prePost + 1);
        }

        // get the field content
        SpreadID spreadID = SpreadID.createSpreadID(unmarshallXML(strBuff.substring(pre, post)));

        // delete the field just read
        strBuff.delete(pre, post);
        return spreadID;
    } else {
        throw new IllegalArgumentException("Bad buffer used");
    }
  }

    /**
     * Converts a XML SAFE string into an ascii string. It basically replaces the entities &amp; &lt; &gt; &quot; with (&, <, >, ")
     * <p>
     * @param value The XML safe string to decode
     */
    protected String unmarshallXML(String value) {
        // The ampersand is unescaped last, so that "&amp;lt;" becomes "&lt;" and not "<".
        return value.replaceAll("&lt;", "<").replaceAll("&gt;", ">").replaceAll("&quot;", "\"").replaceAll("&amp;", "&");
    }

  /**
   * {@inheritDoc}
   */
  @Override
  public Class<SpreadID> getRelativeClass() {
    return SpreadID.class;
  }

}
