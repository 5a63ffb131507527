/*
 * Parse-tree node type whose jjtAccept passes this node and the data to the visitor's
 * ASTSelectionInstance overload.
 */
package com.ixvalio.ibus.stql;

public class ASTSelectionInstance extends SimpleNode
{
  public ASTSelectionInstance(int id)
  {
    super(id);
  }

  public ASTSelectionInstance(STQLParser p, int id)
  {
    super(p, id);
  }

  public Object jjtAccept(STQLParserVisitor visitor, Object data)
  {
    return visitor.visit(this, data);
  }

}
