/*
 * Gives each parse-tree node kind a number and a display name. The JJT constants index
 * jjtNodeName, so JJTQUERY 0 maps to Query and JJTFIELD 11 maps to Field.
 */
package com.ixvalio.ibus.stql;

/**
 * Interface of symbolic, more readable names for the nodes in the JJTree
 * parse tree.
 */
public interface STQLParserTreeConstants
{
  public int JJTQUERY = 0;
  public int JJTSELECTION = 1;
  public int JJTSELECTIONTYPE = 2;
  public int JJTSELECTIONINSTANCE = 3;
  public int JJTSELECTIONCONDITION = 4;
  public int JJTBOOLEXPRESSION = 5;
  public int JJTBOOLEXPRESSIONTERM = 6;
  public int JJTCOMPARISONEXPRESSION = 7;
  public int JJTUNARYEXPRESSION = 8;
  public int JJTLITERAL = 9;
  public int JJTUNARYBOOLEXPRESSION = 10;
  public int JJTFIELD = 11;


  /**
   * Lookup is by index, so entries must stay in the same order as the constants above.
   */
  public String[] jjtNodeName = {
    "Query",
    "Selection",
    "SelectionType",
    "SelectionInstance",
    "SelectionCondition",
    "BoolExpression",
    "BoolExpressionTerm",
    "ComparisonExpression",
    "UnaryExpression",
    "Literal",
    "UnaryBoolExpression",
    "Field",
  };
}
