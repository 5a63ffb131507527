/*
 * Parse-tree node type whose jjtAccept passes this node and the data to the visitor's
 * ASTSelectionType overload.
 */
package com.ixvalio.ibus.stql;

public class ASTSelectionType extends SimpleNode
{
  public ASTSelectionType(int id)
  {
    super(id);
  }

  public ASTSelectionType(STQLParser p, int id)
  {
    super(p, id);
  }

  public Object jjtAccept(STQLParserVisitor visitor, Object data)
  {
    return visitor.visit(this, data);
  }
}
