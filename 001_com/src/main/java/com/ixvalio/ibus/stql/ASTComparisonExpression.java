/*
 * Parse-tree node type whose jjtAccept dispatches to the visitor overload for
 * ASTComparisonExpression and returns that call's result.
 */
package com.ixvalio.ibus.stql;

public class ASTComparisonExpression extends SimpleNode
{
  public ASTComparisonExpression(int id)
  {
    super(id);
  }

  public ASTComparisonExpression(STQLParser p, int id)
  {
    super(p, id);
  }

  public Object jjtAccept(STQLParserVisitor visitor, Object data)
  {
    return visitor.visit(this, data);
  }

}
