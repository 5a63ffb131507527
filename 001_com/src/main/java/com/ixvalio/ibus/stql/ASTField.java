/*
 * Parse-tree node type whose jjtAccept hands itself and the data to the visitor's ASTField
 * overload.
 */
package com.ixvalio.ibus.stql;

public class ASTField extends SimpleNode
{
  public ASTField(int id)
  {
    super(id);
  }

  public ASTField(STQLParser p, int id)
  {
    super(p, id);
  }

  public Object jjtAccept(STQLParserVisitor visitor, Object data)
  {
    return visitor.visit(this, data);
  }
}
