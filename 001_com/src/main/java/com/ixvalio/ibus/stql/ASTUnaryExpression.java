/*
 * Parse-tree node type whose jjtAccept passes this node and the data to the visitor's
 * ASTUnaryExpression overload.
 */
package com.ixvalio.ibus.stql;

public class ASTUnaryExpression extends SimpleNode
{
  public ASTUnaryExpression(int id)
  {
    super(id);
  }

  public ASTUnaryExpression(STQLParser p, int id)
  {
    super(p, id);
  }

  public Object jjtAccept(STQLParserVisitor visitor, Object data)
  {
    return visitor.visit(this, data);
  }
}
