/*
 * Parse-tree node type whose jjtAccept hands itself and the data to the visitor's ASTQuery
 * overload.
 */
package com.ixvalio.ibus.stql;

public class ASTQuery extends SimpleNode
{
  public ASTQuery(int id)
  {
    super(id);
  }

  public ASTQuery(STQLParser p, int id)
  {
    super(p, id);
  }

  public Object jjtAccept(STQLParserVisitor visitor, Object data)
  {
    return visitor.visit(this, data);
  }
}
