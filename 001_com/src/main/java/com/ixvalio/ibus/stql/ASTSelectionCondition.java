/*
 * Parse-tree node type whose jjtAccept dispatches to the visitor overload for
 * ASTSelectionCondition and returns that call's result.
 */
package com.ixvalio.ibus.stql;

public class ASTSelectionCondition extends SimpleNode
{
  public ASTSelectionCondition(int id)
  {
    super(id);
  }

  public ASTSelectionCondition(STQLParser p, int id)
  {
    super(p, id);
  }

  public Object jjtAccept(STQLParserVisitor visitor, Object data)
  {
    return visitor.visit(this, data);
  }
}
