/*
 * Parse-tree node type whose jjtAccept hands itself and the data to the visitor's ASTLiteral
 * overload.
 */
package com.ixvalio.ibus.stql;

public class ASTLiteral extends SimpleNode
{
  public ASTLiteral(int id)
  {
    super(id);
  }

  public ASTLiteral(STQLParser p, int id)
  {
    super(p, id);
  }

  public Object jjtAccept(STQLParserVisitor visitor, Object data)
  {
    return visitor.visit(this, data);
  }
}
