/*
 * Parse-tree node type whose jjtAccept passes this node and the caller's data to the visitor's
 * ASTBoolExpression overload.
 */
package com.ixvalio.ibus.stql;

public class ASTBoolExpression extends SimpleNode
{
  public ASTBoolExpression(int id)
  {
    super(id);
  }

  public ASTBoolExpression(STQLParser p, int id)
  {
    super(p, id);
  }

  public Object jjtAccept(STQLParserVisitor visitor, Object data)
  {
    return visitor.visit(this, data);
  }
}
