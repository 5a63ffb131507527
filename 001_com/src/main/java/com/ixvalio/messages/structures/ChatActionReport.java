/*
 * Declares the contract for a chat action report message. It carries the chat action's fields plus
 * status and reason, each exposed as an isSet, get and set trio, with a codec constant that
 * ChatActionReportBean returns.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.ChatActionID;
import com.ixvalio.messages.fields.ChatActionType;
import com.ixvalio.messages.fields.ClientConversationID;
import com.ixvalio.messages.fields.ConversationID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.Status;

public interface ChatActionReport
        extends Message
{

  /**
   * Returned unchanged by ChatActionReportBean.getCodecType to identify this structure type.
   */
  short ChatActionReport_CODEC_TYPE=352;


  /**
   * Narrows Object.clone's return type so callers get a ChatActionReport without casting.
   */
  ChatActionReport clone();

  public boolean isSetChatActionID();
  ChatActionID getChatActionID();
  void setChatActionID(ChatActionID chatActionID);
  public boolean isSetConversationID();
  ConversationID getConversationID();
  void setConversationID(ConversationID conversationID);
  public boolean isSetClientConversationID();
  ClientConversationID getClientConversationID();
  void setClientConversationID(ClientConversationID clientConversationID);
  public boolean isSetDistrib();
  Distrib getDistrib();
  void setDistrib(Distrib distrib);
  public boolean isSetText();
  String getText();
  void setText(String text);
  public boolean isSetSubject();
  String getSubject();
  void setSubject(String subject);
  public boolean isSetTime();
  DateField getTime();
  void setTime(DateField time);
  public boolean isSetType();
  ChatActionType getType();
  void setType(ChatActionType type);
  /**
   * Status and reason are what set a report apart from a plain chat action; both follow the same
   * optional isSet pattern.
   */
  public boolean isSetStatus();
  Status getStatus();
  void setStatus(Status status);
  public boolean isSetReason();
  String getReason();
  void setReason(String reason);
}
