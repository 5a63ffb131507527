/*
 * Parse-tree node type whose jjtAccept dispatches to the visitor overload for
 * ASTBoolExpressionTerm and returns whatever that returns.
 */
package com.ixvalio.ibus.stql;

public class ASTBoolExpressionTerm extends SimpleNode
{
  public ASTBoolExpressionTerm(int id)
  {
    super(id);
  }

  public ASTBoolExpressionTerm(STQLParser p, int id)
  {
    super(p, id);
  }

  public Object jjtAccept(STQLParserVisitor visitor, Object data)
  {
    return visitor.visit(this, data);
  }

}
