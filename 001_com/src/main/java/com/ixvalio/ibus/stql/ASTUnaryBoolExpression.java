/*
 * Parse-tree node type whose jjtAccept dispatches to the visitor overload for
 * ASTUnaryBoolExpression and returns that call's result.
 */
package com.ixvalio.ibus.stql;

public class ASTUnaryBoolExpression extends SimpleNode
{
  public ASTUnaryBoolExpression(int id)
  {
    super(id);
  }

  public ASTUnaryBoolExpression(STQLParser p, int id)
  {
    super(p, id);
  }

  public Object jjtAccept(STQLParserVisitor visitor, Object data)
  {
    return visitor.visit(this, data);
  }
}
