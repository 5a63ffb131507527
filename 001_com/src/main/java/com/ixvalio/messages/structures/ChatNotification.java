/*
 * Declares the contract for a chat notification message tied to a conversation. It carries
 * optional text, subject, time, type and distrib, each as an isSet, get and set trio. Unlike
 * ChatAction, it has no chat action ID, and its type uses ChatNotificationType.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.ChatNotificationType;
import com.ixvalio.messages.fields.ClientConversationID;
import com.ixvalio.messages.fields.ConversationID;
import com.ixvalio.messages.fields.DateField;

public interface ChatNotification
        extends Message
{

  /**
   * Identifying code for this structure type, separate from ChatActionReport's 352.
   */
  short ChatNotification_CODEC_TYPE=90;


  /**
   * Narrows the return type so clones come back typed as ChatNotification.
   */
  ChatNotification clone();

  public boolean isSetConversationID();
  ConversationID getConversationID();
  void setConversationID(ConversationID conversationID);
  public boolean isSetClientConversationID();
  ClientConversationID getClientConversationID();
  void setClientConversationID(ClientConversationID clientConversationID);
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
  /**
   * Typed as ChatNotificationType rather than the ChatActionType used by chat actions and reports.
   */
  ChatNotificationType getType();
  void setType(ChatNotificationType type);
  public boolean isSetDistrib();
  Distrib getDistrib();
  void setDistrib(Distrib distrib);
}
