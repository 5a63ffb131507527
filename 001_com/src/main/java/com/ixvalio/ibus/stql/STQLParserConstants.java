package com.ixvalio.ibus.stql;

/**
 * Token literal values and constants.
 */
public interface STQLParserConstants {

  /** End of File. */
  int EOF = 0;
  /** RegularExpression Id. */
  int ORDER = 8;
  /** RegularExpression Id. */
  int INSTRUMENT = 9;
  /** RegularExpression Id. */
  int USER = 10;
  /** RegularExpression Id. */
  int USERGROUP = 11;
  /** RegularExpression Id. */
  int TRADE = 12;
  /** RegularExpression Id. */
  int AGG_TRADE = 13;
  /** RegularExpression Id. */
  int NEGOTIATION = 14;
  /** RegularExpression Id. */
  int NEGOTIATION_AUDIT_TRACK = 15;
  /** RegularExpression Id. */
  int INSTRUMENT_CLASS = 16;
  /** RegularExpression Id. */
  int QUOTEREQUEST = 17;
  /** RegularExpression Id. */
  int STRATEGY = 18;
  /** RegularExpression Id. */
  int CONVERSATION = 19;
  /** RegularExpression Id. */
  int TRADING_SESSION = 20;
  /** RegularExpression Id. */
  int DATETIME_LITERAL = 21;
  /** RegularExpression Id. */
  int FLOAT_LITERAL = 22;
  /** RegularExpression Id. */
  int INTEGER_LITERAL = 23;
  /** RegularExpression Id. */
  int STRING_LITERAL = 24;
  /** RegularExpression Id. */
  int TRUE = 25;
  /** RegularExpression Id. */
  int FALSE = 26;
  /** RegularExpression Id. */
  int QUOTE = 27;
  /** RegularExpression Id. */
  int DATE_SEP = 28;
  /** RegularExpression Id. */
  int TIME_SEP = 29;
  /** RegularExpression Id. */
  int DATETIME_SEP = 30;
  /** RegularExpression Id. */
  int EQUAL = 31;
  /** RegularExpression Id. */
  int NOTEQUAL = 32;
  /** RegularExpression Id. */
  int GT = 33;
  /** RegularExpression Id. */
  int GEQ = 34;
  /** RegularExpression Id. */
  int LT = 35;
  /** RegularExpression Id. */
  int LEQ = 36;
  /** RegularExpression Id. */
  int AND = 37;
  /** RegularExpression Id. */
  int OR = 38;
  /** RegularExpression Id. */
  int LIKE = 39;
  /** RegularExpression Id. */
  int FIND = 40;
  /** RegularExpression Id. */
  int WHERE = 41;
  /** RegularExpression Id. */
  int IDENTIFIER = 42;
  /** RegularExpression Id. */
  int LETTER = 43;
  /** RegularExpression Id. */
  int DIGIT = 44;
  /** RegularExpression Id. */
  int FIELDNAME = 45;

  /** Lexical state. */
  int DEFAULT = 0;

  /** Literal token values. */
  String[] tokenImage = {
    "<EOF>",
    "\" \"",
    "\"\\t\"",
    "\"\\n\"",
    "\"\\r\"",
    "\"\\f\"",
    "<token of kind 6>",
    "<token of kind 7>",
    "\"order\"",
    "\"instrument\"",
    "\"user\"",
    "\"userGroup\"",
    "\"trade\"",
    "\"aggTrade\"",
    "\"negotiation\"",
    "\"negotiationAuditTrack\"",
    "\"instrumentClass\"",
    "\"rfq\"",
    "\"strategy\"",
    "\"conversation\"",
    "\"tradingSession\"",
    "<DATETIME_LITERAL>",
    "<FLOAT_LITERAL>",
    "<INTEGER_LITERAL>",
    "<STRING_LITERAL>",
    "\"true\"",
    "\"false\"",
    "<QUOTE>",
    "\"/\"",
    "\":\"",
    "\"-\"",
    "\"==\"",
    "\"!=\"",
    "\">\"",
    "\">=\"",
    "\"<\"",
    "\"<=\"",
    "\"and\"",
    "\"or\"",
    "\"like\"",
    "\"find\"",
    "\"where\"",
    "<IDENTIFIER>",
    "<LETTER>",
    "<DIGIT>",
    "<FIELDNAME>",
    "\";\"",
    "\"(\"",
    "\")\"",
  };

}
